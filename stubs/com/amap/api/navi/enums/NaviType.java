// Stand-in for the AMap navigation SDK's NaviType: the kind of guidance startNavi begins.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
}
