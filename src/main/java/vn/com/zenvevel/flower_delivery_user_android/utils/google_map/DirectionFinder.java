/*
 * Fetches routes between two free-text places from the directions endpoint of the configured
 * server and turns them into Route objects with decoded polylines. execute builds the URL and
 * reports the start on the calling thread. A new thread then downloads the body, parses each route
 * and posts the list to the main looper. parseRoutes reads only the first leg of each route, and
 * decodePolyline expands that route's overview polyline into points. The only state a lookup uses
 * is the three final fields, so one finder can run execute more than once.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils.google_map;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.ServiceGenerator;
import vn.com.zenvevel.flower_delivery_user_android.utils.L;
import vn.com.zenvevel.flower_delivery_user_android.utils.Settings;

/**
 * Looks up the routes between two addresses at the server's maps/api/directions/json, on a
 * background thread, and hands them to the listener on the main thread. The server base is the
 * one ServiceGenerator uses.
 */
public class DirectionFinder {
    private final DirectionFinderListener listener;
    private final String origin;
    private final String destination;

    public DirectionFinder(DirectionFinderListener listener, String origin, String destination) {
        this.listener = listener;
        this.origin = origin;
        this.destination = destination;
    }

    /**
     * A failed lookup is only logged, so the listener hears nothing after onDirectionFinderStart.
     */
    public void execute() throws UnsupportedEncodingException {
        // When the system property is set, it replaces Settings.URL_SERVER as the base. The path
        // is appended straight after the base, so the base must end with a slash.
        final String url = System.getProperty(ServiceGenerator.SERVER_URL_PROPERTY, Settings.URL_SERVER)
                + "maps/api/directions/json?origin=" + URLEncoder.encode(origin, "utf-8")
                + "&destination=" + URLEncoder.encode(destination, "utf-8");
        // This runs on the caller's thread before any network work, so it comes before any
        // onDirectionFinderSuccess.
        listener.onDirectionFinderStart();
        new Thread(() -> {
            try {
                final List<Route> routes = parseRoutes(download(url));
                // The result is posted to the main looper so listeners may touch views. An empty
                // routes array still arrives as an empty list.
                new Handler(Looper.getMainLooper()).post(() -> listener.onDirectionFinderSuccess(routes));
            } catch (IOException | JSONException e) {
                L.e("DirectionFinder", String.valueOf(e));
            }
        }).start();
    }

    private String download(String link) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // getInputStream throws IOException for an error status, and execute only logs it.
        // try-with-resources closes the reader before finally disconnects.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line).append('\n');
            }
            return buffer.toString();
        } finally {
            connection.disconnect();
        }
    }

    private List<Route> parseRoutes(String data) throws JSONException {
        List<Route> routes = new ArrayList<>();
        JSONArray jsonRoutes = new JSONObject(data).getJSONArray("routes");
        for (int i = 0; i < jsonRoutes.length(); i++) {
            JSONObject jsonRoute = jsonRoutes.getJSONObject(i);
            // Only the first leg is read, so a route with waypoints is described by its first
            // stretch alone. A missing key throws JSONException and drops the whole answer.
            JSONObject jsonLeg = jsonRoute.getJSONArray("legs").getJSONObject(0);
            JSONObject jsonDistance = jsonLeg.getJSONObject("distance");
            JSONObject jsonStart = jsonLeg.getJSONObject("start_location");
            JSONObject jsonEnd = jsonLeg.getJSONObject("end_location");

            Route route = new Route();
            route.distance = new Distance(jsonDistance.getString("text"), jsonDistance.getInt("value"));
            route.startAddress = jsonLeg.getString("start_address");
            route.endAddress = jsonLeg.getString("end_address");
            route.startLocation = new LatLng(jsonStart.getDouble("lat"), jsonStart.getDouble("lng"));
            route.endLocation = new LatLng(jsonEnd.getDouble("lat"), jsonEnd.getDouble("lng"));
            route.points = decodePolyline(jsonRoute.getJSONObject("overview_polyline").getString("points"));
            routes.add(route);
        }
        return routes;
    }

    /**
     * Decodes the encoded polyline format: each coordinate is a zig-zag signed delta in 1e-5
     * degrees, written as 5-bit chunks offset by 63, with 0x20 marking that another chunk follows.
     */
    private List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // lat and lng accumulate across points because each pair is a delta from the previous
        // point. For example, in "A@", 'A' is 65, and 65 - 63 = 2, which is below 0x20, so it is
        // one chunk; 2 is even, so the delta is 2>>1 = 1. '@' gives 1, which is odd, so the delta
        // is ~(1>>1) = -1. The point is (0.00001, -0.00001).
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int chunk;
                int shift = 0;
                int result = 0;
                do {
                    chunk = encoded.charAt(index++) - 63;
                    result |= (chunk & 0x1f) << shift;
                    shift += 5;
                } while (chunk >= 0x20);
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }
}
