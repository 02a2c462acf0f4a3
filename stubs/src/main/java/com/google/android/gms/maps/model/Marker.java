/* Stand-in for the Google Maps SDK's Marker: a marker the GoogleMap stand-in lists until removed or cleared; nothing is drawn, so its icon is not kept. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private LatLng position;
    private final String title;

    /**
     * markers is the list of the map the marker is on.
     */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public void remove() {
        markers.remove(this);
    }
}
