package com.pellerex.gpsantu.mvp.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.pellerex.gpsantu.app.MyApplication;

import java.io.File;

/**
 * Google tiles drawn over an Amap map (map type 2 in China), cached on disk by LocalTileTileProvider,
 * and the paths of the Amap custom style files that hide Amap's own map.
 */
public class MapImageCache {
    private static final String GOOGLE_NORMAL = "http://mt0.google.com/vt/lyrs=m&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d";
    private static final String GOOGLE_SATELLITE = "http://mt0.google.com/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d";
    private static volatile MapImageCache instance;
    private TileOverlay tileOverlay;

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
     * A style file kept in the app's external files folder.
     */
    public String getPath(String fileName) {
        File dir = MyApplication.getMyApp().getExternalFilesDir(null);
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Replaces the Google tile layer on the map: satellite (with labels) or the normal map.
     */
    public void onModifyMapType(AMap aMap, boolean isSatellite) {
        clearTileOverlay();
        LocalTileTileProvider provider = isSatellite
                ? new LocalTileTileProvider("/google_satellite", GOOGLE_SATELLITE, false)
                : new LocalTileTileProvider("/google_normal", GOOGLE_NORMAL, false);
        tileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider)
                .diskCacheEnabled(false).memoryCacheEnabled(true).zIndex(-1));
    }

    public void clearTileOverlay() {
        if (tileOverlay != null) {
            tileOverlay.remove();
            tileOverlay = null;
        }
    }
}
