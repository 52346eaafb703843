/*
 * Reports a failed network call to the user as a short toast. The toast text is picked from the
 * type of the throwable, and the throwable is always logged first.
 */
package com.pellerex.gpsantu.app;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.pellerex.gpsantu.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Turns a failed request into a message for the user.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t);
        // The generic network message is the fallback. Any type not matched below, for example an
        // IllegalStateException, ends up showing txt_network_error.
        int msg = R.string.txt_network_error;
        // The checks are exact instanceof tests in a fixed order, and the first match wins. A
        // SocketTimeoutException, for example, gets txt_network_timeout.
        if (t instanceof UnknownHostException) {
            msg = R.string.txt_network_unavailable;
        } else if (t instanceof SocketTimeoutException) {
            msg = R.string.txt_network_timeout;
        } else if (t instanceof HttpException) {
            msg = R.string.txt_server_error;
        } else if (t instanceof JsonParseException) {
            msg = R.string.txt_data_error;
        }
        // context must not be null, because the string is resolved through it before ToastUtils
        // shows it.
        ToastUtils.showShort(context.getString(msg));
    }
}
