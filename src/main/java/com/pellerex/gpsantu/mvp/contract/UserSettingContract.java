/*
 * Checks for an app update and deletes the account. getAppUpdate returns a CheckAppUpdateBean for
 * getAppUpdateSuccess, and submitLogoutAccount posts a SignOutPutBean, the same type as
 * MineContract's sign-out, with its BaseBean going to submitLogoutAccountSuccess.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.SignOutPutBean;

import io.reactivex.Observable;

/**
 * @Description: 设置: update check, filing and policy pages, account deletion
 */
public interface UserSettingContract {
    interface View extends IView {
        void getAppUpdateSuccess(CheckAppUpdateBean resultBean);

        void submitLogoutAccountSuccess(BaseBean baseBean);
    }

    interface Model extends IModel {
        Observable<CheckAppUpdateBean> getAppUpdate(CheckAppUpdatePutBean putBean);

        Observable<BaseBean> submitLogoutAccount(SignOutPutBean putBean);
    }
}
