// Stand-in for Huawei HMS ScanKit's HmsScan (the SDK is not on Maven Central): only the members this app calls.
package com.huawei.hms.ml.scan;

/** One code read by the scanner. */
public class HmsScan {
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
