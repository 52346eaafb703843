/*
 * Collects every network request the location map screen uses: device list, device detail,
 * find-device data, device config, groups, the devices in a group, a verification code, a one-key
 * command and an account merge. Each method serializes its put bean through json() and calls the
 * LocationService from service(), passing the value of ConstantValue.getApiUrlSid() first.
 * getPhoneCode alone goes to PublicService and passes only the body. Nothing is cached or
 * combined, so the presenter chooses the order and subscribes to each Observable.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.LocationAmapContract;
import com.pellerex.gpsantu.mvp.model.api.service.LocationService;
import com.pellerex.gpsantu.mvp.model.api.service.PublicService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FindDeviceResultBean;
import com.pellerex.gpsantu.mvp.model.bean.MergeAccountResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FindDevicePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.MergeAccountPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class LocationAmapModel extends BaseModel implements LocationAmapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationAmapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds the body for every request: Gson output with null fields left out, sent as
     * application/json and encoded as UTF-8 by OkHttp because the media type names no charset. It
     * touches no instance state, so it can be static and builds its own Gson each time.
     */
    private static RequestBody json(Object putBean) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
    }

    private LocationService service() {
        // The service is looked up on every call rather than kept in a field, so each request goes
        // through the repository manager that BaseModel holds.
        return mRepositoryManager.obtainRetrofitService(LocationService.class);
    }

    @Override
    public Observable<DeviceListResultBean> getDeviceList(DeviceListPutBean putBean) {
        // The sid argument is read from ConstantValue on each call, so a value changed elsewhere
        // is used by the next request without rebuilding the model.
        return service().getDeviceList(ConstantValue.getApiUrlSid(), json(putBean));
    }

    @Override
    public Observable<DeviceDetailResultBean> getDeviceDetailInfo(DeviceDetailPutBean putBean) {
        return service().getDeviceDetailInfo(ConstantValue.getApiUrlSid(), json(putBean));
    }

    @Override
    public Observable<FindDeviceResultBean> getFindDeviceData(FindDevicePutBean putBean) {
        return service().getFindDeviceData(ConstantValue.getApiUrlSid(), json(putBean));
    }

    @Override
    public Observable<DeviceConfigResultBean> getDeviceConfig(DeviceConfigPutBean putBean) {
        return service().getDeviceConfig(ConstantValue.getApiUrlSid(), json(putBean));
    }

    @Override
    public Observable<DeviceGroupResultBean> getDeviceGroupList(DeviceGroupPutBean putBean) {
        return service().getDeviceGroupList(ConstantValue.getApiUrlSid(), json(putBean));
    }

    @Override
    public Observable<DeviceListForManagerResultBean> getDeviceListForGroup(DeviceListForManagerPutBean putBean) {
        return service().getDeviceListForGroup(ConstantValue.getApiUrlSid(), json(putBean));
    }

    @Override
    public Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean putBean) {
        // This is the only request that skips both the sid argument and LocationService: the code
        // request goes to PublicService with the body alone.
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getPhoneCode(json(putBean));
    }

    @Override
    public Observable<BaseBean> submitOneKeyFunction(OnKeyFunctionPutBean putBean) {
        // A one-key command answers with a generic BaseBean, so success or failure has to be
        // judged from that response and not from a command-specific result.
        return service().submitOneKeyFunction(ConstantValue.getApiUrlSid(), json(putBean));
    }

    @Override
    public Observable<MergeAccountResultBean> submitMergeAccount(MergeAccountPutBean putBean) {
        return service().submitMergeAccount(ConstantValue.getApiUrlSid(), json(putBean));
    }
}
