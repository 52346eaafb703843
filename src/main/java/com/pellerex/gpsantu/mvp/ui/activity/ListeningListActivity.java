/*
 * Shows and edits the phone numbers stored under the device's monitor config. initData attaches an
 * adapter to the phones list and then requests the current config with GetConfig. The success
 * callback refills that list, and the toolbar action sends the non-empty entries back with
 * SetConfig. Both requests carry the same config type and the device's simei, so they read and
 * write the same setting.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerListeningListComponent;
import com.pellerex.gpsantu.mvp.contract.ListeningListContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.ListeningListPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.ListeningListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 远程监听号码: the phone numbers the device calls back for listening.
 */
public class ListeningListActivity extends BaseActivity<ListeningListPresenter> implements ListeningListContract.View {

    /**
     * Sent in both the GetConfig and the SetConfig request, so the list that is loaded is the one
     * that is saved.
     */
    private static final String CONFIG_TYPE = "e_config_monitor";

    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Backing list shared with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged so the list view matches it. An empty string stands for a blank row to
     * type into.
     */
    private List<String> phones = new ArrayList<>();
    private ListeningListAdapter mAdapter;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), ListeningListActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerListeningListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_listening_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_remote_listening));
        mAdapter = new ListeningListAdapter(this, phones);
        listView.setAdapter(mAdapter);
        // The request goes out only after mAdapter exists, because the success callback calls
        // notifyDataSetChanged on it.
        getPhoneBookConfig();
    }

    private void getPhoneBookConfig() {
        DeviceConfigPutBean.ParamsBean params = new DeviceConfigPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        params.setType(CONFIG_TYPE);
        DeviceConfigPutBean putBean = new DeviceConfigPutBean();
        putBean.setFunc("GetConfig");
        putBean.setModule("device");
        putBean.setParams(params);
        // If no presenter has been injected, nothing is sent and no message is shown.
        if (getPresenter() != null) getPresenter().getPhoneBookConfig(putBean);
    }

    @OnClick({R.id.toolbar_right, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // The keyboard is dismissed before the current contents of phones are collected
                // and sent.
                hideKeyboard(listView);
                setDeviceConfig();
                break;
            case R.id.btn_add:
                // Appends a blank row for a new number. If it is still empty at save time,
                // setDeviceConfig drops it.
                phones.add("");
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void setDeviceConfig() {
        List<String> numbers = new ArrayList<>();
        // Blank rows are filtered out. For example, ["123", "", "456"] sends ["123", "456"], and
        // an all-blank list sends an empty phone_book.
        for (String phone : phones) {
            if (!TextUtils.isEmpty(phone)) numbers.add(phone);
        }
        DeviceConfigSetPutBean.ParamsBean params = new DeviceConfigSetPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        params.setType(CONFIG_TYPE);
        params.setPhone_book(numbers);
        DeviceConfigSetPutBean putBean = new DeviceConfigSetPutBean();
        putBean.setFunc("SetConfig");
        putBean.setModule("device");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().setDeviceConfig(putBean);
    }

    @Override
    public void getPhoneBookConfigSuccess(DeviceConfigResultBean resultBean) {
        // Replaces the list rather than appending to it, so loading twice never duplicates
        // numbers.
        phones.clear();
        // A null phone_book from the server is treated as no numbers.
        if (resultBean.getPhone_book() != null) phones.addAll(resultBean.getPhone_book());
        // Keeps at least one blank row, so a device with no numbers still shows a field to type
        // into.
        if (phones.isEmpty()) phones.add("");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDeviceConfigSuccess(SetConfigResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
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
