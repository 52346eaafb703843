package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RemoteListeningContract;
import com.pellerex.gpsantu.mvp.model.RemoteListeningModel;
import com.pellerex.gpsantu.mvp.model.RemoteListeningModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RemoteListeningPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RemoteListeningActivity;

/**
 * Builds the RemoteListening screen's model and presenter and injects them.
 */
public final class DaggerRemoteListeningComponent {
    private final AppComponent appComponent;
    private final RemoteListeningContract.View view;

    private DaggerRemoteListeningComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RemoteListeningActivity activity) {
        RemoteListeningModel model = RemoteListeningModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RemoteListeningPresenter presenter = new RemoteListeningPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RemoteListeningContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RemoteListeningContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRemoteListeningComponent build() {
            return new DaggerRemoteListeningComponent(this);
        }
    }
}
