/*
 * Binds an AlarmClockActivity's toolbar text, list and add button to views under a root view.
 * Clicks on both toolbar_right and btn_add go to the same onViewClicked, which must tell them
 * apart by the View it receives. unbind clears the fields and detaches both listeners, and it
 * throws if called a second time.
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

public class AlarmClockActivity_ViewBinding implements Unbinder {
  private AlarmClockActivity target;

  private View view7f0903ab;

  private View view7f090090;

  public AlarmClockActivity_ViewBinding(AlarmClockActivity target) {
    // With the window's decor view as the root, the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmClockActivity_ViewBinding(final AlarmClockActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    view7f0903ab = view;
    // The debouncing listener drops a click that comes before the main thread has re-enabled
    // clicks, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    // Both clickable views are kept in fields so that unbind can remove their listeners.
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.listView = null;
    target.btnAdd = null;

    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
