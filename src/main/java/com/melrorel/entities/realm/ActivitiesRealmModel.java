/*
 * Builds a stored user comment and rating from server JSON and keeps the reader's translation
 * state on it. The constructor turns the date from seconds into milliseconds and splits each photo
 * into an id list and a URL list. The three setters each change one field and then write the whole
 * record back to either the offline or the online Realm, chosen at the moment the setter runs.
 */
package com.melrorel.entities.realm;

import android.content.Context;

import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A review of a dream: its text, rating, author, date (epoch ms) and photos, and the translation
 * the reader asked for.
 */
public class ActivitiesRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String comment;
    private int rating;
    private String author;
    private String author_photo;
    private long user_id;
    private long data;
    private RealmList<RealmIntObject> photos = new RealmList<>();
    private RealmList<String> photossObjects = new RealmList<>();
    private String translation;
    private boolean translated;
    private String selectedLanguage;

    public ActivitiesRealmModel() {
    }

    /**
     * From a review {id, comment, rating, author, author_photo, user_id, date (s), photos:[{id,
     * url}]}.
     */
    public ActivitiesRealmModel(JSONObject json) {
        id = json.optInt("id");
        comment = json.optString("comment", null);
        rating = json.optInt("rating");
        author = json.optString("author", null);
        author_photo = json.optString("author_photo", null);
        user_id = json.optLong("user_id");
        // Seconds times 1000: a date of 5 becomes 5000, and an absent date gives 0.
        data = json.optLong("date") * 1000L;
        JSONArray photoArray = json.optJSONArray("photos");
        // Non-object entries are skipped, so photos and photossObjects grow together and share
        // indexes.
        for (int i = 0; photoArray != null && i < photoArray.length(); i++) {
            JSONObject photo = photoArray.optJSONObject(i);
            if (photo == null) continue;
            photos.add(new RealmIntObject(photo.optInt("id")));
            JSONObject image = photo.optJSONObject("photo");
            // Takes the URL from a nested photo object when there is one, else from the entry
            // itself; a missing URL adds an empty string, which keeps the two lists the same
            // length.
            photossObjects.add((image != null ? image : photo).optString("url", ""));
        }
    }

    public int getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public int getRating() {
        return rating;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_photo() {
        return author_photo;
    }

    public long getUser_id() {
        return user_id;
    }

    public long getData() {
        return data;
    }

    public RealmList<RealmIntObject> getPhotos() {
        return photos;
    }

    public RealmList<String> getPhotossObjects() {
        return photossObjects;
    }

    public String getTranslation() {
        return translation;
    }

    /**
     * Returns the same field as getTranslation.
     */
    public String getTranslatedText() {
        return translation;
    }

    public boolean isTranslated() {
        return translated;
    }

    public LANGUAGE_TO_TRANSLATE getSelectedLanguage() {
        // The language is kept as the enum constant's name. Null means English, and a stored name
        // that matches no constant makes valueOf throw IllegalArgumentException.
        return selectedLanguage != null ? LANGUAGE_TO_TRANSLATE.valueOf(selectedLanguage) : LANGUAGE_TO_TRANSLATE.English;
    }

    public void setSelectedLanguage(LANGUAGE_TO_TRANSLATE language, Context context) {
        // Passing null clears the choice, which getSelectedLanguage then reports as English.
        selectedLanguage = language != null ? language.name() : null;
        store(context);
    }

    public void addTranslations(String translation, Context context) {
        this.translation = translation;
        store(context);
    }

    public void setTranslated(boolean translated, Context context) {
        this.translated = translated;
        store(context);
    }

    private void store(Context context) {
        // The offline check is made on each write, so a record may land in either store depending
        // on the state at that moment.
        if (OfflineUtils.isOffline(context))
            RealmManager.insertRecordForOfflineRealm(this);
        else
            RealmManager.insertRecordinRealm(this);
    }
}
