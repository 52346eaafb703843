/*
 * Serves 256×256 map tiles to the AMap tile layer from a file cache under the app's external files
 * directory; on a miss it fetches the tile from a URL pattern and saves it to the cache. getTile
 * calls getData, which maps x, y and zoom to a path like L06/3/7.til and checks that path with
 * isBitmapExist. It then reads the tile with getFileBytes, or downloads it with getBytes, which
 * stores it through saveFile. In download-only mode each fetch runs on a new thread and getTile
 * returns an empty tile at once, so the provider only fills the cache.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.os.Environment;

import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileProvider;
import com.pellerex.gpsantu.app.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Tile provider that reads map tiles from a local cache and downloads missing ones.
 */
public class LocalTileTileProvider implements TileProvider {
    /**
     * Tile size in pixels reported to the map and passed to every Tile built here.
     */
    private static final int TILE_WIDTH = 256;
    private static final int TILE_HEIGHT = 256;
    /**
     * Appended directly to the external files directory path, which has no trailing separator, so
     * it needs to start with one.
     */
    private String albumPath;

    /**
     * String.format pattern filled with x, y and zoom in that order; its zoom is the map's, not
     * the one-based level used for folder names.
     */
    private String mapUrl;
    /**
     * When true, getTile only fills the cache in the background, and getData skips reading tiles
     * that already exist.
     */
    private boolean isNeedLoad = false;

    /**
     * Construct a new tile provider.
     *
     * @param albumPath  cache directory of the map tiles
     * @param mapUrl     tile url format, filled with x, y and zoom
     * @param isNeedLoad only download tiles into the cache instead of returning them
     */
    public LocalTileTileProvider(String albumPath, String mapUrl, boolean isNeedLoad) {
        this.albumPath = albumPath;
        this.mapUrl = mapUrl;
        this.isNeedLoad = isNeedLoad;
    }

    @Override
    public int getTileHeight() {
        return TILE_HEIGHT;
    }

    @Override
    public int getTileWidth() {
        return TILE_WIDTH;
    }

    @Override
    public Tile getTile(final int x, final int y, final int zoom) {

        // In serving mode the read or download runs on the caller's thread, and a tile with no
        // data available yields null.
        if (!isNeedLoad) {
            final byte[] data = getData(x, y, zoom);
            if (data != null) {
                return new Tile(TILE_WIDTH, TILE_HEIGHT, data);
            } else {
                return null;
            }
        } else {
            // One thread per requested tile; failures are only printed, since nothing waits on the
            // result.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getData(x, y, zoom);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            // Returned at once with null data, before the background fetch finishes.
            return new Tile(TILE_WIDTH, TILE_HEIGHT, null);
        }
    }

    private byte[] getData(int x, int y, int zoom) {
        // Folders use a one-based level: zoom 5 gives level 6, and with x = 3 and y = 7 the path
        // is L06/3/7.til.
        int level = zoom + 1;
        String dir = String.format(Locale.ENGLISH, "L%02d/", level) + x + "/";
        String fileName = y + ".til";
        // A cached tile is read back only in serving mode; in download-only mode it is already on
        // disk, so null skips the read.
        if (isBitmapExist(albumPath, dir + fileName)) {
            if (isNeedLoad) {
                return null;
            } else {
                return getFileBytes(dir, fileName);
            }
        } else {
            // On a cache miss the network copy is fetched and, on success, written under the same
            // dir and file name.
            String url = String.format(mapUrl, x, y, zoom);
            return getBytes(url, dir, fileName);
        }
    }

    private byte[] getBytes(String url, String dir, String fileName) {
        try {
            URL tileUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) tileUrl.openConnection();
            // The connect timeout is 5 s in both modes; the read timeout below is 5 s when only
            // caching and 6 s when serving.
            connection.setConnectTimeout(5000);//设置连接超时的时间
            if (isNeedLoad) {
                connection.setReadTimeout(5000);//设置 读 取超时的时间
            } else {
                connection.setReadTimeout(6000);//设置 读 取超时的时间
            }
            connection.setDoInput(true);
            connection.setUseCaches(false);
            int responseCode = connection.getResponseCode();
            // Only HTTP 200 counts as a tile; any other status or exception returns null and saves
            // nothing.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                byte[] tileBytes = getInputBytes(connection.getInputStream());
                connection.disconnect();
                if (tileBytes != null) {
                    // Saved before returning, so the next request for the same tile is served from
                    // disk.
                    saveFile(dir, fileName, tileBytes);
                }
                return tileBytes;
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the whole stream into memory in 4 KB chunks; returns null for a null stream or an
     * IOException mid-read.
     */
    private byte[] getInputBytes(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream output = null;
        try {
            //创建存放文件内容的数组
            byte[] buff = new byte[1024 * 4];
            //所读取的内容使用n来接收
            int n;
            //当没有读取完时,继续读取
            output = new ByteArrayOutputStream();
            while ((n = inputStream.read(buff)) != -1) {
                //将读取的内容写入到output中
                output.write(buff, 0, n);
            }
            output.flush();
            //图片内容全部写进output
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void saveFile(String dir, String fileName, byte[] tileBytes) {
        // getGoogleMapPath ends in "/" after the album, so dir and fileName join to it directly;
        // the parent folders are created first.
        String path = getGoogleMapPath(albumPath);
        File mapFile = new File(path + dir);
        if (!mapFile.exists()) {
            mapFile.mkdirs();
        }

        FileOutputStream bos = null;
        try {
            String filePath = path + dir + fileName;
            // An existing file at this path is overwritten.
            bos = new FileOutputStream(new File(filePath));
            bos.write(tileBytes);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads a cached tile fully into memory, returning null if the file can't be opened or read.
     */
    private byte[] getFileBytes(String dir, String fileName) {
        String path = getGoogleMapPath(albumPath);
        String filePath = path + dir + fileName;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            ByteArrayOutputStream output = null;
            try {
                //创建存放文件内容的数组
                byte[] buff = new byte[1024 * 4];
                //所读取的内容使用n来接收
                int n;
                //当没有读取完时,继续读取
                output = new ByteArrayOutputStream();
                while ((n = fis.read(buff)) != -1) {
                    //将读取的内容写入到output中
                    output.write(buff, 0, n);
                }
                output.flush();
                //图片内容全部写进output
                return output.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 根据地图目录获取地图缓存路径
     *
     * @param album 地图目录
     * @return 地图路径
     */
    public String getGoogleMapPath(String album) {
        // Builds external files dir + album + "/"; returns "" when external storage isn't mounted
        // or the files directory is unavailable.
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File filesDir;
            filesDir = MyApplication.getMyApp().getExternalFilesDir(null);
            if (filesDir == null) {
                return "";
            }
            path = filesDir.getPath() + album + "/";
        }
        return path;
    }

    /**
     * 文件是否存在
     */
    public boolean isBitmapExist(String album, String tilePath) {
        // Resolves tilePath against the album cache folder, which getCacheDirPath creates if it is
        // missing.
        String albumDir = getCacheDirPath(album);
        File file = new File(albumDir, tilePath);
        return file.exists();
    }

    /**
     * 获取缓存目录路径，目录不存在时创建
     */
    private String getCacheDirPath(String album) {
        // Same base as getGoogleMapPath but without the trailing slash; it returns "" under the
        // same storage conditions.
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File filesDir;
            filesDir = MyApplication.getMyApp().getExternalFilesDir(null);
            if (filesDir == null) {
                return "";
            }
            path = filesDir.getPath();
            File filePath = new File(path + album);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            return path + album;
        }
        return path;
    }

}
