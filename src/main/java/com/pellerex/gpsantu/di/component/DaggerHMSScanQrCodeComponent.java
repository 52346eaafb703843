/*
 * Assembles the dependencies of an HMSScanQrCodeActivity in a fixed order. First a model is built
 * from three AppComponent services. Then a presenter joins that model with the stored view and the
 * handler from rxErrorHandler(). Finally the presenter is injected into the activity. The Builder
 * must receive an AppComponent before build() for inject to work.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.HMSScanQrCodeContract;
import com.pellerex.gpsantu.mvp.model.HMSScanQrCodeModel;
import com.pellerex.gpsantu.mvp.model.HMSScanQrCodeModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.HMSScanQrCodePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.HMSScanQrCodeActivity;

/**
 * Builds the HMSScanQrCode screen's model and presenter and injects them.
 */
public final class DaggerHMSScanQrCodeComponent {
    private final AppComponent appComponent;
    /**
     * Passed unchanged to every presenter this component creates. It is not checked for null here.
     */
    private final HMSScanQrCodeContract.View view;

    private DaggerHMSScanQrCodeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HMSScanQrCodeActivity activity) {
        // The model has to exist before the presenter, because the presenter constructor takes it
        // as its first argument.
        HMSScanQrCodeModel model = HMSScanQrCodeModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        HMSScanQrCodePresenter presenter = new HMSScanQrCodePresenter(model, view, appComponent.rxErrorHandler());
        // Stores the freshly built presenter in the activity through the shared base-activity
        // helper.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HMSScanQrCodeContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(HMSScanQrCodeContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerHMSScanQrCodeComponent build() {
            return new DaggerHMSScanQrCodeComponent(this);
        }
    }
}
