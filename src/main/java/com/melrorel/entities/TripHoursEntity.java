/*
 * Maps trip day indices to times in milliseconds, together with the trip's start date, using
 * EMPTY_HOUR for a day that has no time. It formats a time or a day label for display, and
 * hoursToWSAsJson turns the map into a JSON array with days numbered from 1 and times in seconds.
 */
package com.melrorel.entities;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripHoursEntity implements Serializable {

    /**
     * Both constructors create the map, and addHour and remove assume it is non-null.
     */
    HashMap<Integer, Long> hours;
    private long startDate;

    /**
     * getHour also returns this for days missing from the map. Any negative value is sent as a
     * null time.
     */
    public static final int EMPTY_HOUR = -2;

    public TripHoursEntity() {
        hours = new HashMap<>();
        startDate = 0;
    }
    public TripHoursEntity(int day, long timestamp, long startDate) {
        hours = new HashMap<>();
        hours.put(day, timestamp);
        this.startDate = startDate;
    }

    public long getHour(int day) {
        return (hours != null && hours.containsKey(day)) ? hours.get(day) : EMPTY_HOUR;
    }

    public void addHour(int day, long timestamp) {
        hours.put(day, timestamp);
    }

    /**
     * Keeps the key and stores EMPTY_HOUR, so a removed day still appears in hoursToWSAsJson.
     */
    public void remove(int day) {
        hours.put(day, (long)EMPTY_HOUR);
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Treats the value as milliseconds from UTC midnight in 12-hour format, so 34200000 gives
     * "09:30 AM". Missing days, negative days and EMPTY_HOUR give "N/A".
     */
    public String hourToString(int day) {
        if (hours.containsKey(day) && day >= 0 && hours.get(day) != EMPTY_HOUR) {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(hours.get(day));
        } else {
            return "N/A";
        }
    }

    /**
     * Adds day days to startDate in the default time zone and numbers from 1, so day 0 gives "Day
     * 1 (" plus the start date as "dd MMMM" + ")". It returns "" when the day is negative or the
     * start date is unset.
     */
    public String dayToString(int day) {
        if (day >= 0 && startDate > 0) {
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startDate);
            calendar.add(Calendar.DAY_OF_YEAR, day);

            return String.format(Locale.ENGLISH,"Day %d (%s)", day + 1, format.format(calendar.getTimeInMillis()));
        } else {
            return "";
        }
    }

    /**
     * Emits one object per key in HashMap order, which is not sorted. An entry that throws
     * JSONException is skipped.
     */
    public String hoursToWSAsJson(long dream_id) {
        JSONArray array = new JSONArray();

        for (int day : hours.keySet()) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("day", day + 1);

                // EMPTY_HOUR and other negative values become JSON null. Other values are divided
                // down to seconds.
                if (hours.get(day) < 0) {
                    obj.put("time", JSONObject.NULL);
                } else {
                    obj.put("time", hours.get(day) / 1000);
                }
                // A dream_id of 0 or less leaves the key out altogether.
                if (dream_id > 0) {
                    obj.put("dream_id", dream_id);
                }
                array.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }
}
