/*
 * Handles pass-through commands to a device: loading earlier sends and submitting a new one. Both
 * calls serialize their put bean with Gson into a JSON body and go through DeviceControlService
 * with the current sid from ConstantValue. The caller subscribes to each returned Observable.
 * Refreshing the history after a send is a separate call made by the caller.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.PenetrateContract;
import com.pellerex.gpsantu.mvp.model.api.service.DeviceControlService;
import com.pellerex.gpsantu.mvp.model.bean.PenetrateHistoryResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateHistoryPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateSendPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class PenetrateModel extends BaseModel implements PenetrateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The activity scope means both calls in this model share one instance and one repository
     * manager.
     */
    @Inject
    public PenetrateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The result arrives typed as PenetrateHistoryResultBean, while the send below returns only
     * the generic BaseBean.
     */
    @Override
    public Observable<PenetrateHistoryResultBean> getPenetrateHistory(PenetrateHistoryPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(DeviceControlService.class).getPenetrateHistory(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * Only the service's BaseBean acknowledgement comes back. Any device response has to be
     * fetched through getPenetrateHistory.
     */
    @Override
    public Observable<BaseBean> submitPenetrate(PenetrateSendPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(DeviceControlService.class).submitPenetrate(ConstantValue.getApiUrlSid(), body);
    }
}
