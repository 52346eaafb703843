/*
 * Shows the sub-accounts under the one stored at login as a flat list of tree rows. Each request
 * for a parent's children goes through the presenter, and getFamilyListSuccess splices the reply
 * in directly after that parent. The row whose more icon was tapped is kept in treeParent, and
 * every popup action works on it. Add, rename and delete go to other screens, dialogs or the
 * presenter. A delete runs as a platform task: deleteFamilySuccess asks for the task id,
 * getTaskResultSuccess opens a progress dialog, and the progress replies keep posting pollTask on
 * the main-thread handler until the task finishes and the tree is reloaded.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerUserManagementComponent;
import com.pellerex.gpsantu.mvp.contract.UserManagementContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.GetTaskResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TaskProgressResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.entity.TreeData;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FamilyEditPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TaskPutBean;
import com.pellerex.gpsantu.mvp.presenter.UserManagementPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.TreeUserCheckAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.GroupEditDialog;
import com.pellerex.gpsantu.mvp.weiget.TaskProgressDialog;
import com.pellerex.gpsantu.mvp.weiget.UserManagePopupWindowDown;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 用户管理: the tree of sub-accounts; each row's more icon adds, renames or deletes a sub-account,
 * opens its login accounts, or switches to an account.
 */
public class UserManagementActivity extends BaseActivity<UserManagementPresenter> implements UserManagementContract.View {
    @BindView(R.id.tree_list)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    /**
     * Request codes for the screens started here; onActivityResult acts only on Intent_Add_Family.
     */
    private static final int Intent_Add_Family = 0xa;
    private static final int Intent_User_Switch = 0xb;
    private static final int Intent_Account_List = 0xc;
    /**
     * Seconds between task-progress polls; multiplied by 1000 for postDelayed, this gives 2000 ms.
     */
    private static final int mCountDownTime = 2;

