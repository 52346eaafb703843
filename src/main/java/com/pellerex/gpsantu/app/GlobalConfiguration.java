/*
 * Supplies the app's settings to the MVP framework, which calls this ConfigModule while building
 * its global components. applyOptions sets the base URL from Api, the Glide image loader, a custom
 * log printer, the HTTP handler and error listener, and the Gson, OkHttp and RxCache options. The
 * three inject methods each add one app-defined lifecycle callback to a list that the framework
 * later dispatches to. Every HTTP exchange then passes through GlobalHttpHandlerImpl, which is
 * created here with the context the framework passes in.
 */
package com.pellerex.gpsantu.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.DefaultFormatPrinter;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.pellerex.gpsantu.mvp.model.api.Api;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.Request;

import timber.log.Timber;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //使用builder可以为框架配置一些配置信息
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Each setter returns the builder, so all the options below chain onto the same
        // GlobalConfigModule.Builder.
        builder.baseurl(Api.APP_DOMAIN)
                .imageLoaderStrategy(new GlideImageLoaderStrategy())


                .formatPrinter(new FormatPrinter() {
                    @Override
                    public void printJsonRequest(Request request, String bodyString) {
                        // Request logging goes to a new DefaultFormatPrinter on each call, so
                        // requests keep the framework's default output format.
                        new DefaultFormatPrinter().printJsonRequest(request, bodyString);
                    }

                    @Override
                    public void printFileRequest(Request request) {
                        new DefaultFormatPrinter().printFileRequest(request);
                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful,
                                                  int code, String headers, MediaType contentType,
                                                  String bodyString, List<String> segmentList,
                                                  String message, String responseUrl) {

                        // JSON responses are logged at error level with only the body text;
                        // timing, status code, headers, content type and URL are dropped.
                        Timber.e("moneyResponse:" + bodyString);

                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful,
                                                  int code, String headers, List<String> segmentList,
                                                  String message, String responseUrl) {

                        // File responses log only the response URL, and their body is never
                        // printed.
                        Timber.e("moneyFileResponse:" + responseUrl);
                    }
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .retrofitConfiguration((context1, retrofitBuilder) -> {
                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // All three timeouts are 60 seconds. A request that stalls during connect,
                    // write or read therefore fails after one minute in that phase.
                    okhttpBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                    okhttpBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                    // ProgressManager and RetrofitUrlManager both hook into this same OkHttp
                    // builder, so they must be attached here, before the client is built.
                    okhttpBuilder.readTimeout(60L, TimeUnit.SECONDS);
                    //监听 Retrofit／Okhttp 上传下载进度
                    ProgressManager.getInstance().with(okhttpBuilder);
                    //支持运行时动态切换 BaseUrl
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // RxCache may serve expired cached data when the loader cannot supply fresh
                    // data, instead of failing the call.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // 返回 null 框架则会使用默认配置
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Adds the app's application-level lifecycle hooks to the framework's list.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Adds one callback that receives every activity's lifecycle events.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Adds one callback that receives fragment lifecycle events.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
