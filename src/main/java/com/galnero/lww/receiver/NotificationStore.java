/*
 * Persists each saved notification as one element of a JSON array string, kept under the key list
 * in a private preferences file named notifications.
 */
package com.galnero.lww.receiver;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnero.lww.bean.XGNotification;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * Keeps the notifications the push service showed, newest last.
 */
public class NotificationStore {
    private static NotificationStore instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private NotificationStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("notifications", Context.MODE_PRIVATE);
    }

    /**
     * Lazily created, process-wide store. Only the first caller's context is used, and only
     * through its application context.
     */
    public static synchronized NotificationStore getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationStore(context);
        }
        return instance;
    }

    /**
     * Being synchronized makes the read, append and write one step within the process, so two
     * concurrent saves cannot drop each other's entry. An empty store reads as [] and becomes a
     * one-element array.
     */
    public synchronized void save(XGNotification notification) {
        JsonArray all = new JsonParser().parse(preferences.getString("list", "[]")).getAsJsonArray();
        all.add(gson.toJsonTree(notification));
        preferences.edit().putString("list", all.toString()).apply();
    }
}
