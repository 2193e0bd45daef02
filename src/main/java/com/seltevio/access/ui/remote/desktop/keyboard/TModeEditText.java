package com.seltevio.access.ui.remote.desktop.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text mode's input box: text is typed here and sent to the remote desktop as a whole. While
 * input connections are not allowed the soft keyboard gets none from it.
 */
public class TModeEditText extends AppCompatEditText {

    public boolean inputConnectionAllowed = true;

    public TModeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputConnectionAllowed(boolean allowed) {
        this.inputConnectionAllowed = allowed;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return inputConnectionAllowed ? super.onCreateInputConnection(outAttrs) : null;
    }
}
