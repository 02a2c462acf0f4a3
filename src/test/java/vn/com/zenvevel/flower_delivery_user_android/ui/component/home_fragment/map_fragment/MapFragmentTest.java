/*
 * Robolectric tests of the map tab on the home screen. They cover a location fix filling the
 * "from" field and drawing nearby drivers, the prompt to switch location on, and the removal of
 * the map's broadcast receiver when the screen closes. They also cover server answers without
 * data, picking places to get route and price, the receiver checks before booking, and tracking
 * the driver of an order in progress. Each test first signs in, grants location permissions and
 * enables GPS. The helpers start the home screen, wait for its map, start the location service the
 * map requested and push a GPS fix through it. A shadow geocoder places every point at one street
 * address, or fails when set offline.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.GPSService;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.LocationMonitoringService;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10.OrderConfirmActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10.WaitingDriverActivity;

/**
 * Registers the shadow geocoder, so every Geocoder lookup in these tests goes through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapFragmentTest.RoseMarketGeocoder.class)
public class MapFragmentTest {
    /**
     * The full address the shadow geocoder returns for any point; it becomes the from field text
     * and the origin marker's title.
     */
    private static final String ROSE_MARKET = "12 Petal Street, Lotus Ward, Old Quarter, Florivale";
    private static final String LILY_PARK = "8 Lily Road, Jade Ward, Riverside, Florivale";
    private static final String HARBOR_MALL = "200 Harbor Boulevard, Anchor Ward, Harbor District, Florivale";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithLocationOn() {
        // The flag is static and one test sets it true, so it is reset here; otherwise later
        // tests' lookups would throw.
        RoseMarketGeocoder.offline = false;
        Api.signIn();
        // With permissions granted and GPS on, the map can ask for location without a permission
        // prompt or a settings dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void locationFixFillsFromAndShowsNearbyDrivers() {
        HomeActivity home = startHome();
        GoogleMap map = map(home);
        runLocationService();
        fixAtRoseMarket(home);
        // Driver markers are drawn once the nearby-driver answer arrives, after the fix.
        assertTrue(Host.waitUntil(() -> !map.getMarkers().isEmpty()));
        assertEquals(ROSE_MARKET, Host.text(home, R.id.tvFormAddress));
        // The camera moves exactly onto the fix at 10.78, 106.70.
        assertEquals(10.78, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(106.70, map.getCameraPosition().target.longitude, 1e-9);
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void fixAfterLocationIsSwitchedOnFillsFrom() {
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Every provider is off, so the map shows the dialog asking to turn location on.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // On a phone the passive provider gets only fixes that others ask for; Robolectric hands it every one.
        locations.setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false);
        HomeActivity home = startHome();
        map(home);
        runLocationService();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Host.nextIntent().getAction());
        // Turning GPS back on stands in for the user's action in settings; the next fix must still
        // reach the from field.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fixAtRoseMarket(home);
        assertEquals(ROSE_MARKET, Host.text(home, R.id.tvFormAddress));
    }

    @Test
    public void aClosedMapTakesNoMoreLocationFixes() throws ReflectiveOperationException {
        // The manager outlives each test, with the receivers of the maps other tests left open.
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        // The field is private, so reflection is needed to count the registered receivers.
        receivers.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(app));
        // A count is compared rather than a fresh total, because receivers from other tests
        // remain.
        int before = registered.size();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Opening the home screen registers exactly one receiver, and destroying it must
        // unregister that same one.
        assertEquals(before + 1, registered.size());
        home.pause().stop().destroy();
        assertEquals(before, registered.size());
    }

    @Test
    public void positionAnswersWithoutDataDrawNoDriver() throws IOException {
        // A loopback server on port 0 (any free port) answers every path with status 200 and no
        // data field.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            byte[] answer = "{\"status\":200,\"message\":\"OK\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        empty.start();
        // Saves the real server URL so the finally block can restore it.
        String live = Host.SERVER.url();
        // Points the server_url property at the empty server until the finally block restores it.
        System.setProperty("flower_delivery.server_url", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        // Each request runs at once, so its answer is handled before the screen is set up; what
        // an answer's handler throws would end the app.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected rather than thrown, so the test
        // can assert that there were none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // With no data in the answer, no driver markers are drawn.
            assertTrue(map(startHome()).getMarkers().isEmpty());
            // A current order with an executor makes the next home screen open in tracking mode
            // with the driver's name.
            App.getInstance().currentOrder = new Gson().fromJson("{\"id\":\"1\",\"executor\":{\"id\":\"1\",\"fullname\":\"Lan\"}}", OrderItem.class);
            HomeActivity tracking = startHome();
            assertEquals("Lan", Host.text(tracking, R.id.tvDriverName));
            // The position answer has no data, so no untitled driver marker appears.
            assertNull(driver(map(tracking)));
            assertEquals(List.of(), crashes);
        } finally {
            // Resetting removes both the scheduler hook and the error hook for later tests.
            RxJavaPlugins.reset();
            System.setProperty("flower_delivery.server_url", live);
            empty.stop(0);
        }
    }

    @Test
    public void pickingFromAndToShowsRouteAndPriceOfTheChosenService() {
        HomeActivity home = startHome();
        GoogleMap map = map(home);
        // An empty entry does not close the autocomplete screen.
        assertFalse(pick(home, R.id.llOrigin, "").isFinishing());
        pick(home, R.id.llOrigin, "Rose Market");
        pick(home, R.id.tvToAddress, "Harbor Mall");
        assertTrue(Host.waitUntil(() -> Host.text(home, R.id.tvTotalPrice).length() > 0));
        assertEquals("Rose Market", Host.text(home, R.id.tvFormAddress));
        // The server's figures for Rose Market to Harbor Mall with the default service are 3.12 km
        // and 30,585 VND.
        assertEquals("3.12 km", Host.text(home, R.id.tvDistance));
        assertEquals("30,585 VND", Host.text(home, R.id.tvTotalPrice));
        // The origin marker comes first and the destination second, each titled with its geocoded
        // address.
        assertEquals(ROSE_MARKET, map.getMarkers().get(0).getTitle());
        assertEquals(HARBOR_MALL, map.getMarkers().get(1).getTitle());
        assertTrue(map.getPolylines().size() > 1);

        Host.click(home, R.id.llChooseService);
        Host.click(home, R.id.llOfoFlower);
        // The same route with the Flower delivery service costs 54,936 VND.
        assertTrue(Host.waitUntil(() -> Host.text(home, R.id.tvTotalPrice).equals("54,936 VND")));
        assertEquals("Flower delivery", Host.text(home, R.id.tvServiceName));

        // With the geocoder failing, a new destination still updates the distance to 1.76 km, but
        // both stored geolocations stay null.
        RoseMarketGeocoder.offline = true;
        pick(home, R.id.tvToAddress, "Lily Park");
        assertTrue(Host.waitUntil(() -> Host.text(home, R.id.tvDistance).equals("1.76 km")));
        assertNull(App.getInstance().orderTempItem.getOrder_geolocation_start());
        assertNull(App.getInstance().orderTempItem.getOrder_geolocation_end());
    }

    @Test
    public void continueChecksReceiverThenConfirmBooksTheOrder() {
        HomeActivity home = startHome();
        map(home);
        runLocationService();
        fixAtRoseMarket(home);
        // The destination is picked by its full address, which then appears on the confirm screen.
        pick(home, R.id.tvToAddress, LILY_PARK);
        assertTrue(Host.waitUntil(() -> Host.text(home, R.id.tvTotalPrice).length() > 0));
        // Continue checks the receiver fields in order: name, then an empty phone, then a
        // nine-digit phone; the ten-digit number passes.
        Host.click(home, R.id.tvContinue);
        assertEquals(home.getString(R.string.err_empty_fullname), ShadowToast.getTextOfLatestToast());
        Host.type(home, R.id.etFullname, "Hoa Le");
        Host.click(home, R.id.tvContinue);
        assertEquals(home.getString(R.string.err_empty_phone), ShadowToast.getTextOfLatestToast());
        Host.type(home, R.id.etPhone, "091234567");
        Host.click(home, R.id.tvContinue);
        assertEquals(home.getString(R.string.err_invalid_phone), ShadowToast.getTextOfLatestToast());
        Host.type(home, R.id.etPhone, "0912345678");
        Host.click(home, R.id.tvContinue);

        Activity confirm = Host.next();
        assertEquals(OrderConfirmActivity.class, confirm.getClass());
        // The confirm screen's first six texts are the service, from, to, "name - phone", the
        // distance and the price.
        assertEquals(List.of("Bike delivery", ROSE_MARKET, LILY_PARK, "Hoa Le - 0912345678", "1.76 km", "23,775 VND"),
                Host.texts(confirm.getWindow().getDecorView()).subList(0, 6));
        Host.click(confirm, R.id.llConfirm);
        Intent waiting = Host.nextIntent();
        assertEquals(WaitingDriverActivity.class.getName(), waiting.getComponent().getClassName());
        String id = waiting.getStringExtra("order_id");
        // The server stored the receiver name entered on the map screen.
        assertEquals("Hoa Le", Api.order(id).get("name").getAsString());
        // An order left in progress would make a later home screen for this account track its
        // driver, as the last test shows.
        Api.cancel(id);
    }

    @Test
    public void orderInProgressTracksTheDriverUntilDone() {
        // The booked order has an executor, so the home screen opens in tracking mode.
        JsonObject order = Api.book();
        // Robolectric starts no service: this one runs already, so the first position answer finds it.
        ServiceController<GPSService> gps = Robolectric.buildService(GPSService.class).create();
        HomeActivity home = startHome();
        GoogleMap map = map(home);
        // The driver marker is the untitled one; waiting covers the first position answer.
        assertTrue(Host.waitUntil(() -> driver(map) != null));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlDriverInfo).getVisibility());
        assertEquals(order.getAsJsonObject("executor").get("fullname").getAsString(), Host.text(home, R.id.tvDriverName));
        LatLng first = driver(map).getPosition();
        // A later answer must move the driver, which proves the position is polled repeatedly.
        assertTrue(Host.waitUntil(() -> driver(map).getPosition().latitude != first.latitude));

        Host.click(home, R.id.rlDriverInfo);
        Intent detail = Host.nextIntent();
        assertEquals(DetailOrderActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("id").getAsString(), detail.getStringExtra("order_id"));

        // A DONE_ORDER broadcast ends tracking: the driver panel hides and the from/to panel
        // returns.
        app.sendBroadcast(new Intent("DONE_ORDER"));
        assertTrue(Host.waitUntil(() -> home.findViewById(R.id.rlDriverInfo).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llFromTo).getVisibility());
        // Destroys the service created above.
        gps.destroy();
        Api.cancel(order.get("id").getAsString());
    }

    private static HomeActivity startHome() {
        // setup() runs the full create, start and resume sequence, so the map fragment is attached
        // and visible.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static GoogleMap map(HomeActivity home) {
        // The map fragment is taken to be the home screen's first fragment.
        MapFragment fragment = (MapFragment) home.getSupportFragmentManager().getFragments().get(0);
        // A one-element array lets the callback hand the map out of the lambda; waitUntil lets
        // that callback run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        Host.waitUntil(() -> map[0] != null);
        return map[0];
    }

    /** Runs the location service the map asked for, as the system would. */
    private void runLocationService() {
        // Builds the service from the intent the screen asked to start, then calls create and
        // startCommand with flags 0 and startId 1.
        Robolectric.buildService(LocationMonitoringService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** A GPS fix at Rose Market, which the location service passes on to the map. */
    private void fixAtRoseMarket(HomeActivity home) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(10.78);
        fix.setLongitude(106.70);
        fix.setTime(System.currentTimeMillis());
        // The fix goes to the GPS provider's listeners, which includes the location service.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Waits until the geocoded address of the fix is shown.
        assertTrue(Host.waitUntil(() -> Host.text(home, R.id.tvFormAddress).length() > 0));
    }

    /** Taps a place field and types the place on the autocomplete screen it opens. */
    private static Activity pick(HomeActivity home, int field, String place) {
        Host.click(home, field);
        // Returns the autocomplete screen so a caller can check whether the entry closed it.
        return Host.answer(home, place);
    }

    /**
     * Place markers carry their address as the title, so the first untitled marker is the driver;
     * null if there is none.
     */
    private static Marker driver(GoogleMap map) {
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle() == null) {
                return marker;
            }
        }
        return null;
    }

    /** The phone's geocoder: every point is at Rose Market's street address, or offline none. */
    @Implements(Geocoder.class)
    public static class RoseMarketGeocoder {
        /** Whether the lookups fail, as they do without a network. */
        static boolean offline;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            if (offline) {
                throw new IOException("no network");
            }
            Address address = new Address(Locale.US);
            address.setAddressLine(0, ROSE_MARKET);
            address.setThoroughfare("12 Petal Street");
            address.setSubLocality("Lotus Ward");
            address.setSubAdminArea("Old Quarter");
            address.setAdminArea("Florivale");
            return Collections.singletonList(address);
        }
    }
}
