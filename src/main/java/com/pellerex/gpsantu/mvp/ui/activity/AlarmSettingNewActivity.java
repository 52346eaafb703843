/*
 * Edits the device's alarm configuration (type CONFIG_TYPE): the SMS, phone and app channels of
 * each alarm type, plus shake level, speed limit, sound and light switches and the alarm phone.
 * initData sends two requests, one for the config and one for the remaining SMS and call counts.
 * Their answers may arrive in either order and fill mConfig and leftSms/leftPhone. Channel clicks
 * toggle flags in mConfig's AlarmBeans through index tables built once in initData. Save checks
 * speed and phone, then sends mConfig back whole. AlarmSettingActivity and AlarmSetSpecialActivity
 * also use the static members here, so changing their order or rules changes those screens too.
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
import com.pellerex.gpsantu.di.component.DaggerAlarmSettingNewComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmSettingNewContract;
import com.pellerex.gpsantu.mvp.model.bean.DevCurrentLeftFlowResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.ShakeValueBean;
import com.pellerex.gpsantu.mvp.model.putbean.DevCurrentLeftFlowPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmSettingNewPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.ShakeSensitivityAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警设置: for each alarm the device supports, whether it is sent by SMS, by phone call and to the
 * app; shake sensitivity, over-speed limit, sound and light switches and the alarm phone. SMS and
 * calls are part of the value-added package: without SMS or calls left they cannot be switched on,
 * and ll_increment leads to the package page.
 */
public class AlarmSettingNewActivity extends BaseActivity<AlarmSettingNewPresenter> implements AlarmSettingNewContract.View {

    /**
     * Also used by AlarmSettingActivity, which edits the same record.
     */
    static final String CONFIG_TYPE = "e_config_alarm";
    /**
     * Inclusive km/h bounds for the over-speed limit, shared with AlarmSettingActivity.
     */
    static final int SPEED_MIN = 10;
    static final int SPEED_MAX = 200;
    /**
     * Alarm types in the order of the rows.
     */
    static final String[] ALARM_TYPES = {"e_alarm_shake", "e_alarm_over_speed", "e_alarm_power_off",
            "e_alarm_low_power", "e_alarm_fence", "e_alarm_offline", "e_alarm_shutdown", "e_alarm_reboot", "e_alarm_sos"};
    /**
     * Column indexes into icons and labels. onViewClicked loops from SMS to APP, so these must
     * stay 0, 1, 2 in this order.
     */
    private static final int SMS = 0;
    private static final int PHONE = 1;
    private static final int APP = 2;

