/*
 * Sends a free-text command to the current device and lists the commands already sent for it. Both
 * the history request and the send request are built here with the device's simei and passed to
 * the presenter. A successful send clears the input and reloads the history. Pull to refresh and
 * the initial load use the same history request, and onLoadFinish stops the refresh spinner.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerPenetrateComponent;
import com.pellerex.gpsantu.mvp.contract.PenetrateContract;
import com.pellerex.gpsantu.mvp.model.bean.PenetrateHistoryResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateHistoryPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateSendPutBean;
import com.pellerex.gpsantu.mvp.presenter.PenetratePresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.PenetrateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 透传指令: send a raw command to the device and list the commands sent (pull to refresh).
 */
public class PenetrateActivity extends BaseActivity<PenetratePresenter> implements PenetrateContract.View {

    /**
     * These views are bound by ButterKnife, while edtCmd and the send button are looked up by id
     * in initData.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    private EditText edtCmd;
    /**
     * This is the same list the adapter renders, so each reload clears and refills it in place
     * before notifying.
     */
    private List<PenetrateHistoryResultBean.ItemsBean> historyBeans = new ArrayList<>();
    private PenetrateAdapter mAdapter;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), PenetrateActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPenetrateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_penetrate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_penetrate));
        edtCmd = findViewById(R.id.edt_cmd);
        Button btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(v -> {
            // The keyboard is hidden before validation, so it closes even when the input is
            // rejected.
            hideKeyboard(edtCmd);
            submitPenetrate();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PenetrateAdapter(R.layout.item_penetrate, historyBeans);
        recyclerView.setAdapter(mAdapter);
        srlView.setOnRefreshListener(this::getPenetrateHistory);
        getPenetrateHistory();
    }

    /**
     * The history request carries only the device simei, with func "UserCmdList" in module "cmd".
     */
    private void getPenetrateHistory() {
        PenetrateHistoryPutBean.ParamsBean params = new PenetrateHistoryPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        PenetrateHistoryPutBean putBean = new PenetrateHistoryPutBean();
        putBean.setFunc("UserCmdList");
        putBean.setModule("cmd");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().getPenetrateHistory(putBean);
    }

    private void submitPenetrate() {
        String cmd = edtCmd.getText().toString().trim();
        // Input that is empty or only whitespace shows the input hint as a toast and sends
        // nothing.
        if (TextUtils.isEmpty(cmd)) {
            ToastUtils.showShort(getString(R.string.txt_penetrate_input_hint));
            return;
        }
        PenetrateSendPutBean.ParamsBean params = new PenetrateSendPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        params.setCmd(cmd);
        PenetrateSendPutBean putBean = new PenetrateSendPutBean();
        // The send uses func "SimCmd" in module "sim", which is a different module from the
        // history query.
        putBean.setFunc("SimCmd");
        putBean.setModule("sim");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitPenetrate(putBean);
    }

    @Override
    public void getPenetrateHistorySuccess(PenetrateHistoryResultBean resultBean) {
        // The old entries are cleared before the null check, so a response without items empties
        // the list.
        historyBeans.clear();
        if (resultBean.getItems() != null) historyBeans.addAll(resultBean.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitPenetrateSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_successful_operation));
        edtCmd.setText("");
        // The history is reloaded after a successful send so that the new command appears in the
        // list.
        getPenetrateHistory();
    }

    @Override
    public void onLoadFinish() {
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
