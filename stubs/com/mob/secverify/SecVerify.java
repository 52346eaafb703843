// Stand-in for Mob SecVerify's one-tap sign-in entry point (not served by any registry; the carrier sign-in service cannot run here).
package com.mob.secverify;

import com.mob.secverify.datatype.UiSettings;

public class SecVerify {

    private SecVerify() {
    }

    /** Always false: one-tap sign-in is never available, so callers take their other sign-in path. */
    public static boolean isVerifySupport() {
        return false;
    }

    /**
     * Ignored here; the SDK applies these settings.
     */
    public static void setUiSettings(UiSettings uiSettings) {
    }
}
