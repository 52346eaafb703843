/*
 * Contract for fetching and setting a real-time mode: the Model emits results as RxJava
 * Observables, and the View has one success callback per Model method, taking the same result
 * type.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.RealTimeModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModeSetPutBean;

import io.reactivex.Observable;

public interface RealTimeModeContract {
    interface View extends IView {
        void  getRealTimeModeSuccess(RealTimeModeResultBean realTimeModeResultBean);

        void  submitRealTimeModeSuccess(BaseBean baseBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<RealTimeModeResultBean> getRealTimeMode(RealTimeModePutBean realTimeModePutBean);

        /**
         * Setting uses a different request type, RealTimeModeSetPutBean, from the one used for
         * reading.
         */
        Observable<BaseBean> submitRealTimeMode(RealTimeModeSetPutBean realTimeModeSetPutBean);

    }
}
