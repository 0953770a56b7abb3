/*
 * Drives the my-cars list and the add-car form through their views, and checks the backend with
 * Freight.call. The first test seeds one car through the API and adds a second through the form,
 * whose submit checks the required fields in turn. It then deletes both rows, comparing the list
 * with the server after each delete, and closes both screens. The second test seeds twelve cars to
 * cover paging: ten rows load first, a load-more under AppDriver.offline must not stop the next
 * one from fetching the last two, and a refresh brings the list back to ten.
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
import com.galnero.lww.ui.fragment.MyCarFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My cars: add one, delete one by swiping. */
@RunWith(RobolectricTestRunner.class)
public class CarsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.server(0);
    }

    private static void submitRefused(View form, String toast) {
        // Resets first, so the assert sees only the toast this tap raises and not a leftover one.
        ShadowToast.reset();
        tap(form, "提交");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addListAndDeleteCars() throws Exception {
        // userWithTypes is used because the form's selectors read the car types that it waits for.
        String user = Freight.userWithTypes("13900130001");
        Freight.call("POST", "car/add", user, "type=1&length=4.2&load=8");
        Activity cars = AppDriver.screen(MyCarFragment.class, null);
        View list = cars.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("平板 | 车长: 4.2米 | 载重: 8吨"));

        tap(list, "添加");
        Activity add = AppDriver.follow(cars);
        View form = add.getWindow().getDecorView();
        assertTrue(AppDriver.texts(form), AppDriver.texts(form).contains("车型 | 请选择车型 | 车长 | 请选择车长"));
        // Submit checks type, length and load in that order, and each refusal names the first
        // field still empty.
        submitRefused(form, "请选择车型");
        tap(form, "车型");
        Freight.choose("厢式");
        submitRefused(form, "请选择车长");
        tap(form, "车长");
        Freight.choose("9.6米");
        submitRefused(form, "请输入载重");
        // The form's first EditText is the load box.
        AppDriver.views(form, EditText.class).get(0).setText("18");
        tap(form, "提交");
        AppDriver.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("厢式 | 车长: 9.6米 | 载重: 18吨"));
        assertTrue(Freight.call("GET", "car/list", user, null).contains("\"type_name\":\"厢式\""));

        // The first "删除" found belongs to the 厢式 row, as the checks below expect.
        tap(list, "删除");
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Lets the row removal settle before the texts are read.
        AppDriver.pass(100);
        String shown = AppDriver.texts(list);
        assertTrue(shown, shown.contains("平板") && !shown.contains("厢式"));
        assertTrue(Freight.call("GET", "car/list", user, null).contains("平板"));
        // Without this reset, the wait below would pass at once on the previous "删除成功" toast.
        ShadowToast.reset();
        tap(list, "删除");
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.pass(100);
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("暂无数据"));
        // The server holds no cars once both are deleted.
        assertTrue(Freight.call("GET", "car/list", user, null).contains("\"reslist\":[]"));
        tap(list, "添加");
        Activity again = AppDriver.follow(cars);
        // Clicking the first ImageView of the reopened form finishes it; clicking the list's first
        // one finishes the list.
        AppDriver.views(again.getWindow().getDecorView(), ImageView.class).get(0).performClick();
        assertTrue(again.isFinishing());
        AppDriver.views(list, ImageView.class).get(0).performClick();
        assertTrue(cars.isFinishing());
    }

    @Test
    public void pagesAfterAFailedLoadMoreAndRefreshes() throws Exception {
        String user = AppDriver.signUp("13900130002", "secret1");
        // Twelve cars make one full page of ten and a second page of two.
        for (int i = 1; i <= 12; i++) {
            Freight.call("POST", "car/add", user, "type=1&length=4.2&load=" + i);
        }
        View list = AppDriver.screen(MyCarFragment.class, null).getWindow().getDecorView();
        SmartRefreshLayout layout = AppDriver.views(list, SmartRefreshLayout.class).get(0);
        RecyclerView rows = AppDriver.views(list, RecyclerView.class).get(0);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // The first load-more runs offline and fails; the next one, online, must still ask for
        // page two.
        AppDriver.offline(() -> layout.autoLoadMore());
        layout.autoLoadMore();
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() >= 12);
        // Waits 200 ms more, so a page fetched twice would show up, and the count is checked as
        // exactly 12.
        AppDriver.pass(200);
        assertEquals(12, rows.getAdapter().getItemCount());

        // a refresh drops the rows at once: a scroll before its answer lays out what is left
        layout.autoRefresh();
        // The scroll comes before the refresh's answer, and the refresh must then settle at one
        // page of ten.
        rows.scrollBy(0, 3000);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 10);
    }
}
