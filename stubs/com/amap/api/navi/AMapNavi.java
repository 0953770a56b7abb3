// Stand-in for the AMap navigation SDK's AMapNavi: plans one straight-line driving route through the given points and starts guiding along it.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The route runs start - way points - end in straight lines; its length is the sum of the great-circle
 * distances and its time that length at a fixed speed. Results reach the listeners on the main thread.
 */
public class AMapNavi {
    /** metres per second (50 km/h) */
    private static final double SPEED = 50 / 3.6;
    private static final int ERROR_START_POINT = 3;
    private static final int ERROR_END_POINT = 6;

    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new ArrayList<>();
    /** The navigation views between their onCreate and onDestroy. */
    final List<AMapNaviView> views = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int nextPathId = 12;

    private AMapNavi() {
    }

    /**
     * The context is ignored here, unlike the SDK, which uses it to set the navigator up.
     */
    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in plans a single route either way. */
    public void setMultipleRouteNaviMode(boolean multiple) {
    }

    /**
     * The strategy is ignored here, unlike the SDK, where it chooses the routing preference; the
     * result is the same straight-line route whatever is passed.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            final int errorCode = from == null || from.isEmpty() ? ERROR_START_POINT : ERROR_END_POINT;
            post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                        listener.onCalculateRouteFailure(errorCode);
                        listener.onCalculateRouteFailure(new AMapCalcRouteResult());
                    }
                }
            });
            return true;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to.get(0));
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            length += PlaceList.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
        final int pathId = nextPathId++;
        naviPaths.clear();
        naviPaths.put(pathId, new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / SPEED)));
        post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteSuccess(new int[]{pathId});
                    listener.onCalculateRouteSuccess(new AMapCalcRouteResult());
                }
            }
        });
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public boolean selectRouteId(int routeId) {
        return naviPaths.containsKey(routeId);
    }

    /**
     * Starts guiding along the planned route: the listeners hear onStartNavi(type) and the navigation
     * views show the route, on the main thread.
     */
    public boolean startNavi(final int type) {
        // After onStartNavi, no onLocationChange, onNaviInfoUpdate or onArriveDestination calls
        // follow here, unlike the SDK's navigator, which reports progress while guiding along the
        // route.
        if (naviPaths.isEmpty()) return false;
        final AMapNaviPath path = naviPaths.values().iterator().next();
        post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onStartNavi(type);
                }
                for (AMapNaviView view : new ArrayList<>(views)) {
                    view.guide(path);
                }
            }
        });
        return true;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
