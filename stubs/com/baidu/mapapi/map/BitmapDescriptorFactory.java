// Stand-in for Baidu map SDK's BitmapDescriptorFactory (the SDK is not served here).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // The bitmap stays null here, where the SDK loads the resource.
        return new BitmapDescriptor(null, resourceId);
    }
}
