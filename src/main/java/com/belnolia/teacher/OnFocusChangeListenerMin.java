/*
 * Focus listener that, when a field loses focus and holds text, parses that text as an integer;
 * the minimum is stored from an int or a numeric string.
 */
package com.belnolia.teacher;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public class OnFocusChangeListenerMin implements View.OnFocusChangeListener {
    private int min;

    public OnFocusChangeListenerMin (int minNo) {
        this.min = minNo;
    }

    public OnFocusChangeListenerMin (String minNo) {
        this.min = Integer.parseInt(minNo);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The cast means this listener may only be attached to a TextInputEditText, or a
            // ClassCastException follows.
            TextInputEditText editText = (TextInputEditText) v;
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                Integer.valueOf(editText.getText().toString());
            }
        }
    }
}
