// Stand-in for the AMap navigation SDK's RouteOverLay: draws nothing; zoomToSpan moves the map's camera over the route.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private final Context context;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
        this.context = context;
    }

    public void setTrafficLine(boolean enabled) {
    }

    public void setStartPointBitmap(Bitmap bitmap) {
    }

    public void setEndPointBitmap(Bitmap bitmap) {
    }

    public void setWayPointBitmap(Bitmap bitmap) {
    }

    /**
     * An empty body, where the SDK's addToMap puts the route's polyline and its start, end and
     * waypoint markers on the map.
     */
    public void addToMap() {
    }

    public void removeFromMap() {
    }

    public void setRouteOverlayVisible(boolean visible) {
    }

    public void setLightsVisible(boolean visible) {
    }

    public void setTransparency(float transparency) {
    }

    public void setZindex(int zIndex) {
    }

    /** Centres the camera on the route's bounds, zoomed so they fill most of the screen. */
    public void zoomToSpan() {
        double south = 90, north = -90, west = 180, east = -180;
        for (NaviLatLng point : path.getCoordList()) {
            south = Math.min(south, point.getLatitude());
            north = Math.max(north, point.getLatitude());
            west = Math.min(west, point.getLongitude());
            east = Math.max(east, point.getLongitude());
        }
        CameraPosition camera = map.getCameraPosition();
        Projection projection = map.getProjection();
        Point southWest = projection.toScreenLocation(new LatLng(south, west));
        Point northEast = projection.toScreenLocation(new LatLng(north, east));
        double spanX = Math.max(1, Math.abs(northEast.x - southWest.x));
        double spanY = Math.max(1, Math.abs(northEast.y - southWest.y));
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        double scale = Math.min(screen.widthPixels * 0.8 / spanX, screen.heightPixels * 0.8 / spanY);
        float zoom = (float) Math.max(3, Math.min(19, camera.zoom + Math.log(scale) / Math.log(2)));
        LatLng centre = new LatLng((south + north) / 2, (west + east) / 2);
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(centre, zoom, 0, 0)));
    }
}
