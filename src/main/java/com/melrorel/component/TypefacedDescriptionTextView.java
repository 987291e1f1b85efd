/*
 * Text view for descriptions that takes its font and colors from the shared XML attributes and
 * sets its size from a stored text-size preference. A missing preference or a value of 0 gives
 * 17sp, and any other value gives a larger size.
 */
package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class TypefacedDescriptionTextView extends AppCompatTextView {

    public TypefacedDescriptionTextView(Context context) {
        super(context);
    }


    /**
     * Runs the three-argument constructor first, which already applies the font and a size, then
     * repeats both. Here a non-zero preference gives 20sp, so views built from XML end at 20
     * rather than 18.
     */
    public TypefacedDescriptionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        // In the layout editor, fonts and preferences are skipped.
        if (isInEditMode()) {
            return;
        }

        TypefaceHelper.initTypeFace(this, attrs);
        if (context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).contains("setAaPref")) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getInt("setAaPref", 0) == 0 ? 17 : 20);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
    }

    public TypefacedDescriptionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) {
            return;
        }

        TypefaceHelper.initTypeFace(this, attrs);
        if (context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).contains("setAaPref")) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getInt("setAaPref", 0) == 0 ? 17 : 18);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

    }

    /**
     * Applies the named font with no color code, then the same size rule as the three-argument
     * constructor.
     */
    public void setTypefaceName(TypefaceHelper.TypefaceName typefaceName) {
        if (isInEditMode()) {
            return;
        }

        TypefaceHelper.initTypeFace(this, typefaceName, -1);
        if (getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).contains("setAaPref")) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getInt("setAaPref", 0) == 0 ? 17 : 18);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

    }
}
