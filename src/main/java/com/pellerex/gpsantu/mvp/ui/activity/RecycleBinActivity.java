/*
 * Lists devices in the recycle bin page by page, with pull-to-refresh and load-more on scroll.
 * Tapping a row toggles its selection. The toolbar menu sends the selected IMEIs either to be
 * restored to their account or, after a confirmation dialog, to the delete operation. The
 * presenter answers through getRecycleListSuccess, finishRefresh and submitDeviceOperateSuccess.
 * After any operation the list reloads from the first page, and failed items are shown in a
 * dialog.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerRecycleBinComponent;
import com.pellerex.gpsantu.mvp.contract.RecycleBinContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceOperatePutBean;
import com.pellerex.gpsantu.mvp.presenter.RecycleBinPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.DeviceListManagementAdapter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.DeviceFailDialog;
import com.pellerex.gpsantu.mvp.weiget.GroupManagePopupwindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 回收站: removed devices; the ticked ones go back to their account or are deleted for good.
 */
public class RecycleBinActivity extends BaseActivity<RecycleBinPresenter> implements RecycleBinContract.View {

    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.view)
    View view;

    /**
     * The adapter holds this same list, so changes need only a notify call.
     */
    private final List<DeviceListForManagerResultBean.ItemsBean> devices = new ArrayList<>();
    /**
     * Rebuilt from the ticked rows on each menu action.
     */
    private final List<Long> submitImeis = new ArrayList<>();
    private DeviceListManagementAdapter mAdapter;
    private GroupManagePopupwindow popupwindow;
    /**
     * Set only when the last page came back full.
     */
    private boolean hasMore;
    /**
     * True from sending a list request until finishRefresh; it blocks extra load-more requests
     * while one is pending.
     */
    private boolean loading;
    /**
     * Passed to the failure dialog: 3 for restore, 2 for delete.
     */
    private int failType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecycleBinComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recycle_bin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_recycle_bin));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceListManagementAdapter(R.layout.item_device_management, devices);
        recyclerView.setAdapter(mAdapter);
        // Selection lives on the item itself, so a reload that replaces the items clears it.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            DeviceListForManagerResultBean.ItemsBean item = devices.get(position);
            item.setSelect(!item.isSelect());
            mAdapter.notifyItemChanged(position);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page when the list cannot scroll further down, no request is
                // pending and the last page was full.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) getRecycleList(true);
            }
        });
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        srlView.setOnRefreshListener(() -> getRecycleList(false));
        getRecycleList(false);
    }

    private void getRecycleList(boolean isLoadMore) {
        DeviceListForManagerPutBean.ParamsBean paramsBean = new DeviceListForManagerPutBean.ParamsBean();
        paramsBean.setLimit_size(DeviceListActivity.PAGE_SIZE);
        // Paging uses the IMEI of the last loaded item as a cursor; a refresh sends none and
        // starts from the top.
        if (isLoadMore && devices.size() > 0) paramsBean.setLast_imei(devices.get(devices.size() - 1).getImei());
        DeviceListForManagerPutBean putBean = new DeviceListForManagerPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Recycle_Bin);
        putBean.setModule(ModuleValueService.Module_For_Recycle_Bin);
        loading = true;
        if (getPresenter() != null) getPresenter().getRecycleList(putBean, isLoadMore);
    }

    @Override
    public void getRecycleListSuccess(DeviceListForManagerResultBean resultBean, boolean isLoadMore) {
        // A refresh replaces the list, while a load-more appends to it.
        if (!isLoadMore) devices.clear();
        List<DeviceListForManagerResultBean.ItemsBean> items = resultBean.getItems();
        if (items != null) devices.addAll(items);
        // A page of PAGE_SIZE items or more sets hasMore. A shorter or null page clears it, which
        // ends load-more.
        hasMore = items != null && items.size() >= DeviceListActivity.PAGE_SIZE;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        loading = false;
        srlView.setRefreshing(false);
    }

    @OnClick(R.id.toolbar_iv_right)
    public void onViewClicked() {
        // The popup is built with mode 2; its chosen menu id goes to onMenuSelect after it closes.
        popupwindow = new GroupManagePopupwindow(this, 2);
        popupwindow.setManageMenuChange(id -> {
            popupwindow.dismiss();
            onMenuSelect(id);
        });
        popupwindow.showAsDropDown(view);
    }

    private void onMenuSelect(int id) {
        submitImeis.clear();
        for (DeviceListForManagerResultBean.ItemsBean item : devices) {
            if (item.isSelect()) submitImeis.add(item.getImei());
        }
        if (submitImeis.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_select_device));
            return;
        }
        // Id 21 restores the devices to their original account at once.
        if (id == 21) {
            submitOperate(ModuleValueService.Module_For_Recycle_RestoreToOriginalAccount,
                    ModuleValueService.Fuc_For_Recycle_RestoreToOriginalAccount, 3);
        } else if (id == 7) {
            AlertBean bean = new AlertBean();
            bean.setTitle(getString(R.string.txt_tip));
            bean.setAlert(getString(R.string.txt_delete_device_hint));
            bean.setType(0);
            new AlertAppDialog().show(getSupportFragmentManager(), bean, new AlertAppDialog.onAlertDialogChange() {
                @Override
                public void onConfirm() {
                    submitOperate(ModuleValueService.Module_For_Freeze_Equipment,
                            ModuleValueService.Fuc_For_Freeze_Equipment, 2);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void submitOperate(String module, String func, int failType) {
        this.failType = failType;
        DeviceOperatePutBean.ParamsBean paramsBean = new DeviceOperatePutBean.ParamsBean();
        // A copy is sent, so clearing submitImeis on the next action cannot change this request.
        paramsBean.setImeis(new ArrayList<>(submitImeis));
        DeviceOperatePutBean putBean = new DeviceOperatePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(func);
        putBean.setModule(module);
        if (getPresenter() != null) getPresenter().submitDeviceOperate(putBean);
    }

    @Override
    public void submitDeviceOperateSuccess(DeviceBaseResultBean resultBean) {
        // If any IMEI failed, the failure dialog lists the failed items; otherwise a success toast
        // is shown.
        if (resultBean.getFail_items() != null && resultBean.getFail_items().size() > 0) {
            new DeviceFailDialog().show(getSupportFragmentManager(), resultBean.getFail_items(), failType);
        } else {
            ToastUtils.showShort(getString(R.string.txt_operation_success));
        }
        // The list always reloads from the first page, which also clears every selection.
        getRecycleList(false);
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
