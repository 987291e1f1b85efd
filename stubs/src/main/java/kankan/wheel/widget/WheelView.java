/*
 * Keeps the current index and three text rows showing it and its neighbours; setting the adapter,
 * setCurrentItem and drags all clamp the index and redraw through showItems.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Stand-in for android-wheel's WheelView (not served here): a column showing the current item of
 * its adapter between the previous and the next one; a vertical drag scrolls item by item, and
 * each change of the current item is told to the changing listeners.
 */
public class WheelView extends LinearLayout {
    private final TextView[] rows = new TextView[3];
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new TextView(context);
            rows[i].setGravity(Gravity.CENTER);
            rows[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            rows[i].setAlpha(i == 1 ? 1f : 0.4f);
            addView(rows[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        rows[1].setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        showItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (itemsCount() == 0) return;
        // An out-of-range index is clamped to the nearest end here, while the library leaves the
        // current item unchanged when the wheel is not cyclic.
        index = Math.max(0, Math.min(index, itemsCount() - 1));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        showItems();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void showItems() {
        for (int i = 0; i < rows.length; i++) {
            int index = currentItem - 1 + i;
            rows[i].setText(index >= 0 && index < itemsCount() ? viewAdapter.getItemText(index) : "");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int step = Math.max(1, rows[1].getHeight());
                int items = (int) ((lastY - event.getY()) / step);
                if (items != 0) {
                    lastY -= items * step;
                    setCurrentItem(currentItem + items);
                }
                return true;
            default:
                return true;
        }
    }
}
