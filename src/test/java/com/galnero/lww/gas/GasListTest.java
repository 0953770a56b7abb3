/*
 * Drives the fuel tab of the main screen through the Gas helpers, with the device placed at fixed
 * coordinates and one backend started for the class. SpUtils is cleared before each test so a
 * stored position, city or grade from one test does not carry into the next. Loading is
 * asynchronous, so checks wait with AppDriver.waitFor on row counts or texts rather than asserting
 * at once. Most tests use the Nanshan position, where the list shows three stations and the nearby
 * strip two.
 */
package com.galnero.lww.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.adapter.StationNearbyAdapter;
import com.galnero.lww.bean.GasStationInfoBean;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.RechargeFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.SpUtils;

/** Fuel stations: the fuel tab's location, list, nearby cards, banners, city, sort and filters. */
@RunWith(RobolectricTestRunner.class)
public class GasListTest {
    private static final double NANSHAN_LAT = 22.5405;
    private static final double NANSHAN_LNG = 113.953;

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.server(0);
    }

    @Before
    public void freshDevice() {
        // Without this clear, a position or grade stored by an earlier test would shape the list
        // this test sees.
        SpUtils.getInstance().clear();
    }

    @Test
    public void firstOpenLocatesShowsTheCityAndStoresThePosition() {
        Activity main = Gas.main(NANSHAN_LAT, NANSHAN_LNG);
        AppDriver.waitFor(() -> Gas.text(Gas.root(main), "深圳") != null);
        // The placed coordinates come back stored as strings, and the city and area codes are
        // stored next to them under cityCode and adCode.
        assertEquals("22.5405", SpUtils.getInstance().getString("lat"));
        assertEquals("113.953", SpUtils.getInstance().getString("lng"));
        assertEquals("0755", SpUtils.getInstance().getString("cityCode"));
        assertEquals("440305", SpUtils.getInstance().getString("adCode"));
        RecyclerView list = Gas.list(main);
        AppDriver.waitFor(() -> Gas.rows(list) == 3);
    }

    @Test
    public void listShowsRowsPagesWithoutRepeatsAndRefreshes() {
        // A second position, whose first page fills ten rows, so paging can be exercised.
        Activity main = Gas.main(30.6330, 104.0080);
        RecyclerView list = Gas.list(main);
        AppDriver.waitFor(() -> Gas.rows(list) == 10);
        String first = AppDriver.texts(list.getChildAt(0));
        assertTrue(first, first.contains("武侯大道加油站") && first.contains("成都市武侯区武侯大道188号")
                && first.contains("0米") && first.contains("7.15") && first.contains("原价 ￥7.49"));
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        // Loading more appends one row to the ten. A second load after settling leaves eleven, so
        // no page is added twice. A refresh then brings the list back to the first page's ten
        // rows.
        refresh.autoLoadMore();
        AppDriver.waitFor(() -> Gas.rows(list) == 11);
        refresh.autoLoadMore();
        Gas.settle(500);
        assertEquals(11, Gas.rows(list));
        refresh.autoRefresh();
        AppDriver.waitFor(() -> Gas.rows(list) == 10);
    }

    @Test
    public void twoNearestStationsAsCardsAndTheAreaBannerOpensItsPage() {
        Activity main = Gas.main(NANSHAN_LAT, NANSHAN_LNG);
        RecyclerView nearby = main.findViewById(R.id.rv_nearby_station);
        // Waits for both the adapter count and the laid-out children, because texts reads the
        // child views and an adapter count alone would not show the cards' text.
        AppDriver.waitFor(() -> Gas.rows(nearby) == 2 && nearby.getChildCount() == 2);
        String cards = AppDriver.texts(nearby);
        assertTrue(cards, cards.contains("南山科技园加油站") && cards.contains("宝安大道加油站")
                && cards.contains("24小时") && !cards.contains("龙岗物流加油站"));
        ViewPager pager = AppDriver.views(main.findViewById(R.id.banner), ViewPager.class).get(0);
        // The banner's first ViewPager must have an adapter with exactly one page and a child view
        // before its page can be clicked.
        AppDriver.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1
                && pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        // Clicking the banner page starts WebActivity with the page's url and title as extras.
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/shenzhen", page.getExtras().getString("url"));
        assertEquals("深圳加油立减", page.getExtras().getString("title"));
    }

    @Test
    public void aNearbyCardBoundAgainToAStationWithoutLabelsShowsNoTags() {
        Activity main = Gas.main(NANSHAN_LAT, NANSHAN_LNG);
        RecyclerView nearby = main.findViewById(R.id.rv_nearby_station);
        AppDriver.waitFor(() -> nearby.getChildCount() == 2 && AppDriver.texts(nearby).contains("24小时"));
        ((StationNearbyAdapter) nearby.getAdapter()).setNewData(Arrays.asList(new Gson().fromJson(
                "{realname:'深圳湾加油站',oilLabel:''}", GasStationInfoBean.ResultBean.RecordsBean.class)));
        AppDriver.waitFor(() -> nearby.getChildCount() == 1 && AppDriver.texts(nearby).contains("深圳湾加油站"));
        assertFalse(AppDriver.texts(nearby), AppDriver.texts(nearby).contains("24小时"));
    }

    @Test
    public void anotherCityFromThePickerReloadsTheList() {
        Activity main = Gas.main(NANSHAN_LAT, NANSHAN_LNG);
        RecyclerView list = Gas.list(main);
        AppDriver.waitFor(() -> Gas.rows(list) == 3);
        // Tapping the city label opens an AlertDialog picker whose first item is the located city;
        // 成都市 is clicked by its index in the items.
        Gas.tap(Gas.root(main), "深圳");
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] cities = Shadows.shadowOf(picker).getItems();
        assertEquals("当前定位：深圳市", cities[0].toString());
        Shadows.shadowOf(picker).clickOnItem(Arrays.asList(cities).indexOf("成都市"));
        // Besides the new city label and ten rows, the text right after the first " | " separator
        // in the list's output must begin with 成都市, e.g. "X | 成都市…" passes.
        AppDriver.waitFor(() -> Gas.text(Gas.root(main), "成都市") != null && Gas.rows(list) == 10
                && AppDriver.texts(list).startsWith("成都市", AppDriver.texts(list).indexOf(" | ") + 3));
    }

    @Test
    public void sortByPriceFilterByGradeAndBrandReloadTheList() {
        Activity main = Gas.main(NANSHAN_LAT, NANSHAN_LNG);
        RecyclerView list = Gas.list(main);
        AppDriver.waitFor(() -> Gas.rows(list) == 3);
        assertTrue(AppDriver.texts(list).startsWith("南山科技园加油站"));
        // Choosing price order in the sort popup puts 龙岗物流加油站 first, and the sort button then
        // reads 价格排序.
        Gas.tap(Gas.root(main), "距离排序");
        Gas.tap(Gas.popup(), "价格排序");
        AppDriver.waitFor(() -> AppDriver.texts(list).startsWith("龙岗物流加油站"));
        assertNotNull(Gas.text(Gas.root(main), "价格排序"));

        Gas.tap(Gas.root(main), "92#");
        // Picking 0# in the grade popup leaves two rows and stores the grade under oilType.
        Gas.tap(Gas.popup(), "0#");
        AppDriver.waitFor(() -> Gas.rows(list) == 2);
        String rows = AppDriver.texts(list);
        assertTrue(rows, rows.startsWith("龙岗物流加油站") && rows.contains("6.52") && rows.contains("宝安大道加油站"));
        assertEquals("0#", SpUtils.getInstance().getString("oilType"));

        Gas.tap(Gas.root(main), "全部");
        // The brand filter narrows the two rows to one. Choosing 全部 again restores two, not three,
        // because the 0# grade filter is still in force.
        Gas.tap(Gas.popup(), "中国石化");
        AppDriver.waitFor(() -> Gas.rows(list) == 1);
        assertTrue(AppDriver.texts(list).contains("宝安大道加油站"));
        Gas.tap(Gas.root(main), "中国石化");
        Gas.tap(Gas.popup(), "全部");
        AppDriver.waitFor(() -> Gas.rows(list) == 2);
    }

    @Test
    public void rechargeLinkOpensTheRechargeScreen() {
        Activity main = Gas.main(NANSHAN_LAT, NANSHAN_LNG);
        Gas.tap(Gas.root(main), "充值");
        // The recharge link starts ContainerActivity with RechargeFragment. The test launches that
        // intent itself to check the screen shows 充值.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RechargeFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        Activity recharge = AppDriver.launch(ContainerActivity.class, next);
        assertTrue(AppDriver.texts(Gas.root(recharge)).contains("充值"));
    }
}
