// Stand-in for Android-PickerView 4.x's BasePickerView (not served by any registry): only show/isShowing/dismiss.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

public abstract class BasePickerView {

    private Dialog mDialog;

    protected abstract Dialog createDialog();

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
