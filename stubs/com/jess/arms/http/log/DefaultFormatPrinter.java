// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.http.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import timber.log.Timber;

public class DefaultFormatPrinter implements FormatPrinter {
    @Override
    public void printJsonRequest(Request request, String bodyString) {
        // Logs a single Timber line, where the MVPArms printer draws a framed, multi-line log.
        Timber.d("%s %s %s", request.method(), request.url(), bodyString);
    }

    @Override
    public void printFileRequest(Request request) {
        Timber.d("%s %s", request.method(), request.url());
    }

    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType,
                                  String bodyString, List<String> segmentList, String message, String responseUrl) {
        Timber.d("%d %s (%d ms) %s", code, responseUrl, chainMs, bodyString);
    }

    @Override
    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                  List<String> segmentList, String message, String responseUrl) {
        Timber.d("%d %s (%d ms)", code, responseUrl, chainMs);
    }
}
