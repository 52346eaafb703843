/*
 * Runs e-mail registration in two steps. getEmailCode posts an EmailCodePutBean and returns a
 * BaseBean, then submitRegister posts a RegisterPutBean and returns a RegisterResultBean, and each
 * reply goes to the View callback named after its call.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.EmailCodePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RegisterPutBean;

import io.reactivex.Observable;

/**
 * @Description: 境外注册 (e-mail)
 */
public interface RegisterForeignContract {
    interface View extends IView {
        void getEmailCodeSuccess(BaseBean baseBean);

        void submitRegisterSuccess(RegisterResultBean resultBean);
    }

    interface Model extends IModel {
        Observable<BaseBean> getEmailCode(EmailCodePutBean putBean);

        Observable<RegisterResultBean> submitRegister(RegisterPutBean putBean);
    }
}
