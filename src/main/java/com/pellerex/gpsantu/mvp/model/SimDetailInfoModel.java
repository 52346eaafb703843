/*
 * Requests recharge packages for the SIM detail contract. getRechargePackages serializes the
 * request bean into a JSON body and returns the Observable from SimService's Retrofit call. The
 * injected Gson and Application are set after construction and cleared in onDestroy. The network
 * request itself goes through the repository manager inherited from BaseModel.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.SimDetailInfoContract;
import com.pellerex.gpsantu.mvp.model.api.service.SimService;
import com.pellerex.gpsantu.mvp.model.bean.RechargePackagesResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.RechargePackagesPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SimDetailInfoModel extends BaseModel implements SimDetailInfoContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SimDetailInfoModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<RechargePackagesResultBean> getRechargePackages(RechargePackagesPutBean putBean) {
        // Serialization uses a fresh Gson rather than mGson, so it does not depend on that field,
        // which onDestroy sets to null. Because the media type names no charset, OkHttp encodes
        // the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // ConstantValue.getApiUrlSid() is read on every call and passed as the first argument,
        // ahead of the JSON body.
        return mRepositoryManager.obtainRetrofitService(SimService.class).getRechargePackages(ConstantValue.getApiUrlSid(), body);
    }
}
