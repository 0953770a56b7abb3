// Stand-in for the AMap location SDK's AMapLocationClient: takes the device fix from Android's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.amap.api.services.core.PlaceList;

/**
 * Each startLocation() reports one result, on the main thread: the newest last-known fix of the GPS,
 * network and passive providers (a run sets it, e.g. with Robolectric's ShadowLocationManager), named
 * after the nearest district of the place list; with no fix, an error code and info.
 */
public class AMapLocationClient {
    private static final int ERROR_LOCATION_PERMISSION = 12;
    private static final int ERROR_NO_FIX = 13;
    private static final int TYPE_GPS = 1;
    private static final int TYPE_CACHE = 4;
    private static final int TYPE_WIFI = 5;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here, so its mode and interval change nothing; AMap's client applies
     * them and keeps reporting fixes at the interval unless it is set to locate once.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * As on a device, the fix comes after the screen that asked for it is drawn: posted from the next
     * frame, it runs once that frame's layout is done (frame callbacks run before the layout).
     */
    public void startLocation() {
        final AMapLocation location = locate();
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && listener != null) listener.onLocationChanged(location);
                    }
                });
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            }
        } catch (SecurityException e) {
            return failure(ERROR_LOCATION_PERMISSION, "缺少定位权限");
        }
        if (best == null) {
            return failure(ERROR_NO_FIX, "定位失败，没有可用的定位信息");
        }
        AMapLocation location = new AMapLocation(best);
        if (LocationManager.GPS_PROVIDER.equals(best.getProvider())) {
            location.locationType = TYPE_GPS;
        } else if (LocationManager.NETWORK_PROVIDER.equals(best.getProvider())) {
            location.locationType = TYPE_WIFI;
        } else {
            location.locationType = TYPE_CACHE;
        }
        PlaceList.District district = PlaceList.nearestDistrict(best.getLatitude(), best.getLongitude());
        PlaceList.City city = PlaceList.city(district.city);
        location.city = city.name;
        location.cityCode = city.cityCode;
        location.adCode = district.adCode;
        location.district = district.name;
        return location;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        location.errorInfo = info;
        return location;
    }
}
