/*
 * Contract for submitting a user info change; the Model returns an RxJava Observable of BaseBean,
 * the type submitModifyUserInfoSuccess accepts.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.Observable;

public interface UserInfoModifyContract {
    interface View extends IView {
        void submitModifyUserInfoSuccess(BaseBean baseBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The request is carried in a ModifyPasswordPutBean.
         */
        Observable<BaseBean> submitModifyUserInfo(ModifyPasswordPutBean modifyPasswordPutBean);

    }
}
