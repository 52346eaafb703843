/*
 * Binds the forgot-password screen's area label, area row, phone field and confirm button to the
 * activity's fields. The area row and the button also get debounced listeners that call
 * onViewClicked, and their views are kept here so unbind can detach them. The binding's lifecycle
 * is construct once while the layout exists, then unbind once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View llMobileAreaView;
  private View btnConfirmView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   * ForgetPasswordActivity binds after super.onCreate.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required. A missing view or wrong type throws with the matching description
   * string, so the activity never gets a partly bound set of fields.
   */
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneArea = Utils.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tvPhoneArea'", TextView.class);
    // The area row is found once as a View, cast to LinearLayout for the field, and kept in
    // llMobileAreaView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_mobile_area, "field 'llMobileArea' and method 'onViewClicked'");
    target.llMobileArea = Utils.castView(view, R.id.ll_mobile_area, "field 'llMobileArea'", LinearLayout.class);
    llMobileAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The phone field is cast to ClearEditText, the custom type the activity declares. A plain
    // EditText in the layout would fail this cast.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", ClearEditText.class);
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

  /**
   * Throws on a second call. Otherwise it nulls target, then the four activity fields, then
   * removes both listeners, which captured the activity, and drops the stored views.
   */
  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneArea = null;
    target.llMobileArea = null;
    target.edtMobile = null;
    target.btnConfirm = null;

    llMobileAreaView.setOnClickListener(null);
    llMobileAreaView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
