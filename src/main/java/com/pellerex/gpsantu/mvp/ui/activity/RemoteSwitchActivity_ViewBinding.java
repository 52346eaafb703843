/*
 * Binds the views of the RemoteSwitchActivity layout to the activity's fields, sets up click
 * handling, and undoes both on unbind. The constructor finds each view under a source root, casts
 * it to the field's widget type and stores it in the target. Thirteen of the views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked method, and each
 * of those views is kept in a private field. unbind clears all eighteen target fields, detaches
 * those listeners and drops the kept views, so it must follow the constructor and can succeed only
 * once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class RemoteSwitchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private RemoteSwitchActivity target;

    /**
     * Each of these thirteen fields is set once in the constructor to a view that was given a
     * click listener, and is used only so unbind can remove that listener and drop the view.
     */
    private View view7f0900a3;
    private View view7f0900a0;
    private View view7f0903ee;
    private View view7f0904ad;
    private View view7f090408;
    private View view7f090093;
    private View view7f09019c;
    private View view7f090192;
    private View view7f0901bc;
    private View view7f09042a;
    private View view7f09019d;
    private View view7f09042b;
    private View view7f090223;

    /**
     * Uses the window's decor view as the search root, so every id must be present in the
     * activity's current content. If this runs before the layout is set, the required lookups
     * below throw.
     */
    public RemoteSwitchActivity_ViewBinding(RemoteSwitchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it, so every clickable view holds a
     * reference to the activity until unbind detaches the listeners.
     */
    public RemoteSwitchActivity_ViewBinding(final RemoteSwitchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source, and the quoted text names
        // the field and method in that error. castView then checks the found view against the
        // field's type, here Button.
        view = Utils.findRequiredView(source, R.id.btn_boot_up, "field 'btnBootUp' and method 'onViewClicked'");
        target.btnBootUp = Utils.castView(view, R.id.btn_boot_up, "field 'btnBootUp'", Button.class);
        view7f090093 = view;
        // Every listener passes the clicked view to the same onViewClicked method, so that method
        // has to tell the thirteen views apart from the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each block below repeats the same steps: find, cast and assign the field, keep the view
        // for unbind, then attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_shutdown, "field 'btnShutdown' and method 'onViewClicked'");
        target.btnShutdown = Utils.castView(view, R.id.btn_shutdown, "field 'btnShutdown'", Button.class);
        view7f0900a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_on_off_timer, "field 'ivOnOffTimer' and method 'onViewClicked'");
        target.ivOnOffTimer = Utils.castView(view, R.id.iv_on_off_timer, "field 'ivOnOffTimer'", ImageView.class);
        view7f0901bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_every_day, "field 'ivEveryDay' and method 'onViewClicked'");
        target.ivEveryDay = Utils.castView(view, R.id.iv_every_day, "field 'ivEveryDay'", ImageView.class);
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_every_day, "field 'tvEveryDay' and method 'onViewClicked'");
        target.tvEveryDay = Utils.castView(view, R.id.tv_every_day, "field 'tvEveryDay'", TextView.class);
        view7f09042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_every_month, "field 'ivEveryMonth' and method 'onViewClicked'");
        target.ivEveryMonth = Utils.castView(view, R.id.iv_every_month, "field 'ivEveryMonth'", ImageView.class);
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_every_month, "field 'tvEveryMonth' and method 'onViewClicked'");
        target.tvEveryMonth = Utils.castView(view, R.id.tv_every_month, "field 'tvEveryMonth'", TextView.class);
        view7f09042b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_current_month, "field 'ivCurrentMonth' and method 'onViewClicked'");
        target.ivCurrentMonth = Utils.castView(view, R.id.iv_current_month, "field 'ivCurrentMonth'", ImageView.class);
        view7f090192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_current_month, "field 'tvCurrentMonth' and method 'onViewClicked'");
        target.tvCurrentMonth = Utils.castView(view, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
        view7f090408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_boot_time, "field 'tvBootTime' and method 'onViewClicked'");
        target.tvBootTime = Utils.castView(view, R.id.tv_boot_time, "field 'tvBootTime'", TextView.class);
        view7f0903ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shutdown_time, "field 'tvShutdownTime' and method 'onViewClicked'");
        target.tvShutdownTime = Utils.castView(view, R.id.tv_shutdown_time, "field 'tvShutdownTime'", TextView.class);
        view7f0904ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnSave goes through the same onViewClicked entry point as the time and mode views, so
        // saving is handled by the same dispatch as every other click.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view7f0900a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvData has no click handler, so it uses the combined find-and-cast call and no view is
        // kept for unbind.
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onViewClicked'");
        target.llData = Utils.castView(view, R.id.ll_data, "field 'llData'", LinearLayout.class);
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views are bound without listeners, so they are only assigned here and only
        // nulled in unbind.
        target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
        target.llRemoteSwitch = Utils.findRequiredViewAsType(source, R.id.ll_remote_switch, "field 'llRemoteSwitch'", LinearLayout.class);
        target.llTimeSwitch = Utils.findRequiredViewAsType(source, R.id.ll_time_switch, "field 'llTimeSwitch'", LinearLayout.class);
        target.rlTimeSwitch = Utils.findRequiredViewAsType(source, R.id.rl_time_switch, "field 'rlTimeSwitch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local before clearing it, so the rest of the method can still
        // reach the activity after this.target is null.
        RemoteSwitchActivity target = this.target;
        // A second call finds target already null and fails here, before it would call
        // setOnClickListener on view fields that were nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields removes its references to the bound views, so any later
        // use of these fields in the activity fails with a NullPointerException instead of
        // touching old views.
        target.btnBootUp = null;
        target.btnShutdown = null;
        target.ivOnOffTimer = null;
        target.ivEveryDay = null;
        target.tvEveryDay = null;
        target.ivEveryMonth = null;
        target.tvEveryMonth = null;
        target.ivCurrentMonth = null;
        target.tvCurrentMonth = null;
        target.tvBootTime = null;
        target.tvShutdownTime = null;
        target.btnSave = null;
        target.tvData = null;
        target.llData = null;
        target.tvDataHint = null;
        target.llRemoteSwitch = null;
        target.llTimeSwitch = null;
        target.rlTimeSwitch = null;

        // Removing each listener breaks the path from the view back to the activity that the
        // listener captured. Clearing the field afterwards means this binding no longer holds the
        // view either.
        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f0900a3.setOnClickListener(null);
        view7f0900a3 = null;
        view7f0901bc.setOnClickListener(null);
        view7f0901bc = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f09042a.setOnClickListener(null);
        view7f09042a = null;
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f090408.setOnClickListener(null);
        view7f090408 = null;
        view7f0903ee.setOnClickListener(null);
        view7f0903ee = null;
        view7f0904ad.setOnClickListener(null);
        view7f0904ad = null;
        view7f0900a0.setOnClickListener(null);
        view7f0900a0 = null;
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
    }
}
