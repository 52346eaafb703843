/*
 * Registration contract with three Model calls that return Observables: phone area lookup, phone
 * code request and register submission. Each is answered by a View success callback taking the
 * same result bean. Nothing in the contract enforces the order in which the calls are made.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RegisterPutBean;

import io.reactivex.Observable;

public interface CreatePasswordContract {
    interface View extends IView {
        void getPhoneAreaSuccess(PhoneAreaResultBean resultBean);

        void getPhoneCodeSuccess(PhoneCodeResultBean phoneCodeResultBean);

        void submitRegisterSuccess(RegisterResultBean resultBean);

    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<PhoneAreaResultBean> getPhoneArea(PhoneAreaPutBean putBean);

        Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean putBean);
        /**
         * Takes a RegisterPutBean, distinct from the PhoneCodePutBean used to request the code.
         */
        Observable<RegisterResultBean> submitRegister(RegisterPutBean putBean);
    }
}
