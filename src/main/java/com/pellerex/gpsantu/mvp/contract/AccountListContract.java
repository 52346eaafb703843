/*
 * Declares the calls between the account-list presenter, its view and its model. The model returns
 * Observables for listing and deleting accounts, and the view gets one success callback per result
 * plus a separate finishRefresh call.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.AccountUserListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AccountListPutBean;

import io.reactivex.Observable;

/**
 * 账号列表: the login accounts of a sub-account.
 */
public interface AccountListContract {
    interface View extends IView {
        void getAccountListSuccess(AccountUserListResultBean resultBean);
        void deleteAccountSuccess(BaseBean resultBean);
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<AccountUserListResultBean> getAccountList(AccountListPutBean putBean);
        /**
         * Deletion reuses the same put bean type as the list query.
         */
        Observable<BaseBean> deleteAccount(AccountListPutBean putBean);
    }
}
