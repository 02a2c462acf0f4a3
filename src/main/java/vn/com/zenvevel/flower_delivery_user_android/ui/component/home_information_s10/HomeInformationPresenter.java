/*
 * On initialize, runs the base setup and then passes App.signedUser to the view if one is set.
 * With no signed user, the view keeps its layout text. getSignedUser reads the App singleton
 * directly and makes no request.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10;

import android.app.Activity;
import android.os.Bundle;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

/**
 * Hands the view the user that login or registration saved in App.signedUser.
 */
public class HomeInformationPresenter extends Presenter<HomeInformationContract.View> implements HomeInformationContract.Presenter {

    @Inject
    public HomeInformationPresenter(UserUseCase userUseCase) {
        super(userUseCase);
    }

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
        getSignedUser();
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void getSignedUser() {
        if (!ObjectUtil.isNull(App.getInstance().signedUser)) {
            // Needs the view set through setView, which HomeInformationActivity does in
            // initializePresenter.
            getView().displayUserInfo(App.getInstance().signedUser);
        }
    }
}
