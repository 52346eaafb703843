/*
 * Builds the SimDetailInfo component step by step and then performs injection. Setters on Builder
 * fill in the AppComponent and the view, build() snapshots them, and each inject() call derives a
 * fresh model and presenter from that snapshot before handing the presenter to the activity's
 * members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.SimDetailInfoContract;
import com.pellerex.gpsantu.mvp.model.SimDetailInfoModel;
import com.pellerex.gpsantu.mvp.model.SimDetailInfoModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.SimDetailInfoPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.SimDetailInfoActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SimDetailInfoActivity_MembersInjector;

/**
 * Builds the SimDetailInfo screen's model and presenter and injects them.
 */
public final class DaggerSimDetailInfoComponent {
    private final AppComponent appComponent;
    private final SimDetailInfoContract.View view;

    private DaggerSimDetailInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SimDetailInfoActivity activity) {
        // The factory receives suppliers rather than values, and get() produces the model. A
        // missing appComponent throws when these references are formed.
        SimDetailInfoModel model = SimDetailInfoModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        SimDetailInfoPresenter presenter = new SimDetailInfoPresenter(model, view, appComponent.rxErrorHandler());
        SimDetailInfoActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SimDetailInfoContract.View view;

        /**
         * Each setter returns the builder for chaining. Calling one twice keeps only the last
         * value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(SimDetailInfoContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Uses whatever the setters stored so far. An unset field stays null in the component.
         */
        public DaggerSimDetailInfoComponent build() {
            return new DaggerSimDetailInfoComponent(this);
        }
    }
}
