/*
 * Controls one device, whose identifier comes from the application, in two sections chosen by
 * intent extras. The first sends an immediate boot or shutdown command after a confirm dialog. The
 * second is a timer holding a boot time, a shutdown time, a schedule type and a list of days.
 * Timer state lives in isTimerOn, isTimerSaved, timeSwitchType and days; every handler changes
 * these fields and then calls setTimerView, which redraws the whole timer area from them. The
 * saved timer is loaded once at start, and the Get, Set and Close requests of the timerswitch
 * module keep the two flags in step with the device through their success callbacks.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.pellerex.gpsantu.di.component.DaggerRemoteSwitchComponent;
import com.pellerex.gpsantu.mvp.contract.RemoteSwitchContract;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.RemoteSwitchResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TimeSwitchGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RemoteSwitchPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchGetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.RemoteSwitchPresenter;
import com.pellerex.gpsantu.mvp.ui.view.data.haibin.Calendar;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.TimeSwitchDataDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 远程开关 (switch the device on or off now) and 定时开关机 (a daily boot and shutdown
 * time, every day, on days of every month, or on days of this month).
 */
public class RemoteSwitchActivity extends BaseActivity<RemoteSwitchPresenter> implements RemoteSwitchContract.View {

    /**
     * Schedule types, sent as the timer type and compared with the type returned by Get. A
     * returned string is stored as is, so an unknown value selects none of the three icons and
     * shows the current-month hint.
     */
    private static final String TYPE_EACH_DAY = "e_loctype_eachday";
    private static final String TYPE_EVERY_MONTH = "e_loctype_everymonth";
    private static final String TYPE_CURRENT_MONTH = "e_loctype_currentmonth";