    @BindView(R.id.gridView_shake)
    GridView gridViewShake;
    @BindView(R.id.rl_shake_alarm)
    RelativeLayout rlShakeAlarm;
    @BindView(R.id.iv_sms_shake_alarm)
    ImageView ivSMSShakeAlarm;
    @BindView(R.id.iv_phone_shake_alarm)
    ImageView ivPhoneShakeAlarm;
    @BindView(R.id.iv_app_shake_alarm)
    ImageView ivAppShakeAlarm;
    @BindView(R.id.tv_shake_alarm)
    TextView tvShakeAlarm;
    @BindView(R.id.tv_sms_shake_alarm)
    TextView tv_sms_shake_alarm;
    @BindView(R.id.tv_phone_shake_alarm)
    TextView tv_phone_shake_alarm;
    @BindView(R.id.tv_app_shake_alarm)
    TextView tv_app_shake_alarm;
    @BindView(R.id.edt_speed)
    EditText edtSpeed;
    @BindView(R.id.rl_over_speed_alarm)
    RelativeLayout rlOverSpeedAlarm;
    @BindView(R.id.iv_sms_over_speed)
    ImageView ivSMSOverSpeed;
    @BindView(R.id.iv_phone_over_speed)
    ImageView ivPhoneOverSpeed;
    @BindView(R.id.iv_app_over_speed)
    ImageView ivAppOverSpeed;
    @BindView(R.id.tv_over_speed_alarm)
    TextView tvOverSpeed;
    @BindView(R.id.tv_sms_over_speed)
    TextView tv_sms_over_speed;
    @BindView(R.id.tv_phone_over_speed)
    TextView tv_phone_over_speed;
    @BindView(R.id.tv_app_over_speed)
    TextView tv_app_over_speed;
    @BindView(R.id.rl_off_alarm)
    RelativeLayout rlOffAlarm;
    @BindView(R.id.iv_sms_off_alarm)
    ImageView ivSMSOffAlarm;
    @BindView(R.id.iv_phone_off_alarm)
    ImageView ivPhoneOffAlarm;
    @BindView(R.id.iv_app_off_alarm)
    ImageView ivAppOffAlarm;
    @BindView(R.id.tv_off_alarm)
    TextView tvOffAlarm;
    @BindView(R.id.tv_sms_off_alarm)
    TextView tv_sms_off_alarm;
    @BindView(R.id.tv_phone_off_alarm)
    TextView tv_phone_off_alarm;
    @BindView(R.id.tv_app_off_alarm)
    TextView tv_app_off_alarm;
    @BindView(R.id.rl_low_power_alarm)
    RelativeLayout rlLowPowerAlarm;
    @BindView(R.id.iv_sms_low_power_alarm)
    ImageView ivSMSLowPowerAlarm;
    @BindView(R.id.iv_phone_low_power_alarm)
    ImageView ivPhonePowerAlarm;
    @BindView(R.id.iv_app_low_power_alarm)
    ImageView ivAppPowerAlarm;
    @BindView(R.id.tv_low_power_alarm)
    TextView tvPowerAlarm;
    @BindView(R.id.tv_sms_low_power_alarm)
    TextView tv_sms_low_power_alarm;
    @BindView(R.id.tv_phone_low_power_alarm)
    TextView tv_phone_low_power_alarm;
    @BindView(R.id.tv_app_low_power_alarm)
    TextView tv_app_low_power_alarm;
    @BindView(R.id.rl_fence_alarm)
    RelativeLayout rlFenceAlarm;
    @BindView(R.id.iv_sms_fence_alarm)
    ImageView ivSMSFenceAlarm;
    @BindView(R.id.iv_phone_fence_alarm)
    ImageView ivPhoneFenceAlarm;
    @BindView(R.id.iv_app_fence_alarm)
    ImageView ivAppFenceAlarm;
    @BindView(R.id.tv_fence_alarm)
    TextView tvFenceAlarm;
    @BindView(R.id.tv_sms_fence_alarm)
    TextView tv_sms_fence_alarm;
    @BindView(R.id.tv_phone_fence_alarm)
    TextView tv_phone_fence_alarm;
    @BindView(R.id.tv_app_fence_alarm)
    TextView tv_app_fence_alarm;
    @BindView(R.id.iv_sounds_witch)
    ImageView ivSoundsWitch;
    @BindView(R.id.rl_sounds_witch)
    RelativeLayout rlSoundsWitch;
    @BindView(R.id.iv_indicator_light_alarm)
    ImageView ivIndicatorLightAlarm;
    @BindView(R.id.rl_indicator_light_alarm)
    RelativeLayout rlLightAlarm;
    @BindView(R.id.rl_offline_alarm)
    RelativeLayout rlOfflineAlarm;
    @BindView(R.id.iv_sms_offline_alarm)
    ImageView ivSMSOfflineAlarm;
    @BindView(R.id.iv_phone_offline_alarm)
    ImageView ivPhoneOfflineAlarm;
    @BindView(R.id.iv_app_offline_alarm)
    ImageView ivAppOfflineAlarm;
    @BindView(R.id.tv_offline_alarm)
    TextView tvOfflineAlarm;
    @BindView(R.id.tv_sms_offline_alarm)
    TextView tv_sms_offline_alarm;
    @BindView(R.id.tv_phone_offline_alarm)
    TextView tv_phone_offline_alarm;
    @BindView(R.id.tv_app_offline_alarm)
    TextView tv_app_offline_alarm;
    @BindView(R.id.rl_shutdown_alarm)
    RelativeLayout rlShutdownAlarm;
    @BindView(R.id.iv_sms_shutdown_alarm)
    ImageView ivSMSShutdownAlarm;
    @BindView(R.id.iv_phone_shutdown_alarm)
    ImageView ivPhoneShutdownAlarm;
    @BindView(R.id.iv_app_shutdown_alarm)
    ImageView ivAppShutdownAlarm;
    @BindView(R.id.tv_shutdown_alarm)
    TextView tvShutdownAlarm;
    @BindView(R.id.tv_sms_shutdown_alarm)
    TextView tv_sms_shutdown_alarm;
    @BindView(R.id.tv_phone_shutdown_alarm)
    TextView tv_phone_shutdown_alarm;
    @BindView(R.id.tv_app_shutdown_alarm)
    TextView tv_app_shutdown_alarm;
    @BindView(R.id.rl_reboot_alarm)
    RelativeLayout rlRebootAlarm;
    @BindView(R.id.iv_sms_reboot_alarm)
    ImageView ivSMSRebootAlarm;
    @BindView(R.id.iv_phone_reboot_alarm)
    ImageView ivPhoneRebootAlarm;
    @BindView(R.id.iv_app_reboot_alarm)
    ImageView ivAppRebootAlarm;
    @BindView(R.id.tv_reboot_alarm)
    TextView tvRebootAlarm;
    @BindView(R.id.tv_sms_reboot_alarm)
    TextView tv_sms_reboot_alarm;
    @BindView(R.id.tv_phone_reboot_alarm)
    TextView tv_phone_reboot_alarm;
    @BindView(R.id.tv_app_reboot_alarm)
    TextView tv_app_reboot_alarm;
    @BindView(R.id.rl_sos_alarm)
    RelativeLayout rlSOSAlarm;
    @BindView(R.id.iv_sms_sos_alarm)
    ImageView ivSMSSOSAlarm;
    @BindView(R.id.iv_phone_sos_alarm)
    ImageView ivPhoneSOSAlarm;
    @BindView(R.id.iv_app_sos_alarm)
    ImageView ivAppSOSAlarm;
    @BindView(R.id.tv_sos_alarm)
    TextView tvSOSAlarm;
    @BindView(R.id.tv_sms_sos_alarm)
    TextView tv_sms_sos_alarm;
    @BindView(R.id.tv_phone_sos_alarm)
    TextView tv_phone_sos_alarm;
    @BindView(R.id.tv_app_sos_alarm)
    TextView tv_app_sos_alarm;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_speed_value)
    LinearLayout llSpeedValue;
    @BindView(R.id.ll_other_set)
    LinearLayout llOtherSet;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.ll_increment)
    LinearLayout llIncrement;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    /**
     * rows, icons and labels are all indexed by ALARM_TYPES position, and the inner arrays of
     * icons and labels by channel. For example, icons[3][PHONE] is the call icon of
     * e_alarm_low_power.
     */
    private View[] rows;
    private ImageView[][] icons;
    private TextView[][] labels;
    private String mSimei;
    /**
     * Null until the config arrives; every handler checks it, directly or through findAlarm,
     * before changing anything.
     */
    private DeviceConfigResultBean.ConfigBean mConfig;
    private List<ShakeValueBean> shakeBeans;
    private ShakeSensitivityAdapter shakeAdapter;
    /**
     * Counts from the package response. Both start at 0, so until that response arrives the SMS
     * and phone channels can't be switched and the package offer is shown.
     */
    private int leftSms = 0;
    private int leftPhone = 0;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), AlarmSettingNewActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlarmSettingNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_setting_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_alarm_setting));
        mSimei = MyApplication.getMyApp().getSimei();
        rows = new View[]{rlShakeAlarm, rlOverSpeedAlarm, rlOffAlarm, rlLowPowerAlarm, rlFenceAlarm,
                rlOfflineAlarm, rlShutdownAlarm, rlRebootAlarm, rlSOSAlarm};
        icons = new ImageView[][]{
                {ivSMSShakeAlarm, ivPhoneShakeAlarm, ivAppShakeAlarm},
                {ivSMSOverSpeed, ivPhoneOverSpeed, ivAppOverSpeed},
                {ivSMSOffAlarm, ivPhoneOffAlarm, ivAppOffAlarm},
                {ivSMSLowPowerAlarm, ivPhonePowerAlarm, ivAppPowerAlarm},
                {ivSMSFenceAlarm, ivPhoneFenceAlarm, ivAppFenceAlarm},
                {ivSMSOfflineAlarm, ivPhoneOfflineAlarm, ivAppOfflineAlarm},
                {ivSMSShutdownAlarm, ivPhoneShutdownAlarm, ivAppShutdownAlarm},
                {ivSMSRebootAlarm, ivPhoneRebootAlarm, ivAppRebootAlarm},
                {ivSMSSOSAlarm, ivPhoneSOSAlarm, ivAppSOSAlarm}};
        labels = new TextView[][]{
                {tv_sms_shake_alarm, tv_phone_shake_alarm, tv_app_shake_alarm},
                {tv_sms_over_speed, tv_phone_over_speed, tv_app_over_speed},
                {tv_sms_off_alarm, tv_phone_off_alarm, tv_app_off_alarm},
                {tv_sms_low_power_alarm, tv_phone_low_power_alarm, tv_app_low_power_alarm},
                {tv_sms_fence_alarm, tv_phone_fence_alarm, tv_app_fence_alarm},
                {tv_sms_offline_alarm, tv_phone_offline_alarm, tv_app_offline_alarm},
                {tv_sms_shutdown_alarm, tv_phone_shutdown_alarm, tv_app_shutdown_alarm},
                {tv_sms_reboot_alarm, tv_phone_reboot_alarm, tv_app_reboot_alarm},
                {tv_sms_sos_alarm, tv_phone_sos_alarm, tv_app_sos_alarm}};
        // Every alarm row and the sound/light block start hidden; the config response shows the
        // ones the device has.
        for (View row : rows) {
            row.setVisibility(View.GONE);
        }
        llOtherSet.setVisibility(View.GONE);

        shakeBeans = shakeLevels(this);
        shakeAdapter = new ShakeSensitivityAdapter(this, R.layout.item_shake_sensitivity, shakeBeans);
        gridViewShake.setAdapter(shakeAdapter);
        // Taps before the config has loaded are ignored; after that, the tapped level is stored
        // and the grid reselected.
        gridViewShake.setOnItemClickListener((parent, view, position, id) -> {
            if (mConfig == null) return;
            mConfig.setShake_level(shakeBeans.get(position).getValue());
            showShakeLevel(shakeBeans, shakeAdapter, mConfig.getShake_level());
        });
        // Draws the package state with both counts at 0, before any response.
        showPackage();

        DeviceConfigPutBean.ParamsBean paramsBean = new DeviceConfigPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setType(CONFIG_TYPE);
        DeviceConfigPutBean putBean = new DeviceConfigPutBean();
        putBean.setModule("device");
        putBean.setFunc("GetConfig");
        putBean.setParams(paramsBean);

        DevCurrentLeftFlowPutBean.ParamsBean flowParams = new DevCurrentLeftFlowPutBean.ParamsBean();
        flowParams.setSimei(mSimei);
        DevCurrentLeftFlowPutBean flowPutBean = new DevCurrentLeftFlowPutBean();
        flowPutBean.setModule("incrementpackage");
        flowPutBean.setFunc("GetDevCurrentLeftFlow");
        flowPutBean.setParams(flowParams);
        // Both requests go out together; no code here depends on which one answers first.
        if (getPresenter() != null) {
            getPresenter().getDeviceConfig(putBean);
            getPresenter().getDevCurrentLeftFlow(flowPutBean);
        }
    }

    /**
     * The three shake sensitivity levels, 1 low to 3 high.
     */
    static List<ShakeValueBean> shakeLevels(android.content.Context context) {
        // Each value is its position plus one, so values follow the order of R.array.shake_levels.
        String[] names = context.getResources().getStringArray(R.array.shake_levels);
        List<ShakeValueBean> beans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            beans.add(new ShakeValueBean(names[i], i + 1, false));
        }
        return beans;
    }

    static void showShakeLevel(List<ShakeValueBean> beans, ShakeSensitivityAdapter adapter, int level) {
        for (ShakeValueBean bean : beans) {
            // Marks every bean whose value equals level and clears the rest. With level 2 only the
            // second bean is selected; with 0, none is.
            bean.setSelect(bean.getValue() == level);
        }
        // The adapter is told to redraw after each change of selection.
        adapter.notifyDataSetChanged();
    }

    static DeviceConfigResultBean.AlarmBean findAlarm(DeviceConfigResultBean.ConfigBean config, String type) {
        // Returns null for a missing config, a missing alarm list, or no entry of that type.
        // Callers treat null as the device not having that alarm.
        if (config == null || config.getAlarm() == null) return null;
        for (DeviceConfigResultBean.AlarmBean bean : config.getAlarm()) {
            // If the list holds duplicates, the first entry of that type wins. A bean whose type
            // is null never matches.
            if (type.equals(bean.getType())) return bean;
        }
        return null;
    }

    static boolean isPhone(String phone) {
        // Allows an optional leading plus followed by 5 to 20 digits, nothing else. "+12345"
        // passes; "1234" and "123-456" fail. Callers trim before calling.
        return phone.matches("\\+?[0-9]{5,20}");
    }

    @Override
    public void getDeviceConfigSuccess(DeviceConfigResultBean resultBean) {
        // A null config is replaced by an empty bean, so later code always has an object.
        mConfig = resultBean.getConfig() != null ? resultBean.getConfig() : new DeviceConfigResultBean.ConfigBean();
        for (int i = 0; i < ALARM_TYPES.length; i++) {
            rows[i].setVisibility(findAlarm(mConfig, ALARM_TYPES[i]) != null ? View.VISIBLE : View.GONE);
            // Called for every type; showChannels itself skips types the config lacks.
            showChannels(i);
        }
        showShakeLevel(shakeBeans, shakeAdapter, mConfig.getShake_level());
        edtSpeed.setText(mConfig.getSpeed() > 0 ? String.valueOf(mConfig.getSpeed()) : "");
        rlSoundsWitch.setVisibility(mConfig.getSound_switch() != -1 ? View.VISIBLE : View.GONE);
        rlLightAlarm.setVisibility(mConfig.getLight_switch() != -1 ? View.VISIBLE : View.GONE);
        // The other-settings block shows when sound or light, or both, is not -1.
        llOtherSet.setVisibility(mConfig.getSound_switch() != -1 || mConfig.getLight_switch() != -1 ? View.VISIBLE : View.GONE);
        showSwitches();
        edtMobile.setText(mConfig.getAlarm_phone());
    }

    private void showChannels(int index) {
        DeviceConfigResultBean.AlarmBean bean = findAlarm(mConfig, ALARM_TYPES[index]);
        // Types without an entry are hidden rows, and their icons are left as they were.
        if (bean == null) return;
        // Only a value of 1 is drawn as selected.
        setIcon(icons[index][SMS], bean.getSms() == 1);
        setIcon(icons[index][PHONE], bean.getPhone() == 1);
        setIcon(icons[index][APP], bean.getApp() == 1);
    }

    private void setIcon(ImageView icon, boolean on) {
        icon.setImageResource(on ? R.drawable.icon_select_small : R.drawable.icon_unselected_small);
    }

    private void showSwitches() {
        // Any value other than 1, including -1, draws as off.
        ivSoundsWitch.setImageResource(mConfig.getSound_switch() == 1 ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
        ivIndicatorLightAlarm.setImageResource(mConfig.getLight_switch() == 1 ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
    }

    /**
     * SMS left or calls left make the alarm phone usable; with neither the package offer is shown.
     */
    @Override
    public void getDevCurrentLeftFlowSuccess(DevCurrentLeftFlowResultBean resultBean) {
        // These counts decide both what the screen shows and whether onChannelClick lets the SMS
        // and call channels change.
        leftSms = resultBean.getLeft_sms();
        leftPhone = resultBean.getLeft_phone();
        showPackage();
    }

    private void showPackage() {
        // Either count above zero is enough: 0 SMS and 3 calls still shows the phone field and
        // hides the offer.
        boolean usable = leftSms > 0 || leftPhone > 0;
        llIncrement.setVisibility(usable ? View.GONE : View.VISIBLE);
        llPhone.setVisibility(usable ? View.VISIBLE : View.GONE);
        // The tip always carries both counts, even while it is hidden.
        tvPhoneTip.setText(getString(R.string.txt_phone_left, leftSms, leftPhone));
    }

    @OnClick({R.id.iv_sms_shake_alarm, R.id.iv_phone_shake_alarm, R.id.iv_app_shake_alarm,
            R.id.tv_sms_shake_alarm, R.id.tv_phone_shake_alarm, R.id.tv_app_shake_alarm,
            R.id.iv_sms_over_speed, R.id.iv_phone_over_speed, R.id.iv_app_over_speed,
            R.id.tv_sms_over_speed, R.id.tv_phone_over_speed, R.id.tv_app_over_speed,
            R.id.iv_sms_off_alarm, R.id.iv_phone_off_alarm, R.id.iv_app_off_alarm,
            R.id.tv_sms_off_alarm, R.id.tv_phone_off_alarm, R.id.tv_app_off_alarm,
            R.id.iv_sms_low_power_alarm, R.id.iv_phone_low_power_alarm,
            R.id.iv_app_low_power_alarm, R.id.tv_sms_low_power_alarm,
            R.id.tv_phone_low_power_alarm, R.id.tv_app_low_power_alarm, R.id.iv_sms_fence_alarm,
            R.id.iv_phone_fence_alarm, R.id.iv_app_fence_alarm, R.id.tv_sms_fence_alarm,
            R.id.tv_phone_fence_alarm, R.id.tv_app_fence_alarm, R.id.iv_sounds_witch,
            R.id.iv_indicator_light_alarm, R.id.iv_sms_offline_alarm, R.id.iv_phone_offline_alarm,
            R.id.iv_app_offline_alarm, R.id.tv_sms_offline_alarm, R.id.tv_phone_offline_alarm,
            R.id.tv_app_offline_alarm, R.id.iv_sms_shutdown_alarm, R.id.iv_phone_shutdown_alarm,
            R.id.iv_app_shutdown_alarm, R.id.tv_sms_shutdown_alarm, R.id.tv_phone_shutdown_alarm,
            R.id.tv_app_shutdown_alarm, R.id.iv_sms_reboot_alarm, R.id.iv_phone_reboot_alarm,
            R.id.iv_app_reboot_alarm, R.id.tv_sms_reboot_alarm, R.id.tv_phone_reboot_alarm,
            R.id.tv_app_reboot_alarm, R.id.iv_sms_sos_alarm, R.id.iv_phone_sos_alarm,
            R.id.iv_app_sos_alarm, R.id.tv_sms_sos_alarm, R.id.tv_phone_sos_alarm,
            R.id.tv_app_sos_alarm, R.id.btn_save, R.id.ll_increment, R.id.tv_fence_alarm_set})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A click on a channel's icon or its label is traced to the alarm index and channel by
        // searching the tables. One id list thus covers the icons and labels of all 27 channels.
        for (int i = 0; i < ALARM_TYPES.length; i++) {
            for (int c = SMS; c <= APP; c++) {
                if (icons[i][c].getId() == id || labels[i][c].getId() == id) {
                    onChannelClick(i, c);
                    return;
                }
            }
        }
        switch (id) {
            case R.id.iv_sounds_witch:
                // Before the config arrives, the switch clicks are ignored.
                if (mConfig == null) return;
                mConfig.setSound_switch(mConfig.getSound_switch() == 1 ? 0 : 1);
                showSwitches();
                break;
            case R.id.iv_indicator_light_alarm:
                if (mConfig == null) return;
                mConfig.setLight_switch(mConfig.getLight_switch() == 1 ? 0 : 1);
                showSwitches();
                break;
            case R.id.ll_increment:
                // Opens the package page in PayWebViewActivity, with the pay value from
                // ConstantValue appended to the address.
                String url = "http://h5.tracker-service.example/mobile/vas/default/package" + ConstantValue.getPayIncrementValue();
                launchActivity(PayWebViewActivity.newInstance(3, getString(R.string.menu_8), url));
                break;
            case R.id.btn_save:
                // Checking happens in submitDeviceConfig; the screen closes only in
                // setDeviceConfigSuccess.
                submitDeviceConfig();
                break;
            case R.id.tv_fence_alarm_set:
                launchActivity(FenceActivity.newInstance());
                break;
        }
    }

    private void onChannelClick(int index, int channel) {
        DeviceConfigResultBean.AlarmBean bean = findAlarm(mConfig, ALARM_TYPES[index]);
        // An alarm type the config does not list cannot be changed.
        if (bean == null) return;
        // While the SMS or call count is 0 or less, that channel's flag can't be changed in either
        // direction, and a toast points to the package. The app channel is never limited.
        if ((channel == SMS && leftSms <= 0) || (channel == PHONE && leftPhone <= 0)) {
            ToastUtils.showShort(getString(R.string.txt_increment_need));
            return;
        }
        if (channel == SMS) {
            // Flags flip between 1 and 0. Any other stored value counts as off and becomes 1.
            bean.setSms(bean.getSms() == 1 ? 0 : 1);
        } else if (channel == PHONE) {
            bean.setPhone(bean.getPhone() == 1 ? 0 : 1);
        } else {
            bean.setApp(bean.getApp() == 1 ? 0 : 1);
        }
        // Redraws only this alarm's row.
        showChannels(index);
    }

    /**
     * The speed limit must lie in SPEED_MIN..SPEED_MAX km/h; an SMS or call channel needs the alarm
     * phone, and a phone given must be a number.
     */
    private void submitDeviceConfig() {
        // Saving before the config has loaded does nothing.
        if (mConfig == null) return;
        // The speed is checked only when the over-speed row is shown; otherwise the loaded speed
        // is sent unchanged.
        if (rlOverSpeedAlarm.getVisibility() == View.VISIBLE) {
            String speed = edtSpeed.getText().toString().trim();
            // Only "0" to "9999" parse; any other input becomes 0 and fails. 80 is saved, while 5,
            // 250 or "abc" bring a toast with the 10 to 200 range.
            int value = speed.matches("[0-9]{1,4}") ? Integer.parseInt(speed) : 0;
            if (value < SPEED_MIN || value > SPEED_MAX) {
                ToastUtils.showShort(getString(R.string.txt_speed_range, SPEED_MIN, SPEED_MAX));
                return;
            }
            mConfig.setSpeed(value);
        }
        boolean needPhone = false;
        // needPhone becomes true if any alarm in the list, shown or not, has sms or phone set to
        // 1.
        if (mConfig.getAlarm() != null) {
            for (DeviceConfigResultBean.AlarmBean bean : mConfig.getAlarm()) {
                if (bean.getSms() == 1 || bean.getPhone() == 1) needPhone = true;
            }
        }
        String phone = edtMobile.getText().toString().trim();
        // A phone is required only when some alarm sends SMS or calls; a setup that uses only the
        // app may leave it blank.
        if (needPhone && TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.txt_input_alarm_phone));
            return;
        }
        // A phone that is given is always checked, whether or not it is needed.
        if (!TextUtils.isEmpty(phone) && !isPhone(phone)) {
            ToastUtils.showShort(getString(R.string.txt_phone_format_error));
            return;
        }
        // Blank input stores an empty alarm phone.
        mConfig.setAlarm_phone(phone);

        DeviceConfigSetPutBean.ParamsBean paramsBean = new DeviceConfigSetPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setType(CONFIG_TYPE);
        // Sends the whole config back, with every change made on this screen.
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
        // The screen closes only after a successful write.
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
