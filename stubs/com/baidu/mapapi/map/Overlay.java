// Stand-in for Baidu map SDK's Overlay (the SDK is not served and its renderer cannot run here): keeps what the app sets.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    private Bundle extraInfo;
    private boolean visible = true;
    private int zIndex;

    Overlay(OverlayOptions options) {
        extraInfo = options.extraInfo;
        visible = options.visible;
        zIndex = options.zIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        if (map != null) {
            map.getOverlays().remove(this);
            map = null;
        }
    }

    public boolean isRemoved() {
        return map == null;
    }
}
