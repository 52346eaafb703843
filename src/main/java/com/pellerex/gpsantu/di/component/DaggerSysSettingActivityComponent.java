/*
 * Creates the SysSettingActivity screen's dependencies on demand. Builder holds an AppComponent
 * and a view until build() copies them into final fields. inject() then builds a model through its
 * factory, a presenter from model, view and AppComponent's error handler, and passes that
 * presenter to the activity's members injector. inject() must come after build().
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.SysSettingActivityContract;
import com.pellerex.gpsantu.mvp.model.SysSettingActivityModel;
import com.pellerex.gpsantu.mvp.model.SysSettingActivityModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.SysSettingActivityPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.SysSettingActivityActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SysSettingActivityActivity_MembersInjector;

/**
 * Builds the SysSettingActivity screen's model and presenter and injects them.
 */
public final class DaggerSysSettingActivityComponent {
    private final AppComponent appComponent;
    private final SysSettingActivityContract.View view;

    private DaggerSysSettingActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SysSettingActivityActivity activity) {
        SysSettingActivityModel model = SysSettingActivityModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The error handler comes from AppComponent, so this presenter shares it with every other
        // component built from the same AppComponent.
        SysSettingActivityPresenter presenter = new SysSettingActivityPresenter(model, view, appComponent.rxErrorHandler());
        // The injector gets a provider, and this lambda returns the same presenter each time it is
        // asked.
        SysSettingActivityActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SysSettingActivityContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(SysSettingActivityContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Neither setter is required by build() itself. Missing values surface only once inject()
         * uses them.
         */
        public DaggerSysSettingActivityComponent build() {
            return new DaggerSysSettingActivityComponent(this);
        }
    }
}
