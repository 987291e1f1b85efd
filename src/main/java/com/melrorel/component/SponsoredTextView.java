/*
 * Draws the text exactly as the parent class does, then strokes a rounded rectangle around the
 * whole view on top of it. The outline uses the current text color, so it changes color along with
 * the text.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The "sponsored" label on a paid listing: typefaced text inside a rounded outline drawn in the
 * text color.
 */
public class SponsoredTextView extends TypefacedTextView {
    private final Paint mOutline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SponsoredTextView(Context context) {
        this(context, null);
    }

    public SponsoredTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SponsoredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOutline.setStyle(Paint.Style.STROKE);
        // Density is pixels per dp, so the stroke is one dp wide; a density of 3 gives a 3 px
        // line.
        mOutline.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view. The radius is a quarter of the height: a 40 px tall view gets 10 px corners.
        float inset = mOutline.getStrokeWidth() / 2, radius = getHeight() / 4f;
        // The color is read on every draw so the outline follows state changes of the text color,
        // such as pressed or disabled.
        mOutline.setColor(getCurrentTextColor());
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(mRect, radius, radius, mOutline);
    }
}
