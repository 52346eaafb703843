/*
 * Keeps one shared tile overlay on an Amap map and swaps it between normal and satellite Google
 * tiles, and builds file paths under the app's files folder. onModifyMapType always removes the
 * old overlay before adding the new one, so at most one tile layer is tracked at a time.
 * clearTileOverlay must be called to drop the layer when the map type changes back.
 */
package com.pellerex.gpsantu.mvp.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.pellerex.gpsantu.app.MyApplication;

import java.io.File;

/**
 * Google tiles drawn over an Amap map ("Google" map type inside China), cached on disk, and the
 * paths of the custom style files that hide Amap's own map.
 */
public class MapImageCache {
    /**
     * Each %d placeholder is filled by LocalTileTileProvider in x, y, z order.
     */
    private static final String TILE_NORMAL = "https://mt0.google.com/vt/lyrs=m&x=%d&y=%d&z=%d";
    private static final String TILE_SATELLITE = "https://mt0.google.com/vt/lyrs=y&x=%d&y=%d&z=%d";
    /**
     * volatile so the double-checked lazy creation in getInstance never exposes a half-built
     * object.
     */
    private static volatile MapImageCache instance;
    /**
     * The only layer this class tracks. Replacing it without removing the old one would leave
     * stale tiles drawn on the map.
     */
    private TileOverlay tileOverlay;

    private MapImageCache() {
    }

    public static MapImageCache getInstance() {
        if (instance == null) {
            synchronized (MapImageCache.class) {
                if (instance == null) {
                    instance = new MapImageCache();
                }
            }
        }
        return instance;
    }

    /**
     * Path of a file in the app's map cache folder.
     */
    public String getPath(String fileName) {
        // Resolves under getFilesDir(), for example "style.data" becomes <filesDir>/style.data.
        // The file is not created here.
        return new File(MyApplication.getMyApp().getFilesDir(), fileName).getPath();
    }

    /**
     * Replaces the tile layer with the normal or the satellite Google tiles.
     */
    public void onModifyMapType(AMap aMap, boolean isSatellite) {
        clearTileOverlay();
        // Separate folder names keep normal and satellite tiles apart for the provider.
        String album = isSatellite ? "/googleSatellite" : "/googleMap";
        LocalTileTileProvider provider = new LocalTileTileProvider(album,
                isSatellite ? TILE_SATELLITE : TILE_NORMAL, false);
        // Amap's own tile disk cache is turned off here.
        tileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider).diskCacheEnabled(false));
    }

    public void clearTileOverlay() {
        if (tileOverlay != null) {
            tileOverlay.remove();
            tileOverlay = null;
        }
    }
}
