/*
 * Parses a trail from JSON into a Realm record keyed by id and keeps the user's progress across
 * reloads. Both constructors run parse, which reads the content and then copies the progress
 * fields from the stored trail with the same id, so fetching a trail again does not reset the
 * tour. Each setter changes this copy first and then writes the same field to the stored record
 * through RealmUpdateManager.updateItem, passing a lambda that sets it. Stops are kept both as
 * parsed objects and as ids; getAssignedDreamObjects uses the objects and falls back to loading by
 * id.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.activity.MyApplication;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.entities.realm.PointRealmModel;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RealmUpdateManager;
import com.melrorel.utils.UpdatableRealmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A trail, tour or treasure hunt: its text, photos, type (1 trail to 6 trail with map) and premium
 * type, tags, its stops (dreams) and routes, its line and drawn maps, and the user's progress
 * (tour started, stop planned next, stops found, active route). A trail from a list is not fully
 * loaded (fullLoad false); its page loads the whole trail.
 */
public class NewTrailRealmModel extends RealmObject implements UpdatableRealmObject {
    @PrimaryKey
    private int id;
    /**
     * Set only by the offline constructor and setTbversion; 0 for trails parsed online.
     */
    private long tbversion;
    private String name;
    private String description;
    private String distance;
    private String photoUrl;
    private RealmList<ImageEntity> photosObjects = new RealmList<>();
    private int trail_type;
    private int premium_type;
    private int guide_type;
    private int dream_count;
    private RealmList<TagEntity> tagsList = new RealmList<>();
    private RealmList<PathRealmModel> paths = new RealmList<>();
    private int activePathId;
    private RealmList<PointRealmModel> points = new RealmList<>();
    private float mapZoom;
    private RealmList<MapDrawingsEntity> map_drawings = new RealmList<>();
    private RealmList<PinsForDrawMap> pinsArray = new RealmList<>();
    private RealmList<DreamEntity> assignedDreamObjects = new RealmList<>();
    /**
     * Ids of every stop entry, object or plain number, whereas assignedDreamObjects holds only the
     * entries sent as objects.
     */
    private RealmList<RealmIntObject> assignedDreams = new RealmList<>();
    private RealmList<RealmIntObject> huntedItem = new RealmList<>();
    /**
     * -1 stands for no planned stop; the empty constructor keeps it too.
     */
    private int planToVisit = -1;
    private boolean started_tour;
    private boolean discovered;
    /**
     * False only for trails built from a list entry; the page and offline constructors set it
     * true.
     */
    private boolean fullLoad;
    private boolean no_step_by_step_flag;

    public NewTrailRealmModel() {
    }

    /**
     * A trail as the trail list sends it (listItem) or as its page sends it.
     */
    public static NewTrailRealmModel getObject(JSONObject json, Context context, boolean listItem) {
        return new NewTrailRealmModel(json, context, listItem);
    }

    public NewTrailRealmModel(JSONObject json, Context context, boolean listItem) {
        // Online trails never ask for the retina photo.
        parse(json, context, false);
        fullLoad = !listItem;
    }

    /**
     * A trail of the companion's offline data; with highRes its photo is the retina size.
     */
    public NewTrailRealmModel(JSONObject json, Context context, long tbversion, boolean highRes, String companion) {
        parse(json, context, highRes);
        this.tbversion = tbversion;
        fullLoad = true;
    }