    @BindView(R.id.btn_boot_up)
    Button btnBootUp;
    @BindView(R.id.btn_shutdown)
    Button btnShutdown;
    @BindView(R.id.iv_on_off_timer)
    ImageView ivOnOffTimer;
    @BindView(R.id.iv_every_day)
    ImageView ivEveryDay;
    @BindView(R.id.tv_every_day)
    TextView tvEveryDay;
    @BindView(R.id.iv_every_month)
    ImageView ivEveryMonth;
    @BindView(R.id.tv_every_month)
    TextView tvEveryMonth;
    @BindView(R.id.iv_current_month)
    ImageView ivCurrentMonth;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.tv_boot_time)
    TextView tvBootTime;
    @BindView(R.id.tv_shutdown_time)
    TextView tvShutdownTime;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_remote_switch)
    LinearLayout llRemoteSwitch;
    @BindView(R.id.ll_time_switch)
    LinearLayout llTimeSwitch;
    @BindView(R.id.rl_time_switch)
    RelativeLayout rlTimeSwitch;

    /**
     * Device identifier, read from the application in initData and sent with every request.
     */
    private String mSimei;
    /**
     * Raw extra values. Their defaults of -1 and 0 hide both sections when the extras are absent.
     */
    private int remoteSwitch;
    private int onTimeSwitch;

    /**
     * isTimerOn is what the screen shows; isTimerSaved whether the device has a timer, so that
     * switching off an unsaved one sends nothing.
     */
    private boolean isTimerOn;
    private boolean isTimerSaved;
    /**
     * Defaults to every day; changing the type clears days.
     */
    private String timeSwitchType = TYPE_EACH_DAY;
    /**
     * Day numbers of the month, kept free of duplicates and sorted by selectDays. They are
     * ignored, and sent empty, for the every-day type.
     */
    private List<Integer> days = new ArrayList<>();

    /**
     * remoteSwitch -1 hides switching now; onTimeSwitch 1 shows the timer.
     */
    public static Intent newInstance(int remoteSwitch, int onTimeSwitch) {
        // The extra keys must match the ones read in initData.
        Intent intent = new Intent(MyApplication.getMyApp(), RemoteSwitchActivity.class);
        intent.putExtra("remote_switch", remoteSwitch);
        intent.putExtra("ontime_switch", onTimeSwitch);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRemoteSwitchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_remote_switch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.menu_5));
        mSimei = MyApplication.getMyApp().getSimei();
        remoteSwitch = getIntent().getIntExtra("remote_switch", -1);
        onTimeSwitch = getIntent().getIntExtra("ontime_switch", 0);
        // Any value other than -1 shows immediate switching, but only exactly 1 shows the timer.
        llRemoteSwitch.setVisibility(remoteSwitch != -1 ? View.VISIBLE : View.GONE);
        llTimeSwitch.setVisibility(onTimeSwitch == 1 ? View.VISIBLE : View.GONE);
        // Draws the timer area from the defaults (off, every day) so the section is not blank
        // before the load returns.
        setTimerView();
        // The timer is loaded only when its section is visible.
        if (onTimeSwitch == 1) getTimeSwitch();
    }

    private void getTimeSwitch() {
        TimeSwitchGetPutBean.ParamsBean params = new TimeSwitchGetPutBean.ParamsBean();
        params.setSimei(mSimei);
        TimeSwitchGetPutBean putBean = new TimeSwitchGetPutBean();
        putBean.setFunc("Get");
        putBean.setModule("timerswitch");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().getTimeSwitch(putBean);
    }

    private void setTimerView() {
        // Rebuilds every timer view from the fields and never reads the views back, so callers
        // only need to change fields and call it.
        ivOnOffTimer.setImageResource(isTimerOn ? R.drawable.icon_mode_switch_on : R.drawable.icon_mode_switch_off);
        rlTimeSwitch.setVisibility(isTimerOn ? View.VISIBLE : View.GONE);
        ivEveryDay.setImageResource(TYPE_EACH_DAY.equals(timeSwitchType) ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
        ivEveryMonth.setImageResource(TYPE_EVERY_MONTH.equals(timeSwitchType) ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
        ivCurrentMonth.setImageResource(TYPE_CURRENT_MONTH.equals(timeSwitchType) ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
        if (TYPE_EACH_DAY.equals(timeSwitchType)) {
            tvDataHint.setText(getString(R.string.txt_every_day_hint));
            tvData.setText("");
        } else {
            // For the month types the hint depends on the type, and the chosen days are shown
            // joined.
            tvDataHint.setText(getString(TYPE_EVERY_MONTH.equals(timeSwitchType) ? R.string.txt_every_month_data_hint : R.string.txt_current_month_data_hint));
            tvData.setText(getDaysText());
        }
    }

    /**
     * Joins days with commas and no spaces: [3, 15, 28] gives "3,15,28", and an empty list gives
     * "".
     */
    private String getDaysText() {
        StringBuilder builder = new StringBuilder();
        for (Integer day : days) {
            if (builder.length() > 0) builder.append(',');
            builder.append(day);
        }
        return builder.toString();
    }

    @OnClick({R.id.btn_boot_up, R.id.btn_shutdown, R.id.iv_on_off_timer, R.id.iv_every_day, R.id.tv_every_day,
            R.id.iv_every_month, R.id.tv_every_month, R.id.iv_current_month, R.id.tv_current_month,
            R.id.tv_boot_time, R.id.tv_shutdown_time, R.id.btn_save, R.id.ll_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_boot_up:
                onConfirmRemoteSwitch(1, getString(R.string.txt_remote_boot_hint));
                break;
            case R.id.btn_shutdown:
                onConfirmRemoteSwitch(0, getString(R.string.txt_remote_shutdown_hint));
                break;
            case R.id.iv_on_off_timer:
                // Three cases. If the timer is off, it turns on locally and nothing is sent. If it
                // is on and saved, Close is sent and the view turns off only in
                // submitTimeSwitchDeleteSuccess. If it is on but unsaved, it just turns off
                // locally.
                if (!isTimerOn) {
                    isTimerOn = true;
                    setTimerView();
                } else if (isTimerSaved) {
                    submitTimeSwitchDelete();
                } else {
                    isTimerOn = false;
                    setTimerView();
                }
                break;
            case R.id.iv_every_day:
            case R.id.tv_every_day:
                setTimeSwitchType(TYPE_EACH_DAY);
                break;
            case R.id.iv_every_month:
            case R.id.tv_every_month:
                setTimeSwitchType(TYPE_EVERY_MONTH);
                break;
            case R.id.iv_current_month:
            case R.id.tv_current_month:
                setTimeSwitchType(TYPE_CURRENT_MONTH);
                break;
            case R.id.tv_boot_time:
                selectTime(tvBootTime);
                break;
            case R.id.tv_shutdown_time:
                selectTime(tvShutdownTime);
                break;
            case R.id.ll_data:
                selectDays();
                break;
            case R.id.btn_save:
                submitTimeSwitch();
                break;
        }
    }

    private void setTimeSwitchType(String type) {
        // Days belong to one type, so they are cleared only on a real change; tapping the current
        // type keeps them.
        if (!type.equals(timeSwitchType)) {
            timeSwitchType = type;
            days.clear();
        }
        setTimerView();
    }

    private void selectTime(TextView tvTime) {
        int hour = 0;
        int minute = 0;
        String value = tvTime.getText().toString();
        // Only an "HH:MM" label seeds the picker, and any other text, such as an empty label,
        // starts it at 00:00. Example: "07:05" gives hour 7 and minute 5, since substring(3) is
        // "05".
        if (value.matches("\\d{2}:\\d{2}")) {
            hour = Integer.parseInt(value.substring(0, 2));
            minute = Integer.parseInt(value.substring(3));
        }
        // The picker runs in 24-hour mode and writes back zero-padded values: 9 and 5 become
        // "09:05", a form the check above accepts again. Locale.ENGLISH keeps the digits ASCII.
        new TimePickerDialog(this, (picker, hourOfDay, min) ->
                tvTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, min)), hour, minute, true).show();
    }

    private void selectDays() {
        // The dialog gets a copy of days, so its edits reach the list only through onDataSelect.
        new TimeSwitchDataDialog().show(getSupportFragmentManager(), timeSwitchType, new ArrayList<>(days), new TimeSwitchDataDialog.onTimeSwitchDataChange() {
            @Override
            public void onDataSelect(List<Calendar> calendars) {
                days.clear();
                for (Calendar calendar : calendars) {
                    // Only the day number of each Calendar is kept, once each, and the list is
                    // then sorted: days 15, 3, 15 become [3, 15].
                    if (!days.contains(calendar.getDay())) days.add(calendar.getDay());
                }
                Collections.sort(days);
                setTimerView();
            }
        });
    }

    private void onConfirmRemoteSwitch(int state, String alert) {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(alert);
        alertBean.setType(0);
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                // The command is sent only on confirm; cancel does nothing.
                submitRemoteSwitch(state);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void submitRemoteSwitch(int state) {
        RemoteSwitchPutBean.ParamsBean params = new RemoteSwitchPutBean.ParamsBean();
        params.setSimei(mSimei);
        // State is 1 for boot and 0 for shutdown, as passed from the two buttons.
        params.setState(state);
        RemoteSwitchPutBean putBean = new RemoteSwitchPutBean();
        putBean.setFunc("RemoteSwitch");
        putBean.setModule("sim");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitRemoteSwitch(putBean);
    }

    private void submitTimeSwitch() {
        String bootTime = tvBootTime.getText().toString();
        String shutdownTime = tvShutdownTime.getText().toString();
        // The labels are filled only by the picker or by the loaded timer, so an empty label means
        // that time was never set.
        if (TextUtils.isEmpty(bootTime) || TextUtils.isEmpty(shutdownTime)) {
            ToastUtils.showShort(getString(R.string.txt_time_switch_time_hint));
            return;
        }
        // Month types need at least one day; every day needs none.
        if (!TYPE_EACH_DAY.equals(timeSwitchType) && days.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_time_switch_data_hint));
            return;
        }
        TimeSwitchSetPutBean.ParamsBean params = new TimeSwitchSetPutBean.ParamsBean();
        params.setSimei(mSimei);
        params.setType(timeSwitchType);
        params.setBoot_time(bootTime);
        params.setShutdown_time(shutdownTime);
        // Every day always sends an empty list. The month types send a copy, so later changes to
        // days do not alter the request.
        params.setDays(TYPE_EACH_DAY.equals(timeSwitchType) ? new ArrayList<>() : new ArrayList<>(days));
        TimeSwitchSetPutBean putBean = new TimeSwitchSetPutBean();
        putBean.setFunc("Set");
        putBean.setModule("timerswitch");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitTimeSwitch(putBean);
    }

    private void submitTimeSwitchDelete() {
        TimeSwitchDeletePutBean.ParamsBean params = new TimeSwitchDeletePutBean.ParamsBean();
        params.setSimei(mSimei);
        TimeSwitchDeletePutBean putBean = new TimeSwitchDeletePutBean();
        // Close sends only the device identifier; isTimerOn stays true until the success callback.
        putBean.setFunc("Close");
        putBean.setModule("timerswitch");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitTimeSwitchDelete(putBean);
    }

    @Override
    public void submitRemoteSwitchSuccess(RemoteSwitchResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_successful_operation));
    }

    @Override
    public void getTimeSwitchSuccess(TimeSwitchGetResultBean resultBean) {
        // Cleared first so that days from an earlier state never mix with the loaded ones.
        days.clear();
        if (resultBean.getItems() != null && !resultBean.getItems().isEmpty()) {
            // Only the first item is used; any further items are ignored.
            TimeSwitchGetResultBean.ItemsBean item = resultBean.getItems().get(0);
            isTimerOn = true;
            isTimerSaved = true;
            // An empty type keeps the current one, which is every day unless changed.
            if (!TextUtils.isEmpty(item.getType())) timeSwitchType = item.getType();
            tvBootTime.setText(item.getBoot_time());
            tvShutdownTime.setText(item.getShutdown_time());
            if (item.getDays() != null) days.addAll(item.getDays());
        } else {
            // No item means the device has no timer, so both flags go false.
            isTimerOn = false;
            isTimerSaved = false;
        }
        setTimerView();
    }

    @Override
    public void submitTimeSwitchSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // Marks the timer as stored on the device, so switching it off now sends Close. No redraw
        // is needed because isTimerOn is already true.
        isTimerSaved = true;
    }

    @Override
    public void submitTimeSwitchDeleteSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_successful_operation));
        // The timer area closes only after the server confirms.
        isTimerOn = false;
        isTimerSaved = false;
        setTimerView();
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
