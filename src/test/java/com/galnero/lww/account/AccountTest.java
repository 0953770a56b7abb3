/*
 * Drives the account screens through their fragments inside ContainerActivity and reaches their
 * views through each fragment's data binding. Users are created on the local backend with
 * existing, which logs the device out afterwards, so each test starts as a guest; the userId entry
 * in SpUtils is the logged-in state the tests read. Codes are read back from the server after send
 * is tapped, results are judged by toast text, and mainShowsUser follows through to the main
 * screen. The server is shared by the class, and the device is placed before every test.
 */
package com.galnero.lww.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.AppDriver;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.ChangePwdFragment;
import com.galnero.lww.ui.fragment.LoginFragment;
import com.galnero.lww.ui.fragment.PhoneBindFragment;
import com.galnero.lww.ui.fragment.RegisterFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.ChangePwdBinding;
import unnamed.FragmentLoginBinding;
import unnamed.FragmentPhoneBindViewBinding;
import unnamed.RegisterFragmentBinding;
import unnamed.SpUtils;
import unnamed.WebViewBinding;

/** Accounts: log in, SMS-code login, register, reset password, bind phone, privacy page, WeChat, back. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Kept so the tests can read back the codes the server recorded for each phone.
     */
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppDriver.server(0);
    }

    @Before
    public void device() {
        AppDriver.placeDevice(22.5405, 113.953);
    }

    /** Signs a user up on the server, then logs the device out (as 退出登录 does). */
    private static String existing(String phone, String password) throws Exception {
        String userId = AppDriver.signUp(phone, password);
        // Clearing the preferences drops the userId that signUp stored, so the account exists but
        // the device is a guest.
        SpUtils.getInstance().clear();
        return userId;
    }

    private static <B extends android.databinding.ViewDataBinding> B binding(Activity container) {
        // ContainerActivity hosts its fragment in android.R.id.content, so the binding is taken
        // from that fragment's root view.
        View view = ((FragmentActivity) container).getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getView();
        return DataBindingUtil.getBinding(view);
    }

    private static void type(TextView field, String text) {
        field.setText(text);
    }

    private static void toast(String expected) {
        // Waits rather than asserting at once, because many toasts only appear after a network
        // reply.
        AppDriver.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void tap(View view, String toast) {
        // Resets first so that an identical toast from an earlier tap cannot satisfy the wait.
        ShadowToast.reset();
        view.performClick();
        toast(toast);
    }

    /** Taps the send-code button and waits for the new code the SMS stand-in got for this phone. */
    private static String sendCode(View button, String phone) {
        // Kept so the wait can tell a fresh code from one sent earlier to the same phone, as on a
        // second send.
        String before = server.lastCode(phone);
        button.performClick();
        AppDriver.waitFor(() -> server.lastCode(phone) != null && !server.lastCode(phone).equals(before));
        return server.lastCode(phone);
    }

    /** The main screen opened after a login; its profile tab shows the server's user. */
    private static void mainShowsUser(Activity from, String userId, String phone) {
        // Login completes asynchronously, so the id must be stored before the main screen is
        // followed.
        AppDriver.waitFor(() -> userId.equals(SpUtils.getInstance().getString("userId")));
        Activity main = AppDriver.follow(from);
        assertTrue(main instanceof MainActivity);
        // The display name is the prefix plus the phone's last four digits:
        // "13900070001".substring(7) gives "0001".
        String name = "用户" + phone.substring(7);
        AppDriver.waitFor(() -> AppDriver.texts(main.getWindow().getDecorView()).contains(name));
    }

    private static TextView withText(View root, String text) {
        for (TextView view : AppDriver.views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    @Test
    public void passwordLoginOpensMainScreenWithTheUser() throws Exception {
        String userId = existing("13900070001", "secret1");
        Activity screen = AppDriver.screen(LoginFragment.class, null);
        FragmentLoginBinding login = binding(screen);
        // Each tap checks one validation in turn: empty account, malformed phone, empty password,
        // wrong password, then success.
        tap(login.loginButton, "请输入账号！");
        type(login.userNameEdit, "1390007");
        tap(login.loginButton, "手机号码格式不正确请重新输入");
        type(login.userNameEdit, "13900070001");
        tap(login.loginButton, "请输入密码！");
        type(login.passwordEdit, "wrong12");
        tap(login.loginButton, "账号或密码错误");
        // A refused login leaves no userId stored.
        assertEquals("", SpUtils.getInstance().getString("userId"));
        type(login.passwordEdit, "secret1");
        tap(login.loginButton, "登录成功");
        assertTrue(screen.isFinishing());
        mainShowsUser(screen, userId, "13900070001");
    }

    @Test
    public void codeLoginCountsDownAndRefusesAWrongCode() throws Exception {
        String userId = existing("13900070002", "secret2");
        Activity screen = AppDriver.screen(LoginFragment.class, null);
        FragmentLoginBinding login = binding(screen);
        // Switches to code login; the short pass runs whatever the click posted before the labels
        // and visibilities are read.
        login.loginTypeButton.performClick();
        AppDriver.pass(10);
        assertEquals("验证码登录", login.loginTypeButton.getText().toString());
        assertEquals(View.VISIBLE, login.codeLoginLayout.getVisibility());
        assertEquals(View.GONE, login.pwdLoginLayout.getVisibility());
        tap(login.sendPinLabel, "请输入账号！");
        type(login.userNameEdit, "13900070002");
        String code = sendCode(login.sendPinLabel, "13900070002");
        // One second into the countdown, the label reads 59s or 58s depending on when the first
        // tick lands, and the button stays unclickable until the countdown ends.
        AppDriver.pass(1000);
        assertTrue(login.sendPinLabel.getText().toString().matches("5[89]s"));
        assertFalse(login.sendPinLabel.isClickable());
        tap(login.loginButton, "请输入验证码");
        // Changes the last character of the six-character code so it is always wrong: "123450"
        // becomes "123451", and any other last digit becomes 0.
        type(login.codeEdit, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        tap(login.loginButton, "验证码错误或已过期");
        // One second has already passed, so 59 more end the 60-second countdown and the label
        // resets.
        AppDriver.pass(59000);
        assertEquals("获取验证码", login.sendPinLabel.getText().toString());
        assertTrue(login.sendPinLabel.isClickable());
        type(login.codeEdit, code);
        tap(login.loginButton, "登录成功");
        mainShowsUser(screen, userId, "13900070002");
    }

    /** A refused register leaves the send button usable again; a phone registers once only. */
    @Test
    public void registerRefusalsLeaveTheSendButtonUsable() throws Exception {
        existing("13900070011", "secret11");
        RegisterFragmentBinding register = binding(AppDriver.screen(RegisterFragment.class, null));
        type(register.userNameEdit, "13900070012");
        type(register.passwordEdit, "secret12");
        String code = sendCode(register.sendPinButton, "13900070012");
        // Lets the countdown start before the refusal, so the asserts below show that the refusal
        // ends it.
        AppDriver.pass(1000);
        type(register.pinPwdEdit, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        tap(register.registerButton, "验证码错误或已过期");
        assertEquals("获取验证码", register.sendPinButton.getText().toString());
        assertTrue(register.sendPinButton.isClickable());
        // This phone was signed up at the start, so it cannot register again even with a valid
        // code.
        type(register.userNameEdit, "13900070011");
        type(register.pinPwdEdit, sendCode(register.sendPinButton, "13900070011"));
        tap(register.registerButton, "该手机号已注册");
        assertEquals("", SpUtils.getInstance().getString("userId"));
    }

    /** Reset and code login refuse a phone nobody registered; a refused reset frees the send button. */
    @Test
    public void unknownPhoneCannotResetOrLogInByCode() {
        // No account is created here; the phones used in this test have never been registered.
        SpUtils.getInstance().clear();
        ChangePwdBinding reset = binding(AppDriver.screen(ChangePwdFragment.class, null));
        type(reset.userNameEdit, "13900070013");
        type(reset.pinPwdEdit, sendCode(reset.sendPinButton, "13900070013"));
        type(reset.passwordEdit, "newpass13");
        // The countdown is running when submit is refused.
        AppDriver.pass(1000);
        tap(reset.submitButton, "该手机号未注册");
        assertEquals("获取验证码", reset.sendPinButton.getText().toString());
        assertTrue(reset.sendPinButton.isClickable());
        FragmentLoginBinding login = binding(AppDriver.screen(LoginFragment.class, null));
        login.loginTypeButton.performClick();
        type(login.userNameEdit, "13900070014");
        type(login.codeEdit, sendCode(login.sendPinLabel, "13900070014"));
        tap(login.loginButton, "该手机号未注册");
        assertEquals("", SpUtils.getInstance().getString("userId"));
    }

    @Test
    public void eyeShowsAndHidesThePassword() {
        FragmentLoginBinding login = binding(AppDriver.screen(LoginFragment.class, null));
        type(login.passwordEdit, "secret3");
        // The field starts out masked.
        assertTrue(login.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.togglePasswordButton.performClick();
        assertTrue(login.passwordEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // The toggle is not selected while the password shows, and becomes selected again once the
        // password is masked.
        assertFalse(login.togglePasswordButton.isSelected());
        login.togglePasswordButton.performClick();
        assertTrue(login.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(login.togglePasswordButton.isSelected());
    }

    @Test
    public void registerFromLoginLogsTheNewUserIn() {
        SpUtils.getInstance().clear();
        Activity loginScreen = AppDriver.screen(LoginFragment.class, null);
        FragmentLoginBinding login = binding(loginScreen);
        login.registerButton.performClick();
        Activity screen = AppDriver.follow(loginScreen);
        RegisterFragmentBinding register = binding(screen);
        type(register.userNameEdit, "13900070004");
        String code = sendCode(register.sendPinButton, "13900070004");
        type(register.pinPwdEdit, code);
        // Five characters fall below the six-character minimum.
        type(register.passwordEdit, "12345");
        tap(register.registerButton, "密码最少6位");
        type(register.passwordEdit, "secret4");
        // Clicked without waiting for a toast: success is read from the stored userId instead.
        register.registerButton.performClick();
        AppDriver.waitFor(() -> !SpUtils.getInstance().getString("userId").isEmpty());
        // The new user's id is only known from what the app stored.
        mainShowsUser(screen, SpUtils.getInstance().getString("userId"), "13900070004");
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        String userId = existing("13900070005", "oldpass5");
        Activity loginScreen = AppDriver.screen(LoginFragment.class, null);
        ((FragmentLoginBinding) binding(loginScreen)).forgotPasswordButton.performClick();
        Activity screen = AppDriver.follow(loginScreen);
        ChangePwdBinding reset = binding(screen);
        type(reset.userNameEdit, "13900070005");
        type(reset.pinPwdEdit, sendCode(reset.sendPinButton, "13900070005"));
        type(reset.passwordEdit, "newpass5");
        reset.submitButton.performClick();
        // the progress dialog shows first, with no content
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().length() > 0);
        // Once content is present, the latest dialog is the result dialog rather than the progress
        // one.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("密码修改成功,请重新登录", dialog.getContentView().getText().toString());
        // The positive button starts the login screen again, which is then followed from the reset
        // screen.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Activity again = AppDriver.follow(screen);
        FragmentLoginBinding login = binding(again);
        type(login.userNameEdit, "13900070005");
        // The old password is refused after the reset.
        type(login.passwordEdit, "oldpass5");
        tap(login.loginButton, "账号或密码错误");
        type(login.passwordEdit, "newpass5");
        tap(login.loginButton, "登录成功");
        mainShowsUser(again, userId, "13900070005");
    }

    @Test
    public void bindPhoneAfterWeChatSignInLogsIn() {
        SpUtils.getInstance().clear();
        Bundle args = new Bundle();
        // Reaches the fragment as its arguments through ContainerActivity's bundle extra.
        args.putString("openId", "wx-open-0006");
        Activity screen = AppDriver.screen(PhoneBindFragment.class, args);
        FragmentPhoneBindViewBinding bind = binding(screen);
        tap(bind.tvSendPinAction, "请输入手机号");
        type(bind.etUserName, "13900070006");
        String code = sendCode(bind.tvSendPinAction, "13900070006");
        // Sending a code makes the label unclickable while the countdown runs.
        assertFalse(bind.tvSendPinAction.isClickable());
        tap(bind.tvBindAction, "请输入验证码");
        type(bind.etPinPwd, code);
        bind.tvBindAction.performClick();
        AppDriver.waitFor(() -> !SpUtils.getInstance().getString("userId").isEmpty());
        mainShowsUser(screen, SpUtils.getInstance().getString("userId"), "13900070006");
    }

    @Test
    public void privacyAgreementOpensInWebActivity() {
        Activity loginScreen = AppDriver.screen(LoginFragment.class, null);
        // The link is found by its visible text, and clicking it starts WebActivity.
        withText(loginScreen.getWindow().getDecorView(), "《隐私协议》").performClick();
        Activity web = AppDriver.follow(loginScreen);
        assertTrue(web instanceof WebActivity);
        // WebActivity's layout root is the first child of the content frame, and that root carries
        // its binding.
        WebViewBinding page = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("隐私协议", page.tvTitle.getText().toString());
        // Compares against the last URL the WebView shadow recorded as loaded.
        assertEquals("http://203.0.113.10:8080/agreement.html",
                Shadows.shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void weChatLoginScrollsIntoViewOnASmallScreen() {
        Activity loginScreen = AppDriver.screen(LoginFragment.class, null);
        TextView weChat = withText(loginScreen.getWindow().getDecorView(), "微信登录");
        // Passing immediate as true asks the scrolling parents to jump without animation, so the
        // position is final when it is checked.
        weChat.requestRectangleOnScreen(new Rect(0, 0, weChat.getWidth(), weChat.getHeight()), true);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when nothing shows, and a visible height equal to the
        // full height means no part is clipped.
        assertTrue(weChat.getGlobalVisibleRect(shown) && shown.height() == weChat.getHeight());
    }

    @Test
    public void weChatLoginReportsTheMissingApp() {
        FragmentLoginBinding login = binding(AppDriver.screen(LoginFragment.class, null));
        tap(login.wxLoginButton, "您尚未安装微信客户端");
    }

    @Test
    public void backClosesEachScreen() {
        Activity login = AppDriver.screen(LoginFragment.class, null);
        withText(login.getWindow().getDecorView(), "《隐私协议》").performClick();
        Activity web = AppDriver.follow(login);
        ((WebViewBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) web.findViewById(
                android.R.id.content)).getChildAt(0))).ivIcon.performClick();
        ((FragmentLoginBinding) binding(login)).closeButton.performClick();
        Activity register = AppDriver.screen(RegisterFragment.class, null);
        ((RegisterFragmentBinding) binding(register)).backButton.performClick();
        Activity reset = AppDriver.screen(ChangePwdFragment.class, null);
        ((ChangePwdBinding) binding(reset)).backButton.performClick();
        Bundle args = new Bundle();
        args.putString("openId", "wx-open-back");
        Activity bind = AppDriver.screen(PhoneBindFragment.class, args);
        ((FragmentPhoneBindViewBinding) binding(bind)).ivClose.performClick();
        // All five are checked together at the end, so a screen that did not close is reported by
        // its class name.
        for (Activity screen : new Activity[]{login, register, reset, bind, web}) {
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
