// Stand-in for AMap's JSON helper: JSON text of a map, handing on to Gson.
package com.amap.api.col.sln3;

import com.google.gson.Gson;

import java.util.Map;

public class a {
    public static String a(Map map) {
        return new Gson().toJson(map);
    }
}
