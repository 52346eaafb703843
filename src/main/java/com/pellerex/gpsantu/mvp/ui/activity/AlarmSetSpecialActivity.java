/*
 * Edits the phone-alarm configuration (type CONFIG_TYPE) of the current device. initData asks the
 * presenter for the stored config, and getDeviceConfigSuccess copies it into specialBean and the
 * input fields. Clicks then change specialBean in place and redraw it through showSpecial.
 * submitSpecial checks the inputs and sends specialBean back with SetConfig. specialBean is the
 * one piece of state all of these share, and the screen closes only in setDeviceConfigSuccess.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerAlarmSetSpecialComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmSetSpecialContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmSetSpecialPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 特殊报警设置 (phone alarm devices): which events raise the alarm (shake, power off, ACC), how the
 * device notifies (SMS, call, none, SMS and call), how many times it calls, and up to three phones.
 */
public class AlarmSetSpecialActivity extends BaseActivity<AlarmSetSpecialPresenter> implements AlarmSetSpecialContract.View {

    /**
     * Sent with both GetConfig and SetConfig, so the read and the write address the same record.
     */
    static final String CONFIG_TYPE = "e_config_phone_alarm";
    /**
     * Values of specialBean's notify field. Each notify row sets one of them, and showSpecial
     * derives the radio state and which blocks are visible from it.
     */
    static final int NOTIFY_NONE = 0;
    static final int NOTIFY_SMS = 1;
    static final int NOTIFY_CALL = 2;
    static final int NOTIFY_SMS_CALL = 3;
    /**
     * Inclusive bounds for the call times. They are checked only when the notify mode makes calls.
     */
    static final int TIMES_MIN = 1;
    static final int TIMES_MAX = 5;

