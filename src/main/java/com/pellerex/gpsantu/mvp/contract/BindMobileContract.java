/*
 * Declares a single exchange: the model fetches phone area data as an Observable, and the view's
 * getPhoneAreaSuccess receives the resulting PhoneAreaResultBean.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;

import io.reactivex.Observable;

/**
 * @Description: 绑定手机号码
 */
public interface BindMobileContract {
    interface View extends IView {
        void getPhoneAreaSuccess(PhoneAreaResultBean resultBean);
    }

    interface Model extends IModel {
        Observable<PhoneAreaResultBean> getPhoneArea(PhoneAreaPutBean putBean);
    }
}
