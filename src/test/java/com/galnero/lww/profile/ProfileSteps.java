/*
 * Shared base for the profile tests. It runs them under Robolectric with native graphics, starts
 * one backend server per test class, and resets stored preferences and device location before each
 * test. Its helpers find the profile fragment's binding, read the binding of the fragment a
 * started container shows, report which screen was requested last, lay out list items so they can
 * be clicked, and work dialogs. Others seed gallery pictures, drive the picture picker, and call
 * the server over HTTP as a second client would. Most UI helpers poll with AppDriver.waitFor
 * because the app loads its data asynchronously.
 */
package com.galnero.lww.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.AppDriver;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.fragment.MainProfileFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.FragmentMainProfileBinding;
import unnamed.SpUtils;

/** Shared steps of the profile tests: the main screen's 我的 tab, the screens it opens, the server's view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ProfileSteps {
    /**
     * One server for the whole class, shared by every test. URLs are built from server.port().
     */
    static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppDriver.server(0);
    }

    @Before
    public void guest() {
        // Clearing SpUtils drops any user signed up by an earlier test, so each test starts as a
        // guest at the same fixed latitude and longitude.
        SpUtils.getInstance().clear();
        AppDriver.placeDevice(22.5405, 113.953);
    }

    /** The main screen on its 我的 tab. */
    static MainActivity main() {
        // Waits until the profile fragment has a view, then clicks every clickable text showing
        // the tab title so the profile tab comes to the front. Non-clickable labels with the same
        // text are skipped.
        MainActivity main = AppDriver.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.waitFor(() -> profile(main) != null);
        for (TextView tab : AppDriver.views(main.getWindow().getDecorView(), TextView.class)) {
            if ("我的".contentEquals(tab.getText()) && tab.isClickable()) {
                tab.performClick();
            }
        }
        return main;
    }

    static FragmentMainProfileBinding profile(MainActivity main) {
        // Returns null while no MainProfileFragment has a view yet, which is the condition main()
        // polls on.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainProfileFragment && fragment.getView() != null) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        return null;
    }

    /** A view of the profile binding that it keeps private. */
    static View slot(FragmentMainProfileBinding binding, String name) {
        try {
            // A wrong field name fails the test with IllegalStateException, and a field that is
            // not a View fails it with ClassCastException.
            java.lang.reflect.Field field = FragmentMainProfileBinding.class.getDeclaredField(name);
            field.setAccessible(true);
            return (View) field.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The binding of the fragment a ContainerActivity shows. */
    static <T extends ViewDataBinding> T screen(Activity container) {
        // Waits until the container has attached a fragment, then takes the first one. T is fixed
        // by the caller's variable, so asking for the wrong binding type surfaces as a
        // ClassCastException at the assignment.
        AppDriver.waitFor(() -> !((FragmentActivity) container).getSupportFragmentManager().getFragments().isEmpty());
        return DataBindingUtil.getBinding(((FragmentActivity) container).getSupportFragmentManager().getFragments()
                .get(0).getView());
    }

    /** The screen the app asked for last from this activity: the fragment's name for a ContainerActivity. */
    static String opened(Activity from) {
        Intent next = started(from);
        // Null when nothing was started. A container intent is reported by its fragment extra, and
        // any other intent by its component class name.
        return next == null ? null : next.hasExtra(ContainerActivity.FRAGMENT)
                ? next.getStringExtra(ContainerActivity.FRAGMENT) : next.getComponent().getClassName();
    }

    static Intent started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts. Starts made through the application context are checked when the activity has
        // none.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The item view at a position of a list, laid out. */
    static View item(RecyclerView list, int position) {
        // Waits for the adapter to reach the position, then measures the list 1080 wide and up to
        // 20000 tall and lays it out. This binds holders for the items, because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The item of a profile grid whose title is this text. */
    static View gridItem(RecyclerView grid, String title) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // An item's texts must start with the title followed by the " | " separator, so a
            // title that is only a prefix of another title does not match.
            if (AppDriver.texts(item(grid, i)).startsWith(title + " | ")) {
                return item(grid, i);
            }
        }
        throw new AssertionError("no " + title + " in " + AppDriver.texts(grid));
    }

    /** The dialog shown last (null when none), its texts. */
    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Also null when the latest dialog was dismissed, which lets tests assert that no dialog
        // is up.
        return dialog == null || !dialog.isShowing() ? null : AppDriver.texts(dialog.getWindow().getDecorView());
    }

    static void confirmDialog() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    static void dismissDialog() {
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Pictures in the device's Pictures folder, as a gallery would hold them. */
    static void pictures(int count) throws Exception {
        // Each picture is a 40x40 fill whose colour differs by index, for example index 1 adds
        // 0x1100 to the base colour. Its modified time is set i seconds back, so photo0 is the
        // newest.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff3366cc + i * 0x1100);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "photo" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            new File(dir, "photo" + i + ".png").setLastModified(System.currentTimeMillis() - i * 1000L);
        }
    }

    /** Chooses the first n pictures in the picker the screen opened and hands its answer back to the screen. */
    static void pick(Activity screen, int n) {
        // The picker was started for a result. The same start also sits in the plain started
        // queue, and that entry is removed so later opened() and started() calls do not report it.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        Activity picker = AppDriver.launch(PictureSelectorActivity.class, asked.intent);
        View root = picker.getWindow().getDecorView();
        ListView list = AppDriver.views(root, ListView.class).get(0);
        for (int i = 0; i < n; i++) {
            // Clicks the first n rows in order. The picker's first Button then sets its result,
            // and receiveResult hands that result to the screen as if the picker had returned.
            list.performItemClick(null, i, i);
        }
        AppDriver.views(root, Button.class).get(0).performClick();
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        AppDriver.pass(10);
    }

    static Bitmap bitmap(android.widget.ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /** A user who registers (on the register page, with the inviter's id) and does not log in here. */
    static String invitee(String phone, String inviterId) throws Exception {
        // Requests a code, reads it back from the server, then registers with the inviter's id as
        // user_id. Returns the data string of the register answer.
        http("POST", "user/sendPinPwd", null, "username=" + phone);
        return http("POST", "user/register", null, "username=" + phone + "&password=secret1&code="
                + server.lastCode(phone) + "&user_id=" + inviterId).get("data").getAsString();
    }

    /** What the server answers this user. */
    static JsonObject http(String method, String path, String userId, String form) throws Exception {
        // All paths sit under /jeecg-boot/lww/. For GET the form goes into the query string, for
        // POST into a form-encoded body. A given userId is sent as a header.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                + server.port() + "/jeecg-boot/lww/" + path + (method.equals("GET") && form != null ? "?" + form : ""))
                .openConnection();
        http.setRequestMethod(method);
        if (userId != null) {
            http.setRequestProperty("userId", userId);
        }
        if (method.equals("POST")) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // The \A delimiter makes next() return the whole body as one token. An error status makes
        // getInputStream throw, which fails the caller.
        try (java.util.Scanner in = new java.util.Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    static JsonObject userInfo(String userId) throws Exception {
        return http("GET", "user/info", userId, null).getAsJsonObject("data");
    }

    static void assertNoScreen(Activity from) {
        assertNull(opened(from));
    }

    static void assertToast(String text) {
        // Only the latest toast is compared, so earlier toasts are ignored.
        assertEquals(text, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void assertShows(View root, String text) {
        // The joined texts serve as the failure message, so a miss shows what the screen did
        // display.
        assertTrue(AppDriver.texts(root), AppDriver.texts(root).contains(text));
    }
}
