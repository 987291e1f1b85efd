/*
 * Stores and loads ItemsOrderRealmModel objects in Realm, where each model is nine ordered link
 * lists: eight point at RealmIntObject rows and eventList points at RealmStrObject rows. Each
 * managed instance reaches its row through ProxyState and finds each list's OsList by the column
 * keys kept in the nested ColumnInfo class. newProxyInstance puts the Realm, row and column info
 * in a thread-local context that realm$injectObjectContext reads, so that context must be set
 * before the proxy is built and cleared after. The static import, copy and insert paths recurse
 * into the element proxies and share one cache, so an object reached again reuses its earlier
 * result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.realm.ItemsOrderRealmModel;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm.RealmStrObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one ItemsOrderRealmModel row. It subclasses the model so callers can use it as
 * the model, while every realmGet$ and realmSet$ override below reads or writes the row's native
 * lists instead of plain Java fields.
 */
public class com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy extends ItemsOrderRealmModel
        implements RealmObjectProxy, com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Schema this class expects to find in the Realm file, built once when the class is loaded and
     * handed out by getExpectedObjectSchemaInfo. The nine property names added here are the same
     * names the ColumnInfo constructor looks up, so a list added to one must be added to the
     * other.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 and 0 match the nine persisted link properties added below and the absence of
        // computed properties; adding or removing a list means changing that count along with the
        // property calls and the column keys in ItemsOrderRealmModelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemsOrderRealmModel", false, 9, 0);
        // Each property is a LIST of links to rows of another class, so this row stores only the
        // object keys of RealmIntObject or RealmStrObject rows, never copies of their values.
        builder.addPersistedLinkProperty("", "videoList", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "newsList", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "trailsList", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "scavengerHuntList", RealmFieldType.LIST, "RealmIntObject");
        // eventList is the only list whose elements are RealmStrObject; every path below treats it
        // like the others except that its elements go through the RealmStrObject proxy and its
        // setter copies unmanaged items with copyToRealm.
        builder.addPersistedLinkProperty("", "eventList", RealmFieldType.LIST, "RealmStrObject");
        builder.addPersistedLinkProperty("", "articleList", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "newestDreams", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "foodList", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "mainCategories", RealmFieldType.LIST, "RealmIntObject");
        return builder.build();
    }

    /**
     * Column keys for this class in the open Realm's schema, taken from the thread-local object
     * context on injection. Every getter and setter uses them to locate its OsList, so they must
     * be set before any list is read or written.
     */
    private ItemsOrderRealmModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing Row, and the construction flags (accept defaults,
     * excluded fields). It stays null until realm$injectObjectContext runs, and that method uses
     * null as its test for whether injection has happened.
     */
    private ProxyState<ItemsOrderRealmModel> proxyState;
    /**
     * Lazily created RealmList wrappers, one per column, filled on the first realmGet$ call and
     * reused afterwards. Setters write through the native list rather than replacing these fields,
     * so a cached wrapper keeps reflecting the row's current contents and never needs resetting.
     */
    private RealmList<RealmIntObject> videoListRealmList;
    private RealmList<RealmIntObject> newsListRealmList;
    private RealmList<RealmIntObject> trailsListRealmList;
    private RealmList<RealmIntObject> scavengerHuntListRealmList;
    /**
     * Same caching role as the other list fields, typed for RealmStrObject because the eventList
     * column links to that class.
     */
    private RealmList<RealmStrObject> eventListRealmList;
    private RealmList<RealmIntObject> articleListRealmList;
    private RealmList<RealmIntObject> newestDreamsRealmList;
    private RealmList<RealmIntObject> foodListRealmList;
    private RealmList<RealmIntObject> mainCategoriesRealmList;

    /**
     * Runs when newProxyInstance instantiates the proxy. proxyState must already have been set by
     * realm$injectObjectContext when this body runs, since it is dereferenced here; marking
     * construction finished makes later realmSet$ calls skip the block that applies only while the
     * object is under construction.
     */
    com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once per proxy; a second call keeps the existing state instead of
        // reading a thread-local context that newProxyInstance may already have cleared.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is filled by newProxyInstance on this same thread just before
        // construction, so injection must run on that thread and before the context is cleared,
        // otherwise the Realm, row and column info read here would belong to some other object or
        // be missing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ItemsOrderRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ItemsOrderRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context so the setters can decide, while the object is under
        // construction, whether to store an initial value at all and which fields to leave alone;
        // newProxyInstance passes false and an empty exclude list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the managed videoList, creating its RealmList wrapper on the first call; later calls
     * return the same wrapper instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$videoList() {
        // Fails fast if the Realm is closed or used from a thread other than its own, before any
        // native list is touched or any cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videoListRealmList != null) {
            return videoListRealmList;
        } else {
            // First access only: fetches the native list for this row's videoList column and wraps
            // it with the element class, so reads from the list come back as RealmIntObject
            // proxies bound to this Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoListColKey);
            videoListRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return videoListRealmList;
        }
    }

    /**
     * Replaces the stored videoList contents with value while keeping the same native list; a null
     * value empties the list rather than removing the column.
     */
    @Override
    public void realmSet$videoList(RealmList<RealmIntObject> value) {
        // Only while the proxy is being constructed: decides whether an initial list should be
        // stored at all and, if so, turns unmanaged elements into managed ones before they are
        // linked below.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so a list assigned during that
            // construction is dropped and the stored column keeps whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is left untouched during construction because its
            // caller fills it afterwards; the JSON object import lists every key present in its
            // input this way.
            if (proxyState.getExcludeFields$realm().contains("videoList")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built from it: null
            // and already managed items pass through unchanged, and each unmanaged item is copied
            // into the Realm first so that it has an object key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed counterpart of the item, which
                        // the linking loops below need because they read each element's object key
                        // through its proxy state.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both outside construction and after the conversion above; from here on every
        // element of value is expected to be a managed object of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Fetched fresh on every call rather than taken from the cached wrapper, so the write goes
        // straight to the row's native list and the cached wrapper sees it too.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: the stored list holds 3 links and value has 3 items, so slots 0, 1 and 2
            // are overwritten in place; when value is the stored list itself, each slot is simply
            // rewritten with the key it already holds.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Throws for an element that is not a managed, valid object of this Realm; links
                // written for earlier elements in this loop stay written.
                proxyState.checkValidObject(linkedObject);
                // Only the element's object key is stored in slot i; the element's own fields are
                // not touched.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the list is cleared and then rebuilt. Example: 3
            // stored links and a value of 5 items leave exactly those 5; a null value leaves an
            // empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Appends in value's order, so the stored order matches the input list's order,
            // duplicates included.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy-wrapper scheme as realmGet$videoList, applied to the newsList column: validity
     * check, then one RealmList built over the row's native list and kept in newsListRealmList for
     * later calls.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$newsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (newsListRealmList != null) {
            return newsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newsListColKey);
            newsListRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return newsListRealmList;
        }
    }

    /**
     * Same rules as realmSet$videoList for the newsList column: construction-time values are
     * stored only when defaults are accepted and newsList is not excluded, unmanaged items go
     * through copyToRealmOrUpdate, equal sizes overwrite slots, other sizes clear and append.
     */
    @Override
    public void realmSet$newsList(RealmList<RealmIntObject> value) {
        // Under construction with defaults refused (the newProxyInstance case) the method returns
        // here, leaving the stored newsList untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("newsList")) {
                return;
            }
            // A managed list is used as given; only an unmanaged list is rebuilt with managed
            // elements.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newsListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: 4 stored links and a value of 1 item leave a single link; a null value
            // leaves the list empty and returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed trailsList, building and caching its wrapper on first use exactly like
     * the other list getters.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$trailsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (trailsListRealmList != null) {
            return trailsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trailsListColKey);
            trailsListRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return trailsListRealmList;
        }
    }

    /**
     * Replaces the stored trailsList; same construction handling, validity checks and equal-size
     * overwrite as realmSet$videoList.
     */
    @Override
    public void realmSet$trailsList(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trailsList")) {
                return;
            }
            // Unmanaged elements are copied into the Realm with copyToRealmOrUpdate; managed and
            // null elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trailsListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes: clear first, then append every element of value; a null value stops
            // after the clear.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed scavengerHuntList wrapper, cached in scavengerHuntListRealmList after
     * the first call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$scavengerHuntList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scavengerHuntListRealmList != null) {
            return scavengerHuntListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scavengerHuntListColKey);
            scavengerHuntListRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return scavengerHuntListRealmList;
        }
    }

    /**
     * Replaces the stored scavengerHuntList through the same steps as realmSet$videoList, using
     * the scavengerHuntList column key.
     */
    @Override
    public void realmSet$scavengerHuntList(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded here when the caller fills scavengerHuntList itself after construction, as
            // the JSON object import does whenever the key is present.
            if (proxyState.getExcludeFields$realm().contains("scavengerHuntList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scavengerHuntListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: 5 stored links and 2 new items: all five are removed, then the two new
            // links are appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed eventList as RealmStrObject proxies, building and caching the wrapper on
     * first use.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmStrObject> realmGet$eventList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventListRealmList != null) {
            return eventListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventListColKey);
            eventListRealmList = new RealmList<RealmStrObject>(RealmStrObject.class, osList, proxyState.getRealm$realm());
            return eventListRealmList;
        }
    }

    /**
     * Replaces the stored eventList; same flow as the other setters except for how unmanaged
     * elements become managed during construction.
     */
    @Override
    public void realmSet$eventList(RealmList<RealmStrObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmStrObject> original = value;
                value = new RealmList<RealmStrObject>();
                for (RealmStrObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unlike the other eight setters, an unmanaged RealmStrObject is copied
                        // with copyToRealm rather than copyToRealmOrUpdate, so no existing
                        // RealmStrObject is updated in its place; the managed copy is what gets
                        // linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the eventList is emptied, and only a non-null value
            // is appended back.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed articleList wrapper, created over the articleList column on first call
     * and reused afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$articleList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (articleListRealmList != null) {
            return articleListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleListColKey);
            articleListRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return articleListRealmList;
        }
    }

    /**
     * Replaces the stored articleList using the same construction, validation and overwrite rules
     * as realmSet$videoList.
     */
    @Override
    public void realmSet$articleList(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articleList")) {
                return;
            }
            // Rebuilds an unmanaged input list with managed elements so that every element has an
            // object key to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articleListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the list is cleared and rebuilt; example: 0 stored links and 3 new items
            // append three links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed newestDreams wrapper, cached in newestDreamsRealmList after the first
     * call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$newestDreams() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (newestDreamsRealmList != null) {
            return newestDreamsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newestDreamsColKey);
            newestDreamsRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return newestDreamsRealmList;
        }
    }

    /**
     * Replaces the stored newestDreams list with the same steps as the other RealmIntObject
     * setters.
     */
    @Override
    public void realmSet$newestDreams(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded newestDreams field is skipped during construction so that its caller can
            // fill it afterwards.
            if (proxyState.getExcludeFields$realm().contains("newestDreams")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newestDreamsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: 4 stored links and a null value: the list is cleared and the method
            // returns, leaving it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed foodList wrapper, built over the foodList column once and reused.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$foodList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (foodListRealmList != null) {
            return foodListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.foodListColKey);
            foodListRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return foodListRealmList;
        }
    }

    /**
     * Replaces the stored foodList using the same construction, validation and overwrite rules as
     * realmSet$videoList.
     */
    @Override
    public void realmSet$foodList(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("foodList")) {
                return;
            }
            // Unmanaged elements are copied into the Realm with copyToRealmOrUpdate; managed and
            // null elements pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.foodListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, e.g. 2 stored and 6 new: clear, then append all six in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed mainCategories wrapper, cached after the first call like every other
     * list getter.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$mainCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mainCategoriesRealmList != null) {
            return mainCategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mainCategoriesColKey);
            mainCategoriesRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return mainCategoriesRealmList;
        }
    }

    /**
     * Replaces the stored mainCategories list through the same steps as the other setters, using
     * the mainCategories column key.
     */
    @Override
    public void realmSet$mainCategories(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // mainCategories is skipped during construction when the caller has listed it for
            // exclusion.
            if (proxyState.getExcludeFields$realm().contains("mainCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                for (RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mainCategoriesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: 3 stored links and 0 new ones: the list is cleared and nothing is appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the schema built when the class was loaded; every call returns that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for this class from the given schema; the constructor looks each of the
     * nine properties up by name.
     */
    public static ItemsOrderRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemsOrderRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Plain class name of this model in the schema; the same string is used as the schema class
     * name and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ItemsOrderRealmModel";
    }

    /**
     * Holds that class name as a string constant, so it can be read without building any schema
     * object.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ItemsOrderRealmModel";
    }

    /**
     * Creates a new row from a JSON object whose keys match the nine list names: each present key
     * replaces that list, a JSON null empties it, and absent or unknown keys are not touched.
     * update is only passed on to the element imports; this object always gets a new row.
     */
    @SuppressWarnings("cast")
    public static ItemsOrderRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every list key present in the input goes into this exclude list, so construction does
        // not store an initial value for a list that the code below is about to fill; capacity 9
        // is one slot per list.
        final List<String> excludeFields = new ArrayList<String>(9);
        if (json.has("videoList")) {
            excludeFields.add("videoList");
        }
        if (json.has("newsList")) {
            excludeFields.add("newsList");
        }
        if (json.has("trailsList")) {
            excludeFields.add("trailsList");
        }
        if (json.has("scavengerHuntList")) {
            excludeFields.add("scavengerHuntList");
        }
        if (json.has("eventList")) {
            excludeFields.add("eventList");
        }
        if (json.has("articleList")) {
            excludeFields.add("articleList");
        }
        if (json.has("newestDreams")) {
            excludeFields.add("newestDreams");
        }
        if (json.has("foodList")) {
            excludeFields.add("foodList");
        }
        if (json.has("mainCategories")) {
            excludeFields.add("mainCategories");
        }
        // The true argument tells construction to accept default values, and the exclude list
        // limits that to lists the JSON does not mention.
        ItemsOrderRealmModel obj = realm.createObjectInternal(ItemsOrderRealmModel.class, true, excludeFields);
        // Used through the accessor interface so that the realmGet$ and realmSet$ calls below act
        // on the proxy's row.
        final com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) obj;
        if (json.has("videoList")) {
            // An explicit JSON null goes through the setter's null path, which leaves the stored
            // list empty.
            if (json.isNull("videoList")) {
                objProxy.realmSet$videoList(null);
            } else {
                // Cleared first so the result holds only the imported items, in array order.
                objProxy.realmGet$videoList().clear();
                JSONArray array = json.getJSONArray("videoList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, otherwise getJSONObject throws
                    // JSONException; the RealmIntObject proxy turns it into a managed object, with
                    // update passed on, which is then appended.
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$videoList returns the cached wrapper after its first call, so
                    // calling it on each pass of the loop does not create new lists.
                    objProxy.realmGet$videoList().add(item);
                }
            }
        }
        if (json.has("newsList")) {
            if (json.isNull("newsList")) {
                objProxy.realmSet$newsList(null);
            } else {
                // newsList follows the same pattern: clear the stored list, then append one
                // imported RealmIntObject per array element.
                objProxy.realmGet$newsList().clear();
                JSONArray array = json.getJSONArray("newsList");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$newsList().add(item);
                }
            }
        }
        if (json.has("trailsList")) {
            if (json.isNull("trailsList")) {
                objProxy.realmSet$trailsList(null);
            } else {
                // trailsList is imported the same way; its elements also go through the
                // RealmIntObject proxy with the update flag.
                objProxy.realmGet$trailsList().clear();
                JSONArray array = json.getJSONArray("trailsList");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$trailsList().add(item);
                }
            }
        }
        if (json.has("scavengerHuntList")) {
            if (json.isNull("scavengerHuntList")) {
                objProxy.realmSet$scavengerHuntList(null);
            } else {
                // scavengerHuntList: cleared, then filled element by element from the JSON array.
                objProxy.realmGet$scavengerHuntList().clear();
                JSONArray array = json.getJSONArray("scavengerHuntList");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$scavengerHuntList().add(item);
                }
            }
        }
        if (json.has("eventList")) {
            if (json.isNull("eventList")) {
                objProxy.realmSet$eventList(null);
            } else {
                objProxy.realmGet$eventList().clear();
                JSONArray array = json.getJSONArray("eventList");
                for (int i = 0; i < array.length(); i++) {
                    // eventList elements are parsed by the RealmStrObject proxy instead, and the
                    // results are appended to the RealmStrObject list.
                    RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eventList().add(item);
                }
            }
        }
        if (json.has("articleList")) {
            if (json.isNull("articleList")) {
                objProxy.realmSet$articleList(null);
            } else {
                // articleList is rebuilt from the array in order; an empty array leaves it empty.
                objProxy.realmGet$articleList().clear();
                JSONArray array = json.getJSONArray("articleList");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$articleList().add(item);
                }
            }
        }
        if (json.has("newestDreams")) {
            if (json.isNull("newestDreams")) {
                objProxy.realmSet$newestDreams(null);
            } else {
                // newestDreams: cleared, then one RealmIntObject appended per array element.
                objProxy.realmGet$newestDreams().clear();
                JSONArray array = json.getJSONArray("newestDreams");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$newestDreams().add(item);
                }
            }
        }
        if (json.has("foodList")) {
            if (json.isNull("foodList")) {
                objProxy.realmSet$foodList(null);
            } else {
                // foodList is imported the same way as the other RealmIntObject lists.
                objProxy.realmGet$foodList().clear();
                JSONArray array = json.getJSONArray("foodList");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$foodList().add(item);
                }
            }
        }
        if (json.has("mainCategories")) {
            if (json.isNull("mainCategories")) {
                objProxy.realmSet$mainCategories(null);
            } else {
                // mainCategories, the last of the nine keys, is cleared and refilled from its
                // array.
                objProxy.realmGet$mainCategories().clear();
                JSONArray array = json.getJSONArray("mainCategories");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mainCategories().add(item);
                }
            }
        }
        // obj is the managed proxy created above, now holding every list the JSON supplied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ItemsOrderRealmModel and copies it
     * into the Realm at the end, so no row for this object is created until the whole object has
     * been read.
     */
    @SuppressWarnings("cast")
    public static ItemsOrderRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain unmanaged model that collects the parsed lists before the final copy into the
        // Realm.
        final ItemsOrderRealmModel obj = new ItemsOrderRealmModel();
        final com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) obj;
        // beginObject fails if the next token in the stream is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("videoList")) {
                // A JSON null must still be consumed with skipValue so the reader moves past it;
                // the list is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoList(null);
                } else {
                    // A fresh list is set first and then filled through realmGet$, so a videoList
                    // key repeated in the same object replaces the earlier list rather than
                    // extending it. Example: two videoList arrays of 2 and 3 items leave 3.
                    objProxy.realmSet$videoList(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the RealmIntObject proxy from this same
                        // reader; it must consume exactly one element for hasNext to see the next
                        // one.
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$videoList().add(item);
                    }
                    // endArray requires the closing bracket of the array; any other next token
                    // makes it throw.
                    reader.endArray();
                }
            } else if (name.equals("newsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newsList(null);
                } else {
                    // newsList is read the same way: fresh list, one parsed RealmIntObject per
                    // array element, then the closing bracket.
                    objProxy.realmSet$newsList(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$newsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("trailsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trailsList(null);
                } else {
                    // trailsList follows the same read-into-new-list pattern.
                    objProxy.realmSet$trailsList(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$trailsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("scavengerHuntList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scavengerHuntList(null);
                } else {
                    // scavengerHuntList: a fresh list filled from the array, so a repeated key
                    // replaces the earlier list.
                    objProxy.realmSet$scavengerHuntList(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$scavengerHuntList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eventList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventList(null);
                } else {
                    objProxy.realmSet$eventList(new RealmList<RealmStrObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // eventList elements are parsed by the RealmStrObject proxy rather than
                        // the RealmIntObject one.
                        RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eventList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("articleList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleList(null);
                } else {
                    // articleList is read into a new list, element by element.
                    objProxy.realmSet$articleList(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$articleList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("newestDreams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newestDreams(null);
                } else {
                    // newestDreams follows the same pattern as the other lists.
                    objProxy.realmSet$newestDreams(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$newestDreams().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("foodList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$foodList(null);
                } else {
                    // foodList: a fresh list filled from the array.
                    objProxy.realmSet$foodList(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$foodList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mainCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mainCategories(null);
                } else {
                    // mainCategories is read into a new list the same way.
                    objProxy.realmSet$mainCategories(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mainCategories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays, so extra
                // fields in the input do not stop the import.
                reader.skipValue();
            }
        }
        // Matches beginObject above and leaves the reader just past this object, so a caller can
        // keep reading the stream.
        reader.endObject();
        // copyToRealm writes the unmanaged graph into rows and returns the managed copy; the
        // unmanaged obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ItemsOrderRealmModel for object in realm: a live proxy of the same Realm
     * file is returned as is, an object already copied in this pass comes from the cache, and
     * anything else goes to copy. Objects of another thread are rejected with
     * IllegalArgumentException.
     */
    public static ItemsOrderRealmModel copyOrUpdate(Realm realm, ItemsOrderRealmModelColumnInfo columnInfo, ItemsOrderRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so even a frozen object from this same file is copied
        // into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy of the same file opened
                // on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object already lives here, so nothing is
                // copied and update has no effect.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole copy pass, so shared
        // elements and cycles resolve to a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemsOrderRealmModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes newObject into a new row, then copies each non-null list, converting elements through
     * the cache or the element proxy's copyOrUpdate, and returns the new proxy. flags go to the
     * OsObjectBuilder and to element copies, while update is only passed on to element copies.
     */
    public static ItemsOrderRealmModel copy(Realm realm, ItemsOrderRealmModelColumnInfo columnInfo, ItemsOrderRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Also checked here, so a direct call with an object already copied in this pass returns
        // the earlier copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemsOrderRealmModel) cachedRealmObject;
        } else {
            final com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) newObject;
            Table table = realm.getTable(ItemsOrderRealmModel.class);
            // No column values are added to the builder, since all nine columns are lists filled
            // afterwards, so createNewObject yields a row whose lists are empty.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // newProxyInstance wraps the new row with default values refused, so construction
            // writes nothing to the row's lists.
            com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before any list is copied, so if an element's graph leads back to newObject,
            // the lookup finds this copy and links it instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            RealmList<RealmIntObject> videoListList = realmObjectSource.realmGet$videoList();
            // A null list on the source leaves the copy's list empty.
            if (videoListList != null) {
                RealmList<RealmIntObject> videoListRealmList = realmObjectCopy.realmGet$videoList();
                videoListRealmList.clear();
                for (int i = 0; i < videoListList.size(); i++) {
                    RealmIntObject videoListItem = videoListList.get(i);
                    // An element already copied earlier in this pass is linked to that existing
                    // copy instead of being copied again.
                    RealmIntObject cachevideoList = (RealmIntObject) cache.get(videoListItem);
                    if (cachevideoList != null) {
                        videoListRealmList.add(cachevideoList);
                    } else {
                        // Otherwise the RealmIntObject proxy copies the element or returns an
                        // existing managed one, using RealmIntObject column info from the schema
                        // and the same cache and flags.
                        videoListRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), videoListItem, update, cache, flags));
                    }
                }
            }

            // newsList is copied the same way: each element is taken from the cache or passed to
            // the RealmIntObject proxy's copyOrUpdate.
            RealmList<RealmIntObject> newsListList = realmObjectSource.realmGet$newsList();
            if (newsListList != null) {
                RealmList<RealmIntObject> newsListRealmList = realmObjectCopy.realmGet$newsList();
                newsListRealmList.clear();
                for (int i = 0; i < newsListList.size(); i++) {
                    RealmIntObject newsListItem = newsListList.get(i);
                    RealmIntObject cachenewsList = (RealmIntObject) cache.get(newsListItem);
                    if (cachenewsList != null) {
                        newsListRealmList.add(cachenewsList);
                    } else {
                        newsListRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), newsListItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmIntObject> trailsListList = realmObjectSource.realmGet$trailsList();
            if (trailsListList != null) {
                RealmList<RealmIntObject> trailsListRealmList = realmObjectCopy.realmGet$trailsList();
                trailsListRealmList.clear();
                for (int i = 0; i < trailsListList.size(); i++) {
                    RealmIntObject trailsListItem = trailsListList.get(i);
                    RealmIntObject cachetrailsList = (RealmIntObject) cache.get(trailsListItem);
                    if (cachetrailsList != null) {
                        trailsListRealmList.add(cachetrailsList);
                    } else {
                        trailsListRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), trailsListItem, update, cache, flags));
                    }
                }
            }

            // scavengerHuntList elements are converted with the same cache-then-copyOrUpdate rule,
            // preserving source order.
            RealmList<RealmIntObject> scavengerHuntListList = realmObjectSource.realmGet$scavengerHuntList();
            if (scavengerHuntListList != null) {
                RealmList<RealmIntObject> scavengerHuntListRealmList = realmObjectCopy.realmGet$scavengerHuntList();
                scavengerHuntListRealmList.clear();
                for (int i = 0; i < scavengerHuntListList.size(); i++) {
                    RealmIntObject scavengerHuntListItem = scavengerHuntListList.get(i);
                    RealmIntObject cachescavengerHuntList = (RealmIntObject) cache.get(scavengerHuntListItem);
                    if (cachescavengerHuntList != null) {
                        scavengerHuntListRealmList.add(cachescavengerHuntList);
                    } else {
                        scavengerHuntListRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), scavengerHuntListItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmStrObject> eventListList = realmObjectSource.realmGet$eventList();
            if (eventListList != null) {
                RealmList<RealmStrObject> eventListRealmList = realmObjectCopy.realmGet$eventList();
                eventListRealmList.clear();
                for (int i = 0; i < eventListList.size(); i++) {
                    RealmStrObject eventListItem = eventListList.get(i);
                    RealmStrObject cacheeventList = (RealmStrObject) cache.get(eventListItem);
                    if (cacheeventList != null) {
                        eventListRealmList.add(cacheeventList);
                    } else {
                        // eventList elements use the RealmStrObject proxy and its column info
                        // instead.
                        eventListRealmList.add(com_melrorel_entities_realm_RealmStrObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo) realm.getSchema().getColumnInfo(RealmStrObject.class), eventListItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmIntObject> articleListList = realmObjectSource.realmGet$articleList();
            if (articleListList != null) {
                RealmList<RealmIntObject> articleListRealmList = realmObjectCopy.realmGet$articleList();
                articleListRealmList.clear();
                for (int i = 0; i < articleListList.size(); i++) {
                    RealmIntObject articleListItem = articleListList.get(i);
                    RealmIntObject cachearticleList = (RealmIntObject) cache.get(articleListItem);
                    if (cachearticleList != null) {
                        articleListRealmList.add(cachearticleList);
                    } else {
                        articleListRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), articleListItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmIntObject> newestDreamsList = realmObjectSource.realmGet$newestDreams();
            if (newestDreamsList != null) {
                RealmList<RealmIntObject> newestDreamsRealmList = realmObjectCopy.realmGet$newestDreams();
                newestDreamsRealmList.clear();
                for (int i = 0; i < newestDreamsList.size(); i++) {
                    RealmIntObject newestDreamsItem = newestDreamsList.get(i);
                    RealmIntObject cachenewestDreams = (RealmIntObject) cache.get(newestDreamsItem);
                    if (cachenewestDreams != null) {
                        newestDreamsRealmList.add(cachenewestDreams);
                    } else {
                        newestDreamsRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), newestDreamsItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmIntObject> foodListList = realmObjectSource.realmGet$foodList();
            if (foodListList != null) {
                RealmList<RealmIntObject> foodListRealmList = realmObjectCopy.realmGet$foodList();
                foodListRealmList.clear();
                for (int i = 0; i < foodListList.size(); i++) {
                    RealmIntObject foodListItem = foodListList.get(i);
                    RealmIntObject cachefoodList = (RealmIntObject) cache.get(foodListItem);
                    if (cachefoodList != null) {
                        foodListRealmList.add(cachefoodList);
                    } else {
                        foodListRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), foodListItem, update, cache, flags));
                    }
                }
            }

            // mainCategories, the last list, is copied with the same rule; a null source list is
            // skipped.
            RealmList<RealmIntObject> mainCategoriesList = realmObjectSource.realmGet$mainCategories();
            if (mainCategoriesList != null) {
                RealmList<RealmIntObject> mainCategoriesRealmList = realmObjectCopy.realmGet$mainCategories();
                mainCategoriesRealmList.clear();
                for (int i = 0; i < mainCategoriesList.size(); i++) {
                    RealmIntObject mainCategoriesItem = mainCategoriesList.get(i);
                    RealmIntObject cachemainCategories = (RealmIntObject) cache.get(mainCategoriesItem);
                    if (cachemainCategories != null) {
                        mainCategoriesRealmList.add(cachemainCategories);
                    } else {
                        mainCategoriesRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), mainCategoriesItem, update, cache, flags));
                    }
                }
            }

            // Returns the proxy over the new row, which is also in the cache under newObject.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row without building a managed proxy and returns that row's object
     * key; a live managed object of this Realm file is not written again, and its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, ItemsOrderRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItemsOrderRealmModel.class);
        table.getNativePtr();
        // Column keys come from the schema's column info, because no proxy exists for the row on
        // this path.
        ItemsOrderRealmModelColumnInfo columnInfo = (ItemsOrderRealmModelColumnInfo) realm.getSchema().getColumnInfo(ItemsOrderRealmModel.class);
        // A new row is created every time; nothing here looks for an existing ItemsOrderRealmModel
        // row to reuse.
        long objKey = OsObject.createRow(table);
        // Recorded before the lists are written, so an element graph that links back to object
        // resolves to this key.
        cache.put(object, objKey);
        com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) object;

        RealmList<RealmIntObject> videoListList = objProxy.realmGet$videoList();
        // A null list is skipped, leaving that column's list empty in the new row.
        if (videoListList != null) {
            // Opens the native list for this row and column directly; links are appended through
            // it.
            OsList videoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.videoListColKey);
            for (RealmIntObject videoListItem : videoListList) {
                // An element whose key is already in the cache is linked without being inserted
                // again; otherwise the RealmIntObject proxy's insert writes it, sharing the same
                // cache, and returns its key.
                Long cacheItemIndexvideoList = cache.get(videoListItem);
                if (cacheItemIndexvideoList == null) {
                    cacheItemIndexvideoList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, videoListItem, cache);
                }
                // Appends in source order, so the stored order equals the list's order, duplicates
                // included.
                videoListOsList.addRow(cacheItemIndexvideoList);
            }
        }

        RealmList<RealmIntObject> newsListList = objProxy.realmGet$newsList();
        if (newsListList != null) {
            // newsList is written the same way: cached key or element insert, then append.
            OsList newsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newsListColKey);
            for (RealmIntObject newsListItem : newsListList) {
                Long cacheItemIndexnewsList = cache.get(newsListItem);
                if (cacheItemIndexnewsList == null) {
                    cacheItemIndexnewsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, newsListItem, cache);
                }
                newsListOsList.addRow(cacheItemIndexnewsList);
            }
        }

        RealmList<RealmIntObject> trailsListList = objProxy.realmGet$trailsList();
        if (trailsListList != null) {
            OsList trailsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trailsListColKey);
            for (RealmIntObject trailsListItem : trailsListList) {
                Long cacheItemIndextrailsList = cache.get(trailsListItem);
                if (cacheItemIndextrailsList == null) {
                    cacheItemIndextrailsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, trailsListItem, cache);
                }
                trailsListOsList.addRow(cacheItemIndextrailsList);
            }
        }

        RealmList<RealmIntObject> scavengerHuntListList = objProxy.realmGet$scavengerHuntList();
        if (scavengerHuntListList != null) {
            // scavengerHuntList links are appended in order after each element has a key.
            OsList scavengerHuntListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scavengerHuntListColKey);
            for (RealmIntObject scavengerHuntListItem : scavengerHuntListList) {
                Long cacheItemIndexscavengerHuntList = cache.get(scavengerHuntListItem);
                if (cacheItemIndexscavengerHuntList == null) {
                    cacheItemIndexscavengerHuntList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, scavengerHuntListItem, cache);
                }
                scavengerHuntListOsList.addRow(cacheItemIndexscavengerHuntList);
            }
        }

        RealmList<RealmStrObject> eventListList = objProxy.realmGet$eventList();
        if (eventListList != null) {
            OsList eventListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventListColKey);
            for (RealmStrObject eventListItem : eventListList) {
                Long cacheItemIndexeventList = cache.get(eventListItem);
                if (cacheItemIndexeventList == null) {
                    // eventList elements are inserted by the RealmStrObject proxy.
                    cacheItemIndexeventList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, eventListItem, cache);
                }
                eventListOsList.addRow(cacheItemIndexeventList);
            }
        }

        RealmList<RealmIntObject> articleListList = objProxy.realmGet$articleList();
        if (articleListList != null) {
            OsList articleListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.articleListColKey);
            for (RealmIntObject articleListItem : articleListList) {
                Long cacheItemIndexarticleList = cache.get(articleListItem);
                if (cacheItemIndexarticleList == null) {
                    cacheItemIndexarticleList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, articleListItem, cache);
                }
                articleListOsList.addRow(cacheItemIndexarticleList);
            }
        }

        RealmList<RealmIntObject> newestDreamsList = objProxy.realmGet$newestDreams();
        if (newestDreamsList != null) {
            OsList newestDreamsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newestDreamsColKey);
            for (RealmIntObject newestDreamsItem : newestDreamsList) {
                Long cacheItemIndexnewestDreams = cache.get(newestDreamsItem);
                if (cacheItemIndexnewestDreams == null) {
                    cacheItemIndexnewestDreams = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, newestDreamsItem, cache);
                }
                newestDreamsOsList.addRow(cacheItemIndexnewestDreams);
            }
        }

        RealmList<RealmIntObject> foodListList = objProxy.realmGet$foodList();
        if (foodListList != null) {
            OsList foodListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foodListColKey);
            for (RealmIntObject foodListItem : foodListList) {
                Long cacheItemIndexfoodList = cache.get(foodListItem);
                if (cacheItemIndexfoodList == null) {
                    cacheItemIndexfoodList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, foodListItem, cache);
                }
                foodListOsList.addRow(cacheItemIndexfoodList);
            }
        }

        RealmList<RealmIntObject> mainCategoriesList = objProxy.realmGet$mainCategories();
        if (mainCategoriesList != null) {
            // mainCategories, the last list, is filled the same way; a null list leaves it empty.
            OsList mainCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mainCategoriesColKey);
            for (RealmIntObject mainCategoriesItem : mainCategoriesList) {
                Long cacheItemIndexmainCategories = cache.get(mainCategoriesItem);
                if (cacheItemIndexmainCategories == null) {
                    cacheItemIndexmainCategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mainCategoriesItem, cache);
                }
                mainCategoriesOsList.addRow(cacheItemIndexmainCategories);
            }
        }

        // Key of the row created above.
        return objKey;
    }

    /**
     * Bulk form of insert: the table and column info are looked up once for the whole batch, and
     * each object is then written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemsOrderRealmModel.class);
        table.getNativePtr();
        ItemsOrderRealmModelColumnInfo columnInfo = (ItemsOrderRealmModelColumnInfo) realm.getSchema().getColumnInfo(ItemsOrderRealmModel.class);
        ItemsOrderRealmModel object = null;
        while (objects.hasNext()) {
            object = (ItemsOrderRealmModel) objects.next();
            // An object already in the cache from earlier in this batch is skipped, so a repeated
            // object yields one row; example: objects x, y, x create two rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object of this file is only recorded with its own key, so
                    // later links to it in the batch point at its existing row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // New row for each unseen object; its lists are filled exactly as in the single-object
            // insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) object;

            RealmList<RealmIntObject> videoListList = objProxy.realmGet$videoList();
            if (videoListList != null) {
                OsList videoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.videoListColKey);
                for (RealmIntObject videoListItem : videoListList) {
                    Long cacheItemIndexvideoList = cache.get(videoListItem);
                    if (cacheItemIndexvideoList == null) {
                        cacheItemIndexvideoList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, videoListItem, cache);
                    }
                    videoListOsList.addRow(cacheItemIndexvideoList);
                }
            }

            RealmList<RealmIntObject> newsListList = objProxy.realmGet$newsList();
            if (newsListList != null) {
                OsList newsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newsListColKey);
                for (RealmIntObject newsListItem : newsListList) {
                    Long cacheItemIndexnewsList = cache.get(newsListItem);
                    if (cacheItemIndexnewsList == null) {
                        cacheItemIndexnewsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, newsListItem, cache);
                    }
                    newsListOsList.addRow(cacheItemIndexnewsList);
                }
            }

            RealmList<RealmIntObject> trailsListList = objProxy.realmGet$trailsList();
            if (trailsListList != null) {
                OsList trailsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trailsListColKey);
                for (RealmIntObject trailsListItem : trailsListList) {
                    Long cacheItemIndextrailsList = cache.get(trailsListItem);
                    if (cacheItemIndextrailsList == null) {
                        cacheItemIndextrailsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, trailsListItem, cache);
                    }
                    trailsListOsList.addRow(cacheItemIndextrailsList);
                }
            }

            RealmList<RealmIntObject> scavengerHuntListList = objProxy.realmGet$scavengerHuntList();
            if (scavengerHuntListList != null) {
                OsList scavengerHuntListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scavengerHuntListColKey);
                for (RealmIntObject scavengerHuntListItem : scavengerHuntListList) {
                    Long cacheItemIndexscavengerHuntList = cache.get(scavengerHuntListItem);
                    if (cacheItemIndexscavengerHuntList == null) {
                        cacheItemIndexscavengerHuntList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, scavengerHuntListItem, cache);
                    }
                    scavengerHuntListOsList.addRow(cacheItemIndexscavengerHuntList);
                }
            }

            // eventList elements in the batch are inserted through the RealmStrObject proxy with
            // the shared cache.
            RealmList<RealmStrObject> eventListList = objProxy.realmGet$eventList();
            if (eventListList != null) {
                OsList eventListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventListColKey);
                for (RealmStrObject eventListItem : eventListList) {
                    Long cacheItemIndexeventList = cache.get(eventListItem);
                    if (cacheItemIndexeventList == null) {
                        cacheItemIndexeventList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, eventListItem, cache);
                    }
                    eventListOsList.addRow(cacheItemIndexeventList);
                }
            }

            RealmList<RealmIntObject> articleListList = objProxy.realmGet$articleList();
            if (articleListList != null) {
                OsList articleListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.articleListColKey);
                for (RealmIntObject articleListItem : articleListList) {
                    Long cacheItemIndexarticleList = cache.get(articleListItem);
                    if (cacheItemIndexarticleList == null) {
                        cacheItemIndexarticleList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, articleListItem, cache);
                    }
                    articleListOsList.addRow(cacheItemIndexarticleList);
                }
            }

            RealmList<RealmIntObject> newestDreamsList = objProxy.realmGet$newestDreams();
            if (newestDreamsList != null) {
                OsList newestDreamsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newestDreamsColKey);
                for (RealmIntObject newestDreamsItem : newestDreamsList) {
                    Long cacheItemIndexnewestDreams = cache.get(newestDreamsItem);
                    if (cacheItemIndexnewestDreams == null) {
                        cacheItemIndexnewestDreams = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, newestDreamsItem, cache);
                    }
                    newestDreamsOsList.addRow(cacheItemIndexnewestDreams);
                }
            }

            RealmList<RealmIntObject> foodListList = objProxy.realmGet$foodList();
            if (foodListList != null) {
                OsList foodListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foodListColKey);
                for (RealmIntObject foodListItem : foodListList) {
                    Long cacheItemIndexfoodList = cache.get(foodListItem);
                    if (cacheItemIndexfoodList == null) {
                        cacheItemIndexfoodList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, foodListItem, cache);
                    }
                    foodListOsList.addRow(cacheItemIndexfoodList);
                }
            }

            RealmList<RealmIntObject> mainCategoriesList = objProxy.realmGet$mainCategories();
            if (mainCategoriesList != null) {
                OsList mainCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mainCategoriesColKey);
                for (RealmIntObject mainCategoriesItem : mainCategoriesList) {
                    Long cacheItemIndexmainCategories = cache.get(mainCategoriesItem);
                    if (cacheItemIndexmainCategories == null) {
                        cacheItemIndexmainCategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mainCategoriesItem, cache);
                    }
                    mainCategoriesOsList.addRow(cacheItemIndexmainCategories);
                }
            }

        }
    }

    /**
     * Writes object like insert, but each list goes through the replace logic used by the setters
     * (overwrite on equal size, otherwise clear and append), and elements are written through the
     * element proxies' insertOrUpdate with the same cache.
     */
    public static long insertOrUpdate(Realm realm, ItemsOrderRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItemsOrderRealmModel.class);
        table.getNativePtr();
        ItemsOrderRealmModelColumnInfo columnInfo = (ItemsOrderRealmModelColumnInfo) realm.getSchema().getColumnInfo(ItemsOrderRealmModel.class);
        // A new row is created on every call for an object not already managed here; the schema
        // built above declares no primary key, so there is no existing row to match.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The row was just created, so this native list starts with 0 links.
        OsList videoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.videoListColKey);
        com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) object;
        RealmList<RealmIntObject> videoListList = objProxy.realmGet$videoList();
        // With an empty target, this branch is taken only when the source list is also empty, and
        // then writes nothing; any other non-null source goes to the clear-and-append branch.
        // Example: 4 source items against 0 stored links append all 4.
        if (videoListList != null && videoListList.size() == videoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = videoListList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject videoListItem = videoListList.get(i);
                Long cacheItemIndexvideoList = cache.get(videoListItem);
                if (cacheItemIndexvideoList == null) {
                    // Elements not yet in the cache are written by the RealmIntObject proxy's
                    // insertOrUpdate, which returns the key to link.
                    cacheItemIndexvideoList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                }
                videoListOsList.setRow(i, cacheItemIndexvideoList);
            }
        } else {
            // Also reached when the source list is null; the list then stays empty.
            videoListOsList.removeAll();
            if (videoListList != null) {
                for (RealmIntObject videoListItem : videoListList) {
                    Long cacheItemIndexvideoList = cache.get(videoListItem);
                    if (cacheItemIndexvideoList == null) {
                        cacheItemIndexvideoList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                    }
                    videoListOsList.addRow(cacheItemIndexvideoList);
                }
            }
        }

        // newsList gets the same equal-size or clear-and-append treatment, with elements through
        // the RealmIntObject proxy.
        OsList newsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newsListColKey);
        RealmList<RealmIntObject> newsListList = objProxy.realmGet$newsList();
        if (newsListList != null && newsListList.size() == newsListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = newsListList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject newsListItem = newsListList.get(i);
                Long cacheItemIndexnewsList = cache.get(newsListItem);
                if (cacheItemIndexnewsList == null) {
                    cacheItemIndexnewsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newsListItem, cache);
                }
                newsListOsList.setRow(i, cacheItemIndexnewsList);
            }
        } else {
            newsListOsList.removeAll();
            if (newsListList != null) {
                for (RealmIntObject newsListItem : newsListList) {
                    Long cacheItemIndexnewsList = cache.get(newsListItem);
                    if (cacheItemIndexnewsList == null) {
                        cacheItemIndexnewsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newsListItem, cache);
                    }
                    newsListOsList.addRow(cacheItemIndexnewsList);
                }
            }
        }

        OsList trailsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trailsListColKey);
        RealmList<RealmIntObject> trailsListList = objProxy.realmGet$trailsList();
        if (trailsListList != null && trailsListList.size() == trailsListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = trailsListList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject trailsListItem = trailsListList.get(i);
                Long cacheItemIndextrailsList = cache.get(trailsListItem);
                if (cacheItemIndextrailsList == null) {
                    cacheItemIndextrailsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, trailsListItem, cache);
                }
                trailsListOsList.setRow(i, cacheItemIndextrailsList);
            }
        } else {
            trailsListOsList.removeAll();
            if (trailsListList != null) {
                for (RealmIntObject trailsListItem : trailsListList) {
                    Long cacheItemIndextrailsList = cache.get(trailsListItem);
                    if (cacheItemIndextrailsList == null) {
                        cacheItemIndextrailsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, trailsListItem, cache);
                    }
                    trailsListOsList.addRow(cacheItemIndextrailsList);
                }
            }
        }

        // scavengerHuntList follows the same pattern, keeping source order.
        OsList scavengerHuntListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scavengerHuntListColKey);
        RealmList<RealmIntObject> scavengerHuntListList = objProxy.realmGet$scavengerHuntList();
        if (scavengerHuntListList != null && scavengerHuntListList.size() == scavengerHuntListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = scavengerHuntListList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject scavengerHuntListItem = scavengerHuntListList.get(i);
                Long cacheItemIndexscavengerHuntList = cache.get(scavengerHuntListItem);
                if (cacheItemIndexscavengerHuntList == null) {
                    cacheItemIndexscavengerHuntList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, scavengerHuntListItem, cache);
                }
                scavengerHuntListOsList.setRow(i, cacheItemIndexscavengerHuntList);
            }
        } else {
            scavengerHuntListOsList.removeAll();
            if (scavengerHuntListList != null) {
                for (RealmIntObject scavengerHuntListItem : scavengerHuntListList) {
                    Long cacheItemIndexscavengerHuntList = cache.get(scavengerHuntListItem);
                    if (cacheItemIndexscavengerHuntList == null) {
                        cacheItemIndexscavengerHuntList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, scavengerHuntListItem, cache);
                    }
                    scavengerHuntListOsList.addRow(cacheItemIndexscavengerHuntList);
                }
            }
        }

        OsList eventListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventListColKey);
        RealmList<RealmStrObject> eventListList = objProxy.realmGet$eventList();
        // eventList elements go through the RealmStrObject proxy's insertOrUpdate.
        if (eventListList != null && eventListList.size() == eventListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = eventListList.size();
            for (int i = 0; i < objects; i++) {
                RealmStrObject eventListItem = eventListList.get(i);
                Long cacheItemIndexeventList = cache.get(eventListItem);
                if (cacheItemIndexeventList == null) {
                    cacheItemIndexeventList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                }
                eventListOsList.setRow(i, cacheItemIndexeventList);
            }
        } else {
            eventListOsList.removeAll();
            if (eventListList != null) {
                for (RealmStrObject eventListItem : eventListList) {
                    Long cacheItemIndexeventList = cache.get(eventListItem);
                    if (cacheItemIndexeventList == null) {
                        cacheItemIndexeventList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                    }
                    eventListOsList.addRow(cacheItemIndexeventList);
                }
            }
        }

        OsList articleListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.articleListColKey);
        RealmList<RealmIntObject> articleListList = objProxy.realmGet$articleList();
        if (articleListList != null && articleListList.size() == articleListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = articleListList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject articleListItem = articleListList.get(i);
                Long cacheItemIndexarticleList = cache.get(articleListItem);
                if (cacheItemIndexarticleList == null) {
                    cacheItemIndexarticleList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, articleListItem, cache);
                }
                articleListOsList.setRow(i, cacheItemIndexarticleList);
            }
        } else {
            articleListOsList.removeAll();
            if (articleListList != null) {
                for (RealmIntObject articleListItem : articleListList) {
                    Long cacheItemIndexarticleList = cache.get(articleListItem);
                    if (cacheItemIndexarticleList == null) {
                        cacheItemIndexarticleList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, articleListItem, cache);
                    }
                    articleListOsList.addRow(cacheItemIndexarticleList);
                }
            }
        }

        OsList newestDreamsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newestDreamsColKey);
        RealmList<RealmIntObject> newestDreamsList = objProxy.realmGet$newestDreams();
        if (newestDreamsList != null && newestDreamsList.size() == newestDreamsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = newestDreamsList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject newestDreamsItem = newestDreamsList.get(i);
                Long cacheItemIndexnewestDreams = cache.get(newestDreamsItem);
                if (cacheItemIndexnewestDreams == null) {
                    cacheItemIndexnewestDreams = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newestDreamsItem, cache);
                }
                newestDreamsOsList.setRow(i, cacheItemIndexnewestDreams);
            }
        } else {
            newestDreamsOsList.removeAll();
            if (newestDreamsList != null) {
                for (RealmIntObject newestDreamsItem : newestDreamsList) {
                    Long cacheItemIndexnewestDreams = cache.get(newestDreamsItem);
                    if (cacheItemIndexnewestDreams == null) {
                        cacheItemIndexnewestDreams = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newestDreamsItem, cache);
                    }
                    newestDreamsOsList.addRow(cacheItemIndexnewestDreams);
                }
            }
        }

        OsList foodListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foodListColKey);
        RealmList<RealmIntObject> foodListList = objProxy.realmGet$foodList();
        if (foodListList != null && foodListList.size() == foodListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = foodListList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject foodListItem = foodListList.get(i);
                Long cacheItemIndexfoodList = cache.get(foodListItem);
                if (cacheItemIndexfoodList == null) {
                    cacheItemIndexfoodList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, foodListItem, cache);
                }
                foodListOsList.setRow(i, cacheItemIndexfoodList);
            }
        } else {
            foodListOsList.removeAll();
            if (foodListList != null) {
                for (RealmIntObject foodListItem : foodListList) {
                    Long cacheItemIndexfoodList = cache.get(foodListItem);
                    if (cacheItemIndexfoodList == null) {
                        cacheItemIndexfoodList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, foodListItem, cache);
                    }
                    foodListOsList.addRow(cacheItemIndexfoodList);
                }
            }
        }

        // mainCategories, the last list, is written with the same rules.
        OsList mainCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mainCategoriesColKey);
        RealmList<RealmIntObject> mainCategoriesList = objProxy.realmGet$mainCategories();
        if (mainCategoriesList != null && mainCategoriesList.size() == mainCategoriesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
            int objects = mainCategoriesList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject mainCategoriesItem = mainCategoriesList.get(i);
                Long cacheItemIndexmainCategories = cache.get(mainCategoriesItem);
                if (cacheItemIndexmainCategories == null) {
                    cacheItemIndexmainCategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mainCategoriesItem, cache);
                }
                mainCategoriesOsList.setRow(i, cacheItemIndexmainCategories);
            }
        } else {
            mainCategoriesOsList.removeAll();
            if (mainCategoriesList != null) {
                for (RealmIntObject mainCategoriesItem : mainCategoriesList) {
                    Long cacheItemIndexmainCategories = cache.get(mainCategoriesItem);
                    if (cacheItemIndexmainCategories == null) {
                        cacheItemIndexmainCategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mainCategoriesItem, cache);
                    }
                    mainCategoriesOsList.addRow(cacheItemIndexmainCategories);
                }
            }
        }

        // Key of the row created above.
        return objKey;
    }

    /**
     * Bulk insertOrUpdate: one table and column-info lookup for the batch, then each object is
     * written like the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemsOrderRealmModel.class);
        table.getNativePtr();
        ItemsOrderRealmModelColumnInfo columnInfo = (ItemsOrderRealmModelColumnInfo) realm.getSchema().getColumnInfo(ItemsOrderRealmModel.class);
        ItemsOrderRealmModel object = null;
        while (objects.hasNext()) {
            object = (ItemsOrderRealmModel) objects.next();
            // Repeated objects in the batch are written once; example: objects x, x create one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this file is recorded with its own key and not rewritten,
            // so its lists stay as they are.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Fresh row for each unseen object; the per-list branches below behave as in the
            // single-object insertOrUpdate.
            OsList videoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.videoListColKey);
            com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) object;
            RealmList<RealmIntObject> videoListList = objProxy.realmGet$videoList();
            if (videoListList != null && videoListList.size() == videoListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = videoListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject videoListItem = videoListList.get(i);
                    Long cacheItemIndexvideoList = cache.get(videoListItem);
                    if (cacheItemIndexvideoList == null) {
                        cacheItemIndexvideoList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                    }
                    videoListOsList.setRow(i, cacheItemIndexvideoList);
                }
            } else {
                videoListOsList.removeAll();
                if (videoListList != null) {
                    for (RealmIntObject videoListItem : videoListList) {
                        Long cacheItemIndexvideoList = cache.get(videoListItem);
                        if (cacheItemIndexvideoList == null) {
                            cacheItemIndexvideoList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                        }
                        videoListOsList.addRow(cacheItemIndexvideoList);
                    }
                }
            }

            OsList newsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newsListColKey);
            RealmList<RealmIntObject> newsListList = objProxy.realmGet$newsList();
            if (newsListList != null && newsListList.size() == newsListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = newsListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject newsListItem = newsListList.get(i);
                    Long cacheItemIndexnewsList = cache.get(newsListItem);
                    if (cacheItemIndexnewsList == null) {
                        cacheItemIndexnewsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newsListItem, cache);
                    }
                    newsListOsList.setRow(i, cacheItemIndexnewsList);
                }
            } else {
                newsListOsList.removeAll();
                if (newsListList != null) {
                    for (RealmIntObject newsListItem : newsListList) {
                        Long cacheItemIndexnewsList = cache.get(newsListItem);
                        if (cacheItemIndexnewsList == null) {
                            cacheItemIndexnewsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newsListItem, cache);
                        }
                        newsListOsList.addRow(cacheItemIndexnewsList);
                    }
                }
            }

            OsList trailsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trailsListColKey);
            RealmList<RealmIntObject> trailsListList = objProxy.realmGet$trailsList();
            if (trailsListList != null && trailsListList.size() == trailsListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = trailsListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject trailsListItem = trailsListList.get(i);
                    Long cacheItemIndextrailsList = cache.get(trailsListItem);
                    if (cacheItemIndextrailsList == null) {
                        cacheItemIndextrailsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, trailsListItem, cache);
                    }
                    trailsListOsList.setRow(i, cacheItemIndextrailsList);
                }
            } else {
                trailsListOsList.removeAll();
                if (trailsListList != null) {
                    for (RealmIntObject trailsListItem : trailsListList) {
                        Long cacheItemIndextrailsList = cache.get(trailsListItem);
                        if (cacheItemIndextrailsList == null) {
                            cacheItemIndextrailsList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, trailsListItem, cache);
                        }
                        trailsListOsList.addRow(cacheItemIndextrailsList);
                    }
                }
            }

            OsList scavengerHuntListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scavengerHuntListColKey);
            RealmList<RealmIntObject> scavengerHuntListList = objProxy.realmGet$scavengerHuntList();
            if (scavengerHuntListList != null && scavengerHuntListList.size() == scavengerHuntListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = scavengerHuntListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject scavengerHuntListItem = scavengerHuntListList.get(i);
                    Long cacheItemIndexscavengerHuntList = cache.get(scavengerHuntListItem);
                    if (cacheItemIndexscavengerHuntList == null) {
                        cacheItemIndexscavengerHuntList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, scavengerHuntListItem, cache);
                    }
                    scavengerHuntListOsList.setRow(i, cacheItemIndexscavengerHuntList);
                }
            } else {
                scavengerHuntListOsList.removeAll();
                if (scavengerHuntListList != null) {
                    for (RealmIntObject scavengerHuntListItem : scavengerHuntListList) {
                        Long cacheItemIndexscavengerHuntList = cache.get(scavengerHuntListItem);
                        if (cacheItemIndexscavengerHuntList == null) {
                            cacheItemIndexscavengerHuntList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, scavengerHuntListItem, cache);
                        }
                        scavengerHuntListOsList.addRow(cacheItemIndexscavengerHuntList);
                    }
                }
            }

            OsList eventListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventListColKey);
            // eventList elements of each batch object go through the RealmStrObject proxy's
            // insertOrUpdate.
            RealmList<RealmStrObject> eventListList = objProxy.realmGet$eventList();
            if (eventListList != null && eventListList.size() == eventListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = eventListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmStrObject eventListItem = eventListList.get(i);
                    Long cacheItemIndexeventList = cache.get(eventListItem);
                    if (cacheItemIndexeventList == null) {
                        cacheItemIndexeventList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                    }
                    eventListOsList.setRow(i, cacheItemIndexeventList);
                }
            } else {
                eventListOsList.removeAll();
                if (eventListList != null) {
                    for (RealmStrObject eventListItem : eventListList) {
                        Long cacheItemIndexeventList = cache.get(eventListItem);
                        if (cacheItemIndexeventList == null) {
                            cacheItemIndexeventList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                        }
                        eventListOsList.addRow(cacheItemIndexeventList);
                    }
                }
            }

            OsList articleListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.articleListColKey);
            RealmList<RealmIntObject> articleListList = objProxy.realmGet$articleList();
            if (articleListList != null && articleListList.size() == articleListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = articleListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject articleListItem = articleListList.get(i);
                    Long cacheItemIndexarticleList = cache.get(articleListItem);
                    if (cacheItemIndexarticleList == null) {
                        cacheItemIndexarticleList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, articleListItem, cache);
                    }
                    articleListOsList.setRow(i, cacheItemIndexarticleList);
                }
            } else {
                articleListOsList.removeAll();
                if (articleListList != null) {
                    for (RealmIntObject articleListItem : articleListList) {
                        Long cacheItemIndexarticleList = cache.get(articleListItem);
                        if (cacheItemIndexarticleList == null) {
                            cacheItemIndexarticleList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, articleListItem, cache);
                        }
                        articleListOsList.addRow(cacheItemIndexarticleList);
                    }
                }
            }

            OsList newestDreamsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.newestDreamsColKey);
            RealmList<RealmIntObject> newestDreamsList = objProxy.realmGet$newestDreams();
            if (newestDreamsList != null && newestDreamsList.size() == newestDreamsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = newestDreamsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject newestDreamsItem = newestDreamsList.get(i);
                    Long cacheItemIndexnewestDreams = cache.get(newestDreamsItem);
                    if (cacheItemIndexnewestDreams == null) {
                        cacheItemIndexnewestDreams = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newestDreamsItem, cache);
                    }
                    newestDreamsOsList.setRow(i, cacheItemIndexnewestDreams);
                }
            } else {
                newestDreamsOsList.removeAll();
                if (newestDreamsList != null) {
                    for (RealmIntObject newestDreamsItem : newestDreamsList) {
                        Long cacheItemIndexnewestDreams = cache.get(newestDreamsItem);
                        if (cacheItemIndexnewestDreams == null) {
                            cacheItemIndexnewestDreams = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, newestDreamsItem, cache);
                        }
                        newestDreamsOsList.addRow(cacheItemIndexnewestDreams);
                    }
                }
            }

            OsList foodListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foodListColKey);
            RealmList<RealmIntObject> foodListList = objProxy.realmGet$foodList();
            if (foodListList != null && foodListList.size() == foodListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = foodListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject foodListItem = foodListList.get(i);
                    Long cacheItemIndexfoodList = cache.get(foodListItem);
                    if (cacheItemIndexfoodList == null) {
                        cacheItemIndexfoodList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, foodListItem, cache);
                    }
                    foodListOsList.setRow(i, cacheItemIndexfoodList);
                }
            } else {
                foodListOsList.removeAll();
                if (foodListList != null) {
                    for (RealmIntObject foodListItem : foodListList) {
                        Long cacheItemIndexfoodList = cache.get(foodListItem);
                        if (cacheItemIndexfoodList == null) {
                            cacheItemIndexfoodList = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, foodListItem, cache);
                        }
                        foodListOsList.addRow(cacheItemIndexfoodList);
                    }
                }
            }

            OsList mainCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mainCategoriesColKey);
            RealmList<RealmIntObject> mainCategoriesList = objProxy.realmGet$mainCategories();
            if (mainCategoriesList != null && mainCategoriesList.size() == mainCategoriesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly (clearing the receiver list can be wrong if the input and target list are the same)
                int objectsCount = mainCategoriesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject mainCategoriesItem = mainCategoriesList.get(i);
                    Long cacheItemIndexmainCategories = cache.get(mainCategoriesItem);
                    if (cacheItemIndexmainCategories == null) {
                        cacheItemIndexmainCategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mainCategoriesItem, cache);
                    }
                    mainCategoriesOsList.setRow(i, cacheItemIndexmainCategories);
                }
            } else {
                mainCategoriesOsList.removeAll();
                if (mainCategoriesList != null) {
                    for (RealmIntObject mainCategoriesItem : mainCategoriesList) {
                        Long cacheItemIndexmainCategories = cache.get(mainCategoriesItem);
                        if (cacheItemIndexmainCategories == null) {
                            cacheItemIndexmainCategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mainCategoriesItem, cache);
                        }
                        mainCategoriesOsList.addRow(cacheItemIndexmainCategories);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed realmObject, following list links up to maxDepth
     * levels below the root; at depth maxDepth the lists are set to null instead of copied.
     * Returns null for a null input or when currentDepth already exceeds maxDepth. Example:
     * maxDepth 0 gives a model with all nine lists null.
     */
    public static ItemsOrderRealmModel createDetachedCopy(ItemsOrderRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps managed objects to their unmanaged copies together with the smallest
        // depth each was copied at, and is shared with the element proxies during one detach.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemsOrderRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemsOrderRealmModel();
            // Registered before its lists are copied, so a link back to this object from deeper
            // down returns this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 2 and met again at depth 2 or 3: the earlier copy
                // already reaches at least as deep, so it is returned as is.
                return (ItemsOrderRealmModel)cachedObject.object;
            }
            unmanagedObject = (ItemsOrderRealmModel)cachedObject.object;
            // Met at a smaller depth, e.g. depth 1 after depth 2: the same instance is refilled
            // below with one more level of links, and the smaller depth is recorded.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface realmSource = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of videoList
        if (currentDepth == maxDepth) {
            // At the depth limit this list is set to null, not to an empty list.
            unmanagedCopy.realmSet$videoList(null);
        } else {
            RealmList<RealmIntObject> managedvideoListList = realmSource.realmGet$videoList();
            // A new unmanaged list is set on the copy first and then filled, so the copy holds
            // this very list object.
            RealmList<RealmIntObject> unmanagedvideoListList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$videoList(unmanagedvideoListList);
            // Elements sit one level deeper than this object; example: the root at depth 0 copies
            // its elements at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedvideoListList.size();
            for (int i = 0; i < size; i++) {
                // The RealmIntObject proxy applies the same depth rule and cache to each element,
                // and the results keep the source order.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedvideoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideoListList.add(item);
            }
        }

        // Deep copy of newsList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$newsList(null);
        } else {
            RealmList<RealmIntObject> managednewsListList = realmSource.realmGet$newsList();
            RealmList<RealmIntObject> unmanagednewsListList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$newsList(unmanagednewsListList);
            int nextDepth = currentDepth + 1;
            int size = managednewsListList.size();
            for (int i = 0; i < size; i++) {
                // newsList elements are detached the same way at one level deeper.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managednewsListList.get(i), nextDepth, maxDepth, cache);
                unmanagednewsListList.add(item);
            }
        }

        // Deep copy of trailsList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$trailsList(null);
        } else {
            RealmList<RealmIntObject> managedtrailsListList = realmSource.realmGet$trailsList();
            RealmList<RealmIntObject> unmanagedtrailsListList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$trailsList(unmanagedtrailsListList);
            int nextDepth = currentDepth + 1;
            int size = managedtrailsListList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedtrailsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtrailsListList.add(item);
            }
        }

        // Deep copy of scavengerHuntList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$scavengerHuntList(null);
        } else {
            RealmList<RealmIntObject> managedscavengerHuntListList = realmSource.realmGet$scavengerHuntList();
            RealmList<RealmIntObject> unmanagedscavengerHuntListList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$scavengerHuntList(unmanagedscavengerHuntListList);
            int nextDepth = currentDepth + 1;
            int size = managedscavengerHuntListList.size();
            for (int i = 0; i < size; i++) {
                // scavengerHuntList elements get the same depth rule and shared cache.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedscavengerHuntListList.get(i), nextDepth, maxDepth, cache);
                unmanagedscavengerHuntListList.add(item);
            }
        }

        // Deep copy of eventList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eventList(null);
        } else {
            RealmList<RealmStrObject> managedeventListList = realmSource.realmGet$eventList();
            RealmList<RealmStrObject> unmanagedeventListList = new RealmList<RealmStrObject>();
            unmanagedCopy.realmSet$eventList(unmanagedeventListList);
            int nextDepth = currentDepth + 1;
            int size = managedeventListList.size();
            for (int i = 0; i < size; i++) {
                // eventList elements are detached through the RealmStrObject proxy.
                RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createDetachedCopy(managedeventListList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventListList.add(item);
            }
        }

        // Deep copy of articleList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$articleList(null);
        } else {
            RealmList<RealmIntObject> managedarticleListList = realmSource.realmGet$articleList();
            RealmList<RealmIntObject> unmanagedarticleListList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$articleList(unmanagedarticleListList);
            int nextDepth = currentDepth + 1;
            int size = managedarticleListList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedarticleListList.get(i), nextDepth, maxDepth, cache);
                unmanagedarticleListList.add(item);
            }
        }

        // Deep copy of newestDreams
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$newestDreams(null);
        } else {
            RealmList<RealmIntObject> managednewestDreamsList = realmSource.realmGet$newestDreams();
            RealmList<RealmIntObject> unmanagednewestDreamsList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$newestDreams(unmanagednewestDreamsList);
            int nextDepth = currentDepth + 1;
            int size = managednewestDreamsList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managednewestDreamsList.get(i), nextDepth, maxDepth, cache);
                unmanagednewestDreamsList.add(item);
            }
        }

        // Deep copy of foodList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$foodList(null);
        } else {
            RealmList<RealmIntObject> managedfoodListList = realmSource.realmGet$foodList();
            RealmList<RealmIntObject> unmanagedfoodListList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$foodList(unmanagedfoodListList);
            int nextDepth = currentDepth + 1;
            int size = managedfoodListList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedfoodListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfoodListList.add(item);
            }
        }

        // Deep copy of mainCategories
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mainCategories(null);
        } else {
            RealmList<RealmIntObject> managedmainCategoriesList = realmSource.realmGet$mainCategories();
            RealmList<RealmIntObject> unmanagedmainCategoriesList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$mainCategories(unmanagedmainCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedmainCategoriesList.size();
            for (int i = 0; i < size; i++) {
                // mainCategories elements are detached like the others, completing all nine lists.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedmainCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmainCategoriesList.add(item);
            }
        }

        // The unmanaged copy, also kept in the cache for other links to the same source object.
        return unmanagedObject;
    }

    /**
     * Creates a proxy over an existing row: sets the thread-local context, constructs the proxy,
     * then clears the context; copy uses it for the row it has just created.
     */
    static com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are refused (false) and no field is excluded, so realmSet$ calls made during
        // construction return before writing anything.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemsOrderRealmModel.class), false, Collections.<String>emptyList());
        // The constructor and realm$injectObjectContext read the context set just above, so
        // nothing else may use this thread's context in between.
        com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy obj = new com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy();
        // Cleared right away so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields this fixed text instead of an exception from
        // reading the lists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by element type and size only, not contents; example with 2 videos:
        // ItemsOrderRealmModel = proxy[{videoList:RealmList<RealmIntObject>[2]},{newsList:...}].
        StringBuilder stringBuilder = new StringBuilder("ItemsOrderRealmModel = proxy[");
        stringBuilder.append("{videoList:");
        // Calling the getters here also creates and caches their RealmList wrappers as a side
        // effect.
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$videoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsList:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$newsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailsList:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$trailsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scavengerHuntList:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$scavengerHuntList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventList:");
        stringBuilder.append("RealmList<RealmStrObject>[").append(realmGet$eventList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleList:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$articleList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newestDreams:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$newestDreams().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foodList:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$foodList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainCategories:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$mainCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key; equals compares these too, plus
     * frozen state and version, so equal proxies always hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Usual 17/31 combination of the parts; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; example: key 4294967297 (high
        // word 1, low word 1) folds to 0, the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged
        // ItemsOrderRealmModel never is, even with identical lists.
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy aItemsOrderRealmModel = (com_melrorel_entities_realm_ItemsOrderRealmModelRealmProxy) o;

        BaseRealm otherRealm = aItemsOrderRealmModel.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Different Realm files mean different objects even when their object keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies from different versions of the same file are not equal either, even for the same
        // row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aItemsOrderRealmModel.proxyState.getRow$realm().getTable().getName();
        // Table names must match before object keys are compared.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the object key is the same within the same table, file, frozen state and
        // version.
        if (proxyState.getRow$realm().getObjectKey() != aItemsOrderRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for the nine list properties as found in the open Realm's schema; proxies use
     * them to open each native list.
     */
    static final class ItemsOrderRealmModelColumnInfo extends ColumnInfo {
        /**
         * Key of the videoList column; the other eight fields hold one column key each in the same
         * way. Values come from the open Realm's schema, so they are obtained through
         * createColumnInfo rather than written as constants.
         */
        long videoListColKey;
        long newsListColKey;
        long trailsListColKey;
        long scavengerHuntListColKey;
        long eventListColKey;
        long articleListColKey;
        long newestDreamsColKey;
        long foodListColKey;
        long mainCategoriesColKey;

        ItemsOrderRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for nine column entries, one per list property.
            super(9);
            // Looks the class up by the same name used for it in the expected schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemsOrderRealmModel");
            // The first name is the Java field and the second the stored column name; they are
            // equal for all nine properties here.
            this.videoListColKey = addColumnDetails("videoList", "videoList", objectSchemaInfo);
            this.newsListColKey = addColumnDetails("newsList", "newsList", objectSchemaInfo);
            this.trailsListColKey = addColumnDetails("trailsList", "trailsList", objectSchemaInfo);
            this.scavengerHuntListColKey = addColumnDetails("scavengerHuntList", "scavengerHuntList", objectSchemaInfo);
            this.eventListColKey = addColumnDetails("eventList", "eventList", objectSchemaInfo);
            this.articleListColKey = addColumnDetails("articleList", "articleList", objectSchemaInfo);
            this.newestDreamsColKey = addColumnDetails("newestDreams", "newestDreams", objectSchemaInfo);
            this.foodListColKey = addColumnDetails("foodList", "foodList", objectSchemaInfo);
            this.mainCategoriesColKey = addColumnDetails("mainCategories", "mainCategories", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class handles mutability, and this
         * class copies the nine keys.
         */
        ItemsOrderRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would hold 0 for every column key.
            copy(src, this);
        }

        /**
         * Produces a copy of this column info with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ItemsOrderRealmModelColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst; both must be of this class, or the casts throw
         * ClassCastException. A new list property needs its key copied here as well as set in the
         * constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemsOrderRealmModelColumnInfo src = (ItemsOrderRealmModelColumnInfo) rawSrc;
            final ItemsOrderRealmModelColumnInfo dst = (ItemsOrderRealmModelColumnInfo) rawDst;
            dst.videoListColKey = src.videoListColKey;
            dst.newsListColKey = src.newsListColKey;
            dst.trailsListColKey = src.trailsListColKey;
            dst.scavengerHuntListColKey = src.scavengerHuntListColKey;
            dst.eventListColKey = src.eventListColKey;
            dst.articleListColKey = src.articleListColKey;
            dst.newestDreamsColKey = src.newestDreamsColKey;
            dst.foodListColKey = src.foodListColKey;
            dst.mainCategoriesColKey = src.mainCategoriesColKey;
        }
    }
}
