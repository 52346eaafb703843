/*
 * Covers an immediate remote switch and a schedule of timed switches. submitRemoteSwitch returns a
 * RemoteSwitchResultBean, getTimeSwitch reads the schedule, and submitTimeSwitch and
 * submitTimeSwitchDelete change it. Each reply goes to the View method named after its call.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.RemoteSwitchResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TimeSwitchGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RemoteSwitchPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchGetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchSetPutBean;

import io.reactivex.Observable;

/**
 * @Description: 远程开关 and 定时开关机
 */
public interface RemoteSwitchContract {

    interface View extends IView {

        void submitRemoteSwitchSuccess(RemoteSwitchResultBean resultBean);

        void getTimeSwitchSuccess(TimeSwitchGetResultBean resultBean);

        void submitTimeSwitchSuccess(BaseBean resultBean);

        void submitTimeSwitchDeleteSuccess(BaseBean resultBean);
    }

    interface Model extends IModel {

        /**
         * Only the immediate switch returns a bean type of its own; set and delete answer with a
         * bare BaseBean, so the schedule is known only through getTimeSwitch.
         */
        Observable<RemoteSwitchResultBean> submitRemoteSwitch(RemoteSwitchPutBean putBean);

        Observable<TimeSwitchGetResultBean> getTimeSwitch(TimeSwitchGetPutBean putBean);

        Observable<BaseBean> submitTimeSwitch(TimeSwitchSetPutBean putBean);

        Observable<BaseBean> submitTimeSwitchDelete(TimeSwitchDeletePutBean putBean);
    }
}
