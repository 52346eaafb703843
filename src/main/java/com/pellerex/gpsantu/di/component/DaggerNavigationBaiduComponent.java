/*
 * Builds the NavigationBaidu screen's presenter and injects it. The Builder stores an AppComponent
 * and a view. inject() makes a fresh model from the repository manager, Gson and Application, and
 * builds a presenter from that model, the view and the RxJava error handler. It then writes the
 * presenter into the activity through the base activity's static injector rather than an
 * activity-specific one.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.NavigationBaiduContract;
import com.pellerex.gpsantu.mvp.model.NavigationBaiduModel;
import com.pellerex.gpsantu.mvp.model.NavigationBaiduModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.NavigationBaiduPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationBaiduActivity;

/**
 * Builds the NavigationBaidu screen's model and presenter and injects them.
 */
public final class DaggerNavigationBaiduComponent {
    private final AppComponent appComponent;
    private final NavigationBaiduContract.View view;

    private DaggerNavigationBaiduComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NavigationBaiduActivity activity) {
        NavigationBaiduModel model = NavigationBaiduModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        NavigationBaiduPresenter presenter = new NavigationBaiduPresenter(model, view, appComponent.rxErrorHandler());
        // The presenter is the only member this component sets on the activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NavigationBaiduContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Not checked for null, so whatever is set here, including nothing, reaches the presenter
         * unchanged.
         */
        public Builder view(NavigationBaiduContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerNavigationBaiduComponent build() {
            return new DaggerNavigationBaiduComponent(this);
        }
    }
}
