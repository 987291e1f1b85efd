package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.utils.RealmManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A drawn map (a building floor, a park plan): its image, level, the dream it belongs to and,
 * when it lies on the geographic map, its overlay corners.
 */
public class MapDrawingsEntity extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private String imageUrl;
    private int level;
    private int dreamId;
    private MapOverlayPoint mapOverlayPoint;

    /**
     * Realm needs this public no-argument constructor.
     */
    public MapDrawingsEntity() {
    }

    /**
     * A drawing of the online map list; stored at once, since the map screens look it up by id.
     */
    public MapDrawingsEntity(JSONObject json) {
        // The fields must be filled before the insert; the parsing constructor runs first, so the
        // stored record holds the parsed values.
        this(json, false, false);
        RealmManager.insertRecordinRealm(this);
    }

    /**
     * With big the retina image is used; the offline caller stores the drawing itself.
     */
    public MapDrawingsEntity(JSONObject json, boolean offline, boolean big) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        JSONObject image = json.optJSONObject("image");
        if (image != null)
            imageUrl = image.optString(big && image.has("retinaUrl") ? "retinaUrl" : "url", null);
        level = json.optInt("level");
        dreamId = json.optInt("dreamId");
        if (json.optJSONObject("mapOverlayPoint") != null)
            mapOverlayPoint = new MapOverlayPoint(json.optJSONObject("mapOverlayPoint"));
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

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The downloaded map image file, or null when the map was not downloaded for offline use.
     */
    public String getImage(Context context) {
        // Finds the offline record whose url equals imageUrl.
        OfflineImageObject file = imageUrl != null ? RealmManager.getSingleObjectForOffline("url", imageUrl, OfflineImageObject.class) : null;
        return file != null ? file.getFileUrl() : null;
    }

    public int getLevel() {
        return level;
    }

    public int getDreamId() {
        return dreamId;
    }

    public MapOverlayPoint getMapOverlayPoint() {
        return mapOverlayPoint;
    }
}
