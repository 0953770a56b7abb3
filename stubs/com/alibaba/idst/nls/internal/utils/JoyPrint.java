// Stand-in for the Alibaba NLS SDK's log switch.
package com.alibaba.idst.nls.internal.utils;

public class JoyPrint {
    private static boolean open = false;

    public static void openPrint() {
        open = true;
    }

    public static void closePrint() {
        open = false;
    }

    static boolean isOpen() {
        return open;
    }
}
