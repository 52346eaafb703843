package com.pellerex.gpsantu.mvp.model.bean;

/**
 * user/GetAccountList reply; its rows are the account list's InfoBean.
 */
public class AccountUserListResultBean extends AccountListResultBean {
}