    @BindView(R.id.iv_alarm_shake)
    ImageView iv_alarm_shake;
    @BindView(R.id.iv_alarm_off)
    ImageView iv_alarm_off;
    @BindView(R.id.iv_alarm_acc)
    ImageView iv_alarm_acc;
    @BindView(R.id.tv_alarm_shake)
    TextView tv_alarm_shake;
    @BindView(R.id.tv_alarm_off)
    TextView tv_alarm_off;
    @BindView(R.id.tv_alarm_acc)
    TextView tv_alarm_acc;
    @BindView(R.id.iv_sms_notify)
    ImageView iv_sms_notify;
    @BindView(R.id.iv_call_notify)
    ImageView iv_call_notify;
    @BindView(R.id.iv_no_notify)
    ImageView iv_no_notify;
    @BindView(R.id.iv_sms_call_notify)
    ImageView iv_sms_call_notify;
    @BindView(R.id.edt_alarm_times)
    ClearEditText edt_alarm_times;
    @BindView(R.id.edt_mobile_phone_1)
    ClearEditText edt_mobile_phone_1;
    @BindView(R.id.edt_mobile_phone_2)
    ClearEditText edt_mobile_phone_2;
    @BindView(R.id.edt_mobile_phone_3)
    ClearEditText edt_mobile_phone_3;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.alarm_times)
    LinearLayout alarm_times;

    /**
     * Device id, read once in initData and sent with both requests.
     */
    private String mSimei;
    /**
     * Starts as an empty bean so the rows can be drawn and clicked before the config arrives.
     * getDeviceConfigSuccess replaces it with the loaded bean, so clicks made before the response
     * are dropped.
     */
    private DeviceConfigResultBean.SpecialAlarmBean specialBean = new DeviceConfigResultBean.SpecialAlarmBean();

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), AlarmSetSpecialActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlarmSetSpecialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_set_special;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_alarm_special_set));
        mSimei = MyApplication.getMyApp().getSimei();
        // Draws the default bean at once, so the rows have a state while the request is pending.
        showSpecial();
        DeviceConfigPutBean.ParamsBean paramsBean = new DeviceConfigPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setType(CONFIG_TYPE);
        DeviceConfigPutBean putBean = new DeviceConfigPutBean();
        putBean.setModule("device");
        putBean.setFunc("GetConfig");
        putBean.setParams(paramsBean);
        // Without a presenter no request is made and the screen keeps the defaults.
        if (getPresenter() != null) {
            getPresenter().getDeviceConfig(putBean);
        }
    }

    @Override
    public void getDeviceConfigSuccess(DeviceConfigResultBean deviceConfigResultBean) {
        // A response without config or special_alarm keeps the current bean rather than clearing
        // it.
        if (deviceConfigResultBean.getConfig() != null && deviceConfigResultBean.getConfig().getSpecial_alarm() != null) {
            specialBean = deviceConfigResultBean.getConfig().getSpecial_alarm();
        }
        List<String> phones = specialBean.getPhones();
        ClearEditText[] edits = {edt_mobile_phone_1, edt_mobile_phone_2, edt_mobile_phone_3};
        for (int i = 0; i < edits.length; i++) {
            // Fills the three phone fields from the list in order. With phones ["A"], the first
            // field gets "A" and the other two are cleared; entries past the third are not shown.
            edits[i].setText(phones != null && i < phones.size() ? phones.get(i) : "");
        }
        // A times of 0 or less leaves the field empty, so a calling mode can't be saved until the
        // user enters a value.
        edt_alarm_times.setText(specialBean.getTimes() > 0 ? String.valueOf(specialBean.getTimes()) : "");
        // Redraws after the fields are set, since specialBean may now be a different object.
        showSpecial();
    }

    /**
     * Event rows are check boxes; the four notify rows work as one radio group. Phones are hidden
     * without notification, the call times shown only when the device calls.
     */
    private void showSpecial() {
        setEvent(iv_alarm_shake, tv_alarm_shake, specialBean.getShake() == 1);
        setEvent(iv_alarm_off, tv_alarm_off, specialBean.getOff() == 1);
        setEvent(iv_alarm_acc, tv_alarm_acc, specialBean.getAcc() == 1);
        int notify = specialBean.getNotify();
        setRadio(iv_sms_notify, notify == NOTIFY_SMS);
        setRadio(iv_call_notify, notify == NOTIFY_CALL);
        setRadio(iv_no_notify, notify == NOTIFY_NONE);
        setRadio(iv_sms_call_notify, notify == NOTIFY_SMS_CALL);
        // The phone block is hidden only for NOTIFY_NONE; SMS, call and both show it.
        ll_edit.setVisibility(notify == NOTIFY_NONE ? View.GONE : View.VISIBLE);
        // NOTIFY_SMS (1) shows the phones but hides the times; NOTIFY_CALL (2) or NOTIFY_SMS_CALL
        // (3) shows both.
        alarm_times.setVisibility(notify == NOTIFY_CALL || notify == NOTIFY_SMS_CALL ? View.VISIBLE : View.GONE);
    }

    /**
     * A selected event gets the selected icon and the highlight colour; an unselected one gets the
     * plain icon and text colour.
     */
    private void setEvent(ImageView icon, TextView text, boolean on) {
        icon.setImageResource(on ? R.drawable.icon_select_small : R.drawable.icon_unselected_small);
        text.setTextColor(ContextCompat.getColor(this, on ? R.color.color_2E7BEC : R.color.color_333333));
    }

    private void setRadio(ImageView icon, boolean on) {
        icon.setImageResource(on ? R.drawable.icon_radio_on : R.drawable.icon_radio_off);
    }

    @OnClick({R.id.ll_alarm_shake, R.id.ll_alarm_off, R.id.ll_alarm_acc, R.id.ll_sms_notify, R.id.ll_call_notify, R.id.ll_no_notify, R.id.ll_sms_call_notify, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm_shake:
                // Event flags toggle between 1 and 0. Any other stored value counts as off and
                // becomes 1.
                specialBean.setShake(specialBean.getShake() == 1 ? 0 : 1);
                break;
            case R.id.ll_alarm_off:
                specialBean.setOff(specialBean.getOff() == 1 ? 0 : 1);
                break;
            case R.id.ll_alarm_acc:
                specialBean.setAcc(specialBean.getAcc() == 1 ? 0 : 1);
                break;
            case R.id.ll_sms_notify:
                // Notify rows set the mode rather than toggle it, so tapping the selected row
                // again leaves it selected.
                specialBean.setNotify(NOTIFY_SMS);
                break;
            case R.id.ll_call_notify:
                specialBean.setNotify(NOTIFY_CALL);
                break;
            case R.id.ll_no_notify:
                specialBean.setNotify(NOTIFY_NONE);
                break;
            case R.id.ll_sms_call_notify:
                specialBean.setNotify(NOTIFY_SMS_CALL);
                break;
            case R.id.btn_confirm:
                submitSpecial();
                // Returns instead of breaking, which skips the redraw: submitting changes none of
                // the flags showSpecial draws.
                return;
        }
        // Every flag change above is drawn here, keeping icons and visibility in step with
        // specialBean.
        showSpecial();
    }

    /**
     * With notification on, the first phone is needed and every phone given must be a number; a
     * calling device also needs its call times.
     */
    private void submitSpecial() {
        int notify = specialBean.getNotify();
        // With NOTIFY_NONE nothing is checked, and the phones and times already in specialBean are
        // sent unchanged.
        if (notify != NOTIFY_NONE) {
            List<String> phones = new ArrayList<>();
            // Only the first field is required; the second and third may be blank.
            if (TextUtils.isEmpty(edt_mobile_phone_1.getText().toString().trim())) {
                ToastUtils.showShort(getString(R.string.txt_input_alarm_phone));
                return;
            }
            ClearEditText[] edits = {edt_mobile_phone_1, edt_mobile_phone_2, edt_mobile_phone_3};
            for (ClearEditText edit : edits) {
                String phone = edit.getText().toString().trim();
                // Blank fields are skipped, so phones holds only the filled fields in field order.
                // With fields "A", "", "B" the list is ["A", "B"].
                if (TextUtils.isEmpty(phone)) continue;
                // Uses the shared isPhone rule from AlarmSettingNewActivity. One bad number stops
                // the whole submit.
                if (!AlarmSettingNewActivity.isPhone(phone)) {
                    ToastUtils.showShort(getString(R.string.txt_phone_format_error));
                    return;
                }
                phones.add(phone);
            }
            if (notify == NOTIFY_CALL || notify == NOTIFY_SMS_CALL) {
                String times = edt_alarm_times.getText().toString().trim();
                // Anything that is not one or two digits becomes 0 and fails the range check. "3"
                // saves 3; "07" gives 7, which is above TIMES_MAX and rejected; "123" gives 0 and
                // is rejected.
                int value = times.matches("\\d{1,2}") ? Integer.parseInt(times) : 0;
                if (value < TIMES_MIN || value > TIMES_MAX) {
                    ToastUtils.showShort(getString(R.string.txt_alarm_times_range, TIMES_MIN, TIMES_MAX));
                    return;
                }
                // With SMS only, times is not checked and the loaded value is sent as it is.
                specialBean.setTimes(value);
            }
            // Set only after every check has passed, so a rejected submit leaves the bean's phone
            // list untouched.
            specialBean.setPhones(phones);
        }

        // Sends a fresh ConfigBean that carries only special_alarm, not a whole loaded config.
        DeviceConfigResultBean.ConfigBean config = new DeviceConfigResultBean.ConfigBean();
        config.setSpecial_alarm(specialBean);
        DeviceConfigSetPutBean.ParamsBean paramsBean = new DeviceConfigSetPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setType(CONFIG_TYPE);
        paramsBean.setConfig(config);
        DeviceConfigSetPutBean putBean = new DeviceConfigSetPutBean();
        putBean.setModule("device");
        putBean.setFunc("SetConfig");
        putBean.setParams(paramsBean);
        if (getPresenter() != null) {
            getPresenter().setDeviceConfig(putBean);
        }
    }

    @Override
    public void setDeviceConfigSuccess(SetConfigResultBean setConfigResultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // The screen is closed here only after the write succeeded.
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
