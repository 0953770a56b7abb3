// Stand-in for the AMap navigation SDK's AMapModelCross (a type of the navigation listener; the stand-in navigator fills nothing in).
package com.amap.api.navi.model;

public class AMapModelCross {
}
