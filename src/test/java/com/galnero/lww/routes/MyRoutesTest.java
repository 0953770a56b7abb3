/*
 * Drives the my-routes list and the publish-route form through their views, and checks the backend
 * with Freight.call. The first test seeds one route, publishes a second through the form, whose
 * button checks each field in order, and sees it on the find-routes screen too. It then deletes a
 * row by swipe, deletes the other through the API so the next swipe is refused, and refreshes to
 * an empty list. The second test seeds twelve routes and checks that paging recovers after an
 * offline load-more.
 */
package com.galnero.lww.routes;

import static com.galnero.lww.routes.Freight.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.fragment.FindPathFragment;
import com.galnero.lww.ui.fragment.MyPathFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My routes: publish one, delete one by swiping. */
@RunWith(RobolectricTestRunner.class)
public class MyRoutesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.server(0);
    }

    /**
     * Resets, then waits for the toast rather than reading it once, so a refusal that comes some
     * time after the tap still counts.
     */
    private static void publishRefused(View form, String toast) {
        ShadowToast.reset();
        tap(form, "发布");
        AppDriver.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void publishListAndDeleteRoutes() throws Exception {
        // userWithTypes is used because the form's type and length selectors read the types that
        // it loads.
        String user = Freight.userWithTypes("13900130011");
        Freight.call("POST", "route/add", user, "from_add=北京市&from_add_code=010&to_add=上海市&to_add_code=021"
                + "&car_type=平板&car_length=13&loads=30");
        Activity routes = AppDriver.screen(MyPathFragment.class, null);
        View list = routes.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("北京市 | → | 上海市"));

        tap(list, "添加");
        Activity add = AppDriver.follow(routes);
        View form = add.getWindow().getDecorView();
        // Texts are joined with " | ", so this checks the empty form's labels and hints in order.
        assertTrue(AppDriver.texts(form), AppDriver.texts(form).contains("请选择出发地 | 到达城市 | 请选择目的地 | 车型 | "
                + "请选择车型 | 车长 | 请选择车长"));
        // Publish checks departure, destination, type, length and load in that order.
        publishRefused(form, "请选择出发地");
        tap(form, "出发城市");
        Freight.pickCity("深圳市");
        publishRefused(form, "请选择目的地");
        tap(form, "到达城市");
        Freight.pickCity("武汉市");
        publishRefused(form, "请选择车型");
        tap(form, "车型");
        Freight.choose("冷藏");
        publishRefused(form, "请选择车长");
        tap(form, "车长");
        Freight.choose("6.8米");
        // The load box is emptied first, so the load check meets an empty field.
        AppDriver.views(form, EditText.class).get(0).setText("");
        publishRefused(form, "请输入载重");
        AppDriver.views(form, EditText.class).get(0).setText("12");
        tap(form, "发布");
        AppDriver.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("深圳市 | → | 武汉市"));
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("6.8米 | 冷藏 | 12吨"));

        // A route published through the form is also listed on the find-routes screen.
        View found = AppDriver.screen(FindPathFragment.class, null).getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.texts(found).contains("深圳市 | → | 武汉市"));

        tap(list, "删除");
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.pass(100);
        String shown = AppDriver.texts(list);
        assertTrue(shown, shown.contains("北京市") && !shown.contains("武汉市"));
        // The server's list for this publisher must match what the screen shows.
        String held = Freight.call("GET", "route/list?publisher_id=" + user, user, null);
        assertTrue(held, held.contains("北京市") && !held.contains("武汉市"));

        // deleted meanwhile elsewhere: the swipe is refused and the row stays until a refresh
        String id = held.replaceAll("(?s).*\"id\":\"([^\"]+)\".*", "$1");
        // The greedy ".*" makes the regex keep the last "id" value in the body; with one route
        // left, that is its id.
        Freight.call("POST", "route/delete", user, "id=" + id);
        tap(list, "删除");
        AppDriver.waitFor(() -> "线路不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused swipe leaves the row on screen.
        assertTrue(AppDriver.texts(list).contains("北京市 | → | 上海市"));
        ((SmartRefreshLayout) list.findViewById(R.id.srl_refresh)).autoRefresh();
        // Only a refresh brings the list in line with the server and shows "暂无数据".
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("暂无数据"));

        tap(list, "添加");
        Activity again = AppDriver.follow(routes);
        // Clicking the first ImageView closes the form, then the list's first one closes the list.
        AppDriver.views(again.getWindow().getDecorView(), ImageView.class).get(0).performClick();
        assertTrue(again.isFinishing());
        AppDriver.views(list, ImageView.class).get(0).performClick();
        assertTrue(routes.isFinishing());
    }

    @Test
    public void pagesAgainAfterAFailedLoadMore() throws Exception {
        String user = AppDriver.signUp("13900130012", "secret1");
        // Twelve routes with loads 1 to 12 make a page of ten and a page of two.
        for (int i = 0; i < 12; i++) {
            Freight.call("POST", "route/add", user, "from_add=北京市&from_add_code=010&to_add=上海市&to_add_code=021"
                    + "&car_type=平板&car_length=13&loads=" + (i + 1));
        }
        View list = AppDriver.screen(MyPathFragment.class, null).getWindow().getDecorView();
        SmartRefreshLayout layout = list.findViewById(R.id.srl_refresh);
        RecyclerView rows = AppDriver.views(list, RecyclerView.class).get(0);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // The offline load-more fails; the online one must still fetch page two, and after 200 ms
        // more the count is exactly 12.
        AppDriver.offline(() -> layout.autoLoadMore());
        layout.autoLoadMore();
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() >= 12);
        AppDriver.pass(200);
        assertEquals(12, rows.getAdapter().getItemCount());
    }
}
