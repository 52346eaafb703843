/*
 * Changes the login password. onViewClicked checks the three fields in order and sends the old and
 * new password through the presenter. On success, submitModifyPasswordSuccess drops the stored
 * session values and starts the login screen in a fresh task. A failed check stops at a toast and
 * sends nothing.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerModifyPasswordComponent;
import com.pellerex.gpsantu.mvp.contract.ModifyPasswordContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.presenter.ModifyPasswordPresenter;

/**
 * @Description: 个人信息-修改登录密码; the session ends after a change and the login screen opens.
 */
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View {

    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_new_password_confirm)
    EditText edtNewPasswordConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_modify_password));
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // The keyboard is hidden first so it does not cover the toast or the result.
        hideKeyboard(edtNewPasswordConfirm);
        // Trimming means leading and trailing spaces never count as part of a password, and a
        // field of only spaces counts as empty.
        String oldPassword = edtOldPassword.getText().toString().trim();
        String newPassword = edtNewPassword.getText().toString().trim();
        // The checks run in this order and only the first failure is toasted. For example, empty
        // old and new passwords show only the old-password hint.
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showShort(getString(R.string.txt_input_old_password));
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(getString(R.string.txt_input_new_password));
            return;
        }
        // Only the new password is compared with its confirmation. The old one is checked just for
        // being filled in.
        if (!newPassword.equals(edtNewPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.txt_password_not_same));
            return;
        }
        ModifyPasswordPutBean.ParamsBean paramsBean = new ModifyPasswordPutBean.ParamsBean();
        paramsBean.setOld_pwd(oldPassword);
        paramsBean.setNew_pwd(newPassword);
        ModifyPasswordPutBean putBean = new ModifyPasswordPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("ModifyPass");
        putBean.setModule("user");
        // With no presenter, the click does nothing after the checks pass.
        if (getPresenter() != null) getPresenter().submitModifyPassword(putBean);
    }

    /**
     * Ends the session as the forced logout does and opens the login screen.
     */
    @Override
    public void submitModifyPasswordSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_modify_password_success));
        // These keys hold the stored session, push and family values. Once they are removed, the
        // login screen starts with no user.
        MyApplication.getMMKVUtils().remove("user_sid");
        MyApplication.getMMKVUtils().remove("push_switch");
        MyApplication.getMMKVUtils().remove("user_login_type");
        MyApplication.getMMKVUtils().remove("family_sid");
        MyApplication.getMMKVUtils().remove("push_family");
        MyApplication.getMMKVUtils().remove("family_auth");
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK ends every activity in the task, this one included, so Back
        // cannot return to a screen of the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(intent);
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
