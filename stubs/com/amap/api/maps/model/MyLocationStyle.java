// Stand-in for the AMap map SDK's MyLocationStyle (only the type changes what the stand-in map does).
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /** AMap's default: follow the fix and move the camera to it. */
    private int myLocationType = 4;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
