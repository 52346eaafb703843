/*
 * Declares the same three request and callback pairs as ForgetPasswordContract: phone area, phone
 * code and password submission. The method signatures are identical in both View and Model.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.ForgetPasswordResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.ForgetPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;

import io.reactivex.Observable;

public interface ForgetPasswordNextContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Each View method here takes the result type produced by the Model method with the same
         * stem. For example, getPhoneArea yields PhoneAreaResultBean for getPhoneAreaSuccess.
         */
        void getPhoneAreaSuccess(PhoneAreaResultBean resultBean);
        void getPhoneCodeSuccess(PhoneCodeResultBean resultBean);
        void submitForgetPasswordSuccess(ForgetPasswordResultBean resultBean);
    }

    //提供公共的方法管理数据
    interface Model extends IModel {
        Observable<PhoneAreaResultBean> getPhoneArea(PhoneAreaPutBean bean);
        Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean bean);
        Observable<ForgetPasswordResultBean> submitForgetPassword(ForgetPasswordPutBean bean);
    }
}
