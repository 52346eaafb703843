/*
 * Shows a device's extra functions as four menu grids, built from what the device's configuration
 * reports. initData creates empty item lists and asks the presenter for the device's
 * e_config_other configuration. getDeviceConfigSuccess then records the switch values and the
 * commands listed in cmd_type, and createGridView fills the lists and binds the adapters. Each
 * grid tap passes the item's numeric id to onMenuClick. For a screen item it launches that screen;
 * for a device command it shows a confirmation dialog, and confirming sends a Cmd request through
 * the presenter. The device serial and state come from MyApplication, and the state checks read
 * its value at tap time.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerSettingMoreComponent;
import com.pellerex.gpsantu.mvp.contract.SettingMoreContract;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;
import com.pellerex.gpsantu.mvp.presenter.SettingMorePresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.FunctionAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.BreakdownExamineDialog;

import java.util.ArrayList;
import java.util.List;

public class SettingMoreActivity extends BaseActivity<SettingMorePresenter> implements SettingMoreContract.View {
    @BindView(R.id.gridView_menu1)
    GridView gridViewMenu1;
    @BindView(R.id.gridView_menu2)
    GridView gridViewMenu2;
    @BindView(R.id.gridView_menu3)
    GridView gridViewMenu3;
    @BindView(R.id.gridView_menu4)
    GridView gridViewMenu4;

    /**
     * Backing lists for the four grids. The click listeners read items from these lists by the
     * tapped position, so their order must match what the adapters display.
     */
    private List<DataCenterBean> functionBeans1;
    private List<DataCenterBean> functionBeans2;
    private List<DataCenterBean> functionBeans3;
    private List<DataCenterBean> functionBeans4;

    /**
     * Adapters are created on the first createGridView call; later calls only notify them.
     */
    private FunctionAdapter mAdapter1;
    private FunctionAdapter mAdapter2;
    private FunctionAdapter mAdapter3;
    private FunctionAdapter mAdapter4;

    /**
     * Device identifier sent with both the config request and every command request; read once in
     * initData.
     */
    private String mSimei;
    /**
     * Values taken from the config result. They decide whether item 12 appears, and both are
     * passed on to RemoteSwitchActivity.
     */
    private int remoteSwitch;
    private int onTimeSwitch;
    /**
     * phone_alarm from the config: 1 adds item 27, and item 14 is allowed only when it is 0.
     */
    private int phoneAlarm;
    /**
     * Online state captured when the config arrives. It picks both the label of item 32 and
     * whether tapping it sends sleep or wakeup, so label and action agree even if the device state
     * changes later.
     */
    private boolean isLineOn = false;
    /**
     * mode_fun from the config, passed to onMenuClick with each tap.
     */
    private String modeFunction ="";

    /**
     * Each flag is set true when its command appears in the config's cmd_type. The flags gate the
     * command items and are never cleared.
     */
    private boolean isContainRestart = false;
    private boolean isFindDev = false;
    private boolean isDevReset = false;
    private boolean isContainSleep = false;
    private boolean isContainWakeup = false;
    private boolean isQueryLocation = false;

    /**
     * Builds the intent against the application context, not an Activity.
     */
    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), SettingMoreActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies the presenter that getDeviceConfig and submitOneKeyFunction call.
        DaggerSettingMoreComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The four grid fields are bound from this layout.
        return R.layout.activity_setting_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function));
        functionBeans1 = new ArrayList<>();
        functionBeans2 = new ArrayList<>();
        functionBeans3 = new ArrayList<>();
        functionBeans4 = new ArrayList<>();
        // Read before getDeviceConfig so that the request can carry it.
        mSimei = MyApplication.getMyApp().getSimei();
        // The menus stay empty until the presenter reports the config through
        // getDeviceConfigSuccess.
        getDeviceConfig();
    }

    /**
     * 获取设备配置
     */
    private void getDeviceConfig() {
        DeviceConfigPutBean.ParamsBean paramsBean = new DeviceConfigPutBean.ParamsBean();
        // A null or empty serial is left unset rather than sent.
        if (!TextUtils.isEmpty(mSimei)) {
            paramsBean.setSimei(mSimei);
        }
        // Requests only the e_config_other section, through module device and function GetConfig.
        paramsBean.setType("e_config_other");
        DeviceConfigPutBean putBean = new DeviceConfigPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("GetConfig");
        putBean.setModule("device");
        // With no presenter the request is skipped, and no menu is ever built.
        if (getPresenter() != null) {
            getPresenter().getDeviceConfig(putBean);
        }
    }

    /**
     * 获取离线状态
     */
    private boolean isStateLineDown() {
        String state = MyApplication.getMyApp().getDeviceState();
        // A null or empty state counts as not offline, so actions guarded by this check go ahead.
        if (state == null || state.length() == 0)
            return false;
        return "e_line_down".equals(state);
    }

    /**
     * 获取在线状态
     */
    private boolean isStateLineOn() {
        String state = MyApplication.getMyApp().getDeviceState();
        // A null or empty state counts as not online, which makes item 32 show and send wakeup.
        if (state == null || state.length() == 0)
            return false;
        return "e_line_on".equals(state);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDeviceConfigSuccess(DeviceConfigResultBean deviceConfigResultBean) {
        // Stored for the item rules in createGridView and for the intent that item 12 launches.
        remoteSwitch = deviceConfigResultBean.getRemoteswitch();
        onTimeSwitch = deviceConfigResultBean.getOntime_switch();
        if (deviceConfigResultBean.getCmd_type() != null) {
            // Unknown command names are ignored, and a duplicate just sets the same flag again.
            for (String cmdType : deviceConfigResultBean.getCmd_type()) {
                switch (cmdType) {
                    case "e_cmd_query_location":
                        isQueryLocation = true;
                        break;
                    case "e_cmd_wakeup":
                        isContainWakeup = true;
                        break;
                    case "e_cmd_sleep":
                        isContainSleep = true;
                        break;
                    case "e_cmd_finddev":
                        isFindDev = true;
                        break;
                    case "e_cmd_restart":
                        isContainRestart = true;
                        break;
                    case "e_cmd_reset":
                        isDevReset = true;
                        break;
                }
            }
        }
        // The online state is sampled before the grid is built, so item 32's label matches its
        // action.
        isLineOn = isStateLineOn();
        phoneAlarm = deviceConfigResultBean.getPhone_alarm();
        createGridView(deviceConfigResultBean);
    }

    /**
     * 创建GridView
     */
    public void createGridView(DeviceConfigResultBean deviceConfigResultBean) {
        // Item ids use the tens digit for the grid (1 to 4), and onMenuClick switches on the full
        // id. Items are appended in display order, so an optional item shifts the positions of the
        // items after it. For example, with remoteSwitch -1, onTimeSwitch 0 and monitor 0, grid 1
        // holds only ids 11 and 13, at positions 0 and 1.
        modeFunction = deviceConfigResultBean.getMode_fun();
        functionBeans1.add(new DataCenterBean(11, getString(R.string.menu_2), R.drawable.icon_menu_1_1));
        // Item 12 shows for any remoteSwitch other than -1, or for -1 when onTimeSwitch is 1. Only
        // -1 paired with any other onTimeSwitch hides it.
        if (remoteSwitch != -1 || onTimeSwitch == 1) {
            functionBeans1.add(new DataCenterBean(12, getString(R.string.menu_5), R.drawable.icon_menu_1_2));
        }
        functionBeans1.add(new DataCenterBean(13, getString(R.string.txt_penetrate), R.drawable.icon_menu_1_3));
        // Remote listening needs a non-zero monitor and a phone_alarm of exactly 0.
        if (deviceConfigResultBean.getMonitor() != 0 && phoneAlarm  == 0) {
            functionBeans1.add(new DataCenterBean(14, getString(R.string.txt_function_remote_listening), R.drawable.icon_menu_1_4));
        }
        // The value-added item shows only when the increment string is non-empty;
        // getDeviceIncrement must not return null here.
        if (ConstantValue.getDeviceIncrement().length() > 0) {
            functionBeans2.add(new DataCenterBean(21, getString(R.string.menu_8), R.drawable.icon_menu_2_1));
        }
        functionBeans2.add(new DataCenterBean(22, getString(R.string.txt_device_detail), R.drawable.icon_menu_2_2));
        functionBeans2.add(new DataCenterBean(23, getString(R.string.txt_function_mileage_statistics), R.drawable.icon_menu_2_4));
        // Real-time tracking needs trace equal to 1 and support for e_cmd_query_location. It sits
        // before item 24 even though its id is 28.
        if (deviceConfigResultBean.getTrace()== 1 && isQueryLocation) {
            functionBeans2.add(new DataCenterBean(28, getString(R.string.txt_function_realtime_tracking), R.drawable.icon_menu_8));
        }
        functionBeans2.add(new DataCenterBean(24, getString(R.string.menu_3), R.drawable.icon_menu_2_3));
        // Operation record is offered only when Utils.isCN() is true.
        if (Utils.isCN()) {
            functionBeans2.add(new DataCenterBean(25, getString(R.string.txt_operation_record), R.drawable.icon_menu_2_5));
        }
        functionBeans2.add(new DataCenterBean(26, getString(R.string.txt_switch_device_icon), R.drawable.icon_menu_2_6));
        if (phoneAlarm == 1) {
            functionBeans2.add(new DataCenterBean(27, getString(R.string.txt_alarm_special_set), R.drawable.icon_menu_2_7));
        }
        if (isContainRestart) {
            functionBeans3.add(new DataCenterBean(31, getString(R.string.txt_function_one_click_restart), R.drawable.icon_menu_3_2));
        }
        // One slot serves both sleep and wakeup. It appears if either command is supported, and
        // its label follows isLineOn.
        if (isContainSleep || isContainWakeup) {
            String sleepWakeLabel = isLineOn ? getString(R.string.txt_function_one_key_sleep) : getString(R.string.txt_function_one_key_wakeup);
            functionBeans3.add(new DataCenterBean(32, sleepWakeLabel, R.drawable.icon_menu_3_1));
        }
        if (isFindDev) {
            functionBeans4.add(new DataCenterBean(41, getString(R.string.txt_function_looking_device), R.drawable.icon_menu_4_1));
        }
        // Oil and electricity control shows unless replaystate is -1. The config and car_switch
        // objects must be non-null here.
        if (deviceConfigResultBean.getConfig().getCar_switch().getReplaystate() != -1) {
            functionBeans4.add(new DataCenterBean(42, getString(R.string.txt_function_oil_and_electricity_control), R.drawable.icon_menu_4_2));
        }
        functionBeans4.add(new DataCenterBean(43, getString(R.string.txt_function_fault_self_check), R.drawable.icon_menu_4_3));
        if (isDevReset) {
            functionBeans4.add(new DataCenterBean(44, getString(R.string.txt_order_ft), R.drawable.icon_menu_4_4));
        }
        // The first call creates each adapter and its click listener; later calls only refresh the
        // adapter.
        if (mAdapter1 == null) {
            mAdapter1 = new FunctionAdapter(this, R.layout.item_menu_home, functionBeans1);
            gridViewMenu1.setAdapter(mAdapter1);
            gridViewMenu1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap goes through only when Utils.isButtonQuickClick returns true for the
                    // current time, so its timing rule throttles every grid.
                    if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
                        // The id is looked up by the tapped position in the same list the adapter
                        // was given.
                        onMenuClick(functionBeans1.get(position).getId(),modeFunction);
                    }
                }
            });
        } else {
            mAdapter1.notifyDataSetChanged();
        }
        if (mAdapter2 == null) {
            mAdapter2 = new FunctionAdapter(this, R.layout.item_menu_home, functionBeans2);
            gridViewMenu2.setAdapter(mAdapter2);
            gridViewMenu2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
                        onMenuClick(functionBeans2.get(position).getId(),modeFunction);
                    }
                }
            });
        } else {
            mAdapter2.notifyDataSetChanged();
        }
        if (mAdapter3 == null) {
            mAdapter3 = new FunctionAdapter(this, R.layout.item_menu_home, functionBeans3);
            gridViewMenu3.setAdapter(mAdapter3);
            gridViewMenu3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
                        onMenuClick(functionBeans3.get(position).getId(),modeFunction);
                    }
                }
            });
        } else {
            mAdapter3.notifyDataSetChanged();
        }
        if (mAdapter4 == null) {
            mAdapter4 = new FunctionAdapter(this, R.layout.item_menu_home, functionBeans4);
            gridViewMenu4.setAdapter(mAdapter4);
            gridViewMenu4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
                        onMenuClick(functionBeans4.get(position).getId(),modeFunction);
                    }
                }
            });
        } else {
            mAdapter4.notifyDataSetChanged();
        }
    }

    private void onMenuClick(int id,String mode) {
        Intent intent;
        // Ids match those added in createGridView, and an id with no case does nothing. Items 31,
        // 32, 41 and 44 go through a confirmation dialog before any command is sent.
        switch (id) {
            case 11:
                launchActivity(FenceActivity.newInstance());
                break;
            case 12:
                launchActivity(RemoteSwitchActivity.newInstance(remoteSwitch, onTimeSwitch));
                break;
            case 13:
                launchActivity(PenetrateActivity.newInstance());
                break;
            case 14:
                launchActivity(ListeningListActivity.newInstance());
                break;
            case 21:
                // ConstantValue's pay increment value is appended to the payment page address.
                String url = "http://h5.tracker-service.example/mobile/vas/default/package" + ConstantValue.getPayIncrementValue();
                intent = PayWebViewActivity.newInstance(3, getString(R.string.menu_8), url);
                launchActivity(intent);
                break;
            case 22:
                launchActivity(DeviceDetailActivity.newInstance());
                break;
            case 23:
                launchActivity(MileageStatisticsActivity.newInstance());
                break;
            case 28:
                openRealTimeTrack();
                break;
            case 24:
                openTrackHistory();
                break;
            case 25:
                launchActivity(OperationRecordActivity.newInstance());
                break;
            case 26:
                launchActivity(IconCheckActivity.newInstance());
                break;
            case 27:
                launchActivity(AlarmSetSpecialActivity.newInstance());
                break;
            case 31:
                onConfirmOneKeyFunction("e_cmd_restart");
                break;
            case 32:
                // Uses the isLineOn value captured with the config, so an online device gets
                // sleep. Otherwise an offline device is refused with a toast, and any other state,
                // including none, gets wakeup.
                if (isLineOn) {
                    onConfirmOneKeyFunction("e_cmd_sleep");
                } else if (isStateLineDown()) {
                    ToastUtils.showShort(getString(R.string.txt_operation_can_not));
                } else {
                    onConfirmOneKeyFunction("e_cmd_wakeup");
                }
                break;
            case 41:
                // Finding the device is refused only when it is offline; every other state,
                // including an unknown one, sends e_cmd_finddev.
                if (isStateLineDown()) {
                    ToastUtils.showShort(getString(R.string.txt_state_line_down_hint));
                } else {
                    onConfirmOneKeyFunction("e_cmd_finddev");
                }
                break;
            case 42:
                intent = OilElectricityControlActivity.newInstance();
                launchActivity(intent);
                break;
            case 43:
                new BreakdownExamineDialog().show(getSupportFragmentManager());
                break;
            case 44:
                onConfirmOneKeyFunction("e_cmd_reset");
                break;
        }
    }

    private void openRealTimeTrack() {
        // Only versions containing C2, in any letter case, get the state check and the
        // confirmation; all other versions open the map screen directly.
        boolean isC2 = false;
        String version = MyApplication.getMyApp().getVersion();
        if(version!=null && version.toUpperCase().contains("C2")) {
            isC2 = true;
        }
        if(isC2) {
            String onOffState = MyApplication.getMyApp().getDeviceState();
            // An offline or sleeping C2 device gets a toast and stops here; any other state goes
            // on to the confirmation.
            if("e_line_down".equals(onOffState)) {
                ToastUtils.showShort(getString(R.string.txt_real_time_trace_off_line_hint));
                return;
            } else if("e_line_sleep".equals(onOffState)) {
                ToastUtils.showShort(getString(R.string.txt_real_time_trace_sleep_hint));
                return;
            }
        }
        if (isC2) {
            AlertBean alertBean = new AlertBean();
            alertBean.setTitle(getString(R.string.txt_tip));
            alertBean.setAlert(getString(R.string.txt_real_time_trace_hint));
            alertBean.setType(0);
            new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
                @Override
                public void onConfirm() {
                    toRealTimeTrackActivity();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            toRealTimeTrackActivity();
        }
    }

    private void openTrackHistory() {
        // Mode ids 8 and 9 must confirm a hint before the history screen opens; all other modes go
        // straight there.
        if (MyApplication.getMyApp().getModeId() == 8 || MyApplication.getMyApp().getModeId() == 9) {
            AlertBean alertBean = new AlertBean();
            alertBean.setTitle(getString(R.string.txt_tip));
            alertBean.setAlert(getString(R.string.txt_quest_track_hint));
            alertBean.setType(0);
            new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
                @Override
                public void onConfirm() {
                    toTrackActivity();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            toTrackActivity();
        }
    }

    private void toRealTimeTrackActivity() {
        // Map types 0 and 1 each pick a fixed provider. Type 2 picks Amap inside China and Google
        // elsewhere. Any other value opens nothing.
        switch (ConstantValue.getMapType()) {
            case 0:
                launchActivity(RealTimeTrackBaiduActivity.newInstance());
                break;
            case 1:
                launchActivity(RealTimeTrackAmapActivity.newInstance());
                break;
            case 2:
                if (ConstantValue.isChina()) {
                    launchActivity(RealTimeTrackAmapActivity.newInstance());
                } else {
                    launchActivity(RealTimeTrackGoogleActivity.newInstance());
                }
                break;
        }
    }

    private void toTrackActivity() {
        // Same map-type choice as toRealTimeTrackActivity, applied to the history screen.
        switch (ConstantValue.getMapType()) {
            case 0:
                launchActivity(TrackBaiduActivity.newInstance());
                break;
            case 1:
                launchActivity(TrackAmapActivity.newInstance());
                break;
            case 2:
                if (ConstantValue.isChina()) {
                    launchActivity(TrackAmapActivity.newInstance());
                } else {
                    launchActivity(TrackGoogleActivity.newInstance());
                }
                break;
        }
    }

    private void onConfirmOneKeyFunction(String action) {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        // Only the message differs between commands; an action with no case leaves the alert text
        // unset.
        switch (action) {
            case "e_cmd_wakeup":
                alertBean.setAlert(getString(R.string.txt_one_key_wakeup));
                break;
            case "e_cmd_sleep":
                alertBean.setAlert(getString(R.string.txt_one_key_sleep));
                break;
            case "e_cmd_finddev":
                alertBean.setAlert(getString(R.string.txt_looking_for_equipment));
                break;
            case "e_cmd_restart":
                alertBean.setAlert(getString(R.string.txt_restart_hint));
                break;
            case "e_cmd_reset":
                alertBean.setAlert(getString(R.string.txt_reset_device_hint));
                break;
        }
        alertBean.setType(0);
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                // The action string captured here is sent unchanged as the command type.
                submitOneKeyFunction(action);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 提交一键功能
     */
    private void submitOneKeyFunction(String type) {
        OnKeyFunctionPutBean.ParamsBean paramsBean = new OnKeyFunctionPutBean.ParamsBean();
        paramsBean.setType(type);
        paramsBean.setSimei(mSimei);
        OnKeyFunctionPutBean putBean = new OnKeyFunctionPutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("Cmd");
        putBean.setModule("device");
        // The progress dialog shown here is closed only in onDismissProgress.
        showProgressDialog();
        getPresenter().submitOneKeyFunction(putBean);
    }

    @Override
    public void submitOneKeyFunctionSuccess(BaseBean baseBean) {
        // Success shows only a toast; the menu items are not rebuilt.
        ToastUtils.showShort(getString(R.string.txt_successful_operation));
    }

    @Override
    public void onDismissProgress() {
        dismissProgressDialog();
    }
}
