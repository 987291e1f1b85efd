/*
 * Builds stored categories, with their subcategory trees, from server JSON and lets them act as
 * filter rows. Every public constructor ends in the private one, filling in the companion and
 * retina choice from Config where the caller gives none. The private one recurses into each
 * subcategory object with the same companion and retina flag. Regions and countries are kept only
 * as id lists, and setAppRegions replaces the region ids and writes the category to the offline or
 * online Realm.
 */
package com.melrorel.entities.realm;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.dialog.filter_option.FilterOption;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A category of dreams with its image, counts, parent and subcategories, and the regions and
 * countries it covers. Kept per companion (idMultiCompanion is "<companion>_<id>"); checked marks
 * it in a filter.
 */
public class CategoryRealmModel extends RealmObject implements FilterOption {
    /**
     * Holds an id for every subcategory entry, while subcategoryObjects holds a full model only
     * for entries sent as objects.
     */
    private RealmList<RealmIntObject> subcategories = new RealmList<>();
    private RealmList<RealmIntObject> appRegions = new RealmList<>();
    private RealmList<RealmIntObject> countries = new RealmList<>();
    private int id;
    @PrimaryKey
    private String idMultiCompanion;
    private String companion;
    private int to_do_count;
    private String name;
    private String imageUrl;
    private int main_parks_count;
    private int order;
    private boolean is_home_parent;
    private int parent;
    private int dreams_on_list_count;
    private int dreams_checkoff_count;
    private RealmList<CategoryRealmModel> subcategoryObjects = new RealmList<>();
    /**
     * Not read from JSON. Both setIsCheck and setChecked write it, and both isCheck and isChecked
     * read it.
     */
    private boolean checked;
    private boolean popularCategory;

    public CategoryRealmModel() {
    }

    public CategoryRealmModel(JSONObject json) {
        this(json, Config.wsCompanion, Config.retina);
    }

    /**
     * With retina the category image is the retina size.
     */
    public CategoryRealmModel(JSONObject json, boolean retina) {
        this(json, Config.wsCompanion, retina);
    }

    public CategoryRealmModel(JSONObject json, String companion) {
        this(json, companion, Config.retina);
    }

    /**
     * A category of a companion's offline data; big selects the retina image.
     */
    public CategoryRealmModel(JSONObject json, Context context, String companion, boolean big) {
        this(json, companion, big);
    }

    private CategoryRealmModel(JSONObject json, String companion, boolean retina) {
        this.companion = companion;
        id = json.optInt("id");
        // Joins companion and id, so one category id can be stored once per companion: companion
        // "parks" with id 7 gives "parks_7", and a null companion gives "null_7".
        idMultiCompanion = companion + "_" + id;
        name = json.optString("name", null);
        JSONObject image = json.optJSONObject("image");
        if (image != null)
            imageUrl = image.optString(retina && image.has("retinaUrl") ? "retinaUrl" : "url", null);
        order = json.optInt("order");
        parent = json.optInt("parent");
        is_home_parent = json.optBoolean("is_home_parent");
        to_do_count = json.optInt("to_do_count");
        main_parks_count = json.optInt("main_parks_count");
        dreams_on_list_count = json.optInt("dreams_on_list_count");
        dreams_checkoff_count = json.optInt("dreams_checkoff_count");
        popularCategory = json.optBoolean("popular");
        JSONArray subs = json.optJSONArray("subcategories");
        for (int i = 0; subs != null && i < subs.length(); i++) {
            JSONObject sub = subs.optJSONObject(i);
            // An object entry adds a nested model and its id, while a bare number adds only the
            // id. When the two kinds are mixed, getSubcategories therefore returns fewer items
            // than subcategories holds.
            if (sub != null) {
                subcategoryObjects.add(new CategoryRealmModel(sub, companion, retina));
                subcategories.add(new RealmIntObject(sub.optInt("id")));
            } else {
                subcategories.add(new RealmIntObject(subs.optInt(i)));
            }
        }
        ids(json.optJSONArray("app_regions"), appRegions);
        ids(json.optJSONArray("countries"), countries);
    }

    private static void ids(JSONArray array, RealmList<RealmIntObject> into) {
        // Entries that are not numbers become 0 through optInt; a missing array leaves the list
        // empty.
        for (int i = 0; array != null && i < array.length(); i++) into.add(new RealmIntObject(array.optInt(i)));
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOrder() {
        return order;
    }

    /**
     * The number of dreams in the category.
     */
    public int getDreams_count() {
        // Read from to_do_count.
        return to_do_count;
    }

    public int getDreams_on_list_count() {
        return dreams_on_list_count;
    }

    public int getDreams_checkoff_count() {
        return dreams_checkoff_count;
    }

    public ArrayList<CategoryRealmModel> getSubcategories() {
        // Returns a new list on each call, but its elements are the same model objects.
        return new ArrayList<>(subcategoryObjects);
    }

    public boolean isPopularCategory() {
        return popularCategory;
    }

    public boolean isCheck() {
        return checked;
    }

    public void setIsCheck(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String displayName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String itemId() {
        // Uses the plain id, not idMultiCompanion, so the same category under two companions gives
        // the same id here.
        return String.valueOf(id);
    }

    /**
     * Category filters are the filters of the category screens.
     */
    @Override
    public int itemType() {
        return R.id.app_category;
    }

    /**
     * Keeps the ids of the category's regions and stores the category with them.
     */
    public void setAppRegions(ArrayList<AppRegionRealmModel> regions, Context context) {
        // A fresh list drops the old region ids. An empty argument stores none, and a null
        // argument throws NullPointerException in the loop.
        appRegions = new RealmList<>();
        for (AppRegionRealmModel region : regions) appRegions.add(new RealmIntObject(region.getId()));
        if (OfflineUtils.isOffline(context))
            RealmManager.insertRecordForOfflineRealm(this);
        else
            RealmManager.insertRecordinRealm(this);
    }
}
