package com.melrorel.entities.realm;

import com.melrorel.entities.FaqInterface;
import com.melrorel.utils.RealmManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A question of the FAQ and its answer (HTML), in its category's order. Stored at once, so the
 * answer page finds it by id.
 */
public class FaqItemRealmModel extends RealmObject implements FaqInterface {
    @PrimaryKey
    private int id;
    /**
     * Position within its category's list.
     */
    private int order;
    private int category_id;
    private String name;
    private String text;

    public FaqItemRealmModel() {
    }

    /**
     * The category comes from the caller, not the JSON. The question is stored after every field
     * is set.
     */
    public FaqItemRealmModel(int order, JSONObject json, int categoryId) {
        this.order = order;
        this.category_id = categoryId;
        id = json.optInt("id");
        name = json.optString("name", null);
        text = json.optString("text", null);
        RealmManager.insertRecordinRealm(this);
    }

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
