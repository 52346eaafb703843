/*
 * Signs the user in with either an account name or a device IMEI plus a password, and checks for a
 * newer app version when the screen opens. loginType is set by the two tabs through
 * onLoginTypeChange. It decides both the input hint and the type sent with the login request. A
 * successful login writes the session keys to MMKV storage, opens MainActivity and finishes this
 * screen. The one-tap bind callback reuses that same path with a result built from its own
 * response.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mob.secverify.SecVerify;
import com.pellerex.gpsantu.BuildConfig;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerLoginComponent;
import com.pellerex.gpsantu.mvp.contract.LoginContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.bean.LoginResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoginPutBean;
import com.pellerex.gpsantu.mvp.presenter.LoginPresenter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.CustomizeUtils;

/**
 * @Description: 登录: account or device (IMEI) login, and the update check.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    private TextView tvAccountLogin;
    private TextView tvDeviceLogin;
    private EditText edtAccount;
    private EditText edtPassword;
    /**
     * Mirrors the selected tab. initData also resets it to the account tab, so both start out the
     * same.
     */
    private String loginType = ModuleValueService.Login_Account;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_login));
        tvAccountLogin = findViewById(R.id.tv_account_login);
        tvDeviceLogin = findViewById(R.id.tv_device_login);
        edtAccount = findViewById(R.id.edt_account);
        edtPassword = findViewById(R.id.edt_password);
        Button btnLogin = findViewById(R.id.btn_login);
        TextView tvOneKeyLogin = findViewById(R.id.tv_one_key_login);
        tvAccountLogin.setOnClickListener(this);
        tvDeviceLogin.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        // Registration and password reset open other screens and leave this one running.
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        // One-tap login is offered only where the operator's service answers.
        if (SecVerify.isVerifySupport()) {
            SecVerify.setUiSettings(CustomizeUtils.customizeUi());
            tvOneKeyLogin.setVisibility(View.VISIBLE);
        } else {
            tvOneKeyLogin.setVisibility(View.GONE);
        }
        // Selects the account tab so the tabs' selected state and the hint match loginType from
        // the start.
        onLoginTypeChange(ModuleValueService.Login_Account);
        // The update check runs every time the screen is created, separately from logging in.
        getAppUpdate();
    }

    private void getAppUpdate() {
        CheckAppUpdatePutBean.ParamsBean paramsBean = new CheckAppUpdatePutBean.ParamsBean();
        // Sends the running version name and platform so the server can decide whether an update
        // exists.
        paramsBean.setVersion(BuildConfig.VERSION_NAME);
        paramsBean.setPlatform(ModuleValueService.Login_Platform_Type);
        CheckAppUpdatePutBean putBean = new CheckAppUpdatePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_App_Version);
        putBean.setModule(ModuleValueService.Module_For_App_Version);
        if (getPresenter() != null) getPresenter().getAppUpdate(putBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_account_login:
                onLoginTypeChange(ModuleValueService.Login_Account);
                break;
            case R.id.tv_device_login:
                onLoginTypeChange(ModuleValueService.Login_Device);
                break;
            case R.id.btn_login:
                hideKeyboard(edtPassword);
                submitLogin();
                break;
            case R.id.tv_register:
                // Codes are sent by SMS in China; elsewhere the account is an e-mail address.
                launchActivity(new Intent(this, ConstantValue.isChina() ? RegisterActivity.class : RegisterForeignActivity.class));
                break;
            case R.id.tv_forget_password:
                launchActivity(ForgetPasswordActivity.newInstance());
                break;
        }
    }

    private void onLoginTypeChange(String type) {
        loginType = type;
        // Any type other than Login_Account is shown as device login: the device tab is selected
        // and the IMEI hint is used.
        boolean isAccount = ModuleValueService.Login_Account.equals(type);
        tvAccountLogin.setSelected(isAccount);
        tvDeviceLogin.setSelected(!isAccount);
        edtAccount.setHint(isAccount ? R.string.txt_input_account : R.string.txt_input_imei);
    }

    private void submitLogin() {
        // Both inputs are trimmed, so a password of only spaces counts as empty, and surrounding
        // spaces are never sent.
        String account = edtAccount.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        // The account is checked before the password, so only one toast shows at a time. In device
        // mode the toast asks for the IMEI instead of the account.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(getString(ModuleValueService.Login_Account.equals(loginType)
                    ? R.string.txt_input_account : R.string.txt_input_imei));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getString(R.string.txt_input_password));
            return;
        }
        LoginPutBean.ParamsBean paramsBean = new LoginPutBean.ParamsBean();
        // Tells the server whether account holds an account name or an IMEI.
        paramsBean.setType(loginType);
        paramsBean.setAccount(account);
        paramsBean.setPassword(password);
        paramsBean.setPlatform(ModuleValueService.Login_Platform_Type);
        LoginPutBean putBean = new LoginPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Login);
        putBean.setModule(ModuleValueService.Module_For_Login);
        if (getPresenter() != null) getPresenter().submitLogin(putBean);
    }

    /**
     * Stores the session keys that requests and the forced logout read, then opens the main screen.
     */
    @Override
    public void submitLoginSuccess(LoginResultBean resultBean) {
        // The sid is saved under both user_sid and family_sid_login. The login type saved is
        // whichever tab is selected at this moment.
        MyApplication.getMMKVUtils().put("user_sid", resultBean.getSid());
        MyApplication.getMMKVUtils().put("user_login_type", loginType);
        MyApplication.getMMKVUtils().put("push_switch", resultBean.getPush_switch());
        MyApplication.getMMKVUtils().put("family_auth", resultBean.getAuth());
        MyApplication.getMMKVUtils().put("family_sid_login", resultBean.getSid());
        MyApplication.getMMKVUtils().put("family_name_login", resultBean.getName());
        // Drops family_sid and family_name, so no values stored under those keys before this login
        // remain.
        MyApplication.getMMKVUtils().remove("family_sid");
        MyApplication.getMMKVUtils().remove("family_name");
        // MainActivity is started before this screen finishes, so back from the main screen does
        // not return to login.
        launchActivity(new Intent(this, MainActivity.class));
        killMyself();
    }

    @Override
    public void getAppUpdateSuccess(CheckAppUpdateBean resultBean) {
        // Any update value other than 1 shows nothing.
        if (resultBean.getUpdate() != 1) return;
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.txt_new_version) + resultBean.getVersion())
                .setMessage(resultBean.getContent())
                .setNegativeButton(R.string.txt_cancel, null)
                .setPositiveButton(R.string.txt_update, (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultBean.getUrl()))))
                .show();
    }

    /**
     * The phone bound through one-tap sign-in logs in with the returned session.
     */
    @Override
    public void submitBindMobileSuccess(RegisterResultBean resultBean, boolean isUnBind) {
        // Only sid and name are copied. push_switch and auth stay at whatever a fresh
        // LoginResultBean holds, and those values are what submitLoginSuccess stores.
        LoginResultBean loginResultBean = new LoginResultBean();
        loginResultBean.setSid(resultBean.getSid());
        loginResultBean.setName(resultBean.getName());
        submitLoginSuccess(loginResultBean);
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
