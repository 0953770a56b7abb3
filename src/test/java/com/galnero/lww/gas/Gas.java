/*
 * Static helpers shared by the fuel-station tests. main places the device, launches
 * WelcomeActivity and follows it to the main screen. text and tap find visible TextViews by exact
 * text, and popup lays out the latest PopupWindow so the same lookups work inside it. settle waits
 * real time, and call sends plain HTTP requests to the backend whose base address is in the
 * lww.server system property.
 */
package com.galnero.lww.gas;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.activity.WelcomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** What the fuel-station tests share: reaching the fuel tab, finding views by their text, the pop-ups. */
final class Gas {
    private Gas() {
    }

    /** The app from its launcher with the device at (lat, lng): the main screen, on the fuel tab. */
    static Activity main(double lat, double lng) {
        // The position is placed before launching so it is already set when the app starts.
        AppDriver.placeDevice(lat, lng);
        Activity welcome = AppDriver.launch(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        AppDriver.pass(1500);
        return AppDriver.follow(welcome);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The station list of the fuel tab. */
    static RecyclerView list(Activity main) {
        // The refresh layout holds both the nearby-cards RecyclerView and the station list. Any
        // RecyclerView other than rv_nearby_station is taken, the last one found if several, and
        // null if none.
        RecyclerView list = null;
        for (RecyclerView candidate : AppDriver.views(main.findViewById(R.id.srl_refresh), RecyclerView.class)) {
            if (candidate.getId() != R.id.rv_nearby_station) {
                list = candidate;
            }
        }
        return list;
    }

    static int rows(RecyclerView list) {
        // Returns -1 rather than 0 when no adapter is set yet, so a wait for a row count, even for
        // zero, stays false until the list has an adapter.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The first visible text view under root showing exactly this text (null when none). */
    static TextView text(View root, String text) {
        for (TextView view : AppDriver.views(root, TextView.class)) {
            // isShown also rejects views under a hidden parent, so the same text on another screen
            // layer does not match.
            if (view.getText().toString().equals(text) && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view showing this text, or its nearest clickable parent. */
    static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppDriver.texts(root));
        }
        // Climbs from the text view to its nearest ancestor with a click listener. If none has
        // one, it ends at the topmost View ancestor and clicks that. The main looper is then idled
        // so work the click posted has run before the caller checks anything.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The content of the pop-up shown last, laid out. */
    static View popup() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        // Measures the content at exactly 1080 px wide and at most 1920 px tall, lays it out at
        // that size, then idles the looper so its posted work has run.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        return content;
    }

    /** Lets the main thread and the network work for a while. */
    static void settle(long millis) {
        // Uses wall-clock time, so settle(500) returns once 500 real milliseconds have passed,
        // whatever the scheduler's clock does.
        long end = System.currentTimeMillis() + millis;
        AppDriver.waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Builds the URL from the lww.server property plus "/jeecg-boot/lww/" plus path; for a GET
     * with a form the form becomes the query, e.g. call("GET", "x", "a=1", null) requests
     * <server>/jeecg-boot/lww/x?a=1. A POST sends the form as a UTF-8 urlencoded body. The userId
     * header is added only when given.
     */
    static String call(String method, String path, String form, String userId) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("lww.server") + "/jeecg-boot/lww/" + path
                        + (method.equals("GET") && form != null ? "?" + form : "")).openConnection();
        http.setRequestMethod(method);
        if (userId != null) {
            http.setRequestProperty("userId", userId);
        }
        if (method.equals("POST")) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // Status codes of 300 and above are read from the error stream, so error bodies are
        // returned instead of throwing.
        java.io.InputStream in = http.getResponseCode() < 300 ? http.getInputStream() : http.getErrorStream();
        // The \A delimiter makes next() return the whole body in one token; an empty body gives
        // "".
        try (java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
