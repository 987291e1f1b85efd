package com.melrorel.utils;

import android.widget.EditText;

/**
 * Checks on form input.
 */
public class Verifier {

    /**
     * True when any of the fields is missing or holds only whitespace.
     */
    public static boolean checkIsAnyEditTextEmpty(EditText... fields) {
        // Stops at the first empty field. Passing no fields at all gives false.
        for (EditText field : fields) {
            if (field == null || field.getText() == null || field.getText().toString().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
