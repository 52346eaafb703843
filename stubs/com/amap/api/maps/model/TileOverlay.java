// Stand-in for Amap 3D map SDK's TileOverlay (the native map renderer cannot run here): keeps its provider; draws nothing.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class TileOverlay {
    private final AMap map;
    private final TileProvider tileProvider;
    private boolean visible;
    private float zIndex;

    public TileOverlay(AMap map, TileOverlayOptions options) {
        this.map = map;
        tileProvider = options.getTileProvider();
        visible = options.isVisible();
        zIndex = options.getZIndex();
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * Does nothing in this stub, unlike Amap, which drops cached tiles.
     */
    public void clearTileCache() {
    }

    public void remove() {
        map.getTileOverlays().remove(this);
    }
}
