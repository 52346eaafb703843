/*
 * Lets the user pick one of the device's location modes and whether it positions by Wi-Fi or GPS,
 * then saves both in one SetLocMode request. The GetLocMode response fills modeBeans and sets
 * modeSelect and locType. Row taps change modeSelect and the Wi-Fi and GPS rows change locType.
 * setModeData and setLocTypeView redraw the screen from just those two fields. The chosen mode id
 * is also written to the application object, both on load and after a successful save.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerLocationModeYiWenComponent;
import com.pellerex.gpsantu.mvp.contract.LocationModeYiWenContract;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeBean;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LocationModeGetPutBean;
import com.pellerex.gpsantu.mvp.presenter.LocationModeYiWenPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.LocationModeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 定位模式 of the devices that also choose how they position: Wi-Fi (mode_type 1) or
 * GPS (mode_type 2). A row tap picks the mode; save sends both.
 */
public class LocationModeYiWenActivity extends BaseActivity<LocationModeYiWenPresenter> implements LocationModeYiWenContract.View {

    /**
     * mode_type values. They are sent as-is and are the only values accepted back from the server.
     */
    private static final int LOC_WIFI = 1;
    private static final int LOC_GPS = 2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.iv_select_wifi)
    ImageView ivWifi;
    @BindView(R.id.iv_select_gps)
    ImageView ivGps;

    private List<LocationModeBean> modeBeans = new ArrayList<>();
    private LocationModeAdapter mAdapter;
    /**
     * Id of the chosen mode. It stays 0 until the server answers or a row is tapped, and
     * submitLocationMode refuses to send while it is 0.
     */
    private int modeSelect;
    /**
     * Starts as GPS and keeps that value unless the server reports Wi-Fi or GPS, or the user taps
     * a row.
     */
    private int locType = LOC_GPS;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), LocationModeYiWenActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLocationModeYiWenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_location_mode_yi_wen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_location_mode));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationModeAdapter(R.layout.item_location_mode, modeBeans);
        recyclerView.setAdapter(mAdapter);
        // The tap stores the row's mode id, not its position. setModeData then marks the matching
        // rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            modeSelect = modeBeans.get(position).getModeId();
            setModeData();
        });
        // Draws the default GPS choice right away, before the server has answered.
        setLocTypeView();
        getLocationMode();
    }

    private void getLocationMode() {
        LocationModeGetPutBean.ParamsBean params = new LocationModeGetPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        LocationModeGetPutBean putBean = new LocationModeGetPutBean();
        putBean.setFunc("GetLocMode");
        putBean.setModule("loc");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().getLocationMode(putBean);
    }

    private void setModeData() {
        for (LocationModeBean bean : modeBeans) {
            // Selection is derived from ids. Every row whose id equals modeSelect is marked and
            // all others are cleared, so no row is marked while modeSelect is 0.
            bean.setSelect(bean.getModeId() == modeSelect);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setLocTypeView() {
        ivWifi.setImageResource(locType == LOC_WIFI ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
        ivGps.setImageResource(locType == LOC_GPS ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
    }

    @OnClick({R.id.toolbar_right, R.id.rl_wifi, R.id.rl_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                submitLocationMode();
                break;
            case R.id.rl_wifi:
                locType = LOC_WIFI;
                setLocTypeView();
                break;
            case R.id.rl_gps:
                locType = LOC_GPS;
                setLocTypeView();
                break;
        }
    }

    private void submitLocationMode() {
        // With no mode chosen the save tap does nothing and shows no message.
        if (modeSelect == 0) return;
        DeviceModeSetPutBean.ParamsBean params = new DeviceModeSetPutBean.ParamsBean();
        params.setSimei(MyApplication.getMyApp().getSimei());
        params.setMode_id(modeSelect);
        // Always 1 or 2, because locType is set only from the constants or from a response value
        // checked against them.
        params.setMode_type(locType);
        DeviceModeSetPutBean putBean = new DeviceModeSetPutBean();
        putBean.setFunc("SetLocMode");
        putBean.setModule("loc");
        putBean.setParams(params);
        if (getPresenter() != null) getPresenter().submitLocationMode(putBean);
    }

    @Override
    public void getLocationModeSuccess(LocationModeGetResultBean resultBean) {
        modeSelect = resultBean.getMode_id();
        // Records the device's reported mode in the application object, the same place
        // submitLocationModeSuccess updates after a save.
        MyApplication.getMyApp().setModeId(modeSelect);
        // Any other mode_type is ignored and the previous value is kept. For example, a response
        // with 0 leaves locType at 2 (GPS).
        if (resultBean.getMode_type() == LOC_WIFI || resultBean.getMode_type() == LOC_GPS) {
            locType = resultBean.getMode_type();
        }
        // Cleared before refilling, so a second response replaces the rows instead of adding to
        // them. A null mode_list leaves the list empty.
        modeBeans.clear();
        if (resultBean.getMode_list() != null) {
            for (LocationModeGetResultBean.ModeListBean mode : resultBean.getMode_list()) {
                modeBeans.add(new LocationModeBean(mode.getMid(), mode.getName(), mode.getMsg(), mode.getParam(), mode.getUid()));
            }
        }
        // Runs after the refill so the new rows get selection flags matching the loaded
        // modeSelect.
        setModeData();
        setLocTypeView();
    }

    @Override
    public void submitLocationModeSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // Stores the value modeSelect holds when the response arrives.
        MyApplication.getMyApp().setModeId(modeSelect);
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
