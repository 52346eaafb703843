/*
 * Shows a paged list of alarm records that the user can filter and delete. getAlarmRecord builds
 * every request from the shared filter fields mSimei, alarmTypes, startTime and endTime, and
 * either starts over or continues after lastId. The presenter answers through
 * getAlarmRecordSuccess and through finishRefresh, endLoadMore, endLoadFail and setNoMore, which
 * maintain the isLoading and isNoMore flags that the scroll listener checks before asking for
 * another page. The two filter screens answer through onActivityResult, which replaces the filter
 * fields and reloads from the first page. Edit mode marks every row so it can be selected and
 * deleted after a confirm dialog.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pellerex.gpsantu.di.component.DaggerAlarmRecordComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmRecordContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmRecordPutBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmRecordPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.AlarmRecordUserAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警记录: the alarms of the account's devices, newest first, filtered by type, device and period;
 * pull to refresh, more pages on scrolling to the end, edit mode to delete one or several.
 */
public class AlarmRecordActivity extends BaseActivity<AlarmRecordPresenter> implements AlarmRecordContract.View, View.OnClickListener {

    /**
     * Request codes that tell onActivityResult which filter screen answered.
     */
    private static final int INTENT_SCREEN = 1;
    private static final int INTENT_TIME = 2;
    /**
     * Number of records asked for in each request.
     */
    private static final int LIMIT_SIZE = 10;

    private SwipeRefreshLayout srlView;
    private RecyclerView recyclerView;
    private TextView tvEdit;
    private TextView tvPeriod;
    private TextView tvPrompt;
    private LinearLayout llDelete;

