/*
 * Drives the mall's 找车 tab over routes that one driver publishes through the API, as a second user
 * sees them. It checks the first page of ten, a city pick that refreshes the list, a load-more
 * that must retry after an offline failure, and the type and length filter pop-up with its limit
 * of three types. It ends with the phone button, whose dialog must lead to a call intent for the
 * publisher's number.
 */
package com.galnero.lww.routes;

import static com.galnero.lww.routes.Freight.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.fragment.FindPathFragment;
import com.galnero.lww.ui.fragment.MainMallFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mall's 找车 tab pages the routes of all drivers, by cities and by the filter pop-up. */
@RunWith(RobolectricTestRunner.class)
public class FindRoutesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.server(0);
    }

    /**
     * Posts a route from 成都市 as the given driver to the given city; every route carries a load of
     * 10.
     */
    private static void publish(String driver, String to, String toCode, String type, String length) throws Exception {
        Freight.call("POST", "route/add", driver, "from_add=成都市&from_add_code=028&to_add=" + to + "&to_add_code="
                + toCode + "&car_type=" + type + "&car_length=" + length + "&loads=10");
    }

    @Test
    public void pagesCitiesFilterAndCall() throws Exception {
        String driver = AppDriver.signUp("13900130021", "secret1");
        // Ten 平板 4.2 routes and one 厢式 9.6 route go to 广州市, plus one 厢式 route to 武汉市: twelve from
        // 成都市, eleven to 广州市.
        for (int i = 0; i < 10; i++) {
            publish(driver, "广州市", "020", "平板", "4.2");
        }
        publish(driver, "广州市", "020", "厢式", "9.6");
        publish(driver, "武汉市", "027", "厢式", "9.6");
        // The viewing user is made with userWithTypes, so the filter pop-up has types to show.
        Freight.userWithTypes("13900130022");
        FragmentActivity mall = (FragmentActivity) AppDriver.screen(MainMallFragment.class, null);
        tap(mall.getWindow().getDecorView(), "找车");
        View screen = null;
        // Picks the FindPathFragment among the mall's fragments; screen stays null if the tap
        // added none.
        for (Fragment fragment : mall.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindPathFragment) {
                screen = fragment.getView();
            }
        }
        final RecyclerView.Adapter<?> rows = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        // a city picked while the first load runs is dropped, as the refresh layout does
        AppDriver.waitFor(() -> rows.getItemCount() >= 10);

        // a refresh gives the adapter a new list: wait for it, as the old one has 10 rows too
        final Object[] shown = {((BaseQuickAdapter<?, ?>) rows).getData()};
        tap(screen, "全国");
        Freight.pickCity("成都市");
        // An identity check against the saved list tells the refresh result apart from the first
        // load.
        AppDriver.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows).getData() != shown[0] && rows.getItemCount() == 10);
        // a load-more that fails leaves page two to the next pull-up
        final SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // The offline load-more fails, and the online one must still bring page two: 12 rows from
        // 成都市.
        AppDriver.offline(() -> refresh.autoLoadMore());
        refresh.autoLoadMore();
        AppDriver.waitFor(() -> rows.getItemCount() >= 12);
        AppDriver.pass(200);
        assertEquals(12, rows.getItemCount());
        // Saved again, so the next wait sees the list that the 广州市 pick brings.
        shown[0] = ((BaseQuickAdapter<?, ?>) rows).getData();
        tap(screen, "全国");
        Freight.pickCity("广州市");
        // Eleven routes go to 广州市, so the refresh shows a first page of ten.
        AppDriver.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows).getData() != shown[0] && rows.getItemCount() == 10);

        tap(screen, "车型 车长");
        // The fourth type is refused with a toast, leaving 平板, 高栏 and 厢式 chosen.
        for (String type : new String[]{"平板", "高栏", "厢式", "冷藏"}) {
            tap(Freight.popup(), type);
        }
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        // Tapping 平板 and 高栏 again clears them and leaves 厢式; of the eleven 广州市 routes only one is
        // 厢式.
        tap(Freight.popup(), "平板");
        tap(Freight.popup(), "高栏");
        tap(Freight.popup(), "确定");
        AppDriver.waitFor(() -> rows.getItemCount() == 1);
        String row = AppDriver.texts(screen);
        assertTrue(row, row.contains("成都市 | → | 广州市") && row.contains("9.6米 | 厢式 | 10吨"));

        tap(screen, "车型 车长");
        tap(Freight.popup(), "厢式");
        // Reset clears the type chips, so only 4.2米 filters, which matches the ten 平板 routes.
        tap(Freight.popup(), "重置");
        tap(Freight.popup(), "4.2米");
        tap(Freight.popup(), "确定");
        AppDriver.waitFor(() -> rows.getItemCount() == 10);
        assertTrue(AppDriver.texts(screen).contains("4.2米 | 平板"));

        // The permission is granted first, so the click goes on to the confirm dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.iv_phone).performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the number with a plus sign, while the call intent below dials it
        // without one.
        assertTrue(AppDriver.texts(ask.getView()).contains("是否拨打号码为 +13900130021 的电话"));
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = Shadows.shadowOf(mall).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900130021", call.getDataString());
    }
}
