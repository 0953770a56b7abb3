// Stand-in for the AMap search SDK's Tip: one input suggestion.
package com.amap.api.services.help;

public class Tip {
    private String name;
    private String address;
    private String poiID;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setID(String poiID) {
        this.poiID = poiID;
    }

    public String getPoiID() {
        return poiID;
    }
}
