package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Slides a marker from where it is to a new position.
 */
public class MarkerAnimation {
    private static final long DURATION = 3000;

    /**
     * Must run on a thread with a Looper (the main thread): each frame moves the marker along the
     * interpolator's path.
     */
    public static void animateMarkerToICS(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation ->
                marker.setPosition(latLngInterpolator.interpolate(animation.getAnimatedFraction(), startPosition, finalPosition)));
        animator.start();
    }
}
