/*
 * Takes the number and area code from the previous screen's intent extras and checks that the
 * password was typed the same twice. It then sends a BindPhone request to the user module through
 * the presenter. The presenter answers in submitBindMobileSuccess: a zero error code closes the
 * screen, and the handled non-zero code opens a dialog naming the number. The two values read in
 * initData feed both the request and that dialog label, so initData must run before any click.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerBindForeignActivityComponent;
import com.pellerex.gpsantu.mvp.contract.BindForeignActivityContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.presenter.BindForeignActivityPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.weiget.PhoneModifyDialog;

/**
 * @Description: 境外号码绑定: no SMS reaches the number, so the login password, typed twice,
 * confirms the binding instead of a code.
 */
public class BindForeignActivity extends BaseActivity<BindForeignActivityPresenter> implements BindForeignActivityContract.View {

    @BindView(R.id.edt_password)
    ClearEditText edtPassword;
    @BindView(R.id.edt_password_confirm)
    ClearEditText edtPasswordConfirm;

    /**
     * Set once in initData from the extras that newInstance writes; null if the activity is
     * started without them.
     */
    private String mPhone;
    private String mPhoneZone;

    /**
     * The extra keys "phone" and "phoneZone" must match the ones initData reads.
     */
    public static Intent newInstance(String phone, String phoneZone) {
        Intent intent = new Intent(MyApplication.getMyApp(), BindForeignActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneZone", phoneZone);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindForeignActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_foreign;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_bind_phone));
        mPhone = getIntent().getStringExtra("phone");
        mPhoneZone = getIntent().getStringExtra("phoneZone");
    }

    @OnClick(R.id.btn_bind)
    public void onViewClicked(View view) {
        // The keyboard is hidden before validation, so it closes even when validation fails.
        hideKeyboard(edtPasswordConfirm);
        // Both fields are trimmed, so leading or trailing spaces never count as part of the
        // password.
        String password = edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getString(R.string.txt_input_password));
            return;
        }
        // The first field was already checked non-empty, so an empty confirmation always fails
        // this comparison.
        if (!password.equals(edtPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.txt_password_not_same));
            return;
        }
        // This is the same request body the SMS flow builds, except that the password fills the
        // slot where that flow puts the code.
        ModifyPasswordPutBean.ParamsBean paramsBean = new ModifyPasswordPutBean.ParamsBean();
        paramsBean.setPhone(mPhone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setPassword(password);
        ModifyPasswordPutBean putBean = new ModifyPasswordPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("BindPhone");
        putBean.setModule("user");
        // Nothing is sent if no presenter was injected. The extra arguments are the session id
        // from ConstantValue and a true flag.
        if (getPresenter() != null) getPresenter().submitBindMobile(putBean, ConstantValue.getApiUrlSid(), true);
    }

    /**
     * 269877295 (number bound elsewhere) is not toasted globally.
     */
    @Override
    public void submitBindMobileSuccess(BaseBean baseDataResultBean, boolean isMobile) {
        // Only these two codes are handled here; any other non-zero code leaves the screen open
        // with no action.
        if (baseDataResultBean.getErrcode() == 0) {
            ToastUtils.showShort(getString(R.string.txt_bind_success));
            killMyself();
        } else if (baseDataResultBean.getErrcode() == 269877295) {
            // The dialog is labelled with the full number: zone "852" and phone "91234567" give
            // "+852 91234567".
            new PhoneModifyDialog().show(getSupportFragmentManager(), "+" + mPhoneZone + " " + mPhone);
        }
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
