/*
 * When the screen starts, reads the "link" extra and, if it is not empty, asks the view to load
 * it. Otherwise the WebView is left untouched.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10;

import android.app.Activity;
import android.os.Bundle;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class WebBrowserPresenter extends Presenter<WebBrowserContract.View> implements WebBrowserContract.Presenter {

    private UserUseCase useCase;
    private Activity activity;


    @Inject
    public WebBrowserPresenter(UserUseCase useCase) {
        super(useCase);
        this.useCase = useCase;
    }

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
        // extras must not be null, or getString throws a NullPointerException.
        String link = extras.getString("link");
        if(!ObjectUtil.isEmptyStr(link)){
            // getView() must already return the activity, which means setView has to have been
            // called before initialize.
            getView().loadWebview(link);
        }
    }

    @Override
    public void getExtra(Activity activity) {

    }
}
