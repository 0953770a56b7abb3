// Stand-in for Tencent push's XGPushRegisterResult: the outcome of a registration (its members are not read here).
package com.tencent.android.tpush;

/**
 * Empty in this stub; the library's register result carries the device token.
 */
public class XGPushRegisterResult {
}