    private void parse(JSONObject json, Context context, boolean highRes) {
        id = json.optInt("id");
        // Name and distance fall back to an empty string, description and photo to null.
        name = json.optString("name", "");
        description = json.optString("description", null);
        distance = json.optString("distance", "");
        JSONObject photo = json.optJSONObject("image");
        if (photo != null)
            photoUrl = photo.optString(highRes && photo.has("retinaUrl") ? "retinaUrl" : "url", null);
        for (JSONObject item : objects(json, "photos")) photosObjects.add(new ImageEntity(item));
        trail_type = json.optInt("trail_type");
        premium_type = json.optInt("premium_type");
        guide_type = json.optInt("guide_type");
        for (JSONObject item : objects(json, "tags")) tagsList.add(new TagEntity(item));
        List<JSONObject> routes = objects(json, "paths");
        for (JSONObject route : routes) paths.add(new PathRealmModel(route, route.optJSONArray("dreams"), false, true));
        // May be replaced below by a non-zero active route saved on the stored trail.
        activePathId = json.optInt("active_path_id");
        for (JSONObject item : objects(json, "points")) points.add(new PointRealmModel(item));
        mapZoom = (float) json.optDouble("map_zoom", 0);
        for (JSONObject item : objects(json, "map_drawings")) map_drawings.add(new MapDrawingsEntity(item, false, highRes));
        List<JSONObject> pins = objects(json, "pins");
        // The index passed is the pin's place among the object entries only, since objects drops
        // the others.
        for (int i = 0; i < pins.size(); i++) pinsArray.add(new PinsForDrawMap(pins.get(i), false, context, i));
        JSONArray dreams = json.optJSONArray("dreams");
        for (int i = 0; dreams != null && i < dreams.length(); i++) {
            JSONObject dream = dreams.optJSONObject(i);
            if (dream != null) assignedDreamObjects.add(new DreamEntity(dream, context));
            // An object entry adds both the dream and its id, a plain number only the id, e.g.
            // [{"id":5}, 7] gives objects [dream 5] and ids [5, 7]; any other entry is stored as
            // id 0.
            assignedDreams.add(new RealmIntObject(dream != null ? dream.optInt("id") : dreams.optInt(i)));
        }
        // Without "dream_count" the number of stop ids counts, e.g. three entries give 3.
        dream_count = json.optInt("dream_count", assignedDreams.size());
        no_step_by_step_flag = json.optBoolean("no_step_by_step_flag");
        // A trail not stored yet keeps its defaults: nothing planned (-1), tour not started, not
        // discovered, no stops found.
        NewTrailRealmModel stored = RealmManager.getSingleObject(id, NewTrailRealmModel.class);
        if (stored != null) {
            planToVisit = stored.planToVisit;
            started_tour = stored.started_tour;
            discovered = stored.discovered;
            huntedItem = stored.huntedItem;
            // A stored 0 means no route was chosen, so the response's value stays; e.g. stored 4
            // and response 12 give 4, stored 0 and response 12 give 12.
            if (stored.activePathId != 0) activePathId = stored.activePathId;
        }
    }

