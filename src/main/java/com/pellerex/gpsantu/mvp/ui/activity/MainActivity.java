/*
 * Hosts the app's two main tabs and keeps one fragment at a time in the content frame. Tab clicks
 * and onMapTypeChanged both go through onViewClicked, which sets the title, replaces the fragment
 * and moves the selected state to the tapped tab. The map fragment comes from locationFragment,
 * using the stored map type and region.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerMainComponent;
import com.pellerex.gpsantu.mvp.contract.MainContract;
import com.pellerex.gpsantu.mvp.presenter.MainPresenter;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationAmapFragment;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationBaiduFragment;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationGoogleFragment;
import com.pellerex.gpsantu.mvp.ui.fragment.MineFragment;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

/**
 * @Description: 首页: the tabs at the bottom swap the fragment above them.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, View.OnClickListener {

    /**
     * The tab views are kept so onViewClicked can flip their selected state and onMapTypeChanged
     * can act as a tap on the location tab.
     */
    private View tabLocation;
    private View tabMine;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabLocation = findViewById(R.id.tv_tab_location);
        tabLocation.setOnClickListener(this);
        tabMine = findViewById(R.id.tv_tab_mine);
        tabMine.setOnClickListener(this);
        // The location tab is opened only on a fresh start. After recreation the fragment manager
        // restores the fragment already shown, and replacing it here would rebuild it.
        if (savedInstanceState == null) onViewClicked(tabLocation);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * A view that is neither tab changes no fragment but still clears both selections, because
     * each setSelected compares against the tapped view.
     */
    private void onViewClicked(View tab) {
        if (tab.getId() == R.id.tv_tab_location) {
            setTitle(getString(R.string.txt_location));
            // A new fragment is built on every tap, so the map is recreated even when the location
            // tab is already showing.
            showFragment(locationFragment(ConstantValue.getMapType(), ConstantValue.isChina()));
        } else if (tab.getId() == R.id.tv_tab_mine) {
            setTitle(getString(R.string.txt_mine));
            showFragment(new MineFragment());
        }
        tabLocation.setSelected(tab == tabLocation);
        tabMine.setSelected(tab == tabMine);
    }

    /**
     * The map tab for a map type: 0 Baidu, 1 Amap, 2 Amap with Google tiles in China, else Google.
     */
    public static Fragment locationFragment(int mapType, boolean isChina) {
        if (mapType == 0) return LocationBaiduFragment.newInstance();
        // For example, type 2 with isChina true gives the Amap fragment. Type 2 outside China
        // falls through to Google, and an unknown value such as 5 also ends at Google.
        if (mapType == 1 || (mapType == 2 && isChina)) return LocationAmapFragment.newInstance();
        return LocationGoogleFragment.newInstance();
    }

    /**
     * The drawer stored another map provider: the map tab is built again for it.
     */
    public void onMapTypeChanged() {
        onViewClicked(tabLocation);
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in fl_content first, so only one tab's fragment
        // lives there. commit schedules the transaction and does not run it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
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
