/*
 * Maps an article JSON object onto a stored record keyed by its id.
 */
package com.melrorel.entities.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * An article about a dream: title, HTML summary and publication date (seconds).
 */
public class ArticleRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private long article_date;

    public ArticleRealmModel() {
    }

    public ArticleRealmModel(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        // Kept as the server's seconds with no conversion to milliseconds, unlike the activity and
        // event dates; an absent value gives 0.
        article_date = json.optLong("article_date");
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

    public long getArticle_date() {
        return article_date;
    }
}