    /**
     * Largest number of child sub-accounts asked for per parent in one request.
     */
    private int mLimitSizeForAccount = 100;
    private TreeUserCheckAdapter treeListAdapter;
    /**
     * Rows in display order: each parent is followed directly by its descendants, which have a
     * higher level. The list is changed in place and never reassigned after being handed to the
     * adapter.
     */
    private final ArrayList<TreeData> treeData = new ArrayList<>();
    private String family_Sid;
    private String family_Sname;
    /**
     * Row whose more icon was tapped last. It is null when that sid is no longer in treeData.
     */
    private TreeData treeParent;
    /**
     * Set from the task reply and read by every progress poll.
     */
    private String taskId;
    private TaskProgressDialog taskProgressDialog;
    private UserManagePopupWindowDown userManagePopupWindowDown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks in onDestroy can cancel the pending poll.
     */
    private final Runnable pollTask = this::getTaskProgress;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserManagementComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_management;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_user_manager));
        // Both values default to empty strings when nothing was stored at login.
        family_Sid = MyApplication.getMMKVUtils().getString("family_sid_login", "");
        family_Sname = MyApplication.getMMKVUtils().getString("family_name_login", "");
        // This runs before treeListAdapter is created, so firstDefaultLevelData skips resetting
        // the expanded rows this one time.
        firstDefaultLevelData(true);
        treeListAdapter = new TreeUserCheckAdapter(this, treeData, new TreeUserCheckAdapter.FamilyAdapterListener() {
            @Override
            public void itemClick(String familySid, int level) {
                // Tapping a row asks for that row's children at the row's level; the reply is
                // merged under it in getFamilyListSuccess.
                getAccountList(false, familySid, level);
            }

            @Override
            public void moreFamilyFunction(String familySid, String familyName, View view, int level) {
                // The row is found again by sid in the current list, so the menu works on the row
                // as it is now.
                treeParent = row(familySid);
                userManagePopupWindowDown = new UserManagePopupWindowDown(UserManagementActivity.this, level);
                userManagePopupWindowDown.setUserMenuChange(id -> onUserMenu(id));
                userManagePopupWindowDown.showAsDropDown(view);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        // Pull-to-refresh rebuilds the whole tree from the root; finishRefresh stops the spinner.
        srlView.setOnRefreshListener(() -> firstDefaultLevelData(true));
        recyclerView.setAdapter(treeListAdapter);
    }

    /**
     * Linear search that returns the first row whose sid equals familySid, or null. Every row's
     * sid must be non-null because equals is called on it.
     */
    private TreeData row(String familySid) {
        for (TreeData item : treeData) {
            if (item.getFamilySid().equals(familySid)) return item;
        }
        return null;
    }

    /**
     * Cuts the tree down to the root row, whose child count is 0 until the reply arrives, then
     * asks for the root's children at level 0.
     */
    private void firstDefaultLevelData(boolean isRefresh) {
        if (treeListAdapter != null) {
            treeListAdapter.resetExpandedIdList();
        }
        treeData.clear();
        TreeData treeDataFirst = new TreeData(family_Sname, family_Sid, 0, false, 0);
        treeDataFirst.setClick(true);
        treeData.add(treeDataFirst);
        getAccountList(isRefresh, family_Sid, 0);
    }

    private void getAccountList(boolean isRefresh, String familySid, int level) {
        // Only an account login sends the request; otherwise nothing is fetched and the list keeps
        // its current rows.
        if (ConstantValue.isAccountLogin()) {
            DeviceGroupPutBean.ParamsBean paramsBean = new DeviceGroupPutBean.ParamsBean();
            // The first limit caps the reply at mLimitSizeForAccount (100) rows; the second limit
            // is sent as 0.
            paramsBean.setF_limit_size(mLimitSizeForAccount);
            paramsBean.setG_limit_size(0);
            paramsBean.setFamilyid(familySid);
            DeviceGroupPutBean bean = new DeviceGroupPutBean();
            bean.setParams(paramsBean);
            bean.setFunc(ModuleValueService.Fuc_For_Device_Group_List);
            bean.setModule(ModuleValueService.Module_For_Device_Group_List);
            if (getPresenter() != null) {
                getPresenter().getDeviceGroupList(bean, isRefresh, level);
            }
        }
    }

    /**
     * Merges one reply into treeData; a level 0 reply first reduces the list to a fresh root row,
     * dropping all deeper rows. Trace: with [R0, A1, B1, Ba2, C1] and a level 1 reply for B
     * holding two children, parentPosition is 2. Ba is removed because 2 > 1, and C stops the
     * loop. The children are inserted at 3 and 4 with level 2, giving [R0, A1, B1, x2, y2, C1]. A
     * reply whose parent sid is no longer listed is dropped.
     */
    @Override
    public void getFamilyListSuccess(DeviceGroupResultBean familysBeans, boolean isRefresh, String familySid, int level) {
        List<DeviceGroupResultBean.FamilysBean> familys = familysBeans.getFamilys();
        if (level == 0) {
            treeData.clear();
            treeData.add(new TreeData(family_Sname, family_Sid, 0, false, familys.size()));
        }
        TreeData parent = row(familySid);
        if (parent == null) return;
        int parentPosition = treeData.indexOf(parent);
        // Children already shown (an earlier reply) are replaced, so a reply never lists one twice.
        while (parentPosition + 1 < treeData.size() && treeData.get(parentPosition + 1).getLevel() > level) {
            treeData.remove(parentPosition + 1);
        }
        parent.setHasChild(familys.size() > 0);
        // familys_total comes from the platform and can be larger than the rows inserted when the
        // reply is capped by mLimitSizeForAccount.
        parent.setFamilyCount(familysBeans.getFamilys_total());
        for (int i = 0; i < familys.size(); i++) {
            DeviceGroupResultBean.FamilysBean familysBean = familys.get(i);
            treeData.add(parentPosition + 1 + i, new TreeData(familysBean.getSname(), familysBean.getSid(),
                    level + 1, false, familysBean.getSub_count()));
        }
        // listProcessing runs before notifyDataSetChanged so the redraw sees its result.
        treeListAdapter.listProcessing();
        treeListAdapter.notifyDataSetChanged();
    }

    /**
     * Sends a popup choice to the action for the row in treeParent; with a null treeParent the
     * choice is ignored.
     */
    private void onUserMenu(int id) {
        if (treeParent == null) return;
        switch (id) {
            case UserManagePopupWindowDown.MENU_ADD:
                Intent add = new Intent(this, AddFamilyActivity.class);
                add.putExtra("familyid", treeParent.getFamilySid());
                add.putExtra("name", treeParent.getFamilyName());
                // On RESULT_OK from AddFamilyActivity, onActivityResult asks for this parent's
                // children again.
                startActivityForResult(add, Intent_Add_Family);
                break;
            case UserManagePopupWindowDown.MENU_RENAME:
                new GroupEditDialog().show(getSupportFragmentManager(), treeParent.getFamilySid(), treeParent.getFamilyName(),
                        (name, sid) -> {
                            FamilyEditPutBean putBean = familyPutBean(ModuleValueService.Module_For_Edit_Family_Name,
                                    ModuleValueService.Fuc_For_Edit_Family_Name, sid);
                            putBean.getParams().setName(name);
                            if (getPresenter() != null) getPresenter().editFamilyName(putBean, name);
                        });
                break;
            case UserManagePopupWindowDown.MENU_DELETE:
                AlertBean bean = new AlertBean();
                bean.setTitle(getString(R.string.txt_tip));
                bean.setAlert(getString(R.string.txt_delete_family_hint));
                bean.setType(0);
                // Copied into a local before the dialog opens, so the confirmed delete targets
                // this row even if treeParent changes while the dialog is showing.
                String sid = treeParent.getFamilySid();
                new AlertAppDialog().show(getSupportFragmentManager(), bean, new AlertAppDialog.onAlertDialogChange() {
                    @Override
                    public void onConfirm() {
                        if (getPresenter() != null) getPresenter().deleteFamily(familyPutBean(
                                ModuleValueService.Module_For_Delete_Family_Name, ModuleValueService.Fuc_For_Delete_Family_Name, sid));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case UserManagePopupWindowDown.MENU_ACCOUNT:
                Intent accounts = new Intent(this, AccountListActivity.class);
                accounts.putExtra("familyid", treeParent.getFamilySid());
                accounts.putExtra("name", treeParent.getFamilyName());
                startActivityForResult(accounts, Intent_Account_List);
                break;
            case UserManagePopupWindowDown.MENU_SWITCH:
                // The switch screen gets no extras, and its result is not acted on here.
                startActivityForResult(new Intent(this, UserSwitchActivity.class), Intent_User_Switch);
                break;
        }
    }

    /**
     * Builds a request that carries only familyid; callers add other params, as rename adds the
     * name.
     */
    private FamilyEditPutBean familyPutBean(String module, String func, String familySid) {
        FamilyEditPutBean.ParamsBean paramsBean = new FamilyEditPutBean.ParamsBean();
        paramsBean.setFamilyid(familySid);
        FamilyEditPutBean putBean = new FamilyEditPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(func);
        putBean.setModule(module);
        return putBean;
    }

    @Override
    public void editFamilyNameSuccess(BaseBean resultBean, String familySid, String name) {
        // The row can be missing if the list was rebuilt in the meantime; the stored name below is
        // still updated.
        TreeData item = row(familySid);
        if (item != null) item.setFamilyName(name);
        // When the renamed sub-account is the one stored as family_sid, its stored family_name is
        // changed too, so the saved name matches the new one.
        if (familySid.equals(MyApplication.getMMKVUtils().getString("family_sid", ""))) {
            MyApplication.getMMKVUtils().put("family_name", name);
        }
        treeListAdapter.notifyDataSetChanged();
        ToastUtils.showShort(getString(R.string.txt_modify_success));
    }

    /**
     * The platform deletes a sub-account as a task: its name is asked for, then its progress is
     * polled every mCountDownTime seconds until it has finished.
     */
    @Override
    public void deleteFamilySuccess(DeviceBaseResultBean resultBean, String familySid) {
        // The task lookup carries only the deleted sub-account's sid.
        TaskPutBean.ParamsBean paramsBean = new TaskPutBean.ParamsBean();
        paramsBean.setFamilyid(familySid);
        TaskPutBean putBean = new TaskPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Get_Task_Name);
        putBean.setModule(ModuleValueService.Module_For_Get_Task_Name);
        if (getPresenter() != null) getPresenter().getTaskResult(putBean);
    }

    @Override
    public void getTaskResultSuccess(GetTaskResultBean resultBean) {
        // taskId must be set before getTaskProgress runs, since each poll reads it.
        taskId = resultBean.getTask_id();
        // The dialog is created before the first poll because getTaskProgressSuccess writes
        // progress into it.
        taskProgressDialog = new TaskProgressDialog();
        taskProgressDialog.show(getSupportFragmentManager(), getString(R.string.txt_delete_family));
        getTaskProgress();
    }

    /**
     * Sends one progress query for taskId; its reply arrives in getTaskProgressSuccess, which
     * decides whether to post the next poll.
     */
    private void getTaskProgress() {
        TaskPutBean.ParamsBean paramsBean = new TaskPutBean.ParamsBean();
        paramsBean.setTask_id(taskId);
        TaskPutBean putBean = new TaskPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Task_Progress);
        putBean.setModule(ModuleValueService.Module_For_Task_Progress);
        if (getPresenter() != null) getPresenter().getTaskProgress(putBean);
    }

    @Override
    public void getTaskProgressSuccess(TaskProgressResultBean resultBean) {
        taskProgressDialog.setProgress(resultBean.getProgress());
        // On finish the dialog closes and the tree is reloaded from the root, so the deleted row
        // and its children disappear.
        if (resultBean.isFinish()) {
            taskProgressDialog.dismiss();
            ToastUtils.showShort(getString(R.string.txt_delete_success));
            firstDefaultLevelData(true);
        } else {
            // Not finished: the same pollTask is posted again after 2 * 1000 = 2000 ms. If a reply
            // never arrives, no further poll is posted.
            handler.postDelayed(pollTask, mCountDownTime * 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == Intent_Add_Family && treeParent != null) {
            // The new sub-account shows under its parent at once; the parent's children are fetched
            // again so the row comes with the platform's count.
            treeParent.setClick(true);
            // Using treeParent's own sid and level puts the reply directly under that row and
            // replaces any children it showed.
            getAccountList(false, treeParent.getFamilySid(), treeParent.getLevel());
        }
    }

    @Override
    public void finishRefresh() {
        srlView.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending poll so it cannot run after the screen is gone.
        handler.removeCallbacks(pollTask);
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
