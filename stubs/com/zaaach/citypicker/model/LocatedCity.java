// Stand-in for citypicker's LocatedCity: the city the device is in, listed first by the picker.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    private final String adCode;

    public LocatedCity(String name, String cityCode, String adCode) {
        super(name, cityCode);
        this.adCode = adCode;
    }
}
