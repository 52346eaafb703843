/*
 * Shows the current device's operation records in a pull-to-refresh list that loads further pages
 * when scrolled to the bottom. Each request is built in getOperationRecord and handed to the
 * presenter, and the success and finish callbacks come back here. Paging works with a time cursor:
 * a load-more request sends the time of the last record already shown, while a refresh sends no
 * cursor and replaces the whole list. The flags hasMore and loading gate the scroll listener so
 * that only one page request runs at a time and none are sent after a short page.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerOperationRecordComponent;
import com.pellerex.gpsantu.mvp.contract.OperationRecordContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.OperationRecordResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.OperationRecordPutBean;
import com.pellerex.gpsantu.mvp.presenter.OperationRecordPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.OperationRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作记录: what was done to the current device, newest first, a page at a time.
 */
public class OperationRecordActivity extends BaseActivity<OperationRecordPresenter> implements OperationRecordContract.View {

    /**
     * Sent as limit_size and also used as the threshold that decides whether another page may
     * exist, so both uses change together.
     */
    private static final int PAGE_SIZE = 20;
    private SwipeRefreshLayout srlView;
    /**
     * This is the same list instance the adapter renders, so it is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private final List<OperationRecordResultBean.ItemsBean> records = new ArrayList<>();
    private OperationRecordAdapter mAdapter;
    /**
     * Set only from the size of the last page received; it stays false until the first success
     * arrives.
     */
    private boolean hasMore;
    /**
     * Set before each request and cleared only in finishRefresh; while it is true, reaching the
     * bottom does not start another load-more.
     */
    private boolean loading;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), OperationRecordActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOperationRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_operation_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_operation_record));
        srlView = findViewById(R.id.srl_view);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OperationRecordAdapter(R.layout.item_operation_record, records);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot scroll further down,
                // meaning the last row is visible.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) getOperationRecord(true);
            }
        });
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        srlView.setOnRefreshListener(() -> getOperationRecord(false));
        getOperationRecord(false);
    }

    private void getOperationRecord(boolean isLoadMore) {
        OperationRecordPutBean.ParamsBean paramsBean = new OperationRecordPutBean.ParamsBean();
        paramsBean.setSimei(MyApplication.getMyApp().getSimei());
        paramsBean.setLimit_size(PAGE_SIZE);
        // The cursor is the time of the last item in the list, which the server is given as
        // last_time; with an empty list, no cursor is sent even on load-more.
        if (isLoadMore && records.size() > 0) paramsBean.setLast_time(records.get(records.size() - 1).getTime());
        OperationRecordPutBean putBean = new OperationRecordPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Operation_Record);
        putBean.setModule(ModuleValueService.Module_For_Operation_Record);
        loading = true;
        if (getPresenter() != null) getPresenter().getOperationRecord(putBean, isLoadMore);
    }

    @Override
    public void getOperationRecordSuccess(OperationRecordResultBean resultBean, boolean isLoadMore) {
        // A refresh replaces the list; a load-more appends to it.
        if (!isLoadMore) records.clear();
        List<OperationRecordResultBean.ItemsBean> items = resultBean.getItems();
        if (items != null) records.addAll(items);
        // For example, 20 items sets hasMore to true and the next bottom scroll asks for more,
        // while 13 items or a null list sets it to false and stops further paging.
        hasMore = items != null && items.size() >= PAGE_SIZE;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // This is the only place the loading gate reopens, so scroll-triggered paging depends on
        // this call after each request.
        loading = false;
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
