package com.melrorel.utils;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.CompleteOfflineObjectIDS;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.entities.OfflineSettingsFile.OfflineObjectIDS;
import com.melrorel.entities.OfflineSettingsFile.WantToDoOfflineObjectIDS;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.RealmIntObject;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * The app's two Realm stores: the online one caches what the web service sends and what the user
 * does; the offline one holds the companions downloaded for offline use. Methods without
 * "Offline" in their name use the online store.
 * Getters hand back copies detached from Realm, so callers may keep and change them after the
 * instance is closed; a change is stored only by inserting the object again.
 */
public class RealmManager {
    private static RealmConfiguration onlineConfig;
    private static RealmConfiguration offlineConfig;

    /**
     * Built once and shared. It is synchronized so that two threads cannot create different
     * configurations for the same file.
     */
    public static synchronized RealmConfiguration getOnlineConfig() {
        if (onlineConfig == null) {
            onlineConfig = new RealmConfiguration.Builder().name("online.realm").build();
        }
        return onlineConfig;
    }

    public static synchronized RealmConfiguration getOfflineConfig() {
        if (offlineConfig == null) {
            offlineConfig = new RealmConfiguration.Builder().name("offline.realm").build();
        }
        return offlineConfig;
    }

    //region Single objects

    public static <T extends RealmModel> T getSingleObject(String field, Object value, Class<T> clazz) {
        // Returns a detached copy, or null when nothing matches. The Realm instance is closed
        // before returning.
        return first(getOnlineConfig(), clazz, q -> q.equalTo(field, value));
    }

    public static <T extends RealmModel> T getSingleObject(int id, Class<T> clazz) {
        return getSingleObject("id", id, clazz);
    }

    public static <T extends RealmModel> T getSingleObject(long id, Class<T> clazz) {
        return getSingleObject("id", id, clazz);
    }

    /**
     * The first stored object of the class, for classes that keep one record (the user).
     */
    public static <T extends RealmModel> T getSingleObject(Class<T> clazz) {
        // When several records are stored, this is the first in Realm's unsorted order.
        return first(getOnlineConfig(), clazz, q -> q);
    }

    public static <T extends RealmModel> T getSingleObjectForOffline(String field, Object value, Class<T> clazz) {
        return first(getOfflineConfig(), clazz, q -> q.equalTo(field, value));
    }

    public static <T extends RealmModel> T getSingleOfflineObject(int id, Class<T> clazz) {
        return getSingleObjectForOffline("id", id, clazz);
    }

    /**
     * An offline record kept per companion, such as the dream ids of one category.
     */
    public static <T extends RealmModel> T getSingleObjectForOfflineWithCompanionParams(int id, String companion, Class<T> clazz) {
        // Both id and companion code must match, so the same id can be kept once per companion.
        return first(getOfflineConfig(), clazz, q -> q.equalTo("id", id).and().equalTo("code", companion));
    }

    //endregion

    //region Lists

    public static <T extends RealmModel> RealmList<T> getRealmListAllObject(Class<T> clazz) {
        return list(getOnlineConfig(), clazz, q -> q);
    }

    public static <T extends RealmModel> RealmList<T> getOfflineRealmListAllObject(Class<T> clazz) {
        return list(getOfflineConfig(), clazz, q -> q);
    }

    /**
     * field may be a path through a link, e.g. "position.map_id".
     */
    public static <T extends RealmModel> RealmList<T> getRealmListWithParametrs(Class<T> clazz, String field, Object value) {
        // Every match is copied out, so a large result costs memory and time on the calling
        // thread.
        return list(getOnlineConfig(), clazz, q -> q.equalTo(field, value));
    }

    public static <T extends RealmModel> RealmList<T> getRealmListOfflineObject(Class<T> clazz, String field, Object value) {
        return list(getOfflineConfig(), clazz, q -> q.equalTo(field, value));
    }

    /**
     * Offline search: the objects whose field contains the text, ignoring case.
     */
    public static <T extends RealmModel> RealmList<T> queryRealmListOfflineObject(Class<T> clazz, String field, String query) {
        return list(getOfflineConfig(), clazz, q -> q.contains(field, query, Case.INSENSITIVE));
    }

    /**
     * The objects whose id is in the list, in the list's order; ids with no stored object are
     * left out.
     */
    public static <T extends RealmModel> RealmList<T> getRealmListObject(Class<T> clazz, RealmList<RealmIntObject> ids) {
        return getRealmListObject(clazz, ids, 0);
    }

