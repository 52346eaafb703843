/*
 * Edits the user's push settings: a message push switch, plus a do-not-disturb switch with start
 * and end times. The message push icon is first set from the locally stored "push_switch" flag and
 * then corrected by the uid info request. Tapping that icon sends the new value at once, but the
 * icon and the stored flag change only in submitPushSwitchSuccess. The do-not-disturb switch and
 * its times change only the screen until confirm sends all three together. Both kinds of save use
 * the same request builder, and the isClick flag tells the success callback which kind finished.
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
import com.pellerex.gpsantu.di.component.DaggerPushSwitchComponent;
import com.pellerex.gpsantu.mvp.contract.PushSwitchContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.UidInfoResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.UidInfoPutBean;
import com.pellerex.gpsantu.mvp.presenter.PushSwitchPresenter;

/**
 * @Description: 消息推送设置: message push on/off is sent at once; the do-not-disturb switch and its
 * period are sent with the confirm button.
 */
public class PushSwitchActivity extends BaseActivity<PushSwitchPresenter> implements PushSwitchContract.View {

    @BindView(R.id.iv_message_push)
    ImageView ivMessagePush;
    @BindView(R.id.iv_do_not_disturb_push)
    ImageView ivDoNotDisturbPush;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_do_not_disturb_mode_hint)
    TextView tvDoNotDisturbModeHint;
    @BindView(R.id.ll_do_not_disturb_mode)
    LinearLayout llDoNotDisturbMode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPushSwitchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_switch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_push_setting));
        // This shows the cached value at once, before the server answer; anything other than "1",
        // including a missing key, shows the switch as off.
        ivMessagePush.setSelected("1".equals(MyApplication.getMMKVUtils().getString("push_switch", "")));
        // Do-not-disturb starts off, with its time rows hidden, until getUidInfoSuccess applies
        // the server value.
        onDoNotDisturbChange(false);
        UidInfoPutBean putBean = new UidInfoPutBean();
        // The uid info request carries an empty params object.
        putBean.setParams(new UidInfoPutBean.ParamsBean());
        putBean.setFunc(ModuleValueService.Fuc_For_Uid_Info);
        putBean.setModule(ModuleValueService.Module_For_Uid_Info);
        if (getPresenter() != null) getPresenter().getUidInfo(putBean);
    }

    @OnClick({R.id.iv_message_push, R.id.iv_do_not_disturb_push, R.id.ll_start_time, R.id.ll_end_time, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message_push:
                // The push settings travel in ModifyPasswordPutBean.ParamsBean; this request sets
                // only push_switch.
                ModifyPasswordPutBean.ParamsBean paramsBean = new ModifyPasswordPutBean.ParamsBean();
                // The opposite of the current state is sent: a selected icon sends "0" with
                // isChecked false, and an unselected one sends "1" with isChecked true. The icon
                // itself is left unchanged until success.
                paramsBean.setPush_switch(ivMessagePush.isSelected() ? "0" : "1");
                submitPushSwitch(paramsBean, !ivMessagePush.isSelected(), true);
                break;
            case R.id.iv_do_not_disturb_push:
                // This toggle only changes the screen; nothing is sent until confirm is pressed.
                onDoNotDisturbChange(!ivDoNotDisturbPush.isSelected());
                break;
            case R.id.ll_start_time:
                onSelectTime(tvStartTime);
                break;
            case R.id.ll_end_time:
                onSelectTime(tvEndTime);
                break;
            case R.id.btn_confirm:
                ModifyPasswordPutBean.ParamsBean disturbBean = new ModifyPasswordPutBean.ParamsBean();
                disturbBean.setDisturb_switch(ivDoNotDisturbPush.isSelected() ? "1" : "0");
                // The times are sent as the labels show them, in the HH:mm form that onSelectTime
                // writes.
                disturbBean.setDisturb_start_time(tvStartTime.getText().toString());
                disturbBean.setDisturb_end_time(tvEndTime.getText().toString());
                // isClick is false here, so success only shows a toast and does not touch the
                // message push state.
                submitPushSwitch(disturbBean, ivDoNotDisturbPush.isSelected(), false);
                break;
        }
    }

    private void onDoNotDisturbChange(boolean isOn) {
        ivDoNotDisturbPush.setSelected(isOn);
        // The period rows and the hint are shown only while do-not-disturb is on.
        llDoNotDisturbMode.setVisibility(isOn ? View.VISIBLE : View.GONE);
        tvDoNotDisturbModeHint.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    private void onSelectTime(TextView tvTime) {
        // The label text must be "hours:minutes" with both parts numeric, because the picker's
        // starting time is parsed from it.
        String[] time = tvTime.getText().toString().split(":");
        // The chosen time is written back zero-padded in 24-hour form; for example, 7 and 5 become
        // "07:05".
        new TimePickerDialog(this, (picker, hourOfDay, minute) ->
                tvTime.setText(String.format("%02d:%02d", hourOfDay, minute)),
                Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
    }

    private void submitPushSwitch(ModifyPasswordPutBean.ParamsBean paramsBean, boolean isChecked, boolean isClick) {
        ModifyPasswordPutBean putBean = new ModifyPasswordPutBean();
        putBean.setParams(paramsBean);
        // Both save paths use func "SetPushSwitch" in module "user".
        putBean.setFunc("SetPushSwitch");
        putBean.setModule("user");
        if (getPresenter() != null) getPresenter().submitPushSwitch(putBean, isChecked, isClick);
    }

    @Override
    public void getUidInfoSuccess(UidInfoResultBean resultBean) {
        ivMessagePush.setSelected("1".equals(resultBean.getPush_switch()));
        // The server value replaces the cached flag, so the next launch starts from it.
        MyApplication.getMMKVUtils().put("push_switch", resultBean.getPush_switch());
        // Empty server times keep whatever the labels already show.
        if (!TextUtils.isEmpty(resultBean.getDisturb_start_time()))
            tvStartTime.setText(resultBean.getDisturb_start_time());
        if (!TextUtils.isEmpty(resultBean.getDisturb_end_time()))
            tvEndTime.setText(resultBean.getDisturb_end_time());
        onDoNotDisturbChange("1".equals(resultBean.getDisturb_switch()));
    }

    /**
     * isClick: the message push switch was tapped (its icon and the stored flag follow); otherwise
     * the do-not-disturb settings were saved.
     */
    @Override
    public void submitPushSwitchSuccess(boolean isChecked, boolean isClick) {
        if (isClick) {
            ivMessagePush.setSelected(isChecked);
            MyApplication.getMMKVUtils().put("push_switch", isChecked ? "1" : "0");
        } else {
            ToastUtils.showShort(getString(R.string.txt_push_set_success));
        }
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
