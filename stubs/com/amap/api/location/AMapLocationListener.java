// Stand-in for Amap location SDK's AMapLocationListener (not available here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
