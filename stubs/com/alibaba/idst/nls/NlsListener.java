// Stand-in for the Alibaba NLS SDK's result listener: receives synthesis results by code.
package com.alibaba.idst.nls;

public interface NlsListener {
    void onTtsResult(int resultCode, byte[] data);
}
