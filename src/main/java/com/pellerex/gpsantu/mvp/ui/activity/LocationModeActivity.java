/*
 * Shows the device's location modes in a list, lets the user pick one and its options, and sends
 * the choice through the presenter as loc-module requests keyed by the device's simei. initData
 * builds the list and asks for the current mode, and getLocationModeSuccess rebuilds the rows and
 * marks the active one. A tap is routed by the row's uid. Some modes are chosen on the spot, some
 * through dialogs that fill the shared modeType and modeValue fields, and some through other
 * screens whose RESULT_OK triggers a reload. The confirm button submits only the modes handled in
 * onLocationModeSubmit, while the weekly loop dialog sends its own add or update request.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerLocationModeComponent;
import com.pellerex.gpsantu.mvp.contract.LocationModeContract;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeBean;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SavePowerBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LocationModeGetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopLocationModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;
import com.pellerex.gpsantu.mvp.presenter.LocationModePresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.LocationModeAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.AlertAppRightDialog;
import com.pellerex.gpsantu.mvp.weiget.CustomizeTimeDialog;
import com.pellerex.gpsantu.mvp.weiget.SelectModelLongDialog;
import com.pellerex.gpsantu.mvp.weiget.SelectTimeDialog;
import com.pellerex.gpsantu.mvp.weiget.SelectTimeWeekDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationModeActivity extends BaseActivity<LocationModePresenter> implements LocationModeContract.View {

    /**
     * Request code shared by the loop, flight and alarm screens; onActivityResult does not check
     * it and reloads on any RESULT_OK.
     */
    private static final int INTENT_SET_MODE = 10;

    /**
     * For power saving this is the interval matched against each param entry's v; a value of 0 is
     * left out of the set request.
     */
    private int modeType = 0;  //模式档位
    private String modeValue = "";    //模式内容，闹钟、睡眠模式时
    private String mPowerSavingShowLong;  //省电模式

    private String mSimei;

    private int modeId;
    /**
     * Mode ID of the row last tapped, or the device's current mode after a load or a successful
     * set.
     */
    private int deviceModeSelect;  //选中的模式

    /**
     * The uid of the tapped row, not its mode ID, picks the click and submit handling.
     */
    private int uid;
    private LocationModeBean selectModeBean;
    private LocationModeAdapter mAdapter;

    /**
     * Rows backing mAdapter; the same list instance is cleared and refilled, so the adapter keeps
     * seeing it.
     */
    private ArrayList<LocationModeBean> modeBeans;

    /**
     * Choices parsed from the power-saving row's param by setSaveBeans and shown by
     * SelectModelLongDialog.
     */
    private List<SavePowerBean> savePowerBeans = new ArrayList<>();

    private String devType = "";
    /**
     * Bounds, step and unit for the custom power-saving time, taken from the param entry whose v
     * is -1; they keep their last values when no such entry exists.
     */
    private int min, max, step;
    private String unit = "";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    public static Intent newInstance() {
        Intent intent = new Intent(MyApplication.getMyApp(), LocationModeActivity.class);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // into it.
        DaggerLocationModeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_location_mode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle(getString(R.string.txt_function_location_mode));
        modeBeans = new ArrayList<>();
        loopLocationBeans = new ArrayList<>();

        mSimei = MyApplication.getMyApp().getSimei();
        devType = MyApplication.getMyApp().getVersion();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationModeAdapter(R.layout.item_location_mode, modeBeans);
        recyclerView.setAdapter(mAdapter);
        // A tap is acted on only when Utils.isButtonQuickClick passes for the current time.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
                    onLocationModeClick(position);
                }
            }
        });

        // Rows appear only after the presenter answers through getLocationModeSuccess.
        getLocationMode();
    }

    /**
     * 获取定位模式
     */
    private void getLocationMode() {

        LocationModeGetPutBean.ParamsBean paramsBean = new LocationModeGetPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);

        LocationModeGetPutBean putBean = new LocationModeGetPutBean();
        putBean.setFunc("GetLocMode");
        putBean.setModule("loc");
        putBean.setParams(paramsBean);

        // Without a presenter the request is skipped with no message.
        if (getPresenter() != null)
            getPresenter().getLocationMode(putBean);
    }

    /**
     * 设置定位模式
     *
     * @param modeId    模式ID
     * @param modeType  下级选项
     * @param modeValue 比如闹钟模式
     */
    private void submitLocationMode(int modeId, int modeType, String modeValue) {

        DeviceModeSetPutBean.ParamsBean params = new DeviceModeSetPutBean.ParamsBean();
        params.setSimei(mSimei);
        params.setMode_id(modeId);
        // A zero modeType and an empty modeValue are left unset in the params, so only options
        // that are set go into the request.
        if (modeType != 0) {
            params.setMode_type(modeType);
        }
        if (!TextUtils.isEmpty(modeValue)) {
            params.setSmode_value(modeValue);
        }

        DeviceModeSetPutBean putBean = new DeviceModeSetPutBean();
        putBean.setFunc("SetLocMode");
        putBean.setModule("loc");
        putBean.setParams(params);

        if (getPresenter() != null)
            getPresenter().submitLocationMode(putBean);
    }

    /**
     * Clears every row's extra label, then marks as selected each row whose mode ID equals modeId.
     * A selected power-saving row (uid 5) gets the interval text, and a sleep row (uid 6) gets
     * modeValue when it is not empty. Because matching is by mode ID, duplicate IDs would mark
     * several rows.
     */
    private void setLocationModeData(int modeId) {

        for (LocationModeBean bean : modeBeans) {
            bean.setModeNamePlus("");
            if (bean.getModeId() == modeId) {
                bean.setSelect(true);
                if (bean.getUid() == 5) {
                    mPowerSavingShowLong = getSavingShowLong(bean);
                    bean.setModeNamePlus(mPowerSavingShowLong);
                } else if (bean.getUid() == 6) {    //睡眠模式
                    if (!TextUtils.isEmpty(modeValue)) {
                        bean.setModeNamePlus(modeValue);
                    }
                }
            } else
                bean.setSelect(false);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 定位模式属于省电方式，根据时间获取说明文字
     */
    private String getSavingShowLong(LocationModeBean bean) {
        // The param must be a JSON array of objects. The entry whose v equals modeType supplies
        // its s text, so modeType 300 returns the s of the entry with v 300. With no match the
        // value is formatted by getCustomizeTime, so 3660 becomes one hour and one minute. A param
        // that is not an array, or one that fails to parse, gives empty text.
        String showLong = "";

        if (!TextUtils.isEmpty(bean.getParam()) && bean.getParam().startsWith("[{")) {
            try {
                JSONArray jsonParam = new JSONArray(bean.getParam());
                boolean isObtain = false;

                for (int i = 0; i < jsonParam.length(); i++) {
                    JSONObject obj = (JSONObject) jsonParam.get(i);
                    if (obj.getInt("v") == modeType) {       //值匹配到
                        showLong = obj.getString("s");
                        isObtain = true;
                        break;
                    }
                }

                if (!isObtain) {
                    showLong = getCustomizeTime(modeType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return showLong;
    }

    /**
     * Any RESULT_OK from a child screen reloads the list from the device, so the selection shows
     * what the child saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            getLocationMode();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loop entries from the last GetLoopLoc reply. submitLoopModify updates the first entry when
     * the list is non-empty and adds a new entry otherwise.
     */
    private ArrayList<LoopLocationModeResultBean.ItemsBean> loopLocationBeans;

    /**
     * App选择模式
     *
     * @param position
     */
    private void onLocationModeClick(int position) {

        // Selection state is recorded before the switch, so even uids without a case update
        // selectModeBean, deviceModeSelect and uid.
        selectModeBean = modeBeans.get(position);
        deviceModeSelect = selectModeBean.getModeId();
        uid = selectModeBean.getUid();

        switch (uid) {
            case 1:    //连续模式
            case 4:    //定时开机
                // Continuous and timed power-on take no options, so earlier option values are
                // cleared before the row is marked.
                modeType = 0;
                modeValue = "";
                setLocationModeData(deviceModeSelect);
                break;
            // Weekly timing, flight and alarm (case 19) are edited on their own screens, and their
            // results come back through onActivityResult.
            case 2:    //周定时模式
                onSetLoopLocationMode();
                break;
            case 3:    //飞行模式
                onSetFlyMode();
                break;
            case 5:    //省电模式
                setSaveBeans(selectModeBean);
                setPowerSavingMode();
                break;
            case 6:    //睡眠模式
                setSleepMode();
                break;
            case 19:    //闹钟模式
                onSetAlarmClockMode();
                break;
            // Weekly loop first fetches the stored loop settings; its dialog opens in
            // getLoopLocationModeSuccess.
            case 20:    //周循环模式
                getLoopLocationMode();
                break;
        }
    }

    /**
     * 解析省电模式
     *
     * @param locationModeBean
     */
    private void setSaveBeans(LocationModeBean locationModeBean) {
        // The list is cleared first, so choices from an earlier tap never pile up. If parsing
        // fails partway, the entries read before the failure stay.
        savePowerBeans.clear();
        if (!TextUtils.isEmpty(locationModeBean.getParam()) && locationModeBean.getParam().startsWith("[{")) {
            try {
                JSONArray jsonParam = new JSONArray(locationModeBean.getParam());
                for (int i = 0; i < jsonParam.length(); i++) {
                    JSONObject obj = (JSONObject) jsonParam.get(i);
                    int time = obj.getInt("v");
                    String des = obj.getString("s");

                    // A v of -1 marks the custom entry; its min, max, unit and b fields feed
                    // CustomizeTimeDialog.
                    if (time == -1) {
                        min = obj.getInt("min");
                        max = obj.getInt("max");
                        unit = obj.getString("unit");
                        step = obj.getInt("b");
                    }

                    SavePowerBean bean = new SavePowerBean();
                    bean.setTime(time);
                    bean.setDes(des);

                    savePowerBeans.add(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置周定时模式
     */
    private void onSetLoopLocationMode() {
        Intent intent = new Intent(this, LoopLocationModeActivity.class);
        startActivityForResult(intent, INTENT_SET_MODE);
    }

    /**
     * 设置飞行模式
     */
    private void onSetFlyMode() {
        Intent intent = new Intent(this, FlyModeActivity.class);
        // The current option values go along, so the flight screen can show them.
        intent.putExtra("mode_id", deviceModeSelect);
        intent.putExtra("mode_type", modeType);
        intent.putExtra("mode_value", modeValue);
        startActivityForResult(intent, INTENT_SET_MODE);
    }

    /**
     * 设置闹钟模式
     */
    private void onSetAlarmClockMode() {
        Intent intent = new Intent(this, AlarmClockActivity.class);
        intent.putExtra("title", selectModeBean.getModeName());
        intent.putExtra("value", modeValue);
        intent.putExtra("mode_id", deviceModeSelect);
        startActivityForResult(intent, INTENT_SET_MODE);
    }

    /**
     * 设置睡眠模式
     */
    private void setSleepMode() {
        SelectTimeDialog dialog = new SelectTimeDialog();
        // The current modeValue seeds the dialog. A chosen value replaces it and clears modeType
        // before the row is marked.
        dialog.show(getSupportFragmentManager(), modeValue, new SelectTimeDialog.onSelectTimeChange() {
            @Override
            public void onSelectTime(String value) {
                modeValue = value;
                modeType = 0;
                setLocationModeData(deviceModeSelect);
            }
        });
    }

    /**
     * 获取周循环模式
     */
    private void getLoopLocationMode() {

        LoopLocationModePutBean.ParamsBean paramsBean = new LoopLocationModePutBean.ParamsBean();
        // The simei is set only when it is non-empty.
        if (mSimei != null && mSimei.length() > 0)
            paramsBean.setSimei(mSimei);

        LoopLocationModePutBean putBean = new LoopLocationModePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("GetLoopLoc");
        putBean.setModule("loc");

        if (getPresenter() != null)
            getPresenter().getLoopLocationMode(putBean);
    }

    /**
     * 设置周循环模式
     */
    private void setWeekMode(LoopLocationModeResultBean.ItemsBean.InfoBean data) {

        SelectTimeWeekDialog dialog = new SelectTimeWeekDialog();
        // The stored time and weekdays seed the dialog. Confirming submits at once, without the
        // confirm button.
        String time = data.getLoc_value();
        List<Integer> weekdays = data.getRp_loop_loc();
        dialog.show(getSupportFragmentManager(), time, weekdays, new SelectTimeWeekDialog.onSelectTimeChange() {
            @Override
            public void onSelectTime(String time, List<Integer> weekdays) {
                //设置时间、星期
                submitLoopModify(time, weekdays);
            }
        });

    }

    /**
     * 提交 周循环模式  数据
     *
     * @param time         时间
     * @param weekdays     星期
     */
    private void submitLoopModify(String time, List<Integer> weekdays) {

        if (loopLocationBeans.size() > 0) {   //基础数据有值，说明是修改请求

            // Only the first loop entry is edited: its switch state and name are kept, while its
            // time and weekdays are replaced.
            LoopLocationModeResultBean.ItemsBean itemData = loopLocationBeans.get(0);
            LoopLocationModeResultBean.ItemsBean.InfoBean info = loopLocationBeans.get(0).getInfo();

            LoopModeModifyPutBean.ParamsBean.ItemBean itemBean = new LoopModeModifyPutBean.ParamsBean.ItemBean();
            itemBean.setLoc_switch(info.isLoc_switch());
            itemBean.setLoc_value(time);
            itemBean.setLoop_loc_name(info.getLoop_loc_name());
            itemBean.setRp_loop_loc(weekdays);

            LoopModeModifyPutBean.ParamsBean paramsBean = new LoopModeModifyPutBean.ParamsBean();
            paramsBean.setItem(itemBean);
            paramsBean.setLid(itemData.getLid());

            LoopModeModifyPutBean modifyPutBean = new LoopModeModifyPutBean();
            modifyPutBean.setParams(paramsBean);
            modifyPutBean.setFunc("UpdateLoopLoc");
            modifyPutBean.setModule("loc");

            if (getPresenter() != null)
                getPresenter().submitLoopModify(modifyPutBean);

        } else {   //没有数据，请求add

            LoopModeAddPutBean.ParamsBean.ItemBean itemBean = new LoopModeAddPutBean.ParamsBean.ItemBean();
            // A new entry starts switched on and is sent with the simei instead of an lid.
            itemBean.setLoc_switch(true);
            itemBean.setLoc_value(time);
            itemBean.setRp_loop_loc(weekdays);

            LoopModeAddPutBean.ParamsBean paramsBean = new LoopModeAddPutBean.ParamsBean();
            paramsBean.setItem(itemBean);
            paramsBean.setSimei(mSimei);

            LoopModeAddPutBean addPutBean = new LoopModeAddPutBean();
            addPutBean.setParams(paramsBean);
            addPutBean.setFunc("AddLoopLoc");
            addPutBean.setModule("loc");

            // The add request is sent only when ConstantValue.getApiUrlSid returns a non-empty
            // value. Otherwise nothing is sent and no message is shown.
            String loginValue = ConstantValue.getApiUrlSid();

            if (getPresenter() != null && loginValue != null && loginValue.length() > 0)
                getPresenter().submitLoopModeAdd(addPutBean);
        }
    }

    /**
     * 省电模式  选择时间
     */
    private void setPowerSavingMode() {
        //弹出Dialog框
        SelectModelLongDialog dialog = new SelectModelLongDialog();
        dialog.show(getSupportFragmentManager(), savePowerBeans, new SelectModelLongDialog.onSelectModeLongChange() {
            @Override
            public void onSelectModeLong(int time, String modeName) {

                if (time == -1) {      //自定义类型，弹框选择时间值
                    // The custom time dialog opens 500 ms later on the UI thread.
                    ViewUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPowerSavingModeForCustomize();
                        }
                    }, 500);
                } else {
                    // A fixed choice stores its v as modeType, so setLocationModeData can look up
                    // its text.
                    modeType = time;
                    modeValue = "";
                    setLocationModeData(deviceModeSelect);
                }
            }
        });
    }

    /**
     * 省电模式，自定义时间选择
     */
    private void setPowerSavingModeForCustomize() {
        CustomizeTimeDialog dialog = new CustomizeTimeDialog();
        // Uses the min, max, unit and step read by setSaveBeans. The picked value becomes modeType
        // and is labelled by its param entry or, failing that, by getCustomizeTime.
        dialog.show(getSupportFragmentManager(), min, max, unit, step, new CustomizeTimeDialog.onCustomizeTimeChange() {
            @Override
            public void onCustomizeTime(int time) {
                modeType = time;
                modeValue = "";
                setLocationModeData(deviceModeSelect);
            }
        });
    }

    /**
     * 选择定位模式，带弹框的
     *
     * @param selectModeBean
     * @param modeValue
     */
    private void onAlertForSetMode(LocationModeBean selectModeBean, String modeValue) {

        // When the row's param is non-empty, it becomes the alert text. Confirming submits the
        // row's mode ID with the current modeType and the given modeValue; cancelling sends
        // nothing.
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        String alertingContent = selectModeBean.getParam();
        if (!TextUtils.isEmpty(alertingContent)) {
            alertBean.setAlert(alertingContent);
        }

        AlertAppRightDialog rightDialog = new AlertAppRightDialog();

        rightDialog.show(getSupportFragmentManager(), alertBean, new AlertAppRightDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                submitLocationMode(selectModeBean.getModeId(), modeType, modeValue);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull rejects a null message before ArmsUtils shows it.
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
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills recyclerView and wires the confirm button through the generated
        // binding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {

        if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
            // Nothing has been picked since the last load, or the tapped row's dialog was closed
            // without a choice and the row is not shown selected, so there is nothing to submit.
            if (selectModeBean == null || !selectModeBean.isSelect())
                return;

            onLocationModeSubmit();
        }
    }

    /**
     * App需要弹出二次菜单的提交修改模式
     */
    private void onLocationModeSubmit() {

        // Only continuous, timed power-on, power saving and sleep submit here. Other uids are set
        // through their own screens or dialogs, so confirm sends nothing for them.
        switch (uid) {
            case 1:    //连续模式
            case 5:    //省电模式
            case 6:    //睡眠模式
                //模式ID为6时先弹窗确认
                if (deviceModeSelect == 6)
                    onAlertForSetMode(selectModeBean, modeValue);
                else
                    submitLocationMode(deviceModeSelect, modeType, modeValue);

                break;
            // Timed power-on is always confirmed through the alert first.
            case 4:    //定时开机
                onAlertForSetMode(selectModeBean, modeValue);
                break;
        }
    }

    @Override
    public void getLocationModeSuccess(LocationModeGetResultBean bean) {

        // The device's current mode is stored in the application and becomes the selection, with
        // its saved type and value as the starting options.
        modeId = bean.getMode_id();
        MyApplication.getMyApp().setModeId(modeId);
        deviceModeSelect = modeId;
        modeValue = bean.getSmode_value();
        modeType = bean.getMode_type();
        mPowerSavingShowLong = "";

        // The list is rebuilt from mode_list; a null list leaves it empty.
        modeBeans.clear();
        if (bean.getMode_list() != null) {
            for (int i = 0; i < bean.getMode_list().size(); i++) {
                LocationModeGetResultBean.ModeListBean modeListBean = bean.getMode_list().get(i);
                LocationModeBean modeBean = new LocationModeBean(modeListBean.getMid(), modeListBean.getName(), modeListBean.getMsg(), modeListBean.getParam(), modeListBean.getUid());
                modeBeans.add(modeBean);
            }
        }

        setLocationModeData(modeId);
    }

    @Override
    public void submitLocationModeSuccess(BaseBean bean, DeviceModeSetPutBean putBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // The mode ID comes from the sent request, not the reply, and becomes the new current
        // mode; the list is not reloaded.
        modeId = putBean.getParams().getMode_id();
        MyApplication.getMyApp().setModeId(modeId);
        deviceModeSelect = modeId;
    }

    @Override
    public void getLoopLocationModeSuccess(LoopLocationModeResultBean bean) {
        // A failed reply only shows its error message and opens no dialog.
        if (bean.isSuccess()) {
            if (bean.getItems() != null && !bean.getItems().isEmpty()) {
                loopLocationBeans.clear();
                loopLocationBeans.addAll(bean.getItems());

                LoopLocationModeResultBean.ItemsBean.InfoBean infoBean = loopLocationBeans.get(0).getInfo();

                setWeekMode(infoBean);
            } else {
                // With no stored entry, the dialog starts with no weekdays and the time from
                // DateUtils.getTodayDateTime_5.
                LoopLocationModeResultBean.ItemsBean.InfoBean infoBean = new LoopLocationModeResultBean.ItemsBean.InfoBean();
                List<Integer> weekdays = new ArrayList<>();
                infoBean.setRp_loop_loc(weekdays);
                infoBean.setLoc_value(DateUtils.getTodayDateTime_5());

                setWeekMode(infoBean);
            }
        } else {
            ToastUtils.showShort(bean.getError_message());
        }
    }

    @Override
    public void submitLoopModifySuccess(BaseBean bean) {

        ToastUtils.showShort(getString(R.string.txt_set_success));

        // The mode list is reloaded 200 ms after the success toast.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                getLocationMode();
            }
        }, 200);
    }

    private String getCustomizeTime(int time) {   //根据时间设置模式值
        // Turns seconds into label text. Zero or less gives empty text, and under 60 gives
        // seconds. Otherwise it gives whole hours, then whole minutes, and leftover seconds are
        // dropped. So 45 gives 45 seconds, 3660 gives 1 hour 1 minute, 7200 gives only 2 hours and
        // 90 gives 1 minute.
        String value = "";
        if (time > 0) {
            if (time < 60)
                value = time + getString(R.string.txt_second);
            else {
                int hours = time / 3600;
                int minutes = (time - hours * 3600) / 60;

                if (hours > 0) {
                    value = hours + getString(R.string.txt_hour_two);
                }

                if (minutes > 0) {
                    value += minutes + getString(R.string.txt_minute_two);
                }
            }
        }

        return value;
    }


}
