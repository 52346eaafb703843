/*
 * Shows one SIM card's details, decoded from the JSON string in the intent extra "sim", and lets
 * the user copy its ICCID or recharge it. initData must run before any click, because it fills
 * sim, which both click branches and the package callback read. Recharge is a round trip. The
 * click builds a package request for this ICCID and hands it to the presenter, which answers
 * through getRechargePackagesSuccess. Picking a package then opens PayWebViewActivity on a payment
 * page whose query carries the session id, the ICCID and the package id.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerSimDetailInfoComponent;
import com.pellerex.gpsantu.mvp.contract.SimDetailInfoContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.RechargePackagesResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SimDetailResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.RechargePackagesPutBean;
import com.pellerex.gpsantu.mvp.presenter.SimDetailInfoPresenter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * SIM卡详情: flow, SMS and state of the card found; recharge through a package's payment page.
 */
public class SimDetailInfoActivity extends BaseActivity<SimDetailInfoPresenter> implements SimDetailInfoContract.View {

    /**
     * Shown only when the card allows recharging; initData sets it to GONE otherwise, so the
     * recharge branch of onViewClicked cannot fire for such a card.
     */
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.tv_flow)
    TextView tvRemainingFlow;
    @BindView(R.id.tv_total_flow)
    TextView tvFlowTotal;
    @BindView(R.id.tv_use_flow)
    TextView tvFlowUse;
    @BindView(R.id.tv_total_sms)
    TextView tvSmsTotal;
    @BindView(R.id.tv_use_sms)
    TextView tvSmsUse;
    @BindView(R.id.tv_state)
    TextView tvStatus;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_sim_state)
    TextView tvSimStatus;
    @BindView(R.id.tv_iccid)
    TextView tvIccidNumber;
    @BindView(R.id.tv_sim_no)
    TextView tvSimNumber;
    @BindView(R.id.tv_open_time)
    TextView tvActivationTime;
    @BindView(R.id.tv_close_time)
    TextView tvExpireDate;

    /**
     * The card decoded in initData. It is set once and then read by the copy and recharge clicks
     * and by the package dialog.
     */
    private SimDetailResultBean sim;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Registers this activity with the Dagger graph as the contract's view, so its injected
        // members are set before initData runs.
        DaggerSimDetailInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sim_detail_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_sim_detail));
        // Gson turns the extra's JSON into the bean. Each value is then shown as is, except that
        // the flow values get an "MB" suffix (a left flow of 512 reads "512MB") and the SMS counts
        // are turned into text.
        sim = new Gson().fromJson(getIntent().getStringExtra("sim"), SimDetailResultBean.class);
        tvRemainingFlow.setText(sim.getLeft_flow() + "MB");
        tvFlowTotal.setText(sim.getTflow() + "MB");
        tvFlowUse.setText(sim.getRflow() + "MB");
        tvSmsTotal.setText(String.valueOf(sim.getSsms()));
        tvSmsUse.setText(String.valueOf(sim.getRsms()));
        tvStatus.setText(sim.getStatus());
        tvBalance.setText(sim.getMsg());
        tvSimStatus.setText(sim.getBstate());
        tvIccidNumber.setText(sim.getIccid());
        tvSimNumber.setText(sim.getPhone());
        tvActivationTime.setText(sim.getSperiod());
        tvExpireDate.setText(sim.getEperiod());
        // is_recharge alone decides whether the button exists; no other state of the card is
        // checked here.
        btnRecharge.setVisibility(sim.isIs_recharge() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_recharge, R.id.txt_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                // The request names only the card's ICCID. The func and module constants pick the
                // server call that lists recharge packages.
                RechargePackagesPutBean.ParamsBean paramsBean = new RechargePackagesPutBean.ParamsBean();
                paramsBean.setIccid(sim.getIccid());
                RechargePackagesPutBean putBean = new RechargePackagesPutBean();
                putBean.setParams(paramsBean);
                putBean.setFunc(ModuleValueService.Fuc_For_Sim_Recharge_Packages);
                putBean.setModule(ModuleValueService.Module_For_Sim_Recharge_Packages);
                // The request is sent only when a presenter exists; otherwise the click does
                // nothing and no dialog follows.
                if (getPresenter() != null) getPresenter().getRechargePackages(putBean);
                break;
            case R.id.txt_copy:
                // Puts the ICCID on the system clipboard as plain text labelled "iccid", then
                // confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("iccid", sim.getIccid()));
                ToastUtils.showShort(getString(R.string.txt_copy_success));
                break;
        }
    }

    @Override
    public void getRechargePackagesSuccess(RechargePackagesResultBean resultBean) {
        List<RechargePackagesResultBean.ItemsBean> items = resultBean.getItems();
        // A null or empty list means nothing can be bought, so a toast is shown instead of an
        // empty dialog.
        if (items == null || items.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_no_recharge_package));
            return;
        }
        // Each row reads the name, two spaces and the price; for example a package "Monthly"
        // priced 30 shows "Monthly  30". Rows keep the order of items, so a row index picks the
        // matching item.
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName() + "  " + items.get(i).getPrice();
        }
        // The which index of the chosen row selects items.get(which). The session id, ICCID and
        // package id are each Uri-encoded, so a space or '&' in any of them cannot break the
        // query. Type 5 is passed to PayWebViewActivity.newInstance unchanged.
        new AlertDialog.Builder(this)
                .setTitle(R.string.txt_recharge_package)
                .setItems(names, (dialog, which) -> launchActivity(PayWebViewActivity.newInstance(5,
                        getString(R.string.txt_recharge_package), "https://h5.recharge.example/mobile/sim/recharge?sid="
                                + Uri.encode(ConstantValue.getApiUrlSid()) + "&iccid=" + Uri.encode(sim.getIccid())
                                + "&package=" + Uri.encode(items.get(which).getId()))))
                .show();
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
