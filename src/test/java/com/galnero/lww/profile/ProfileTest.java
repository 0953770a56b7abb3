/*
 * Covers the profile tab for guests and signed-up users. It checks the summary figures and badge
 * and how they reload when "refresh" is posted on RxBus. It also checks editing nickname and
 * avatar, where each entry leads, logging out, paging and marking messages, and sending feedback
 * with pictures. State is set up on the server over HTTP through the ProfileSteps helpers, then
 * checked both in the UI and in what the server or SpUtils holds. Each test uses its own phone
 * numbers, so unread counts and rewards start from known values.
 */
package com.galnero.lww.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.AuthenticationFragment;
import com.galnero.lww.ui.fragment.ChangePwdFragment;
import com.galnero.lww.ui.fragment.FeedbackFragment;
import com.galnero.lww.ui.fragment.JoinOilStationFragment;
import com.galnero.lww.ui.fragment.LoginFragment;
import com.galnero.lww.ui.fragment.MessageFragment;
import com.galnero.lww.ui.fragment.MoneyPacketFragment;
import com.galnero.lww.ui.fragment.MyRewardFragment;
import com.galnero.lww.ui.fragment.ProfileInfoFragment;
import com.galnero.lww.ui.fragment.QRCodeFragment;
import com.galnero.lww.ui.fragment.RechargeFragment;
import com.galnero.lww.ui.fragment.RefereeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.FeedbackBinding;
import unnamed.FragmentMainProfileBinding;
import unnamed.FragmentProfileInfoBinding;
import unnamed.MessageViewBinding;
import unnamed.RxBus;
import unnamed.SpUtils;

/** Profile: the 我的 tab, editing the profile, its entries, logging out, messages, feedback. */
public class ProfileTest extends ProfileSteps {

    @Test
    public void guestSeesDefaultsUserSeesSummaryReloadedOnRxBus() throws Exception {
        FragmentMainProfileBinding guest = profile(main());
        assertEquals("游客", text(guest.nameText));
        assertEquals("申请认证", text(guest.authStateText));
        assertEquals("0.0", text(slot(guest, "moneyText")));
        assertEquals("0.0", text(slot(guest, "rewardText")));

        String userId = AppDriver.signUp("13900090001", "secret1");
        // A new main screen is launched after signUp, and its binding is read again.
        FragmentMainProfileBinding user = profile(main());
        AppDriver.waitFor(() -> text(user.nameText).equals("用户0001"));
        assertEquals("申请认证", text(user.authStateText));
        View badge = AppDriver.views(user.getRoot(), com.flyco.roundview.RoundTextView.class).get(0);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // A new user starts with one unread message.
        assertEquals("1", text(badge));

        // An invitee and a completed authentication on the server move the badge from 1 to 3, set
        // the reward to 5.0 and store StateCode as 1.
        invitee("13900090002", userId);
        http("POST", "user/driverAuthentication", userId, "realName=王师傅&idcard=440301199001011234&carNo=粤B12345");
        // Posting "refresh" makes the profile reload from the server without relaunching.
        RxBus.getDefault().post("refresh");
        AppDriver.waitFor(() -> text(user.authStateText).equals("已认证"));
        assertEquals("5.0", text(slot(user, "rewardText")));
        assertEquals("0.0", text(slot(user, "moneyText")));
        assertEquals("3", text(badge));
        assertEquals("1", SpUtils.getInstance().getString("StateCode"));
    }

    @Test
    public void editNicknameAndAvatarWithThePicker() throws Exception {
        String userId = AppDriver.signUp("13900090011", "secret1");
        pictures(1);
        MainActivity main = main();
        FragmentMainProfileBinding profile = profile(main);
        AppDriver.waitFor(() -> text(profile.nameText).equals("用户0011"));
        profile.nameText.performClick();
        Activity edit = AppDriver.follow(main);
        FragmentProfileInfoBinding form = screen(edit);
        assertEquals("用户0011", form.nicknameEdit.getText().toString());

        // An empty nickname must stop at a toast, with no dialog and no request, as the unchanged
        // nickname on the server shows.
        form.nicknameEdit.setText("");
        form.submitButton.performClick();
        assertToast("请填写昵称");
        assertNull(dialogTexts());
        assertEquals("用户0011", userInfo(userId).get("nickName").getAsString());

        form.nicknameEdit.setText("老王");
        form.avatarImage.performClick();
        // Picking sets avatarPath to the chosen local file. Submitting uploads it, and the server
        // then keeps a /file/avatar- URL.
        pick(edit, 1);
        assertTrue(form.getProfileInfo().avatarPath.get().endsWith("photo0.png"));
        form.submitButton.performClick();
        // On success the edit screen finishes, and the profile then shows the new name and the
        // server's avatar URL as headUrl.
        AppDriver.waitFor(edit::isFinishing);
        JsonObject saved = userInfo(userId);
        assertEquals("老王", saved.get("nickName").getAsString());
        assertTrue(saved.get("avatar").getAsString().contains("/file/avatar-"));
        AppDriver.waitFor(() -> text(profile.nameText).equals("老王"));
        assertEquals(saved.get("avatar").getAsString(), profile.getProfile().headUrl.get());
    }

