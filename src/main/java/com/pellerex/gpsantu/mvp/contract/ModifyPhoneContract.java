/*
 * Drives the phone-change form through three calls: getPhoneArea for the area list, getPhoneCode
 * for a verification code and submitBindMobile for the new number. Each returns an Observable
 * whose bean goes to the matching View success callback.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;

import io.reactivex.Observable;

/**
 * @Description: 更换手机号码
 */
public interface ModifyPhoneContract {
    interface View extends IView {
        void getPhoneAreaSuccess(PhoneAreaResultBean resultBean);

        void getPhoneCodeSuccess(PhoneCodeResultBean resultBean);

        void submitBindMobileSuccess(BaseBean baseBean);
    }

    interface Model extends IModel {
        Observable<PhoneAreaResultBean> getPhoneArea(PhoneAreaPutBean putBean);

        Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean putBean);

        /**
         * Binding takes a ModifyPasswordPutBean, not a phone put bean, so that bean's fields
         * define this request.
         */
        Observable<BaseBean> submitBindMobile(ModifyPasswordPutBean putBean);
    }
}
