/*
 * Assembles the add-account screen. The Builder holds an AppComponent and an
 * AddAccountContract.View, and inject() uses them to build the model and presenter. The model gets
 * the repository manager, Gson and Application as method references rather than values. The
 * presenter gets that model, the view and the app's RxErrorHandler. Each call to inject() makes a
 * fresh pair; nothing is kept between calls.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AddAccountContract;
import com.pellerex.gpsantu.mvp.model.AddAccountModel;
import com.pellerex.gpsantu.mvp.model.AddAccountModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AddAccountPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AddAccountActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddAccountActivity_MembersInjector;

/**
 * Builds the AddAccount screen's model and presenter and injects them.
 */
public final class DaggerAddAccountComponent {
    private final AppComponent appComponent;
    private final AddAccountContract.View view;

    private DaggerAddAccountComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddAccountActivity activity) {
        // A null appComponent fails here with NullPointerException, because a method reference
        // checks its receiver when it is created.
        AddAccountModel model = AddAccountModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AddAccountPresenter presenter = new AddAccountPresenter(model, view, appComponent.rxErrorHandler());
        // The activity receives the presenter through a provider that always returns the same
        // instance made above.
        AddAccountActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddAccountContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AddAccountContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Values are not validated; an unset view reaches the presenter as null.
         */
        public DaggerAddAccountComponent build() {
            return new DaggerAddAccountComponent(this);
        }
    }
}
