/*
 * Drives the app from tests the way a user would reach it. server must run first: it creates the
 * one BackendServer kept in a static field and sets the lww.server system property, and signUp and
 * post then call that server's port directly. Screens start with launch or screen, and later
 * screens are reached with follow from the intent the previous one started. waitFor and pass move
 * the main looper so posted work and network replies arrive, and views and texts walk a view tree
 * for the assertions.
 */
package com.galnero.lww;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Runs the app as a user reaches it: the backend stand-in, a device position, screens started from intents. */
public final class AppDriver {
    /**
     * Shared by every call in the same Robolectric sandbox and null until server is first called;
     * after that, the port argument of later calls is ignored.
     */
    private static BackendServer server;

    private AppDriver() {
    }

    /** Starts the backend stand-in once per sandbox and points the app at it. */
    public static synchronized BackendServer server(int port) throws Exception {
        // The check and the assignment run under the class lock, so two callers cannot start two
        // servers.
        if (server == null) {
            server = new BackendServer(port).start();
        }
        // each Robolectric sandbox has its own server; the property is the JVM's
        System.setProperty("lww.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Registers a user on the backend stand-in (as the register screen would) and logs them in on the device. */
    public static String signUp(String phone, String password) throws Exception {
        // The code request must come first: register needs the code the server recorded for this
        // phone, which lastCode reads back.
        post("user/sendPinPwd", "application/x-www-form-urlencoded", "username=" + phone);
        String body = post("user/register", "application/json", "{\"username\":\"" + phone + "\",\"password\":\""
                + password + "\",\"code\":\"" + server.lastCode(phone) + "\"}");
        // The register reply is JSON whose data member holds the new user's id as a string;
        // storing it under userId is what marks the device as logged in.
        String userId = new com.google.gson.JsonParser().parse(body).getAsJsonObject().get("data").getAsString();
        unnamed.SpUtils.getInstance().put("userId", userId);
        return userId;
    }

    /**
     * Posts body to a path under the server's lww prefix and returns the whole reply body as text.
     */
    private static String post(String path, String type, String body) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:" + server.port() + "/jeecg-boot/lww/" + path).openConnection();
        http.setDoOutput(true);
        // The content type is set before the output stream is opened, because headers cannot
        // change once writing has begun.
        http.setRequestProperty("Content-Type", type);
        http.getOutputStream().write(body.getBytes("UTF-8"));
        // The \A delimiter matches only at the start of input, so next returns the whole stream as
        // one token, and an empty reply has no token and yields "". An error status makes
        // getInputStream throw, so a refused call surfaces as an exception.
        try (java.util.Scanner in = new java.util.Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /** Grants location and sets the device's last known fix (Shenzhen, Nanshan). */
    public static void placeDevice(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamped with the current time so the fix reads as recent.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The provider is enabled as well, so code that checks the provider's state sees it
        // switched on and not only the stored fix.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Runs the activity through create, start, resume and visible, so its views are laid out when
     * it is returned.
     */
    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens a fragment screen the way the app does: ContainerActivity with the fragment's name. */
    public static ContainerActivity screen(Class<?> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        // ContainerActivity receives the fragment as its canonical class name; with null args the
        // BUNDLE extra is left out entirely.
        intent.putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        if (args != null) {
            intent.putExtra(ContainerActivity.BUNDLE, args);
        }
        return launch(ContainerActivity.class, intent);
    }

    /** Starts the activity the app asked for last from this one (null when it asked for none). */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // only once.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // Starts made from the application context rather than the activity are recorded on
            // the application, so that list is checked second.
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            // The target class comes from the intent's component and is launched with that same
            // intent, so the new screen gets the extras the app put in.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main thread and the network threads work until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is fixed before the first check: a condition that is already true returns
        // after one idle, and anything else gives up after about 10 s of wall time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs what is queued on the main looper first, so replies the network threads posted
            // are handled before the condition is read.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // This is a real sleep, not a looper advance: network threads run in real time and
                // need it to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Takes a step while the server is out of reach, until the screen shows the network error; then the server is back. */
    public static void offline(Runnable step) throws Exception {
        // Clears earlier toasts so the wait below only matches one raised by this step.
        ShadowToast.reset();
        // Port 1 on the local host refuses connections, so the step's requests fail.
        System.setProperty("lww.server", "http://127.0.0.1:1");
        try {
            step.run();
            waitFor(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs even when the step or the wait fails; the server already exists, so this only
            // puts the property back on the real port.
            server(0);
        }
    }

    /** Advances the main thread's clock (delayed posts run). */
    public static void pass(long millis) {
        // idleFor moves the looper clock forward and runs every delayed post that falls due within
        // that time; for example, pass(1500) runs a post delayed by 1000 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The views of a type below root, in view order. */
    public static <T extends View> java.util.List<T> views(View root, Class<T> type) {
        // Pre-order walk: the root comes before its children and children follow in index order,
        // so the result matches view order.
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The texts the screen shows, in view order. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree, even if its
        // children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each non-empty text is followed by " | ", so two texts A and B give "A | B | ".
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
