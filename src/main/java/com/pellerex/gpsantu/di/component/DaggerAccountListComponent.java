/*
 * Wires the account list screen by hand. A Builder collects the app-wide AppComponent and the
 * screen's view, and build() copies them into final fields. inject() then creates an
 * AccountListModel from the AppComponent's repository manager, Gson and Application, wraps it with
 * the view and the RxErrorHandler in an AccountListPresenter, and puts that presenter into the
 * activity. Nothing is cached, so every inject call builds a new model and presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AccountListContract;
import com.pellerex.gpsantu.mvp.model.AccountListModel;
import com.pellerex.gpsantu.mvp.model.AccountListModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AccountListPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AccountListActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AccountListActivity_MembersInjector;

/**
 * Builds the AccountList screen's model and presenter and injects them.
 */
public final class DaggerAccountListComponent {
    private final AppComponent appComponent;
    private final AccountListContract.View view;

    private DaggerAccountListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AccountListActivity activity) {
        // If appComponent was never set on the Builder, evaluating appComponent::repositoryManager
        // throws NullPointerException here, before any model exists.
        AccountListModel model = AccountListModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AccountListPresenter presenter = new AccountListPresenter(model, view, appComponent.rxErrorHandler());
        // The provider lambda always returns the one presenter built above, so every slot it fills
        // shares that instance.
        AccountListActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccountListContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AccountListContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Neither setter checks its argument. build() takes whatever was set, and a setter called
         * twice keeps only the last value.
         */
        public DaggerAccountListComponent build() {
            return new DaggerAccountListComponent(this);
        }
    }
}
