/*
 * Connects a SimDetailActivity to its layout. The constructor finds the SIM number field and the
 * request button under a root view, stores both on the activity, and sends button clicks to
 * onViewClicked. unbind later clears those fields and detaches the listener, and it may run only
 * once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class SimDetailActivity_ViewBinding implements Unbinder {
  private SimDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been cleared.
   */
  private View viewBtnRequest;

  public SimDetailActivity_ViewBinding(SimDetailActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the layout must
    // already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SimDetailActivity_ViewBinding(final SimDetailActivity target, View source) {
    this.target = target;

    View view;
    target.edtSimNumber = Utils.findRequiredViewAsType(source, R.id.edt_sim_number, "field 'edtSimNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onViewClicked'");
    target.btnRequest = Utils.castView(view, R.id.btn_request, "field 'btnRequest'", Button.class);
    viewBtnRequest = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SimDetailActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSimNumber = null;
    target.btnRequest = null;

    viewBtnRequest.setOnClickListener(null);
    viewBtnRequest = null;
  }
}
