/*
 * Runs a map screen that centres on the user's first location fix and turns a tapped POI or a
 * search result into a destination marker with an address card. From there it either plans driving
 * routes or opens NaviActivity with coordinates or a chosen route id. A marker is placed only in
 * onPoiItemSearched, the answer to queryAddressByPoiId, which onPOIClick and the Messenger
 * callback both call. Planning flows from startRouteCommand through routePlan to
 * onCalculateRouteSuccess, which draws one overlay per path into routeOverlays and builds up to
 * three cards whose taps call changeRoute. routeOverlays, routeCalculated and routeId are shared
 * by these steps, and clearRoute resets them whenever the destination changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.galnero.lww.R;
import com.galnero.lww.ui.activity.NaviActivity;
import com.galnero.lww.ui.fragment.SearchAddressFragment;
import com.galnero.lww.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapNaviViewModel extends me.goldze.mvvmhabit.base.BaseViewModel implements AMap.OnPOIClickListener, AMapNaviListener, PoiSearch.OnPoiSearchListener {
    /**
     * Gives access to mapView, planBox (the row of route cards) and the search text; it is stored
     * before initMap runs, since initMap reads mapView.
     */
    public ActivityMapBinding binding;
    private AMap aMap;
    /**
     * While true, the next location fix moves the camera onto the user; the location listener sets
     * it to false and locateCommand sets it to true again.
     */
    private boolean isFirstLocate = true;
    public ObservableField<String> addressTitleText = new ObservableField<>("查询地址,加油站");
    public ObservableField<String> addressNameText = new ObservableField<>();
    public ObservableField<String> addressDetailText = new ObservableField<>();
    public ObservableField<String> distanceText = new ObservableField<>();
    /**
     * Picking a destination shows the address card and hides the route panel; startRouteCommand
     * does the reverse.
     */
    public ObservableInt addressVisibility = new ObservableInt(View.GONE);
    public ObservableInt routeVisibility = new ObservableInt(View.GONE);
    private MarkerOptions markerOptions;
    /**
     * The latest marker from addMarker; startRouteCommand and navigateCommand read its position as
     * the destination.
     */
    private Marker marker;
    /**
     * Created once in initMap with no query and used only for id lookups; keyword searches in
     * queryAddress build their own PoiSearch.
     */
    private PoiSearch poiSearch;
    /**
     * Read once from SpUtils in the constructor; it scopes keyword searches and is handed to the
     * search page.
     */
    private String cityCode;
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand locateCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // The next fix centres the camera on the user again.
            isFirstLocate = true;
            // Re-enabling location lets a fresh fix reach the listener set in initMap, which
            // recentres the camera because isFirstLocate is now true.
            aMap.setMyLocationEnabled(true);
        }
    });
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("cityCode", cityCode);
            // The constructor listens for a chosen result on the TOKEN_SEARCH_ADDRESS_POIID
            // message.
            startContainerActivity(SearchAddressFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand startRouteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the current fix (none before the first one or with location off) and the
            // placed marker.
            if (aMap.getMyLocation() == null) return;
            addressVisibility.set(View.GONE);
            routeVisibility.set(View.VISIBLE);
            // Start is the current fix and end is the marker, so each plan has exactly one start
            // and one end, with wayPoints left empty.
            NaviLatLng startPoint = new NaviLatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
            NaviLatLng endPoint = new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            // 只保留本次规划的起点和终点
            startPoints.clear();
            endPoints.clear();
            startPoints.add(startPoint);
            endPoints.add(endPoint);
            routePlan();   // 发起规划

        }
    });
    public BindingCommand navigateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same guard as startRouteCommand: without a location fix nothing is opened.
            if (aMap.getMyLocation() == null) return;
            Bundle bundle = new Bundle();
            // Packed in this order: start latitude, start longitude, destination latitude,
            // destination longitude.
            double[] latlng = new double[]{
                    aMap.getMyLocation().getLatitude(),
                    aMap.getMyLocation().getLongitude(),
                    marker.getPosition().latitude,
                    marker.getPosition().longitude};
            bundle.putDoubleArray("latlng", latlng);
            startActivity(NaviActivity.class, bundle);
        }
    });
    public BindingCommand navigateRouteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Sends the id last chosen in changeRoute; before any route is chosen it holds the int
            // default 0.
            bundle.putInt("routeId", routeId);
            startActivity(NaviActivity.class, bundle);
        }
    });

    // 以下是规划路线功能使用的函数

    // 规划路线用的变量
    private AMapNavi aMapNavi; // 导航实例
    private List<NaviLatLng> startPoints = new ArrayList<>(); // 导航起点坐标集合
    private List<NaviLatLng> wayPoints = new ArrayList<>(); // 途经点坐标集合
    private List<NaviLatLng> endPoints = new ArrayList<>(); // 导航终点坐标集合
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>(); // 记录所有途径的路径，这里用户可用选择要走的路线
    /**
     * Grows by one on each multi-route selection in changeRoute. The route chosen last gets the
     * highest z-index (1, then 2, and so on) and draws above earlier choices.
     */
    private int nextZIndex = 1;
    /**
     * Set by drawRoutes, and cleared by clearRoute and on planning failure; changeRoute does
     * nothing while it is false.
     */
    private boolean routeCalculated = false; // 是否已经规划完成
    private boolean routeSelected = false; // 是否选择了路径
    /**
     * A key of routeOverlays, and the value navigateRouteCommand passes to NaviActivity.
     */
    private int routeId; // 选中的路径的id

    public MapNaviViewModel(Context context, ActivityMapBinding activityMapBinding) {
        super(context);
        binding = activityMapBinding;
        cityCode = SpUtils.getInstance().getString("cityCode");
        // Each result arrives as a HashMap that must hold poiId and addressName; both are read
        // with toString.
        Messenger.getDefault().register(this, "TOKEN_SEARCH_ADDRESS_POIID", HashMap.class, new BindingAction1<HashMap>() {
            @Override
            public void call(HashMap map) {
                // The lookup is asynchronous, so the title changes at once while the marker and
                // address details appear later in onPoiItemSearched.
                queryAddressByPoiId(map.get("poiId").toString());
                addressTitleText.set(map.get("addressName").toString());
                // Resets the search text's colour and drops routes to the previous destination before
                // the new POI resolves.
                activityMapBinding.searchAddressText.setTextColor(context.getResources().getColor(R.color.black_323232));
                // As in onPOIClick, the address card comes back in place of the old route panel.
                routeVisibility.set(View.GONE);
                addressVisibility.set(View.VISIBLE);
                clearRoute();
            }
        });
        // Runs after binding is stored because initMap reads binding.mapView.
        initMap();
    }

    private void initMap() {
        // Reuses a map already held, so the settings below always apply to that same AMap.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false); // 设置地图缩放按钮不显示
        aMap.getUiSettings().setZoomInByScreenCenter(true); // 设置地图放大时以屏幕中心点放大
        aMap.getUiSettings().setGestureScaleByMapCenter(true); // 设置手势缩放地图时以屏幕中心点缩放

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(2000);// 设置连续定位模式下的定位间隔
        // Alpha 0 makes the accuracy circle's fill and border fully transparent.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true); // 开启定位

        // 自定义地图我位置变化监听器
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Only the first fix after construction or after a locate tap moves the camera.
                // Later fixes, every 2000 ms, leave the view where the user put it.
                if (isFirstLocate) {
                    // 定位成功后回调location对象，可获取定位信息
                    double geoLat = location.getLatitude(); // 获取纬度
                    double geoLng = location.getLongitude(); // 获取经度
                    LatLng latLng = new LatLng(geoLat, geoLng);
                    // Centres on the fix at zoom level 16 with no tilt and no bearing.
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)));
                    isFirstLocate = false;
                }
            }
        });

        poiSearch = new PoiSearch(context, null); // 仅用于按ID检索，无需Query
        poiSearch.setOnPoiSearchListener(this); // 设置poi检索结果监听器

        // Taps on map POIs go to onPOIClick.
        aMap.setOnPOIClickListener(this);

        // 设置地图标记点的展示
        markerOptions = new MarkerOptions();
        // These options are reused for every marker; addMarker changes only their position before
        // each call.
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.amap_location_marker_icon)));
        markerOptions.setFlat(false);

        // AMapNavi.getInstance returns a shared instance, so this listener stays registered until
        // onDestroy removes it.
        aMapNavi = AMapNavi.getInstance(context);
        aMapNavi.addAMapNaviListener(this);
        // Multi-route mode lets one calculation report several route ids to
        // onCalculateRouteSuccess.
        aMapNavi.setMultipleRouteNaviMode(true);
    }

    /**
     * Adds a marker at latLng, keeps it in marker, and pans there at the current zoom, so a camera
     * at zoom 14 stays at 14.
     */
    private void addMarker(LatLng latLng) {
        markerOptions.position(latLng);
        marker = aMap.addMarker(markerOptions);
        float zoom = aMap.getCameraPosition().zoom;
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0)));
    }

    private void showAddressInfo(PoiItem poiItem) {
        addressVisibility.set(View.VISIBLE);
        addressNameText.set(poiItem.getTitle());
        // District name and snippet are joined with no separator.
        addressDetailText.set(poiItem.getAdName() + poiItem.getSnippet());
        if (aMap.getMyLocation() == null) {
            // No fix yet (or location off): no distance to show.
            distanceText.set("");
            return;
        }
        // Straight-line distance in metres between the fix and the POI, not a road distance,
        // formatted by CommonUtils.distanceFormat.
        float distance = AMapUtils.calculateLineDistance(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
        distanceText.set("距您" + CommonUtils.distanceFormat(distance));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.mapView != null) {
            // The map view is released together with the view model.
            binding.mapView.onDestroy();
        }
        // 当活动销毁时，清空规划路线用的变量
        startPoints.clear();
        wayPoints.clear();
        endPoints.clear();
        // 当活动销毁时，清空记录规划路线的变量
        routeOverlays.clear();
        // 当活动销毁时，注销规划路线导航实例的监听
        aMapNavi.removeAMapNaviListener(this);
    }

    /**
     * Keyword search within cityCode and with an empty type filter. Each call builds its own
     * PoiSearch, whose results come to onPoiSearched rather than onPoiItemSearched.
     */
    public void queryAddress(String address) {
        PoiSearch.Query query = new PoiSearch.Query(address, "", cityCode);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Uses the shared id-only PoiSearch; the answer arrives in onPoiItemSearched.
     */
    private void queryAddressByPoiId(String id) {
        poiSearch.searchPOIIdAsyn(id);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Marker first, then the card, which measures the distance from the current fix to the
        // same point.
        addMarker(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
        showAddressInfo(poiItem);
    }

    @Override
    public void onPOIClick(Poi poi) {
        // Shows the address card in place of the route panel before the lookup returns.
        routeVisibility.set(View.GONE);
        addressVisibility.set(View.VISIBLE);
        // Order matters: clearRoute removes each route overlay and empties routeOverlays before
        // aMap.clear wipes the rest, so no stale entry stays behind for changeRoute.
        clearRoute();
        aMap.clear(true); // 清除地图上的所有覆盖物(除了我的位置标记)
        // The old marker went with aMap.clear; the new one is added when the id lookup answers.
        queryAddressByPoiId(poi.getPoiId());
    }

    /**
     * 清除所有导航规划路线
     */
    private void clearRoute() {
        // Each overlay removes its own lines from the map; valueAt walks them in ascending key
        // order.
        for (int i = 0; i < routeOverlays.size(); i++) {
            RouteOverLay routeOverlay = routeOverlays.valueAt(i);
            routeOverlay.removeFromMap();
        }
        // 删除规划路径产生的覆盖物后，清空其对应的记录
        routeOverlays.clear();
        // Cards of the old routes select nothing until new routes are drawn.
        routeCalculated = false;
    }

    /**
     * 开始规划路线
     */
    private void routePlan() {
        // 在开始规划路线时，先清空所有之前的导航规划路线及覆盖物
        clearRoute();

        // 驾车路径计算，策略值为10
        aMapNavi.calculateDriveRoute(startPoints, endPoints, wayPoints, 10);
    }

    /**
     * 绘制一条路径并按路径id保存到集合
     *
     * @param pathID 路径id
     * @param naviPath 要绘制的路径
     */
    private void drawRoutes(int pathID, AMapNaviPath naviPath) {
        // Set as soon as one path is drawn, so that card taps can select routes.
        routeCalculated = true; // 标记路线已规划
        RouteOverLay routeOverlay = new RouteOverLay(aMap, naviPath, context);
        routeOverlay.setTrafficLine(false);
        routeOverlay.setEndPointBitmap(null);
        routeOverlay.setStartPointBitmap(null);
        routeOverlay.setWayPointBitmap(null);
        routeOverlay.addToMap();
        // Each path fits the camera to its own span, so with several paths the last one drawn sets
        // the final view.
        routeOverlay.zoomToSpan();
        routeOverlay.setRouteOverlayVisible(false); // 先将绘制的路径线隐藏掉
        routeOverlay.setLightsVisible(false); // 隐藏红绿灯图标
        // Keyed by route id. SparseArray keeps its keys in ascending order, which changeRoute
        // depends on because it works with positions.
        routeOverlays.put(pathID, routeOverlay);
    }

    /**
     * Rebuilds planBox from at most the first three route ids, in the order the calculation
     * returned them. An id with no path gets no card, so there may be fewer than three.
     */
    private void addPlans(int[] routeIds) {
        binding.planBox.removeAllViews();
        AMapNaviPath aMapNaviPath;
        HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
        int lastIndex = 3; // 最多只显示前3条路线规划
        // For example, 5 ids give lastIndex 3 and 2 ids give 2.
        if (routeIds.length <= 3) lastIndex = routeIds.length;
        for (int i = 0; i < lastIndex; i++) {
            aMapNaviPath = naviPaths.get(routeIds[i]);
            if (aMapNaviPath != null) {
                // 规划出了路线，显示出来
                View v = LayoutInflater.from(context).inflate(R.layout.pop_route_plan_item, null);
                // 添加点击事件
                int index = i;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already selected card does nothing. Otherwise exactly one
                        // card ends up selected, and its own route with it (ids without a path
                        // have no card, so index is not the card's position).
                        if (v.isSelected()) {
                            return;
                        } else {
                            for (int j = 0; j < binding.planBox.getChildCount(); j++) {
                                binding.planBox.getChildAt(j).setSelected(false);
                            }
                            v.setSelected(true);
                            // indexOfKey turns the card's route id into its position in
                            // routeOverlays. For ids {12, 5} the keys are stored as [5, 12], so
                            // the first card (id 12) passes position 1.
                            changeRoute(routeOverlays.indexOfKey(routeIds[index]));
                        }
                    }
                });
                TextView mTvPlanTitle = (TextView) v.findViewById(R.id.tv_plan_num);
                TextView mTvPlanTime = (TextView) v.findViewById(R.id.tv_plan_time);
                TextView mTvPlanMileage = (TextView) v.findViewById(R.id.tv_plan_distance);
                TextView mTvPlanLights = (TextView) v.findViewById(R.id.tv_traffic_light_count);
                // Titles follow i, the position in routeIds, not the number of cards already
                // added.
                switch (i) {
                    case 0:
                        mTvPlanTitle.setText("推荐");
                        break;
                    case 1:
                        mTvPlanTitle.setText("备选方案一");
                        break;
                    case 2:
                        mTvPlanTitle.setText("备选方案二");
                        break;
                }
                // 显示时间
                mTvPlanTime.setText(CommonUtils.timeFormat(aMapNaviPath.getAllTime()));
                // Time and length come from the path and are formatted by CommonUtils; the light
                // count is the size of the path's light list.
                mTvPlanMileage.setText(CommonUtils.distanceFormat(aMapNaviPath.getAllLength()));
                // 显示红绿灯数量
                mTvPlanLights.setText(aMapNaviPath.getLightList().size() + "");
                // Width 0 with weight 1 gives each card an equal share of the row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                v.setLayoutParams(params);
                binding.planBox.addView(v);
                // 默认选中第一个单元 (as a tap on it; once selected, later taps do nothing)
                binding.planBox.getChildAt(0).performClick();
            }
        }
    }

    /**
     * index is a position in routeOverlays, which is in ascending id order, not a route id nor a
     * card's position. Nothing happens until a route has been drawn.
     */
    public void changeRoute(int index) {
        if (!routeCalculated) return;
        // keyAt turns the position back into a route id; for example, position 1 of keys [5, 12]
        // gives 12.
        routeId = routeOverlays.keyAt(index);
        // 路线选择
        if (routeOverlays.size() == 1) {
            // With a single route there is nothing to fade, so it is selected directly.
            routeSelected = true; // 标记routeSelected为true
            aMapNavi.selectRouteId(routeOverlays.keyAt(0));
        } else {
            // All routes fade to 0.4 opacity, then the chosen one returns to full opacity and is
            // raised above the others.
            for (int i = 0; i < routeOverlays.size(); i++) {
                int id = routeOverlays.keyAt(i);
                routeOverlays.get(id).setTransparency(0.4f); // 所有路线先设为半透明
            }
            routeOverlays.get(routeId).setTransparency(1.0f);
            routeOverlays.get(routeId).setZindex(nextZIndex++);
            // The navigator's selected route follows the card and matches routeId.
            aMapNavi.selectRouteId(routeId);
            routeSelected = true; // 标记routeSelected为true
        }
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    /**
     * routePlan already removed the previous overlays from the map through clearRoute, so clearing
     * here only resets the records.
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // 规划路线成功后，需要清空上一步保存的路径绘制记录
        routeOverlays.clear();
        // 绘制路线，并将绘制的结果保存到routeOverlays
        HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
        AMapNaviPath aMapNaviPath;
        // Every returned path is drawn before addPlans, because card taps, including the automatic
        // first one, look routes up in routeOverlays and need routeCalculated set.
        for (int i = 0; i < routeIds.length; i++) {
            aMapNaviPath = naviPaths.get(routeIds[i]);
            // 路径存在时，绘制路线并保存到集合
            if (aMapNaviPath != null) drawRoutes(routeIds[i], aMapNaviPath);
        }
        addPlans(routeIds);
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * Cards from an earlier plan then select nothing until a plan succeeds.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
        // 规划路线失败后将规划路线标记为false
        routeCalculated = false;
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }
}
