/*
 * Lets a screen take over pasting into a text field. While a listener is set, choosing paste from
 * the text menu passes the clipboard's first text item to that listener and leaves the field
 * unchanged. Without a listener, paste behaves as usual.
 */
package com.pellerex.gpsantu.mvp.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose paste goes to a listener, when one is set, instead of into the text.
 */
public class PasteEditText extends AppCompatEditText {
    private OnPasteListener onPasteListener;

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && onPasteListener != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            // If the clipboard is empty, has no items, or its first item has no text, nothing is
            // reported, but true is still returned so the default paste does not run.
            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                onPasteListener.onPaste(clip.getItemAt(0).getText().toString());
            }
            return true;
        }
        // Every other menu id, and paste when no listener is set, goes to the default handling.
        return super.onTextContextMenuItem(id);
    }

    public void setOnPasteListener(OnPasteListener onPasteListener) {
        this.onPasteListener = onPasteListener;
    }

    public interface OnPasteListener {
        void onPaste(String text);
    }
}
