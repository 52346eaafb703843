/*
 * Lets the user cut or restore the current vehicle's fuel and power relay. Each row first opens a
 * confirmation dialog. Only on confirm does submitOilElectricity send the device and state through
 * the presenter, and a successful answer shows a toast. Cancelling sends nothing, and the screen
 * keeps no record of which state was last sent.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.pellerex.gpsantu.di.component.DaggerOilElectricityControlComponent;
import com.pellerex.gpsantu.mvp.contract.OilElectricityControlContract;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.OilElectricityPutBean;
import com.pellerex.gpsantu.mvp.presenter.OilElectricityControlPresenter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

/**
 * @Description: 断油断电: cut (state 1) or restore (state 0) the vehicle's fuel/power relay.
 */
public class OilElectricityControlActivity extends BaseActivity<OilElectricityControlPresenter> implements OilElectricityControlContract.View {

    @BindView(R.id.oil_regain)
    LinearLayout oilRegain;
    @BindView(R.id.oil_cut)
    LinearLayout oilCut;
    @BindView(R.id.tv_name)
    TextView tvName;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), OilElectricityControlActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOilElectricityControlComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_oil_electricity_control;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_oil_and_electricity_control));
        String name = MyApplication.getMyApp().getCarName();
        // The car name is shown when set; otherwise the device identifier from getSimei is shown.
        tvName.setText(TextUtils.isEmpty(name) ? MyApplication.getMyApp().getSimei() : name);
    }

    @OnClick({R.id.oil_regain, R.id.oil_cut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oil_regain:
                // Each row passes its state and its own warning text, and nothing is sent before
                // the dialog is confirmed.
                onConfirmOilElectricity(0, getString(R.string.txt_oil_regain_hint));
                break;
            case R.id.oil_cut:
                onConfirmOilElectricity(1, getString(R.string.txt_oil_cut_hint));
                break;
        }
    }

    private void onConfirmOilElectricity(int state, String alert) {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(alert);
        alertBean.setType(0);
        // The listener captures the state, so the command sent is the one chosen when this dialog
        // opened.
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                submitOilElectricity(state);
            }

            // Cancel does nothing here, so no request is made.
            @Override
            public void onCancel() {

            }
        });
    }

    private void submitOilElectricity(int state) {
        OilElectricityPutBean.ParamsBean params = new OilElectricityPutBean.ParamsBean();
        // The request targets the device currently held by MyApplication, read at send time rather
        // than when the screen opened.
        params.setSimei(MyApplication.getMyApp().getSimei());
        params.setState(state);
        OilElectricityPutBean putBean = new OilElectricityPutBean();
        // The device module's SetRelaySwitch function takes the identifier and the state.
        putBean.setFunc("SetRelaySwitch");
        putBean.setModule("device");
        putBean.setParams(params);
        // With no presenter, the confirmed command is dropped without any message.
        if (getPresenter() != null) getPresenter().submitOilElectricity(putBean);
    }

    @Override
    public void submitOilElectricitySuccess(BaseBean resultBean) {
        // Success only shows a toast. The screen keeps no relay state, so both rows stay usable
        // and either command can be sent again.
        ToastUtils.showShort(getString(R.string.txt_successful_operation));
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
