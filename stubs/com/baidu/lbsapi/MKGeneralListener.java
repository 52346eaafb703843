// Stand-in for Baidu panorama SDK's MKGeneralListener (the SDK is not served here).
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
