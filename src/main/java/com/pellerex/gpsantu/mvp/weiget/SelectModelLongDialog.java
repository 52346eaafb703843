/*
 * Lists power-saving intervals in a full-width bottom sheet and reports the one chosen. show()
 * keeps the caller's list and callback. onCreateDialog then builds the window, fills a ListView
 * with each bean's description and wires the rows and the cancel button. show() must run before
 * the dialog is created, because initView iterates the list.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.SavePowerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省电模式时长: one row per interval; a tap reports its time (-1 for custom) and label.
 */
public class SelectModelLongDialog extends DialogFragment {

    private List<SavePowerBean> savePowerBeans;
    private onSelectModeLongChange modeLongChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup root = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_select_mode_long, null);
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

        // Labels are built in list order, so a row's position is also its index in savePowerBeans.
        List<String> names = new ArrayList<>();
        for (SavePowerBean bean : savePowerBeans) {
            names.add(bean.getDes());
        }
        ListView lvModeLong = dialog.findViewById(R.id.lv_mode_long);
        lvModeLong.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        lvModeLong.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // The bean is looked up by that shared position. For example, row 2 reports
            // savePowerBeans.get(2).getTime() together with the same bean's description.
            SavePowerBean bean = savePowerBeans.get(position);
            // The dialog is already dismissed by this point. With no callback, a tap just closes
            // it.
            if (modeLongChange != null) modeLongChange.onSelectModeLong(bean.getTime(), bean.getDes());
        });
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        // Cancel only closes; it calls no callback.
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void show(FragmentManager manager, List<SavePowerBean> savePowerBeans, onSelectModeLongChange modeLongChange) {
        this.savePowerBeans = savePowerBeans;
        this.modeLongChange = modeLongChange;
        super.show(manager, "SelectModelLongDialog");
    }

    public interface onSelectModeLongChange {
        void onSelectModeLong(int time, String modeName);
    }
}
