/*
 * Picks the first screen at start: the login screen when no user sid is stored in MMKV storage,
 * the main screen otherwise, then finishes so back does not return here.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerLaunchComponent;
import com.pellerex.gpsantu.mvp.contract.LaunchContract;
import com.pellerex.gpsantu.mvp.presenter.LaunchPresenter;

/**
 * 启动页: a stored session opens the main screen, otherwise the login screen.
 */
public class LaunchActivity extends BaseActivity<LaunchPresenter> implements LaunchContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLaunchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default of "" sends both a missing key and an empty stored value to login.
        if (TextUtils.isEmpty(MyApplication.getMMKVUtils().getString("user_sid", ""))) {
            launchActivity(new Intent(this, LoginActivity.class));
        } else {
            launchActivity(new Intent(this, MainActivity.class));
        }
        // Finishes in either branch, right after the next screen is started.
        killMyself();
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
