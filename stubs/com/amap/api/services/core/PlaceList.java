// Stand-in helper for the AMap SDK stand-ins and citypicker: the one place list (places.json beside it) they all answer from.
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {

    public static final class City {
        public String name;
        public String pinyin;
        public String province;
        public String cityCode;
        public String adCode;
        public double lat;
        public double lng;
    }

    public static final class District {
        public String name;
        /** ad code of its city */
        public String city;
        public String adCode;
        public double lat;
        public double lng;
    }

    public static final class Place {
        public String id;
        public String name;
        public String type;
        public String address;
        /** ad code of its district */
        public String district;
        public double lat;
        public double lng;
    }

    private List<City> cities;
    private List<District> districts;
    private List<Place> places;

    private static PlaceList list;

    private static synchronized PlaceList get() {
        if (list == null) {
            try (InputStream in = PlaceList.class.getResourceAsStream("places.json")) {
                if (in == null) throw new IllegalStateException("places.json is not on the class path");
                list = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), PlaceList.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    public static List<City> cities() {
        return get().cities;
    }

    public static List<District> districts() {
        return get().districts;
    }

    public static List<Place> places() {
        return get().places;
    }

    public static City city(String adCode) {
        for (City city : cities()) if (city.adCode.equals(adCode)) return city;
        return null;
    }

    public static District district(String adCode) {
        for (District district : districts()) if (district.adCode.equals(adCode)) return district;
        return null;
    }

    public static Place place(String id) {
        for (Place place : places()) if (place.id.equals(id)) return place;
        return null;
    }

    /** The city a search names: by city code, ad code or name (with or without 市); null for none. */
    public static City findCity(String city) {
        if (city == null || city.isEmpty()) return null;
        for (City c : cities()) {
            if (city.equals(c.cityCode) || city.equals(c.adCode) || city.equals(c.name)
                    || city.equals(c.name.replace("市", ""))) return c;
        }
        return null;
    }

    /**
     * Places whose name, address or type holds the keyword (and whose type holds the category, if one
     * is given); those in the named city first, and only those when the search is limited to it.
     * No city (or one the list lacks) searches the whole list.
     */
    public static List<Place> search(String keyword, String category, String city, boolean cityLimit) {
        List<Place> inCity = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return inCity;
        String word = keyword.trim();
        City named = findCity(city);
        for (Place place : places()) {
            boolean matches = place.name.contains(word) || place.address.contains(word) || place.type.contains(word);
            if (!matches || (category != null && !category.isEmpty() && !place.type.contains(category))) continue;
            if (named == null || named.adCode.equals(district(place.district).city)) {
                inCity.add(place);
            } else if (!cityLimit) {
                elsewhere.add(place);
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }

    public static District nearestDistrict(double lat, double lng) {
        District nearest = null;
        double best = Double.MAX_VALUE;
        for (District district : districts()) {
            double d = distance(lat, lng, district.lat, district.lng);
            if (d < best) {
                best = d;
                nearest = district;
            }
        }
        return nearest;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
