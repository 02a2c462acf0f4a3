/*
 * Application subclass that sets up app-wide services in onCreate and then serves as a
 * process-wide holder of session state. onCreate fills the static root path, context and singleton
 * and builds the dependency component, so the static getters return null until it has run. Screens
 * share mutable fields (the temporary order, selected service index, service and notification
 * lists, unread count, signed-in user) through getInstance(). The helper methods derive ids from
 * those lists and copy the selected service id into the temporary order.
 */
package vn.com.zenvevel.flower_delivery_user_android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NotificationItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderRecordItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderTempItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.ServiceItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.SettingItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.di.DaggerMainComponent;
import vn.com.zenvevel.flower_delivery_user_android.di.MainComponent;
import vn.com.zenvevel.flower_delivery_user_android.utils.CookieUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class App extends MultiDexApplication {
    private MainComponent mainComponent;
    private static String rootPath;
    private static App singleton;

    public static String getRootPath() {
        return rootPath;
    }

    public static App getInstance() {
        return singleton;
    }

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Ends with a separator so callers can append a file name directly.
        rootPath = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator;
        // Tests can swap this component later through setComponent.
        mainComponent = DaggerMainComponent.create();
        context = getApplicationContext();
        // Runs before singleton is assigned, so code reached from here must use the passed
        // instance rather than getInstance().
        CookieUtil.getCookieUtil(this).initCookieHandler();
        singleton = this;
        // Set up Crashlytics
        Fabric.with(getApplicationContext(), new Crashlytics());
    }

    public MainComponent getMainComponent() {
        return mainComponent;
    }

    public static Context getContext() {
        return context;
    }

    @VisibleForTesting
    public void setComponent(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    /**
     * Holds the order being assembled; updateOrderTemp writes its record into it.
     */
    public OrderTempItem orderTempItem = new OrderTempItem();

    public OrderItem currentOrder = null;

    public SettingItem settingItem = new SettingItem();

    /**
     * Position in serviceItemList that getRecordId reads; it must stay within the list bounds
     * while the list is non-empty.
     */
    public int indexService = 0;

    public List<ServiceItem> serviceItemList = new ArrayList<>();

    public List<NotificationItem> notificationItemArrayList = new ArrayList<>();

    public int total_unread = 0;

    public User signedUser;

    public boolean isOpenApp = false;

    /**
     * Returns the app's default preferences file, looked up again on each call.
     */
    public SharedPreferences getSettingPreference() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * Falls back to "1" when ObjectUtil reports the service list empty; otherwise, with three
     * services and indexService 2, the third service's id is returned.
     */
    public String getRecordId() {
        String record_id = "1";
        if (!ObjectUtil.isEmptyList(serviceItemList)) {
            ServiceItem serviceItem = serviceItemList.get(indexService);
            record_id = serviceItem.getId();
        }
        return record_id;
    }

    /**
     * Returns null when the list is empty; otherwise the id of the last item added, e.g. the fifth
     * of five.
     */
    public String getLastIdNotification() {
        String id = null;
        if (!ObjectUtil.isEmptyList(notificationItemArrayList)) {
            int lastIndex = notificationItemArrayList.size() - 1;
            NotificationItem notificationItem = notificationItemArrayList.get(lastIndex);
            id = notificationItem.getId();
        }
        return id;
    }

    /**
     * Each notification id must parse as an int, or Integer.valueOf throws NumberFormatException
     * and no list is returned.
     */
    public List<Integer> getNotificationIdList() {
        List<Integer> result = new ArrayList<>();
        for (NotificationItem notificationItem : this.notificationItemArrayList) {
            result.add(Integer.valueOf(notificationItem.getId()));
        }
        return result;
    }

    /**
     * Replaces any earlier record on the temporary order with a fresh one carrying the current
     * service id, or "1" when no services are loaded.
     */
    public void updateOrderTemp(){
        OrderRecordItem orderRecordItem = new OrderRecordItem();
        orderRecordItem.setId(String.valueOf(getRecordId()));
        this.orderTempItem.setOrder_record(orderRecordItem);
    }
}
