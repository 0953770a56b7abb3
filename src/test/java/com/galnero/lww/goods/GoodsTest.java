/*
 * Exercises the goods side of the app under Robolectric against the local backend: the home card
 * and banner, the type lists the mall caches, the find-goods list with its city, sort and filter
 * controls, goods detail, publishing, and the user's own goods. Tests seed goods directly on the
 * server through publish and request, which send JSON over HttpURLConnection with a userId header.
 * They then drive fragments opened by AppDriver.screen, reaching into their data bindings and,
 * through reflection, the fragment's viewModel. Helpers find views by exact text and tap the
 * parent rows that carry the listeners, pick cities from the latest alert dialog, and lay views
 * out at 1080×4000 so view holders exist. The server is never reset between tests, so each test
 * signs up its own users and narrows lists by publisher or city.
 */
package com.galnero.lww.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.activity.AddressSelectActivity;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.activity.NaviActivity;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.FindGoodsFragment;
import com.galnero.lww.ui.fragment.GasStationDetailFragment;
import com.galnero.lww.ui.fragment.GoodDetailFragment;
import com.galnero.lww.ui.fragment.MainAddFragment;
import com.galnero.lww.ui.fragment.MainHomeFragment;
import com.galnero.lww.ui.fragment.MainMallFragment;
import com.galnero.lww.ui.fragment.MessageFragment;
import com.galnero.lww.ui.fragment.MyGoodsFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.FindGoodsBinding;
import unnamed.FragmentGoodDetailViewBinding;
import unnamed.FragmentMainAddBinding;
import unnamed.FragmentMainHomeBinding;
import unnamed.FragmentMainMallBinding;
import unnamed.GoodListViewModel;
import unnamed.MyGoodsBinding;
import unnamed.SpUtils;

