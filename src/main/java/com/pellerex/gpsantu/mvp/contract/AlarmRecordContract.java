/*
 * Alarm record list contract: the Model fetches records from an AlarmRecordPutBean and deletes
 * them through an AlarmDeletePutBean, each as an Observable, while the View receives the results
 * plus refresh and paging state callbacks.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmRecordPutBean;

import io.reactivex.Observable;

/**
 * 报警
 */

public interface AlarmRecordContract {
    interface View extends IView {
        /**
         * The boolean flags whether this result answers a load-more request, which ties it to the
         * endLoadMore, setNoMore and endLoadFail callbacks below.
         */
        void getAlarmRecordSuccess(AlarmRecordResultBean resultBean, boolean isloadMore);
        void endLoadMore();

        void finishRefresh();

        void setNoMore();

        void endLoadFail();

        /**
         * Receives only a generic BaseBean, so no record data comes back from a delete.
         */
        void submitAlarmDeleteSuccess(BaseBean bean);
    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<AlarmRecordResultBean> getAlarmRecord(AlarmRecordPutBean putBean);
        Observable<BaseBean> submitAlarmDelete(AlarmDeletePutBean putBean);


    }
}
