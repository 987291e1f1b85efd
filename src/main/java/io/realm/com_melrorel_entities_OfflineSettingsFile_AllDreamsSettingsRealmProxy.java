/*
 * Maps the AllDreamsSettings model onto a Realm table keyed by the nullable string primary key
 * mCompanion, with three integer-list columns. A proxy instance is a managed view of one row:
 * getters read through the row held in proxyState, list getters cache their wrappers, list setters
 * replace the stored contents, and the key cannot be changed once the row exists. Static methods
 * move data in from JSON objects or streams, from copyOrUpdate/copy/update of another instance, or
 * from direct native inserts, and each of them finds an existing row by primary key first.
 * createDetachedCopy goes the other way and produces unmanaged copies. Every path that constructs
 * a proxy first fills the thread-local BaseRealm.objectContext with realm, row and column info and
 * clears it afterwards, because realm$injectObjectContext reads the proxy's state from there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import org.json.JSONException;
import org.json.JSONObject;

public class com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy extends com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings
        implements RealmObjectProxy, com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface {

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo and handed out unchanged
     * by getExpectedObjectSchemaInfo; it describes the table layout this proxy expects to find in
     * the Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";
    /**
     * Holds the column keys for the four persisted fields; the keys are resolved from the schema
     * of an open Realm rather than fixed, and every getter, setter and static writer addresses
     * columns only through them.
     */
    static final class AllDreamsSettingsColumnInfo extends ColumnInfo {
        long mCompanionColKey;
        long allDreamArrayColKey;
        long fadDreamArrayColKey;
        long lodgingDreamArrayColKey;

        AllDreamsSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four columns registered below.
            super(4);
            // The lookup uses the internal class name, which is the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AllDreamsSettings");
            // Internal and public names are identical for each property, and addColumnDetails
            // returns the key that is stored for later row access.
            this.mCompanionColKey = this.addColumnDetails("mCompanion", "mCompanion", objectSchemaInfo);
            this.allDreamArrayColKey = this.addColumnDetails("allDreamArray", "allDreamArray", objectSchemaInfo);
            this.fadDreamArrayColKey = this.addColumnDetails("fadDreamArray", "fadDreamArray", objectSchemaInfo);
            this.lodgingDreamArrayColKey = this.addColumnDetails("lodgingDreamArray", "lodgingDreamArray", objectSchemaInfo);
        }

        /**
         * The superclass copies its own state together with the mutability flag; copy(src, this)
         * then copies the four keys that only this subclass holds.
         */
        AllDreamsSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AllDreamsSettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AllDreamsSettingsColumnInfo src = (AllDreamsSettingsColumnInfo) rawSrc;
            final AllDreamsSettingsColumnInfo dst = (AllDreamsSettingsColumnInfo) rawDst;
            dst.mCompanionColKey = src.mCompanionColKey;
            dst.allDreamArrayColKey = src.allDreamArrayColKey;
            dst.fadDreamArrayColKey = src.fadDreamArrayColKey;
            dst.lodgingDreamArrayColKey = src.lodgingDreamArrayColKey;
        }
    }

    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it without a null check.
     */
    private AllDreamsSettingsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy, and is assigned once by realm$injectObjectContext.
     */
    private ProxyState<com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings> proxyState;
    /**
     * Lazily created wrapper for the allDreamArray column, returned as-is on later calls to
     * realmGet$allDreamArray.
     */
    private RealmList<Integer> allDreamArrayRealmList;
    private RealmList<Integer> fadDreamArrayRealmList;
    private RealmList<Integer> lodgingDreamArrayRealmList;

    /**
     * Marks construction as finished, which switches the setters out of their construction-time
     * behaviour; proxyState must already have been filled from the thread-local context, which is
     * why every constructor call in this class is preceded by objectContext.set.
     */
    com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the caller placed on this thread just before constructing the
        // proxy; if none was set, the values read here are whatever the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AllDreamsSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while the proxy is under construction, where the list
        // setters use them to decide whether to write at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mCompanion() {
        // Verifies that the owning Realm is still usable before the row is read; the value is read
        // from the row on every call and is not cached.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mCompanionColKey);
    }

    @Override
    public void realmSet$mCompanion(String value) {
        // During construction the call is silently ignored, because the key value comes from row
        // creation (createObjectInternal or createRowWithPrimaryKey) and not from this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        // Outside construction this setter never writes: once the validity check passes it always
        // throws.
        proxyState.getRealm$realm().checkIfValid();
        // cannot change the value of primaryKey field
        throw new RealmException("Primary key field 'mCompanion' cannot be changed after object was created.");    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Integer> realmGet$allDreamArray() {
        // Validity is checked before the cache is consulted, so even a cached list is not handed
        // out from a Realm that is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available

        if (allDreamArrayRealmList != null) {
            return allDreamArrayRealmList;
        } else {
            // The wrapper is built over the row's native value list and is stored, so repeated
            // calls return the same RealmList instance.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allDreamArrayColKey, RealmFieldType.INTEGER_LIST);
            allDreamArrayRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return allDreamArrayRealmList;
        }
    }

    @Override
    public void realmSet$allDreamArray(RealmList<Integer> value) {
        // While under construction the write is skipped if defaults are not accepted or if the
        // field is excluded; createOrUpdateUsingJsonObject excludes the list fields present in its
        // JSON so that it can fill them from the JSON afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("allDreamArray")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allDreamArrayColKey, RealmFieldType.INTEGER_LIST);
        // The stored list is cleared before refilling, so this setter replaces the contents and
        // never appends to them; a null value therefore leaves an empty list rather than a null
        // column.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are copied in order and null elements are kept as nulls; for example [3, null,
        // 7] is stored as 3, null, 7 and the earlier contents are dropped.
        for (Integer _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                // The Integer is unboxed and widened to long because the native list stores
                // integer values as long.
                osList.addLong((Integer) _item);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Integer> realmGet$fadDreamArray() {
        // Same pattern as realmGet$allDreamArray, reading the fadDreamArray column and caching its
        // own wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available

        if (fadDreamArrayRealmList != null) {
            return fadDreamArrayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fadDreamArrayColKey, RealmFieldType.INTEGER_LIST);
            fadDreamArrayRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return fadDreamArrayRealmList;
        }
    }

    @Override
    public void realmSet$fadDreamArray(RealmList<Integer> value) {
        // Same construction-time rules as realmSet$allDreamArray, checked against the field name
        // fadDreamArray.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fadDreamArray")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fadDreamArrayColKey, RealmFieldType.INTEGER_LIST);
        // Clears the stored list first, so a null value leaves the column as an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Copies each element in order, with a null element written as a null entry and the others
        // widened to long.
        for (Integer _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addLong((Integer) _item);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Integer> realmGet$lodgingDreamArray() {
        // Same pattern as the other list getters, reading the lodgingDreamArray column and caching
        // the wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available

        if (lodgingDreamArrayRealmList != null) {
            return lodgingDreamArrayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.lodgingDreamArrayColKey, RealmFieldType.INTEGER_LIST);
            lodgingDreamArrayRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return lodgingDreamArrayRealmList;
        }
    }

    @Override
    public void realmSet$lodgingDreamArray(RealmList<Integer> value) {
        // Same construction-time rules as the other list setters, checked against the name
        // lodgingDreamArray.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lodgingDreamArray")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.lodgingDreamArrayColKey, RealmFieldType.INTEGER_LIST);
        // Clearing first makes the assignment a full replacement; for example a stored [1, 2] set
        // to [9] becomes [9].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addLong((Integer) _item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the AllDreamsSettings class with 4 persisted and 0 computed properties,
        // matching the four add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AllDreamsSettings", false, 4, 0);
        // Arguments after the type mark mCompanion as the primary key, not separately indexed and
        // not required, so a null key is allowed; the null-key lookups elsewhere in this class
        // depend on that.
        builder.addPersistedProperty(NO_ALIAS, "mCompanion", RealmFieldType.STRING, true, false, false);
        // The final false marks list elements as not required, which is why the writers in this
        // class may store null elements.
        builder.addPersistedValueListProperty(NO_ALIAS, "allDreamArray", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "fadDreamArray", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "lodgingDreamArray", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the schema must already contain
     * AllDreamsSettings, since the constructor looks it up by name.
     */
    public static AllDreamsSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllDreamsSettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AllDreamsSettings";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AllDreamsSettings";
    }

    /**
     * When update is true, the row whose key equals the JSON mCompanion is reused if it exists;
     * otherwise a new row is created with that key, and a missing key throws
     * IllegalArgumentException. The three lists are then filled from the JSON in both cases.
     * Example: with update true and an existing row keyed "a", the JSON {"mCompanion":"a"} reuses
     * that row.
     */
    @SuppressWarnings("cast")
    public static com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three list fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings obj = null;
        if (update) {
            Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
            long pkColumnKey = ((AllDreamsSettingsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class)).mCompanionColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull in org.json also returns true when the key is absent, so with update true and
            // no mCompanion in the JSON the null-key row is searched; if none is found, the
            // primary-key check further down throws.
            if (json.isNull("mCompanion")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("mCompanion"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are rejected and no fields are excluded, because the row
                    // already exists and holds its own values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving stale context
                    // on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A list field present in the JSON is excluded from default-value writes during
            // creation, so only the JSON copy below fills it.
            if (json.has("allDreamArray")) {
                excludeFields.add("allDreamArray");
            }
            if (json.has("fadDreamArray")) {
                excludeFields.add("fadDreamArray");
            }
            if (json.has("lodgingDreamArray")) {
                excludeFields.add("lodgingDreamArray");
            }
            if (json.has("mCompanion")) {
                if (json.isNull("mCompanion")) {
                    // An explicit JSON null key creates a row with a null primary key, which the
                    // schema allows.
                    obj = (io.realm.com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy) realm.createObjectInternal(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy) realm.createObjectInternal(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class, json.getString("mCompanion"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mCompanion'.");
            }
        }
        final com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface objProxy = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) obj;
        // Runs for both reused and new rows; the JSON, the field name and the update flag are
        // passed through to ProxyUtils, which decides how an absent field is handled.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$allDreamArray(), json, "allDreamArray", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$fadDreamArray(), json, "fadDreamArray", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$lodgingDreamArray(), json, "lodgingDreamArray", update);
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The JSON is first read into a plain unmanaged instance, and only the finished object is
        // copied into the Realm at the end.
        com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings obj = new com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings();
        final com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface objProxy = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The key may appear anywhere in the JSON object; an explicit null still counts as
            // present, so jsonHasPrimaryKey becomes true for both branches.
            if (name.equals("mCompanion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCompanion(null);
                } else {
                    objProxy.realmSet$mCompanion((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("allDreamArray")) {
                // Each list is read straight from the stream by ProxyUtils and assigned to the
                // unmanaged object.
                objProxy.realmSet$allDreamArray(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("fadDreamArray")) {
                objProxy.realmSet$fadDreamArray(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("lodgingDreamArray")) {
                objProxy.realmSet$lodgingDreamArray(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object has been consumed, so the reader is
        // already positioned past the object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mCompanion'.");
        }
        // copyToRealmOrUpdate writes a new row or updates the one with the same key, and the
        // managed result is returned instead of the unmanaged obj.
        com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings first = realm.copyToRealmOrUpdate(obj);
        return first;
    }

    public static com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings copyOrUpdate(Realm realm, AllDreamsSettingsColumnInfo columnInfo, com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same Realm file is returned unchanged; one from another thread
        // throws, and one from another file falls through to be copied. Frozen objects always fall
        // through to be copied.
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
        // The cache maps source objects to the proxies already made during this operation, so the
        // same source is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings) cachedRealmObject;
        } else {
            com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings realmObject = null;
            // Update happens only when requested and a row with the same key already exists;
            // otherwise the object is copied into a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
                long pkColumnKey = columnInfo.mCompanionColKey;
                String value = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$mCompanion();
                long rowIndex = Table.NO_MATCH;
                // A null key is searched with findFirstNull because the key column is nullable.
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
                        realmObject = new io.realm.com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy();
                        // The source is registered in the cache before update runs, which makes
                        // any later lookup of the same source in this operation return this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // copy receives the original update flag even when no row matched.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings copy(Realm realm, AllDreamsSettingsColumnInfo columnInfo, com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that was already copied in this operation returns its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings) cachedRealmObject;
        } else {
            com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface realmObjectSource = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) newObject;
            Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.mCompanionColKey, realmObjectSource.realmGet$mCompanion());
            // The source lists are handed to the builder as-is; a null list from an unmanaged
            // source is left to OsObjectBuilder to handle.
            builder.addIntegerList(columnInfo.allDreamArrayColKey, realmObjectSource.realmGet$allDreamArray());
            builder.addIntegerList(columnInfo.fadDreamArrayColKey, realmObjectSource.realmGet$fadDreamArray());
            builder.addIntegerList(columnInfo.lodgingDreamArrayColKey, realmObjectSource.realmGet$lodgingDreamArray());

            // The row is created in one step with all four values, including the primary key.
            Row row = builder.createNewObject();
            io.realm.com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The copy is cached under the source so that repeated references in the same
            // operation resolve to this one row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * clearing the context again; it is used by copy to return the proxy for the freshly built
     * row.
     */
    static com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy obj = new io.realm.com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object directly into the native table without constructing a proxy and returns
     * the row key, which is also recorded in cache. An object already managed by the same Realm
     * file is not written again; its existing key is returned instead.
     */
    public static long insert(Realm realm, com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long tableNativePtr = table.getNativePtr();
        AllDreamsSettingsColumnInfo columnInfo = (AllDreamsSettingsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long pkColumnKey = columnInfo.mCompanionColKey;
        String primaryKeyValue = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$mCompanion();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // The null and non-null key cases use separate native lookups, because a null key
            // cannot be searched as a string.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with the same key, including an existing
            // null-key row, makes this throw, so no fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are written, so callers can resolve this object even
        // if it is referenced again later in the same insert.
        cache.put(object, rowIndex);
        RealmList<Integer> allDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$allDreamArray();
        // A null list is skipped and the new row keeps its empty list; no clearing is needed
        // because the row was just created.
        if (allDreamArrayRealmList != null) {
            OsList allDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allDreamArrayColKey);
            for (Integer allDreamArrayItem : allDreamArrayRealmList) {
                if (allDreamArrayItem == null) {
                    allDreamArrayOsList.addNull();
                } else {
                    // Elements are appended in source order, with null elements written as null
                    // entries and the others widened to long.
                    allDreamArrayOsList.addLong((Integer) allDreamArrayItem);
                }
            }
        }
        RealmList<Integer> fadDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$fadDreamArray();
        if (fadDreamArrayRealmList != null) {
            // Same append rule as allDreamArray, applied to the fadDreamArray column.
            OsList fadDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fadDreamArrayColKey);
            for (Integer fadDreamArrayItem : fadDreamArrayRealmList) {
                if (fadDreamArrayItem == null) {
                    fadDreamArrayOsList.addNull();
                } else {
                    fadDreamArrayOsList.addLong((Integer) fadDreamArrayItem);
                }
            }
        }
        RealmList<Integer> lodgingDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$lodgingDreamArray();
        if (lodgingDreamArrayRealmList != null) {
            // Same append rule as the other lists, applied to the lodgingDreamArray column.
            OsList lodgingDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lodgingDreamArrayColKey);
            for (Integer lodgingDreamArrayItem : lodgingDreamArrayRealmList) {
                if (lodgingDreamArrayItem == null) {
                    lodgingDreamArrayOsList.addNull();
                } else {
                    lodgingDreamArrayOsList.addLong((Integer) lodgingDreamArrayItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * The batch form of insert; table, native pointer and column keys are resolved once for the
     * whole iterator and shared by every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long tableNativePtr = table.getNativePtr();
        AllDreamsSettingsColumnInfo columnInfo = (AllDreamsSettingsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long pkColumnKey = columnInfo.mCompanionColKey;
        com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings object = null;
        while (objects.hasNext()) {
            object = (com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Managed objects from the same Realm file are recorded under their existing
                    // key and are not written.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$mCompanion();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A second, distinct object with a key that is already stored, either from an
                    // earlier write or from earlier in this batch, throws; objects written before
                    // it in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<Integer> allDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$allDreamArray();
                // Null lists leave the new row's list empty; otherwise elements are appended in
                // order, nulls included.
                if (allDreamArrayRealmList != null) {
                    OsList allDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allDreamArrayColKey);
                    for (Integer allDreamArrayItem : allDreamArrayRealmList) {
                        if (allDreamArrayItem == null) {
                            allDreamArrayOsList.addNull();
                        } else {
                            allDreamArrayOsList.addLong((Integer) allDreamArrayItem);
                        }
                    }
                }
                RealmList<Integer> fadDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$fadDreamArray();
                // Same rule for fadDreamArray: skipped when null, otherwise each element is
                // appended.
                if (fadDreamArrayRealmList != null) {
                    OsList fadDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fadDreamArrayColKey);
                    for (Integer fadDreamArrayItem : fadDreamArrayRealmList) {
                        if (fadDreamArrayItem == null) {
                            fadDreamArrayOsList.addNull();
                        } else {
                            fadDreamArrayOsList.addLong((Integer) fadDreamArrayItem);
                        }
                    }
                }
                RealmList<Integer> lodgingDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$lodgingDreamArray();
                // Same rule for lodgingDreamArray: skipped when null, otherwise each element is
                // appended.
                if (lodgingDreamArrayRealmList != null) {
                    OsList lodgingDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lodgingDreamArrayColKey);
                    for (Integer lodgingDreamArrayItem : lodgingDreamArrayRealmList) {
                        if (lodgingDreamArrayItem == null) {
                            lodgingDreamArrayOsList.addNull();
                        } else {
                            lodgingDreamArrayOsList.addLong((Integer) lodgingDreamArrayItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of causing an
     * error, and each of its lists is replaced. Returns the row key of the written or reused row.
     */
    public static long insertOrUpdate(Realm realm, com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long tableNativePtr = table.getNativePtr();
        AllDreamsSettingsColumnInfo columnInfo = (AllDreamsSettingsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long pkColumnKey = columnInfo.mCompanionColKey;
        String primaryKeyValue = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$mCompanion();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row holds this key; otherwise the found row is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList allDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allDreamArrayColKey);
        // Clearing before filling makes the result match the object exactly; for example a stored
        // [1, 2] with a source of [5] ends as [5], and a null source list ends as an empty list.
        allDreamArrayOsList.removeAll();
        RealmList<Integer> allDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$allDreamArray();
        if (allDreamArrayRealmList != null) {
            for (Integer allDreamArrayItem : allDreamArrayRealmList) {
                if (allDreamArrayItem == null) {
                    allDreamArrayOsList.addNull();
                } else {
                    allDreamArrayOsList.addLong((Integer) allDreamArrayItem);
                }
            }
        }
        OsList fadDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fadDreamArrayColKey);
        // Cleared first for the same reason, so leftover values from an existing row do not
        // survive.
        fadDreamArrayOsList.removeAll();
        RealmList<Integer> fadDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$fadDreamArray();
        if (fadDreamArrayRealmList != null) {
            for (Integer fadDreamArrayItem : fadDreamArrayRealmList) {
                if (fadDreamArrayItem == null) {
                    fadDreamArrayOsList.addNull();
                } else {
                    fadDreamArrayOsList.addLong((Integer) fadDreamArrayItem);
                }
            }
        }
        OsList lodgingDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lodgingDreamArrayColKey);
        // Cleared first as well, so every list column of a reused row reflects only the incoming
        // object.
        lodgingDreamArrayOsList.removeAll();
        RealmList<Integer> lodgingDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$lodgingDreamArray();
        if (lodgingDreamArrayRealmList != null) {
            for (Integer lodgingDreamArrayItem : lodgingDreamArrayRealmList) {
                if (lodgingDreamArrayItem == null) {
                    lodgingDreamArrayOsList.addNull();
                } else {
                    lodgingDreamArrayOsList.addLong((Integer) lodgingDreamArrayItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate; objects already in the cache are skipped, and each
     * remaining object either updates the row with its key or creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long tableNativePtr = table.getNativePtr();
        AllDreamsSettingsColumnInfo columnInfo = (AllDreamsSettingsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        long pkColumnKey = columnInfo.mCompanionColKey;
        com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings object = null;
        while (objects.hasNext()) {
            object = (com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Managed objects from the same Realm file are only recorded with their
                    // existing key; their rows are not rewritten.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$mCompanion();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Two distinct objects with the same key in one batch both target the same row, so
                // the later object's list values replace the earlier one's.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList allDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allDreamArrayColKey);
                // Each list is cleared and refilled from the object; a null source list leaves the
                // column empty.
                allDreamArrayOsList.removeAll();
                RealmList<Integer> allDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$allDreamArray();
                if (allDreamArrayRealmList != null) {
                    for (Integer allDreamArrayItem : allDreamArrayRealmList) {
                        if (allDreamArrayItem == null) {
                            allDreamArrayOsList.addNull();
                        } else {
                            allDreamArrayOsList.addLong((Integer) allDreamArrayItem);
                        }
                    }
                }
                OsList fadDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fadDreamArrayColKey);
                // Cleared first so that only this object's fadDreamArray values remain.
                fadDreamArrayOsList.removeAll();
                RealmList<Integer> fadDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$fadDreamArray();
                if (fadDreamArrayRealmList != null) {
                    for (Integer fadDreamArrayItem : fadDreamArrayRealmList) {
                        if (fadDreamArrayItem == null) {
                            fadDreamArrayOsList.addNull();
                        } else {
                            fadDreamArrayOsList.addLong((Integer) fadDreamArrayItem);
                        }
                    }
                }
                OsList lodgingDreamArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lodgingDreamArrayColKey);
                // Cleared first so that only this object's lodgingDreamArray values remain.
                lodgingDreamArrayOsList.removeAll();
                RealmList<Integer> lodgingDreamArrayRealmList = ((com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) object).realmGet$lodgingDreamArray();
                if (lodgingDreamArrayRealmList != null) {
                    for (Integer lodgingDreamArrayItem : lodgingDreamArrayRealmList) {
                        if (lodgingDreamArrayItem == null) {
                            lodgingDreamArrayOsList.addNull();
                        } else {
                            lodgingDreamArrayOsList.addLong((Integer) lodgingDreamArrayItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged instance, stopping once currentDepth exceeds
     * maxDepth. The cache tracks the shallowest depth at which each source was copied: a copy made
     * at the same or a shallower depth is returned directly, and a deeper earlier copy is
     * refilled. Example: maxDepth 0 copies at depth 0 and returns null at depth 1.
     */
    public static com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings createDetachedCopy(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Returning here avoids refilling an object that was already copied at least this
            // shallowly.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings) cachedObject.object;
            }
            unmanagedObject = (com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings) cachedObject.object;
            // A shallower visit lowers minDepth and refills the same unmanaged instance, so
            // references to it stay the same.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface unmanagedCopy = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface realmSource = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) realmObject;
        Realm realm0 = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of mCompanion
        unmanagedCopy.realmSet$mCompanion(realmSource.realmGet$mCompanion());

        // Deep copy of allDreamArray
        unmanagedCopy.realmSet$allDreamArray(new RealmList<Integer>());
        // The elements are copied into a fresh unmanaged RealmList, so editing the detached copy
        // does not touch the stored row.
        unmanagedCopy.realmGet$allDreamArray().addAll(realmSource.realmGet$allDreamArray());

        // Deep copy of fadDreamArray
        unmanagedCopy.realmSet$fadDreamArray(new RealmList<Integer>());
        // Same element copy for fadDreamArray into its own unmanaged list.
        unmanagedCopy.realmGet$fadDreamArray().addAll(realmSource.realmGet$fadDreamArray());

        // Deep copy of lodgingDreamArray
        unmanagedCopy.realmSet$lodgingDreamArray(new RealmList<Integer>());
        // Same element copy for lodgingDreamArray into its own unmanaged list.
        unmanagedCopy.realmGet$lodgingDreamArray().addAll(realmSource.realmGet$lodgingDreamArray());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all four values from newObject in one
     * builder call and returns realmObject. It is reached from copyOrUpdate only after a row with
     * the same key was found, so the key written here matches the stored one.
     */
    static com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings update(Realm realm, AllDreamsSettingsColumnInfo columnInfo, com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings realmObject, com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface realmObjectTarget = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) realmObject;
        com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface realmObjectSource = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.melrorel.entities.OfflineSettingsFile.AllDreamsSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.mCompanionColKey, realmObjectSource.realmGet$mCompanion());
        builder.addIntegerList(columnInfo.allDreamArrayColKey, realmObjectSource.realmGet$allDreamArray());
        builder.addIntegerList(columnInfo.fadDreamArrayColKey, realmObjectSource.realmGet$fadDreamArray());
        builder.addIntegerList(columnInfo.lodgingDreamArrayColKey, realmObjectSource.realmGet$lodgingDreamArray());
        // Writes the collected values onto the existing object that has the same primary key
        // rather than creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted, returns a fixed marker before any
        // field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AllDreamsSettings = proxy[");
        stringBuilder.append("{mCompanion:");
        stringBuilder.append(realmGet$mCompanion() != null ? realmGet$mCompanion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allDreamArray:");
        // Lists are shown only by size, for example a three-element list appears as
        // RealmList<Integer>[3], so element values never appear in the output.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$allDreamArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fadDreamArray:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$fadDreamArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lodgingDreamArray:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$lodgingDreamArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm file path, the table name and the object key, so two
        // proxies of the same row in the same file hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its two halves; for example a key of 5
        // adds 5, because its upper half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy aAllDreamsSettings = (com_melrorel_entities_OfflineSettingsFile_AllDreamsSettingsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAllDreamsSettings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Make sure the exact same version of Realm is referenced.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAllDreamsSettings.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last, after the Realm and table checks, so keys are only
        // compared within one table.
        if (proxyState.getRow$realm().getObjectKey() != aAllDreamsSettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
