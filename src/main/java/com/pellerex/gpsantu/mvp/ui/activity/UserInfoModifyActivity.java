/*
 * Edits one login account's nickname, email and role. initData fills the form from the Intent
 * extras account, nickname, email and role. The role picker changes only the role field. Save
 * builds a put bean that the presenter submits. The familyid and account extras are read again at
 * save time rather than kept in fields, so the starting screen must supply both. On success,
 * submitModifyUserInfoSuccess ends the screen with RESULT_OK so the caller can tell that the edit
 * went through.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerUserInfoModifyComponent;
import com.pellerex.gpsantu.mvp.contract.UserInfoModifyContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.presenter.UserInfoModifyPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改账号信息: nickname, email and role of one login account of a sub-account.
 */
public class UserInfoModifyActivity extends BaseActivity<UserInfoModifyPresenter> implements UserInfoModifyContract.View {

    @BindView(R.id.edt_nike_name)
    ClearEditText edtNikeName;
    @BindView(R.id.edt_email)
    ClearEditText edtEmail;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Role code sent to the platform. It starts from the role extra and is replaced only by the
     * picker, so it goes out unchanged if the user never opens the picker.
     */
    private String role;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoModifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("account"));
        edtNikeName.setText(getIntent().getStringExtra("nickname"));
        edtEmail.setText(getIntent().getStringExtra("email"));
        role = getIntent().getStringExtra("role");
        // The label is set from the code through AddAccountActivity.roleName, as it is after each
        // pick, so the label and the field always show the same role.
        tvAuthor.setText(AddAccountActivity.roleName(this, role));
    }

    @OnClick({R.id.tv_author, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_author:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.txt_account_role)
                        .setItems(R.array.account_roles, (dialog, which) -> {
                            // The tapped item's position indexes AddAccountActivity.ROLES, so
                            // R.array.account_roles must list roles in the same order as ROLES;
                            // picking the second item stores ROLES[1].
                            role = AddAccountActivity.ROLES[which];
                            tvAuthor.setText(AddAccountActivity.roleName(this, role));
                        })
                        .show();
                break;
            case R.id.btn_save:
                hideKeyboard(edtNikeName);
                ModifyPasswordPutBean.ParamsBean paramsBean = new ModifyPasswordPutBean.ParamsBean();
                paramsBean.setFamilyid(getIntent().getStringExtra("familyid"));
                paramsBean.setAccount(getIntent().getStringExtra("account"));
                // Nickname and email are trimmed, so "  abc " is sent as "abc"; empty fields go
                // out as empty strings with no check here.
                paramsBean.setNickname(edtNikeName.getText().toString().trim());
                paramsBean.setEmail(edtEmail.getText().toString().trim());
                paramsBean.setRole(role);
                ModifyPasswordPutBean putBean = new ModifyPasswordPutBean();
                putBean.setParams(paramsBean);
                putBean.setFunc(ModuleValueService.Fuc_For_Set_Account);
                putBean.setModule(ModuleValueService.Module_For_Set_Account);
                // With no presenter attached nothing is sent, and the screen stays open without a
                // message.
                if (getPresenter() != null) getPresenter().submitModifyUserInfo(putBean);
                break;
        }
    }

    @Override
    public void submitModifyUserInfoSuccess(BaseBean baseBean) {
        ToastUtils.showShort(getString(R.string.txt_modify_success));
        // RESULT_OK is set before finishing so the caller's onActivityResult receives it.
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of showing an empty snackbar.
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