    /**
     * As above, for the ids from index offset on.
     */
    public static <T extends RealmModel> RealmList<T> getRealmListObject(Class<T> clazz, RealmList<RealmIntObject> ids, int offset) {
        RealmList<T> res = new RealmList<>();
        // A null list, or an offset at or past its end, gives an empty list. A negative offset
        // counts as 0.
        if (ids != null && offset < ids.size()) {
            res.addAll(byIds(getOnlineConfig(), clazz, ids.subList(Math.max(offset, 0), ids.size())));
        }
        return res;
    }

    public static <T extends RealmModel> long getCountItems(Class<T> clazz) {
        Realm realm = Realm.getInstance(getOnlineConfig());
        try {
            // Counted in the store, without copying any objects.
            return realm.where(clazz).count();
        } finally {
            realm.close();
        }
    }

    //endregion

    //region Dreams, trails and categories

    public static ArrayList<DreamEntity> getDreamItems(RealmList<RealmIntObject> ids) {
        return byIds(getOnlineConfig(), DreamEntity.class, ids);
    }

    public static ArrayList<DreamEntity> getOfflineDreamItems(RealmList<RealmIntObject> ids) {
        return byIds(getOfflineConfig(), DreamEntity.class, ids);
    }

    public static ArrayList<NewTrailRealmModel> getOfflineTrailItems(RealmList<RealmIntObject> ids) {
        return byIds(getOfflineConfig(), NewTrailRealmModel.class, ids);
    }

    /**
     * The companion's offline most popular dreams: "asc" and "desc" sort them by name, any other
     * value ("order") keeps the order of the stored id list.
     */
    public static ArrayList<DreamEntity> getDreamMostPopularItemsOffline(String companion, String sort) {
        OfflineObjectIDS offlineObjectIDS = getSingleObjectForOffline("code", companion, OfflineObjectIDS.class);
        if (offlineObjectIDS == null) {
            return new ArrayList<>();
        }
        // A null sort also keeps the stored order.
        if (!"asc".equals(sort) && !"desc".equals(sort)) {
            return getOfflineDreamItems(offlineObjectIDS.getMostpopular());
        }
        // When sorting by name the ids only filter: the stored order and any repeated ids no
        // longer matter.
        Integer[] ids = intValues(offlineObjectIDS.getMostpopular()).toArray(new Integer[0]);
        return new ArrayList<>(list(getOfflineConfig(), DreamEntity.class,
                q -> q.in("id", ids).sort("name", "asc".equals(sort) ? Sort.ASCENDING : Sort.DESCENDING)));
    }

    /**
     * Dreams the user has checked off (status 1).
     */
    public static ArrayList<DreamEntity> getCheckedOffDreamItems() {
        return new ArrayList<>(getRealmListWithParametrs(DreamEntity.class, "status", 1));
    }

    /**
     * The current companion's checked-off dreams, as the offline download listed them.
     */
    public static ArrayList<DreamEntity> getCheckedOffDreamItemsForOffline() {
        CompleteOfflineObjectIDS ids = getSingleObjectForOffline("code", Config.wsCompanion, CompleteOfflineObjectIDS.class);
        // With no download record for the companion this returns an empty list, not null.
        return ids == null ? new ArrayList<>() : getOfflineDreamItems(ids.getDreamsIds());
    }

    /**
     * The current companion's want-to-do dreams, as the offline download listed them.
     */
    public static ArrayList<DreamEntity> getAllWantToDoDreamItemsForOffline() {
        WantToDoOfflineObjectIDS ids = getSingleObjectForOffline("code", Config.wsCompanion, WantToDoOfflineObjectIDS.class);
        return ids == null ? new ArrayList<>() : getOfflineDreamItems(ids.getDreamsIds());
    }

    /**
     * The current companion's offline categories under a parent (0 for the top level).
     */
    public static ArrayList<CategoryRealmModel> getCategoriesFromRealmByParent(int parent) {
        // Both parent and companion must match, so categories of other downloaded companions stay
        // out.
        return new ArrayList<>(list(getOfflineConfig(), CategoryRealmModel.class,
                q -> q.equalTo("parent", parent).and().equalTo("companion", Config.wsCompanion)));
    }

    //endregion

    //region Writing

    public static <T extends RealmModel> void insertRecordinRealm(T object) {
        write(getOnlineConfig(), realm -> realm.insertOrUpdate(object));
    }

    public static void insertRecordinRealm(Collection<? extends RealmModel> objects) {
        insertRecordinRealm(objects, true);
    }

