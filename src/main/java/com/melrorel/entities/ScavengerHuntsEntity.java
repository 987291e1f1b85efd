/*
 * Parses a scavenger hunt JSON tree into nested objects. The hunt holds its run periods and its
 * stops, each stop holds hints, and a hint may point to an item with beacons. Two shared static
 * helpers turn an image object into its feature URL and a JSON array into its object entries, and
 * both the hunt and its nested types use them. getCurrentDate compares the stored periods with the
 * clock to choose the one that applies now.
 */
package com.melrorel.entities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A scavenger hunt: its intro, image, password, status ("not_started", "in_progress",
 * "completed"), the periods it runs in (epoch ms) and its stops, each with hints to find it and
 * the proof asked for it ("location", "geo_location", "photo", "text", ...).
 */
public class ScavengerHuntsEntity implements Serializable {
    private static final long serialVersionUID = 4302717012690405874L;
    private final int id;
    private final String name;
    private final String intro;
    private final String image;
    private final String password;
    private final String status;
    private final boolean has_leaderboard;
    private final ArrayList<DateEntity> dates = new ArrayList<>();
    private final ArrayList<StopEntity> stops = new ArrayList<>();

    public ScavengerHuntsEntity(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        // Intro defaults to an empty string and status to "not_started", so neither is null. Name
        // and password can be null.
        intro = json.optString("intro", "");
        image = imageUrl(json);
        password = json.optString("password", null);
        status = json.optString("status", "not_started");
        has_leaderboard = json.optBoolean("has_leaderboard");
        // The objects helper skips entries that are not objects and keeps array order.
        // getCurrentDate relies on that order for its final fallback.
        for (JSONObject item : objects(json, "dates")) dates.add(new DateEntity(item));
        for (JSONObject item : objects(json, "stops")) stops.add(new StopEntity(item));
    }

    /**
     * Null when the image has no feature resource, following urlOf.
     */
    private static String imageUrl(JSONObject json) {
        return ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
    }

    /**
     * Builds a new list, which is empty when the key is missing or does not hold an array.
     */
    private static ArrayList<JSONObject> objects(JSONObject json, String key) {
        ArrayList<JSONObject> items = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) items.add(array.optJSONObject(i));
        }
        return items;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getImage() {
        return image;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public boolean hasLeaderboard() {
        return has_leaderboard;
    }

    public ArrayList<StopEntity> getStops() {
        return stops;
    }

    /**
     * The period running now, else the next one to come, else the last; null without periods.
     */
    public DateEntity getCurrentDate() {
        // Both ends of a period are inclusive. Example with periods A 100–200, B 300–400 and C
        // 500–600 ms: at 150, A is returned at once. At 250 none is running, so B, the earliest
        // future start, is returned. At 700 there is neither, so C is returned as the last in
        // array order, which need not be the latest in time.
        long now = System.currentTimeMillis();
        DateEntity next = null;
        for (DateEntity date : dates) {
            if (date.start_date <= now && now <= date.end_date) return date;
            // Keeps the smallest future start, so a later period listed earlier does not win.
            if (date.start_date > now && (next == null || date.start_date < next.start_date)) next = date;
        }
        if (next != null) return next;
        return dates.isEmpty() ? null : dates.get(dates.size() - 1);
    }

    public static class DateEntity implements Serializable {
        private static final long serialVersionUID = -6262785380396101232L;
        private final long start_date;
        private final long end_date;

        public DateEntity(JSONObject json) {
            // The JSON gives seconds, and multiplying by 1000 yields the epoch milliseconds that
            // getCurrentDate compares with currentTimeMillis. A missing key gives 0.
            start_date = json.optLong("start_date") * 1000L;
            end_date = json.optLong("end_date") * 1000L;
        }

        public long getStart_date() {
            return start_date;
        }

        public long getEnd_date() {
            return end_date;
        }
    }

    public static class StopEntity implements Serializable {
        private static final long serialVersionUID = 8025826440152964339L;
        private final int id;
        private final String name;
        private final String proof;
        private final double geo_radius;
        private final ArrayList<HintEntity> hints = new ArrayList<>();

        public StopEntity(JSONObject json) {
            id = json.optInt("id");
            name = json.optString("name", null);
            proof = json.optString("proof", "");
            // Defaults to 0 when the key is absent.
            geo_radius = json.optDouble("geo_radius", 0);
            for (JSONObject item : objects(json, "hints")) hints.add(new HintEntity(item));
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProof() {
            return proof;
        }

        /**
         * In miles.
         */
        public double getGeo_radius() {
            return geo_radius;
        }

        public ArrayList<HintEntity> getHints() {
            return hints;
        }
    }

    public static class HintEntity implements Serializable {
        private static final long serialVersionUID = 1190462845932731082L;
        private final int id;
        private final String name;
        private final String description;
        private final int points;
        private final String user_photo_proof;
        private final String user_text_proof;
        private final ItemEntity item;

        public HintEntity(JSONObject json) {
            id = json.optInt("id");
            name = json.optString("name", null);
            description = json.optString("description", null);
            points = json.optInt("points");
            // isNull is true for both a missing key and a JSON null. Either case yields a Java
            // null here rather than whatever optString would return for a JSON null.
            user_photo_proof = json.isNull("user_photo_proof") ? null : json.optString("user_photo_proof", null);
            user_text_proof = json.isNull("user_text_proof") ? null : json.optString("user_text_proof", null);
            // Null when the hint has no item object.
            item = json.optJSONObject("item") != null ? new ItemEntity(json.optJSONObject("item")) : null;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getPoints() {
            return points;
        }

        public String getUser_photo_proof() {
            return user_photo_proof;
        }

        public String getUser_text_proof() {
            return user_text_proof;
        }

        public ItemEntity getItem() {
            return item;
        }
    }

    /**
     * What a hint leads to: its name, image, where it is and the beacons near it.
     */
    public static class ItemEntity implements Serializable {
        private static final long serialVersionUID = -2930207154046785624L;
        private final String name;
        private final String image;
        private final double lat;
        private final double lon;
        private final ArrayList<ScavengerHuntBeacon> beacons = new ArrayList<>();

        public ItemEntity(JSONObject json) {
            name = json.optString("name", null);
            image = imageUrl(json);
            // Each coordinate defaults to 0, so an item without a position reads as 0,0.
            lat = json.optDouble("lat", 0);
            lon = json.optDouble("lon", 0);
            for (JSONObject beacon : objects(json, "beacons")) beacons.add(new ScavengerHuntBeacon(beacon));
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public ArrayList<ScavengerHuntBeacon> getBeacons() {
            return beacons;
        }
    }

    public static class ScavengerHuntBeacon implements Serializable {
        private static final long serialVersionUID = 3364815690342128047L;
        private final String mac;

        public ScavengerHuntBeacon(JSONObject json) {
            // Null when the beacon has no mac key.
            mac = json.optString("mac", null);
        }

        public String getMac() {
            return mac;
        }
    }
}
