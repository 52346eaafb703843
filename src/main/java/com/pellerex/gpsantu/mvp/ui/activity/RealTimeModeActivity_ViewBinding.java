/*
 * Connects RealTimeModeActivity's layout to its fields and its click handling. The constructor
 * looks up two image views, two rows and a text field by resource id and stores them on the
 * activity. It also routes clicks on the distance row, the time row and the confirm button to the
 * activity's single onViewClicked method. The three clickable views are kept so that unbind can
 * detach their listeners. unbind then clears every field, and it can run only once per binding.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class RealTimeModeActivity_ViewBinding implements Unbinder {
  private RealTimeModeActivity target;

  /**
   * Kept so unbind can remove the listener from the distance row; the next two fields hold the
   * time row and the confirm button for the same reason.
   */
  private View view7f090226;

  private View view7f090258;

  private View view7f090096;

  /**
   * Searches from the activity's decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public RealTimeModeActivity_ViewBinding(RealTimeModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeModeActivity_ViewBinding(final RealTimeModeActivity target, View source) {
    this.target = target;

    View view;
    target.ivTiming = Utils.findRequiredViewAsType(source, R.id.iv_timing, "field 'ivTiming'", ImageView.class);
    target.ivFixedDistance = Utils.findRequiredViewAsType(source, R.id.iv_fixed_distance, "field 'ivFixedDistance'", ImageView.class);
    // If no view has this id, the lookup throws with this description in its message; castView
    // then checks that the view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'rlFixedDistance' and method 'onViewClicked'");
    target.rlFixedDistance = Utils.castView(view, R.id.ll_distance, "field 'rlFixedDistance'", LinearLayout.class);
    view7f090226 = view;
    // All three listeners call the same onViewClicked, which has to tell them apart by the view
    // passed in; the debouncing base drops a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'rlTiming' and method 'onViewClicked'");
    target.rlTiming = Utils.castView(view, R.id.ll_time, "field 'rlTiming'", LinearLayout.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'edtValue'", EditText.class);
    // The confirm button has no field on the activity, only a click route, so this binding reaches
    // it solely through view7f090096.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealTimeModeActivity target = this.target;
    // Clearing target on the first call makes any later unbind fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTiming = null;
    target.ivFixedDistance = null;
    target.rlFixedDistance = null;
    target.rlTiming = null;
    target.edtValue = null;

    // Detaching the listeners drops their hold on the activity, since each anonymous listener
    // captures target.
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
