/*
 * Runs driving guidance in an AMapNaviView. The activity registers itself as a listener on the
 * AMapNavi singleton while the view model is built, and unregisters on destroy. Once the engine
 * reports it is ready, one of two paths runs. With latlng extras, it plans a drive route and
 * starts GPS guidance on the first route returned. Otherwise it selects the routeId from the
 * extras and starts at once. A failed plan shows a short toast and closes the screen.
 */
package com.galnero.lww.ui.activity;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.galnero.lww.BR;
import com.galnero.lww.R;

import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.NaviViewBinding;
import unnamed.NaviViewModel;
import unnamed.ToastUtils;

/**
 * Driving navigation (activity_navi_view). Extras: "latlng" = {fromLat, fromLng, toLat, toLng}, planned
 * here, or "routeId", a route already planned in the AMapNavi singleton.
 */
public class NaviActivity extends BaseActivity<NaviViewBinding, NaviViewModel> implements AMapNaviListener {
    /**
     * Process-wide engine from AMapNavi.getInstance, assigned in initViewModel.
     */
    private AMapNavi aMapNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap SDK asks every screen holding an AMapNaviView to hand it its lifecycle.
        binding.naviView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.naviView.onPause();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_navi_view;
    }

    @Override
    public int initVariableId() {
        return BR.navi;
    }

    @Override
    public NaviViewModel initViewModel() {
        // Registered while super.onCreate builds the view model, which happens before
        // binding.naviView.onCreate runs.
        aMapNavi = AMapNavi.getInstance(this);
        aMapNavi.addAMapNaviListener(this);
        return new NaviViewModel(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.naviView.onDestroy();
        // The singleton outlives this activity, so without this removal later engine callbacks
        // would still reach a destroyed screen.
        aMapNavi.removeAMapNaviListener(this);
    }

    @Override
    public void onInitNaviSuccess() {
        // Requires extras, because getExtras returns null when none were given.
        Bundle extras = getIntent().getExtras();
        // Expected layout: indexes 0 and 1 are the start latitude and longitude, and 2 and 3 are
        // the destination's. For example, {39.9, 116.4, 31.2, 121.5} plans from the first point to
        // the second.
        double[] latlng = extras.getDoubleArray("latlng");
        if (latlng != null) {
            // The waypoint list is null, and the last argument is the planning strategy passed
            // straight to the engine.
            aMapNavi.calculateDriveRoute(Collections.singletonList(new NaviLatLng(latlng[0], latlng[1])),
                    Collections.singletonList(new NaviLatLng(latlng[2], latlng[3])), null, 10);
        } else {
            // Without latlng, the route must already be planned in the singleton. getInt yields 0
            // if routeId is absent.
            aMapNavi.selectRouteId(extras.getInt("routeId"));
            aMapNavi.startNavi(NaviType.GPS);
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Uses the first id of the returned array and starts real GPS guidance on it, not
        // emulation.
        aMapNavi.selectRouteId(routeIds[0]);
        aMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // Every error code leads to the same toast, after which the screen closes.
        ToastUtils.showShort("路线规划失败");
        finish();
    }

    /**
     * This callback and the ones below do nothing. AMapNaviListener requires each to be
     * implemented, and this screen only acts on init success and the int-based route results.
     */
    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    /**
     * The AMapCalcRouteResult overloads are empty too, so in this class route outcomes are acted
     * on only through the int-based overloads above.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayId) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross modelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfos) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
    }
}
