package vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFragment;
import vn.com.zenvevel.flower_delivery_user_android.utils.L;

/**
 * Follows the device's location through the system LocationManager and broadcasts each fix
 * locally as ACTION_LOCATION_BROADCAST, with the coordinates as String extras extra_latitude and
 * extra_longitude.
 */
public class LocationMonitoringService extends Service implements LocationListener {
    public static final String ACTION_LOCATION_BROADCAST = LocationMonitoringService.class.getName() + ".LOCATION_BROADCAST";
    private LocationManager locationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Every provider, on or off, so that fixes arrive from one the user switches on later.
            // Requesting again with the same listener replaces the earlier request.
            for (String provider : locationManager.getProviders(false)) {
                locationManager.requestLocationUpdates(provider, MapFragment.LOCATION_UPDATE_MIN_TIME,
                        MapFragment.LOCATION_UPDATE_MIN_DISTANCE, this);
            }
        } catch (SecurityException e) {
            // Without location permission there are no updates until the map starts the service
            // again.
            L.e("LocationMonitoringService", e.getMessage());
        }
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        Intent intent = new Intent(ACTION_LOCATION_BROADCAST);
        intent.putExtra("extra_latitude", String.valueOf(location.getLatitude()));
        intent.putExtra("extra_longitude", String.valueOf(location.getLongitude()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
