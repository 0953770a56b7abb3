/*
 * Runs a one-shot AMap location request. getLocation builds a new high-accuracy client, and the
 * shared listener destroys that client on the first non-null result, passing a successful fix to
 * the stored callback or showing a failure toast. The chained form new
 * LocationHelper().setLocationCallback(cb).getLocation(context) sets the callback first.
 */
package com.galnero.lww.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import unnamed.LocationCallback;
import unnamed.ToastUtils;

/**
 * 获取定位信息
 *
 */

public class LocationHelper {
    /**
     * Replaced by every getLocation call; the listener reads this field, so it destroys whichever
     * client was created last.
     */
    public AMapLocationClient locationClient = null;
    private AMapLocationClientOption clientOption = null;
    private AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored and the client is not destroyed, so a later result can
            // still arrive.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    Log.e("LatLng", location.getLatitude() + "" + location.getLongitude());
                    locationClient.onDestroy();
                    // The callback must be set through setLocationCallback before the fix arrives.
                    locationCallback.locationSuccess(location);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    ToastUtils.showShort("定位失败");
                    locationClient.onDestroy();
                }
            }
        }
    };

    private LocationCallback locationCallback;

    public void getLocation(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(locationListener);
        clientOption = new AMapLocationClientOption();
        //定位成功后，回调callback方法回调定位信息
        setLocationCallback(locationCallback);
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // An interval of 3500 ms would allow repeated fixes, but the listener destroys the client
        // after the first result.
        clientOption.setInterval(3500);
        locationClient.setLocationOption(clientOption);
        locationClient.startLocation();

    }
    public LocationHelper setLocationCallback(LocationCallback callback) {
        this.locationCallback = callback;
        return this;
    }
}
