/*
 * Draws a horizontal row of options as circles joined by line segments, animates their drawing,
 * then shows a label under each circle and the thick icon over the selected one, letting a short
 * tap change the selection. Layout happens in onMeasure, which fills figures with one bounding
 * rectangle per circle or line, alternating circle, line, circle. drawAnimation starts a frame
 * loop in onDraw. In that loop the prepareValues steps advance per-figure progress in valueChange
 * and each frame requests the next, until state reaches FINISH. Taps are handled only once the
 * animation has finished, and they report the old and new option index to the listener.
 */
package com.melrorel.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * The selection and all animation state live in figures, valueChange, currentDraw and state, so
 * they must be used on one thread through the view's own draw and touch callbacks.
 */
public class CircleOneOptionView extends View {
    public static final int START = -1;
    public static final int ANIMATION_0 = 1;
    public static final int ANIMATION_1 = 2;
    public static final int FINISH = 3;

    private static final int FINISHED = 4;
    /**
     * Longest press, in milliseconds, that still counts as a tap in onTouchEvent.
     */
    private static final int MAX_CLICK_DURATION = 200;
    /**
     * Per-frame progress counter for the figure being animated, grown by 10 * speed each frame and
     * reset to 0 when that figure completes; distinct from the local delta (segment length) in the
     * prepare methods.
     */
    private int delta;
    /**
     * Index into figures of the element being animated, moving left to right in ANIMATION_0 and
     * back right to left in ANIMATION_1.
     */
    private int currentDraw = 0;
    /**
     * Progress per figure, by index: sweep angle in degrees for circles (even) and drawn length in
     * pixels for lines (odd).
     */
    private int[] valueChange;
    private int state = START;
    private ArrayList<RectF> figures;
    private Paint circlePaint;
    private Paint itemPaint;
    private VectorDrawableCompat thick;
    private int width;
    private int height;
    private int count;
    /**
     * Index into figures, so always even; option n is stored as n * 2.
     */
    private int selectedItem = 0;
    private float density;
    private String[] itemsName;
    private float itemTextSize = -1;
    private float speed = -1;
    private int spaceBetweenCircleAndLine = -1;
    private OnItemChangeListener listener;
    private long startClickTime;

    public CircleOneOptionView(Context context) {
        this(context, null);
    }

