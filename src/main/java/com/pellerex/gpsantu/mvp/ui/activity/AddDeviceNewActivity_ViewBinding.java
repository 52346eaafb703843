/*
 * Binds an AddDeviceNewActivity's layout views to its fields and routes clicks on the save and
 * clear buttons to its onViewClicked method. The constructor finds each view by id, failing on a
 * missing or wrongly typed view, and keeps both buttons so unbind can detach their listeners;
 * unbind may run once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.PasteEditText;

public class AddDeviceNewActivity_ViewBinding implements Unbinder {
  private AddDeviceNewActivity target;

  private View viewBtnSave;

  private View viewBtnClear;

  public AddDeviceNewActivity_ViewBinding(AddDeviceNewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceNewActivity_ViewBinding(final AddDeviceNewActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvSqrNumber = Utils.findRequiredViewAsType(source, R.id.tv_sqr_number, "field 'tvSqrNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Both buttons call the same onViewClicked, which must tell them apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtImei = Utils.findRequiredViewAsType(source, R.id.edt_imei, "field 'edtImei'", PasteEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.rightTV = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'rightTV'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDeviceNewActivity target = this.target;
    // A second unbind throws instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.tvSqrNumber = null;
    target.btnSave = null;
    target.edtImei = null;
    target.btnClear = null;
    target.tvScanTip = null;
    target.rightTV = null;

    // Each anonymous listener holds the target, so removing them stops the buttons from keeping
    // the activity reachable.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
  }
}
