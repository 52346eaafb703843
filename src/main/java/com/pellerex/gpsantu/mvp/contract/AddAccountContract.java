/*
 * Pairs a Model call that sends an AddAccountPutBean and returns an RxJava Observable of BaseBean
 * with a View success callback that takes that same BaseBean type.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddAccountPutBean;

import io.reactivex.Observable;

public interface AddAccountContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void submitAddAccountSuccess(BaseBean bean);
    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<BaseBean> submitAddAccount(AddAccountPutBean putBean);
    }
}
