/*
 * Maps NavigationMenuItemEntity objects onto rows of a Realm table with eight columns, with the
 * string column key as primary key. A nested ColumnInfo caches the native column keys. Each proxy
 * instance reads and writes its fields through the Row held in its ProxyState, which is filled
 * from the thread's object context when the proxy is constructed. Static helpers bring data in
 * from JSON objects, JSON streams, unmanaged entities or iterators: they look up a row by key,
 * then create a row, reject a duplicate or overwrite the row they found. Cache maps passed through
 * these helpers let callers skip source objects already handled, and createDetachedCopy goes the
 * other way, building unmanaged copies of managed objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.NavigationMenuItemEntity;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ====================================================================
 * com_melrorel_entities_NavigationMenuItemEntityRealmProxy
 * ====================================================================
 * Proxy implementiert die Logik, dass bei Erzeugung und Änderung
 * von Realm Objekten diese persistiert werden.
 * Gilt nur für NavigationMenuItemEntity Entitäts Objekt.
 */
public class com_melrorel_entities_NavigationMenuItemEntityRealmProxy extends com.melrorel.entities.NavigationMenuItemEntity
        implements RealmObjectProxy, com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface {

    /**
     * Holds the native column key of each of the eight persisted fields, looked up by name in the
     * schema. Every getter, setter and insert helper addresses the row through these keys, so a
     * field added to the entity needs a key field here, an addColumnDetails call below and a line
     * in copy.
     */
    static final class NavigationMenuItemEntityColumnInfo extends ColumnInfo {
        long keyColKey;
        long deepLinkColKey;
        long nameColKey;
        long disabledWhileLoggedOffColKey;
        long orderColKey;
        long disabledOnTbFeaturesHiddenColKey;
        long iconColKey;
        long titleColKey;

        NavigationMenuItemEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 8 matches the eight addColumnDetails calls below and the property count
            // given to the schema builder, so all three must change together.
            super(8);
            // This lookup name must equal the table name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or no schema entry is found for these
            // columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NavigationMenuItemEntity");
            this.keyColKey = this.addColumnDetails("key", "key", objectSchemaInfo);
            this.deepLinkColKey = this.addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.disabledWhileLoggedOffColKey = this.addColumnDetails("disabledWhileLoggedOff", "disabledWhileLoggedOff", objectSchemaInfo);
            this.orderColKey = this.addColumnDetails("order", "order", objectSchemaInfo);
            this.disabledOnTbFeaturesHiddenColKey = this.addColumnDetails("disabledOnTbFeaturesHidden", "disabledOnTbFeaturesHidden", objectSchemaInfo);
            this.iconColKey = this.addColumnDetails("icon", "icon", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info. The base constructor takes the mutability
         * flag, then copy transfers the eight column keys, so the new instance resolves exactly
         * the same columns as src.
         */
        NavigationMenuItemEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a fresh instance that carries the same keys, with the requested mutability.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this nested type, so passing the ColumnInfo of another entity
         * throws ClassCastException. Any key field left out of this list would keep its default
         * long value in every copy.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo src = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo)rawSrc;
            com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo dst = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo)rawDst;
            dst.keyColKey = src.keyColKey;
            dst.deepLinkColKey = src.deepLinkColKey;
            dst.nameColKey = src.nameColKey;
            dst.disabledWhileLoggedOffColKey = src.disabledWhileLoggedOffColKey;
            dst.orderColKey = src.orderColKey;
            dst.disabledOnTbFeaturesHiddenColKey = src.disabledOnTbFeaturesHiddenColKey;
            dst.iconColKey = src.iconColKey;
            dst.titleColKey = src.titleColKey;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set together with proxyState in realm$injectObjectContext, and read by every accessor to
     * find its column in the row.
     */
    private com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and Row, and records whether construction is still
     * running, which decides how each setter writes.
     */
    private ProxyState<NavigationMenuItemEntity> proxyState;
    private static final String NO_ALIAS = "";

    /**
     * Expects proxyState to be filled already by realm$injectObjectContext from the object context
     * that callers such as newProxyInstance set just before construction. Marking construction
     * finished switches every setter from the default-value path to the direct row-write path.
     */
    com_melrorel_entities_NavigationMenuItemEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the current
     * object context into a new ProxyState. Because of the null check, later calls do nothing, so
     * the state always comes from the context present at the first call.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // The context is read with get(), and the callers in this class fill it immediately
            // before constructing a proxy and clear it afterwards.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            this.columnInfo = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    /**
     * Getter Methode für Schlüsselwert key
     * @return key
     */
    public String realmGet$key() {
        // checkIfValid runs before the native row is touched. The value is read from the row on
        // every call, not from a Java field, so it always shows the row's current content.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.keyColKey);
    }

    /**
     * Setter Methode für Schlüsselwert key
     * @param value
     *
     */
    public void realmSet$key(String value) {
        // While the proxy is under construction, nothing is written in either branch, because the
        // key is stored when the row is created (see createOrUpdateUsingJsonObject and copy, which
        // pass it in). After construction every call throws, even one that passes the current
        // value, so a key can change only by replacing the object.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

        } else {
            // The validity check runs first, so on an unusable Realm that error is raised instead
            // of the primary-key error.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }

    /**
     * Getter Methode für Variable deepLink
     * @return deepLink
     */
    public String realmGet$deepLink() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.deepLinkColKey);
    }

    /**
     * Setter Methode für Variable deepLink
     * @param value
     *
     */
    public void realmSet$deepLink(String value) {
        // There are two write paths. During construction the write is skipped unless default
        // values are accepted, and an accepted write goes through the Table with its last argument
        // true, as a default-value write. After construction the validity check runs and the value
        // goes straight to the row. A null value stores null, which the schema allows because
        // deepLink is not a required column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.deepLinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.deepLinkColKey, row.getObjectKey(), value, true);
            }

        } else {
            // For a proxy that is already built, every change checks validity first, so writes to
            // a closed Realm fail before reaching the row.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deepLinkColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deepLinkColKey, value);
            }

        }
    }

    /**
     * Getter Methode für Variable name
     * @return name
     */
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    /**
     * Setter Methode für Variable name
     * @param value
     *
     */
    public void realmSet$name(String value) {
        // Follows the same two-path pattern as realmSet$deepLink, with null allowed because name
        // is a nullable string column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
            }

        }
    }

    /**
     * Getter Methode für Variable disabledWhileLoggedOff
     * @return disabledWhileLoggedOff
     */
    public boolean realmGet$disabledWhileLoggedOff() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.disabledWhileLoggedOffColKey);
    }

    /**
     * Setter Methode für Variable disabledWhileLoggedOff
     * @param value
     *
     */
    public void realmSet$disabledWhileLoggedOff(boolean value) {
        // Follows the same two-path pattern as realmSet$deepLink, but with no null branch: a
        // primitive boolean cannot be null, and the schema marks this column as required.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.disabledWhileLoggedOffColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.disabledWhileLoggedOffColKey, value);
        }

    }

    /**
     * Getter Methode für Variable order
     * @return order
     */
    public int realmGet$order() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits. For example,
        // a stored 4294967297 (2^32+1) reads back as 1, and any value written through
        // realmSet$order round-trips unchanged.
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.orderColKey);
    }

    /**
     * Setter Methode für Variable order
     * @param value
     *
     */
    public void realmSet$order(int value) {
        // The value is widened to long because the column is an integer column. The default-value
        // and direct paths work as in realmSet$deepLink.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.orderColKey, row.getObjectKey(), (long)value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.orderColKey, (long)value);
        }

    }

    /**
     * Getter Methode für Variable disabledOnTbFeaturesHidden
     * @return disabledOnTbFeaturesHidden
     */
    public boolean realmGet$disabledOnTbFeaturesHidden() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.disabledOnTbFeaturesHiddenColKey);
    }

    /**
     * Setter Methode für Variable disabledOnTbFeaturesHidden
     * @param value
     *
     */
    public void realmSet$disabledOnTbFeaturesHidden(boolean value) {
        // Follows the same pattern as realmSet$disabledWhileLoggedOff: a required boolean column
        // with no null case.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.disabledOnTbFeaturesHiddenColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.disabledOnTbFeaturesHiddenColKey, value);
        }

    }

    /**
     * Getter Methode für Variable icon
     * @return icon
     */
    public String realmGet$icon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.iconColKey);
    }

    /**
     * Setter Methode für Variable icon
     * @param value
     *
     */
    public void realmSet$icon(String value) {
        // Follows the same pattern as realmSet$deepLink, and a null value clears the nullable icon
        // column.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.iconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.iconColKey, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.iconColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.iconColKey, value);
            }

        }
    }

    /**
     * Getter Methode für Variable title
     * @return title
     */
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    }

    /**
     * Setter Methode für Variable title
     * @param value
     *
     */
    public void realmSet$title(String value) {
        // Follows the same pattern as realmSet$deepLink, and a null value clears the nullable
        // title column.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColKey, value);
            }

        }
    }

    /**
     * ------------------------------------------------------------------
     * Kommentar zur Methode
     * ----------------------------------------------------------
     * Methode ermittelt alle Variablen der Klasse und legt diese als
     * Schema mittels dem Objekt OsObjectSchemaInfo.Builder zur
     * Verwendung in Anwendung Proxy ab.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table as not embedded, with eight persisted properties and no computed
        // ones. These counts must match the addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NavigationMenuItemEntity", false, 8, 0);
        // key is the only property flagged as primary key. The three flags after the type are
        // primary key, indexed and required.
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "deepLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // The boolean and integer properties are marked required, which matches their primitive
        // Java types and the null checks that throw in both JSON importers. The string columns
        // stay nullable.
        builder.addPersistedProperty("", "disabledWhileLoggedOff", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "disabledOnTbFeaturesHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the prebuilt schema rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * ----------------------------------------------------------------
     * Kommentar zur Methode
     * ----------------------------------------------------------------
     * Methode liefert in einem Objekt die aktuelle Feldstruktur.
     *
     * @param osSchemaInfo
     */
    public static com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves the column keys against the given schema. The static helpers later cast the
        // result of realm.getSchema().getColumnInfo back to this type.
        return new com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo(osSchemaInfo);
    }

    /**
     * -------------------------------------------------------------------
     * Kommentar zur Methode
     * -------------------------------------------------------------------
     * Methode erzeugt oder aktualisiert ein Realm Objekt vom Typ
     * NavigationMenuItemEntity und befüllt dies mit den Daten aus dem
     * JSON Objekt json.
     *
     * @param realm
     * @param json
     * @param update
     * @return obj
     * @throws JSONException
     */
    public static NavigationMenuItemEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        List<String> excludeFields = Collections.emptyList();
        com_melrorel_entities_NavigationMenuItemEntityRealmProxy obj = null;
        // An existing row is searched for only when update is set. Without update, the code always
        // goes on to create a new object.
        if (update) {
            Table table = realm.getTable(NavigationMenuItemEntity.class);
            long pkColumnKey = ((NavigationMenuItemEntityColumnInfo)realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class)).keyColKey;
            long rowIndex = -1L;
            // In org.json, isNull also returns true when the key is absent. So under update, a
            // JSON without key looks up the row whose key is null.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("key"));
            }

            // A result of -1 means no row carries this key, and obj stays null so that the
            // creation branch below runs.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                try {
                    // The proxy constructor takes its realm and row from the thread's object
                    // context, so the context is filled just before construction. The finally
                    // block clears it even if construction throws, so no later construction on
                    // this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), false, Collections.emptyList());
                    obj = new com_melrorel_entities_NavigationMenuItemEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached when update is off or no row matched. A present key, including an explicit null,
        // creates the object with that key, while a JSON without key throws here before any other
        // field is read.
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy)realm.createObjectInternal(NavigationMenuItemEntity.class, (Object)null, true, excludeFields);
                } else {
                    obj = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy)realm.createObjectInternal(NavigationMenuItemEntity.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }

        // Each optional field is written only if it is present. A missing field leaves the value
        // the row already has, whether the row is new or existing, while an explicit JSON null
        // clears a nullable string column.
        if (json.has("deepLink")) {
            if (json.isNull("deepLink")) {
                obj.realmSet$deepLink((String)null);
            } else {
                obj.realmSet$deepLink(json.getString("deepLink"));
            }
        }

        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name((String)null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }

        // Non-nullable columns reject a JSON null with IllegalArgumentException. Any fields
        // already written above stay written on obj.
        if (json.has("disabledWhileLoggedOff")) {
            if (json.isNull("disabledWhileLoggedOff")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disabledWhileLoggedOff' to null.");
            }

            obj.realmSet$disabledWhileLoggedOff(json.getBoolean("disabledWhileLoggedOff"));
        }

        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            }

            // json.getInt throws JSONException when the value cannot be read as a number.
            obj.realmSet$order(json.getInt("order"));
        }

        if (json.has("disabledOnTbFeaturesHidden")) {
            if (json.isNull("disabledOnTbFeaturesHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disabledOnTbFeaturesHidden' to null.");
            }

            obj.realmSet$disabledOnTbFeaturesHidden(json.getBoolean("disabledOnTbFeaturesHidden"));
        }

        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon((String)null);
            } else {
                obj.realmSet$icon(json.getString("icon"));
            }
        }

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title((String)null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }

        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     *
     * ----------------------------------------------------------------
     * Kommentar zur Methode
     * ----------------------------------------------------------------
     * Methode erzeugt ein Objekt vom Typ NavigationMenuItemEntity.class,
     * befüllt es mit den Werten aus dem Objekt reader und liefert für
     * die Anwendung das in Realm gespeicherte Objekt zurück.
     *
     * @param realm
     * @param reader
     * @return obj
     * @throws IOException
     */
    public static NavigationMenuItemEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are first collected on a plain unmanaged entity. Its runtime class is the entity
        // itself, not this proxy, so the realmSet$ calls below use the entity's own setters, and
        // nothing touches the Realm until copyToRealmOrUpdate.
        NavigationMenuItemEntity obj = new NavigationMenuItemEntity();
        com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface objProxy = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)obj;
        // beginObject requires the stream to be positioned at the start of an object. Each pass of
        // the loop then consumes one name/value pair.
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // peek chooses the branch before anything is consumed. A JSON null has to be
                // skipped explicitly so that the reader moves past it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key((String)null);
                }

                // The flag is set even for a null key, so {"key": null} counts as having a primary
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("deepLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLink(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLink((String)null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name((String)null);
                }
            } else if (name.equals("disabledWhileLoggedOff")) {
                // The null is skipped before the throw so the reader sits after the value, but the
                // exception still ends parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disabledWhileLoggedOff' to null.");
                }

                objProxy.realmSet$disabledWhileLoggedOff(reader.nextBoolean());
            } else if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                }

                objProxy.realmSet$order(reader.nextInt());
            } else if (name.equals("disabledOnTbFeaturesHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disabledOnTbFeaturesHidden' to null.");
                }

                objProxy.realmSet$disabledOnTbFeaturesHidden(reader.nextBoolean());
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon((String)null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title((String)null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }

        // The object is fully read before the key check, so when the key is missing the stream is
        // already past the object at the time of the exception.
        reader.endObject();
        if (jsonHasPrimaryKey) {
            // Copies into the Realm and updates any row that already has the same key. The managed
            // result is returned, not the unmanaged obj.
            return (NavigationMenuItemEntity)realm.copyToRealmOrUpdate(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
    }

    /**
     * -----------------------------------------------------------------
     * Kommentar zur Methode
     * -----------------------------------------------------------------
     * Methode erzeugt ein neues Proxy Objekt und liefert diese für die
     * Verwendung zurück.
     *
     * @param realm
     * @param row
     */
    static com_melrorel_entities_NavigationMenuItemEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread's object context with this row so that the constructor's injection
        // picks it up.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), false, Collections.emptyList());
        com_melrorel_entities_NavigationMenuItemEntityRealmProxy obj = new com_melrorel_entities_NavigationMenuItemEntityRealmProxy();
        // Clearing the context afterwards means the next proxy built on this thread does not see
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * ----------------------------------------------------------------
     * Kommentar zur Methode
     * ----------------------------------------------------------------
     * Methode liefert effektiv das Objekt NavigationMenuItemEntity.class zurück.
     * Entweder es ist noch nicht vorhanden, dann wird ein neues erzeugt
     * oder es ist bereits vorhanden, dann wird das vorhandene Objekt
     * aktualisiert und zurückgeliefert.
     *
     *
     * @param realm
     * @param columnInfo
     * @param newObject
     * @param update
     * @param cache
     * @param flags
     * @return realmObject || newObject
     */
    public static NavigationMenuItemEntity copyOrUpdate(Realm realm, com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo, NavigationMenuItemEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object is checked first. If it belongs to another thread, the call
        // throws. If it belongs to a Realm at the same path, it is already stored there and is
        // returned unchanged. Frozen objects and objects from another Realm file fall through and
        // are copied.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy)newObject;
            if (!RealmObject.isFrozen(newObject) && existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within this call chain, so an
        // object reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NavigationMenuItemEntity)cachedRealmObject;
        } else {
            com_melrorel_entities_NavigationMenuItemEntityRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(NavigationMenuItemEntity.class);
                long pkColumnKey = columnInfo.keyColKey;
                long rowIndex = -1L;
                // The key is read through the proxy interface, which works for both unmanaged
                // entities and proxies.
                String value = ((com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)newObject).realmGet$key();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }

                // If a row is found, a proxy for it is cached before update runs. If none is
                // found, canUpdate drops to false so that copy creates a new row, while the
                // original update flag is still passed on.
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new com_melrorel_entities_NavigationMenuItemEntityRealmProxy();
                        cache.put(newObject, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Example: with update true and key "home" already stored, update overwrites every
            // column of that row. With update false, or with no "home" row, copy inserts a new
            // row.
            return canUpdate
            ? update(realm, columnInfo, realmObject, newObject, cache, flags)
            : copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * ----------------------------------------------------------------
     * Kommentar zur Methode
     * ----------------------------------------------------------------
     * Methode kopiert neu erhaltene Daten und stellt dies in die Realm
     * Datenbank bzw. gibt diese für die Bearbeitung in die Anwendung.
     *
     * @param realm
     * @param columnInfo
     * @param newObject
     * @param update
     * @param cache
     * @param flags
     * @return realmObject
     */
    public static NavigationMenuItemEntity copy(Realm realm, com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo, NavigationMenuItemEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Does no key lookup of its own; copyOrUpdate does that before it picks this path.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NavigationMenuItemEntity)cachedRealmObject;
        } else {
            com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface unmanagedSource = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)newObject;
            Table table = realm.getTable(NavigationMenuItemEntity.class);
            // The builder collects each column value by column key and creates the row with all of
            // them in one step at createNewObject. The flags are passed on from the caller.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
            builder.addString(columnInfo.deepLinkColKey, unmanagedSource.realmGet$deepLink());
            builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
            builder.addBoolean(columnInfo.disabledWhileLoggedOffColKey, unmanagedSource.realmGet$disabledWhileLoggedOff());
            builder.addInteger(columnInfo.orderColKey, unmanagedSource.realmGet$order());
            builder.addBoolean(columnInfo.disabledOnTbFeaturesHiddenColKey, unmanagedSource.realmGet$disabledOnTbFeaturesHidden());
            builder.addString(columnInfo.iconColKey, unmanagedSource.realmGet$icon());
            builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
            // newProxyInstance wraps the new row in a proxy bound to this Realm.
            com_melrorel_entities_NavigationMenuItemEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            // Cached so that later references to the same source object in this call chain reuse
            // the new row instead of creating another.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * ---------------------------------------------------------------------
     * Kommentar zur Methode
     * ---------------------------------------------------------------------
     * Methode in Proxy fügt neuen Datensatz in Table hinzu
     *
     *
     * @param realm
     * @param object
     * @param cache
     * @return rowIndex
     */
    public static long insert(Realm realm, NavigationMenuItemEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not inserted again. Its existing object
        // key is returned, and nothing is written or cached.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(NavigationMenuItemEntity.class);
        // The native pointer lets the static Table.native calls write straight to the table
        // without creating Row objects.
        long nativePtr = table.getNativePtr();
        com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo)realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = -1L;
        com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface objectWithKey = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)object;
        String primaryKeyValue = objectWithKey.realmGet$key();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }

        // Unlike insertOrUpdate, an existing key is an error here.
        // throwDuplicatePrimaryKeyException is called, and no column of this object is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        // The cache entry maps the source object to its new object key and is added before the
        // columns are filled.
        cache.put(object, rowIndex);
        String realmGet$deepLink = objectWithKey.realmGet$deepLink();
        // Null strings are skipped, so the new row keeps whatever value it was created with in
        // that column.
        if (realmGet$deepLink != null) {
            Table.nativeSetString(nativePtr, columnInfo.deepLinkColKey, rowIndex, realmGet$deepLink, false);
        }

        String realmGet$name = objectWithKey.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        // Primitive columns are always written because they cannot be null. The last argument
        // false marks these as ordinary writes, not default values.
        Table.nativeSetBoolean(nativePtr, columnInfo.disabledWhileLoggedOffColKey, rowIndex, objectWithKey.realmGet$disabledWhileLoggedOff(), false);
        Table.nativeSetLong(nativePtr, columnInfo.orderColKey, rowIndex, (long)objectWithKey.realmGet$order(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.disabledOnTbFeaturesHiddenColKey, rowIndex, objectWithKey.realmGet$disabledOnTbFeaturesHidden(), false);
        String realmGet$icon = objectWithKey.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(nativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
        }

        String realmGet$title = objectWithKey.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }

        // Returns the object key of the new row, which is held in rowIndex.
        return rowIndex;
    }

    /**
     * Methode fügt eine Liste von NavigationMenuItemEntity Entitäten in die Realm Dateien hinzu.
     *
     * @param realm
     * @param object
     * @param cache
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are fetched once and reused for every object
        // the iterator yields.
        Table table = realm.getTable(NavigationMenuItemEntity.class);
        long nativePtr = table.getNativePtr();
        com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo = (NavigationMenuItemEntityColumnInfo)realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class);
        long pkColumnKey = columnInfo.keyColKey;

        while(true) {
            while(true) {
                while(object.hasNext()) {
                    NavigationMenuItemEntity object1 = (NavigationMenuItemEntity)object.next();
                    // Objects already in the cache are skipped, so an object repeated in the
                    // iterator is written only once.
                    if (!cache.containsKey(object1)) {
                        if (object1 instanceof RealmObjectProxy) {
                            RealmObjectProxy proxy = (RealmObjectProxy)object1;
                            // For a managed object of this Realm file, only its existing key is
                            // recorded, and the loop moves on to the next object.
                            if (!RealmObject.isFrozen(object1) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(object1, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }

                        long rowIndex = -1L;
                        com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface objectWithKey = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)object1;
                        String primaryKeyValue = objectWithKey.realmGet$key();
                        if (primaryKeyValue == null) {
                            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
                        } else {
                            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
                        }

                        // Same duplicate rule as the single insert: a key already in the table
                        // throws, possibly after earlier objects of the batch have been written.
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        } else {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }

                        cache.put(object1, rowIndex);
                        String realmGet$deepLink = objectWithKey.realmGet$deepLink();
                        if (realmGet$deepLink != null) {
                            Table.nativeSetString(nativePtr, columnInfo.deepLinkColKey, rowIndex, realmGet$deepLink, false);
                        }

                        String realmGet$name = objectWithKey.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        }

                        Table.nativeSetBoolean(nativePtr, columnInfo.disabledWhileLoggedOffColKey, rowIndex, objectWithKey.realmGet$disabledWhileLoggedOff(), false);
                        Table.nativeSetLong(nativePtr, columnInfo.orderColKey, rowIndex, (long)objectWithKey.realmGet$order(), false);
                        Table.nativeSetBoolean(nativePtr, columnInfo.disabledOnTbFeaturesHiddenColKey, rowIndex, objectWithKey.realmGet$disabledOnTbFeaturesHidden(), false);
                        String realmGet$icon = objectWithKey.realmGet$icon();
                        if (realmGet$icon != null) {
                            Table.nativeSetString(nativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
                        }

                        String realmGet$title = objectWithKey.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                        }
                    }
                }

                // Reached once the iterator is exhausted. The enclosing loops never run a second
                // time.
                return;
            }
        }
    }

    /**
     * Upsert form of insert. A row with the same key is reused and overwritten instead of raising
     * an error, and managed objects of this Realm file are returned by their key without any
     * write.
     */
    public static long insertOrUpdate(Realm realm, NavigationMenuItemEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(NavigationMenuItemEntity.class);
        long nativePtr = table.getNativePtr();
        com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo)realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = -1L;
        com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface objectWithKey = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)object;
        String primaryKeyValue = objectWithKey.realmGet$key();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }

        // A row is created only when the key is missing; otherwise rowIndex already points at the
        // existing row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }

        // Cached before writing, as in insert, so the cache always maps the source object to the
        // row that receives its values.
        cache.put(object, rowIndex);
        String realmGet$deepLink = objectWithKey.realmGet$deepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(nativePtr, columnInfo.deepLinkColKey, rowIndex, realmGet$deepLink, false);
        } else {
            // Unlike insert, a null string is written explicitly so that an existing row loses its
            // old value. For example, an object with title null replacing a row titled "Home"
            // leaves title null.
            Table.nativeSetNull(nativePtr, columnInfo.deepLinkColKey, rowIndex, false);
        }

        String realmGet$name = objectWithKey.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        Table.nativeSetBoolean(nativePtr, columnInfo.disabledWhileLoggedOffColKey, rowIndex, objectWithKey.realmGet$disabledWhileLoggedOff(), false);
        Table.nativeSetLong(nativePtr, columnInfo.orderColKey, rowIndex, (long)objectWithKey.realmGet$order(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.disabledOnTbFeaturesHiddenColKey, rowIndex, objectWithKey.realmGet$disabledOnTbFeaturesHidden(), false);
        String realmGet$icon = objectWithKey.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(nativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.iconColKey, rowIndex, false);
        }

        String realmGet$title = objectWithKey.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.titleColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It runs the same steps for each object with shared table
     * lookups, skips cached objects, and records managed objects of this Realm file by their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NavigationMenuItemEntity.class);
        long nativePtr = table.getNativePtr();
        com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo = (NavigationMenuItemEntityColumnInfo)realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class);
        long pkColumnKey = columnInfo.keyColKey;

        while(true) {
            while(true) {
                while(object.hasNext()) {
                    NavigationMenuItemEntity object1 = (NavigationMenuItemEntity)object.next();
                    if (!cache.containsKey(object1)) {
                        if (object1 instanceof RealmObjectProxy) {
                            RealmObjectProxy proxy = (RealmObjectProxy)object1;
                            if (!RealmObject.isFrozen(object1) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(object1, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }

                        long rowIndex = -1L;
                        com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface objectWithKey = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)object1;
                        String primaryKeyValue = objectWithKey.realmGet$key();
                        if (primaryKeyValue == null) {
                            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
                        } else {
                            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
                        }

                        // An existing key is reused and its row overwritten rather than rejected,
                        // so a later object in the batch with the same key wins.
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }

                        cache.put(object1, rowIndex);
                        String realmGet$deepLink = objectWithKey.realmGet$deepLink();
                        if (realmGet$deepLink != null) {
                            Table.nativeSetString(nativePtr, columnInfo.deepLinkColKey, rowIndex, realmGet$deepLink, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.deepLinkColKey, rowIndex, false);
                        }

                        String realmGet$name = objectWithKey.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, rowIndex, false);
                        }

                        Table.nativeSetBoolean(nativePtr, columnInfo.disabledWhileLoggedOffColKey, rowIndex, objectWithKey.realmGet$disabledWhileLoggedOff(), false);
                        Table.nativeSetLong(nativePtr, columnInfo.orderColKey, rowIndex, (long)objectWithKey.realmGet$order(), false);
                        Table.nativeSetBoolean(nativePtr, columnInfo.disabledOnTbFeaturesHiddenColKey, rowIndex, objectWithKey.realmGet$disabledOnTbFeaturesHidden(), false);
                        String realmGet$icon = objectWithKey.realmGet$icon();
                        if (realmGet$icon != null) {
                            Table.nativeSetString(nativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.iconColKey, rowIndex, false);
                        }

                        String realmGet$title = objectWithKey.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.titleColKey, rowIndex, false);
                        }
                    }
                }

                return;
            }
        }
    }

    /**
     * Builds an unmanaged copy whose values are read from the row at the time of the call. A null
     * object, or a currentDepth beyond maxDepth, yields null. The cache maps each managed object
     * to its copy and to the smallest depth at which it was reached.
     */
    public static NavigationMenuItemEntity createDetachedCopy(NavigationMenuItemEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            NavigationMenuItemEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new NavigationMenuItemEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // Example: an entry cached at minDepth 2 is returned as it is for a request at
                // depth 3. A request at depth 1 refills the same copy and lowers minDepth to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (NavigationMenuItemEntity)cachedObject.object;
                }

                unmanagedObject = (NavigationMenuItemEntity)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)unmanagedObject;
            com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface realmSource = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)realmObject;
            Realm objContext = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Each realmGet$ call reads the managed row, so the copy holds the values present at
            // this moment, key included.
            unmanagedCopy.realmSet$key(realmSource.realmGet$key());
            unmanagedCopy.realmSet$deepLink(realmSource.realmGet$deepLink());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$disabledWhileLoggedOff(realmSource.realmGet$disabledWhileLoggedOff());
            unmanagedCopy.realmSet$order(realmSource.realmGet$order());
            unmanagedCopy.realmSet$disabledOnTbFeaturesHidden(realmSource.realmGet$disabledOnTbFeaturesHidden());
            unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
            unmanagedCopy.realmSet$title(realmSource.realmGet$title());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Writes every column of newObject into the managed object that copyOrUpdate found, using a
     * builder that gets the same flags. The key column is passed along with the others, and
     * realmObject itself is returned, so callers see the new values through the existing proxy.
     */
    static NavigationMenuItemEntity update(Realm realm, com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo columnInfo, NavigationMenuItemEntity realmObject, NavigationMenuItemEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface realmObjectTarget = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)realmObject;
        com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_NavigationMenuItemEntityRealmProxyInterface)newObject;
        Table table = realm.getTable(NavigationMenuItemEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.deepLinkColKey, realmObjectSource.realmGet$deepLink());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.disabledWhileLoggedOffColKey, realmObjectSource.realmGet$disabledWhileLoggedOff());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addBoolean(columnInfo.disabledOnTbFeaturesHiddenColKey, realmObjectSource.realmGet$disabledOnTbFeaturesHidden());
        builder.addString(columnInfo.iconColKey, realmObjectSource.realmGet$icon());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        // This single call applies all the collected values to the existing object; nothing is
        // written before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Identity is the Realm path, table name and object key, not the field values, so two proxies
     * on the same row have equal hashes even after the row's contents change.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 the term is 5. For 4294967297 (2^32+1),
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when both are of this exact class and they share the Realm path,
     * frozen state, Realm version, table name and object key. Field values are never compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            com_melrorel_entities_NavigationMenuItemEntityRealmProxy aNavigationMenuItemEntity = (com_melrorel_entities_NavigationMenuItemEntityRealmProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm realm = aNavigationMenuItemEntity.proxyState.getRealm$realm();
            String path1 = otherRealm.getPath();
            String path2 = realm.getPath();
            if (path1 == null ? path2 != null : !path1.equals(path2)) {
                return false;
            } else if (otherRealm.isFrozen() != realm.isFrozen()) {
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(realm.sharedRealm.getVersionID())) {
                return false;
            } else {
                // Table names are compared null-safely before the object key, since the key alone
                // does not say which table a row belongs to.
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aNavigationMenuItemEntity.proxyState.getRow$realm().getTable().getName();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                return this.proxyState.getRow$realm().getObjectKey() == aNavigationMenuItemEntity.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the same table name that the schema builder, the column info lookup and
     * ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "NavigationMenuItemEntity";
    }

    /**
     * Exposes the internal table name as a constant, equal to the value returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NavigationMenuItemEntity";
    }
}
