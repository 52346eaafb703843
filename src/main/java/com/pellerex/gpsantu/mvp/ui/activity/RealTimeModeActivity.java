/*
 * Reads and sets the current device's real-time location mode, which reports either on a timer in
 * seconds (type 1) or after a distance in metres (type 2). The field type holds the selected mode.
 * setTypeView draws it, and the taps, the server answer and the submitted request all go through
 * that field. The current mode is fetched on open, and confirm validates the number and sends it
 * together with type.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerRealTimeModeComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeModeContract;
import com.pellerex.gpsantu.mvp.model.bean.RealTimeModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModeSetPutBean;
import com.pellerex.gpsantu.mvp.presenter.RealTimeModePresenter;

/**
 * @Description: 实时定位模式: report every N seconds (type 1) or every N metres (type 2).
 */
public class RealTimeModeActivity extends BaseActivity<RealTimeModePresenter> implements RealTimeModeContract.View {

    /**
     * The numbers 1 and 2 are the values sent as the mode type and compared against the server's
     * type, so they must match the server's codes.
     */
    private static final int TYPE_TIMING = 1;
    private static final int TYPE_DISTANCE = 2;

    @BindView(R.id.iv_timing)
    ImageView ivTiming;
    @BindView(R.id.iv_fixed_distance)
    ImageView ivFixedDistance;
    /**
     * The field names swap "ll" for "rl"; these are the tap areas that select each mode.
     */
    @BindView(R.id.ll_distance)
    LinearLayout rlFixedDistance;
    @BindView(R.id.ll_time)
    LinearLayout rlTiming;
    @BindView(R.id.edt_value)
    EditText edtValue;

    /**
     * This defaults to timing until the server answer arrives.
     */
    private int type = TYPE_TIMING;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), RealTimeModeActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealTimeModeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_time_mode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_real_time_mode));
        setTypeView();
        getRealTimeMode();
    }

    /**
     * The mode query sends only the device simei, with func "GetRtlsMode" in module "loc".
     */
    private void getRealTimeMode() {
        RealTimeModePutBean.ParamsBean params = new RealTimeModePutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        RealTimeModePutBean putBean = new RealTimeModePutBean();
        putBean.setFunc("GetRtlsMode");
        putBean.setModule("loc");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().getRealTimeMode(putBean);
    }

    /**
     * The two icons and the input hint all follow type, so this must run after every change to
     * type.
     */
    private void setTypeView() {
        ivTiming.setImageResource(type == TYPE_TIMING ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
        ivFixedDistance.setImageResource(type == TYPE_DISTANCE ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
        edtValue.setHint(type == TYPE_TIMING ? R.string.txt_real_time_input_second : R.string.txt_real_time_input_metre);
    }

    @OnClick({R.id.ll_distance, R.id.ll_time, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching mode keeps the number already typed; only the hint and the icons change.
            case R.id.ll_distance:
                type = TYPE_DISTANCE;
                setTypeView();
                break;
            case R.id.ll_time:
                type = TYPE_TIMING;
                setTypeView();
                break;
            case R.id.btn_confirm:
                hideKeyboard(edtValue);
                submitRealTimeMode();
                break;
        }
    }

    private void submitRealTimeMode() {
        String value = edtValue.getText().toString().trim();
        // The value must parse as an int; empty input, or a value of 0 or less, shows the unit
        // hint for the current mode and sends nothing.
        if (TextUtils.isEmpty(value) || Integer.parseInt(value) <= 0) {
            ToastUtils.showShort(getString(type == TYPE_TIMING ? R.string.txt_real_time_input_second : R.string.txt_real_time_input_metre));
            return;
        }
        RealTimeModeSetPutBean.ParamsBean params = new RealTimeModeSetPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        // The mode sent is whichever was last chosen or loaded, with the value read in that mode's
        // unit.
        params.setType(type);
        params.setValue(Integer.parseInt(value));
        RealTimeModeSetPutBean putBean = new RealTimeModeSetPutBean();
        putBean.setFunc("SetRtlsMode");
        putBean.setModule("loc");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitRealTimeMode(putBean);
    }

    @Override
    public void getRealTimeModeSuccess(RealTimeModeResultBean resultBean) {
        // A server type other than 1 or 2 keeps the current mode, so the screen always shows one
        // of the two.
        if (resultBean.getType() == TYPE_TIMING || resultBean.getType() == TYPE_DISTANCE) {
            type = resultBean.getType();
        }
        // A value of 0 or less clears the input, so the hint shows; for example, 30 is shown as
        // "30".
        edtValue.setText(resultBean.getValue() > 0 ? String.valueOf(resultBean.getValue()) : "");
        // The view is redrawn after the answer, because type may have changed.
        setTypeView();
    }

    @Override
    public void submitRealTimeModeSuccess(BaseBean baseBean) {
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
