/*
 * Requests track data for this track screen through TrackService, with one call for the track list
 * and one for whether data exists. Each call serializes its put bean with Gson into an
 * application/json body and passes the current session sid. The code matches TrackAmapModel and
 * TrackGoogleModel line for line.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.TrackBaiduContract;
import com.pellerex.gpsantu.mvp.model.api.service.TrackService;
import com.pellerex.gpsantu.mvp.model.bean.TrackHasDataResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class TrackBaiduModel extends BaseModel implements TrackBaiduContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrackBaiduModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TrackListResultBean> getTrackList(TrackListPutBean putBean) {
        // Errors, including HTTP failures, arrive through the Observable's onError, because
        // nothing here catches them.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(TrackService.class).getTrackList(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<TrackHasDataResultBean> getTrackHasForData(TrackHasDataPutBean putBean) {
        // The sid is read when the method is called, so the request uses the session value that is
        // current at that moment.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(TrackService.class).getTrackHasForData(ConstantValue.getApiUrlSid(), body);
    }
}
