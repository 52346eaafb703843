/*
 * Fetches alarm records and deletes them through AlarmService, each time turning the request bean
 * into a JSON body and passing it with the sid from ConstantValue. Deletion is routed to one of
 * two endpoints by the bean's func, with the same body for both.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.AlarmRecordContract;
import com.pellerex.gpsantu.mvp.model.api.service.AlarmService;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmRecordPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class AlarmRecordModel extends BaseModel implements AlarmRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AlarmRecordResultBean> getAlarmRecord(AlarmRecordPutBean putBean) {
        // The JSON comes from a new default Gson rather than mGson, so null fields of the bean are
        // left out.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(AlarmService.class).getAlarmRecord(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * One id goes out as "Del", several as "BatchDel"; the func of the put-bean picks the call.
     */
    @Override
    public Observable<BaseBean> submitAlarmDelete(AlarmDeletePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        AlarmService service = mRepositoryManager.obtainRetrofitService(AlarmService.class);
        // Only the exact, case-sensitive string BatchDel picks the batch endpoint; a null func or
        // any other value, such as batchdel or Del, falls through to the single delete. A null
        // putBean fails here with a NullPointerException, after the body has already been built.
        if ("BatchDel".equals(putBean.getFunc())) {
            return service.submitAlarmDeleteBatch(ConstantValue.getApiUrlSid(), body);
        }
        return service.submitAlarmDelete(ConstantValue.getApiUrlSid(), body);
    }
}
