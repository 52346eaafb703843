/*
 * Declares login, the app-update check and mobile binding, each a Model method returning an
 * Observable whose bean type the matching View callback accepts.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.bean.LoginResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoginPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.Observable;

/**
 * @Description: 登录
 */
public interface LoginContract {
    interface View extends IView{

        void submitLoginSuccess(LoginResultBean resultBean);

        void getAppUpdateSuccess(CheckAppUpdateBean resultBean);

        /**
         * isUnBind comes from the caller, not the Model result, letting one callback report either
         * case the flag selects.
         */
        void submitBindMobileSuccess(RegisterResultBean resultBean, boolean isUnBind);
    }

    interface Model extends IModel{
        Observable<LoginResultBean> submitLogin(LoginPutBean putBean);

        Observable<CheckAppUpdateBean> getAppUpdate(CheckAppUpdatePutBean putBean);

        /**
         * The endpoint url is chosen by the caller, and the request reuses ModifyPasswordPutBean,
         * the type ModifyPasswordContract sends.
         */
        Observable<RegisterResultBean> submitBindMobile(ModifyPasswordPutBean putBean, String url);
    }
}
