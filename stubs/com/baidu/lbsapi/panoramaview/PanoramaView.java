// Stand-in for Baidu panorama SDK's PanoramaView (the panorama renderer cannot run here): a plain view that keeps the place asked for.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramaView extends FrameLayout {
    private double panoramaLon = Double.NaN;
    private double panoramaLat = Double.NaN;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** BD-09 longitude and latitude. */
    public void setPanorama(double lon, double lat) {
        panoramaLon = lon;
        panoramaLat = lat;
    }

    public double getPanoramaLon() {
        return panoramaLon;
    }

    public double getPanoramaLat() {
        return panoramaLat;
    }

    /**
     * Empty, as are onPause and destroy: nothing renders, unlike the SDK view.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
    }
}
