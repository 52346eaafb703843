/*
 * Lists a group's devices as tickable rows and applies one bulk operation to the ticked ones,
 * chosen by the mode extra. Mode 0 moves them to another group picked in a dialog, and any other
 * mode asks for confirmation and then removes them. Paging works as on the device list screen and
 * shares its page size, but with no state filter. The toolbar action gathers the imeis of ticked
 * rows into submitImeis, and submitOperate sends a copy of them. A reply sets RESULT_OK so the
 * opener reloads, shows any failed devices, and reloads this list.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerDeviceManagementComponent;
import com.pellerex.gpsantu.mvp.contract.DeviceManagementContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceOperatePutBean;
import com.pellerex.gpsantu.mvp.presenter.DeviceManagementPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.DeviceListManagementAdapter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.DeviceFailDialog;
import com.pellerex.gpsantu.mvp.weiget.GroupSelectDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 设备管理: mode 0 moves the ticked devices to another group, mode 7 removes them to the recycle bin.
 */
public class DeviceManagementActivity extends BaseActivity<DeviceManagementPresenter> implements DeviceManagementContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.view)
    View view;

    /**
     * 0 means move; every other value takes the remove path for the title, the action text, the
     * dialog and the fail-dialog type.
     */
    private int mode;
    private String gid;
    /**
     * Groups the devices may be moved to, built once in initData and handed to GroupSelectDialog.
     */
    private final ArrayList<DeviceGroupResultBean.GaragesBean> targets = new ArrayList<>();
    private final List<DeviceListForManagerResultBean.ItemsBean> devices = new ArrayList<>();
    /**
     * Rebuilt on every action tap and read later, from inside the dialog callbacks, by
     * submitOperate.
     */
    private final List<Long> submitImeis = new ArrayList<>();
    private DeviceListManagementAdapter mAdapter;
    private boolean hasMore;
    private boolean loading;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_device_management;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mode = getIntent().getIntExtra("mode", 0);
        gid = getIntent().getStringExtra("gid");
        if (gid == null) gid = "";
        ArrayList<DeviceGroupResultBean.GaragesBean> groups = getIntent().getParcelableArrayListExtra("groupAll");
        // A null group list leaves targets empty, so a later move attempt shows the no-other-group
        // toast.
        if (groups != null) {
            for (DeviceGroupResultBean.GaragesBean group : groups) {
                // The "all" row and the group the devices are in are no target.
                if (group.getSid().length() != 0 && !group.getSid().equals(gid)) targets.add(group);
            }
        }
        setTitle(getString(mode == 0 ? R.string.txt_manage_menu_0 : R.string.txt_remove_device));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(mode == 0 ? R.string.txt_move : R.string.txt_remove));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceListManagementAdapter(R.layout.item_device_management, devices);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The tick state lives on the item bean itself. Any reload that replaces the beans
            // therefore clears all ticks.
            DeviceListForManagerResultBean.ItemsBean item = devices.get(position);
            item.setSelect(!item.isSelect());
            mAdapter.notifyItemChanged(position);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) getDeviceList(true);
            }
        });
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        srlView.setOnRefreshListener(() -> getDeviceList(false));
        getDeviceList(false);
    }

    private void getDeviceList(boolean isLoadMore) {
        DeviceListForManagerPutBean.ParamsBean paramsBean = new DeviceListForManagerPutBean.ParamsBean();
        paramsBean.setGid(gid);
        // Unlike the device list screen, no state is set here, so every device of the group is
        // listed.
        paramsBean.setLimit_size(DeviceListActivity.PAGE_SIZE);
        if (isLoadMore && devices.size() > 0) paramsBean.setLast_imei(devices.get(devices.size() - 1).getImei());
        DeviceListForManagerPutBean putBean = new DeviceListForManagerPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Device_List_For_Group);
        putBean.setModule(ModuleValueService.Module_For_Device_List_For_Group);
        loading = true;
        if (getPresenter() != null) getPresenter().getDeviceListForGroup(putBean, isLoadMore);
    }

    @Override
    public void getDeviceListForGroupSuccess(DeviceListForManagerResultBean resultBean, boolean isLoadMore) {
        if (!isLoadMore) devices.clear();
        List<DeviceListForManagerResultBean.ItemsBean> items = resultBean.getItems();
        if (items != null) devices.addAll(items);
        hasMore = items != null && items.size() >= DeviceListActivity.PAGE_SIZE;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        loading = false;
        srlView.setRefreshing(false);
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        // Cleared first so ticks from an earlier tap leave nothing behind. For example, ticked
        // rows with imeis 11 and 12 give [11, 12].
        submitImeis.clear();
        for (DeviceListForManagerResultBean.ItemsBean item : devices) {
            if (item.isSelect()) submitImeis.add(item.getImei());
        }
        if (submitImeis.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_select_device));
            return;
        }
        if (mode == 0) {
            // Checked before the dialog opens, so the picker is never shown with no choices.
            if (targets.isEmpty()) {
                ToastUtils.showShort(getString(R.string.txt_no_other_group));
                return;
            }
            new GroupSelectDialog().show(getSupportFragmentManager(), targets, new GroupSelectDialog.onGroupSelectChange() {
                @Override
                public void onGroupSelect(String sgid) {
                    submitOperate(ModuleValueService.Module_For_Group_Transfer_Device,
                            ModuleValueService.Fuc_For_Group_Transfer_Device, sgid);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            AlertBean bean = new AlertBean();
            bean.setTitle(getString(R.string.txt_tip));
            bean.setAlert(getString(R.string.txt_remove_device_hint));
            bean.setType(0);
            new AlertAppDialog().show(getSupportFragmentManager(), bean, new AlertAppDialog.onAlertDialogChange() {
                @Override
                public void onConfirm() {
                    // Removal passes a null sgid; only a move sends a target group.
                    submitOperate(ModuleValueService.Module_For_Device_Remove, ModuleValueService.Fuc_For_Device_Remove, null);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void submitOperate(String module, String func, String sgid) {
        DeviceOperatePutBean.ParamsBean paramsBean = new DeviceOperatePutBean.ParamsBean();
        // A copy is sent, so clearing submitImeis on a later tap cannot change a request that is
        // already built.
        paramsBean.setImeis(new ArrayList<>(submitImeis));
        paramsBean.setSgid(sgid);
        DeviceOperatePutBean putBean = new DeviceOperatePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(func);
        putBean.setModule(module);
        if (getPresenter() != null) getPresenter().submitDeviceOperate(putBean);
    }

    @Override
    public void submitDeviceOperateSuccess(DeviceBaseResultBean resultBean) {
        // Set before the outcome is examined, so the opener reloads even when some devices failed.
        setResult(RESULT_OK);
        if (resultBean.getFail_items() != null && resultBean.getFail_items().size() > 0) {
            // Failed items are shown in a dialog, with 1 passed after a move and 2 after a remove;
            // the success toast is shown only when nothing failed.
            new DeviceFailDialog().show(getSupportFragmentManager(), resultBean.getFail_items(), mode == 0 ? 1 : 2);
        } else {
            ToastUtils.showShort(getString(R.string.txt_operation_success));
        }
        // Reloading from the first page drops moved or removed devices and resets every tick.
        getDeviceList(false);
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
