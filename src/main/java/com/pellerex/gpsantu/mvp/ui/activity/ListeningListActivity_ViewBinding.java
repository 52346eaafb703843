/*
 * Binds ListeningListActivity's views by id from a root view, stores them in the activity's
 * fields, and sends clicks on the toolbar text and add button to onViewClicked. unbind reverses
 * this once by clearing the fields and listeners.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class ListeningListActivity_ViewBinding implements Unbinder {
  private ListeningListActivity target;

  private View view7f0903ab;

  private View view7f090090;

  public ListeningListActivity_ViewBinding(ListeningListActivity target) {
    // With no root given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ListeningListActivity_ViewBinding(final ListeningListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so the layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    view7f0903ab = view;
    // The debouncing listener suppresses rapid repeat clicks; both views share onViewClicked,
    // which tells them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ListeningListActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.listView = null;
    target.btnAdd = null;

    // Removing the listeners stops the views from referencing the activity.
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
