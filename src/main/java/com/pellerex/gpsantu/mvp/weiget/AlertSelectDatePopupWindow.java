/*
 * Shows a full-width, full-height popup in which the user picks a start and an end time for a
 * query and gets both back as numbers through onSelectTimeChange. The constructor fills both
 * times, from the two passed values or from defaults, and then wires the clicks. Tapping either
 * row opens a TimePickerView whose result goes to the text field and numeric field that
 * isStartTime selects. Confirm checks the pair against the current time and a seven-day limit
 * before calling the listener. setSelectTimeChange must be called before the user confirms,
 * because confirm calls the listener without a null check.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlertSelectDatePopupWindow extends PopupWindow {
    private Context mContext;
    private View view;
    private TextView tvStartTime, tvEndTime, tvCancel, tvConfirm;
    private LinearLayout ll_start_time, ll_end_time;
    private onSelectTimeChange timeChange;
    private TimePickerView pvTime;
    /**
     * True while the picker edits the start time and false while it edits the end time; the two
     * row clicks set it before opening the picker.
     */
    private boolean isStartTime = true;
    /**
     * Display strings, which setCalendarTime later splits back into six numeric fields, so they
     * must keep the "yyyy-MM-dd HH:mm:ss" shape that getTime produces.
     */
    private String startTime;
    private String endTime;
    //用于获取转化后的时间戳格式
    private long selectStartTime = 0;
    /**
     * Zero until set; the confirm checks compare these values, not the strings.
     */
    private long selectEndTime = 0;

    public AlertSelectDatePopupWindow(Context context, long time1, long time2) {
        super(context);
        this.mContext = context;

        // The local view is the whole inflated layout, while the field view is only its child
        // R.id.view, whose click dismisses the popup.
        View view = View.inflate(this.mContext, R.layout.popupwindow_alert_date_select, null);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tvCancel = view.findViewById(R.id.tv_select_date_cancel);
        tvConfirm = view.findViewById(R.id.tv_select_date_confirm);
        this.view = view.findViewById(R.id.view);

        setContentView(view);
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so touches outside the popup still reach the window behind it.
        setFocusable(false);
        ColorDrawable dw = new ColorDrawable(this.mContext.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(dw);
        setDataForTime(time1, time2);
        setListener();
    }

    /**
     * 设置传进来的默认时间
     * 没有数据：当日00：00：00 - 当日当前时间
     * 有数据 ： 传进来的时间
     */
    private void setDataForTime(long time1, long time2) {
        // Defaults apply only when both values are zero; if just one is zero, the else branch
        // keeps that zero as given.
        if (time1 == 0 && time2 == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            startTime = Utils.convertCalendar2TimeString(calendar);
            endTime = DateUtils.getTodayDateTime();
            // Only the default path converts the strings to numbers; the else branch already has
            // the numbers and derives the strings from them.
            onSetDataForStartTime(startTime);
            onSetDataForEndTime(endTime);
        } else {
            this.selectStartTime = time1;
            this.selectEndTime = time2;
            startTime = DateUtils.timeConversionDate_two(String.valueOf(time1));
            endTime = DateUtils.timeConversionDate_two(String.valueOf(time2));
        }
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }

    /**
     * Leaves selectStartTime unchanged when the string is null or empty.
     */
    private void onSetDataForStartTime(String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            selectStartTime = DateUtils.data_2(startTime);
        }
    }

    private void onSetDataForEndTime(String endTime) {
        if (!TextUtils.isEmpty(endTime)) {
            selectEndTime = DateUtils.data_2(endTime);
        }
    }

    private void setListener() {
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTime = true;
                onSelectData();
            }
        });
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTime = false;
                onSelectData();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time goes through the same DateUtils string conversion as the chosen
                // times, so all three values are on one scale.
                long currentTimeStamp = DateUtils.data_2(DateUtils.getTodayDateTime());
                // The checks run in this order and show one message for the first failure: end
                // before start, start in the future, end in the future, span too long, span zero.
                if (selectEndTime < selectStartTime) {
                    ToastUtils.showShort(mContext.getString(R.string.txt_begin_gt_end));
                } else if (selectStartTime > currentTimeStamp) {
                    ToastUtils.showShort(mContext.getString(R.string.txt_start_gt_current));
                } else if (selectEndTime > currentTimeStamp) {
                    ToastUtils.showShort(mContext.getString(R.string.txt_end_gt_current));
                } else {
                    long timeSpan = selectEndTime - selectStartTime;
                    // 7 * 24 * 3600 = 604800, the number of seconds in seven days; a span equal to
                    // the limit is still accepted.
                    if (timeSpan > 7 * 24 * 3600) {
                        ToastUtils.showShort(mContext.getString(R.string.txt_request_seven_data_error));
                    } else {
                        // Reached only when end is not before start, so a zero span means the two
                        // times are equal.
                        if (timeSpan == 0) {
                            ToastUtils.showShort(mContext.getString(R.string.txt_end_equals_start));
                        } else {
                            timeChange.onSelectTime(selectStartTime, selectEndTime);
                            dismiss();
                        }
                    }
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onSelectData() {
        // A second tap on a row while the picker is open closes it instead of building a new one.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return;
        }

        Calendar selectedDate = Calendar.getInstance();
        if (isStartTime) {
            // The picker opens on the time already shown in the row that was tapped.
            setCalendarTime(selectedDate, startTime);
        } else {
            setCalendarTime(selectedDate, endTime);
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts on January 1 of the selected year; month index 0 is January and index
        // 11 on the next line is December.
        startDate.set(selectedDate.get(Calendar.YEAR), 0, 1);
        endDate.set(2050, 11, 1);
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStartTime) {
                    startTime = getTime(date);
                    tvStartTime.setText(startTime);
                    onSetDataForStartTime(startTime);
                } else {
                    endTime = getTime(date);
                    tvEndTime.setText(endTime);
                    onSetDataForEndTime(endTime);
                }
            }
        }).setType(new boolean[]{false, true, true, true, true, true})
                .setCancelText(mContext.getString(R.string.txt_cancel))
                .setSubmitText(mContext.getString(R.string.txt_confirm))
                .setTitleSize(18)
                .setTitleText(mContext.getString(R.string.txt_please_select_time))
                .setOutSideCancelable(true)
                .setTitleColor(mContext.getResources().getColor(R.color.color_2E7BEC))
                .setSubmitColor(mContext.getResources().getColor(R.color.color_2E7BEC))
                .setCancelColor(mContext.getResources().getColor(R.color.color_333333))
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_FFFFFF))
                .setBgColor(mContext.getResources().getColor(R.color.color_FFFFFF))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(true)
                .setLineSpacingMultiplier(3)
                .setContentTextSize(15)
                .setTextColorCenter(mContext.getResources().getColor(R.color.color_333333))
                .setTextColorOut(mContext.getResources().getColor(R.color.color_999999))
                .build();
        pvTime.show();
    }

    private void setCalendarTime(Calendar selectedDate, String time) {
        // Colons and the space become dashes, so "yyyy-MM-dd HH:mm:ss" splits into six parts:
        // year, month, day, hour, minute, second.
        String[] timeParts = time.replace(":", "-").replace(" ", "-").split("-");
        // Calendar months count from zero, so a month field of 3 becomes index 2.
        selectedDate.set(Integer.parseInt(timeParts[0]), Integer.parseInt(timeParts[1]) - 1, Integer.parseInt(timeParts[2]), Integer.parseInt(timeParts[3]), Integer.parseInt(timeParts[4]), Integer.parseInt(timeParts[5]));
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Locale.ENGLISH keeps the digits ASCII, so setCalendarTime can parse the text again.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return format.format(date);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the screen height minus the anchor's bottom edge
        // plus the status bar height, instead of the MATCH_PARENT set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + Utils.getStatusBarHeight(mContext);
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only on API 24 exactly, the popup is placed with showAtLocation at the anchor's bottom
        // in window coordinates plus yoff; other levels use the default drop-down placement.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public void setSelectTimeChange(onSelectTimeChange timeChange) {
        this.timeChange = timeChange;
    }

    public interface onSelectTimeChange {
        void onSelectTime(long startTime, long endTime);
    }
}