    private List<AlarmRecordResultBean.ItemsBean> alarmBeans;
    private AlarmRecordUserAdapter mAdapter;
    /**
     * isLoading stops overlapping requests from the scroll listener. isNoMore, set by setNoMore,
     * stops further pages until a fresh load clears it.
     */
    private boolean isEdit = false;
    private boolean isLoading = false;
    private boolean isNoMore = false;
    /**
     * Id of the last row loaded, sent as last_id so the next page continues after it. It stays 0
     * until a page with items arrives.
     */
    private long lastId = 0;
    /**
     * Filters: the device (empty for all), the alarm types (empty for all) and the period.
     */
    private String mSimei = "";
    private ArrayList<String> alarmTypes = new ArrayList<>();
    private String startTime = "";
    private String endTime = "";

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), AlarmRecordActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlarmRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_alarm_record));
        srlView = findViewById(R.id.srl_view);
        recyclerView = findViewById(R.id.recyclerView);
        tvEdit = findViewById(R.id.tv_edit);
        tvPeriod = findViewById(R.id.tv_period);
        llDelete = findViewById(R.id.ll_delete);
        findViewById(R.id.tv_screen).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        tvEdit.setOnClickListener(this);

        alarmBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The empty view is inflated against recyclerView without being attached. Its prompt
        // starts hidden and getAlarmRecordSuccess shows it only when a load leaves the list empty,
        // so no prompt appears before the first answer.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_alarm_empty, recyclerView, false);
        tvPrompt = view.findViewById(R.id.txt_wrong_status);
        tvPrompt.setText(getString(R.string.error_no_data_alarm));
        tvPrompt.setVisibility(View.GONE);
        mAdapter = new AlarmRecordUserAdapter(R.layout.item_alarm_record, alarmBeans);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
        // The select icon toggles that row's selection for deletion, and the detail text opens the
        // map screen for that alarm.
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.iv_select) {
                AlarmRecordResultBean.ItemsBean bean = alarmBeans.get(position);
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyItemChanged(position);
            } else if (v.getId() == R.id.tv_detail) {
                onAlarmDetail(alarmBeans.get(position));
            }
        });
        // The next page is asked for once the last row comes into view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Example: with 10 rows loaded, the request fires once position 9 is visible. The
                // empty check keeps an empty list from triggering load-more, and isLoading stops
                // repeated scroll events from sending duplicate requests.
                if (!isLoading && !isNoMore && !alarmBeans.isEmpty()
                        && layoutManager.findLastVisibleItemPosition() >= alarmBeans.size() - 1) {
                    getAlarmRecord(true);
                }
            }
        });
        srlView.setOnRefreshListener(() -> getAlarmRecord(false));

        // First load, starting from the top without last_id.
        getAlarmRecord(false);
    }

    private void getAlarmRecord(boolean isLoadMore) {
        AlarmRecordPutBean.ParamsBean paramsBean = new AlarmRecordPutBean.ParamsBean();
        paramsBean.setLimit_size(LIMIT_SIZE);
        // Each filter is sent only when it is set, and an absent field means no filter on it.
        if (!TextUtils.isEmpty(mSimei)) {
            paramsBean.setSimei(mSimei);
        }
        if (!alarmTypes.isEmpty()) {
            paramsBean.setAlarm_type(alarmTypes);
        }
        // The period is sent only when both ends are set. Each end is converted by
        // DateUtils.data_2_MM, and the result must parse as a long.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            paramsBean.setStart_time(Long.parseLong(DateUtils.data_2_MM(startTime)));
            paramsBean.setEnd_time(Long.parseLong(DateUtils.data_2_MM(endTime)));
        }
        // A fresh load omits last_id and clears isNoMore, so paging resumes after a refresh, a
        // filter change or a delete.
        if (isLoadMore) {
            paramsBean.setLast_id(lastId);
        } else {
            isNoMore = false;
        }
        AlarmRecordPutBean putBean = new AlarmRecordPutBean();
        putBean.setModule("alarm");
        putBean.setFunc("Get");
        putBean.setParams(paramsBean);
        if (getPresenter() != null) {
            // isLoading is set only when a request is actually sent, so a missing presenter never
            // leaves it true.
            isLoading = true;
            getPresenter().getAlarmRecord(putBean, isLoadMore);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_screen:
                // The current filters are passed along so the filter screen opens with them
                // preselected.
                startActivityForResult(AlarmScreenActivity.newInstance(alarmTypes, mSimei), INTENT_SCREEN);
                break;
            case R.id.tv_time:
                startActivityForResult(new Intent(this, AlarmTimeScreenActivity.class), INTENT_TIME);
                break;
            case R.id.tv_edit:
                setEditMode(!isEdit);
                break;
            case R.id.btn_delete:
                onDeleteConfirm();
                break;
        }
    }

    private void setEditMode(boolean edit) {
        isEdit = edit;
        // Entering or leaving edit mode clears every selection, so a delete counts only rows
        // picked during the current edit session.
        tvEdit.setText(getString(edit ? R.string.txt_done : R.string.txt_edit));
        llDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
        for (AlarmRecordResultBean.ItemsBean bean : alarmBeans) {
            bean.setEdit(edit);
            bean.setSelect(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Map type 0 opens the Baidu screen, 1 the Amap screen, 2 Amap in China and Google elsewhere,
     * 3 Google.
     */
    private void onAlarmDetail(AlarmRecordResultBean.ItemsBean bean) {
        Intent intent = new Intent();
        switch (ConstantValue.getMapType()) {
            case 0:
                intent.setClass(this, AlarmDetailBaiduActivity.class);
                break;
            case 1:
                intent.setClass(this, AlarmDetailAmapActivity.class);
                break;
            case 2:
                intent.setClass(this, ConstantValue.isChina() ? AlarmDetailAmapActivity.class : AlarmDetailGoogleActivity.class);
                break;
            default:
                intent.setClass(this, AlarmDetailGoogleActivity.class);
                break;
        }
        // The whole row bean is handed to the detail screen as the "bean" extra.
        intent.putExtra("bean", bean);
        launchActivity(intent);
    }

    private void onDeleteConfirm() {
        // Collects the ids of selected rows in list order. With none selected, a toast is shown
        // and no dialog opens.
        ArrayList<Long> ids = new ArrayList<>();
        for (AlarmRecordResultBean.ItemsBean bean : alarmBeans) {
            if (bean.isSelect()) ids.add(bean.getId());
        }
        if (ids.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_select_alarm));
            return;
        }
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        // The hint is formatted with the count, so the dialog states how many records will be
        // deleted.
        alertBean.setAlert(getString(R.string.txt_alarm_delete_hint, ids.size()));
        alertBean.setType(0);
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                // The delete request goes out only on confirm. Cancel leaves the selections as
                // they are.
                submitAlarmDelete(ids);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * One alarm is deleted with "Del", several with "BatchDel".
     */
    private void submitAlarmDelete(List<Long> ids) {
        AlarmDeletePutBean.ParamsBean paramsBean = new AlarmDeletePutBean.ParamsBean();
        paramsBean.setIds(ids);
        AlarmDeletePutBean putBean = new AlarmDeletePutBean();
        putBean.setModule("alarm");
        putBean.setFunc(ids.size() == 1 ? "Del" : "BatchDel");
        putBean.setParams(paramsBean);
        if (getPresenter() != null) {
            getPresenter().submitAlarmDelete(putBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen, or a result without data, leaves the filters and the list
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == INTENT_SCREEN) {
            ArrayList<String> types = data.getStringArrayListExtra("alarm_type");
            // A null list or a null simei from the filter screen becomes empty, which
            // getAlarmRecord treats as no filter.
            alarmTypes = types == null ? new ArrayList<>() : types;
            mSimei = data.getStringExtra("simei") == null ? "" : data.getStringExtra("simei");
        } else if (requestCode == INTENT_TIME) {
            // Both ends replace the stored period, and the label shows them as "start ~ end".
            // Nothing else here clears the period.
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            tvPeriod.setText(startTime + " ~ " + endTime);
        }
        // Any accepted filter change reloads from the first page.
        getAlarmRecord(false);
    }

    @Override
    public void getAlarmRecordSuccess(AlarmRecordResultBean resultBean, boolean isloadMore) {
        // A fresh load replaces the list, while a load-more page is appended.
        if (!isloadMore) {
            alarmBeans.clear();
        }
        if (resultBean.getItems() != null && !resultBean.getItems().isEmpty()) {
            for (AlarmRecordResultBean.ItemsBean bean : resultBean.getItems()) {
                // New rows follow the current edit mode, so they show select icons while editing.
                bean.setEdit(isEdit);
            }
            alarmBeans.addAll(resultBean.getItems());
            // lastId advances only when a page has items. An empty page keeps the old value.
            lastId = alarmBeans.get(alarmBeans.size() - 1).getId();
        }
        mAdapter.notifyDataSetChanged();
        tvPrompt.setVisibility(alarmBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void endLoadMore() {
        isLoading = false;
    }

    @Override
    public void finishRefresh() {
        isLoading = false;
        srlView.setRefreshing(false);
    }

    @Override
    public void setNoMore() {
        isNoMore = true;
    }

    @Override
    public void endLoadFail() {
        isLoading = false;
    }

    @Override
    public void submitAlarmDeleteSuccess(BaseBean bean) {
        ToastUtils.showShort(getString(R.string.txt_delete_success));
        // Leaving edit mode clears the selections first. The list then reloads from the top so
        // deleted rows disappear.
        setEditMode(false);
        getAlarmRecord(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
