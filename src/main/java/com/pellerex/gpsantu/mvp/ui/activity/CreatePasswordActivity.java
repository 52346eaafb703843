/*
 * Collects a password twice, checks it, and sends it as one register request through the
 * presenter, together with the phone number, zone and code carried in from the screen before.
 * newInstance stores those three values as Intent extras under the keys "phone", "phoneZone" and
 * "code", and initData reads them back under the same keys, so the two must change together. The
 * presenter answers through submitRegisterSuccess, which on errcode 0 clears the whole task and
 * opens the login screen.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerCreatePasswordComponent;
import com.pellerex.gpsantu.mvp.contract.CreatePasswordContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.RegisterPutBean;
import com.pellerex.gpsantu.mvp.presenter.CreatePasswordPresenter;

/**
 * @Description: 注册-设置密码: registers the phone and code of the step before with the password
 * given here.
 */
public class CreatePasswordActivity extends BaseActivity<CreatePasswordPresenter> implements CreatePasswordContract.View {

    private EditText edtPassword;
    private EditText edtPasswordConfirm;
    private String mPhone;
    private String mPhoneZone;
    private String mCode;

    /**
     * Built on the application context, so any caller can create it without an Activity at hand;
     * the extra keys here must match the ones read in initData.
     */
    public static Intent newInstance(String phone, String phoneZone, String code) {
        Intent intent = new Intent(MyApplication.getMyApp(), CreatePasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneZone", phoneZone);
        intent.putExtra("code", code);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The generated Dagger component takes this activity as the View and injects the presenter
        // that getPresenter returns; submitRegister still checks that presenter for null before
        // use.
        DaggerCreatePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_create_password));
        // A missing extra reads as null and is put into the request as null; nothing on this
        // screen checks these three values.
        mPhone = getIntent().getStringExtra("phone");
        mPhoneZone = getIntent().getStringExtra("phoneZone");
        mCode = getIntent().getStringExtra("code");
        edtPassword = findViewById(R.id.edt_password);
        edtPasswordConfirm = findViewById(R.id.edt_password_confirm);
        // The keyboard is hidden first, so it is down whether the request goes out or a validation
        // toast is shown.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            hideKeyboard(edtPasswordConfirm);
            submitRegister();
        });
    }

    private void submitRegister() {
        // Both fields are trimmed before they are compared, so "abc " and "abc" count as the same
        // password, and spaces at either end are never sent.
        String password = edtPassword.getText().toString().trim();
        String confirm = edtPasswordConfirm.getText().toString().trim();
        // Only the password is tested for emptiness; an empty confirm field with a non-empty
        // password fails at the equality check below instead.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getString(R.string.txt_input_password));
            return;
        }
        if (!password.equals(confirm)) {
            ToastUtils.showShort(getString(R.string.txt_password_not_same));
            return;
        }
        // The params carry phone, zone, code and password, and the outer bean adds the module and
        // func constants from ModuleValueService that name the register call.
        RegisterPutBean.ParamsBean paramsBean = new RegisterPutBean.ParamsBean();
        paramsBean.setPhone(mPhone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setCode(mCode);
        paramsBean.setPassword(password);
        RegisterPutBean putBean = new RegisterPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Register);
        putBean.setModule(ModuleValueService.Module_For_Register);
        // With no presenter injected the request is silently skipped, and the user sees no toast.
        if (getPresenter() != null) getPresenter().submitRegister(putBean);
    }

    @Override
    public void getPhoneAreaSuccess(PhoneAreaResultBean resultBean) {
    }

    @Override
    public void getPhoneCodeSuccess(PhoneCodeResultBean phoneCodeResultBean) {
    }

    /**
     * A wrong code (errcode 269877302, not toasted globally) is told here; the new account logs in
     * from the login screen.
     */
    @Override
    public void submitRegisterSuccess(RegisterResultBean resultBean) {
        // On errcode 0 the login screen starts with NEW_TASK and CLEAR_TASK, which removes every
        // activity in the task, so Back cannot return to the registration steps.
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
    public void showMessage(String message) {
        // checkNotNull throws on a null message rather than showing an empty snackbar.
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
