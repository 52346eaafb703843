/*
 * Assembles the NavigationAmap screen's dependencies. The Builder gathers the AppComponent and the
 * view, and build() copies them into final fields. inject() builds the model from the app's
 * repository manager, Gson and Application, passes it with the view and the RxJava error handler
 * into a presenter, and gives the presenter to the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.NavigationAmapContract;
import com.pellerex.gpsantu.mvp.model.NavigationAmapModel;
import com.pellerex.gpsantu.mvp.model.NavigationAmapModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.NavigationAmapPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationAmapActivity_MembersInjector;

/**
 * Builds the NavigationAmap screen's model and presenter and injects them.
 */
public final class DaggerNavigationAmapComponent {
    private final AppComponent appComponent;
    private final NavigationAmapContract.View view;

    private DaggerNavigationAmapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NavigationAmapActivity activity) {
        // The factory receives method references, but get() is called at once, so all three
        // app-level objects are fetched during inject rather than later.
        NavigationAmapModel model = NavigationAmapModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        NavigationAmapPresenter presenter = new NavigationAmapPresenter(model, view, appComponent.rxErrorHandler());
        NavigationAmapActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NavigationAmapContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(NavigationAmapContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Reusing the same Builder after build() does not affect this component, because the
         * constructor copies its values.
         */
        public DaggerNavigationAmapComponent build() {
            return new DaggerNavigationAmapComponent(this);
        }
    }
}
