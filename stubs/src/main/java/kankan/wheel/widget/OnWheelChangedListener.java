package kankan.wheel.widget;

/**
 * Stand-in for android-wheel's OnWheelChangedListener (not served here): told when the wheel's
 * current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