    /**
     * Returns the object entries of the array in order, and an empty list, never null, when the
     * key is missing.
     */
    private static List<JSONObject> objects(JSONObject json, String key) {
        List<JSONObject> items = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) items.add(array.optJSONObject(i));
        }
        return items;
    }

    public int getId() {
        return id;
    }

    public void setTbversion(long tbversion) {
        this.tbversion = tbversion;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Offline, the downloaded photo file when there is one; otherwise the photo URL.
     */
    public String getPhotoUrl(Context context) {
        // Online the URL is returned even when a downloaded file exists.
        if (photoUrl != null && OfflineUtils.isOffline(context)) {
            OfflineImageObject file = RealmManager.getSingleObjectForOffline("url", photoUrl, OfflineImageObject.class);
            if (file != null) return file.getFileUrl();
        }
        return photoUrl;
    }

    public RealmList<ImageEntity> getPhotosObjects() {
        return photosObjects;
    }

    public int getTrail_type() {
        return trail_type;
    }

    public int getPremium_type() {
        return premium_type;
    }

    public int getGuide_type() {
        return guide_type;
    }

    public int getDream_count() {
        return dream_count;
    }

    public RealmList<TagEntity> getTagsList() {
        return tagsList;
    }

    public ArrayList<PathRealmModel> getPaths(Context context) {
        // A new ArrayList, so callers can sort or change it without touching the Realm list.
        return new ArrayList<>(paths);
    }

    public int getActivePathId() {
        return activePathId;
    }

    public void setActivePathId(int activePathId, Context context) {
        this.activePathId = activePathId;
        // The lambda sets the same field on the stored record it is given, so this object and the
        // stored trail end up with the same route.
        RealmUpdateManager.<NewTrailRealmModel>updateItem(context, this, NewTrailRealmModel.class, (realm, stored) -> stored.activePathId = activePathId);
    }

    public RealmList<PointRealmModel> getPoints() {
        return points;
    }

    public float getMapZoom() {
        return mapZoom;
    }

    public RealmList<MapDrawingsEntity> getMap_drawings() {
        return map_drawings;
    }

    public RealmList<PinsForDrawMap> getPinsArray() {
        return pinsArray;
    }

    /**
     * The trail's stops in the order the trail lists them.
     */
    public ArrayList<DreamEntity> getAssignedDreamObjects(Context context) {
        // The parsed objects win whenever at least one was parsed; only when none were are the
        // stops loaded by id, from the offline store while offline.
        if (!assignedDreamObjects.isEmpty()) return new ArrayList<>(assignedDreamObjects);
        return OfflineUtils.isOffline(context) ? RealmManager.getOfflineDreamItems(assignedDreams) : RealmManager.getDreamItems(assignedDreams);
    }

    public RealmList<RealmIntObject> getHuntedItem() {
        return huntedItem;
    }

    public boolean isHuntedItem(int dreamId) {
        // Linear scan over the found ids.
        for (RealmIntObject found : huntedItem) {
            if (found.getObInt() == dreamId) return true;
        }
        return false;
    }

    /**
     * Records a found stop here and on the stored trail.
     */
    public void addHuntedItem(int dreamId, Context context) {
        // Duplicates are ignored, so each id is held once; the whole list is then written to the
        // stored record.
        if (isHuntedItem(dreamId)) return;
        huntedItem.add(new RealmIntObject(dreamId));
        RealmUpdateManager.<NewTrailRealmModel>updateItem(context, this, NewTrailRealmModel.class, (realm, stored) -> stored.huntedItem = huntedItem);
    }

    /**
     * The id of the stop (dream) the user goes to next, -1 for none.
     */
    public int getPlanToVisit(Context context) {
        return planToVisit;
    }

    public void setPlanToVisitId(int dreamId) {
        planToVisit = dreamId;
        // The write uses the application context from MyApplication, so callers need not pass one.
        RealmUpdateManager.<NewTrailRealmModel>updateItem(MyApplication.Companion.getAppContext(), this, NewTrailRealmModel.class, (realm, stored) -> stored.planToVisit = dreamId);
    }

    public boolean isStarted_tour() {
        return started_tour;
    }

    public void setStarted_tour(boolean started_tour, Context context) {
        this.started_tour = started_tour;
        RealmUpdateManager.<NewTrailRealmModel>updateItem(context, this, NewTrailRealmModel.class, (realm, stored) -> stored.started_tour = started_tour);
    }

    public boolean isDiscovered() {
        return discovered;
    }

    public void setDiscovered(boolean discovered) {
        this.discovered = discovered;
        RealmUpdateManager.<NewTrailRealmModel>updateItem(MyApplication.Companion.getAppContext(), this, NewTrailRealmModel.class, (realm, stored) -> stored.discovered = discovered);
    }

    /**
     * Keeps the stop reached on a route, so the tour can go on from there.
     */
    public void updateStartedPath(int path, int stop, Context context) {
        // The record's key is the sum of trail id and route id, e.g. trail 10 and route 3 give 13;
        // it goes into the offline store while offline and the main store otherwise.
        TrailsPathStart start = new TrailsPathStart(id + path, id, path, stop);
        if (OfflineUtils.isOffline(context))
            RealmManager.insertRecordForOfflineRealm(start);
        else
            RealmManager.insertRecordinRealm(start);
    }

    public boolean isFullLoad() {
        return fullLoad;
    }

    public boolean isNo_step_by_step_flag() {
        return no_step_by_step_flag;
    }

    @Override
    public String getPrimaryKeyName() {
        // Names the @PrimaryKey field id; keep the two in step.
        return "id";
    }

    @Override
    public Object getPrimaryKeyValue() {
        return id;
    }
}
