/*
 * Gives positions between two map points. Spherical converts both points to radians and finds the
 * central angle between them. It then blends their unit vectors with slerp weights and converts
 * the result back to degrees.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import com.google.android.gms.maps.model.LatLng;

/**
 * Gives the point a fraction of the way from one position to another.
 */
public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng from, LatLng to);

    /**
     * Follows the great circle between the two points.
     */
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            // Central angle between the points (haversine).
            double sinHalfLat = Math.sin((toLat - fromLat) / 2);
            double sinHalfLng = Math.sin((toLng - fromLng) / 2);
            double angle = 2 * Math.asin(Math.sqrt(sinHalfLat * sinHalfLat
                    + Math.cos(fromLat) * Math.cos(toLat) * sinHalfLng * sinHalfLng));
            double sinAngle = Math.sin(angle);
            // sinAngle is near zero when the points coincide or lie opposite each other. The
            // weights would divide by it, so the end point is returned instead.
            if (sinAngle < 1E-12) {
                return to;
            }
            // At fraction 0, a is 1 and b is 0, which gives the start point. At fraction 1, a is 0
            // and b is 1, which gives the end point.
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;
            double x = a * Math.cos(fromLat) * Math.cos(fromLng) + b * Math.cos(toLat) * Math.cos(toLng);
            double y = a * Math.cos(fromLat) * Math.sin(fromLng) + b * Math.cos(toLat) * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);
            // atan2 takes latitude from z against the horizontal length and longitude from y and
            // x.
            return new LatLng(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x)));
        }
    }
}
