/*
 * Ties an AddFamilyActivity's view fields to views found under a root view and sends clicks on the
 * toolbar_right view to the activity's onViewClicked. The constructor does all the binding. unbind
 * clears the fields and the listener, and a second unbind call throws.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

public class AddFamilyActivity_ViewBinding implements Unbinder {
  private AddFamilyActivity target;

  private View view7f0903ab;

  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    // The window's decor view is the root, so the activity's content layout must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id. The description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Kept only so that unbind can detach the click listener later.
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addAccount = Utils.findRequiredViewAsType(source, R.id.add_family_account, "field 'addAccount'", ClearEditText.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_family_name, "field 'addName'", ClearEditText.class);
    target.addEmail = Utils.findRequiredViewAsType(source, R.id.add_family_email, "field 'addEmail'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    AddFamilyActivity target = this.target;
    // The null target marks bindings already cleared, so a repeated unbind fails at once and
    // clears nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.addAccount = null;
    target.addName = null;
    target.addEmail = null;

    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
  }
}
