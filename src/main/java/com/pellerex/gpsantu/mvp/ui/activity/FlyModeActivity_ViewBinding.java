/*
 * Binds the fly-mode screen's minute input, switch icon and set button to the activity's fields.
 * It sends taps on the switch and the button to onViewClicked, and unbind later reverses all of
 * this. The bound views are stored on the activity, and the two clickable ones are also kept here
 * so their listeners can be cleared.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class FlyModeActivity_ViewBinding implements Unbinder {
  private FlyModeActivity target;

  private View ivSwitchView;
  private View btnSetView;

  public FlyModeActivity_ViewBinding(FlyModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run under source and throw if an id is missing or has the wrong type. edtMin is
   * field-only, while iv_switch and btn_set get both a field and a debounced listener calling the
   * same handler.
   */
  public FlyModeActivity_ViewBinding(final FlyModeActivity target, View source) {
    this.target = target;

    View view;
    target.edtMin = Utils.findRequiredViewAsType(source, R.id.edt_min, "field 'edtMin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Throws if already unbound. Otherwise it clears target first, then the three activity fields,
   * then both listeners and the stored view references.
   */
  @Override
  public void unbind() {
    FlyModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMin = null;
    target.ivSwitch = null;
    target.btnSet = null;

    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
