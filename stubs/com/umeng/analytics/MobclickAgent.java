// Plain stand-in for Umeng's page statistics: logs the pages, sends nothing.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "page collection " + mode);
    }

    public static void onPageStart(String pageName) {
        Log.i("MobclickAgent", "page start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.i("MobclickAgent", "page end " + pageName);
    }
}
