package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderLocation;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderRecordItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.GPSService;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.LocationMonitoringService;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10.OrderConfirmActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.Constants;
import vn.com.zenvevel.flower_delivery_user_android.utils.L;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.google_map.DirectionFinder;
import vn.com.zenvevel.flower_delivery_user_android.utils.google_map.DirectionFinderListener;
import vn.com.zenvevel.flower_delivery_user_android.utils.google_map.Route;

public class MapFragment extends BaseFragment implements MapFMContract.View, OnMapReadyCallback, DirectionFinderListener {

    @Inject
    MapFMPresenter presenter;

    @Nullable
    @BindView(R.id.llFromTo)
    LinearLayout llFromTo;

    @Nullable
    @BindView(R.id.llChooseService)
    LinearLayout llChooseService;

    @Nullable
    @BindView(R.id.llOrigin)
    LinearLayout llOrigin;

    @Nullable
    @BindView(R.id.llDestination)
    LinearLayout llDestination;

    @Nullable
    @BindView(R.id.llHomeFooter)
    LinearLayout llHomeFooter;

    @Nullable
    @BindView(R.id.llHomeHeader)
    LinearLayout llHomeHeader;

    @Nullable
    @BindView(R.id.imgDetail)
    ImageView imgDetail;

    @Nullable
    @BindView(R.id.llOfoBike)
    LinearLayout llOfoBike;

    @Nullable
    @BindView(R.id.llOfoFlower)
    LinearLayout llOfoFlower;

    @Nullable
    @BindView(R.id.tvFormAddress)
    EditText tvFormAddress;

    @Nullable
    @BindView(R.id.tvToAddress)
    EditText tvToAddress;


    @Nullable
    @BindView(R.id.etFullname)
    EditText etFullname;

    @Nullable
    @BindView(R.id.etPhone)
    EditText etPhone;

    @Nullable
    @BindView(R.id.tvContinue)
    TextView tvContinue;

    @Nullable
    @BindView(R.id.tvDistance)
    TextView tvDistance;

    @Nullable
    @BindView(R.id.tvServiceName)
    TextView tvServiceName;

    @Nullable
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    @Nullable
    @BindView(R.id.llInfo)
    LinearLayout llInfo;

    @Nullable
    @BindView(R.id.rlServiceList)
    RelativeLayout rlServiceList;

    @Nullable
    @BindView(R.id.rlDriverInfo)
    RelativeLayout rlDriverInfo;

    @Nullable
    @BindView(R.id.imgAvatarDriver)
    ImageView imgAvatarDriver;

    @Nullable
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;

    @Nullable
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    //Map
    private GoogleMap mMap;
    private ProgressDialog progressDialog;
    /**
     * Address texts of the chosen start and end. Both must be non-empty before a route is
     * requested, and setupUIScreen uses their emptiness to tell whether a route is already
     * selected.
     */
    private String origin, destination;
    /**
     * Last fix received by locationReceiver. It stays null until the first broadcast with both
     * coordinates, and checkPermission and onResume pass it on as it is, so no position marker is
     * drawn before a fix has arrived.
     */
    private Location location;
    private String distance;
    private Unbinder unbinder;
    /**
     * Overlays of the current route: onDirectionFinderStart removes them before a new search and
     * onDirectionFinderSuccess replaces the lists with fresh ones.
     */
    private List<Marker> originMarkers = new ArrayList<>();
    private List<Marker> destinationMarkers = new ArrayList<>();
    private List<Polyline> polylinePaths = new ArrayList<>();
    /**
     * Set just before leaving for a system settings screen so that onResume reads the location
     * again on return; getCurrentLocation clears it.
     */
    boolean isOpenSetting = false;
    /**
     * Request code handed to ActivityCompat.requestPermissions for the location permissions.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1010;
    private LocationManager mLocationManager;
    /**
     * Cached GPS alert; once built it is kept for the fragment's life, so buildAlertMessageNoGps
     * shows it only the first time both providers are found off.
     */
    private AlertDialog alertGPS;
    /**
     * Bound to the looper of the thread that creates the fragment; AnimatorRunnable reposts itself
     * through it every frame.
     */
    private final Handler mHandler = new Handler();
    /**
     * Earth's equatorial circumference in meters, the world width that getZoomForMetersWide scales
     * against.
     */
    private double EQUATOR_LENGTH = 40075004;
    /**
     * Parameters for the price request; rebuilt on each successful route search and given the
     * current record_id whenever a service is chosen.
     */
    private Map<String, String> paramsCalcPrice = new HashMap<>();
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;
    /**
     * Background looper thread started in initializePresenter and passed to GPSService for driver
     * tracking; onDestroy quits it.
     */
    private HandlerThread thread;
    /**
     * Root view of the child SupportMapFragment, kept so drawMarker can reach the my-location
     * button inside it.
     */
    private View mapView;
    private AnimatorRunnable animatorRunnable = new AnimatorRunnable();
    /**
     * Latest and previous driver positions; addMarkerToMap moves the latest into the previous slot
     * before storing a new one, and AnimatorRunnable animates between the two.
     */
    private LatLng newLocationExecutor;
    private LatLng oldLocationExecutor;
    /**
     * Driver marker created at the first tracked position and moved afterwards; the "DONE_ORDER"
     * receiver nulls it so the next order creates a new one.
     */
    private Marker selectedMarker;
    /**
     * Scaled driver icon built once by initBitmapMarker and reused for every driver marker.
     */
    private BitmapDescriptor driverBitmapDescriptor;
    /**
     * Order whose driver is shown; displayDriverInfo copies it from App and
     * handleGetCurrentLocationDriver reads it.
     */
    private OrderItem currentOrder = null;
    private BroadcastReceiver locationReceiver;

