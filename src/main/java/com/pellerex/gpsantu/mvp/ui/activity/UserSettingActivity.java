/*
 * Settings screen that shows the app version, opens the privacy-policy and tv_beian web pages
 * through WebViewActivity, checks for a newer release, and deletes the signed-in account. The
 * update check and the account deletion each build a module/func put bean for the presenter. The
 * presenter answers through getAppUpdateSuccess or submitLogoutAccountSuccess. Deletion first asks
 * for confirmation in an AlertAppDialog, and only a confirmed tap sends the request. Its success
 * clears the stored session and restarts at the login screen.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.BuildConfig;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerUserSettingComponent;
import com.pellerex.gpsantu.mvp.contract.UserSettingContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.SignOutPutBean;
import com.pellerex.gpsantu.mvp.presenter.UserSettingPresenter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

/**
 * @Description: 设置: update check, the privacy policy and filing pages, and deleting the account.
 */
public class UserSettingActivity extends BaseActivity<UserSettingPresenter> implements UserSettingContract.View {

    @BindView(R.id.rv_delete_account)
    RelativeLayout rvDelete;
    @BindView(R.id.tv_beian)
    TextView tvBeian;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_settings));
        ((TextView) findViewById(R.id.tv_version)).setText("V" + BuildConfig.VERSION_NAME);
        // The policy row is wired here by hand rather than through onViewClicked.
        findViewById(R.id.tv_policy).setOnClickListener(v -> launchActivity(WebViewActivity.newInstance(
                getString(R.string.txt_policy), "http://www.policy.example/privacyPolicy.html")));
    }

    @OnClick({R.id.rv_delete_account, R.id.tv_beian, R.id.rv_check_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_check_update:
                getAppUpdate();
                break;
            case R.id.tv_beian:
                launchActivity(WebViewActivity.newInstance(getString(R.string.txt_beian_title), "https://beian.example/"));
                break;
            case R.id.rv_delete_account:
                onDeleteAccount();
                break;
        }
    }

    private void getAppUpdate() {
        CheckAppUpdatePutBean.ParamsBean paramsBean = new CheckAppUpdatePutBean.ParamsBean();
        // The current version name and the platform type let the platform decide whether a newer
        // release exists.
        paramsBean.setVersion(BuildConfig.VERSION_NAME);
        paramsBean.setPlatform(ModuleValueService.Login_Platform_Type);
        CheckAppUpdatePutBean putBean = new CheckAppUpdatePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_App_Version);
        putBean.setModule(ModuleValueService.Module_For_App_Version);
        if (getPresenter() != null) getPresenter().getAppUpdate(putBean);
    }

    private void onDeleteAccount() {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(getString(R.string.txt_delete_account_hint));
        alertBean.setType(0);
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                SignOutPutBean putBean = new SignOutPutBean();
                // The request carries an empty params object; the account is not named in it.
                putBean.setParams(new SignOutPutBean.ParamsBean());
                putBean.setFunc(ModuleValueService.Fuc_For_Logout_Account);
                putBean.setModule(ModuleValueService.Module_For_Logout_Account);
                // With no presenter attached, a confirmed tap sends nothing.
                if (getPresenter() != null) getPresenter().submitLogoutAccount(putBean);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Only update == 1 offers a new release; any other value, 0 included, shows the latest-version
     * toast. The dialog title joins txt_new_version with the reply's version. Update hands the
     * reply's URL to whatever app handles ACTION_VIEW, and Cancel only closes the dialog.
     */
    @Override
    public void getAppUpdateSuccess(CheckAppUpdateBean resultBean) {
        if (resultBean.getUpdate() != 1) {
            ToastUtils.showShort(getString(R.string.txt_latest_version));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.txt_new_version) + resultBean.getVersion())
                .setMessage(resultBean.getContent())
                .setNegativeButton(R.string.txt_cancel, null)
                .setPositiveButton(R.string.txt_update, (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultBean.getUrl()))))
                .show();
    }

    /**
     * The account is gone: the session is cleared as the forced logout does and the login screen opens.
     */
    @Override
    public void submitLogoutAccountSuccess(BaseBean baseBean) {
        // These six keys and the app's data are cleared before the login screen starts, so the
        // next login begins without them.
        MyApplication.getMMKVUtils().remove("user_sid");
        MyApplication.getMMKVUtils().remove("push_switch");
        MyApplication.getMMKVUtils().remove("user_login_type");
        MyApplication.getMMKVUtils().remove("family_sid");
        MyApplication.getMMKVUtils().remove("push_family");
        MyApplication.getMMKVUtils().remove("family_auth");
        MyApplication.getMyApp().clearData();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to screens of the deleted account.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Both web pages and the login screen are started through this method.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
