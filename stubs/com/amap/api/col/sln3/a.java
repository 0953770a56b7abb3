// Stand-in for the AMap SDK's internal JSON helper com.amap.api.col.sln3.a: JSON of a map, by Gson.
package com.amap.api.col.sln3;

import com.google.gson.Gson;

import java.util.Map;

public class a {
    public static String a(Map map) {
        return new Gson().toJson(map);
    }
}
