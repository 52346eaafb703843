// Stand-in for Huawei HMS ScanKit's OnResultCallback (the SDK is not on Maven Central): only the members this app calls.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
