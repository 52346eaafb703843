/*
 * Lets the user pick alarm-type filters and one device for the alarm list, starting from the
 * choices passed in through newInstance. initData sets up two lists and asks the presenter for the
 * type list. getAlarmScreenTypeSuccess fills both lists, marks the types already chosen and puts
 * an all-devices row with imei 0 first. mSimei holds the chosen device as text, empty meaning all
 * devices, and showDevice turns it into the label. Reset clears the choices on screen, and Confirm
 * returns the selected types and mSimei with RESULT_OK.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerAlarmScreenComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmScreenContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmScreenBean;
import com.pellerex.gpsantu.mvp.model.bean.AlarmScreenDeviceBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmScreenTypePutBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmScreenPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.AlarmDeviceScreenAdapter;
import com.pellerex.gpsantu.mvp.ui.adapter.AlarmScreenAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警筛选: picks the alarm types (none for all) and one device (or all) for the alarm list, and
 * returns them as "alarm_type" and "simei".
 */
public class AlarmScreenActivity extends BaseActivity<AlarmScreenPresenter> implements AlarmScreenContract.View, View.OnClickListener {

    private TextView tvDevice;
    private List<AlarmScreenBean.ItemsBean> typeBeans;
    private List<AlarmScreenDeviceBean> deviceBeans;
    private AlarmScreenAdapter typeAdapter;
    private AlarmDeviceScreenAdapter deviceAdapter;
    /**
     * Types chosen on entry. They are used only to preselect rows when the type list arrives and
     * are not updated by taps.
     */
    private ArrayList<String> alarmTypes;
    /**
     * Imei of the chosen device as text, empty meaning all devices. This is the value Confirm
     * returns.
     */
    private String mSimei;

    public static Intent newInstance(ArrayList<String> alarmTypes, String simei) {
        Intent intent = new Intent(MyApplication.getMyApp(), AlarmScreenActivity.class);
        intent.putStringArrayListExtra("alarm_type", alarmTypes);
        intent.putExtra("simei", simei);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlarmScreenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_screen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_alarm_screen));
        // Null extras become empty values, so the later contains and equals checks never see null.
        alarmTypes = getIntent().getStringArrayListExtra("alarm_type");
        if (alarmTypes == null) alarmTypes = new ArrayList<>();
        mSimei = getIntent().getStringExtra("simei");
        if (mSimei == null) mSimei = "";

        tvDevice = findViewById(R.id.tv_device);
        RecyclerView rvType = findViewById(R.id.rv_type);
        RecyclerView rvDevice = findViewById(R.id.rv_device);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        typeBeans = new ArrayList<>();
        deviceBeans = new ArrayList<>();
        rvType.setLayoutManager(new LinearLayoutManager(this));
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new AlarmScreenAdapter(R.layout.item_alarm_screen, typeBeans);
        deviceAdapter = new AlarmDeviceScreenAdapter(R.layout.item_alarm_device_screen, deviceBeans);
        rvType.setAdapter(typeAdapter);
        rvDevice.setAdapter(deviceAdapter);
        // Type rows toggle independently, so any number can be selected, and selecting none means
        // no type filter.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlarmScreenBean.ItemsBean bean = typeBeans.get(position);
            bean.setSelect(!bean.isSelect());
            typeAdapter.notifyItemChanged(position);
        });
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only one device can be chosen, so a tap replaces mSimei. The first row's imei of 0
            // maps to the empty string, meaning all devices. Example: imei 123456 becomes
            // "123456".
            long imei = deviceBeans.get(position).getImei();
            mSimei = imei == 0 ? "" : String.valueOf(imei);
            showDevice();
        });

        // The type list and the device list both come from this one request. Until it answers,
        // both lists are empty and the device label is not set.
        AlarmScreenTypePutBean putBean = new AlarmScreenTypePutBean();
        putBean.setModule("alarm");
        putBean.setFunc("GetAlarmTypeList");
        putBean.setParams(new AlarmScreenTypePutBean.ParamsBean());
        if (getPresenter() != null) {
            getPresenter().getAlarmScreenType(putBean);
        }
    }

    /**
     * The first device row stands for all devices.
     */
    private void showDevice() {
        String name = getString(R.string.txt_all_device);
        for (AlarmScreenDeviceBean bean : deviceBeans) {
            // Rows with imei 0 are skipped, so the all-devices row never matches. With no match,
            // for example when mSimei is empty or names a device not in the list, the label keeps
            // all devices. A device without a name shows its imei instead.
            if (bean.getImei() != 0 && String.valueOf(bean.getImei()).equals(mSimei)) {
                name = TextUtils.isEmpty(bean.getName()) ? mSimei : bean.getName();
            }
        }
        tvDevice.setText(getString(R.string.txt_alarm_device) + name);
    }

    @Override
    public void getAlarmScreenTypeSuccess(AlarmScreenBean alarmScreenBean) {
        // The lists are cleared first, so a repeated answer replaces rows instead of duplicating
        // them.
        typeBeans.clear();
        if (alarmScreenBean.getItems() != null) {
            for (AlarmScreenBean.ItemsBean bean : alarmScreenBean.getItems()) {
                // Preselection compares each alarm_type string from the server with the strings
                // passed in.
                bean.setSelect(alarmTypes.contains(bean.getAlarm_type()));
                typeBeans.add(bean);
            }
        }
        typeAdapter.notifyDataSetChanged();
        deviceBeans.clear();
        // This row is added on the client, so the all-devices choice exists even when the server
        // returns no devices.
        deviceBeans.add(new AlarmScreenDeviceBean(getString(R.string.txt_all_device), 0));
        if (alarmScreenBean.getDevices() != null) {
            deviceBeans.addAll(alarmScreenBean.getDevices());
        }
        deviceAdapter.notifyDataSetChanged();
        // The label is refreshed now that device names are known, so a passed-in simei shows its
        // device name.
        showDevice();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reset) {
            // Reset changes only what is shown on screen. Nothing is returned until Confirm.
            for (AlarmScreenBean.ItemsBean bean : typeBeans) {
                bean.setSelect(false);
            }
            typeAdapter.notifyDataSetChanged();
            mSimei = "";
            showDevice();
        } else if (v.getId() == R.id.btn_confirm) {
            // The types are rebuilt from the current selections in list order. If the type list
            // never loaded, this list is empty and the types passed in are dropped.
            ArrayList<String> types = new ArrayList<>();
            for (AlarmScreenBean.ItemsBean bean : typeBeans) {
                if (bean.isSelect()) types.add(bean.getAlarm_type());
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("alarm_type", types);
            intent.putExtra("simei", mSimei);
            // Leaving with back returns no result, so the caller keeps its old filters.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
