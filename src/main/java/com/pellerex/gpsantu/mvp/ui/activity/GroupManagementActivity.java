/*
 * Shows the account's device groups, headed by a synthetic "all devices" entry, plus a second list
 * filtered by name for search. groups is rebuilt from the server by getGroupList at start, on
 * pull-to-refresh, after any add, rename or delete, and whenever a child screen returns RESULT_OK.
 * At most one entry carries the select flag; taps and long presses select an entry first, so the
 * popup menu and child screens act on selectedGroup(). The full groups list goes to every child
 * screen under "groupAll".
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerGroupManagementComponent;
import com.pellerex.gpsantu.mvp.contract.GroupManagementContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.GroupEditPutBean;
import com.pellerex.gpsantu.mvp.presenter.GroupManagementPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.GroupListManageAdapter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.GroupEditDialog;
import com.pellerex.gpsantu.mvp.weiget.GroupManagePopupwindow;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 分组管理: the groups of the account; a tap opens a group's devices, a long press its actions.
 */
public class GroupManagementActivity extends BaseActivity<GroupManagementPresenter> implements GroupManagementContract.View {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_device_add)
    ImageView ivAddDevice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerViewSearch;

    /**
     * Request codes for child screens; onActivityResult does not tell them apart, and any
     * RESULT_OK reloads the list.
     */
    private static final int INTENT_ADD_DEVICE = 1;
    private static final int INTENT_DEVICE_LIST = 2;
    private static final int INTENT_DEVICE_MANAGE = 3;

    /**
     * Position 0 is always the synthetic entry with an empty sid, followed by the server's groups
     * in server order; it backs mAdapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<DeviceGroupResultBean.GaragesBean> groups = new ArrayList<>();
    /**
     * Holds the same bean objects as groups, so select flags are shared between both lists.
     */
    private final ArrayList<DeviceGroupResultBean.GaragesBean> searchGroups = new ArrayList<>();
    private GroupListManageAdapter mAdapter;
    private GroupListManageAdapter mSearchAdapter;
    private GroupManagePopupwindow popupwindow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_management;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_group_manage));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroupListManageAdapter(R.layout.item_group_list_manage, groups);
        recyclerView.setAdapter(mAdapter);
        // Positions index groups directly because the adapter was built on this same list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> openGroup(groups.get(position)));
        // The long-pressed group is selected before the menu opens because onGroupMenu reads
        // selectedGroup(); returning true consumes the press.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            selectGroup(groups.get(position));
            showGroupMenu(view);
            return true;
        });
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new GroupListManageAdapter(R.layout.item_group_list_manage, searchGroups);
        recyclerViewSearch.setAdapter(mSearchAdapter);
        // The search list only opens groups; it has no long-press menu.
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> openGroup(searchGroups.get(position)));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters, including the clear done by the search cancel button.
                onSearch(s.toString().trim());
            }
        });
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        // A pull reloads the list; finishRefresh stops the spinner afterwards.
        srlView.setOnRefreshListener(this::getGroupList);
        getGroupList();
    }

    private void getGroupList() {
        DeviceGroupPutBean.ParamsBean paramsBean = new DeviceGroupPutBean.ParamsBean();
        paramsBean.setF_limit_size(0);
        paramsBean.setGet_all(true);
        DeviceGroupPutBean putBean = new DeviceGroupPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Device_Group_List);
        putBean.setModule(ModuleValueService.Module_For_Device_Group_List);
        if (getPresenter() != null) getPresenter().getDeviceGroupList(putBean);
    }

    @Override
    public void getDeviceGroupListSuccess(DeviceGroupResultBean resultBean) {
        // The selection is remembered by sid because the server returns new beans; if sid "12" was
        // selected the new bean with sid "12" is flagged, if that group was deleted nothing is
        // flagged, and with no selection "" flags the synthetic entry.
        String selected = selectedGroup() == null ? "" : selectedGroup().getSid();
        groups.clear();
        // The empty sid is what marks the synthetic entry for the delete and rename guards and the
        // search filter.
        DeviceGroupResultBean.GaragesBean all = new DeviceGroupResultBean.GaragesBean();
        all.setSid("");
        all.setSname(getString(R.string.txt_all_device));
        groups.add(all);
        // The synthetic entry's count is the sum of all groups, so groups of 3 and 5 devices give
        // 8; null garages leave only the synthetic entry with 0.
        int count = 0;
        if (resultBean.getGarages() != null) {
            for (DeviceGroupResultBean.GaragesBean group : resultBean.getGarages()) {
                count += group.getImei_count();
                groups.add(group);
            }
        }
        all.setImei_count(count);
        for (DeviceGroupResultBean.GaragesBean group : groups) {
            group.setSelect(group.getSid().equals(selected));
        }
        // Only the main list is refreshed here.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan returning the first flagged entry, or null when none is flagged.
     */
    private DeviceGroupResultBean.GaragesBean selectedGroup() {
        for (DeviceGroupResultBean.GaragesBean group : groups) {
            if (group.isSelect()) return group;
        }
        return null;
    }

    private void selectGroup(DeviceGroupResultBean.GaragesBean selected) {
        for (DeviceGroupResultBean.GaragesBean group : groups) {
            // Compared by identity, so only the exact bean passed in is flagged.
            group.setSelect(group == selected);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The synthetic entry opens the device list with an empty gid.
     */
    private void openGroup(DeviceGroupResultBean.GaragesBean group) {
        selectGroup(group);
        Intent intent = new Intent(this, DeviceListActivity.class);
        intent.putExtra("gid", group.getSid());
        intent.putExtra("name", group.getSname());
        intent.putParcelableArrayListExtra("groupAll", groups);
        startActivityForResult(intent, INTENT_DEVICE_LIST);
    }

    private void showGroupMenu(View anchor) {
        // A new popup is made for every long press and replaces the previous reference.
        popupwindow = new GroupManagePopupwindow(this, 0);
        popupwindow.setManageMenuChange(id -> {
            // The popup is closed before the chosen action runs.
            popupwindow.dismiss();
            onGroupMenu(id);
        });
        popupwindow.showAsDropDown(anchor);
    }

    /**
     * Acts on the selected group and returns when none is selected. Ids 0 and 7 both open device
     * management and pass the id as "mode", 2 deletes after a confirmation, 3 adds a group
     * regardless of the selection and 4 renames.
     */
    private void onGroupMenu(int id) {
        DeviceGroupResultBean.GaragesBean group = selectedGroup();
        if (group == null) return;
        switch (id) {
            case 0:
            case 7:
                Intent intent = new Intent(this, DeviceManagementActivity.class);
                intent.putExtra("mode", id);
                intent.putExtra("gid", group.getSid());
                intent.putParcelableArrayListExtra("groupAll", groups);
                startActivityForResult(intent, INTENT_DEVICE_MANAGE);
                break;
            case 2:
                // The synthetic entry cannot be deleted.
                if (group.getSid().length() == 0) {
                    ToastUtils.showShort(getString(R.string.txt_group_all_no_edit));
                    return;
                }
                AlertBean bean = new AlertBean();
                bean.setTitle(getString(R.string.txt_tip));
                bean.setAlert(getString(R.string.txt_delete_group_hint));
                bean.setType(0);
                new AlertAppDialog().show(getSupportFragmentManager(), bean, new AlertAppDialog.onAlertDialogChange() {
                    @Override
                    public void onConfirm() {
                        submitGroupEdit(ModuleValueService.Module_For_Group_Delete, ModuleValueService.Fuc_For_Group_Delete,
                                group.getSid(), null);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case 3:
                // Adding sends only the new name; the dialog's gid is ignored and gid stays null.
                new GroupEditDialog().show(getSupportFragmentManager(), null, "", (groupName, gid) ->
                        submitGroupEdit(ModuleValueService.Module_For_Group_Add, ModuleValueService.Fuc_For_Group_Add,
                                null, groupName));
                break;
            case 4:
                // The synthetic entry cannot be renamed.
                if (group.getSid().length() == 0) {
                    ToastUtils.showShort(getString(R.string.txt_group_all_no_edit));
                    return;
                }
                // Renaming opens the dialog with the current sid and name and sends the gid the
                // dialog returns with the new name.
                new GroupEditDialog().show(getSupportFragmentManager(), group.getSid(), group.getSname(), (groupName, gid) ->
                        submitGroupEdit(ModuleValueService.Module_For_Group_Edit, ModuleValueService.Fuc_For_Group_Edit,
                                gid, groupName));
                break;
        }
    }

    /**
     * Shared by delete, add and rename; delete sends only gid, add only name and rename both, with
     * the unused one left null.
     */
    private void submitGroupEdit(String module, String func, String gid, String name) {
        GroupEditPutBean.ParamsBean paramsBean = new GroupEditPutBean.ParamsBean();
        paramsBean.setGid(gid);
        paramsBean.setName(name);
        GroupEditPutBean putBean = new GroupEditPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(func);
        putBean.setModule(module);
        if (getPresenter() != null) getPresenter().submitGroupEdit(putBean);
    }

    @Override
    public void submitGroupEditSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_operation_success));
        // The list is reloaded after any edit so names and counts match the server.
        getGroupList();
    }

    /**
     * Case-sensitive substring match on names; an empty key empties the results and the synthetic
     * entry is never listed.
     */
    private void onSearch(String key) {
        searchGroups.clear();
        if (key.length() > 0) {
            for (DeviceGroupResultBean.GaragesBean group : groups) {
                if (group.getSid().length() > 0 && group.getSname().contains(key)) searchGroups.add(group);
            }
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_search, R.id.iv_device_add, R.id.iv_back, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_search:
                llSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_search_cancel:
                hideKeyboard(edtSearch);
                // Clearing the text triggers the watcher, which empties the search results before
                // the layout is hidden.
                edtSearch.setText("");
                llSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_device_add:
                Intent intent = new Intent(this, AddDeviceActivity.class);
                intent.putParcelableArrayListExtra("groupAll", groups);
                startActivityForResult(intent, INTENT_ADD_DEVICE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any child screen that reports RESULT_OK.
        if (resultCode == RESULT_OK) getGroupList();
    }

    @Override
    public void finishRefresh() {
        srlView.setRefreshing(false);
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
