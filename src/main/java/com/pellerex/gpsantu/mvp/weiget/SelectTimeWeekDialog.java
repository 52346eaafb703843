package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.WeekValueBean;
import com.pellerex.gpsantu.mvp.ui.adapter.WeekSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a time of day ("HH:mm") and the weekdays (1 Monday .. 7 Sunday) it repeats on.
 */
public class SelectTimeWeekDialog extends DialogFragment {

    private String time;
    private List<Integer> weeks;
    private onSelectTimeChange timeChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup root = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_select_time_week, null);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        TimePicker tpTime = dialog.findViewById(R.id.tp_time);
        SelectTimeDialog.setTime(tpTime, time);

        String[] names = getResources().getStringArray(R.array.week_names);
        List<WeekValueBean> weekBeans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            weekBeans.add(new WeekValueBean(i + 1, names[i], weeks != null && weeks.contains(i + 1)));
        }
        GridView gvWeek = dialog.findViewById(R.id.gv_week);
        WeekSelectAdapter adapter = new WeekSelectAdapter(getActivity(), R.layout.item_week_select, weekBeans);
        gvWeek.setAdapter(adapter);
        gvWeek.setOnItemClickListener((parent, view, position, id) -> {
            weekBeans.get(position).setSelect(!weekBeans.get(position).isSelect());
            adapter.notifyDataSetChanged();
        });

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            List<Integer> selected = new ArrayList<>();
            for (WeekValueBean bean : weekBeans) {
                if (bean.isSelect()) selected.add(bean.getValue());
            }
            if (selected.isEmpty()) {
                ToastUtils.showShort(getString(R.string.txt_select_week_hint));
                return;
            }
            dismiss();
            if (timeChange != null) timeChange.onSelectTime(SelectTimeDialog.getTime(tpTime), selected);
        });
    }

    public void show(FragmentManager manager, String time, List<Integer> weeks, onSelectTimeChange timeChange) {
        this.time = time;
        this.weeks = weeks;
        this.timeChange = timeChange;
        super.show(manager, "SelectTimeWeekDialog");
    }

    public interface onSelectTimeChange {
        void onSelectTime(String time, List<Integer> weeks);
    }
}
