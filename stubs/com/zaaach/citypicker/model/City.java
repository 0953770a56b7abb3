// Stand-in for citypicker's City: a city of the place list the AMap stand-ins share.
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String cityCode;

    public City(String name, String cityCode) {
        this.name = name;
        this.cityCode = cityCode;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }
}
