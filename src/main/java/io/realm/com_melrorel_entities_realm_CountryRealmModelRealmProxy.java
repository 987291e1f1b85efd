/*
 * Maps the country model onto one row of the "CountryRealmModel" table, turning each field getter
 * and setter into a read or write of that row's column, addressed by column keys looked up once
 * from the schema. Each proxy reaches its Realm, row and import settings through a ProxyState that
 * is filled from a thread-local object context. So every path that creates a proxy sets that
 * context, constructs the proxy and then clears the context again. Static helpers import from JSON
 * objects or streams, copy unmanaged objects in (copyOrUpdate, copy, update), insert rows directly
 * through native table calls (insert, insertOrUpdate) and build detached unmanaged copies. The
 * integer id is the primary key, so it decides whether an existing row is reused or a new one is
 * made. The states column is a list of links to RealmIntObject rows, handled recursively through
 * per-call caches so an object met twice maps to the same row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.realm.CountryRealmModel;
import com.melrorel.entities.realm.RealmIntObject;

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

@SuppressWarnings({"Finalizer", "StringEquality", "unchecked", "UnnecessaryParentheses"})
public class com_melrorel_entities_realm_CountryRealmModelRealmProxy extends CountryRealmModel
    implements RealmObjectProxy, com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface {

    // Holds the native column key for each persisted field of this model. The keys are looked up
    // by column name in the schema, so they are only valid for the schema they were read from, and
    // every accessor and static helper below goes through one of these.
    static final class CountryRealmModelColumnInfo extends ColumnInfo {
        /**
         * Each key is set once, in a constructor or in copy, and is not changed elsewhere in the
         * class.
         */
        long orderColKey;
        long idColKey;
        long dreamsCountColKey;
        long nameColKey;
        long updatedAtColKey;
        long customZoomColKey;
        long centerLatColKey;
        long centerLonColKey;
        long statesColKey;

        /**
         * Resolves all nine column keys by name from the live schema. The count passed to super
         * must match the number of addColumnDetails calls, so adding a persisted field means
         * changing both.
         */
        CountryRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountryRealmModel");
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.dreamsCountColKey = addColumnDetails("dreamsCount", "dreamsCount", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.customZoomColKey = addColumnDetails("customZoom", "customZoom", objectSchemaInfo);
            this.centerLatColKey = addColumnDetails("centerLat", "centerLat", objectSchemaInfo);
            this.centerLonColKey = addColumnDetails("centerLon", "centerLon", objectSchemaInfo);
            this.statesColKey = addColumnDetails("states", "states", objectSchemaInfo);
        }

        /**
         * Makes a copy of another column info with the given mutability; copy(src, this) then
         * carries over the nine keys, which the base constructor does not know about.
         */
        CountryRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class clone this info without knowing its concrete fields.
            return new CountryRealmModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments belong to this model; passing the column info of
            // another model throws ClassCastException.
            final CountryRealmModelColumnInfo src = (CountryRealmModelColumnInfo) rawSrc;
            final CountryRealmModelColumnInfo dst = (CountryRealmModelColumnInfo) rawDst;
            dst.orderColKey = src.orderColKey;
            dst.idColKey = src.idColKey;
            dst.dreamsCountColKey = src.dreamsCountColKey;
            dst.nameColKey = src.nameColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.customZoomColKey = src.customZoomColKey;
            dst.centerLatColKey = src.centerLatColKey;
            dst.centerLonColKey = src.centerLonColKey;
            dst.statesColKey = src.statesColKey;
        }
    }

    // Passed as the alias argument to every schema builder call in createExpectedObjectSchemaInfo.
    private static final String NO_ALIAS = "";
    // Built once, when the class is loaded; getExpectedObjectSchemaInfo hands out this same
    // instance every time.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys for this proxy's table, taken from the object context in
    // realm$injectObjectContext and shared by all accessors.
    private CountryRealmModelColumnInfo columnInfo;
    // Binds this proxy to its Realm and row; it is only assigned in realm$injectObjectContext and
    // is null until that method has run.
    private ProxyState<CountryRealmModel> proxyState;
    // Lazily created wrapper around the native states list, so repeated realmGet$states calls
    // return the same RealmList instance.
    private RealmList<RealmIntObject> statesRealmList;

    // Since proxyState is only assigned in realm$injectObjectContext, that method must already
    // have run with a context set by the caller; otherwise proxyState is still null here. After
    // this call the setters leave construction mode and write normally.
    com_melrorel_entities_realm_CountryRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Copies the Realm, row, column info, default-value flag and excluded fields from the
    // thread-local context that the caller set. The early return keeps the first binding if the
    // method runs more than once, so a proxy is never moved to another row.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountryRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CountryRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Checks that the Realm can still be used on this thread, then narrows the stored 64-bit
    // integer to int, keeping its low 32 bits.
    @SuppressWarnings("cast")
    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    // Has two modes. While the proxy is still being built, the value is written as a table default
    // only when the context allows default values, and is dropped otherwise. After construction it
    // is a normal checked write to the row.
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value for the new row.
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Reads the primary key column; like the other int getters, it narrows the stored long to
        // int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    // While the proxy is being built, the value is ignored, because the primary key was already
    // given when the row was created. On a live object, any call with a usable Realm throws
    // RealmException, so the id of an existing row can't be changed through the proxy.
    @Override
    public void realmSet$id(int value) {
        // default value of the field 'id'
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$dreamsCount() {
        // Same checked read and int narrowing as the order getter.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dreamsCountColKey);
    }

    @Override
    public void realmSet$dreamsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dreamsCountColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dreamsCountColKey, (long) value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$customZoom() {
        // Same checked read and int narrowing as order.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customZoomColKey);
    }

    @Override
    public void realmSet$customZoom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customZoomColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.customZoomColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$centerLat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.centerLatColKey);
    }

    @Override
    public void realmSet$centerLat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.centerLatColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.centerLatColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$centerLon() {
        // Reads a double column like centerLat.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.centerLonColKey);
    }

    @Override
    public void realmSet$centerLon(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.centerLonColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.centerLonColKey, value);
        }
    }

    // The first call wraps the row's native link list in a RealmList and caches it. Later calls
    // return that cached instance, which still reads the live native list, so changes made through
    // one reference are seen through all of them.
    @Override
    public RealmList<RealmIntObject> realmGet$states() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (statesRealmList != null) {
            return statesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statesColKey);
            statesRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return statesRealmList;
        }
    }

    // During construction the call is skipped when default values aren't accepted, or when
    // "states" is in the excluded fields (JSON import excludes it and fills the list itself). An
    // unmanaged list is rebuilt so that each unmanaged item is copied in with copyToRealmOrUpdate,
    // while null and managed items are kept. Control then falls through to the normal write.
    // Outside construction no conversion happens, so every item must already be managed.
    @Override
    public void realmSet$states(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("states")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // Only reached during construction, where the Realm in the proxy state is cast to
                // Realm so that copyToRealmOrUpdate can be used.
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

        // Writes whether or not the object is still being built, once the construction checks
        // above have passed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: the row links 3 items and value has 3, so rows 0 to 2 are overwritten in
            // place. Each item is validated before the cast to RealmObjectProxy, which would fail
            // for an unmanaged object.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: the row links 3 items and value has 2, so the list is emptied and the 2
            // keys are appended in order. A null value leaves the list empty.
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

    // Describes the table this class expects: nine persisted properties and no computed ones.
    // Going by how they are used, the three booleans are primary key, indexed and required. Only
    // id is the primary key, only name may be null, and states is a list of links to
    // RealmIntObject.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CountryRealmModel", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dreamsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customZoom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "centerLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "centerLon", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "states", RealmFieldType.LIST, "RealmIntObject");
        return builder.build();
    }

    // Returns the shared instance built in the static initializer.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Builds a fresh column info from the given schema, resolving all keys by name.
    public static CountryRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryRealmModelColumnInfo(schemaInfo);
    }

    // The table's internal name, the same string used by the schema builder and the column info
    // lookup.
    public static String getSimpleClassName() {
        return "CountryRealmModel";
    }

    // Exposes the internal table name as a constant.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CountryRealmModel";
    }

    // With update set, an existing row whose id matches is wrapped, with default values turned
    // off. Otherwise a new object is created with the id as its primary key and "states" excluded,
    // so the list is filled below and not by defaults. Then each key present in the JSON is
    // applied: a null for a non-nullable field throws, and absent keys are left unchanged.
    // Example: {"id":5,"name":null} with update true and row 5 present sets only name to null.
    public static CountryRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_melrorel_entities_realm_CountryRealmModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CountryRealmModel.class);
            long pkColumnKey = ((CountryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CountryRealmModel.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a missing id skips the
            // lookup and reaches the throw further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The object context must be set before the proxy constructor runs and is
                    // cleared in finally, so a failing construction doesn't leave a stale context
                    // on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CountryRealmModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_CountryRealmModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding states makes realmSet$states return early while the new object is being
            // built, so only the JSON array below fills the list.
            if (json.has("states")) {
                excludeFields.add("states");
            }
            if (json.has("id")) {
                // An explicit null id is passed on as a null primary key to createObjectInternal.
                if (json.isNull("id")) {
                    obj = (io.realm.com_melrorel_entities_realm_CountryRealmModelRealmProxy) realm.createObjectInternal(CountryRealmModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_realm_CountryRealmModelRealmProxy) realm.createObjectInternal(CountryRealmModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on obj is a live proxy, so each setter below is a checked write straight to
        // the row.
        final com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) obj;
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("dreamsCount")) {
            if (json.isNull("dreamsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dreamsCount' to null.");
            } else {
                objProxy.realmSet$dreamsCount((int) json.getInt("dreamsCount"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                objProxy.realmSet$updatedAt((long) json.getLong("updatedAt"));
            }
        }
        if (json.has("customZoom")) {
            if (json.isNull("customZoom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customZoom' to null.");
            } else {
                objProxy.realmSet$customZoom((int) json.getInt("customZoom"));
            }
        }
        if (json.has("centerLat")) {
            if (json.isNull("centerLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'centerLat' to null.");
            } else {
                objProxy.realmSet$centerLat((double) json.getDouble("centerLat"));
            }
        }
        if (json.has("centerLon")) {
            if (json.isNull("centerLon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'centerLon' to null.");
            } else {
                objProxy.realmSet$centerLon((double) json.getDouble("centerLon"));
            }
        }
        if (json.has("states")) {
            if (json.isNull("states")) {
                objProxy.realmSet$states(null);
            } else {
                // The list is cleared and then refilled, so the JSON array fully replaces the
                // previous links. Each element is imported recursively with the same update flag,
                // so matching RealmIntObject rows can be updated rather than duplicated.
                objProxy.realmGet$states().clear();
                JSONArray array = json.getJSONArray("states");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$states().add(item);
                }
            }
        }
        return obj;
    }

    // Reads the whole JSON object into a new unmanaged instance and only writes to the Realm at
    // the end, through copyToRealmOrUpdate, so a row with the same id is updated rather than
    // duplicated. Unknown keys are skipped.
    public static CountryRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CountryRealmModel obj = new CountryRealmModel();
        final com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    objProxy.realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Only a non-null id sets this flag, because a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dreamsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dreamsCount' to null.");
                } else {
                    objProxy.realmSet$dreamsCount((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                } else {
                    objProxy.realmSet$updatedAt((long) reader.nextLong());
                }
            } else if (name.equals("customZoom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customZoom' to null.");
                } else {
                    objProxy.realmSet$customZoom((int) reader.nextInt());
                }
            } else if (name.equals("centerLat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'centerLat' to null.");
                } else {
                    objProxy.realmSet$centerLat((double) reader.nextDouble());
                }
            } else if (name.equals("centerLon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'centerLon' to null.");
                } else {
                    objProxy.realmSet$centerLon((double) reader.nextDouble());
                }
            } else if (name.equals("states")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null sets the list to null on the unmanaged instance, and an array
                    // builds a new list.
                    objProxy.realmSet$states(null);
                } else {
                    objProxy.realmSet$states(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by RealmIntObject's own stream reader,
                        // which consumes exactly one object from the reader.
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$states().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing id is reported
        // with the reader already past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Hands the unmanaged instance to copyToRealmOrUpdate, so the stored object is the one
        // returned from that call, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy. The context is set just before construction so
    // realm$injectObjectContext can pick it up, and it is cleared right after so no later
    // construction on this thread reuses it.
    static com_melrorel_entities_realm_CountryRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CountryRealmModel.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_realm_CountryRealmModelRealmProxy obj = new io.realm.com_melrorel_entities_realm_CountryRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Returns a live object that is usable in this Realm. A non-frozen managed object from another
    // thread throws; one that already lives in a Realm with this path is returned unchanged; and
    // one that is already in the cache returns its earlier copy. Otherwise, with update set, a row
    // matching the id is wrapped and overwritten through update. If there is no match, or update
    // is off, a new row is created through copy.
    public static CountryRealmModel copyOrUpdate(Realm realm, CountryRealmModelColumnInfo columnInfo, CountryRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Managed objects from a Realm with another path, and frozen objects, fall through
                // and are copied like unmanaged ones.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CountryRealmModel) cachedRealmObject;
        }

        CountryRealmModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CountryRealmModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Example: update is true and id 7 is not in the table, so rowIndex is NO_MATCH,
            // canUpdate turns false and copy creates a new row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_melrorel_entities_realm_CountryRealmModelRealmProxy();
                    // The object is cached before update runs, so a link cycle back to this object
                    // resolves to the same managed proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Builds a new row from the source's scalar fields in one native call, wraps it in a proxy and
    // then copies the states links. If the source was already copied during this call, the cached
    // copy is returned and no second row is made.
    public static CountryRealmModel copy(Realm realm, CountryRealmModelColumnInfo columnInfo, CountryRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountryRealmModel) cachedRealmObject;
        }

        com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) newObject;

        Table table = realm.getTable(CountryRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder collects the values, and the row is only written when createNewObject runs
        // below.
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.dreamsCountColKey, realmObjectSource.realmGet$dreamsCount());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.customZoomColKey, realmObjectSource.realmGet$customZoom());
        builder.addDouble(columnInfo.centerLatColKey, realmObjectSource.realmGet$centerLat());
        builder.addDouble(columnInfo.centerLonColKey, realmObjectSource.realmGet$centerLon());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_melrorel_entities_realm_CountryRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as the builder left it. Otherwise the
        // managed list is cleared and refilled in source order.
        RealmList<RealmIntObject> statesList = realmObjectSource.realmGet$states();
        if (statesList != null) {
            RealmList<RealmIntObject> statesManagedCopy = realmObjectCopy.realmGet$states();
            statesManagedCopy.clear();
            for (int i = 0; i < statesList.size(); i++) {
                RealmIntObject statesItem = statesList.get(i);
                // Items already copied during this call are reused from the cache, so shared or
                // repeated items link to one row.
                RealmIntObject cachestates = (RealmIntObject) cache.get(statesItem);
                if (cachestates != null) {
                    statesManagedCopy.add(cachestates);
                } else {
                    // Uncopied items go through RealmIntObject's copyOrUpdate with the same update
                    // flag and the shared cache.
                    statesManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), statesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Writes the object straight through native table calls and returns its object key, without
    // creating a proxy. A non-frozen object that already lives in this Realm's path just returns
    // its key. A new id gets a fresh row; an id already in the table throws a duplicate primary
    // key exception, so insert never overwrites.
    public static long insert(Realm realm, CountryRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState proxyState = objectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CountryRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        CountryRealmModelColumnInfo columnInfo = (CountryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CountryRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object;
        Integer primaryKeyValue = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the states links are written, so a cycle through the list finds
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Each write passes false for the default flag, so these are ordinary values.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dreamsCountColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$dreamsCount(), false);
        String realmGet$name = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$name();
        // A null name is not written at all, so a freshly created row keeps the column's initial
        // value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customZoomColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$customZoom(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.centerLatColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.centerLonColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLon(), false);

        RealmList<RealmIntObject> statesList = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$states();
        // The links are appended to the new row's list. Items already inserted during this call
        // reuse their cached key, and the rest are inserted recursively with the same cache.
        if (statesList != null) {
            OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesColKey);
            for (RealmIntObject statesItem : statesList) {
                Long cacheItemIndexstates = cache.get(statesItem);
                if (cacheItemIndexstates == null) {
                    cacheItemIndexstates = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, statesItem, cache);
                }
                statesOsList.addRow(cacheItemIndexstates);
            }
        }

        return rowIndex;
    }

    // Runs the single-object insert logic for each element in turn, sharing one cache. Elements
    // already in the cache are skipped, so the same instance appearing twice is inserted once.
    // Managed objects from this Realm's path are only recorded in the cache under their existing
    // key.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CountryRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        CountryRealmModelColumnInfo columnInfo = (CountryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CountryRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        CountryRealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to CountryRealmModel, so the iterator must yield only this
            // model.
            object = (CountryRealmModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                ProxyState proxyState = objectProxy.realmGet$proxyState();
                if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyState.getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object;
            Integer primaryKeyValue = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id());
            } else {
                // An id already in the table throws here, which stops the loop with the earlier
                // elements already written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$order(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dreamsCountColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$dreamsCount(), false);
            String realmGet$name = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customZoomColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$customZoom(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.centerLatColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.centerLonColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLon(), false);

            RealmList<RealmIntObject> statesList = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$states();
            if (statesList != null) {
                OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesColKey);
                for (RealmIntObject statesItem : statesList) {
                    Long cacheItemIndexstates = cache.get(statesItem);
                    if (cacheItemIndexstates == null) {
                        cacheItemIndexstates = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, statesItem, cache);
                    }
                    statesOsList.addRow(cacheItemIndexstates);
                }
            }

        }
    }

    // Works like insert, but an existing row with the same id is overwritten instead of throwing.
    // It returns that row's key, or the key of a newly created row.
    public static long insertOrUpdate(Realm realm, CountryRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState proxyState = objectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CountryRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        CountryRealmModelColumnInfo columnInfo = (CountryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CountryRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dreamsCountColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$dreamsCount(), false);
        String realmGet$name = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$name();
        // Unlike insert, a null name is written as an explicit null, because an existing row may
        // still hold an older value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customZoomColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$customZoom(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.centerLatColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.centerLonColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLon(), false);

        // The states list is always rewritten so that it matches the source. Equal lengths are
        // overwritten slot by slot; otherwise the list is emptied and refilled, and a null source
        // leaves it empty.
        OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesColKey);
        RealmList<RealmIntObject> statesList = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$states();
        if (statesList != null && statesList.size() == statesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = statesList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject statesItem = statesList.get(i);
                Long cacheItemIndexstates = cache.get(statesItem);
                if (cacheItemIndexstates == null) {
                    // Linked items go through RealmIntObject's insertOrUpdate, so they are updated
                    // by their own keys rather than rejected as duplicates.
                    cacheItemIndexstates = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, statesItem, cache);
                }
                statesOsList.setRow(i, cacheItemIndexstates);
            }
        } else {
            // Example: the row links 2 items and the source has 3, so both links are removed and 3
            // keys are appended.
            statesOsList.removeAll();
            if (statesList != null) {
                for (RealmIntObject statesItem : statesList) {
                    Long cacheItemIndexstates = cache.get(statesItem);
                    if (cacheItemIndexstates == null) {
                        cacheItemIndexstates = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, statesItem, cache);
                    }
                    statesOsList.addRow(cacheItemIndexstates);
                }
            }
        }

        return rowIndex;
    }

    // Applies the single-object insertOrUpdate logic to each element, sharing one cache. Elements
    // already cached, including repeats of the same instance, are skipped, and managed objects
    // from this Realm's path are only recorded under their existing key.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CountryRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        CountryRealmModelColumnInfo columnInfo = (CountryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CountryRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        CountryRealmModel object = null;
        while (objects.hasNext()) {
            object = (CountryRealmModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                ProxyState proxyState = objectProxy.realmGet$proxyState();
                if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyState.getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(((com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) object).realmGet$id()));
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$order(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dreamsCountColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$dreamsCount(), false);
            String realmGet$name = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customZoomColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$customZoom(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.centerLatColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.centerLonColKey, rowIndex, object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$centerLon(), false);

            OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesColKey);
            RealmList<RealmIntObject> statesList = object_com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface.realmGet$states();
            // Same in-place versus clear-and-refill choice as in the single-object version.
            if (statesList != null && statesList.size() == statesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsCount = statesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject statesItem = statesList.get(i);
                    Long cacheItemIndexstates = cache.get(statesItem);
                    if (cacheItemIndexstates == null) {
                        cacheItemIndexstates = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, statesItem, cache);
                    }
                    statesOsList.setRow(i, cacheItemIndexstates);
                }
            } else {
                statesOsList.removeAll();
                if (statesList != null) {
                    for (RealmIntObject statesItem : statesList) {
                        Long cacheItemIndexstates = cache.get(statesItem);
                        if (cacheItemIndexstates == null) {
                            cacheItemIndexstates = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, statesItem, cache);
                        }
                        statesOsList.addRow(cacheItemIndexstates);
                    }
                }
            }

        }
    }

    // Builds an unmanaged copy of a managed object down to maxDepth levels of links, returning
    // null past that depth or for a null input. The cache maps each source to its copy and the
    // shallowest depth at which it was seen. A later visit at the same or a deeper level reuses
    // the copy, while a visit at a shallower level refills the same instance so that it reaches
    // further.
    public static CountryRealmModel createDetachedCopy(CountryRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CountryRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CountryRealmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 2 or 3 is
                // returned as is; met at depth 1, it is filled again with one more level of links.
                return (CountryRealmModel)cachedObject.object;
            }
            unmanagedObject = (CountryRealmModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface realmSource = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        // The copy is unmanaged, so the primary key can be set here, unlike on a proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$dreamsCount(realmSource.realmGet$dreamsCount());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$customZoom(realmSource.realmGet$customZoom());
        unmanagedCopy.realmSet$centerLat(realmSource.realmGet$centerLat());
        unmanagedCopy.realmSet$centerLon(realmSource.realmGet$centerLon());

        // Deep copy of states
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$states(null);
        } else {
            RealmList<RealmIntObject> managedstatesList = realmSource.realmGet$states();
            RealmList<RealmIntObject> unmanagedstatesList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$states(unmanagedstatesList);
            // Each item is copied one level deeper with the shared cache. Example: with maxDepth
            // 1, this object at depth 0 gets item copies made at depth 1, and their own links are
            // cut off.
            int nextDepth = currentDepth + 1;
            int size = managedstatesList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedstatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstatesList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Overwrites every column of an existing managed row with the source's values, including id,
    // in one native update through the builder. The states list is always replaced: each item is
    // copied or updated with update forced on, and a null source list writes an empty list, which
    // removes all current links. It returns the same managed proxy it was given.
    static CountryRealmModel update(Realm realm, CountryRealmModelColumnInfo columnInfo, CountryRealmModel realmObject, CountryRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_CountryRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(CountryRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.dreamsCountColKey, realmObjectSource.realmGet$dreamsCount());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.customZoomColKey, realmObjectSource.realmGet$customZoom());
        builder.addDouble(columnInfo.centerLatColKey, realmObjectSource.realmGet$centerLat());
        builder.addDouble(columnInfo.centerLonColKey, realmObjectSource.realmGet$centerLon());

        RealmList<RealmIntObject> statesList = realmObjectSource.realmGet$states();
        if (statesList != null) {
            RealmList<RealmIntObject> statesManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < statesList.size(); i++) {
                RealmIntObject statesItem = statesList.get(i);
                // Items already handled during this call are taken from the cache, and the rest go
                // through RealmIntObject's copyOrUpdate.
                RealmIntObject cachestates = (RealmIntObject) cache.get(statesItem);
                if (cachestates != null) {
                    statesManagedCopy.add(cachestates);
                } else {
                    statesManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), statesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.statesColKey, statesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.statesColKey, new RealmList<RealmIntObject>());
        }

        // Until this call the builder only holds values, and this call writes them all to the
        // existing row matched by primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for an invalid object, so the getters, which would throw on an
        // unusable Realm, are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountryRealmModel = proxy[");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dreamsCount:");
        stringBuilder.append(realmGet$dreamsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null name is printed as the text null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customZoom:");
        stringBuilder.append(realmGet$customZoom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centerLat:");
        stringBuilder.append(realmGet$centerLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centerLon:");
        stringBuilder.append(realmGet$centerLon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{states:");
        // Only the number of linked items is printed, not the items. Example: a country with two
        // states shows {states:RealmList<RealmIntObject>[2]}.
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$states().size()).append("]");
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
        // The hash combines the Realm path, table name and object key, the values that equals
        // compares for identity.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high and low halves. Objects
        // that are equal have the same path, table and key, so their hashes match.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only if they are of the same class, come from Realms with the same
    // path, frozen state and version, and point at the same table and object key. Proxies for one
    // row read from two different frozen versions are therefore not equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_realm_CountryRealmModelRealmProxy aCountryRealmModel = (com_melrorel_entities_realm_CountryRealmModelRealmProxy)o;

        // Despite the names, otherRealm is this proxy's Realm and thisRealm is the argument's;
        // every comparison below is symmetric, so the order does not matter.
        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aCountryRealmModel.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Comparing versions keeps an object read at one snapshot from equalling the same row read
        // at another.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCountryRealmModel.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCountryRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
