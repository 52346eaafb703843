/*
 * Shows the details of the device selected in the application-wide simei, and lets the user edit
 * three of its fields in place. getDeviceDetail sends the request, and getDeviceDetailSuccess
 * fills the text views and keeps the reply in detail; every click is ignored until that reply has
 * arrived. The isEdit flag, changed only by setEdit, swaps three read-only text views for edit
 * boxes and puts the Save text in place of the pen icon. Back leaves edit mode before it leaves
 * the screen. A successful save returns to read mode and loads the details again.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerDeviceDetailComponent;
import com.pellerex.gpsantu.mvp.contract.DeviceDetailContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailModifyPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.presenter.DeviceDetailPresenter;
import com.pellerex.gpsantu.mvp.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 设备详情: the current device; the pen icon edits name, contact and backup number, Save sends them.
 */
public class DeviceDetailActivity extends BaseActivity<DeviceDetailPresenter> implements DeviceDetailContract.View {

    /**
     * ButterKnife binds these views from activity_device_detail, so each id here must exist in
     * that layout or binding fails.
     */
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_account)
    TextView tvDeviceAccount;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_location_time)
    TextView tvLocationTime;
    @BindView(R.id.tv_device_iccid)
    TextView tvDeviceIccid;
    @BindView(R.id.tv_opening_time)
    TextView tvOpeningTime;
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_bind_mobile)
    TextView tvBindMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_device_name)
    EditText edtDeviceName;
    @BindView(R.id.edt_contact_person)
    EditText edtContactPerson;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_iv_right)
    ImageView ivToolbarRight;
    @BindView(R.id.tv_copy_iccid)
    TextView tvCopyIccid;
    @BindView(R.id.tv_backup_number)
    TextView tvBackupNumber;
    @BindView(R.id.edt_backup_number)
    EditText edtBackupNumber;
    @BindView(R.id.tv_copy_account)
    TextView tvCopyAccount;
    @BindView(R.id.tv_lat_lon)
    TextView tvLatLon;

    /**
     * Holds the last loaded reply. It is null until the first one arrives, and onViewClicked
     * returns early while it is null.
     */
    private DeviceDetailResultBean detail;
    /**
     * True while the edit boxes are shown; onBackPressed reads it to decide whether Back leaves
     * edit mode or leaves the screen.
     */
    private boolean isEdit;

    /**
     * Carries no extras, because the device is taken from MyApplication's stored simei when the
     * request is built.
     */
    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), DeviceDetailActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_device_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_device_detail));
        toolbarRight.setText(getString(R.string.txt_save));
        // Read mode is set before any data arrives, so the Save text and the edit boxes start
        // hidden.
        setEdit(false);
        getDeviceDetail();
    }

    private void getDeviceDetail() {
        DeviceDetailPutBean.ParamsBean paramsBean = new DeviceDetailPutBean.ParamsBean();
        // The simei is read at request time, so both the first load and the reload after saving
        // show whatever device is current at that moment.
        paramsBean.setSimei(MyApplication.getMyApp().getSimei());
        DeviceDetailPutBean putBean = new DeviceDetailPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Device_Detail);
        putBean.setModule(ModuleValueService.Module_For_Device_Detail);
        if (getPresenter() != null) getPresenter().getDeviceDetailInfo(putBean);
    }

    @Override
    public void getDeviceDetailSuccess(DeviceDetailResultBean resultBean) {
        detail = resultBean;
        // When no car number is set, the numeric imei is shown instead; an empty car_number with
        // imei 123 shows "123".
        String name = TextUtils.isEmpty(resultBean.getCar_number()) ? String.valueOf(resultBean.getImei()) : resultBean.getCar_number();
        tvDeviceName.setText(name);
        tvDeviceAccount.setText(resultBean.getAccount());
        tvDeviceType.setText(resultBean.getVersion());
        tvDeviceStatus.setText(stateText(resultBean.getState()));
        // A loc_time of 0 is treated as no fix. The location time here, the coordinates and the
        // view-address prompt below are all left blank in that case.
        tvLocationTime.setText(resultBean.getLoc_time() == 0 ? "" : DateUtils.timeConversionDate_two(String.valueOf(resultBean.getLoc_time())));
        tvDeviceIccid.setText(resultBean.getIccid());
        // A start time of 0 shows the inactivated text, and an expiry of 0 shows the permanent
        // text, instead of a converted date.
        tvOpeningTime.setText(resultBean.getStart_dev_time() == 0 ? getString(R.string.txt_inactivated)
                : DateUtils.timeConversionDate_two(String.valueOf(resultBean.getStart_dev_time())));
        tvExpireDate.setText(resultBean.getExpire_time() == 0 ? getString(R.string.txt_permanent)
                : DateUtils.timeConversionDate_two(String.valueOf(resultBean.getExpire_time())));
        tvContactPerson.setText(resultBean.getContact());
        tvBindMobile.setText(resultBean.getPhone());
        tvBackupNumber.setText(resultBean.getBackup_phone());
        tvLatLon.setText(resultBean.getLoc_time() == 0 ? "" : resultBean.getLat() + ", " + resultBean.getLon());
        tvAddress.setText(resultBean.getLoc_time() == 0 ? "" : getString(R.string.txt_view_address));
    }

    /**
     * Any state other than the two known values, null included, falls through to the offline text.
     */
    private String stateText(String state) {
        if ("e_line_on".equals(state)) return getString(R.string.txt_state_line_on);
        if ("e_line_sleep".equals(state)) return getString(R.string.txt_state_line_sleep);
        return getString(R.string.txt_state_line_down);
    }

    /**
     * Each read-only view and its edit box always have opposite visibility, and so do the Save
     * text and the pen icon.
     */
    private void setEdit(boolean edit) {
        isEdit = edit;
        tvDeviceName.setVisibility(edit ? View.GONE : View.VISIBLE);
        tvContactPerson.setVisibility(edit ? View.GONE : View.VISIBLE);
        tvBackupNumber.setVisibility(edit ? View.GONE : View.VISIBLE);
        edtDeviceName.setVisibility(edit ? View.VISIBLE : View.GONE);
        edtContactPerson.setVisibility(edit ? View.VISIBLE : View.GONE);
        edtBackupNumber.setVisibility(edit ? View.VISIBLE : View.GONE);
        toolbarRight.setVisibility(edit ? View.VISIBLE : View.GONE);
        ivToolbarRight.setVisibility(edit ? View.GONE : View.VISIBLE);
        // The edit boxes are seeded from detail only on entering edit mode, so leaving edit mode
        // without saving drops what was typed, and the next edit starts again from the loaded
        // values.
        if (edit && detail != null) {
            edtDeviceName.setText(detail.getCar_number());
            edtContactPerson.setText(detail.getContact());
            edtBackupNumber.setText(detail.getBackup_phone());
        }
    }

    @OnClick({R.id.tv_device_account, R.id.tv_device_iccid, R.id.tv_address, R.id.toolbar_right, R.id.toolbar_iv_right,
            R.id.tv_copy_iccid, R.id.tv_copy_account})
    public void onViewClicked(View view) {
        // Because of this guard the pen icon and Save do nothing before the first reply, so edit
        // mode is never entered without values to seed the boxes.
        if (detail == null) return;
        switch (view.getId()) {
            case R.id.toolbar_iv_right:
                setEdit(true);
                break;
            case R.id.toolbar_right:
                hideKeyboard(edtDeviceName);
                submitDetailModify();
                break;
            case R.id.tv_copy_iccid:
            case R.id.tv_device_iccid:
                // Both ICCID ids share this branch so one empty check covers them: the copy link
                // copies the number, and the ICCID text opens SimDetailActivity with it under the
                // "number" extra.
                if (TextUtils.isEmpty(detail.getIccid())) return;
                if (view.getId() == R.id.tv_copy_iccid) {
                    copy(detail.getIccid());
                } else {
                    Intent intent = new Intent(this, SimDetailActivity.class);
                    intent.putExtra("number", detail.getIccid());
                    launchActivity(intent);
                }
                break;
            case R.id.tv_copy_account:
            case R.id.tv_device_account:
                // The account has no empty check, so an empty account is still copied and the
                // success toast is still shown.
                copy(detail.getAccount());
                break;
            case R.id.tv_address:
                // Replaces the view-address prompt with the coordinate text already shown in
                // tvLatLon; no address lookup is made here.
                tvAddress.setText(tvLatLon.getText());
                break;
        }
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort(getString(R.string.txt_copy_success));
    }

    private void submitDetailModify() {
        DeviceDetailModifyPutBean.ParamsBean paramsBean = new DeviceDetailModifyPutBean.ParamsBean();
        // The trimmed edit-box values are sent as they stand, so clearing a box sends an empty
        // string for that field.
        paramsBean.setSimei(MyApplication.getMyApp().getSimei());
        paramsBean.setCar_number(edtDeviceName.getText().toString().trim());
        paramsBean.setContact(edtContactPerson.getText().toString().trim());
        paramsBean.setBackup_phone(edtBackupNumber.getText().toString().trim());
        DeviceDetailModifyPutBean putBean = new DeviceDetailModifyPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Modify_Device_Detail);
        putBean.setModule(ModuleValueService.Module_For_Modify_Device_Detail);
        if (getPresenter() != null) getPresenter().submitDetailModify(putBean);
    }

    @Override
    public void submitDetailModifySuccess(BaseBean bean) {
        ToastUtils.showShort(getString(R.string.txt_modify_success));
        // The stored name comes from the edit box, not from the reply. A cleared name is therefore
        // stored empty, while the reloaded screen shows the imei in its place.
        MyApplication.getMyApp().setCarName(edtDeviceName.getText().toString().trim());
        setEdit(false);
        // Reloading makes detail and the read-only views reflect the saved values, and it re-seeds
        // the boxes for the next edit.
        getDeviceDetail();
    }

    @Override
    public void onBackPressed() {
        // In edit mode Back only returns to read mode, which discards the typed values without
        // sending them.
        if (isEdit) {
            setEdit(false);
        } else {
            super.onBackPressed();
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
