/*
 * Edits the same alarm record as AlarmSettingNewActivity, but gives each alarm a single on/off
 * switch that toggles only that alarm's app flag. It reuses that class's ALARM_TYPES, CONFIG_TYPE,
 * speed bounds and static helpers, so the rows here follow the same index order. initData hides
 * every optional row and requests the config. getDeviceConfigSuccess stores it in mConfig and
 * shows only the rows the config contains. Clicks change mConfig in place and redraw through
 * showSwitches, and save checks the speed before sending mConfig back whole.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerAlarmSettingComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmSettingContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.ShakeValueBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmSettingPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.ShakeSensitivityAdapter;
import com.pellerex.gpsantu.mvp.weiget.TimeSelectDialog;

import java.util.List;

/**
 * 报警设置 (switch version): one switch per supported alarm (its app push), shake sensitivity,
 * over-speed limit, sound and light, push messages and a rest time without alarms. Reads and
 * writes the same alarm configuration as AlarmSettingNewActivity.
 */
public class AlarmSettingActivity extends BaseActivity<AlarmSettingPresenter> implements AlarmSettingContract.View {

    @BindView(R.id.iv_shake_alarm)
    ImageView ivShakeAlarm;
    @BindView(R.id.gridView_shake)
    GridView gridViewShake;
    @BindView(R.id.rl_shake_alarm)
    RelativeLayout rlShakeAlarm;
    @BindView(R.id.iv_speed_alarm)
    ImageView ivSpeedAlarm;
    @BindView(R.id.edt_speed)
    EditText edtSpeed;
    @BindView(R.id.rl_over_speed_alarm)
    RelativeLayout rlOverSpeedAlarm;
    @BindView(R.id.iv_off_alarm)
    ImageView ivOffAlarm;
    @BindView(R.id.rl_off_alarm)
    RelativeLayout rlOffAlarm;
    @BindView(R.id.iv_low_power_alarm)
    ImageView ivLowPowerAlarm;
    @BindView(R.id.rl_low_power_alarm)
    RelativeLayout rlLowPowerAlarm;
    @BindView(R.id.iv_fence_alarm)
    ImageView ivFenceAlarm;
    @BindView(R.id.rl_fence_alarm)
    RelativeLayout rlFenceAlarm;
    @BindView(R.id.iv_sounds_witch)
    ImageView ivSoundsWitch;
    @BindView(R.id.rl_sounds_witch)
    RelativeLayout rlSoundsWitch;
    @BindView(R.id.iv_indicator_light_alarm)
    ImageView ivIndicatorLightAlarm;
    @BindView(R.id.rl_indicator_light_alarm)
    RelativeLayout rlIndicatorLightAlarm;
    @BindView(R.id.iv_offline_alarm)
    ImageView ivOfflineAlarm;
    @BindView(R.id.rl_offline_alarm)
    RelativeLayout rlOfflineAlarm;
    @BindView(R.id.iv_shutdown_alarm)
    ImageView ivShutdownAlarm;
    @BindView(R.id.rl_shutdown_alarm)
    RelativeLayout rlShutdownAlarm;
    @BindView(R.id.iv_reboot_alarm)
    ImageView ivRebootAlarm;
    @BindView(R.id.rl_reboot_alarm)
    RelativeLayout rlRebootAlarm;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_speed_value)
    LinearLayout llSpeedValue;
    @BindView(R.id.iv_push_message)
    ImageView ivPushMessage;
    @BindView(R.id.iv_rest_time_switch)
    ImageView ivRestTime;
    @BindView(R.id.tv_rest_time)
    TextView tvRestSetTime;

    /**
     * rows and switches run parallel to the first eight ALARM_TYPES: index i of each refers to
     * ALARM_TYPES[i].
     */
    private View[] rows;
    private ImageView[] switches;
    private String mSimei;
    /**
     * Null until the first config response. The shake grid and every click handler do nothing
     * while it is null.
     */
    private DeviceConfigResultBean.ConfigBean mConfig;
    /**
     * Shake levels shared with the grid adapter; the selection lives in each bean's select flag.
     */
    private List<ShakeValueBean> shakeBeans;
    private ShakeSensitivityAdapter shakeAdapter;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), AlarmSettingActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlarmSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_alarm_setting));
        mSimei = MyApplication.getMyApp().getSimei();
        // In the order of AlarmSettingNewActivity.ALARM_TYPES; this screen has no SOS row.
        rows = new View[]{rlShakeAlarm, rlOverSpeedAlarm, rlOffAlarm, rlLowPowerAlarm, rlFenceAlarm,
                rlOfflineAlarm, rlShutdownAlarm, rlRebootAlarm};
        // Same order as rows, so a switch's index also selects its alarm type in ALARM_TYPES.
        switches = new ImageView[]{ivShakeAlarm, ivSpeedAlarm, ivOffAlarm, ivLowPowerAlarm, ivFenceAlarm,
                ivOfflineAlarm, ivShutdownAlarm, ivRebootAlarm};
        // All optional rows start hidden; the response then decides which ones appear.
        for (View row : rows) {
            row.setVisibility(View.GONE);
        }
        rlSoundsWitch.setVisibility(View.GONE);
        rlIndicatorLightAlarm.setVisibility(View.GONE);

        // Levels are built from the string array, valued 1..n by position.
        shakeBeans = AlarmSettingNewActivity.shakeLevels(this);
        shakeAdapter = new ShakeSensitivityAdapter(this, R.layout.item_shake_sensitivity, shakeBeans);
        gridViewShake.setAdapter(shakeAdapter);
        gridViewShake.setOnItemClickListener((parent, view, position, id) -> {
            // Taps made before the config has loaded are ignored.
            if (mConfig == null) return;
            // Stores the tapped level, then reselects so that only the beans with that value are
            // marked.
            mConfig.setShake_level(shakeBeans.get(position).getValue());
            AlarmSettingNewActivity.showShakeLevel(shakeBeans, shakeAdapter, mConfig.getShake_level());
        });

        DeviceConfigPutBean.ParamsBean paramsBean = new DeviceConfigPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setType(AlarmSettingNewActivity.CONFIG_TYPE);
        DeviceConfigPutBean putBean = new DeviceConfigPutBean();
        putBean.setModule("device");
        putBean.setFunc("GetConfig");
        putBean.setParams(paramsBean);
        if (getPresenter() != null) {
            getPresenter().getDeviceConfig(putBean);
        }
    }

    @Override
    public void getDeviceConfigSuccess(DeviceConfigResultBean resultBean) {
        // A null config becomes an empty bean, so the later getters and click handlers have an
        // object to work on.
        mConfig = resultBean.getConfig() != null ? resultBean.getConfig() : new DeviceConfigResultBean.ConfigBean();
        for (int i = 0; i < rows.length; i++) {
            // A row is shown only when the config lists an alarm of its type. SOS, the ninth type,
            // has no row here and is never looked up.
            rows[i].setVisibility(AlarmSettingNewActivity.findAlarm(mConfig, AlarmSettingNewActivity.ALARM_TYPES[i]) != null ? View.VISIBLE : View.GONE);
        }
        // A value of -1 hides the sound row or the light row; any other value shows it.
        rlSoundsWitch.setVisibility(mConfig.getSound_switch() != -1 ? View.VISIBLE : View.GONE);
        rlIndicatorLightAlarm.setVisibility(mConfig.getLight_switch() != -1 ? View.VISIBLE : View.GONE);
        // A level that matches no bean, such as 0, leaves every level unselected.
        AlarmSettingNewActivity.showShakeLevel(shakeBeans, shakeAdapter, mConfig.getShake_level());
        // A speed of 0 or less shows as an empty field.
        edtSpeed.setText(mConfig.getSpeed() > 0 ? String.valueOf(mConfig.getSpeed()) : "");
        showSwitches();
    }

    private void showSwitches() {
        for (int i = 0; i < switches.length; i++) {
            DeviceConfigResultBean.AlarmBean bean = AlarmSettingNewActivity.findAlarm(mConfig, AlarmSettingNewActivity.ALARM_TYPES[i]);
            // A missing alarm shows as off; only an app value of exactly 1 counts as on.
            setSwitch(switches[i], bean != null && bean.getApp() == 1);
        }
        setSwitch(ivSoundsWitch, mConfig.getSound_switch() == 1);
        setSwitch(ivIndicatorLightAlarm, mConfig.getLight_switch() == 1);
        setSwitch(ivPushMessage, mConfig.getPush_message() == 1);
        setSwitch(ivRestTime, mConfig.getRest_switch() == 1);
        // The rest time text appears only while the rest switch is on, and shows a placeholder
        // when no time is stored.
        tvRestSetTime.setVisibility(mConfig.getRest_switch() == 1 ? View.VISIBLE : View.GONE);
        tvRestSetTime.setText(TextUtils.isEmpty(mConfig.getRest_time()) ? getString(R.string.txt_rest_time_not_set) : mConfig.getRest_time());
    }

    private void setSwitch(ImageView icon, boolean on) {
        icon.setImageResource(on ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
    }

    @OnClick({R.id.iv_shake_alarm, R.id.iv_speed_alarm, R.id.iv_off_alarm, R.id.iv_low_power_alarm,
            R.id.iv_fence_alarm, R.id.iv_sounds_witch, R.id.iv_indicator_light_alarm, R.id.iv_offline_alarm,
            R.id.iv_shutdown_alarm, R.id.iv_reboot_alarm, R.id.btn_save, R.id.iv_push_message,
            R.id.iv_rest_time_switch, R.id.tv_rest_time})
    public void onViewClicked(View view) {
        // Before the config arrives every click, save included, is ignored.
        if (mConfig == null) return;
        // Switch clicks are matched by view id against the switches array, so no separate case is
        // needed per alarm.
        for (int i = 0; i < switches.length; i++) {
            if (switches[i].getId() == view.getId()) {
                DeviceConfigResultBean.AlarmBean bean = AlarmSettingNewActivity.findAlarm(mConfig, AlarmSettingNewActivity.ALARM_TYPES[i]);
                // Only the app flag is toggled; the sms and phone flags from the loaded config are
                // sent back unchanged.
                if (bean != null) bean.setApp(bean.getApp() == 1 ? 0 : 1);
                showSwitches();
                return;
            }
        }
        switch (view.getId()) {
            case R.id.iv_sounds_witch:
                mConfig.setSound_switch(mConfig.getSound_switch() == 1 ? 0 : 1);
                break;
            case R.id.iv_indicator_light_alarm:
                mConfig.setLight_switch(mConfig.getLight_switch() == 1 ? 0 : 1);
                break;
            case R.id.iv_push_message:
                mConfig.setPush_message(mConfig.getPush_message() == 1 ? 0 : 1);
                break;
            case R.id.iv_rest_time_switch:
                mConfig.setRest_switch(mConfig.getRest_switch() == 1 ? 0 : 1);
                break;
            case R.id.tv_rest_time:
                // Opens the picker and returns without redrawing; showSwitches runs in its
                // callback once a time is chosen.
                onSelectRestTime();
                return;
            case R.id.btn_save:
                submitDeviceConfig();
                return;
        }
        showSwitches();
    }

    /**
     * The rest time is "HH:mm-HH:mm" within one day.
     */
    private void onSelectRestTime() {
        // Defaults, used when no rest time is stored or the stored one is not exactly in
        // "HH:mm-HH:mm" form.
        String start = "12:00";
        String end = "14:00";
        String restTime = mConfig.getRest_time();
        if (!TextUtils.isEmpty(restTime) && restTime.matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}")) {
            // Index 5 is the dash, so "22:30-06:00" gives start "22:30" and end "06:00".
            start = restTime.substring(0, 5);
            end = restTime.substring(6);
        }
        TimeSelectDialog dialog = new TimeSelectDialog(this, R.style.CenterInDialogStyle, start, end, false);
        dialog.setDialogCallback(new TimeSelectDialog.DialogCallback() {
            @Override
            public void onOk(String startTime, String endTime) {
                // Stored as start, dash, end: the same shape the parser above reads back.
                mConfig.setRest_time(startTime + "-" + endTime);
                showSwitches();
                // Cancel leaves the stored time unchanged.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void submitDeviceConfig() {
        // The speed is checked only when the over-speed row is shown; otherwise the loaded speed
        // is sent as it is.
        if (rlOverSpeedAlarm.getVisibility() == View.VISIBLE) {
            String speed = edtSpeed.getText().toString().trim();
            // Up to four digits are parsed; anything else becomes 0 and fails. "80" saves 80 and
            // "0080" also gives 80, while "5" and "12345" are rejected.
            int value = speed.matches("[0-9]{1,4}") ? Integer.parseInt(speed) : 0;
            if (value < AlarmSettingNewActivity.SPEED_MIN || value > AlarmSettingNewActivity.SPEED_MAX) {
                ToastUtils.showShort(getString(R.string.txt_speed_range, AlarmSettingNewActivity.SPEED_MIN, AlarmSettingNewActivity.SPEED_MAX));
                return;
            }
            mConfig.setSpeed(value);
        }
        DeviceConfigSetPutBean.ParamsBean paramsBean = new DeviceConfigSetPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setType(AlarmSettingNewActivity.CONFIG_TYPE);
        // Sends the whole loaded config back, together with the edits made on this screen.
        paramsBean.setConfig(mConfig);
        DeviceConfigSetPutBean putBean = new DeviceConfigSetPutBean();
        putBean.setModule("device");
        putBean.setFunc("SetConfig");
        putBean.setParams(paramsBean);
        if (getPresenter() != null) {
            getPresenter().setDeviceConfig(putBean);
        }
    }

    @Override
    public void setDeviceConfigSuccess(SetConfigResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
