// Stand-in for Amap location SDK's AMapLocationClient (the phone's positioning cannot run here): reports the position a test sets.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static double[] testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The phone's position that startLocation reports from now on (as given, no conversion). */
    public static synchronized void setTestLocation(double latitude, double longitude) {
        testLocation = new double[]{latitude, longitude};
    }

    /** No fix any more: startLocation reports error 12. */
    public static synchronized void clearTestLocation() {
        testLocation = null;
    }

    private static synchronized double[] testLocation() {
        return testLocation;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Posts one result to the listener on the main thread (unless stopped before it runs). */
    public void startLocation() {
        started = true;
        // Runs once per startLocation and ignores the option's interval, whereas the Amap client
        // keeps reporting at that interval until stopped unless once-location is set.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) {
                    return;
                }
                AMapLocation location = new AMapLocation("lbs");
                double[] position = testLocation();
                if (position != null) {
                    location.setLatitude(position[0]);
                    location.setLongitude(position[1]);
                    location.setAccuracy(10);
                    location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
                } else {
                    location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                    location.setErrorInfo("no location permission or no fix");
                }
                if (option.isOnceLocation()) {
                    started = false;
                }
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
