/* Stand-in for the Google Maps SDK's SupportMapFragment: an empty map view (id 1) beside a my-location button (id 2, RelativeLayout params); serves a GoogleMap stand-in. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getContext());
        View mapSurface = new View(getContext());
        mapSurface.setId(1);
        layout.addView(mapSurface, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View myLocationButton = new View(getContext());
        myLocationButton.setId(2);
        layout.addView(myLocationButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        map = new GoogleMap(mapSurface);
        return layout;
    }

    /**
     * Delivers the map on the main thread after the current work, once the view exists.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
