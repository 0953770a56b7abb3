// Stand-in for the AMap search SDK's GeocodeSearch: reverse geocoding from the stand-in's place list, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

public class GeocodeSearch {
    /** AMap's codes: success, and a point outside the area the service covers (no result). */
    private static final int SUCCESS = 1000;
    private static final int OUT_OF_SERVICE = 3000;
    /** Metres: a point farther than this from every district of the list has no address. */
    private static final double REACH = 50000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The nearest district of the list names the point; the nearest place within the query's radius,
     * if any, ends the formatted address. A point out of every district's reach gets no result.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        double lat = query.point.getLatitude();
        double lng = query.point.getLongitude();
        PlaceList.District district = PlaceList.nearestDistrict(lat, lng);
        PlaceList.City city = PlaceList.city(district.city);
        PlaceList.Place nearest = null;
        double best = query.radius;
        for (PlaceList.Place place : PlaceList.places()) {
            double d = PlaceList.distance(lat, lng, place.lat, place.lng);
            if (d <= best) {
                best = d;
                nearest = place;
            }
        }
        String format = (city.province.equals(city.name) ? "" : city.province) + city.name + district.name
                + (nearest == null ? "" : nearest.address + nearest.name);
        boolean outside = PlaceList.distance(lat, lng, district.lat, district.lng) > REACH;
        final RegeocodeResult result = outside ? null : new RegeocodeResult(new RegeocodeAddress(format, city.name, city.cityCode, district.name, district.adCode));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(result, result == null ? OUT_OF_SERVICE : SUCCESS);
            }
        });
    }
}
