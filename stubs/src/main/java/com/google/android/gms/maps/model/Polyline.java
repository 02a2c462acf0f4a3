/* Stand-in for the Google Maps SDK's Polyline: a line the GoogleMap stand-in lists until removed or cleared. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> polylines;
    private List<LatLng> points;

    /**
     * polylines is the list of the map the line is on; the options' points are copied.
     */
    public Polyline(List<Polyline> polylines, PolylineOptions options) {
        this.polylines = polylines;
        this.points = new ArrayList<>(options.points);
    }

    /**
     * Returns a copy: changes show only after setPoints.
     */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void remove() {
        polylines.remove(this);
    }
}
