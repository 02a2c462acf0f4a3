/*
 * Presenter for the map screen that passes each request to UserUseCase and handles the reply in a
 * callback. Most handlers check for a null reply and a status of 200, cast the reply to the
 * expected concrete type, then push plain values (formatted price, distance, LatLng points) to the
 * view. Two results are also written to shared app state: the temporary order's total price and
 * the current order, which other screens can read. getView() must still return a live view when a
 * callback fires, because each handler calls it without checking.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.FullGeolocationItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.FullGeolocationModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderLocation;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.GeoRespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.GeoCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class MapFMPresenter extends Presenter<MapFMContract.View> implements MapFMContract.Presenter {

    /**
     * Kept here as well as in the base class, because all five request methods call it directly.
     */
    private UserUseCase useCase;


    @Inject
    public MapFMPresenter(UserUseCase useCase) {
        super(useCase);
        this.useCase = useCase;
    }

    /** Override parent events **/
    @Override
    public void getExtra(Activity activity) {

    }

    /**
     * Adds nothing to the base setup; no request is started from here.
     */
    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);

    }

    /** Implement Contract interface **/
    @Override
    public void sendRequestCalcPriceByDistance() {
        // On a 200 reply, the raw total price is stored in the shared temporary order first, and
        // only the CommonUtils-formatted copy goes to the view. The distance string is shown
        // exactly as returned.
        useCase.sendRequestCalcPriceByDistance(new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                if (!ObjectUtil.isNull(eRespond)){
                    int status = eRespond.getStatus();
                    if (status == 200){
                        // The use case must deliver an OrderItem.OrderItemRespond here, because
                        // the reply is cast with no type check.
                        OrderItem orderItem = ((OrderItem.OrderItemRespond) eRespond).getData();
                        if (!ObjectUtil.isNull(orderItem)){
                            App.getInstance().orderTempItem.setTotal_price(orderItem.getTotal_price());
                            String total_price = CommonUtils.getFormatNumber(orderItem.getTotalPriceValue());
                            String distance = orderItem.getDistance();
                            getView().displayPrice(total_price);
                            getView().displayDistance(distance);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }

    @Override
    public void sendRequestGetExecutorGeolocation(String id) {
        // handleGetCurrentLocationDriver runs on a null reply, on a 200 reply and on failure. It
        // does not run on a non-null reply with any other status.
        useCase.sendRequestGetExecutorGeolocation(id, new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                if (ObjectUtil.isNull(eRespond)){
                    getView().handleGetCurrentLocationDriver();
                }else{
                    int status = eRespond.getStatus();
                    if (status == 200){
                        // The view is told before the marker is drawn, so a reply with no
                        // coordinates still triggers it.
                        getView().handleGetCurrentLocationDriver();
                        FullGeolocationItem geolocationItem = ((FullGeolocationItem.FullGeolocationItemRespond)eRespond).getData();
                        OrderLocation orderLocation = ObjectUtil.isNull(geolocationItem) ? null : geolocationItem.getGeolocation();
                        if (!ObjectUtil.isNull(orderLocation)){
                            if (!ObjectUtil.isEmptyList(orderLocation.getCoordinates())){
                                // Index 0 is read as latitude and index 1 as longitude: a list
                                // [10.5, 106.5] becomes LatLng(10.5, 106.5).
                                double lat = orderLocation.getCoordinates().get(0);
                                double lng = orderLocation.getCoordinates().get(1);
                                LatLng latLng = new LatLng(lat,lng);
                                getView().addMarkerToMap(latLng);
                            }
                        }

                    }
                }
            }
            @Override
            public void onFail(Throwable error) {
                getView().handleGetCurrentLocationDriver();
            }
        });
    }

    @Override
    public void sendRequestGetNearbyExecutorsGeolocation() {
        // Builds the marker list in two passes. First it collects the geolocation of each returned
        // item, then it keeps only those whose coordinate list is non-empty.
        useCase.sendRequestGetNearbyExecutorsGeolocation(new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                if (!ObjectUtil.isNull(eRespond)){
                    int status = eRespond.getStatus();
                    if (status == 200){
                        List<FullGeolocationItem> items = ((FullGeolocationModel) eRespond).getFullGeolocationItemList();
                        // A null list stops here without touching the view.
                        if (ObjectUtil.isNull(items)) return;
                        List<OrderLocation> locations = new ArrayList<>();
                        for (FullGeolocationItem item :
                                items) {
                            locations.add(item.getGeolocation());
                        }
                        // locations has one entry per item, so this test fails only when the
                        // server returned zero items. If there are three items and all have empty
                        // coordinates, the view still gets called with an empty list.
                        if (!ObjectUtil.isEmptyList(locations)){
                            List<LatLng> latLngList = new ArrayList<>();
                            for (OrderLocation location :
                                    locations) {
                                if (!ObjectUtil.isEmptyList(location.getCoordinates())){
                                    double lat = location.getCoordinates().get(0);
                                    double lng = location.getCoordinates().get(1);
                                    LatLng latLng = new LatLng(lat,lng);
                                    latLngList.add(latLng);
                                }
                            }
                            getView().displayDriverNearby(latLngList);
                        }

                    }
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }

    @Override
    public void sendRequestGetOrderDoing() {
        // The dialog opens before the request, and both callbacks dismiss it, so it closes whether
        // the call succeeds or fails.
        getView().showDialog();
        useCase.sendRequestGetOrderDoing(new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                getView().dismissDialog();
                // The status is not checked here. Any non-null reply reaches setupUIScreen, but
                // currentOrder is replaced only when the reply carries order data; otherwise the
                // previous order stays in place.
                if (!ObjectUtil.isNull(eRespond)){
                    OrderItem orderItem = ((OrderItem.OrderItemRespond) eRespond).getData();
                    if (!ObjectUtil.isNull(orderItem)){
                        App.getInstance().currentOrder = orderItem;
                    }
                    getView().setupUIScreen();
                }
            }

            @Override
            public void onFail(Throwable error) {
                getView().dismissDialog();
            }
        });
    }

    @Override
    public void sendRequestGetAddressByLatLong(String latlng) {
        useCase.sendRequestGetAddressByLatLong(latlng, new GeoCallback() {
            @Override
            public void onSuccess(GeoRespond eRespond) {
                if (ObjectUtil.isNull(eRespond)){

                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }
}
