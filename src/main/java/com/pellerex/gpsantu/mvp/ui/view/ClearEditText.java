/*
 * Adds a tap-to-clear icon to a text field. A TextWatcher puts the icon in the right compound
 * drawable slot whenever the text is non-empty and removes it when the text is empty. onTouchEvent
 * treats a release over that icon's area as a request to empty the field, and the emptied text
 * then hides the icon through the same watcher.
 */
package com.pellerex.gpsantu.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.pellerex.gpsantu.R;

/**
 * EditText with a clear icon at its end while it has text.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_edit_clear);
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's own
        // bounds, and without them the icon would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClearIcon(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The field starts with no clear icon, and from here on each text change shows or hides
        // it.
        showClearIcon(false);
    }

    private void showClearIcon(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Only the right slot (index 2) changes, so left, top and bottom drawables set elsewhere
        // are kept.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is everything right of the width minus the total right padding, which
        // covers the icon and its padding, and only the release is acted on.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            // Consuming the release stops the EditText from also handling it as an ordinary tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
