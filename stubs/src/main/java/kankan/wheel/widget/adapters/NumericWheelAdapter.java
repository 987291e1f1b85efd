package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * Stand-in for android-wheel's NumericWheelAdapter (not served here): the numbers from min to
 * max.
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Any index is formatted here; android-wheel gives null outside the range.
        return Integer.toString(minValue + index);
    }
}
