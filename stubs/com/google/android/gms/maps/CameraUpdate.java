// Stand-in for Google Maps SDK's CameraUpdate (the map needs the Google Play services app, absent here): a change of camera applied at once.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class CameraUpdate {
    static final float MIN_ZOOM = 2;
    static final float MAX_ZOOM = 21;

    abstract CameraPosition apply(CameraPosition current, int width, int height);

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Web-Mercator zoom at which the bounds fill a width x height pixel view of 256-pixel tiles. */
    static float fitZoom(LatLngBounds bounds, int width, int height) {
        // A view with no size falls back to 1080 by 1920 here, while the Maps SDK throws
        // IllegalStateException for a bounds update before the map has been laid out.
        if (width <= 0 || height <= 0) {
            width = 1080;
            height = 1920;
        }
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = MAX_ZOOM;
        if (lngFraction > 0) {
            zoom = Math.min(zoom, Math.log(width / 256.0 / lngFraction) / Math.log(2));
        }
        if (latFraction > 0) {
            zoom = Math.min(zoom, Math.log(height / 256.0 / latFraction) / Math.log(2));
        }
        return clampZoom((float) zoom);
    }

    private static double mercator(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }
}