    @Test
    public void entriesAskAGuestToLogInAndOpenTheirScreens() throws Exception {
        MainActivity guest = main();
        FragmentMainProfileBinding view = profile(guest);
        // For a guest each of these asks to log in, and once the prompt is dismissed nothing has
        // been opened.
        for (View needsLogin : new View[]{view.messageIcon, view.nameText, view.avatar, slot(view, "moneyText")}) {
            needsLogin.performClick();
            assertTrue(dialogTexts(), dialogTexts().contains("登录提示") && dialogTexts().contains("请前往登录"));
            dismissDialog();
            assertNoScreen(guest);
        }
        slot(view, "rewardText").performClick();
        assertTrue(dialogTexts().contains("登录提示"));
        assertNoScreen(guest);
        // Confirming the prompt opens the login screen and finishes the main screen.
        confirmDialog();
        assertEquals(LoginFragment.class.getCanonicalName(), opened(guest));
        assertTrue(guest.isFinishing());

        String userId = AppDriver.signUp("13900090021", "secret1");
        MainActivity main = main();
        FragmentMainProfileBinding profile = profile(main);
        AppDriver.waitFor(() -> text(profile.nameText).equals("用户0021"));
        // Each view is paired with the fragment its click must open. opened() consumes one started
        // intent per click, so the pairs are checked one by one.
        Object[][] entries = {
                {profile.messageIcon, MessageFragment.class}, {profile.nameText, ProfileInfoFragment.class},
                {slot(profile, "moneyText"), MoneyPacketFragment.class}, {slot(profile, "rechargeText"), RechargeFragment.class},
                {profile.passwordText, ChangePwdFragment.class}, {profile.feedbackText, FeedbackFragment.class},
                {profile.authStateText, AuthenticationFragment.class},
                {gridItem(profile.functionList, "邀请好友"), QRCodeFragment.class},
                {gridItem(profile.functionList, "实名认证"), AuthenticationFragment.class},
                {gridItem(profile.functionList, "油站合作"), JoinOilStationFragment.class},
                {gridItem(profile.personServiceList, "我的好友"), RefereeFragment.class},
        };
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getCanonicalName(), opened(main));
        }
        slot(profile, "rewardText").performClick();
        assertEquals(MyRewardFragment.class.getCanonicalName(), opened(main));
        slot(profile, "moneyText").performClick();
        // The money screen receives the current balance as a string in its bundle, 0.0 for a new
        // user.
        assertEquals("0.0", started(main).getBundleExtra(ContainerActivity.BUNDLE).getString("money"));
        profile.privacyText.performClick();
        Intent privacy = started(main);
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        // Partner entries open WebActivity with an http URL.
        for (String partner : new String[]{"我的保险", "ETC卡", "违章查询"}) {
            gridItem(profile.personServiceList, partner).performClick();
            Intent page = started(main);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").startsWith("http"));
        }

        // Once the user is authenticated, both authentication entries toast instead of opening a
        // screen.
        http("POST", "user/driverAuthentication", userId, "realName=李师傅&idcard=440301199001015678&carNo=粤B54321");
        RxBus.getDefault().post("refresh");
        AppDriver.waitFor(() -> text(profile.authStateText).equals("已认证"));
        profile.authStateText.performClick();
        assertToast("您已认证完成");
        gridItem(profile.functionList, "实名认证").performClick();
        assertToast("您已认证完成");
        assertNoScreen(main);
    }

    @Test
    public void logOutClearsEverythingAndOpensLogin() throws Exception {
        AppDriver.signUp("13900090031", "secret1");
        MainActivity main = main();
        FragmentMainProfileBinding profile = profile(main);
        // Waits until a balance has been stored, so the check below proves that logout clears
        // values that were really set.
        AppDriver.waitFor(() -> !SpUtils.getInstance().getString("balance").isEmpty());
        slot(profile, "logoutButton").performClick();
        assertEquals(LoginFragment.class.getCanonicalName(), opened(main));
        assertTrue(main.isFinishing());
        for (String key : new String[]{"userId", "balance", "reward", "StateCode", "nickName", "lat"}) {
            assertEquals(key, "", SpUtils.getInstance().getString(key));
        }
    }

    @Test
    public void messagesComeInPagesAndATapMarksOneRead() throws Exception {
        String userId = AppDriver.signUp("13900090041", "secret1");
        // Ten invitees plus the welcome message make eleven messages. The first page holds ten
        // invite rewards, newest first, and the second page holds only the welcome message.
        for (int i = 0; i < 10; i++) {
            invitee("139000905" + (10 + i), userId);
        }
        MainActivity main = main();
        profile(main).messageIcon.performClick();
        Activity messages = AppDriver.follow(main);
        MessageViewBinding list = screen(messages);
        AppDriver.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 10);
        assertTrue(AppDriver.texts(item(list.recyclerView, 0)).contains("邀请奖励"));
        AppDriver.offline(() -> list.refreshLayout.autoLoadMore());
        list.refreshLayout.autoLoadMore();
        AppDriver.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 11);
        assertTrue(AppDriver.texts(item(list.recyclerView, 10)).contains("欢迎注册"));

        // The dot marks the first item as unread. Tapping it must hide the dot and mark the newest
        // message read on the server, leaving 10 unread.
        View first = item(list.recyclerView, 0);
        View dot = AppDriver.views(first, com.flyco.roundview.RoundTextView.class).get(0);
        assertEquals(View.VISIBLE, dot.getVisibility());
        first.performClick();
        AppDriver.waitFor(() -> dot.getVisibility() == View.GONE);
        // Marking a message read happens asynchronously, so the server is polled. Checked
        // exceptions are wrapped because the lambda cannot throw them.
        AppDriver.waitFor(() -> {
            try {
                JsonArray records = http("GET", "message/list", userId, "pageNo=1&pageSize=1")
                        .getAsJsonObject("result").getAsJsonArray("records");
                return records.get(0).getAsJsonObject().get("readStatus").getAsString().equals("1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(10, userInfo(userId).get("unread_message_num").getAsInt());
        // A refresh goes back to page one only.
        list.refreshLayout.autoRefresh();
        AppDriver.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 10);

        // refreshing twice, or while a page is loading, shows page 1 once
        list.refreshLayout.autoRefresh();
        list.refreshLayout.autoLoadMore();
        list.refreshLayout.autoRefresh();
        // There is no count change to wait for here, so the test waits a fixed second and then
        // expects exactly ten rows.
        long settled = System.currentTimeMillis() + 1000;
        AppDriver.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(10, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void feedbackWithTextAndUpToThreePhotos() throws Exception {
        String userId = AppDriver.signUp("13900090061", "secret1");
        pictures(4);
        MainActivity main = main();
        profile(main).feedbackText.performClick();
        Activity screen = AppDriver.follow(main);
        FeedbackBinding form = screen(screen);
        // Empty content is refused with a toast and no dialog.
        form.submitButton.performClick();
        assertToast("请添加反馈内容");
        assertNull(dialogTexts());

        form.contentInput.setText("加油站的油枪坏了");
        AppDriver.pass(10);
        // The counter shows characters used out of 120, and the content has 8 characters.
        assertEquals("8/120", text(form.textCountText));
        // The grid always shows three cells. With 2 pictures picked that is two images plus the
        // add cell, with 3 picked it is three images, and deleting one brings the add cell back.
        item(form.imageRecyclerView, 0).performClick();
        pick(screen, 2);
        assertEquals("2/3", text(form.imageCountText));
        assertEquals(3, form.imageRecyclerView.getAdapter().getItemCount());
        // Cell 2 is the add cell at this point, and one more pick fills the third slot.
        item(form.imageRecyclerView, 2).performClick();
        pick(screen, 1);
        assertEquals("3/3", text(form.imageCountText));
        assertEquals(3, form.imageRecyclerView.getAdapter().getItemCount());
        item(form.imageRecyclerView, 0).findViewById(R.id.iv_delete).performClick();
        AppDriver.pass(10);
        assertEquals("2/3", text(form.imageCountText));
        assertEquals(3, form.imageRecyclerView.getAdapter().getItemCount());

        // On success the form resets, and the server holds one feedback whose comma-separated
        // images field splits into 2.
        form.submitButton.performClick();
        AppDriver.waitFor(() -> "提交成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        AppDriver.pass(10);
        assertEquals("", form.contentInput.getText().toString());
        assertEquals("0/120", text(form.textCountText));
        assertEquals("0/3", text(form.imageCountText));
        List<Map<String, String>> sent = server.feedbackOf(userId);
        assertEquals(1, sent.size());
        assertEquals("加油站的油枪坏了", sent.get(0).get("content"));
        assertEquals(2, sent.get(0).get("images").split(",").length);

        // After the reset, a second submit is refused, so the server still holds a single
        // feedback.
        form.submitButton.performClick();
        assertToast("请添加反馈内容");
        assertNull(dialogTexts());
        assertEquals(1, server.feedbackOf(userId).size());
    }
}
