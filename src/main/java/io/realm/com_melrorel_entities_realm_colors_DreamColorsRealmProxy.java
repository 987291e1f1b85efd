/*
 * Stores the DreamColors model in a Realm table of six nullable string columns, with the string
 * column companion as the primary key. DreamColorsColumnInfo resolves each column key from the
 * schema. realm$injectObjectContext copies the row, column info and flags from the thread's
 * BaseRealm.objectContext into the per-instance columnInfo and proxyState, and the
 * realmGet$/realmSet$ accessors then read and write that row. The static helpers bring data in
 * from a JSONObject, a JSON stream, copyOrUpdate/copy/update through OsObjectBuilder, or
 * insert/insertOrUpdate through native table calls that record object keys in a caller's cache;
 * createDetachedCopy turns a managed row back into an unmanaged DreamColors. Every place here that
 * calls the proxy constructor first sets objectContext and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.realm.colors.DreamColors;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy for the {@link com.melrorel.entities.realm.colors.DreamColors} model.
 * <p>
 * It extends the model so that the field accessors are backed by the underlying Realm row.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_realm_colors_DreamColorsRealmProxy
    extends com.melrorel.entities.realm.colors.DreamColors
    implements RealmObjectProxy,
               com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface {

    /**
     * Holds the column key of each of the six properties, looked up by name in the schema, so the
     * accessors and static helpers address row cells by key rather than by name.
     */
    static final class DreamColorsColumnInfo extends ColumnInfo {
        long companionColKey;
        long beans_text_color_hexColKey;
        long section_bar_text_color_hexColKey;
        long beans_color_hexColKey;
        long attribute_items_color_hexColKey;
        long section_bar_bg_color_hexColKey;

        DreamColorsColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for six entries, which matches the six addColumnDetails calls below
            // and the count 6 given to the schema builder; adding a property means changing all
            // three places.
            super(6);
            // The lookup uses the same internal class name literal as
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DreamColors");
            // Each property's Java name and column name are the same string, so the key is found
            // under that single name.
            this.companionColKey = addColumnDetails("companion", "companion", objectSchemaInfo);
            this.beans_text_color_hexColKey = addColumnDetails("beans_text_color_hex", "beans_text_color_hex", objectSchemaInfo);
            this.section_bar_text_color_hexColKey = addColumnDetails("section_bar_text_color_hex", "section_bar_text_color_hex", objectSchemaInfo);
            this.beans_color_hexColKey = addColumnDetails("beans_color_hex", "beans_color_hex", objectSchemaInfo);
            this.attribute_items_color_hexColKey = addColumnDetails("attribute_items_color_hex", "attribute_items_color_hex", objectSchemaInfo);
            this.section_bar_bg_color_hexColKey = addColumnDetails("section_bar_bg_color_hex", "section_bar_bg_color_hex", objectSchemaInfo);
        }

        /**
         * Reached through copy(boolean). super copies the base column details and copy(src, this)
         * then copies the six keys, so the new instance addresses the same columns as src.
         */
        DreamColorsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance, so changing keys on the copy leaves this instance
            // unchanged.
            return new DreamColorsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require DreamColorsColumnInfo; passing another ColumnInfo subclass fails
            // here with a ClassCastException.
            final DreamColorsColumnInfo src = (DreamColorsColumnInfo) rawSrc;
            final DreamColorsColumnInfo dst = (DreamColorsColumnInfo) rawDst;
            dst.companionColKey = src.companionColKey;
            dst.beans_text_color_hexColKey = src.beans_text_color_hexColKey;
            dst.section_bar_text_color_hexColKey = src.section_bar_text_color_hexColKey;
            dst.beans_color_hexColKey = src.beans_color_hexColKey;
            dst.attribute_items_color_hexColKey = src.attribute_items_color_hexColKey;
            dst.section_bar_bg_color_hexColKey = src.section_bar_bg_color_hexColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, hashCode and
     * equals dereferences proxyState.
     */
    private DreamColorsColumnInfo columnInfo;
    private ProxyState<com.melrorel.entities.realm.colors.DreamColors> proxyState;

    /**
     * proxyState is already dereferenced here, so realm$injectObjectContext must have run before
     * this body. The callers in this class prepare the thread's object context just before calling
     * new so that injection can read it.
     */
    com_melrorel_entities_realm_colors_DreamColorsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection a one-time step, so a second call keeps the first row
        // binding and cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is filled by objectContext.set in the caller. The row, column
        // info, default-value flag and excluded-field list are copied from it into this proxy's
        // own state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DreamColorsColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<com.melrorel.entities.realm.colors.DreamColors>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$companion() {
        // checkIfValid runs before the row is read, so a Realm that fails that check raises an
        // error before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companionColKey);
    }

    @Override
    public void realmSet$companion(String value) {
        // Primary Key (check super.setter if it is allowed to change)
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'companion' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$beans_text_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.beans_text_color_hexColKey);
    }

    @Override
    public void realmSet$beans_text_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this write as a default value rather than an ordinary
                // user write.
                row.getTable().setNull(columnInfo.beans_text_color_hexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.beans_text_color_hexColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the write goes straight to the row. Null is accepted because the
        // column is not REQUIRED in the schema, so setNull clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beans_text_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beans_text_color_hexColKey, value);
    }

    @Override
    public String realmGet$section_bar_text_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.section_bar_text_color_hexColKey);
    }

    @Override
    public void realmSet$section_bar_text_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.section_bar_text_color_hexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.section_bar_text_color_hexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.section_bar_text_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.section_bar_text_color_hexColKey, value);
    }

    @Override
    public String realmGet$beans_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.beans_color_hexColKey);
    }

    @Override
    public void realmSet$beans_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beans_color_hexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.beans_color_hexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beans_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beans_color_hexColKey, value);
    }

    @Override
    public String realmGet$attribute_items_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attribute_items_color_hexColKey);
    }

    @Override
    public void realmSet$attribute_items_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attribute_items_color_hexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attribute_items_color_hexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attribute_items_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attribute_items_color_hexColKey, value);
    }

    @Override
    public String realmGet$section_bar_bg_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.section_bar_bg_color_hexColKey);
    }

    @Override
    public void realmSet$section_bar_bg_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.section_bar_bg_color_hexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.section_bar_bg_color_hexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.section_bar_bg_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.section_bar_bg_color_hexColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 6 and 0 size the builder for six persisted properties and no computed ones,
        // matching the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DreamColors", false, 6, 0);
        // companion is the primary key but is not marked REQUIRED, so a null key is a legal value.
        // Every lookup in this class therefore branches between findFirstNull and findFirstString.
        builder.addPersistedProperty(NO_ALIAS, "companion", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Every non-key property is a nullable, non-indexed string, so lookups by these columns do
        // not use an index.
        builder.addPersistedProperty(NO_ALIAS, "beans_text_color_hex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "section_bar_text_color_hex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "beans_color_hex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "attribute_items_color_hex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "section_bar_bg_color_hex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema passed in, which may be the Realm file's actual
     * schema rather than the expected one above.
     */
    public static DreamColorsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DreamColorsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DreamColors";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DreamColors";
    }

    @SuppressWarnings("cast")
    public static com.melrorel.entities.realm.colors.DreamColors createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.melrorel.entities.realm.colors.DreamColors obj = null;
        if (update) {
            Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
            DreamColorsColumnInfo columnInfo = (DreamColorsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.colors.DreamColors.class);
            long pkColumnKey = columnInfo.companionColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update true and no
            // companion key, an existing row with a null key is therefore reused and the
            // missing-key check below is never reached.
            if (json.isNull("companion")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("companion"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // acceptDefaultValue is false, so construction-time setter writes cannot overwrite
                // the found row. The finally block clears the thread-local context even if
                // construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.melrorel.entities.realm.colors.DreamColors.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_colors_DreamColorsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This check only runs when no existing row was reused, so an insert from JSON always
            // needs an explicit companion entry, even if its value is null.
            if (!json.has("companion")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
            }
            if (json.isNull("companion")) {
                // The true argument lets construction-time writes through, as in the
                // acceptDefaultValue branch of the setters, because the row is brand new.
                obj = (io.realm.com_melrorel_entities_realm_colors_DreamColorsRealmProxy) realm.createObjectInternal(com.melrorel.entities.realm.colors.DreamColors.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_melrorel_entities_realm_colors_DreamColorsRealmProxy) realm.createObjectInternal(com.melrorel.entities.realm.colors.DreamColors.class, json.getString("companion"), true, excludeFields);
            }
        }

        final com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface objProxy = (com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) obj;
        // This calls the proxy's setters on a managed object, so each call writes the row
        // immediately and needs the caller to be inside a write transaction.
        if (json.has("beans_text_color_hex")) {
            if (json.isNull("beans_text_color_hex")) {
                objProxy.realmSet$beans_text_color_hex(null);
            } else {
                objProxy.realmSet$beans_text_color_hex((String) json.getString("beans_text_color_hex"));
            }
        }
        if (json.has("section_bar_text_color_hex")) {
            if (json.isNull("section_bar_text_color_hex")) {
                objProxy.realmSet$section_bar_text_color_hex(null);
            } else {
                objProxy.realmSet$section_bar_text_color_hex((String) json.getString("section_bar_text_color_hex"));
            }
        }
        if (json.has("beans_color_hex")) {
            if (json.isNull("beans_color_hex")) {
                objProxy.realmSet$beans_color_hex(null);
            } else {
                objProxy.realmSet$beans_color_hex((String) json.getString("beans_color_hex"));
            }
        }
        if (json.has("attribute_items_color_hex")) {
            if (json.isNull("attribute_items_color_hex")) {
                objProxy.realmSet$attribute_items_color_hex(null);
            } else {
                objProxy.realmSet$attribute_items_color_hex((String) json.getString("attribute_items_color_hex"));
            }
        }
        if (json.has("section_bar_bg_color_hex")) {
            if (json.isNull("section_bar_bg_color_hex")) {
                objProxy.realmSet$section_bar_bg_color_hex(null);
            } else {
                objProxy.realmSet$section_bar_bg_color_hex((String) json.getString("section_bar_bg_color_hex"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.melrorel.entities.realm.colors.DreamColors createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.melrorel.entities.realm.colors.DreamColors obj = new com.melrorel.entities.realm.colors.DreamColors();
        // obj is a plain DreamColors, not this proxy class, so the primary-key restriction in this
        // class's realmSet$companion does not apply to these calls.
        final com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface objProxy = (com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companion")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number or boolean token and returns it as
                    // text, so {"companion":5} stores the key "5".
                    objProxy.realmSet$companion((String) reader.nextString());
                } else {
                    // The null token has to be consumed before the next nextName, otherwise the
                    // reader would be left in the wrong position.
                    reader.skipValue();
                    objProxy.realmSet$companion(null);
                }
                // The flag is set even for an explicit null, so {"companion":null} passes the
                // check below and maps to the null-key row.
                jsonHasPrimaryKey = true;
            } else if (name.equals("beans_text_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$beans_text_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$beans_text_color_hex(null);
                }
            } else if (name.equals("section_bar_text_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$section_bar_text_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$section_bar_text_color_hex(null);
                }
            } else if (name.equals("beans_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$beans_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$beans_color_hex(null);
                }
            } else if (name.equals("attribute_items_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attribute_items_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attribute_items_color_hex(null);
                }
            } else if (name.equals("section_bar_bg_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$section_bar_bg_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$section_bar_bg_color_hex(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader has consumed the whole object before the
        // exception is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context carries the row and this Realm's column
     * info with acceptDefaultValue false and no excluded fields, and it is cleared as soon as the
     * constructor returns.
     */
    static com_melrorel_entities_realm_colors_DreamColorsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.melrorel.entities.realm.colors.DreamColors.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_realm_colors_DreamColorsRealmProxy obj = new io.realm.com_melrorel_entities_realm_colors_DreamColorsRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.melrorel.entities.realm.colors.DreamColors copyOrUpdate(Realm realm, DreamColorsColumnInfo columnInfo, com.melrorel.entities.realm.colors.DreamColors object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object from another thread is rejected, and one from the same file
        // path is returned as is. Frozen objects and objects managed by a Realm at another path
        // fall through and are copied as plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Comparing threadId rejects an object managed on another thread before any of its
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy already made during this
        // operation, so a source object seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.melrorel.entities.realm.colors.DreamColors) cachedRealmObject;
        }

        com.melrorel.entities.realm.colors.DreamColors realmObject = null;
        boolean canUpdate = update;
        // With update true, this looks up the row by the source's companion. For example, if
        // update is true and "x" is not in the table, canUpdate becomes false and copy inserts a
        // new row; if "x" exists, update overwrites it.
        if (canUpdate) {
            Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
            long pkColumnKey = columnInfo.companionColKey;
            String value = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$companion();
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
                    realmObject = new io.realm.com_melrorel_entities_realm_colors_DreamColorsRealmProxy();
                    // The wrapper for the found row is cached before update writes to it, so later
                    // lookups of the same source in this operation return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.melrorel.entities.realm.colors.DreamColors copy(Realm realm, DreamColorsColumnInfo columnInfo, com.melrorel.entities.realm.colors.DreamColors newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached copy wins even when this method is called directly rather than through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.melrorel.entities.realm.colors.DreamColors) cachedRealmObject;
        }

        final com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface newObjectProxy = (com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) newObject;

        Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
        // All six values, the key included, are collected in the builder, and createNewObject
        // inserts them as one new row. The flags passed in go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.companionColKey, newObjectProxy.realmGet$companion());
        builder.addString(columnInfo.beans_text_color_hexColKey, newObjectProxy.realmGet$beans_text_color_hex());
        builder.addString(columnInfo.section_bar_text_color_hexColKey, newObjectProxy.realmGet$section_bar_text_color_hex());
        builder.addString(columnInfo.beans_color_hexColKey, newObjectProxy.realmGet$beans_color_hex());
        builder.addString(columnInfo.attribute_items_color_hexColKey, newObjectProxy.realmGet$attribute_items_color_hex());
        builder.addString(columnInfo.section_bar_bg_color_hexColKey, newObjectProxy.realmGet$section_bar_bg_color_hex());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The returned proxy is bound to the new row and cached under the source object, which
        // stays unmanaged.
        io.realm.com_melrorel_entities_realm_colors_DreamColorsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.melrorel.entities.realm.colors.DreamColors object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a Realm at the same path is not written again; its
        // existing object key is returned. That early return does not add it to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
        // Every column write below goes straight through this native table pointer instead of
        // through a proxy.
        long tableNativePtr = table.getNativePtr();
        DreamColorsColumnInfo columnInfo = (DreamColorsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.colors.DreamColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$companion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A new row is created only when no row has this key. An existing match, including a
        // second null key, goes to throwDuplicatePrimaryKeyException, so plain insert never
        // overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object key is recorded before the columns are filled, which lets callers map this
        // source object to its row.
        cache.put(object, rowIndex);
        String realmGet$beans_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_text_color_hex();
        // Null values are skipped, leaving the new row's cell at its initial value. The last false
        // argument marks the write as a non-default value.
        if (realmGet$beans_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
        }
        String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
        if (realmGet$section_bar_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
        }
        String realmGet$beans_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_color_hex();
        if (realmGet$beans_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
        }
        String realmGet$attribute_items_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$attribute_items_color_hex();
        if (realmGet$attribute_items_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
        }
        String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
        if (realmGet$section_bar_bg_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
        long tableNativePtr = table.getNativePtr();
        DreamColorsColumnInfo columnInfo = (DreamColorsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.colors.DreamColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        com.melrorel.entities.realm.colors.DreamColors object = null;
        while (objects.hasNext()) {
            object = (com.melrorel.entities.realm.colors.DreamColors) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice in
            // the iterator is inserted once. Two distinct instances with the same companion still
            // hit the duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this Realm is recorded under its existing key
                    // and its columns are not rewritten.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$companion();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Same rule as the single-object insert: no match creates the row, and any match
            // throws a duplicate-key error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$beans_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_text_color_hex();
            if (realmGet$beans_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
            }
            String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
            if (realmGet$section_bar_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
            }
            String realmGet$beans_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_color_hex();
            if (realmGet$beans_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
            }
            String realmGet$attribute_items_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$attribute_items_color_hex();
            if (realmGet$attribute_items_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
            }
            String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
            if (realmGet$section_bar_bg_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.melrorel.entities.realm.colors.DreamColors object, Map<RealmModel,Long> cache) {
        // Same flow as insert, except that an existing row with the same companion is reused and
        // overwritten instead of raising a duplicate-key error.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
        long tableNativePtr = table.getNativePtr();
        DreamColorsColumnInfo columnInfo = (DreamColorsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.colors.DreamColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$companion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Without an else branch, a found key is expected here and its row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$beans_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_text_color_hex();
        if (realmGet$beans_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, false);
        }
        String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
        if (realmGet$section_bar_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, false);
        }
        String realmGet$beans_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_color_hex();
        if (realmGet$beans_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, false);
        }
        String realmGet$attribute_items_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$attribute_items_color_hex();
        if (realmGet$attribute_items_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, false);
        }
        String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
        if (realmGet$section_bar_bg_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
        long tableNativePtr = table.getNativePtr();
        DreamColorsColumnInfo columnInfo = (DreamColorsColumnInfo) realm.getSchema().getColumnInfo(com.melrorel.entities.realm.colors.DreamColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        com.melrorel.entities.realm.colors.DreamColors object = null;
        while (objects.hasNext()) {
            object = (com.melrorel.entities.realm.colors.DreamColors) objects.next();
            // Instances already in the cache are skipped. Two distinct instances with the same
            // companion both write to one row, and the later instance's values win.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each unseen object looks up its key on its own, so a row created earlier in this
            // loop is found and reused by a later object with the same companion.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$companion();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$beans_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_text_color_hex();
            if (realmGet$beans_text_color_hex != null) {
                // As in the single-object version, a null value clears the column rather than
                // being skipped, so every column reflects the current object.
                Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, false);
            }
            String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
            if (realmGet$section_bar_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, false);
            }
            String realmGet$beans_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$beans_color_hex();
            if (realmGet$beans_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, false);
            }
            String realmGet$attribute_items_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$attribute_items_color_hex();
            if (realmGet$attribute_items_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, false);
            }
            String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
            if (realmGet$section_bar_bg_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, false);
            }
        }
    }

    public static com.melrorel.entities.realm.colors.DreamColors createDetachedCopy(com.melrorel.entities.realm.colors.DreamColors realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input, or a depth beyond maxDepth, yields null. For example, with maxDepth 0 a
        // call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the smallest depth at which it has
        // been copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.melrorel.entities.realm.colors.DreamColors unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.melrorel.entities.realm.colors.DreamColors();
            // The new instance is cached before its fields are filled, so a repeated encounter of
            // the same managed object reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, the existing copy is returned
                // without being refilled.
                return (com.melrorel.entities.realm.colors.DreamColors)cachedObject.object;
            }
            unmanagedObject = (com.melrorel.entities.realm.colors.DreamColors)cachedObject.object;
            // The same unmanaged instance is refilled below, and minDepth is lowered so later,
            // deeper encounters reuse it.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface realmSource = (com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain DreamColors, so setting companion here uses the model's own
        // setter, not the primary-key guard in this proxy.
        unmanagedCopy.realmSet$companion(realmSource.realmGet$companion());
        unmanagedCopy.realmSet$beans_text_color_hex(realmSource.realmGet$beans_text_color_hex());
        unmanagedCopy.realmSet$section_bar_text_color_hex(realmSource.realmGet$section_bar_text_color_hex());
        unmanagedCopy.realmSet$beans_color_hex(realmSource.realmGet$beans_color_hex());
        unmanagedCopy.realmSet$attribute_items_color_hex(realmSource.realmGet$attribute_items_color_hex());
        unmanagedCopy.realmSet$section_bar_bg_color_hex(realmSource.realmGet$section_bar_bg_color_hex());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all six values from newObject, including
     * nulls, so absent values on the source clear stored ones. The key written is the one the row
     * was found by in copyOrUpdate, so it matches. The same realmObject proxy is returned, already
     * bound to that row.
     */
    static com.melrorel.entities.realm.colors.DreamColors update(Realm realm, DreamColorsColumnInfo columnInfo, com.melrorel.entities.realm.colors.DreamColors realmObject, com.melrorel.entities.realm.colors.DreamColors newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface realmObjectCopy = (com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_colors_DreamColorsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.melrorel.entities.realm.colors.DreamColors.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        builder.addString(columnInfo.beans_text_color_hexColKey, realmObjectSource.realmGet$beans_text_color_hex());
        builder.addString(columnInfo.section_bar_text_color_hexColKey, realmObjectSource.realmGet$section_bar_text_color_hex());
        builder.addString(columnInfo.beans_color_hexColKey, realmObjectSource.realmGet$beans_color_hex());
        builder.addString(columnInfo.attribute_items_color_hexColKey, realmObjectSource.realmGet$attribute_items_color_hex());
        builder.addString(columnInfo.section_bar_bg_color_hexColKey, realmObjectSource.realmGet$section_bar_bg_color_hex());
        // The builder applies the collected values to the row that already has this key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy never reads its row and returns a fixed marker string instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as DreamColors = proxy[{companion:a},{beans_text_color_hex:null},...],
        // writing each null value as the word null.
        StringBuilder stringBuilder = new StringBuilder("DreamColors = proxy[");
        stringBuilder.append("{companion:");
        stringBuilder.append(realmGet$companion() != null ? realmGet$companion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beans_text_color_hex:");
        stringBuilder.append(realmGet$beans_text_color_hex() != null ? realmGet$beans_text_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section_bar_text_color_hex:");
        stringBuilder.append(realmGet$section_bar_text_color_hex() != null ? realmGet$section_bar_text_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beans_color_hex:");
        stringBuilder.append(realmGet$beans_color_hex() != null ? realmGet$beans_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attribute_items_color_hex:");
        stringBuilder.append(realmGet$attribute_items_color_hex() != null ? realmGet$attribute_items_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section_bar_bg_color_hex:");
        stringBuilder.append(realmGet$section_bar_bg_color_hex() != null ? realmGet$section_bar_bg_color_hex() : "null");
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
        // The hash comes from the Realm path, table name and object key, never from column values,
        // so editing a field leaves it unchanged and it agrees with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by combining its high and low halves with XOR; a
        // key of 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality means a plain unmanaged DreamColors never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_melrorel_entities_realm_colors_DreamColorsRealmProxy aDreamColors = (com_melrorel_entities_realm_colors_DreamColorsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDreamColors.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and the shared Realm's version id must both match, so two proxies for the
        // same row taken at different versions compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDreamColors.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, state, version and table have matched, identity comes down to the object
        // key; field values are never compared.
        return proxyState.getRow$realm().getObjectKey() == aDreamColors.proxyState.getRow$realm().getObjectKey();
    }

}
