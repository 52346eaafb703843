/*
 * Loads the account list and submits the role transfer using the same AccountListPutBean type. The
 * list reply goes to getAccountListSuccess and the transfer's BaseBean to
 * submitRoleTransferSuccess, while finishRefresh ends a refresh without data.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.AccountUserListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AccountListPutBean;

import io.reactivex.Observable;

/**
 * 角色转移: gives the manager role to another login account.
 */
public interface PermissionTransferContract {
    interface View extends IView {
        void getAccountListSuccess(AccountUserListResultBean resultBean);
        void submitRoleTransferSuccess(BaseBean resultBean);
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<AccountUserListResultBean> getAccountList(AccountListPutBean putBean);
        Observable<BaseBean> submitRoleTransfer(AccountListPutBean putBean);
    }
}
