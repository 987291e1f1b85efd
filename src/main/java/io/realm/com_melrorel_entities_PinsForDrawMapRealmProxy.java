/*
 * Binds the PinsForDrawMap model to a Realm table of seven columns: an integer primary key id,
 * links to PinsPositionDigitalMap, DreamForDrawMap and LocationForDrawMap rows, a nullable string,
 * an integer and a boolean. A managed instance is built only while a per-thread object context on
 * BaseRealm.objectContext holds a Realm, a row, a default-value flag and excluded field names.
 * realm$injectObjectContext copies that context into proxyState and columnInfo, and every accessor
 * then reads or writes the row through the stored column keys. The static methods move data in
 * from JSON objects, JSON streams and unmanaged instances, and back out as detached copies. Each
 * passes a cache map down to the linked types so that an object reached twice, or through a cycle,
 * maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.LocationForDrawMap;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm.DreamForDrawMap;
import com.melrorel.entities.realm.PinsPositionDigitalMap;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

/**
 * A proxy class to host methods required by Realm to operate on PinsForDrawMap.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_PinsForDrawMapRealmProxy extends PinsForDrawMap
    implements RealmObjectProxy, com_melrorel_entities_PinsForDrawMapRealmProxyInterface {

    /**
     * Holds the column key of each of the seven PinsForDrawMap properties, as read from the schema
     * of the open Realm. Accessors and the static writers index rows only through these longs, so
     * they must come from the table actually on disk, not from compile-time constants.
     */
    static final class PinsForDrawMapColumnInfo extends ColumnInfo {
        long idColKey;
        long positionColKey;
        long primaryKeyNameColKey;
        long dreamObjectColKey;
        long locationObjectColKey;
        long positionNumberColKey;
        long isWorldPinColKey;

        /**
         * super(7) sizes the base holder for seven column entries. Each addColumnDetails call
         * registers one property under its Java name and internal name, which are identical here,
         * and returns the key found for it in the "PinsForDrawMap" object schema.
         */
        PinsForDrawMapColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PinsForDrawMap");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.primaryKeyNameColKey = addColumnDetails("primaryKeyName", "primaryKeyName", objectSchemaInfo);
            this.dreamObjectColKey = addColumnDetails("dreamObject", "dreamObject", objectSchemaInfo);
            this.locationObjectColKey = addColumnDetails("locationObject", "locationObject", objectSchemaInfo);
            this.positionNumberColKey = addColumnDetails("positionNumber", "positionNumber", objectSchemaInfo);
            this.isWorldPinColKey = addColumnDetails("isWorldPin", "isWorldPin", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor handles the mutability flag, but it cannot
         * see the subclass key fields, so copy(src, this) fills them in afterwards.
         */
        PinsForDrawMapColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a holder with the same keys and the requested mutability by going through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PinsForDrawMapColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException. A new property needs a line here as well as in the schema
         * constructor, or copies would keep a stale zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PinsForDrawMapColumnInfo src = (PinsForDrawMapColumnInfo) rawSrc;
            final PinsForDrawMapColumnInfo dst = (PinsForDrawMapColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.positionColKey = src.positionColKey;
            dst.primaryKeyNameColKey = src.primaryKeyNameColKey;
            dst.dreamObjectColKey = src.dreamObjectColKey;
            dst.locationObjectColKey = src.locationObjectColKey;
            dst.positionNumberColKey = src.positionNumberColKey;
            dst.isWorldPinColKey = src.isWorldPinColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field has an initializer, and both stay null until realm$injectObjectContext runs.
     * Every accessor dereferences them, so using a proxy before injection fails with
     * NullPointerException.
     */
    private PinsForDrawMapColumnInfo columnInfo;
    private ProxyState<PinsForDrawMap> proxyState;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run and
     * the object context must have been set when construction began. After
     * setConstructionFinished, every setter skips its under-construction branch, and realmSet$id
     * starts throwing.
     */
    com_melrorel_entities_PinsForDrawMapRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection idempotent: once proxyState exists, a second call leaves
     * the proxy bound to its first row and Realm.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context must have been filled by objectContext.set on this thread just before
        // construction. The callers in this class clear it straight after, so a proxy built at any
        // other time finds no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PinsForDrawMapColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<PinsForDrawMap>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether values assigned during construction reach the
        // row. The exclude list names link fields that the caller is about to set itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid throws if the Realm is no longer usable, for example after it is closed, so
        // the row is never read through a stale handle.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits. Values written by this
        // class always come from int setters, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id column is the primary key. Its value is fixed when the row is created, through
     * createObjectInternal, createRowWithPrimaryKey or the object builder.
     */
    public void realmSet$id(int value) {
        // While constructing, the call is ignored so that a default from a field initializer
        // cannot overwrite the key already stored in the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one that passes the current value. Changing an
        // id means creating a new object.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public PinsPositionDigitalMap realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null without looking up the target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.positionColKey)) {
            return null;
        }
        // The linked object is wrapped with acceptDefaultValue false and no excluded fields, so
        // its own field initializers cannot overwrite the stored data while it is built.
        return (PinsPositionDigitalMap) proxyState.getRealm$realm().get(PinsPositionDigitalMap.class, proxyState.getRow$realm().getLink(columnInfo.positionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. During construction, a disabled default flag or a "position" entry in
     * the exclude list makes the call a no-op; otherwise the value is stored and linked as a
     * default. After construction, null clears the link, and any other value must be a valid
     * managed object whose object key becomes the link.
     */
    public void realmSet$position(PinsPositionDigitalMap value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds "position" to the exclude list when its input carries that key,
            // so an initializer default is not linked first and then replaced.
            if (proxyState.getExcludeFields$realm().contains("position")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged value is stored first because a link can only point at an existing
                // row. Unlike the other two link setters, this one uses copyToRealmOrUpdate, so an
                // existing row with the same key may be updated instead of a new one being added.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.positionColKey);
            } else {
                // checkValidObject rejects objects that are not valid managed objects of this
                // proxy's Realm before their key is read.
                proxyState.checkValidObject(value);
                // The link is written through the table with the last argument true, which marks
                // the value as a default, in keeping with the construction phase.
                row.getTable().setLink(columnInfo.positionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Past construction, every write first confirms the Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.positionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The target key is read from the value's own proxy state. This cast only works because
        // checkValidObject has already accepted the value as a managed object.
        proxyState.getRow$realm().setLink(columnInfo.positionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public String realmGet$primaryKeyName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for a null cell, since the schema declares this string column optional.
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyNameColKey);
    }

    /**
     * Follows the same two modes as the link setters, except that it never consults the exclude
     * list. During construction, null and non-null values go through setNull and setString with
     * the default flag set.
     */
    public void realmSet$primaryKeyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryKeyNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.primaryKeyNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryKeyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryKeyNameColKey, value);
    }

    public DreamForDrawMap realmGet$dreamObject() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link shortcut as realmGet$position; an empty link returns null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dreamObjectColKey)) {
            return null;
        }
        return (DreamForDrawMap) proxyState.getRealm$realm().get(DreamForDrawMap.class, proxyState.getRow$realm().getLink(columnInfo.dreamObjectColKey), false, Collections.<String>emptyList());
    }

    /**
     * Matches realmSet$position except in how an unmanaged value is stored: copyToRealm always
     * adds it as a new row rather than updating an existing one.
     */
    public void realmSet$dreamObject(DreamForDrawMap value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds this name to the exclude list when its input holds
            // "dreamObject", and it sets the link afterwards.
            if (proxyState.getExcludeFields$realm().contains("dreamObject")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The copy is stored before linking, since a link can only reference a row that
                // exists.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dreamObjectColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dreamObjectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dreamObjectColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the object key of the target is stored. The target row stays shared, so later
        // changes to it show through this link.
        proxyState.getRow$realm().setLink(columnInfo.dreamObjectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public LocationForDrawMap realmGet$locationObject() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null. Otherwise the target is wrapped with defaults ignored, as
        // with the other link getters.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationObjectColKey)) {
            return null;
        }
        return (LocationForDrawMap) proxyState.getRealm$realm().get(LocationForDrawMap.class, proxyState.getRow$realm().getLink(columnInfo.locationObjectColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$dreamObject, applied to the locationObject column, with
     * copyToRealm for unmanaged values.
     */
    public void realmSet$locationObject(LocationForDrawMap value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON input names "locationObject" itself.
            if (proxyState.getExcludeFields$realm().contains("locationObject")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationObjectColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationObjectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationObjectColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationObjectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public int realmGet$positionNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int. The only writers here pass int values, so nothing
        // is lost.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionNumberColKey);
    }

    /**
     * A primitive int has no null case, and the exclude list is not checked. During construction
     * the value is written only when defaults are accepted, and it is flagged as a default.
     */
    public void realmSet$positionNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the row once the Realm passes its validity
        // check.
        proxyState.getRow$realm().setLong(columnInfo.positionNumberColKey,  value);
    }

    public boolean realmGet$isWorldPin() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required boolean column; the schema marks it non-null, so no null branch is
        // needed.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWorldPinColKey);
    }

    /**
     * Mirrors realmSet$positionNumber. A boolean default from construction is written only if the
     * context accepts defaults.
     */
    public void realmSet$isWorldPin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWorldPinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWorldPinColKey,  value);
    }

    /**
     * Describes the table this proxy expects: class "PinsForDrawMap", not embedded, with the count
     * 7 matching the seven properties added below. Only id is declared as primary key, only
     * primaryKeyName is optional, and the three link properties name their target classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PinsForDrawMap", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "position", RealmFieldType.OBJECT, "PinsPositionDigitalMap");
        builder.addPersistedProperty("", "primaryKeyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "dreamObject", RealmFieldType.OBJECT, "DreamForDrawMap");
        builder.addPersistedLinkProperty("", "locationObject", RealmFieldType.OBJECT, "LocationForDrawMap");
        builder.addPersistedProperty("", "positionNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isWorldPin", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single prebuilt description, so every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; see the schema constructor of
     * PinsForDrawMapColumnInfo.
     */
    public static PinsForDrawMapColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PinsForDrawMapColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose id matches the JSON id is wrapped and reused.
     * Otherwise a new object is created, and the input must then contain an "id" key or
     * IllegalArgumentException is thrown. After that, each key present in the input is applied
     * through the setters, nested objects are created or updated recursively with the same update
     * flag, and keys that are absent keep the row's current value.
     */
    public static PinsForDrawMap createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of three matches the number of link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        PinsForDrawMap obj = null;
        if (update) {
            Table table = realm.getTable(PinsForDrawMap.class);
            PinsForDrawMapColumnInfo columnInfo = (PinsForDrawMapColumnInfo) realm.getSchema().getColumnInfo(PinsForDrawMap.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. In either
            // case rowIndex stays NO_MATCH, and the code falls through to creation, which throws
            // when "id" is missing altogether.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults off, so field initializers cannot
                    // overwrite stored values. The finally clears the thread's context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PinsForDrawMap.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Each link key the JSON supplies is excluded from default handling during creation,
            // because the code below sets those links from the input itself.
            if (json.has("position")) {
                excludeFields.add("position");
            }
            if (json.has("dreamObject")) {
                excludeFields.add("dreamObject");
            }
            if (json.has("locationObject")) {
                excludeFields.add("locationObject");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on to createObjectInternal as a null primary key.
                    // createObjectInternal is called with true for accepting default values, so
                    // non-excluded initializer defaults may be written into the new row.
                    obj = (io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy) realm.createObjectInternal(PinsForDrawMap.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy) realm.createObjectInternal(PinsForDrawMap.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The setters here act after construction has finished, so for both the found and the new
        // object they write directly to the row.
        final com_melrorel_entities_PinsForDrawMapRealmProxyInterface objProxy = (com_melrorel_entities_PinsForDrawMapRealmProxyInterface) obj;
        if (json.has("position")) {
            if (json.isNull("position")) {
                objProxy.realmSet$position(null);
            } else {
                // The nested object goes through its own type's JSON import with the same update
                // flag. The managed result is then linked.
                PinsPositionDigitalMap positionObj = com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("position"), update);
                objProxy.realmSet$position(positionObj);
            }
        }
        if (json.has("primaryKeyName")) {
            if (json.isNull("primaryKeyName")) {
                objProxy.realmSet$primaryKeyName(null);
            } else {
                // org.json's getString coerces non-string values to their text form, so a numeric
                // value is stored as text.
                objProxy.realmSet$primaryKeyName((String) json.getString("primaryKeyName"));
            }
        }
        if (json.has("dreamObject")) {
            if (json.isNull("dreamObject")) {
                objProxy.realmSet$dreamObject(null);
            } else {
                DreamForDrawMap dreamObjectObj = com_melrorel_entities_realm_DreamForDrawMapRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dreamObject"), update);
                objProxy.realmSet$dreamObject(dreamObjectObj);
            }
        }
        if (json.has("locationObject")) {
            if (json.isNull("locationObject")) {
                objProxy.realmSet$locationObject(null);
            } else {
                LocationForDrawMap locationObjectObj = com_melrorel_entities_LocationForDrawMapRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("locationObject"), update);
                objProxy.realmSet$locationObject(locationObjectObj);
            }
        }
        // Required columns reject an explicit null with IllegalArgumentException. By that point
        // the row has already been found or created, and the earlier keys have been applied.
        if (json.has("positionNumber")) {
            if (json.isNull("positionNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positionNumber' to null.");
            } else {
                objProxy.realmSet$positionNumber((int) json.getInt("positionNumber"));
            }
        }
        if (json.has("isWorldPin")) {
            if (json.isNull("isWorldPin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWorldPin' to null.");
            } else {
                objProxy.realmSet$isWorldPin((boolean) json.getBoolean("isWorldPin"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged PinsForDrawMap. Keys may come in any order and
     * unknown keys are skipped. The finished object is then stored with copyToRealmOrUpdate, so a
     * row with the same id is updated instead of duplicated.
     */
    @SuppressWarnings("cast")
    public static PinsForDrawMap createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy. Its setters only fill fields, and nothing
        // touches the database until the final copy.
        PinsForDrawMap obj = new PinsForDrawMap();
        final com_melrorel_entities_PinsForDrawMapRealmProxyInterface objProxy = (com_melrorel_entities_PinsForDrawMapRealmProxyInterface) obj;
        reader.beginObject();
        // Presence is tracked in a flag because the id may appear anywhere in the stream, and it
        // can only be checked once the object has been read fully.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$position(null);
                } else {
                    // Each nested object is read from the same reader by its own type's stream
                    // reader, which consumes that object's tokens completely.
                    PinsPositionDigitalMap positionObj = com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$position(positionObj);
                }
            } else if (name.equals("primaryKeyName")) {
                // A null becomes a null string. Any other token is read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKeyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryKeyName(null);
                }
            } else if (name.equals("dreamObject")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dreamObject(null);
                } else {
                    DreamForDrawMap dreamObjectObj = com_melrorel_entities_realm_DreamForDrawMapRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dreamObject(dreamObjectObj);
                }
            } else if (name.equals("locationObject")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationObject(null);
                } else {
                    LocationForDrawMap locationObjectObj = com_melrorel_entities_LocationForDrawMapRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$locationObject(locationObjectObj);
                }
            } else if (name.equals("positionNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positionNumber' to null.");
                } else {
                    objProxy.realmSet$positionNumber((int) reader.nextInt());
                }
            } else if (name.equals("isWorldPin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWorldPin' to null.");
                } else {
                    objProxy.realmSet$isWorldPin((boolean) reader.nextBoolean());
                }
            } else {
                // Skipping keeps the reader aligned on the next name even when the unknown value
                // is a nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, input {"positionNumber":3} is read through to the end and only then
        // rejected for lacking an id.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed copy, not the local obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row without writing default values and with no excluded fields. Callers
     * use it after the row's values have already been stored.
     */
    static com_melrorel_entities_PinsForDrawMapRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PinsForDrawMap.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy obj = new io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned as it is, while one from a
     * Realm on another thread is rejected. Frozen objects are treated like unmanaged ones.
     * Otherwise, when update is true and a row with the same id exists, that row is overwritten
     * through update; in every other case a new row is made by copy.
     */
    public static PinsForDrawMap copyOrUpdate(Realm realm, PinsForDrawMapColumnInfo columnInfo, PinsForDrawMap object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path comparison, so a live object from another
                // thread is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation. An object
        // reached twice through links therefore resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PinsForDrawMap) cachedRealmObject;
        }

        io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PinsForDrawMap.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                // Looks up an existing row by the source's id. When none is found, canUpdate drops
                // to false and the object is copied as a new row, even though update was
                // requested.
                rowIndex = table.findFirstLong(pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are ignored while wrapping the found row, so it keeps its stored
                    // values until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy();
                    // The proxy is cached before update runs. A link chain that leads back to this
                    // source then resolves to this row instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Plain values are gathered in an OsObjectBuilder and the row is created in one step. The new
     * proxy is cached, and only then are the three links resolved, either from the cache or by a
     * recursive copyOrUpdate of each target with this call's update flag, cache and flags.
     */
    public static PinsForDrawMap copy(Realm realm, PinsForDrawMapColumnInfo columnInfo, PinsForDrawMap newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PinsForDrawMap) cachedRealmObject;
        }

        com_melrorel_entities_PinsForDrawMapRealmProxyInterface realmObjectSource = (com_melrorel_entities_PinsForDrawMapRealmProxyInterface) newObject;

        Table table = realm.getTable(PinsForDrawMap.class);
        // The import flags go to the builder, which applies them when it writes the collected
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.primaryKeyNameColKey, realmObjectSource.realmGet$primaryKeyName());
        builder.addInteger(columnInfo.positionNumberColKey, realmObjectSource.realmGet$positionNumber());
        builder.addBoolean(columnInfo.isWorldPinColKey, realmObjectSource.realmGet$isWorldPin());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wrapping with defaults ignored keeps the builder's values. The link setters below then
        // run on this proxy in its post-construction mode.
        io.realm.com_melrorel_entities_PinsForDrawMapRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PinsPositionDigitalMap positionObj = realmObjectSource.realmGet$position();
        if (positionObj == null) {
            realmObjectCopy.realmSet$position(null);
        } else {
            // A cache hit means that target was already stored during this operation, possibly as
            // a parent of this object, so the stored proxy is linked instead of making a second
            // copy.
            PinsPositionDigitalMap cachepositionPosition = (PinsPositionDigitalMap) cache.get(positionObj);
            if (cachepositionPosition != null) {
                realmObjectCopy.realmSet$position(cachepositionPosition);
            } else {
                // The target type's copyOrUpdate either returns an object already managed by this
                // Realm or stores the target, and in both cases the result is managed and can be
                // linked.
                realmObjectCopy.realmSet$position(com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.PinsPositionDigitalMapColumnInfo) realm.getSchema().getColumnInfo(PinsPositionDigitalMap.class), positionObj, update, cache, flags));
            }
        }

        DreamForDrawMap dreamObjectObj = realmObjectSource.realmGet$dreamObject();
        if (dreamObjectObj == null) {
            realmObjectCopy.realmSet$dreamObject(null);
        } else {
            DreamForDrawMap cachedictionaryObject = (DreamForDrawMap) cache.get(dreamObjectObj);
            if (cachedictionaryObject != null) {
                realmObjectCopy.realmSet$dreamObject(cachedictionaryObject);
            } else {
                realmObjectCopy.realmSet$dreamObject(com_melrorel_entities_realm_DreamForDrawMapRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_DreamForDrawMapRealmProxy.DreamForDrawMapColumnInfo) realm.getSchema().getColumnInfo(DreamForDrawMap.class), dreamObjectObj, update, cache, flags));
            }
        }

        LocationForDrawMap locationObjectObj = realmObjectSource.realmGet$locationObject();
        if (locationObjectObj == null) {
            realmObjectCopy.realmSet$locationObject(null);
        } else {
            LocationForDrawMap cachelocationPosition = (LocationForDrawMap) cache.get(locationObjectObj);
            if (cachelocationPosition != null) {
                realmObjectCopy.realmSet$locationObject(cachelocationPosition);
            } else {
                realmObjectCopy.realmSet$locationObject(com_melrorel_entities_LocationForDrawMapRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_LocationForDrawMapRealmProxy.LocationForDrawMapColumnInfo) realm.getSchema().getColumnInfo(LocationForDrawMap.class), locationObjectObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building proxies, and returns its
     * object key. A managed object of the same Realm path returns its key with nothing written. An
     * id already in the table makes throwDuplicatePrimaryKeyException throw. Null links and a null
     * string are not written, so those cells keep whatever value the new row was created with.
     */
    public static long insert(Realm realm, PinsForDrawMap object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A frozen object fails the earlier test and is written out like an unmanaged one, so
            // it gets a new row here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PinsForDrawMap.class);
        // The native table pointer is fetched once so that every following write can use the
        // static native setters.
        long tableNativePtr = table.getNativePtr();
        PinsForDrawMapColumnInfo columnInfo = (PinsForDrawMapColumnInfo) realm.getSchema().getColumnInfo(PinsForDrawMap.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key set, and the key is returned in rowIndex for
            // every later write.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before links are followed lets a cycle that returns to this object
        // reuse the new row.
        cache.put(object, rowIndex);

        PinsPositionDigitalMap positionObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$position();
        if (positionObj != null) {
            // A target already written in this pass is linked by its cached key. Otherwise it is
            // inserted recursively, which also adds it to the cache.
            Long cachepositionPosition = cache.get(positionObj);
            if (cachepositionPosition == null) {
                cachepositionPosition = com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.insert(realm, positionObj, cache);
            }
            // The last argument false marks this as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.positionColKey, rowIndex, cachepositionPosition, false);
        }

        String realmGet$primaryKeyName = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$primaryKeyName();
        if (realmGet$primaryKeyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyNameColKey, rowIndex, realmGet$primaryKeyName, false);
        }

        DreamForDrawMap dreamObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$dreamObject();
        if (dreamObjectObj != null) {
            Long cacheTest = cache.get(dreamObjectObj);
            if (cacheTest == null) {
                cacheTest = com_melrorel_entities_realm_DreamForDrawMapRealmProxy.insert(realm, dreamObjectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamObjectColKey, rowIndex, cacheTest, false);
        }

        LocationForDrawMap locationObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$locationObject();
        if (locationObjectObj != null) {
            Long cachelocationPosition = cache.get(locationObjectObj);
            if (cachelocationPosition == null) {
                cachelocationPosition = com_melrorel_entities_LocationForDrawMapRealmProxy.insert(realm, locationObjectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationObjectColKey, rowIndex, cachelocationPosition, false);
        }

        // Required columns are always written, since primitives carry a value even when it was
        // never set.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionNumberColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$positionNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldPinColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$isWorldPin(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert logic over every element, with the table, native pointer and
     * column keys looked up once. Elements already present in the cache are skipped, so the same
     * instance listed twice is written once, while two distinct instances with the same id make
     * the second one throw a duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PinsForDrawMap.class);
        long tableNativePtr = table.getNativePtr();
        PinsForDrawMapColumnInfo columnInfo = (PinsForDrawMapColumnInfo) realm.getSchema().getColumnInfo(PinsForDrawMap.class);
        long pkColumnKey = columnInfo.idColKey;
        PinsForDrawMap object = null;
        while (objects.hasNext()) {
            object = (PinsForDrawMap) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is only recorded with its existing key,
                        // which lets later links to it resolve without writing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
                } else {
                    // Unlike insertOrUpdate, a match on the id is an error here rather than a row
                    // to reuse.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links are followed, so a cycle back to this element reuses its
                // row.
                cache.put(object, rowIndex);

                PinsPositionDigitalMap positionObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$position();
                if (positionObj != null) {
                    Long cachepositionPosition = cache.get(positionObj);
                    if (cachepositionPosition == null) {
                        cachepositionPosition = com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.insert(realm, positionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.positionColKey, rowIndex, cachepositionPosition, false);
                }

                String realmGet$primaryKeyName = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$primaryKeyName();
                if (realmGet$primaryKeyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyNameColKey, rowIndex, realmGet$primaryKeyName, false);
                }

                DreamForDrawMap dreamObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$dreamObject();
                if (dreamObjectObj != null) {
                    Long cacheTest = cache.get(dreamObjectObj);
                    if (cacheTest == null) {
                        cacheTest = com_melrorel_entities_realm_DreamForDrawMapRealmProxy.insert(realm, dreamObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dreamObjectColKey, rowIndex, cacheTest, false);
                }

                LocationForDrawMap locationObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$locationObject();
                if (locationObjectObj != null) {
                    Long cachelocationPosition = cache.get(locationObjectObj);
                    if (cachelocationPosition == null) {
                        cachelocationPosition = com_melrorel_entities_LocationForDrawMapRealmProxy.insert(realm, locationObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.locationObjectColKey, rowIndex, cachelocationPosition, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.positionNumberColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$positionNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldPinColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$isWorldPin(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the source's id is reused and overwritten rather
     * than rejected. Null links and a null string are cleared explicitly, so every column ends up
     * matching the source. For example, a source with dreamObject null removes a dream link that
     * the existing row held.
     */
    public static long insertOrUpdate(Realm realm, PinsForDrawMap object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PinsForDrawMap.class);
        long tableNativePtr = table.getNativePtr();
        PinsForDrawMapColumnInfo columnInfo = (PinsForDrawMapColumnInfo) realm.getSchema().getColumnInfo(PinsForDrawMap.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no existing row has this id; otherwise rowIndex keeps
            // the found row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        PinsPositionDigitalMap positionObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$position();
        if (positionObj != null) {
            Long cachepositionPosition = cache.get(positionObj);
            if (cachepositionPosition == null) {
                // Linked objects go through their own insertOrUpdate, so they may also overwrite
                // rows that share their keys.
                cachepositionPosition = com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.insertOrUpdate(realm, positionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.positionColKey, rowIndex, cachepositionPosition, false);
        } else {
            // Nulling the link here, where insert skips the step, keeps an old link on a reused
            // row from surviving.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.positionColKey, rowIndex);
        }

        String realmGet$primaryKeyName = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$primaryKeyName();
        if (realmGet$primaryKeyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyNameColKey, rowIndex, realmGet$primaryKeyName, false);
        } else {
            // The string is reset to null so that a reused row does not keep its previous text.
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyNameColKey, rowIndex, false);
        }

        DreamForDrawMap dreamObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$dreamObject();
        if (dreamObjectObj != null) {
            Long cacheTest = cache.get(dreamObjectObj);
            if (cacheTest == null) {
                cacheTest = com_melrorel_entities_realm_DreamForDrawMapRealmProxy.insertOrUpdate(realm, dreamObjectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamObjectColKey, rowIndex, cacheTest, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamObjectColKey, rowIndex);
        }

        LocationForDrawMap locationObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$locationObject();
        if (locationObjectObj != null) {
            Long cachelocationPosition = cache.get(locationObjectObj);
            if (cachelocationPosition == null) {
                cachelocationPosition = com_melrorel_entities_LocationForDrawMapRealmProxy.insertOrUpdate(realm, locationObjectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationObjectColKey, rowIndex, cachelocationPosition, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationObjectColKey, rowIndex);
        }

        // Written unconditionally because primitives always carry a value, even a default 0 or
        // false.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionNumberColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$positionNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldPinColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$isWorldPin(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table lookups done once. Cached elements are skipped,
     * and managed objects of this Realm are only recorded. The others overwrite or create rows by
     * id, with null fields cleared as in the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PinsForDrawMap.class);
        long tableNativePtr = table.getNativePtr();
        PinsForDrawMapColumnInfo columnInfo = (PinsForDrawMapColumnInfo) realm.getSchema().getColumnInfo(PinsForDrawMap.class);
        long pkColumnKey = columnInfo.idColKey;
        PinsForDrawMap object = null;
        while (objects.hasNext()) {
            object = (PinsForDrawMap) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the key without writing means later links to this managed
                        // object resolve to its current row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // When two distinct elements share an id, the second overwrites the row
                    // written for the first.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                PinsPositionDigitalMap positionObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$position();
                if (positionObj != null) {
                    Long cachepositionPosition = cache.get(positionObj);
                    if (cachepositionPosition == null) {
                        cachepositionPosition = com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.insertOrUpdate(realm, positionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.positionColKey, rowIndex, cachepositionPosition, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.positionColKey, rowIndex);
                }

                String realmGet$primaryKeyName = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$primaryKeyName();
                if (realmGet$primaryKeyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyNameColKey, rowIndex, realmGet$primaryKeyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyNameColKey, rowIndex, false);
                }

                DreamForDrawMap dreamObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$dreamObject();
                if (dreamObjectObj != null) {
                    Long cacheTest = cache.get(dreamObjectObj);
                    if (cacheTest == null) {
                        cacheTest = com_melrorel_entities_realm_DreamForDrawMapRealmProxy.insertOrUpdate(realm, dreamObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dreamObjectColKey, rowIndex, cacheTest, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamObjectColKey, rowIndex);
                }

                LocationForDrawMap locationObjectObj = ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$locationObject();
                if (locationObjectObj != null) {
                    Long cachelocationPosition = cache.get(locationObjectObj);
                    if (cachelocationPosition == null) {
                        cachelocationPosition = com_melrorel_entities_LocationForDrawMapRealmProxy.insertOrUpdate(realm, locationObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.locationObjectColKey, rowIndex, cachelocationPosition, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.locationObjectColKey, rowIndex);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.positionNumberColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$positionNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldPinColKey, rowIndex, ((com_melrorel_entities_PinsForDrawMapRealmProxyInterface) object).realmGet$isWorldPin(), false);
            }
        }
    }

    /**
     * Builds unmanaged copies down to maxDepth; below that, links come back as null. For example,
     * with maxDepth 1 the root is filled at depth 0, its position at depth 1, and the position's
     * own links are requested at depth 2 and return null. The cache keeps one unmanaged instance
     * per managed object, along with the shallowest depth it was filled at.
     */
    public static PinsForDrawMap createDetachedCopy(PinsForDrawMap realmObject, int currentDepth,
                                                    int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, which lets the link copies below pass along empty links
        // unchanged.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PinsForDrawMap unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PinsForDrawMap();
            // The instance is cached before its fields are filled, so a link cycle back to this
            // object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as it is. If it
            // is now reached higher up, for example at depth 1 after first being reached at depth
            // 2, the same instance is refilled and minDepth lowers, so its links can reach one
            // level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (PinsForDrawMap) cachedObject.object;
            }
            unmanagedObject = (PinsForDrawMap) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_PinsForDrawMapRealmProxyInterface unmanagedCopy = (com_melrorel_entities_PinsForDrawMapRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_PinsForDrawMapRealmProxyInterface realmSource = (com_melrorel_entities_PinsForDrawMapRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of position
        unmanagedCopy.realmSet$position(com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.createDetachedCopy(realmSource.realmGet$position(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$primaryKeyName(realmSource.realmGet$primaryKeyName());

        // Deep copy of dreamObject
        unmanagedCopy.realmSet$dreamObject(com_melrorel_entities_realm_DreamForDrawMapRealmProxy.createDetachedCopy(realmSource.realmGet$dreamObject(), currentDepth + 1, maxDepth, cache));

        // Deep copy of locationObject
        unmanagedCopy.realmSet$locationObject(com_melrorel_entities_LocationForDrawMapRealmProxy.createDetachedCopy(realmSource.realmGet$locationObject(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$positionNumber(realmSource.realmGet$positionNumber());
        unmanagedCopy.realmSet$isWorldPin(realmSource.realmGet$isWorldPin());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including
     * nulls for absent links and the string. Link targets go through their own copyOrUpdate with
     * update forced to true, whatever the caller originally asked for. The returned object is the
     * managed proxy passed in, not newObject.
     */
    static PinsForDrawMap update(Realm realm, PinsForDrawMapColumnInfo columnInfo, PinsForDrawMap realmObject, PinsForDrawMap newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_PinsForDrawMapRealmProxyInterface realmObjectTarget = (com_melrorel_entities_PinsForDrawMapRealmProxyInterface) realmObject;
        com_melrorel_entities_PinsForDrawMapRealmProxyInterface realmObjectSource = (com_melrorel_entities_PinsForDrawMapRealmProxyInterface) newObject;
        Table table = realm.getTable(PinsForDrawMap.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        PinsPositionDigitalMap positionObj = realmObjectSource.realmGet$position();
        if (positionObj == null) {
            // An absent link is written as null rather than skipped, so an old link on the row is
            // removed.
            builder.addNull(columnInfo.positionColKey);
        } else {
            // A cached target, possibly the object now being updated, is reused so cycles close on
            // existing rows.
            PinsPositionDigitalMap cachepositionPosition = (PinsPositionDigitalMap) cache.get(positionObj);
            if (cachepositionPosition != null) {
                builder.addObject(columnInfo.positionColKey, cachepositionPosition);
            } else {
                builder.addObject(columnInfo.positionColKey, com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_PinsPositionDigitalMapRealmProxy.PinsPositionDigitalMapColumnInfo) realm.getSchema().getColumnInfo(PinsPositionDigitalMap.class), positionObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.primaryKeyNameColKey, realmObjectSource.realmGet$primaryKeyName());

        DreamForDrawMap dreamObjectObj = realmObjectSource.realmGet$dreamObject();
        if (dreamObjectObj == null) {
            builder.addNull(columnInfo.dreamObjectColKey);
        } else {
            DreamForDrawMap cachedictionaryObject = (DreamForDrawMap) cache.get(dreamObjectObj);
            if (cachedictionaryObject != null) {
                builder.addObject(columnInfo.dreamObjectColKey, cachedictionaryObject);
            } else {
                builder.addObject(columnInfo.dreamObjectColKey, com_melrorel_entities_realm_DreamForDrawMapRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_DreamForDrawMapRealmProxy.DreamForDrawMapColumnInfo) realm.getSchema().getColumnInfo(DreamForDrawMap.class), dreamObjectObj, true, cache, flags));
            }
        }

        LocationForDrawMap locationObjectObj = realmObjectSource.realmGet$locationObject();
        if (locationObjectObj == null) {
            builder.addNull(columnInfo.locationObjectColKey);
        } else {
            LocationForDrawMap cachelocationPosition = (LocationForDrawMap) cache.get(locationObjectObj);
            if (cachelocationPosition != null) {
                builder.addObject(columnInfo.locationObjectColKey, cachelocationPosition);
            } else {
                builder.addObject(columnInfo.locationObjectColKey, com_melrorel_entities_LocationForDrawMapRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_LocationForDrawMapRealmProxy.LocationForDrawMapColumnInfo) realm.getSchema().getColumnInfo(LocationForDrawMap.class), locationObjectObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.positionNumberColKey, realmObjectSource.realmGet$positionNumber());
        builder.addBoolean(columnInfo.isWorldPinColKey, realmObjectSource.realmGet$isWorldPin());
        // All collected values are applied to the existing object in one write, after every nested
        // target has been stored.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives Realm internals access to the bound realm and row.
        return proxyState;
    }

    /**
     * Two proxies for the same row in the same Realm file hash alike, whichever instance is used.
     * The hash mixes the Realm path, table name and object key with the usual 17 and 31
     * multipliers. It dereferences proxyState, so it only works once injection has run.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the 64-bit key into 32 bits; for example, key 5 gives 5 ^ 0 = 5 before it
        // is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the plain class name, matching the schema class name "PinsForDrawMap" used
     * throughout this proxy.
     */
    public static String getSimpleClassName() {
        return "PinsForDrawMap";
    }

    public static final class ClassNameHelper {
        /**
         * Must match the name given to the schema builder and the ColumnInfo lookup, or code
         * resolving the class by this constant would find no table.
         */
        public static final String INTERNAL_CLASS_NAME = "PinsForDrawMap";
    }
}
