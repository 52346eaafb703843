/*
 * Lets the user pick one account of a family group and transfer the manager role to it. The family
 * id comes from the "familyid" Intent extra, and every request is built through putBean with that
 * id. The list leaves out the current manager, a tap marks exactly one row as selected, and the
 * save button sends the selected account. On success the screen returns RESULT_OK to its caller
 * and closes.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerPermissionTransferComponent;
import com.pellerex.gpsantu.mvp.contract.PermissionTransferContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AccountListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.AccountUserListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AccountListPutBean;
import com.pellerex.gpsantu.mvp.presenter.PermissionTransferPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.AccountRoleTransferAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 角色转移: the ticked login account becomes the manager of the sub-account.
 */
public class PermissionTransferActivity extends BaseActivity<PermissionTransferPresenter> implements PermissionTransferContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * This value is read once from the Intent in initData and added to both the list request and
     * the transfer request.
     */
    private String familyId;
    /**
     * These are the rows the adapter shows; each row's select flag is the only record of which
     * account was chosen.
     */
    private final List<AccountListResultBean.InfoBean> accounts = new ArrayList<>();
    private AccountRoleTransferAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPermissionTransferComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_permission_transfer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_role_transfer));
        familyId = getIntent().getStringExtra("familyid");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountRoleTransferAdapter(R.layout.item_account_role_transfer, accounts);
        recyclerView.setAdapter(mAdapter);
        // Each tap clears every other row and selects the tapped one, so at most one account is
        // selected at any time.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < accounts.size(); i++) {
                accounts.get(i).setSelect(i == position);
            }
            mAdapter.notifyDataSetChanged();
        });
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        srlView.setOnRefreshListener(this::getAccountList);
        getAccountList();
    }

    /**
     * This helper builds both requests; the account argument is null for the list query and holds
     * the chosen account for the transfer.
     */
    private AccountListPutBean putBean(String module, String func, String account) {
        AccountListPutBean.ParamsBean paramsBean = new AccountListPutBean.ParamsBean();
        paramsBean.setFamilyid(familyId);
        paramsBean.setAccount(account);
        AccountListPutBean putBean = new AccountListPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(func);
        putBean.setModule(module);
        return putBean;
    }

    private void getAccountList() {
        if (getPresenter() != null) getPresenter().getAccountList(putBean(ModuleValueService.Module_For_Account_List_For_Group,
                ModuleValueService.Fuc_For_Account_List_For_Group, null));
    }

    @Override
    public void getAccountListSuccess(AccountUserListResultBean resultBean) {
        // The list is cleared even when info is null, so an empty response leaves no rows and
        // nothing can be selected.
        accounts.clear();
        if (resultBean.getInfo() != null) {
            // The manager already has the role; only the others can receive it.
            for (AccountListResultBean.InfoBean info : resultBean.getInfo()) {
                if (!"e_role_manager".equals(info.getRole())) accounts.add(info);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        String account = null;
        // The loop keeps the last selected account; because the click handler allows only one
        // selection, this is that single account.
        for (AccountListResultBean.InfoBean info : accounts) {
            if (info.isSelect()) account = info.getAccount();
        }
        // Having no selection includes the case where the list is empty; a toast is shown and no
        // request is made.
        if (account == null) {
            ToastUtils.showShort(getString(R.string.txt_select_account));
            return;
        }
        if (getPresenter() != null) getPresenter().submitRoleTransfer(putBean(ModuleValueService.Module_For_Role_Transfer,
                ModuleValueService.Fuc_For_Role_Transfer, account));
    }

    @Override
    public void submitRoleTransferSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_operation_success));
        // RESULT_OK tells the starting screen that the role has moved, and it is set before finish
        // so the caller receives it.
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void finishRefresh() {
        // This only stops the spinner; the list itself is left as it is.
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
