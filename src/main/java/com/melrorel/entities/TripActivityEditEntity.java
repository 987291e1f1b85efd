/*
 * Adds editing state to a trip activity. That state is a list of candidate locations, each flagged
 * as added or not, a list of selected day indexes with no duplicates, and an array of per-position
 * selection flags. Helper methods filter out the added locations and turn days and location ids
 * into comma-separated text.
 */
package com.melrorel.entities;

import java.util.ArrayList;

public class TripActivityEditEntity extends TripActivityEntity {

    private static final long serialVersionUID = 8470724576821857018L;

    private ArrayList<DreamLocationEntity> locations;

    private ArrayList<Integer> days;

    /**
     * toggleStatus indexes this array directly, so it must be set and long enough before any
     * toggle.
     */
    private boolean[] selectedStatus;

    public ArrayList<DreamLocationEntity> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<DreamLocationEntity> locations) {
        this.locations = locations;
    }

    public ArrayList<Integer> getDays() {
        return days;
    }

    public void setDays(ArrayList<Integer> days) {
        this.days = days;
    }

    public boolean[] getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(boolean[] selectedStatus) {
        this.selectedStatus = selectedStatus;
    }


    @Override
    public String toString() {
        return "TripActivityEditEntity [locations=" + locations + ", days="
                + days + ", dreamId=" + dreamId + ", activityId=" + activityId
                + ", image=" + image + ", name=" + name + "]";
    }

    /**
     * Puts each added location's name on its own line, including a trailing newline. It returns ""
     * when there are no locations or none are added.
     */
    public String getAddedLocationNames() {
        StringBuilder sb = new StringBuilder();

        if (locations == null)
            return "";

        for (DreamLocationEntity l : locations) {
            if (l.isAdded()) {
                sb.append(l.getName()).append("\n");
            }
        }

        return sb.toString();
    }

    public ArrayList<DreamLocationEntity> getAddedLocations() {

        ArrayList<DreamLocationEntity> addedLocs = new ArrayList<>();

        if (locations == null)
            return addedLocs;


        for (DreamLocationEntity l : locations) {
            if (l.isAdded()) {
                addedLocs.add(l);
            }
        }

        return addedLocs;
    }

    /**
     * Creates the list on first use and ignores a day that is already present, which keeps each
     * day at most once.
     */
    public void addSelectedDay(int day) {
        if (days == null) {
            days = new ArrayList<Integer>();
            days.add(day);
        } else {
            if (!selectedDaysHasDay(day)) {
                days.add(day);
            }
        }

    }

    public void removeSelectedDay(int day) {
        if (days == null)
            return;

        for (int i = 0; i < days.size(); i++) {
            // The Integer is unboxed before the comparison, so this matches by value. Only the
            // first match is removed, which is enough when days were added through addSelectedDay.
            if (days.get(i) == day) {
                days.remove(i);
                break;
            }
        }
    }


    private boolean selectedDaysHasDay(int day) {
        for (int d : days) {
            if (d == day) {
                return true;
            }
        }
        return false;
    }

    public String daysToString() {
        StringBuilder sb = new StringBuilder();

        if (days == null || days.size() == 0)
            return "";

        for (int day : days) {
            // Each stored day is printed one higher, so [0, 2] becomes "1,3".
            sb.append(day + 1).append(",");
        }


        // Removes the trailing comma. The empty check above guarantees there is one to remove.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Includes every location's id, whether or not it is marked added.
     */
    public String locationIdsToString() {
        StringBuilder sb = new StringBuilder();

        if (locations == null || locations.size() == 0)
            return "";

        for (DreamLocationEntity e : locations) {
            sb.append(e.getId()).append(",");

        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public void toggleStatus(int position) {
        selectedStatus[position] = !selectedStatus[position];

    }

}
