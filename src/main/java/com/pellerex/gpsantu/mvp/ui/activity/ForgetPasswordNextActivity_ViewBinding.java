/*
 * Connects a ForgetPasswordNextActivity's fields to its layout views and sends clicks on the
 * send-code text and the confirm button to the activity's onViewClicked. The constructor looks up
 * each view by id under a source view and casts it to the field's type. It keeps the two clickable
 * views so that unbind can later detach their listeners. unbind nulls the activity's fields and
 * can succeed only once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

public class ForgetPasswordNextActivity_ViewBinding implements Unbinder {
  private ForgetPasswordNextActivity target;

  private View tvSendCodeView;

  private View btnConfirmView;

  public ForgetPasswordNextActivity_ViewBinding(ForgetPasswordNextActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordNextActivity_ViewBinding(final ForgetPasswordNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, which guards
    // against a double tap requesting the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method with the clicked view, so the activity has to tell
        // the two apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", ClearEditText.class);
    target.edtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edt_password_confirm, "field 'edtPasswordConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordNextActivity target = this.target;
    // A second call finds target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.tvSendCode = null;
    target.edtPassword = null;
    target.edtPasswordConfirm = null;
    target.btnConfirm = null;

    // Removing the listeners drops the anonymous listeners' references to the activity before the
    // stored views are released.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
