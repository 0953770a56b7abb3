// Stand-in for the AMap search SDK's PoiItem: a place of the stand-in's place list.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adName;

    /**
     * This constructor takes an entry of the place list and looks up its district and city, unlike
     * the SDK's PoiItem, whose constructor takes an id, point, title and snippet.
     */
    public PoiItem(PlaceList.Place place) {
        PlaceList.District district = PlaceList.district(place.district);
        this.poiId = place.id;
        this.latLonPoint = new LatLonPoint(place.lat, place.lng);
        this.title = place.name;
        this.snippet = place.address;
        this.cityName = PlaceList.city(district.city).name;
        this.adName = district.name;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
