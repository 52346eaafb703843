/*
 * Connects a BindForeignActivity to its layout. The constructor finds the two password inputs and
 * the bind button under the source view, and sends button clicks to onViewClicked. unbind undoes
 * this once, clearing the fields and the listener.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

public class BindForeignActivity_ViewBinding implements Unbinder {
  private BindForeignActivity target;

  private View view2131230839;

  public BindForeignActivity_ViewBinding(BindForeignActivity target) {
    // With no explicit root, every lookup searches the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindForeignActivity_ViewBinding(final BindForeignActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a ClearEditText, this throws an error that names the
    // field.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", ClearEditText.class);
    target.edtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edt_password_confirm, "field 'edtPasswordConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
    // The button is kept only so unbind can detach its listener.
    view2131230839 = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindForeignActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.edtPasswordConfirm = null;

    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
