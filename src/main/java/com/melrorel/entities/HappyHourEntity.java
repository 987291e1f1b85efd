package com.melrorel.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A dream's happy hours (or opening hours) for the hours screens: the dream's names and images,
 * and per weekday (Sunday first) the hours as text, empty when there are none.
 */
public class HappyHourEntity implements Serializable {
    /**
     * Fixed, so serialized copies stay readable while the fields keep their shape.
     */
    private static final long serialVersionUID = 3071283660812957715L;
    private int id;
    private String feature;
    private String thumb;
    private String action_verb;
    private String short_name;
    private boolean sponsored;
    private boolean limited_features;
    /**
     * Starts empty, so getHoursForDay answers "" even before setDays_of_week runs.
     */
    private ArrayList<String> days_of_week = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAction_verb() {
        return action_verb;
    }

    public void setAction_verb(String action_verb) {
        this.action_verb = action_verb;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public boolean isLimited_features() {
        return limited_features;
    }

    public void setLimited_features(boolean limited_features) {
        this.limited_features = limited_features;
    }

    public void setDays_of_week(List<String> days_of_week) {
        // Copies the list, so later changes by the caller don't reach it; null gives an empty
        // list.
        this.days_of_week = days_of_week != null ? new ArrayList<>(days_of_week) : new ArrayList<>();
    }

    /**
     * The hours on a day given as a Calendar day of week (SUNDAY is 1), or "" when there are none.
     */
    public String getHoursForDay(int calendarDay) {
        // SUNDAY (1) maps to index 0 and SATURDAY (7) to 6; a day past the list's end, or a null
        // entry, gives "".
        int index = calendarDay - 1;
        return index >= 0 && index < days_of_week.size() && days_of_week.get(index) != null ? days_of_week.get(index) : "";
    }
}
