/*
 * Prepares the PayWebView screen. A Builder gathers the AppComponent and the view, and build()
 * freezes them. inject() creates a model from the repository manager, Gson and Application, wraps
 * it in a presenter with the view and the RxJava error handler, and writes that presenter into the
 * activity through the base activity's static injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.PayWebViewContract;
import com.pellerex.gpsantu.mvp.model.PayWebViewModel;
import com.pellerex.gpsantu.mvp.model.PayWebViewModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.PayWebViewPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.PayWebViewActivity;

/**
 * Builds the PayWebView screen's model and presenter and injects them.
 */
public final class DaggerPayWebViewComponent {
    private final AppComponent appComponent;
    private final PayWebViewContract.View view;

    private DaggerPayWebViewComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PayWebViewActivity activity) {
        // get() runs straight away, so a missing AppComponent fails here with a
        // NullPointerException as soon as the first method reference is evaluated.
        PayWebViewModel model = PayWebViewModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        PayWebViewPresenter presenter = new PayWebViewPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PayWebViewContract.View view;

        /**
         * Must be set before inject is used, because inject dereferences it. The builder itself
         * never checks it.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(PayWebViewContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerPayWebViewComponent build() {
            return new DaggerPayWebViewComponent(this);
        }
    }
}
