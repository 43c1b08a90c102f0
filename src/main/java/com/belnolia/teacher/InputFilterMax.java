/*
 * Input filter that rejects an edit when the resulting text would not parse as a number or would
 * exceed a maximum; the float maximum comes from an int or a numeric string.
 */
package com.belnolia.teacher;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMax implements InputFilter {
    private float max;

    public InputFilterMax(int maxNo) {
        this.max = maxNo;
    }

    public InputFilterMax(String maxNo) {
        this.max = Float.parseFloat(maxNo);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. For example, dest "4" with "5" typed at
        // the end gives "45": with max 50 the method returns null and the edit stays; with max 40
        // it returns "" and the typed characters are dropped. Deleting the last character gives
        // "", which fails to parse, so that edit is refused too.
        try {
            String newVal = source.subSequence(start, end).toString();
            String destStr = dest.toString();

            // Add the new string in
            destStr = destStr.substring(0, dstart) +
                    newVal +
                    destStr.substring(dend, destStr.length());

            // Return a valid change
            float input = Float.parseFloat(destStr);
            if (input <= max) {
                return null;
            }

        } catch (NumberFormatException nfe) { }

        // Return no change
        return "";
    }
}
