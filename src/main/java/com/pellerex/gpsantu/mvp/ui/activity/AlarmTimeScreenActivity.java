/*
 * Lets the user pick a start and an end time and returns both to the calling screen as strings. On
 * start, setDataForTime fills in defaults: today with hour and minute zeroed, up to now, along
 * with their numeric forms. Tapping either row sets isStartTime and opens a wheel picker, whose
 * callback writes back to whichever end that flag names. The confirm button runs onConfirm, which
 * checks the pair against each other, the current time and a maximum span. Only if every check
 * passes does it set RESULT_OK with both strings and finish.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerAlarmTimeScreenComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmTimeScreenContract;
import com.pellerex.gpsantu.mvp.presenter.AlarmTimeScreenPresenter;
import com.pellerex.gpsantu.mvp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Info  选择警情时间的页面
 */
public class AlarmTimeScreenActivity extends BaseActivity<AlarmTimeScreenPresenter> implements AlarmTimeScreenContract.View {


    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;

    /**
     * Display strings for the two ends; they seed the picker when it reopens and are what the
     * result intent carries.
     */
    private String startTime;
    private String endTime;
    /**
     * Read both when the picker opens and again inside its callback when a time is submitted, so
     * the result goes to whichever row was tapped last.
     */
    private boolean isStartTime = true;
    /**
     * Numeric forms of startTime and endTime from DateUtils.data_2_MM; they stay 0 until a
     * non-empty string is parsed and are used only for the comparisons in onConfirm.
     */
    private long selectStartTime = 0;
    private long selectEndTime = 0;
    /**
     * Refreshed on each confirm, so the not-in-the-future checks compare against the moment the
     * button is pressed.
     */
    private String currentTime;
    private long currentTimeMillis = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlarmTimeScreenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyApplication.getMMKVUtils().put("activity_status", false);

        //设置标题
        setTitle(getString(R.string.txt_alarm_time_select));

