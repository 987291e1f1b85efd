/*
 * Draws a 3dp underline along the bottom of this radio group and, when a button is checked, swaps
 * text sizes between the newly checked button and the previously selected one before sliding the
 * underline to the checked button's left edge. A one-shot global layout listener makes the first
 * move once children have positions, and later moves happen when moveCircle or
 * moveCircleToPosition is called. One internal check listener forwards each check change to the
 * listener passed to setOnCheckedChangeListener and to the onLoginRadioButtonClick listener. The
 * text animation, TransAnimation and dispatchDraw share lastSelected, mLeft and mLeftDiff.
 */
package com.melrorel.component;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.utils.LLog;

public class LoginRadioGroup extends RadioGroup {
    private Paint mPaint;
    /**
     * -1 means not yet placed; the first dispatchDraw replaces it with 5dp in pixels.
     */
    private int mLeft = -1;
    private int mLeftDiff;
    private int mWidth;
    private int mWidthDiff;
    /**
     * Underline length in pixels, computed once in init and used for every button.
     */
    private float lWdith;
    private Rect mRect;
    /**
     * Updated only when the text animation ends, so during the animation and inside the check
     * callback it still names the previous button.
     */
    private int lastSelected =  R.id.sign_up;
    private OnCheckedChangeListener mUserOnCheckedChangeListener;
    private DisplayMetrics metrics;
    /**
     * 3dp converted with the system density, for example 6 px at density 2.
     */
    private int mLineHeight = (int) (3 * Resources.getSystem().getDisplayMetrics().density);
    private onLoginRadioButtonClick listener;
    private int bgColor;
    private int textColor;
    /**
     * Chooses the start values of the first text animation only.
     */
    boolean firsttime = true;


    public LoginRadioGroup(Context context) {
        super(context);
        init();
    }

    public LoginRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnLoginRadioButtonListener(onLoginRadioButtonClick _listener) {
        this.listener = _listener;
    }

