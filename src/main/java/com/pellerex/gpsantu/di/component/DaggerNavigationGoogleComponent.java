/*
 * Creates the NavigationGoogle screen's model and presenter and injects the presenter into its
 * activity. A Builder supplies the AppComponent and the view. inject() draws the repository
 * manager, Gson, Application and RxJava error handler from the AppComponent and combines them with
 * the view.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.NavigationGoogleContract;
import com.pellerex.gpsantu.mvp.model.NavigationGoogleModel;
import com.pellerex.gpsantu.mvp.model.NavigationGoogleModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.NavigationGooglePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationGoogleActivity_MembersInjector;

/**
 * Builds the NavigationGoogle screen's model and presenter and injects them.
 */
public final class DaggerNavigationGoogleComponent {
    /**
     * Both fields are final and are set only in the private constructor, so a built component
     * always injects with the values the Builder held when build() ran.
     */
    private final AppComponent appComponent;
    private final NavigationGoogleContract.View view;

    private DaggerNavigationGoogleComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NavigationGoogleActivity activity) {
        NavigationGoogleModel model = NavigationGoogleModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        NavigationGooglePresenter presenter = new NavigationGooglePresenter(model, view, appComponent.rxErrorHandler());
        // Because the already built presenter is wrapped in a lambda, the injector's provider
        // always yields that one instance and never a new one.
        NavigationGoogleActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NavigationGoogleContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(NavigationGoogleContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerNavigationGoogleComponent build() {
            return new DaggerNavigationGoogleComponent(this);
        }
    }
}
