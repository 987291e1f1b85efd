/*
 * Realm-stored companion entry with a type, order, title, photo URL and an optional dream and
 * category, built from a JSON object. The JSON constructor parses the fields and then writes the
 * object to the online Realm itself. Each such construction therefore also inserts or updates the
 * stored row with that id.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class CompanionItems extends RealmObject {

    /**
     * As the primary key, id decides whether copyToRealmOrUpdate inserts a new row or overwrites
     * the existing one.
     */
    @PrimaryKey
    @Index
    private int id;
    private int type;
    private int order;
    private int catId;
    private String catName;
    private String title;
    private String photo;
    private DreamEntity dream;
    private CategoryRealmModel category;

    /**
     * Realm needs a no-argument constructor to create managed instances; unlike the JSON
     * constructor, this one persists nothing.
     */
    public CompanionItems() {

    }

    public CompanionItems(JSONObject json, Context context) {

        setId(json.optInt("id"));
        setType(json.optInt("type"));
        setOrder(json.optInt("order"));
        setTitle(json.optString("title"));
        LLog.INSTANCE.e("title", getTitle());
        ImageEntity imageEntity = new ImageEntity(json.optJSONObject("image"));
        // photo keeps only the feature image URL, or null when the image has no feature entry.
        setPhoto(imageEntity.getFeature() != null ? imageEntity.getFeature().getUrl() : null);
        if (!json.isNull("dream")) {

            setDream(new DreamEntity(json.optJSONObject("dream"), context));
        }

        // A failure to build the category model is logged and leaves category unset.
        if (!json.isNull("category")) {

            try {
                JSONObject jsonCat = json.getJSONObject("category");
                setCategory(new CategoryRealmModel(jsonCat));
            } catch (Exception e) {
                LLog.INSTANCE.e("parseCompanion", e.toString());
            }
        }

        if (!json.isNull("category")) {

            // The category's id and name are also copied into catId and catName.
            JSONObject categoryJson = json.optJSONObject("category");
            setCatId(categoryJson.optInt("id"));
            setCatName(categoryJson.optString("name"));

        }


        // Persist the parsed item in the online Realm
        Realm onlineRealm = Realm.getInstance(RealmManager.getOnlineConfig());

        // executeTransaction runs synchronously and commits before close is reached, so the write
        // is finished when the constructor returns.
        onlineRealm.executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(this);
        });

        onlineRealm.close();
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public CategoryRealmModel getCategory() {
        return category;
    }

    public void setCategory(CategoryRealmModel category) {
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DreamEntity getDream() {
        return dream;
    }

    public void setDream(DreamEntity dream) {
        this.dream = dream;
    }

    @Override
    public String toString() {
        return "CompanionItems{" +
                "photo=" + photo +
                ", id=" + id +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", order=" + order +
                ", category=" + category +
                '}';
    }
}
