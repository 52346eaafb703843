/*
 * Registers an account by e-mail on one screen. The user first asks for a code sent to the
 * address, then submits the e-mail, the code and a password typed twice. The send button posts
 * only the e-mail; on success a countdown starts on that button, kept in a Disposable that is
 * replaced on each new send and disposed in onDestroy. Submitting checks the fields in a fixed
 * order and stops at the first failure with a toast, then sends all three values through the
 * presenter. submitRegisterSuccess reads errcode to choose between opening the login screen and
 * showing a code error.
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
import com.pellerex.gpsantu.di.component.DaggerRegisterForeignComponent;
import com.pellerex.gpsantu.mvp.contract.RegisterForeignContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.EmailCodePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RegisterPutBean;
import com.pellerex.gpsantu.mvp.presenter.RegisterForeignPresenter;
import com.pellerex.gpsantu.mvp.utils.CodeCountDown;

import io.reactivex.disposables.Disposable;

/**
 * @Description: 境外注册: the account is an e-mail address, verified with a code sent to it.
 */
public class RegisterForeignActivity extends BaseActivity<RegisterForeignPresenter> implements RegisterForeignContract.View, View.OnClickListener {

    private EditText edtEmail;
    private EditText edtCode;
    private TextView tvSendCode;
    private EditText edtPassword;
    private EditText edtPasswordConfirm;
    /**
     * Countdown on the send-code button; null until a code has been sent.
     */
    private Disposable disposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before any click: without it getPresenter() is null and requests are skipped.
        DaggerRegisterForeignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register_foreign;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_register));
        edtEmail = findViewById(R.id.edt_email);
        edtCode = findViewById(R.id.edt_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        edtPassword = findViewById(R.id.edt_password);
        edtPasswordConfirm = findViewById(R.id.edt_password_confirm);
        tvSendCode.setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                getEmailCode();
                break;
            case R.id.btn_register:
                // The keyboard is hidden before the checks so that a toast is visible.
                hideKeyboard(edtPasswordConfirm);
                submitRegister();
                break;
        }
    }

    private void getEmailCode() {
        String email = edtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(getString(R.string.txt_input_email));
            return;
        }
        EmailCodePutBean.ParamsBean paramsBean = new EmailCodePutBean.ParamsBean();
        paramsBean.setEmail(email);
        EmailCodePutBean putBean = new EmailCodePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Email_Code);
        putBean.setModule(ModuleValueService.Module_For_Email_Code);
        // The countdown waits for getEmailCodeSuccess, so a failed send leaves the button usable.
        if (getPresenter() != null) getPresenter().getEmailCode(putBean);
    }

    private void submitRegister() {
        String email = edtEmail.getText().toString().trim();
        String code = edtCode.getText().toString().trim();
        // The password is trimmed like the other fields, so leading or trailing spaces are never
        // sent; the confirm field is trimmed too before the comparison.
        String password = edtPassword.getText().toString().trim();
        // Checks run in order: e-mail, code, password, match. Only the first failing one shows a
        // toast; for example, an empty code together with mismatched passwords shows only the code
        // message.
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(getString(R.string.txt_input_email));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.txt_input_code));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getString(R.string.txt_input_password));
            return;
        }
        // The confirm value is used only for this comparison and is never sent.
        if (!password.equals(edtPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.txt_password_not_same));
            return;
        }
        RegisterPutBean.ParamsBean paramsBean = new RegisterPutBean.ParamsBean();
        paramsBean.setEmail(email);
        paramsBean.setCode(code);
        paramsBean.setPassword(password);
        RegisterPutBean putBean = new RegisterPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Register);
        putBean.setModule(ModuleValueService.Module_For_Register);
        if (getPresenter() != null) getPresenter().submitRegister(putBean);
    }

    @Override
    public void getEmailCodeSuccess(BaseBean baseBean) {
        ToastUtils.showShort(getString(R.string.errcode_success));
        // Replaces any running countdown, so a resend never leaves two timers on one button.
        if (disposable != null) disposable.dispose();
        disposable = CodeCountDown.start(tvSendCode);
    }

    @Override
    public void submitRegisterSuccess(RegisterResultBean resultBean) {
        // errcode 0 means the account was created. The login screen then opens as the only
        // activity of a fresh task, so Back does not return to registration.
        if (resultBean.getErrcode() == 0) {
            ToastUtils.showShort(getString(R.string.txt_register_success));
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchActivity(intent);
        } else if (resultBean.getErrcode() == 269877302) {
            ToastUtils.showShort(getString(R.string.txt_code_error));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer touches the button after destruction.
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
