// Stand-in for the AMap map SDK's AMap: no rendering; it keeps camera, markers and listeners, and takes my location from the location stand-in.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    /** A tap this close (pixels) to a place of the list is a tap on its label. */
    private static final int POI_TOUCH_RADIUS = 24;
    /** Touch size of a marker without an icon. */
    private static final int DEFAULT_MARKER_SIZE = 48;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private final Map<Marker, BitmapDescriptor> markers = new LinkedHashMap<>();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private Location myLocation;

    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnPOIClickListener poiClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves at once; the camera-change listener hears the move and its end. */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.position);
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.put(marker, options.getIcon());
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    /** Enabling takes a fresh device fix; types 1-4 of the style move the camera to it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (!enabled) return;
        locationClient = new AMapLocationClient(view.getContext());
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location.getErrorCode() != 0) return;
                myLocation = location;
                int type = myLocationStyle.getMyLocationType();
                if (type >= 1 && type <= 4) {
                    animateCamera(new CameraUpdate(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom, 0, 0)));
                }
                if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
            }
        });
        locationClient.startLocation();
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        this.poiClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    private void moveTo(CameraPosition position) {
        camera = position;
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    /** A tap on the view: the topmost marker under it, else a place label (when a POI listener is set), else the map. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        List<Marker> topFirst = new ArrayList<>(markers.keySet());
        for (int i = topFirst.size() - 1; i >= 0; i--) {
            Marker marker = topFirst.get(i);
            Bitmap icon = markers.get(marker) == null ? null : markers.get(marker).getBitmap();
            int width = icon == null ? DEFAULT_MARKER_SIZE : icon.getWidth();
            int height = icon == null ? DEFAULT_MARKER_SIZE : icon.getHeight();
            Point anchor = projection.toScreenLocation(marker.getPosition());
            // anchored at the bottom centre of its icon
            if (x >= anchor.x - width / 2f && x <= anchor.x + width / 2f && y >= anchor.y - height && y <= anchor.y) {
                // The listener's return value is ignored here, so returning false triggers no
                // default action; in AMap, false lets the map centre on the marker and show its
                // info window.
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                return;
            }
        }
        if (poiClickListener != null) {
            for (PlaceList.Place place : PlaceList.places()) {
                LatLng latLng = new LatLng(place.lat, place.lng);
                Point point = projection.toScreenLocation(latLng);
                if (Math.hypot(point.x - x, point.y - y) <= POI_TOUCH_RADIUS) {
                    poiClickListener.onPOIClick(new Poi(place.name, latLng, place.id));
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    /** A finger drag by (dx, dy) pixels pans the map with it. */
    void drag(float dx, float dy) {
        Point centre = new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy));
        moveTo(new CameraPosition(getProjection().fromScreenLocation(centre), camera.zoom, camera.tilt, camera.bearing));
    }

    void dragEnd() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    void destroy() {
        setMyLocationEnabled(false);
    }
}
