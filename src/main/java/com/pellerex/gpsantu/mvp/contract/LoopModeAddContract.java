/*
 * Declares the add and modify loop-mode submissions, both returning an Observable of BaseBean;
 * LocationModeContract's Model declares the same two methods.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;

import io.reactivex.Observable;

/**
 * @Description: 定时定位
 */
public interface LoopModeAddContract {
    interface View extends IView {

        /**
         * One callback takes the BaseBean from either submission, so its argument alone does not
         * tell add from modify.
         */
        void submitLoopModeSuccess(BaseBean resultBean);

    }

    interface Model extends IModel {

        Observable<BaseBean> submitLoopModeAdd(LoopModeAddPutBean putBean);

        Observable<BaseBean> submitLoopModify(LoopModeModifyPutBean putBean);
    }
}
