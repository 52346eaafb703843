/*
 * Turns each account put bean into a JSON request body and hands it to the AccountService from the
 * repository manager, returning Retrofit's Observable unchanged. getAccountList calls
 * getAccountList and deleteAccount calls submitAccount, both with ConstantValue.getApiUrlSid() as
 * the first argument.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.AccountListContract;
import com.pellerex.gpsantu.mvp.model.api.service.AccountService;
import com.pellerex.gpsantu.mvp.model.bean.AccountUserListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AccountListPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AccountListModel extends BaseModel implements AccountListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mGson and mApplication are null after this, so nothing may read them once the screen is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AccountUserListResultBean> getAccountList(AccountListPutBean putBean) {
        // The body is putBean as JSON from a new default Gson, sent as application/json; because
        // that type names no charset, OkHttp appends charset=utf-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // No request is sent until the caller subscribes, and HTTP or network failures reach the
        // caller as onError, not as a bean.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountList(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<BaseBean> deleteAccount(AccountListPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Same body building as getAccountList, sent to submitAccount, the service method
        // AddAccountModel also calls.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).submitAccount(ConstantValue.getApiUrlSid(), body);
    }
}
