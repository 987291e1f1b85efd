/*
 * onCreate fixes the data once: a serialized list from the arguments, or one built from every
 * stored dream whose detailed fields carry happy hours. createContentView builds seven equal-width
 * radio tabs, Sunday to Saturday, each tagged with its Calendar day number. A tab change stores
 * that day in selectedDay and rebuilds the list. showDay keeps the entries with hours on
 * selectedDay and sets a new RowsAdapter, which reads the same hours for each row's time. Rows
 * look the place up again to show its distance from the last known position.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HappyHourEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.nationalparks.databinding.HappyHourFragmentBinding;
import com.melrorel.nationalparks.databinding.HhListItemRowBinding;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Happy hours, one tab per day of the week (today first selected). The list comes from the
 * arguments (a dream page passes its own entry) or, from the menu, from the stored dreams that
 * have happy hours. Only places with hours on the chosen day are listed; a tap opens the place
 * unless the page was opened from that place.
 */
public class HappyHoursFragment extends BaseFragment {

    private ArrayList<HappyHourEntity> happyHours;
    /**
     * True when opened from a place's own page; it turns off row taps so that page is not opened
     * on top of itself.
     */
    private boolean fromDream = false;
    /**
     * Calendar numbering, 1 for Sunday to 7 for Saturday, matching the tab tags. As a field it
     * keeps the chosen day when the view is rebuilt.
     */
    private int selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    private HappyHourFragmentBinding binding;

    public static HappyHoursFragment newInstance(ArrayList<HappyHourEntity> happyHours) {
        return newInstance(happyHours, false);
    }

