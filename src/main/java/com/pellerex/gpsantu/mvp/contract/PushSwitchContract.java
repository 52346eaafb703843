/*
 * Contract for reading UID info and submitting a push switch setting, split into a View that
 * receives results and a Model whose methods return RxJava Observables.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.UidInfoResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.UidInfoPutBean;

import io.reactivex.Observable;

public interface PushSwitchContract {
    interface View extends IView {
        void getUidInfoSuccess(UidInfoResultBean resultBean);
        /**
         * Receives two booleans, isChecked and isClick, not the BaseBean that submitPushSwitch
         * emits.
         */
        void submitPushSwitchSuccess(boolean isChecked, boolean isClick);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<UidInfoResultBean> getUidInfo(UidInfoPutBean putBean);
        Observable<BaseBean> submitPushSwitch(ModifyPasswordPutBean modifyPasswordPutBean);

    }
}
