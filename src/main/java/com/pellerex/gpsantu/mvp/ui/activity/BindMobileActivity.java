/*
 * Collects an area code and a phone number, then hands off to one of two follow-up screens. The
 * list of area codes is fetched through the presenter when the screen opens and arrives in
 * getPhoneAreaSuccess. Tapping the area row picks from that list, or retries the fetch while the
 * list is still empty. Binding checks only that a number was typed, routes by the chosen zone, and
 * finishes this screen so back navigation skips it.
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
import com.pellerex.gpsantu.di.component.DaggerBindMobileComponent;
import com.pellerex.gpsantu.mvp.contract.BindMobileContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.presenter.BindMobilePresenter;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;
import com.pellerex.gpsantu.mvp.weiget.BindForeignDialog;
import com.pellerex.gpsantu.mvp.weiget.PhoneAreaDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 绑定手机号码: area code and number. A number of the home area (86) is verified by
 * SMS on the next screen; codes are not sent abroad, so another area binds with the login password.
 */
public class BindMobileActivity extends BaseActivity<BindMobilePresenter> implements BindMobileContract.View {

    @BindView(R.id.tv_phone_area)
    TextView tvPhoneArea;
    @BindView(R.id.ll_mobile_area)
    LinearLayout llMobileArea;
    @BindView(R.id.edt_mobile)
    ClearEditText edtMobile;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;

    /**
     * Filled only by getPhoneAreaSuccess; while it is empty the picker cannot open.
     */
    private final List<PhoneAreaResultBean.ItemsBean> phoneAreaBeans = new ArrayList<>();
    /**
     * Starts at "86" and is stored without the plus sign, which is added only for display.
     */
    private String mPhoneZone = "86";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindMobileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_bind_phone));
        tvPhoneArea.setText("+" + mPhoneZone);
        getPhoneArea();
    }

    private void getPhoneArea() {
        PhoneAreaPutBean putBean = new PhoneAreaPutBean();
        putBean.setFunc(ModuleValueService.Fuc_For_Phone_Area);
        putBean.setModule(ModuleValueService.Module_For_Phone_Area);
        putBean.setParams(new PhoneAreaPutBean.ParamsBean());
        // With no presenter injected, the request is skipped and the list stays empty.
        if (getPresenter() != null) getPresenter().getPhoneArea(putBean);
    }

    @OnClick({R.id.ll_mobile_area, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_mobile_area:
                // After a failed or pending fetch, the first tap only refetches, and the user must
                // tap again once the list has arrived.
                if (phoneAreaBeans.size() == 0) {
                    getPhoneArea();
                } else {
                    new PhoneAreaDialog().show(getSupportFragmentManager(), phoneAreaBeans, areacode -> {
                        // The picked code is stored as text, so 852 becomes "852" and the "86"
                        // comparison in onBind compares strings.
                        mPhoneZone = "" + areacode;
                        tvPhoneArea.setText("+" + mPhoneZone);
                    });
                }
                break;
            case R.id.btn_bind:
                hideKeyboard(edtMobile);
                onBind();
                break;
        }
    }

    private void onBind() {
        String phone = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.txt_input_phone));
            return;
        }
        // Only an exact "86" takes the SMS path; every other zone goes through the confirm dialog
        // first.
        if ("86".equals(mPhoneZone)) {
            launchActivity(BindMobileNextActivity.newInstance(phone, mPhoneZone));
            // Finishing here means the next screen's own finish returns past this form.
            killMyself();
            return;
        }
        // Cancelling the dialog leaves this screen open with the typed number intact.
        new BindForeignDialog().show(getSupportFragmentManager(), new BindForeignDialog.onBindMobileChange() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                launchActivity(BindForeignActivity.newInstance(phone, mPhoneZone));
                killMyself();
            }
        });
    }

    @Override
    public void getPhoneAreaSuccess(PhoneAreaResultBean resultBean) {
        // Clearing first prevents duplicates when the fetch runs again. Null items leave the list
        // empty, so the next tap on the area row refetches.
        phoneAreaBeans.clear();
        if (resultBean.getItems() != null) phoneAreaBeans.addAll(resultBean.getItems());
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
