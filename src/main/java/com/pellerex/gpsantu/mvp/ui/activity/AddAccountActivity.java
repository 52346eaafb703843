/*
 * Collects a new login account, with an optional nickname and email and a role, for the
 * sub-account named in the intent. It then submits it through the presenter. The role is kept as a
 * server value from ROLES and shown through the matching entry of the account_roles string array.
 * On success the screen returns RESULT_OK and closes, which is what its caller reacts to.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pellerex.gpsantu.di.component.DaggerAddAccountComponent;
import com.pellerex.gpsantu.mvp.contract.AddAccountContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddAccountPutBean;
import com.pellerex.gpsantu.mvp.presenter.AddAccountPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加账号: a login account of the sub-account passed as "familyid", with its role.
 */
public class AddAccountActivity extends BaseActivity<AddAccountPresenter> implements AddAccountContract.View {

    @BindView(R.id.edt_account)
    ClearEditText edtAccount;
    @BindView(R.id.edt_nike_name)
    ClearEditText edtNikeName;
    @BindView(R.id.edt_email)
    ClearEditText edtEmail;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Server role values. Their order must match R.array.account_roles, because the chooser's
     * index picks from both.
     */
    static final String[] ROLES = {"e_role_user", "e_role_manager"};
    /**
     * A new account starts as a plain user until the chooser is used.
     */
    private String role = ROLES[0];

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_add_account));
        tvAuthor.setText(roleName(this, role));
    }

    /**
     * Maps a role value to its label. Only e_role_manager gets names[1]; null or any unknown value
     * shows names[0].
     */
    static String roleName(android.content.Context context, String role) {
        String[] names = context.getResources().getStringArray(R.array.account_roles);
        return ROLES[1].equals(role) ? names[1] : names[0];
    }

    @OnClick({R.id.tv_author, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_author:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.txt_account_role)
                        .setItems(R.array.account_roles, (dialog, which) -> {
                            // which is the tapped row of account_roles; for example, 1 sets role
                            // to e_role_manager.
                            role = ROLES[which];
                            tvAuthor.setText(roleName(this, role));
                        })
                        .show();
                break;
            case R.id.btn_save:
                String account = edtAccount.getText().toString().trim();
                // Only the account is required. It is trimmed first, so a field holding only
                // spaces counts as empty.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort(getString(R.string.txt_input_account));
                    return;
                }
                hideKeyboard(edtAccount);
                AddAccountPutBean.ParamsBean paramsBean = new AddAccountPutBean.ParamsBean();
                // The sub-account id is read from the intent at save time. A caller that left it
                // out sends null.
                paramsBean.setFamilyid(getIntent().getStringExtra("familyid"));
                paramsBean.setAccount(account);
                paramsBean.setNickname(edtNikeName.getText().toString().trim());
                paramsBean.setEmail(edtEmail.getText().toString().trim());
                paramsBean.setRole(role);
                AddAccountPutBean putBean = new AddAccountPutBean();
                putBean.setParams(paramsBean);
                putBean.setFunc(ModuleValueService.Fuc_For_Add_Account);
                putBean.setModule(ModuleValueService.Module_For_Add_Account);
                if (getPresenter() != null) getPresenter().submitAddAccount(putBean);
                break;
        }
    }

    @Override
    public void submitAddAccountSuccess(BaseBean bean) {
        ToastUtils.showShort(getString(R.string.txt_add_success));
        // RESULT_OK is what makes the account list reload once this screen closes.
        setResult(RESULT_OK);
        killMyself();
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
