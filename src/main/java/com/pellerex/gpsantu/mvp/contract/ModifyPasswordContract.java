/*
 * Declares the password change request and its callback; the Model returns an Observable of
 * BaseBean, which the View receives on success.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.Observable;

/**
 * @Description: 个人信息-修改登录密码
 */
public interface ModifyPasswordContract {
    interface View extends IView{

        void submitModifyPasswordSuccess(BaseBean resultBean);
    }

    interface Model extends IModel{
        /**
         * The same put bean type is the request for LoginContract's submitBindMobile.
         */
        Observable<BaseBean> submitModifyPassword(ModifyPasswordPutBean putBean);
    }
}
