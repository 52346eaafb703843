/*
 * Reads and changes the user's push notification setting. getUidInfo fetches the current user
 * details, and submitPushSwitch sends the new setting. Both serialize their put bean to JSON and
 * call UserService with the session id from ConstantValue. Each returns an unsubscribed
 * Observable, and the presenter decides whether to reload after switching.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.PushSwitchContract;
import com.pellerex.gpsantu.mvp.model.api.service.UserService;
import com.pellerex.gpsantu.mvp.model.bean.UidInfoResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.UidInfoPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class PushSwitchModel extends BaseModel implements PushSwitchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Created per activity scope. Gson and Application are injected into fields once this
     * constructor has run.
     */
    @Inject
    public PushSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The reply is typed as UidInfoResultBean, and the presenter reads the current switch state
     * from it.
     */
    @Override
    public Observable<UidInfoResultBean> getUidInfo(UidInfoPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUidInfo(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * Reuses ModifyPasswordPutBean as the request shape, so only the fields set on that bean reach
     * the server. The reply is a bare BaseBean.
     */
    @Override
    public Observable<BaseBean> submitPushSwitch(ModifyPasswordPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitPushSwitch(ConstantValue.getApiUrlSid(), body);
    }
}
