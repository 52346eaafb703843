// Stand-in for Huawei HMS ScanKit's RemoteView (the SDK is not on Maven Central): only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * The camera preview that reads codes. There is no camera here: the codes it "sees" are the texts
 * handed to {@link #show(String...)}, which reach the result callback as the real view's reads do.
 */
public class RemoteView extends FrameLayout {
    private OnResultCallback callback;
    private boolean running;

    private RemoteView(Activity context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Empty body; the real view prepares its camera here.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        running = true;
    }

    public void onStop() {
        running = false;
    }

    public void onDestroy() {
        running = false;
    }

    /** The codes in front of the camera; read only while the view is started. */
    public void show(String... texts) {
        if (!running || callback == null) return;
        HmsScan[] result = new HmsScan[texts.length];
        for (int i = 0; i < texts.length; i++) {
            result[i] = new HmsScan(texts[i]);
        }
        callback.onResult(result);
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /**
         * Both arguments are ignored, so every text handed to show reaches the callback, whereas
         * the real view reads only the formats set here.
         */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
