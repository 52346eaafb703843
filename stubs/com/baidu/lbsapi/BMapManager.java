// Stand-in for Baidu panorama SDK's BMapManager (the SDK is not served here): initialises nothing.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        // Always succeeds and never calls the listener, unlike the SDK.
        return true;
    }

    public void destroy() {
    }
}
