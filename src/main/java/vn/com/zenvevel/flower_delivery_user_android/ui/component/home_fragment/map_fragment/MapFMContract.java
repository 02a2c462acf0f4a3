/*
 * Defines the two halves of the map screen's view–presenter pair. The View side draws the map,
 * route and markers, checks location permissions, shows price, distance, service and driver
 * details, and moves to other screens. The Presenter side only starts requests and returns
 * nothing. Results come back solely as calls on View methods such as displayPrice, addMarkerToMap,
 * displayDriverNearby and setupUIScreen.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface MapFMContract {
    interface View extends BaseView{
        void setupMap();
        void checkPermission();

        String getCurrentAddress(double latitude,double longitude);
        float getDistanceInMeter(double lat1,double lng1,double lat2,double lng2);

        void drawTheRoad(String origin,String destination);

        void drawMarker(Location location);

        void getCurrentLocation(Location location);

        double getScreenWidth();

        double getZoomForMetersWide(double desiredMeters, double latitude);

        void navigateToOrderConfirmScreen();
        void startService();
        void stopService();
        void addMarkerToMap(LatLng latLng);
        void displayDriverNearby(List<LatLng> latLngs);
        void initNewThreadToSendGps();
        /**
         * The presenter calls this after every executor-geolocation reply that is null or has
         * status 200, and after a failed request, so the view can decide when to poll again.
         */
        void handleGetCurrentLocationDriver();
        void setupUIScreen();
        void initBitmapMarker();
        Bitmap resizeMapIcons(String iconName, int width, int height);

        boolean checkAndRequestPermissions();
        void openSettings();
        void showSettingsDialog();

        void navigateToOrderDetailScreen(String orderID);

        void updateAddress(int code, Intent data, boolean isOrigin);

        void displayServiceName();
        void handleChooseService();
        void displayPrice(String price);
        void displayDistance(String distance);
        void displayDriverInfo();
    }
    /**
     * None of these methods returns data; callers must wait for the matching View callback rather
     * than read a result.
     */
    interface Presenter{
        void sendRequestCalcPriceByDistance();
        void sendRequestGetExecutorGeolocation(String id);
        void sendRequestGetNearbyExecutorsGeolocation();
        void sendRequestGetOrderDoing();
        /**
         * The coordinates arrive as one combined string, not as two numbers like the View's
         * distance and address helpers take.
         */
        void sendRequestGetAddressByLatLong(String latlng);
    }
}
