/*
 * Maps NewsRealmModel onto its Realm table. A managed instance reads and writes its 18 columns
 * through a Row, using column keys held in NewsRealmModelColumnInfo, while the static methods
 * create, copy, insert, update and detach objects. Each proxy takes its Realm, row and column keys
 * from the thread-local object context, so every caller sets that context just before constructing
 * a proxy and clears it afterwards. The dream field links one DreamEntity, and blog, dreams and
 * dreamObjects are link lists whose RealmList wrappers are cached per proxy. JSON imports, graph
 * copies and bulk inserts all find rows by the integer id primary key and pass an identity cache
 * down to the DreamEntity and RealmIntObject proxies, so an object reached twice maps to a single
 * row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.NewsRealmModel;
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

/**
 * Extends the model so a managed row can be returned wherever a NewsRealmModel is expected, and
 * overrides the realmGet$/realmSet$ accessors for all 18 fields so that each read or write goes to
 * the bound row rather than to Java fields.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_realm_NewsRealmModelRealmProxy extends NewsRealmModel
    implements RealmObjectProxy, com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface {

    /**
     * Caches one column key per persisted field, resolved by name from the schema once, so the
     * accessors and the static writers address columns by key and never by name; the 18 passed to
     * super must equal the number of addColumnDetails calls.
     */
    static final class NewsRealmModelColumnInfo extends ColumnInfo {
        /**
         * Column keys for the 18 fields, filled by the schema constructor and copied one by one in
         * copy(ColumnInfo, ColumnInfo); a new field needs an entry here, in the schema constructor
         * and in that copy method, or its key stays 0.
         */
        long category_idColKey;
        long descriptionColKey;
        long photoUrlColKey;
        long thumbUrlColKey;
        long external_urlColKey;
        long dateColKey;
        long nameColKey;
        long category_nameColKey;
        long idColKey;
        long companionColKey;
        long show_dream_t2dsColKey;
        long short_linkColKey;
        long dreamColKey;
        long blogColKey;
        long dreamsColKey;
        long orderColKey;
        long sourceColKey;
        long dreamObjectsColKey;

        /**
         * Resolves each key from the "NewsRealmModel" object schema; the two name arguments of
         * each call are the Java field name and the stored column name, which are identical for
         * every field here.
         */
        NewsRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The lookup name must match the class name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, since all of them refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsRealmModel");
            this.category_idColKey = addColumnDetails("category_id", "category_id", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.photoUrlColKey = addColumnDetails("photoUrl", "photoUrl", objectSchemaInfo);
            this.thumbUrlColKey = addColumnDetails("thumbUrl", "thumbUrl", objectSchemaInfo);
            this.external_urlColKey = addColumnDetails("external_url", "external_url", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.category_nameColKey = addColumnDetails("category_name", "category_name", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.companionColKey = addColumnDetails("companion", "companion", objectSchemaInfo);
            this.show_dream_t2dsColKey = addColumnDetails("show_dream_t2ds", "show_dream_t2ds", objectSchemaInfo);
            this.short_linkColKey = addColumnDetails("short_link", "short_link", objectSchemaInfo);
            this.dreamColKey = addColumnDetails("dream", "dream", objectSchemaInfo);
            this.blogColKey = addColumnDetails("blog", "blog", objectSchemaInfo);
            this.dreamsColKey = addColumnDetails("dreams", "dreams", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.dreamObjectsColKey = addColumnDetails("dreamObjects", "dreamObjects", objectSchemaInfo);
        }

        /**
         * Builds a snapshot from an existing instance: super records the mutability flag, and copy
         * transfers all 18 keys so the snapshot addresses the same columns.
         */
        NewsRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh snapshot of this instance with the requested mutability, built by the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NewsRealmModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to NewsRealmModelColumnInfo, so passing column info of another
         * model throws ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewsRealmModelColumnInfo src = (NewsRealmModelColumnInfo) rawSrc;
            final NewsRealmModelColumnInfo dst = (NewsRealmModelColumnInfo) rawDst;
            dst.category_idColKey = src.category_idColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.photoUrlColKey = src.photoUrlColKey;
            dst.thumbUrlColKey = src.thumbUrlColKey;
            dst.external_urlColKey = src.external_urlColKey;
            dst.dateColKey = src.dateColKey;
            dst.nameColKey = src.nameColKey;
            dst.category_nameColKey = src.category_nameColKey;
            dst.idColKey = src.idColKey;
            dst.companionColKey = src.companionColKey;
            dst.show_dream_t2dsColKey = src.show_dream_t2dsColKey;
            dst.short_linkColKey = src.short_linkColKey;
            dst.dreamColKey = src.dreamColKey;
            dst.blogColKey = src.blogColKey;
            dst.dreamsColKey = src.dreamsColKey;
            dst.orderColKey = src.orderColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.dreamObjectsColKey = src.dreamObjectsColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo; it
     * describes the columns this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private NewsRealmModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the Realm, the bound row, the
     * default-value flag and the excluded field names that all accessors consult.
     */
    private ProxyState<NewsRealmModel> proxyState;
    /**
     * Lazily created wrappers over the three link-list columns, built on the first realmGet$ call
     * and reused afterwards so repeated calls on one proxy return the same live list.
     */
    private RealmList<RealmIntObject> blogRealmList;
    private RealmList<RealmIntObject> dreamsRealmList;
    private RealmList<DreamEntity> dreamObjectsRealmList;

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext; if it is still null
     * this line throws NullPointerException. Marking construction finished closes the window in
     * which setters write defaults or silently drop writes.
     */
    com_melrorel_entities_realm_NewsRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current thread's object context; callers set
     * that context right before construction and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call keeps the existing binding instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, so the values seen here are those the caller set on this
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewsRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewsRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction reach the
        // row (true for new rows) or are ignored (false when binding to an existing row).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that construction-time setters must leave untouched because the
        // caller will assign them afterwards; the JSON importer fills this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column and narrows it to int; a stored 4294967297 would come back as 1,
     * since only the low 32 bits survive the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$category_id() {
        // Checks the Realm before reading, so using a closed Realm or a proxy from another thread
        // fails here instead of reading stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category_idColKey);
    }

    /**
     * During construction the value goes straight to the table with the default flag set, or is
     * dropped when defaults are not accepted; after construction it is a normal validated write to
     * the row.
     */
    public void realmSet$category_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // Drops the write when the proxy was bound to an existing row, so a default assigned
            // during construction cannot overwrite the stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key; the trailing true marks this as
            // a default-value write made during construction.
            row.getTable().setLong(columnInfo.category_idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write is validated first, so a closed Realm or a wrong thread
        // fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category_idColKey, value);
    }

    /**
     * Returns the stored string, or null when the column is null; description is a nullable column
     * in the expected schema.
     */
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Null is stored as a column null rather than as an empty string; both the construction branch
     * and the normal branch check for it before writing.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the column and returns early, because setString is only used
            // with a non-null value in this method.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for a managed object: validate, then set or clear the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Returns the stored photoUrl string, or null when the column holds null.
     */
    public String realmGet$photoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoUrlColKey);
    }

    /**
     * Follows the same two-phase rule as the other string setters: construction writes depend on
     * accepting defaults, later writes validate first.
     */
    public void realmSet$photoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the column and stops, so setString is only reached with a non-null
            // value.
            if (value == null) {
                row.getTable().setNull(columnInfo.photoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.photoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction writes require a valid Realm on the owning thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoUrlColKey, value);
    }

    /**
     * Returns the stored thumbUrl string, or null when the column holds null.
     */
    public String realmGet$thumbUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbUrlColKey);
    }

    /**
     * Construction-time writes go through the table with the default flag; a proxy bound to an
     * existing row ignores them.
     */
    public void realmSet$thumbUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null becomes a column null, and the method returns without calling setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validation runs before either the null or the string write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbUrlColKey, value);
    }

    /**
     * Returns the stored external_url string, or null when the column holds null.
     */
    public String realmGet$external_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.external_urlColKey);
    }

    /**
     * Same pattern as the other nullable string setters: construction writes respect
     * getAcceptDefaultValue$realm, later writes are validated.
     */
    public void realmSet$external_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the column instead of writing a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.external_urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.external_urlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path for a managed proxy after construction finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.external_urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.external_urlColKey, value);
    }

    /**
     * Returns the full 64-bit value without narrowing, unlike the int-typed getters that cast to
     * int.
     */
    public long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dateColKey);
    }

    /**
     * The date column is required in the expected schema, so this setter has no null branch; the
     * primitive long can never be null.
     */
    public void realmSet$date(long value) {
        if (proxyState.isUnderConstruction()) {
            // Dropped during construction when the proxy was bound to an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validated write of the 64-bit value.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateColKey, value);
    }

    /**
     * Returns the stored name, or null when the column holds null.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes happen during construction only if defaults are accepted; otherwise they are
     * validated writes to the bound row.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is stored as a column null and the method returns early.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction validation guards both the null and the non-null write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Returns the stored category_name, or null when the column holds null.
     */
    public String realmGet$category_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.category_nameColKey);
    }

    /**
     * Two-phase string setter: the construction branch uses the table with the default flag, the
     * later branch writes to the row.
     */
    public void realmSet$category_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the column instead of writing an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.category_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.category_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validated write path once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.category_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.category_nameColKey, value);
    }

    /**
     * Reads the primary-key column and narrows it to int, so only the low 32 bits of the stored
     * value are returned.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id value is set when the row is created, so there is nothing to write here during
     * construction, and any later change is refused.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        // The Realm is checked before the exception, so a closed or wrong-thread Realm reports
        // that failure instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored companion string, or null when the column holds null.
     */
    public String realmGet$companion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companionColKey);
    }

    /**
     * Construction writes follow getAcceptDefaultValue$realm; later writes are validated first.
     */
    public void realmSet$companion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the column and returns before setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.companionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companionColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal validated write for a managed proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companionColKey, value);
    }

    /**
     * The Boolean wrapper lets a column null come back as null; without the isNull check
     * getBoolean would be read from a null cell.
     */
    public Boolean realmGet$show_dream_t2ds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.show_dream_t2dsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.show_dream_t2dsColKey);
    }

    /**
     * Accepts null as well as true or false; null clears the column, and any other value is
     * unboxed for setBoolean.
     */
    public void realmSet$show_dream_t2ds(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value must be handled before setBoolean, because unboxing null would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.show_dream_t2dsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.show_dream_t2dsColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated, then the column is cleared or set.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.show_dream_t2dsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.show_dream_t2dsColKey, value);
    }

    /**
     * Returns the stored short_link, or null when the column holds null.
     */
    public String realmGet$short_link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.short_linkColKey);
    }

    /**
     * Two-phase string setter with the same null handling as the other string fields.
     */
    public void realmSet$short_link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the column and returns early.
            if (value == null) {
                row.getTable().setNull(columnInfo.short_linkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.short_linkColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validated write after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.short_linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.short_linkColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise fetches the linked DreamEntity by the object key
     * stored in the link column.
     */
    public DreamEntity realmGet$dream() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dreamColKey)) {
            return null;
        }
        // The false argument is passed as the accept-default-value flag, so the returned
        // DreamEntity proxy does not take construction-time writes, and no fields are excluded.
        return proxyState.getRealm$realm().get(DreamEntity.class, proxyState.getRow$realm().getLink(columnInfo.dreamColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a DreamEntity: an unmanaged value is first copied into the Realm, a null
     * value clears the link, and a managed value is stored by its object key.
     */
    public void realmSet$dream(DreamEntity value) {
        // The cast to Realm runs on every call, including null writes, so the proxy must belong to
        // a Realm instance.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the write when the importer has listed "dream" as excluded; the importer
            // assigns that link itself after construction.
            if (proxyState.getExcludeFields$realm().contains("dream")) {
                return;
            }
            // An unmanaged DreamEntity is copied into the Realm (or merged into the row with the
            // same key) so that it has an object key to link to.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null link is cleared on the row without any table-level default flag.
                row.nullifyLink(columnInfo.dreamColKey);
                return;
            }

            // Rejects a value that is not a valid managed object of this Realm before its object
            // key is read.
            proxyState.checkValidObject(value);
            row.getTable()
                        .setLink(columnInfo.dreamColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction the Realm is validated, then the link is either cleared or pointed at
        // the value's object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dreamColKey);
            return;
        }

        // The value must be a managed, valid object of this Realm; an unmanaged DreamEntity is not
        // copied in on this path.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dreamColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns a live list backed by the blog link-list column; changes to it write to the row.
     */
    public RealmList<RealmIntObject> realmGet$blog() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (blogRealmList != null) {
            return blogRealmList;
        } else {
            // Built once per proxy: later calls return the cached wrapper over the same column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogColKey);
            blogRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return blogRealmList;
        }
    }

    /**
     * Replaces the contents of the blog link list with the given items, copying unmanaged items
     * into the Realm when called during construction.
     */
    public void realmSet$blog(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The importer excludes "blog" when the JSON carries it, so construction leaves the
            // list for the importer to fill.
            if (proxyState.getExcludeFields$realm().contains("blog")) {
                return;
            }
            // An unmanaged input list is rebuilt with managed items: nulls and already managed
            // items are kept as they are, others are copied in with copyToRealmOrUpdate. The
            // caller's original list is not modified, and execution continues to the write below.
            if (value != null && !value.isManaged()) {
                RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                java.util.Iterator<RealmIntObject> it = original.iterator();
                while (it.hasNext()) {
                    RealmIntObject item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) this.proxyState.getRealm$realm()).copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this write; a null value leaves the
        // list empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogColKey);

        // Example: with 3 stored links and a 3-item value each index is overwritten in place; with
        // a 2-item value, or null, the list is emptied first and then refilled with the 2 items,
        // or left empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject linkedObject = value.get(i);
                // Each element must be a managed, valid object of this Realm; a null element or an
                // unmanaged one that was not copied fails here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and re-populate it using the Java objects.
            osList.removeAll();
            // A null value means the emptied list is the final state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject linkedObject = value.get(i);
                // Checked before its object key is appended, so a failure part-way leaves the list
                // holding only the items appended so far.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns a live list over the dreams link-list column, cached after the first call.
     */
    public RealmList<RealmIntObject> realmGet$dreams() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dreamsRealmList != null) {
            return dreamsRealmList;
        } else {
            // Creates the wrapper only once; later calls return the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dreamsColKey);
            dreamsRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return dreamsRealmList;
        }
    }

    /**
     * Same contract as realmSet$blog for the dreams column: unmanaged items are copied in during
     * construction, then the stored list is overwritten in place or rebuilt.
     */
    public void realmSet$dreams(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Leaves the list alone during construction when the importer has excluded "dreams".
            if (proxyState.getExcludeFields$realm().contains("dreams")) {
                return;
            }
            // Rebuilds an unmanaged input with managed RealmIntObject items; null and managed
            // items are reused as they are.
            if (value != null && !value.isManaged()) {
                RealmList<RealmIntObject> original = value;
                value = new RealmList<RealmIntObject>();
                java.util.Iterator<RealmIntObject> it = original.iterator();
                while (it.hasNext()) {
                    RealmIntObject item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) this.proxyState.getRealm$realm()).copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached from both paths, since the construction branch does not return after converting
        // the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dreamsColKey);

        // Equal sizes: overwrite each position in place. Otherwise: clear, then append in order,
        // so the result always matches the input order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject linkedObject = value.get(i);
                // Rejects items that are not valid managed objects of this Realm before reading
                // their object keys.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and re-populate it using the Java objects.
            osList.removeAll();
            // A null value leaves the dreams list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject linkedObject = value.get(i);
                // Each appended item is validated first.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the order column and narrows it to int, so values beyond the int range lose their high
     * bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    /**
     * order is a required integer column, so the primitive int setter has no null branch.
     */
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the write is dropped unless defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validated write of the int value, widened to the long column.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
    }

    /**
     * Returns the stored source string, or null when the column holds null.
     */
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Two-phase string setter; null is stored as a column null in both branches.
     */
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the column and returns early.
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal validated write once construction is over.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceColKey, value);
    }

    /**
     * Returns a live list of linked DreamEntity objects, created from the column on the first call
     * and cached afterwards.
     */
    public RealmList<DreamEntity> realmGet$dreamObjects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dreamObjectsRealmList != null) {
            return dreamObjectsRealmList;
        } else {
            // The wrapper is built once and reused for all later calls on this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dreamObjectsColKey);
            dreamObjectsRealmList = new RealmList<DreamEntity>(DreamEntity.class, osList, proxyState.getRealm$realm());
            return dreamObjectsRealmList;
        }
    }

    /**
     * Sets the DreamEntity link list; during construction unmanaged items are copied in first,
     * then the list is overwritten in place or rebuilt to match the input.
     */
    public void realmSet$dreamObjects(RealmList<DreamEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the importer has excluded "dreamObjects".
            if (proxyState.getExcludeFields$realm().contains("dreamObjects")) {
                return;
            }
            // Unmanaged input becomes a new list of managed DreamEntity items; null and managed
            // entries are reused.
            if (value != null && !value.isManaged()) {
                RealmList<DreamEntity> original = value;
                value = new RealmList<DreamEntity>();
                java.util.Iterator<DreamEntity> it = original.iterator();
                while (it.hasNext()) {
                    DreamEntity item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) this.proxyState.getRealm$realm()).copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Shared write path for construction and normal calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dreamObjectsColKey);

        // When sizes match, each index is overwritten in place; otherwise the list is cleared and
        // the items appended in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DreamEntity linkedObject = value.get(i);
                // Each element must belong to this Realm and be valid before its key is stored.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and re-populate it using the Java objects.
            osList.removeAll();
            // A null value leaves the dreamObjects list empty after the clear.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DreamEntity linkedObject = value.get(i);
                // Validation happens per item, just before that item is appended.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the 18 persisted columns and their order; the boolean flags are primary key,
     * indexed and required, so id is the only primary key, and category_id, date, order and id are
     * the required integer columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 18 must equal the number of properties added below; no computed properties are
        // declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsRealmModel", false, 18, 0);
        builder.addPersistedProperty("", "category_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "photoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "external_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "companion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "show_dream_t2ds", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "short_link", RealmFieldType.STRING, false, false, false);
        // Link columns name their target class: dream points to one DreamEntity, blog and dreams
        // to lists of RealmIntObject, and dreamObjects to a list of DreamEntity.
        builder.addPersistedLinkProperty("", "dream", RealmFieldType.OBJECT, "DreamEntity");
        builder.addPersistedLinkProperty("", "blog", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "dreams", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "dreamObjects", RealmFieldType.LIST, "DreamEntity");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema, so the keys reflect the table as it exists
     * in that schema.
     */
    public static NewsRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, which matches the name used for schema lookups and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "NewsRealmModel";
    }

    /**
     * Creates or updates one managed NewsRealmModel from a JSON object: it finds an existing row
     * by id when update is true, otherwise creates a new row, then applies only the keys present
     * in the JSON. Required fields given as null throw IllegalArgumentException, and a missing id
     * on creation throws as well.
     */
    public static NewsRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                               boolean update)
        throws JSONException {
        // Sized for the four link fields that may be excluded from construction-time writes.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_melrorel_entities_realm_NewsRealmModelRealmProxy obj = null;
        // With update true and a matching id, the proxy is bound to the existing row and
        // construction-time setters are ignored.
        if (update) {
            Table table = realm.getTable(NewsRealmModel.class);
            long pkColumnKey = ((NewsRealmModelColumnInfo) realm.getSchema().getColumnInfo(NewsRealmModel.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false default-value flag means the proxy is only bound to the stored
                    // row; nothing is written while it is being constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NewsRealmModel.class), false, Collections.<String> emptyList());
                    obj = new com_melrorel_entities_realm_NewsRealmModelRealmProxy();
                } finally {
                    // Cleared in finally, so the thread's context never keeps this row even if
                    // construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the object is created here with its
        // primary key.
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction so they are not
            // defaulted and then overwritten; they are assigned from the JSON further down.
            if (json.has("dream")) {
                excludeFields.add("dream");
            }
            if (json.has("blog")) {
                excludeFields.add("blog");
            }
            if (json.has("dreams")) {
                excludeFields.add("dreams");
            }
            if (json.has("dreamObjects")) {
                excludeFields.add("dreamObjects");
            }
            // Example: {"id": 7} creates a row with key 7; {"id": null} passes null as the key; a
            // JSON without "id" throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_melrorel_entities_realm_NewsRealmModelRealmProxy) realm.createObjectInternal(NewsRealmModel.class, null, true, excludeFields);
                } else {
                    obj = (com_melrorel_entities_realm_NewsRealmModelRealmProxy) realm.createObjectInternal(NewsRealmModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are applied; absent keys keep their stored or default
        // values, so {"id": 7, "name": "x"} on an existing row changes name alone.
        if (json.has("category_id")) {
            if (json.isNull("category_id")) {
                // category_id is a required integer column, so an explicit JSON null is rejected
                // instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'category_id' to null.");
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$category_id((int) json.getInt("category_id"));
            }
        }
        // Nullable string: JSON null clears the column, any other value is read with getString.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // JSON null clears photoUrl; otherwise the string value is stored.
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$photoUrl(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        // JSON null clears thumbUrl; otherwise the string value is stored.
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$thumbUrl(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$thumbUrl((String) json.getString("thumbUrl"));
            }
        }
        // JSON null clears external_url; otherwise the string value is stored.
        if (json.has("external_url")) {
            if (json.isNull("external_url")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$external_url(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$external_url((String) json.getString("external_url"));
            }
        }
        // date is required, so a JSON null throws; a number is read with getLong and stored
        // without narrowing.
        if (json.has("date")) {
            if (json.isNull("date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        // JSON null clears name; otherwise the string value is stored.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // JSON null clears category_name; otherwise the string value is stored.
        if (json.has("category_name")) {
            if (json.isNull("category_name")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$category_name(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$category_name((String) json.getString("category_name"));
            }
        }
        // JSON null clears companion; otherwise the string value is stored.
        if (json.has("companion")) {
            if (json.isNull("companion")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$companion(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$companion((String) json.getString("companion"));
            }
        }
        // The nullable Boolean column accepts JSON null; other values are read with getBoolean,
        // which throws JSONException for values it cannot read as a boolean.
        if (json.has("show_dream_t2ds")) {
            if (json.isNull("show_dream_t2ds")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$show_dream_t2ds(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$show_dream_t2ds((boolean) json.getBoolean("show_dream_t2ds"));
            }
        }
        // JSON null clears short_link; otherwise the string value is stored.
        if (json.has("short_link")) {
            if (json.isNull("short_link")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$short_link(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$short_link((String) json.getString("short_link"));
            }
        }
        // JSON null clears the link; an object is first created or updated as a DreamEntity with
        // the same update flag, and then linked.
        if (json.has("dream")) {
            if (json.isNull("dream")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$dream(null);
            } else {
                // The nested object is imported before linking so that a managed DreamEntity
                // exists for the link to point at.
                DreamEntity dreamObj = com_melrorel_entities_DreamEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dream"), update);
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$dream(dreamObj);
            }
        }
        // JSON null for blog empties the list through the setter; an array replaces the list
        // contents.
        if (json.has("blog")) {
            if (json.isNull("blog")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$blog(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmGet$blog().clear();
                // The stored list is cleared just before this loop, so it ends up matching the
                // JSON array; getJSONObject throws if an element is not an object.
                JSONArray array = json.getJSONArray("blog");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated as a RealmIntObject with the same update
                    // flag, then appended in array order.
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmGet$blog().add(item);
                }
            }
        }
        // JSON null empties dreams; an array replaces its contents element by element.
        if (json.has("dreams")) {
            if (json.isNull("dreams")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$dreams(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmGet$dreams().clear();
                // Cleared immediately before, so appending yields exactly the JSON array's
                // elements in order.
                JSONArray array = json.getJSONArray("dreams");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes a managed RealmIntObject before it is added.
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmGet$dreams().add(item);
                }
            }
        }
        // order is required; a JSON null throws, and a number is read with getInt.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$order((int) json.getInt("order"));
            }
        }
        // JSON null clears source; otherwise the string value is stored.
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        // JSON null empties dreamObjects; an array replaces the contents with imported DreamEntity
        // objects.
        if (json.has("dreamObjects")) {
            if (json.isNull("dreamObjects")) {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmSet$dreamObjects(null);
            } else {
                ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmGet$dreamObjects().clear();
                // Built from an empty list, so the result mirrors the JSON array.
                JSONArray array = json.getJSONArray("dreamObjects");
                for (int i = 0; i < array.length(); i++) {
                    // Nested DreamEntity objects are created or updated with the same update flag
                    // before being appended.
                    DreamEntity item = com_melrorel_entities_DreamEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj).realmGet$dreamObjects().add(item);
                }
            }
        }
        // Returns the managed proxy, bound either to the updated existing row or to the newly
        // created one.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged NewsRealmModel, then copies it into
     * the Realm with copyToRealmOrUpdate, so an existing row with the same id is updated.
     */
    @SuppressWarnings("cast")
    public static NewsRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain unmanaged model first, because the primary key is only
        // known once the whole object has been read.
        NewsRealmModel obj = new NewsRealmModel();
        // Calls the model's own accessors through the proxy interface; no row is involved until
        // the final copy.
        final com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) obj;
        // Consumes the opening brace; the loop below reads name/value pairs until the object ends.
        reader.beginObject();
        boolean hasPrimaryKey = false;
        // Keys may arrive in any order; each value is fully consumed, or skipped, before the next
        // name is read.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Required int column: a null token is skipped and then rejected with
            // IllegalArgumentException.
            if (name.equals("category_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader stays positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category_id' to null.");
                } else {
                    // nextInt throws if the token is not a number that fits an int.
                    objProxy.realmSet$category_id((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                // Nullable string: a non-null token is read as a string, and a null token is
                // consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("photoUrl")) {
                // Same null handling as description: consume the null token, then store null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoUrl(null);
                }
            } else if (name.equals("thumbUrl")) {
                // A null token is consumed and mapped to a null thumbUrl.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumbUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumbUrl(null);
                }
            } else if (name.equals("external_url")) {
                // A null token is consumed and mapped to a null external_url.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$external_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$external_url(null);
                }
            } else if (name.equals("date")) {
                // date is required: a null token is consumed, then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
                } else {
                    // Read as a long, so the full 64-bit value is kept.
                    objProxy.realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                // A null token is consumed and mapped to a null name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("category_name")) {
                // A null token is consumed and mapped to a null category_name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category_name(null);
                }
            } else if (name.equals("id")) {
                // A null id is rejected immediately instead of being recorded as present.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Sets id on the unmanaged model; the primary-key guard applies only to
                    // managed proxies.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Records that the key was seen; a stream without an id is rejected after the
                // whole object has been read.
                hasPrimaryKey = true;
            } else if (name.equals("companion")) {
                // A null token is consumed and mapped to a null companion.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companion(null);
                }
            } else if (name.equals("show_dream_t2ds")) {
                // Reads true or false; a null token is consumed and stored as a null Boolean.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$show_dream_t2ds((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$show_dream_t2ds(null);
                }
            } else if (name.equals("short_link")) {
                // A null token is consumed and mapped to a null short_link.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$short_link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$short_link(null);
                }
            } else if (name.equals("dream")) {
                // A null token clears the link; otherwise the nested object is read from the same
                // reader by the DreamEntity proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dream(null);
                } else {
                    // The nested parse consumes the whole inner object, leaving the reader at the
                    // next name of this object.
                    DreamEntity dreamObj = com_melrorel_entities_DreamEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dream(dreamObj);
                }
            } else if (name.equals("blog")) {
                // A null token leaves blog null; otherwise a fresh list is set and filled from the
                // array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blog(null);
                } else {
                    // The empty list is set first so the loop can append to it through
                    // realmGet$blog.
                    objProxy.realmSet$blog(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read from the same reader as a RealmIntObject and
                        // returned by that proxy's stream parser.
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$blog().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dreams")) {
                // A null token leaves dreams null; an array fills a fresh list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dreams(null);
                } else {
                    // Starts from an empty list so the stored list mirrors the array.
                    objProxy.realmSet$dreams(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the stream as a RealmIntObject.
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dreams().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("order")) {
                // order is required: a null token is consumed, then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    // nextInt throws if the value does not fit an int.
                    objProxy.realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("source")) {
                // A null token is consumed and mapped to a null source.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                }
            } else if (name.equals("dreamObjects")) {
                // A null token leaves dreamObjects null; otherwise a fresh list is set and filled.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dreamObjects(null);
                } else {
                    // An empty list is installed before the array is read, and the loop appends to
                    // it.
                    objProxy.realmSet$dreamObjects(new RealmList<DreamEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the stream by the DreamEntity proxy.
                        DreamEntity item = com_melrorel_entities_DreamEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dreamObjects().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the primary-key check.
        reader.endObject();
        // Example: {"name":"x"} reads fine but throws here because no "id" key was seen.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged graph into the Realm; an existing row with the same id is updated
        // rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy bound to an existing row: the context is set for this thread, the
     * constructor picks it up, then the context is cleared.
     */
    static com_melrorel_entities_realm_NewsRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false default-value flag binds the proxy to the row without letting
        // construction-time setters overwrite stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewsRealmModel.class), false, Collections.<String>emptyList());
        com_melrorel_entities_realm_NewsRealmModelRealmProxy obj = new com_melrorel_entities_realm_NewsRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed NewsRealmModel for the given object: a proxy of the same Realm file is
     * returned as is, an object already copied in this call is taken from the cache, and otherwise
     * the row with the same id is updated (when update is true) or a new row is copied.
     */
    public static NewsRealmModel copyOrUpdate(Realm realm, NewsRealmModelColumnInfo columnInfo, NewsRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies get the shortcut; frozen objects and unmanaged ones go through
        // the copy or update below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy from another thread's Realm instance is refused rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so shared or circular references yield a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsRealmModel) cachedRealmObject;
        }

        NewsRealmModel realmObject = null;
        // Falls back to copy when no row has the object's id, even if update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NewsRealmModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the existing row by the source object's id value.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row without accepting construction-time default
                    // writes.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_melrorel_entities_realm_NewsRealmModelRealmProxy();
                    // Cached before update runs, so references that lead back to this object
                    // during the update resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Always cleared, even if construction fails, so the thread's context is not
                    // left pointing at this row.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new row from the source object.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns are written through an
     * OsObjectBuilder, the row is created and cached, and then links and link lists are filled,
     * recursing into the DreamEntity and RealmIntObject proxies.
     */
    public static NewsRealmModel copy(Realm realm, NewsRealmModelColumnInfo columnInfo, NewsRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied earlier in this operation returns the same managed copy instead
        // of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsRealmModel) cachedRealmObject;
        }

        com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface unmanagedSource = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) newObject;

        Table table = realm.getTable(NewsRealmModel.class);
        // The builder collects column values and writes them when createNewObject is called; the
        // flags are passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.category_idColKey, unmanagedSource.realmGet$category_id());
        // Null strings are passed through as well, so the new row stores null for them.
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.photoUrlColKey, unmanagedSource.realmGet$photoUrl());
        builder.addString(columnInfo.thumbUrlColKey, unmanagedSource.realmGet$thumbUrl());
        builder.addString(columnInfo.external_urlColKey, unmanagedSource.realmGet$external_url());
        builder.addInteger(columnInfo.dateColKey, unmanagedSource.realmGet$date());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.category_nameColKey, unmanagedSource.realmGet$category_name());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.companionColKey, unmanagedSource.realmGet$companion());
        // show_dream_t2ds may be null, and the builder receives the Boolean as is.
        builder.addBoolean(columnInfo.show_dream_t2dsColKey, unmanagedSource.realmGet$show_dream_t2ds());
        builder.addString(columnInfo.short_linkColKey, unmanagedSource.realmGet$short_link());
        builder.addInteger(columnInfo.orderColKey, unmanagedSource.realmGet$order());
        builder.addString(columnInfo.sourceColKey, unmanagedSource.realmGet$source());

        // Create the underlying object and cache it before setting any object/objectlist references,
        // so circular references are resolved through the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row through the thread-local context so the link setters below
        // can run.
        com_melrorel_entities_realm_NewsRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the links are set, so a linked object that refers back to this model finds
        // this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DreamEntity dreamObj = unmanagedSource.realmGet$dream();
        // Null leaves the new row's link empty; otherwise a cached copy is reused or the
        // DreamEntity is copied or updated recursively.
        if (dreamObj == null) {
            realmObjectCopy.realmSet$dream(null);
        } else {
            DreamEntity cacheddream = (DreamEntity) cache.get(dreamObj);
            if (cacheddream != null) {
                realmObjectCopy.realmSet$dream(cacheddream);
            } else {
                // Passes the same update flag, cache and flags on, so nested objects follow the
                // same create-or-update rule as this one.
                realmObjectCopy.realmSet$dream(com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; otherwise it is cleared and
        // refilled item by item.
        RealmList<RealmIntObject> blogList = unmanagedSource.realmGet$blog();
        if (blogList != null) {
            RealmList<RealmIntObject> blogManagedCopy = realmObjectCopy.realmGet$blog();
            // Clears the managed list before appending, so the copy holds exactly the source items
            // in order.
            blogManagedCopy.clear();
            for (int i = 0; i < blogList.size(); i++) {
                RealmIntObject blogItem = blogList.get(i);
                // Items already copied in this operation are reused from the cache; others are
                // copied or updated through the RealmIntObject proxy.
                RealmIntObject cacheblog = (RealmIntObject) cache.get(blogItem);
                if (cacheblog != null) {
                    blogManagedCopy.add(cacheblog);
                } else {
                    blogManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), blogItem, update, cache, flags));
                }
            }
        }

        // Same cache-first rule as blog: each item becomes its managed counterpart before being
        // appended.
        RealmList<RealmIntObject> dreamsList = unmanagedSource.realmGet$dreams();
        if (dreamsList != null) {
            RealmList<RealmIntObject> dreamsManagedCopy = realmObjectCopy.realmGet$dreams();
            // Starts the managed dreams list from empty before appending.
            dreamsManagedCopy.clear();
            for (int i = 0; i < dreamsList.size(); i++) {
                RealmIntObject dreamsItem = dreamsList.get(i);
                RealmIntObject cachedealmintobject = (RealmIntObject) cache.get(dreamsItem);
                if (cachedealmintobject != null) {
                    dreamsManagedCopy.add(cachedealmintobject);
                } else {
                    dreamsManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), dreamsItem, update, cache, flags));
                }
            }
        }

        // DreamEntity list items are resolved through the cache, or copied with copyOrUpdate, in
        // source order.
        RealmList<DreamEntity> dreamObjectsList = unmanagedSource.realmGet$dreamObjects();
        if (dreamObjectsList != null) {
            RealmList<DreamEntity> dreamObjectsManagedCopy = realmObjectCopy.realmGet$dreamObjects();
            // Emptied first so the copy ends with exactly the source's items.
            dreamObjectsManagedCopy.clear();
            for (int i = 0; i < dreamObjectsList.size(); i++) {
                DreamEntity dreamObjectsItem = dreamObjectsList.get(i);
                DreamEntity cachedealmintobject = (DreamEntity) cache.get(dreamObjectsItem);
                if (cachedealmintobject != null) {
                    dreamObjectsManagedCopy.add(cachedealmintobject);
                } else {
                    dreamObjectsManagedCopy.add(com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamObjectsItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy for the new row.
        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its object key without building proxies for it: a proxy of
     * the same Realm file returns its existing key, an id that already exists throws, and
     * otherwise a new row is filled directly through native table calls.
     */
    public static long insert(Realm realm, NewsRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this Realm file is not inserted again; its current key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        NewsRealmModelColumnInfo columnInfo = (NewsRealmModelColumnInfo) realm.getSchema().getColumnInfo(NewsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface object2 = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns an int, so the boxed value is never null and the lookup always runs.
        Integer primaryKeyValue = object2.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        } else {
            // An existing row with this id makes insert throw, unlike insertOrUpdate, which would
            // reuse that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so objects that link back to this one resolve to
        // this key instead of being inserted again.
        cache.put(object, rowIndex);
        // The trailing false writes these values as normal values, not as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, object2.realmGet$category_id(), false);
        String realmGet$description = object2.realmGet$description();
        // Null values are skipped, which leaves the freshly created row's nullable columns at
        // their initial null.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$photoUrl = object2.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
        }
        String realmGet$thumbUrl = object2.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
        }
        String realmGet$external_url = object2.realmGet$external_url();
        if (realmGet$external_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.external_urlColKey, rowIndex, realmGet$external_url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object2.realmGet$date(), false);
        String realmGet$name = object2.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$category_name = object2.realmGet$category_name();
        if (realmGet$category_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_nameColKey, rowIndex, realmGet$category_name, false);
        }
        String realmGet$companion = object2.realmGet$companion();
        if (realmGet$companion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
        }
        // Written only when non-null; a null Boolean leaves the column null on the new row.
        Boolean realmGet$show_dream_t2ds = object2.realmGet$show_dream_t2ds();
        if (realmGet$show_dream_t2ds != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_dream_t2dsColKey, rowIndex, realmGet$show_dream_t2ds, false);
        }
        String realmGet$short_link = object2.realmGet$short_link();
        if (realmGet$short_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_linkColKey, rowIndex, realmGet$short_link, false);
        }

        // A null link is left unset; otherwise the DreamEntity key comes from the cache or from a
        // recursive insert.
        DreamEntity dreamObj = object2.realmGet$dream();
        if (dreamObj != null) {
            Long cachedealmobject = cache.get(dreamObj);
            if (cachedealmobject == null) {
                // The recursive insert shares the cache, so a DreamEntity reached twice is
                // inserted once.
                cachedealmobject = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamColKey, rowIndex, cachedealmobject, false);
        }

        RealmList<RealmIntObject> blogList = object2.realmGet$blog();
        if (blogList != null) {
            // The new row's list starts empty, so items are only appended.
            OsList blogOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogColKey);
            for (RealmIntObject blogItem : blogList) {
                Long cacheblog = cache.get(blogItem);
                if (cacheblog == null) {
                    // Items not yet inserted in this call are inserted through the RealmIntObject
                    // proxy, which adds them to the cache.
                    cacheblog = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, blogItem, cache);
                }
                blogOsList.addRow(cacheblog);
            }
        }

        RealmList<RealmIntObject> dreamsList = object2.realmGet$dreams();
        if (dreamsList != null) {
            // Appends each dreams item's key in source order to the new row's list.
            OsList dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamsColKey);
            for (RealmIntObject dreamsItem : dreamsList) {
                Long cacheealmintobject = cache.get(dreamsItem);
                if (cacheealmintobject == null) {
                    cacheealmintobject = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, dreamsItem, cache);
                }
                dreamsOsList.addRow(cacheealmintobject);
            }
        }
        // order is written after the dream and list links; the order of column writes does not
        // matter because the row already exists.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object2.realmGet$order(), false);
        String realmGet$source = object2.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        }

        RealmList<DreamEntity> dreamObjectsList = object2.realmGet$dreamObjects();
        if (dreamObjectsList != null) {
            // Fills the dreamObjects list on the new row, inserting DreamEntity items that are not
            // yet cached.
            OsList dreamObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamObjectsColKey);
            for (DreamEntity dreamObjectsItem : dreamObjectsList) {
                Long cacheealmintobject = cache.get(dreamObjectsItem);
                if (cacheealmintobject == null) {
                    cacheealmintobject = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamObjectsItem, cache);
                }
                dreamObjectsOsList.addRow(cacheealmintobject);
            }
        }
        // Returns the object key of the row that was created.
        return rowIndex;
    }

    /**
     * Inserts many objects in one pass with the same per-object rules as the single insert;
     * objects already present in the cache are skipped, so the cache can be shared across model
     * types.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        NewsRealmModelColumnInfo columnInfo = (NewsRealmModelColumnInfo) realm.getSchema().getColumnInfo(NewsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        NewsRealmModel object = null;
        while (objects.hasNext()) {
            object = (NewsRealmModel) objects.next();
            // Skips objects already handled, including ones inserted as links of earlier objects
            // in the same run.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already in this Realm file only records its key and writes nothing.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            // Never null, since it is boxed from an int; the lookup always runs.
            Integer primaryKeyValue = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id aborts the whole run by throwing, and objects inserted before it
                // stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the link writes so back-references to this object resolve to this key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$category_id(), false);
            String realmGet$description = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$description();
            // Null strings are skipped, leaving the new row's column null.
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$photoUrl = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$photoUrl();
            if (realmGet$photoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
            }
            String realmGet$thumbUrl = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$thumbUrl();
            if (realmGet$thumbUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
            }
            String realmGet$external_url = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$external_url();
            if (realmGet$external_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.external_urlColKey, rowIndex, realmGet$external_url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$date(), false);
            String realmGet$name = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$category_name = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$category_name();
            if (realmGet$category_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_nameColKey, rowIndex, realmGet$category_name, false);
            }
            String realmGet$companion = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$companion();
            if (realmGet$companion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
            }
            Boolean realmGet$show_dream_t2ds = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$show_dream_t2ds();
            if (realmGet$show_dream_t2ds != null) {
                // A non-null Boolean is written; null leaves the column null.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.show_dream_t2dsColKey, rowIndex, realmGet$show_dream_t2ds, false);
            }
            String realmGet$short_link = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$short_link();
            if (realmGet$short_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.short_linkColKey, rowIndex, realmGet$short_link, false);
            }

            // The linked DreamEntity is inserted once per run thanks to the shared cache.
            DreamEntity dreamObj = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$dream();
            if (dreamObj != null) {
                Long cachedealmobject = cache.get(dreamObj);
                if (cachedealmobject == null) {
                    cachedealmobject = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamColKey, rowIndex, cachedealmobject, false);
            }

            RealmList<RealmIntObject> blogList = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$blog();
            if (blogList != null) {
                // The new row's list is empty, so keys are appended in source order.
                OsList blogOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogColKey);
                for (RealmIntObject blogItem : blogList) {
                    Long cacheblog = cache.get(blogItem);
                    if (cacheblog == null) {
                        cacheblog = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, blogItem, cache);
                    }
                    blogOsList.addRow(cacheblog);
                }
            }

            RealmList<RealmIntObject> dreamsList = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$dreams();
            if (dreamsList != null) {
                // dreams items are resolved through the cache or inserted, then appended.
                OsList dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamsColKey);
                for (RealmIntObject dreamsItem : dreamsList) {
                    Long cacheealmintobject = cache.get(dreamsItem);
                    if (cacheealmintobject == null) {
                        cacheealmintobject = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, dreamsItem, cache);
                    }
                    dreamsOsList.addRow(cacheealmintobject);
                }
            }
            // Writes the order column for the current object.
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$order(), false);
            String realmGet$source = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            }

            RealmList<DreamEntity> dreamObjectsList = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$dreamObjects();
            if (dreamObjectsList != null) {
                // dreamObjects items are resolved through the cache or inserted as DreamEntity
                // rows, then appended.
                OsList dreamObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamObjectsColKey);
                for (DreamEntity dreamObjectsItem : dreamObjectsList) {
                    Long cacheealmintobject = cache.get(dreamObjectsItem);
                    if (cacheealmintobject == null) {
                        cacheealmintobject = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamObjectsItem, cache);
                    }
                    dreamObjectsOsList.addRow(cacheealmintobject);
                }
            }
        }
    }

    /**
     * Upserts one object and returns its object key: a row with the same id is reused or created,
     * every column is overwritten including nulls, the link is set or cleared, and each list is
     * reconciled to the source list.
     */
    public static long insertOrUpdate(Realm realm, NewsRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in this Realm file is returned by key without rewriting its columns.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        NewsRealmModelColumnInfo columnInfo = (NewsRealmModelColumnInfo) realm.getSchema().getColumnInfo(NewsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface object2 = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object2.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        // Creates the row only when no row has this id; otherwise the found row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        }
        // Cached before the links are written, so cycles back to this object resolve to this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, object2.realmGet$category_id(), false);
        String realmGet$description = object2.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            // Unlike insert, a null value is written explicitly, so an existing row's old value is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$photoUrl = object2.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, false);
        }
        String realmGet$thumbUrl = object2.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, false);
        }
        String realmGet$external_url = object2.realmGet$external_url();
        if (realmGet$external_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.external_urlColKey, rowIndex, realmGet$external_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.external_urlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object2.realmGet$date(), false);
        String realmGet$name = object2.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$category_name = object2.realmGet$category_name();
        if (realmGet$category_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_nameColKey, rowIndex, realmGet$category_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category_nameColKey, rowIndex, false);
        }
        String realmGet$companion = object2.realmGet$companion();
        if (realmGet$companion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companionColKey, rowIndex, false);
        }
        Boolean realmGet$show_dream_t2ds = object2.realmGet$show_dream_t2ds();
        if (realmGet$show_dream_t2ds != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_dream_t2dsColKey, rowIndex, realmGet$show_dream_t2ds, false);
        } else {
            // Clears the Boolean column when the source holds null, overwriting any earlier true
            // or false.
            Table.nativeSetNull(tableNativePtr, columnInfo.show_dream_t2dsColKey, rowIndex, false);
        }
        String realmGet$short_link = object2.realmGet$short_link();
        if (realmGet$short_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_linkColKey, rowIndex, realmGet$short_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.short_linkColKey, rowIndex, false);
        }

        DreamEntity dreamObj = object2.realmGet$dream();
        if (dreamObj != null) {
            Long cachedealmobject = cache.get(dreamObj);
            if (cachedealmobject == null) {
                cachedealmobject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamColKey, rowIndex, cachedealmobject, false);
        } else {
            // A null link on the source clears any existing link on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamColKey, rowIndex);
        }

        // Binds a list view to the possibly pre-existing row, whose list may already hold items.
        OsList blogOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogColKey);
        RealmList<RealmIntObject> blogList = object2.realmGet$blog();
        // Example: a stored list of 2 and a source of 2 are updated in place; a source of 3, or a
        // null source, clears the list first and then appends 3 items, or none.
        if (blogList != null && blogList.size() == blogOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = blogList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmIntObject blogItem = blogList.get(i);
                Long cacheblog = cache.get(blogItem);
                if (cacheblog == null) {
                    // Nested items are upserted too, sharing the cache so each is written once.
                    cacheblog = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, blogItem, cache);
                }
                blogOsList.setRow(i, cacheblog);
            }
        } else {
            // Otherwise, clear the list and re-populate it using the Java objects.
            blogOsList.removeAll();
            // With a null source the list stays empty after the clear.
            if (blogList != null) {
                for (RealmIntObject blogItem : blogList) {
                    Long cacheblog = cache.get(blogItem);
                    if (cacheblog == null) {
                        cacheblog = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, blogItem, cache);
                    }
                    blogOsList.addRow(cacheblog);
                }
            }
        }

        // Reconciles the dreams list on the row with the source list.
        OsList dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamsColKey);
        RealmList<RealmIntObject> dreamsList = object2.realmGet$dreams();
        // Equal sizes are overwritten by index; otherwise the list is cleared and the source items
        // are appended.
        if (dreamsList != null && dreamsList.size() == dreamsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = dreamsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmIntObject dreamsItem = dreamsList.get(i);
                Long cacheealmintobject = cache.get(dreamsItem);
                if (cacheealmintobject == null) {
                    // Unseen items are upserted as RealmIntObject rows before their keys are
                    // stored.
                    cacheealmintobject = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, dreamsItem, cache);
                }
                dreamsOsList.setRow(i, cacheealmintobject);
            }
        } else {
            // Otherwise, clear the list and re-populate it using the Java objects.
            dreamsOsList.removeAll();
            // A null source leaves dreams empty.
            if (dreamsList != null) {
                for (RealmIntObject dreamsItem : dreamsList) {
                    Long cacheealmintobject = cache.get(dreamsItem);
                    if (cacheealmintobject == null) {
                        cacheealmintobject = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, dreamsItem, cache);
                    }
                    dreamsOsList.addRow(cacheealmintobject);
                }
            }
        }
        // order is always written, since the primitive cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object2.realmGet$order(), false);
        String realmGet$source = object2.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        } else {
            // Clears source when the model holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
        }

        // Reconciles dreamObjects against the row's current list.
        OsList dreamObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamObjectsColKey);
        RealmList<DreamEntity> dreamObjectsList = object2.realmGet$dreamObjects();
        // In-place overwrite for equal sizes, clear and append otherwise.
        if (dreamObjectsList != null && dreamObjectsList.size() == dreamObjectsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = dreamObjectsList.size();
            for (int i = 0; i < objectCount; i++) {
                DreamEntity dreamObjectsItem = dreamObjectsList.get(i);
                Long cacheealmintobject = cache.get(dreamObjectsItem);
                if (cacheealmintobject == null) {
                    // DreamEntity items not yet seen are upserted recursively.
                    cacheealmintobject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamObjectsItem, cache);
                }
                dreamObjectsOsList.setRow(i, cacheealmintobject);
            }
        } else {
            // Otherwise, clear the list and re-populate it using the Java objects.
            dreamObjectsOsList.removeAll();
            // A null source list leaves dreamObjects empty.
            if (dreamObjectsList != null) {
                for (DreamEntity dreamObjectsItem : dreamObjectsList) {
                    Long cacheealmintobject = cache.get(dreamObjectsItem);
                    if (cacheealmintobject == null) {
                        cacheealmintobject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamObjectsItem, cache);
                    }
                    dreamObjectsOsList.addRow(cacheealmintobject);
                }
            }
        }
        // Returns the key of the row that was updated or created.
        return rowIndex;
    }

    /**
     * Upserts many objects with the same rules as the single insertOrUpdate, skipping objects
     * already in the cache and recording each written row's key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        NewsRealmModelColumnInfo columnInfo = (NewsRealmModelColumnInfo) realm.getSchema().getColumnInfo(NewsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        NewsRealmModel object = null;
        while (objects.hasNext()) {
            object = (NewsRealmModel) objects.next();
            // Objects already written in this run, directly or as links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm file only contribute their existing key.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$id();
            // The boxed id is never null, so the lookup always runs.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Missing rows are created; found rows are overwritten, never rejected.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$id());
            }
            // Cached early so later back-references in this run resolve to this key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$category_id(), false);
            String realmGet$description = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                // Null strings clear the column, so the row matches the source exactly.
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$photoUrl = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$photoUrl();
            if (realmGet$photoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, false);
            }
            String realmGet$thumbUrl = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$thumbUrl();
            if (realmGet$thumbUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, false);
            }
            String realmGet$external_url = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$external_url();
            if (realmGet$external_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.external_urlColKey, rowIndex, realmGet$external_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.external_urlColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$date(), false);
            String realmGet$name = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$category_name = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$category_name();
            if (realmGet$category_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_nameColKey, rowIndex, realmGet$category_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category_nameColKey, rowIndex, false);
            }
            String realmGet$companion = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$companion();
            if (realmGet$companion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companionColKey, rowIndex, false);
            }
            Boolean realmGet$show_dream_t2ds = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$show_dream_t2ds();
            if (realmGet$show_dream_t2ds != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.show_dream_t2dsColKey, rowIndex, realmGet$show_dream_t2ds, false);
            } else {
                // A null Boolean clears the column on the row.
                Table.nativeSetNull(tableNativePtr, columnInfo.show_dream_t2dsColKey, rowIndex, false);
            }
            String realmGet$short_link = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$short_link();
            if (realmGet$short_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.short_linkColKey, rowIndex, realmGet$short_link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.short_linkColKey, rowIndex, false);
            }

            DreamEntity dreamObj = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$dream();
            if (dreamObj != null) {
                Long cachedealmobject = cache.get(dreamObj);
                if (cachedealmobject == null) {
                    cachedealmobject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamColKey, rowIndex, cachedealmobject, false);
            } else {
                // Clears the link when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamColKey, rowIndex);
            }

            OsList blogOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blogColKey);
            RealmList<RealmIntObject> blogList = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$blog();
            // Lists of equal size are overwritten by index; otherwise they are cleared and
            // rebuilt.
            if (blogList != null && blogList.size() == blogOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = blogList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmIntObject blogItem = blogList.get(i);
                    Long cacheblog = cache.get(blogItem);
                    if (cacheblog == null) {
                        // Nested RealmIntObject items are upserted through the shared cache.
                        cacheblog = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, blogItem, cache);
                    }
                    blogOsList.setRow(i, cacheblog);
                }
            } else {
                // Otherwise, clear the list and re-populate it using the Java objects.
                blogOsList.removeAll();
                // A null source leaves the blog list empty.
                if (blogList != null) {
                    for (RealmIntObject blogItem : blogList) {
                        Long cacheblog = cache.get(blogItem);
                        if (cacheblog == null) {
                            cacheblog = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, blogItem, cache);
                        }
                        blogOsList.addRow(cacheblog);
                    }
                }
            }

            OsList dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamsColKey);
            RealmList<RealmIntObject> dreamsList = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$dreams();
            // Reconciles the dreams list the same way as blog.
            if (dreamsList != null && dreamsList.size() == dreamsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = dreamsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmIntObject dreamsItem = dreamsList.get(i);
                    Long cacheealmintobject = cache.get(dreamsItem);
                    if (cacheealmintobject == null) {
                        // Unseen dreams items are upserted before their keys are written.
                        cacheealmintobject = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, dreamsItem, cache);
                    }
                    dreamsOsList.setRow(i, cacheealmintobject);
                }
            } else {
                // Otherwise, clear the list and re-populate it using the Java objects.
                dreamsOsList.removeAll();
                // A null source leaves the dreams list empty.
                if (dreamsList != null) {
                    for (RealmIntObject dreamsItem : dreamsList) {
                        Long cacheealmintobject = cache.get(dreamsItem);
                        if (cacheealmintobject == null) {
                            cacheealmintobject = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, dreamsItem, cache);
                        }
                        dreamsOsList.addRow(cacheealmintobject);
                    }
                }
            }
            // Writes order for the current object.
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$order(), false);
            String realmGet$source = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
            }

            OsList dreamObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dreamObjectsColKey);
            RealmList<DreamEntity> dreamObjectsList = ((com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) object).realmGet$dreamObjects();
            // Reconciles dreamObjects: index-wise overwrite on equal size, otherwise clear and
            // append.
            if (dreamObjectsList != null && dreamObjectsList.size() == dreamObjectsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = dreamObjectsList.size();
                for (int i = 0; i < objectCount; i++) {
                    DreamEntity dreamObjectsItem = dreamObjectsList.get(i);
                    Long cacheealmintobject = cache.get(dreamObjectsItem);
                    if (cacheealmintobject == null) {
                        // DreamEntity items not yet written in this run are upserted recursively.
                        cacheealmintobject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamObjectsItem, cache);
                    }
                    dreamObjectsOsList.setRow(i, cacheealmintobject);
                }
            } else {
                // Otherwise, clear the list and re-populate it using the Java objects.
                dreamObjectsOsList.removeAll();
                // A null source leaves dreamObjects empty.
                if (dreamObjectsList != null) {
                    for (DreamEntity dreamObjectsItem : dreamObjectsList) {
                        Long cacheealmintobject = cache.get(dreamObjectsItem);
                        if (cacheealmintobject == null) {
                            cacheealmintobject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamObjectsItem, cache);
                        }
                        dreamObjectsOsList.addRow(cacheealmintobject);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. At
     * currentDepth == maxDepth the lists become null and the dream link is detached at a depth
     * beyond the limit, so it comes back null. Example: with maxDepth 1 the top object gets its
     * lists filled with copies made at depth 1, and those copies have null lists.
     */
    public static NewsRealmModel createDetachedCopy(NewsRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null; this is how links beyond
        // maxDepth end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsRealmModel();
            // Records the depth, so a later visit at the same or a greater depth reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at a depth no smaller than before, so the cached copy already holds at
                // least as many levels.
                return (NewsRealmModel)cachedObject.object;
            }
            // Reached at a smaller depth than before, so the same copy is refilled with the deeper
            // link levels now allowed, and its recorded depth is lowered.
            unmanagedObject = (NewsRealmModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface realmSource = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) realmObject;
        // Cast to Realm, so the source must be a managed proxy; this value is not used by the copy
        // steps below.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of category_id
        unmanagedCopy.realmSet$category_id(realmSource.realmGet$category_id());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of photoUrl
        unmanagedCopy.realmSet$photoUrl(realmSource.realmGet$photoUrl());

        // Deep copy of thumbUrl
        unmanagedCopy.realmSet$thumbUrl(realmSource.realmGet$thumbUrl());

        // Deep copy of external_url
        unmanagedCopy.realmSet$external_url(realmSource.realmGet$external_url());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of category_name
        unmanagedCopy.realmSet$category_name(realmSource.realmGet$category_name());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of companion
        unmanagedCopy.realmSet$companion(realmSource.realmGet$companion());

        // Deep copy of show_dream_t2ds
        unmanagedCopy.realmSet$show_dream_t2ds(realmSource.realmGet$show_dream_t2ds());

        // Deep copy of short_link
        unmanagedCopy.realmSet$short_link(realmSource.realmGet$short_link());

        // Deep copy of dream
        unmanagedCopy.realmSet$dream(com_melrorel_entities_DreamEntityRealmProxy.createDetachedCopy(realmSource.realmGet$dream(), currentDepth + 1, maxDepth, cache));

        // Deep copy of blog
        if (currentDepth == maxDepth) {
            // At the depth limit the blog list is set to null rather than copied.
            unmanagedCopy.realmSet$blog(null);
        } else {
            RealmList<RealmIntObject> managedblogList = realmSource.realmGet$blog();
            // A new unmanaged list is attached before it is filled, and items are copied one level
            // deeper.
            RealmList<RealmIntObject> unmanagedblogList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$blog(unmanagedblogList);
            int nextDepth = currentDepth + 1;
            int size = managedblogList.size();
            for (int i = 0; i < size; i++) {
                // Items deeper than maxDepth come back as null and are still added, keeping the
                // list's size and positions.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedblogList.get(i), nextDepth, maxDepth, cache);
                unmanagedblogList.add(item);
            }
        }

        // Deep copy of dreams
        if (currentDepth == maxDepth) {
            // At the depth limit the dreams list is set to null.
            unmanagedCopy.realmSet$dreams(null);
        } else {
            RealmList<RealmIntObject> manageddreamsList = realmSource.realmGet$dreams();
            RealmList<RealmIntObject> unmanageddreamsList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$dreams(unmanageddreamsList);
            int nextDepth = currentDepth + 1;
            int size = manageddreamsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached at nextDepth through the RealmIntObject proxy, sharing the
                // cache.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(manageddreamsList.get(i), nextDepth, maxDepth, cache);
                unmanageddreamsList.add(item);
            }
        }

        // Deep copy of order
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());

        // Deep copy of source
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());

        // Deep copy of dreamObjects
        if (currentDepth == maxDepth) {
            // At the depth limit dreamObjects is set to null.
            unmanagedCopy.realmSet$dreamObjects(null);
        } else {
            RealmList<DreamEntity> manageddreamObjectsList = realmSource.realmGet$dreamObjects();
            RealmList<DreamEntity> unmanageddreamObjectsList = new RealmList<DreamEntity>();
            unmanagedCopy.realmSet$dreamObjects(unmanageddreamObjectsList);
            int nextDepth = currentDepth + 1;
            int size = manageddreamObjectsList.size();
            for (int i = 0; i < size; i++) {
                // DreamEntity items are detached one level deeper with the shared cache, so an
                // entity reached twice maps to one copy.
                DreamEntity item = com_melrorel_entities_DreamEntityRealmProxy.createDetachedCopy(manageddreamObjectsList.get(i), nextDepth, maxDepth, cache);
                unmanageddreamObjectsList.add(item);
            }
        }

        // Returns the unmanaged copy, which may also be the cached one refilled at a smaller
        // depth.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with all values of newObject through an OsObjectBuilder,
     * resolving links with copyOrUpdate in update mode, then returns the managed object it was
     * given.
     */
    static NewsRealmModel update(Realm realm, NewsRealmModelColumnInfo columnInfo, NewsRealmModel realmObject, NewsRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_NewsRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(NewsRealmModel.class);
        // The builder collects the full set of column values and applies them to the existing row
        // at updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.category_idColKey, realmObjectSource.realmGet$category_id());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.photoUrlColKey, realmObjectSource.realmGet$photoUrl());
        builder.addString(columnInfo.thumbUrlColKey, realmObjectSource.realmGet$thumbUrl());
        builder.addString(columnInfo.external_urlColKey, realmObjectSource.realmGet$external_url());
        builder.addInteger(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.category_nameColKey, realmObjectSource.realmGet$category_name());
        // The id is included, so the builder can find the existing row it will overwrite.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        builder.addBoolean(columnInfo.show_dream_t2dsColKey, realmObjectSource.realmGet$show_dream_t2ds());
        builder.addString(columnInfo.short_linkColKey, realmObjectSource.realmGet$short_link());

        DreamEntity dreamObj = realmObjectSource.realmGet$dream();
        // A null source link is written as null, which clears any existing link.
        if (dreamObj == null) {
            builder.addNull(columnInfo.dreamColKey);
        } else {
            DreamEntity cachedealmobject = (DreamEntity) cache.get(dreamObj);
            if (cachedealmobject != null) {
                builder.addObject(columnInfo.dreamColKey, cachedealmobject);
            } else {
                // Nested objects are always upserted here (update is true), whatever the caller's
                // original flag.
                builder.addObject(columnInfo.dreamColKey, com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamObj, true, cache, flags));
            }
        }

        // Each list is rebuilt as a new list of managed items and handed to the builder as a
        // whole.
        RealmList<RealmIntObject> blogList = realmObjectSource.realmGet$blog();
        if (blogList != null) {
            RealmList<RealmIntObject> blogManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < blogList.size(); i++) {
                RealmIntObject blogItem = blogList.get(i);
                RealmIntObject cacheblog = (RealmIntObject) cache.get(blogItem);
                if (cacheblog != null) {
                    blogManagedCopy.add(cacheblog);
                } else {
                    // Items not yet seen are upserted through the RealmIntObject proxy with update
                    // forced to true.
                    blogManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), blogItem, true, cache, flags));
                }
            }
            // The builder replaces the stored blog list with these items.
            builder.addObjectList(columnInfo.blogColKey, blogManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored one.
            builder.addObjectList(columnInfo.blogColKey, new RealmList<RealmIntObject>());
        }

        // Rebuilds dreams from the source, with cache-first resolution of each item.
        RealmList<RealmIntObject> dreamsList = realmObjectSource.realmGet$dreams();
        if (dreamsList != null) {
            RealmList<RealmIntObject> dreamsManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < dreamsList.size(); i++) {
                RealmIntObject dreamsItem = dreamsList.get(i);
                RealmIntObject cachedealmintobject = (RealmIntObject) cache.get(dreamsItem);
                if (cachedealmintobject != null) {
                    dreamsManagedCopy.add(cachedealmintobject);
                } else {
                    // Unseen dreams items are upserted with update forced to true.
                    dreamsManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), dreamsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dreamsColKey, dreamsManagedCopy);
        } else {
            // A null source clears the stored dreams list.
            builder.addObjectList(columnInfo.dreamsColKey, new RealmList<RealmIntObject>());
        }
        // Scalar columns after the lists are added to the same builder; the order of add calls
        // does not affect the result.
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.sourceColKey, realmObjectSource.realmGet$source());

        // Rebuilds dreamObjects from cached or upserted DreamEntity items.
        RealmList<DreamEntity> dreamObjectsList = realmObjectSource.realmGet$dreamObjects();
        if (dreamObjectsList != null) {
            RealmList<DreamEntity> dreamObjectsManagedCopy = new RealmList<DreamEntity>();
            for (int i = 0; i < dreamObjectsList.size(); i++) {
                DreamEntity dreamObjectsItem = dreamObjectsList.get(i);
                DreamEntity cachedealmintobject = (DreamEntity) cache.get(dreamObjectsItem);
                if (cachedealmintobject != null) {
                    dreamObjectsManagedCopy.add(cachedealmintobject);
                } else {
                    // DreamEntity items not in the cache are upserted recursively.
                    dreamObjectsManagedCopy.add(com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamObjectsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dreamObjectsColKey, dreamObjectsManagedCopy);
        } else {
            // A null source clears the stored dreamObjects list.
            builder.addObjectList(columnInfo.dreamObjectsColKey, new RealmList<DreamEntity>());
        }
        // Applies all collected values to the row with the matching id in a single step.
        builder.updateExistingTopLevelObject();
        // Returns the managed object that was passed in, now carrying the new values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding state that other proxies and the Realm use to reach this object's
        // row and Realm.
        return proxyState;
    }

    /**
     * Derives the hash from the Realm file path, the table name and the object key, so two proxies
     * for the same row of the same file hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; null parts add 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the internal class name as a compile-time constant for code that needs the table's
     * model name without loading the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewsRealmModel";
    }
}
