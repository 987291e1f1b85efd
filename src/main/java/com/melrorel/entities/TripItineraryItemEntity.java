/*
 * Holds one day slot of a trip itinerary: an image, a dream flag, a day number, a list of
 * activities, a date in epoch milliseconds, extra days it also covers and an optional hours table.
 * It can be built empty, from explicit values, or from a JSON object whose "date" is given in
 * seconds. setDay moves any hour stored for the old day to the slot for the new day. For that move
 * to happen, setHoursEntity has to be called before setDay. firstDayToString reads the same table
 * to format the start time.
 */
package com.melrorel.entities;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripItineraryItemEntity implements Serializable {
    private static final long serialVersionUID = -6548618778500668192L;

    private ImageEntity image;
    private boolean hasDream;
    private int day;
    private ArrayList<TripActivityEntity> activities;
    private long date;
    /**
     * Defaults to 0, and none of the constructors sets it.
     */
    private int type = 0;
    private boolean hide;
    private TripHoursEntity hoursEntity;
    /**
     * Day numbers besides day that this item also covers, read by isInDays. It may stay null.
     */
    private ArrayList<Integer> additionalDays;

    public TripItineraryItemEntity() {

    }

    public TripItineraryItemEntity(ImageEntity image, boolean hasDream,
                                   int day, ArrayList<TripActivityEntity> activities, long date,
                                   ArrayList<Integer> additionalDays) {
        this.image = image;
        this.hasDream = hasDream;
        this.day = day;
        this.activities = activities;
        this.date = date;
        this.additionalDays = additionalDays;
    }

    /**
     * Missing keys fall back to the opt* defaults (0 or false). Since hoursEntity is still null
     * here, the setDay call moves no hour.
     */
    public TripItineraryItemEntity(JSONObject jsonObject) {
        setImage(new ImageEntity(jsonObject.optJSONObject("image")));
        setHasDream(jsonObject.optBoolean("has_dream"));
        setDay(jsonObject.optInt("day"));
        // Seconds are scaled to milliseconds, so 86400 becomes 86400000.
        setDate(jsonObject.optLong("date") * 1000);
        // activities stays null when the key is absent or JSON null. It becomes an empty list when
        // the value is not an array.
        if (jsonObject.has("activities") && !jsonObject.isNull("activities")) {
            ArrayList<TripActivityEntity> activities = new ArrayList<TripActivityEntity>();
            JSONArray activityArray = jsonObject.optJSONArray("activities");
            if (activityArray != null) {
                for (int i = 0; i < activityArray.length(); i++) {
                    // An element that is not an object is skipped instead of aborting the whole
                    // parse.
                    try {
                        JSONObject jsonActivity = activityArray.getJSONObject(i);
                        activities.add(new TripActivityEntity(jsonActivity));
                    } catch (JSONException ignore) {
                    }

                }
            }
            setActivities(activities);
        }
    }

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public boolean isHasDream() {
        return hasDream;
    }

    public void setHasDream(boolean hasDream) {
        this.hasDream = hasDream;
    }

    public int getDay() {
        return day;
    }

    /**
     * The hours table is indexed by day minus one. Moving from day 3 to day 5 removes the hour at
     * index 2 and re-adds it at index 4. A negative hour means no entry, so nothing is moved. The
     * old index comes from this.day, so the move must run before the field is overwritten.
     */
    public void setDay(int day) {
        if (hoursEntity != null) {
            long oldHour = hoursEntity.getHour(this.day - 1);
            if (oldHour >= 0) {
                hoursEntity.remove(this.day - 1);
                hoursEntity.addHour(day - 1, oldHour);
            }
        }
        this.day = day;
    }

    /**
     * Returns true when day equals the primary day or is listed in additionalDays. With a null
     * list, only the primary day matches.
     */
    public boolean isInDays(int day) {
        if (day == getDay())
            return true;
        else {
            return additionalDays != null && additionalDays.contains(day);
        }
    }

    public ArrayList<TripActivityEntity> getActivities() {
        return activities;
    }

    public void setActivities(ArrayList<TripActivityEntity> activities) {
        this.activities = activities;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public TripHoursEntity getHoursEntity() {
        return hoursEntity;
    }

    public void setHoursEntity(TripHoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }

    @Override
    public String toString() {
        return "TripItineraryItemEntity [image=" + image + ", hasDream="
                + hasDream + ", day=" + day + ", activities=" + activities
                + ", date=" + date + ", additionalDays=" + additionalDays + "]";
    }

    /**
     * Formats this day's stored hour, treated as milliseconds, in UTC so that the device zone does
     * not shift it: 34200000 gives "09:30 AM". A negative stored value yields "". hoursEntity must
     * be set first, otherwise the lookup throws.
     */
    public String firstDayToString(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
        SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(date);
        long firstTime = hoursEntity.getHour(day - 1);
        if(firstTime >= 0){
            return sdf2.format(firstTime);
        }
        return "";
    }

}
