/*
 * Represents a trip activity tied to a dream id, with its image, name, split name parts, start
 * time in milliseconds and dream locations. One way to build it is the JSON constructor, which
 * turns the server's start time from seconds into milliseconds. The other is a set of static
 * from() factories that convert other dream-like objects. Each factory wraps one image string as
 * the feature, normal and thumb resources and as the source, and sets start time 0. The factories
 * leave activityId at 0 and dreamLocations null. The fields are protected so
 * TripActivityEditEntity can read them directly.
 */
package com.melrorel.entities;

import com.melrorel.presentation.model.dream.DreamListModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripActivityEntity implements Serializable {

    private static final long serialVersionUID = -69174933600919214L;
    protected int dreamId;
    protected int activityId;
    protected ImageEntity image;
    /**
     * The name fields default to "", so a new instance returns no null names unless a setter
     * stores one.
     */
    protected String name = "";

    protected String action_verb = "";
    protected String short_name = "";
    protected String main_loc_name = "";

    protected long startTime;

    protected ArrayList<DreamLocationsEntity> dreamLocations;


    public TripActivityEntity() {

    }

    public TripActivityEntity(JSONObject obj) {
        this.setImage(new ImageEntity(obj.optJSONObject("image")));
        this.setDreamId(obj.optInt("dream_id"));
        this.setActivityId(obj.optInt("activity_id"));
        this.setName(obj.optString("name"));
        // isNull is true both for a missing key and for a JSON null, and either case stores -2. An
        // unparseable value would fall to the else branch, where optLong gives 0.
        if (obj.isNull("start_time")) {
            this.setStartTime(-2);
        } else {
            // Converts seconds to milliseconds; for example, 1500000000 becomes 1500000000000.
            this.setStartTime(obj.optLong("start_time") * 1000);
        }

        // Without a "partial_name" object the three name parts stay "", and any key missing inside
        // it also gives "".
        JSONObject nameObj = obj.optJSONObject("partial_name");
        if (nameObj != null) {
            this.setAction_verb(nameObj.optString("action_verb"));
            this.setShort_name(nameObj.optString("short_name"));
            this.setMain_loc_name(nameObj.optString("main_loc_name"));
        }

        if (obj.has("dream_locations")) {
            JSONArray jarray = obj.optJSONArray("dream_locations");
            for (int k = 0; k < jarray.length(); k++) {
                // Each entry is parsed on its own, so a bad entry is logged and skipped while the
                // rest are kept in their original order.
                try {
                    DreamLocationsEntity loc = new DreamLocationsEntity(jarray.getJSONObject(k));
                    this.addDreamLocation(loc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The source's id becomes dreamId, and its single image string fills all four image slots.
     */
    public static TripActivityEntity from(TripDreamLocationEntity entity) {
        TripActivityEntity result = new TripActivityEntity();
        result.setDreamId(entity.getId());

        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFeature(new ResourceEntity(entity.getImage()));
        imageEntity.setNormal(new ResourceEntity(entity.getImage()));
        imageEntity.setThumbs(new ResourceEntity(entity.getImage()));
        imageEntity.setSource(entity.getImage());

        result.setImage(imageEntity);

        result.setName(entity.getName());

        result.setAction_verb(entity.getActionVerb());
        result.setShort_name(entity.getShortName());
        result.setMain_loc_name(entity.getMainLocName());
        result.setStartTime(0);

        return result;

    }

    public static TripActivityEntity from(DreamEntity entity) {
        TripActivityEntity result = new TripActivityEntity();
        result.setDreamId(entity.getId());

        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFeature(new ResourceEntity(entity.getImage()));
        imageEntity.setNormal(new ResourceEntity(entity.getImage()));
        imageEntity.setThumbs(new ResourceEntity(entity.getImage()));
        imageEntity.setSource(entity.getImage());

        result.setImage(imageEntity);

        result.setName(entity.getName());

        result.setAction_verb(entity.getPartial_action_verb());
        result.setShort_name(entity.getPartial_short_name());
        result.setMain_loc_name(entity.getPartial_main_loc_name());
        result.setStartTime(0);

        return result;

    }

    public static TripActivityEntity from(DreamListModel entity) {
        TripActivityEntity result = new TripActivityEntity();
        result.setDreamId(entity.getId());

        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFeature(new ResourceEntity(entity.getImage()));
        imageEntity.setNormal(new ResourceEntity(entity.getImage()));
        imageEntity.setThumbs(new ResourceEntity(entity.getImage()));
        imageEntity.setSource(entity.getImage());

        result.setImage(imageEntity);

        // For this source the title becomes the name, and getName fills both the short name and
        // the main location name.
        result.setName(entity.getTitle());

        result.setAction_verb(entity.getActionVerb());
        result.setShort_name(entity.getName());
        result.setMain_loc_name(entity.getName());
        result.setStartTime(0);

        return result;

    }

    public static TripActivityEntity from(ThingsToDo ttd) {

        TripActivityEntity result = new TripActivityEntity();
        // The things-to-do id is stored as the dream id.
        result.setDreamId(ttd.getId());

        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFeature(new ResourceEntity(ttd.getImage()));
        imageEntity.setNormal(new ResourceEntity(ttd.getImage()));
        imageEntity.setThumbs(new ResourceEntity(ttd.getImage()));
        imageEntity.setSource(ttd.getImage());

        result.setImage(imageEntity);

        result.setName(ttd.getName());

        result.setAction_verb(ttd.getPartial_action_verb());
        result.setShort_name(ttd.getPartial_short_name());
        result.setMain_loc_name(ttd.getPartial_main_loc_name());
        result.setStartTime(0);

        return result;

    }

    public int getDreamId() {
        return dreamId;
    }

    public void setDreamId(int dreamId) {
        this.dreamId = dreamId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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


    public String getMain_loc_name() {
        return main_loc_name;
    }


    public void setMain_loc_name(String main_loc_name) {
        this.main_loc_name = main_loc_name;
    }


    public long getStartTime() {
        return startTime;
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public ArrayList<DreamLocationsEntity> getDreamLocations() {
        return dreamLocations;
    }


    public void setDreamLocations(ArrayList<DreamLocationsEntity> dreamLocations) {
        this.dreamLocations = dreamLocations;
    }

    /**
     * Creates the list on the first add, so getDreamLocations returns null until at least one
     * location has been added or set.
     */
    public void addDreamLocation(DreamLocationsEntity loc) {
        if (dreamLocations == null) {
            dreamLocations = new ArrayList<DreamLocationsEntity>();
        }
        dreamLocations.add(loc);
    }

    @Override
    public String toString() {
        // The text leaves out the name parts, start time and locations.
        return "TripActivityEntity [dreamId=" + dreamId + ", activityId="
                + activityId + ", image=" + image + ", name=" + name + "]";
    }


    /**
     * Holds one dream location's id, coordinates and name, read from a JSON object or filled in
     * through setters.
     */
    public static class DreamLocationsEntity implements Serializable {
        private int id;
        private double lat;
        private double lon;
        private String name;

        public DreamLocationsEntity() {

        }

        public DreamLocationsEntity(JSONObject obj) {
            this.setId(obj.optInt("id"));
            // optDouble gives NaN for a missing or non-numeric value, so a missing coordinate
            // shows up as NaN rather than 0.
            this.setLat(obj.optDouble("lat"));
            this.setLon(obj.optDouble("lon"));
            this.setName(obj.optString("name"));
        }


        public int getId() {
            return id;
        }


        public void setId(int id) {
            this.id = id;
        }


        public double getLat() {
            return lat;
        }


        public void setLat(double lat) {
            this.lat = lat;
        }


        public double getLon() {
            return lon;
        }


        public void setLon(double lon) {
            this.lon = lon;
        }


        public String getName() {
            return name;
        }


        public void setName(String name) {
            this.name = name;
        }

    }
}
