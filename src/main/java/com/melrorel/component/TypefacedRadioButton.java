/*
 * Radio button whose font and colors come from the shared XML attributes through TypefaceHelper,
 * with the imported radioButtonStyle attribute as its default style. The layout editor and the
 * one-argument constructor skip this styling.
 */
package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.facebook.R;

public class TypefacedRadioButton extends AppCompatRadioButton {

    public TypefacedRadioButton(Context context) {
        super(context);
    }

    public TypefacedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }


    public TypefacedRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) {
            return;
        }

        TypefaceHelper.initTypeFace(this, attrs);
    }

}
