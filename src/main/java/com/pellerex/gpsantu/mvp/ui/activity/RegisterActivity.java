/*
 * Collects an area code, phone number and SMS code for registration, then hands them to the
 * password screen. initData wires the clicks and asks the presenter for the area-code list, which
 * arrives in getPhoneAreaSuccess and feeds the area dialog. Sending a code builds a request from
 * the phone, mPhoneZone and CODE_TYPE_REGISTER. On success a countdown starts on the send button,
 * and its Disposable is kept so it can be replaced or disposed in onDestroy. The next button only
 * checks that both fields are filled before launching CreatePasswordActivity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerRegisterComponent;
import com.pellerex.gpsantu.mvp.contract.RegisterContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;
import com.pellerex.gpsantu.mvp.presenter.RegisterPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;
import com.pellerex.gpsantu.mvp.utils.CodeCountDown;
import com.pellerex.gpsantu.mvp.weiget.PhoneAreaDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 注册: area code, phone and SMS code; the password is set on the next screen.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View, View.OnClickListener {

    /**
     * Code type sent with SendModeCode for a registration.
     */
    public static final int CODE_TYPE_REGISTER = 1;

    private TextView tvPhoneArea;
    private ClearEditText edtMobile;
    private ClearEditText edtCode;
    private TextView tvSendCode;
    /**
     * Area-code entries from the last successful load. The list is emptied and refilled on each
     * result, so it stays empty until the first load returns.
     */
    private final List<PhoneAreaResultBean.ItemsBean> phoneAreaBeans = new ArrayList<>();
    /**
     * Area code without the plus sign; the label adds it, so the default shows "+86". Only the
     * area dialog changes it, and it is sent as the zone in both the code request and the next
     * screen's intent.
     */
    private String mPhoneZone = "86";
    /**
     * Countdown on the send-code button; null until the first code has been sent.
     */
    private Disposable disposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection must run before getPresenter() is used. Without a presenter, every request
        // below is skipped silently by the null checks.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_register));
        tvPhoneArea = findViewById(R.id.tv_phone_area);
        edtMobile = findViewById(R.id.edt_mobile);
        edtCode = findViewById(R.id.edt_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        findViewById(R.id.ll_mobile_area).setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        // Shows the default zone before the list loads, so the label is never blank.
        tvPhoneArea.setText("+" + mPhoneZone);
        // The list is fetched at once so that the first tap on the area row can already open the
        // dialog.
        getPhoneArea();
    }

    private void getPhoneArea() {
        PhoneAreaPutBean putBean = new PhoneAreaPutBean();
        putBean.setFunc(ModuleValueService.Fuc_For_Phone_Area);
        putBean.setModule(ModuleValueService.Module_For_Phone_Area);
        putBean.setParams(new PhoneAreaPutBean.ParamsBean());
        if (getPresenter() != null) getPresenter().getPhoneArea(putBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mobile_area:
                // With no entries yet (the load failed or is still pending), the tap only retries
                // the load. The user must tap again after the result arrives to see the dialog.
                if (phoneAreaBeans.size() == 0) {
                    getPhoneArea();
                } else {
                    new PhoneAreaDialog().show(getSupportFragmentManager(), phoneAreaBeans, areacode -> {
                        // The picked code is turned into a string here, and the label is rebuilt
                        // from it with the plus sign.
                        mPhoneZone = "" + areacode;
                        tvPhoneArea.setText("+" + mPhoneZone);
                    });
                }
                break;
            case R.id.tv_send_code:
                getPhoneCode();
                break;
            case R.id.btn_next:
                // The keyboard is hidden before validation so that a toast or the next screen is
                // not covered.
                hideKeyboard(edtCode);
                toCreatePassword();
                break;
        }
    }

    private void getPhoneCode() {
        // Trimmed, so a field holding only spaces counts as empty.
        String phone = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.txt_input_phone));
            return;
        }
        PhoneCodePutBean.ParamsBean paramsBean = new PhoneCodePutBean.ParamsBean();
        paramsBean.setPhone(phone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setType(CODE_TYPE_REGISTER);
        PhoneCodePutBean putBean = new PhoneCodePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Phone_Code);
        putBean.setModule(ModuleValueService.Module_For_Phone_Code);
        // The countdown starts only in getPhoneCodeSuccess, so a failed request leaves the button
        // usable for a retry.
        if (getPresenter() != null) getPresenter().getPhoneCode(putBean);
    }

    private void toCreatePassword() {
        String phone = edtMobile.getText().toString().trim();
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.txt_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.txt_input_code));
            return;
        }
        // No server call happens on this step. Phone, zone and code travel in the intent and are
        // used on the password screen.
        launchActivity(CreatePasswordActivity.newInstance(phone, mPhoneZone, code));
    }

    @Override
    public void getPhoneAreaSuccess(PhoneAreaResultBean phoneAreaResultBean) {
        phoneAreaBeans.clear();
        // A null item list leaves the cache empty, so tapping the area row keeps retrying the
        // load.
        if (phoneAreaResultBean.getItems() != null) phoneAreaBeans.addAll(phoneAreaResultBean.getItems());
    }

    @Override
    public void getPhoneCodeSuccess(PhoneCodeResultBean phoneCodeResultBean) {
        ToastUtils.showShort(getString(R.string.errcode_success));
        // Disposing first stops two countdowns from writing to the same button when a code is sent
        // again.
        if (disposable != null) disposable.dispose();
        disposable = CodeCountDown.start(tvSendCode);
    }

    @Override
    public void submitRegisterSuccess(RegisterResultBean registerResultBean) {
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button once the activity is gone.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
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
