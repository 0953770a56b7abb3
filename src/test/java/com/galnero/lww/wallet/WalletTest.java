/*
 * Drives the wallet screens under Robolectric against one BackendServer started for the whole
 * class, and checks both what each screen shows and what the server then holds. Each test signs up
 * its own phone number through AppDriver, seeds server state over plain HTTP with call(), and
 * opens a fragment with AppDriver.screen. It reads that fragment's binding and view model by
 * reflection on the private fields of BaseFragment. Later screens are reached with
 * AppDriver.follow, asynchronous results are awaited with AppDriver.waitFor, and tap() clicks a
 * view found by its text. Orders are marked paid directly on the server with notifyPaid, so
 * balances and bills change with no payment screen involved.
 */
package com.galnero.lww.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.fragment.BillFragment;
import com.galnero.lww.ui.fragment.CouponFragment;
import com.galnero.lww.ui.fragment.ElectronicBillingFragment;
import com.galnero.lww.ui.fragment.InvoiceCompanyFragment;
import com.galnero.lww.ui.fragment.MainProfileFragment;
import com.galnero.lww.ui.fragment.MoneyPacketFragment;
import com.galnero.lww.ui.fragment.PayRechargeFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import backend.BackendServer;
import unnamed.AddInvoiceCompanyBinding;
import unnamed.BillDetailViewModel;
import unnamed.FragmentBillViewBinding;
import unnamed.FragmentInvoiceCompanyViewBinding;
import unnamed.FragmentRechargeViewBinding;
import unnamed.MeViewModel;
import unnamed.MoneyPacketBinding;
import unnamed.QrBarCodeViewModel;
import unnamed.RxBus;
import unnamed.SpUtils;

