// Stand-in for the AMap map SDK's Marker: a position (or a screen pixel it is pinned to) and an attached object.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private Point pinnedPixel;
    private Object object;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        // The options' icon is not kept, so nothing is drawn, where an AMap marker shows its icon.
        this.position = options.getPosition();
    }

    /** A marker pinned to a pixel stays there when the camera moves: its position is what lies under it. */
    public LatLng getPosition() {
        if (pinnedPixel != null) return map.getProjection().fromScreenLocation(pinnedPixel);
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        pinnedPixel = new Point(x, y);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
