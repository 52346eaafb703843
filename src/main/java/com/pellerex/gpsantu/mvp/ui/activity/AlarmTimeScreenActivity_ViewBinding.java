/*
 * Connects AlarmTimeScreenActivity's annotated fields and its click method to the layout. The
 * constructor looks up each view by id and stores the text and row views in the activity. It also
 * attaches a debouncing listener that forwards to onViewClicked to the two rows and the confirm
 * button. unbind reverses all of this, once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class AlarmTimeScreenActivity_ViewBinding implements Unbinder {
  private AlarmTimeScreenActivity target;

  /**
   * Kept only so that unbind can detach the listeners from the same views.
   */
  private View view7f090254;

  private View view7f090229;

  private View view7f090096;

  public AlarmTimeScreenActivity_ViewBinding(AlarmTimeScreenActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmTimeScreenActivity_ViewBinding(final AlarmTimeScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw IllegalStateException if the id is missing or the
    // view has another type, so a renamed or removed view fails at binding time rather than later.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view7f090254 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap cannot open two pickers or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button has no field; its view is held only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmTimeScreenActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;

    // Removing the listeners stops later clicks from calling into the finished activity.
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
