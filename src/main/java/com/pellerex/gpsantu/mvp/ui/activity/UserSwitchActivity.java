/*
 * Account-switch screen that shows the logged-in account and its sub-accounts as an expandable
 * tree. initData reads the login sid and name from MMKV, seeds the tree with a root node and asks
 * the presenter for that node's children. The presenter reports back through getFamilyListSuccess,
 * which inserts the children below their parent in the flat treeData list and redraws the adapter.
 * Tapping a row loads that row's children. The adapter's family-function callback switches to the
 * chosen account, returns RESULT_OK and broadcasts a device-list refresh. Pull-to-refresh rebuilds
 * the tree from the root.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerUserSwitchComponent;
import com.pellerex.gpsantu.mvp.contract.UserSwitchContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.entity.TreeData;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.presenter.UserSwitchPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.TreeUserCheckAdapter;
import com.pellerex.gpsantu.mvp.utils.BroadcastReceiverUtil;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.weiget.TaskProgressDialog;
import com.pellerex.gpsantu.mvp.weiget.UserManagePopupWindowDown;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 切换用户主页
 */
public class UserSwitchActivity extends BaseActivity<UserSwitchPresenter> implements UserSwitchContract.View {
    @BindView(R.id.tree_list)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private String mCheckoutUser;
    private String mCheckoutSuccess;

    private UserManagePopupWindowDown userManagePopupWindowDown;
    /**
     * Sent as f_limit_size in every family-list request this screen makes.
     */
    private int mLimitSizeForAccount = 100;
    TreeUserCheckAdapter treeListAdapter;
    //当前子账号的唯一表示
    private String loginFamilySid;
    //当前子账号的名称
    private String loginFamilyName;

    private int parentIndex;
    private int parentLevel;
    /**
     * Flat list backing the adapter. Tree shape comes only from each node's level and from
     * children being inserted directly after their parent.
     */
    ArrayList<TreeData> treeData = new ArrayList<>();
    private String family_add_Sid;
    private TreeData treeParent;
    private String familyAddId;
    private String familyAddName;
    private boolean isAddFamily;
    private boolean isRefresh;
    private String taskId;
    private String familyAuth;
    private TaskProgressDialog taskProgressDialog;
    private static final int mCountDownTime = 2;
    private int mCountDown = mCountDownTime;
    private PopupWindow mPopupWindow;

