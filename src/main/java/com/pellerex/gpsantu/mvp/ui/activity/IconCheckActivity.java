/*
 * Lists six car icons with their names, marks the one stored in the application as current, and
 * lets the user pick another and save it to the server for the current device. selectId holds the
 * choice: it starts from the stored image id, changes on each tap, and after the server accepts it
 * is written back to the application before RESULT_OK is returned.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerIconCheckComponent;
import com.pellerex.gpsantu.mvp.contract.IconCheckContract;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.IconCheckBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailModifyPutBean;
import com.pellerex.gpsantu.mvp.presenter.IconCheckPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.IconCheckAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换设备图标: the icon the map draws for the current device.
 */
public class IconCheckActivity extends BaseActivity<IconCheckPresenter> implements IconCheckContract.View {

    /**
     * Backs mAdapter; select flags are changed in place and then shown with notifyDataSetChanged.
     */
    private final List<IconCheckBean> icons = new ArrayList<>();
    private IconCheckAdapter mAdapter;
    /**
     * Index into the drawables of initData; the same number is sent as car_image and stored
     * app-wide.
     */
    private int selectId;

    /**
     * Needs no extras because the device is taken from application state.
     */
    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), IconCheckActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIconCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_icon_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_switch_device_icon));
        // car_icon_names must have at least as many entries as there are drawables, since both are
        // read by the same index.
        String[] names = getResources().getStringArray(R.array.car_icon_names);
        int[] drawables = {R.drawable.icon_car_0, R.drawable.icon_car_1, R.drawable.icon_car_2, R.drawable.icon_car_3,
                R.drawable.icon_car_4, R.drawable.icon_car_5};
        selectId = MyApplication.getMyApp().getCarImageId();
        for (int i = 0; i < drawables.length; i++) {
            // Each icon's id is its position, so a stored id outside 0 to 5 marks nothing, and
            // saving then sends that id unchanged.
            IconCheckBean bean = new IconCheckBean(i, names[i], drawables[i]);
            bean.setSelect(i == selectId);
            icons.add(bean);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IconCheckAdapter(R.layout.item_icon_check, icons);
        recyclerView.setAdapter(mAdapter);
        // A tap moves the single selection to the tapped icon; nothing is saved until the save
        // button is pressed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectId = icons.get(position).getId();
            for (IconCheckBean icon : icons) {
                icon.setSelect(icon.getId() == selectId);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Saving sends selectId even when it was not changed.
        findViewById(R.id.btn_save).setOnClickListener(v -> submitDetailModify());
    }

    private void submitDetailModify() {
        DeviceDetailModifyPutBean.ParamsBean paramsBean = new DeviceDetailModifyPutBean.ParamsBean();
        paramsBean.setSimei(MyApplication.getMyApp().getSimei());
        paramsBean.setCar_image(selectId);
        DeviceDetailModifyPutBean putBean = new DeviceDetailModifyPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc(ModuleValueService.Fuc_For_Modify_Device_Detail);
        putBean.setModule(ModuleValueService.Module_For_Modify_Device_Detail);
        if (getPresenter() != null) getPresenter().submitDetailModify(putBean);
    }

    @Override
    public void submitDetailModifySuccess(BaseBean bean) {
        // The application value changes only after the server accepted the change.
        MyApplication.getMyApp().setCarImageId(selectId);
        ToastUtils.showShort(getString(R.string.txt_modify_success));
        setResult(RESULT_OK);
        killMyself();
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
