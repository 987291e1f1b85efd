/*
 * Binds a CountDownEntity to one row of a Realm database table. Its realmGet$/realmSet$ accessors
 * read and write the row's eleven columns through column keys held in CountDownEntityColumnInfo.
 * The static methods bring data into the database from a JSONObject, a JsonReader stream, an
 * unmanaged object (through copyOrUpdate, copy and update), or straight into native tables through
 * insert and insertOrUpdate. createDetachedCopy takes data back out into plain objects. Rows are
 * keyed by the string column code, and every write path looks that key up first and passes the
 * countdownToEvent link on to the matching EventRealmModel proxy method. Proxies are only
 * constructed after BaseRealm.objectContext has been filled with a row, Realm and column info, and
 * each caller here clears that context afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.CountDownEntity;
import com.melrorel.entities.realm.EventRealmModel;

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
 * A managed CountDownEntity. Every accessor goes to the bound row through proxyState rather than
 * to fields inherited from CountDownEntity. Unmanaged instances are plain CountDownEntity objects,
 * not this class.
 */
public class com_melrorel_entities_CountDownEntityRealmProxy extends CountDownEntity
    implements RealmObjectProxy, com_melrorel_entities_CountDownEntityRealmProxyInterface {

    /**
     * The same table name is used by the schema builder, the column info lookup and
     * ClassNameHelper, so all four must change together.
     */
    public static String getSimpleClassName() {
        return "CountDownEntity";
    }

    /**
     * Maps each persisted property to its column key in the opened Realm's schema. The keys are
     * resolved once and then reused by every accessor and by the static writers. It holds 11 keys,
     * one per property declared in createExpectedObjectSchemaInfo.
     */
    static final class CountDownEntityColumnInfo extends ColumnInfo {
        /**
         * A key is an opaque column handle from the schema, not a position in the object.
         */
        long idColKey;
        long countdown_datetimeColKey;
        long countdown_to_activityColKey;
        long countdown_short_descColKey;
        long countdown_on_homeColKey;
        long countdown_descColKey;
        long countdownToEventColKey;
        long ui_type_on_homeColKey;
        long countdown_image_on_pageColKey;
        long countdown_image_on_homeColKey;
        long codeColKey;

        CountDownEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the column count passed to the base class. Adding a property means raising it
            // and also adding a key field, an addColumnDetails call here and a line in copy.
            super(11);
            // The keys come from the schema of the file actually opened, not from constants, so
            // they are only valid for Realms with that schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountDownEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.countdown_datetimeColKey = addColumnDetails("countdown_datetime", "countdown_datetime", objectSchemaInfo);
            this.countdown_to_activityColKey = addColumnDetails("countdown_to_activity", "countdown_to_activity", objectSchemaInfo);
            this.countdown_short_descColKey = addColumnDetails("countdown_short_desc", "countdown_short_desc", objectSchemaInfo);
            this.countdown_on_homeColKey = addColumnDetails("countdown_on_home", "countdown_on_home", objectSchemaInfo);
            this.countdown_descColKey = addColumnDetails("countdown_desc", "countdown_desc", objectSchemaInfo);
            this.countdownToEventColKey = addColumnDetails("countdownToEvent", "countdownToEvent", objectSchemaInfo);
            this.ui_type_on_homeColKey = addColumnDetails("ui_type_on_home", "ui_type_on_home", objectSchemaInfo);
            this.countdown_image_on_pageColKey = addColumnDetails("countdown_image_on_page", "countdown_image_on_page", objectSchemaInfo);
            this.countdown_image_on_homeColKey = addColumnDetails("countdown_image_on_home", "countdown_image_on_home", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state, then copy(src, this) fills
         * the 11 subclass keys that the base class does not hold.
         */
        CountDownEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo carrying the same keys. The mutable flag is passed
         * unchanged to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CountDownEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments must be CountDownEntityColumnInfo
         * or the casts throw ClassCastException. A key field missing from this list would keep its
         * default of 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CountDownEntityColumnInfo src = (CountDownEntityColumnInfo) rawSrc;
            final CountDownEntityColumnInfo dst = (CountDownEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.countdown_datetimeColKey = src.countdown_datetimeColKey;
            dst.countdown_to_activityColKey = src.countdown_to_activityColKey;
            dst.countdown_short_descColKey = src.countdown_short_descColKey;
            dst.countdown_on_homeColKey = src.countdown_on_homeColKey;
            dst.countdown_descColKey = src.countdown_descColKey;
            dst.countdownToEventColKey = src.countdownToEventColKey;
            dst.ui_type_on_homeColKey = src.ui_type_on_homeColKey;
            dst.countdown_image_on_pageColKey = src.countdown_image_on_pageColKey;
            dst.countdown_image_on_homeColKey = src.countdown_image_on_homeColKey;
            dst.codeColKey = src.codeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared. getExpectedObjectSchemaInfo hands
     * out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to. Set in realm$injectObjectContext from the
     * object context.
     */
    private CountDownEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the Realm, the row, the
     * default-value flag and the excluded field names that every accessor relies on.
     */
    private ProxyState<CountDownEntity> proxyState;

    /**
     * Package-private, so proxies are only created by the factory code here. proxyState must
     * already be non-null when this body runs, and the only assignment to it in this file is in
     * realm$injectObjectContext, which reads the context that every caller sets just before new.
     * Marking construction finished switches the setters from their default-value branch to their
     * normal write branch.
     */
    com_melrorel_entities_CountDownEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Moves the Realm, row, column info, default-value flag and excluded field names from
     * BaseRealm.objectContext into a fresh ProxyState. The null check makes any second call a
     * no-op, so a bound proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountDownEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CountDownEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names only matter to realmSet$countdownToEvent, which checks them during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so an invalid Realm fails before any column is
     * touched. The stored value is a long and the cast keeps only its low 32 bits, so a stored
     * 4294967297 is returned as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Setters work in two modes. While the proxy is under construction, a write is dropped unless
     * default values are accepted, and an accepted write goes through the table with the trailing
     * default flag set to true. After construction, the Realm is checked and the row is written
     * directly. createOrUpdateUsingJsonObject creates objects with defaults accepted, while
     * newProxyInstance and the update lookups pass false.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write is addressed by the row's object key on its table
            // rather than through Row, and the final true marks it as a default value.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // This is the normal path after construction, used by the JSONObject reader and by any
        // caller holding a managed object.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$countdown_datetime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.countdown_datetimeColKey);
    }

    /**
     * Same two-mode pattern as realmSet$id. The long is stored without any conversion.
     */
    public void realmSet$countdown_datetime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countdown_datetimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countdown_datetimeColKey, value);
    }

    /**
     * Returns null when the column holds null; the schema declares this string column nullable.
     */
    public String realmGet$countdown_to_activity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countdown_to_activityColKey);
    }

    /**
     * In both modes a null value goes to setNull and any other value to setString, so a real null
     * is recorded in the column.
     */
    public void realmSet$countdown_to_activity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_to_activityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countdown_to_activityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_to_activityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countdown_to_activityColKey, value);
        }
    }

    /**
     * Nullable string read; like every getter here, it checks the Realm first.
     */
    public String realmGet$countdown_short_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countdown_short_descColKey);
    }

    /**
     * Same null routing as realmSet$countdown_to_activity. Both JSON readers call this with null
     * when the key holds JSON null.
     */
    public void realmSet$countdown_short_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_short_descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countdown_short_descColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_short_descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countdown_short_descColKey, value);
        }
    }

    /**
     * Required boolean column with no null state, which is why both JSON readers reject JSON null
     * for it.
     */
    public boolean realmGet$countdown_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.countdown_on_homeColKey);
    }

    /**
     * Two-mode write of a required boolean, following the realmSet$id pattern.
     */
    public void realmSet$countdown_on_home(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.countdown_on_homeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.countdown_on_homeColKey, value);
    }

    /**
     * Nullable string read of countdown_desc.
     */
    public String realmGet$countdown_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countdown_descColKey);
    }

    /**
     * A null value becomes a stored null; any other string is written as given.
     */
    public void realmSet$countdown_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countdown_descColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countdown_descColKey, value);
        }
    }

    /**
     * Returns null when the link is unset. Otherwise it asks the Realm for an EventRealmModel
     * bound to the linked row key, with no excluded fields.
     */
    public EventRealmModel realmGet$countdownToEvent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.countdownToEventColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.countdownToEventColKey), false, Collections.<String>emptyList());
    }

    /**
     * A link can only store the row key of an object managed by this Realm, so the construction
     * branch and the normal branch differ in how a value becomes managed.
     */
    public void realmSet$countdownToEvent(EventRealmModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the field is excluded. createOrUpdateUsingJsonObject excludes it
            // whenever the JSON has a countdownToEvent key, so the JSON value is the one that ends
            // up stored.
            if (proxyState.getExcludeFields$realm().contains("countdownToEvent")) {
                return;
            }
            // During construction an unmanaged default is first copied in with
            // copyToRealmOrUpdate, so the link has a managed row to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.countdownToEventColKey);
            } else {
                // The link stores the target's object key read from its ProxyState, so value must
                // be a proxy by this point. checkValidObject runs before that key is taken.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.countdownToEventColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction nothing is copied. A null value clears the link, and any other value
        // must already be a valid managed object, because its row key is read straight from its
        // ProxyState.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.countdownToEventColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.countdownToEventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required boolean read of ui_type_on_home.
     */
    public boolean realmGet$ui_type_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.ui_type_on_homeColKey);
    }

    /**
     * Two-mode boolean write, as in realmSet$countdown_on_home.
     */
    public void realmSet$ui_type_on_home(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ui_type_on_homeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ui_type_on_homeColKey, value);
    }

    /**
     * Nullable string read of countdown_image_on_page.
     */
    public String realmGet$countdown_image_on_page() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countdown_image_on_pageColKey);
    }

    /**
     * A null value becomes a stored null; both JSON readers pass null for JSON null.
     */
    public void realmSet$countdown_image_on_page(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_image_on_pageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countdown_image_on_pageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_image_on_pageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countdown_image_on_pageColKey, value);
        }
    }

    /**
     * Nullable string read of countdown_image_on_home.
     */
    public String realmGet$countdown_image_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countdown_image_on_homeColKey);
    }

    /**
     * A null value is routed to setNull in both modes, the same as the other string setters.
     */
    public void realmSet$countdown_image_on_home(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_image_on_homeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countdown_image_on_homeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_image_on_homeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countdown_image_on_homeColKey, value);
        }
    }

    /**
     * code is the primary key, but it is read like any nullable string column.
     */
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * During construction the call is ignored, because the key is already given when the row is
     * created, through createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. After
     * construction every call validates the Realm and then throws RealmException, even when the
     * value passed equals the current one.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field. Once it is set, it can not be modified.
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects. The flags mark code as the primary key and id,
     * countdown_datetime, countdown_on_home and ui_type_on_home as required, which matches the
     * four fields that both JSON readers refuse to set to null. The other strings and the link
     * stay nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 matches the number of properties added below and the column count in
        // CountDownEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CountDownEntity", false, 11, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "countdown_datetime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "countdown_to_activity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countdown_short_desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countdown_on_home", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "countdown_desc", RealmFieldType.STRING, false, false, false);
        // The link names EventRealmModel as its target, so that class must be part of the same
        // schema.
        builder.addPersistedLinkProperty("", "countdownToEvent", RealmFieldType.OBJECT, "EventRealmModel");
        builder.addPersistedProperty("", "ui_type_on_home", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "countdown_image_on_page", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countdown_image_on_home", RealmFieldType.STRING, false, false, false);
        // Called once, from the static field initialiser.
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, true, false, false);
        return builder.build();
    }

    /**
     * Returns the same prebuilt instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema on each call.
     */
    public static CountDownEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountDownEntityColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one row from a JSONObject and returns its managed proxy. With update true
     * it first looks for a row whose code equals the JSON code; when there is none, or update is
     * false, it creates a row, and "code" must then be present. Only keys present in the JSON are
     * written: with an existing row "A", {"code":"A","id":3} changes id and leaves every other
     * column as it was.
     */
    public static CountDownEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because at most one name, countdownToEvent, is ever added to the list.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_melrorel_entities_CountDownEntityRealmProxy obj = null;
        // Update mode binds an existing row instead of creating one, so the field writes below
        // overwrite that row in place.
        if (update) {
            Table table = realm.getTable(CountDownEntity.class);
            final CountDownEntityColumnInfo columnInfo = (CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class);
            long pkColumnKey = columnInfo.codeColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so both JSON null and a missing
            // "code" search for a row whose code is null.
            if (json.isNull("code")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, json.getString("code"));
            }
            // With no match, obj stays null and the creation branch below runs instead.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is bound with default values refused, so constructing the
                    // proxy cannot overwrite its existing columns.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(CountDownEntity.class), false, Collections.<String> emptyList());
                    obj = new com_melrorel_entities_CountDownEntityRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row in
                    // the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the link stops a default set during construction from being stored, since
            // the JSON value is applied below.
            if (json.has("countdownToEvent")) {
                excludeFields.add("countdownToEvent");
            }
            // createObjectInternal receives the key up front because realmSet$code cannot set it
            // afterwards. Default values are accepted for this new row.
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (io.realm.com_melrorel_entities_CountDownEntityRealmProxy) realm.createObjectInternal(CountDownEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_CountDownEntityRealmProxy) realm.createObjectInternal(CountDownEntity.class, json.getString("code"), true, excludeFields);
                }
            } else {
                // A row cannot be created without a key. Update mode with no "code" key that finds
                // no null-keyed row also ends here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }

        final com_melrorel_entities_CountDownEntityRealmProxyInterface objProxy = (com_melrorel_entities_CountDownEntityRealmProxyInterface) obj;
        // Every field follows the same rule. An absent key leaves the column untouched, JSON null
        // clears a nullable column and throws for a required one, and any other value is read with
        // org.json's typed getters, which throw JSONException when the value cannot be converted.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("countdown_datetime")) {
            if (json.isNull("countdown_datetime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countdown_datetime' to null.");
            } else {
                objProxy.realmSet$countdown_datetime((long) json.getLong("countdown_datetime"));
            }
        }
        // Nullable string fields accept JSON null and store it as null rather than throwing.
        if (json.has("countdown_to_activity")) {
            if (json.isNull("countdown_to_activity")) {
                objProxy.realmSet$countdown_to_activity(null);
            } else {
                objProxy.realmSet$countdown_to_activity((String) json.getString("countdown_to_activity"));
            }
        }
        if (json.has("countdown_short_desc")) {
            if (json.isNull("countdown_short_desc")) {
                objProxy.realmSet$countdown_short_desc(null);
            } else {
                objProxy.realmSet$countdown_short_desc((String) json.getString("countdown_short_desc"));
            }
        }
        if (json.has("countdown_on_home")) {
            if (json.isNull("countdown_on_home")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countdown_on_home' to null.");
            } else {
                objProxy.realmSet$countdown_on_home((boolean) json.getBoolean("countdown_on_home"));
            }
        }
        if (json.has("countdown_desc")) {
            if (json.isNull("countdown_desc")) {
                objProxy.realmSet$countdown_desc(null);
            } else {
                objProxy.realmSet$countdown_desc((String) json.getString("countdown_desc"));
            }
        }
        // The nested object is created or updated through the EventRealmModel proxy with the same
        // update flag, so its row exists before the link is set.
        if (json.has("countdownToEvent")) {
            if (json.isNull("countdownToEvent")) {
                objProxy.realmSet$countdownToEvent(null);
            } else {
                // The setter runs after construction has finished, so it needs the managed object
                // returned here.
                EventRealmModel countdownToEventObj = com_melrorel_entities_realm_EventRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("countdownToEvent"), update);
                objProxy.realmSet$countdownToEvent(countdownToEventObj);
            }
        }
        if (json.has("ui_type_on_home")) {
            if (json.isNull("ui_type_on_home")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ui_type_on_home' to null.");
            } else {
                objProxy.realmSet$ui_type_on_home((boolean) json.getBoolean("ui_type_on_home"));
            }
        }
        if (json.has("countdown_image_on_page")) {
            if (json.isNull("countdown_image_on_page")) {
                objProxy.realmSet$countdown_image_on_page(null);
            } else {
                objProxy.realmSet$countdown_image_on_page((String) json.getString("countdown_image_on_page"));
            }
        }
        if (json.has("countdown_image_on_home")) {
            if (json.isNull("countdown_image_on_home")) {
                objProxy.realmSet$countdown_image_on_home(null);
            } else {
                objProxy.realmSet$countdown_image_on_home((String) json.getString("countdown_image_on_home"));
            }
        }
        // Returns the managed proxy, whether it was newly created or found by code.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged CountDownEntity, then stores it
     * with copyToRealmOrUpdate, so an existing row with the same code is overwritten rather than
     * duplicated. Keys may appear in any order and unknown keys are skipped. The reader must be
     * positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    public static CountDownEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain CountDownEntity, so these calls use that class's own setters, and the
        // proxy's ban on changing code does not apply here.
        final CountDownEntity obj = new CountDownEntity();
        final com_melrorel_entities_CountDownEntityRealmProxyInterface objProxy = (com_melrorel_entities_CountDownEntityRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether "code" appeared at all, even as JSON null, because the object must carry
        // a key before copyToRealmOrUpdate.
        boolean codeHasBeenSet = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek leaves the token in place, so the branch can either consume a null or read
                // the typed value.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader positioned
                    // past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("countdown_datetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countdown_datetime' to null.");
                } else {
                    objProxy.realmSet$countdown_datetime((long) reader.nextLong());
                }
            } else if (name.equals("countdown_to_activity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countdown_to_activity(null);
                } else {
                    objProxy.realmSet$countdown_to_activity((String) reader.nextString());
                }
            } else if (name.equals("countdown_short_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countdown_short_desc(null);
                } else {
                    objProxy.realmSet$countdown_short_desc((String) reader.nextString());
                }
            } else if (name.equals("countdown_on_home")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countdown_on_home' to null.");
                } else {
                    objProxy.realmSet$countdown_on_home((boolean) reader.nextBoolean());
                }
            } else if (name.equals("countdown_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countdown_desc(null);
                } else {
                    objProxy.realmSet$countdown_desc((String) reader.nextString());
                }
            } else if (name.equals("countdownToEvent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countdownToEvent(null);
                } else {
                    // Reads the nested object from the current stream position, so the reader has
                    // moved past it before the next name is read.
                    EventRealmModel countdownToEventObj = com_melrorel_entities_realm_EventRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$countdownToEvent(countdownToEventObj);
                }
            } else if (name.equals("ui_type_on_home")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ui_type_on_home' to null.");
                } else {
                    objProxy.realmSet$ui_type_on_home((boolean) reader.nextBoolean());
                }
            } else if (name.equals("countdown_image_on_page")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countdown_image_on_page(null);
                } else {
                    objProxy.realmSet$countdown_image_on_page((String) reader.nextString());
                }
            } else if (name.equals("countdown_image_on_home")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countdown_image_on_home(null);
                } else {
                    objProxy.realmSet$countdown_image_on_home((String) reader.nextString());
                }
            } else if (name.equals("code")) {
                // A JSON null code is accepted and becomes a null key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
                // Set in both branches, since an explicit null still counts as a given key.
                codeHasBeenSet = true;
            } else {
                // Skips the whole value of an unknown key, including nested objects or arrays, so
                // the following keys still line up.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed even when the key turns
        // out to be missing.
        if (!codeHasBeenSet) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // Returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the context, constructing the proxy, then
     * clearing the context.
     */
    static com_melrorel_entities_CountDownEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CountDownEntity.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_CountDownEntityRealmProxy obj = new io.realm.com_melrorel_entities_CountDownEntityRealmProxy();
        // Clearing right after construction keeps a later proxy from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes any CountDownEntity managed by realm. A proxy already in this Realm's file is returned
     * as it is, and one from a Realm on another thread is rejected. Frozen proxies, proxies of
     * other files and unmanaged objects are copied. With update true and a row already holding the
     * same code, that row is overwritten through update; otherwise copy creates a new row.
     */
    public static CountDownEntity copyOrUpdate(Realm realm, CountDownEntityColumnInfo columnInfo, CountDownEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Frozen objects skip these checks, so they are always copied rather than returned.
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before paths, so an object from another thread fails
                // even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already managed here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results for the whole operation. A source already
        // handled returns its earlier result, which also ends reference cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CountDownEntity) cachedRealmObject;
        }

        CountDownEntity realmObject = null;
        // canUpdate drops to false when no row has the key, so update mode falls back to creating
        // the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CountDownEntity.class);
            long pkColumnKey = columnInfo.codeColKey;
            long rowKey = Table.NO_MATCH;
            String value = ((com_melrorel_entities_CountDownEntityRealmProxyInterface) object).realmGet$code();
            // A null code is matched against a null-keyed row, not treated as "no key".
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, value);
            }
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is bound with defaults refused, so building the proxy
                    // writes nothing to it.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_CountDownEntityRealmProxy();
                    // Cached before update runs, so a link back to this object during the update
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and code "A", an existing "A" row goes to update. update true
        // with no such row, or update false, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every scalar column of newObject, code included, in one
     * OsObjectBuilder pass, and then sets the countdownToEvent link. The link is set on a proxy
     * whose construction has already finished, so it takes the normal setter path and needs a
     * managed value.
     */
    public static CountDownEntity copy(Realm realm, CountDownEntityColumnInfo columnInfo, CountDownEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountDownEntity) cachedRealmObject;
        }

        com_melrorel_entities_CountDownEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_CountDownEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(CountDownEntity.class);
        // flags come from the caller and go into the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.countdown_datetimeColKey, realmObjectSource.realmGet$countdown_datetime());
        builder.addString(columnInfo.countdown_to_activityColKey, realmObjectSource.realmGet$countdown_to_activity());
        builder.addString(columnInfo.countdown_short_descColKey, realmObjectSource.realmGet$countdown_short_desc());
        builder.addBoolean(columnInfo.countdown_on_homeColKey, realmObjectSource.realmGet$countdown_on_home());
        builder.addString(columnInfo.countdown_descColKey, realmObjectSource.realmGet$countdown_desc());
        builder.addBoolean(columnInfo.ui_type_on_homeColKey, realmObjectSource.realmGet$ui_type_on_home());
        builder.addString(columnInfo.countdown_image_on_pageColKey, realmObjectSource.realmGet$countdown_image_on_page());
        builder.addString(columnInfo.countdown_image_on_homeColKey, realmObjectSource.realmGet$countdown_image_on_home());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the new row and finishes construction inside it, so the setters
        // below write the row directly.
        com_melrorel_entities_CountDownEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add object references
        EventRealmModel countdownToEventObj = realmObjectSource.realmGet$countdownToEvent();
        // A null source link is written as an explicit null.
        if (countdownToEventObj == null) {
            realmObjectCopy.realmSet$countdownToEvent(null);
        } else {
            // A cached result is reused, which ends cycles. Otherwise the event is copied or
            // updated with the same update flag, and copyOrUpdate returns a managed object that
            // the normal setter accepts.
            EventRealmModel cachecountdownToEvent = (EventRealmModel) cache.get(countdownToEventObj);
            if (cachecountdownToEvent != null) {
                realmObjectCopy.realmSet$countdownToEvent(cachecountdownToEvent);
            } else {
                realmObjectCopy.realmSet$countdownToEvent(com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class), countdownToEventObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row key, without building
     * proxies. An object already managed in this Realm's file returns its own key. The code must
     * be new: any match ends in throwDuplicatePrimaryKeyException, so inserting two objects that
     * both have a null code fails on the second.
     */
    public static long insert(Realm realm, CountDownEntity object, Map<RealmModel, Long> cache) {
        // Frozen objects are excluded from this shortcut and are inserted like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CountDownEntity.class);
        long tableNativePtr = table.getNativePtr();
        CountDownEntityColumnInfo columnInfo = (CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        long rowKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_melrorel_entities_CountDownEntityRealmProxyInterface) object).realmGet$code();
        // A null code is looked up as a null key, so null acts as one usable key value.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never overwrites; an existing key is an error, unlike in insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is written, so a cycle back to this object finds its key in the
        // cache instead of inserting it again.
        cache.put(object, rowKey);
        com_melrorel_entities_CountDownEntityRealmProxyInterface objectCache = (com_melrorel_entities_CountDownEntityRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, objectCache.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowKey, objectCache.realmGet$countdown_datetime(), false);
        String realmGet$countdown_to_activity = objectCache.realmGet$countdown_to_activity();
        // Null strings are not written, so the freshly created row keeps the value it was created
        // with. insertOrUpdate writes nulls explicitly because its row may hold old values.
        if (realmGet$countdown_to_activity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowKey, realmGet$countdown_to_activity, false);
        }
        String realmGet$countdown_short_desc = objectCache.realmGet$countdown_short_desc();
        if (realmGet$countdown_short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowKey, realmGet$countdown_short_desc, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowKey, objectCache.realmGet$countdown_on_home(), false);
        String realmGet$countdown_desc = objectCache.realmGet$countdown_desc();
        if (realmGet$countdown_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowKey, realmGet$countdown_desc, false);
        }
        EventRealmModel countdownToEventObj = objectCache.realmGet$countdownToEvent();
        if (countdownToEventObj != null) {
            // An event already written during this call is reused by its key; otherwise it is
            // inserted now. A null link is left unset.
            Long cacheeventRealmModel = cache.get(countdownToEventObj);
            if (cacheeventRealmModel == null) {
                cacheeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, countdownToEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowKey, cacheeventRealmModel, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowKey, objectCache.realmGet$ui_type_on_home(), false);
        String realmGet$countdown_image_on_page = objectCache.realmGet$countdown_image_on_page();
        if (realmGet$countdown_image_on_page != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowKey, realmGet$countdown_image_on_page, false);
        }
        String realmGet$countdown_image_on_home = objectCache.realmGet$countdown_image_on_home();
        if (realmGet$countdown_image_on_home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowKey, realmGet$countdown_image_on_home, false);
        }
        return rowKey;
    }

    /**
     * Applies the single-object insert steps to each object in the iterator, fetching the table,
     * native pointer and column info only once. Objects already in the cache are skipped, so an
     * object that appears twice is written once. Every element must be a CountDownEntity or the
     * cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CountDownEntity.class);
        long tableNativePtr = table.getNativePtr();
        CountDownEntityColumnInfo columnInfo = (CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        CountDownEntity object = null;
        while (objects.hasNext()) {
            object = (CountDownEntity) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from this file only has its key recorded; it is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowKey = Table.NO_MATCH;
                String primaryKeyValue = ((com_melrorel_entities_CountDownEntityRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // As in the single insert, an existing key throws, which stops the rest of the
                // batch.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                com_melrorel_entities_CountDownEntityRealmProxyInterface objectCache = (com_melrorel_entities_CountDownEntityRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, objectCache.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowKey, objectCache.realmGet$countdown_datetime(), false);
                String realmGet$countdown_to_activity = objectCache.realmGet$countdown_to_activity();
                if (realmGet$countdown_to_activity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowKey, realmGet$countdown_to_activity, false);
                }
                String realmGet$countdown_short_desc = objectCache.realmGet$countdown_short_desc();
                if (realmGet$countdown_short_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowKey, realmGet$countdown_short_desc, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowKey, objectCache.realmGet$countdown_on_home(), false);
                String realmGet$countdown_desc = objectCache.realmGet$countdown_desc();
                if (realmGet$countdown_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowKey, realmGet$countdown_desc, false);
                }
                EventRealmModel countdownToEventObj = objectCache.realmGet$countdownToEvent();
                if (countdownToEventObj != null) {
                    Long cacheeventRealmModel = cache.get(countdownToEventObj);
                    if (cacheeventRealmModel == null) {
                        cacheeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, countdownToEventObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowKey, cacheeventRealmModel, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowKey, objectCache.realmGet$ui_type_on_home(), false);
                String realmGet$countdown_image_on_page = objectCache.realmGet$countdown_image_on_page();
                if (realmGet$countdown_image_on_page != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowKey, realmGet$countdown_image_on_page, false);
                }
                String realmGet$countdown_image_on_home = objectCache.realmGet$countdown_image_on_home();
                if (realmGet$countdown_image_on_home != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowKey, realmGet$countdown_image_on_home, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same code is overwritten instead of
     * rejected, and every column is written, nulls included. Example: row "A" holding
     * countdown_desc "x", updated from an object with code "A" and countdown_desc null, ends with
     * countdown_desc null, and an absent event clears the link.
     */
    public static long insertOrUpdate(Realm realm, CountDownEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CountDownEntity.class);
        long tableNativePtr = table.getNativePtr();
        CountDownEntityColumnInfo columnInfo = (CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        long rowKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_melrorel_entities_CountDownEntityRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused as it is.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the link step so cycles resolve to this row key.
        cache.put(object, rowKey);
        com_melrorel_entities_CountDownEntityRealmProxyInterface objectCache = (com_melrorel_entities_CountDownEntityRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, objectCache.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowKey, objectCache.realmGet$countdown_datetime(), false);
        String realmGet$countdown_to_activity = objectCache.realmGet$countdown_to_activity();
        if (realmGet$countdown_to_activity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowKey, realmGet$countdown_to_activity, false);
        } else {
            // Nulls are written explicitly here because an existing row may still hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_to_activityColKey, rowKey, false);
        }
        String realmGet$countdown_short_desc = objectCache.realmGet$countdown_short_desc();
        if (realmGet$countdown_short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowKey, realmGet$countdown_short_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_short_descColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowKey, objectCache.realmGet$countdown_on_home(), false);
        String realmGet$countdown_desc = objectCache.realmGet$countdown_desc();
        if (realmGet$countdown_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowKey, realmGet$countdown_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_descColKey, rowKey, false);
        }
        EventRealmModel countdownToEventObj = objectCache.realmGet$countdownToEvent();
        if (countdownToEventObj != null) {
            Long cacheeventRealmModel = cache.get(countdownToEventObj);
            if (cacheeventRealmModel == null) {
                cacheeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, countdownToEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowKey, cacheeventRealmModel, false);
        } else {
            // Clearing matters here, since an updated row could still point at an earlier event.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countdownToEventColKey, rowKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowKey, objectCache.realmGet$ui_type_on_home(), false);
        String realmGet$countdown_image_on_page = objectCache.realmGet$countdown_image_on_page();
        if (realmGet$countdown_image_on_page != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowKey, realmGet$countdown_image_on_page, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowKey, false);
        }
        String realmGet$countdown_image_on_home = objectCache.realmGet$countdown_image_on_home();
        if (realmGet$countdown_image_on_home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowKey, realmGet$countdown_image_on_home, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. Cached objects are skipped, and managed objects from the same
     * file only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CountDownEntity.class);
        long tableNativePtr = table.getNativePtr();
        CountDownEntityColumnInfo columnInfo = (CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        CountDownEntity object = null;
        while (objects.hasNext()) {
            object = (CountDownEntity) objects.next();
            // Any object already in the cache, including one reached through an earlier link, is
            // not written a second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowKey = Table.NO_MATCH;
            String primaryKeyValue = ((com_melrorel_entities_CountDownEntityRealmProxyInterface) object).realmGet$code();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            com_melrorel_entities_CountDownEntityRealmProxyInterface objectCache = (com_melrorel_entities_CountDownEntityRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, objectCache.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowKey, objectCache.realmGet$countdown_datetime(), false);
            String realmGet$countdown_to_activity = objectCache.realmGet$countdown_to_activity();
            if (realmGet$countdown_to_activity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowKey, realmGet$countdown_to_activity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_to_activityColKey, rowKey, false);
            }
            String realmGet$countdown_short_desc = objectCache.realmGet$countdown_short_desc();
            if (realmGet$countdown_short_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowKey, realmGet$countdown_short_desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_short_descColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowKey, objectCache.realmGet$countdown_on_home(), false);
            String realmGet$countdown_desc = objectCache.realmGet$countdown_desc();
            if (realmGet$countdown_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowKey, realmGet$countdown_desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_descColKey, rowKey, false);
            }
            EventRealmModel countdownToEventObj = objectCache.realmGet$countdownToEvent();
            if (countdownToEventObj != null) {
                Long cacheeventRealmModel = cache.get(countdownToEventObj);
                if (cacheeventRealmModel == null) {
                    cacheeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, countdownToEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowKey, cacheeventRealmModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.countdownToEventColKey, rowKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowKey, objectCache.realmGet$ui_type_on_home(), false);
            String realmGet$countdown_image_on_page = objectCache.realmGet$countdown_image_on_page();
            if (realmGet$countdown_image_on_page != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowKey, realmGet$countdown_image_on_page, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowKey, false);
            }
            String realmGet$countdown_image_on_home = objectCache.realmGet$countdown_image_on_home();
            if (realmGet$countdown_image_on_home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowKey, realmGet$countdown_image_on_home, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed object and its link into unmanaged objects, down to maxDepth. The root sits
     * at currentDepth, each link one level deeper, and anything deeper than maxDepth becomes null.
     * Example: maxDepth 0 gives a copy whose countdownToEvent is null, since the event would sit
     * at depth 1. The cache maps each managed object to its copy and the smallest depth at which
     * it was reached.
     */
    public static CountDownEntity createDetachedCopy(CountDownEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also gives null, so an unset link stays unset in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CountDownEntity unmanagedObject;
        // The copy is cached before its fields are filled, so a cycle that leads back to this
        // object finds the copy and stops.
        if (cachedObject == null) {
            unmanagedObject = new CountDownEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the object was already copied at this depth or shallower, the copy is reused as
            // it is. When it is reached now at a smaller depth, the same copy is refilled so its
            // links can go deeper. Example: with maxDepth 2, an object first met at depth 2 has
            // its event cut off; met again at depth 1, its event is copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (CountDownEntity) cachedObject.object;
            }
            unmanagedObject = (CountDownEntity) cachedObject.object;
            // The depth is lowered before refilling, so a later visit at the same depth stops at
            // the check above.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_CountDownEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_CountDownEntityRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_CountDownEntityRealmProxyInterface realmSource = (com_melrorel_entities_CountDownEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of countdown_datetime
        unmanagedCopy.realmSet$countdown_datetime(realmSource.realmGet$countdown_datetime());

        // Deep copy of countdown_to_activity
        unmanagedCopy.realmSet$countdown_to_activity(realmSource.realmGet$countdown_to_activity());

        // Deep copy of countdown_short_desc
        unmanagedCopy.realmSet$countdown_short_desc(realmSource.realmGet$countdown_short_desc());

        // Deep copy of countdown_on_home
        unmanagedCopy.realmSet$countdown_on_home(realmSource.realmGet$countdown_on_home());

        // Deep copy of countdown_desc
        unmanagedCopy.realmSet$countdown_desc(realmSource.realmGet$countdown_desc());

        // Deep copy of countdownToEvent
        unmanagedCopy.realmSet$countdownToEvent(com_melrorel_entities_realm_EventRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$countdownToEvent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ui_type_on_home
        unmanagedCopy.realmSet$ui_type_on_home(realmSource.realmGet$ui_type_on_home());

        // Deep copy of countdown_image_on_page
        unmanagedCopy.realmSet$countdown_image_on_page(realmSource.realmGet$countdown_image_on_page());

        // Deep copy of countdown_image_on_home
        unmanagedCopy.realmSet$countdown_image_on_home(realmSource.realmGet$countdown_image_on_home());

        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every column of newObject, the link
     * included, in one builder pass, and returns realmObject itself. code is written too, with the
     * same value the row was found by.
     */
    static CountDownEntity update(Realm realm, CountDownEntityColumnInfo columnInfo, CountDownEntity realmObject, CountDownEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_CountDownEntityRealmProxyInterface realmObjectTarget = (com_melrorel_entities_CountDownEntityRealmProxyInterface) realmObject;
        com_melrorel_entities_CountDownEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_CountDownEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(CountDownEntity.class);
        // Unlike in copy, the link is added to the builder here, because the row already exists
        // and can be written in the same pass.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.countdown_datetimeColKey, realmObjectSource.realmGet$countdown_datetime());
        builder.addString(columnInfo.countdown_to_activityColKey, realmObjectSource.realmGet$countdown_to_activity());
        builder.addString(columnInfo.countdown_short_descColKey, realmObjectSource.realmGet$countdown_short_desc());
        builder.addBoolean(columnInfo.countdown_on_homeColKey, realmObjectSource.realmGet$countdown_on_home());
        builder.addString(columnInfo.countdown_descColKey, realmObjectSource.realmGet$countdown_desc());
        EventRealmModel countdownToEventObj = realmObjectSource.realmGet$countdownToEvent();
        // A null source link stores null, clearing any earlier link on the row.
        if (countdownToEventObj == null) {
            builder.addNull(columnInfo.countdownToEventColKey);
        } else {
            EventRealmModel cacheeventRealmModel = (EventRealmModel) cache.get(countdownToEventObj);
            if (cacheeventRealmModel != null) {
                builder.addObject(columnInfo.countdownToEventColKey, cacheeventRealmModel);
            } else {
                // An event missing from the cache goes through copyOrUpdate with update fixed to
                // true; in this file, update is only reached in update mode anyway.
                builder.addObject(columnInfo.countdownToEventColKey, com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class), countdownToEventObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.ui_type_on_homeColKey, realmObjectSource.realmGet$ui_type_on_home());
        builder.addString(columnInfo.countdown_image_on_pageColKey, realmObjectSource.realmGet$countdown_image_on_page());
        builder.addString(columnInfo.countdown_image_on_homeColKey, realmObjectSource.realmGet$countdown_image_on_home());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.updateExistingTopLevelObject();
        // Returns the same proxy the caller created and cached in copyOrUpdate.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row key. These are the parts equals
     * compares apart from version and frozen state, so proxies that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining field hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. Key 4294967299 (2^32+3) shifted right by 32 is 1;
        // XOR gives 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row key of the same table, in the same
     * Realm file, at the same version and frozen state. Column values play no part, and an
     * unmanaged CountDownEntity is never equal because its class differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only proxies of this exact class can
        // match.
        if (o == null || getClass() != o.getClass()) return false;
        com_melrorel_entities_CountDownEntityRealmProxy aCountDownEntity = (com_melrorel_entities_CountDownEntityRealmProxy)o;

        BaseRealm otherRealm = aCountDownEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions of the file compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCountDownEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, after the Realm and the table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aCountDownEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the table name as a constant, the same string returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CountDownEntity";
    }
}
