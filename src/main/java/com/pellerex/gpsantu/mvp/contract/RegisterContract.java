/*
 * Contract for looking up phone areas, requesting a phone code and submitting a registration. Each
 * Model method returns an RxJava Observable of one result type, and the View has one success
 * callback per method that takes exactly that type.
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

public interface RegisterContract {
    interface View extends IView {
        void  getPhoneAreaSuccess(PhoneAreaResultBean phoneAreaResultBean);
        void  getPhoneCodeSuccess(PhoneCodeResultBean phoneCodeResultBean);
        void submitRegisterSuccess(RegisterResultBean registerResultBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<PhoneAreaResultBean> getPhoneArea(PhoneAreaPutBean phoneAreaPutBean);
        Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean phoneCodePutBean);
        /**
         * Registration answers with its own RegisterResultBean rather than a generic BaseBean.
         */
        Observable<RegisterResultBean> submitRegister(RegisterPutBean registerPutBean);

    }
}
