/*
 * Backs a ListView of alarm clocks. Each row shows a one-based label, the set time or a prompt
 * hint, and a delete control. Deleting removes the bean from the list passed to the constructor,
 * so the caller's list changes too, and the last remaining clock cannot be deleted.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AlarmClockBean;

import java.util.List;

/**
 * app自带 之 闹钟
 */

public class AlarmClockAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Kept by reference, so removals here change the list the caller passed in.
     */
    List<AlarmClockBean>  timeBeans;
    public AlarmClockAdapter(Context mContext, List<AlarmClockBean> timeBeans) {
        this.mContext = mContext;
        this.timeBeans = timeBeans;
    }

    @Override
    public int getCount() {
        return timeBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return timeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no view state
        // carries over between rows.
        View view = View.inflate(mContext, R.layout.item_alarm_clock, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        AlarmClockBean clockBean = timeBeans.get(position);

        // The label adds one to the index: position 2 shows the alarm text followed by 3 and a
        // colon.
        tvName.setText(mContext.getString(R.string.txt_alarm_clock)+(position+1)+":");
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvDelete = view.findViewById(R.id.tv_delete);

        //如果时间不为空
        if (!TextUtils.isEmpty(clockBean.getTime())) {
            tvTime.setText(clockBean.getTime());
        } else {
            //时间为空
            tvTime.setHint(mContext.getString(R.string.txt_please_set_clock));
        }

        //删除
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With one clock left, deletion is refused with a toast, so the list never becomes
                // empty.
                if(getCount()==1){
                    ToastUtils.showShort(mContext.getString(R.string.txt_at_least_one_clock));
                    return;
                }

                // position is the one captured when this row was built; notifyDataSetChanged
                // rebuilds every row so labels and captured indexes match the shorter list.
                timeBeans.remove(position);
                notifyDataSetChanged();
            }
        });

        return view;

    }

}
