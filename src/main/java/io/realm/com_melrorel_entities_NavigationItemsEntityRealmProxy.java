/*
 * Maps the NavigationItemsEntity model onto a Realm table with a string primary key, companion,
 * which may be null, and two link lists, moreItems and menuItems, which both point to
 * NavigationMenuItemEntity. A proxy instance wraps one table row. Its accessors read and write
 * that row through proxyState and the column keys in NavigationItemsEntityColumnInfo. Both are
 * filled from the per-thread object context, which each caller sets just before constructing a
 * proxy and clears right after. The static methods turn JSON, JSON streams or unmanaged objects
 * into rows, and turn rows back into unmanaged objects. They pass a cache map through their
 * recursive calls into the NavigationMenuItemEntity proxy, so an object reached twice maps to one
 * row and cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.NavigationItemsEntity;
import com.melrorel.entities.NavigationMenuItemEntity;

import io.realm.exceptions.RealmException;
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
 * A managed NavigationItemsEntity. Every overridden accessor goes to the bound table row instead
 * of the superclass fields, so a proxy is only usable once proxyState and columnInfo are set.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_NavigationItemsEntityRealmProxy extends NavigationItemsEntity
    implements RealmObjectProxy, com_melrorel_entities_NavigationItemsEntityRealmProxyInterface {

    /**
     * Holds the column keys for the three persisted fields, resolved by name against the schema of
     * the open Realm. Each key is the handle that the Row and OsList calls below use to reach that
     * column.
     */
    static final class NavigationItemsEntityColumnInfo extends ColumnInfo {
        long companionColKey;
        long moreItemsColKey;
        long menuItemsColKey;

        NavigationItemsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of three matches the three columns registered just below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NavigationItemsEntity");
            // addColumnDetails looks up the named property in the object schema and returns its
            // column key. The Java name and the stored name are the same for all three fields.
            this.companionColKey = addColumnDetails("companion", "companion", objectSchemaInfo);
            this.moreItemsColKey = addColumnDetails("moreItems", "moreItems", objectSchemaInfo);
            this.menuItemsColKey = addColumnDetails("menuItems", "menuItems", objectSchemaInfo);
        }

        /**
         * Called from copy(boolean). The mutable flag goes to ColumnInfo, and then the three keys
         * are copied field by field through copy(src, dst).
         */
        NavigationItemsEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NavigationItemsEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NavigationItemsEntityColumnInfo src = (NavigationItemsEntityColumnInfo) rawSrc;
            final NavigationItemsEntityColumnInfo dst = (NavigationItemsEntityColumnInfo) rawDst;
            dst.companionColKey = src.companionColKey;
            dst.moreItemsColKey = src.moreItemsColKey;
            dst.menuItemsColKey = src.menuItemsColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the per-thread context. Every accessor uses it
     * for its column keys.
     */
    private NavigationItemsEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the Realm, the row, and the
     * acceptDefaultValue and excludeFields flags that the setters read while the proxy is under
     * construction.
     */
    private ProxyState<NavigationItemsEntity> proxyState;
    /**
     * Lazily created wrappers over the two link-list columns, so repeated getter calls return the
     * same RealmList instance for this proxy.
     */
    private RealmList<NavigationMenuItemEntity> moreItemsRealmList;
    private RealmList<NavigationMenuItemEntity> menuItemsRealmList;

    /**
     * proxyState must already be set when this body runs. realm$injectObjectContext fills it from
     * BaseRealm.objectContext, which is why each caller sets that context before new and clears it
     * after. Marking construction finished switches the setters from construction rules to normal
     * write rules.
     */
    com_melrorel_entities_NavigationItemsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Calling this a second time is a no-op, so a proxy is never rebound to whatever context
        // happens to be current later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and holds exactly what the caller passed to objectContext.set:
        // the Realm, the row, the column info, whether default values are accepted, and the
        // excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NavigationItemsEntityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<NavigationItemsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$companion() {
        // Throws if the Realm is closed or used from a thread other than its own, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Read straight from the row. A row whose key is null returns null.
        return proxyState.getRow$realm().getString(columnInfo.companionColKey);
    }

    /**
     * The primary key cannot be written through a managed proxy. During construction the call does
     * nothing, because the key is set when the row is created and not through this setter. After
     * construction it always throws.
     */
    @Override
    public void realmSet$companion(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first, so a closed Realm or wrong thread reports that problem
            // instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'companion' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<NavigationMenuItemEntity> realmGet$moreItems() {
        // Validity is checked on every call, including when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (moreItemsRealmList != null) {
            return moreItemsRealmList;
        } else {
            // getModelList returns the native list bound to this row's column. The RealmList built
            // on it reads through to the row, so the cached wrapper keeps showing later writes to
            // the list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moreItemsColKey);
            moreItemsRealmList = new RealmList<NavigationMenuItemEntity>(NavigationMenuItemEntity.class, osList, proxyState.getRealm$realm());
            return moreItemsRealmList;
        }
    }

    /**
     * During construction this setter acts only when default values are accepted and the field is
     * not excluded. In that case any unmanaged items are copied into the Realm first, so the
     * link-writing code below only sees managed objects. Outside construction, each item in value
     * must be a valid object of this Realm, which checkValidObject checks before its key is
     * stored.
     */
    @Override
    public void realmSet$moreItems(RealmList<NavigationMenuItemEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // Field initialisers of the entity can reach this setter during construction.
            // newProxyInstance and the update lookups pass acceptDefaultValue false, so those
            // values are dropped instead of creating unexpected rows.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is filled by the caller right afterwards, for
            // example from JSON, so its default value is skipped here.
            if (!proxyState.getExcludeFields$realm().contains("moreItems")) {
                // A managed list is used as it is. An unmanaged one is rebuilt with each unmanaged
                // item replaced by its managed copy from copyToRealmOrUpdate, while nulls and
                // already-managed items pass through unchanged.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<NavigationMenuItemEntity> original = value;
                    value = new RealmList<NavigationMenuItemEntity>();
                    for (NavigationMenuItemEntity item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moreItemsColKey);
        // A null value counts as zero items and always takes the clearing branch below.
        int objCount = (value != null) ? value.size() : 0;

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        boolean validListUpdate = (value != null) && (objCount == osList.size());
        // Example: with 2 links stored and a 2-item value, positions 0 and 1 are overwritten in
        // place. With a 3-item value instead, the sizes differ, so the list is emptied and all 3
        // are appended.
        if (validListUpdate) {
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // A link stores the target's object key, taken from the row behind the target's
                // proxy.
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // This branch is also taken for null, which leaves the stored list empty. The column
            // itself stays.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<NavigationMenuItemEntity> realmGet$menuItems() {
        // Same caching as realmGet$moreItems, on the menuItems column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (menuItemsRealmList != null) {
            return menuItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuItemsColKey);
            menuItemsRealmList = new RealmList<NavigationMenuItemEntity>(NavigationMenuItemEntity.class, osList, proxyState.getRealm$realm());
            return menuItemsRealmList;
        }
    }

    /**
     * Follows the same construction and write rules as realmSet$moreItems, applied to the
     * menuItems column and to the exclude name "menuItems".
     */
    @Override
    public void realmSet$menuItems(RealmList<NavigationMenuItemEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("menuItems")) {
                // Unmanaged items are copied into the Realm here, so the link loop below only
                // handles managed objects.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<NavigationMenuItemEntity> original = value;
                    value = new RealmList<NavigationMenuItemEntity>();
                    for (NavigationMenuItemEntity item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuItemsColKey);
        int objCount = (value != null) ? value.size() : 0;

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        boolean validListUpdate = (value != null) && (objCount == osList.size());
        // Equal sizes overwrite positions in place. Otherwise the list is cleared and refilled,
        // and null leaves it empty.
        if (validListUpdate) {
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares three persisted properties and no computed ones. companion is a string primary key
     * that is not marked required, so null is accepted as a key, matching the null-key lookups
     * elsewhere. The other two are lists linking to NavigationMenuItemEntity.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NavigationItemsEntity", false, 3, 0);
        builder.addPersistedProperty("", "companion", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "moreItems", RealmFieldType.LIST, "NavigationMenuItemEntity");
        builder.addPersistedLinkProperty("", "menuItems", RealmFieldType.LIST, "NavigationMenuItemEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a real schema. The result is the columnInfo that
     * copyOrUpdate, copy, update and the accessors work with.
     */
    public static NavigationItemsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NavigationItemsEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NavigationItemsEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NavigationItemsEntity";
    }

    private static final String NO_ALIAS = "";

    /**
     * With update true, a row whose companion equals the JSON key is reused, and only the list
     * fields present in the JSON are rewritten. When update is false or no row matches, a new row
     * is created with that key. JSONObject.isNull is also true for a missing key, so in update
     * mode an absent companion looks up the row with a null key. If no such row exists, the method
     * still throws because the key field is missing.
     */
    public static NavigationItemsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of the list fields that the JSON will set, so createObjectInternal skips their
        // default values. There are at most two entries.
        final List<String> excludeFields = new ArrayList<String>(2);
        NavigationItemsEntity obj = null;
        if (update) {
            Table table = realm.getTable(NavigationItemsEntity.class);
            NavigationItemsEntityColumnInfo columnInfo = (NavigationItemsEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationItemsEntity.class);
            long pkColumnKey = columnInfo.companionColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("companion")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("companion"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The reused row is bound with acceptDefaultValue false, so constructing the
                    // proxy does not overwrite the stored lists with field defaults. Clearing in
                    // finally keeps the context from leaking into the next construction on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NavigationItemsEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_NavigationItemsEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row had the key.
        if (obj == null) {
            if (json.has("moreItems")) {
                excludeFields.add("moreItems");
            }
            if (json.has("menuItems")) {
                excludeFields.add("menuItems");
            }
            if (json.has("companion")) {
                if (json.isNull("companion")) {
                    // A null companion is passed as a null key. excludeFields keeps default values
                    // away from the lists that are filled from the JSON below.
                    obj = (io.realm.com_melrorel_entities_NavigationItemsEntityRealmProxy) realm.createObjectInternal(NavigationItemsEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_NavigationItemsEntityRealmProxy) realm.createObjectInternal(NavigationItemsEntity.class, json.getString("companion"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
            }
        }

        final com_melrorel_entities_NavigationItemsEntityRealmProxyInterface objProxy = (com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) obj;
        // A JSON null empties the list. An array replaces its content in array order, with each
        // element created or updated through the NavigationMenuItemEntity proxy using the same
        // update flag. A missing key leaves the stored list as it was.
        if (json.has("moreItems")) {
            if (json.isNull("moreItems")) {
                objProxy.realmSet$moreItems(null);
            } else {
                // Clearing first means a reused row ends with exactly the JSON items. For example,
                // stored [a, b, c] with JSON [d] gives [d].
                objProxy.realmGet$moreItems().clear();
                JSONArray array = json.getJSONArray("moreItems");
                for (int i = 0; i < array.length(); i++) {
                    NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$moreItems().add(item);
                }
            }
        }
        // Same three cases as moreItems: a missing key keeps the list, null empties it, and an
        // array replaces it.
        if (json.has("menuItems")) {
            if (json.isNull("menuItems")) {
                objProxy.realmSet$menuItems(null);
            } else {
                objProxy.realmGet$menuItems().clear();
                JSONArray array = json.getJSONArray("menuItems");
                for (int i = 0; i < array.length(); i++) {
                    NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$menuItems().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged entity and then stores it with copyToRealmOrUpdate,
     * so an existing row with the same companion is updated instead of duplicated. obj is a plain
     * entity, not this proxy, so the setters called here are the entity's own and the construction
     * rules above do not apply.
     */
    public static NavigationItemsEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final NavigationItemsEntity obj = new NavigationItemsEntity();
        final com_melrorel_entities_NavigationItemsEntityRealmProxyInterface objProxy = (com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) obj;
        reader.beginObject();
        // Set even for an explicit null key, since null is an accepted key. Only a missing field
        // fails.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companion((String) reader.nextString());
                } else {
                    // The null token must be consumed so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$companion(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("moreItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moreItems(null);
                } else {
                    // An empty list is installed before the loop so there is a list to append to.
                    // Each element is parsed by the NavigationMenuItemEntity proxy starting from
                    // the reader's current position.
                    objProxy.realmSet$moreItems(new RealmList<NavigationMenuItemEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$moreItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("menuItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$menuItems(null);
                } else {
                    objProxy.realmSet$menuItems(new RealmList<NavigationMenuItemEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$menuItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown fields are skipped, so extra keys in the JSON do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is consumed, so the reader is already past the
        // object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context has to be set before the constructor runs and
     * cleared after it, because realm$injectObjectContext reads it during construction. An empty
     * exclude list is passed.
     */
    static com_melrorel_entities_NavigationItemsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NavigationItemsEntity.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_NavigationItemsEntityRealmProxy obj = new io.realm.com_melrorel_entities_NavigationItemsEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in this Realm. A live proxy from a Realm with the
     * same path is returned unchanged, and one from a Realm on another thread is rejected. Frozen
     * objects skip this check and are handled like unmanaged ones. Otherwise the cache is
     * consulted first. Then, with update true, the row with the same companion is updated, and
     * when update is false or no row matches, copy inserts a new one.
     */
    public static NavigationItemsEntity copyOrUpdate(Realm realm, NavigationItemsEntityColumnInfo columnInfo, NavigationItemsEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path comparison, so even the same file opened on another
                // thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result within one top-level call. A hit
        // returns that result, which avoids copying a shared child twice and ends cycles.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (NavigationItemsEntity) cachedProxy;
        } else {
            NavigationItemsEntity realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(NavigationItemsEntity.class);
                long pkColumnKey = columnInfo.companionColKey;
                // A null companion matches the row whose key is null.
                String value = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$companion();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No existing row, so this falls back to inserting a new one even though
                    // update was requested.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_melrorel_entities_NavigationItemsEntityRealmProxy();
                        // Cached before update runs, so list items that lead back to this object
                        // resolve to the same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row from newObject's key and then links its two lists item by item. The update
     * flag is passed down, so each child item makes the same create-or-update choice.
     */
    public static NavigationItemsEntity copy(Realm realm, NavigationItemsEntityColumnInfo columnInfo, NavigationItemsEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (NavigationItemsEntity) cachedProxy;
        } else {
            com_melrorel_entities_NavigationItemsEntityRealmProxyInterface unmanagedSource = (com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) newObject;
            Table table = realm.getTable(NavigationItemsEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The key is written when the row is created, because the proxy's own companion setter
            // never stores a value.
            builder.addString(columnInfo.companionColKey, unmanagedSource.realmGet$companion());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            com_melrorel_entities_NavigationItemsEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, managedCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<NavigationMenuItemEntity> moreItemsList = unmanagedSource.realmGet$moreItems();
            // A null source list leaves the new row's list empty.
            if (moreItemsList != null) {
                RealmList<NavigationMenuItemEntity> moreItemsManagedCopy = managedCopy.realmGet$moreItems();
                moreItemsManagedCopy.clear();
                for (int i = 0; i < moreItemsList.size(); i++) {
                    NavigationMenuItemEntity moreItemsItem = moreItemsList.get(i);
                    // Items already handled in this call come from the cache, so a child that
                    // appears in both lists, or twice in one list, is linked to a single row.
                    NavigationMenuItemEntity cachenavigationMenuItemEntity = (NavigationMenuItemEntity) cache.get(moreItemsItem);
                    if (cachenavigationMenuItemEntity != null) {
                        moreItemsManagedCopy.add(cachenavigationMenuItemEntity);
                    } else {
                        // Otherwise the child proxy decides whether to return, update or copy the
                        // item.
                        moreItemsManagedCopy.add(com_melrorel_entities_NavigationMenuItemEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), moreItemsItem, update, cache, flags));
                    }
                }
            }

            // Same handling for menuItems, sharing the same cache so items common to both lists
            // are copied once.
            RealmList<NavigationMenuItemEntity> menuItemsList = unmanagedSource.realmGet$menuItems();
            if (menuItemsList != null) {
                RealmList<NavigationMenuItemEntity> menuItemsManagedCopy = managedCopy.realmGet$menuItems();
                menuItemsManagedCopy.clear();
                for (int i = 0; i < menuItemsList.size(); i++) {
                    NavigationMenuItemEntity menuItemsItem = menuItemsList.get(i);
                    NavigationMenuItemEntity cachenavigationMenuItemEntity = (NavigationMenuItemEntity) cache.get(menuItemsItem);
                    if (cachenavigationMenuItemEntity != null) {
                        menuItemsManagedCopy.add(cachenavigationMenuItemEntity);
                    } else {
                        menuItemsManagedCopy.add(com_melrorel_entities_NavigationMenuItemEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), menuItemsItem, update, cache, flags));
                    }
                }
            }

            return managedCopy;
        }
    }

    /**
     * Writes one unmanaged object without building proxies and returns its row key. An object
     * already managed by this Realm just returns its own key. A key that already exists in the
     * table raises the duplicate-key exception, unlike insertOrUpdate, which reuses the row.
     */
    public static long insert(Realm realm, NavigationItemsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NavigationItemsEntity.class);
        // The native table pointer is used for the key lookups below.
        long tableNativePtr = table.getNativePtr();
        NavigationItemsEntityColumnInfo columnInfo = (NavigationItemsEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationItemsEntity.class);
        long pkColumnKey = columnInfo.companionColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$companion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so a child that refers back to this object finds
        // its key instead of inserting it again.
        cache.put(object, rowIndex);
        // The row is new, so its lists start empty and items are only appended. A null list leaves
        // the list empty.
        RealmList<NavigationMenuItemEntity> moreItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$moreItems();
        if (moreItemsList != null) {
            OsList moreItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moreItemsColKey);
            for (NavigationMenuItemEntity moreItemsItem : moreItemsList) {
                // The key comes from the cache, or else from inserting the child. A child whose
                // key already exists throws in the same way.
                Long cacheItemIndexmoreItems = cache.get(moreItemsItem);
                if (cacheItemIndexmoreItems == null) {
                    cacheItemIndexmoreItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insert(realm, moreItemsItem, cache);
                }
                moreItemsOsList.addRow(cacheItemIndexmoreItems);
            }
        }
        RealmList<NavigationMenuItemEntity> menuItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$menuItems();
        if (menuItemsList != null) {
            OsList menuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuItemsColKey);
            for (NavigationMenuItemEntity menuItemsItem : menuItemsList) {
                Long cacheItemIndexmenuItems = cache.get(menuItemsItem);
                if (cacheItemIndexmenuItems == null) {
                    cacheItemIndexmenuItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insert(realm, menuItemsItem, cache);
                }
                menuItemsOsList.addRow(cacheItemIndexmenuItems);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and key column are looked up once for the whole
     * iterator. Objects already in the cache are skipped, managed objects of this Realm only
     * record their key, and every other object goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NavigationItemsEntity.class);
        long tableNativePtr = table.getNativePtr();
        NavigationItemsEntityColumnInfo columnInfo = (NavigationItemsEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationItemsEntity.class);
        long pkColumnKey = columnInfo.companionColKey;
        NavigationItemsEntity object = null;
        while (objects.hasNext()) {
            object = (NavigationItemsEntity) objects.next();
            // An object inserted earlier in this batch, even as a child of another, is already
            // cached and is not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$companion();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<NavigationMenuItemEntity> moreItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$moreItems();
                if (moreItemsList != null) {
                    OsList moreItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moreItemsColKey);
                    for (NavigationMenuItemEntity moreItemsItem : moreItemsList) {
                        Long cacheItemIndexmoreItems = cache.get(moreItemsItem);
                        if (cacheItemIndexmoreItems == null) {
                            cacheItemIndexmoreItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insert(realm, moreItemsItem, cache);
                        }
                        moreItemsOsList.addRow(cacheItemIndexmoreItems);
                    }
                }
                RealmList<NavigationMenuItemEntity> menuItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$menuItems();
                if (menuItemsList != null) {
                    OsList menuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuItemsColKey);
                    for (NavigationMenuItemEntity menuItemsItem : menuItemsList) {
                        Long cacheItemIndexmenuItems = cache.get(menuItemsItem);
                        if (cacheItemIndexmenuItems == null) {
                            cacheItemIndexmenuItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insert(realm, menuItemsItem, cache);
                        }
                        menuItemsOsList.addRow(cacheItemIndexmenuItems);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same companion is reused instead of rejected, and its lists
     * are rewritten to match the object, with a null list becoming empty. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, NavigationItemsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NavigationItemsEntity.class);
        long tableNativePtr = table.getNativePtr();
        NavigationItemsEntityColumnInfo columnInfo = (NavigationItemsEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationItemsEntity.class);
        long pkColumnKey = columnInfo.companionColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$companion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A found row is kept. Only a missing key creates a row, and nothing throws on an existing
        // key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Both lists are always rewritten, even when the object's list is null, so stale links
        // never survive an update.
        OsList moreItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moreItemsColKey);
        RealmList<NavigationMenuItemEntity> moreItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$moreItems();
        // Example: the stored list has 3 links and the object has 3 items, so positions 0 to 2 are
        // overwritten in place. With 2 items the stored list is cleared and 2 are appended. With a
        // null list it is only cleared.
        if (moreItemsList != null && moreItemsList.size() == moreItemsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the list can be wrong if the input
            // and target list are the same
            int objects = moreItemsList.size();
            for (int i = 0; i < objects; i++) {
                NavigationMenuItemEntity moreItemsItem = moreItemsList.get(i);
                Long cacheItemIndexmoreItems = cache.get(moreItemsItem);
                if (cacheItemIndexmoreItems == null) {
                    // Children are inserted or updated as well, so a child whose key already
                    // exists updates that row rather than throwing.
                    cacheItemIndexmoreItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, moreItemsItem, cache);
                }
                moreItemsOsList.setRow(i, cacheItemIndexmoreItems);
            }
        } else {
            moreItemsOsList.removeAll();
            if (moreItemsList != null) {
                for (NavigationMenuItemEntity moreItemsItem : moreItemsList) {
                    Long cacheItemIndexmoreItems = cache.get(moreItemsItem);
                    if (cacheItemIndexmoreItems == null) {
                        cacheItemIndexmoreItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, moreItemsItem, cache);
                    }
                    moreItemsOsList.addRow(cacheItemIndexmoreItems);
                }
            }
        }
        // menuItems follows the same equal-size and clear-and-append rules as moreItems.
        OsList menuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuItemsColKey);
        RealmList<NavigationMenuItemEntity> menuItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$menuItems();
        if (menuItemsList != null && menuItemsList.size() == menuItemsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the list can be wrong if the input
            // and target list are the same
            int objects = menuItemsList.size();
            for (int i = 0; i < objects; i++) {
                NavigationMenuItemEntity menuItemsItem = menuItemsList.get(i);
                Long cacheItemIndexmenuItems = cache.get(menuItemsItem);
                if (cacheItemIndexmenuItems == null) {
                    cacheItemIndexmenuItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, menuItemsItem, cache);
                }
                menuItemsOsList.setRow(i, cacheItemIndexmenuItems);
            }
        } else {
            menuItemsOsList.removeAll();
            if (menuItemsList != null) {
                for (NavigationMenuItemEntity menuItemsItem : menuItemsList) {
                    Long cacheItemIndexmenuItems = cache.get(menuItemsItem);
                    if (cacheItemIndexmenuItems == null) {
                        cacheItemIndexmenuItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, menuItemsItem, cache);
                    }
                    menuItemsOsList.addRow(cacheItemIndexmenuItems);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same steps per object, looking up table and columns
     * once. The cache check lets repeated objects and shared children be written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NavigationItemsEntity.class);
        long tableNativePtr = table.getNativePtr();
        NavigationItemsEntityColumnInfo columnInfo = (NavigationItemsEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationItemsEntity.class);
        long pkColumnKey = columnInfo.companionColKey;
        NavigationItemsEntity object = null;
        while (objects.hasNext()) {
            object = (NavigationItemsEntity) objects.next();
            // Objects written earlier in this call, either directly or as children, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$companion();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // An existing row is reused, and only a missing key creates a new one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList moreItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moreItemsColKey);
                RealmList<NavigationMenuItemEntity> moreItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$moreItems();
                // Same in-place overwrite for equal sizes and clear-and-append otherwise. A null
                // list ends up empty.
                if (moreItemsList != null && moreItemsList.size() == moreItemsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the list can be wrong if the input
                    // and target list are the same
                    int objectsCount = moreItemsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        NavigationMenuItemEntity moreItemsItem = moreItemsList.get(i);
                        Long cacheItemIndexmoreItems = cache.get(moreItemsItem);
                        if (cacheItemIndexmoreItems == null) {
                            cacheItemIndexmoreItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, moreItemsItem, cache);
                        }
                        moreItemsOsList.setRow(i, cacheItemIndexmoreItems);
                    }
                } else {
                    moreItemsOsList.removeAll();
                    if (moreItemsList != null) {
                        for (NavigationMenuItemEntity moreItemsItem : moreItemsList) {
                            Long cacheItemIndexmoreItems = cache.get(moreItemsItem);
                            if (cacheItemIndexmoreItems == null) {
                                cacheItemIndexmoreItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, moreItemsItem, cache);
                            }
                            moreItemsOsList.addRow(cacheItemIndexmoreItems);
                        }
                    }
                }
                OsList menuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuItemsColKey);
                RealmList<NavigationMenuItemEntity> menuItemsList = ((com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) object).realmGet$menuItems();
                if (menuItemsList != null && menuItemsList.size() == menuItemsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the list can be wrong if the input
                    // and target list are the same
                    int objectsCount = menuItemsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        NavigationMenuItemEntity menuItemsItem = menuItemsList.get(i);
                        Long cacheItemIndexmenuItems = cache.get(menuItemsItem);
                        if (cacheItemIndexmenuItems == null) {
                            cacheItemIndexmenuItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, menuItemsItem, cache);
                        }
                        menuItemsOsList.setRow(i, cacheItemIndexmenuItems);
                    }
                } else {
                    menuItemsOsList.removeAll();
                    if (menuItemsList != null) {
                        for (NavigationMenuItemEntity menuItemsItem : menuItemsList) {
                            Long cacheItemIndexmenuItems = cache.get(menuItemsItem);
                            if (cacheItemIndexmenuItems == null) {
                                cacheItemIndexmenuItems = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, menuItemsItem, cache);
                            }
                            menuItemsOsList.addRow(cacheItemIndexmenuItems);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. The companion
     * is always copied. At currentDepth equal to maxDepth, both lists are set to null instead of
     * being followed. Example: with currentDepth 0 and maxDepth 0, the result holds just the key
     * and two null lists. With maxDepth 1, each list item is also copied at depth 1.
     */
    public static NavigationItemsEntity createDetachedCopy(NavigationItemsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object or one past the depth limit yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NavigationItemsEntity unmanagedObject;
        // The cache maps each managed object to its copy and to the smallest depth at which that
        // copy was filled.
        if (cachedObject == null) {
            unmanagedObject = new NavigationItemsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NavigationItemsEntity) cachedObject.object;
            }
            // Reached at a shallower depth than before. The same unmanaged object is refilled, so
            // its lists can now go deeper, and any reference already handed out sees the fuller
            // copy. Example: first met at depth 2 with maxDepth 2, its lists were null. Met again
            // at depth 1, its lists are rebuilt.
            unmanagedObject = (NavigationItemsEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_NavigationItemsEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_NavigationItemsEntityRealmProxyInterface realmSource = (com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The key is copied at every depth, including the last.
        unmanagedCopy.realmSet$companion(realmSource.realmGet$companion());

        // Deep copy of moreItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$moreItems(null);
        } else {
            RealmList<NavigationMenuItemEntity> managedmoreItemsList = realmSource.realmGet$moreItems();
            RealmList<NavigationMenuItemEntity> unmanagedmoreItemsList = new RealmList<NavigationMenuItemEntity>();
            // The new list is attached to the copy before it is filled. Each item is copied at
            // currentDepth + 1 through the NavigationMenuItemEntity proxy, sharing the same cache.
            unmanagedCopy.realmSet$moreItems(unmanagedmoreItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedmoreItemsList.size();
            for (int i = 0; i < size; i++) {
                NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createDetachedCopy(managedmoreItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmoreItemsList.add(item);
            }
        }

        // Deep copy of menuItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$menuItems(null);
        } else {
            RealmList<NavigationMenuItemEntity> managedmenuItemsList = realmSource.realmGet$menuItems();
            RealmList<NavigationMenuItemEntity> unmanagedmenuItemsList = new RealmList<NavigationMenuItemEntity>();
            // Same depth handling for menuItems. An item reached through both lists is copied once
            // through the cache.
            unmanagedCopy.realmSet$menuItems(unmanagedmenuItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedmenuItemsList.size();
            for (int i = 0; i < size; i++) {
                NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createDetachedCopy(managedmenuItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmenuItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values. All three fields go into one
     * OsObjectBuilder and are applied together by updateExistingTopLevelObject to the row matching
     * the companion value. A null source list is written as an empty list. Returns the realmObject
     * proxy that was passed in, now showing the new values.
     */
    static NavigationItemsEntity update(Realm realm, NavigationItemsEntityColumnInfo columnInfo, NavigationItemsEntity realmObject, NavigationItemsEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_NavigationItemsEntityRealmProxyInterface realmObjectTarget = (com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) realmObject;
        com_melrorel_entities_NavigationItemsEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_NavigationItemsEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(NavigationItemsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());

        RealmList<NavigationMenuItemEntity> moreItemsList = realmObjectSource.realmGet$moreItems();
        if (moreItemsList != null) {
            RealmList<NavigationMenuItemEntity> moreItemsManagedCopy = new RealmList<NavigationMenuItemEntity>();
            for (int i = 0; i < moreItemsList.size(); i++) {
                NavigationMenuItemEntity moreItemsItem = moreItemsList.get(i);
                // List items are resolved through the cache first. Any others go through
                // copyOrUpdate with update forced to true, so existing child rows are updated
                // rather than duplicated.
                NavigationMenuItemEntity cachenavigationMenuItemEntity = (NavigationMenuItemEntity) cache.get(moreItemsItem);
                if (cachenavigationMenuItemEntity != null) {
                    moreItemsManagedCopy.add(cachenavigationMenuItemEntity);
                } else {
                    moreItemsManagedCopy.add(com_melrorel_entities_NavigationMenuItemEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), moreItemsItem, true, cache, flags));
                }
            }
            // The builder replaces the whole stored list with these items, whatever its earlier
            // length.
            builder.addObjectList(columnInfo.moreItemsColKey, moreItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.moreItemsColKey, new RealmList<NavigationMenuItemEntity>());
        }

        RealmList<NavigationMenuItemEntity> menuItemsList = realmObjectSource.realmGet$menuItems();
        if (menuItemsList != null) {
            RealmList<NavigationMenuItemEntity> menuItemsManagedCopy = new RealmList<NavigationMenuItemEntity>();
            for (int i = 0; i < menuItemsList.size(); i++) {
                NavigationMenuItemEntity menuItemsItem = menuItemsList.get(i);
                NavigationMenuItemEntity cachenavigationMenuItemEntity = (NavigationMenuItemEntity) cache.get(menuItemsItem);
                if (cachenavigationMenuItemEntity != null) {
                    menuItemsManagedCopy.add(cachenavigationMenuItemEntity);
                } else {
                    menuItemsManagedCopy.add(com_melrorel_entities_NavigationMenuItemEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), menuItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.menuItemsColKey, menuItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.menuItemsColKey, new RealmList<NavigationMenuItemEntity>());
        }

        // Only now are the key and both lists written, in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm file path, the table name and the object key. Objects that equals
     * treats as equal get the same hash. The 64-bit key is folded to 32 bits by xoring its halves:
     * key 5 gives 5, and key 0x100000002 gives 0x100000003, which casts to 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same table, in
     * Realms with the same path, the same frozen state and the same version. Identity is therefore
     * by row, not by field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This is an exact class check, so a plain unmanaged NavigationItemsEntity is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_melrorel_entities_NavigationItemsEntityRealmProxy aNavigationItemsEntity = (com_melrorel_entities_NavigationItemsEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNavigationItemsEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same key at two different Realm versions counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNavigationItemsEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after path, frozen state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aNavigationItemsEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
