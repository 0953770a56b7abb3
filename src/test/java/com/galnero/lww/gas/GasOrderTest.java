/*
 * Drives the fuel-station screens under Robolectric against a local BackendServer that is started
 * once for the class. Each test signs a user up, then opens either the main screen or the
 * station-detail fragment directly, taps views found by their shown text, and checks texts,
 * toasts, dialogs, started intents and the server's own records. The helpers chain together:
 * detailFromList opens a station from the list, order carries a detail screen through amount entry
 * and pump choice to the payment screen, and toastAfter and dialogTexts read back what the app
 * showed. Preferences are cleared before every test, so no login or cached balance carries over.
 */
package com.galnero.lww.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.fragment.GasStationDetailFragment;
import com.galnero.lww.view.loopview.LoopView;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.SpUtils;

/** Fuel stations: station detail, call, fuel order and its payment. */
@RunWith(RobolectricTestRunner.class)
public class GasOrderTest {
    /**
     * Kept for the whole class so tests can read verification codes and mark recharges paid on the
     * same server the app talks to.
     */
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppDriver.server(0);
    }

    /**
     * Resets login state and cached values such as the balance, which later waits compare against
     * exact strings like "200.0".
     */
    @Before
    public void freshDevice() {
        SpUtils.getInstance().clear();
    }

    /**
     * Needs a signed-in user, because a guest's click shows a login dialog instead of starting a
     * screen. It waits for exactly three station rows, clicks the first, follows the started
     * activity and waits until the station name is shown.
     */
    private static Activity detailFromList(Activity main) {
        RecyclerView list = Gas.list(main);
        AppDriver.waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        Activity detail = AppDriver.follow(main);
        AppDriver.waitFor(() -> Gas.text(Gas.root(detail), "南山科技园加油站") != null);
        return detail;
    }

    /** From the detail screen through the amount screen to the payment screen. */
    private static Activity order(Activity detail, String amount) {
        detail.findViewById(R.id.bottom_button_space).performClick(); // under its label "立即加油"
        Activity input = AppDriver.follow(detail);
        // The amount field is taken as the first EditText in the order AppDriver.views returns
        // them.
        EditText money = AppDriver.views(Gas.root(input), EditText.class).get(0);
        money.setText(amount);
        // Submitting without a pump is refused with its own toast, as the last test checks, so a
        // pump is always picked here.
        pickGun(input);
        Gas.tap(Gas.root(input), "确认下单");
        // The payment screen is started only after the order request returns, so follow waits
        // until an activity has been queued.
        AppDriver.waitFor(() -> Shadows.shadowOf(input).peekNextStartedActivity() != null);
        Activity pay = AppDriver.follow(input);
        AppDriver.waitFor(() -> Gas.text(Gas.root(pay), "确认支付") != null);
        return pay;
    }

    /** Turns the detail page's grade wheel by one (92# to 95# at the Nanshan station) and confirms. */
    private static void pickSecondGrade(Activity detail) {
        Gas.tap(Gas.root(detail), "92#");
        View wheel = Gas.popup();
        LoopView loop = AppDriver.views(wheel, LoopView.class).get(0);
        // All three events share one timestamp. Down at y=200 and up at y=160 make a 40-pixel
        // upward drag, which the test expects to advance the wheel by exactly one item.
        long now = SystemClock.uptimeMillis();
        loop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 160, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 160, 0));
        Gas.tap(wheel, "确定");
        // Waiting for the new label means later text checks already see the second grade's prices.
        AppDriver.waitFor(() -> Gas.text(Gas.root(detail), "95#") != null);
    }

    private static void pickGun(Activity input) {
        // The pump field is recognised by its hint, and its parent carries the click listener.
        // getHint may return null, so it is compared as an empty string.
        for (TextView view : AppDriver.views(Gas.root(input), TextView.class)) {
            if ("请选择油枪号".contentEquals(view.getHint() == null ? "" : view.getHint())) {
                ((View) view.getParent()).performClick();
            }
        }
        // Confirming the pop-up without turning it keeps its first entry.
        Gas.tap(Gas.popup(), "确定");
    }

    /**
     * Toasts are reset before the tap so one left over from an earlier step cannot satisfy the
     * wait.
     */
    private static String toastAfter(Runnable tap) {
        ShadowToast.reset();
        tap.run();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * With no dialog shown this returns an empty string, so contains checks fail with a message
     * instead of throwing.
     */
    private static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : AppDriver.texts(dialog.getWindow().getDecorView());
    }

    /**
     * Reads data.remainingSum from the server's user/info reply, independent of the balance the
     * app caches.
     */
    private static double balance(String userId) throws Exception {
        return new JsonParser().parse(Gas.call("GET", "user/info", null, userId)).getAsJsonObject()
                .getAsJsonObject("data").get("remainingSum").getAsDouble();
    }

    @Test
    public void guestGetsTheLoginPromptThenTheDetailShowsTheStationAndTheGradeWheel() throws Exception {
        // The detail's distance is measured from these coordinates, and the test expects a zero
        // distance there.
        Activity main = Gas.main(22.5405, 113.953);
        RecyclerView list = Gas.list(main);
        AppDriver.waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        // Runs pending main-looper work so the login dialog exists before its texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(dialogTexts(), dialogTexts().contains("登录提示") && dialogTexts().contains("请前往登录"));
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        AppDriver.signUp("13900080001", "secret1");
        Activity detail = detailFromList(main);
        String texts = AppDriver.texts(Gas.root(detail));
        // Each value is searched as a substring of all texts joined by AppDriver.texts, so the
        // leading space in the first entry is part of the match.
        for (String shown : new String[]{" 销量 0单", "深圳市南山区科技南路18号", "距您0米", "0755-26601401", "24小时",
                "洗车", "92#", "7.1", "7.41", "最近加油"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        pickSecondGrade(detail);
        texts = AppDriver.texts(Gas.root(detail));
        // Switching grades changes both prices, from 7.1/7.41 to 7.7/8.02, and the old grade label
        // must no longer appear anywhere.
        assertTrue(texts, texts.contains("7.7") && texts.contains("8.02") && !texts.contains("92#"));
    }

    @Test
    public void aStationWithoutGradesStillShowsItsDetail() throws Exception {
        AppDriver.signUp("13900080026", "secret1");
        Bundle args = new Bundle();
        args.putString("stationId", "404");
        // Opens the fragment straight from a stationId bundle. It waits for a facility label, then
        // the station name must be shown even though the station has no grades.
        Activity detail = AppDriver.screen(GasStationDetailFragment.class, args);
        AppDriver.waitFor(() -> Gas.text(Gas.root(detail), "停车场") != null);
        assertTrue(AppDriver.texts(Gas.root(detail)).contains("深圳湾加油站"));
    }

    @Test
    public void callSaysWhenThereIsNoPhoneOrNoPermissionAndDialsOtherwise() throws Exception {
        AppDriver.signUp("13900080002", "secret1");
        Bundle none = new Bundle();
        none.putString("stationId", "506");
        Activity noPhone = AppDriver.screen(GasStationDetailFragment.class, none);
        AppDriver.waitFor(() -> Gas.text(Gas.root(noPhone), "双流物流园加油站") != null);
        // The phone row is taken to be the first RelativeLayout with a click listener. For station
        // 506, which has no number, clicking it only toasts.
        View phoneRow = AppDriver.views(Gas.root(noPhone), RelativeLayout.class).stream()
                .filter(View::hasOnClickListeners).findFirst().get();
        assertEquals("电话号码是空的", toastAfter(phoneRow::performClick));

        Bundle args = new Bundle();
        args.putString("stationId", "401");
        Activity detail = AppDriver.screen(GasStationDetailFragment.class, args);
        AppDriver.waitFor(() -> Gas.text(Gas.root(detail), "0755-26601401") != null);
        // Without CALL_PHONE granted, tapping the number toasts a refusal instead of dialling.
        assertEquals("权限被拒绝", toastAfter(() -> Gas.tap(Gas.root(detail), "0755-26601401")));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Gas.tap(Gas.root(detail), "0755-26601401");
        // Once the permission is granted, the ACTION_CALL intent is recorded on the application's
        // shadow, with the number as a tel: URI.
        Intent call = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-26601401", call.getDataString());
    }

    @Test
    public void fuelOrderIsCreatedAndPaidByBalanceWithTheRewardDeduction() throws Exception {
        String userId = AppDriver.signUp("13900080003", "secret1");
        // Registers a second account with the first user's id in user_id, then creates a recharge
        // of 200 and marks it paid on the server, without using the app's payment UI.
        Gas.call("POST", "user/sendPinPwd", "username=13900080004", null);
        Gas.call("POST", "user/register", "username=13900080004&password=secret1&user_id=" + userId
                + "&code=" + server.lastCode("13900080004"), null);
        String recharge = new JsonParser().parse(Gas.call("POST", "recharge/create", "payAmount=200", userId))
                .getAsJsonObject().get("data").getAsString();
        server.notifyPaid(recharge);

        Activity main = Gas.main(22.5405, 113.953);
        // Waits until the main screen has stored the recharged balance in preferences before the
        // station is opened.
        AppDriver.waitFor(() -> "200.0".equals(SpUtils.getInstance().getString("balance")));
        Activity detail = detailFromList(main);
        pickSecondGrade(detail);
        Activity pay = order(detail, "100");
        String texts = AppDriver.texts(Gas.root(pay));
        // The figures follow 100 − 3.99 = 96.01 due; ticking the reward row below then takes 5.0
        // off, giving 91.01.
        for (String shown : new String[]{"96.01", "南山科技园加油站", "100", "3.99", "5.0", "余额(200.0)"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        Gas.tap(Gas.root(pay), "使用奖励抵扣（元）");
        AppDriver.waitFor(() -> Gas.text(Gas.root(pay), "91.01") != null);
        Gas.tap(Gas.root(pay), "余额(200.0)");
        Gas.tap(Gas.root(pay), "确认支付");
        AppDriver.waitFor(() -> dialogTexts().contains("交易成功"));
        // 200 − 91.01 = 108.99, which the server must hold after the balance payment.
        assertEquals(108.99, balance(userId), 0.001);

        // Reopening from the same main activity must show the sale count raised from 0 to 1.
        Activity again = detailFromList(main);
        assertTrue(AppDriver.texts(Gas.root(again)).contains(" 销量 1单"));
        RecyclerView orders = again.findViewById(R.id.rv_order);
        // one order row, not the empty view
        AppDriver.waitFor(() -> orders.getAdapter().getItemCount() == 1 && orders.getAdapter().getItemViewType(0) == 0);
        // The row is created and bound by hand, so its texts can be read whether or not the list
        // was laid out.
        RecyclerView.ViewHolder row = orders.getAdapter().onCreateViewHolder(orders, orders.getAdapter().getItemViewType(0));
        orders.getAdapter().onBindViewHolder(row, 0);
        String order = AppDriver.texts(row.itemView);
        assertTrue(order, order.contains("用户*") && order.contains("消费 ￥100.0") && order.contains("￥3.99"));
    }

    @Test
    public void orderChecksItsInputAndPaymentsRefuseOrHandOnToTheProvider() throws Exception {
        String userId = AppDriver.signUp("13900080005", "secret1");
        Activity main = Gas.main(22.5405, 113.953);
        // A fresh account has zero balance. Waiting for "0.0" makes sure the cached balance is
        // loaded before ordering.
        AppDriver.waitFor(() -> "0.0".equals(SpUtils.getInstance().getString("balance")));
        Activity detail = detailFromList(main);
        detail.findViewById(R.id.bottom_button_space).performClick(); // under its label "立即加油"
        Activity input = AppDriver.follow(detail);
        EditText money = AppDriver.views(Gas.root(input), EditText.class).get(0);
        // The checks run in a fixed order: empty amount, then an amount of 0, then a missing pump,
        // each refused with its own toast.
        assertEquals("请输入金额", toastAfter(() -> Gas.tap(Gas.root(input), "确认下单")));
        money.setText("0");
        assertEquals("金额不正确", toastAfter(() -> Gas.tap(Gas.root(input), "确认下单")));
        money.setText("50");
        assertEquals("请选择油枪号", toastAfter(() -> Gas.tap(Gas.root(input), "确认下单")));

        Activity pay = order(detail, "50");
        // With a balance of 0.0 the balance row refuses to be selected.
        assertEquals("余额不足，请选择其他支付方式", toastAfter(() -> Gas.tap(Gas.root(pay), "余额(0.0)")));
        // The test expects the first provider to end in a cancel toast and the second to report
        // that its client is not installed.
        Gas.tap(Gas.root(pay), "支付宝支付");
        assertEquals("支付已取消", toastAfter(() -> Gas.tap(Gas.root(pay), "确认支付")));
        Gas.tap(Gas.root(pay), "微信支付");
        assertEquals("您尚未安装微信客户端", toastAfter(() -> Gas.tap(Gas.root(pay), "确认支付")));
        // Neither provider path may change the balance or leave a bill record.
        assertEquals(0, balance(userId), 0.001);
        String bills = Gas.call("GET", "bill/list", null, userId);
        assertTrue(bills, bills.contains("\"records\":[]"));
    }
}
