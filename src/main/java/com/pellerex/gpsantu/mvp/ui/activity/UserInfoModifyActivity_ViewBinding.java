/*
 * Binds the activity's author label, nickname and email fields and save button from a view tree,
 * and routes clicks on the label and the button to the activity's onViewClicked; unbind undoes all
 * of this and may run once per binding.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

public class UserInfoModifyActivity_ViewBinding implements Unbinder {
    private UserInfoModifyActivity target;

    private View viewTvAuthor;
    private View viewBtnSave;

    public UserInfoModifyActivity_ViewBinding(UserInfoModifyActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoModifyActivity_ViewBinding(final UserInfoModifyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup fail with this description; the view is kept so unbind can
        // later clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
        target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        viewTvAuthor = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text fields get no listener, so unbind only nulls them.
        target.edtNikeName = Utils.findRequiredViewAsType(source, R.id.edt_nike_name, "field 'edtNikeName'", ClearEditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoModifyActivity target = this.target;
        // A second call throws, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAuthor = null;
        target.edtNikeName = null;
        target.edtEmail = null;
        target.btnSave = null;

        // The listeners capture the activity, so removing them keeps the views from holding it.
        viewTvAuthor.setOnClickListener(null);
        viewTvAuthor = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
