/*
 * Sends the sign-out request: submitSignOut posts a SignOutPutBean, and its BaseBean reply goes to
 * submitSignOutSuccess, the screen's only callback.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.SignOutPutBean;

import io.reactivex.Observable;

/**
 * @Description: 我的
 */
public interface MineContract {
    interface View extends IView {
        void submitSignOutSuccess(BaseBean baseBean);
    }

    interface Model extends IModel {
        Observable<BaseBean> submitSignOut(SignOutPutBean putBean);
    }
}
