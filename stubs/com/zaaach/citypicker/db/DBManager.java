// Stand-in for citypicker's DBManager: the picker's cities, taken from the place list the AMap stand-ins share.
package com.zaaach.citypicker.db;

import android.content.Context;

import com.amap.api.services.core.PlaceList;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
    private static List<City> cities;

    /**
     * The context is ignored here; the library uses it to copy its bundled city database.
     */
    public DBManager(Context context) {
    }

    /** Loads the cities of the place list (once) for the picker. */
    public void setCities() {
        synchronized (DBManager.class) {
            if (cities != null) return;
            List<City> loaded = new ArrayList<>();
            for (PlaceList.City city : PlaceList.cities()) loaded.add(new City(city.name, city.cityCode));
            cities = loaded;
        }
    }

    public List<City> getAllCities() {
        setCities();
        return cities;
    }
}
