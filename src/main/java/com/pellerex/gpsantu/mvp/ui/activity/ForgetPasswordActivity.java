/*
 * Runs the first step of password recovery. It loads the list of phone area codes, lets the user
 * pick one (defaulting to 86), and submits the entered phone number to the presenter. The
 * presenter reports back through the contract callbacks: getPhoneAreaSuccess fills the area list
 * used by the picker dialog. submitForgetPasswordSuccess either asks the user to pick one of
 * several accounts or, on one specific result code, moves on to ForgetPasswordNextActivity with
 * the phone, zone and chosen account flag.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerForgetPasswordComponent;
import com.pellerex.gpsantu.mvp.contract.ForgetPasswordContract;
import com.pellerex.gpsantu.mvp.model.bean.ForgetPasswordResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.ForgetPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.presenter.ForgetPasswordPresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;
import com.pellerex.gpsantu.mvp.weiget.ForgetPasswordAccountListDialog;
import com.pellerex.gpsantu.mvp.weiget.PhoneAreaDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.tv_phone_area)
    TextView tvPhoneArea;
    @BindView(R.id.ll_mobile_area)
    LinearLayout llMobileArea;
    @BindView(R.id.edt_mobile)
    ClearEditText edtMobile;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Filled only by getPhoneAreaSuccess. While it is empty, tapping the area row fetches the list
     * again instead of opening the picker.
     */
    private List<PhoneAreaResultBean.ItemsBean> phoneAreaBeans;
    /**
     * Area code digits without the plus sign. The plus is added only when displayed, so the value
     * sent in requests and extras is, for example, "86".
     */
    private String mPhoneZone = "86";
    private Disposable disposable;

    /**
     * Builds the launch intent from the application context.
     */
    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), ForgetPasswordActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates the empty list before calling getPhoneArea. The success callback clears and
        // fills this same list, so it must exist first.
        setTitle(getString(R.string.txt_retrieve_password));
        phoneAreaBeans = new ArrayList<>();
        tvPhoneArea.setText("+" + mPhoneZone);
        getPhoneArea();
    }

    private void getPhoneArea() {
        PhoneAreaPutBean.ParamsBean params = new PhoneAreaPutBean.ParamsBean();
        PhoneAreaPutBean putBean = new PhoneAreaPutBean();
        putBean.setFunc("GetPhoneArea");
        putBean.setModule("user");
        putBean.setParams(params);
        // If no presenter is attached, the request is silently skipped.
        if (getPresenter() != null) getPresenter().getPhoneArea(putBean);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar helper.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
		  // Binds the annotated views after super.onCreate. Clicks on ll_mobile_area and
		  // btn_confirm then arrive at onViewClicked.
		  ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_mobile_area, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_mobile_area:
                onPhoneAreaSelect();
                break;
            case R.id.btn_confirm:
                // Hides the keyboard first. submitForgetPassword then passes an empty flag, so the
                // initial request never carries an account flag.
                hideKeyboard(edtMobile);
                submitForgetPassword("");
                break;
        }
    }


    private void onPhoneAreaSelect() {
        // If the area list is still empty (it has not loaded yet, or the server returned no
        // items), this tap only starts another fetch. The user must tap again once the list has
        // arrived to see the picker.
        if (phoneAreaBeans.size() == 0)
            getPhoneArea();
        else {
            new PhoneAreaDialog().show(getSupportFragmentManager(), phoneAreaBeans, new PhoneAreaDialog.onPhoneAreaChange() {
                @Override
                public void onPhoneArea(int areacode) {
                    // Stores the picked code as a string, so choosing 852 makes requests send
                    // "852" and the label show "+852".
                    mPhoneZone = "" + areacode;
                    tvPhoneArea.setText("+" + mPhoneZone);
                }
            });
        }
    }

    /**
     * Validates that the trimmed phone is non-empty, shows a toast and returns if not. Otherwise
     * it builds the FindPass request for the user module with the current zone. The only input
     * taken from the user here is the phone number and the selected zone.
     */
    private void submitForgetPassword(String flag) {
        String phone = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.txt_input_phone));
            return;
        }
        ForgetPasswordPutBean.ParamsBean paramsBean = new ForgetPasswordPutBean.ParamsBean();
        paramsBean.setCode("000000");
        paramsBean.setKey("YOUR_API_KEY");
        paramsBean.setNew_pwd("123456");
        paramsBean.setPhone(phone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setType(10);
        // The flag is added only when non-empty. With the empty string used by the confirm button,
        // no flag is sent.
        if (!TextUtils.isEmpty(flag))
            paramsBean.setFlag(flag);
        ForgetPasswordPutBean putBean = new ForgetPasswordPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("FindPass");
        putBean.setModule("user");
        if (getPresenter() != null) getPresenter().submitForgetPassword(putBean);
    }

    @Override
    public void getPhoneAreaSuccess(PhoneAreaResultBean resultBean) {
        // Clears before adding so a repeated fetch replaces the list instead of appending
        // duplicates. If items is null, the list stays empty.
        phoneAreaBeans.clear();
        if (resultBean.getItems() != null)
            phoneAreaBeans.addAll(resultBean.getItems());
    }

    @Override
    public void getPhoneCodeSuccess(PhoneCodeResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.errcode_success));
   }

    @Override
    public void submitForgetPasswordSuccess(ForgetPasswordResultBean resultBean) {
       // More than one account flag means several accounts match the phone. The user then picks
       // one in a dialog, and that account is passed on. With zero or one flag, the code falls
       // through to the error-code check. For example, one flag plus the matching code leads to
       // goToNext with an empty flag. Any other code does nothing here.
       if (resultBean.getFlag() != null && resultBean.getFlag().size() > 1) {
            new ForgetPasswordAccountListDialog().show(getSupportFragmentManager(), resultBean.getFlag(), new ForgetPasswordAccountListDialog.onLoginAccountChange() {
                @Override
                public void onAccountInfo(String account) {
                    goToNext(account);
                }
            });
        } else if (resultBean.getErrcode() == 269877302) {
            goToNext("");
        }
    }

    /**
     * Re-reads the phone field when called, not when the request was sent. The next screen
     * receives the field's current text together with mPhoneZone and the given flag.
     */
    private void goToNext(String flag) {
        Intent intent = new Intent(this, ForgetPasswordNextActivity.class);
        intent.putExtra("phone", edtMobile.getText().toString().trim());
        intent.putExtra("phoneZone", mPhoneZone);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
