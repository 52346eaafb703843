/*
 * Declares the contract for creating and editing fences. The Model exposes list, add and modify
 * requests as Observables, each built from its own put bean. The View has one success callback per
 * request, and each callback takes that request's result type.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.FenceAddResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;

import io.reactivex.Observable;

public interface FenceCreateAmapContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getFenceListSuccess(FenceResultBean bean);
        /**
         * Add returns its own result bean, unlike modify, which returns only the shared BaseBean.
         */
        void submitFenceAddSuccess(FenceAddResultBean resultBean);
        void submitFenceModifySuccess(BaseBean bean);
    }

    //提供公共的方法管理数据
    interface Model extends IModel {
        Observable<FenceResultBean> getFenceList(FenceListPutBean bean);
        Observable<FenceAddResultBean> submitFenceAdd(FenceAddPutBean bean);
        Observable<BaseBean> submitFenceModify(FenceModifyPutBean bean);
    }
}
