/*
 * Binds the RealmDreamArrayIDS model to a Realm table whose string primary key "companion" and
 * link list "idList" of RealmIntObject rows are read and written through a per-instance
 * ProxyState. A managed instance is made by filling the thread's BaseRealm.objectContext with
 * realm, row and column info, constructing the proxy, then clearing the context.
 * realm$injectObjectContext copies that context into the proxy's fields. Static helpers move data
 * in from JSON objects, JSON streams, object graphs and bulk inserts, and createDetachedCopy moves
 * data out into unmanaged objects. Each graph walk shares one cache map keyed by source object, so
 * an object met twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * The proxy to remove some boilerplate from your models and add the needed Realm infrastructure.
 **/
@SuppressWarnings("all")
public class com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy extends com.melrorel.entities.realm.RealmDreamArrayIDS
    implements RealmObjectProxy, com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields, resolved by name from the live
     * schema so accessors never hard-code column positions.
     */
    static final class RealmDreamArrayIDSColumnInfo extends ColumnInfo {
        long idListColKey;
        long companionColKey;

        /**
         * Resolves both keys from the "RealmDreamArrayIDS" object schema; the count passed to
         * super matches the two columns registered here, so a new field needs both a count change
         * and another addColumnDetails call.
         */
        RealmDreamArrayIDSColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDreamArrayIDS");
            this.companionColKey = addColumnDetails("companion", "companion", objectSchemaInfo);
            this.idListColKey = addColumnDetails("idList", "idList", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the mutable flag and the source, then
         * copy(src, this) carries over the two keys this subclass adds.
         */
        RealmDreamArrayIDSColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent copy of these keys with the requested mutability, built through
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmDreamArrayIDSColumnInfo(this, mutable);
        }

        /**
         * Copies every key this subclass declares; a field added to the class but not copied here
         * would keep its default of zero in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmDreamArrayIDSColumnInfo src = (RealmDreamArrayIDSColumnInfo) rawSrc;
            final RealmDreamArrayIDSColumnInfo dst = (RealmDreamArrayIDSColumnInfo) rawDst;
            dst.companionColKey = src.companionColKey;
            dst.idListColKey = src.idListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and returned as is by getExpectedObjectSchemaInfo, so
     * every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor reads its column keys from here.
     */
    private RealmDreamArrayIDSColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields; accessors go through
     * it for every read and write.
     */
    private ProxyState<com.melrorel.entities.realm.RealmDreamArrayIDS> proxyState;
    /**
     * Lazily filled wrapper over the native list; once built it is reused, so repeated getter
     * calls return the same RealmList.
     */
    private RealmList<com.melrorel.entities.realm.RealmIntObject> idListRealmList;

    /**
     * Marks the end of construction, after which realmSet$companion throws and realmSet$idList
     * stops applying default-value handling; it assumes proxyState is already non-null when this
     * body runs.
     */
    com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's object context into this proxy; it must run while a caller has that
     * context set, before the caller clears it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state untouched, so an already bound proxy is never
        // rebound to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context filled by newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject right before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmDreamArrayIDSColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.melrorel.entities.realm.RealmDreamArrayIDS>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key straight from the row on each call, after confirming the realm is
     * still usable.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$companion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companionColKey);
    }

    /**
     * The primary key can only be set during construction, where the value is ignored because the
     * row already carries its key; after construction the call checks the realm and then always
     * throws.
     */
    public void realmSet$companion(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always a constant string
            // no need to check primary key value
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'companion' cannot be changed after object was created.");
    }

    /**
     * Reads the link list; the wrapper is built from the row's model list on first use and cached
     * in idListRealmList.
     */
    public RealmList<com.melrorel.entities.realm.RealmIntObject> realmGet$idList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (idListRealmList != null) {
            return idListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.idListColKey);
            idListRealmList = new RealmList<com.melrorel.entities.realm.RealmIntObject>(com.melrorel.entities.realm.RealmIntObject.class, osList, proxyState.getRealm$realm());
            return idListRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction it may first copy unmanaged items into the
     * realm; afterwards it writes row keys into the native list. A null value empties the list.
     */
    public void realmSet$idList(RealmList<com.melrorel.entities.realm.RealmIntObject> value) {
        // Default-value handling applies only while constructing: it is skipped when defaults are
        // not accepted or when the caller excluded "idList" because it will set the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("idList")) {
                return;
            }
            // An unmanaged list is rebuilt so each element is managed: null and managed items are
            // kept as they are, and unmanaged ones are stored with copyToRealmOrUpdate, which
            // upserts them by their own keys.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.melrorel.entities.realm.RealmIntObject> original = value;
                value = new RealmList<com.melrorel.entities.realm.RealmIntObject>();
                for (com.melrorel.entities.realm.RealmIntObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The validity check comes before touching the native list, so a closed realm fails before
        // any element is written.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.idListColKey);

        // For lists of equal lengths, we need to set each element directly as clearing the receiving list
        // is detrimental to its native object reuse capabilities.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.melrorel.entities.realm.RealmIntObject linkedObject = value.get(i);
                // Each item is checked through proxyState before its row key is read through the
                // RealmObjectProxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptied before the null check, so passing null leaves an empty list rather than the
            // old contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.melrorel.entities.realm.RealmIntObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: two persisted properties and no computed ones, with
     * companion as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmDreamArrayIDS", false, 2, 0);
        // primary key, not indexed, not required
        builder.addPersistedProperty(NO_ALIAS, "companion", RealmFieldType.STRING, true, false, false);
        // idList is stored as a list of links to rows of the RealmIntObject table.
        builder.addPersistedLinkProperty(NO_ALIAS, "idList", RealmFieldType.LIST, "RealmIntObject");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema through the schema-reading constructor above.
     */
    public static RealmDreamArrayIDSColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDreamArrayIDSColumnInfo(schemaInfo);
    }

    /**
     * Table name used for this model, matching ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RealmDreamArrayIDS";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmDreamArrayIDS";
    }

    /**
     * Imports one JSON object. With update set, an existing row with the same companion is wrapped
     * and reused; otherwise a new row is created, and a missing companion key throws. idList is
     * then applied: null empties it, an array replaces it, and an absent key leaves it as is.
     * Example: {"companion":"a","idList":[{},{}]} with update set and row "a" present reuses that
     * row, clears its list and appends two items.
     */
    @SuppressWarnings("cast")
    public static com.melrorel.entities.realm.RealmDreamArrayIDS createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.melrorel.entities.realm.RealmDreamArrayIDS obj = null;
        if (update) {
            Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
            RealmDreamArrayIDSColumnInfo columnInfo = (RealmDreamArrayIDSColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
            long pkColumnKey = columnInfo.companionColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update set a JSON
            // object without companion searches for a row whose key is null.
            if (json.isNull("companion")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("companion"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built while the context is set, and the finally block clears
                    // the context even if construction throws, so no later construction on this
                    // thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmDreamArrayIDS.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // idList is excluded from default values when the JSON supplies it, because the block
            // below writes it explicitly.
            if (json.has("idList")) {
                excludeFields.add("idList");
            }
            if (json.has("companion")) {
                if (json.isNull("companion")) {
                    // A JSON null primary key creates a row with a null key, which the nullable
                    // companion column allows.
                    obj = (io.realm.com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy) realm.createObjectInternal(com.melrorel.entities.realm.RealmDreamArrayIDS.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy) realm.createObjectInternal(com.melrorel.entities.realm.RealmDreamArrayIDS.class, json.getString("companion"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
            }
        }

        final com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface objProxy = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) obj;
        if (json.has("idList")) {
            if (json.isNull("idList")) {
                objProxy.realmSet$idList(null);
            } else {
                // The list is cleared first so the JSON array replaces the stored items instead of
                // adding to them.
                objProxy.realmGet$idList().clear();
                JSONArray array = json.getJSONArray("idList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes a RealmIntObject through that type's own JSON import,
                    // using the same update flag as this object.
                    com.melrorel.entities.realm.RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$idList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmDreamArrayIDS and then stores it with
     * copyToRealmOrUpdate, so it always upserts by companion. Unknown names are skipped, and the
     * setters called here belong to the plain model instance, not this proxy.
     */
    @SuppressWarnings("cast")
    public static com.melrorel.entities.realm.RealmDreamArrayIDS createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.melrorel.entities.realm.RealmDreamArrayIDS obj = new com.melrorel.entities.realm.RealmDreamArrayIDS();
        final com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface objProxy = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companion((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companion(null);
                }
                // Set for both a string and a JSON null value, so an explicit null key still
                // counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("idList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idList(null);
                } else {
                    // A fresh list is installed before the array is read so each item can be
                    // appended through the getter as it is parsed.
                    objProxy.realmSet$idList(new RealmList<com.melrorel.entities.realm.RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.melrorel.entities.realm.RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$idList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so companion may appear anywhere among
        // the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context just long enough
     * for the constructor to read it.
     */
    static com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmDreamArrayIDS.class), false, Collections.<String> emptyList());
        io.realm.com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy obj = new io.realm.com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an unfrozen proxy already in a realm at this path as is, and throws for one owned by
     * a realm on another thread. Otherwise a cached copy wins, then, with update set, an existing
     * row with the same companion is updated in place, and any other case is copied as a new row.
     * Example: update set and companion "x" not found makes canUpdate false, so copy creates the
     * row.
     */
    public static com.melrorel.entities.realm.RealmDreamArrayIDS copyOrUpdate(Realm realm, RealmDreamArrayIDSColumnInfo columnInfo, com.melrorel.entities.realm.RealmDreamArrayIDS object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so a source met twice in
        // one call tree is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.melrorel.entities.realm.RealmDreamArrayIDS) cachedRealmObject;
        }

        com.melrorel.entities.realm.RealmDreamArrayIDS realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
            long pkColumnKey = columnInfo.companionColKey;
            String value = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$companion();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy();
                    // Cached before update runs so that links back to this object found while
                    // updating resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object not yet in the realm: the scalar key goes in first, the row
     * is created and cached, then links are filled. Caching before links lets circular references
     * resolve through the cache.
     */
    @SuppressWarnings("cast")
    public static com.melrorel.entities.realm.RealmDreamArrayIDS copy(Realm realm, RealmDreamArrayIDSColumnInfo columnInfo, com.melrorel.entities.realm.RealmDreamArrayIDS newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.melrorel.entities.realm.RealmDreamArrayIDS) cachedRealmObject;
        }

        com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) newObject;
        Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.melrorel.entities.realm.RealmIntObject> idListList = realmObjectSource.realmGet$idList();
        if (idListList != null) {
            RealmList<com.melrorel.entities.realm.RealmIntObject> idListRealmList = realmObjectCopy.realmGet$idList();
            // Starts the new row's list empty so it ends up holding exactly the source items in
            // source order.
            idListRealmList.clear();
            for (int i = 0; i < idListList.size(); i++) {
                com.melrorel.entities.realm.RealmIntObject idListItem = idListList.get(i);
                // An item already copied earlier in this call is linked directly; otherwise it is
                // copied or updated with the same update flag and added to the shared cache by
                // that call.
                com.melrorel.entities.realm.RealmIntObject cacheidListonRealmIntObject = (com.melrorel.entities.realm.RealmIntObject) cache.get(idListItem);
                if (cacheidListonRealmIntObject != null) {
                    idListRealmList.add(cacheidListonRealmIntObject);
                } else {
                    idListRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmIntObject.class), idListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object for bulk insert and returns its object key. A managed, unfrozen object in
     * this realm returns its existing key. A new companion creates a row; an existing one throws,
     * so this path never overwrites. List items are inserted as needed and appended by key.
     */
    public static long insert(Realm realm, com.melrorel.entities.realm.RealmDreamArrayIDS object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long tableNativePtr = table.getNativePtr();
        RealmDreamArrayIDSColumnInfo columnInfo = (RealmDreamArrayIDSColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long pkColumnKey = columnInfo.companionColKey;
        String primaryKeyValue = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$companion();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key already present in the table throws here, stopping the insert before anything
            // is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked so any item that links back to this object finds its
        // key in the cache.
        cache.put(object, rowIndex);
        RealmList<com.melrorel.entities.realm.RealmIntObject> idListList = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$idList();
        if (idListList != null) {
            OsList idListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.idListColKey);
            for (com.melrorel.entities.realm.RealmIntObject idListItem : idListList) {
                Long cacheItemIndex = cache.get(idListItem);
                // Items already in the cache reuse their key; others are inserted now and their
                // returned key is appended.
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, idListItem, cache);
                }
                idListOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects, and objects already present in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long tableNativePtr = table.getNativePtr();
        RealmDreamArrayIDSColumnInfo columnInfo = (RealmDreamArrayIDSColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long pkColumnKey = columnInfo.companionColKey;
        com.melrorel.entities.realm.RealmDreamArrayIDS object = null;
        while (objects.hasNext()) {
            object = (com.melrorel.entities.realm.RealmDreamArrayIDS) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this realm are recorded by their existing key instead
                        // of being written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$companion();
                long rowIndex = Table.NO_MATCH;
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
                RealmList<com.melrorel.entities.realm.RealmIntObject> idListList = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$idList();
                if (idListList != null) {
                    OsList idListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.idListColKey);
                    for (com.melrorel.entities.realm.RealmIntObject idListItem : idListList) {
                        Long cacheItemIndex = cache.get(idListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, idListItem, cache);
                        }
                        idListOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Upsert form of insert: an existing row with the same companion is reused instead of raising
     * a duplicate error, and its list is rewritten from the object's list. Returns the object key.
     * Nested items go through RealmIntObject insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.melrorel.entities.realm.RealmDreamArrayIDS object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long tableNativePtr = table.getNativePtr();
        RealmDreamArrayIDSColumnInfo columnInfo = (RealmDreamArrayIDSColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long pkColumnKey = columnInfo.companionColKey;
        String primaryKeyValue = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$companion();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The native list is opened on the row whether it is new or existing, because the stored
        // list is always reconciled with the object's list.
        OsList idListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.idListColKey);
        RealmList<com.melrorel.entities.realm.RealmIntObject> idListList = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$idList();
        // Equal sizes overwrite each position in place; for example two stored and two new items
        // give setRow at 0 and 1, while three new items clear the list and append three.
        if (idListList != null && idListList.size() == idListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiving list
            // is detrimental to its native object reuse capabilities.
            int objectCount = idListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.melrorel.entities.realm.RealmIntObject idListItem = idListList.get(i);
                Long cacheItemIndex = cache.get(idListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, idListItem, cache);
                }
                idListOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A null object list falls through to here and leaves the stored list empty.
            idListOsList.removeAll();
            if (idListList != null) {
                for (com.melrorel.entities.realm.RealmIntObject idListItem : idListList) {
                    Long cacheItemIndex = cache.get(idListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, idListItem, cache);
                    }
                    idListOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared lookups are done once, cached objects are skipped,
     * managed objects of this realm are recorded by key, and each remaining object is upserted
     * with its list reconciled as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long tableNativePtr = table.getNativePtr();
        RealmDreamArrayIDSColumnInfo columnInfo = (RealmDreamArrayIDSColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        long pkColumnKey = columnInfo.companionColKey;
        com.melrorel.entities.realm.RealmDreamArrayIDS object = null;
        while (objects.hasNext()) {
            object = (com.melrorel.entities.realm.RealmDreamArrayIDS) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$companion();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList idListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.idListColKey);
                RealmList<com.melrorel.entities.realm.RealmIntObject> idListList = ((com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) object).realmGet$idList();
                if (idListList != null && idListList.size() == idListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiving list
                    // is detrimental to its native object reuse capabilities.
                    int objectCount = idListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.melrorel.entities.realm.RealmIntObject idListItem = idListList.get(i);
                        Long cacheItemIndex = cache.get(idListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, idListItem, cache);
                        }
                        idListOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    idListOsList.removeAll();
                    if (idListList != null) {
                        for (com.melrorel.entities.realm.RealmIntObject idListItem : idListList) {
                            Long cacheItemIndex = cache.get(idListItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, idListItem, cache);
                            }
                            idListOsList.addRow(cacheItemIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, reusing copies through the cache. Null input or a
     * depth past the limit yields null. A cached copy made at the same or a shallower depth is
     * returned as is; one first made deeper is refilled from here so its links get the extra
     * depth. Example: with maxDepth 1, a call at depth 0 copies companion and copies each list
     * item at depth 1, the limit.
     */
    public static com.melrorel.entities.realm.RealmDreamArrayIDS createDetachedCopy(com.melrorel.entities.realm.RealmDreamArrayIDS realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.melrorel.entities.realm.RealmDreamArrayIDS unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.melrorel.entities.realm.RealmDreamArrayIDS();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.melrorel.entities.realm.RealmDreamArrayIDS) cachedObject.object;
            }
            unmanagedObject = (com.melrorel.entities.realm.RealmDreamArrayIDS) cachedObject.object;
            // Lowering minDepth records that this copy now holds data filled from the shallower
            // depth.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface realmSource = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of companion
        unmanagedCopy.realmSet$companion(realmSource.realmGet$companion());

        // Deep copy of idList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is cut off and set to null rather than to an empty list.
            unmanagedCopy.realmSet$idList(null);
        } else {
            RealmList<com.melrorel.entities.realm.RealmIntObject> managedidListList = realmSource.realmGet$idList();
            RealmList<com.melrorel.entities.realm.RealmIntObject> unmanagedidListList = new RealmList<com.melrorel.entities.realm.RealmIntObject>();
            // Installed on the copy before its items are filled, so it is already in place while
            // the item copies are built.
            unmanagedCopy.realmSet$idList(unmanagedidListList);
            int nextDepth = currentDepth + 1;
            int size = managedidListList.size();
            for (int i = 0; i < size; i++) {
                com.melrorel.entities.realm.RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedidListList.get(i), nextDepth, maxDepth, cache);
                unmanagedidListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the source's values through one builder and returns
     * the same managed object. List items are resolved through the cache or copyOrUpdate with
     * update always true, and a null source list stores an empty list.
     */
    static com.melrorel.entities.realm.RealmDreamArrayIDS update(Realm realm, RealmDreamArrayIDSColumnInfo columnInfo, com.melrorel.entities.realm.RealmDreamArrayIDS realmObject, com.melrorel.entities.realm.RealmDreamArrayIDS newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxyInterface) newObject;
        Table table = realm.getTable(com.melrorel.entities.realm.RealmDreamArrayIDS.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written again with the same value that located this row in copyOrUpdate.
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        RealmList<com.melrorel.entities.realm.RealmIntObject> idListList = realmObjectSource.realmGet$idList();
        if (idListList != null) {
            RealmList<com.melrorel.entities.realm.RealmIntObject> idListManagedCopy = new RealmList<com.melrorel.entities.realm.RealmIntObject>();
            for (int i = 0; i < idListList.size(); i++) {
                com.melrorel.entities.realm.RealmIntObject idListItem = idListList.get(i);
                com.melrorel.entities.realm.RealmIntObject cacheidListonRealmIntObject = (com.melrorel.entities.realm.RealmIntObject) cache.get(idListItem);
                if (cacheidListonRealmIntObject != null) {
                    idListManagedCopy.add(cacheidListonRealmIntObject);
                } else {
                    idListManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.RealmIntObject.class), idListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.idListColKey, idListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.idListColKey, new RealmList<com.melrorel.entities.realm.RealmIntObject>());
        }
        // Writes all collected values onto the existing row identified by the builder's primary
        // key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the object for logs: an invalid one prints "Invalid object", and the list is shown
     * only by its size. Example: companion "a" with three items prints RealmDreamArrayIDS =
     * proxy[{companion:a},{idList:RealmList<RealmIntObject>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDreamArrayIDS = proxy[");
        stringBuilder.append("{companion:");
        stringBuilder.append(realmGet$companion() != null ? realmGet$companion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idList:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$idList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 factors; it leaves
     * out the realm version, so proxies that equals treats as equal always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key (1L << 32) | 5 the high half 1 is XORed with
        // the low half 5, giving 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table and object key, so the same row seen at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy aRealmDreamArrayIDS = (com_melrorel_entities_realm_RealmDreamArrayIDSRealmProxy)o;

        BaseRealm otherRealm = aRealmDreamArrayIDS.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check compares snapshots; when the versions differ the method falls through
        // to false without comparing rows.
        if (thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = aRealmDreamArrayIDS.proxyState.getRow$realm().getTable().getName();

            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
            if (proxyState.getRow$realm().getObjectKey() != aRealmDreamArrayIDS.proxyState.getRow$realm().getObjectKey()) return false;

            return true;
        }

        return false;
    }

}