/** The wallet end to end, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Shared by every test; tests keep their data apart by each signing up a different phone
     * number.
     */
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        // call() builds its URLs from server.port(), not from the 0 passed here.
        server = AppDriver.server(0);
    }

    @Test
    public void balanceAsksGuestToLogInAndReloadsOnPostedEvent() throws Exception {
        // Clearing SpUtils first makes the profile screen act for a guest: its wallet command must
        // show the login prompt dialog.
        SpUtils.getInstance().clear();
        Activity profile = AppDriver.screen(MainProfileFragment.class, null);
        ((MeViewModel) viewModel(profile)).moneyPacketCommand.execute();
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录提示"));
        // follow gives null here, which means the command must not start the wallet screen for a
        // guest.
        assertNull(AppDriver.follow(profile));

        String user = AppDriver.signUp("13900100001", "secret1");
        // The first balance shown comes from the "money" argument, not from the server.
        Activity wallet = AppDriver.screen(MoneyPacketFragment.class, money("0.0"));
        TextView balance = ((MoneyPacketBinding) binding(wallet)).moneyText;
        assertEquals("0.0", balance.getText().toString());
        // The paid 88 recharge is not what the test waits on; posting "refresh" on RxBus is what
        // the screen must react to by reloading, after which it shows 88 as "88.0".
        server.notifyPaid(recharge(user, "88"));
        RxBus.getDefault().post("refresh");
        AppDriver.waitFor(() -> balance.getText().toString().equals("88.0"));
    }

    @Test
    public void rechargeCreatesOrderAndPayScreenLeavesBalanceUnpaid() throws Exception {
        String user = AppDriver.signUp("13900100002", "secret1");
        Activity wallet = AppDriver.screen(MoneyPacketFragment.class, money("0.0"));
        ((MoneyPacketBinding) binding(wallet)).roundTextView1.performClick();
        // The first round button of the wallet opens the recharge form.
        Activity recharge = AppDriver.follow(wallet);
        FragmentRechargeViewBinding form = (FragmentRechargeViewBinding) binding(recharge);
        // An empty amount and an amount with a leading zero, "05", must each be refused with its
        // own toast, and the form must stay open.
        form.submitButton.performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        form.amountEdit.setText("05");
        form.submitButton.performClick();
        assertEquals("金额不正确", ShadowToast.getTextOfLatestToast());
        // A valid amount makes the order and finishes the form, which the next wait relies on.
        form.amountEdit.setText("120");
        form.submitButton.performClick();
        AppDriver.waitFor(recharge::isFinishing);
        // The screen started by the finished form must show the amount 120 and the text "CZ".
        Activity pay = AppDriver.follow(recharge);
        String texts = AppDriver.texts(pay.getWindow().getDecorView());
        assertTrue(texts, texts.contains("120") && texts.contains("CZ"));

        // Confirming without choosing a method must give the "payment cancelled" toast and leave
        // the server balance at 0.
        tap(pay, "确认支付");
        AppDriver.waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.0, balance(user), 0);
        // Choosing WeChat pay and confirming must report that the WeChat client is not installed,
        // and the balance still stays 0.
        tap(pay, "微信支付");
        tap(pay, "确认支付");
        AppDriver.waitFor(() -> "您尚未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.0, balance(user), 0);
    }

    @Test
    public void payRefusesMissingAmountAndShowsServerRefusals() throws Exception {
        String user = AppDriver.signUp("13900100003", "secret1");
        // The order exists on the server, but with no "amount" argument the pay screen must refuse
        // locally with a toast.
        Bundle noAmount = new Bundle();
        noAmount.putString("orderNo", recharge(user, "10"));
        tap(AppDriver.screen(PayRechargeFragment.class, noAmount), "确认支付");
        assertEquals("请填写正确金额", ShadowToast.getTextOfLatestToast());

        // This order is already paid on the server, so the server refuses it and the screen must
        // show that refusal as a toast.
        String paid = recharge(user, "10");
        server.notifyPaid(paid);
        Bundle again = new Bundle();
        again.putString("orderNo", paid);
        again.putString("amount", "10");
        tap(AppDriver.screen(PayRechargeFragment.class, again), "确认支付");
        AppDriver.waitFor(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));

        // A lone "." is not a valid amount; the form must refuse it and must not finish.
        Activity recharge = AppDriver.screen(com.galnero.lww.ui.fragment.RechargeFragment.class, null);
        ((FragmentRechargeViewBinding) binding(recharge)).amountEdit.setText(".");
        ((FragmentRechargeViewBinding) binding(recharge)).submitButton.performClick();
        AppDriver.waitFor(() -> "金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void billsOfOneTypeInPagesAndTheirDetail() throws Exception {
        String user = AppDriver.signUp("13900100004", "secret1");
        // Twelve recharges of 1 to 12 are paid, so the balance list has 12 records and the
        // recharges add up to 1+2+…+12 = 78.
        for (int i = 1; i <= 12; i++) {
            server.notifyPaid(recharge(user, String.valueOf(i)));
        }
        // The paid fuel order adds a bill of another type, which the balance list must leave out;
        // it also gives the one reward bill checked at the end.
        JsonObject fuel = call("POST", "order/create", "oilId=101&payAmount=200&oilGunNo=1", user);
        server.notifyPaid(fuel.getAsJsonObject("data").get("orderNo").getAsString());

        // 78.0 is the sum of the twelve recharges, handed to the wallet as its money argument.
        Activity wallet = AppDriver.screen(MoneyPacketFragment.class, money("78.0"));
        ((MoneyPacketBinding) binding(wallet)).billText.performClick();
        Activity bills = AppDriver.follow(wallet);
        FragmentBillViewBinding list = (FragmentBillViewBinding) binding(bills);
        assertEquals("余额账单", list.titleText.getText().toString());
        RecyclerView rows = list.recyclerView;
        // Bills come in pages of 10: the first load shows 10 of the 12, and a load-more must bring
        // the last 2.
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // A load-more is first tried under AppDriver.offline; a normal one afterwards must still
        // end with all 12 rows.
        AppDriver.offline(() -> list.refreshLayout.autoLoadMore());
        list.refreshLayout.autoLoadMore();
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // The list is measured and laid out by hand so that getChildAt(0) returns a real row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View first = rows.getChildAt(0);
        // The server's newest record of payfor_type 6 fills the first row. Its day and month must
        // show without leading zeros; for a payTime "…-03-07…" the row shows 3 and 7. Its amount
        // must be 12, the last recharge.
        String payTime = call("GET", "bill/list?payfor_type=6&pageSize=1", null, user).getAsJsonObject("result")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("payTime").getAsString();
        assertEquals(String.valueOf(Integer.parseInt(payTime.substring(8, 10))),
                ((TextView) first.findViewById(R.id.tv_day)).getText().toString());
        assertEquals(String.valueOf(Integer.parseInt(payTime.substring(5, 7))),
                ((TextView) first.findViewById(R.id.tv_mon)).getText().toString());
        assertEquals("12", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("充值", ((TextView) first.findViewById(R.id.tv_payfor_type_name)).getText().toString());

        // Tapping the row opens its detail. The view model must name the record a recharge, and
        // the texts must hold "12 | ", the order number and a year-month heading; unlike the row,
        // that heading keeps the month's leading zero.
        first.performClick();
        Activity detail = AppDriver.follow(bills);
        BillDetailViewModel record = (BillDetailViewModel) viewModel(detail);
        assertEquals("充值", record.payTypeText.get());
        String texts = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(texts, texts.contains("12 | ") && texts.contains(record.record.getOrderNo())
                && texts.contains(payTime.substring(0, 4) + "年" + payTime.substring(5, 7) + "月"));

        // The same BillFragment with bill_type REWARD_BILL lists reward bills, and only the fuel
        // order's rebate is expected there.
        Bundle reward = new Bundle();
        reward.putString("bill_type", BillFragment.REWARD_BILL);
        Activity rewards = AppDriver.screen(BillFragment.class, reward);
        FragmentBillViewBinding rewardList = (FragmentBillViewBinding) binding(rewards);
        AppDriver.waitFor(() -> rewardList.recyclerView.getAdapter().getItemCount() == 1
                && AppDriver.texts(rewardList.recyclerView).contains("加油返利"));
        assertEquals("奖励账单", rewardList.titleText.getText().toString());
    }

    @Test
    public void invoiceCompaniesAddEditAndDeleteBySwiping() throws Exception {
        String user = AppDriver.signUp("13900100005", "secret1");
        // One company is made over HTTP first, so after the form-added one is deleted, Company0 is
        // what must remain.
        addCompany(user, 0);
        Activity companies = AppDriver.screen(InvoiceCompanyFragment.class, null);
        FragmentInvoiceCompanyViewBinding list = (FragmentInvoiceCompanyViewBinding) binding(companies);
        list.tvSubmit.performClick();
        Activity add = AppDriver.follow(companies);
        AddInvoiceCompanyBinding form = (AddInvoiceCompanyBinding) binding(add);
        assertEquals("添加公司", form.titleText.getText().toString());
        // Each submit must refuse with the message of the first empty field, in order. The loop
        // then fills exactly that field, so six clicks check all six refusals in sequence.
        String[] refusals = {"请输入发票抬头", "请输入纳税识别号", "请输入公司电话", "请输入开户行名称", "请输入开户行地址", "请输入银行账号"};
        android.widget.EditText[] fields = {form.companyNameEdit, form.companyNumEdit, form.companyPhoneEdit,
                form.bankNameEdit, form.bankAddressEdit, form.bankCardNumEdit};
        String[] values = {"星途物流有限公司", "91440300MA5F000001", "0755-86000000", "招商银行", "深圳南山支行", "6225880000000001"};
        for (int i = 0; i < fields.length; i++) {
            form.submitButton.performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText(values[i]);
        }
        // Choosing type two must clear type one, and the server must then store invoice_type "2".
        form.typeTwoButton.performClick();
        assertFalse(form.typeOneButton.isSelected());
        form.submitButton.performClick();
        AppDriver.waitFor(add::isFinishing);
        // The company added through the form is the first entry of the server's list, ahead of
        // Company0.
        JsonObject stored = call("GET", "invoice/company/list", null, user).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("2", stored.get("invoice_type").getAsString());
        assertEquals("6225880000000001", stored.get("card_num").getAsString());
        RecyclerView rows = list.rvInvoice;
        AppDriver.waitFor(() -> AppDriver.texts(rows).contains("星途物流有限公司"));

        // The list is laid out again so that row 0, the new company, exists. Its edit icon must
        // open the form in edit mode, filled with the stored card number and type.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Activity edit = AppDriver.follow(companies);
        AddInvoiceCompanyBinding editForm = (AddInvoiceCompanyBinding) binding(edit);
        assertEquals("修改公司信息", editForm.titleText.getText().toString());
        assertEquals("6225880000000001", editForm.bankCardNumEdit.getText().toString());
        assertTrue(editForm.typeTwoButton.isSelected());
        editForm.companyNameEdit.setText("星途运输有限公司");
        editForm.submitButton.performClick();
        AppDriver.waitFor(edit::isFinishing);
        AppDriver.waitFor(() -> AppDriver.texts(rows).contains("星途运输有限公司"));
        // The count stays at 2, so the rename must have replaced the record rather than added one.
        assertEquals(2, call("GET", "invoice/company/list", null, user).getAsJsonArray("list").size());

        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // Delete sits in the swipe menu. The menu is opened with an animation, and
        // AppDriver.pass(500) waits before the delete item is tapped.
        SwipeMenuLayout row = AppDriver.views(rows, SwipeMenuLayout.class).get(0);
        row.smoothOpenRightMenu();
        AppDriver.pass(500);
        tap(row, "删除");
        AppDriver.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        String left = AppDriver.texts(rows);
        // After the delete, only Company0 may be shown, and the server must hold one record.
        assertTrue(left, left.contains("Company0") && !left.contains("星途"));
        assertEquals(1, call("GET", "invoice/company/list", null, user).getAsJsonArray("list").size());
    }

    @Test
    public void invoiceCompaniesListInPages() throws Exception {
        String user = AppDriver.signUp("13900100006", "secret1");
        // Eleven companies make one full page of 10 plus one more, which load-more must add.
        for (int i = 1; i <= 11; i++) {
            addCompany(user, i);
        }
        Activity companies = AppDriver.screen(InvoiceCompanyFragment.class, null);
        FragmentInvoiceCompanyViewBinding list = (FragmentInvoiceCompanyViewBinding) binding(companies);
        AppDriver.waitFor(() -> list.rvInvoice.getAdapter().getItemCount() == 10);
        // Load-more is first tried offline; the normal one after it must reach 11 rows.
        AppDriver.offline(() -> list.srlRefresh.autoLoadMore());
        list.srlRefresh.autoLoadMore();
        AppDriver.waitFor(() -> list.rvInvoice.getAdapter().getItemCount() == 11);
        assertTrue(AppDriver.texts(list.rvInvoice).contains("Company"));
        // A refresh tried offline must leave no company shown. A normal refresh then brings back
        // only the first page of 10.
        AppDriver.offline(() -> list.srlRefresh.autoRefresh());
        AppDriver.pass(100);
        assertFalse(AppDriver.texts(list.rvInvoice).contains("Company"));
        list.srlRefresh.autoRefresh();
        AppDriver.waitFor(() -> list.rvInvoice.getAdapter().getItemCount() == 10);
    }

    @Test
    public void electronicBillingPayAnswersUnpaid() {
        // No user is signed up and nothing is awaited, so the toast is checked right after the
        // tap.
        tap(AppDriver.screen(ElectronicBillingFragment.class, null), "支付");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void couponMakesQrAndBarCodesOfItsContent() throws Exception {
        Activity coupon = AppDriver.screen(CouponFragment.class, null);
        QrBarCodeViewModel codes = (QrBarCodeViewModel) viewModel(coupon);
        // The coupon shows "111", and both generated images must decode to that same text.
        assertTrue(AppDriver.texts(coupon.getWindow().getDecorView()).contains("111"));
        assertEquals("111", decode(codes.qrCode.get()));
        assertEquals("111", decode(codes.barCode.get()));
    }

    // ---- helpers ----

    private static Bundle money(String money) {
        // Arguments for MoneyPacketFragment: the balance to show first, as a string such as "0.0".
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        return bundle;
    }

    private static Fragment fragment(Activity activity) {
        // Screens host their fragment in the activity's content view, so it is looked up by
        // android.R.id.content; the cast requires a FragmentActivity.
        return ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    private static Object field(Activity activity, String name) throws Exception {
        // binding and viewModel are declared on BaseFragment rather than on the subclass, so the
        // field is looked up on that class and opened with setAccessible.
        java.lang.reflect.Field field = me.goldze.mvvmhabit.base.BaseFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(fragment(activity));
    }

    private static Object binding(Activity activity) throws Exception {
        return field(activity, "binding");
    }

    private static Object viewModel(Activity activity) throws Exception {
        return field(activity, "viewModel");
    }

    /** Clicks the view that shows this text (or the row that holds it). */
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        for (TextView view : AppDriver.views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                View target = view;
                // Climbs from the matched TextView to the nearest view with a click listener, so a
                // label inside a clickable row taps the row. If no view has a listener, the top
                // view is clicked.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        // Fails the test when no TextView shows exactly this text.
        throw new AssertionError("no " + text);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the pixels row by row, with stride equal to width, into one ARGB array for
        // ZXing's luminance source.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white, and MultiFormatReader tries every
        // format it supports, so one helper reads both the QR code and the bar code. It throws
        // when it finds no code.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** A recharge order made on the server for this user; its number. */
    private static String recharge(String user, String amount) throws Exception {
        // The server answers with the new order's number in "data".
        return call("POST", "recharge/create", "payAmount=" + amount, user).get("data").getAsString();
    }

    private static void addCompany(String user, int i) throws Exception {
        // Company i is type 1 and gets the name "Company"+i, the number "N"+i and the card number
        // i; for example, i = 3 gives Company3, N3 and card 3.
        call("POST", "invoice/company/add", "invoice_type=1&company_name=Company" + i + "&company_num=N" + i
                + "&company_phone=1&bank_name=b&bank_address=a&bank_card_num=" + i, user);
    }

    private static double balance(String user) throws Exception {
        // Reads the balance the server holds, remainingSum, not the one on screen.
        return call("GET", "user/info", null, user).getAsJsonObject("data").get("remainingSum").getAsDouble();
    }

    private static JsonObject call(String method, String path, String form, String user) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/jeecg-boot/lww/" + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("userId", user);
        // A body is written only for form calls; setDoOutput has to be set before getOutputStream
        // is asked for.
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // The \A delimiter makes next() return the whole body in one piece. getInputStream throws
        // on an HTTP error status, which fails the test.
        try (InputStream in = http.getInputStream(); Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(text.next()).getAsJsonObject();
        }
    }
}
