package vn.com.zenvevel.flower_delivery_user_android.ui.base;

import android.app.Activity;
import android.os.Bundle;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Base of every presenter: holds the use case, the view it reports to and the host activity.
 * BaseActivity and BaseFragment set the activity before they call initialize.
 */
public abstract class Presenter<V> {
    protected UserUseCase userUseCase;
    protected Activity activity;
    private V view;

    public Presenter(UserUseCase userUseCase) {
        this.userUseCase = userUseCase;
    }

    /**
     * Receives the intent extras (or fragment arguments); subclasses read what they need.
     */
    public void initialize(Bundle extras) {
    }

    public abstract void getExtra(Activity activity);

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
