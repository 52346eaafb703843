/*
 * Shows the current device's mileage for a chosen period, starting with today from midnight to
 * now. initData fixes the period in startTime and endTime, and getMileageStatistics both shows the
 * period and asks the presenter for the total. The answer comes back through
 * getMileageStatisticsSuccess. Choosing a new period in the popup overwrites both fields and
 * repeats the request.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerMileageStatisticsComponent;
import com.pellerex.gpsantu.mvp.contract.MileageStatisticsContract;
import com.pellerex.gpsantu.mvp.model.bean.MileageStatisticsResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.MileageStatisticsPutBean;
import com.pellerex.gpsantu.mvp.presenter.MileageStatisticsPresenter;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.AlertSelectDatePopupWindow;

import java.util.Calendar;

/**
 * The current device's mileage for a period of at most 7 days, today 00:00:00 to now at first; the
 * period row opens AlertSelectDatePopupWindow.
 */
public class MileageStatisticsActivity extends BaseActivity<MileageStatisticsPresenter> implements MileageStatisticsContract.View {

    private View llPeriod;
    private TextView tvPeriod;
    private TextView tvMileage;
    /**
     * Both bounds are in the unit DateUtils.data_2 returns. They feed the popup, the period label
     * and the request alike.
     */
    private long startTime;
    private long endTime;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), MileageStatisticsActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMileageStatisticsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mileage_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_mileage_statistics));
        llPeriod = findViewById(R.id.ll_period);
        tvPeriod = findViewById(R.id.tv_period);
        tvMileage = findViewById(R.id.tv_mileage);
        Calendar calendar = Calendar.getInstance();
        // Zeroing hour, minute and second moves the calendar to the start of today, so 14:25:07
        // becomes 00:00:00 of the same date, which is the initial start.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        startTime = DateUtils.data_2(Utils.convertCalendar2TimeString(calendar));
        endTime = DateUtils.data_2(DateUtils.getTodayDateTime());
        llPeriod.setOnClickListener(v -> {
            // Each tap builds a new popup seeded with the current period, so it opens on the last
            // chosen range.
            AlertSelectDatePopupWindow popupWindow = new AlertSelectDatePopupWindow(this, startTime, endTime);
            popupWindow.setSelectTimeChange((start, end) -> {
                startTime = start;
                endTime = end;
                // The callback stores both bounds before requesting, because getMileageStatistics
                // reads them from the fields.
                getMileageStatistics();
            });
            popupWindow.showAsDropDown(llPeriod);
        });
        getMileageStatistics();
    }

    private void getMileageStatistics() {
        // The label is rewritten from the fields on every request, so it always matches the period
        // being asked for.
        tvPeriod.setText(DateUtils.timeConversionDate_two(String.valueOf(startTime)) + " - "
                + DateUtils.timeConversionDate_two(String.valueOf(endTime)));
        // Clearing the old figure keeps the previous period's mileage from standing next to the
        // new label while the request runs.
        tvMileage.setText("");
        MileageStatisticsPutBean.ParamsBean paramsBean = new MileageStatisticsPutBean.ParamsBean();
        paramsBean.setSimei(MyApplication.getMyApp().getSimei());
        paramsBean.setBegin_time(startTime);
        paramsBean.setEnd_time(endTime);
        MileageStatisticsPutBean putBean = new MileageStatisticsPutBean();
        // The request names the summary module's DeviceSimple function and carries the device
        // identifier, start and end.
        putBean.setFunc("DeviceSimple");
        putBean.setModule("summary");
        putBean.setParams(paramsBean);
        getPresenter().getMileageStatistics(putBean);
    }

    /**
     * The server gives meters; shown in km with at most two decimals.
     */
    @Override
    public void getMileageStatisticsSuccess(MileageStatisticsResultBean resultBean) {
        // For example, 12345 from the server becomes 12.345 before formatting and the km suffix.
        tvMileage.setText(Utils.formatValue(resultBean.getMileage() / 1000.0) + getString(R.string.txt_km));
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
