/*
 * Keeps one server for the whole run. Gives the tests two helpers that cope with replies arriving
 * on other threads: reading the latest toast, and running the main looper until a condition holds.
 */
package com.pellerex.gpsantu;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import platform.MapiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * One platform stand-in for the whole run; the app's base URL points at it before the app starts.
 */
public final class TestServer {
    private static MapiServer server;

    private TestServer() {
    }

    /**
     * Synchronized so that two first callers still create one server. The gpsantu.api property is
     * set only on that first start, before the server is returned.
     */
    public static synchronized MapiServer start() throws IOException {
        if (server == null) {
            server = MapiServer.start();
            System.setProperty("gpsantu.api", server.baseUrl());
        }
        return server;
    }

    /**
     * The text of the latest toast (the app's toasts put it in a view of their own).
     */
    public static String toast() {
        // Idles first so that a toast posted by finished work exists before it is read. Returns
        // null when no toast was shown or its custom view has no message field.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        // Allows ten seconds of real time. Each round runs the due main-looper work, then sleeps
        // 20 ms so other threads can deliver. The final idle runs whatever the condition's change
        // left posted.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
