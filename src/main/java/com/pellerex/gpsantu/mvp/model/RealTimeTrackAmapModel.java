/*
 * Feeds the real-time tracking screen with its device list and the command that starts temporary
 * tracking. Both methods turn their put bean into a JSON body with Gson and call TrackService with
 * the session id from ConstantValue. The Observables are returned unsubscribed. The request code
 * matches RealTimeTrackBaiduModel and RealTimeTrackGoogleModel, so a change to TrackService
 * affects all three.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackAmapContract;
import com.pellerex.gpsantu.mvp.model.api.service.TrackService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class RealTimeTrackAmapModel extends BaseModel implements RealTimeTrackAmapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Created per activity scope. Only the repository manager is needed to build the requests.
     */
    @Inject
    public RealTimeTrackAmapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns DeviceListResultBean. Which device to track is chosen by the caller from that list
     * before it calls submitTempTracking.
     */
    @Override
    public Observable<DeviceListResultBean> getDeviceList(DeviceListPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(TrackService.class).getDeviceList(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * Only a BaseBean acknowledgement comes back. Later position updates are not fetched by this
     * model.
     */
    @Override
    public Observable<BaseBean> submitTempTracking(RealTimeTrackPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(TrackService.class).submitTempTracking(ConstantValue.getApiUrlSid(), body);
    }
}
