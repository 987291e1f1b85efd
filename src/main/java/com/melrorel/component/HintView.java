/*
 * Draws a full-screen overlay of hint callouts. Each queued entry links a small dot at a target
 * point to a rounded bubble that holds a bulb icon and wrapped text, and the callout animates in
 * over timed phases. Callers queue entries with setEntry, then showHint makes the view visible and
 * starts a state machine that onDraw advances by re-posting invalidations: 0 fades the dim
 * background in, 2 grows the line, then the bubble, then the text, 3 holds, 5 fades the contents
 * out, and 6 fades the background and hides the view. Keys of shown hints are written to private
 * preferences, so isShowed still answers after the view is recreated.
 */
package com.melrorel.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class HintView extends View {

    /**
     * Keys written here are read back in init as the set of already shown hints; only the key
     * names are used, not the stored int.
     */
    private SharedPreferences getPrefs()
    {
        return getContext().getSharedPreferences("hint_file", Context.MODE_PRIVATE);
    }

    /**
     * A single rectangle reused for the bubble bounds, reset on every drawAnimBubble call rather
     * than allocated per frame.
     */
    private RectF textSize = new RectF();
    private Paint lines;
    private Paint oval;
    private Paint filled;
    private Paint bg_color;
    private TextPaint text_line;
    /**
     * Alpha of the dim background when fully shown (0x6E, which is 110 of 255); the fade-in and
     * the background fade-out scale from and to this value.
     */
    private int bg_color_alpha;
    /**
     * Time in milliseconds when the current timed phase began; onDraw turns the elapsed time into
     * seconds for the phase maths.
     */
    private long startAnimation = 0;
    private int circleRadius = 0;
    private int cornerRadius = 10;
    private Drawable bulbhint;
    private int bulbWidth;
    private int bulbHeight;
    private int padding;
    private float textHeight;
    private float textSkip;
    private Paint oval_color;

    /**
     * Phase times in seconds. In state 2 they all count from one start: the line grows from 0.3 to
     * 0.8, the bubble grows from 0.8 to 1.2, the text fades in from 1.2 to 1.6, and then the hold
     * begins. The fade-in and the two fade-out times each count from a fresh start of their own.
     */
    private static final float FADE_IN_SECONDS = .4f;
    private static final float LINE_START_SECONDS = .3f;
    private static final float BUBBLE_START_SECONDS = .8f;
    private static final float TEXT_START_SECONDS = 1.2f;
    private static final float HOLD_END_SECONDS = 1.6f;
    private static final float FADE_OUT_SECONDS = .3f;
    private static final float BACKGROUND_FADE_OUT_SECONDS = .3f;

    /**
     * Re-runs init, which reloads the shown keys from preferences and rebuilds the drawable,
     * paints and density-based sizes; queued entries and the animation state are kept.
     */
    public void reinit()
    {
        init();
    }

    /**
     * In-memory mirror of the keys in preferences; wasShowed adds each key to both.
     */
    private Set<String> showedHints = new HashSet<>();

    public HintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HintView(Context context) {
        this(context, null);
    }

    public HintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * One hint. (x, y) is the target point marked by a dot and (pos_x, pos_y) is the anchor where
     * the line ends. The bubble sits above the anchor, or below it when the anchor is lower than
     * the target. calc must fill the layout fields before any draw method runs.
     */
    class HintEntity
    {
        private String key;
        private int x;
        private int y;
        private String text;
        private int pos_x;
        private int pos_y;

        /**
         * Holds at most 10 wrapped lines; text past the tenth line is dropped.
         */
        private String[] print = new String[10];
        private int count = 0;
        private float textBaseline, textX, textY, textWidth, rectHeight, rectWidth;
        private Path line = new Path();
        private int lineFrom, lineTo;
        private boolean reverse = false;

        public String getKey() {
            return key;
        }

        public HintEntity(String key, int x, int y, String text, int pos_x, int pos_y) {
            this.key = key;
            this.x = x;
            this.y = y;
            this.text = text;
            this.pos_x = pos_x;
            this.pos_y = pos_y;
        }

        /**
         * textX is shifted right by half of the bulb width plus padding, so the centered text sits
         * beside the bulb. reverse is true when the anchor is below the target, which makes the
         * bubble open downward.
         */
        void calc()
        {
            calcText(text);
            textX = pos_x + (bulbWidth + padding)/2;
            textY = pos_y - padding - textBaseline;
            reverse = pos_y > y;
        }

        /**
         * Wraps the text to 60% of the screen width and sizes the bubble. For example, on a 1080
         * px screen the limit is 648 px, so a 900 px string is split with nextBreak, which also
         * raises textWidth to the widest line. The height is textHeight plus one textSkip per
         * extra line, plus padding on both sides. If the bulb is taller, the bulb height is used
         * instead and the baseline moves down to center the text.
         */
        private void calcText(String text)
        {
            int max_text_size = (int)(getResources().getDisplayMetrics().widthPixels*0.6f);
            textWidth = text_line.measureText(text);
            if (textWidth > max_text_size) {
                textWidth = 0;
                count = 0;
                // Each pass takes one line starting at beg; a space right after the break is
                // skipped, so the next line does not begin with it.
                for (int next = 0, beg = 0; beg < text.length() && count < 10; beg = next) {
                    next = nextBreak(text, beg, text.length(), max_text_size);
                    String tmp = text.substring(beg, next);
                    print[count++] = tmp;
                    if (text.length() > next && text.charAt(next) == ' ')
                        next++;
                }
            }
            else {
                print[0] = text;
                count = 1;
            }
            Rect tmp = new Rect();
            // The baseline offset is the bottom of the last line's bounds, that is, how far its
            // descenders reach below the baseline.
            text_line.getTextBounds(print[count-1], 0, print[count-1].length(), tmp);
            textBaseline = tmp.bottom;
            rectWidth = textWidth + bulbWidth + padding*2.5f;
            float rectTextHeight = textHeight + textSkip*(count-1);
            if (bulbHeight > rectTextHeight) {
                textBaseline += (bulbHeight-rectTextHeight)/2.f;
                rectHeight = bulbHeight + padding*2;
            }
            else
                rectHeight = rectTextHeight + padding*2;
        }

        // Returns the end of the line starting at beg that fits into max_len
        private int nextBreak(String src, int beg, int end, int max_len)
        {
            // Scans word by word: first is the end of the candidate being measured and second is
            // the last end that still fitted. Example: for "aa bb cc" from 0, where only "aa bb"
            // fits, first moves through 2, 5 and 8, and the loop stops with second at 5, so the
            // line is "aa bb".
            int first = src.indexOf(" ", beg+1), second;
            if (first < 0) {
                first = end;
                second = end;
            }
            else
                second = beg;
            float width = text_line.measureText(src, beg, first);
            while (max_len > width && second < end)
            {
                int next = src.indexOf(" ", first+1);
                if (next < 0)
                    next = end;
                width = text_line.measureText(src, beg, next);
                second = first;
                first = next;
            }
            // A first word wider than max_len is cut inside the word
            if (second == beg)
                second = first;
            width = text_line.measureText(src, beg, second);
            // Trims one character at a time until the line fits, but keeps at least one character,
            // so beg always advances and the caller's loop ends.
            while (width > max_len && beg < second-1)
            {
                second--;
                width = text_line.measureText(src, beg, second);
            }
            // Records the widest line in the entity's textWidth, which calcText reset to 0 before
            // wrapping.
            if (width > textWidth)
                textWidth = width;
            return second;
        }

        /**
         * anim runs from 0 to 1. The whole curve from target to anchor is built once, then
         * revealed through a horizontal clip band that grows from the dot toward pos_y. Taking the
         * min and max of the band's ends lets the reveal work upward or downward.
         */
        void drawAnimLine(Canvas canvas, float anim)
        {
            if (line.isEmpty()) {
                line.reset();
                line.moveTo(x, y);
                line.cubicTo(x, (y + pos_y)/2, pos_x, (y + pos_y)/2, pos_x, pos_y);

                // The band starts a third of the dot radius, in integer pixels, from the dot's
                // center; a radius of 10 gives 3.
                lineFrom = y + (y > pos_y ? circleRadius : -circleRadius)/3;
                lineTo = pos_y;
            }
            canvas.drawCircle(x, y, circleRadius, filled);
            canvas.save();
            // Example: with lineFrom 100, lineTo 400 and anim 0.5, the band runs from 100 to 250.
            int lineAnimTo = lineFrom + (int)(anim*(lineTo-lineFrom));
            canvas.clipRect(0, lineFrom < lineAnimTo ? lineFrom : lineAnimTo, getWidth(), lineFrom > lineAnimTo ? lineFrom : lineAnimTo);
            canvas.drawPath(line, lines);
            canvas.restore();
        }

        /**
         * Grows the bubble from the anchor by scaling its width and height by anim. It is centered
         * horizontally on pos_x and extends up from pos_y, or down when reverse is set. The bulb
         * is drawn only once the bubble is wider and taller than 4 px, inset by 2 px.
         */
        void drawAnimBubble(Canvas canvas, float anim)
        {
            float textBubbleWidth = rectWidth*anim, textBubbleWidth2 = textBubbleWidth/2;
            float textBubbleHeight = rectHeight*anim;
            textSize.set(pos_x - textBubbleWidth2, !reverse ? pos_y - textBubbleHeight : pos_y,
                    pos_x + textBubbleWidth2, reverse ? pos_y + textBubbleHeight : pos_y);

            canvas.drawRoundRect(textSize, cornerRadius, cornerRadius, oval_color);

            if (textBubbleWidth > 4 && textBubbleHeight > 4) {
                int x1 = (int) (pos_x - textBubbleWidth2 + 2);
                int y1 = reverse ? pos_y - 2 : (int) (pos_y + 2 - textBubbleHeight);
                int x2 = (int) (textBubbleWidth - 4), y2 = (int) (textBubbleHeight - 4);
                int x2a = bulbWidth * y2 / bulbHeight, y2a = x2 * bulbHeight / bulbWidth;
                // Once the bubble is taller than the bulb plus the inset, the bulb is drawn at its
                // intrinsic size, centered vertically and placed one padding in from the left
                // edge.
                if (textBubbleHeight > bulbHeight + 4) {
                    y1 += (int) ((textBubbleHeight - bulbHeight) / 2);
                    bulbhint.setBounds(padding + x1, y1, x1 + bulbWidth + padding, y1 + bulbHeight);
                    bulbhint.draw(canvas);
                }
                else {
                    // While the bubble is still shorter than that, the bulb is scaled to fit the
                    // inner area with its aspect ratio kept, capped at its intrinsic size, and
                    // shifted left by the centering offset.
                    int x2an = x2a, y2an = y2a;
                    if (y2an > y2)
                        y2an = bulbHeight * x2an / bulbWidth;
                    if (y2an > bulbHeight) {
                        x2an = bulbWidth;
                        y2an = bulbHeight;
                    }
                    int centered_offset = x2an > (textBubbleWidth - padding*2) ? 0 :
                            (int) ((textBubbleWidth - padding*2 - x2an) / 2);
                    bulbhint.setBounds(pos_x - x2an / 2 - centered_offset, y1, pos_x + x2an / 2 - centered_offset, y1 + y2an);
                    bulbhint.draw(canvas);
                }
            }
        }

        /**
         * Draws the lines bottom-up: the last line sits at textY and each earlier one is textSkip
         * higher. When reverse is set, the whole block moves down by the bubble height so it stays
         * inside the lower bubble.
         */
        void drawText(Canvas canvas)
        {
            for (int i=0; i<count; i++)
                canvas.drawText(print[count-i-1], textX, textY - textSkip*i + (reverse?rectHeight:0), text_line);
        }

        /**
         * Draws the full, unanimated frame; the hold and fade-out states use it and change only
         * paint alpha.
         */
        void drawAll(Canvas canvas)
        {
            drawAnimLine(canvas, 1);
            drawAnimBubble(canvas, 1);
            drawText(canvas);
        }
    }

    /**
     * Clears queued entries only while idle, so a hint that is on screen keeps its entries.
     */
    public void cleanEntry()
    {
        if (state == -1)
            entry.clear();
    }

    /**
     * Queues a hint for the next showHint; calc lays it out later, when the animation starts.
     * Duplicate keys are kept as separate entries.
     */
    public void setEntry(String key, int x, int y, String text, int pos_x, int pos_y)
    {
        entry.add(new HintEntity(key, x, y, text, pos_x, pos_y));
    }

    public boolean isShowed(String key)
    {
        return showedHints.contains(key);
    }

    /**
     * apply writes the key to preferences asynchronously, while the in-memory set is updated at
     * once.
     */
    private void wasShowed(String key)
    {
        showedHints.add(key);
        getPrefs().edit().putInt(key, 0).apply();
    }

    /**
     * -1 is hidden, 0 is background fade-in, 1 recomputes layout and then animates, 2 animates in,
     * 3 holds, 4 and 5 fade out, and 6 fades the background and then returns to -1.
     */
    private int state = -1;
    private ArrayList<HintEntity> entry = new ArrayList<>();
    /**
     * Starts only when idle or in a closing state, and only if at least one entry is queued;
     * restarting from a closing state drops that fade and begins again with the background
     * fade-in.
     */
    public void showHint()
    {
        if ((state == -1 || state >= 4) && entry.size() > 0) {
            setVisibility(View.VISIBLE);
            bringToFront();
            state = 0;
            startAnimation = System.currentTimeMillis();
            postInvalidate();
        }
    }

    /**
     * Stops any running animation at once without fading, drops the entries, and returns whether a
     * hint was active.
     */
    public boolean hideHint()
    {
        boolean res = state != -1;
        if (res) {
            state = -1;
            entry.clear();
            setVisibility(View.GONE);
        }
        return res;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // The low byte of the action is compared with ACTION_DOWN. Only a tap in the holding
        // state 3 starts closing through state 5.
        int action = ev.getAction()&MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN && state == 3) {
            startAnimation = System.currentTimeMillis();
            state = 5;
            playSoundEffect(SoundEffectConstants.CLICK);
            postInvalidate();
        }
        // Consumes every event the view receives, so views beneath the visible overlay get no
        // touches.
        return true;
    }

    private void init()
    {
        showedHints.clear();
        showedHints.addAll(getPrefs().getAll().keySet());

        bulbhint = getResources().getDrawable(com.melrorel.nationalparks.R.drawable.bulbhint);
        bulbhint.setColorFilter(getResources().getColor(R.color.bubble_hint_color), PorterDuff.Mode.SRC_ATOP);
        if (bulbhint != null) {
            bulbWidth = bulbhint.getIntrinsicWidth();
            bulbHeight = bulbhint.getIntrinsicHeight();
        }

        bg_color = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg_color.setColor(0xFF101010);
        bg_color.setStyle(Paint.Style.FILL_AND_STROKE);
        bg_color_alpha = 0x6E;

        oval_color = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The bubble color comes from the stored companion's main color, given as hex digits
        // without '#', or else from the resource color; an unparseable value makes
        // Color.parseColor throw.
        BrandingCompanion item = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (item != null && item.getMain_color() != null && item.getMain_color().length() > 0)
            oval_color.setColor(Color.parseColor("#"+item.getMain_color()));
        else
            oval_color.setColor(getResources().getColor(R.color.hint_color));
        oval_color.setStyle(Paint.Style.FILL_AND_STROKE);

        lines = new Paint(Paint.ANTI_ALIAS_FLAG);
        lines.setColor(0xFFFFFFFF);
        lines.setStrokeWidth(3.f*getResources().getDisplayMetrics().density);
        lines.setStyle(Paint.Style.STROKE);
        oval = new Paint(Paint.ANTI_ALIAS_FLAG);
        oval.setColor(0xFFFFFFFF);
        oval.setStrokeWidth(1.5f*getResources().getDisplayMetrics().density);
        oval.setStyle(Paint.Style.STROKE);
        filled = new Paint(Paint.ANTI_ALIAS_FLAG);
        filled.setColor(0xFFFFFFFF);
        filled.setStyle(Paint.Style.FILL_AND_STROKE);
        text_line = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        text_line.setColor(0xFFFFFFFF);
        text_line.setStyle(Paint.Style.FILL_AND_STROKE);
        // Text size is 18 sp converted to pixels; textSkip, the step between lines, is 10% larger.
        textHeight = 18*getResources().getDisplayMetrics().scaledDensity;
        textSkip = textHeight*1.1f;
        text_line.setTextSize(textHeight);
        text_line.setTextAlign(Paint.Align.CENTER);
        text_line.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.TypefaceName.tf_regular));

        // Dot radius is 5 dp, corner radius 6 dp and padding 8 dp, each truncated to whole pixels.
        circleRadius = (int)(5.f*getResources().getDisplayMetrics().density);
        cornerRadius = (int)(6.f*getResources().getDisplayMetrics().density);
        padding = (int)(8.f*getResources().getDisplayMetrics().density);
    }

    /**
     * Marks each entry as shown and computes its layout, then restarts the clock and enters state
     * 2, so the phase times count from the end of the fade-in.
     */
    private void initAnim()
    {
        for (HintEntity e : entry) {
            wasShowed(e.getKey());
            e.calc();
        }
        startAnimation = System.currentTimeMillis();
        state = 2;
    }

    /**
     * Each animated state draws one frame and posts the next invalidate. State 3 posts none, so
     * the last frame stays until a tap or some other invalidation.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        float anim;
        int w = getWidth(), h = getHeight();

        if (state == 0) { // Show hint menu start
            anim = System.currentTimeMillis() - startAnimation;
            anim /= 1000.f;
            int alpha = bg_color_alpha;
            // Example: 0.2 s into the fade-in, alpha is 0.2 * 110 / 0.4 = 55.
            if (state == 0 && anim < FADE_IN_SECONDS)
                alpha = (int)((anim*alpha)/FADE_IN_SECONDS);
            bg_color.setAlpha(alpha);
            canvas.drawRect(0, 0, w, h, bg_color);
            if (anim <= FADE_IN_SECONDS)
                postInvalidateDelayed(30);
            else {
                // When the fade-in ends, the entries are laid out and state 2 begins.
                initAnim();
                postInvalidateDelayed(5);
            }
            return;
        }
        else if (state == 1)
            initAnim();
        if (state == 2) { // Animation start
            anim = System.currentTimeMillis() - startAnimation;
            anim /= 1000.f;

            float subAnim, anim_alpha;
            bg_color.setAlpha(bg_color_alpha);
            lines.setAlpha(255);

            filled.setAlpha(255);
            text_line.setAlpha(255);
            oval_color.setAlpha(200);

            // The phase factors are negative before their phase starts, but nothing that uses them
            // is drawn until that phase's start time.
            if (anim < BUBBLE_START_SECONDS)
                subAnim = (anim - LINE_START_SECONDS) / (BUBBLE_START_SECONDS - LINE_START_SECONDS);
            else
                subAnim = 1.f;
            if (anim < TEXT_START_SECONDS)
                anim_alpha = (anim - BUBBLE_START_SECONDS) / (TEXT_START_SECONDS - BUBBLE_START_SECONDS);
            else
                anim_alpha = 1.f;
            // Example: at 1.4 s, text alpha is (1.4 - 1.2) * 255 / 0.4, which truncates to 127.
            int alpha = anim < HOLD_END_SECONDS
                    ? (int)((anim - TEXT_START_SECONDS)*255/(HOLD_END_SECONDS - TEXT_START_SECONDS)) : 255;
            text_line.setAlpha(alpha);
            oval.setAlpha(alpha);

            canvas.drawRect(0, 0, w, h, bg_color);
            for (HintEntity e : entry) {
                if (anim >= LINE_START_SECONDS)
                    e.drawAnimLine(canvas, subAnim);
                if (anim >= BUBBLE_START_SECONDS)
                    e.drawAnimBubble(canvas, anim_alpha);
                if (anim >= TEXT_START_SECONDS)
                    e.drawText(canvas);
            }
            // After 1.6 s the state moves to 3 and the frame just drawn stays on screen.
            if (anim <= HOLD_END_SECONDS)
                postInvalidateDelayed(30);
            else {
                state = 3;
                return;
            }
        }
        if (state == 3) { // Holding animation end state
            bg_color.setAlpha(bg_color_alpha);

            oval.setAlpha(255);
            lines.setAlpha(255);
            filled.setAlpha(255);
            text_line.setAlpha(255);
            oval_color.setAlpha(200);

            canvas.drawRect(0, 0, w, h, bg_color);
            for (HintEntity e : entry)
                e.drawAll(canvas);
        }
        if (state == 4 || state == 5) { // Close animation start
            anim = System.currentTimeMillis() - startAnimation;
            anim /= 1000.f;

            bg_color.setAlpha(bg_color_alpha);

            canvas.drawRect(0, 0, w, h, bg_color);

            // The background keeps its full dim alpha while the callouts fade; for example, 0.15 s
            // in, alpha is 255 * 0.15 / 0.3, which truncates to 127.
            int alpha = anim < FADE_OUT_SECONDS ?
                    (int)((255*(FADE_OUT_SECONDS - anim))/FADE_OUT_SECONDS) : 0;
            lines.setAlpha(alpha);
            filled.setAlpha(alpha);
            text_line.setAlpha(alpha);
            oval_color.setAlpha(alpha);

            for (HintEntity e : entry)
                e.drawAll(canvas);
            if (anim > FADE_OUT_SECONDS) {
                state = state == 4 ? 1 : 6; // 4 replays the animation, 5 hides the view
                startAnimation = System.currentTimeMillis();
            }
            postInvalidateDelayed(50);
        }
        if (state == 6) { // Hide hint menu start
            anim = System.currentTimeMillis() - startAnimation;
            anim /= 1000.f;
            // Background alpha falls from 110 to 0 over 0.3 s; after that the view is hidden and
            // the state returns to -1.
            int alpha = anim < BACKGROUND_FADE_OUT_SECONDS ?
                    (int)((bg_color_alpha*(BACKGROUND_FADE_OUT_SECONDS - anim))/BACKGROUND_FADE_OUT_SECONDS) : 0;
            bg_color.setAlpha(alpha);
            canvas.drawRect(0, 0, w, h, bg_color);
            postInvalidateDelayed(50);
            if (anim > BACKGROUND_FADE_OUT_SECONDS) {
                setVisibility(View.GONE);
                state = -1;
            }
        }
    }
}
