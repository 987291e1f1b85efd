/*
 * Keeps one record of id lists that fix the display order of several app lists. getInstance
 * returns the stored record, or an empty one when none is stored. Each setter rebuilds its list
 * from the given entities' ids and then calls save. save deletes every stored record of this class
 * and inserts this one in a single transaction. Event ids are strings, and addEventList appends to
 * that list instead of replacing it.
 */
package com.melrorel.entities.realm;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * The order the server last gave for the app's lists (main categories, newest dreams, food,
 * trails, scavenger hunts, events, ...), as ids; one record, kept in the online Realm so a list can
 * be shown from Realm in that order before the network answers.
 */
public class ItemsOrderRealmModel extends RealmObject {
    private RealmList<RealmIntObject> videoList = new RealmList<>();
    private RealmList<RealmIntObject> newsList = new RealmList<>();
    private RealmList<RealmIntObject> trailsList = new RealmList<>();
    private RealmList<RealmIntObject> scavengerHuntList = new RealmList<>();
    private RealmList<RealmStrObject> eventList = new RealmList<>();
    private RealmList<RealmIntObject> articleList = new RealmList<>();
    private RealmList<RealmIntObject> newestDreams = new RealmList<>();
    private RealmList<RealmIntObject> foodList = new RealmList<>();
    private RealmList<RealmIntObject> mainCategories = new RealmList<>();

    public ItemsOrderRealmModel() {
    }

    /**
     * The stored order, or an empty one.
     */
    public static ItemsOrderRealmModel getInstance() {
        // When nothing is stored, the new unmanaged instance returned here is only written to
        // Realm once a setter calls save.
        ItemsOrderRealmModel stored = RealmManager.getSingleObject(ItemsOrderRealmModel.class);
        return stored != null ? stored : new ItemsOrderRealmModel();
    }

    public RealmList<RealmIntObject> getMainCategories() {
        return mainCategories;
    }

    public void setMainCategories(List<CategoryRealmModel> categories, Context context) {
        // A fresh list replaces the old one, so the stored order is exactly the order of the given
        // list; an empty list stores an empty order.
        mainCategories = new RealmList<>();
        for (CategoryRealmModel category : categories) mainCategories.add(new RealmIntObject(category.getId()));
        save();
    }

    public void setNewestDreams(List<DreamEntity> dreams, Context context) {
        newestDreams = dreamIds(dreams);
        save();
    }

    public void setFoodList(List<DreamEntity> dreams, Context context) {
        foodList = dreamIds(dreams);
        save();
    }

    public void setTrailsList(List<NewTrailRealmModel> trails, Context context) {
        trailsList = trailIds(trails);
        save();
    }

    public void setScavengerHuntList(List<NewTrailRealmModel> trails, Context context) {
        scavengerHuntList = trailIds(trails);
        save();
    }

    /**
     * Adds the events' ids after the ones already kept, each once.
     */
    public void addEventList(List<EventRealmModel> events, Context context) {
        for (EventRealmModel event : events) {
            RealmStrObject id = new RealmStrObject(event.getId());
            // Duplicates are found through RealmStrObject's equals. With A and B already kept and
            // A and C given, the list becomes A, B, C.
            if (!eventList.contains(id)) eventList.add(id);
        }
        save();
    }

    private static RealmList<RealmIntObject> dreamIds(List<DreamEntity> dreams) {
        RealmList<RealmIntObject> ids = new RealmList<>();
        for (DreamEntity dream : dreams) ids.add(new RealmIntObject(dream.getId()));
        return ids;
    }

    private static RealmList<RealmIntObject> trailIds(List<NewTrailRealmModel> trails) {
        RealmList<RealmIntObject> ids = new RealmList<>();
        for (NewTrailRealmModel trail : trails) ids.add(new RealmIntObject(trail.getId()));
        return ids;
    }

    /**
     * Replaces the stored record, so there is only ever one.
     */
    private void save() {
        Realm realm = Realm.getInstance(RealmManager.getOnlineConfig());
        try {
            realm.executeTransaction(r -> {
                // Deleting first keeps a single record, because this class has no primary key that
                // insertOrUpdate could match on. Both steps run in one transaction.
                r.delete(ItemsOrderRealmModel.class);
                r.insertOrUpdate(this);
            });
        } catch (Exception e) {
            // A failed write is only logged and the caller is not told. executeTransaction rolls
            // the transaction back, so the previously stored order stays.
            LLog.INSTANCE.e("ItemsOrderRealmModel", e.toString());
        } finally {
            // The Realm opened above is closed whether or not the write succeeded.
            realm.close();
        }
    }
}
