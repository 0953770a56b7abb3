// Stand-in for the AMap map SDK's AMapUtils.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PlaceList;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Straight-line distance in metres. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        return (float) PlaceList.distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }
}
