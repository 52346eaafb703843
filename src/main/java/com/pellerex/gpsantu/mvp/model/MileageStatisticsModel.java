/*
 * Fetches mileage statistics from the remote summary service. The request bean is turned into a
 * JSON body and sent together with a sid value, and the reply is returned as an Observable of
 * MileageStatisticsResultBean. The repository manager arrives through the constructor, while Gson
 * and Application are set afterwards by field injection and cleared in onDestroy.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.MileageStatisticsContract;
import com.pellerex.gpsantu.mvp.model.api.service.SummaryService;
import com.pellerex.gpsantu.mvp.model.bean.MileageStatisticsResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.MileageStatisticsPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MileageStatisticsModel extends BaseModel implements MileageStatisticsContract.Model{

    /**
     * Package-private, so the injector in the same package can assign it directly after
     * construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MileageStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null from here on, so no code may read them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MileageStatisticsResultBean> getMileageStatistics(MileageStatisticsPutBean mileageStatisticsPutBean) {
        // The bean is serialized to JSON and sent as the raw request body, with an
        // application/json content type.
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(mileageStatisticsPutBean));
        return Observable.just(mRepositoryManager.obtainRetrofitService(SummaryService.class)
                .getMileageStatistics(ConstantValue.getApiUrlSid(),requestBody))
                .flatMap(new Function<Observable<MileageStatisticsResultBean>, ObservableSource<MileageStatisticsResultBean>>() {
                    // Ignores the observable it receives and calls the service again with the same
                    // sid and body, so subscribers get whatever that call emits.
                    @Override
                    public ObservableSource<MileageStatisticsResultBean> apply(
                            Observable<MileageStatisticsResultBean> listObservable) throws Exception {
                        return mRepositoryManager.obtainRetrofitService(SummaryService.class)
                                .getMileageStatistics(ConstantValue.getApiUrlSid(),requestBody)
                                ;
                    }
                });
    }
}
