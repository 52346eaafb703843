// Stand-in for Baidu map SDK's OverlayOptions (the SDK is not served here).
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;
    boolean visible = true;
    int zIndex;

    abstract Overlay createOverlay();
}
