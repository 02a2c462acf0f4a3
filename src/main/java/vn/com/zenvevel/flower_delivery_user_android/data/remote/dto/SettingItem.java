/*
 * Wraps the settings answer: SettingItemRespond maps data to a SettingItem, which declares no
 * fields of its own, so it carries only the id from EObject.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * The app settings the server hands out at start.
 */
public class SettingItem extends EObject {

    public static class SettingItemRespond extends ERespond {
        SettingItem data;

        public SettingItem getData() {
            return data;
        }
    }
}
