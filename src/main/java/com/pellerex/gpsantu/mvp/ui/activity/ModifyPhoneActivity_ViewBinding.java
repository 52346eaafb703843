/*
 * Binds the phone-change screen's area label, area row, number and code inputs, send-code label
 * and bind button onto a ModifyPhoneActivity. Clicks on the area row, send-code label and bind
 * button all go to the single handler onViewClicked(View), which tells them apart by the view it
 * receives. Construction must follow layout inflation because every lookup is required and throws
 * on a missing id. unbind() nulls the activity's fields first, then detaches the three listeners
 * through views saved here, and can run only once.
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

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View llMobileAreaView;

  private View tvSendCodeView;

  private View btnBindView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Searching from the decor view reaches every view placed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    target.tvPhoneArea = Utils.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tvPhoneArea'", TextView.class);
    // The same local is reused for each clickable view, so each one is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_mobile_area, "field 'llMobileArea' and method 'onViewClicked'");
    target.llMobileArea = Utils.castView(view, R.id.ll_mobile_area, "field 'llMobileArea'", LinearLayout.class);
    llMobileAreaView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", ClearEditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // A repeated unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneArea = null;
    target.llMobileArea = null;
    target.edtMobile = null;
    target.edtCode = null;
    target.tvSendCode = null;
    target.btnBind = null;

    // The saved view references are used because the activity's fields, such as llMobileArea, were
    // nulled just above.
    llMobileAreaView.setOnClickListener(null);
    llMobileAreaView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
