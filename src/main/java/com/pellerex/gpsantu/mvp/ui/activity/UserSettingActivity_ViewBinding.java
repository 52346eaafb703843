/*
 * Wires a UserSettingActivity to its layout views. The constructor finds the delete-account row,
 * the beian text view and the check-update row. It stores the first two in the activity's fields
 * and sends clicks on all three to onViewClicked through debouncing listeners. unbind undoes all
 * of this once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  private View rvDeleteAccountView;

  private View tvBeianView;

  private View rvCheckUpdateView;

  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs, or findRequiredView cannot find the ids.
    this(target, target.getWindow().getDecorView());
  }

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_delete_account, "field 'rvDelete' and method 'onViewClicked'");
    target.rvDelete = Utils.castView(view, R.id.rv_delete_account, "field 'rvDelete'", RelativeLayout.class);
    rvDeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beian, "field 'tvBeian' and method 'onViewClicked'");
    target.tvBeian = Utils.castView(view, R.id.tv_beian, "field 'tvBeian'", TextView.class);
    tvBeianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is kept only so its listener can be removed in unbind; it has no matching field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.rv_check_update, "method 'onViewClicked'");
    rvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDelete = null;
    target.tvBeian = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // the anonymous listeners that capture the activity.
    rvDeleteAccountView.setOnClickListener(null);
    rvDeleteAccountView = null;
    tvBeianView.setOnClickListener(null);
    tvBeianView = null;
    rvCheckUpdateView.setOnClickListener(null);
    rvCheckUpdateView = null;
  }
}
