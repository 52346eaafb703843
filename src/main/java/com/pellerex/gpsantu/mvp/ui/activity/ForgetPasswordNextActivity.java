/*
 * Takes the phone, zone and flag from the previous step through intent extras, requests an SMS
 * code for them and then submits the code with the new password through the presenter. A
 * successful code request starts a countdown on the send text, and its subscription is kept in
 * disposable, replaced on each new send and released on destroy. Local checks reject an empty
 * code, an empty password or a mismatched confirmation before any request is made. An errcode of 0
 * clears the task and opens the login screen, and the code error listed gets its own toast.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerForgetPasswordNextComponent;
import com.pellerex.gpsantu.mvp.contract.ForgetPasswordNextContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.ForgetPasswordResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.ForgetPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;
import com.pellerex.gpsantu.mvp.presenter.ForgetPasswordNextPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;
import com.pellerex.gpsantu.mvp.utils.CodeCountDown;

import io.reactivex.disposables.Disposable;

/**
 * Second step of password recovery: the SMS code sent to the phone of the first step and the new
 * password, for the login chosen there (flag).
 */
public class ForgetPasswordNextActivity extends BaseActivity<ForgetPasswordNextPresenter> implements ForgetPasswordNextContract.View {

    /**
     * Code type sent with SendModeCode for a password recovery.
     */
    public static final int CODE_TYPE_FIND_PASSWORD = 2;

    @BindView(R.id.edt_code)
    ClearEditText edtCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.edt_password)
    ClearEditText edtPassword;
    @BindView(R.id.edt_password_confirm)
    ClearEditText edtPasswordConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private String mPhone;
    private String mPhoneZone;
    private String mFlag;
    /**
     * Countdown subscription on tvSendCode; disposed before it is replaced so two countdowns never
     * drive the same view.
     */
    private Disposable disposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPasswordNextComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password_next;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_retrieve_password));
        mPhone = getIntent().getStringExtra("phone");
        mPhoneZone = getIntent().getStringExtra("phoneZone");
        // Any of these extras is null when the caller leaves it out; flag is optional and only
        // sent when non-empty.
        mFlag = getIntent().getStringExtra("flag");
    }

    @OnClick({R.id.tv_send_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                getPhoneCode();
                break;
            case R.id.btn_confirm:
                hideKeyboard(edtPasswordConfirm);
                submitForgetPassword();
                break;
        }
    }

    /**
     * Requests an SMS code for the phone and zone of the first step with the recovery code type;
     * the result arrives in getPhoneCodeSuccess.
     */
    private void getPhoneCode() {
        PhoneCodePutBean.ParamsBean paramsBean = new PhoneCodePutBean.ParamsBean();
        paramsBean.setPhone(mPhone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setType(CODE_TYPE_FIND_PASSWORD);
        PhoneCodePutBean putBean = new PhoneCodePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Phone_Code);
        putBean.setModule(ModuleValueService.Module_For_Phone_Code);
        if (getPresenter() != null) getPresenter().getPhoneCode(putBean);
    }

    private void submitForgetPassword() {
        // Both fields are trimmed, so whitespace-only input counts as empty and spaces around the
        // password are never sent.
        String code = edtCode.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.txt_input_code));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getString(R.string.txt_input_new_password));
            return;
        }
        // The confirmation is trimmed the same way and must match exactly, case included.
        if (!password.equals(edtPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.txt_password_not_same));
            return;
        }
        // Same request as the first step, now with the code received and the new password.
        ForgetPasswordPutBean.ParamsBean paramsBean = new ForgetPasswordPutBean.ParamsBean();
        paramsBean.setCode(code);
        paramsBean.setKey("YOUR_API_KEY");
        paramsBean.setNew_pwd(password);
        paramsBean.setPhone(mPhone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setType(10);
        // When flag is empty the bean's flag is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(mFlag))
            paramsBean.setFlag(mFlag);
        ForgetPasswordPutBean putBean = new ForgetPasswordPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Forget_Password);
        putBean.setModule(ModuleValueService.Module_For_Forget_Password);
        // The reply arrives in submitForgetPasswordSuccess; with no presenter nothing is sent.
        if (getPresenter() != null) getPresenter().submitForgetPassword(putBean);
    }

    @Override
    public void getPhoneAreaSuccess(PhoneAreaResultBean resultBean) {
    }

    @Override
    public void getPhoneCodeSuccess(PhoneCodeResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.errcode_success));
        // A resend while a countdown runs stops the old one before starting the new.
        if (disposable != null) disposable.dispose();
        disposable = CodeCountDown.start(tvSendCode);
    }

    /**
     * A wrong code comes back as errcode 269877302, which is not toasted globally.
     */
    @Override
    public void submitForgetPasswordSuccess(ForgetPasswordResultBean resultBean) {
        // Any errcode other than 0 or the one below gets no message from this method.
        if (resultBean.getErrcode() == 0) {
            ToastUtils.showShort(getString(R.string.txt_modify_password_success));
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops this and the earlier recovery screens, so back cannot
            // return to them from login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchActivity(intent);
        } else if (resultBean.getErrcode() == 269877302) {
            ToastUtils.showShort(getString(R.string.txt_code_error));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the view is torn down.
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
