/*
 * Drives the address picker that the publish-goods screen opens for its loading and unloading
 * fields, with Robolectric views against the backend AppDriver.server starts once for the class.
 * Each test signs up a different user through openPicker, which also stores the publishing
 * activity in publish so the test can later read that screen's binding and texts. The first test
 * places the device before opening, and expects the located address and its coordinates to reach
 * the form. The other two do not place it, so location fails: confirm must refuse, while search
 * and map drags keep working.
 */
package com.galnero.lww.routes;

import static com.galnero.lww.routes.Freight.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.activity.AddressSelectActivity;
import com.galnero.lww.ui.fragment.MainAddFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityAddressSelectBinding;
import unnamed.AddOrderViewModel;
import unnamed.FragmentMainAddBinding;

/** The address picker the publish-goods screen opens: its pin at the first fix, failed lookups and moves without a fix. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerTest {

    /**
     * Runs once for the whole class, so all three tests share one server and keep apart only by
     * signing up different phone numbers.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.server(0);
    }

    /**
     * Set by openPicker and read later for the publishing screen's binding and texts; every call
     * overwrites it.
     */
    private Activity publish;

    /**
     * Precondition: the publishing screen shows a clickable text "装货地". Tapping it starts the
     * picker, and AppDriver.follow returns the activity it started, which must be an
     * AddressSelectActivity.
     */
    private Activity openPicker(String phone) throws Exception {
        AppDriver.signUp(phone, "secret1");
        publish = AppDriver.screen(MainAddFragment.class, null);
        tap(publish.getWindow().getDecorView(), "装货地");
        Activity picker = AppDriver.follow(publish);
        assertTrue(picker instanceof AddressSelectActivity);
        return picker;
    }

    /** A finger drags the map until the place is under the pin in the middle. */
    private static void dragTo(MapView map, double lat, double lng) {
        // Projects the target coordinate to a screen point, presses there and moves the finger to
        // the centre, so the map shifts by centre minus place and the target ends under the pin.
        // Example: on a 1000x800 map with the place at (700, 300), the finger goes from (700, 300)
        // to (500, 400).
        Point place = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        // All three events share one down time, and their event times are 0, 100 and 200 ms after
        // it, so the move and the lift follow the press in order.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.x, place.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The search bar is a plain view over the hint. */
    private static View searchBar(View screen) {
        // Takes the first view whose class is exactly View, not a subclass, and that has a click
        // listener; TextViews, ImageViews and layouts fail the exact class test.
        for (View view : AppDriver.views(screen, View.class)) {
            if (view.getClass() == View.class && view.hasOnClickListeners()) {
                return view;
            }
        }
        throw new AssertionError("no search bar");
    }

    @Test
    public void confirmTheLocatedSpotThenPinSearchAndConfirmFillTheAddresses() throws Exception {
        // The fix is placed before the picker opens, so its first location already has a spot to
        // report.
        AppDriver.placeDevice(22.5290, 113.9460);
        View here = openPicker("13900130031").getWindow().getDecorView();
        // Waits until the reverse lookup of that fix shows the full address in the picker.
        AppDriver.waitFor(() -> AppDriver.texts(here).contains("广东省深圳市南山区科苑南路3099号科技园加油站"));
        tap(here, "确定");
        // The view model is reached through the data binding of the publishing screen's root view,
        // the first child of android.R.id.content.
        AddOrderViewModel add = ((FragmentMainAddBinding) DataBindingUtil.getBinding(
                ((ViewGroup) publish.findViewById(android.R.id.content)).getChildAt(0))).getAdd();
        // the pin marks the device's spot, not the map's top-left corner (~600 m off)
        assertEquals(22.5290, add.fromLat, 1e-5);
        assertEquals(113.9460, add.fromLng, 1e-5);

        tap(publish.getWindow().getDecorView(), "卸货地");
        Activity picker = AppDriver.follow(publish);
        View screen = picker.getWindow().getDecorView();
        // Waits for a located address before the search is opened.
        AppDriver.waitFor(() -> AppDriver.texts(screen).contains("广东省深圳市南山区"));

        // The click starts the search screen, and follow returns it as the activity the picker
        // started.
        searchBar(screen).performClick();
        Activity search = AppDriver.follow(picker);
        View list = search.getWindow().getDecorView();
        EditText keyword = AppDriver.views(list, EditText.class).get(0);
        // Typing alone must start a search: no editor action is sent before the first result is
        // awaited.
        keyword.setText("加油");
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("深南东路加油站 | 深南东路5016号"));
        keyword.setText("物流园");
        // The second keyword is both typed and submitted with the keyboard's search action.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("福田保税区物流园 | 深圳市福田区桃花路18号"));
        tap(list, "福田保税区物流园");
        // Tapping a result finishes the search screen and hands the place back to the picker.
        assertTrue(search.isFinishing());
        AppDriver.waitFor(() -> AppDriver.texts(screen).contains("广东省深圳市福田区桃花路18号福田保税区物流园"));
        // Texts are joined with " | ", so a separator after the name means the place name is
        // followed by another text.
        assertTrue(AppDriver.texts(screen), AppDriver.texts(screen).contains("福田保税区物流园 | "));
        // A drag after a search moves the pin off the chosen place and must start a new reverse
        // lookup.
        dragTo((MapView) screen.findViewById(R.id.map), 22.5346, 114.0249);
        AppDriver.waitFor(() -> AppDriver.texts(screen).contains("广东省深圳市福田区深南大道6008号车公庙加油站"));

        tap(screen, "确定");
        assertTrue(picker.isFinishing());
        String form = AppDriver.texts(publish.getWindow().getDecorView());
        // The form shows only the city and district of each picked address.
        assertTrue(form, form.contains("装货地 | 深圳·南山") && form.contains("卸货地 | 深圳·福田"));
    }

    @Test
    public void withoutAFixConfirmIsRefusedAndBackCloses() throws Exception {
        // No placeDevice call here, so location fails.
        Activity picker = openPicker("13900130032");
        // Lets the failed location come back before the toast is read.
        AppDriver.pass(100);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        View screen = picker.getWindow().getDecorView();
        // Confirm with no address is refused by a toast and leaves the picker open.
        tap(screen, "确定");
        assertEquals("未获取到地址", ShadowToast.getTextOfLatestToast());
        searchBar(screen).performClick();
        Activity search = AppDriver.follow(picker);
        // Clicking the first ImageView of the search screen finishes only that screen, not the
        // picker under it.
        AppDriver.views(search.getWindow().getDecorView(), ImageView.class).get(0).performClick();
        assertTrue(search.isFinishing());
        tap(screen, "取消");
        assertTrue(picker.isFinishing());
    }

    @Test
    public void failedLookupsAndMovesWithoutAFixLeaveTheScreenUsable() throws Exception {
        Activity picker = openPicker("13900130033");
        AppDriver.pass(100);
        View screen = picker.getWindow().getDecorView();
        MapView map = (MapView) screen.findViewById(R.id.map);
        // A drag before any fix must not stop the picker from working.
        dragTo(map, 39.95, 116.35);
        ((ActivityAddressSelectBinding) DataBindingUtil.getBinding(
                ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0))).imageButton.performClick();
        // The binding's imageButton asks for a location again, and with no fix it fails with the
        // same toast.
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        // A second drag after that failure still gives no address, so confirm is refused.
        dragTo(map, 39.92, 116.40);
        tap(screen, "确定");
        assertEquals("未获取到地址", ShadowToast.getTextOfLatestToast());

        searchBar(screen).performClick();
        Activity search = AppDriver.follow(picker);
        View list = search.getWindow().getDecorView();
        EditText keyword = AppDriver.views(list, EditText.class).get(0);
        keyword.setText("福田保税区");
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("福田保税区物流园"));
        // an emptied box and a search for nothing are refused by the search service
        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After 50 ms the list must hold none of the earlier results.
        AppDriver.pass(50);
        assertFalse(AppDriver.texts(list), AppDriver.texts(list).contains("物流园"));
        // Typing the keyword again after the refusals must bring the results back.
        keyword.setText("福田保税区");
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("福田保税区物流园"));
        tap(list, "福田保税区物流园");
        AppDriver.waitFor(() -> AppDriver.texts(screen).contains("广东省深圳市福田区桃花路18号福田保税区物流园"));

        // the open sea has no address
        dragTo(map, 21.0, 115.5);
        // A drag to a spot with no address must drop the previous address, so confirm is refused
        // and the picker stays open.
        AppDriver.pass(50);
        assertFalse(AppDriver.texts(screen), AppDriver.texts(screen).contains("桃花路"));
        tap(screen, "确定");
        assertEquals("未获取到地址", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }
}
