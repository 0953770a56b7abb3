// Stand-in for the AMap navigation SDK's AMapNaviPath: a straight-line route through its points.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime) {
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
    }

    /** metres */
    public int getAllLength() {
        return allLength;
    }

    /** seconds */
    public int getAllTime() {
        return allTime;
    }

    /** Traffic lights on the way: a straight line passes none. */
    public List<NaviLatLng> getLightList() {
        return new ArrayList<>();
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }
}
