// Stand-in for the AMap search SDK's GeocodeAddress (a type of the geocode listener; the stand-in does no forward geocoding).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private LatLonPoint latLonPoint;

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
