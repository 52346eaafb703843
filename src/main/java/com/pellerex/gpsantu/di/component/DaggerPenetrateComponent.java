/*
 * Sets up the Penetrate screen. A Builder takes the AppComponent and the view. inject() builds a
 * model from the repository manager, Gson and Application, builds a presenter from that model, the
 * view and the RxJava error handler, and hands it to the activity's members injector through a
 * provider.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.PenetrateContract;
import com.pellerex.gpsantu.mvp.model.PenetrateModel;
import com.pellerex.gpsantu.mvp.model.PenetrateModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.PenetratePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.PenetrateActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PenetrateActivity_MembersInjector;

/**
 * Builds the Penetrate screen's model and presenter and injects them.
 */
public final class DaggerPenetrateComponent {
    private final AppComponent appComponent;
    private final PenetrateContract.View view;

    private DaggerPenetrateComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps go model, then presenter, then injection. The presenter's constructor takes the
     * model, so the first two steps cannot be swapped.
     */
    public void inject(PenetrateActivity activity) {
        PenetrateModel model = PenetrateModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        PenetratePresenter presenter = new PenetratePresenter(model, view, appComponent.rxErrorHandler());
        PenetrateActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PenetrateContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * May be left unset. The value, null or not, goes straight to the presenter's constructor.
         */
        public Builder view(PenetrateContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerPenetrateComponent build() {
            return new DaggerPenetrateComponent(this);
        }
    }
}
