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
import com.pellerex.gpsantu.di.component.DaggerAlarmClockComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmClockContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmClockBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmClockPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.AlarmClockAdapter;
import com.pellerex.gpsantu.mvp.weiget.SelectTimeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 闹钟模式: the times the device wakes to report, sent as smode_value "HH:mm,HH:mm".
 * Extras: title, value (the current times) and mode_id.
 */
public class AlarmClockActivity extends BaseActivity<AlarmClockPresenter> implements AlarmClockContract.View {

    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_add)
    Button btnAdd;

    private List<AlarmClockBean> clockBeans = new ArrayList<>();
    private AlarmClockAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlarmClockComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_clock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.txt_alarm_clock) : title);
        String value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(value)) {
            for (String time : value.split(",")) {
                if (!TextUtils.isEmpty(time.trim())) clockBeans.add(new AlarmClockBean(time.trim()));
            }
        }
        if (clockBeans.isEmpty()) clockBeans.add(new AlarmClockBean(""));
        mAdapter = new AlarmClockAdapter(this, clockBeans);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                new SelectTimeDialog().show(getSupportFragmentManager(), clockBeans.get(position).getTime(), time -> {
                    clockBeans.get(position).setTime(time);
                    mAdapter.notifyDataSetChanged();
                }));
    }

    @OnClick({R.id.toolbar_right, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                submitAlarmClock();
                break;
            case R.id.btn_add:
                clockBeans.add(new AlarmClockBean(""));
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void submitAlarmClock() {
        StringBuilder value = new StringBuilder();
        for (AlarmClockBean bean : clockBeans) {
            if (TextUtils.isEmpty(bean.getTime())) continue;
            if (value.length() > 0) value.append(',');
            value.append(bean.getTime());
        }
        if (value.length() == 0) {
            ToastUtils.showShort(getString(R.string.txt_please_set_clock));
            return;
        }
        DeviceModeSetPutBean.ParamsBean params = new DeviceModeSetPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        params.setMode_id(getIntent().getIntExtra("mode_id", 0));
        params.setSmode_value(value.toString());
        DeviceModeSetPutBean putBean = new DeviceModeSetPutBean();
        putBean.setFunc("SetLocMode");
        putBean.setModule("loc");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitLocationMode(putBean);
    }

    @Override
    public void submitLocationModeSuccess(BaseBean baseDataResultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        setResult(RESULT_OK);
        finish();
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
