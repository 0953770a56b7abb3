// Plain stand-in for Umeng's analytics set-up: remembers the settings, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics stand-in: appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
