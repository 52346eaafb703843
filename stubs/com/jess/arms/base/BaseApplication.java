// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Finds the ConfigModules named in the manifest meta-data (value "ConfigModule"), builds Gson,
 * OkHttp and Retrofit from their options and runs the lifecycles they register.
 */
public class BaseApplication extends Application implements App {
    private static BaseApplication sInstance;
    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        try {
            ApplicationInfo info = base.getPackageManager()
                    .getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key)))
                        mModules.add((ConfigModule) Class.forName(key).newInstance());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        for (ConfigModule module : mModules) module.injectAppLifecycle(base, mAppLifecycles);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
            module.injectActivityLifecycle(this, mActivityLifecycles);
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        mAppComponent = new Component(this, builder.build());
        registerActivityLifecycleCallbacks(AppManager.init());
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles)
            registerActivityLifecycleCallbacks(callbacks);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity)
                    for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles)
                        ((FragmentActivity) activity).getSupportFragmentManager()
                                .registerFragmentLifecycleCallbacks(callbacks, true);
            }
        });
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private static final class Component implements AppComponent, IRepositoryManager {
        private final Application mApplication;
        private final Gson mGson;
        private final Retrofit mRetrofit;
        private final RxErrorHandler mRxErrorHandler;
        private final Map<Class<?>, Object> mServices = new HashMap<>();

        Component(Application application, GlobalConfigModule config) {
            mApplication = application;
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
            mGson = gsonBuilder.create();
            OkHttpClient.Builder okhttp = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor(config.globalHttpHandler,
                            config.formatPrinter, config.printHttpLogLevel));
            if (config.okhttpConfiguration != null) config.okhttpConfiguration.configOkhttp(application, okhttp);
            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .baseUrl(config.baseUrl)
                    .client(okhttp.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson));
            if (config.retrofitConfiguration != null)
                config.retrofitConfiguration.configRetrofit(application, retrofit);
            mRetrofit = retrofit.build();
            // The builder handed to configRxCache is never built, so no RxCache exists here,
            // whereas MVPArms builds one from it over a cache directory.
            if (config.rxCacheConfiguration != null)
                config.rxCacheConfiguration.configRxCache(application, new RxCache.Builder());
            mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return this;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public synchronized <T> T obtainRetrofitService(Class<T> service) {
            // Services stay in a plain HashMap that is never trimmed, unlike MVPArms' repository
            // manager, which keeps them in a size-limited cache.
            Object cached = mServices.get(service);
            if (cached == null) {
                cached = mRetrofit.create(service);
                mServices.put(service, cached);
            }
            return (T) cached;
        }
    }

    private static class ActivityLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
