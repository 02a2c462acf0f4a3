package vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFMContract;
import vn.com.zenvevel.flower_delivery_user_android.utils.Constants;

/**
 * Runs while an order is in progress and polls the assigned driver's position: each answer to the
 * position request schedules the next one here, until the map stops the service.
 */
public class GPSService extends Service {
    public static boolean isRunning = false;
    public static GPSService instance;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isRunning = true;
    }

    /**
     * Asks for the executor's position again after DELAY_TIME_GET_CURRENT_LOCATION_DRIVER, on the
     * given thread. A newer call replaces a request still waiting, so one poll is pending at most.
     */
    public void handleTrackingGPSDriver(String executorId, MapFMContract.Presenter presenter, HandlerThread thread) {
        if (handler == null || handler.getLooper() != thread.getLooper()) {
            handler = new Handler(thread.getLooper());
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> presenter.sendRequestGetExecutorGeolocation(executorId),
                Constants.DELAY_TIME_GET_CURRENT_LOCATION_DRIVER);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        isRunning = false;
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
