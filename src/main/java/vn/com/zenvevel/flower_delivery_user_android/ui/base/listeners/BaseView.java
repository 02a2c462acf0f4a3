package vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners;

/**
 * What every screen offers its presenter. Message arguments are string resource ids.
 */
public interface BaseView {
    void showDialog();

    void dismissDialog();

    void showToast(int message);

    void showErrorMessage(int errMessage);

    void processFinish(String output);

    /**
     * Returns false, after telling the user, when the device has no connection.
     */
    boolean isInternetConnected();

    void showDialogLogout();

    void handleErrorResult();
}
