/*
 * Sends raw pass-through commands and shows past ones: getPenetrateHistory feeds
 * getPenetrateHistorySuccess, and the BaseBean from submitPenetrate goes to
 * submitPenetrateSuccess.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.PenetrateHistoryResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateHistoryPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateSendPutBean;

import io.reactivex.Observable;

/**
 * @Description: 透传指令
 */
public interface PenetrateContract {

    interface View extends IView {

        void getPenetrateHistorySuccess(PenetrateHistoryResultBean resultBean);

        void submitPenetrateSuccess(BaseBean resultBean);

        /**
         * onLoadFinish takes no data, so it can close loading after either call, whether the call
         * succeeded or not.
         */
        void onLoadFinish();
    }

    interface Model extends IModel {

        Observable<PenetrateHistoryResultBean> getPenetrateHistory(PenetrateHistoryPutBean putBean);

        Observable<BaseBean> submitPenetrate(PenetrateSendPutBean putBean);
    }
}
