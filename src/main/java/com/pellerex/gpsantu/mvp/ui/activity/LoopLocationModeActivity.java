/*
 * Lists the device's timed location entries and lets the user switch them on or off, delete, edit
 * or add them. The list comes from GetLoopLoc and is fetched again after every successful switch
 * change, delete, or OK return from the edit screen, rather than being patched locally. Editing
 * passes the entry's fields to LoopModeAddActivity as extras, while adding opens it with none.
 * Each change also sets RESULT_OK on this screen so whatever opened it can tell something changed.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerLoopLocationModeComponent;
import com.pellerex.gpsantu.mvp.contract.LoopLocationModeContract;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopLocationModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;
import com.pellerex.gpsantu.mvp.presenter.LoopLocationModePresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.LoopLocationModeAdapter;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 周定时模式: the device's timed entries (time and weekdays). Add and tap open
 * LoopModeAddActivity; the switch and delete act at once. Any change returns RESULT_OK.
 */
public class LoopLocationModeActivity extends BaseActivity<LoopLocationModePresenter> implements LoopLocationModeContract.View {

    /**
     * Shared request code for both add and edit. onActivityResult does not tell them apart.
     */
    private static final int Intent_Loop_Add = 11;

    /**
     * Backing list shared with mAdapter. Positions from the click callbacks index directly into
     * it.
     */
    private List<LoopLocationModeResultBean.ItemsBean> loopBeans = new ArrayList<>();
    private LoopLocationModeAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoopLocationModeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_loop_location_mode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_loop_location_mode));
        RecyclerView rvLoop = findViewById(R.id.rv_loop);
        Button btnAdd = findViewById(R.id.btn_add);
        rvLoop.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also receives the weekday names from week_names, the same array
        // LoopModeAddActivity uses.
        mAdapter = new LoopLocationModeAdapter(R.layout.item_loop_location_mode, loopBeans, getResources().getStringArray(R.array.week_names));
        rvLoop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onLoopEdit(loopBeans.get(position)));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LoopLocationModeResultBean.ItemsBean item = loopBeans.get(position);
            if (view.getId() == R.id.iv_loop_switch) {
                // Sends the opposite of the current switch. The row keeps its old state until the
                // refetch after success.
                submitLoopModify(item, !item.getInfo().isLoc_switch());
            } else if (view.getId() == R.id.tv_loop_delete) {
                onConfirmDelete(item);
            }
        });
        // Opening without a lid extra makes LoopModeAddActivity add a new entry instead of editing
        // one.
        btnAdd.setOnClickListener(v -> startActivityForResult(new Intent(this, LoopModeAddActivity.class), Intent_Loop_Add));
        getLoopLocationMode();
    }

    private void getLoopLocationMode() {
        LoopLocationModePutBean.ParamsBean params = new LoopLocationModePutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        LoopLocationModePutBean putBean = new LoopLocationModePutBean();
        putBean.setFunc("GetLoopLoc");
        putBean.setModule("loc");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().getLoopLocationMode(putBean);
    }

    private void onLoopEdit(LoopLocationModeResultBean.ItemsBean item) {
        LoopLocationModeResultBean.ItemsBean.InfoBean info = item.getInfo();
        Intent intent = new Intent(this, LoopModeAddActivity.class);
        // These extra keys must match what LoopModeAddActivity reads. A positive lid puts that
        // screen in edit mode.
        intent.putExtra("lid", item.getLid());
        intent.putExtra("loc_switch", info.isLoc_switch());
        intent.putExtra("loc_value", info.getLoc_value());
        intent.putExtra("loop_loc_name", info.getLoop_loc_name());
        // Copied into a new ArrayList because putIntegerArrayListExtra takes an ArrayList. A null
        // weekday list becomes an empty one, so the edit screen starts with no day ticked.
        intent.putIntegerArrayListExtra("rp_loop_loc", info.getRp_loop_loc() == null ? new ArrayList<>() : new ArrayList<>(info.getRp_loop_loc()));
        startActivityForResult(intent, Intent_Loop_Add);
    }

    private void submitLoopModify(LoopLocationModeResultBean.ItemsBean item, boolean locSwitch) {
        LoopLocationModeResultBean.ItemsBean.InfoBean info = item.getInfo();
        LoopModeModifyPutBean.ParamsBean.ItemBean itemBean = new LoopModeModifyPutBean.ParamsBean.ItemBean();
        itemBean.setLoc_switch(locSwitch);
        // The time, name and weekdays are copied unchanged, so the update carries the full item
        // with only loc_switch different.
        itemBean.setLoc_value(info.getLoc_value());
        itemBean.setLoop_loc_name(info.getLoop_loc_name());
        itemBean.setRp_loop_loc(info.getRp_loop_loc());
        LoopModeModifyPutBean.ParamsBean params = new LoopModeModifyPutBean.ParamsBean();
        params.setLid(item.getLid());
        params.setItem(itemBean);
        LoopModeModifyPutBean putBean = new LoopModeModifyPutBean();
        putBean.setFunc("UpdateLoopLoc");
        putBean.setModule("loc");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitLoopModify(putBean);
    }

    private void onConfirmDelete(LoopLocationModeResultBean.ItemsBean item) {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(getString(R.string.txt_loop_delete_hint));
        alertBean.setType(0);
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                // The delete request is built only after the dialog is confirmed.
                LoopModeDeletePutBean.ParamsBean params = new LoopModeDeletePutBean.ParamsBean();
                params.setLid(item.getLid());
                LoopModeDeletePutBean putBean = new LoopModeDeletePutBean();
                putBean.setFunc("DelLoopLoc");
                putBean.setModule("loc");
                putBean.setParams(params);
                if (getPresenter() != null) getPresenter().submitLoopDelete(putBean);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the edit screen triggers a refresh. Backing out of it changes
        // nothing. The OK is also passed on to this screen's caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            getLoopLocationMode();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getLoopLocationModeSuccess(LoopLocationModeResultBean resultBean) {
        // The list is replaced rather than appended to. A null items value leaves it empty.
        loopBeans.clear();
        if (resultBean.getItems() != null) loopBeans.addAll(resultBean.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitLoopModifySuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // Marks the screen as changed before reloading, as delete and a returned edit also do.
        setResult(RESULT_OK);
        getLoopLocationMode();
    }

    @Override
    public void submitLoopDeleteSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_successful_operation));
        setResult(RESULT_OK);
        getLoopLocationMode();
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
