/*
 * Replaces the account's bound phone number. At start the zone list is fetched and the zone
 * defaults to 86. The user then picks a zone, requests an SMS code for the typed number, and
 * submits number, zone and code. Presenter answers come back through getPhoneAreaSuccess,
 * getPhoneCodeSuccess and submitBindMobileSuccess; the last one decides between closing, a
 * wrong-code toast and a dialog. A countdown on the send button runs after each code is sent and
 * is stopped when the screen goes.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerModifyPhoneComponent;
import com.pellerex.gpsantu.mvp.contract.ModifyPhoneContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;
import com.pellerex.gpsantu.mvp.presenter.ModifyPhonePresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;
import com.pellerex.gpsantu.mvp.utils.CodeCountDown;
import com.pellerex.gpsantu.mvp.weiget.PhoneAreaDialog;
import com.pellerex.gpsantu.mvp.weiget.PhoneModifyDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 更换手机号码: the new number, verified by the SMS code sent to it, replaces the bound one.
 */
public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter> implements ModifyPhoneContract.View {

    @BindView(R.id.tv_phone_area)
    TextView tvPhoneArea;
    @BindView(R.id.ll_mobile_area)
    LinearLayout llMobileArea;
    @BindView(R.id.edt_mobile)
    ClearEditText edtMobile;
    @BindView(R.id.edt_code)
    ClearEditText edtCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Filled only by getPhoneAreaSuccess. While it is empty, tapping the zone row retries the
     * fetch instead of opening the dialog.
     */
    private final List<PhoneAreaResultBean.ItemsBean> phoneAreaBeans = new ArrayList<>();
    /**
     * Holds the zone digits without the plus sign. The label adds the plus, while both requests
     * send the digits bare.
     */
    private String mPhoneZone = "86";
    /**
     * Handle of the running countdown, kept so a new countdown or onDestroy can stop it.
     */
    private Disposable disposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_modify_phone));
        tvPhoneArea.setText("+" + mPhoneZone);
        getPhoneArea();
    }

    private void getPhoneArea() {
        PhoneAreaPutBean putBean = new PhoneAreaPutBean();
        putBean.setFunc(ModuleValueService.Fuc_For_Phone_Area);
        putBean.setModule(ModuleValueService.Module_For_Phone_Area);
        putBean.setParams(new PhoneAreaPutBean.ParamsBean());
        if (getPresenter() != null) getPresenter().getPhoneArea(putBean);
    }

    @OnClick({R.id.ll_mobile_area, R.id.tv_send_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_mobile_area:
                // An empty list, for example after a failed first load, turns this tap into a
                // retry. The user must tap again once the list has arrived.
                if (phoneAreaBeans.size() == 0) {
                    getPhoneArea();
                } else {
                    new PhoneAreaDialog().show(getSupportFragmentManager(), phoneAreaBeans, areacode -> {
                        // The picked area code replaces the zone used by later code requests and
                        // by the bind request.
                        mPhoneZone = "" + areacode;
                        tvPhoneArea.setText("+" + mPhoneZone);
                    });
                }
                break;
            case R.id.tv_send_code:
                getPhoneCode();
                break;
            case R.id.btn_bind:
                hideKeyboard(edtCode);
                submitBindMobile();
                break;
        }
    }

    private void getPhoneCode() {
        String phone = edtMobile.getText().toString().trim();
        // Only emptiness is checked here; the number's format is left to the server.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.txt_input_phone));
            return;
        }
        PhoneCodePutBean.ParamsBean paramsBean = new PhoneCodePutBean.ParamsBean();
        paramsBean.setPhone(phone);
        paramsBean.setZone(mPhoneZone);
        // The code is requested with the bind type constant taken from BindMobileNextActivity.
        paramsBean.setType(BindMobileNextActivity.CODE_TYPE_BIND);
        PhoneCodePutBean putBean = new PhoneCodePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Phone_Code);
        putBean.setModule(ModuleValueService.Module_For_Phone_Code);
        if (getPresenter() != null) getPresenter().getPhoneCode(putBean);
    }

    private void submitBindMobile() {
        String phone = edtMobile.getText().toString().trim();
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.txt_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.txt_input_code));
            return;
        }
        // The bind request reuses the password request's bean, with phone, zone and code set,
        // under the user module's BindPhone function.
        ModifyPasswordPutBean.ParamsBean paramsBean = new ModifyPasswordPutBean.ParamsBean();
        paramsBean.setPhone(phone);
        paramsBean.setZone(mPhoneZone);
        paramsBean.setCode(code);
        ModifyPasswordPutBean putBean = new ModifyPasswordPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("BindPhone");
        putBean.setModule("user");
        if (getPresenter() != null) getPresenter().submitBindMobile(putBean);
    }

    @Override
    public void getPhoneAreaSuccess(PhoneAreaResultBean resultBean) {
        // Clearing first keeps a repeated load from duplicating entries. A null item list leaves
        // the list empty.
        phoneAreaBeans.clear();
        if (resultBean.getItems() != null) phoneAreaBeans.addAll(resultBean.getItems());
    }

    @Override
    public void getPhoneCodeSuccess(PhoneCodeResultBean resultBean) {
        ToastUtils.showShort(getString(R.string.errcode_success));
        // Disposing the earlier countdown keeps two timers from writing to the same button when a
        // code is sent again.
        if (disposable != null) disposable.dispose();
        disposable = CodeCountDown.start(tvSendCode);
    }

    /**
     * 269877302 (wrong code) and 269877295 (number bound elsewhere) are not toasted globally.
     */
    @Override
    public void submitBindMobileSuccess(BaseBean baseBean) {
        // Any other error code ends here with nothing shown.
        if (baseBean.getErrcode() == 0) {
            ToastUtils.showShort(getString(R.string.txt_bind_success));
            killMyself();
        } else if (baseBean.getErrcode() == 269877302) {
            ToastUtils.showShort(getString(R.string.txt_code_error));
        } else if (baseBean.getErrcode() == 269877295) {
            // The dialog gets the number as the user sees it; for example, zone 86 and input 123
            // give "+86 123".
            new PhoneModifyDialog().show(getSupportFragmentManager(), "+" + mPhoneZone + " " + edtMobile.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown here keeps it from updating the button after the activity is
        // gone.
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
