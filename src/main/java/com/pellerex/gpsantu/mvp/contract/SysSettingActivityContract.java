/*
 * Contract for submitting a one-key function request; the Model returns an RxJava Observable of
 * BaseBean, matching the parameter of submitOneKeyFunctionSuccess.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;

import io.reactivex.Observable;

public interface SysSettingActivityContract {


    interface View extends IView {
        /**
         * Takes no data and is declared apart from the success callback.
         */
        void onDismissProgress();

        void submitOneKeyFunctionSuccess(BaseBean baseBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseBean> submitOneKeyFunction(OnKeyFunctionPutBean onKeyFunctionPutBean);
    }

}
