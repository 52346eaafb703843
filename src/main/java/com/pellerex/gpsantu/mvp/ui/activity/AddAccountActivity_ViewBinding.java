/*
 * Binds AddAccountActivity's three ClearEditText inputs, the author TextView and the save Button
 * to layout views. Clicks on the author text and the save button both go to one
 * onViewClicked(View) handler. unbind clears all five fields and both listeners, and a second call
 * throws.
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

@SuppressWarnings("ALL")
public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * The two views that carry listeners are held here so unbind can remove those listeners once the
   * target's fields are nulled.
   */
  private View viewTvAuthor;

  private View viewBtnSave;

  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    viewTvAuthor = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtNikeName = Utils.findRequiredViewAsType(source, R.id.edt_nike_name, "field 'edtNikeName'", ClearEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same method with the clicked view, so the activity must tell
        // them apart, for example by the view's id (R.id.tv_author or R.id.btn_save).
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccount = null;
    target.tvAuthor = null;
    target.edtNikeName = null;
    target.edtEmail = null;
    target.btnSave = null;

    viewTvAuthor.setOnClickListener(null);
    viewTvAuthor = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
