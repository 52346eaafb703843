// Stand-in for Google Maps SDK's GoogleMap (the map needs the Google Play services app, absent here): keeps what the app draws and the camera.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap() {
    }

    void setView(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        return circle;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /**
     * Moves the camera at once and calls onFinish before returning, ignoring durationMs, while the
     * Maps SDK animates over that time and calls onFinish or onCancel later.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        applyCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void applyCamera(CameraUpdate update) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        camera = update.apply(camera, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Always 21 here, and the minimum is always 2, while the Maps SDK's limits depend on the map
     * type and the place shown.
     */
    public float getMaxZoomLevel() {
        return CameraUpdate.MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return CameraUpdate.MIN_ZOOM;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * Only stores the flag, so no location is read or drawn and no permission is checked, while
     * the Maps SDK throws SecurityException without a location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    /** What the map draws now, in the order added (live lists). */
    public List<Marker> getMarkers() {
        return markers;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }

    public List<Polygon> getPolygons() {
        return polygons;
    }

    public List<Circle> getCircles() {
        return circles;
    }

    /** The marker whose info window is open, or null. */
    public Marker getShownInfoWindowMarker() {
        for (Marker marker : markers) {
            if (marker.isInfoWindowShown()) {
                return marker;
            }
        }
        return null;
    }

    /** A tap on a marker: the listener first; unless it consumes the tap the info window opens. */
    public void performMarkerClick(Marker marker) {
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            marker.showInfoWindow();
        }
    }

    /** A tap on the map away from any marker. */
    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
