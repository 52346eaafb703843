/*
 * Looks a SIM card up by the number typed in, which may be prefilled from the "number" intent
 * extra. The request button validates the field and sends the number through the presenter.
 * getSimDetailSuccess then passes the whole result as JSON to SimDetailInfoActivity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerSimDetailComponent;
import com.pellerex.gpsantu.mvp.contract.SimDetailContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.SimDetailResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.SimDetailPutBean;
import com.pellerex.gpsantu.mvp.presenter.SimDetailPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * SIM卡查询: looks a SIM card up by ICCID, number or device IMEI.
 */
public class SimDetailActivity extends BaseActivity<SimDetailPresenter> implements SimDetailContract.View {

    @BindView(R.id.edt_sim_number)
    EditText edtSimNumber;
    @BindView(R.id.btn_request)
    Button btnRequest;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies the presenter; without it the request in onViewClicked is skipped.
        DaggerSimDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sim_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_sim_detail));
        String number = getIntent().getStringExtra("number");
        // A missing or empty extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(number)) edtSimNumber.setText(number);
    }

    @OnClick(R.id.btn_request)
    public void onViewClicked(View view) {
        // Trimmed, so input of only spaces counts as empty and is not sent.
        String number = edtSimNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort(getString(R.string.txt_input_sim_number));
            return;
        }
        // The keyboard is hidden only after the input passes, so a toast for empty input appears
        // with the keyboard still open.
        hideKeyboard(edtSimNumber);
        SimDetailPutBean.ParamsBean paramsBean = new SimDetailPutBean.ParamsBean();
        paramsBean.setNumber(number);
        SimDetailPutBean putBean = new SimDetailPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_SIM_Detail);
        putBean.setModule(ModuleValueService.Module_For_SIM_Detail);
        // Without a presenter nothing is sent and no message is shown.
        if (getPresenter() != null) getPresenter().getSimDetail(putBean);
    }

    @Override
    public void getSimDetailSuccess(SimDetailResultBean simDetailResultBean) {
        Intent intent = new Intent(this, SimDetailInfoActivity.class);
        // The result travels as a JSON string under "sim". The receiving screen must read that key
        // and parse it as the same bean type.
        intent.putExtra("sim", new Gson().toJson(simDetailResultBean));
        launchActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // A null message is rejected here before it reaches the snackbar.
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
