/*
 * Lists the devices of one group a page at a time, filtered by a state tab, with pull-to-refresh
 * and automatic loading of the next page when the list is scrolled to its end. getDeviceList
 * builds each request, and the presenter replies through getDeviceListForGroupSuccess with the
 * same isLoadMore flag; finishRefresh then ends the loading state. The devices list is the
 * adapter's own data, so it is cleared and refilled in place rather than replaced. The toolbar
 * menu opens DeviceManagementActivity for a result, and a RESULT_OK is passed up to this screen's
 * caller and triggers a full reload.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerDeviceListComponent;
import com.pellerex.gpsantu.mvp.contract.DeviceListContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.presenter.DeviceListPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.DeviceListAdapter;
import com.pellerex.gpsantu.mvp.weiget.GroupManagePopupwindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 设备列表: the devices of one group, by state, a page at a time.
 */
public class DeviceListActivity extends BaseActivity<DeviceListPresenter> implements DeviceListContract.View {

    @BindView(R.id.list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_online)
    TextView tvOnLine;
    @BindView(R.id.tv_static)
    TextView tvStatic;
    @BindView(R.id.tv_offline)
    TextView tvOffLine;

    /**
     * Sent as limit_size, and a reply with at least this many items is taken to mean another page
     * may follow. DeviceManagementActivity uses the same value.
     */
    static final int PAGE_SIZE = 20;
    private static final int INTENT_DEVICE_MANAGE = 1;

    private String gid;
    /**
     * Passed through unchanged to DeviceManagementActivity, and it may be null if the caller sent
     * none.
     */
    private ArrayList<DeviceGroupResultBean.GaragesBean> groups;
    /**
     * An empty string means all states; the tabs set e_line_on, e_line_sleep or e_line_down
     * instead.
     */
    private String state = "";
    /**
     * Final and shared with the adapter, so it must be changed in place for notifyDataSetChanged
     * to show the new rows.
     */
    private final List<DeviceListForManagerResultBean.ItemsBean> devices = new ArrayList<>();
    private DeviceListAdapter mAdapter;
    private boolean hasMore;
    /**
     * Set when a request goes out and cleared only in finishRefresh. It keeps the scroll listener
     * from sending a second page request while one is still pending.
     */
    private boolean loading;
    private GroupManagePopupwindow popupwindow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_device_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        gid = getIntent().getStringExtra("gid");
        if (gid == null) gid = "";
        groups = getIntent().getParcelableArrayListExtra("groupAll");
        String name = getIntent().getStringExtra("name");
        setTitle(name == null ? getString(R.string.txt_device_list) : name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceListAdapter(R.layout.item_device_list, devices);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returning false means the bottom has been reached; a load
                // runs only when the last page was full and no request is in flight.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) getDeviceList(true);
            }
        });
        srlView.setColorSchemeResources(R.color.color_4A89FD, R.color.color_4A89FD);
        srlView.setOnRefreshListener(() -> getDeviceList(false));
        // Selecting the All tab also starts the first load, since onStateChange always fetches.
        onStateChange("", tvAll);
    }

    private void onStateChange(String state, TextView tab) {
        this.state = state;
        tvAll.setSelected(tab == tvAll);
        tvOnLine.setSelected(tab == tvOnLine);
        tvStatic.setSelected(tab == tvStatic);
        tvOffLine.setSelected(tab == tvOffLine);
        getDeviceList(false);
    }

    private void getDeviceList(boolean isLoadMore) {
        DeviceListForManagerPutBean.ParamsBean paramsBean = new DeviceListForManagerPutBean.ParamsBean();
        paramsBean.setGid(gid);
        paramsBean.setState(state);
        paramsBean.setLimit_size(PAGE_SIZE);
        // Paging is keyed on the last loaded imei: with 20 items loaded, the 20th item's imei is
        // sent. A refresh sends none and starts from the top.
        if (isLoadMore && devices.size() > 0) paramsBean.setLast_imei(devices.get(devices.size() - 1).getImei());
        DeviceListForManagerPutBean putBean = new DeviceListForManagerPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Device_List_For_Group);
        putBean.setModule(ModuleValueService.Module_For_Device_List_For_Group);
        loading = true;
        if (getPresenter() != null) getPresenter().getDeviceListForGroup(putBean, isLoadMore);
    }

    @Override
    public void getDeviceListForGroupSuccess(DeviceListForManagerResultBean resultBean, boolean isLoadMore) {
        // A refresh or tab change replaces the rows, while a load-more appends to them.
        if (!isLoadMore) devices.clear();
        List<DeviceListForManagerResultBean.ItemsBean> items = resultBean.getItems();
        if (items != null) devices.addAll(items);
        // A short or missing page ends paging. A page of 20 keeps hasMore true, while 7 items or
        // null sets it false; a final page of exactly 20 therefore costs one more request.
        hasMore = items != null && items.size() >= PAGE_SIZE;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // If this is not called after a request, loading stays true and scroll paging never fires
        // again.
        loading = false;
        srlView.setRefreshing(false);
    }

    @OnClick({R.id.toolbar_iv_right, R.id.tv_all, R.id.tv_online, R.id.tv_static, R.id.tv_offline})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_right:
                // A new popup is built on each tap, and the menu id it reports is passed on as the
                // management mode.
                popupwindow = new GroupManagePopupwindow(this, 1);
                popupwindow.setManageMenuChange(id -> {
                    popupwindow.dismiss();
                    Intent intent = new Intent(this, DeviceManagementActivity.class);
                    intent.putExtra("mode", id);
                    intent.putExtra("gid", gid);
                    intent.putParcelableArrayListExtra("groupAll", groups);
                    startActivityForResult(intent, INTENT_DEVICE_MANAGE);
                });
                popupwindow.showAsDropDown(view);
                break;
            case R.id.tv_all:
                onStateChange("", tvAll);
                break;
            case R.id.tv_online:
                onStateChange("e_line_on", tvOnLine);
                break;
            case R.id.tv_static:
                onStateChange("e_line_sleep", tvStatic);
                break;
            case R.id.tv_offline:
                onStateChange("e_line_down", tvOffLine);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. It is forwarded to this screen's own caller, and the list
        // reloads from the first page.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            getDeviceList(false);
        }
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
