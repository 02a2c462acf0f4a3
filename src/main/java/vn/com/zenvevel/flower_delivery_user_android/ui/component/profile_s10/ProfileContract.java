/*
 * Defines the exchange between the profile screen and its presenter: the view asks the presenter
 * to load the profile, save edits or upload an avatar, and the presenter answers through
 * displayProfileInfo and displayAvatar.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import android.content.Intent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.Avatar;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface ProfileContract {
    interface Presenter {

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void sendRequestGetProfile();

        void sendRequestUpdateProfile(HashMap<String, String> userInfo);

        void updateAvatar(Map<String, File> params);
    }

    interface View extends BaseView {
        /**
         * When isFinish is true, the view closes itself after showing the user.
         */
        void displayProfileInfo(User user, boolean isFinish);

        void displayAvatar(Avatar avatar);
    }
}
