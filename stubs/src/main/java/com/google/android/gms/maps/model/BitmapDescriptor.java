/* Stand-in for the Google Maps SDK's BitmapDescriptor: the image a marker is drawn with; nothing is drawn here, so it keeps none. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
