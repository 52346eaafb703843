/*
 * Shows the signed-in account on this tab and sends every tap on it to another screen. Once Dagger
 * injection supplies the presenter, initData reads the account name from MMKV and builds a
 * four-column grid whose entries carry ids 1 to 6. A grid tap is mapped to its entry's id, and
 * onDataCenterClick picks the activity for that id. The fixed views go through onViewClicked,
 * where log out opens a confirm dialog, and only a confirm hands a sign-out request to the
 * presenter. submitSignOutSuccess then wipes the stored session and restarts at the login screen
 * in a fresh task, and all navigation passes through launchActivity.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerMineComponent;
import com.pellerex.gpsantu.mvp.contract.MineContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.SignOutPutBean;
import com.pellerex.gpsantu.mvp.presenter.MinePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.BindMobileActivity;
import com.pellerex.gpsantu.mvp.ui.activity.GroupManagementActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LoginActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ModifyPasswordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ModifyPhoneActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PayWebViewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PushSwitchActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RecycleBinActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserSettingActivity;
import com.pellerex.gpsantu.mvp.ui.activity.WebViewActivity;
import com.pellerex.gpsantu.mvp.ui.adapter.DataCenterAdapter;
import com.pellerex.gpsantu.mvp.ui.activity.UserManagementActivity;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的: the account shown, links to the account screens, and log out.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * These fields are filled by ButterKnife from the fragment_mine layout, so each bound id must
     * exist in it.
     */
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_wallet)
    View viewWallet;
    @BindView(R.id.view_after_sales)
    View viewAfterSales;
    @BindView(R.id.view_user_manager)
    View viewUserManager;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this fragment as the
        // contract view, then injects the presenter that getPresenter later returns.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The account switched to is shown while one is, else the one that logged in.
        String name = MyApplication.getMMKVUtils().getString("family_name", "");
        // A missing key and a stored empty string both fall through to the login name, and if that
        // is also absent the label stays blank.
        if (TextUtils.isEmpty(name)) name = MyApplication.getMMKVUtils().getString("family_name_login", "");
        tvAccount.setText(name);
        List<DataCenterBean> dataCenterBeans = new ArrayList<>();
        // Each id here must match a case in onDataCenterClick, and the list order is the grid
        // order.
        dataCenterBeans.add(new DataCenterBean(1, getString(R.string.txt_modify_password), R.drawable.icon_mine_password));
        dataCenterBeans.add(new DataCenterBean(2, getString(R.string.txt_bind_phone), R.drawable.icon_mine_bind_phone));
        dataCenterBeans.add(new DataCenterBean(3, getString(R.string.txt_modify_phone), R.drawable.icon_mine_modify_phone));
        dataCenterBeans.add(new DataCenterBean(4, getString(R.string.txt_push_setting), R.drawable.icon_mine_push));
        dataCenterBeans.add(new DataCenterBean(5, getString(R.string.txt_group_manage), R.drawable.icon_menu_1_3));
        dataCenterBeans.add(new DataCenterBean(6, getString(R.string.txt_recycle_bin), R.drawable.icon_menu_2_5));
        DataCenterAdapter adapter = new DataCenterAdapter(R.layout.item_mine_data_center, dataCenterBeans);
        // The click is turned into the entry's id rather than used as a position, so reordering
        // the list keeps each entry's destination.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onDataCenterClick(dataCenterBeans.get(position).getId()));
        // With four columns, the six entries lay out as a row of four and a row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(adapter);
    }

    private void onDataCenterClick(int id) {
        // An id with no case here does nothing.
        switch (id) {
            case 1:
                launchActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
                break;
            case 2:
                launchActivity(new Intent(getActivity(), BindMobileActivity.class));
                break;
            case 3:
                launchActivity(new Intent(getActivity(), ModifyPhoneActivity.class));
                break;
            case 4:
                launchActivity(new Intent(getActivity(), PushSwitchActivity.class));
                break;
            case 5:
                launchActivity(new Intent(getActivity(), GroupManagementActivity.class));
                break;
            case 6:
                launchActivity(new Intent(getActivity(), RecycleBinActivity.class));
                break;
        }
    }

    @OnClick({R.id.view_wallet, R.id.view_after_sales, R.id.view_user_manager, R.id.log_out, R.id.iv_user_set})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list needs a case here, or its tap is silently ignored.
        switch (view.getId()) {
            case R.id.view_wallet:
                // Opens the package page in PayWebViewActivity, passing 3 as its first argument
                // and appending the value from ConstantValue to the page address.
                launchActivity(PayWebViewActivity.newInstance(3, getString(R.string.menu_8),
                        "http://h5.tracker-service.example/mobile/vas/default/package" + ConstantValue.getPayIncrementValue()));
                break;
            case R.id.view_after_sales:
                launchActivity(WebViewActivity.newInstance(getString(R.string.txt_after_sales),
                        "http://h5.tracker-service.example/mobile/service/after_sales"));
                break;
            case R.id.iv_user_set:
                launchActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            case R.id.view_user_manager:
                launchActivity(new Intent(getActivity(), UserManagementActivity.class));
                break;
            case R.id.log_out:
                onSignOut();
                break;
        }
    }

    private void onSignOut() {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(getString(R.string.txt_log_out_hint));
        alertBean.setType(0);
        // The dialog lives in the child fragment manager, so it is tied to this fragment, and
        // cancelling leaves the session as it is.
        new AlertAppDialog().show(getChildFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                SignOutPutBean putBean = new SignOutPutBean();
                // The request carries an empty params object, while module and func name the
                // sign-out call.
                putBean.setParams(new SignOutPutBean.ParamsBean());
                putBean.setFunc(ModuleValueService.Fuc_For_Sign_Out);
                putBean.setModule(ModuleValueService.Module_For_Sign_Out);
                // With no injected presenter, a confirm sends nothing.
                if (getPresenter() != null) getPresenter().submitSignOut(putBean);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Clears the session as the forced logout does and returns to the login screen.
     */
    @Override
    public void submitSignOutSuccess(BaseBean baseBean) {
        // These keys are removed before clearData and before leaving, so the login screen starts
        // with no stored sid, login type, push state or family state.
        MyApplication.getMMKVUtils().remove("user_sid");
        MyApplication.getMMKVUtils().remove("push_switch");
        MyApplication.getMMKVUtils().remove("user_login_type");
        MyApplication.getMMKVUtils().remove("family_sid");
        MyApplication.getMMKVUtils().remove("push_family");
        MyApplication.getMMKVUtils().remove("family_auth");
        MyApplication.getMyApp().clearData();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the old session, so Back from the login
        // screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws rather than showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // All navigation in this fragment ends here, and a null intent throws.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
