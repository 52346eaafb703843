/*
 * Offers one-tap system commands, restart and factory reset, for the device whose simei the
 * application currently holds. initData builds two menu entries with ids 1 and 2 in a four-column
 * grid. A tap maps the id to a command string, asks for confirmation in an AlertAppDialog, and
 * only on confirm sends the command through the presenter. A progress dialog is shown from the
 * moment of sending until the presenter calls onDismissProgress, and submitOneKeyFunctionSuccess
 * reports success with a toast.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerSysSettingActivityComponent;
import com.pellerex.gpsantu.mvp.contract.SysSettingActivityContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;
import com.pellerex.gpsantu.mvp.presenter.SysSettingActivityPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.FunctionSetAdapter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 系统设置: system commands (restart, factory reset) for the device being viewed.
 */
public class SysSettingActivityActivity extends BaseActivity<SysSettingActivityPresenter> implements SysSettingActivityContract.View {

    @BindView(R.id.sys_set_recyclerView)
    RecyclerView recyclerView;

    /**
     * Menu entries in display order. The adapter and the click listener share this list, so a
     * clicked position indexes the same entry the adapter drew.
     */
    private final List<DataCenterBean> functionBeans = new ArrayList<>();

    public static Intent newInstance() {
        // Built from the application context, so the caller needs no Activity of its own to create
        // the intent.
        return new Intent(MyApplication.getMyApp(), SysSettingActivityActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Registers this activity with the Dagger graph as the contract's view, so its injected
        // members are set before initData runs.
        DaggerSysSettingActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sys_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_sys_setting));
        // Ids 1 and 2 here must match the cases in onMenuClick. An entry with any other id would
        // be drawn but do nothing when tapped.
        functionBeans.add(new DataCenterBean(1, getString(R.string.txt_sys_restart), R.drawable.icon_sys_restart));
        functionBeans.add(new DataCenterBean(2, getString(R.string.txt_sys_reset), R.drawable.icon_sys_reset));
        FunctionSetAdapter adapter = new FunctionSetAdapter(R.layout.item_sys_setting, functionBeans);
        // The listener looks up the entry's id rather than using the position, so reordering the
        // list keeps each tap tied to its command.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onMenuClick(functionBeans.get(position).getId()));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    private void onMenuClick(int id) {
        // Maps a menu id to the command string sent to the device and to the warning text shown
        // before it. Unknown ids fall through with no effect.
        switch (id) {
            case 1:
                onConfirmOneKeyFunction("e_cmd_restart", getString(R.string.txt_sys_restart_hint));
                break;
            case 2:
                onConfirmOneKeyFunction("e_cmd_reset", getString(R.string.txt_sys_reset_hint));
                break;
        }
    }

    /**
     * Nothing is sent until the user confirms. Cancel closes the dialog with no request and no
     * progress dialog.
     */
    private void onConfirmOneKeyFunction(String action, String alert) {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(alert);
        alertBean.setType(0);
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                submitOneKeyFunction(action);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The command goes to the device whose simei the application holds at the moment of
     * confirming, not when the screen opened.
     */
    private void submitOneKeyFunction(String type) {
        OnKeyFunctionPutBean.ParamsBean paramsBean = new OnKeyFunctionPutBean.ParamsBean();
        paramsBean.setType(type);
        paramsBean.setSimei(MyApplication.getMyApp().getSimei());
        OnKeyFunctionPutBean putBean = new OnKeyFunctionPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_OnKey_Function);
        putBean.setModule(ModuleValueService.Module_For_OnKey_Function);
        // The progress dialog is shown before the presenter check. If there is no presenter,
        // nothing is sent and nothing in this class dismisses the dialog.
        showProgressDialog();
        if (getPresenter() != null) getPresenter().submitOneKeyFunction(putBean);
    }

    @Override
    public void onDismissProgress() {
        // Called by the presenter when the request ends, so the progress dialog from
        // submitOneKeyFunction is closed on both success and failure paths that reach it.
        dismissProgressDialog();
    }

    @Override
    public void submitOneKeyFunctionSuccess(BaseBean baseBean) {
        ToastUtils.showShort(getString(R.string.txt_sys_cmd_success));
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
