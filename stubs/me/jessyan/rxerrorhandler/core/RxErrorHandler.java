// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served by any registry): only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    /**
     * The library builds its handler through RxErrorHandler.builder(), not this constructor.
     */
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(Throwable t) {
        if (mListener != null) mListener.handleResponseError(mContext, t);
    }
}
