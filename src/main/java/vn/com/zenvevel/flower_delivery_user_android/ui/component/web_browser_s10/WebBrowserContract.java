/*
 * Pairs the web browser screen's view, which must load a given link, with a presenter interface
 * that declares no methods.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface WebBrowserContract {
    interface View extends BaseView{

        void loadWebview(String link);
    }
    interface Presenter{
    }
}
