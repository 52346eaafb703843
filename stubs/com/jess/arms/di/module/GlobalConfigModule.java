// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The options a ConfigModule gives; BaseApplication builds the HTTP stack and Gson from them.
 */
public class GlobalConfigModule {
    public final String baseUrl;
    public final RequestInterceptor.Level printHttpLogLevel;
    public final FormatPrinter formatPrinter;
    public final GlobalHttpHandler globalHttpHandler;
    public final ResponseErrorListener responseErrorListener;
    public final AppModule.GsonConfiguration gsonConfiguration;
    public final ClientModule.RetrofitConfiguration retrofitConfiguration;
    public final ClientModule.OkhttpConfiguration okhttpConfiguration;
    public final ClientModule.RxCacheConfiguration rxCacheConfiguration;

    private GlobalConfigModule(Builder b) {
        baseUrl = b.baseUrl;
        printHttpLogLevel = b.printHttpLogLevel;
        formatPrinter = b.formatPrinter;
        globalHttpHandler = b.globalHttpHandler;
        responseErrorListener = b.responseErrorListener;
        gsonConfiguration = b.gsonConfiguration;
        retrofitConfiguration = b.retrofitConfiguration;
        okhttpConfiguration = b.okhttpConfiguration;
        rxCacheConfiguration = b.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;
        private FormatPrinter formatPrinter;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;

        /**
         * Stores the URL exactly as given, even when it is null or empty. The MVPArms builder
         * rejects an empty URL with an exception and parses it into an HttpUrl.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Drops the strategy, since this stub keeps no image loader. The MVPArms builder stores it
         * for the app's image loading.
         */
        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder formatPrinter(FormatPrinter printer) {
            this.formatPrinter = printer;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
