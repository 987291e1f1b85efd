/*
 * Builds a helpful-information page from its JSON object and turns the infoItems and attachments
 * arrays into Realm lists of child objects, kept in array order. Both lists start empty, so a page
 * whose JSON lacks either array still returns a non-null, empty list from its getter.
 */
package com.melrorel.entities.realm;

import com.melrorel.entities.HelpfullInfoItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A helpful-information page: its title, HTML text, blocks and attached documents.
 */
public class HelpfulInfoRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private RealmList<HelpfullInfoItem> infoItems = new RealmList<>();
    private RealmList<AttachmentRealmObject> attachments = new RealmList<>();

    public HelpfulInfoRealmModel() {
    }

    public HelpfulInfoRealmModel(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        JSONArray items = json.optJSONArray("infoItems");
        // A missing array ends the loop at once. Entries that are not JSON objects are skipped, so
        // the list can be shorter than the array: [{…}, 5, {…}] gives two items.
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.optJSONObject(i) != null) infoItems.add(new HelpfullInfoItem(items.optJSONObject(i)));
        }
        JSONArray files = json.optJSONArray("attachments");
        for (int i = 0; files != null && i < files.length(); i++) {
            if (files.optJSONObject(i) != null) attachments.add(new AttachmentRealmObject(files.optJSONObject(i)));
        }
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

    public RealmList<HelpfullInfoItem> getInfoItems() {
        return infoItems;
    }

    public RealmList<AttachmentRealmObject> getAttachments() {
        return attachments;
    }
}
