/*
 * Requests notifications one page at a time, and the last id held in App picks the page. An answer
 * with status 200 sets the unread count and appends its items to the shared list, and then the
 * view is told to redraw. A page that arrives while anything is unread triggers a read request,
 * whose answer is ignored. Failed requests change nothing.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NotificationData;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.Constants;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

/**
 * Pages the user's notifications into App.notificationItemArrayList and keeps the server's unread
 * count in App.total_unread. The tab is open while a page arrives, so the page is marked read.
 */
public class NotificationPresenter extends Presenter<NotificationFMContract.View> implements NotificationFMContract.Presenter {
    /**
     * The same use case the base class receives, kept here for the notification calls.
     */
    private UserUseCase useCase;

    @Inject
    public NotificationPresenter(UserUseCase userUseCase) {
        super(userUseCase);
        this.useCase = userUseCase;
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void sendRequestGetNotification() {
        String lastId = App.getInstance().getLastIdNotification();
        // An empty or missing last id means no page has been loaded yet, so the request carries
        // only the limit.
        boolean isFirstPage = ObjectUtil.isEmptyStr(lastId);
        Map<String, String> params = new HashMap<>();
        if (!isFirstPage) {
            params.put(ParamsConstants.PARAM_LAST_ID, lastId);
        }
        params.put(ParamsConstants.PARAM_LIMIT, String.valueOf(Constants.DEFAULT_LIMIT_PAGE));
        useCase.sendRequestGetNotification(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                if (ObjectUtil.isNull(respond) || respond.getStatus() != 200) return;
                // The cast assumes the use case answers this request with a
                // NotificationDataRespond; any other ERespond type would throw ClassCastException.
                NotificationData data = ((NotificationData.NotificationDataRespond) respond).getData();
                if (ObjectUtil.isNull(data)) return;
                // The count is stored even when the page holds no items.
                App.getInstance().total_unread = data.getTotal_unread();
                if (!ObjectUtil.isEmptyList(data.getNotificationItemList())) {
                    // Items are appended with no duplicate check, so the same page loaded twice
                    // shows twice.
                    App.getInstance().notificationItemArrayList.addAll(data.getNotificationItemList());
                    getView().displayNotificationList();
                    // Uses the count from this answer. App.total_unread is not reset after the
                    // read request.
                    if (data.getTotal_unread() > 0) {
                        sendRequestReadNotification();
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }

    @Override
    public void sendRequestReadNotification() {
        useCase.sendRequestReadNotification(new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {

            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }
}
