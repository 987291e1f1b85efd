/*
 * onCreate loads the dream by the id in its arguments, reading from the offline store when
 * offline. createContentView wraps the dream's opening hours in a HappyHourEntity and asks it for
 * each weekday's hours. It inflates one row per day into the placeholder and tints today's day
 * name with the first color.
 */
package com.melrorel.fragment.dream;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HappyHourEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.HoursFragmentBinding;
import com.melrorel.nationalparks.databinding.TripHoursRowBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Opening hours of a dream, one row per day of the week starting on Monday; a day without hours
 * reads "Closed".
 */
public class DreamHoursFragment extends BaseFragment {

    private DreamEntity dream;

    /**
     * The dream must not be null. Only its id goes into the arguments, so the screen reads the
     * stored copy rather than this object.
     */
    public static DreamHoursFragment newInstance(DreamEntity dream) {
        Bundle args = new Bundle();
        args.putInt("dream_id", dream.getId());
        DreamHoursFragment fragment = new DreamHoursFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int id = getArguments().getInt("dream_id");
            dream = OfflineUtils.isOffline(getContext())
                    ? RealmManager.getSingleOfflineObject(id, DreamEntity.class)
                    : RealmManager.getSingleObject(id, DreamEntity.class);
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.opening_hours);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HoursFragmentBinding binding = HoursFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "dream.hours.screen");
        HappyHourEntity hours = new HappyHourEntity();
        // Without a dream or detailed fields, the entity stays empty but is still asked for every
        // day.
        if (dream != null && dream.getDetailed_fields() != null)
            hours.setDays_of_week(dream.getDetailed_fields().getOpening_hours());
        // getWeekdays is indexed by the Calendar day constants, Sunday 1 to Saturday 7; index 0 is
        // an empty string.
        String[] days = new DateFormatSymbols().getWeekdays();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < 7; i++) {
            // Maps i from 0 to 6 onto Monday through Sunday in Calendar numbering, where MONDAY is
            // 2. i=0 gives (2+0-1)%7+1=2, i=5 gives 7 (Saturday), and i=6 gives 7%7+1=1 (Sunday).
            int day = (Calendar.MONDAY + i - 1) % 7 + 1;
            TripHoursRowBinding row = TripHoursRowBinding.inflate(inflater, binding.placeholder, false);
            String time = hours.getHoursForDay(day);
            row.day.setText(days[day]);
            row.time.setText(TextUtils.isEmpty(time) ? getString(R.string.closed) : time);
            row.clearTime.setVisibility(View.GONE);
            // Comparing against today's Calendar day highlights the current day, wherever it falls
            // in the Monday-first list.
            if (day == today)
                row.day.setTextColor(getFirstColor());
            binding.placeholder.addView(row.getRoot());
        }
        return binding.getRoot();
    }
}
