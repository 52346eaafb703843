/*
 * Gathers device IMEIs from the camera scanner, from pasting and from typing into one text field,
 * and adds them to a chosen group. The text field itself is the list. imeis() reparses it whenever
 * the list is needed. addImeis merges new values into it and rewrites it one IMEI a line.
 * showCount mirrors its size in two labels. Save checks every entry, turns each into a number,
 * asks for a group and submits. The scanner view's lifecycle is driven from this activity's own
 * callbacks.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerAddDeviceNewComponent;
import com.pellerex.gpsantu.mvp.contract.AddDeviceNewContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddDevicePutBean;
import com.pellerex.gpsantu.mvp.presenter.AddDeviceNewPresenter;
import com.pellerex.gpsantu.mvp.ui.view.PasteEditText;
import com.pellerex.gpsantu.mvp.weiget.DeviceFailDialog;
import com.pellerex.gpsantu.mvp.weiget.GroupSelectDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加设备: the scanner above and the IMEI field below fill one list, one IMEI a line; Save adds
 * them to the group chosen. The caller passes the groups as "groupAll", as for AddDeviceActivity.
 */
public class AddDeviceNewActivity extends BaseActivity<AddDeviceNewPresenter> implements AddDeviceNewContract.View {

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_sqr_number)
    TextView tvSqrNumber;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.edt_imei)
    PasteEditText edtImei;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.toolbar_right)
    TextView rightTV;

    /**
     * Groups offered in the chooser. Only those with a non-empty sid are kept.
     */
    private final ArrayList<DeviceGroupResultBean.GaragesBean> groups = new ArrayList<>();
    /**
     * Kept as a field because both the group callback and the success handler need the batch last
     * checked by Save.
     */
    private final List<AddDevicePutBean.ParamsBean.InfoBean> submitBeans = new ArrayList<>();
    private RemoteView remoteView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddDeviceNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_device_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_add_device));
        ArrayList<DeviceGroupResultBean.GaragesBean> groupList = getIntent().getParcelableArrayListExtra("groupAll");
        if (groupList != null) {
            for (DeviceGroupResultBean.GaragesBean group : groupList) {
                if (group.getSid().length() != 0) groups.add(group);
            }
        }
        tvScanTip.setText(getString(R.string.txt_scan_tip));
        // The scanner accepts every code format. The digits-only rule is applied afterwards, in
        // addImeis.
        remoteView = new RemoteView.Builder().setContext(this).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // The scanner gets onCreate here. It gets onStart, onStop and onDestroy from this
        // activity's methods below.
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnResultCallback(result -> {
            List<String> texts = new ArrayList<>();
            for (HmsScan scan : result) {
                // Null results and empty values are skipped. One callback can carry several codes.
                if (scan != null && !TextUtils.isEmpty(scan.getOriginalValue())) texts.add(scan.getOriginalValue());
            }
            addImeis(texts);
        });
        frameLayout.addView(remoteView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        edtImei.setOnPasteListener(text -> {
            List<String> pasted = new ArrayList<>();
            // A paste may hold many IMEIs, split by line breaks, @ or commas. For example,
            // "111,222@@333" gives 111, 222, an empty piece and 333; addImeis skips the empty
            // piece.
            for (String piece : text.split("[\\n\\r@,]")) pasted.add(piece);
            addImeis(pasted);
        });
        showCount();
    }

    /**
     * Example: the lines "123", " 1 23", "", "456", "123" give [123, 456]. Spaces and carriage
     * returns are stripped and empty lines are skipped. The LinkedHashSet keeps the first of each
     * repeat, in its original order.
     */
    private List<String> imeis() {
        Set<String> imeis = new LinkedHashSet<>();
        for (String line : edtImei.getText().toString().split("\n")) {
            String imei = line.replace("\r", "").replace(" ", "").trim();
            if (imei.length() > 0) imeis.add(imei);
        }
        return new ArrayList<>(imeis);
    }

    /**
     * Adds the digits-only texts as new lines; others are refused with a toast, repeats skipped.
     */
    private void addImeis(List<String> texts) {
        // Starts from what the field holds now. Typed and earlier entries are kept, and the whole
        // field is rewritten in normal form.
        List<String> imeis = imeis();
        for (String text : texts) {
            String imei = text.replace(" ", "").trim();
            if (imei.length() == 0) continue;
            // Each rejected text gets its own toast. The other texts of the same batch are still
            // added.
            if (!imei.matches("^[0-9]*$")) {
                ToastUtils.showShort(getString(R.string.txt_device_imei_error));
                continue;
            }
            if (!imeis.contains(imei)) imeis.add(imei);
        }
        // The field is rewritten from the merged list, which drops repeats and empty lines.
        edtImei.setText(TextUtils.join("\n", imeis));
        showCount();
    }

    private void showCount() {
        int count = imeis().size();
        // Example: three stored lines show 3 both after the label and in the toolbar.
        tvSqrNumber.setText(getString(R.string.txt_sqr_number) + count);
        rightTV.setText(String.valueOf(count));
    }

    @OnClick({R.id.btn_save, R.id.btn_clear})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                edtImei.setText("");
                showCount();
                break;
            case R.id.btn_save:
                hideKeyboard(edtImei);
                onAddDeviceSave();
                break;
        }
    }

    private void onAddDeviceSave() {
        // The field is read again here because it can be typed into freely. Typed entries may
        // never have passed through addImeis.
        List<String> imeis = imeis();
        showCount();
        submitBeans.clear();
        for (String imei : imeis) {
            // The first bad entry stops the save, and nothing is sent. Any beans already built are
            // thrown away by the clear above on the next Save.
            if (!imei.matches("^[0-9]*$")) {
                ToastUtils.showShort(imei + "  " + getString(R.string.txt_device_imei_error));
                return;
            }
            // Nineteen or more digits are refused. Capping entries at 18 digits keeps
            // Long.parseLong in range, since the largest long has 19 digits.
            if (imei.length() >= 19) {
                ToastUtils.showShort(imei + "  " + getString(R.string.txt_imei_length_error));
                return;
            }
            AddDevicePutBean.ParamsBean.InfoBean infoBean = new AddDevicePutBean.ParamsBean.InfoBean();
            infoBean.setImei(Long.parseLong(imei));
            submitBeans.add(infoBean);
        }
        // This is empty only when the field holds no entries. Every entry either returns above or
        // is added.
        if (submitBeans.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_device_add_hint));
            return;
        }
        // Nothing is sent until a group is picked. Cancelling leaves both the field and
        // submitBeans as they are.
        new GroupSelectDialog().show(getSupportFragmentManager(), groups, new GroupSelectDialog.onGroupSelectChange() {
            @Override
            public void onGroupSelect(String sgid) {
                AddDevicePutBean.ParamsBean paramsBean = new AddDevicePutBean.ParamsBean();
                paramsBean.setInfo(submitBeans);
                paramsBean.setSgid(sgid);
                AddDevicePutBean putBean = new AddDevicePutBean();
                putBean.setParams(paramsBean);
                putBean.setFunc(ModuleValueService.Fuc_For_Add_Device);
                putBean.setModule(ModuleValueService.Module_For_Add_Device);
                if (getPresenter() != null) getPresenter().submitAddDevice(putBean);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void submitAddDeviceSuccess(DeviceBaseResultBean resultBean) {
        // RESULT_OK is set even when every device failed. The screen stays open for more adds.
        setResult(RESULT_OK);
        // Example: 5 sent with 2 failed shows the failure dialog and a success toast. 3 sent with
        // 3 failed shows the dialog only.
        if (resultBean.getFail_items() != null && resultBean.getFail_items().size() > 0) {
            new DeviceFailDialog().show(getSupportFragmentManager(), resultBean.getFail_items(), 0);
            if (submitBeans.size() > resultBean.getFail_items().size()) {
                ToastUtils.showShort(getString(R.string.txt_add_success));
            }
        } else {
            ToastUtils.showShort(getString(R.string.txt_add_success));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner is destroyed after the activity's own teardown.
        super.onDestroy();
        remoteView.onDestroy();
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
