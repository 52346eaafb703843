/*
 * Lets the user put the current device into this location mode, either untimed or for a number of
 * minutes, and sends the choice through the presenter. initData reads the mode id and stored
 * duration from the launching intent. isTimed, flipped by the switch icon, decides both whether
 * the minutes field is editable and whether submitFlyMode adds a duration. On success the
 * application-wide mode id becomes this one and the activity returns RESULT_OK to its caller.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerFlyModeComponent;
import com.pellerex.gpsantu.mvp.contract.FlyModeContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.FlyModePresenter;

/**
 * @Description: 飞行模式: radio off, either until changed or for the minutes given (sent as
 * mode_type in seconds).
 */
public class FlyModeActivity extends BaseActivity<FlyModePresenter> implements FlyModeContract.View {

    @BindView(R.id.edt_min)
    EditText edtMin;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.btn_set)
    Button btnSet;

    /**
     * Mode id from the "mode_id" extra, 0 when absent; it is sent with every request and stored
     * app-wide on success.
     */
    private int modeId;
    /**
     * True when a duration is to be sent; only initData and the switch icon change it.
     */
    private boolean isTimed;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFlyModeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fly_mode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_fly_mode));
        modeId = getIntent().getIntExtra("mode_id", 0);
        // The "mode_type" extra is in seconds and is shown as whole minutes, so 300 shows 5 and
        // integer division turns 90 into 1.
        int modeType = getIntent().getIntExtra("mode_type", 0);
        // The duration shown is the device's own only while the device is in this mode.
        if (modeType > 0 && MyApplication.getMyApp().getModeId() == modeId) {
            isTimed = true;
            edtMin.setText(String.valueOf(modeType / 60));
        }
        // Called even when untimed so the icon starts off and the field starts disabled.
        setTimedView();
    }

    /**
     * Keeps the switch icon and the field's enabled state in step with isTimed; call it after
     * every change to isTimed.
     */
    private void setTimedView() {
        ivSwitch.setImageResource(isTimed ? R.drawable.icon_mode_switch_on : R.drawable.icon_mode_switch_off);
        edtMin.setEnabled(isTimed);
    }

    @OnClick({R.id.iv_switch, R.id.btn_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                isTimed = !isTimed;
                setTimedView();
                break;
            case R.id.btn_set:
                hideKeyboard(edtMin);
                submitFlyMode();
                break;
        }
    }

    private void submitFlyMode() {
        DeviceModeSetPutBean.ParamsBean params = new DeviceModeSetPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        params.setMode_id(modeId);
        if (isTimed) {
            String min = edtMin.getText().toString().trim();
            // Empty text or a value of zero or less stops the request with a toast, so a timed
            // mode never goes out without a positive duration.
            if (TextUtils.isEmpty(min) || Integer.parseInt(min) <= 0) {
                ToastUtils.showShort(getString(R.string.txt_fly_mode_input_min));
                return;
            }
            // Minutes become seconds, so 5 is sent as 300; when untimed mode_type is never set and
            // keeps the bean's default.
            params.setMode_type(Integer.parseInt(min) * 60);
        }

        DeviceModeSetPutBean putBean = new DeviceModeSetPutBean();
        putBean.setFunc("SetLocMode");
        putBean.setModule("loc");
        putBean.setParams(params);
        // With no presenter the request is silently skipped.
        if (getPresenter() != null) getPresenter().submitLocationMode(putBean);
    }

    @Override
    public void submitLocationModeSuccess(BaseBean bean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // Recording this id lets the check in initData show the device's duration the next time
        // this screen opens.
        MyApplication.getMyApp().setModeId(modeId);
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
