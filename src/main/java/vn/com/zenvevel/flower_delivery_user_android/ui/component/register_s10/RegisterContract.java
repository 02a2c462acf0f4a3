/*
 * Pairs the register screen's view callbacks with the requests its presenter accepts;
 * RegisterActivity implements View and RegisterPresenter implements Presenter.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.HashMap;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface RegisterContract {
    interface View extends BaseView {
        void displayCaptcha(Bitmap captcha);

        void openHome();
    }

    interface Presenter {
        /**
         * Hands over the Activity, which the presenter keeps in order to reach App and to finish
         * the screen after registration.
         */
        void getActivity(Activity activity);

        void sendRequestRegister(HashMap<String, String> registerInfo);

        void sendRequestGetCaptcha();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
