package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerRemoteListeningComponent;
import com.pellerex.gpsantu.mvp.contract.RemoteListeningContract;
import com.pellerex.gpsantu.mvp.presenter.RemoteListeningPresenter;

/**
 * @Description: 远程监听: explains how listening works; the numbers are kept by ListeningListActivity.
 */
public class RemoteListeningActivity extends BaseActivity<RemoteListeningPresenter> implements RemoteListeningContract.View {

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), RemoteListeningActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRemoteListeningComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_remote_listening;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_remote_listening));
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
