/*
 * Lists, modifies and deletes a device's weekly timed entries. getLoopLocationMode fetches the
 * list, and submitLoopModify and submitLoopDelete each return a BaseBean to their own View
 * callback.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopLocationModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;

import io.reactivex.Observable;

/**
 * @Description: 周定时 list
 */
public interface LoopLocationModeContract {

    interface View extends IView {

        void getLoopLocationModeSuccess(LoopLocationModeResultBean resultBean);

        void submitLoopModifySuccess(BaseBean resultBean);

        void submitLoopDeleteSuccess(BaseBean resultBean);
    }

    interface Model extends IModel {

        Observable<LoopLocationModeResultBean> getLoopLocationMode(LoopLocationModePutBean putBean);

        /**
         * Modify and delete both answer with a bare BaseBean and neither returns the updated list,
         * which only getLoopLocationMode supplies.
         */
        Observable<BaseBean> submitLoopModify(LoopModeModifyPutBean putBean);

        Observable<BaseBean> submitLoopDelete(LoopModeDeletePutBean putBean);
    }
}
