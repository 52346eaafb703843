/*
 * Submits a new family: submitAddFamily turns the bean into a JSON request body and returns an
 * Observable of the AccountService addFamily call obtained from the repository manager. Injected
 * Gson and Application fields are cleared in onDestroy.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.AddFamilyContract;
import com.pellerex.gpsantu.mvp.model.api.service.AccountService;
import com.pellerex.gpsantu.mvp.model.bean.FamilyAddResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddFamilyPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AddFamilyModel extends BaseModel implements AddFamilyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddFamilyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FamilyAddResultBean> submitAddFamily(AddFamilyPutBean family) {
        // A new Gson is used, not the injected mGson, so settings on mGson do not shape this body.
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(family));
        // The Observable inside just is never subscribed; flatMap drops it and builds a second
        // call, so each subscription sends one request.
        return Observable
                .just(mRepositoryManager
                        .obtainRetrofitService(AccountService.class)
                        .addFamily(ConstantValue.getApiUrlSid(),body))
                .flatMap(new Function<Observable<FamilyAddResultBean>,
                        ObservableSource<FamilyAddResultBean>>() {
                    @Override
                    public ObservableSource<FamilyAddResultBean> apply(
                            Observable<FamilyAddResultBean> observable) throws Exception {
                        // This runs at subscription time, so the sid read here can differ from the
                        // one read when submitAddFamily was called.
                        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                                .addFamily(ConstantValue.getApiUrlSid(),body);
                    }
                });

    }
}
