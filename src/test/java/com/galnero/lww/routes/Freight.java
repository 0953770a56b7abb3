/*
 * Helpers the freight tests share: finding views by their exact text and tapping them, reading the
 * open pop-up and city picker, and calling the backend over HTTP. userWithTypes signs up on a
 * cleared preference store and waits for MainActivity to store the car and goods types the
 * selectors read. call sends a form-encoded request with the user id in a header and returns the
 * body as one string.
 */
package com.galnero.lww.routes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galnero.lww.AppDriver;
import com.galnero.lww.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import unnamed.SpUtils;

/** What the freight tests share: finding views by their text, the open pop-up, the backend as a user sees it. */
final class Freight {
    private Freight() {
    }

    /** Signs a user up on a fresh install and starts the app, which loads the car and goods types every selector reads. */
    static String userWithTypes(String phone) throws Exception {
        // Clearing the store first makes the wait below see types that this launch loads, not ones
        // an earlier test stored.
        SpUtils.getInstance().clear();
        // The device is placed before launch, so the app starts with a fix.
        AppDriver.placeDevice(22.5405, 113.953);
        String userId = AppDriver.signUp(phone, "secret1");
        AppDriver.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.waitFor(() -> !SpUtils.getInstance().getString("carTypeList").isEmpty()
                && !SpUtils.getInstance().getString("goodTypeList").isEmpty());
        return userId;
    }

    static TextView byText(View root, String text) {
        for (TextView view : AppDriver.views(root, TextView.class)) {
            // contentEquals needs the whole text to match, so a view showing a longer text that
            // contains it is not picked.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + AppDriver.texts(root));
    }

    /** A tap on a text lands on the clickable row or chip around it. */
    static void tap(View root, String text) {
        View view = byText(root, text);
        // Climbs parents until one has a click listener, so the climb needs a clickable ancestor
        // of the text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Each tap is followed by a 50 ms pass, so callers can read the result straight away.
        AppDriver.pass(50);
    }

    static View popup() {
        // Reads the most recent popup window the application shadow has seen, so it must be the
        // one just opened.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks one chip in the selector pop-up and confirms it. */
    static void choose(String chip) {
        tap(popup(), chip);
        tap(popup(), "确定");
    }

    /** Picks a city in the open city picker. */
    static void pickCity(String name) {
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Items are matched by their full text, and only the first match is clicked.
        CharSequence[] items = Shadows.shadowOf(picker).getItems();
        for (int i = 0; i < items.length; i++) {
            if (name.contentEquals(items[i])) {
                Shadows.shadowOf(picker).clickOnItem(i);
                AppDriver.pass(50);
                return;
            }
        }
        throw new AssertionError("the picker lists no " + name);
    }

    /** Calls the backend as the given user; the answer's body. */
    static String call(String method, String path, String userId, String form) throws Exception {
        // The base address comes from the lww.server system property, with "/jeecg-boot/lww/" and
        // the path after it.
        HttpURLConnection http = (HttpURLConnection) new URL(
                System.getProperty("lww.server") + "/jeecg-boot/lww/" + path).openConnection();
        http.setRequestMethod(method);
        // The user is named only by the userId header.
        http.setRequestProperty("userId", userId);
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder body = new StringBuilder();
            // Every pair needs an "="; the split limit of 2 keeps any later "=" inside the value.
            // Only values are URL-encoded, keys go as given, and pairs are joined with "&".
            for (String pair : form.split("&")) {
                String[] keyValue = pair.split("=", 2);
                body.append(body.length() == 0 ? "" : "&").append(keyValue[0]).append('=')
                        .append(java.net.URLEncoder.encode(keyValue[1], "UTF-8"));
            }
            http.getOutputStream().write(body.toString().getBytes("UTF-8"));
        }
        // With the "\\A" delimiter the whole stream is one token; an empty body returns "".
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }
}
