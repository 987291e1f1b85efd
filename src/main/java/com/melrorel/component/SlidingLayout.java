package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.melrorel.bigisland.R;

/**
 * Holds the main menu (first child) under the app's content (last child). Opening slides the
 * content to the right and shrinks it, leaving OPENED_PADDING of it visible beside the menu; a tap
 * on that strip closes the menu again.
 */
public class SlidingLayout extends FrameLayout {

    public interface OnPanelStateListener {
        void onOpen();

        void onClose();
    }

    /**
     * In dp; the same gap MainMenu leaves on the right of its rows.
     */
    private static final float OPENED_PADDING = 88f;
    private static final int DURATION = 250;
    private boolean mOpen;
    private boolean mAlwaysClose;
    private OnPanelStateListener mListener;

    public SlidingLayout(Context context) {
        super(context);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setCoverVisible(false);
    }

    public void setOnPanelStateListener(OnPanelStateListener listener) {
        mListener = listener;
    }

    public boolean isOpen() {
        return mOpen;
    }

    /**
     * While set, open does nothing and the menu is closed at once.
     */
    public void shouldBeAlwaysClose(boolean alwaysClose) {
        mAlwaysClose = alwaysClose;
        if (alwaysClose) {
            close();
        }
    }

    /**
     * On an open menu this closes it, as MainActivity.onBackPressed expects.
     */
    public void open() {
        if (mOpen) {
            close();
            return;
        }
        View content = getContent();
        if (mAlwaysClose || content == null) {
            return;
        }
        mOpen = true;
        float padding = OPENED_PADDING * getResources().getDisplayMetrics().density;
        float scale = getHeight() > 0 ? (getHeight() - 2 * padding) / getHeight() : 1f;
        content.setPivotX(0);
        content.setPivotY(getHeight() / 2f);
        content.animate().translationX(getWidth() - padding).scaleX(scale).scaleY(scale).setDuration(DURATION).start();
        setCoverVisible(true);
        if (mListener != null) {
            mListener.onOpen();
        }
    }

    public void close() {
        View content = getContent();
        if (!mOpen || content == null) {
            return;
        }
        mOpen = false;
        content.animate().translationX(0).scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        setCoverVisible(false);
        if (mListener != null) {
            mListener.onClose();
        }
    }

    private View getContent() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    /**
     * The cover, when the layout has one, keeps taps off the content while it is pushed aside.
     */
    private void setCoverVisible(boolean visible) {
        View cover = findViewById(R.id.sliding_layout_cover);
        if (cover != null) {
            cover.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While open, every touch on the content strip is taken here and closes the menu.
        View content = getContent();
        return (mOpen && content != null && event.getX() >= content.getX()) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        if (mOpen && content != null && event.getX() >= content.getX()) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                close();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
