package com.melrorel.entities;

import com.melrorel.entities.realm.RealmIntObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bookkeeping records of offline mode: which dreams, trails and news make up each list, which
 * images were downloaded where, and the list changes made offline that wait to be sent.
 */
public class OfflineSettingsFile {

    /**
     * Keeps the order. A missing array gives an empty list, and an entry that is not a number
     * becomes 0.
     */
    private static RealmList<RealmIntObject> ids(JSONArray array) {
        RealmList<RealmIntObject> ids = new RealmList<>();
        for (int i = 0; array != null && i < array.length(); i++) ids.add(new RealmIntObject(array.optInt(i)));
        return ids;
    }

    /**
     * The most popular dreams of a companion's offline data, in order.
     */
    public static class OfflineObjectIDS extends RealmObject {
        @PrimaryKey
        private String code;
        private RealmList<RealmIntObject> mostpopular = new RealmList<>();

        public OfflineObjectIDS() {
        }

        public OfflineObjectIDS(JSONObject json, String companion) {
            // The key is the companion given, not any code in the response.
            code = companion;
            mostpopular = ids(json.optJSONArray("mostpopular"));
        }

        public String getCode() {
            return code;
        }

        public RealmList<RealmIntObject> getMostpopular() {
            return mostpopular;
        }
    }

    /**
     * The user's checked-off dreams in a companion's offline data.
     */
    public static class CompleteOfflineObjectIDS extends RealmObject {
        @PrimaryKey
        private String code;
        private RealmList<RealmIntObject> dreamsIds = new RealmList<>();

        public CompleteOfflineObjectIDS() {
        }

        public CompleteOfflineObjectIDS(JSONObject json, String companion) {
            code = companion;
            // Read from "completed".
            dreamsIds = ids(json.optJSONArray("completed"));
        }

        public RealmList<RealmIntObject> getDreamsIds() {
            return dreamsIds;
        }
    }

    /**
     * The dreams the user wants to do, in a companion's offline data.
     */
    public static class WantToDoOfflineObjectIDS extends RealmObject {
        @PrimaryKey
        private String code;
        private RealmList<RealmIntObject> dreamsIds = new RealmList<>();

        public WantToDoOfflineObjectIDS() {
        }

        public WantToDoOfflineObjectIDS(JSONObject json, String companion) {
            code = companion;
            // Read from "want_to_do".
            dreamsIds = ids(json.optJSONArray("want_to_do"));
        }

        public RealmList<RealmIntObject> getDreamsIds() {
            return dreamsIds;
        }
    }

    /**
     * The dreams of one category in a companion's offline data.
     */
    public static class CategoryOfflineObjectIDS extends RealmObject {
        @PrimaryKey
        private String key;
        private int id;
        private String code;
        private RealmList<RealmIntObject> dreamsIds = new RealmList<>();

        public CategoryOfflineObjectIDS() {
        }

        public CategoryOfflineObjectIDS(JSONObject json, String companion) {
            id = json.optInt("id");
            code = companion;
            // One record per companion and category, e.g. companion "c1" with category 7 gives
            // "c1_7". A missing id gives category 0.
            key = companion + "_" + id;
            dreamsIds = ids(json.optJSONArray("dreamsIds"));
        }

        public RealmList<RealmIntObject> getDreamsIds() {
            return dreamsIds;
        }
    }

    /**
     * The trails of a companion's offline data.
     */
    public static class TrailsObjectsIdListOffline extends RealmObject {
        @PrimaryKey
        private String code;
        private RealmList<RealmIntObject> trailIdList = new RealmList<>();

        public TrailsObjectsIdListOffline() {
        }

        public TrailsObjectsIdListOffline(String companion, RealmList<RealmIntObject> trailIdList) {
            code = companion;
            // The list passed in is kept as is, not copied.
            this.trailIdList = trailIdList;
        }

        public RealmList<RealmIntObject> getTrailIdList() {
            return trailIdList;
        }
    }

    /**
     * The ids of the news a list screen (by its view id) showed last, for one companion.
     */
    public static class NewsListIDSEntity extends RealmObject {
        @PrimaryKey
        private int id;
        private String code;
        private RealmList<RealmIntObject> idsList = new RealmList<>();

        public NewsListIDSEntity() {
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public RealmList<RealmIntObject> getIdsList() {
            return idsList;
        }

        /**
         * Adds a news id once.
         */
        public void addObjectID(int newsId) {
            // The check is linear, so duplicates are ignored and the order of first adding is
            // kept.
            for (RealmIntObject known : idsList) {
                if (known.getObInt() == newsId) return;
            }
            idsList.add(new RealmIntObject(newsId));
        }
    }

    /**
     * A downloaded file: the URL it came from and where it is kept.
     */
    public static class OfflineImageObject extends RealmObject {
        @PrimaryKey
        private String url;
        private String fileUrl;

        public OfflineImageObject() {
        }

        public OfflineImageObject(String url, String fileUrl) {
            this.url = url;
            this.fileUrl = fileUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }

    /**
     * A list change made while offline (0 removed, 1 checked off, 3 added), sent when back online.
     */
    public static class OfflineStatusObject extends RealmObject {
        @PrimaryKey
        private int id;
        private int status;

        public OfflineStatusObject() {
        }

        public OfflineStatusObject(int id, int status) {
            this.id = id;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
