package com.pellerex.gpsantu.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells a listener when text is pasted into it.
 */
public class PasteEditText extends AppCompatEditText {
    private OnPasteListener onPasteListener;

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste && onPasteListener != null) {
            onPasteListener.onPaste(getText() == null ? "" : getText().toString());
        }
        return consumed;
    }

    public void setOnPasteListener(OnPasteListener onPasteListener) {
        this.onPasteListener = onPasteListener;
    }

    public interface OnPasteListener {
        void onPaste(String text);
    }
}
