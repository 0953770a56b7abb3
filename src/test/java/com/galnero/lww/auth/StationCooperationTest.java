/*
 * Signs up a fresh user per test, opens the cooperation fragments with AppDriver.screen, and
 * drives them by clicking views found by their exact text or content description. Each test uses a
 * different phone number against the one backend started in the @BeforeClass method. That backend
 * is read back after a submission to prove the phone reached it. The tap and byDescription helpers
 * walk every view under the decor view, and they fail with an AssertionError when nothing matches.
 */
package com.galnero.lww.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.fragment.AuthenticationFragment;
import com.galnero.lww.ui.fragment.JoinOilStationFragment;
import com.galnero.lww.ui.fragment.StationApplicationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Station cooperation: the home screen's apply and call, the application and its rules; back on each screen. */
@RunWith(RobolectricTestRunner.class)
public class StationCooperationTest {
    /**
     * Static so the one instance started before the class can be read by any test, as
     * applicationSubmitsTheContactPhone does through stationApplicationPhones.
     */
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppDriver.server(0);
    }

    @Test
    public void applyOpensTheApplicationScreen() throws Exception {
        AppDriver.signUp("13900110011", "secret1");
        Activity home = AppDriver.screen(JoinOilStationFragment.class, null);
        tap(home, "申请合作");
        // follow yields the activity the home screen started. The FRAGMENT extra then proves it is
        // the ContainerActivity hosting StationApplicationFragment, not just any container.
        Activity next = AppDriver.follow(home);
        assertTrue(next instanceof ContainerActivity);
        assertEquals(StationApplicationFragment.class.getCanonicalName(),
                next.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(AppDriver.texts(next.getWindow().getDecorView()).contains("油站合作申请"));
    }

    @Test
    public void callAsksFirstAndNeedsTheCallPermission() throws Exception {
        AppDriver.signUp("13900110012", "secret1");
        Activity home = AppDriver.screen(JoinOilStationFragment.class, null);
        tap(home, "联系客服");
        // The call button never dials straight away; it first shows a MaterialDialog, taken here
        // as the latest dialog shown.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否拨打号码为 13000000000 的电话", dialog.getContentView().getText().toString());
        // Declining closes the dialog and starts nothing, so there is no started activity to read.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        tap(home, "联系客服");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // Granted on the application's shadow; from here the same confirm starts an ACTION_CALL
        // intent whose data is the number shown in the dialog, with a tel: prefix.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(home, "联系客服");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13000000000", call.getDataString());
    }

    @Test
    public void applicationSubmitsTheContactPhone() throws Exception {
        AppDriver.signUp("13900110013", "secret1");
        Activity screen = AppDriver.screen(StationApplicationFragment.class, null);
        EditText phone = AppDriver.views(screen.getWindow().getDecorView(), EditText.class).get(0);
        // An empty field is refused first. A 10-digit number is then refused for its format and
        // never reaches the server, and only the 11-digit one is sent.
        tap(screen, "提交");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1390011001");
        tap(screen, "提交");
        assertEquals("手机号码格式不正确请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(server.stationApplicationPhones().contains("1390011001"));

        phone.setText("13900110014");
        tap(screen, "提交");
        // The submission is asynchronous, so the test waits until the screen finishes before
        // reading the toast and the server's record.
        AppDriver.waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.stationApplicationPhones().contains("13900110014"));
    }

    @Test
    public void backClosesEachScreen() throws Exception {
        AppDriver.signUp("13900110015", "secret1");
        Activity home = AppDriver.screen(JoinOilStationFragment.class, null);
        // Each screen's back control is found differently: the first two by content description,
        // the authentication screen by its view id.
        byDescription(home, "关闭").performClick();
        assertTrue(home.isFinishing());
        Activity application = AppDriver.screen(StationApplicationFragment.class, null);
        byDescription(application, "返回").performClick();
        assertTrue(application.isFinishing());
        Activity authentication = AppDriver.screen(AuthenticationFragment.class, null);
        authentication.findViewById(R.id.auth_back_anchor).performClick();
        assertTrue(authentication.isFinishing());
    }

    /**
     * Clicks the first TextView whose text matches exactly, without checking visibility or
     * climbing to a clickable parent.
     */
    private static void tap(Activity screen, String text) {
        for (TextView view : AppDriver.views(screen.getWindow().getDecorView(), TextView.class)) {
            if (text.equals(view.getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + AppDriver.texts(screen.getWindow().getDecorView()));
    }

    private static android.view.View byDescription(Activity screen, String description) {
        for (android.view.View view : AppDriver.views(screen.getWindow().getDecorView(), android.view.View.class)) {
            // String.valueOf turns a missing description into the text "null", so a view without
            // one matches only if the searched description is that text.
            if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        throw new AssertionError("no " + description);
    }
}