    /**
     * Besides injection, registers the receiver for position broadcasts; onDestroyView unregisters
     * it, so the two calls must stay paired.
     */
    @Override
    protected void initializeDagger() {
        app = (App) activity.getApplicationContext();
        app.getMainComponent().inject(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Coordinates arrive as string extras and a Location is built only when both are
                // non-empty; a text that is not a number makes parseDouble throw
                // NumberFormatException inside onReceive.
                String latitude = intent.getStringExtra("extra_latitude");
                String longitude = intent.getStringExtra("extra_longitude");
                if (!ObjectUtil.isEmptyStr(latitude) && !ObjectUtil.isEmptyStr(longitude)) {
                    location = new Location("");
                    location.setLatitude(Double.parseDouble(latitude));
                    location.setLongitude(Double.parseDouble(longitude));
                    if (!ObjectUtil.isNull(tvFormAddress)) {
                        // A fix fills the start address only while the from field is empty, so an
                        // address the user picked is not overwritten by later fixes.
                        if (ObjectUtil.isEmptyStr(tvFormAddress.getText().toString())) {
                            getCurrentLocation(location);
                            drawMarker(location);
                        }
                    }
                }
            }
        }, new IntentFilter(LocationMonitoringService.ACTION_LOCATION_BROADCAST));
    }

    @Override
    protected void initializePresenter() {
        // The order matters: the presenter gets its view before anything can call back, the GPS
        // thread exists before tracking can use it, the map is requested, the driver icon is built
        // before markers need it, and only then does startService begin the position broadcasts.
        super.presenter = this.presenter;
        this.presenter.setView(this);
        initNewThreadToSendGps();
        setupMap();
        initBitmapMarker();
        startService();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_layout;
    }


    @OnClick({R.id.llOrigin, R.id.llDestination, R.id.tvFormAddress, R.id.tvToAddress, R.id.llOfoBike, R.id.llOfoFlower, R.id.tvContinue, R.id.rlServiceList, R.id.rlDriverInfo, R.id.llChooseService})
    public void onClick(View view) {
        // Built on every click; the filter limits autocomplete suggestions to the country code
        // "VN".
        AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder().setCountry("VN").build();
        switch (view.getId()) {
            // Opening the list also re-highlights the service chosen so far.
            case R.id.llChooseService:
                rlServiceList.setVisibility(View.VISIBLE);
                handleChooseService();
                break;
            case R.id.rlDriverInfo:
                if (ObjectUtil.isNull(App.getInstance().currentOrder)) return;
                navigateToOrderDetailScreen(App.getInstance().currentOrder.getId());
                break;
            case R.id.rlServiceList:
                rlServiceList.setVisibility(View.GONE);
                break;
            // Choosing a service stores its index in App (1 here, 0 for llOfoBike), highlights its
            // row, closes the list, asks the presenter for a new price and shows the service's
            // title.
            case R.id.llOfoFlower:
                App.getInstance().indexService = 1;
                handleChooseService();
                rlServiceList.setVisibility(View.GONE);
                presenter.sendRequestCalcPriceByDistance();
                displayServiceName();
                break;
            case R.id.llOfoBike:
                App.getInstance().indexService = 0;
                handleChooseService();
                rlServiceList.setVisibility(View.GONE);
                presenter.sendRequestCalcPriceByDistance();
                displayServiceName();
                break;
            case R.id.tvContinue:
                navigateToOrderConfirmScreen();
                break;
            case R.id.tvFormAddress:
                // Both address fields and both rows launch the same full-screen autocomplete; only
                // the request code decides in onActivityResult whether the pick becomes the start
                // or the end. If Play services are missing or need repair, nothing opens.
                try {
                    Intent intenFrom = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(autocompleteFilter)
                            .build(getActivity());
                    startActivityForResult(intenFrom, Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM);
                } catch (GooglePlayServicesRepairableException e) {
                    // Place picker unavailable; ignore
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Place picker unavailable; ignore
                }
                break;
            case R.id.tvToAddress:
                try {
                    Intent intenTo = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(autocompleteFilter)
                            .build(getActivity());
                    startActivityForResult(intenTo, Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_TO);
                } catch (GooglePlayServicesRepairableException e) {
                    // Place picker unavailable; ignore
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Place picker unavailable; ignore
                }
                break;
            case R.id.llOrigin:
                try {
                    Intent intenFrom = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(autocompleteFilter)
                            .build(getActivity());
                    // Started through the activity rather than the fragment, so the result goes to
                    // the hosting activity's onActivityResult and reaches this fragment's
                    // onActivityResult only if the activity passes it on.
                    activity.startActivityForResult(intenFrom, Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM);
                } catch (GooglePlayServicesRepairableException e) {
                    // Place picker unavailable; ignore
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Place picker unavailable; ignore
                }
                break;
            case R.id.llDestination:
                try {
                    Intent intenTo = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(autocompleteFilter)
                            .build(getActivity());
                    startActivityForResult(intenTo, Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_TO);
                } catch (GooglePlayServicesRepairableException e) {
                    // Place picker unavailable; ignore
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Place picker unavailable; ignore
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToOrderDetailScreen(String orderId) {
        Intent intent = new Intent(getActivity(), DetailOrderActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void handleGetCurrentLocationDriver() {
        // Needs an order with an executor id, which displayDriverInfo supplies through
        // currentOrder, and a running GPSService; otherwise nothing happens. The background thread
        // and presenter are handed to the service for the tracking work.
        if (!ObjectUtil.isNull(currentOrder) && !ObjectUtil.isNull(currentOrder.getExecutor())
                && !ObjectUtil.isEmptyStr(currentOrder.getExecutor().getId()))
            if (GPSService.isRunning) {
                GPSService.instance.handleTrackingGPSDriver(currentOrder.getExecutor().getId(), presenter, thread);
            }
    }

    @Override
    public void addMarkerToMap(LatLng latLng) {

        L.eLog("addMarkerToMap", "Lat: " + latLng.latitude + ", Long: " + latLng.longitude);

        // On the first position old and new are the same point, so the first animation leg has
        // zero length; afterwards each call copies the previous newest point into a new LatLng
        // that becomes the old one.
        if (newLocationExecutor == null) {
            oldLocationExecutor = latLng;
        } else {
            oldLocationExecutor = new LatLng(newLocationExecutor.latitude, newLocationExecutor.longitude);
        }

        newLocationExecutor = latLng;


        // The first position creates the driver marker with the scaled icon; later positions go
        // through MarkerAnimation with a spherical interpolator, and setPosition also puts the
        // marker at the new point straight away.
        if (ObjectUtil.isNull(selectedMarker)) {
            selectedMarker = mMap.addMarker(new MarkerOptions().position(newLocationExecutor));
            selectedMarker.setIcon(driverBitmapDescriptor);

        } else {
            // Animate the marker on the map
            MarkerAnimation.animateMarkerToICS(selectedMarker, newLocationExecutor,
                    new LatLngInterpolator.Spherical());

            selectedMarker.setPosition(newLocationExecutor);

        }
    }

    @Override
    public void displayDriverNearby(List<LatLng> latLngList) {

        // Skipped when the fragment is detached. These markers are kept in no list, so only
        // mMap.clear removes them, as setupUIScreen does before asking for nearby drivers again;
        // without the icon the default marker is shown.
        if (isAdded()) {
            for (LatLng latLng : latLngList) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                Marker currentMarker = mMap.addMarker(markerOptions);
                if (!ObjectUtil.isNull(driverBitmapDescriptor))
                    currentMarker.setIcon(driverBitmapDescriptor);
            }
        }
    }

    @Override
    public void initNewThreadToSendGps() {
        // Started at once so its looper is running when GPSService.handleTrackingGPSDriver
        // receives it.
        thread = new HandlerThread("handler_send_gps");
        thread.start();
    }

    @Override
    public void initBitmapMarker() {
        // The drawable is scaled to 80 by 80 pixels without filtering; the cast needs
        // driver_marker_ic to be a BitmapDrawable, otherwise ClassCastException is thrown.
        int height = 80;
        int width = 80;
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.driver_marker_ic);
        Bitmap smallMarker = Bitmap.createScaledBitmap(bitmapdraw.getBitmap(), width, height, false);
        driverBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(smallMarker);

    }

    @Override
    public void displayServiceName() {
        // indexService must be a valid position in serviceItemList; with an empty list the label
        // keeps its old text.
        int index = App.getInstance().indexService;
        if (!ObjectUtil.isEmptyList(App.getInstance().serviceItemList)) {
            String serviceName = App.getInstance().serviceItemList.get(index).getTitle();
            tvServiceName.setText(serviceName);
        }
    }


    /**
     * Starting tracking location service
     */
    @Override
    public void startService() {
        // The intent is built with the application context from FacebookSdk; onDestroyView calls
        // stopService with the same component.
        Intent intent = new Intent(FacebookSdk.getApplicationContext(), LocationMonitoringService.class);

        getActivity().startService(intent);
    }


    /**
     * Stopping tracking location service
     */
    @Override
    public void stopService() {

        Intent intent = new Intent(FacebookSdk.getApplicationContext(), LocationMonitoringService.class);
        getActivity().stopService(intent);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap is null until now, so nothing could be drawn earlier; the permission check then
        // leads to getCurrentLocation.
        mMap = googleMap;
        checkPermission();
    }//on map Ready


    @Override
    public void onDirectionFinderStart() {

        // Any earlier dialog is dismissed first so at most one stays on screen; the new one is
        // indeterminate and the user may cancel it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isAdded()) {
            progressDialog = ProgressDialog.show(activity, getActivity().getString(R.string.map_title),
                    getActivity().getString(R.string.map_message), true);
            progressDialog.setCancelable(true);


            // Overlays of the previous route are removed before the new result arrives.
            if (originMarkers != null) {
                for (Marker marker : originMarkers) {
                    marker.remove();
                }
            }

            if (destinationMarkers != null) {
                for (Marker marker : destinationMarkers) {
                    marker.remove();
                }
            }

            if (polylinePaths != null) {
                for (Polyline polyline : polylinePaths) {
                    polyline.remove();
                }
            }

        }
    }//onDirectionFinderStart

    /**
     * Running total in meters of every route distance received; nothing in this class resets it.
     */
    private long km;

    @Override
    public void onDirectionFinderSuccess(List<Route> routes) {
        // The dialog is dismissed before the isAdded check, so it also closes when the fragment
        // was detached during the search.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isAdded()) {
            polylinePaths = new ArrayList<>();
            originMarkers = new ArrayList<>();
            destinationMarkers = new ArrayList<>();

            // For each route the endpoints are reverse-geocoded into the order draft, the camera
            // is centred on the route's middle point, markers and a polyline are added and the
            // distance is taken; with several routes, later ones overwrite the draft and distance
            // left by earlier ones.
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            double distanceValue = 0;
            for (Route route : routes) {

                try {
                    // If either lookup throws IOException, both start and end geolocations are
                    // cleared, so no earlier route's endpoints are booked.
                    List<Address> startAddress = geocoder.getFromLocation(route.startLocation.latitude, route.startLocation.longitude, 1);
                    List<Address> endAddress = geocoder.getFromLocation(route.endLocation.latitude, route.endLocation.longitude, 1);

                    if (!ObjectUtil.isEmptyList(startAddress)) {
                        Address obj = startAddress.get(0);

                        // Only the first match is used: admin area, sub-admin area, sub-locality
                        // and thoroughfare fill province, district, ward and street, the full text
                        // is the chosen origin string, and coordinates are stored as [latitude,
                        // longitude].
                        OrderLocation orderLocation = new OrderLocation();
                        orderLocation.setProvince(obj.getAdminArea());
                        orderLocation.setDistrict(obj.getSubAdminArea());
                        orderLocation.setWard(obj.getSubLocality());
                        orderLocation.setStreet(obj.getThoroughfare());
                        orderLocation.setFull_geolocation(origin);

                        List<Double> coordinates = new ArrayList<>();
                        coordinates.add(route.startLocation.latitude);
                        coordinates.add(route.startLocation.longitude);
                        orderLocation.setCoordinates(coordinates);
                        App.getInstance().orderTempItem.setOrder_geolocation_start(orderLocation);
                    }

                    if (!ObjectUtil.isEmptyList(endAddress)) {
                        Address obj = endAddress.get(0);

                        // Same mapping as for the start, with the destination text and the route's
                        // end point.
                        OrderLocation orderLocation = new OrderLocation();
                        orderLocation.setProvince(obj.getAdminArea());
                        orderLocation.setDistrict(obj.getSubAdminArea());
                        orderLocation.setWard(obj.getSubLocality());
                        orderLocation.setStreet(obj.getThoroughfare());
                        orderLocation.setFull_geolocation(destination);
                        List<Double> coordinates = new ArrayList<>();
                        coordinates.add(route.endLocation.latitude);
                        coordinates.add(route.endLocation.longitude);
                        orderLocation.setCoordinates(coordinates);
                        App.getInstance().orderTempItem.setOrder_geolocation_end(orderLocation);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    App.getInstance().orderTempItem.setOrder_geolocation_start(null);
                    App.getInstance().orderTempItem.setOrder_geolocation_end(null);
                }
                // The straight-line distance between the endpoints, not the route length, sets the
                // zoom, so the camera fits the two endpoints rather than every bend of the road.
                double distanceInMeters = getDistanceInMeter(route.startLocation.latitude, route.startLocation.longitude,
                        route.endLocation.latitude, route.endLocation.longitude);

                float zoomValue = (float) getZoomForMetersWide(distanceInMeters, route.startLocation.latitude);
                // Integer division picks the middle point: 7 points give index 3 and 2 points give
                // index 1; a route with no points makes get throw IndexOutOfBoundsException.
                int half = route.points.size() / 2;
                LatLng latLng = route.points.get(half);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue));

                // Start and end markers use 50 by 50 icons found by drawable name and are kept in
                // the lists so the next search can remove them.
                originMarkers.add(mMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("placeholder_ic", 50, 50)))
                        .title(route.startAddress)
                        .position(route.startLocation)));

                destinationMarkers.add(mMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("destination_ic", 50, 50)))
                        .title(route.endAddress)
                        .position(route.endLocation)));

                PolylineOptions polylineOptions = new PolylineOptions().
                        geodesic(true).
                        color(Color.CYAN).
                        width(5);

                for (int i = 0; i < route.points.size(); i++) {
                    polylineOptions.add(route.points.get(i));
                    polylinePaths.add(mMap.addPolyline(polylineOptions));
                }
                // distanceValue converts the route's meters to kilometres: 5234 m becomes 5.234,
                // shown as "5.23 km" with two decimals.
                km += route.distance.value;
                distance = route.distance.text;
                distanceValue = route.distance.value / 1000.0d;
            }

            tvDistance.setText(String.format("%.2f", distanceValue) + " km");
            // The draft stores the unrounded kilometre value as text, for example "5.234", and the
            // same text goes into the price parameters.
            App.getInstance().orderTempItem.setDistance(String.valueOf(distanceValue).trim());

            paramsCalcPrice = new HashMap<>();
            paramsCalcPrice.put("distance", String.valueOf(distanceValue));
            paramsCalcPrice.put("record_id", App.getInstance().getRecordId());

            paramsCalcPrice.put("location_start", origin);
            paramsCalcPrice.put("location_end", destination);

            // The draft in App is updated before the price is requested.
            App.getInstance().updateOrderTemp();
            presenter.sendRequestCalcPriceByDistance();
        }
    }


    @Override
    public void checkPermission() {

        // Before API 23 location permissions are granted at install time, so the location is read
        // directly.
        if (Build.VERSION.SDK_INT < 23) {
            getCurrentLocation(location);
        } else {
            // When a permission is missing, checkAndRequestPermissions has already fired the
            // system request, and the settings dialog is shown on top of it.
            if (!checkAndRequestPermissions()) {
                showSettingsDialog();
            } else {
                getCurrentLocation(location);
            }
        }
    }


    @Override
    public void getCurrentLocation(Location location) {
        if (isAdded()) {
            // Cleared first so onResume does not repeat this after a settings round trip.
            isOpenSetting = false;
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off only the alert is added; a fix that is already known is
            // still drawn.
            if (!isGPSEnabled && !isNetworkEnabled) {
                buildAlertMessageNoGps();
            }

            if (location != null) {
                Logger.d(String.format("getCurrentLocation(%f, %f)", location.getLatitude(), location.getLongitude()));

                drawMarker(location);
            }
        }
    }

    private void buildAlertMessageNoGps() {
        if (alertGPS == null) {
            final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.title_diaglog_permission));
            // setCancelable(false) makes the user answer with a button; the positive one sets
            // isOpenSetting before opening location settings so onResume reads the location again
            // on return.
            builder
                    .setMessage(getString(R.string.message_diaglog_permission))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.button_diaglog_permission), new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            dialog.cancel();
                            isOpenSetting = true;
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            dialog.cancel();
                        }
                    });
            alertGPS = builder.create();
            alertGPS.show();
        }
    }

    @Override
    public void drawMarker(Location location) {

        // Does nothing until the map is ready. mMap.clear removes every overlay, including route
        // and driver markers, before the user's position is drawn again.
        if (mMap != null) {

            mMap.clear();
            // getCurrentAddress also fires a presenter request; its returned text fills the from
            // field and becomes the origin.
            String addressCurrent = getCurrentAddress(location.getLatitude(), location.getLongitude());
            // The camera jumps to zoom 15 at once and then animates to Constants.SIZE_ZOOM_MAP
            // further down.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            tvFormAddress.setText(addressCurrent);
            origin = addressCurrent;
            // Without a context the draft, geocoding, camera animation, button move and order
            // fetch are all skipped, although the from field and origin were already set.
            if (!ObjectUtil.isNull(getContext())) {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());

                // The same address serves as both the current location and the start of the order
                // draft.
                App.getInstance().orderTempItem.setCurrent_order_location(origin);
                App.getInstance().orderTempItem.setOrder_location_start(origin);
                LatLng gps = new LatLng(location.getLatitude(), location.getLongitude());
                try {
                    List<Address> currentAddress = geocoder.getFromLocation(gps.latitude, gps.longitude, 1);

                    if (!ObjectUtil.isEmptyList(currentAddress)) {
                        Address obj = currentAddress.get(0);

                        OrderLocation orderLocation = new OrderLocation();
                        orderLocation.setProvince(obj.getAdminArea());
                        orderLocation.setDistrict(obj.getSubAdminArea());
                        orderLocation.setWard(obj.getSubLocality());
                        orderLocation.setStreet(obj.getThoroughfare());
                        orderLocation.setFull_geolocation(origin);
                        List<Double> coordinates = new ArrayList<>();
                        coordinates.add(gps.latitude);
                        coordinates.add(gps.longitude);
                        orderLocation.setCoordinates(coordinates);
                        App.getInstance().orderTempItem.setCurrent_order_geolocation(orderLocation);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gps, Constants.SIZE_ZOOM_MAP));
                mMap.isMyLocationEnabled();
                // setMyLocationEnabled needs a granted location permission and throws
                // SecurityException without one.
                mMap.setMyLocationEnabled(true);

                // Creating a button view
                View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));

                // Changing the position of the button
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                // The rule is cleared and then set again, and the top margin places the button 150
                // pixels above the screen's middle: on a 1920-pixel-high screen the margin is 960
                // - 150 = 810, with 25 pixels on the right.
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                rlp.setMargins(0, getHalfHeightScreen() - 150, 25, 0);

                mMap.setContentDescription(addressCurrent);
                // Fetching the ongoing order comes last, once the location and draft are in place.
                presenter.sendRequestGetOrderDoing();
            }
        }
    }

    @Override
    public String getCurrentAddress(double lat, double longi) {
        // Returns "" on any exception, the waiting text when nothing is found, otherwise the first
        // address line of the first of up to five results that has a thoroughfare, falling back to
        // the first result's line.
        String addRess = "";
        try {
            Geocoder geo = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());
            // The presenter request is sent alongside the local Geocoder lookup with the
            // coordinates joined as "lat,long", so 10.77 and 106.7 give "10.77,106.7".
            presenter.sendRequestGetAddressByLatLong(lat + "," + longi);
            List<Address> addresses = geo.getFromLocation(lat, longi, 5);
            if (addresses.isEmpty()) {
                addRess = getActivity().getString(R.string.waiting_to_get_current_location);
            } else {
                if (addresses.size() > 0) {
                    // Example: if the first result has no thoroughfare and the second one does,
                    // the second result's first address line is returned.
                    for (int i = 0; i < Math.min(5, addresses.size()); i++) {
                        if (!ObjectUtil.isEmptyStr(addresses.get(i).getThoroughfare())) {
                            addRess = addresses.get(i).getAddressLine(0);
                            return addRess;
                        }
                    }
                    if (ObjectUtil.isEmptyStr(addRess)) {
                        addRess = addresses.get(0).getAddressLine(0);
                    }
                    return addRess;
                }
            }
        } catch (Exception e) {
            e.printStackTrace(); // getFromLocation() may sometimes fail
        }
        return addRess;
    }


    @Override
    public void showSettingsDialog() {
        // The dialog's only button opens this app's settings page.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.title_diaglog_permission));
        builder.setMessage(getString(R.string.message_diaglog_permission));
        builder.setPositiveButton(getString(R.string.button_diaglog_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.show();
    }

    @Override
    public void openSettings() {
        // isOpenSetting is set so onResume reads the location again; the URI names this app's
        // package, and the hosting activity is finished right after the settings screen is
        // launched.
        isOpenSetting = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", FacebookSdk.getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
        getActivity().finish();
    }

    @Override
    public float getDistanceInMeter(double startLat, double startLong, double endLat, double endLong) {
        // Location.distanceTo gives the distance in meters on the WGS84 ellipsoid; the empty
        // provider name plays no part in the calculation.
        Location sourceLoc = new Location("");
        sourceLoc.setLatitude(startLat);
        sourceLoc.setLongitude(startLong);
        Location destLoc = new Location("");
        destLoc.setLatitude(endLat);
        destLoc.setLongitude(endLong);
        return sourceLoc.distanceTo(destLoc);
    }

    @Override
    public double getZoomForMetersWide(double desiredMeters, double latitude) {

        // At zoom z the world is 256 * 2^z pixels wide, so z = log2(circumference * width *
        // cos(latitude) / (256 * meters)). With width 432, latitude 0 and 5000 m, arg is about
        // 13525 and the zoom about 13.72; at latitude 60 the cosine is 0.5, giving about 12.72. A
        // distance of 0 makes arg and the zoom infinite.
        double latitudinalAdjustment = Math.cos(Math.PI * latitude / 180.0);
        double arg = EQUATOR_LENGTH * getScreenWidth() * latitudinalAdjustment / (256 * desiredMeters);
        return Math.log(arg) / Math.log(2);
    }

    @Override
    public double getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Only 40% of the width is used, in integer arithmetic: 1080 pixels give 43200 / 100 =
        // 432, so the route is fitted into that share of the screen.
        return displayMetrics.widthPixels * 40 / 100;
    }

    @Override
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        // The icon is looked up by drawable name in this app's package, so the name must match a
        // drawable, and it is scaled without filtering.
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getActivity().getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    @Override
    public void updateAddress(int resultCode, Intent data, boolean isFrom) {
        // Only RESULT_OK changes the addresses.
        if (resultCode == Activity.RESULT_OK) {
            final Place place = PlaceAutocomplete.getPlace(getActivity(), data);
            if (isFrom) {
                // onActivityResult runs on the UI thread, where runOnUiThread runs the action at
                // once, so origin and destination are already updated when the check below runs;
                // concatenating with "" turns the CharSequence address into a String.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvFormAddress.setText(place.getAddress());
                        origin = "" + place.getAddress();
                        App.getInstance().orderTempItem.setOrder_location_start(origin);
                        tvFormAddress.postInvalidate();
                    }
                });
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvToAddress.setText(place.getAddress());
                        destination = "" + place.getAddress();
                        App.getInstance().orderTempItem.setOrder_location_end(destination);
                        tvToAddress.postInvalidate();
                    }
                });
            }
            // The route is drawn only when both ends are known, so the first pick only fills its
            // own field.
            if (!ObjectUtil.isEmptyStr(destination) && !ObjectUtil.isEmptyStr(origin))
                drawTheRoad(origin, destination);
        } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
            PlaceAutocomplete.getStatus(getActivity(), data);
        }
    }


    @Override
    public void drawTheRoad(String origin, String destination) {
        try {
            // DirectionFinder reports back through onDirectionFinderStart and
            // onDirectionFinderSuccess on this fragment; if its constructor throws
            // UnsupportedEncodingException the trace is printed and no route is requested.
            new DirectionFinder(this, origin, destination).execute();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupMap() {
        // The layout must hold the map fragment under the id map; mapView is kept now for the
        // location button, and onMapReady follows asynchronously.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapView = mapFragment.getView();
        mapFragment.getMapAsync(this);

    }

    @Override
    public void displayPrice(final String priceValue) {
        // Skipped when detached or when the label is absent; the currency unit string is appended
        // after a space.
        if (isAdded() && !ObjectUtil.isNull(tvTotalPrice))
            tvTotalPrice.setText(priceValue + " " + getActivity().getString(R.string.currency_unit));
    }

    @Override
    public void displayDistance(final String distanceValueStr) {

        // A text that is not a number makes Double.valueOf throw NumberFormatException; otherwise
        // it is shown with two decimals, so "3.456" reads "3.46 km".
        double distanceValue = Double.valueOf(distanceValueStr);
        tvDistance.setText(String.format("%.2f", distanceValue) + " km");
    }

    @Override
    public void navigateToOrderConfirmScreen() {
        // The draft is filled first: creation time in epoch milliseconds, the record id, then name
        // and phone, which fall back to the signed-in user's values when the fields are empty.
        App.getInstance().orderTempItem.setCreate_time_mi(String.valueOf(System.currentTimeMillis()));
        String name = etFullname.getText().toString();
        String phone = etPhone.getText().toString();

        String recordId = App.getInstance().getRecordId();
        OrderRecordItem orderRecordItem = new OrderRecordItem();
        orderRecordItem.setId(recordId);
        App.getInstance().orderTempItem.setOrder_record(orderRecordItem);

        if (!ObjectUtil.isEmptyStr(name))
            App.getInstance().orderTempItem.setName(name);
        else
            App.getInstance().orderTempItem.setName(App.getInstance().signedUser.getFullname());

        if (!ObjectUtil.isEmptyStr(phone))
            App.getInstance().orderTempItem.setPhone(phone);
        else
            App.getInstance().orderTempItem.setPhone(App.getInstance().signedUser.getPhone());

        // Nothing happens, not even a message, unless every part of the draft is present: the
        // current and both route geolocations, the current location, start and end texts,
        // distance, total price and the record.
        if (App.getInstance().orderTempItem.getCurrent_order_geolocation() != null
                && App.getInstance().orderTempItem.getOrder_geolocation_start() != null
                && App.getInstance().orderTempItem.getOrder_geolocation_end() != null
                && App.getInstance().orderTempItem.getCurrent_order_location() != null
                && !ObjectUtil.isEmptyStr(App.getInstance().orderTempItem.getOrder_location_start())
                && !ObjectUtil.isEmptyStr(App.getInstance().orderTempItem.getOrder_location_end())
                && !ObjectUtil.isEmptyStr(App.getInstance().orderTempItem.getDistance())
                && !ObjectUtil.isEmptyStr(App.getInstance().orderTempItem.getTotal_price())
                && !ObjectUtil.isNull(App.getInstance().orderTempItem.getOrder_record())) {

            // These checks read the fields themselves, so the fallbacks above do not satisfy them:
            // a name and a phone of at least 10 characters must be typed before
            // OrderConfirmActivity opens.
            if (ObjectUtil.isEmptyStr(etFullname.getText().toString())) {
                showToast(R.string.err_empty_fullname);
            } else if (ObjectUtil.isEmptyStr(etPhone.getText().toString())) {
                showToast(R.string.err_empty_phone);
            } else if (etPhone.getText().toString().length() < 10) {
                showToast(R.string.err_invalid_phone);
            } else {
                Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void handleChooseService() {
        // Both rows are reset to white and only the chosen one is highlighted; an index other than
        // 0 or 1 leaves both white.
        paramsCalcPrice.put("record_id", App.getInstance().getRecordId());
        llOfoBike.setBackgroundColor(getResources().getColor(android.R.color.white));
        llOfoFlower.setBackgroundColor(getResources().getColor(android.R.color.white));
        switch (App.getInstance().indexService) {
            case 0: {
                llOfoBike.setBackgroundColor(getResources().getColor(R.color.yellowApp3));
                break;
            }
            case 1:
                llOfoFlower.setBackgroundColor(getResources().getColor(R.color.yellowApp3));
                break;
        }
    }

    @Override
    public boolean checkAndRequestPermissions() {
        // Returns true only when both coarse and fine location are granted; otherwise the missing
        // ones are requested under MY_PERMISSIONS_REQUEST_LOCATION and false is returned before
        // any answer arrives.
        int locationPermissionCoarse = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int locationPermissionFine = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (locationPermissionCoarse != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (locationPermissionFine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        }
        return true;
    }

    @Override
    public void setupUIScreen() {

        // Check for an order in progress

        OrderItem currentOrder = App.getInstance().currentOrder;
        // An order in progress swaps the booking panels for the driver panel; without one the
        // booking panels come back.
        if (!ObjectUtil.isNull(currentOrder)) {
            llChooseService.setVisibility(View.GONE);
            llFromTo.setVisibility(View.GONE);
            llHomeFooter.setVisibility(View.GONE);
            llInfo.setVisibility(View.GONE);
            rlDriverInfo.setVisibility(View.VISIBLE);

            // The map is cleared, the driver marker is drawn again at the last known position, and
            // when no addresses were picked the order's own start and end are used to draw the
            // route again.
            if (mMap != null) {
                mMap.clear();
                if (newLocationExecutor != null) {
                    selectedMarker = mMap.addMarker(new MarkerOptions().position(newLocationExecutor));
                    selectedMarker.setIcon(driverBitmapDescriptor);
                }

                if (ObjectUtil.isEmptyStr(origin) || ObjectUtil.isEmptyStr(destination)) {
                    origin = currentOrder.getOrder_location_start();
                    destination = currentOrder.getOrder_location_end();
                }
                if (!ObjectUtil.isEmptyStr(origin) && !ObjectUtil.isEmptyStr(destination))
                    drawTheRoad(origin, destination);
            }
            displayDriverInfo();
        } else {

            if (mMap != null) {
                // Nearby drivers are reloaded only when no route is selected, so a route the user
                // picked stays on the map.
                if (ObjectUtil.isEmptyStr(destination) || ObjectUtil.isEmptyStr(origin)) {
                    mMap.clear();
                    presenter.sendRequestGetNearbyExecutorsGeolocation();
                }
            }
            llChooseService.setVisibility(View.VISIBLE);
            llFromTo.setVisibility(View.VISIBLE);
            llHomeFooter.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.VISIBLE);
            rlDriverInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayDriverInfo() {

        // Must only be called while App.getInstance().currentOrder is set, as setupUIScreen
        // ensures; the copy kept in currentOrder is what handleGetCurrentLocationDriver reads.
        currentOrder = App.getInstance().currentOrder;
        if (!ObjectUtil.isNull(currentOrder.getExecutor()) && !ObjectUtil.isEmptyStr(currentOrder.getExecutor().getFullname())) {
            String driverName = currentOrder.getExecutor().getFullname();
            if (!ObjectUtil.isNull(tvDriverName) && !ObjectUtil.isEmptyStr(driverName)) {
                tvDriverName.setText(driverName);
            }

            // The avatar is loaded with Glide only when the view exists and the executor's image
            // source is non-empty.
            String avatarLink = currentOrder.getExecutor().getAvatar();
            if (!ObjectUtil.isNull(imgAvatarDriver) && !ObjectUtil.isEmptyStr(currentOrder.getExecutor().getImgSrc())) {
                Glide.with(this).load(avatarLink).into(imgAvatarDriver);
            }
            // GPSService is started and the presenter is asked for this executor's position.
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), GPSService.class);
            FacebookSdk.getApplicationContext().startService(intent);

            presenter.sendRequestGetExecutorGeolocation(currentOrder.getExecutor().getId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two autocomplete request codes are handled; the flag tells updateAddress which
        // end was picked.
        if (requestCode == Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM) {
            updateAddress(resultCode, data, true);
        } else if (requestCode == Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_TO) {
            updateAddress(resultCode, data, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for "DONE_ORDER" broadcasts on the activity; onDestroyView holds the matching
        // unregister.
        getActivity().registerReceiver(mMessageReceiver, new IntentFilter("DONE_ORDER"));
        displayServiceName();
        // The ongoing order is fetched only while online.
        if (isInternetConnected()) {
            presenter.sendRequestGetOrderDoing();
        }

        // After a settings round trip the location is read again.
        if (isOpenSetting) {
            getCurrentLocation(location);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the position service and removes both receivers, matching the registrations made
        // in onResume and initializeDagger.
        stopService();
        getActivity().unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(locationReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initializePresenter ran; GPSService is stopped
        // together with the thread.
        if (!ObjectUtil.isNull(thread)) {
            thread.quit();
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), GPSService.class);
            FacebookSdk.getApplicationContext().stopService(intent);
        }
    }

    /**
     * Half the display height in pixels, or 0 if the height is not positive; 1920 gives 960.
     */
    int getHalfHeightScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int rs = 0;
        if (height > 0) {
            rs = height / 2;
        }
        return rs;
    }

    /**
     * Moves trackingMarker from oldLocationExecutor to newLocationExecutor over ANIMATE_SPEEED
     * milliseconds, one step every 16 ms through mHandler, and can extend a polyline with each
     * step.
     */
    public class AnimatorRunnable implements Runnable {

        /**
         * Degrees added to the travel bearing for the follow camera.
         */
        private static final int BEARING_OFFSET = 20;
        private static final int ANIMATE_SPEEED_TURN = 1000;
        /**
         * Duration of one animation leg in milliseconds.
         */
        private static final int ANIMATE_SPEEED = 1500;

        private final Interpolator interpolator = new LinearInterpolator();

        float tilt = 90;
        float zoom = 15.5f;
        boolean upward = true;

        /**
         * Start of the current leg on the uptime clock, which does not jump with wall-clock
         * changes.
         */
        long start = SystemClock.uptimeMillis();

        LatLng endLatLng = null;
        LatLng beginLatLng = null;

        boolean showPolyline = false;

        private Marker trackingMarker;
        private Polyline polyLine;
        private PolylineOptions rectOptions = new PolylineOptions();

        /**
         * Restarts the leg clock and reads both endpoints from the fragment's executor fields.
         */
        public void reset() {
            start = SystemClock.uptimeMillis();
            endLatLng = getEndLatLng();
            beginLatLng = getBeginLatLng();
        }

        /**
         * When a polyline is wanted it starts at the old position; movement begins only when both
         * positions are known.
         */
        public void initialize(boolean showPolyLine) {
            reset();
            this.showPolyline = showPolyLine;

            if (showPolyLine) {
                polyLine = initializePolyLine();
            }

            if (oldLocationExecutor != null && newLocationExecutor != null) {
                setupCameraPositionForMovement(oldLocationExecutor, newLocationExecutor);
            }
        }

        private void setupCameraPositionForMovement(LatLng markerPos, LatLng secondPos) {

            // The tracking marker is made once at the start position; new Handler() binds to the
            // calling thread's looper, which then runs the first frame.
            if (isAdded()) {
                if (ObjectUtil.isNull(trackingMarker)) {
                    trackingMarker = mMap.addMarker(new MarkerOptions().position(markerPos));
                    trackingMarker.setIcon(driverBitmapDescriptor);
                }

                new Handler().post(animatorRunnable);
            }
        }

        private Location convertLatLngToLocation(LatLng latLng) {
            Location loc = new Location("someLoc");
            loc.setLatitude(latLng.latitude);
            loc.setLongitude(latLng.longitude);
            return loc;
        }

        private float bearingBetweenLatLngs(LatLng begin, LatLng end) {
            Location beginL = convertLatLngToLocation(begin);
            Location endL = convertLatLngToLocation(end);

            return beginL.bearingTo(endL);
        }

        private Polyline initializePolyLine() {
            // rectOptions lives as long as this runnable, so each initialization adds another
            // starting point to the same options.
            rectOptions.add(oldLocationExecutor);
            return mMap.addPolyline(rectOptions);
        }


        /**
         * Add the marker to the polyline.
         */
        private void updatePolyLine(LatLng latLng) {
            // Appends the point and hands the whole list back to setPoints.
            List<LatLng> points = polyLine.getPoints();
            points.add(latLng);
            polyLine.setPoints(points);
        }

        public void startAnimation(boolean showPolyLine) {
            if (oldLocationExecutor != null && newLocationExecutor != null) {

                // Initializes the fragment's shared animatorRunnable, not necessarily the object
                // this is called on.
                animatorRunnable.initialize(showPolyLine);
            }
        }


        @Override
        public void run() {
            // The linear interpolator returns its input, so t is the share of 1500 ms elapsed: at
            // 750 ms t is 0.5 and the marker sits midway, by plain linear blending of latitude and
            // longitude.
            long elapsed = SystemClock.uptimeMillis() - start;
            double t = interpolator.getInterpolation((float) elapsed / ANIMATE_SPEEED);
            Log.w("interpolator", t + "");
            double lat = t * endLatLng.latitude + (1 - t) * beginLatLng.latitude;
            double lng = t * endLatLng.longitude + (1 - t) * beginLatLng.longitude;

            Log.w("lat. lng", lat + "," + lng + "");

            LatLng newPosition = new LatLng(lat, lng);
            Log.w("newPosition", newPosition + "");

            trackingMarker.setPosition(newPosition);

            if (showPolyline) {
                updatePolyLine(newPosition);
            }

            // Frames repeat every 16 ms until t reaches 1; then, if a newest position exists, the
            // endpoints are read again and the clock restarted, so the next leg starts from the
            // current pair.
            if (t < 1.0) {
                mHandler.postDelayed(this, 16);
            } else {
                if (newLocationExecutor != null) {

                    endLatLng = getEndLatLng();
                    beginLatLng = getBeginLatLng();

                    start = SystemClock.uptimeMillis();


                    LatLng begin = getBeginLatLng();
                    LatLng end = getEndLatLng();


                    // Bearing from the old to the new position, offset by BEARING_OFFSET, with the
                    // map's current zoom and the tilt field.
                    float bearingL = bearingBetweenLatLngs(begin, end);

                    CameraPosition cameraPosition =
                            new CameraPosition.Builder()
                                    .target(end)
                                    .bearing(bearingL + BEARING_OFFSET)
                                    .tilt(tilt)
                                    .zoom(mMap.getCameraPosition().zoom)
                                    .build();

                    start = SystemClock.uptimeMillis();
                    mHandler.postDelayed(animatorRunnable, 16);
                }
            }
        }


        private LatLng getEndLatLng() {
            return newLocationExecutor;
        }

        private LatLng getBeginLatLng() {
            return oldLocationExecutor;
        }
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An order was finished: the order and all driver tracking state are cleared so the
            // next position starts a new marker, and setupUIScreen brings back the booking panels.
            App.getInstance().currentOrder = null;
            selectedMarker = null;
            newLocationExecutor = null;
            oldLocationExecutor = null;
            setupUIScreen();
        }
    };
}
