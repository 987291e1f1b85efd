package kankan.wheel.widget.adapters;

/**
 * Stand-in for android-wheel's WheelViewAdapter (not served here): the items a WheelView scrolls
 * through, as text.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