        setDataForTime();
    }

    /**
     * 计算开始时间和结束时间
     */
    private void setDataForTime() {


        //计算开始时间
        Calendar calendar = Calendar.getInstance(); //此时打印它获取的是系统当前时间

        //设置为0点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Only hour and minute are reset, so the default start is the beginning of today and the
        // default end is the current time.
        calendar.set(Calendar.MINUTE, 0);

        startTime = DateUtils.convertCalendarToTimeStringMM(calendar);
        endTime = DateUtils.getTodayDateTimeMM();


        //赋值默认选择的参数
        onSetDataForStartTime(startTime);
        // The numeric forms must be filled here too; otherwise confirming without opening the
        // picker would compare 0 with 0 and fail the end-after-start check.
        onSetDataForEndTime(endTime);


        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_time_screen;
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:

                // The flag is set before the picker opens because the picker both seeds itself
                // from it and routes its result by it.
                isStartTime = true;

                onSelectData();

                break;
            case R.id.ll_end_time:

                isStartTime = false;
                onSelectData();

                break;
            case R.id.btn_confirm:

                onConfirm();

                break;
            default:
                break;
        }
    }

    /**
     * 确定按钮确认按钮逻辑
     */
    private void onConfirm() {

        //获取当前时间
        currentTime = DateUtils.getTodayDateTimeMM();
        // Derived from the same kind of string as the selections, so all three values are on the
        // same scale.
        currentTimeMillis = Long.parseLong(DateUtils.data_2_MM(currentTime));

        //开始时间和结束时间必须选择
        if (TextUtils.isEmpty(startTime)){

            ToastUtils.showShort(getString(R.string.txt_start_time_select));
            return;
        }
        if (TextUtils.isEmpty(endTime)){

            ToastUtils.showShort(getString(R.string.txt_end_time_select));
            return;
        }

        //结束时间必须大于开始时间
        if (selectStartTime >= selectEndTime){

            ToastUtils.showShort(getString(R.string.txt_end_equals_start));
            return;
        }

        //开始时间不能大于当前时间
        if (selectStartTime > currentTimeMillis){

            ToastUtils.showShort(getString(R.string.txt_start_gt_current));
            return;
        }

        //结束时间不能大于当前时间
        if (selectEndTime > currentTimeMillis){

            ToastUtils.showShort(getString(R.string.txt_end_gt_current));
            return;
        }

        //周过滤 因为最大选择日期是周
        if (selectEndTime - selectStartTime >604800){//一周逻辑判断 七天comp = 604800

            ToastUtils.showShort(getString(R.string.txt_request_seven_data_error));
            return;
        }






        // The caller receives the display strings, not the numeric values, under the keys
        // startTime and endTime.
        Intent intent = new Intent();
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        setResult(RESULT_OK,intent);
        AlarmTimeScreenActivity.this.finish();

    }


    /**
     * 设置开始时间数据
     * @param startTime
     */
    private void onSetDataForStartTime(String startTime) {

        if (!TextUtils.isEmpty(startTime)){
            // Empty input leaves the previous numeric value in place; Long.parseLong throws
            // NumberFormatException if data_2_MM returns anything but an integer string.
            selectStartTime = Long.parseLong(DateUtils.data_2_MM(startTime));
        }
    }

    /**
     * 设置结束时间数据
     * @param endTime
     */
    private void onSetDataForEndTime(String endTime) {

        if (!TextUtils.isEmpty(endTime)){
            selectEndTime = Long.parseLong(DateUtils.data_2_MM(endTime));
        }
    }


    /**
     * 选择时间点
     */
    private void onSelectData() {


        // Seeded from the current string of the end being edited, so reopening the picker starts
        // at the last chosen value.
        Calendar selectedDate = Calendar.getInstance();

        //设置当前选中的时间
        if (isStartTime){

            setCalendarTime(selectedDate,startTime);

        }else{

            setCalendarTime(selectedDate,endTime);
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set with year, month and day keeps the time-of-day fields; month 0 is January,
        // so the range starts on the first day of the year before the seeded one, and month 11
        // below is December.
        startDate.set(selectedDate.get(Calendar.YEAR) - 1, 0, 1);
        endDate.set(2050, 11, 1);

        TimePickerView pvTime = new TimePickerBuilder(AlarmTimeScreenActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                // The string, the label and the numeric form are updated together, so onConfirm
                // always compares the values the user sees.
                if (isStartTime){
                    startTime = getTime(date);
                    tvStartTime.setText(startTime);

                    onSetDataForStartTime(startTime);

                }else{
                    endTime = getTime(date);
                    tvEndTime.setText(endTime);

                    onSetDataForEndTime(endTime);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText(getString(R.string.txt_cancel)) // 取消按钮文字
                .setSubmitText(getString(R.string.txt_confirm)) // 确认按钮文字
                .setTitleSize(18)   //标题文字大小
                .setTitleText(getString(R.string.txt_alarm_time_select))//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(getResources().getColor(R.color.color_108EE9))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_108EE9))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_333333))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.color_FFFFFF))//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间* *
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLineSpacingMultiplier(3)//行间距
                .setContentTextSize(15)//滚轮文字大小
                .setTextColorCenter(getResources().getColor(R.color.color_333333))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_999999))//设置没有被选中项文字的颜色
                .build();
        pvTime.show();
    }


    /**
     * 设置选中时间
     * @param selectedDate
     * @param time
     */
    private void setCalendarTime(Calendar selectedDate, String time) {

        // Turning ':' and ' ' into '-' lets a single split give year, month, day, hour and minute
        // from a yyyy-MM-dd HH:mm string; the month is reduced by one because Calendar months
        // start at 0. Fewer than five parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException.
        String replace = time.replace(":", "-").replace(" ", "-");
        String[] split = replace.split("-");
        selectedDate.set(Integer.parseInt(split[0]),Integer.parseInt(split[1])-1,Integer.parseInt(split[2]),Integer.parseInt(split[3]),Integer.parseInt(split[4]));

    }


    /**
     * 时间转换
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示

        Log.d("getTime()", "choice date millis: " + date.getTime());

        // Locale.ENGLISH keeps the digits ASCII, so setCalendarTime can parse the result back.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        return format.format(date);
    }


    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭页面
     */
    @Override
    public void killMyself() {
        finish();
    }
}
