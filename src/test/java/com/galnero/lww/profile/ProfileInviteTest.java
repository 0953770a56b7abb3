/*
 * Drives the profile screen's invite, scan, referee list, reward and push flows end to end against
 * the shared test server, using the ProfileSteps helpers to launch the main screen, follow the
 * screens it starts and read their fragment bindings. Each test signs up its own phone number, so
 * rewards and counts left by other tests do not affect it. Invitees are registered directly over
 * HTTP, so the app only sees them through its own refreshes. Images the app renders are read back
 * with ZXing through decode.
 */
package com.galnero.lww.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.galnero.lww.AppDriver;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.BillFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

import cn.bertsir.zbar.utils.QRUtils;
import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.FragmentBillViewBinding;
import unnamed.FragmentMainProfileBinding;
import unnamed.FragmentMyRewardBinding;
import unnamed.FragmentQrcodeBinding;
import unnamed.FragmentRefereeViewBinding;
import unnamed.WebViewBinding;

/** Profile: invite, scan, referees, my reward, push. */
public class ProfileInviteTest extends ProfileSteps {

    /**
     * Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, into a
     * luminance source and asks ZXing to decode it. The PURE_BARCODE hint says the image holds
     * only the code with no surrounding scene, which fits images the app draws itself. A bitmap
     * with no readable code makes decode throw, which fails the calling test.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    @Test
    public void inviteShowsTheRegisterPageQrAndTheRewardWeChatNotInstalled() throws Exception {
        String userId = AppDriver.signUp("13900090071", "secret1");
        MainActivity main = main();
        gridItem(profile(main).functionList, "邀请好友").performClick();
        // The click starts the invite screen, and the test works on the activity that follow hands
        // back.
        Activity invite = AppDriver.follow(main);
        FragmentQrcodeBinding page = screen(invite);
        // The reward text arrives after a server call, so the test polls for it instead of
        // asserting at once.
        AppDriver.waitFor(() -> text(page.rewardTextView).equals("每邀请一位好友注册，奖励5元"));
        // The QR must carry the register page with this user's id as user_id, the same field
        // invitee in ProfileSteps sends to link a new user to an inviter.
        assertEquals("http://203.0.113.10:8080/register.html?user_id=" + userId, decode(bitmap(page.qrCodeImage)));
        page.shareWechatButton.performClick();
        assertToast("您尚未安装微信客户端");
        // Resetting ensures the next assertToast can only pass on a toast raised by the moments
        // button, not on the one left by the first click.
        org.robolectric.shadows.ShadowToast.reset();
        page.shareMomentsButton.performClick();
        assertToast("您尚未安装微信客户端");
    }

    @Test
    public void scannedCodeOpensInTheWebScreen() throws Exception {
        // The URL points at the local test server so the web screen can load it, and QRUtils
        // renders it with no logo.
        String url = "http://127.0.0.1:" + server.port() + "/register.html?user_id=U42";
        Bitmap code = QRUtils.getInstance().createQRCodeAddLogo(url, null);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image path is handed over through this system property, and the finally block clears
        // it so later tests in the same JVM do not see it.
        System.setProperty("lww.scan.image", image.getPath());
        try {
            MainActivity main = main();
            profile(main).scanIcon.performClick();
            Activity web = AppDriver.follow(main);
            assertTrue(web instanceof WebActivity);
            WebViewBinding page = webPage(web);
            assertShows(page.getRoot(), "推荐注册");
            // The web view must load the scanned text unchanged.
            assertEquals(url, Shadows.shadowOf(page.webView).getLastLoadedUrl());
        } finally {
            System.clearProperty("lww.scan.image");
        }
    }

    static WebViewBinding webPage(Activity web) {
        // Takes the binding of the first child of the content frame, which is where setContentView
        // puts the layout root.
        return android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void refereesInPagesWithTheEmptyView() throws Exception {
        String userId = AppDriver.signUp("13900090081", "secret1");
        MainActivity main = main();
        gridItem(profile(main).personServiceList, "我的好友").performClick();
        Activity screen = AppDriver.follow(main);
        FragmentRefereeViewBinding list = screen(screen);
        // A new user has no referees, so the first row is the empty view. pass(300) gives that
        // first load time to finish before invitees are added.
        AppDriver.waitFor(() -> AppDriver.texts(item(list.refereeList, 0)).contains("暂无数据"));
        AppDriver.pass(300);

        // Eleven invitees, i = 0 giving 13900090610 and i = 10 giving 13900090620. That is one
        // more than the ten rows of a first page, so the second page holds exactly one. The newest
        // comes first, masked as 139****0620, and the oldest is row 10.
        for (int i = 0; i < 11; i++) {
            invitee("139000906" + (10 + i), userId);
        }
        list.refreshLayout.autoRefresh();
        AppDriver.waitFor(() -> list.refereeList.getAdapter().getItemCount() == 10);
        assertEquals("139****0620 | ", AppDriver.texts(item(list.refereeList, 0)));
        // A load-more attempted offline must add nothing, and the online load-more after it then
        // fetches page 2.
        AppDriver.offline(() -> list.refreshLayout.autoLoadMore());
        list.refreshLayout.autoLoadMore();
        AppDriver.waitFor(() -> list.refereeList.getAdapter().getItemCount() >= 11);
        AppDriver.pass(300);
        assertEquals(11, list.refereeList.getAdapter().getItemCount());
        assertEquals("139****0610 | ", AppDriver.texts(item(list.refereeList, 10)));
        // A further load-more past the last page must leave the count at 11.
        list.refreshLayout.autoLoadMore();
        AppDriver.pass(300);
        assertEquals(11, list.refereeList.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list.refereeList).contains("139****"));
        // An offline refresh must clear the list instead of keeping the old rows.
        AppDriver.offline(() -> list.refreshLayout.autoRefresh());
        AppDriver.pass(100);
        assertFalse(AppDriver.texts(list.refereeList).contains("139****"));
    }

    @Test
    public void myRewardWithItsRulesAndBills() throws Exception {
        String userId = AppDriver.signUp("13900090091", "secret1");
        invitee("13900090092", userId);
        MainActivity main = main();
        FragmentMainProfileBinding profile = profile(main);
        // The single invitee is worth 5.0, read from a private field of the binding through slot.
        AppDriver.waitFor(() -> text(slot(profile, "rewardText")).equals("5.0"));
        slot(profile, "rewardText").performClick();
        Activity screen = AppDriver.follow(main);
        FragmentMyRewardBinding reward = screen(screen);
        assertEquals("5.0", text(reward.rewardText));
        AppDriver.waitFor(() -> text(reward.getRuleText).startsWith("1. 每邀请一位好友注册，奖励5元"));
        assertTrue(text(reward.useRuleText).startsWith("1. 奖励可在加油支付时抵扣"));

        reward.billText.performClick();
        // peekNextStartedActivity leaves the intent queued, so follow below can still open the
        // bill screen.
        Intent asked = Shadows.shadowOf(screen).peekNextStartedActivity();
        assertEquals(BillFragment.class.getCanonicalName(), asked.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(BillFragment.REWARD_BILL, asked.getBundleExtra(ContainerActivity.BUNDLE).getString("bill_type"));
        FragmentBillViewBinding bills = screen(AppDriver.follow(screen));
        AppDriver.waitFor(() -> bills.recyclerView.getAdapter() != null
                && AppDriver.texts(bills.recyclerView).contains("邀请奖励"));
        // Exactly one bill, for the one invitee.
        assertEquals(1, bills.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void pushIsStoredAndItsNumberSetsTheBadge() throws Exception {
        AppDriver.signUp("13900090101", "secret1");
        MainActivity main = main();
        FragmentMainProfileBinding profile = profile(main);
        // The badge is the first RoundTextView in the profile layout. A new user already has an
        // unread message, so it starts visible.
        View badge = AppDriver.views(profile.getRoot(), com.flyco.roundview.RoundTextView.class).get(0);
        AppDriver.waitFor(() -> badge.getVisibility() == View.VISIBLE);

        android.app.Application app = RuntimeEnvironment.getApplication();
        // A shown-notification feedback broadcast, whose title, content and msg_id must end up in
        // the list kept in the notifications preferences.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra("type", "showed").putExtra("msg_id", 77L).putExtra("title", "油价调整")
                .putExtra("content", "今晚24时油价下调"));
        // A push message whose content is the unread count, which the badge shows as its text.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra("content", "7"));
        AppDriver.waitFor(() -> text(badge).equals("7"));
        String stored = app.getSharedPreferences("notifications", 0).getString("list", "");
        assertTrue(stored, stored.contains("油价调整") && stored.contains("今晚24时油价下调") && stored.contains("77"));

        // A count of 0 must hide the badge.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra("content", "0"));
        AppDriver.waitFor(() -> badge.getVisibility() == View.GONE);
    }
}
