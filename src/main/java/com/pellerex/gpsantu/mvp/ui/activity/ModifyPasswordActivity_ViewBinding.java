/*
 * Binds the password-change screen's three text inputs and confirm button onto a
 * ModifyPasswordActivity's fields, and routes clicks on that button to the activity's
 * onViewClicked(). Construction must happen after the activity's layout is in place, since each
 * lookup is required and ButterKnife throws if a view id is missing. unbind() clears the fields
 * and the click listener, and works only once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View btnConfirmView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searching from the window's decor view covers the whole content hierarchy, so views set
    // through setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edt_new_password_confirm, "field 'edtNewPasswordConfirm'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // Kept here because unbind() nulls target.btnConfirm before detaching the listener, so it
    // needs its own reference to the view.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // The first unbind() nulls target, so a second call fails here instead of clearing
    // already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtNewPasswordConfirm = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
