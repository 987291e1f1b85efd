/*
 * Maps CategoryRealmModel onto rows of the Realm table CategoryRealmModel, whose string primary
 * key is idMultiCompanion. A proxy instance is bound to one row through the thread's object
 * context, and its realmGet$ and realmSet$ methods read and write columns through the keys held in
 * CategoryRealmModelColumnInfo. The static methods move data the other way: copyOrUpdate, copy and
 * update turn unmanaged objects into managed rows; insert and insertOrUpdate write rows without
 * building proxies; the two JSON readers parse input; and createDetachedCopy builds unmanaged
 * copies. Each path threads a cache keyed by source object, so shared and cyclic references,
 * including subcategoryObjects pointing back to categories, are written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.realm.CategoryRealmModel;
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
 * Proxy subclass whose accessors bypass the inherited fields and go straight to the bound row. A
 * value set through it is stored in the Realm at once, and a value read reflects the row at the
 * Realm's current version. Scalar columns are read and written on every call; only the four list
 * wrappers are kept in fields.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_realm_CategoryRealmModelRealmProxy extends CategoryRealmModel
    implements RealmObjectProxy, com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface {

    /**
     * Column keys for the 18 persisted properties of CategoryRealmModel. Keys come from the schema
     * by property name, so every accessor and static writer in this class reaches a column only
     * through one of these fields, never by position. Adding a property means a new field, a
     * lookup in the schema constructor, a line in copy(src, dst) and a higher count passed to
     * super.
     */
    static final class CategoryRealmModelColumnInfo extends ColumnInfo {
        /**
         * The keys for subcategories, appRegions, countries and subcategoryObjects name link-list
         * columns and are used with getModelList or OsList; the other keys name scalar columns
         * read and written with getLong, getString, getBoolean and their setters.
         */
        long subcategoriesColKey;
        long appRegionsColKey;
        long countriesColKey;
        /**
         * id is an ordinary required integer column; the primary key is idMultiCompanion, so no
         * lookup in this class searches this column.
         */
        long idColKey;
        /**
         * Primary key column, searched with findFirstString, or findFirstNull for a null key, by
         * copyOrUpdate, insert, insertOrUpdate and the JSON object reader.
         */
        long idMultiCompanionColKey;
        long companionColKey;
        long to_do_countColKey;
        long nameColKey;
        long imageUrlColKey;
        long main_parks_countColKey;
        long orderColKey;
        long is_home_parentColKey;
        /**
         * parent is a plain integer column, not a link, so nothing in this class checks that it
         * matches the id of another category.
         */
        long parentColKey;
        long dreams_on_list_countColKey;
        long dreams_checkoff_countColKey;
        long subcategoryObjectsColKey;
        long checkedColKey;
        long popularCategoryColKey;

        /**
         * Reads each key from the schema entry named CategoryRealmModel. The 18 given to super
         * matches the number of addColumnDetails calls below, and the looked-up name matches
         * ClassNameHelper.INTERNAL_CLASS_NAME and the name passed to the schema builder.
         */
        CategoryRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryRealmModel");
            this.subcategoriesColKey = addColumnDetails("subcategories", "subcategories", objectSchemaInfo);
            this.appRegionsColKey = addColumnDetails("appRegions", "appRegions", objectSchemaInfo);
            this.countriesColKey = addColumnDetails("countries", "countries", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.idMultiCompanionColKey = addColumnDetails("idMultiCompanion", "idMultiCompanion", objectSchemaInfo);
            this.companionColKey = addColumnDetails("companion", "companion", objectSchemaInfo);
            this.to_do_countColKey = addColumnDetails("to_do_count", "to_do_count", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.main_parks_countColKey = addColumnDetails("main_parks_count", "main_parks_count", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.is_home_parentColKey = addColumnDetails("is_home_parent", "is_home_parent", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.dreams_on_list_countColKey = addColumnDetails("dreams_on_list_count", "dreams_on_list_count", objectSchemaInfo);
            this.dreams_checkoff_countColKey = addColumnDetails("dreams_checkoff_count", "dreams_checkoff_count", objectSchemaInfo);
            this.subcategoryObjectsColKey = addColumnDetails("subcategoryObjects", "subcategoryObjects", objectSchemaInfo);
            this.checkedColKey = addColumnDetails("checked", "checked", objectSchemaInfo);
            this.popularCategoryColKey = addColumnDetails("popularCategory", "popularCategory", objectSchemaInfo);
        }

        /**
         * Builds a second ColumnInfo carrying the same keys as src. super records the mutable
         * flag, and copy(src, this) then fills in every key, so the new instance is complete when
         * the constructor returns.
         */
        CategoryRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with equal keys, so a caller keeps a set of key fields that
         * later copies into the original do not change.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CategoryRealmModelColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the value from src; both arguments must be
         * CategoryRealmModelColumnInfo or the casts throw ClassCastException. A key field added to
         * the class but left out here would keep Java's default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CategoryRealmModelColumnInfo src = (CategoryRealmModelColumnInfo) rawSrc;
            final CategoryRealmModelColumnInfo dst = (CategoryRealmModelColumnInfo) rawDst;
            dst.subcategoriesColKey = src.subcategoriesColKey;
            dst.appRegionsColKey = src.appRegionsColKey;
            dst.countriesColKey = src.countriesColKey;
            dst.idColKey = src.idColKey;
            dst.idMultiCompanionColKey = src.idMultiCompanionColKey;
            dst.companionColKey = src.companionColKey;
            dst.to_do_countColKey = src.to_do_countColKey;
            dst.nameColKey = src.nameColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.main_parks_countColKey = src.main_parks_countColKey;
            dst.orderColKey = src.orderColKey;
            dst.is_home_parentColKey = src.is_home_parentColKey;
            dst.parentColKey = src.parentColKey;
            dst.dreams_on_list_countColKey = src.dreams_on_list_countColKey;
            dst.dreams_checkoff_countColKey = src.dreams_checkoff_countColKey;
            dst.subcategoryObjectsColKey = src.subcategoryObjectsColKey;
            dst.checkedColKey = src.checkedColKey;
            dst.popularCategoryColKey = src.popularCategoryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext. That method
     * returns early once proxyState exists, so both stay fixed for the life of the proxy and it
     * never moves to another row.
     */
    private CategoryRealmModelColumnInfo columnInfo;
    private ProxyState<CategoryRealmModel> proxyState;
    /**
     * Lazily created list wrappers: each is null until its getter first runs, then returned on
     * every later call, so all callers of one proxy share one RealmList per field.
     */
    private RealmList<RealmIntObject> subcategoriesRealmList;
    private RealmList<RealmIntObject> appRegionsRealmList;
    private RealmList<RealmIntObject> countriesRealmList;
    private RealmList<CategoryRealmModel> subcategoryObjectsRealmList;

    /**
     * proxyState must already be set when this body runs, and only realm$injectObjectContext
     * assigns it, from the thread's object context; each construction site in this class sets that
     * context just before new and clears it after. Marking construction finished moves every
     * setter from its construction branch, which handles default values, to its checked branch.
     */
    com_melrorel_entities_realm_CategoryRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, ColumnInfo, default-value flag and excluded field names from the
     * thread-local object context into this proxy. The early return makes a second call a no-op.
     * The context must hold a CategoryRealmModelColumnInfo, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CategoryRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Verifies the Realm is still usable, then returns the cached wrapper or wraps the row's link
     * list as a RealmList of RealmIntObject bound to the same Realm. A managed RealmList reads
     * through to the native list, so caching the wrapper does not freeze the contents it reports.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmIntObject> realmGet$subcategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subcategoriesRealmList != null) {
            return subcategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subcategoriesColKey);
            subcategoriesRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return subcategoriesRealmList;
        }
    }

    /**
     * Replaces the contents of the subcategories link list with value. During construction the
     * call is dropped when defaults are refused or the field is excluded;
     * createOrUpdateUsingJsonObject relies on this to keep lists it will fill from JSON out of the
     * default pass. Otherwise the list is rewritten with the object keys of value's elements.
     */
    @Override
    public void realmSet$subcategories(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subcategories")) {
                return;
            }
            // An unmanaged list is rebuilt before use: unmanaged elements are copied into this
            // Realm with copyToRealmOrUpdate, while managed elements and nulls are kept, so the
            // loops below can read a row key from each copied element.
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

        // Both phases meet here; checkValidObject rejects an element that is not a valid managed
        // object before its key is read through its proxy state.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.subcategoriesColKey);
        // Overwriting in place covers value being this very managed list: its length always equals
        // links.size(), so it never reaches removeAll, which would empty the source while it is
        // being read. Example: 3 items against 3 links gives setRow at indexes 0, 1 and 2.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, overwrite the element at every index
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For lists of unequal lengths, we clear the list and re-add the elements
            links.removeAll();
            // A null value leaves an empty list, not a null one: 3 existing links and a null value
            // end with 0 links. For 2 items against 3 links, the list is cleared and the 2 keys
            // are appended in order.
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$subcategories, over the appRegions link list of
     * RealmIntObject rows.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmIntObject> realmGet$appRegions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (appRegionsRealmList != null) {
            return appRegionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.appRegionsColKey);
            appRegionsRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return appRegionsRealmList;
        }
    }

    /**
     * Same construction checks and rewrite as realmSet$subcategories, for appRegions; its
     * exclusion name is appRegions, the string createOrUpdateUsingJsonObject adds when the JSON
     * carries that key.
     */
    @Override
    public void realmSet$appRegions(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("appRegions")) {
                return;
            }
            // Converting an unmanaged list needs a Realm rather than any BaseRealm, because
            // copyToRealmOrUpdate is called on it; the cast throws ClassCastException for a proxy
            // held by another BaseRealm subclass.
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
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.appRegionsColKey);
        // Equal lengths are overwritten index by index, so passing the proxy's own appRegions list
        // back in keeps its elements.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, overwrite the element at every index
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For lists of unequal lengths, we clear the list and re-add the elements
            links.removeAll();
            // With value null the list has just been cleared, so the field ends up as an empty
            // list rather than null.
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazy, cached wrapper for the countries link list; the first call on a proxy creates it and
     * later calls return the same object.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmIntObject> realmGet$countries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countriesRealmList != null) {
            return countriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
            countriesRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return countriesRealmList;
        }
    }

    /**
     * Same rules as realmSet$subcategories for the countries column: skipped during construction
     * when defaults are refused or countries is excluded, unmanaged elements copied in first, then
     * an in-place overwrite for equal sizes or clear-and-append otherwise.
     */
    @Override
    public void realmSet$countries(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countries")) {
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
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
        // Example: countries holding 4 links and a value of 4 items keeps the length and replaces
        // each entry; a value of 5 items clears the 4 links and appends 5.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, overwrite the element at every index
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For lists of unequal lengths, we clear the list and re-add the elements
            links.removeAll();
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Integer columns hold 64-bit values; the cast keeps the low 32 bits, which returns exactly
     * what was stored through realmSet$id, since that setter takes an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the value goes through the table with the final flag true, which records
     * it as a default value, and is skipped altogether when defaults are refused. After
     * construction the Realm is checked and the row written directly.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Returns the primary key, which may be null because the schema declares the column as not
     * required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idMultiCompanion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idMultiCompanionColKey);
    }

    /**
     * The key is fixed when the row is created, by createObjectInternal or OsObjectBuilder's
     * createNewObject, so construction-time calls are ignored. After construction every call
     * throws once the Realm check passes, even when value equals the current key; a different key
     * means a different object.
     */
    @Override
    public void realmSet$idMultiCompanion(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is the primary key of the schema, and we don't allow it to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'idMultiCompanion' cannot be changed after object was created.");
    }

    /**
     * Nullable string column; returns null when the row holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$companion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companionColKey);
    }

    /**
     * Null is written with setNull and any other value with setString, in both the construction
     * branch, where the write is flagged as a default, and the normal branch.
     */
    @Override
    public void realmSet$companion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.companionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.companionColKey, value);
            }
        }
    }

    /**
     * to_do_count is a required integer column; the long read from the row is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$to_do_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.to_do_countColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$id: construction writes are flagged as
     * defaults or skipped when defaults are refused, later writes check the Realm first.
     */
    @Override
    public void realmSet$to_do_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.to_do_countColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.to_do_countColKey, value);
        }
    }

    /**
     * name is nullable in the schema, so a null here means the row holds no name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same null handling as realmSet$companion: setNull for null, setString otherwise, flagged as
     * a default only while under construction.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * imageUrl is stored as a plain nullable string; nothing in this class validates its content.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Construction-time writes are skipped when defaults are refused, so an existing row wrapped
     * by newProxyInstance or by the update path of createOrUpdateUsingJsonObject keeps its stored
     * imageUrl while the proxy is being built.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
            }
        }
    }

    /**
     * Required integer column, narrowed to int on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$main_parks_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.main_parks_countColKey);
    }

    /**
     * Outside construction the Realm check comes first, so a write on a closed Realm or from the
     * wrong thread fails before the row is touched.
     */
    @Override
    public void realmSet$main_parks_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.main_parks_countColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.main_parks_countColKey, value);
        }
    }

    /**
     * order is a plain required integer; no code here keeps values unique or contiguous across
     * categories.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    /**
     * Same two-branch write as the other integer setters: the construction branch writes through
     * the table by object key, the later branch through the row.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
        }
    }

    /**
     * Required boolean column; the cast on getBoolean's result changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_home_parent() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_home_parentColKey);
    }

    /**
     * Boolean writes follow the integer pattern: table setBoolean flagged as a default during
     * construction, row setBoolean after a Realm check otherwise.
     */
    @Override
    public void realmSet$is_home_parent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_home_parentColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.is_home_parentColKey, value);
        }
    }

    /**
     * parent is read as an int from an integer column; being a number and not a link, it can name
     * a category that does not exist.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentColKey);
    }

    /**
     * Storing a parent value changes no list, subcategoryObjects included; the number and the link
     * list are kept separately.
     */
    @Override
    public void realmSet$parent(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.parentColKey, value);
        }
    }

    /**
     * Required integer column narrowed to int; it is stored as given and not derived from any list
     * in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$dreams_on_list_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dreams_on_list_countColKey);
    }

    /**
     * Same construction and normal branches as the other integer setters; the default flag applies
     * only while the proxy is under construction.
     */
    @Override
    public void realmSet$dreams_on_list_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dreams_on_list_countColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dreams_on_list_countColKey, value);
        }
    }

    /**
     * Required integer column narrowed to int; like dreams_on_list_count it is only stored, never
     * computed here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$dreams_checkoff_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dreams_checkoff_countColKey);
    }

    /**
     * Writes dreams_checkoff_count through the table during construction and through the row
     * afterwards, checking the Realm only in the second case.
     */
    @Override
    public void realmSet$dreams_checkoff_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dreams_checkoff_countColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dreams_checkoff_countColKey, value);
        }
    }

    /**
     * Lazy wrapper for the subcategoryObjects list, whose elements are rows of this same
     * CategoryRealmModel table, so elements read from it are managed categories.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<CategoryRealmModel> realmGet$subcategoryObjects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subcategoryObjectsRealmList != null) {
            return subcategoryObjectsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subcategoryObjectsColKey);
            subcategoryObjectsRealmList = new RealmList<CategoryRealmModel>(CategoryRealmModel.class, osList, proxyState.getRealm$realm());
            return subcategoryObjectsRealmList;
        }
    }

    /**
     * Same rules as realmSet$subcategories, for the self-referencing subcategoryObjects list. An
     * unmanaged category element is copied with copyToRealmOrUpdate, which locates rows by its
     * primary key; a managed one is linked as is, and nothing here stops a category from listing
     * itself.
     */
    @Override
    public void realmSet$subcategoryObjects(RealmList<CategoryRealmModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subcategoryObjects")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryRealmModel> original = value;
                value = new RealmList<CategoryRealmModel>();
                for (CategoryRealmModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.subcategoryObjectsColKey);
        // Example: assigning a category's own subcategoryObjects list of 2 entries back to it
        // takes this branch and rewrites indexes 0 and 1 with the same keys.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, overwrite the element at every index
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For lists of unequal lengths, we clear the list and re-add the elements
            links.removeAll();
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkedColKey);
    }

    /**
     * Construction writes go through the table flagged as defaults, or are skipped when defaults
     * are refused; later writes check the Realm and go through the row.
     */
    @Override
    public void realmSet$checked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.checkedColKey, value);
        }
    }

    /**
     * Required boolean column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$popularCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.popularCategoryColKey);
    }

    /**
     * Same two-branch boolean write as realmSet$checked, for popularCategory.
     */
    @Override
    public void realmSet$popularCategory(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.popularCategoryColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.popularCategoryColKey, value);
        }
    }

    /**
     * Declares the 18 persisted properties. The 18 given to the Builder matches the number of add
     * calls and 0 is the room for computed properties. In each addPersistedProperty the three
     * booleans are primary key, indexed and required, so idMultiCompanion alone is the primary key
     * and is nullable, companion, name and imageUrl are nullable strings, and every integer and
     * boolean column is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CategoryRealmModel", false, 18, 0);
        // The three RealmIntObject lists and subcategoryObjects are link lists; each target class
        // name must exist in the same schema.
        builder.addPersistedLinkProperty("", "subcategories", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "appRegions", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty("", "countries", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idMultiCompanion", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "companion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "to_do_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "main_parks_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "is_home_parent", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "parent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dreams_on_list_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dreams_checkoff_count", RealmFieldType.INTEGER, false, false, true);
        // Targets this same class, which is why copy, update, insert, insertOrUpdate, both JSON
        // readers and createDetachedCopy call themselves for this field.
        builder.addPersistedLinkProperty("", "subcategoryObjects", RealmFieldType.LIST, "CategoryRealmModel");
        builder.addPersistedProperty("", "checked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "popularCategory", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Hands out the shared schema description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys for CategoryRealmModel from schemaInfo into a fresh ColumnInfo;
     * callers cast the result back to CategoryRealmModelColumnInfo to reach the keys.
     */
    public static CategoryRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model; it matches the name looked up in CategoryRealmModelColumnInfo and
     * the one passed to the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CategoryRealmModel";
    }

    /**
     * Returns the same internal table name as ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Applies one org.json object to the Realm and returns the managed proxy. With update true, a
     * row whose key equals the JSON key is reused; otherwise, or with no match, a new row is
     * created with that key. Only names present in the JSON are written, so absent fields keep the
     * row's values or defaults. Lists are emptied and refilled in array order, nested elements
     * created or updated recursively with the same update flag. A JSON null on a required field
     * throws IllegalArgumentException after earlier fields were already written.
     */
    public static CategoryRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists present in the JSON are excluded: the names reach ProxyState, and the list setters
        // return early for them while the new object is under construction, so those lists are
        // filled only from the JSON below. The capacity 4 matches the four list fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("subcategories")) {
            excludeFields.add("subcategories");
        }
        if (json.has("appRegions")) {
            excludeFields.add("appRegions");
        }
        if (json.has("countries")) {
            excludeFields.add("countries");
        }
        if (json.has("subcategoryObjects")) {
            excludeFields.add("subcategoryObjects");
        }
        com_melrorel_entities_realm_CategoryRealmModelRealmProxy obj = null;
        // Looks up an existing row by primary key. org.json's isNull is true both for an explicit
        // null and for an absent key, so either case searches for the row whose key is null.
        if (update) {
            Table table = realm.getTable(CategoryRealmModel.class);
            final CategoryRealmModelColumnInfo columnInfo = (CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class);
            long pkColumnKey = columnInfo.idMultiCompanionColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("idMultiCompanion")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("idMultiCompanion"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy is built with defaults refused and nothing excluded, so it wraps the
                // found row without overwriting any column; finally clears the context even if
                // construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(CategoryRealmModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_CategoryRealmModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key name must be present, though its
        // value may be null; createObjectInternal makes the row with that key, accepting defaults
        // for every field except the excluded lists.
        if (obj == null) {
            if (!json.has("idMultiCompanion")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idMultiCompanion'.");
            }
            if (json.isNull("idMultiCompanion")) {
                obj = (io.realm.com_melrorel_entities_realm_CategoryRealmModelRealmProxy) realm.createObjectInternal(CategoryRealmModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_melrorel_entities_realm_CategoryRealmModelRealmProxy) realm.createObjectInternal(CategoryRealmModel.class, json.getString("idMultiCompanion"), true, excludeFields);
            }
        }

        // Writing through the accessor interface lets the same realmSet$ and realmGet$ calls serve
        // a proxy that wraps an existing row or a new one.
        final com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) obj;
        // A JSON null list clears the link list through the setter's removeAll path. An array
        // replaces the contents: the list is emptied, then each element is created or updated as a
        // RealmIntObject and appended in array order.
        if (json.has("subcategories")) {
            if (json.isNull("subcategories")) {
                objProxy.realmSet$subcategories(null);
            } else {
                objProxy.realmGet$subcategories().clear();
                JSONArray array = json.getJSONArray("subcategories");
                // Elements are fetched with getJSONObject, so an array entry that is not an
                // object, such as a bare number, throws JSONException.
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subcategories().add(item);
                }
            }
        }
        if (json.has("appRegions")) {
            if (json.isNull("appRegions")) {
                objProxy.realmSet$appRegions(null);
            } else {
                objProxy.realmGet$appRegions().clear();
                JSONArray array = json.getJSONArray("appRegions");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$appRegions().add(item);
                }
            }
        }
        if (json.has("countries")) {
            if (json.isNull("countries")) {
                objProxy.realmSet$countries(null);
            } else {
                objProxy.realmGet$countries().clear();
                JSONArray array = json.getJSONArray("countries");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$countries().add(item);
                }
            }
        }
        // Required scalar columns reject JSON null with IllegalArgumentException instead of
        // storing 0 or false.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt converts numbers and numeric strings to int; a value it cannot convert
                // throws JSONException.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        // Nullable strings accept JSON null and store null; getString turns a non-string value
        // such as a number into its text.
        if (json.has("companion")) {
            if (json.isNull("companion")) {
                objProxy.realmSet$companion(null);
            } else {
                objProxy.realmSet$companion((java.lang.String) json.getString("companion"));
            }
        }
        if (json.has("to_do_count")) {
            if (json.isNull("to_do_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'to_do_count' to null.");
            } else {
                objProxy.realmSet$to_do_count((int) json.getInt("to_do_count"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((java.lang.String) json.getString("imageUrl"));
            }
        }
        if (json.has("main_parks_count")) {
            if (json.isNull("main_parks_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'main_parks_count' to null.");
            } else {
                objProxy.realmSet$main_parks_count((int) json.getInt("main_parks_count"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("is_home_parent")) {
            if (json.isNull("is_home_parent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_home_parent' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings true and false; anything else
                // throws JSONException.
                objProxy.realmSet$is_home_parent((boolean) json.getBoolean("is_home_parent"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parent' to null.");
            } else {
                objProxy.realmSet$parent((int) json.getInt("parent"));
            }
        }
        if (json.has("dreams_on_list_count")) {
            if (json.isNull("dreams_on_list_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dreams_on_list_count' to null.");
            } else {
                objProxy.realmSet$dreams_on_list_count((int) json.getInt("dreams_on_list_count"));
            }
        }
        if (json.has("dreams_checkoff_count")) {
            if (json.isNull("dreams_checkoff_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dreams_checkoff_count' to null.");
            } else {
                objProxy.realmSet$dreams_checkoff_count((int) json.getInt("dreams_checkoff_count"));
            }
        }
        // Each element is itself a category, so the method recurses with the same update flag;
        // with update true, a child whose key matches an existing row is updated in place instead
        // of duplicated.
        if (json.has("subcategoryObjects")) {
            if (json.isNull("subcategoryObjects")) {
                objProxy.realmSet$subcategoryObjects(null);
            } else {
                objProxy.realmGet$subcategoryObjects().clear();
                JSONArray array = json.getJSONArray("subcategoryObjects");
                for (int i = 0; i < array.length(); i++) {
                    CategoryRealmModel item = createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subcategoryObjects().add(item);
                }
            }
        }
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
            } else {
                objProxy.realmSet$checked((boolean) json.getBoolean("checked"));
            }
        }
        if (json.has("popularCategory")) {
            if (json.isNull("popularCategory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'popularCategory' to null.");
            } else {
                objProxy.realmSet$popularCategory((boolean) json.getBoolean("popularCategory"));
            }
        }
        // Returns the same proxy whether it was found or created, now holding every field the JSON
        // supplied.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged CategoryRealmModel, then hands it
     * to copyToRealmOrUpdate, so a stream import updates a row that has the same key instead of
     * failing. Unknown names are skipped, and the key may appear anywhere in the object, since the
     * check happens after endObject.
     */
    public static CategoryRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CategoryRealmModel obj = new CategoryRealmModel();
        final com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) obj;
        reader.beginObject();
        // Example: an object with idMultiCompanion set to null passes the key check, while one
        // without that name is read to the end and then rejected.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("subcategories")) {
                // A JSON null list is consumed with skipValue so the reader moves on to the next
                // name, then stored as a null list on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subcategories(null);
                } else {
                    // A fresh unmanaged list is set first so realmGet$subcategories has something
                    // to append to; each element is read in full from this same reader by the
                    // RealmIntObject proxy before the loop asks for the next one.
                    objProxy.realmSet$subcategories(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subcategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("appRegions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$appRegions(null);
                } else {
                    objProxy.realmSet$appRegions(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$appRegions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("countries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countries(null);
                } else {
                    objProxy.realmSet$countries(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$countries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("id")) {
                // A null for a required column is consumed and rejected with
                // IllegalArgumentException instead of being stored as 0, which ends the whole
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("idMultiCompanion")) {
                // obj is a plain CategoryRealmModel, not this proxy, so setting the key here does
                // not reach the proxy setter that throws on key changes.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idMultiCompanion((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idMultiCompanion(null);
                }
                // The flag records that the name appeared, whatever its value, so a null key is
                // accepted and only a missing name fails the check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("companion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companion((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companion(null);
                }
            } else if (name.equals("to_do_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'to_do_count' to null.");
                } else {
                    objProxy.realmSet$to_do_count((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("main_parks_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'main_parks_count' to null.");
                } else {
                    objProxy.realmSet$main_parks_count((int) reader.nextInt());
                }
            } else if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    objProxy.realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("is_home_parent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_home_parent' to null.");
                } else {
                    objProxy.realmSet$is_home_parent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parent' to null.");
                } else {
                    objProxy.realmSet$parent((int) reader.nextInt());
                }
            } else if (name.equals("dreams_on_list_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dreams_on_list_count' to null.");
                } else {
                    objProxy.realmSet$dreams_on_list_count((int) reader.nextInt());
                }
            } else if (name.equals("dreams_checkoff_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dreams_checkoff_count' to null.");
                } else {
                    objProxy.realmSet$dreams_checkoff_count((int) reader.nextInt());
                }
            } else if (name.equals("subcategoryObjects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subcategoryObjects(null);
                } else {
                    objProxy.realmSet$subcategoryObjects(new RealmList<CategoryRealmModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested category is read and stored in the Realm by the recursive
                        // call before the parent is copied; the managed result is added to the
                        // parent's unmanaged list.
                        CategoryRealmModel item = createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subcategoryObjects().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("checked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
                } else {
                    objProxy.realmSet$checked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("popularCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'popularCategory' to null.");
                } else {
                    objProxy.realmSet$popularCategory((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects and arrays
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so an input missing the key is read completely
        // before it is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idMultiCompanion'.");
        }
        // copyToRealmOrUpdate updates the row with the same key if one exists and creates it
        // otherwise, so stream input never fails on an existing key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row with defaults refused and nothing excluded, so no column is rewritten.
     * The context is cleared right after construction so a later construction on this thread
     * cannot pick up this realm and row.
     */
    static com_melrorel_entities_realm_CategoryRealmModelRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // The proxy constructor picks up its realm, row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(CategoryRealmModel.class), false, Collections.<String> emptyList());
        com_melrorel_entities_realm_CategoryRealmModelRealmProxy obj = new com_melrorel_entities_realm_CategoryRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CategoryRealmModel for object, choosing among returning it as is, reusing
     * a proxy from cache, updating the row with the same key, or creating a new row with copy. The
     * cache is shared with every nested call, so one source object maps to one row for the whole
     * operation.
     */
    public static CategoryRealmModel copyOrUpdate(Realm realm, CategoryRealmModelColumnInfo columnInfo, CategoryRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object of a Realm at the same path is returned unchanged; one from a
        // Realm on another thread is rejected. Frozen objects skip this shortcut and are copied
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this operation, directly or through a list, returns
        // its managed counterpart, which also ends cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryRealmModel) cachedRealmObject;
        }

        CategoryRealmModel realmObject = null;
        // With update set, a row with the same key turns the call into update(); with no such row
        // canUpdate drops to false and copy() creates it. Example: key a absent leads to copy, key
        // a present leads to update of that row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CategoryRealmModel.class);
            long pkColumnKey = columnInfo.idMultiCompanionColKey;
            long objKey = Table.NO_MATCH;
            String value = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$idMultiCompanion();
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_realm_CategoryRealmModelRealmProxy();
                    // Caching the found proxy before update() runs lets lists that lead back to
                    // this object resolve to it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy() still receives the caller's update flag, so nested objects of a new row can
        // update existing rows of their own tables.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars and the key go into an OsObjectBuilder, the row is
     * created and cached, then the four lists are filled element by element. Returns the cached
     * result if newObject was already copied in this operation.
     */
    public static CategoryRealmModel copy(Realm realm, CategoryRealmModelColumnInfo columnInfo, CategoryRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CategoryRealmModel) cachedRealmObject;
        }

        final com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) newObject;

        Table table = realm.getTable(CategoryRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // The primary key is part of the builder, so createNewObject makes the row with its key
        // already set; that is why the proxy's key setter can ignore construction-time calls.
        builder.addString(columnInfo.idMultiCompanionColKey, realmObjectSource.realmGet$idMultiCompanion());
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        builder.addInteger(columnInfo.to_do_countColKey, realmObjectSource.realmGet$to_do_count());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addInteger(columnInfo.main_parks_countColKey, realmObjectSource.realmGet$main_parks_count());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addBoolean(columnInfo.is_home_parentColKey, realmObjectSource.realmGet$is_home_parent());
        builder.addInteger(columnInfo.parentColKey, realmObjectSource.realmGet$parent());
        builder.addInteger(columnInfo.dreams_on_list_countColKey, realmObjectSource.realmGet$dreams_on_list_count());
        builder.addInteger(columnInfo.dreams_checkoff_countColKey, realmObjectSource.realmGet$dreams_checkoff_count());
        builder.addBoolean(columnInfo.checkedColKey, realmObjectSource.realmGet$checked());
        builder.addBoolean(columnInfo.popularCategoryColKey, realmObjectSource.realmGet$popularCategory());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects. This is safe because we know that the object
        // has been correctly constructed.
        com_melrorel_entities_realm_CategoryRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Example: category A lists B in subcategoryObjects and B lists A. Copying A caches A's
        // proxy here; copying B then finds A in the cache and links to it instead of copying A
        // again.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // A null source list leaves the new row's list as it is; otherwise the target is cleared
        // and each element taken from the cache or from RealmIntObject's copyOrUpdate.
        RealmList<RealmIntObject> subcategoriesList = realmObjectSource.realmGet$subcategories();
        if (subcategoriesList != null) {
            RealmList<RealmIntObject> subcategoriesRealmList = realmObjectCopy.realmGet$subcategories();
            subcategoriesRealmList.clear();
            for (int i = 0; i < subcategoriesList.size(); i++) {
                RealmIntObject item = subcategoriesList.get(i);
                RealmIntObject cacheitem = (RealmIntObject) cache.get(item);
                if (cacheitem != null) {
                    subcategoriesRealmList.add(cacheitem);
                } else {
                    // A cache miss goes through RealmIntObject's copyOrUpdate with the caller's
                    // update flag, the same cache and the same ImportFlag set.
                    subcategoriesRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), item, update, cache, flags));
                }
            }
        }

        RealmList<RealmIntObject> appRegionsList = realmObjectSource.realmGet$appRegions();
        if (appRegionsList != null) {
            RealmList<RealmIntObject> appRegionsRealmList = realmObjectCopy.realmGet$appRegions();
            appRegionsRealmList.clear();
            for (int i = 0; i < appRegionsList.size(); i++) {
                RealmIntObject item = appRegionsList.get(i);
                RealmIntObject cacheitem = (RealmIntObject) cache.get(item);
                if (cacheitem != null) {
                    appRegionsRealmList.add(cacheitem);
                } else {
                    appRegionsRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), item, update, cache, flags));
                }
            }
        }

        RealmList<RealmIntObject> countriesList = realmObjectSource.realmGet$countries();
        if (countriesList != null) {
            RealmList<RealmIntObject> countriesRealmList = realmObjectCopy.realmGet$countries();
            countriesRealmList.clear();
            for (int i = 0; i < countriesList.size(); i++) {
                RealmIntObject item = countriesList.get(i);
                RealmIntObject cacheitem = (RealmIntObject) cache.get(item);
                if (cacheitem != null) {
                    countriesRealmList.add(cacheitem);
                } else {
                    countriesRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), item, update, cache, flags));
                }
            }
        }

        RealmList<CategoryRealmModel> subcategoryObjectsList = realmObjectSource.realmGet$subcategoryObjects();
        if (subcategoryObjectsList != null) {
            RealmList<CategoryRealmModel> subcategoryObjectsRealmList = realmObjectCopy.realmGet$subcategoryObjects();
            subcategoryObjectsRealmList.clear();
            for (int i = 0; i < subcategoryObjectsList.size(); i++) {
                CategoryRealmModel item = subcategoryObjectsList.get(i);
                CategoryRealmModel cacheitem = (CategoryRealmModel) cache.get(item);
                if (cacheitem != null) {
                    subcategoryObjectsRealmList.add(cacheitem);
                } else {
                    // Nested categories re-enter copyOrUpdate, so a child already managed in this
                    // Realm is linked as it is and, with update true, a child whose key exists is
                    // updated.
                    subcategoryObjectsRealmList.add(copyOrUpdate(realm, (CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class), item, update, cache, flags));
                }
            }
        }

        // Returns the proxy created for the new row, with all lists filled.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns its object key. An existing
     * row with the same key raises the duplicate primary key exception; unlike insertOrUpdate,
     * nothing existing is overwritten. Nested elements are inserted recursively through the shared
     * cache, which maps each source object to its row key.
     */
    public static long insert(Realm realm, CategoryRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // A live managed object already in a Realm at this path is not rewritten; its row key
            // is returned as is. Frozen objects skip this shortcut.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CategoryRealmModel.class);
        // The native pointer lets the static Table.native setters write columns without creating
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        CategoryRealmModelColumnInfo columnInfo = (CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class);
        long pkColumnKey = columnInfo.idMultiCompanionColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$idMultiCompanion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A free key creates the row with that key; a taken key throws, so insert never merges
        // into existing data.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before lists are written, so a list element that leads back to
        // object links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<RealmIntObject> subcategoriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategories();
        if (subcategoriesList != null) {
            // The row is new, so each list starts empty and items are only appended; items already
            // in the cache reuse their row key instead of being inserted again.
            OsList subcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoriesColKey);
            for (RealmIntObject subcategoriesItem : subcategoriesList) {
                Long cacheItemIndexsubcategories = cache.get(subcategoriesItem);
                if (cacheItemIndexsubcategories == null) {
                    cacheItemIndexsubcategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, subcategoriesItem, cache);
                }
                subcategoriesOsList.addRow(cacheItemIndexsubcategories);
            }
        }

        RealmList<RealmIntObject> appRegionsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$appRegions();
        if (appRegionsList != null) {
            OsList appRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appRegionsColKey);
            for (RealmIntObject appRegionsItem : appRegionsList) {
                Long cacheItemIndexappRegions = cache.get(appRegionsItem);
                if (cacheItemIndexappRegions == null) {
                    cacheItemIndexappRegions = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, appRegionsItem, cache);
                }
                appRegionsOsList.addRow(cacheItemIndexappRegions);
            }
        }

        RealmList<RealmIntObject> countriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$countries();
        if (countriesList != null) {
            OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
            for (RealmIntObject countriesItem : countriesList) {
                Long cacheItemIndexcountries = cache.get(countriesItem);
                if (cacheItemIndexcountries == null) {
                    cacheItemIndexcountries = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, countriesItem, cache);
                }
                countriesOsList.addRow(cacheItemIndexcountries);
            }
        }

        // The final false marks these writes as explicit values, not defaults. Null strings are
        // skipped because the new row's nullable string columns hold null already.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$companion = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$companion();
        if (realmGet$companion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.to_do_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$to_do_count(), false);
        String realmGet$name = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$imageUrl = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.main_parks_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$main_parks_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_home_parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$is_home_parent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$parent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dreams_on_list_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_on_list_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dreams_checkoff_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_checkoff_count(), false);

        // Children are inserted with this same method, so a child whose key already exists in the
        // table raises the duplicate key exception, while a child already in the cache is linked
        // by its key.
        RealmList<CategoryRealmModel> subcategoryObjectsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategoryObjects();
        if (subcategoryObjectsList != null) {
            OsList subcategoryObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoryObjectsColKey);
            for (CategoryRealmModel subcategoryObjectsItem : subcategoryObjectsList) {
                Long cacheItemIndexsubcategoryObjects = cache.get(subcategoryObjectsItem);
                if (cacheItemIndexsubcategoryObjects == null) {
                    cacheItemIndexsubcategoryObjects = insert(realm, subcategoryObjectsItem, cache);
                }
                subcategoryObjectsOsList.addRow(cacheItemIndexsubcategoryObjects);
            }
        }

        // Scalar columns are independent of the lists, so writing checked and popularCategory
        // after subcategoryObjects changes nothing in the result.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$checked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.popularCategoryColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$popularCategory(), false);
        return rowIndex;
    }

    /**
     * Runs the steps of the single-object insert for each element of the iterator, returning no
     * keys. The table, native pointer and column info are fetched once for the whole batch. Every
     * element must be a CategoryRealmModel, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CategoryRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        CategoryRealmModelColumnInfo columnInfo = (CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class);
        long pkColumnKey = columnInfo.idMultiCompanionColKey;
        CategoryRealmModel object = null;
        while (objects.hasNext()) {
            object = (CategoryRealmModel) objects.next();
            // Objects already in the cache, whether seen earlier in the iterator or as nested
            // items of an earlier object, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object of this Realm is recorded under its own key, so later list
                        // items that refer to it link to the existing row.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$idMultiCompanion();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Two objects with the same key in one batch also throw here, because the
                    // first one's row is already in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<RealmIntObject> subcategoriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategories();
                if (subcategoriesList != null) {
                    OsList subcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoriesColKey);
                    for (RealmIntObject subcategoriesItem : subcategoriesList) {
                        Long cacheItemIndexsubcategories = cache.get(subcategoriesItem);
                        if (cacheItemIndexsubcategories == null) {
                            cacheItemIndexsubcategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, subcategoriesItem, cache);
                        }
                        subcategoriesOsList.addRow(cacheItemIndexsubcategories);
                    }
                }

                RealmList<RealmIntObject> appRegionsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$appRegions();
                if (appRegionsList != null) {
                    OsList appRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appRegionsColKey);
                    for (RealmIntObject appRegionsItem : appRegionsList) {
                        Long cacheItemIndexappRegions = cache.get(appRegionsItem);
                        if (cacheItemIndexappRegions == null) {
                            cacheItemIndexappRegions = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, appRegionsItem, cache);
                        }
                        appRegionsOsList.addRow(cacheItemIndexappRegions);
                    }
                }

                RealmList<RealmIntObject> countriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$countries();
                if (countriesList != null) {
                    OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
                    for (RealmIntObject countriesItem : countriesList) {
                        Long cacheItemIndexcountries = cache.get(countriesItem);
                        if (cacheItemIndexcountries == null) {
                            cacheItemIndexcountries = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, countriesItem, cache);
                        }
                        countriesOsList.addRow(cacheItemIndexcountries);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$companion = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$companion();
                if (realmGet$companion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.to_do_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$to_do_count(), false);
                String realmGet$name = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$imageUrl = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.main_parks_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$main_parks_count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$order(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_home_parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$is_home_parent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$parent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dreams_on_list_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_on_list_count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dreams_checkoff_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_checkoff_count(), false);

                RealmList<CategoryRealmModel> subcategoryObjectsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategoryObjects();
                if (subcategoryObjectsList != null) {
                    OsList subcategoryObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoryObjectsColKey);
                    for (CategoryRealmModel subcategoryObjectsItem : subcategoryObjectsList) {
                        Long cacheItemIndexsubcategoryObjects = cache.get(subcategoryObjectsItem);
                        if (cacheItemIndexsubcategoryObjects == null) {
                            cacheItemIndexsubcategoryObjects = insert(realm, subcategoryObjectsItem, cache);
                        }
                        subcategoryObjectsOsList.addRow(cacheItemIndexsubcategoryObjects);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$checked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.popularCategoryColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$popularCategory(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and fully overwritten: lists are
     * replaced, null strings are written as null, and every scalar is set. Returns the row key.
     * Nested elements go through insertOrUpdate of their own proxies with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, CategoryRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CategoryRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        CategoryRealmModelColumnInfo columnInfo = (CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class);
        long pkColumnKey = columnInfo.idMultiCompanionColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$idMultiCompanion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A match is no error here: the existing row is reused and every column below is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The OsList is bound to the row before the source list is read, so its current length can
        // be compared with the source.
        OsList subcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoriesColKey);
        RealmList<RealmIntObject> subcategoriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategories();
        if (subcategoriesList != null && subcategoriesList.size() == subcategoriesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = subcategoriesList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject subcategoriesItem = subcategoriesList.get(i);
                Long cacheItemIndexsubcategories = cache.get(subcategoriesItem);
                if (cacheItemIndexsubcategories == null) {
                    cacheItemIndexsubcategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, subcategoriesItem, cache);
                }
                subcategoriesOsList.setRow(i, cacheItemIndexsubcategories);
            }
        } else {
            // Unequal lengths or a null source: the list is emptied, so a null source leaves it
            // empty. Example: 2 existing links and 3 source items give removeAll, then three
            // addRow calls.
            subcategoriesOsList.removeAll();
            if (subcategoriesList != null) {
                for (RealmIntObject subcategoriesItem : subcategoriesList) {
                    Long cacheItemIndexsubcategories = cache.get(subcategoriesItem);
                    if (cacheItemIndexsubcategories == null) {
                        cacheItemIndexsubcategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, subcategoriesItem, cache);
                    }
                    subcategoriesOsList.addRow(cacheItemIndexsubcategories);
                }
            }
        }

        OsList appRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appRegionsColKey);
        RealmList<RealmIntObject> appRegionsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$appRegions();
        if (appRegionsList != null && appRegionsList.size() == appRegionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = appRegionsList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject appRegionsItem = appRegionsList.get(i);
                Long cacheItemIndexappRegions = cache.get(appRegionsItem);
                if (cacheItemIndexappRegions == null) {
                    cacheItemIndexappRegions = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, appRegionsItem, cache);
                }
                appRegionsOsList.setRow(i, cacheItemIndexappRegions);
            }
        } else {
            appRegionsOsList.removeAll();
            if (appRegionsList != null) {
                for (RealmIntObject appRegionsItem : appRegionsList) {
                    Long cacheItemIndexappRegions = cache.get(appRegionsItem);
                    if (cacheItemIndexappRegions == null) {
                        cacheItemIndexappRegions = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, appRegionsItem, cache);
                    }
                    appRegionsOsList.addRow(cacheItemIndexappRegions);
                }
            }
        }

        OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
        RealmList<RealmIntObject> countriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$countries();
        if (countriesList != null && countriesList.size() == countriesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = countriesList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject countriesItem = countriesList.get(i);
                Long cacheItemIndexcountries = cache.get(countriesItem);
                if (cacheItemIndexcountries == null) {
                    cacheItemIndexcountries = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                }
                countriesOsList.setRow(i, cacheItemIndexcountries);
            }
        } else {
            countriesOsList.removeAll();
            if (countriesList != null) {
                for (RealmIntObject countriesItem : countriesList) {
                    Long cacheItemIndexcountries = cache.get(countriesItem);
                    if (cacheItemIndexcountries == null) {
                        cacheItemIndexcountries = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                    }
                    countriesOsList.addRow(cacheItemIndexcountries);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$companion = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$companion();
        if (realmGet$companion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
        } else {
            // Writing null explicitly matters here, because a reused row may still hold an earlier
            // string.
            Table.nativeSetNull(tableNativePtr, columnInfo.companionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.to_do_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$to_do_count(), false);
        String realmGet$name = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.main_parks_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$main_parks_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_home_parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$is_home_parent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$parent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dreams_on_list_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_on_list_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dreams_checkoff_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_checkoff_count(), false);
        OsList subcategoryObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoryObjectsColKey);
        RealmList<CategoryRealmModel> subcategoryObjectsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategoryObjects();
        if (subcategoryObjectsList != null && subcategoryObjectsList.size() == subcategoryObjectsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = subcategoryObjectsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryRealmModel subcategoryObjectsItem = subcategoryObjectsList.get(i);
                Long cacheItemIndexsubcategoryObjects = cache.get(subcategoryObjectsItem);
                if (cacheItemIndexsubcategoryObjects == null) {
                    // Children re-enter this method, so a child whose key exists is overwritten
                    // rather than rejected, and one already in the cache is linked by key.
                    cacheItemIndexsubcategoryObjects = insertOrUpdate(realm, subcategoryObjectsItem, cache);
                }
                subcategoryObjectsOsList.setRow(i, cacheItemIndexsubcategoryObjects);
            }
        } else {
            subcategoryObjectsOsList.removeAll();
            if (subcategoryObjectsList != null) {
                for (CategoryRealmModel subcategoryObjectsItem : subcategoryObjectsList) {
                    Long cacheItemIndexsubcategoryObjects = cache.get(subcategoryObjectsItem);
                    if (cacheItemIndexsubcategoryObjects == null) {
                        cacheItemIndexsubcategoryObjects = insertOrUpdate(realm, subcategoryObjectsItem, cache);
                    }
                    subcategoryObjectsOsList.addRow(cacheItemIndexsubcategoryObjects);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$checked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.popularCategoryColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$popularCategory(), false);
        // Returns the key of the row that was reused or created.
        return rowIndex;
    }

    /**
     * Runs the steps of the single-object insertOrUpdate for each element of the iterator, with
     * the table, native pointer and column info fetched once. Objects already in the cache are
     * skipped, and a live object of this Realm is recorded under its own key and not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CategoryRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        CategoryRealmModelColumnInfo columnInfo = (CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class);
        long pkColumnKey = columnInfo.idMultiCompanionColKey;
        CategoryRealmModel object = null;
        while (objects.hasNext()) {
            object = (CategoryRealmModel) objects.next();
            // Skipping cached objects also keeps an object that appears twice in the iterator from
            // being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$idMultiCompanion();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A repeated key within the batch reuses the first object's row, so the later
                    // object's values win.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList subcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoriesColKey);
                RealmList<RealmIntObject> subcategoriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategories();
                if (subcategoriesList != null && subcategoriesList.size() == subcategoriesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = subcategoriesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        RealmIntObject subcategoriesItem = subcategoriesList.get(i);
                        Long cacheItemIndexsubcategories = cache.get(subcategoriesItem);
                        if (cacheItemIndexsubcategories == null) {
                            cacheItemIndexsubcategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, subcategoriesItem, cache);
                        }
                        subcategoriesOsList.setRow(i, cacheItemIndexsubcategories);
                    }
                } else {
                    subcategoriesOsList.removeAll();
                    if (subcategoriesList != null) {
                        for (RealmIntObject subcategoriesItem : subcategoriesList) {
                            Long cacheItemIndexsubcategories = cache.get(subcategoriesItem);
                            if (cacheItemIndexsubcategories == null) {
                                cacheItemIndexsubcategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, subcategoriesItem, cache);
                            }
                            subcategoriesOsList.addRow(cacheItemIndexsubcategories);
                        }
                    }
                }

                OsList appRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appRegionsColKey);
                RealmList<RealmIntObject> appRegionsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$appRegions();
                if (appRegionsList != null && appRegionsList.size() == appRegionsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = appRegionsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        RealmIntObject appRegionsItem = appRegionsList.get(i);
                        Long cacheItemIndexappRegions = cache.get(appRegionsItem);
                        if (cacheItemIndexappRegions == null) {
                            cacheItemIndexappRegions = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, appRegionsItem, cache);
                        }
                        appRegionsOsList.setRow(i, cacheItemIndexappRegions);
                    }
                } else {
                    appRegionsOsList.removeAll();
                    if (appRegionsList != null) {
                        for (RealmIntObject appRegionsItem : appRegionsList) {
                            Long cacheItemIndexappRegions = cache.get(appRegionsItem);
                            if (cacheItemIndexappRegions == null) {
                                cacheItemIndexappRegions = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, appRegionsItem, cache);
                            }
                            appRegionsOsList.addRow(cacheItemIndexappRegions);
                        }
                    }
                }

                OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
                RealmList<RealmIntObject> countriesList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$countries();
                if (countriesList != null && countriesList.size() == countriesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = countriesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        RealmIntObject countriesItem = countriesList.get(i);
                        Long cacheItemIndexcountries = cache.get(countriesItem);
                        if (cacheItemIndexcountries == null) {
                            cacheItemIndexcountries = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                        }
                        countriesOsList.setRow(i, cacheItemIndexcountries);
                    }
                } else {
                    countriesOsList.removeAll();
                    if (countriesList != null) {
                        for (RealmIntObject countriesItem : countriesList) {
                            Long cacheItemIndexcountries = cache.get(countriesItem);
                            if (cacheItemIndexcountries == null) {
                                cacheItemIndexcountries = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                            }
                            countriesOsList.addRow(cacheItemIndexcountries);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$companion = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$companion();
                if (realmGet$companion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companionColKey, rowIndex, realmGet$companion, false);
                } else {
                    // As in the single-object form, a null string is written as null so a reused
                    // row loses its earlier value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.companionColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.to_do_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$to_do_count(), false);
                String realmGet$name = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$imageUrl = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.main_parks_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$main_parks_count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$order(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_home_parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$is_home_parent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$parent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dreams_on_list_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_on_list_count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dreams_checkoff_countColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$dreams_checkoff_count(), false);
                OsList subcategoryObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subcategoryObjectsColKey);
                RealmList<CategoryRealmModel> subcategoryObjectsList = ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$subcategoryObjects();
                if (subcategoryObjectsList != null && subcategoryObjectsList.size() == subcategoryObjectsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = subcategoryObjectsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        CategoryRealmModel subcategoryObjectsItem = subcategoryObjectsList.get(i);
                        Long cacheItemIndexsubcategoryObjects = cache.get(subcategoryObjectsItem);
                        if (cacheItemIndexsubcategoryObjects == null) {
                            cacheItemIndexsubcategoryObjects = insertOrUpdate(realm, subcategoryObjectsItem, cache);
                        }
                        subcategoryObjectsOsList.setRow(i, cacheItemIndexsubcategoryObjects);
                    }
                } else {
                    subcategoryObjectsOsList.removeAll();
                    if (subcategoryObjectsList != null) {
                        for (CategoryRealmModel subcategoryObjectsItem : subcategoryObjectsList) {
                            Long cacheItemIndexsubcategoryObjects = cache.get(subcategoryObjectsItem);
                            if (cacheItemIndexsubcategoryObjects == null) {
                                cacheItemIndexsubcategoryObjects = insertOrUpdate(realm, subcategoryObjectsItem, cache);
                            }
                            subcategoryObjectsOsList.addRow(cacheItemIndexsubcategoryObjects);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$checked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.popularCategoryColKey, rowIndex, ((com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) object).realmGet$popularCategory(), false);
            }
        }
    }

    /**
     * Builds an unmanaged CategoryRealmModel from a managed one, following lists down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was copied at, so
     * shared objects become one copy and cycles end.
     */
    public static CategoryRealmModel createDetachedCopy(CategoryRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 1 and currentDepth 2 return null, as does a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached copy made at the same or a shallower depth is returned as is. One made deeper
        // had less room below it and is refilled: first seen at depth 2, met again at depth 1,
        // minDepth drops to 1 and the lists are copied again.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        CategoryRealmModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CategoryRealmModel) cachedObject.object;
            }
            // The cached copy is reused and refilled below, so earlier holders of it see the
            // fuller lists.
            unmanagedObject = (CategoryRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CategoryRealmModel();
            // The copy is cached before its lists are filled, so a cycle back to realmObject finds
            // it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface realmSource = (com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of subcategories
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than copied. Example: maxDepth 0 gives
            // a copy of the scalars with all four lists null; maxDepth 1 copies the lists, and
            // each nested category then has null lists of its own.
            unmanagedCopy.realmSet$subcategories(null);
        } else {
            RealmList<RealmIntObject> managedsubcategoriesList = realmSource.realmGet$subcategories();
            RealmList<RealmIntObject> unmanagedsubcategoriesList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$subcategories(unmanagedsubcategoriesList);
            // Elements are copied one level deeper, which is how the depth limit is reached.
            int nextDepth = currentDepth + 1;
            int size = managedsubcategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedsubcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubcategoriesList.add(item);
            }
        }

        // Deep copy of appRegions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$appRegions(null);
        } else {
            RealmList<RealmIntObject> managedappRegionsList = realmSource.realmGet$appRegions();
            RealmList<RealmIntObject> unmanagedappRegionsList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$appRegions(unmanagedappRegionsList);
            int nextDepth = currentDepth + 1;
            int size = managedappRegionsList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedappRegionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedappRegionsList.add(item);
            }
        }

        // Deep copy of countries
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$countries(null);
        } else {
            RealmList<RealmIntObject> managedcountriesList = realmSource.realmGet$countries();
            RealmList<RealmIntObject> unmanagedcountriesList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$countries(unmanagedcountriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcountriesList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedcountriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountriesList.add(item);
            }
        }

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of idMultiCompanion
        unmanagedCopy.realmSet$idMultiCompanion(realmSource.realmGet$idMultiCompanion());

        // Deep copy of companion
        unmanagedCopy.realmSet$companion(realmSource.realmGet$companion());

        // Deep copy of to_do_count
        unmanagedCopy.realmSet$to_do_count(realmSource.realmGet$to_do_count());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of imageUrl
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // Deep copy of main_parks_count
        unmanagedCopy.realmSet$main_parks_count(realmSource.realmGet$main_parks_count());

        // Deep copy of order
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());

        // Deep copy of is_home_parent
        unmanagedCopy.realmSet$is_home_parent(realmSource.realmGet$is_home_parent());

        // Deep copy of parent
        unmanagedCopy.realmSet$parent(realmSource.realmGet$parent());

        // Deep copy of dreams_on_list_count
        unmanagedCopy.realmSet$dreams_on_list_count(realmSource.realmGet$dreams_on_list_count());

        // Deep copy of dreams_checkoff_count
        unmanagedCopy.realmSet$dreams_checkoff_count(realmSource.realmGet$dreams_checkoff_count());

        // Deep copy of subcategoryObjects
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subcategoryObjects(null);
        } else {
            // Nested categories are copied with this same method and share the cache, so a
            // category listed under itself yields the same unmanaged copy.
            RealmList<CategoryRealmModel> managedsubcategoryObjectsList = realmSource.realmGet$subcategoryObjects();
            RealmList<CategoryRealmModel> unmanagedsubcategoryObjectsList = new RealmList<CategoryRealmModel>();
            unmanagedCopy.realmSet$subcategoryObjects(unmanagedsubcategoryObjectsList);
            int nextDepth = currentDepth + 1;
            int size = managedsubcategoryObjectsList.size();
            for (int i = 0; i < size; i++) {
                CategoryRealmModel item = createDetachedCopy(managedsubcategoryObjectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubcategoryObjectsList.add(item);
            }
        }

        // Deep copy of checked
        unmanagedCopy.realmSet$checked(realmSource.realmGet$checked());

        // Deep copy of popularCategory
        unmanagedCopy.realmSet$popularCategory(realmSource.realmGet$popularCategory());

        // Returns the unmanaged copy, which holds no link to the Realm.
        return unmanagedObject;
    }
    /**
     * Rewrites every column of the existing row realmObject from newObject and returns
     * realmObject. Lists are replaced wholesale: a null source list is written as an empty list,
     * and each element comes from the cache or from copyOrUpdate with update forced to true, so
     * nested rows with matching keys are updated too.
     */
    static CategoryRealmModel update(Realm realm, CategoryRealmModelColumnInfo columnInfo, CategoryRealmModel realmObject, CategoryRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) realmObject;
        final com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_CategoryRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(CategoryRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RealmList<RealmIntObject> subcategoriesList = realmObjectSource.realmGet$subcategories();
        if (subcategoriesList != null) {
            RealmList<RealmIntObject> subcategoriesManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < subcategoriesList.size(); i++) {
                RealmIntObject subcategoriesItem = subcategoriesList.get(i);
                RealmIntObject cachesubcategories = (RealmIntObject) cache.get(subcategoriesItem);
                if (cachesubcategories == null) {
                    // update is forced to true here whatever the outer call used, because the
                    // parent is already being updated.
                    RealmIntObject managedsubcategories = com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), subcategoriesItem, true, cache, flags);
                    subcategoriesManagedCopy.add(managedsubcategories);
                } else {
                    subcategoriesManagedCopy.add(cachesubcategories);
                }
            }
            builder.addObjectList(columnInfo.subcategoriesColKey, subcategoriesManagedCopy);
        } else {
            // Example: a source with subcategories null leaves the row's subcategories empty after
            // the update.
            builder.addObjectList(columnInfo.subcategoriesColKey, new RealmList<RealmIntObject>());
        }

        RealmList<RealmIntObject> appRegionsList = realmObjectSource.realmGet$appRegions();
        if (appRegionsList != null) {
            RealmList<RealmIntObject> appRegionsManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < appRegionsList.size(); i++) {
                RealmIntObject appRegionsItem = appRegionsList.get(i);
                RealmIntObject cacheappRegions = (RealmIntObject) cache.get(appRegionsItem);
                if (cacheappRegions == null) {
                    RealmIntObject managedappRegions = com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), appRegionsItem, true, cache, flags);
                    appRegionsManagedCopy.add(managedappRegions);
                } else {
                    appRegionsManagedCopy.add(cacheappRegions);
                }
            }
            builder.addObjectList(columnInfo.appRegionsColKey, appRegionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.appRegionsColKey, new RealmList<RealmIntObject>());
        }

        RealmList<RealmIntObject> countriesList = realmObjectSource.realmGet$countries();
        if (countriesList != null) {
            RealmList<RealmIntObject> countriesManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < countriesList.size(); i++) {
                RealmIntObject countriesItem = countriesList.get(i);
                RealmIntObject cachecountries = (RealmIntObject) cache.get(countriesItem);
                if (cachecountries == null) {
                    RealmIntObject managedcountries = com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), countriesItem, true, cache, flags);
                    countriesManagedCopy.add(managedcountries);
                } else {
                    countriesManagedCopy.add(cachecountries);
                }
            }
            builder.addObjectList(columnInfo.countriesColKey, countriesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.countriesColKey, new RealmList<RealmIntObject>());
        }

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // The key added here equals the row's own key, since the row was found by it.
        builder.addString(columnInfo.idMultiCompanionColKey, realmObjectSource.realmGet$idMultiCompanion());
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        builder.addInteger(columnInfo.to_do_countColKey, realmObjectSource.realmGet$to_do_count());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addInteger(columnInfo.main_parks_countColKey, realmObjectSource.realmGet$main_parks_count());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addBoolean(columnInfo.is_home_parentColKey, realmObjectSource.realmGet$is_home_parent());
        builder.addInteger(columnInfo.parentColKey, realmObjectSource.realmGet$parent());
        builder.addInteger(columnInfo.dreams_on_list_countColKey, realmObjectSource.realmGet$dreams_on_list_count());
        builder.addInteger(columnInfo.dreams_checkoff_countColKey, realmObjectSource.realmGet$dreams_checkoff_count());

        RealmList<CategoryRealmModel> subcategoryObjectsList = realmObjectSource.realmGet$subcategoryObjects();
        if (subcategoryObjectsList != null) {
            RealmList<CategoryRealmModel> subcategoryObjectsManagedCopy = new RealmList<CategoryRealmModel>();
            for (int i = 0; i < subcategoryObjectsList.size(); i++) {
                CategoryRealmModel subcategoryObjectsItem = subcategoryObjectsList.get(i);
                CategoryRealmModel cachesubcategoryObjects = (CategoryRealmModel) cache.get(subcategoryObjectsItem);
                if (cachesubcategoryObjects == null) {
                    // Nested categories re-enter copyOrUpdate with update true and the same cache,
                    // so a category already handled in this call is reused.
                    CategoryRealmModel managedsubcategoryObjects = copyOrUpdate(realm, (CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class), subcategoryObjectsItem, true, cache, flags);
                    subcategoryObjectsManagedCopy.add(managedsubcategoryObjects);
                } else {
                    subcategoryObjectsManagedCopy.add(cachesubcategoryObjects);
                }
            }
            builder.addObjectList(columnInfo.subcategoryObjectsColKey, subcategoryObjectsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.subcategoryObjectsColKey, new RealmList<CategoryRealmModel>());
        }

        builder.addBoolean(columnInfo.checkedColKey, realmObjectSource.realmGet$checked());
        builder.addBoolean(columnInfo.popularCategoryColKey, realmObjectSource.realmGet$popularCategory());
        // Applies the collected values to the existing row in one step; the parent row is not
        // touched before this call, though nested rows were already written by the copyOrUpdate
        // calls above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the row as CategoryRealmModel = proxy[...] with one {name:value} group per field;
     * lists show only their element type and size, e.g.
     * {subcategories:RealmList<RealmIntObject>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm returns a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CategoryRealmModel = proxy[");
        {
            stringBuilder.append("{subcategories:");
            // List contents are not listed; only the size is read.
            stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$subcategories().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{appRegions:");
            stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$appRegions().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{countries:");
            stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$countries().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{idMultiCompanion:");
            // Null strings are printed as the word null.
            stringBuilder.append(realmGet$idMultiCompanion() != null ? realmGet$idMultiCompanion() : "null");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{companion:");
            stringBuilder.append(realmGet$companion() != null ? realmGet$companion() : "null");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{to_do_count:");
            stringBuilder.append(realmGet$to_do_count());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{imageUrl:");
            stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{main_parks_count:");
            stringBuilder.append(realmGet$main_parks_count());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{order:");
            stringBuilder.append(realmGet$order());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{is_home_parent:");
            stringBuilder.append(realmGet$is_home_parent());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{parent:");
            stringBuilder.append(realmGet$parent());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{dreams_on_list_count:");
            stringBuilder.append(realmGet$dreams_on_list_count());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{dreams_checkoff_count:");
            stringBuilder.append(realmGet$dreams_checkoff_count());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{subcategoryObjects:");
            stringBuilder.append("RealmList<CategoryRealmModel>[").append(realmGet$subcategoryObjects().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{checked:");
            stringBuilder.append(realmGet$checked());
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{popularCategory:");
            stringBuilder.append(realmGet$popularCategory());
        }
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static methods can reach the realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes Realm path, table name and object key, the identity fields equals compares except
     * frozen state and version. Example: key 5 contributes 5; key 4294967297 folds to 1 ^
     * 4294967297 = 4294967296, whose int cast is 0.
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
     * Two proxies are equal when they wrap the same object key of the same table in a Realm at the
     * same path, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so only proxies of this exact class can be equal; an unmanaged
        // CategoryRealmModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_melrorel_entities_realm_CategoryRealmModelRealmProxy aCategoryRealmModel = (com_melrorel_entities_realm_CategoryRealmModelRealmProxy)o;

        BaseRealm otherRealm = aCategoryRealmModel.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as equal; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live proxy of the same row are unequal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different versions are unequal, yet share a hash code,
        // since hashCode ignores the version.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategoryRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: same table and same object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aCategoryRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
