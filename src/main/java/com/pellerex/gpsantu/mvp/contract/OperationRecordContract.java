/*
 * Pages through a device's operation records. getOperationRecord returns an
 * OperationRecordResultBean for each request, and the View receives it with an isLoadMore flag
 * that the bean does not hold, plus a finishRefresh that carries no data.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.OperationRecordResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.OperationRecordPutBean;

import io.reactivex.Observable;

/**
 * 操作记录: what was done to the current device, newest first.
 */
public interface OperationRecordContract {
    interface View extends IView {
        void getOperationRecordSuccess(OperationRecordResultBean resultBean, boolean isLoadMore);
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<OperationRecordResultBean> getOperationRecord(OperationRecordPutBean putBean);
    }
}
