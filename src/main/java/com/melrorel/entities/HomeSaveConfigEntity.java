package com.melrorel.entities;

import com.melrorel.entities.realm.RealmIntObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The ids of the items the static home showed last (dreams, news, deals, nearby apps) and when it
 * was saved (ms), so the home can show them at once next time. One per companion code.
 */
public class HomeSaveConfigEntity extends RealmObject {
    /**
     * One saved config per companion code.
     */
    @PrimaryKey
    private String code;
    private long data;
    private RealmList<RealmIntObject> dreams = new RealmList<>();
    private RealmList<RealmIntObject> news = new RealmList<>();
    private RealmList<RealmIntObject> deals = new RealmList<>();
    private RealmList<RealmIntObject> nearbyapps = new RealmList<>();

    public HomeSaveConfigEntity() {
    }

    public HomeSaveConfigEntity(long data, String code) {
        this.data = data;
        this.code = code;
    }

    public long getData() {
        return data;
    }

    public RealmList<RealmIntObject> getDreams() {
        return dreams;
    }

    public RealmList<RealmIntObject> getNews() {
        return news;
    }

    public RealmList<RealmIntObject> getDeals() {
        return deals;
    }

    public RealmList<RealmIntObject> getNearbyapps() {
        return nearbyapps;
    }

    /**
     * All four add methods go through add, so no list holds an id twice.
     */
    public void addDream(int id) {
        add(dreams, id);
    }

    public void addNews(int id) {
        add(news, id);
    }

    public void addDeals(int id) {
        add(deals, id);
    }

    public void addNearbyApps(int id) {
        add(nearbyapps, id);
    }

    /**
     * Keeps each id once, in the order first seen.
     */
    private static void add(RealmList<RealmIntObject> ids, int id) {
        // A linear scan on each add, so adding n ids costs O(n²) checks; adding 5, 7, 5 leaves [5,
        // 7].
        for (RealmIntObject known : ids) {
            if (known.getObInt() == id) return;
        }
        ids.add(new RealmIntObject(id));
    }
}
