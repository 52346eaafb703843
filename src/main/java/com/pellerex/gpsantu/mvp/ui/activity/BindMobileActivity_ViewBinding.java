/*
 * Connects a BindMobileActivity to its layout. The constructor finds the area label, area row,
 * mobile input, bind button and mobile row under the source view. Clicks on both the area row and
 * the bind button go to one onViewClicked, which must tell them apart by the view passed in.
 * unbind clears all five fields and both listeners, and may run only once.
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

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View view2131230847;

  private View view2131230839;

  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Every lookup uses the window's decor view as its root.
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneArea = Utils.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tvPhoneArea'", TextView.class);
    // The area row is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_mobile_area, "field 'llMobileArea' and method 'onViewClicked'");
    // castView throws, naming the field, if the found view is not a LinearLayout.
    target.llMobileArea = Utils.castView(view, R.id.ll_mobile_area, "field 'llMobileArea'", LinearLayout.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    // Kept so unbind can detach this listener.
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    // target is cleared on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneArea = null;
    target.llMobileArea = null;
    target.edtMobile = null;
    target.btnBind = null;
    target.llMobile = null;

    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
