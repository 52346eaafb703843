/*
 * Sends an SMS code to the number chosen on the previous screen, then submits that code to bind
 * the number. The number and zone come from intent extras and are reused by both requests: the
 * code request, and the BindPhone request to the user module. Both go through the presenter and
 * report back in getPhoneCodeSuccess and submitBindMobileSuccess. A successful code request starts
 * a countdown on the send label; its Disposable is kept in a field, replaced on each new send and
 * disposed in onDestroy. Views are looked up in initData, so that method must run before any click
 * arrives.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerBindMobileNextComponent;
import com.pellerex.gpsantu.mvp.contract.BindMobileNextContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;
import com.pellerex.gpsantu.mvp.presenter.BindMobileNextPresenter;
import com.pellerex.gpsantu.mvp.utils.CodeCountDown;
import com.pellerex.gpsantu.mvp.weiget.PhoneModifyDialog;

import io.reactivex.disposables.Disposable;

/**
 * @Description: 绑定手机号码-验证码: binds the number of the step before with the SMS code sent to it.
 */
public class BindMobileNextActivity extends BaseActivity<BindMobileNextPresenter> implements BindMobileNextContract.View, View.OnClickListener {

    /**
     * Code type sent with SendModeCode for binding a phone.
     */
    public static final int CODE_TYPE_BIND = 3;

    /**
     * Looked up by id in initData rather than bound by annotation, and null until then.
     */
    private EditText edtCode;
    private TextView tvSendCode;
    private String mPhone;
    private String mPhoneZone;
    /**
     * The countdown running on the send-code label; at most one is kept alive.
     */
    private Disposable disposable;

    public static Intent newInstance(String phone, String phoneZone) {
        Intent intent = new Intent(MyApplication.getMyApp(), BindMobileNextActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneZone", phoneZone);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindMobileNextComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_mobile_next;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_bind_phone));
        mPhone = getIntent().getStringExtra("phone");
        mPhoneZone = getIntent().getStringExtra("phoneZone");
        ((TextView) findViewById(R.id.tv_phone)).setText("+" + mPhoneZone + " " + mPhone);
        edtCode = findViewById(R.id.edt_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvSendCode.setOnClickListener(this);
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                getPhoneCode();
                break;
            case R.id.btn_bind:
                hideKeyboard(edtCode);
                submitBindMobile();
                break;
        }
    }

    /**
     * Sends the same phone and zone that submitBindMobile later pairs with the code, so the code
     * is issued for the number being bound.
     */
    private void getPhoneCode() {
        PhoneCodePutBean.ParamsBean paramsBean = new PhoneCodePutBean.ParamsBean();
        paramsBean.setPhone(mPhone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setType(CODE_TYPE_BIND);
        PhoneCodePutBean putBean = new PhoneCodePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Phone_Code);
        putBean.setModule(ModuleValueService.Module_For_Phone_Code);
        if (getPresenter() != null) getPresenter().getPhoneCode(putBean);
    }

    private void submitBindMobile() {
        String code = edtCode.getText().toString().trim();
        // An empty code is caught locally; whether a code is correct is known only from the
        // server's error code.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.txt_input_code));
            return;
        }
        ModifyPasswordPutBean.ParamsBean paramsBean = new ModifyPasswordPutBean.ParamsBean();
        paramsBean.setPhone(mPhone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setCode(code);
        ModifyPasswordPutBean putBean = new ModifyPasswordPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("BindPhone");
        putBean.setModule("user");
        // Unlike the password flow, only the request body is passed to the presenter.
        if (getPresenter() != null) getPresenter().submitBindMobile(putBean);
    }

    @Override
    public void getPhoneCodeSuccess(PhoneCodeResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.errcode_success));
        // Disposing the previous countdown first keeps two timers from writing to the same label
        // when a code is requested again.
        if (disposable != null) disposable.dispose();
        disposable = CodeCountDown.start(tvSendCode);
    }

    /**
     * 269877302 (wrong code) and 269877295 (number bound elsewhere) are not toasted globally.
     */
    @Override
    public void submitBindMobileSuccess(BaseBean baseBean) {
        // Any other non-zero code keeps the screen open with no handling here.
        if (baseBean.getErrcode() == 0) {
            ToastUtils.showShort(getString(R.string.txt_bind_success));
            killMyself();
        } else if (baseBean.getErrcode() == 269877302) {
            // The screen stays open, so the code can be corrected and resubmitted.
            ToastUtils.showShort(getString(R.string.txt_code_error));
        } else if (baseBean.getErrcode() == 269877295) {
            new PhoneModifyDialog().show(getSupportFragmentManager(), "+" + mPhoneZone + " " + mPhone);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot update the label after the activity is destroyed.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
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