/** Goods side: home, mall, find goods, goods detail, publish goods, my goods, back/close. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * The device position used by placeDevice and by located(). Navigation coordinates and
     * distance ordering below are checked against it.
     */
    private static final double LAT = 22.5405;
    private static final double LNG = 113.953;

    @BeforeClass
    public static void server() throws Exception {
        // request asks AppDriver.server(0) for the port again on every call.
        AppDriver.server(0);
    }

    @Test
    public void homeShowsCityBannerAndNearestStation() throws Exception {
        AppDriver.placeDevice(LAT, LNG);
        AppDriver.signUp("13900120001", "secret1");
        Activity home = AppDriver.screen(MainHomeFragment.class, null);
        FragmentMainHomeBinding binding = binding(home);
        // Both the distance text and at least one banner image must appear before the city is
        // checked.
        AppDriver.waitFor(() -> binding.stationDistance.getText().toString().contains("距您")
                && !AppDriver.views(binding.banner, android.widget.ImageView.class).isEmpty());
        assertEquals("深圳市", binding.position.getText().toString());
        assertTrue(binding.stationName.getText().length() > 0);

        List<android.widget.ImageView> pages = AppDriver.views(binding.banner, android.widget.ImageView.class);
        // The first banner page opens WebActivity and passes its link in the url extra.
        pages.get(0).performClick();
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/shenzhen", web.getStringExtra("url"));

        // The station card starts the station-detail fragment with a non-empty stationId.
        binding.stationCard.performClick();
        Bundle detail = started(home, GasStationDetailFragment.class);
        assertTrue(detail.getString("stationId").length() > 0);
    }

    @Test
    public void mallLoadsTypesAndOpensMessages() throws Exception {
        AppDriver.signUp("13900120002", "secret1");
        // Emptying both cached lists makes the wait below prove the mall filled them again.
        SpUtils.getInstance().put("carTypeList", "");
        SpUtils.getInstance().put("goodTypeList", "");
        Activity mall = AppDriver.screen(MainMallFragment.class, null);
        String texts = AppDriver.texts(mall.getWindow().getDecorView());
        assertTrue(texts, texts.contains("找货") && texts.contains("找车"));
        AppDriver.waitFor(() -> SpUtils.getInstance().getString("carTypeList").contains("平板")
                && SpUtils.getInstance().getString("goodTypeList").contains("普通货物"));
        FragmentMainMallBinding binding = binding(mall);
        binding.messageIcon.performClick();
        started(mall, MessageFragment.class);
    }

    @Test
    public void findGoodsPagesCitiesSortFilterCallAndDetail() throws Exception {
        String seller = AppDriver.signUp("13900120003", "secret1");
        // The seeded goods are one "近" with fromLat 29.0 and car type 1, ten from 027 to 028, and
        // one from 027 to 010. Picking Wuhan therefore yields 12 goods, and the later second city
        // pick leaves the 11 that go to 028, newest first.
        publish(seller, "027", "028", "1", "4.2", "3", 29.0, "近");
        for (int i = 0; i < 10; i++) {
            publish(seller, "027", "028", "2", "9.6", "1", 30.6, "货" + i);
        }
        publish(seller, "027", "010", "2", "9.6", "1", 30.6, "北京");
        AppDriver.placeDevice(LAT, LNG);
        AppDriver.signUp("13900120004", "secret1");
        located();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity mall = AppDriver.screen(MainMallFragment.class, null);
        AppDriver.waitFor(() -> SpUtils.getInstance().getString("goodTypeList").contains("普通货物"));
        // FindGoodsFragment is looked up among the mall's fragments, and its binding and view
        // model are read from it.
        Fragment fragment = fragment(mall, FindGoodsFragment.class);
        FindGoodsBinding binding = DataBindingUtil.getBinding(fragment.getView());
        GoodListViewModel model = viewModel(fragment);
        RecyclerView list = binding.recyclerView;

        AppDriver.waitFor(() -> rows(list) > 0);
        textView(binding.getRoot(), "全国", 0).performClick();
        pickCity("武汉市");
        AppDriver.waitFor(() -> rows(list) == 10 && model.goods.get(0).getRemarks().equals("北京"));
        // Starts one load-more while the network is cut off. The pulls that follow must still
        // bring the list from 10 to exactly 12 rows.
        AppDriver.offline(() -> AppDriver.waitFor(binding.refreshLayout::autoLoadMore));
        pullUntil(binding.refreshLayout, () -> rows(list) >= 12);
        // Lets any further load finish, so a duplicated page would show up as more than 12 rows.
        AppDriver.pass(500);
        assertEquals(12, rows(list));
        // The label is looked up again by its nationwide text after the first pick, so this opens
        // a second city picker.
        textView(binding.getRoot(), "全国", 0).performClick();
        pickCity("成都市");
        AppDriver.waitFor(() -> rows(list) == 10 && model.goods.get(0).getRemarks().equals("货9"));

        textView(binding.getRoot(), "智能排序", 0).performClick();
        // The sort menu is a PopupWindow, reached through the application shadow's latest pop-up.
        View sort = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sort.findViewById(R.id.tv_sort_distance).performClick();
        // Distance sorting puts "近" first, because its departure latitude 29.0 is nearer the
        // device's 22.5405 than the others' 30.6.
        AppDriver.waitFor(() -> model.goods.get(0).getRemarks().equals("近"));
        assertEquals("距离最近", model.sortLabel.get());

        textView(binding.getRoot(), "筛选", 0).performClick();
        View filter = model.filterBinding.getRoot();
        layout(filter);
        for (String type : new String[]{"平板", "高栏", "厢式", "冷藏"}) {
            chip(filter, type);
        }
        // The fourth chip is refused with a toast, so only three car types are ever ticked.
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        // Unticking two of the three leaves only 平板 ticked, and one row matches.
        chip(filter, "高栏");
        chip(filter, "厢式");
        model.filterBinding.confirmButton.performClick();
        AppDriver.waitFor(() -> rows(list) == 1);
        textView(binding.getRoot(), "筛选", 0).performClick();
        layout(model.filterBinding.getRoot());
        chip(model.filterBinding.getRoot(), "平板");
        // Reset clears the ticked chip, and 不限 then widens the list back to a 10-row page.
        model.filterBinding.resetButton.performClick();
        chip(model.filterBinding.getRoot(), "不限");
        model.filterBinding.confirmButton.performClick();
        AppDriver.waitFor(() -> rows(list) == 10);

        // Laying the list out creates view holders, so findViewHolderForAdapterPosition returns a
        // row.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_phone).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the number with a leading plus sign, while the dialled tel: URI carries
        // it without.
        assertTrue(dialog.getContentView().getText().toString().contains("+13900120003"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = Shadows.shadowOf(mall).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900120003", dial.getData().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A row click opens the goods detail with the same transport_id as the view model's first
        // good.
        assertEquals(model.goods.get(0).getTransport_id(), started(mall, GoodDetailFragment.class).getString("transport_id"));
    }

    @Test
    public void goodsDetailShowsPlacesNavigatesCallsAndCloses() throws Exception {
        String seller = AppDriver.signUp("13900120005", "secret1");
        String id = publish(seller, "020", "021", "3", "6.8", "2", 23.13, "轻放");
        AppDriver.placeDevice(LAT, LNG);
        AppDriver.signUp("13900120006", "secret1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Bundle args = new Bundle();
        args.putString("transport_id", id);
        Activity detail = AppDriver.screen(GoodDetailFragment.class, args);
        FragmentGoodDetailViewBinding binding = binding(detail);
        // Waits for the length and car-type summary, which only appears once the goods record has
        // loaded.
        AppDriver.waitFor(() -> AppDriver.texts(binding.getRoot()).contains("6.8米 | 厢式"));
        String texts = AppDriver.texts(binding.getRoot());
        assertTrue(texts, texts.contains("广州·天河") && texts.contains("上海·黄浦") && texts.contains("食品饮料")
                && texts.contains("轻放") && texts.contains("13900120005"));

        // A down and an up at one point 50 ms apart count as a tap on the second map, which starts
        // NaviActivity.
        long now = SystemClock.uptimeMillis();
        binding.secondMapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        binding.secondMapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        AppDriver.waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent navi = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), navi.getComponent().getClassName());
        // The coordinates are accepted either inside ContainerActivity's bundle extra or as a
        // direct extra.
        double[] latlng = navi.getBundleExtra(ContainerActivity.BUNDLE) != null
                ? navi.getBundleExtra(ContainerActivity.BUNDLE).getDoubleArray("latlng")
                : navi.getExtras().getDoubleArray("latlng");
        // Index 0 must be the device latitude and index 2 the destination latitude 31.23 that
        // publish always sends.
        assertEquals(LAT, latlng[0], 1e-6);
        assertEquals(31.23, latlng[2], 1e-6);

        textView(binding.getRoot(), "打电话", 0).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("tel:13900120005", Shadows.shadowOf(detail).getNextStartedActivity().getData().toString());
        // without the call permission the user is asked for it, and nothing is dialled yet
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        textView(binding.getRoot(), "打电话", 0).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Requesting a permission starts the system's request activity, so an intent is recorded,
        // but it is not a call.
        Intent asked = Shadows.shadowOf(detail).getNextStartedActivity();
        assertTrue(String.valueOf(asked), asked != null && !Intent.ACTION_CALL.equals(asked.getAction()));
        assertEquals(Manifest.permission.CALL_PHONE, Shadows.shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);

        // The first ImageView in the detail closes the screen.
        AppDriver.views(binding.getRoot(), android.widget.ImageView.class).get(0).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void publishGoodsRefusesMissingFieldsThenStoresAndListsIt() throws Exception {
        // Clears preferences so the type lists and position start empty for this test.
        SpUtils.getInstance().clear();
        AppDriver.placeDevice(LAT, LNG);
        String userId = AppDriver.signUp("13900120007", "secret1");
        located();
        // Launching MainActivity fills the cached type lists, and the wait checks this before the
        // publish rows are used.
        AppDriver.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.waitFor(() -> SpUtils.getInstance().getString("carTypeList").contains("平板")
                && SpUtils.getInstance().getString("goodTypeList").contains("普通货物"));
        // My goods is opened first, so the new good can later be seen arriving in its list without
        // reopening it.
        MyGoodsBinding myGoods = binding(AppDriver.screen(MyGoodsFragment.class, null));
        Activity add = AppDriver.screen(MainAddFragment.class, null);
        FragmentMainAddBinding binding = binding(add);
        View root = binding.getRoot();
        // Each submit is refused with the toast for the first missing field, in the order
        // departure, destination, car type, car length, weight and goods type.
        submitRefused(binding, "请选择出发地");
        for (String row : new String[]{"装货地", "卸货地"}) {
            ((View) textView(root, row, 0).getParent()).performClick();
            // Each address row opens AddressSelectActivity. It is confirmed with its default once
            // a district has loaded, and it must finish.
            Activity picker = AppDriver.follow(add);
            assertTrue(picker instanceof AddressSelectActivity);
            AppDriver.waitFor(() -> AppDriver.texts(picker.getWindow().getDecorView()).contains("南山"));
            textView(picker.getWindow().getDecorView(), "确定", 0).performClick();
            assertTrue(picker.isFinishing());
            submitRefused(binding, row.equals("装货地") ? "请选择目的地" : "请选择车型");
        }
        // Ticking these two chips is stored as car_type "2,3", as asserted below.
        choose(root, "车型", "高栏", "厢式");
        submitRefused(binding, "请选择车长");
        choose(root, "车长", "9.6米");
        submitRefused(binding, "请输入货物重量");
        binding.etGoodWeight.setText("12");
        submitRefused(binding, "请选择货物类型");
        choose(root, "货物类型", "建材");
        binding.etMoney.setText("800");
        binding.etRemark.setText("易碎");
        binding.tvSubmit.performClick();
        AppDriver.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // After success the form resets, so the departure placeholder shows again.
        assertTrue(AppDriver.texts(root).contains("请选择出发地"));

        // The first record for this publisher is the good just published. The picker's default
        // becomes 深圳·南山 with code 0755, and 建材 becomes goods_type_id 3.
        JsonObject stored = new Gson().fromJson(request("GET", "goods/list?publisher_id=" + userId, userId, null),
                JsonObject.class).getAsJsonArray("reslist").get(0).getAsJsonObject();
        assertEquals("深圳·南山", stored.get("from_add").getAsString());
        assertEquals("0755", stored.get("from_add_code").getAsString());
        assertEquals("2,3", stored.get("car_type").getAsString());
        assertEquals("9.6", stored.get("car_length").getAsString());
        assertEquals("3", stored.get("goods_type_id").getAsString());
        assertEquals(800, stored.get("freight").getAsInt());

        AppDriver.waitFor(() -> AppDriver.texts(myGoods.recyclerView).contains("易碎"));
        Activity mall = AppDriver.screen(MainMallFragment.class, null);
        FindGoodsBinding find = DataBindingUtil.getBinding(fragment(mall, FindGoodsFragment.class).getView());
        AppDriver.waitFor(() -> rows(find.recyclerView) > 0);
        // Picking Shenzhen in the find list must show the new good to other screens as well.
        textView(find.getRoot(), "全国", 0).performClick();
        pickCity("深圳市");
        AppDriver.waitFor(() -> AppDriver.texts(find.recyclerView).contains("易碎"));
    }

    @Test
    public void myGoodsPagesOpensDeletesAndGoesBack() throws Exception {
        String userId = AppDriver.signUp("13900120008", "secret1");
        // Eleven goods fill one page of 10 and leave one for load-more.
        for (int i = 0; i < 11; i++) {
            publish(userId, "010", "021", "1", "4.2", "1", 39.9, "我的" + i);
        }
        located();
        Activity mine = AppDriver.screen(MyGoodsFragment.class, null);
        MyGoodsBinding binding = binding(mine);
        RecyclerView list = binding.recyclerView;
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 10);
        AppDriver.offline(() -> AppDriver.waitFor(binding.refreshLayout::autoLoadMore));
        pullUntil(binding.refreshLayout, () -> list.getAdapter().getItemCount() >= 11);
        AppDriver.pass(300);
        assertEquals(11, list.getAdapter().getItemCount());

        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        ((View) row.findViewById(R.id.tv_from_add).getParent().getParent()).performClick();
        String first = started(mine, GoodDetailFragment.class).getString("transport_id");
        ((View) textView(row, "删除", 0).getParent()).performClick();
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, list.getAdapter().getItemCount());
        // show_count=20 fetches every remaining good. The deleted id must be gone while the
        // oldest, 我的0, remains.
        String left = request("GET", "goods/list?show_count=20&publisher_id=" + userId, userId, null);
        assertTrue(!left.contains(first) && left.contains("我的0"));

        binding.backImage.performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void loggedOutUserIsAskedToLogInAndMissingOrLastGoodsAreHandled() throws Exception {
        String userId = AppDriver.signUp("13900120009", "secret1");
        String id = publish(userId, "028", "027", "5", "13", "6", 30.66, "最后一个");
        located();
        Activity mine = AppDriver.screen(MyGoodsFragment.class, null);
        MyGoodsBinding binding = binding(mine);
        // Deleting the only good must leave the list's empty view.
        AppDriver.waitFor(() -> AppDriver.texts(binding.recyclerView).contains("最后一个"));
        layout(binding.recyclerView);
        View row = binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        ((View) textView(row, "删除", 0).getParent()).performClick();
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        layout(binding.recyclerView);
        assertTrue(AppDriver.texts(binding.recyclerView), AppDriver.texts(binding.recyclerView).contains("暂无数据"));

        Bundle args = new Bundle();
        args.putString("transport_id", id);
        // Opening the deleted id must end in the not-found toast.
        AppDriver.screen(GoodDetailFragment.class, args);
        AppDriver.waitFor(() -> "货源不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Blanking userId in preferences logs the app out, while publish still sends the old id
        // straight to the server.
        SpUtils.getInstance().put("userId", "");
        publish(userId, "028", "027", "5", "13", "6", 30.66, "登录后可见");
        AppDriver.placeDevice(LAT, LNG);
        Activity home = AppDriver.screen(MainHomeFragment.class, null);
        FragmentMainHomeBinding card = binding(home);
        // The station card shows the login dialog and starts nothing.
        AppDriver.waitFor(() -> card.stationName.getText().length() > 0);
        card.stationCard.performClick();
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        Activity mall = AppDriver.screen(MainMallFragment.class, null);
        Fragment fragment = fragment(mall, FindGoodsFragment.class);
        FindGoodsBinding find = DataBindingUtil.getBinding(fragment.getView());
        AppDriver.waitFor(() -> rows(find.recyclerView) > 0);
        layout(find.recyclerView);
        find.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        find.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_phone).performClick();
        ((FragmentMainMallBinding) binding(mall)).messageIcon.performClick();
        // Four login dialogs are expected, from the station card, the goods row, the phone icon
        // and the message icon.
        int prompts = 0;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && "登录提示".equals(((MaterialDialog) dialog).getTitleView().getText().toString())) {
                prompts++;
            }
        }
        assertEquals(4, prompts);
        assertNull(Shadows.shadowOf(mall).getNextStartedActivity());
    }

    // ---- helpers ----

    static void submitRefused(FragmentMainAddBinding binding, String toast) {
        // Reads the latest toast straight after the click, so the refusal must be shown
        // synchronously.
        binding.tvSubmit.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the choice pop-up of a publish row, ticks the chips and confirms. */
    static void choose(View root, String row, String... chips) {
        ((View) textView(root, row, 0).getParent()).performClick();
        // The choice grid is a PopupWindow. It is laid out before its chips are looked up.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(popup);
        for (String chip : chips) {
            chip(popup, chip);
        }
        textView(popup, "确定", 0).performClick();
    }

    /** The position the main screen caches once it has located the device. */
    static void located() {
        // Stored as strings, the same way the main screen caches a located position.
        SpUtils.getInstance().put("lat", String.valueOf(LAT));
        SpUtils.getInstance().put("lng", String.valueOf(LNG));
    }

    /**
     * Every seeded good uses departure longitude 114.3 and the same destination coordinates. Only
     * the departure latitude, codes, types and remarks vary.
     */
    private static String publish(String userId, String fromCode, String toCode, String carType, String length,
                                  String goodsType, double fromLat, String remarks) throws Exception {
        Map<String, Object> goods = new HashMap<>();
        goods.put("from_add", place(fromCode));
        goods.put("from_add_code", fromCode);
        goods.put("from_add_detail", place(fromCode) + "一号仓库");
        goods.put("to_add", place(toCode));
        goods.put("to_add_code", toCode);
        goods.put("to_add_detail", place(toCode) + "二号仓库");
        goods.put("from_lat", fromLat);
        goods.put("from_lng", 114.3);
        goods.put("to_lat", 31.23);
        goods.put("to_lng", 121.47);
        goods.put("car_type", carType);
        goods.put("car_length", length);
        goods.put("goods_type_id", goodsType);
        goods.put("good_weight", "12");
        goods.put("remarks", remarks);
        request("POST", "goods/add", userId, new Gson().toJson(goods));
        // orderby=1 with show_count=1 is taken to return the good just added, and its transport_id
        // is returned.
        JsonObject mine = new Gson().fromJson(request("GET", "goods/list?orderby=1&show_count=1&publisher_id=" + userId,
                userId, null), JsonObject.class);
        return mine.getAsJsonArray("reslist").get(0).getAsJsonObject().get("transport_id").getAsString();
    }

    private static String place(String code) {
        // Codes not listed, such as 028, fall back to the default name.
        switch (code) {
            case "020": return "广州·天河";
            case "021": return "上海·黄浦";
            case "010": return "北京·朝阳";
            case "027": return "武汉·江汉";
            default: return "成都·武侯";
        }
    }

    /**
     * Sends a raw request to the backend's lww path. A JSON body is written only when json is
     * non-null.
     */
    static String request(String method, String path, String userId, String json) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:" + AppDriver.server(0).port() + "/jeecg-boot/lww/" + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("userId", userId);
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(json.getBytes("UTF-8"));
        }
        // The \A delimiter reads the whole body as one token. An empty body returns an empty
        // string.
        try (java.util.Scanner in = new java.util.Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    static Fragment fragment(Activity activity, Class<?> type) {
        // Returns the first support fragment of the given type, and fails the test when none is
        // attached.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        // The screen's fragment is expected in android.R.id.content. T is inferred from the
        // caller's assignment, so a wrong binding type fails there with ClassCastException.
        return DataBindingUtil.getBinding(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getView());
    }

    @SuppressWarnings("unchecked")
    static <T> T viewModel(Fragment fragment) throws Exception {
        // viewModel is a field of BaseFragment, so it is read through reflection on that class,
        // whatever the fragment's own type.
        java.lang.reflect.Field field = BaseFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return (T) field.get(fragment);
    }

    /** The index-th TextView below root showing exactly this text. */
    static TextView textView(View root, String text, int index) {
        int seen = 0;
        for (TextView view : AppDriver.views(root, TextView.class)) {
            // seen is raised only for matching views because of the short-circuit. With index 1,
            // the first match moves seen from 0 to 1 and the second match is returned.
            if (view.getText().toString().equals(text) && seen++ == index) {
                return view;
            }
        }
        throw new AssertionError("no text " + text + " in " + AppDriver.texts(root));
    }

    /** Pulls the list up (load-more) until the condition holds; a pull while a load runs is ignored. */
    static void pullUntil(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, java.util.function.BooleanSupplier loaded) {
        // Every round that finds the condition unmet starts another load-more, and waitFor repeats
        // the round.
        AppDriver.waitFor(() -> {
            if (loaded.getAsBoolean()) {
                return true;
            }
            layout.autoLoadMore();
            return false;
        });
    }

    /** Taps the chip (a row of a choice grid) showing this text. */
    static void chip(View root, String text) {
        ((View) textView(root, text, 0).getParent()).performClick();
    }

    /** The fragment screen (and its bundle) the app started last from this activity. */
    static Bundle started(Activity from, Class<?> fragment) {
        // The next started intent must name this fragment in ContainerActivity.FRAGMENT. A missing
        // bundle becomes an empty one, so getString returns null instead of throwing.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(fragment.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        Bundle bundle = next.getBundleExtra(ContainerActivity.BUNDLE);
        return bundle == null ? new Bundle() : bundle;
    }

    static void pickCity(String name) {
        // Picks from the most recent AlertDialog's items by exact name, and fails when the name is
        // absent.
        ShadowAlertDialog picker = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        CharSequence[] items = picker.getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(name)) {
                picker.clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no city " + name);
    }

    static int rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Returns -1 when there is no adapter yet, so waits for > 0 or == 10 stay false. It counts
        // the adapter's data list, not its header or empty views.
        return adapter == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter) adapter).getData().size();
    }

    static void layout(View view) {
        // Lets pending work run for 50 ms, then measures and lays out at a fixed 1080×4000, so
        // lists create their rows and pop-ups their chips.
        AppDriver.pass(50);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
