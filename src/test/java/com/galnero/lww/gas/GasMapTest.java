/*
 * Covers the station map (MapStationActivity), the route map (MapActivity), the navigation screen,
 * and navigation from the station detail. The tests work with the AMap SDK objects directly. They
 * turn coordinates into touch points with the map's projection, learn when guidance starts through
 * a proxy listener, and read or seed AMapNavi's path map. One test swaps RxJava's io scheduler for
 * a TestScheduler to control when network results arrive. SpUtils is cleared before each test.
 */
package com.galnero.lww.gas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.databinding.DataBindingUtil;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.activity.MapActivity;
import com.galnero.lww.ui.activity.MapStationActivity;
import com.galnero.lww.ui.activity.NaviActivity;
import com.galnero.lww.ui.fragment.GasStationDetailFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.ActivityMapBinding;
import unnamed.MapNaviViewModel;
import unnamed.SpUtils;

/** Fuel stations: the station map, the route-planning map and the navigation screen. */
@RunWith(RobolectricTestRunner.class)
public class GasMapTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.server(0);
    }

    @Before
    public void freshDevice() {
        SpUtils.getInstance().clear();
    }

    /** Hears the navigation SDK start guiding. */
    private static boolean[] hearNaviStart(Context context) {
        // A one-element array so the listener lambda can set it and the caller can poll it after
        // this method returns.
        boolean[] started = {false};
        // A dynamic proxy implements every listener callback. Only onStartNavi changes anything,
        // and every other call returns null.
        AMapNavi.getInstance(context).addAMapNaviListener((AMapNaviListener) Proxy.newProxyInstance(
                AMapNaviListener.class.getClassLoader(), new Class<?>[]{AMapNaviListener.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals":
                            // equals and hashCode are answered by identity, since returning null
                            // for them would fail when the result is unboxed to boolean or int.
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "onStartNavi":
                            started[0] = true;
                            return null;
                        default:
                            return null;
                    }
                }));
        return started;
    }

    private static View described(View root, String description) {
        for (View view : AppDriver.views(root, View.class)) {
            // A missing description is compared as "", so a view without one never matches a
            // non-empty description.
            if (description.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
                return view;
            }
        }
        throw new AssertionError("no " + description);
    }

    /** Taps the station map at its centre; the detail screen it asked for, if any. */
    private static Intent tapCentre(Activity map) {
        // Clicks the map view and takes the next started intent, which consumes it; null means the
        // click opened no detail screen.
        map.findViewById(R.id.map).performClick();
        return Shadows.shadowOf(map).getNextStartedActivity();
    }

    @Test
    public void stationMapShowsAMarkerPerStationFollowsTheGradeRecentresAndCloses() {
        Activity main = Gas.main(22.5405, 113.953);
        AppDriver.waitFor(() -> Gas.rows(Gas.list(main)) == 3);
        described(Gas.root(main), "地图").performClick();
        Activity map = AppDriver.follow(main);
        assertTrue(map instanceof MapStationActivity);
        AppDriver.waitFor(() -> Gas.text(Gas.root(map), "南山区") != null);
        // After recentring, the centre is tapped again and again until a detail intent appears;
        // the station there must be 401.
        described(Gas.root(map), "定位").performClick();
        Intent[] detail = {null};
        AppDriver.waitFor(() -> (detail[0] = tapCentre(map)) != null);
        assertEquals("401", detail[0].getBundleExtra(ContainerActivity.BUNDLE).getString("stationId"));

        Gas.tap(Gas.root(map), "92#");
        Gas.tap(Gas.popup(), "0#");
        // The map stores the grade under oilTypeId. With 0# the centre tap opens nothing until the
        // test switches back to 92#, when it opens a detail again.
        assertEquals("0#", SpUtils.getInstance().getString("oilTypeId"));
        AppDriver.waitFor(() -> tapCentre(map) == null);
        Gas.tap(Gas.root(map), "0#");
        Gas.tap(Gas.popup(), "92#");
        AppDriver.waitFor(() -> tapCentre(map) != null);

        described(Gas.root(map), "返回").performClick();
        assertTrue(map.isFinishing());
    }

    @Test
    public void gradesThatComeAfterTheStationMapsPopupOpenedFillIt() {
        // The stored grade makes the button read 92#. A null OilTypeBean starts the map with no
        // grades passed in.
        SpUtils.getInstance().put("oilType", "92#");
        AppDriver.placeDevice(22.5405, 113.953);
        Bundle noGrades = new Bundle();
        noGrades.putSerializable("OilTypeBean", null);
        TestScheduler network = new TestScheduler();
        // With io work on the TestScheduler, the grade request runs only at triggerActions, after
        // the popup has opened. The finally block restores the normal io scheduler for later tests
        // even if the launch fails.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            Activity map = AppDriver.launch(MapStationActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MapStationActivity.class).putExtras(noGrades));
            Gas.tap(Gas.root(map), "92#");
            network.triggerActions();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        AppDriver.waitFor(() -> Gas.text(Gas.popup(), "0#") != null);
    }

    @Test
    public void navigatingFromTheDetailGuidesAlongTheRouteFromHereToTheStation() throws Exception {
        AppDriver.signUp("13900080006", "secret1");
        AppDriver.placeDevice(22.56, 113.94);
        Bundle args = new Bundle();
        args.putString("stationId", "401");
        Activity detail = AppDriver.screen(GasStationDetailFragment.class, args);
        AppDriver.waitFor(() -> Gas.text(Gas.root(detail), "深圳市南山区科技南路18号") != null);
        // Listening starts before the tap so an early onStartNavi is not missed.
        boolean[] started = hearNaviStart(detail);
        Gas.tap(Gas.root(detail), "深圳市南山区科技南路18号");
        // Peeked rather than taken, so follow can still start the same intent.
        AppDriver.waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(detail).peekNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), next.getComponent().getClassName());
        // The latlng extra holds the device position then the station's, e.g. {22.56, 113.94} then
        // {22.5405, 113.953}.
        assertArrayEquals(new double[]{22.56, 113.94, 22.5405, 113.953},
                next.getDoubleArrayExtra("latlng"), 1e-9);
        Activity navi = AppDriver.follow(detail);
        AppDriver.waitFor(() -> started[0]);
        // The first planned path must start at the device's latitude, end at the station's
        // longitude and be between 2000 and 3000 m long.
        AMapNaviPath path = AMapNavi.getInstance(navi).getNaviPaths().values().iterator().next();
        List<NaviLatLng> points = path.getCoordList();
        assertEquals(22.56, points.get(0).getLatitude(), 1e-9);
        assertEquals(113.953, points.get(points.size() - 1).getLongitude(), 1e-9);
        assertTrue(path.getAllLength() > 2000 && path.getAllLength() < 3000);
    }

    @Test
    public void routeMapPicksAPlaceByTapOrSearchPlansRoutesAndStartsNavigation() {
        AppDriver.placeDevice(22.5290, 113.9460);
        Activity map = AppDriver.launch(MapActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
        MapView mapView = map.findViewById(R.id.map);
        AMap amap = mapView.getMap();
        // The projection is read only once the map has a fix and zoom 16, so the tap point matches
        // the place on screen.
        AppDriver.waitFor(() -> amap.getMyLocation() != null && amap.getCameraPosition().zoom == 16);
        Point place = amap.getProjection().toScreenLocation(new LatLng(22.5287, 113.9463));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time act as a tap on that spot of the map.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.x, place.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, place.x, place.y, 0));
        AppDriver.waitFor(() -> Gas.text(Gas.root(map), "科技园加油站") != null);
        String card = AppDriver.texts(Gas.root(map));
        assertTrue(card, card.contains("南山区科苑南路3099号") && card.contains("距您"));
        Gas.tap(Gas.root(map), "路线");
        LinearLayout plans = map.findViewById(R.id.ll_plan_box);
        AppDriver.waitFor(() -> plans.getChildCount() == 1);

        // The search box opens a search screen. Typing a query and picking a result finishes it,
        // and the map then shows the result's address.
        map.findViewById(R.id.map_search_box).performClick();
        Activity search = AppDriver.follow(map);
        AppDriver.views(Gas.root(search), android.widget.EditText.class).get(0).setText("宝安大道");
        AppDriver.waitFor(() -> Gas.text(Gas.root(search), "宝安大道汽车服务站") != null);
        Gas.tap(Gas.root(search), "宝安大道汽车服务站");
        assertTrue(search.isFinishing());
        AppDriver.waitFor(() -> AppDriver.texts(Gas.root(map)).contains("宝安大道4008号"));
        // the searched place's card comes back in place of the old route's panel
        assertNull(Gas.text(Gas.root(map), "开始导航"));

        Gas.tap(Gas.root(map), "路线");
        AppDriver.waitFor(() -> plans.getChildCount() == 1);
        String plan = AppDriver.texts(plans);
        assertTrue(plan, plan.contains("推荐") && plan.contains("公里"));
        plans.getChildAt(0).performClick();
        // Clicking a plan card marks it selected; starting navigation then opens NaviActivity and
        // the SDK starts guiding.
        assertTrue(plans.getChildAt(0).isSelected());
        boolean[] started = hearNaviStart(map);
        Gas.tap(Gas.root(map), "开始导航");
        Activity navi = AppDriver.follow(map);
        assertTrue(navi instanceof NaviActivity);
        AppDriver.waitFor(() -> started[0]);
        AMapNaviPath path = AMapNavi.getInstance(navi).getNaviPaths().values().iterator().next();
        String guide = AppDriver.texts(Gas.root(navi));
        // The guide shows the total length in metres and the time rounded up to whole units of 60,
        // e.g. 181 gives 4 and 180 gives 3.
        assertTrue(guide, guide.contains("终点 22.574200, 113.871800")
                && guide.contains("全程 " + path.getAllLength() + "米 约" + (path.getAllTime() + 59) / 60 + "分钟"));
    }

    @Test
    public void routeMapWithoutAFixShowsThePlaceWithoutDistanceAndPlansNothing() {
        // No device position is placed, so the map has no fix. The camera is moved onto the place
        // and the map clicked there instead.
        Activity map = AppDriver.launch(MapActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
        MapView mapView = map.findViewById(R.id.map);
        mapView.getMap().animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(22.5287, 113.9463), 16, 0, 0)));
        mapView.performClick();
        AppDriver.waitFor(() -> Gas.text(Gas.root(map), "科技园加油站") != null);
        String card = AppDriver.texts(Gas.root(map));
        assertTrue(card, card.contains("南山区科苑南路3099号") && !card.contains("距您"));
        Gas.tap(Gas.root(map), "路线");
        // Without a fix, neither the route nor the navigate button produces a start button or a
        // started activity.
        Gas.tap(Gas.root(map), "导航");
        assertNull(Gas.text(Gas.root(map), "开始导航"));
        assertNull(Shadows.shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void planCardsSelectTheirOwnRoutesInTheOrderTheSdkGivesThem() {
        Activity map = AppDriver.launch(MapActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
        // The view model is taken from the data binding on the map view's parent, so route results
        // can be fed straight in.
        MapNaviViewModel model = ((ActivityMapBinding) DataBindingUtil.getBinding(
                (View) map.findViewById(R.id.map).getParent())).getMap();
        Map<Integer, AMapNaviPath> paths = AMapNavi.getInstance(map).getNaviPaths();
        List<NaviLatLng> line = Arrays.asList(new NaviLatLng(22.52, 113.94), new NaviLatLng(22.53, 113.95));
        // Seeds the SDK's path map with ids 7 and 5 and reports them in that order. Cards follow
        // the reported order, not the ids: card 0 is route 7.
        paths.clear();
        paths.put(7, new AMapNaviPath(line, 1500, 180));
        paths.put(5, new AMapNaviPath(line, 2500, 300));
        model.onCalculateRouteSuccess(new int[]{7, 5});
        LinearLayout plans = map.findViewById(R.id.ll_plan_box);
        // With no card picked, navigation uses the first card's route, 7. After the second card is
        // selected it uses 5 and the first card is no longer selected.
        model.navigateRouteCommand.execute();
        assertEquals(7, Shadows.shadowOf(map).getNextStartedActivity().getIntExtra("routeId", 0));
        plans.getChildAt(1).performClick();
        assertTrue(plans.getChildAt(1).isSelected() && !plans.getChildAt(0).isSelected());
        model.navigateRouteCommand.execute();
        assertEquals(5, Shadows.shadowOf(map).getNextStartedActivity().getIntExtra("routeId", 0));
    }
}
