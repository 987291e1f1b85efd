/*
 * Holds one gallery entry, built either from gallery JSON or copied from a PhotoRealmModel; a
 * copied entry has null video fields. The getters that take a Context swap a remote image URL for
 * the path of its downloaded file when the app is offline and an offline image record matches the
 * URL exactly. In every other case they return the stored URL.
 */
package com.melrorel.entities.realm;

import android.content.Context;

import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A photo or a video of a dream's gallery (type "photo" or "video"), possibly 360°; a video plays
 * from video (a file URL), videoUrl or a YouTube id.
 */
public class PhotoOrVideoRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String type;
    private String caption;
    private String author_name;
    private String source;
    private String featureUrl;
    private String thumbUrl;
    private String video;
    private String videoUrl;
    private String youtubeId;
    private boolean is360;

    public PhotoOrVideoRealmModel() {
    }

    public PhotoOrVideoRealmModel(JSONObject json) {
        id = json.optInt("id");
        // A missing type counts as a photo.
        type = json.optString("type", "photo");
        caption = json.optString("caption", null);
        author_name = json.optString("author_name", null);
        source = json.optString("source", null);
        // The URL is read from featureUrl, then url, then null, so both the gallery JSON shape and
        // the plain photo shape fill it.
        featureUrl = json.optString("featureUrl", json.optString("url", null));
        // Without a thumbUrl, the full image also serves as the thumbnail.
        thumbUrl = json.optString("thumbUrl", featureUrl);
        video = json.optString("video", null);
        videoUrl = json.optString("videoUrl", null);
        youtubeId = json.optString("youtubeId", null);
        is360 = json.optBoolean("is_360");
    }

    /**
     * Copies only the photo fields, so video, videoUrl and youtubeId stay null and playback has no
     * source.
     */
    public PhotoOrVideoRealmModel(PhotoRealmModel photo) {
        id = photo.getId();
        type = photo.getType();
        caption = photo.getCaption();
        author_name = photo.getAuthor_name();
        source = photo.getSource();
        featureUrl = photo.getFeatureUrl();
        thumbUrl = photo.getThumbUrl();
        is360 = photo.is360();
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isVideo() {
        // Case is ignored, so "Video" also counts; a null type gives false.
        return "video".equalsIgnoreCase(type);
    }

    public boolean is360() {
        return is360;
    }

    public String getCaption() {
        return caption;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getSource() {
        return source;
    }

    public String getFeatureUrl() {
        return featureUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Offline, the downloaded file of the feature image when there is one; otherwise its URL.
     */
    public String getFeatureUrl(Context context) {
        return local(context, featureUrl);
    }

    /**
     * Offline, the downloaded file of the thumbnail when there is one; otherwise its URL.
     */
    public String getThumbUrl(Context context) {
        return local(context, thumbUrl);
    }

    private static String local(Context context, String url) {
        // A null URL returns null without a lookup, and online the stored URL is returned without
        // a lookup.
        if (url != null && OfflineUtils.isOffline(context)) {
            // The offline record must match the url field exactly; any other URL string finds
            // nothing and falls through to the remote URL.
            OfflineImageObject file = RealmManager.getSingleObjectForOffline("url", url, OfflineImageObject.class);
            if (file != null) return file.getFileUrl();
        }
        return url;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getYoutubeId() {
        return youtubeId;
    }
}
