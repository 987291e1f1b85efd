/*
 * Turns a companion's home response into one Realm record keyed by the companion code. The section
 * list becomes NavigationMenuItemEntity items, the bottom bar HomeBottomItem objects, and the
 * promotion, countdown, highlighted dream and next event are each built only when their object is
 * present, so their getters may return null. The code is settled first because the sections,
 * promotion and countdown are built with it.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.EventRealmModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A companion's home page from new_home: the sections to show (home_page_options), the bottom bar,
 * the promotion, and the highlights (countdown, featured dream, next event). Stored under the
 * companion's code.
 */
public class NewHomeEntity extends RealmObject {
    @PrimaryKey
    private String code;
    private RealmList<NavigationMenuItemEntity> home_page_options = new RealmList<>();
    private RealmList<HomeBottomItem> homeBottomItems = new RealmList<>();
    private PromoContentEntity promoContentEntity;
    private CountDownEntity highlightCountdown;
    private HighlightedDream highlightedDream;
    private EventRealmModel next_event;
    private boolean show_next_event_on_home;

    public NewHomeEntity() {
    }

    /**
     * The companion code, when not given, is the one the response names.
     */
    public NewHomeEntity(JSONObject json, String companion, Context context) {
        // A given companion wins over the response's "code"; with both absent the key is null.
        code = companion != null ? companion : json.optString("code", null);
        JSONArray options = json.optJSONArray("home_page_options");
        for (int i = 0; options != null && i < options.length(); i++) {
            if (options.optJSONObject(i) != null)
                home_page_options.add(new NavigationMenuItemEntity(options.optJSONObject(i), code + "_home", context));
        }
        JSONArray bottom = json.optJSONArray("homeBottomItems");
        for (int i = 0; bottom != null && i < bottom.length(); i++) {
            // As with the sections, non-object entries are skipped and response order is kept.
            if (bottom.optJSONObject(i) != null)
                homeBottomItems.add(new HomeBottomItem(bottom.optJSONObject(i)));
        }
        if (json.optJSONObject("promoContentEntity") != null)
            promoContentEntity = new PromoContentEntity(json.optJSONObject("promoContentEntity"), code, context);
        if (json.optJSONObject("highlightCountdown") != null)
            highlightCountdown = new CountDownEntity(json.optJSONObject("highlightCountdown"), code, context);
        if (json.optJSONObject("highlightedDream") != null)
            highlightedDream = new HighlightedDream(json.optJSONObject("highlightedDream"));
        // The event is built with the context, like the promotion and countdown above, while the
        // highlighted dream needs only its JSON.
        if (json.optJSONObject("next_event") != null)
            next_event = new EventRealmModel(json.optJSONObject("next_event"), context);
        // False when the response lacks the flag.
        show_next_event_on_home = json.optBoolean("show_next_event_on_home");
    }

    public String getCode() {
        return code;
    }

    public RealmList<NavigationMenuItemEntity> getHome_page_options() {
        return home_page_options;
    }

    public RealmList<HomeBottomItem> getHomeBottomItems() {
        return homeBottomItems;
    }

    public PromoContentEntity getPromoContentEntity() {
        return promoContentEntity;
    }

    public CountDownEntity getHighlightCountdown() {
        return highlightCountdown;
    }

    public HighlightedDream getHighlightedDream() {
        return highlightedDream;
    }

    public EventRealmModel getNext_event() {
        return next_event;
    }

    public boolean isShow_next_event_on_home() {
        return show_next_event_on_home;
    }
}