    public CircleOneOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleOneOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A resource id of -1 tells init to use the library default for that value, which is what
        // edit mode and a missing attribute set get.
        int circle_item_text_array = -1, circle_item_text_size = -1, circle_thick_icon = -1, circle_draw_stroke_width = -1, circle_animation_speed = -1, circle_space_between_line_and_circle = -1, circle_thick_color = -1, circle_item_color = -1, circle_draw_color = -1;
        if (!isInEditMode()) {
            int hereColor = getFirstColor(context);
            if (attrs != null) {
                TypedArray obtainStyledAttributes = getResources().obtainAttributes(attrs, R.styleable.CircleOneOptionView);
                // When branding is on and getFirstColor returns non-zero, that color replaces all
                // three XML colors; a color of 0 counts as no branding color.
                boolean use_branding_color = true;
                try {
                    use_branding_color = obtainStyledAttributes.getBoolean(R.styleable.CircleOneOptionView_circle_follow_branding_color, true);
                } catch (Exception ignored) {
                }
                try {
                    circle_item_text_array = obtainStyledAttributes.getResourceId(R.styleable.CircleOneOptionView_circle_item_text, com.melrorel.bigisland.R.array.circle_item_text);
                } catch (Exception ignored) {
                }
                if (use_branding_color && hereColor != 0)
                    try {
                        circle_thick_color = hereColor;
                    } catch (Exception ignored) {
                    }
                else
                    try {
                        circle_thick_color = obtainStyledAttributes.getColor(R.styleable.CircleOneOptionView_circle_thick_tint, ContextCompat.getColor(context, com.melrorel.bigisland.R.color.circle_thick_color));
                    } catch (Exception ignored) {
                    }
                if (use_branding_color && hereColor != 0)
                    try {
                        circle_draw_color = hereColor;
                    } catch (Exception ignored) {
                    }
                else
                    try {
                        circle_draw_color = obtainStyledAttributes.getColor(R.styleable.CircleOneOptionView_circle_draw_color, ContextCompat.getColor(context, com.melrorel.bigisland.R.color.circle_thick_color));
                    } catch (Exception ignored) {
                    }
                if (use_branding_color && hereColor != 0)
                    try {
                        circle_item_color = hereColor;
                    } catch (Exception ignored) {
                    }
                else
                    try {
                        circle_item_color = obtainStyledAttributes.getColor(R.styleable.CircleOneOptionView_circle_item_color, ContextCompat.getColor(context, com.melrorel.bigisland.R.color.circle_thick_color));
                    } catch (Exception ignored) {
                    }
                try {
                    circle_thick_icon = obtainStyledAttributes.getResourceId(R.styleable.CircleOneOptionView_circle_thick_icon, com.melrorel.bigisland.R.drawable.circle_thick_icon);
                } catch (Exception ignored) {
                }
                try {
                    // Dimension attributes are read as resource ids, not values, and resolved
                    // later in init, so XML must reference dimen resources here.
                    circle_item_text_size = obtainStyledAttributes.getResourceId(R.styleable.CircleOneOptionView_circle_item_size, com.melrorel.bigisland.R.dimen.circle_item_size);
                } catch (Exception ignored) {
                }
                try {
                    circle_draw_stroke_width = obtainStyledAttributes.getResourceId(R.styleable.CircleOneOptionView_circle_draw_stroke_width, com.melrorel.bigisland.R.dimen.circle_draw_stroke_width);
                } catch (Exception ignored) {
                }
                try {
                    circle_animation_speed = obtainStyledAttributes.getResourceId(R.styleable.CircleOneOptionView_circle_animation_speed, com.melrorel.bigisland.R.dimen.circle_animation_speed);
                } catch (Exception ignored) {
                }
                try {
                    circle_space_between_line_and_circle = obtainStyledAttributes.getResourceId(R.styleable.CircleOneOptionView_circle_space_between_line_and_circle, com.melrorel.bigisland.R.dimen.circle_space_between_line_and_circle);
                } catch (Exception ignored) {
                }
            }

        }
        init(circle_item_color, circle_draw_color, circle_thick_color, circle_item_text_array, circle_item_text_size, circle_draw_stroke_width, circle_animation_speed, circle_space_between_line_and_circle, circle_thick_icon);
    }

    public int getState() {
        return state;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        this.listener = listener;
    }

    private void init(int circle_item_color, int circle_draw_color, int circle_thick_color, int circle_item_text_array, int circle_item_text_size, int circle_draw_stroke_width, int circle_animation_speed, int circle_space_between_line_and_circle, int circle_thick_icon) {

        // Labels and the icon are loaded only once; count fixes how many figures and valueChange
        // slots exist.
        if (itemsName == null) {
            density = getResources().getDisplayMetrics().density;
            itemsName = getResources().getStringArray(circle_item_text_array < 0 ? com.melrorel.bigisland.R.array.circle_item_text : circle_item_text_array);
            count = itemsName.length;
        }
        if (thick == null) {
            thick = VectorDrawableCompat.create(getResources(), circle_thick_icon < 0 ? com.melrorel.bigisland.R.drawable.circle_thick_icon : circle_thick_icon, null);
            if (thick != null) {
                if (circle_thick_color == 0)
                    circle_thick_color = ContextCompat.getColor(getContext(), com.melrorel.bigisland.R.color.circle_thick_color);
                // SRC_ATOP tints the icon's opaque pixels with the thick color and keeps its
                // shape.
                thick.setColorFilter(circle_thick_color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        int circle_draw_stroke_width_result = (int) getResources().getDimension(circle_draw_stroke_width < 0 ? com.melrorel.bigisland.R.dimen.circle_draw_stroke_width : circle_draw_stroke_width);
        if (spaceBetweenCircleAndLine < 0) {
            try {
                spaceBetweenCircleAndLine = (int) getResources().getDimension(circle_space_between_line_and_circle < 0 ? com.melrorel.bigisland.R.dimen.circle_space_between_line_and_circle : circle_space_between_line_and_circle);
            } catch (Exception ignored) {
                spaceBetweenCircleAndLine = (int) getResources().getDimension(com.melrorel.bigisland.R.dimen.circle_space_between_line_and_circle);
            }
        }
        valueChange = new int[getAllItemSize()];
        circlePaint = prepareDrawPaint(circle_draw_stroke_width_result, circle_draw_color == 0 ? ContextCompat.getColor(getContext(), com.melrorel.bigisland.R.color.circle_draw_color) : circle_draw_color);
        // itemTextSize is still -1 here, so this paint's size is replaced in
        // prepareCirclesAndLines via prepareItemTextSize once the width is known.
        itemPaint = prepareTextPaint(itemTextSize, circle_item_color == 0 ? ContextCompat.getColor(getContext(), com.melrorel.bigisland.R.color.circle_item_color) : circle_item_color);
        if (itemTextSize < 0) {
            itemTextSize = getResources().getDimension(circle_item_text_size < 0 ? com.melrorel.bigisland.R.dimen.circle_item_size : circle_item_text_size);
        }
        if (speed < 0) {
            TypedValue typedValue = new TypedValue();
            try {
                // The speed resource is read as a raw float through TypedValue.getFloat, so it is
                // not scaled by display density.
                getResources().getValue(circle_animation_speed < 0 ? com.melrorel.bigisland.R.dimen.circle_animation_speed : circle_animation_speed, typedValue, true);
            } catch (Exception ignored) {
                getResources().getValue(com.melrorel.bigisland.R.dimen.circle_animation_speed, typedValue, true);
            } finally {
                speed = typedValue.getFloat();
            }
        }

        // The starting selection is an option index read from the app's private shared
        // preferences, defaulting to option 0.
        changeSelectedOption(getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getInt("seteDefPrivacy", 0));
        figures = new ArrayList<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Values are advanced before drawing, so each frame shows the next step, and invalidate
        // keeps requesting frames until a step method sets FINISH; in START nothing is drawn.
        if (state == ANIMATION_0) {
            prepareValuesStep0();
        } else if (state == ANIMATION_1) {
            prepareValuesStep1();
        }
        if (state == ANIMATION_0 || state == ANIMATION_1) {
            if (figures != null) {
                drawCirclesAndLines(canvas);
                invalidate();
            }
        } else if (state == FINISH) {
            drawCirclesAndLines(canvas);
            drawTexts(canvas);
            drawThick(canvas);
        }
    }

    private void drawTexts(Canvas canvas) {
        int textOffset = 0;
        if (itemPaint != null) {
            Rect rect = new Rect();
            // The vertical gap uses the first label's height plus 5dp for every label, so all
            // labels share one baseline.
            itemPaint.getTextBounds(itemsName[0], 0, itemsName[0].length(), rect);
            textOffset = rect.height() + calculateDpToPx(5);
        }
        if (itemsName != null) {
            for (int i = 0; i < count; i++) {
                RectF figure = figures.get(i * 2);
                String text = "";
                if (itemsName.length > i) {
                    text = itemsName[i];
                }
                if (figure != null) {
                    // Centers the label under its circle, for example a 60px circle and a 40px
                    // label give an offset of 10px, with the baseline placed textOffset below the
                    // circle.
                    int offset = (int) (figure.width() - itemPaint.measureText(text)) / 2;
                    canvas.drawText(text, figure.left + offset, figure.bottom + textOffset, itemPaint);
                }
            }
        }
    }


    private void drawCirclesAndLines(Canvas canvas) {
        if (figures != null) {
            for (int i = 0; i < getAllItemSize(); i++) {
                RectF figure = figures.get(i);
                if (i % 2 == 1) {
                    canvas.drawLine(figure.left, figure.top, figure.left + valueChange[i], figure.top, circlePaint);
                } else {
                    // Arcs start at 180 degrees, the circle's leftmost point, and sweep clockwise
                    // by valueChange[i], so 180 draws the upper half and 360 the full circle.
                    canvas.drawArc(figure, 180, valueChange[i], false, circlePaint);
                }
            }
        }
    }

    private void drawThick(Canvas canvas) {
        if (thick != null) {
            // The icon fills the selected circle's bounding square, with edges truncated to whole
            // pixels.
            thick.setBounds(new Rect((int) figures.get(selectedItem).left, (int) figures.get(selectedItem).top, (int) figures.get(selectedItem).right, (int) figures.get(selectedItem).bottom));

            thick.draw(canvas);
        }
    }

    /**
     * Clears all progress and rebuilds figures through resetAngle, then starts the ANIMATION_0
     * loop at the first figure.
     */
    public void drawAnimation() {
        resetAngle();
        delta = 0;
        currentDraw = 0;
        state = ANIMATION_0;
        postInvalidate();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size the view asks for 200dp by 100dp, capped by an AT_MOST limit.
        int desiredWidth = calculateDpToPx(200);
        int desiredHeight = calculateDpToPx(100);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSize);
        } else {
            width = desiredWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {

            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }
        setMeasuredDimension(width, height);
        // After the measured size is set, width and height keep only the content area inside the
        // padding; every later layout step uses these.
        width = width - getPaddingStart() - getPaddingEnd();
        height = height - getPaddingTop() - getPaddingBottom();
        prepareCirclesAndLines();
    }

    private int calculateDpToPx(int dp) {
        final float d = density * dp;
        return (int) (d + 0.5f);
    }

    private void prepareCirclesAndLines() {
        int textOffset = 0;
        if (itemPaint != null) {
            itemPaint.setTextSize(prepareItemTextSize());
            Rect rect = new Rect();
            itemPaint.getTextBounds(itemsName[0], 0, itemsName[0].length(), rect);
            textOffset = rect.height() + calculateDpToPx(5);
        }
        int widthToDraw = (this.width);
        // Adding the padding back gives the full measured height, so circles are centered
        // vertically in the space above the labels.
        int heightToDraw = ((height + getPaddingTop() + getPaddingBottom()) - textOffset);
        // Each circle and line gets an equal slot; for example 300px content width and 3 options
        // give 5 slots of 60px, reduced by textOffset only when a slot plus the label would exceed
        // the content height.
        int delta = (widthToDraw) / getAllItemSize();
        if ((delta) + textOffset > (height)) {
            delta = delta - (textOffset);
        }
        // Once finished, figures are kept, because ANIMATION_1 has already moved the line
        // rectangles inward and rebuilding them would undo that.
        if (state != FINISH) {
            if (figures == null) {
                figures = new ArrayList<>();
            } else {
                figures.clear();
            }
            // Horizontal start is half the total padding plus half the width left over after the
            // slots, which are whole pixels.
            int update = (((getPaddingStart() + getPaddingEnd()) + (widthToDraw - (getAllItemSize()) * delta)) / 2);
            for (int i = 0; i < getAllItemSize(); i++) {
                if (i % 2 == 0) {
                    figures.add(new RectF((i * delta) + update, (heightToDraw / 2) - (delta / 2), (i + 1) * delta + update, (heightToDraw / 2) + (delta / 2)));
                } else {
                    // Lines are zero-height rectangles at the vertical center; drawCirclesAndLines
                    // uses only their left and top.
                    figures.add(new RectF((i * delta) + update, (heightToDraw / 2), (i + 1) * delta + update, (heightToDraw / 2)));
                }
            }
        }
    }

    private Paint prepareTextPaint(float textSize, int getShareTextColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(getShareTextColor);
        return paint;
    }

    private Paint prepareTextPaintBrandingColor(float textSize, int getShareTextColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(getShareTextColor);
        return paint;
    }

    private Paint prepareDrawPaint(float drawStroke, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(drawStroke);
        paint.setColor(color);
        return paint;
    }

    private Paint prepareDrawPaintBrandingColor(float drawStroke, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(drawStroke);
        paint.setColor(color);
        return paint;
    }

    private Paint prepareThickPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /**
     * Shrinks the configured text size in 0.1px steps until the longest label fits one slot width,
     * stopping once it reaches 8sp. For example a label measuring 80px in a 60px slot keeps
     * shrinking until it measures 60px or less.
     */
    private float prepareItemTextSize() {
        float maxValue = itemTextSize;
        float minValue;
        Paint paint = new Paint();
        String max = findLongestText();
        float maxWidth = width / getAllItemSize();
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        minValue = maxValue;
        while (minValue > 0) {
            paint.setTextSize(minValue);
            if (paint.measureText(max) > maxWidth) {
                if (minValue > size) {
                    minValue = minValue - 0.1f;
                } else {
                    return minValue;
                }
            } else {
                return minValue;
            }
        }
        return maxValue;
    }

    /**
     * Longest by character count, not by measured width; ties keep the earlier label, and the
     * result is null if there are no labels.
     */
    private String findLongestText() {
        String result = null;
        if (itemsName != null) {
            result = "";
            for (String temp :
                    itemsName) {
                if (temp.length() > result.length()) {
                    result = temp;
                }
            }
        }
        return result;
    }

    /**
     * First phase, left to right: each line grows by 10 * speed pixels per frame up to the slot
     * length, and each circle sweeps delta * 1.8 degrees up to a half circle. For example with
     * speed 1 a circle reaches 198 after 11 frames and is clamped to 180.
     */
    private void prepareValuesStep0() {
        delta += 10 * speed;
        int textOffset = 0;
        if (itemPaint != null) {
            Rect bounds = new Rect();
            itemPaint.getTextBounds(itemsName[0], 0, itemsName[0].length(), bounds);
            textOffset = bounds.height() + calculateDpToPx(5);
        }
        int delta = (width) / getAllItemSize();
        if ((delta) + textOffset > (height)) {
            delta = delta - (textOffset);
        }
        if (currentDraw % 2 == 1) {
            valueChange[currentDraw] = this.delta;
            if (valueChange[currentDraw] >= (delta)) {
                valueChange[currentDraw] = (delta);
                currentDraw++;
                this.delta = 0;
            }
        } else {
            valueChange[currentDraw] = (int) ((this.delta) * 1.8);
            if (valueChange[currentDraw] > 180) {
                valueChange[currentDraw] = 180;
                currentDraw++;
                this.delta = 0;
            }
        }
        // After the last figure, currentDraw stays on it, since the second phase walks backward
        // from there.
        if (currentDraw >= getAllItemSize()) {
            currentDraw = getAllItemSize() - 1;
            state = ANIMATION_1;
        }
    }

    /**
     * Second phase, right to left: each circle gains 18 * speed degrees per frame from 180 to 360,
     * and each line is trimmed from both ends by speed pixels per frame until its length is at
     * most the slot length minus spaceBetweenCircleAndLine, leaving a gap beside each circle.
     */
    private void prepareValuesStep1() {
        delta += 10 * speed;
        int textOffset = 0;
        if (itemPaint != null) {
            Rect bounds = new Rect();
            itemPaint.getTextBounds(itemsName[0], 0, itemsName[0].length(), bounds);
            textOffset = bounds.height() + calculateDpToPx(5);
        }
        int delta = (width) / getAllItemSize();
        if ((delta) + textOffset > (height)) {
            delta = delta - (textOffset);
        }
        if (currentDraw % 2 == 0) {
            valueChange[currentDraw] = (int) ((valueChange[currentDraw]) + (speed * 18));
            if (valueChange[currentDraw] >= 360) {
                valueChange[currentDraw] = 360;
                currentDraw--;
                this.delta = 0;
            }
        } else {
            RectF figure = figures.get(currentDraw);
            // Moving both edges changes the rectangle stored in figures, so the shortened line is
            // what FINISH draws.
            figure.left += 1 * speed;
            figure.right -= 1 * speed;

            valueChange[currentDraw] = (int) figure.width();
            if (valueChange[currentDraw] <= (delta) - (spaceBetweenCircleAndLine)) {
                valueChange[currentDraw] = (delta) - (spaceBetweenCircleAndLine);
                currentDraw--;
                this.delta = 0;
            }
        }
        if (currentDraw < 0) {
            currentDraw = 0;
            state = FINISH;
        }
    }


    /**
     * Returns to START, where onDraw draws nothing, and rebuilds figures because state is no
     * longer FINISH.
     */
    public void resetAngle() {
        if (valueChange != null) for (int i = 0; i < valueChange.length; i++) {
            valueChange[i] = 0;
        }
        state = START;
        prepareCirclesAndLines();
    }

    public void setSelection(int element) {
        // Takes an option index; postInvalidate lets this be called off the UI thread, unlike
        // changeSelectedOption.
        selectedItem = (element * 2);
        postInvalidate();
    }

    public void resetView() {
        selectedItem = 0;
        resetAngle();
    }

    /**
     * Number of figures: each option has a circle and a line between each neighbor pair, for
     * example 3 options give 5.
     */
    private int getAllItemSize() {
        return count * 2 - 1;
    }

    /**
     * Hit-tests only circle rectangles; the listener gets the previous and new option indices
     * before the selection changes, and the result tells whether a circle was hit.
     */
    public boolean performClick(float x, float y) {
        if (figures != null) {
            for (int i = 0; i < figures.size(); i += 2) {
                if (figures.get(i).contains(x, y)) {
                    if (listener != null) {
                        listener.onItemChange(selectedItem / 2, i / 2);
                    }
                    selectedItem = i;
                    invalidate();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed only after the animation finishes; ACTION_DOWN must be accepted so
        // that ACTION_UP arrives, and a press of 200ms or longer selects nothing.
        if (state == FINISH) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startClickTime = System.currentTimeMillis();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                long clickDuration = System.currentTimeMillis() - startClickTime;
                if (clickDuration < MAX_CLICK_DURATION) {
                    performClick(event.getX(), event.getY());
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is dropped on detach, so it must be set again if the view is attached
        // again.
        if (listener != null) {
            listener = null;
        }
    }

    public void changeSelectedOption(int sete_def_privacy) {
        selectedItem = (sete_def_privacy * 2);
        invalidate();
    }

    /**
     * Subclasses can override this to supply the branding color, where 0 means none.
     */
    protected int getFirstColor(Context context) {
        return FragmentHelper.getFirstColor(context);
    }

    /**
     * position is the previously selected option index and newPosition the tapped one; they are
     * equal when the current option is tapped again.
     */
    public interface OnItemChangeListener {
        void onItemChange(int position, int newPosition);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface canvasState {
    }


}
