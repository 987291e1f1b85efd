package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for the companion's logos; init swaps the bundled drawable for the companion's
 * downloaded version when there is one.
 */
public class MyCustomImageView extends AppCompatImageView {

    public MyCustomImageView(Context context) {
        super(context);
    }

    public MyCustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call builds a new CustomImageManager and replaces whatever drawable is shown with its
     * graphic.
     */
    public void init(Context context, int drawable, String companionName) {
        setImageDrawable(new CustomImageManager(context, drawable, companionName).getGraphic());
    }
}
