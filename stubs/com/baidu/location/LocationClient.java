// Stand-in for Baidu location SDK's LocationClient (the phone's positioning cannot run here): reports the position a test sets.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static boolean agreePrivacy;
    private static double[] testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new IllegalStateException("not agree privacyMode agreement");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** The phone's position that start() reports from now on (as given, in the option's coordinate type). */
    public static synchronized void setTestLocation(double latitude, double longitude) {
        testLocation = new double[]{latitude, longitude};
    }

    /** No fix any more: start() reports nothing. */
    public static synchronized void clearTestLocation() {
        testLocation = null;
    }

    private static synchronized double[] testLocation() {
        return testLocation;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    /** Posts one fix to the listeners on the main thread when a test position is set (unless stopped first). */
    public void start() {
        // Unlike the SDK, this gives one fix per start or requestLocation whatever the scan span;
        // the option's GPS and address settings are ignored, and no coordinate conversion is done.
        started = true;
        deliver();
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                double[] position = testLocation();
                // A stop() before the posted task runs drops the fix.
                if (!started || position == null) {
                    return;
                }
                BDLocation location = new BDLocation();
                location.setLatitude(position[0]);
                location.setLongitude(position[1]);
                location.setRadius(10);
                location.setLocType(BDLocation.TypeGpsLocation);
                location.setCoorType(option.getCoorType());
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
