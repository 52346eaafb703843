/*
 * Builds and injects the presenter of a MainActivity. A Builder collects the AppComponent and
 * MainContract.View, and build() creates an unchangeable component. inject obtains a MainModel
 * from its factory, builds a MainPresenter with the view and error handler, and sets it on the
 * activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.MainContract;
import com.pellerex.gpsantu.mvp.model.MainModel;
import com.pellerex.gpsantu.mvp.model.MainModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.MainPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.MainActivity;

/**
 * Builds the Main screen's model and presenter and injects them.
 */
public final class DaggerMainComponent {
    /**
     * Without it, inject fails with a NullPointerException as soon as the first method reference
     * is formed.
     */
    private final AppComponent appComponent;
    private final MainContract.View view;

    private DaggerMainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * The only public way to obtain a component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    public void inject(MainActivity activity) {
        MainModel model = MainModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // Each inject constructs a new MainPresenter and never reuses an earlier one.
        MainPresenter presenter = new MainPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MainContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(MainContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerMainComponent build() {
            return new DaggerMainComponent(this);
        }
    }
}
