/*
 * Builds WebViewActivity's presenter from an AppComponent and a view. The Builder stores both
 * until build() copies them into the component. From then on every inject() call creates a model
 * through its factory and a presenter around that model, the view and the error handler, and hands
 * the presenter to the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.WebViewContract;
import com.pellerex.gpsantu.mvp.model.WebViewModel;
import com.pellerex.gpsantu.mvp.model.WebViewModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.WebViewPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.WebViewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.WebViewActivity_MembersInjector;

/**
 * Builds the WebView screen's model and presenter and injects them.
 */
public final class DaggerWebViewComponent {
    private final AppComponent appComponent;
    private final WebViewContract.View view;

    /**
     * A one-time copy, so the component's fields stay fixed for its whole lifetime.
     */
    private DaggerWebViewComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WebViewActivity activity) {
        // The factory gets suppliers for the repository manager, Gson and application, and a null
        // appComponent throws here.
        WebViewModel model = WebViewModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        WebViewPresenter presenter = new WebViewPresenter(model, view, appComponent.rxErrorHandler());
        // The lambda always returns the presenter above, which is how the injector receives it.
        WebViewActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WebViewContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(WebViewContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerWebViewComponent build() {
            return new DaggerWebViewComponent(this);
        }
    }
}