    /**
     * With update false, objects already stored under the same primary key are kept as they are
     * and only new ones are added, so a shorter parse (another user's list, the home) does not
     * overwrite the full record.
     */
    public static void insertRecordinRealm(Collection<? extends RealmModel> objects, boolean update) {
        write(getOnlineConfig(), realm -> {
            for (RealmModel object : objects) {
                // With update false, only objects implementing UpdatableRealmObject are looked up.
                // Any other object is always written.
                if (update || !(object instanceof UpdatableRealmObject) || realm.where(object.getClass())
                        .equalTo(((UpdatableRealmObject) object).getPrimaryKeyName(),
                                ((UpdatableRealmObject) object).getPrimaryKeyValue()).findFirst() == null) {
                    // insertOrUpdate replaces every field of the stored object that has the same
                    // key.
                    realm.insertOrUpdate(object);
                }
            }
        });
    }

    public static <T extends RealmModel> void insertRecordForOfflineRealm(T object) {
        write(getOfflineConfig(), realm -> realm.insertOrUpdate(object));
    }

    public static void insertRecordinForOfflineRealm(Collection<? extends RealmModel> objects) {
        // The whole collection is written in one transaction: if one object fails, none of them is
        // stored.
        write(getOfflineConfig(), realm -> realm.insertOrUpdate(objects));
    }

    /**
     * Deletes the online objects whose field has the value; false only when the write failed.
     */
    public static <T extends RealmModel> boolean removeRecord(Class<T> clazz, String field, Object value) {
        // A value that matches nothing still counts as success and returns true.
        return write(getOnlineConfig(), realm -> realm.where(clazz).equalTo(field, value).findAll().deleteAllFromRealm());
    }

    public static <T extends RealmModel> void clearOfflineRealm(Class<T> clazz) {
        write(getOfflineConfig(), realm -> realm.delete(clazz));
    }

    /**
     * Clears the offline image records and deletes the downloaded files they point at.
     */
    public static void clearOfflineRealmAndStorage(Class<OfflineImageObject> clazz, Context context) {
        for (OfflineImageObject image : getOfflineRealmListAllObject(clazz)) {
            // A file that cannot be deleted is only logged. Its record is cleared along with the
            // rest.
            if (image.getFileUrl() != null && !new File(image.getFileUrl()).delete()) {
                LLog.INSTANCE.e("RealmManager", "not deleted: " + image.getFileUrl());
            }
        }
        clearOfflineRealm(clazz);
    }

    //endregion

    private static <T extends RealmModel> T first(RealmConfiguration config, Class<T> clazz, UnaryOperator<RealmQuery<T>> query) {
        Realm realm = Realm.getInstance(config);
        try {
            T object = query.apply(realm.where(clazz)).findFirst();
            // Copied before closing, because a managed object cannot be read once its instance is
            // closed.
            return object != null ? realm.copyFromRealm(object) : null;
        } finally {
            realm.close();
        }
    }

    private static <T extends RealmModel> RealmList<T> list(RealmConfiguration config, Class<T> clazz, UnaryOperator<RealmQuery<T>> query) {
        Realm realm = Realm.getInstance(config);
        try {
            RealmList<T> res = new RealmList<>();
            res.addAll(realm.copyFromRealm(query.apply(realm.where(clazz)).findAll()));
            return res;
        } finally {
            realm.close();
        }
    }

    private static <T extends RealmModel> ArrayList<T> byIds(RealmConfiguration config, Class<T> clazz, List<RealmIntObject> ids) {
        ArrayList<T> res = new ArrayList<>();
        if (ids == null) {
            return res;
        }
        for (Integer id : intValues(ids)) {
            // Each id opens its own instance and runs its own query. The ids' order and any
            // repeats carry into the result.
            T object = first(config, clazz, q -> q.equalTo("id", id));
            if (object != null) {
                res.add(object);
            }
        }
        return res;
    }

    private static List<Integer> intValues(List<RealmIntObject> ids) {
        List<Integer> values = new ArrayList<>();
        if (ids != null) {
            for (RealmIntObject id : ids) {
                values.add(id.getObInt());
            }
        }
        return values;
    }

    /**
     * Runs one write transaction; a failure is logged, rolled back and reported as false.
     */
    private static boolean write(RealmConfiguration config, Realm.Transaction transaction) {
        Realm realm = Realm.getInstance(config);
        try {
            // executeTransaction cancels the transaction when the block throws, so nothing from a
            // failed write stays stored.
            realm.executeTransaction(transaction);
            return true;
        } catch (Exception e) {
            LLog.INSTANCE.e("RealmManager", e.toString());
            // Beyond this log line, the only sign of a failure is the false return value.
            return false;
        } finally {
            realm.close();
        }
    }
}