    private static final int Intent_Account_List = 0xc;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserSwitchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_switch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before setTitle, otherwise mCheckoutUser is still null when the title is set.
        onDefaultPrompt();
        setTitle(mCheckoutUser);
        // Read before firstDefaultLevelData because the root node is built from these values; a
        // missing key yields an empty sid and name.
        loginFamilySid = MyApplication.getMMKVUtils().getString("family_sid_login", "");
        loginFamilyName = MyApplication.getMMKVUtils().getString("family_name_login", "");
        // treeListAdapter is still null at this point, so the expanded-id reset inside is skipped
        // on the first load.
        firstDefaultLevelData(true);
        //账号权限
        familyAuth = ConstantValue.getFamilyAuth();
        treeListAdapter = new TreeUserCheckAdapter(this, treeData, new TreeUserCheckAdapter.FamilyAdapterListener() {
            @Override
            public void itemClick(String familySid, int level) {
                // Loads children of the tapped row as a non-refresh request, passing its level so
                // the results are placed one level deeper.
                getAccountList(false, familySid, level);
            }

            @Override
            public void moreFamilyFunction(String familySid, String familyName, View view, int position) {
                // App data is cleared before the chosen family is stored under family_sid and
                // family_name. These keys are separate from the _login keys, so the tree root
                // stays the logged-in account. setResult precedes onBackPressed so the caller gets
                // RESULT_OK as the screen closes.
                MyApplication.getMyApp().clearData();
                ToastUtils.showShort(mCheckoutSuccess);
                MyApplication.getMyApp().setBeforeAccount(false);
                MyApplication.getMyApp().setMergeAccount(false);
                MyApplication.getMMKVUtils().put("family_sid", familySid);
                MyApplication.getMMKVUtils().put("family_name", familyName);
                setResult(RESULT_OK);
                onBackPressed();
                BroadcastReceiverUtil.checkUserFreshDeviceList(UserSwitchActivity.this);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rebuilds from the root, so any expanded branches are dropped.
                firstDefaultLevelData(true);
            }
        });
        recyclerView.setAdapter(treeListAdapter);
    }

    /**
     * 默认第一个账号树
     * 刷新第一级数据
     */
    private void firstDefaultLevelData(boolean isRefresh) {
        // Resets adapter expansion state, replaces the list with a single level-0 root marked as
        // clicked, then requests the root's children.
        if (treeListAdapter != null) {
            treeListAdapter.resetExpandedIdList();
        }
        treeData.clear();
        TreeData treeDataFirst = new TreeData(loginFamilyName, loginFamilySid,
                0, false, 0);
        treeDataFirst.setClick(true);
        treeData.add(treeDataFirst);
        getAccountList(isRefresh, loginFamilySid, 0);
    }

    /**
     * 获取选择账号的子账号列表
     */
    private void getAccountList(boolean isRefresh, String familySid, int level) {
        // Only account logins send a request; otherwise the call does nothing and the list is not
        // redrawn.
        boolean isAccount = ConstantValue.isAccountLogin();
        if (isAccount) {
            DeviceGroupPutBean.ParamsBean paramsBean = new DeviceGroupPutBean.ParamsBean();
            paramsBean.setF_limit_size(mLimitSizeForAccount);
            paramsBean.setG_limit_size(0);
            paramsBean.setFamilyid(familySid);
            DeviceGroupPutBean bean = new DeviceGroupPutBean();
            bean.setParams(paramsBean);
            bean.setFunc("GetFamilyList");
            bean.setModule("family");
            // With no presenter yet or any more, the request is dropped silently.
            if (getPresenter() != null) {
                getPresenter().getDeviceGroupList(bean, isRefresh, level);
            }
        }
    }

    @Override
    public void setNoMore() {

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

    @Override
    public void endLoadMore() {

    }

    @Override
    public void endLoadFail() {

    }

    @Override
    public void getFamilyListSuccess(DeviceGroupResultBean familysBeans, boolean isRefresh, String familySid, int level) {
        int parentPosition = 0;
        if (familysBeans != null) {
            List<DeviceGroupResultBean.FamilysBean> familys = familysBeans.getFamilys();
            if (!isAddFamily) {
                // Marks the first row whose sid matches as having children and records its index.
                // If nothing matches or the result is empty, parentPosition stays 0 and children
                // go just after the root.
                if (familys.size() > 0 && treeData.size() > 0) {
                    //找到父节点并标记为有子账号
                    Iterator<TreeData> iterator = treeData.iterator();
                    while (iterator.hasNext()) {
                        TreeData item = iterator.next();
                        if (item.getFamilySid().equals(familySid)) {
                            item.setHasChild(true);
                            parentPosition = treeData.indexOf(item);
                            break;
                        }
                    }
                }
                // A level-0 result rebuilds the list as one fresh root whose count is the number
                // of returned children, and parentPosition 0 then still points at that root.
                if (level == 0) {//清除第二级以下数据
                    treeData.clear();
                    TreeData treeDataFirst = new TreeData(loginFamilyName, loginFamilySid,
                            0, false, familys.size());
                    treeData.add(0, treeDataFirst);
                }
                // Children keep the returned order and sit directly under the parent. For example,
                // a parent at index 2 with three children fills indices 3, 4 and 5, and the old
                // row 3 moves to 6.
                for (int i = 0; i < familys.size(); i++) {//父级位置的下一个开始
                    DeviceGroupResultBean.FamilysBean familysBean = familys.get(i);
                    String sname = familysBean.getSname();
                    String sid = familysBean.getSid();
                    TreeData childData = new TreeData(sname, sid,
                            level + 1, false, familysBean.getSub_count());
                    treeData.add(parentPosition + 1 + i, childData);
                }
            } else {
                // Clears the flag first, so the next callback is handled in normal mode.
                isAddFamily = false;
                if (treeParent != null) {
                    int insertAfterPosition = 0;
                    // Ends on the last row anywhere in the list whose level is one deeper than
                    // treeParent. If that is index 0 or no such row exists, parentIndex is used
                    // instead.
                    for (int i = 0; i < treeData.size(); i++) {
                        TreeData treeBean = treeData.get(i);
                        int rowLevel = treeBean.getLevel();
                        if (rowLevel == treeParent.getLevel() + 1) {
                            insertAfterPosition = i;
                        }
                    }
                    if (insertAfterPosition == 0) {
                        insertAfterPosition = parentIndex;
                    }
                    //父节点已展开时插入新添加的账号
                    if (treeParent.isClick()) {
                        boolean hasChild = treeParent.getHasChild();
                        if (!hasChild) {
                            treeParent.setHasChild(true);
                        }
                        treeData.add(insertAfterPosition + 1, new TreeData(familyAddName, familyAddId, parentLevel + 1,
                                false, 0));
                    }
                    // Updates the count on the row whose sid matches, using familys_total rather
                    // than the size of the returned list.
                    if (familys.size() > 0 && treeData.size() > 0) {
                        Iterator<TreeData> iterator = treeData.iterator();
                        while (iterator.hasNext()) {
                            TreeData item = iterator.next();
                            if (item.getFamilySid().equals(familySid)) {
                                item.setFamilyCount(familysBeans.getFamilys_total());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Runs even when familysBeans is null, so the adapter re-processes and redraws the current
        // treeData in every case.
        treeListAdapter.listProcessing();
        treeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // Stops the swipe-refresh spinner.
        srlView.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Loads the localized title and the toast shown after a successful switch.
     */
    private void onDefaultPrompt() {
        mCheckoutUser = getString(R.string.txt_checkout_user);
        mCheckoutSuccess = getString(R.string.txt_checkout_success);
    }
}
