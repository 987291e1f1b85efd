package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input layout where an empty error text clears the error, along with the space the error
 * line takes, so a form can reset a field's error by setting "".
 */
public class EmptyStateTextInputLayout extends TextInputLayout {

    public EmptyStateTextInputLayout(Context context) {
        super(context);
    }

    public EmptyStateTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        if (errorText == null || errorText.length() == 0) {
            // setError(null) alone hides the text but keeps the error line's space. Disabling the
            // error removes that space too.
            super.setError(null);
            setErrorEnabled(false);
        } else {
            // A non-empty error turns error display back on inside TextInputLayout.
            super.setError(errorText);
        }
    }
}
