/*
 * Collects an account, a name and an optional email, refuses to send when either of the first two
 * is blank, and submits them through the presenter under the parent id taken from the launching
 * intent's "familyid" extra. Dagger wires the presenter with this activity as its View, so the
 * presenter reports success back through addFamilySuccess. That callback returns the new sid
 * together with the name typed at submit time, sets RESULT_OK and closes the screen.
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
import com.pellerex.gpsantu.di.component.DaggerAddFamilyComponent;
import com.pellerex.gpsantu.mvp.contract.AddFamilyContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.FamilyAddResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddFamilyPutBean;
import com.pellerex.gpsantu.mvp.presenter.AddFamilyPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加子账号: creates a sub-account under the one passed as "familyid"; returns its sid and name.
 */
public class AddFamilyActivity extends BaseActivity<AddFamilyPresenter> implements AddFamilyContract.View {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.add_family_account)
    ClearEditText addAccount;
    @BindView(R.id.add_family_name)
    ClearEditText addName;
    @BindView(R.id.add_family_email)
    ClearEditText addEmail;

    /**
     * Name captured when Save is pressed and kept so addFamilySuccess can return it, because only
     * the sid is read from the result bean.
     */
    private String familyName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated component with this activity as the contract View, so the injected
        // presenter can call back into addFamilySuccess and showMessage.
        DaggerAddFamilyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_family;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_add_family));
        // The toolbar's right text view serves as the Save button that onViewClicked is bound to.
        toolbarRight.setText(getString(R.string.txt_save));
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked(View view) {
        // Both values are trimmed, so a field holding only spaces counts as empty and is rejected
        // below. The account is checked before the name, so at most one toast shows per tap.
        familyName = addName.getText().toString().trim();
        String account = addAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(getString(R.string.txt_input_account));
            return;
        }
        if (TextUtils.isEmpty(familyName)) {
            ToastUtils.showShort(getString(R.string.txt_input_family_name));
            return;
        }
        // The keyboard is hidden only after validation passes, so it stays open while the user
        // corrects a field.
        hideKeyboard(addAccount);
        AddFamilyPutBean.ParamsBean paramsBean = new AddFamilyPutBean.ParamsBean();
        // If the launcher gave no "familyid" extra, this is null and is sent as it is.
        paramsBean.setFamilyid(getIntent().getStringExtra("familyid"));
        paramsBean.setAccount(account);
        paramsBean.setName(familyName);
        // The email is not checked, so an empty field is sent as an empty string.
        paramsBean.setEmail(addEmail.getText().toString().trim());
        AddFamilyPutBean putBean = new AddFamilyPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Add_Family_Name);
        putBean.setModule(ModuleValueService.Module_For_Add_Family_Name);
        // Without a presenter the tap does nothing and shows no message.
        if (getPresenter() != null) getPresenter().submitAddFamily(putBean);
    }

    @Override
    public void addFamilySuccess(FamilyAddResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_add_success));
        Intent data = new Intent();
        data.putExtra("sid", resultBean.getSid());
        // The name is the trimmed text from the last submit, not a value returned by the server.
        data.putExtra("name", familyName);
        setResult(RESULT_OK, data);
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
