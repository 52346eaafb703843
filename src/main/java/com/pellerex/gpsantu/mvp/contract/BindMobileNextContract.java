/*
 * Declares two round trips, one requesting a phone code and one submitting the binding. Each is an
 * Observable returned by the model and has a success callback on the view.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;

import io.reactivex.Observable;

/**
 * @Description: 绑定手机号码-验证码
 */
public interface BindMobileNextContract {
    interface View extends IView {
        void getPhoneCodeSuccess(PhoneCodeResultBean resultBean);

        void submitBindMobileSuccess(BaseBean baseBean);
    }

    interface Model extends IModel {
        Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean putBean);

        /**
         * The binding request travels as a ModifyPasswordPutBean, and its result arrives as a
         * plain BaseBean.
         */
        Observable<BaseBean> submitBindMobile(ModifyPasswordPutBean putBean);
    }
}
