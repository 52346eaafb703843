/*
 * Declares the MVP contract for fence lists: a Model that fetches a fence list and submits a fence
 * deletion as RxJava Observables, and a View whose callbacks take those same result types.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;

import io.reactivex.Observable;

public interface FenceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Receives the list result. isMore is passed through unchanged, so the View can branch on
         * it.
         */
        void getFenceListSuccess(FenceResultBean bean,boolean isMore);

        void setNoMore();

        void endLoadFail();

        void endLoadMore();

        void finishRefresh();

        void submitFenceDeleteSuccess(BaseBean bean);

    }

    //提供公共的方法管理数据
    interface Model extends IModel {
        Observable<FenceResultBean> getFenceList(FenceListPutBean bean);
        Observable<BaseBean> submitFenceDelete(FenceDeletePutBean bean);

    }
}