    private void init() {
        bgColor = ContextCompat.getColor(getContext(), R.color.login_header_bg);
        textColor = ContextCompat.getColor(getContext(), R.color.login_text_underline);
        setWillNotDraw(false);
        metrics = getResources().getDisplayMetrics();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(textColor);
        Paint paint =  new Paint() ;
        paint.measureText(getResources().getString(R.string.sign_up));
        // Width of the sign-up string at the default Paint text size, multiplied by density and
        // then by 3.
        lWdith = paint.measureText(getResources().getString(R.string.sign_up));
        float density = getContext().getResources().getDisplayMetrics().density  ;
        lWdith = lWdith*density*3;
        mRect = new Rect();
        // The listener removes itself on the first layout pass, so moveCircle runs once, after
        // getLeft returns real positions.
        if(getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(getViewTreeObserver().isAlive()) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    moveCircle();
                }
            });
        }
        // Goes to super directly because the override below only stores the caller's listener; the
        // stored listener is called from here.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(mUserOnCheckedChangeListener != null) {
                    mUserOnCheckedChangeListener.onCheckedChanged(group, checkedId);
                }
                if(listener != null) {
                    // The old view comes from lastSelected, which still holds the previous id
                    // because it changes only at the end of the text animation.
                    listener.onLoginButtonClick(findViewById(lastSelected) , findViewById(getCheckedRadioButtonId()));
                }
            }
        });
    }

    /**
     * Only stores the listener; the internal listener set in init stays attached to the group and
     * calls this one.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mUserOnCheckedChangeListener = onCheckedChangeListener;
    }

    public void moveCircle() {
        int checkId = getCheckedRadioButtonId();
        moveCircleToPosition(checkId);
    }

    public void moveCircleToPosition(int id) {
        // -1 is RadioGroup's id for no checked button, so nothing animates.
        if (id == -1)
            return;
        View v1 = (RadioButton) findViewById(id);
        View v2 = (RadioButton) findViewById(lastSelected);
        if (v1 != null) {
           LLog.INSTANCE.e("left",v1.getLeft()+"");
            TextSizeAnimation(id);
        }
    }

    /**
     * Runs two 300 ms sp animations together, one ending at 15 and one ending at 35, and compares
     * current text sizes to decide which button shrinks and which grows. The first run starts both
     * from 25; later runs start from 35 and 15. When the set ends, the underline slide starts and
     * lastSelected becomes id.
     */
    private void TextSizeAnimation(final int id) {
        ValueAnimator anim,anim2 ;

        final RadioButton v1 = (RadioButton) findViewById(id);

        ValueAnimator valueAnimator = new ValueAnimator();
        ValueAnimator valueAnimator2 = new ValueAnimator();
        RadioButton v2 = (RadioButton) findViewById(lastSelected);
        float textText1 = v1.getTextSize()/ getResources().getDisplayMetrics().scaledDensity ;

        if(firsttime){
            anim = ValueAnimator.ofInt(25,15) ;
            anim2 = ValueAnimator.ofInt(25,35) ;
            firsttime = false;
        }
        else  {
            anim = ValueAnimator.ofInt(35,15) ;
            anim2 = ValueAnimator.ofInt(15,35) ;
        }

        anim.setDuration(300);
        anim2.setDuration(300);
        AnimatorSet setf = new AnimatorSet();
        setf.playTogether(anim,anim2);

        // 1 when the newly checked button currently has the bigger text
        final int smoller = v1.getTextSize() > v2.getTextSize()? 1:2;
        // With smoller == 1 the checked button shrinks to 15 and the previous one grows to 35;
        // otherwise the checked button grows to 35 and the previous one shrinks to 15, which also
        // happens when the sizes are equal.
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
             @Override
             public void onAnimationUpdate(ValueAnimator valueAnimator)
             {
                 int animatedValue = (int) valueAnimator.getAnimatedValue();
                 if(smoller == 1)
                 v1.setTextSize(TypedValue.COMPLEX_UNIT_SP,animatedValue);
                 else  {
                     v2.setTextSize(TypedValue.COMPLEX_UNIT_SP,animatedValue);

                 }
             }
         });
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                if(smoller == 1)
                    v2.setTextSize(TypedValue.COMPLEX_UNIT_SP,animatedValue);
                else {
                    v1.setTextSize(TypedValue.COMPLEX_UNIT_SP,animatedValue);

                }
            }
        });
        setf.start();
        setf.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }
            @Override
            public void onAnimationEnd(Animator animator) {
                LLog.INSTANCE.e("left",v1.getLeft()+"");

                // The slide starts from mLeft minus 5dp, so this diff lands it on v1's left edge:
                // mLeft 10 at density 2 gives a start of 0, and a button at left 300 gives a diff
                // of 300 and an end of 300.
                mLeftDiff = v1.getLeft() - (mLeft - (int) (5 * metrics.density));
                mWidthDiff =  getMeasuredHeight();
                animateCircle();
                lastSelected = id;

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The first draw places the underline 5dp from the left edge.
        if (mLeft == -1)
            mLeft = (int) (5 * metrics.density);

        // The rectangle runs along the bottom edge, mLineHeight pixels tall.
        mRect.top = getMeasuredHeight() - mLineHeight;
        mRect.bottom = getMeasuredHeight();
        mRect.left = mLeft;
        mRect.right = mLeft + (int)lWdith;
        canvas.drawRect(mRect, mPaint);
        // The underline is drawn before the children, so the buttons paint over it.
        super.dispatchDraw(canvas);

    }

    /**
     * Moves fields, not the view's matrix: start values are captured at construction, and each
     * frame writes mLeft and mWidth and invalidates so dispatchDraw repaints the underline;
     * Transformation t is left unchanged.
     */
    private class TransAnimation extends Animation {
        private int mStartLeft = mLeft - (int) (5 * metrics.density);
        private float mStartWidth = mWidth;

        public TransAnimation() {

        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear in interpolatedTime: with a start of 0 and a diff of 300, t = 0.5 gives 150
            // and t = 1 gives 300.
            mLeft = (int) (mStartLeft + mLeftDiff * interpolatedTime);
            mWidth = (int) (mStartWidth + mWidthDiff * interpolatedTime);
            invalidate();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Runs 300 ms on the group itself; only the fields written in applyTransformation change what
     * is drawn.
     */
    private void animateCircle() {
        Animation anim1 = new TransAnimation();
        anim1.setDuration(300);
        startAnimation(anim1);
    }

    /**
     * oldView is the button named by lastSelected when the check changed, and newView is the
     * checked button; findViewById yields null if either id is absent.
     */
    public interface onLoginRadioButtonClick {
        public void onLoginButtonClick(View oldView, View newView);
    }
}
