package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melrorel.nationalparks.databinding.DatePickerBinding;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

/**
 * Day, month and year wheels for picking a trip date. The years run from ten before to ten after
 * the current one; the day wheel always holds the days of the chosen month.
 */
public class DatePicker extends LinearLayout {
    /**
     * The year wheel holds 2 * YEAR_RANGE + 1 = 21 years. Item 0 is the current year minus 10 and
     * item 20 is the current year plus 10.
     */
    private static final int YEAR_RANGE = 10;
    private DatePickerBinding binding;
    private int firstYear;

    public DatePicker(Context context) {
        super(context);
        init();
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DatePickerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Fixed when the view is built, so a wheel item index plus firstYear always gives the
        // year.
        firstYear = Calendar.getInstance().get(Calendar.YEAR) - YEAR_RANGE;
        // getMonths can hold a 13th empty name for lunar calendars; only twelve are shown.
        String[] months = Arrays.copyOf(new DateFormatSymbols().getMonths(), 12);
        binding.month.setViewAdapter(new ArrayWheelAdapter<>(getContext(), months));
        binding.year.setViewAdapter(new NumericWheelAdapter(getContext(), firstYear, firstYear + 2 * YEAR_RANGE));
        OnWheelChangedListener updateDays = (wheel, oldValue, newValue) -> updateDays();
        binding.month.addChangingListener(updateDays);
        binding.year.addChangingListener(updateDays);
        // Runs after the listeners are attached. setSelectedDate fills the day wheel itself either
        // way.
        setSelectedDate(System.currentTimeMillis());
    }

    /**
     * A date outside the year range is shown at the nearest end of it.
     */
    public void setSelectedDate(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // The year is clamped to the wheel's range. With a current year Y, a date in Y - 30 shows
        // Y - 10 and one in Y + 15 shows Y + 10.
        int year = Math.max(firstYear, Math.min(firstYear + 2 * YEAR_RANGE, calendar.get(Calendar.YEAR)));
        binding.year.setCurrentItem(year - firstYear);
        binding.month.setCurrentItem(calendar.get(Calendar.MONTH));
        // The day wheel is rebuilt for the new month first, so it already holds that month's days
        // when the day is chosen.
        updateDays();
        binding.day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * Midnight, local time, at the start of the chosen day.
     */
    public long getSelectedTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes hours, minutes, seconds and milliseconds, so the result is local
        // midnight.
        calendar.clear();
        calendar.set(firstYear + binding.year.getCurrentItem(), binding.month.getCurrentItem(), binding.day.getCurrentItem() + 1);
        return calendar.getTimeInMillis();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 keeps a lenient Calendar from rolling into the next month before the month's
        // length is read.
        calendar.set(firstYear + binding.year.getCurrentItem(), binding.month.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The chosen day is kept, capped at the month's last day. The 31st, moved to a 28-day
        // February, becomes index 27, the 28th.
        int day = Math.min(binding.day.getCurrentItem(), days - 1);
        binding.day.setViewAdapter(new NumericWheelAdapter(getContext(), 1, days));
        binding.day.setCurrentItem(day);
    }
}
