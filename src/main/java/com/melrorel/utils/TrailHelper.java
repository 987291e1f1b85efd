package com.melrorel.utils;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.entities.realm.RealmIntObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stops of trails and treasure hunts: their order along a path, lookups and progress.
 */
public class TrailHelper {

    public static DreamEntity findDream(int dreamId, List<DreamEntity> dreams) {
        if (dreams == null) return null;
        for (DreamEntity dream : dreams) {
            if (dream != null && dream.getId() == dreamId) {
                return dream;
            }
        }
        return null;
    }

    /**
     * The path with the id; the first path when none has it; null without paths.
     */
    public static PathRealmModel getActivePath(long activePathId, List<PathRealmModel> paths) {
        if (paths == null || paths.isEmpty()) return null;
        for (PathRealmModel path : paths) {
            if (path != null && path.getId() == activePathId) {
                return path;
            }
        }
        // An unknown id falls back to the first path rather than to none.
        return paths.get(0);
    }

    /**
     * The dreams on the path, in the path's order. Without a path (or an empty one) the dreams are
     * returned in their own order. The map drawing does not change the order: its pins are
     * matched to the sorted stops afterwards (findPinByDreamId).
     */
    public static ArrayList<DreamEntity> sortDreams(List<DreamEntity> dreams, MapDrawingsEntity mapDrawing, PathRealmModel path) {
        if (dreams == null) return new ArrayList<>();
        if (path == null || path.getDreams() == null || path.getDreams().isEmpty()) {
            return new ArrayList<>(dreams);
        }
        ArrayList<DreamEntity> sorted = new ArrayList<>();
        // Path ids with no loaded dream are dropped, and so are loaded dreams that are not on the
        // path.
        for (RealmIntObject id : path.getDreams()) {
            DreamEntity dream = findDream(id.getObInt(), dreams);
            // A dream listed twice in the path appears once, at its first place.
            if (dream != null && !sorted.contains(dream)) {
                sorted.add(dream);
            }
        }
        return sorted;
    }

    /**
     * The loaded dreams of a path, put in the path's order for the detail pages.
     */
    public static ArrayList<DreamEntity> preperListForDetail(ArrayList<DreamEntity> dreams, PathRealmModel path) {
        return sortDreams(dreams, null, path);
    }

    /**
     * True when every stop has been hunted on this trail (and there is at least one stop).
     */
    public static boolean checkIfStopsAreDiscovered(List<DreamEntity> dreams, NewTrailRealmModel trail) {
        // An empty list counts as not discovered, so a trail without stops never shows as
        // complete.
        if (dreams == null || dreams.isEmpty() || trail == null) return false;
        for (DreamEntity dream : dreams) {
            if (!trail.isHuntedItem(dream.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The id of the first stop not yet discovered; -1 when all are.
     */
    public static int getFirstUnDiscoveredId(List<DreamEntity> dreams) {
        if (dreams != null) {
            for (DreamEntity dream : dreams) {
                if (!dream.isDiscovered()) {
                    return dream.getId();
                }
            }
        }
        return -1;
    }

    /**
     * The index of the next undiscovered stop after current; the list size when there is none
     * after it.
     */
    public static int findNextUndiscoveredDreamIndex(List<DreamEntity> dreams, int current) {
        // A null list gives 0, which matches its size of zero.
        if (dreams == null) return 0;
        // A current of -1 starts the search at the first stop.
        for (int i = Math.max(current + 1, 0); i < dreams.size(); i++) {
            if (!dreams.get(i).isDiscovered()) {
                return i;
            }
        }
        return dreams.size();
    }

    public static PinsForDrawMap findPinByDreamId(List<PinsForDrawMap> pins, int dreamId) {
        if (pins == null) return null;
        for (PinsForDrawMap pin : pins) {
            if (pin != null && pin.getDreamObject() != null && pin.getDreamObject().getDream_id() == dreamId) {
                return pin;
            }
        }
        return null;
    }

    /**
     * A range around the distance rather than the figure, so a hidden stop's spot is not given
     * away: "1 - 1.5 miles", "0.25 - 0.5 km", "less than 0.25 miles". The steps widen with the
     * distance (0.25 below 1, 0.5 below 5, 1 below 20, then 5).
     */
    public static String getDistanceBounds(double miles, double kilometers, boolean metric) {
        double value = metric ? kilometers : miles;
        String unit = metric ? "km" : "miles";
        if (value < 0.25) {
            return "less than 0.25 " + unit;
        }
        // For example, 3.7 miles gives step 0.5 and lower 3.5, so "3.5 - 4 miles". 23 km gives
        // step 5, so "20 - 25 km".
        double step = value < 1 ? 0.25 : value < 5 ? 0.5 : value < 20 ? 1 : 5;
        // A value exactly on a step opens the next range: 1 gives "1 - 1.5". Every step is an
        // exact binary fraction, so the sums carry no rounding noise.
        double lower = Math.floor(value / step) * step;
        return String.format(Locale.US, "%s - %s %s", plain(lower), plain(lower + step), unit);
    }

    private static String plain(double value) {
        // Formats through the decimal text, so 4.0 prints as "4" and 0.75 as "0.75". toPlainString
        // keeps 20 from printing as "2E+1".
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }
}
