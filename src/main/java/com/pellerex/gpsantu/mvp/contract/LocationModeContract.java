/*
 * Declares reading and setting a device's location mode, including loop modes. Each Model method
 * returns an Observable, and three of the five return BaseBean. The View has four callbacks, each
 * taking a result bean, and submitLocationModeSuccess also takes a put bean.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LocationModeGetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopLocationModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;

import io.reactivex.Observable;

/**
 * @Description: 配置-定位模式
 */
public interface LocationModeContract {

    interface View extends IView {

        void getLocationModeSuccess(LocationModeGetResultBean resultBean);

        /**
         * The put bean is handed back with the BaseBean result, so the submitted values are
         * available once the call succeeds.
         */
        void submitLocationModeSuccess(BaseBean resultBean, DeviceModeSetPutBean putBean);

        void getLoopLocationModeSuccess(LoopLocationModeResultBean resultBean);

        void submitLoopModifySuccess(BaseBean resultBean);
    }

    interface Model extends IModel {

        Observable<LocationModeGetResultBean> getLocationMode(LocationModeGetPutBean putBean);

        Observable<BaseBean> submitLocationMode(DeviceModeSetPutBean putBean);

        Observable<LoopLocationModeResultBean> getLoopLocationMode(LoopLocationModePutBean putBean);

        /**
         * Add and modify both return BaseBean, and LoopModeAddContract's Model declares the same
         * pair.
         */
        Observable<BaseBean> submitLoopModeAdd(LoopModeAddPutBean putBean);

        Observable<BaseBean> submitLoopModify(LoopModeModifyPutBean putBean);
    }
}
