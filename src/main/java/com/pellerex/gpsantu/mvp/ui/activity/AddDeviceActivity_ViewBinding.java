/*
 * Connects AddDeviceActivity's annotated fields to views found by id in a given root, and routes
 * clicks on the toolbar save text, the scan icon, and the clear and paste views to onViewClicked.
 * It keeps those four clicked views in its own fields so that unbind can remove their listeners
 * after it nulls the activity's view fields. The binding is one-use: unbind clears the target, and
 * a second unbind throws.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  private View view7f0903ab;

  private View view7f0901ef;

  private View view7f0903f5;

  private View view7f090476;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the root, with a message naming the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view7f0903ab = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, on top of the
    // quick-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The IMEI field, like the count label and the list bound at the end, is only looked up and
    // cast, with no listener attached.
    target.edtImei = Utils.findRequiredViewAsType(source, R.id.edt_imei, "field 'edtImei'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sqr, "field 'ivSqr' and method 'onViewClicked'");
    target.ivSqr = Utils.castView(view, R.id.iv_sqr, "field 'ivSqr'", ImageView.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paste, "field 'tvPaste' and method 'onViewClicked'");
    target.tvPaste = Utils.castView(view, R.id.tv_paste, "field 'tvPaste'", TextView.class);
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSqrNumber = Utils.findRequiredViewAsType(source, R.id.tv_sqr_number, "field 'tvSqrNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.edtImei = null;
    target.ivSqr = null;
    target.tvClear = null;
    target.tvPaste = null;
    target.tvSqrNumber = null;
    target.recyclerView = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is cleared.
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
  }
}
