/*
 * Shows the login accounts of one sub-account in a swipe-to-refresh list and routes each row
 * action. Data flows one way. getAccountList asks the presenter, and getAccountListSuccess refills
 * the shared accounts list. Every change made elsewhere ends in a fresh getAccountList rather than
 * a local edit of the list. That covers a delete here as well as an add, edit or transfer on a
 * child screen. The sub-account id read from the intent goes into every request and every child
 * intent.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.pellerex.gpsantu.di.component.DaggerAccountListComponent;
import com.pellerex.gpsantu.mvp.contract.AccountListContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AccountListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.AccountUserListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AccountListPutBean;
import com.pellerex.gpsantu.mvp.presenter.AccountListPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.AccountListAdapter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 账号列表: the login accounts of the sub-account passed as "familyid"; add, edit, delete, and give
 * the manager role away.
 */
public class AccountListActivity extends BaseActivity<AccountListPresenter> implements AccountListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * One request code serves the add, edit and transfer screens. onActivityResult does not tell
     * them apart.
     */
    private static final int INTENT_ACCOUNT = 1;
    private String familyId;
    /**
     * The adapter holds this same list. Being final, it is only cleared and refilled in place,
     * never replaced.
     */
    private final List<AccountListResultBean.InfoBean> accounts = new ArrayList<>();
    private AccountListAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        familyId = getIntent().getStringExtra("familyid");
        String name = getIntent().getStringExtra("name");
        // A missing name falls back to the generic list title.
        setTitle(name == null ? getString(R.string.txt_account_list) : name);
        toolbarRight.setText(getString(R.string.txt_add_account));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountListAdapter(R.layout.item_account_list, accounts);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes accounts directly. This holds because the adapter was built on this
            // very list.
            AccountListResultBean.InfoBean item = accounts.get(position);
            switch (view.getId()) {
                case R.id.iv_transfer:
                    Intent transfer = new Intent(this, PermissionTransferActivity.class);
                    transfer.putExtra("familyid", familyId);
                    startActivityForResult(transfer, INTENT_ACCOUNT);
                    break;
                case R.id.iv_edit:
                    Intent edit = new Intent(this, UserInfoModifyActivity.class);
                    edit.putExtra("familyid", familyId);
                    edit.putExtra("account", item.getAccount());
                    edit.putExtra("nickname", item.getNickname());
                    edit.putExtra("email", item.getEmail());
                    edit.putExtra("role", item.getRole());
                    startActivityForResult(edit, INTENT_ACCOUNT);
                    break;
                case R.id.iv_delete:
                    onDeleteAccount(item);
                    break;
            }
        });
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        srlView.setOnRefreshListener(this::getAccountList);
        getAccountList();
    }

    /**
     * Builds every request of this screen. familyId is always set. account is set only for the
     * account a call is about, and is null for the list request.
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
        // Nothing is loaded when there is no presenter.
        if (getPresenter() != null) getPresenter().getAccountList(putBean(ModuleValueService.Module_For_Account_List_For_Group,
                ModuleValueService.Fuc_For_Account_List_For_Group, null));
    }

    @Override
    public void getAccountListSuccess(AccountUserListResultBean resultBean) {
        accounts.clear();
        // A null info leaves the list empty rather than keeping the old rows.
        if (resultBean.getInfo() != null) accounts.addAll(resultBean.getInfo());
        mAdapter.notifyDataSetChanged();
    }

    private void onDeleteAccount(AccountListResultBean.InfoBean item) {
        AlertBean bean = new AlertBean();
        bean.setTitle(getString(R.string.txt_tip));
        bean.setAlert(getString(R.string.txt_delete_account_hint) + item.getAccount());
        bean.setType(0);
        new AlertAppDialog().show(getSupportFragmentManager(), bean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                // The delete is sent only on confirm. item is the row captured when the icon was
                // tapped, so a refresh in between still deletes that same account.
                if (getPresenter() != null) getPresenter().deleteAccount(putBean(ModuleValueService.Module_For_Delete_Account,
                        ModuleValueService.Fuc_For_Delete_Account, item.getAccount()));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void deleteAccountSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_delete_success));
        // The list is reloaded from the server instead of removing the row locally.
        getAccountList();
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddAccountActivity.class);
        intent.putExtra("familyid", familyId);
        startActivityForResult(intent, INTENT_ACCOUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that sets RESULT_OK triggers a reload. Leaving a child without setting
        // a result leaves the list as it is.
        if (resultCode == RESULT_OK) getAccountList();
    }

    @Override
    public void finishRefresh() {
        // Stops the spinner that a pull on the list starts.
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
