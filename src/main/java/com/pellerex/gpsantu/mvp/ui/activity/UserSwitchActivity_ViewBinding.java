/*
 * Binds the activity's tree list and pull-to-refresh layout from its window into its fields, then
 * clears them on unbind. unbind works once only: it nulls the stored target first, so a second
 * call throws instead of clearing again.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class UserSwitchActivity_ViewBinding implements Unbinder {
  private UserSwitchActivity target;

  @UiThread
  public UserSwitchActivity_ViewBinding(UserSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSwitchActivity_ViewBinding(UserSwitchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'recyclerView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlView = null;
  }
}
