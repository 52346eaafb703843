// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Hands every request and response to the app's GlobalHttpHandler and prints them at the chosen level.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level mLevel;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer, Level level) {
        this.mHandler = handler;
        this.mPrinter = printer == null ? new DefaultFormatPrinter() : printer;
        this.mLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) request = mHandler.onHttpRequestBefore(chain, request);
        // Every request body is printed as JSON text, including multipart and binary bodies.
        // MVPArms sends bodies it cannot parse to printFileRequest, which this stub never calls.
        if ((mLevel == Level.ALL || mLevel == Level.REQUEST) && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            mPrinter.printJsonRequest(request, buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        String body = null;
        // Only JSON bodies are read here; MVPArms also reads text, XML and HTML bodies.
        if (response.body() != null && isJson(response.body().contentType()))
            body = response.peekBody(Long.MAX_VALUE).string();
        if (mLevel == Level.ALL || mLevel == Level.RESPONSE)
            mPrinter.printJsonResponse(ms, response.isSuccessful(), response.code(), response.headers().toString(),
                    response.body() == null ? null : response.body().contentType(), body, null,
                    response.message(), response.request().url().toString());
        if (mHandler != null) return mHandler.onHttpResultResponse(body, chain, response);
        return response;
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