    public static HappyHoursFragment newInstance(ArrayList<HappyHourEntity> happyHours, boolean fromDream) {
        Bundle args = new Bundle();
        // A null list is left out of the bundle, which makes onCreate fall back to the stored
        // dreams.
        if (happyHours != null)
            args.putSerializable("happy_hours", happyHours);
        args.putBoolean("from_dream", fromDream);
        HappyHoursFragment fragment = new HappyHoursFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            happyHours = (ArrayList<HappyHourEntity>) getArguments().getSerializable("happy_hours");
            fromDream = getArguments().getBoolean("from_dream", false);
        }
        // After this happyHours is never null, which showDay relies on.
        if (happyHours == null)
            happyHours = fromStoredDreams();
    }

    private ArrayList<HappyHourEntity> fromStoredDreams() {
        ArrayList<HappyHourEntity> result = new ArrayList<>();
        boolean offline = OfflineUtils.isOffline(getContext());
        // The offline flag picks which store is read. Only dreams with detailed fields and a
        // happy-hours value become entries.
        for (DreamEntity dream : offline ? RealmManager.getOfflineRealmListAllObject(DreamEntity.class) : RealmManager.getRealmListAllObject(DreamEntity.class)) {
            if (dream.getDetailed_fields() == null || dream.getDetailed_fields().getHappy_hours() == null)
                continue;
            // Each entry copies the dream's id, images, verb, short name and flags, with the
            // happy-hours value as its days of week.
            HappyHourEntity happyHour = new HappyHourEntity();
            happyHour.setId(dream.getId());
            happyHour.setFeature(dream.getImage(getContext()));
            happyHour.setThumb(dream.getThumb());
            happyHour.setAction_verb(dream.getPartial_action_verb());
            happyHour.setShort_name(dream.getPartial_short_name());
            happyHour.setSponsored(dream.isSponsored());
            happyHour.setLimited_features(dream.isLimitedFeatures());
            happyHour.setDays_of_week(dream.getDetailed_fields().getHappy_hours());
            result.add(happyHour);
        }
        return result;
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.menu_happy_hours);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HappyHourFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "happy.hours.screen");
        // getShortWeekdays is indexed by the Calendar day constants, so days[day] is the locale's
        // name for the tab's day.
        String[] days = new DateFormatSymbols().getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            RadioButton tab = new RadioButton(getContext());
            // RadioGroup tracks the checked button by id, so each tab needs a unique one.
            tab.setId(View.generateViewId());
            tab.setTag(day);
            tab.setText(days[day]);
            tab.setButtonDrawable(null);
            tab.setGravity(android.view.Gravity.CENTER);
            // Width 0 with weight 1 splits the header evenly across the seven tabs.
            binding.hhHeader.addView(tab, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // The listener is set only after this loop, so checking the initial tab triggers no
            // showDay; the explicit call below draws the first list.
            if (day == selectedDay)
                tab.setChecked(true);
        }
        binding.hhHeader.setOnCheckedChangeListener((group, checkedId) -> {
            View tab = group.findViewById(checkedId);
            // The tag holds the Calendar day number, for example 4 for Wednesday.
            if (tab != null && tab.getTag() instanceof Integer) {
                selectedDay = (Integer) tab.getTag();
                showDay();
            }
        });
        binding.hhList.setLayoutManager(new LinearLayoutManager(getContext()));
        showDay();
        return binding.getRoot();
    }

    private void showDay() {
        ArrayList<HappyHourEntity> day = new ArrayList<>();
        for (HappyHourEntity happyHour : happyHours) {
            // An entry is listed when its hours text for the day is not empty; the same text is
            // shown as the row's time.
            if (!TextUtils.isEmpty(happyHour.getHoursForDay(selectedDay)))
                day.add(happyHour);
        }
        binding.hhList.setAdapter(new RowsAdapter(day));
        // The empty message shows when no place has hours that day.
        binding.hhNoHappyHours.setVisibility(day.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openDream(HappyHourEntity happyHour) {
        if (fromDream)
            return;
        // The limited page is used only when the entry is flagged and the companion config turns
        // the feature on. A missing companion falls back to the full page.
        if (happyHour.isLimited_features() && Companions.getCompanion() != null && Companions.getCompanion().isEnable_limited_feature())
            addPage(LimitedFeaturesDreamPageFragment.newInstance(happyHour.getId()));
        else
            addPage(NewDreamFragment.newInstance(happyHour.getId()));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private class RowsAdapter extends RecyclerView.Adapter<RowsAdapter.Holder> {
        private final ArrayList<HappyHourEntity> items;

        RowsAdapter(ArrayList<HappyHourEntity> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(HhListItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            HappyHourEntity item = items.get(position);
            HhListItemRowBinding row = holder.row;
            row.hhRowShortName.setText(item.getShort_name());
            row.hhRowText.setText(item.getAction_verb());
            row.hhRowTime.setText(item.getHoursForDay(selectedDay));
            // The thumbnail is preferred; the feature image is used when there is no thumbnail,
            // and the default image covers the rest.
            row.hhRowImage.setDefaultImage(R.drawable.noimage160).setScaleType(RESOURCE_RESIZE.CENTER_CROP)
                    .setImageUrl(!TextUtils.isEmpty(item.getThumb()) ? item.getThumb() : item.getFeature());
            row.hhRowDistance.setText(distance(item));
            row.getRoot().setOnClickListener(v -> openDream(item));
        }

        /**
         * Distance from the last known position to the place's first location, or empty.
         */
        private String distance(HappyHourEntity item) {
            // The dream is looked up again on each bind, from the offline store when offline,
            // since entries carry no locations.
            Location here = AppStateManager.INSTANCE.getLastLocation();
            DreamEntity dream = OfflineUtils.isOffline(getContext())
                    ? RealmManager.getSingleOfflineObject(item.getId(), DreamEntity.class)
                    : RealmManager.getSingleObject(item.getId(), DreamEntity.class);
            ArrayList<LocationRealmModel> locations = dream != null ? dream.getLocations(getContext()) : null;
            // No position, no stored dream or no locations gives an empty label.
            if (here == null || locations == null || locations.isEmpty())
                return "";
            boolean metric = DreamHelper.showMetric(getContext());
            // Value and unit come from separate helper calls with the same metric flag, joined by
            // a space.
            return DreamHelper.getDreamDistanceValue(locations.get(0), here, metric) + " " + DreamHelper.getDreamDistanceUnit(locations.get(0), here, metric);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the row binding so that binding a row reaches its views directly.
         */
        class Holder extends RecyclerView.ViewHolder {
            final HhListItemRowBinding row;

            Holder(HhListItemRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
