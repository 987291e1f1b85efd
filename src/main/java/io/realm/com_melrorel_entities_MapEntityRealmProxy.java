/*
 * Binds the MapEntity model to a Realm table: each proxy instance wraps one table row, and its
 * realmGet$/realmSet$ accessors read and write that row's columns through the column keys held in
 * MapEntityColumnInfo. A proxy takes its realm, row, column info and construction flags from the
 * thread-local BaseRealm.objectContext, which the creating code sets just before the constructor
 * runs and clears right after. The static helpers describe the expected schema, import from a
 * JSONObject or a JsonReader stream, copy unmanaged objects into the realm (copyOrUpdate, copy,
 * update), write objects in bulk through native table calls (insert, insertOrUpdate) and detach a
 * managed object into a plain MapEntity. The integer id is the primary key: every lookup uses it,
 * insert rejects a duplicate, and the proxy refuses to change it once the object exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.MapEntity;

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

/**
 * Extends the model so a managed object can be used wherever MapEntity is expected, while the
 * accessors below read and write the row held in proxyState rather than any plain field.
 */
public class com_melrorel_entities_MapEntityRealmProxy extends MapEntity
    implements RealmObjectProxy, com_melrorel_entities_MapEntityRealmProxyInterface {

    /**
     * Holds the native column key of each MapEntity property, resolved by name from a schema.
     * Every accessor and every static writer addresses columns only through these keys, so the
     * keys must come from the same realm schema as the row being touched.
     */
    static final class MapEntityColumnInfo extends ColumnInfo {
        long mapGroupIdColKey;
        long mapGroupNameColKey;
        long mapInitialLevelColKey;
        long facilitiesColKey;
        long displayAllFacilitiesColKey;
        long categoriesColKey;
        long displayAllCategoriesColKey;
        long typeColKey;
        long mapDisplayColKey;
        long idColKey;
        long nameColKey;
        long isGeoMapColKey;

        /**
         * Resolves keys from a live schema. The capacity 12 matches the twelve properties
         * registered here and in createExpectedObjectSchemaInfo. addColumnDetails maps a Java
         * field name to its internal column name, identical in every case here, and returns that
         * column's key.
         */
        MapEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapEntity");
            this.mapGroupIdColKey = this.addColumnDetails("mapGroupId", "mapGroupId", objectSchemaInfo);
            this.mapGroupNameColKey = this.addColumnDetails("mapGroupName", "mapGroupName", objectSchemaInfo);
            this.mapInitialLevelColKey = this.addColumnDetails("mapInitialLevel", "mapInitialLevel", objectSchemaInfo);
            this.facilitiesColKey = this.addColumnDetails("facilities", "facilities", objectSchemaInfo);
            this.displayAllFacilitiesColKey = this.addColumnDetails("displayAllFacilities", "displayAllFacilities", objectSchemaInfo);
            this.categoriesColKey = this.addColumnDetails("categories", "categories", objectSchemaInfo);
            this.displayAllCategoriesColKey = this.addColumnDetails("displayAllCategories", "displayAllCategories", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.mapDisplayColKey = this.addColumnDetails("mapDisplay", "mapDisplay", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.isGeoMapColKey = this.addColumnDetails("isGeoMap", "isGeoMap", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor receives the mutable flag,
         * then copy(src, this) transfers all twelve keys from the source.
         */
        MapEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance carrying the same keys, with mutability chosen by the caller.
            return new MapEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass.
            final MapEntityColumnInfo src = (MapEntityColumnInfo) rawSrc;
            final MapEntityColumnInfo dst = (MapEntityColumnInfo) rawDst;
            // Every key field must be listed here; a key field added to the class but left out of
            // this method would keep its default of zero in copies.
            dst.mapGroupIdColKey = src.mapGroupIdColKey;
            dst.mapGroupNameColKey = src.mapGroupNameColKey;
            dst.mapInitialLevelColKey = src.mapInitialLevelColKey;
            dst.facilitiesColKey = src.facilitiesColKey;
            dst.displayAllFacilitiesColKey = src.displayAllFacilitiesColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.displayAllCategoriesColKey = src.displayAllCategoriesColKey;
            dst.typeColKey = src.typeColKey;
            dst.mapDisplayColKey = src.mapDisplayColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.isGeoMapColKey = src.isGeoMapColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so getExpectedObjectSchemaInfo hands out the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, set by realm$injectObjectContext; each
     * accessor takes its column key from here.
     */
    private MapEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs,
     * and every accessor dereferences it without a null check.
     */
    private ProxyState<MapEntity> proxyState;
    /**
     * Lazily built wrapper over the facilities value list, kept so repeated realmGet$facilities
     * calls return the same RealmList object.
     */
    private RealmList<Integer> facilitiesRealmList;
    /**
     * Lazily built wrapper over the categories value list, kept so repeated realmGet$categories
     * calls return the same RealmList object.
     */
    private RealmList<Integer> categoriesRealmList;

    com_melrorel_entities_MapEntityRealmProxy() {
        // proxyState must already be non-null when this body runs, which is why every caller sets
        // BaseRealm.objectContext before constructing. Marking construction finished switches all
        // setters from their under-construction branch to ordinary validated writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so a second call cannot replace the realm,
        // row or column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads everything the creating code placed in the thread-local context; that context must
        // be set on this same thread before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MapEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MapEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // at all; newProxyInstance, copyOrUpdate and the JSON update lookup pass false so an
        // existing row is not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields whose construction-time writes must be skipped; only
        // realmSet$facilities and realmSet$categories consult this set.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$mapGroupId() {
        // Validates the owning realm before the row is read. The column stores a long that is
        // narrowed to int, so values written through the int setters come back unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mapGroupIdColKey);
    }

    public void realmSet$mapGroupId(int value) {
        // Writes made while the proxy is still being constructed are dropped unless
        // acceptDefaultValue is set, which keeps an existing row's values from being replaced
        // during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with a trailing true, marking the value as a default rather
            // than an ordinary change; this branch performs no realm validity check.
            row.getTable().setLong(columnInfo.mapGroupIdColKey, row.getObjectKey(), (long) value, true);
        } else {
            // After construction every write validates the realm first and then writes straight to
            // the row; the int widens to long without loss.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mapGroupIdColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mapGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nullable column holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mapGroupNameColKey);
    }

    public void realmSet$mapGroupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // mapGroupName is registered as not required, so null is stored as a null cell instead
            // of being rejected; the same split appears in the post-construction branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.mapGroupNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mapGroupNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Validates before choosing between a null cell and a string write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mapGroupNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mapGroupNameColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mapInitialLevel() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long back to int, mirroring the widening in realmSet$mapInitialLevel.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mapInitialLevelColKey);
    }

    public void realmSet$mapInitialLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write for mapInitialLevel, flagged by the trailing true and skipped
            // unless acceptDefaultValue is set.
            row.getTable().setLong(columnInfo.mapInitialLevelColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mapInitialLevelColKey, (long) value);
        }
    }

    public RealmList<Integer> realmGet$facilities() {
        // Validation happens on every call, even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (facilitiesRealmList != null) {
            return facilitiesRealmList;
        } else {
            // type of list - can only be Integer
            Class<Integer> _primitive = Integer.class;
            // Opens the row's integer value list on the first call; INTEGER_LIST must match how
            // facilities is registered in the schema. The resulting wrapper is stored in
            // facilitiesRealmList and returned on later calls.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.facilitiesColKey, RealmFieldType.INTEGER_LIST);
            facilitiesRealmList = new RealmList<Integer>(_primitive, osList, proxyState.getRealm$realm());
            return facilitiesRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the contents of value; there is no merge with existing
     * elements.
     */
    public void realmSet$facilities(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a field named in excludeFields keeps its contents, so a list
            // the JSON import will fill itself is not written twice.
            if (proxyState.getExcludeFields$realm().contains("facilities")) {
                return;
            }
        }

        // Unlike the scalar setters, the construction path and the normal path both fall through
        // to this same validated write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.facilitiesColKey, RealmFieldType.INTEGER_LIST);
        // Clears first, so a null value leaves an empty list, and a value of [3, null, 7] leaves
        // exactly three elements: 3, a null entry and 7.
        osList.removeAll();
        if (value == null) {
            return;
        }

        // Iterates raw objects so null elements can be told apart from numbers; each non-null
        // Integer is widened to long for storage.
        Iterator<Object> itValue = (Iterator) value.iterator();
        while (itValue.hasNext()) {
            Object linkedObject = itValue.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) linkedObject).longValue());
            }
        }
    }

    public boolean realmGet$displayAllFacilities() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is registered as required, so no null case exists for this boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.displayAllFacilitiesColKey);
    }

    public void realmSet$displayAllFacilities(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write for displayAllFacilities, skipped unless acceptDefaultValue is
            // set.
            row.getTable().setBoolean(columnInfo.displayAllFacilitiesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.displayAllFacilitiesColKey, value);
        }
    }

    public RealmList<Integer> realmGet$categories() {
        // Same caching scheme as realmGet$facilities, applied to the categories column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            // type of list - can only be Integer
            Class<Integer> _primitive = Integer.class;
            // Opens the categories value list on first use and keeps the wrapper in
            // categoriesRealmList.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoriesColKey, RealmFieldType.INTEGER_LIST);
            categoriesRealmList = new RealmList<Integer>(_primitive, osList, proxyState.getRealm$realm());
            return categoriesRealmList;
        }
    }

    /**
     * Replaces the stored categories list wholesale with the contents of value; null leaves it
     * empty.
     */
    public void realmSet$categories(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the write during construction when categories is listed in excludeFields.
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoriesColKey, RealmFieldType.INTEGER_LIST);
        // Clearing before appending means the stored list ends up equal to value, element for
        // element.
        osList.removeAll();
        if (value == null) {
            return;
        }

        // Null elements become null entries; others are widened to long.
        Iterator<Object> itValue = (Iterator) value.iterator();
        while (itValue.hasNext()) {
            Object linkedObject = itValue.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) linkedObject).longValue());
            }
        }
    }

    public boolean realmGet$displayAllCategories() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.displayAllCategoriesColKey);
    }

    public void realmSet$displayAllCategories(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write for displayAllCategories, flagged by the trailing true.
            row.getTable().setBoolean(columnInfo.displayAllCategoriesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.displayAllCategoriesColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored long and narrows it to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write for type, dropped when acceptDefaultValue is false.
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mapDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored long and narrows it to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mapDisplayColKey);
    }

    public void realmSet$mapDisplay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write for mapDisplay, dropped when acceptDefaultValue is false.
            row.getTable().setLong(columnInfo.mapDisplayColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mapDisplayColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column and narrows it to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id setter accepts calls only while the proxy is being built, and even then writes
     * nothing, because the row already carries its primary key from creation.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // Validates the realm first, so a closed realm reports that problem rather than this one;
        // any call after construction then throws RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nullable name column holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // name is not required, so null becomes a null cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, null clears the cell and any other value replaces it.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    public boolean realmGet$isGeoMap() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, read directly after validation.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isGeoMapColKey);
    }

    public void realmSet$isGeoMap(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write for isGeoMap, flagged by the trailing true.
            row.getTable().setBoolean(columnInfo.isGeoMapColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isGeoMapColKey, value);
        }
    }

    /**
     * Describes the schema this class expects: twelve persisted properties and no computed ones,
     * in the same order as the column info. Each addPersistedProperty call passes alias, name,
     * type, then the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MapEntity", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "mapGroupId", RealmFieldType.INTEGER, false, false, true);
        // mapGroupName and name are the only scalar properties not marked required, which matches
        // the null handling in their setters and JSON readers.
        builder.addPersistedProperty(NO_ALIAS, "mapGroupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mapInitialLevel", RealmFieldType.INTEGER, false, false, true);
        // The value lists pass false for required, so their elements may be null, as the list
        // setters write with addNull.
        builder.addPersistedValueListProperty(NO_ALIAS, "facilities", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "displayAllFacilities", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty(NO_ALIAS, "categories", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "displayAllCategories", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mapDisplay", RealmFieldType.INTEGER, false, false, true);
        // id is the only property flagged as primary key, which the lookups by idColKey throughout
        // this class rely on.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isGeoMap", RealmFieldType.BOOLEAN, false, false, true);
        // The built descriptor is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load.
        return expectedObjectSchemaInfo;
    }

    public static MapEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves this class's column keys against the given schema.
        return new MapEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must equal the table name used in the schema builder and in ClassNameHelper.
        return "MapEntity";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal table name as a compile-time constant; it must stay equal to the
         * name used in the schema builder and column info.
         */
        public static final String INTERNAL_CLASS_NAME = "MapEntity";
    }

    /**
     * Creates or updates a managed MapEntity from a JSONObject. With update set, a row with the
     * same id is reused; otherwise a new row is created. Keys absent from the JSON leave the row's
     * values as they are, while an explicit null on a required field throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static MapEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two list fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_melrorel_entities_MapEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MapEntity.class);
            long pkColumnKey = ((MapEntityColumnInfo) realm.getSchema().getColumnInfo(MapEntity.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so JSON without id skips the
            // lookup and later fails the presence check below.
            if (!json.isNull("id")) {
                // Looks the id up as a long; an id of 42 matches the row whose primary key column
                // holds 42.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue keeps construction from overwriting the
                    // found row. clear in the finally block keeps the thread-local context from
                    // leaking into the next proxy built on this thread, even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MapEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_MapEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Lists present in the JSON are excluded from construction-time writes, so the import
            // below alone decides their contents.
            if (json.has("facilities")) {
                excludeFields.add("facilities");
            }
            if (json.has("categories")) {
                excludeFields.add("categories");
            }
            // has is true for a key mapped to JSON null, which the branch below treats separately.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key to createObjectInternal.
                    obj = (io.realm.com_melrorel_entities_MapEntityRealmProxy) realm.createObjectInternal(MapEntity.class, null, true, excludeFields);
                } else {
                    // Creates the row with the id as primary key, accepting default values except
                    // for the excluded list names.
                    obj = (io.realm.com_melrorel_entities_MapEntityRealmProxy) realm.createObjectInternal(MapEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without an id key no object is created, so this throws before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each scalar follows the same pattern: an absent key skips the field, JSON null on a
        // required field throws, and any other value goes through the proxy setter.
        if (json.has("mapGroupId")) {
            if (json.isNull("mapGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapGroupId' to null.");
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$mapGroupId((int) json.getInt("mapGroupId"));
            }
        }
        // mapGroupName accepts JSON null and stores a null cell.
        if (json.has("mapGroupName")) {
            if (json.isNull("mapGroupName")) {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$mapGroupName(null);
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$mapGroupName((String) json.getString("mapGroupName"));
            }
        }
        // Required int field: JSON null throws, other values are read with getInt.
        if (json.has("mapInitialLevel")) {
            if (json.isNull("mapInitialLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapInitialLevel' to null.");
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$mapInitialLevel((int) json.getInt("mapInitialLevel"));
            }
        }
        // Fills facilities from the JSON through ProxyUtils, handing it the row's live list and
        // the update flag, so changes land directly in the realm.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmGet$facilities(), json, "facilities", update);
        // Required boolean field: JSON null throws.
        if (json.has("displayAllFacilities")) {
            if (json.isNull("displayAllFacilities")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayAllFacilities' to null.");
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$displayAllFacilities((boolean) json.getBoolean("displayAllFacilities"));
            }
        }
        // Same list import as facilities, for categories.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmGet$categories(), json, "categories", update);
        // Required boolean field: JSON null throws.
        if (json.has("displayAllCategories")) {
            if (json.isNull("displayAllCategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayAllCategories' to null.");
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$displayAllCategories((boolean) json.getBoolean("displayAllCategories"));
            }
        }
        // Required int field: JSON null throws.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        // Required int field: JSON null throws.
        if (json.has("mapDisplay")) {
            if (json.isNull("mapDisplay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapDisplay' to null.");
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$mapDisplay((int) json.getInt("mapDisplay"));
            }
        }
        // name accepts JSON null and stores a null cell.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Required boolean field: JSON null throws.
        if (json.has("isGeoMap")) {
            if (json.isNull("isGeoMap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGeoMap' to null.");
            } else {
                ((com_melrorel_entities_MapEntityRealmProxyInterface) obj).realmSet$isGeoMap((boolean) json.getBoolean("isGeoMap"));
            }
        }
        // Each field is written to the row as soon as it is read, so an exception part-way through
        // leaves the earlier fields already set on the managed object.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MapEntity and then copies it into the realm with
     * copyToRealmOrUpdate, so a row with the same id is overwritten rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static MapEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MapEntity obj = new MapEntity();
        // The plain MapEntity is cast to the accessor interface so the same realmSet$ calls used
        // elsewhere can fill it.
        final com_melrorel_entities_MapEntityRealmProxyInterface objProxy = (com_melrorel_entities_MapEntityRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether id appeared; keys can arrive in any order, so the check can only happen
        // after the whole object is read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mapGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader does not stay on
                    // it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapGroupId' to null.");
                } else {
                    objProxy.realmSet$mapGroupId((int) reader.nextInt());
                }
            } else if (name.equals("mapGroupName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Nullable field: the null token is consumed and null is stored.
                    objProxy.realmSet$mapGroupName(null);
                } else {
                    objProxy.realmSet$mapGroupName((String) reader.nextString());
                }
            } else if (name.equals("mapInitialLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapInitialLevel' to null.");
                } else {
                    objProxy.realmSet$mapInitialLevel((int) reader.nextInt());
                }
            } else if (name.equals("facilities")) {
                // The helper reads the entire JSON value for this key from the stream and returns
                // the list the setter stores.
                objProxy.realmSet$facilities(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("displayAllFacilities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayAllFacilities' to null.");
                } else {
                    objProxy.realmSet$displayAllFacilities((boolean) reader.nextBoolean());
                }
            } else if (name.equals("categories")) {
                // Same list handling as facilities, for categories.
                objProxy.realmSet$categories(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("displayAllCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayAllCategories' to null.");
                } else {
                    objProxy.realmSet$displayAllCategories((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("mapDisplay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapDisplay' to null.");
                } else {
                    objProxy.realmSet$mapDisplay((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                // A null id is rejected here, unlike the JSONObject path, which passes a null
                // primary key on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Marks the key as seen only after a non-null id has been read, because the null
                // branch throws before reaching this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("isGeoMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGeoMap' to null.");
                } else {
                    objProxy.realmSet$isGeoMap((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the whole object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the filled unmanaged object into a managed one and returns
        // that managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to row by passing realm, row and column info through the thread-local
     * context. acceptDefaultValue false stops construction from overwriting the row, and the
     * context is cleared right after so later constructions on this thread do not pick it up.
     */
    static com_melrorel_entities_MapEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MapEntity.class), false, Collections.<String> emptyList());
        io.realm.com_melrorel_entities_MapEntityRealmProxy obj = new io.realm.com_melrorel_entities_MapEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MapEntity equivalent to object. Managed, non-frozen objects from the same
     * realm file come back unchanged; objects already copied in this operation come from cache;
     * otherwise, with update set, a matching id overwrites that row, and everything else becomes a
     * new row.
     */
    public static MapEntity copyOrUpdate(Realm realm, MapEntityColumnInfo columnInfo, MapEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed, non-frozen objects are inspected here; frozen and plain objects go on to
        // be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object tied to a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made during this operation, so a source
        // seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MapEntity) cachedRealmObject;
        }

        com_melrorel_entities_MapEntityRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(MapEntity.class);
            // Looks up the row by the source object's id.
            long rowIndex = table.findFirstLong(columnInfo.idColKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$id());
            // No row with this id: falls back to a plain copy by turning update off.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // acceptDefaultValue false keeps construction from changing the found row;
                    // clear in the finally block runs even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_MapEntityRealmProxy();
                    // Cached before update runs, so later references to the same source reuse this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is true only when a matching row was found above.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject in one builder pass and returns a proxy
     * for it, or the cached copy when newObject was already copied.
     */
    public static MapEntity copy(Realm realm, MapEntityColumnInfo columnInfo, MapEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MapEntity) cachedRealmObject;
        }

        // The source may be a plain MapEntity, so its values are read through the accessor
        // interface.
        com_melrorel_entities_MapEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_MapEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(MapEntity.class);
        // The builder collects values first; nothing reaches the table until createNewObject runs.
        // flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.mapGroupIdColKey, realmObjectSource.realmGet$mapGroupId());
        // A null string is handed to the builder as-is; the column is nullable.
        builder.addString(columnInfo.mapGroupNameColKey, realmObjectSource.realmGet$mapGroupName());
        builder.addInteger(columnInfo.mapInitialLevelColKey, realmObjectSource.realmGet$mapInitialLevel());
        // The integer lists are handed over whole, alongside the scalar fields.
        builder.addIntegerList(columnInfo.facilitiesColKey, realmObjectSource.realmGet$facilities());
        builder.addBoolean(columnInfo.displayAllFacilitiesColKey, realmObjectSource.realmGet$displayAllFacilities());
        builder.addIntegerList(columnInfo.categoriesColKey, realmObjectSource.realmGet$categories());
        builder.addBoolean(columnInfo.displayAllCategoriesColKey, realmObjectSource.realmGet$displayAllCategories());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.mapDisplayColKey, realmObjectSource.realmGet$mapDisplay());
        // The id goes in with the other values, so the new row is created with its primary key
        // set.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.isGeoMapColKey, realmObjectSource.realmGet$isGeoMap());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context.
        com_melrorel_entities_MapEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so later references in the same operation reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native table calls without building a proxy and returns
     * the row's object key. An id already present in the table raises a duplicate primary key
     * exception instead of updating.
     */
    public static long insert(Realm realm, MapEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object already managed by this realm file is not copied; its existing key is
            // returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MapEntity.class);
        // The native pointer and column info are fetched once and reused by every setter below.
        long tableNativePtr = table.getNativePtr();
        MapEntityColumnInfo columnInfo = (MapEntityColumnInfo) realm.getSchema().getColumnInfo(MapEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com_melrorel_entities_MapEntityRealmProxyInterface object_e = (com_melrorel_entities_MapEntityRealmProxyInterface) object;
        Integer primaryKeyValue = object_e.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Looks the id up to detect a duplicate before creating the row.
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_e.realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            // Creates the row with its primary key already set, so the remaining fields are
            // written onto an existing row.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_e.realmGet$id());
        } else {
            // An existing id throws here instead of overwriting; overwriting is left to
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, under the source object.
        cache.put(object, objKey);
        long objectKey = objKey;

        // The trailing false on each native setter marks these writes as ordinary values, not
        // defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.mapGroupIdColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupId(), false);
        String realmGet$mapGroupName = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupName();
        // A null string is skipped, so the freshly created row keeps its initial value for this
        // column.
        if (realmGet$mapGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapGroupNameColKey, objectKey, realmGet$mapGroupName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mapInitialLevelColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapInitialLevel(), false);

        RealmList<Integer> facilitiesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$facilities();
        // A null list writes nothing; otherwise each element, nulls included, is appended in order
        // to the new row's list.
        if (facilitiesList != null) {
            OsList facilitiesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.facilitiesColKey);
            Iterator<Integer> facilitiesIterator = facilitiesList.iterator();
            while (facilitiesIterator.hasNext()) {
                Integer itemValue = facilitiesIterator.next();
                if (itemValue == null) {
                    facilitiesOsList.addNull();
                } else {
                    facilitiesOsList.addLong(itemValue);
                }
            }
        }

        // Required boolean, written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllFacilitiesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllFacilities(), false);

        RealmList<Integer> categoriesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$categories();
        // Same append logic as facilities, for categories.
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.categoriesColKey);
            Iterator<Integer> categoriesIterator = categoriesList.iterator();
            while (categoriesIterator.hasNext()) {
                Integer itemValue = categoriesIterator.next();
                if (itemValue == null) {
                    categoriesOsList.addNull();
                } else {
                    categoriesOsList.addLong(itemValue);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllCategoriesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllCategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mapDisplayColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapDisplay(), false);
        String realmGet$name = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$name();
        // A null name is skipped, as with mapGroupName.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGeoMapColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$isGeoMap(), false);
        // Returns the key of the row just created.
        return objectKey;
    }

    /**
     * Same per-object writes as the single insert, done over an iterator with the table, native
     * pointer and column info fetched once. Objects already in cache are skipped, so an object
     * repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MapEntity.class);
        long tableNativePtr = table.getNativePtr();
        MapEntityColumnInfo columnInfo = (MapEntityColumnInfo) realm.getSchema().getColumnInfo(MapEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        // One variable is reused for every element of the iterator.
        MapEntity object = null;
        while (objects.hasNext()) {
            object = (MapEntity) objects.next();
            // Elements already recorded in cache, by this call or by an earlier one sharing the
            // map, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded with its existing key and
                        // left untouched.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_melrorel_entities_MapEntityRealmProxyInterface object_e = (com_melrorel_entities_MapEntityRealmProxyInterface) object;
                Integer primaryKeyValue = object_e.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_e.realmGet$id());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_e.realmGet$id());
                } else {
                    // A duplicate id stops the loop with an exception; objects written earlier in
                    // the loop stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before its fields are written, as in the single insert.
                cache.put(object, objKey);
                long objectKey = objKey;

                Table.nativeSetLong(tableNativePtr, columnInfo.mapGroupIdColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupId(), false);
                String realmGet$mapGroupName = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupName();
                // A null string is skipped, leaving the new row's initial value.
                if (realmGet$mapGroupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mapGroupNameColKey, objectKey, realmGet$mapGroupName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mapInitialLevelColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapInitialLevel(), false);

                RealmList<Integer> facilitiesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$facilities();
                // A null list writes nothing; otherwise elements are appended in order.
                if (facilitiesList != null) {
                    OsList facilitiesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.facilitiesColKey);
                    Iterator<Integer> facilitiesIterator = facilitiesList.iterator();
                    while (facilitiesIterator.hasNext()) {
                        Integer itemValue = facilitiesIterator.next();
                        if (itemValue == null) {
                            facilitiesOsList.addNull();
                        } else {
                            facilitiesOsList.addLong(itemValue);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllFacilitiesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllFacilities(), false);

                RealmList<Integer> categoriesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$categories();
                // Same append logic for categories.
                if (categoriesList != null) {
                    OsList categoriesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.categoriesColKey);
                    Iterator<Integer> categoriesIterator = categoriesList.iterator();
                    while (categoriesIterator.hasNext()) {
                        Integer itemValue = categoriesIterator.next();
                        if (itemValue == null) {
                            categoriesOsList.addNull();
                        } else {
                            categoriesOsList.addLong(itemValue);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllCategoriesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllCategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mapDisplayColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapDisplay(), false);
                String realmGet$name = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$name();
                // A null name is skipped.
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGeoMapColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$isGeoMap(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising a duplicate
     * error, and every column is rewritten so none of the old values remain.
     */
    public static long insertOrUpdate(Realm realm, MapEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object already managed by this realm file is returned by key without being
            // written.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MapEntity.class);
        long tableNativePtr = table.getNativePtr();
        MapEntityColumnInfo columnInfo = (MapEntityColumnInfo) realm.getSchema().getColumnInfo(MapEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com_melrorel_entities_MapEntityRealmProxyInterface object_e = (com_melrorel_entities_MapEntityRealmProxyInterface) object;
        long objKey = Table.NO_MATCH;
        Integer primaryKeyValue = (Integer) object_e.realmGet$id();
        // Finds any existing row with this id.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when the id was not found; otherwise the found row is overwritten
        // below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the fields are written.
        cache.put(object, objKey);
        long objectKey = objKey;

        Table.nativeSetLong(tableNativePtr, columnInfo.mapGroupIdColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupId(), false);
        String realmGet$mapGroupName = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupName();
        if (realmGet$mapGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapGroupNameColKey, objectKey, realmGet$mapGroupName, false);
        } else {
            // Unlike insert, a null string is written explicitly, clearing whatever the existing
            // row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.mapGroupNameColKey, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mapInitialLevelColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapInitialLevel(), false);

        OsList facilitiesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.facilitiesColKey);
        // The list is cleared before refilling, so a source list of [1, 2] replaces a stored [5,
        // 6, 7] with exactly [1, 2], and a null source list leaves it empty.
        facilitiesOsList.removeAll();
        RealmList<Integer> facilitiesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$facilities();
        if (facilitiesList != null) {
            Iterator<Integer> facilitiesIterator = facilitiesList.iterator();
            while (facilitiesIterator.hasNext()) {
                Integer itemValue = facilitiesIterator.next();
                if (itemValue == null) {
                    facilitiesOsList.addNull();
                } else {
                    // Each non-null element is widened to long before storage.
                    facilitiesOsList.addLong(itemValue.longValue());
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllFacilitiesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllFacilities(), false);

        OsList categoriesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.categoriesColKey);
        // Same clear-then-refill rule for categories.
        categoriesOsList.removeAll();
        RealmList<Integer> categoriesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$categories();
        if (categoriesList != null) {
            Iterator<Integer> categoriesIterator = categoriesList.iterator();
            while (categoriesIterator.hasNext()) {
                Integer itemValue = categoriesIterator.next();
                if (itemValue == null) {
                    categoriesOsList.addNull();
                } else {
                    categoriesOsList.addLong(itemValue.longValue());
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllCategoriesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllCategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mapDisplayColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapDisplay(), false);
        String realmGet$name = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
        } else {
            // A null name clears the existing cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGeoMapColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$isGeoMap(), false);
        // Returns the key of the created or reused row.
        return objectKey;
    }

    /**
     * Loop form of insertOrUpdate, with the same skip rules as the bulk insert. Two different
     * source objects with the same id both write to one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MapEntity.class);
        long tableNativePtr = table.getNativePtr();
        MapEntityColumnInfo columnInfo = (MapEntityColumnInfo) realm.getSchema().getColumnInfo(MapEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        MapEntity object = null;
        while (objects.hasNext()) {
            object = (MapEntity) objects.next();
            // Elements already in cache are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded with its key and not
                        // rewritten.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_melrorel_entities_MapEntityRealmProxyInterface object_e = (com_melrorel_entities_MapEntityRealmProxyInterface) object;
                long objKey = Table.NO_MATCH;
                Integer primaryKeyValue = (Integer) object_e.realmGet$id();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$id());
                }
                // Creates a row only for an id not yet in the table.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, objKey);
                long objectKey = objKey;

                Table.nativeSetLong(tableNativePtr, columnInfo.mapGroupIdColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupId(), false);
                String realmGet$mapGroupName = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapGroupName();
                if (realmGet$mapGroupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mapGroupNameColKey, objectKey, realmGet$mapGroupName, false);
                } else {
                    // A null string clears the existing cell.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mapGroupNameColKey, objectKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mapInitialLevelColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapInitialLevel(), false);

                OsList facilitiesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.facilitiesColKey);
                // Cleared before refilling, so the stored list ends up equal to the source list,
                // or empty when it is null.
                facilitiesOsList.removeAll();
                RealmList<Integer> facilitiesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$facilities();
                if (facilitiesList != null) {
                    Iterator<Integer> facilitiesIterator = facilitiesList.iterator();
                    while (facilitiesIterator.hasNext()) {
                        Integer itemValue = facilitiesIterator.next();
                        if (itemValue == null) {
                            facilitiesOsList.addNull();
                        } else {
                            facilitiesOsList.addLong(itemValue.longValue());
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllFacilitiesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllFacilities(), false);

                OsList categoriesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.categoriesColKey);
                // Same clear-then-refill rule for categories.
                categoriesOsList.removeAll();
                RealmList<Integer> categoriesList = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$categories();
                if (categoriesList != null) {
                    Iterator<Integer> categoriesIterator = categoriesList.iterator();
                    while (categoriesIterator.hasNext()) {
                        Integer itemValue = categoriesIterator.next();
                        if (itemValue == null) {
                            categoriesOsList.addNull();
                        } else {
                            categoriesOsList.addLong(itemValue.longValue());
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.displayAllCategoriesColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$displayAllCategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mapDisplayColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$mapDisplay(), false);
                String realmGet$name = ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
                } else {
                    // A null name clears the existing cell.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objectKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGeoMapColKey, objectKey, ((com_melrorel_entities_MapEntityRealmProxyInterface) object).realmGet$isGeoMap(), false);
            }
        }
    }

    /**
     * Copies a managed MapEntity into a plain unmanaged one, stopping at maxDepth; beyond that
     * depth, or for null input, it returns null. The cache keeps one copy per source object
     * together with the smallest depth at which it was seen.
     */
    public static MapEntity createDetachedCopy(MapEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 1 returns null, while a call at
        // currentDepth 0 makes the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MapEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MapEntity();
            // A new entry records the depth of this first visit as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the existing copy is returned
                // unchanged.
                return (MapEntity) cachedObject.object;
            }
            unmanagedObject = (MapEntity) cachedObject.object;
            // Example: an object first copied at depth 2 and met again at depth 1 gets its fields
            // refilled and minDepth lowered to 1; met afterwards at depth 3 it is just returned.
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are handled through the accessor interface: reads come from the managed row,
        // writes go to the plain object.
        com_melrorel_entities_MapEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_MapEntityRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_MapEntityRealmProxyInterface realmSource = (com_melrorel_entities_MapEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$mapGroupId(realmSource.realmGet$mapGroupId());
        unmanagedCopy.realmSet$mapGroupName(realmSource.realmGet$mapGroupName());
        unmanagedCopy.realmSet$mapInitialLevel(realmSource.realmGet$mapInitialLevel());

        // Deep copy of facilities
        unmanagedCopy.realmSet$facilities(new RealmList<Integer>());
        // addAll copies the integers into the new unmanaged list, so the copy does not follow
        // later changes to the managed list.
        unmanagedCopy.realmGet$facilities().addAll(realmSource.realmGet$facilities());
        unmanagedCopy.realmSet$displayAllFacilities(realmSource.realmGet$displayAllFacilities());

        // Deep copy of categories
        unmanagedCopy.realmSet$categories(new RealmList<Integer>());
        // Same element copy for categories.
        unmanagedCopy.realmGet$categories().addAll(realmSource.realmGet$categories());
        unmanagedCopy.realmSet$displayAllCategories(realmSource.realmGet$displayAllCategories());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$mapDisplay(realmSource.realmGet$mapDisplay());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isGeoMap(realmSource.realmGet$isGeoMap());

        // Returns the same instance that sits in cache, refilled when revisited at a lower depth.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with every field of newObject and returns realmObject
     * itself, not newObject.
     */
    static MapEntity update(Realm realm, MapEntityColumnInfo columnInfo, MapEntity realmObject, MapEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_MapEntityRealmProxyInterface realmObjectTarget = (com_melrorel_entities_MapEntityRealmProxyInterface) realmObject;
        com_melrorel_entities_MapEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_MapEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(MapEntity.class);
        // The builder collects all twelve values, lists included, before anything is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.mapGroupIdColKey, realmObjectSource.realmGet$mapGroupId());
        builder.addString(columnInfo.mapGroupNameColKey, realmObjectSource.realmGet$mapGroupName());
        builder.addInteger(columnInfo.mapInitialLevelColKey, realmObjectSource.realmGet$mapInitialLevel());
        builder.addIntegerList(columnInfo.facilitiesColKey, realmObjectSource.realmGet$facilities());
        builder.addBoolean(columnInfo.displayAllFacilitiesColKey, realmObjectSource.realmGet$displayAllFacilities());
        builder.addIntegerList(columnInfo.categoriesColKey, realmObjectSource.realmGet$categories());
        builder.addBoolean(columnInfo.displayAllCategoriesColKey, realmObjectSource.realmGet$displayAllCategories());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.mapDisplayColKey, realmObjectSource.realmGet$mapDisplay());
        // The id is included with the other values; copyOrUpdate only reaches this method after
        // finding a row with the same id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.isGeoMapColKey, realmObjectSource.realmGet$isGeoMap());

        // Applies the collected values to the existing object in one step.
        builder.updateExistingTopLevelObject();
        // Callers receive the managed proxy that was looked up in copyOrUpdate.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers and the base classes reach this proxy's realm and row.
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, starting from 17 and multiplying by 31 at
     * each step; no field values are used, so the hash stays the same while fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain MapEntity never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_melrorel_entities_MapEntityRealmProxy aMapEntity = (io.realm.com_melrorel_entities_MapEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMapEntity.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one for the same row.
        if (proxyState.getRealm$realm().isFrozen() != aMapEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // Different snapshots of one row, such as two frozen proxies taken at different versions,
        // compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMapEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMapEntity.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check; reaching the end means same file, state, version,
        // table and row.
        if (proxyState.getRow$realm().getObjectKey() != aMapEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
