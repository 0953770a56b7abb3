// Stand-in for the AMap navigation SDK's AMapNaviCross (a type of the navigation listener; the stand-in navigator fills nothing in).
package com.amap.api.navi.model;

public class AMapNaviCross {
}
