/*
 * Creates or edits one timed location entry from a 24-hour time picker and a grid of weekdays.
 * initData fills both from the intent extras. submitLoopMode sends either an UpdateLoopLoc
 * request, when lid is positive, or an AddLoopLoc request for the current device. On success it
 * returns RESULT_OK and closes, which makes LoopLocationModeActivity reload its list.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TimePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerLoopModeAddComponent;
import com.pellerex.gpsantu.mvp.contract.LoopModeAddContract;
import com.pellerex.gpsantu.mvp.model.bean.WeekValueBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;
import com.pellerex.gpsantu.mvp.presenter.LoopModeAddPresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.WeekSelectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 定时定位 entry: a time and the weekdays it repeats on. With a "lid" extra it edits that
 * entry (keeping its switch and name), otherwise it adds one, switched on.
 */
public class LoopModeAddActivity extends BaseActivity<LoopModeAddPresenter> implements LoopModeAddContract.View {

    private TimePicker tpTime;
    private List<WeekValueBean> weekBeans = new ArrayList<>();
    /**
     * 0 means add mode, which is also the value when the extra is missing. Any positive value is
     * the entry being edited.
     */
    private int lid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoopModeAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_loop_mode_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        lid = getIntent().getIntExtra("lid", 0);
        // The title follows the same lid test that submitLoopMode uses to choose between update
        // and add.
        setTitle(getString(lid > 0 ? R.string.txt_loop_modify : R.string.txt_loop_add));
        tpTime = findViewById(R.id.tp_time);
        tpTime.setIs24HourView(true);
        String value = getIntent().getStringExtra("loc_value");
        // Only "H:MM" or "HH:MM" is applied. For example, "7:05" sets hour 7 and minute 5, while a
        // null or other value leaves the picker at its own default time.
        if (value != null && value.matches("\\d{1,2}:\\d{2}")) {
            String[] parts = value.split(":");
            tpTime.setCurrentHour(Integer.parseInt(parts[0]));
            tpTime.setCurrentMinute(Integer.parseInt(parts[1]));
        }
        List<Integer> weeks = getIntent().getIntegerArrayListExtra("rp_loop_loc");
        String[] names = getResources().getStringArray(R.array.week_names);
        // Weekday numbers are 1-based positions in week_names. A day starts ticked when its number
        // is in rp_loop_loc, so [1, 3] ticks the first and third names.
        for (int i = 0; i < names.length; i++) {
            weekBeans.add(new WeekValueBean(names[i], i + 1, weeks != null && weeks.contains(i + 1)));
        }
        GridView gvWeek = findViewById(R.id.gv_week);
        WeekSelectAdapter adapter = new WeekSelectAdapter(this, R.layout.item_week_select, weekBeans);
        gvWeek.setAdapter(adapter);
        gvWeek.setOnItemClickListener((parent, view, position, id) -> {
            // Each tap flips only the tapped day. Any number of days may be ticked.
            weekBeans.get(position).setSelect(!weekBeans.get(position).isSelect());
            adapter.notifyDataSetChanged();
        });
        Button btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(v -> submitLoopMode());
    }

    private void submitLoopMode() {
        // Days are collected in grid order, so the list is ascending whatever order they were
        // tapped in.
        List<Integer> weeks = new ArrayList<>();
        for (WeekValueBean bean : weekBeans) {
            if (bean.isSelect()) weeks.add(bean.getWeek());
        }
        // At least one weekday is required. Otherwise nothing is sent and a hint is shown.
        if (weeks.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_select_week_hint));
            return;
        }
        // Zero-padded, so hour 7 and minute 5 become "07:05", a form the pattern in initData
        // accepts when editing again. Locale.ENGLISH keeps the digits ASCII.
        String time = String.format(Locale.ENGLISH, "%02d:%02d", tpTime.getCurrentHour(), tpTime.getCurrentMinute());
        if (lid > 0) {
            LoopModeModifyPutBean.ParamsBean.ItemBean itemBean = new LoopModeModifyPutBean.ParamsBean.ItemBean();
            // The entry's switch and name come back from the extras unchanged. A missing switch is
            // sent as on.
            itemBean.setLoc_switch(getIntent().getBooleanExtra("loc_switch", true));
            itemBean.setLoc_value(time);
            itemBean.setLoop_loc_name(getIntent().getStringExtra("loop_loc_name"));
            itemBean.setRp_loop_loc(weeks);
            LoopModeModifyPutBean.ParamsBean params = new LoopModeModifyPutBean.ParamsBean();
            params.setLid(lid);
            params.setItem(itemBean);
            LoopModeModifyPutBean putBean = new LoopModeModifyPutBean();
            putBean.setFunc("UpdateLoopLoc");
            putBean.setModule("loc");
            putBean.setParams(params);
            if (getPresenter() != null) getPresenter().submitLoopModify(putBean);
        } else {
            LoopModeAddPutBean.ParamsBean.ItemBean itemBean = new LoopModeAddPutBean.ParamsBean.ItemBean();
            // New entries are always switched on and carry no name.
            itemBean.setLoc_switch(true);
            itemBean.setLoc_value(time);
            itemBean.setRp_loop_loc(weeks);
            LoopModeAddPutBean.ParamsBean params = new LoopModeAddPutBean.ParamsBean();
            params.setSimei(MyApplication.getMyApp().getSimei());
            params.setItem(itemBean);
            LoopModeAddPutBean putBean = new LoopModeAddPutBean();
            putBean.setFunc("AddLoopLoc");
            putBean.setModule("loc");
            putBean.setParams(params);
            if (getPresenter() != null) getPresenter().submitLoopModeAdd(putBean);
        }
    }

    @Override
    public void submitLoopModeSuccess(BaseBean resultBean) {
        ToastUtils.showShort(getString(R.string.txt_set_success));
        // RESULT_OK is what makes LoopLocationModeActivity refetch its list and pass OK on to its
        // own caller.
        setResult(RESULT_OK);
        finish();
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
