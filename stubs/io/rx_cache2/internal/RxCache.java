// Stand-in for RxCache 1.8.x's RxCache (not served by any registry): only the Builder option this app sets.
package io.rx_cache2.internal;

public class RxCache {

    public static class Builder {

        /**
         * The flag is dropped here; RxCache's Builder keeps it for when a loader fails.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            return this;
        }
    }
}
