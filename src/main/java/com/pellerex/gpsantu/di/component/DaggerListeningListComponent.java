/*
 * Prepares a ListeningListActivity. It builds a ListeningListModel from AppComponent services and
 * wraps it in a presenter with the stored view and error handler. It then passes that presenter
 * through the activity's own members injector rather than a shared base-class helper. A new
 * presenter is made on every inject.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.ListeningListContract;
import com.pellerex.gpsantu.mvp.model.ListeningListModel;
import com.pellerex.gpsantu.mvp.model.ListeningListModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.ListeningListPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.ListeningListActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ListeningListActivity_MembersInjector;

/**
 * Builds the ListeningList screen's model and presenter and injects them.
 */
public final class DaggerListeningListComponent {
    private final AppComponent appComponent;
    private final ListeningListContract.View view;

    private DaggerListeningListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Requires a component whose AppComponent was set. The view may be whatever the Builder held,
     * including null.
     */
    public void inject(ListeningListActivity activity) {
        ListeningListModel model = ListeningListModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        ListeningListPresenter presenter = new ListeningListPresenter(model, view, appComponent.rxErrorHandler());
        // The lambda is a supplier that always returns the single presenter built above, so the
        // injector cannot obtain a second instance from it.
        ListeningListActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ListeningListContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(ListeningListContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerListeningListComponent build() {
            return new DaggerListeningListComponent(this);
        }
    }
}
