// Stand-in for the Alibaba NLS SDK's logger: writes to the Android log while JoyPrint is open.
package com.alibaba.idst.nls.internal.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String message) {
        if (JoyPrint.isOpen()) {
            Log.i(tag, message);
        }
    }
}
