/*
 * Backs FacilityRealmModelNew objects with rows of a Realm table. Each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, using column keys resolved
 * once into FacilityRealmModelNewColumnInfo. A proxy takes its realm, row, column info and import
 * settings from the thread-local BaseRealm.objectContext, so callers set that context, construct
 * the proxy, and clear the context in that order. Static helpers build the expected schema, import
 * objects from a JSONObject or a JsonReader stream, copy unmanaged graphs into a realm, bulk-write
 * rows through native table calls, and make unmanaged copies down to a chosen depth. The one link
 * and the five lists are written after the plain columns. Those steps recurse into the
 * MapOverlayPoint, RealmStrObject and RealmIntObject proxies and share an identity cache, so an
 * object reached twice is stored once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.MapOverlayPoint;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm.RealmStrObject;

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
 * Extends the model so that instances handed out by the realm have the same type as
 * FacilityRealmModelNew while every property access is served from a database row rather than from
 * Java fields. The accessor interface it implements declares one realmGet$ and one realmSet$
 * method per property, and each is overridden below. Code outside io.realm never constructs it
 * directly because the constructor is package-private.
 */
public class com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy extends FacilityRealmModelNew
    implements RealmObjectProxy, com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface {

    /**
     * Caches the native column key of each of the 21 persisted properties so accessors can address
     * a column by a long instead of looking it up by name on every read or write. The fields are
     * package-visible and read directly by every accessor and static helper below, so adding a
     * property means a new field here, a new addColumnDetails call, a new line in copy, and a
     * matching schema entry.
     */
    static final class FacilityRealmModelNewColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; the rest of the file looks rows up by this column when
         * importing and inserting.
         */
        long idColKey;
        long distanceColKey;
        long facility_zoom_distanceColKey;
        long nameColKey;
        long latColKey;
        long lonColKey;
        long thumbUrlColKey;
        long featureUrlColKey;
        /**
         * Column holding a single link into the MapOverlayPoint table; an empty link is read back
         * as null.
         */
        long mapOverlayPointColKey;
        long facility_show_overlay_on_main_mapColKey;
        long facility_show_icon_on_main_mapColKey;
        long facility_map_overlayColKey;
        long map_iconColKey;
        long digital_map_iconColKey;
        /**
         * List-of-links column whose elements are RealmStrObject rows.
         */
        long iconsUrlListColKey;
        long descriptionColKey;
        /**
         * This key and the next two address lists of RealmIntObject rows; mFlagNameArray after
         * them holds RealmStrObject rows like iconsUrlList.
         */
        long mMapsArrayIdsColKey;
        long mPinsArrayIdsColKey;
        long mGroupsArrayIdsColKey;
        long mFlagNameArrayColKey;
        /**
         * Required boolean column, last in both this class and the schema description.
         */
        long checkedColKey;

        /**
         * Resolves every key against the schema of a concrete realm. addColumnDetails takes the
         * Java field name, the internal column name (the same string for every property here) and
         * the class schema, records the details in the base class and returns the key stored in
         * the matching field.
         */
        FacilityRealmModelNewColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of addColumnDetails calls that follow; it has to grow together with
            // the property count in createExpectedObjectSchemaInfo when a property is added.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FacilityRealmModelNew");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.facility_zoom_distanceColKey = addColumnDetails("facility_zoom_distance", "facility_zoom_distance", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.latColKey = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lonColKey = addColumnDetails("lon", "lon", objectSchemaInfo);
            this.thumbUrlColKey = addColumnDetails("thumbUrl", "thumbUrl", objectSchemaInfo);
            this.featureUrlColKey = addColumnDetails("featureUrl", "featureUrl", objectSchemaInfo);
            this.mapOverlayPointColKey = addColumnDetails("mapOverlayPoint", "mapOverlayPoint", objectSchemaInfo);
            this.facility_show_overlay_on_main_mapColKey = addColumnDetails("facility_show_overlay_on_main_map", "facility_show_overlay_on_main_map", objectSchemaInfo);
            this.facility_show_icon_on_main_mapColKey = addColumnDetails("facility_show_icon_on_main_map", "facility_show_icon_on_main_map", objectSchemaInfo);
            this.facility_map_overlayColKey = addColumnDetails("facility_map_overlay", "facility_map_overlay", objectSchemaInfo);
            this.map_iconColKey = addColumnDetails("map_icon", "map_icon", objectSchemaInfo);
            this.digital_map_iconColKey = addColumnDetails("digital_map_icon", "digital_map_icon", objectSchemaInfo);
            this.iconsUrlListColKey = addColumnDetails("iconsUrlList", "iconsUrlList", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.mMapsArrayIdsColKey = addColumnDetails("mMapsArrayIds", "mMapsArrayIds", objectSchemaInfo);
            this.mPinsArrayIdsColKey = addColumnDetails("mPinsArrayIds", "mPinsArrayIds", objectSchemaInfo);
            this.mGroupsArrayIdsColKey = addColumnDetails("mGroupsArrayIds", "mGroupsArrayIds", objectSchemaInfo);
            this.mFlagNameArrayColKey = addColumnDetails("mFlagNameArray", "mFlagNameArray", objectSchemaInfo);
            this.checkedColKey = addColumnDetails("checked", "checked", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies its own bookkeeping and the mutable
         * flag, then copy(src, this) transfers the 21 subclass keys, so the new object addresses
         * exactly the same columns.
         */
        FacilityRealmModelNewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a mutable or immutable snapshot without knowing the subclass
         * fields; the result always has the concrete type FacilityRealmModelNewColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FacilityRealmModelNewColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst. Both arguments are cast to this subclass, so passing a
         * ColumnInfo of another model throws ClassCastException. A key field missing from this
         * list would keep its default of 0 in every copy, so this method and the field list have
         * to stay in step.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FacilityRealmModelNewColumnInfo src = (FacilityRealmModelNewColumnInfo) rawSrc;
            final FacilityRealmModelNewColumnInfo dst = (FacilityRealmModelNewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.facility_zoom_distanceColKey = src.facility_zoom_distanceColKey;
            dst.nameColKey = src.nameColKey;
            dst.latColKey = src.latColKey;
            dst.lonColKey = src.lonColKey;
            dst.thumbUrlColKey = src.thumbUrlColKey;
            dst.featureUrlColKey = src.featureUrlColKey;
            dst.mapOverlayPointColKey = src.mapOverlayPointColKey;
            dst.facility_show_overlay_on_main_mapColKey = src.facility_show_overlay_on_main_mapColKey;
            dst.facility_show_icon_on_main_mapColKey = src.facility_show_icon_on_main_mapColKey;
            dst.facility_map_overlayColKey = src.facility_map_overlayColKey;
            dst.map_iconColKey = src.map_iconColKey;
            dst.digital_map_iconColKey = src.digital_map_iconColKey;
            dst.iconsUrlListColKey = src.iconsUrlListColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.mMapsArrayIdsColKey = src.mMapsArrayIdsColKey;
            dst.mPinsArrayIdsColKey = src.mPinsArrayIdsColKey;
            dst.mGroupsArrayIdsColKey = src.mGroupsArrayIdsColKey;
            dst.mFlagNameArrayColKey = src.mFlagNameArrayColKey;
            dst.checkedColKey = src.checkedColKey;
        }
    }

    /**
     * Passed as the public-name argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. Static fields initialise in declaration order, so NO_ALIAS is
     * already assigned when createExpectedObjectSchemaInfo runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; assigned in realm$injectObjectContext
     * rather than in the constructor, and used by every accessor.
     */
    private FacilityRealmModelNewColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, its row, the default-value flag and the excluded-field list;
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<FacilityRealmModelNew> proxyState;
    /**
     * Managed wrapper around the native list for iconsUrlList, created on the first getter call
     * and reused afterwards; the four fields below do the same for the other list columns.
     */
    private RealmList<RealmStrObject> iconsUrlListRealmList;
    private RealmList<RealmIntObject> mMapsArrayIdsRealmList;
    private RealmList<RealmIntObject> mPinsArrayIdsRealmList;
    private RealmList<RealmIntObject> mGroupsArrayIdsRealmList;
    private RealmList<RealmStrObject> mFlagNameArrayRealmList;

    /**
     * Package-private, so only io.realm code builds proxies, each time after filling
     * BaseRealm.objectContext. proxyState must already be non-null when this line runs, which
     * means realm$injectObjectContext has to have been called during superclass construction; the
     * flag set here switches every setter from construction mode to normal mode.
     */
    com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The early return makes the call idempotent, so a
     * second call cannot replace state that was already injected.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees the values set by the code that is
        // constructing this proxy on the same thread, between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FacilityRealmModelNewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FacilityRealmModelNew>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called during construction write to the
        // row; the excluded fields stop that for the link and the lists named in the list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm, so reading from a closed realm or on the
     * wrong thread raises an error instead of touching the row. The id column holds a 64-bit
     * integer that is narrowed back to int here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the proxy is under construction, calls are ignored, because the key was supplied when
     * the row was created and model field initialisers must not change it. After construction
     * every call throws, even with the current value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not used because 'id' is the primary key.
            return;
        }

        // The validity check runs before the throw, so a closed or wrong-thread realm is reported
        // first instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the required double column; the cast is redundant because getDouble already returns a
     * double.
     */
    @Override
    public double realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.distanceColKey);
    }

    /**
     * Setters have two modes. During construction, calls come from the model's field initialisers;
     * the value is written only when the context accepted default values, and it goes through the
     * Table with a final true that marks it as a default value. After construction the value is
     * written straight to the row, which needs a valid realm and an open write transaction.
     */
    @Override
    public void realmSet$distance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once, then written through its Table by object key, which is the
            // form that carries the default-value flag.
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.distanceColKey, (double) value);
    }

    /**
     * Same read pattern as distance, for the second required double column.
     */
    @Override
    public double realmGet$facility_zoom_distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.facility_zoom_distanceColKey);
    }

    /**
     * Same two-mode pattern as realmSet$distance; the column is a required double, so there is no
     * null branch, and JSON imports reject null for it before this setter is reached.
     */
    @Override
    public void realmSet$facility_zoom_distance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.facility_zoom_distanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.facility_zoom_distanceColKey, (double) value);
    }

    /**
     * Nullable string column: a null cell comes back as a Java null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Nullable string setter. In both modes a null value is stored through setNull rather than
     * passed to setString, and any other string is stored as given, including an empty one.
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Reads the lat column, stored as a nullable string rather than as a number.
     */
    @Override
    public String realmGet$lat() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.latColKey);
    }

    /**
     * Same null-aware two-mode pattern as realmSet$name, applied to the lat column.
     */
    @Override
    public void realmSet$lat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.latColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.latColKey, value);
        }
    }

    /**
     * Reads the lon column, like lat a nullable string.
     */
    @Override
    public String realmGet$lon() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.lonColKey);
    }

    /**
     * Same null-aware pattern as lat; lat and lon are written independently, so one can be null
     * while the other is set.
     */
    @Override
    public void realmSet$lon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lonColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lonColKey, value);
        }
    }

    /**
     * Reads the thumbUrl string column, or null when the cell is empty.
     */
    @Override
    public String realmGet$thumbUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.thumbUrlColKey);
    }

    /**
     * Same null-aware two-mode pattern, for thumbUrl; no format check is made on the value.
     */
    @Override
    public void realmSet$thumbUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbUrlColKey, value);
        }
    }

    /**
     * Reads the featureUrl string column, or null when the cell is empty.
     */
    @Override
    public String realmGet$featureUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.featureUrlColKey);
    }

    /**
     * Same null-aware two-mode pattern, for featureUrl.
     */
    @Override
    public void realmSet$featureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.featureUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.featureUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.featureUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.featureUrlColKey, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * MapOverlayPoint bound to the linked object key, passing false for default values and an
     * empty exclusion list, so building that proxy cannot overwrite the linked row.
     */
    @Override
    public MapOverlayPoint realmGet$mapOverlayPoint() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mapOverlayPointColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MapOverlayPoint.class, proxyState.getRow$realm().getLink(columnInfo.mapOverlayPointColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the link column at another object or clears it. During construction the call respects
     * the default-value flag and the excluded fields; createOrUpdateUsingJsonObject puts
     * mapOverlayPoint on that list when the JSON carries it, so a model default does not insert a
     * row that the JSON value would replace straight away. A link can only hold the key of a
     * stored row, which is why unmanaged defaults are copied in first.
     */
    @Override
    public void realmSet$mapOverlayPoint(MapOverlayPoint value) {
        // The cast to Realm is needed because copyToRealm is called on the concrete Realm type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mapOverlayPoint")) {
                return;
            }
            // Only unmanaged defaults are inserted, through copyToRealm; managed ones and null are
            // used as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default leaves the link column empty.
                row.nullifyLink(columnInfo.mapOverlayPointColKey);
            } else {
                // checkValidObject runs before the cast to RealmObjectProxy, so an object that the
                // proxy state does not accept is rejected before its object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mapOverlayPointColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        // In normal mode the value is not copied into the realm; it goes straight to
        // checkValidObject, then its object key is stored in the link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mapOverlayPointColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mapOverlayPointColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required boolean column; the cast is redundant.
     */
    @Override
    public boolean realmGet$facility_show_overlay_on_main_map() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.facility_show_overlay_on_main_mapColKey);
    }

    /**
     * Same two-mode pattern as the double setters, for a required boolean, so there is no null
     * case.
     */
    @Override
    public void realmSet$facility_show_overlay_on_main_map(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.facility_show_overlay_on_main_mapColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.facility_show_overlay_on_main_mapColKey, (boolean) value);
    }

    /**
     * Reads the second required boolean column.
     */
    @Override
    public boolean realmGet$facility_show_icon_on_main_map() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.facility_show_icon_on_main_mapColKey);
    }

    /**
     * Same two-mode pattern as the other boolean setters.
     */
    @Override
    public void realmSet$facility_show_icon_on_main_map(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.facility_show_icon_on_main_mapColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.facility_show_icon_on_main_mapColKey, (boolean) value);
    }

    /**
     * Reads the nullable facility_map_overlay string column.
     */
    @Override
    public String realmGet$facility_map_overlay() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.facility_map_overlayColKey);
    }

    /**
     * Same null-aware two-mode pattern as the other string setters.
     */
    @Override
    public void realmSet$facility_map_overlay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facility_map_overlayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.facility_map_overlayColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facility_map_overlayColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.facility_map_overlayColKey, value);
        }
    }

    /**
     * Reads the nullable map_icon string column.
     */
    @Override
    public String realmGet$map_icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.map_iconColKey);
    }

    /**
     * Same null-aware two-mode pattern as the other string setters, for map_icon.
     */
    @Override
    public void realmSet$map_icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.map_iconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.map_iconColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.map_iconColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.map_iconColKey, value);
        }
    }

    /**
     * Reads the nullable digital_map_icon string column.
     */
    @Override
    public String realmGet$digital_map_icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.digital_map_iconColKey);
    }

    /**
     * Same null-aware pattern, for digital_map_icon; it is independent of map_icon.
     */
    @Override
    public void realmSet$digital_map_icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.digital_map_iconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.digital_map_iconColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.digital_map_iconColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.digital_map_iconColKey, value);
        }
    }

    /**
     * Builds the managed RealmList from the row's native list on the first call and keeps it in
     * the field, so later calls return the same live list object. The list reflects the stored
     * links, so changes made through it are written to the realm and need a write transaction.
     */
    @Override
    public RealmList<RealmStrObject> realmGet$iconsUrlList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (iconsUrlListRealmList != null) {
            return iconsUrlListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.iconsUrlListColKey);
            iconsUrlListRealmList = new RealmList<RealmStrObject>(RealmStrObject.class, osList, proxyState.getRealm$realm());
            return iconsUrlListRealmList;
        }
    }

    /**
     * Replaces the stored links with those in value. During construction it respects the
     * default-value flag and the exclusion list, and it rebuilds an unmanaged list so that
     * unmanaged elements are inserted with copyToRealm. That branch has no return, so construction
     * and normal calls then share the same write steps below.
     */
    @Override
    public void realmSet$iconsUrlList(RealmList<RealmStrObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("iconsUrlList")) {
                return;
            }
            // Null and already-managed elements are kept as they are, and only unmanaged ones are
            // inserted. For example [managed A, unmanaged B] becomes [A, the stored copy of B]. A
            // managed list is used unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmStrObject> original = value;
                value = new RealmList<RealmStrObject>();
                for (RealmStrObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the code runs in both modes, so the realm must be valid even for a
        // construction-time call.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.iconsUrlListColKey);
        // When the lengths match, each slot is overwritten with setRow; otherwise the list is
        // emptied and refilled with addRow. For example an old size of 3 and a new size of 3 gives
        // three setRow calls, while an old size of 3 and a new size of 2 gives removeAll and two
        // addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element must pass checkValidObject before its object key is read, so a
                // null or unmanaged element in the normal path is rejected here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty, because removeAll has already run; the list
            // column itself cannot become null.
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

    /**
     * Reads the nullable description string column.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same null-aware two-mode pattern as the other string setters, for description.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * Same lazy, cached list wrapper as realmGet$iconsUrlList, over RealmIntObject rows.
     */
    @Override
    public RealmList<RealmIntObject> realmGet$mMapsArrayIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mMapsArrayIdsRealmList != null) {
            return mMapsArrayIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mMapsArrayIdsColKey);
            mMapsArrayIdsRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return mMapsArrayIdsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$iconsUrlList, except that unmanaged construction-time
     * elements are stored with copyToRealmOrUpdate instead of copyToRealm.
     */
    @Override
    public void realmSet$mMapsArrayIds(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mMapsArrayIds")) {
                return;
            }
            // Only a list that is not yet managed is rebuilt; a managed list goes directly to the
            // write steps.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mMapsArrayIdsColKey);
        // The same setRow-or-rebuild rule as iconsUrlList: equal lengths keep the list's native
        // entries and overwrite them in place.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    /**
     * Lazy, cached list wrapper for mPinsArrayIds, built on first use.
     */
    @Override
    public RealmList<RealmIntObject> realmGet$mPinsArrayIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPinsArrayIdsRealmList != null) {
            return mPinsArrayIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPinsArrayIdsColKey);
            mPinsArrayIdsRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return mPinsArrayIdsRealmList;
        }
    }

    /**
     * Same replacement logic as mMapsArrayIds, including copyToRealmOrUpdate for unmanaged
     * construction-time elements.
     */
    @Override
    public void realmSet$mPinsArrayIds(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPinsArrayIds")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPinsArrayIdsColKey);
        // Equal sizes lead to slot-by-slot overwrites; any other size, or a null value, leads to
        // removeAll first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    /**
     * Lazy, cached list wrapper for mGroupsArrayIds, built on first use.
     */
    @Override
    public RealmList<RealmIntObject> realmGet$mGroupsArrayIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mGroupsArrayIdsRealmList != null) {
            return mGroupsArrayIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mGroupsArrayIdsColKey);
            mGroupsArrayIdsRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return mGroupsArrayIdsRealmList;
        }
    }

    /**
     * Same replacement logic as mMapsArrayIds, for the mGroupsArrayIds column.
     */
    @Override
    public void realmSet$mGroupsArrayIds(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mGroupsArrayIds")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mGroupsArrayIdsColKey);
        // The same in-place or rebuild choice as the other list setters.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    /**
     * Lazy, cached list wrapper for mFlagNameArray, which holds RealmStrObject rows like
     * iconsUrlList.
     */
    @Override
    public RealmList<RealmStrObject> realmGet$mFlagNameArray() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mFlagNameArrayRealmList != null) {
            return mFlagNameArrayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFlagNameArrayColKey);
            mFlagNameArrayRealmList = new RealmList<RealmStrObject>(RealmStrObject.class, osList, proxyState.getRealm$realm());
            return mFlagNameArrayRealmList;
        }
    }

    /**
     * Same replacement logic as iconsUrlList, including copyToRealm for unmanaged
     * construction-time elements.
     */
    @Override
    public void realmSet$mFlagNameArray(RealmList<RealmStrObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mFlagNameArray")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmStrObject> original = value;
                value = new RealmList<RealmStrObject>();
                for (RealmStrObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFlagNameArrayColKey);
        // The same in-place or rebuild choice as the other list setters.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    /**
     * Reads the required checked boolean column.
     */
    @Override
    public boolean realmGet$checked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkedColKey);
    }

    /**
     * Same two-mode pattern as the other boolean setters.
     */
    @Override
    public void realmSet$checked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.checkedColKey, (boolean) value);
    }

    /**
     * Describes the class layout that the realm should contain, in the same property order as the
     * ColumnInfo constructor, with room for 21 persisted properties and no computed ones. For
     * plain properties the three flags are primary key, indexed and required: id sets all three,
     * the doubles and booleans are required, and the strings are nullable. Link and list
     * properties name their target class instead of taking flags.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FacilityRealmModelNew", false, 21, 0);
        // The only primary key. It is also indexed, which the id lookups in the import and insert
        // paths rely on.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty(NO_ALIAS, "distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "facility_zoom_distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "thumbUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "featureUrl", RealmFieldType.STRING, false, false, false);
        // Single link whose target class, MapOverlayPoint, must also be part of the schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "mapOverlayPoint", RealmFieldType.OBJECT, "MapOverlayPoint");
        builder.addPersistedProperty(NO_ALIAS, "facility_show_overlay_on_main_map", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "facility_show_icon_on_main_map", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "facility_map_overlay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "map_icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "digital_map_icon", RealmFieldType.STRING, false, false, false);
        // List of links to RealmStrObject; the four later list properties follow the same form
        // with their own target classes.
        builder.addPersistedLinkProperty(NO_ALIAS, "iconsUrlList", RealmFieldType.LIST, "RealmStrObject");
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "mMapsArrayIds", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "mPinsArrayIds", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "mGroupsArrayIds", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "mFlagNameArray", RealmFieldType.LIST, "RealmStrObject");
        // checked is required, which matches the JSON paths throwing on a null value for it.
        builder.addPersistedProperty(NO_ALIAS, "checked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialised, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a specific realm's schema, unlike the static expected
     * description above.
     */
    public static FacilityRealmModelNewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FacilityRealmModelNewColumnInfo(schemaInfo);
    }

    /**
     * Class name as it is registered in the schema; it matches the name used in
     * createExpectedObjectSchemaInfo and the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "FacilityRealmModelNew";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FacilityRealmModelNew";
    }

    /**
     * Imports one FacilityRealmModelNew from a JSONObject and returns the managed object. With
     * update set, it first binds a proxy to an existing row with the same id. Otherwise, or when
     * no row matches, it creates a row with the JSON id. It then copies only the keys present in
     * the JSON, so absent keys keep their stored or default values, while a JSON null clears
     * nullable fields and throws for required ones. It must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static FacilityRealmModelNew createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields that the JSON will set, so the new object's
        // constructor defaults are not written to them; it is sized for the six such fields.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FacilityRealmModelNew.class);
            long pkColumnKey = ((FacilityRealmModelNewColumnInfo) realm.getSchema().getColumnInfo(FacilityRealmModelNew.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing or null id skips
            // the lookup. A missing id then throws further down, once a new row is needed.
            if (!json.isNull("id")) {
                // The id is read as a long for the search on the primary-key column; NO_MATCH
                // remains when no row has it.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is filled only for as long as the proxy constructor
                // needs to read it, then cleared in finally, so a failure cannot leave stale
                // values for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused (false) here, so field initialisers run by the
                    // constructor cannot overwrite the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FacilityRealmModelNew.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no existing row matched the id.
        if (obj == null) {
            if (json.has("mapOverlayPoint")) {
                excludeFields.add("mapOverlayPoint");
            }
            if (json.has("iconsUrlList")) {
                excludeFields.add("iconsUrlList");
            }
            if (json.has("mMapsArrayIds")) {
                excludeFields.add("mMapsArrayIds");
            }
            if (json.has("mPinsArrayIds")) {
                excludeFields.add("mPinsArrayIds");
            }
            if (json.has("mGroupsArrayIds")) {
                excludeFields.add("mGroupsArrayIds");
            }
            if (json.has("mFlagNameArray")) {
                excludeFields.add("mFlagNameArray");
            }
            // A present id is required. A JSON null is passed on as a null primary-key value, and
            // any other value is read with getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // true lets constructor defaults be written to the new row, except for the
                    // excluded fields collected above.
                    obj = (io.realm.com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy) realm.createObjectInternal(FacilityRealmModelNew.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy) realm.createObjectInternal(FacilityRealmModelNew.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Fields are set through the accessor interface; on this proxy each call writes straight
        // to the row.
        final com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface objProxy = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) obj;
        // Required double: an explicit null throws IllegalArgumentException, leaving the row found
        // or created above in the caller's transaction with whatever was already written.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                objProxy.realmSet$distance((double) json.getDouble("distance"));
            }
        }
        if (json.has("facility_zoom_distance")) {
            if (json.isNull("facility_zoom_distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facility_zoom_distance' to null.");
            } else {
                objProxy.realmSet$facility_zoom_distance((double) json.getDouble("facility_zoom_distance"));
            }
        }
        // Nullable string: a JSON null stores null. On this platform getString turns a non-string
        // value such as a number into its text.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                objProxy.realmSet$lat(null);
            } else {
                objProxy.realmSet$lat((String) json.getString("lat"));
            }
        }
        if (json.has("lon")) {
            if (json.isNull("lon")) {
                objProxy.realmSet$lon(null);
            } else {
                objProxy.realmSet$lon((String) json.getString("lon"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                objProxy.realmSet$thumbUrl(null);
            } else {
                objProxy.realmSet$thumbUrl((String) json.getString("thumbUrl"));
            }
        }
        if (json.has("featureUrl")) {
            if (json.isNull("featureUrl")) {
                objProxy.realmSet$featureUrl(null);
            } else {
                objProxy.realmSet$featureUrl((String) json.getString("featureUrl"));
            }
        }
        // Link field: a JSON null clears the link, and an object is imported first and then
        // linked.
        if (json.has("mapOverlayPoint")) {
            if (json.isNull("mapOverlayPoint")) {
                objProxy.realmSet$mapOverlayPoint(null);
            } else {
                // The nested object is imported recursively with the same update flag, so with
                // update set an existing MapOverlayPoint row can be reused.
                MapOverlayPoint mapOverlayPointObj = com_melrorel_entities_MapOverlayPointRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mapOverlayPoint"), update);
                objProxy.realmSet$mapOverlayPoint(mapOverlayPointObj);
            }
        }
        // Required boolean: null throws; getBoolean also accepts the strings true and false on
        // this platform.
        if (json.has("facility_show_overlay_on_main_map")) {
            if (json.isNull("facility_show_overlay_on_main_map")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facility_show_overlay_on_main_map' to null.");
            } else {
                objProxy.realmSet$facility_show_overlay_on_main_map((boolean) json.getBoolean("facility_show_overlay_on_main_map"));
            }
        }
        if (json.has("facility_show_icon_on_main_map")) {
            if (json.isNull("facility_show_icon_on_main_map")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facility_show_icon_on_main_map' to null.");
            } else {
                objProxy.realmSet$facility_show_icon_on_main_map((boolean) json.getBoolean("facility_show_icon_on_main_map"));
            }
        }
        // Nullable strings from here to digital_map_icon follow the same null-or-text rule as
        // name.
        if (json.has("facility_map_overlay")) {
            if (json.isNull("facility_map_overlay")) {
                objProxy.realmSet$facility_map_overlay(null);
            } else {
                objProxy.realmSet$facility_map_overlay((String) json.getString("facility_map_overlay"));
            }
        }
        if (json.has("map_icon")) {
            if (json.isNull("map_icon")) {
                objProxy.realmSet$map_icon(null);
            } else {
                objProxy.realmSet$map_icon((String) json.getString("map_icon"));
            }
        }
        if (json.has("digital_map_icon")) {
            if (json.isNull("digital_map_icon")) {
                objProxy.realmSet$digital_map_icon(null);
            } else {
                objProxy.realmSet$digital_map_icon((String) json.getString("digital_map_icon"));
            }
        }
        // A JSON null stores null through the setter, which leaves the list empty. An array
        // rebuilds the list from scratch: the managed list is cleared, then each element is
        // imported through the RealmStrObject proxy and appended in array order.
        if (json.has("iconsUrlList")) {
            if (json.isNull("iconsUrlList")) {
                objProxy.realmSet$iconsUrlList(null);
            } else {
                // Clearing removes the links only; previously linked RealmStrObject rows stay in
                // their table.
                objProxy.realmGet$iconsUrlList().clear();
                JSONArray array = json.getJSONArray("iconsUrlList");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object; elements
                    // before it have already been appended by then.
                    RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$iconsUrlList().add(item);
                }
            }
        }
        // Nullable string like name; a JSON null clears the description.
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // Same clear-and-rebuild for the RealmIntObject lists, with each element imported using
        // the update flag passed to this method.
        if (json.has("mMapsArrayIds")) {
            if (json.isNull("mMapsArrayIds")) {
                objProxy.realmSet$mMapsArrayIds(null);
            } else {
                objProxy.realmGet$mMapsArrayIds().clear();
                JSONArray array = json.getJSONArray("mMapsArrayIds");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mMapsArrayIds().add(item);
                }
            }
        }
        // Same clear-and-rebuild as mMapsArrayIds, for mPinsArrayIds.
        if (json.has("mPinsArrayIds")) {
            if (json.isNull("mPinsArrayIds")) {
                objProxy.realmSet$mPinsArrayIds(null);
            } else {
                objProxy.realmGet$mPinsArrayIds().clear();
                JSONArray array = json.getJSONArray("mPinsArrayIds");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mPinsArrayIds().add(item);
                }
            }
        }
        // Same clear-and-rebuild as mMapsArrayIds, for mGroupsArrayIds.
        if (json.has("mGroupsArrayIds")) {
            if (json.isNull("mGroupsArrayIds")) {
                objProxy.realmSet$mGroupsArrayIds(null);
            } else {
                objProxy.realmGet$mGroupsArrayIds().clear();
                JSONArray array = json.getJSONArray("mGroupsArrayIds");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mGroupsArrayIds().add(item);
                }
            }
        }
        // Same clear-and-rebuild as iconsUrlList, with RealmStrObject elements.
        if (json.has("mFlagNameArray")) {
            if (json.isNull("mFlagNameArray")) {
                objProxy.realmSet$mFlagNameArray(null);
            } else {
                objProxy.realmGet$mFlagNameArray().clear();
                JSONArray array = json.getJSONArray("mFlagNameArray");
                for (int i = 0; i < array.length(); i++) {
                    RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mFlagNameArray().add(item);
                }
            }
        }
        // Required boolean: null throws, so a stored checked value can only be replaced with true
        // or false.
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
            } else {
                objProxy.realmSet$checked((boolean) json.getBoolean("checked"));
            }
        }
        // Returns the proxy, which is managed whether it was found or created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged FacilityRealmModelNew, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Keys may come in any order, unknown keys are skipped, and a null or missing id throws. The
     * reader must be positioned at the start of an object; on success it ends just past that
     * object.
     */
    @SuppressWarnings("cast")
    public static FacilityRealmModelNew createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether id appeared. The check can only run after the whole object has been
        // read, because id may come last.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance rather than a proxy. Its own fields reach the realm only through
        // copyToRealmOrUpdate at the end, although nested objects are imported through their own
        // proxies as they are read.
        final FacilityRealmModelNew obj = new FacilityRealmModelNew();
        final com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface objProxy = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek spots a null before any value is consumed; skipValue then consumes the null
                // token before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws if the token is not an int, for example a fractional number.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set after the value is read, so an id that fails to parse never counts as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("distance")) {
                // Required doubles reject null the same way id does; nextDouble also parses a
                // number given as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    objProxy.realmSet$distance((double) reader.nextDouble());
                }
            } else if (name.equals("facility_zoom_distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'facility_zoom_distance' to null.");
                } else {
                    objProxy.realmSet$facility_zoom_distance((double) reader.nextDouble());
                }
            } else if (name.equals("name")) {
                // Nullable string: the null token is consumed and null is stored; nextString also
                // returns numbers as their text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lat(null);
                } else {
                    objProxy.realmSet$lat((String) reader.nextString());
                }
            } else if (name.equals("lon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lon(null);
                } else {
                    objProxy.realmSet$lon((String) reader.nextString());
                }
            } else if (name.equals("thumbUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbUrl(null);
                } else {
                    objProxy.realmSet$thumbUrl((String) reader.nextString());
                }
            } else if (name.equals("featureUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featureUrl(null);
                } else {
                    objProxy.realmSet$featureUrl((String) reader.nextString());
                }
            } else if (name.equals("mapOverlayPoint")) {
                // Link field: null clears it, otherwise the nested object's tokens are read from
                // the same reader by the MapOverlayPoint proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mapOverlayPoint(null);
                } else {
                    MapOverlayPoint mapOverlayPointObj = com_melrorel_entities_MapOverlayPointRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mapOverlayPoint(mapOverlayPointObj);
                }
            } else if (name.equals("facility_show_overlay_on_main_map")) {
                // Required boolean: null throws, otherwise nextBoolean reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'facility_show_overlay_on_main_map' to null.");
                } else {
                    objProxy.realmSet$facility_show_overlay_on_main_map((boolean) reader.nextBoolean());
                }
            } else if (name.equals("facility_show_icon_on_main_map")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'facility_show_icon_on_main_map' to null.");
                } else {
                    objProxy.realmSet$facility_show_icon_on_main_map((boolean) reader.nextBoolean());
                }
            } else if (name.equals("facility_map_overlay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$facility_map_overlay(null);
                } else {
                    objProxy.realmSet$facility_map_overlay((String) reader.nextString());
                }
            } else if (name.equals("map_icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$map_icon(null);
                } else {
                    objProxy.realmSet$map_icon((String) reader.nextString());
                }
            } else if (name.equals("digital_map_icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$digital_map_icon(null);
                } else {
                    objProxy.realmSet$digital_map_icon((String) reader.nextString());
                }
            } else if (name.equals("iconsUrlList")) {
                // A null list is stored as null on the unmanaged object; the later
                // copyToRealmOrUpdate decides how that is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconsUrlList(null);
                } else {
                    // A fresh empty list is installed before the array is read, so every element
                    // can be appended through the getter. A repeated key replaces the earlier
                    // list.
                    objProxy.realmSet$iconsUrlList(new RealmList<RealmStrObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the RealmStrObject proxy from the same reader,
                        // which advances past that element.
                        RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$iconsUrlList().add(item);
                    }
                    // endArray throws if the array holds anything after the last element read.
                    reader.endArray();
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("mMapsArrayIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mMapsArrayIds(null);
                } else {
                    // Same array reading for the RealmIntObject lists, with elements parsed by
                    // that class's proxy.
                    objProxy.realmSet$mMapsArrayIds(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mMapsArrayIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mPinsArrayIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPinsArrayIds(null);
                } else {
                    // Same array handling as mMapsArrayIds, for mPinsArrayIds.
                    objProxy.realmSet$mPinsArrayIds(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mPinsArrayIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mGroupsArrayIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mGroupsArrayIds(null);
                } else {
                    // Same array handling as mMapsArrayIds, for mGroupsArrayIds.
                    objProxy.realmSet$mGroupsArrayIds(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mGroupsArrayIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mFlagNameArray")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mFlagNameArray(null);
                } else {
                    // Same array handling as iconsUrlList, for mFlagNameArray.
                    objProxy.realmSet$mFlagNameArray(new RealmList<RealmStrObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mFlagNameArray().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("checked")) {
                // Required boolean, handled like the other two booleans.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
                } else {
                    objProxy.realmSet$checked((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that are not model properties are consumed together with their value,
                // including nested objects or arrays, and ignored.
                reader.skipValue();
            }
        }
        // Closes the object only after every key has been handled.
        reader.endObject();
        // A missing id is rejected only after the whole object has been consumed, so the reader is
        // already past it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The collected values enter the realm only here, as a new row or as an update of the row
        // with the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by staging the thread-local context, constructing, then
     * clearing the context. Default values are refused, so the model's field initialisers cannot
     * overwrite the row.
     */
    static com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FacilityRealmModelNew.class), false, Collections.<String> emptyList());
        io.realm.com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy obj = new io.realm.com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for storing one object graph. A live proxy from a realm at the same path is
     * returned untouched, and one belonging to another thread is rejected. A source object already
     * handled in this operation returns its cached copy. With update set and a row already holding
     * the id, update overwrites that row; in every other case copy inserts a new row.
     */
    public static FacilityRealmModelNew copyOrUpdate(Realm realm, FacilityRealmModelNewColumnInfo columnInfo, FacilityRealmModelNew object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread comparison comes before the path comparison, so an object from
                // another thread is rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file, so the object is already stored in this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so shared and cyclic
        // references resolve to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FacilityRealmModelNew) cachedRealmObject;
        }
        FacilityRealmModelNew realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FacilityRealmModelNew.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id();
            // A boxed int is never null, so the lookup always runs.
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are refused, so binding the proxy cannot overwrite the
                    // existing row before update writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy();
                    // Cached before update runs, so references back to this object found during
                    // the update reuse this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is false when update was false or no row matched. The original update flag
        // still goes to copy, so nested objects reached from a new row can still update their own
        // rows.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row. Plain columns go through OsObjectBuilder in a single
     * createNewObject call; the link and the lists are set afterwards through the new proxy's
     * setters. Each nested object is taken from the cache or passed to its own proxy's
     * copyOrUpdate with the same update flag.
     */
    public static FacilityRealmModelNew copy(Realm realm, FacilityRealmModelNewColumnInfo columnInfo, FacilityRealmModelNew newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source object was already copied earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FacilityRealmModelNew) cachedRealmObject;
        }

        // Values are read through the accessor interface, which works for unmanaged objects and
        // for proxies from other realms alike.
        com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface unmanagedSource = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) newObject;

        Table table = realm.getTable(FacilityRealmModelNew.class);
        // The caller's import flags are handed to the builder, which applies them when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDouble(columnInfo.distanceColKey, unmanagedSource.realmGet$distance());
        builder.addDouble(columnInfo.facility_zoom_distanceColKey, unmanagedSource.realmGet$facility_zoom_distance());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.latColKey, unmanagedSource.realmGet$lat());
        builder.addString(columnInfo.lonColKey, unmanagedSource.realmGet$lon());
        builder.addString(columnInfo.thumbUrlColKey, unmanagedSource.realmGet$thumbUrl());
        builder.addString(columnInfo.featureUrlColKey, unmanagedSource.realmGet$featureUrl());
        builder.addBoolean(columnInfo.facility_show_overlay_on_main_mapColKey, unmanagedSource.realmGet$facility_show_overlay_on_main_map());
        builder.addBoolean(columnInfo.facility_show_icon_on_main_mapColKey, unmanagedSource.realmGet$facility_show_icon_on_main_map());
        builder.addString(columnInfo.facility_map_overlayColKey, unmanagedSource.realmGet$facility_map_overlay());
        builder.addString(columnInfo.map_iconColKey, unmanagedSource.realmGet$map_icon());
        builder.addString(columnInfo.digital_map_iconColKey, unmanagedSource.realmGet$digital_map_icon());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addBoolean(columnInfo.checkedColKey, unmanagedSource.realmGet$checked());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built around the new row, so the setters below write directly to it.
        io.realm.com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MapOverlayPoint mapOverlayPointObj = unmanagedSource.realmGet$mapOverlayPoint();
        // A null source link is written through the setter, which clears the column.
        if (mapOverlayPointObj == null) {
            realmObjectCopy.realmSet$mapOverlayPoint(null);
        } else {
            // A MapOverlayPoint already stored in this operation is linked again rather than
            // copied twice.
            MapOverlayPoint cachemapOverlayPoint = (MapOverlayPoint) cache.get(mapOverlayPointObj);
            if (cachemapOverlayPoint != null) {
                realmObjectCopy.realmSet$mapOverlayPoint(cachemapOverlayPoint);
            } else {
                realmObjectCopy.realmSet$mapOverlayPoint(com_melrorel_entities_MapOverlayPointRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_MapOverlayPointRealmProxy.MapOverlayPointColumnInfo) realm.getSchema().getColumnInfo(MapOverlayPoint.class), mapOverlayPointObj, update, cache, flags));
            }
        }

        // A null source list is skipped. Otherwise the new row's list is cleared and refilled in
        // source order, and elements seen earlier reuse their cached managed copy.
        RealmList<RealmStrObject> iconsUrlListList = unmanagedSource.realmGet$iconsUrlList();
        if (iconsUrlListList != null) {
            RealmList<RealmStrObject> iconsUrlListRealmList = realmObjectCopy.realmGet$iconsUrlList();
            iconsUrlListRealmList.clear();
            // Size is read on every pass; the loop only reads the source list, so its size stays
            // the same.
            for (int i = 0; i < iconsUrlListList.size(); i++) {
                RealmStrObject iconsUrlListItem = iconsUrlListList.get(i);
                RealmStrObject cacheiconsUrlList = (RealmStrObject) cache.get(iconsUrlListItem);
                if (cacheiconsUrlList != null) {
                    iconsUrlListRealmList.add(cacheiconsUrlList);
                } else {
                    iconsUrlListRealmList.add(com_melrorel_entities_realm_RealmStrObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo) realm.getSchema().getColumnInfo(RealmStrObject.class), iconsUrlListItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill for mMapsArrayIds, with RealmIntObject elements going through that
        // class's copyOrUpdate.
        RealmList<RealmIntObject> mMapsArrayIdsList = unmanagedSource.realmGet$mMapsArrayIds();
        if (mMapsArrayIdsList != null) {
            RealmList<RealmIntObject> mMapsArrayIdsRealmList = realmObjectCopy.realmGet$mMapsArrayIds();
            mMapsArrayIdsRealmList.clear();
            for (int i = 0; i < mMapsArrayIdsList.size(); i++) {
                RealmIntObject mMapsArrayIdsItem = mMapsArrayIdsList.get(i);
                RealmIntObject cachemMapsArrayIds = (RealmIntObject) cache.get(mMapsArrayIdsItem);
                if (cachemMapsArrayIds != null) {
                    mMapsArrayIdsRealmList.add(cachemMapsArrayIds);
                } else {
                    mMapsArrayIdsRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), mMapsArrayIdsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill as mMapsArrayIds, for mPinsArrayIds.
        RealmList<RealmIntObject> mPinsArrayIdsList = unmanagedSource.realmGet$mPinsArrayIds();
        if (mPinsArrayIdsList != null) {
            RealmList<RealmIntObject> mPinsArrayIdsRealmList = realmObjectCopy.realmGet$mPinsArrayIds();
            mPinsArrayIdsRealmList.clear();
            for (int i = 0; i < mPinsArrayIdsList.size(); i++) {
                RealmIntObject mPinsArrayIdsItem = mPinsArrayIdsList.get(i);
                RealmIntObject cachemPinsArrayIds = (RealmIntObject) cache.get(mPinsArrayIdsItem);
                if (cachemPinsArrayIds != null) {
                    mPinsArrayIdsRealmList.add(cachemPinsArrayIds);
                } else {
                    mPinsArrayIdsRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), mPinsArrayIdsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill as mMapsArrayIds, for mGroupsArrayIds.
        RealmList<RealmIntObject> mGroupsArrayIdsList = unmanagedSource.realmGet$mGroupsArrayIds();
        if (mGroupsArrayIdsList != null) {
            RealmList<RealmIntObject> mGroupsArrayIdsRealmList = realmObjectCopy.realmGet$mGroupsArrayIds();
            mGroupsArrayIdsRealmList.clear();
            for (int i = 0; i < mGroupsArrayIdsList.size(); i++) {
                RealmIntObject mGroupsArrayIdsItem = mGroupsArrayIdsList.get(i);
                RealmIntObject cachemGroupsArrayIds = (RealmIntObject) cache.get(mGroupsArrayIdsItem);
                if (cachemGroupsArrayIds != null) {
                    mGroupsArrayIdsRealmList.add(cachemGroupsArrayIds);
                } else {
                    mGroupsArrayIdsRealmList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), mGroupsArrayIdsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill as iconsUrlList, for mFlagNameArray.
        RealmList<RealmStrObject> mFlagNameArrayList = unmanagedSource.realmGet$mFlagNameArray();
        if (mFlagNameArrayList != null) {
            RealmList<RealmStrObject> mFlagNameArrayRealmList = realmObjectCopy.realmGet$mFlagNameArray();
            mFlagNameArrayRealmList.clear();
            for (int i = 0; i < mFlagNameArrayList.size(); i++) {
                RealmStrObject mFlagNameArrayItem = mFlagNameArrayList.get(i);
                RealmStrObject cachemFlagNameArray = (RealmStrObject) cache.get(mFlagNameArrayItem);
                if (cachemFlagNameArray != null) {
                    mFlagNameArrayRealmList.add(cachemFlagNameArray);
                } else {
                    mFlagNameArrayRealmList.add(com_melrorel_entities_realm_RealmStrObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo) realm.getSchema().getColumnInfo(RealmStrObject.class), mFlagNameArrayItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the one stored in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its object key without building
     * proxies. A managed object from the same realm path is not written again; its existing key is
     * returned. A new row is created for the id, and a row already holding that id raises a
     * duplicate-primary-key exception. Null strings and a null link are not written, which leaves
     * the new row's empty values in place.
     */
    public static long insert(Realm realm, FacilityRealmModelNew object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate there is no thread check here, only the path comparison.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FacilityRealmModelNew.class);
        // The native pointer is read once and reused for every column write.
        long tableNativePtr = table.getNativePtr();
        FacilityRealmModelNewColumnInfo columnInfo = (FacilityRealmModelNewColumnInfo) realm.getSchema().getColumnInfo(FacilityRealmModelNew.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Uses the native search on the id column; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row and sets id in one step, which is why no
            // separate id write follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
        } else {
            // A matching row always leads here, so insert never overwrites stored data.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links and lists are followed, so a cycle back to this object finds its
        // key instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false on each native write is the default-value flag: these are real values,
        // not defaults.
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.facility_zoom_distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_zoom_distance(), false);
        String realmGet$name = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$name();
        // Writes happen only for non-null strings; the row is new, so a skipped column is already
        // empty.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$lat = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latColKey, rowIndex, realmGet$lat, false);
        }
        String realmGet$lon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lonColKey, rowIndex, realmGet$lon, false);
        }
        String realmGet$thumbUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
        }
        String realmGet$featureUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$featureUrl();
        if (realmGet$featureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureUrlColKey, rowIndex, realmGet$featureUrl, false);
        }

        MapOverlayPoint mapOverlayPointObj = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mapOverlayPoint();
        if (mapOverlayPointObj != null) {
            // A linked object already written in this pass reuses its key; any other is inserted
            // recursively with the same cache.
            Long cachemapOverlayPoint = cache.get(mapOverlayPointObj);
            if (cachemapOverlayPoint == null) {
                cachemapOverlayPoint = com_melrorel_entities_MapOverlayPointRealmProxy.insert(realm, mapOverlayPointObj, cache);
            }
            // Only non-null links are written; the new row's link column is otherwise left empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.mapOverlayPointColKey, rowIndex, cachemapOverlayPoint, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_overlay_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_overlay_on_main_map(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_icon_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_icon_on_main_map(), false);
        String realmGet$facility_map_overlay = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_map_overlay();
        if (realmGet$facility_map_overlay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_map_overlayColKey, rowIndex, realmGet$facility_map_overlay, false);
        }
        String realmGet$map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$map_icon();
        if (realmGet$map_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.map_iconColKey, rowIndex, realmGet$map_icon, false);
        }
        String realmGet$digital_map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$digital_map_icon();
        if (realmGet$digital_map_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digital_map_iconColKey, rowIndex, realmGet$digital_map_icon, false);
        }

        RealmList<RealmStrObject> iconsUrlListList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$iconsUrlList();
        if (iconsUrlListList != null) {
            // Opens the new row's list column. Elements are appended in iteration order, so the
            // same source object listed twice becomes two links to one row, the second through the
            // cached key.
            OsList iconsUrlListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsUrlListColKey);
            for (RealmStrObject iconsUrlListItem : iconsUrlListList) {
                Long cacheItemIndexiconsUrlList = cache.get(iconsUrlListItem);
                if (cacheItemIndexiconsUrlList == null) {
                    // Unwritten elements go through the RealmStrObject insert, which adds their
                    // key to the cache.
                    cacheItemIndexiconsUrlList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, iconsUrlListItem, cache);
                }
                iconsUrlListOsList.addRow(cacheItemIndexiconsUrlList);
            }
        }

        String realmGet$description = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }

        RealmList<RealmIntObject> mMapsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mMapsArrayIds();
        if (mMapsArrayIdsList != null) {
            // Same append loop for mMapsArrayIds, with elements inserted through the
            // RealmIntObject proxy.
            OsList mMapsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mMapsArrayIdsColKey);
            for (RealmIntObject mMapsArrayIdsItem : mMapsArrayIdsList) {
                Long cacheItemIndexmMapsArrayIds = cache.get(mMapsArrayIdsItem);
                if (cacheItemIndexmMapsArrayIds == null) {
                    cacheItemIndexmMapsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mMapsArrayIdsItem, cache);
                }
                mMapsArrayIdsOsList.addRow(cacheItemIndexmMapsArrayIds);
            }
        }

        RealmList<RealmIntObject> mPinsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mPinsArrayIds();
        if (mPinsArrayIdsList != null) {
            // Same append loop as mMapsArrayIds, for mPinsArrayIds.
            OsList mPinsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPinsArrayIdsColKey);
            for (RealmIntObject mPinsArrayIdsItem : mPinsArrayIdsList) {
                Long cacheItemIndexmPinsArrayIds = cache.get(mPinsArrayIdsItem);
                if (cacheItemIndexmPinsArrayIds == null) {
                    cacheItemIndexmPinsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mPinsArrayIdsItem, cache);
                }
                mPinsArrayIdsOsList.addRow(cacheItemIndexmPinsArrayIds);
            }
        }

        RealmList<RealmIntObject> mGroupsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mGroupsArrayIds();
        if (mGroupsArrayIdsList != null) {
            // Same append loop as mMapsArrayIds, for mGroupsArrayIds.
            OsList mGroupsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupsArrayIdsColKey);
            for (RealmIntObject mGroupsArrayIdsItem : mGroupsArrayIdsList) {
                Long cacheItemIndexmGroupsArrayIds = cache.get(mGroupsArrayIdsItem);
                if (cacheItemIndexmGroupsArrayIds == null) {
                    cacheItemIndexmGroupsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mGroupsArrayIdsItem, cache);
                }
                mGroupsArrayIdsOsList.addRow(cacheItemIndexmGroupsArrayIds);
            }
        }

        RealmList<RealmStrObject> mFlagNameArrayList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mFlagNameArray();
        if (mFlagNameArrayList != null) {
            // Same append loop as iconsUrlList, for mFlagNameArray.
            OsList mFlagNameArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFlagNameArrayColKey);
            for (RealmStrObject mFlagNameArrayItem : mFlagNameArrayList) {
                Long cacheItemIndexmFlagNameArray = cache.get(mFlagNameArrayItem);
                if (cacheItemIndexmFlagNameArray == null) {
                    cacheItemIndexmFlagNameArray = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, mFlagNameArrayItem, cache);
                }
                mFlagNameArrayOsList.addRow(cacheItemIndexmFlagNameArray);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$checked(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are looked up
     * once before the loop, then each object is written as in the single insert. Objects already
     * in the cache are skipped, and managed objects from this realm only record their existing
     * key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacilityRealmModelNew.class);
        long tableNativePtr = table.getNativePtr();
        FacilityRealmModelNewColumnInfo columnInfo = (FacilityRealmModelNewColumnInfo) realm.getSchema().getColumnInfo(FacilityRealmModelNew.class);
        long pkColumnKey = columnInfo.idColKey;
        // Declared outside the loop and reassigned on each pass; it is not read after the loop.
        FacilityRealmModelNew object = null;
        while (objects.hasNext()) {
            object = (FacilityRealmModelNew) objects.next();
            // Skips objects already written in this batch or by a nested insert, so an object
            // reached twice becomes one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from the same file are not rewritten, but their key is cached so
                // later links to them resolve.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
            } else {
                // A second source object whose id is already stored throws and ends the batch;
                // objects written before it remain in the transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links and lists, as in the single insert, so cycles reuse this key.
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$distance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.facility_zoom_distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_zoom_distance(), false);
            String realmGet$name = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$lat = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latColKey, rowIndex, realmGet$lat, false);
            }
            String realmGet$lon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lon();
            if (realmGet$lon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lonColKey, rowIndex, realmGet$lon, false);
            }
            String realmGet$thumbUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$thumbUrl();
            if (realmGet$thumbUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
            }
            String realmGet$featureUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$featureUrl();
            if (realmGet$featureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureUrlColKey, rowIndex, realmGet$featureUrl, false);
            }

            MapOverlayPoint mapOverlayPointObj = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mapOverlayPoint();
            if (mapOverlayPointObj != null) {
                // Same cache-first link handling as the single insert.
                Long cachemapOverlayPoint = cache.get(mapOverlayPointObj);
                if (cachemapOverlayPoint == null) {
                    cachemapOverlayPoint = com_melrorel_entities_MapOverlayPointRealmProxy.insert(realm, mapOverlayPointObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mapOverlayPointColKey, rowIndex, cachemapOverlayPoint, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_overlay_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_overlay_on_main_map(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_icon_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_icon_on_main_map(), false);
            String realmGet$facility_map_overlay = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_map_overlay();
            if (realmGet$facility_map_overlay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facility_map_overlayColKey, rowIndex, realmGet$facility_map_overlay, false);
            }
            String realmGet$map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$map_icon();
            if (realmGet$map_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.map_iconColKey, rowIndex, realmGet$map_icon, false);
            }
            String realmGet$digital_map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$digital_map_icon();
            if (realmGet$digital_map_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digital_map_iconColKey, rowIndex, realmGet$digital_map_icon, false);
            }

            RealmList<RealmStrObject> iconsUrlListList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$iconsUrlList();
            if (iconsUrlListList != null) {
                // Lists are appended to the new row's empty list columns, in the same order as the
                // single insert.
                OsList iconsUrlListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsUrlListColKey);
                for (RealmStrObject iconsUrlListItem : iconsUrlListList) {
                    Long cacheItemIndexiconsUrlList = cache.get(iconsUrlListItem);
                    if (cacheItemIndexiconsUrlList == null) {
                        cacheItemIndexiconsUrlList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, iconsUrlListItem, cache);
                    }
                    iconsUrlListOsList.addRow(cacheItemIndexiconsUrlList);
                }
            }

            String realmGet$description = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }

            RealmList<RealmIntObject> mMapsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mMapsArrayIds();
            if (mMapsArrayIdsList != null) {
                OsList mMapsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mMapsArrayIdsColKey);
                for (RealmIntObject mMapsArrayIdsItem : mMapsArrayIdsList) {
                    Long cacheItemIndexmMapsArrayIds = cache.get(mMapsArrayIdsItem);
                    if (cacheItemIndexmMapsArrayIds == null) {
                        cacheItemIndexmMapsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mMapsArrayIdsItem, cache);
                    }
                    mMapsArrayIdsOsList.addRow(cacheItemIndexmMapsArrayIds);
                }
            }

            RealmList<RealmIntObject> mPinsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mPinsArrayIds();
            if (mPinsArrayIdsList != null) {
                OsList mPinsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPinsArrayIdsColKey);
                for (RealmIntObject mPinsArrayIdsItem : mPinsArrayIdsList) {
                    Long cacheItemIndexmPinsArrayIds = cache.get(mPinsArrayIdsItem);
                    if (cacheItemIndexmPinsArrayIds == null) {
                        cacheItemIndexmPinsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mPinsArrayIdsItem, cache);
                    }
                    mPinsArrayIdsOsList.addRow(cacheItemIndexmPinsArrayIds);
                }
            }

            RealmList<RealmIntObject> mGroupsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mGroupsArrayIds();
            if (mGroupsArrayIdsList != null) {
                OsList mGroupsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupsArrayIdsColKey);
                for (RealmIntObject mGroupsArrayIdsItem : mGroupsArrayIdsList) {
                    Long cacheItemIndexmGroupsArrayIds = cache.get(mGroupsArrayIdsItem);
                    if (cacheItemIndexmGroupsArrayIds == null) {
                        cacheItemIndexmGroupsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, mGroupsArrayIdsItem, cache);
                    }
                    mGroupsArrayIdsOsList.addRow(cacheItemIndexmGroupsArrayIds);
                }
            }

            RealmList<RealmStrObject> mFlagNameArrayList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mFlagNameArray();
            if (mFlagNameArrayList != null) {
                OsList mFlagNameArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFlagNameArrayColKey);
                for (RealmStrObject mFlagNameArrayItem : mFlagNameArrayList) {
                    Long cacheItemIndexmFlagNameArray = cache.get(mFlagNameArrayItem);
                    if (cacheItemIndexmFlagNameArray == null) {
                        cacheItemIndexmFlagNameArray = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, mFlagNameArrayItem, cache);
                    }
                    mFlagNameArrayOsList.addRow(cacheItemIndexmFlagNameArray);
                }
            }

            // checked is written last for each object, as in the single insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$checked(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is overwritten: null strings become null, a null link is cleared and lists are
     * replaced. The stored row therefore ends up matching the object field by field.
     */
    public static long insertOrUpdate(Realm realm, FacilityRealmModelNew object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from this file is returned without rewriting, as in insert.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FacilityRealmModelNew.class);
        long tableNativePtr = table.getNativePtr();
        FacilityRealmModelNewColumnInfo columnInfo = (FacilityRealmModelNewColumnInfo) realm.getSchema().getColumnInfo(FacilityRealmModelNew.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a matching row is written over in place, with no
        // duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
        }
        // Cached before nested objects are written, so cycles resolve to this row's key.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.facility_zoom_distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_zoom_distance(), false);
        String realmGet$name = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, null must be written here, because an existing row may still hold an
            // older string.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$lat = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latColKey, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latColKey, rowIndex, false);
        }
        String realmGet$lon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lonColKey, rowIndex, realmGet$lon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lonColKey, rowIndex, false);
        }
        String realmGet$thumbUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, false);
        }
        String realmGet$featureUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$featureUrl();
        if (realmGet$featureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureUrlColKey, rowIndex, realmGet$featureUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureUrlColKey, rowIndex, false);
        }

        MapOverlayPoint mapOverlayPointObj = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mapOverlayPoint();
        if (mapOverlayPointObj != null) {
            Long cachemapOverlayPoint = cache.get(mapOverlayPointObj);
            if (cachemapOverlayPoint == null) {
                // Nested objects are also stored with insertOrUpdate, so their existing rows are
                // updated rather than rejected.
                cachemapOverlayPoint = com_melrorel_entities_MapOverlayPointRealmProxy.insertOrUpdate(realm, mapOverlayPointObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mapOverlayPointColKey, rowIndex, cachemapOverlayPoint, false);
        } else {
            // Clears any link the existing row held before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mapOverlayPointColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_overlay_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_overlay_on_main_map(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_icon_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_icon_on_main_map(), false);
        String realmGet$facility_map_overlay = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_map_overlay();
        if (realmGet$facility_map_overlay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facility_map_overlayColKey, rowIndex, realmGet$facility_map_overlay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facility_map_overlayColKey, rowIndex, false);
        }
        String realmGet$map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$map_icon();
        if (realmGet$map_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.map_iconColKey, rowIndex, realmGet$map_icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.map_iconColKey, rowIndex, false);
        }
        String realmGet$digital_map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$digital_map_icon();
        if (realmGet$digital_map_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digital_map_iconColKey, rowIndex, realmGet$digital_map_icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.digital_map_iconColKey, rowIndex, false);
        }

        // The list is opened before the source is read so their sizes can be compared, using the
        // same setRow-or-rebuild rule as the setters. For example 4 stored links and 4 source
        // items give four setRow calls, while a null source gives removeAll and nothing else.
        OsList iconsUrlListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsUrlListColKey);
        RealmList<RealmStrObject> iconsUrlListList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$iconsUrlList();
        if (iconsUrlListList != null && iconsUrlListList.size() == iconsUrlListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = iconsUrlListList.size();
            for (int i = 0; i < objects; i++) {
                RealmStrObject iconsUrlListItem = iconsUrlListList.get(i);
                Long cacheItemIndexiconsUrlList = cache.get(iconsUrlListItem);
                if (cacheItemIndexiconsUrlList == null) {
                    cacheItemIndexiconsUrlList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, iconsUrlListItem, cache);
                }
                // setRow replaces the link at position i, keeping the list length unchanged.
                iconsUrlListOsList.setRow(i, cacheItemIndexiconsUrlList);
            }
        } else {
            // Runs for a null source as well, so a null list empties the stored list.
            iconsUrlListOsList.removeAll();
            if (iconsUrlListList != null) {
                for (RealmStrObject iconsUrlListItem : iconsUrlListList) {
                    Long cacheItemIndexiconsUrlList = cache.get(iconsUrlListItem);
                    if (cacheItemIndexiconsUrlList == null) {
                        cacheItemIndexiconsUrlList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, iconsUrlListItem, cache);
                    }
                    iconsUrlListOsList.addRow(cacheItemIndexiconsUrlList);
                }
            }
        }

        String realmGet$description = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            // A null description clears the column, as for the other strings.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }

        // Same compare-then-overwrite-or-rebuild handling for mMapsArrayIds, with elements going
        // through the RealmIntObject insertOrUpdate.
        OsList mMapsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mMapsArrayIdsColKey);
        RealmList<RealmIntObject> mMapsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mMapsArrayIds();
        if (mMapsArrayIdsList != null && mMapsArrayIdsList.size() == mMapsArrayIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = mMapsArrayIdsList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject mMapsArrayIdsItem = mMapsArrayIdsList.get(i);
                Long cacheItemIndexmMapsArrayIds = cache.get(mMapsArrayIdsItem);
                if (cacheItemIndexmMapsArrayIds == null) {
                    cacheItemIndexmMapsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mMapsArrayIdsItem, cache);
                }
                mMapsArrayIdsOsList.setRow(i, cacheItemIndexmMapsArrayIds);
            }
        } else {
            mMapsArrayIdsOsList.removeAll();
            if (mMapsArrayIdsList != null) {
                for (RealmIntObject mMapsArrayIdsItem : mMapsArrayIdsList) {
                    Long cacheItemIndexmMapsArrayIds = cache.get(mMapsArrayIdsItem);
                    if (cacheItemIndexmMapsArrayIds == null) {
                        cacheItemIndexmMapsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mMapsArrayIdsItem, cache);
                    }
                    mMapsArrayIdsOsList.addRow(cacheItemIndexmMapsArrayIds);
                }
            }
        }

        // Same handling as mMapsArrayIds, for mPinsArrayIds.
        OsList mPinsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPinsArrayIdsColKey);
        RealmList<RealmIntObject> mPinsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mPinsArrayIds();
        if (mPinsArrayIdsList != null && mPinsArrayIdsList.size() == mPinsArrayIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = mPinsArrayIdsList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject mPinsArrayIdsItem = mPinsArrayIdsList.get(i);
                Long cacheItemIndexmPinsArrayIds = cache.get(mPinsArrayIdsItem);
                if (cacheItemIndexmPinsArrayIds == null) {
                    cacheItemIndexmPinsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mPinsArrayIdsItem, cache);
                }
                mPinsArrayIdsOsList.setRow(i, cacheItemIndexmPinsArrayIds);
            }
        } else {
            mPinsArrayIdsOsList.removeAll();
            if (mPinsArrayIdsList != null) {
                for (RealmIntObject mPinsArrayIdsItem : mPinsArrayIdsList) {
                    Long cacheItemIndexmPinsArrayIds = cache.get(mPinsArrayIdsItem);
                    if (cacheItemIndexmPinsArrayIds == null) {
                        cacheItemIndexmPinsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mPinsArrayIdsItem, cache);
                    }
                    mPinsArrayIdsOsList.addRow(cacheItemIndexmPinsArrayIds);
                }
            }
        }

        // Same handling as mMapsArrayIds, for mGroupsArrayIds.
        OsList mGroupsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupsArrayIdsColKey);
        RealmList<RealmIntObject> mGroupsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mGroupsArrayIds();
        if (mGroupsArrayIdsList != null && mGroupsArrayIdsList.size() == mGroupsArrayIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = mGroupsArrayIdsList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject mGroupsArrayIdsItem = mGroupsArrayIdsList.get(i);
                Long cacheItemIndexmGroupsArrayIds = cache.get(mGroupsArrayIdsItem);
                if (cacheItemIndexmGroupsArrayIds == null) {
                    cacheItemIndexmGroupsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mGroupsArrayIdsItem, cache);
                }
                mGroupsArrayIdsOsList.setRow(i, cacheItemIndexmGroupsArrayIds);
            }
        } else {
            mGroupsArrayIdsOsList.removeAll();
            if (mGroupsArrayIdsList != null) {
                for (RealmIntObject mGroupsArrayIdsItem : mGroupsArrayIdsList) {
                    Long cacheItemIndexmGroupsArrayIds = cache.get(mGroupsArrayIdsItem);
                    if (cacheItemIndexmGroupsArrayIds == null) {
                        cacheItemIndexmGroupsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mGroupsArrayIdsItem, cache);
                    }
                    mGroupsArrayIdsOsList.addRow(cacheItemIndexmGroupsArrayIds);
                }
            }
        }

        // Same handling as iconsUrlList, for mFlagNameArray.
        OsList mFlagNameArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFlagNameArrayColKey);
        RealmList<RealmStrObject> mFlagNameArrayList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mFlagNameArray();
        if (mFlagNameArrayList != null && mFlagNameArrayList.size() == mFlagNameArrayOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = mFlagNameArrayList.size();
            for (int i = 0; i < objects; i++) {
                RealmStrObject mFlagNameArrayItem = mFlagNameArrayList.get(i);
                Long cacheItemIndexmFlagNameArray = cache.get(mFlagNameArrayItem);
                if (cacheItemIndexmFlagNameArray == null) {
                    cacheItemIndexmFlagNameArray = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, mFlagNameArrayItem, cache);
                }
                mFlagNameArrayOsList.setRow(i, cacheItemIndexmFlagNameArray);
            }
        } else {
            mFlagNameArrayOsList.removeAll();
            if (mFlagNameArrayList != null) {
                for (RealmStrObject mFlagNameArrayItem : mFlagNameArrayList) {
                    Long cacheItemIndexmFlagNameArray = cache.get(mFlagNameArrayItem);
                    if (cacheItemIndexmFlagNameArray == null) {
                        cacheItemIndexmFlagNameArray = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, mFlagNameArrayItem, cache);
                    }
                    mFlagNameArrayOsList.addRow(cacheItemIndexmFlagNameArray);
                }
            }
        }

        // checked is written last, so an exception in a nested write leaves the previous checked
        // value on an existing row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$checked(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Shared lookups are done once, then each uncached object is
     * written with the same overwrite rules as the single call. Objects already in the cache, or
     * already managed by this realm, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacilityRealmModelNew.class);
        long tableNativePtr = table.getNativePtr();
        FacilityRealmModelNewColumnInfo columnInfo = (FacilityRealmModelNewColumnInfo) realm.getSchema().getColumnInfo(FacilityRealmModelNew.class);
        long pkColumnKey = columnInfo.idColKey;
        FacilityRealmModelNew object = null;
        while (objects.hasNext()) {
            object = (FacilityRealmModelNew) objects.next();
            // An object already written in this batch, or by a nested call, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
            }
            // As in the single insertOrUpdate, only a missing id creates a row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$id());
            }
            // Cached before nested writes, so a cycle back to this object reuses the key.
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$distance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.facility_zoom_distanceColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_zoom_distance(), false);
            String realmGet$name = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$lat = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latColKey, rowIndex, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latColKey, rowIndex, false);
            }
            String realmGet$lon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$lon();
            if (realmGet$lon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lonColKey, rowIndex, realmGet$lon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lonColKey, rowIndex, false);
            }
            String realmGet$thumbUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$thumbUrl();
            if (realmGet$thumbUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, realmGet$thumbUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColKey, rowIndex, false);
            }
            String realmGet$featureUrl = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$featureUrl();
            if (realmGet$featureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureUrlColKey, rowIndex, realmGet$featureUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.featureUrlColKey, rowIndex, false);
            }

            MapOverlayPoint mapOverlayPointObj = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mapOverlayPoint();
            if (mapOverlayPointObj != null) {
                Long cachemapOverlayPoint = cache.get(mapOverlayPointObj);
                if (cachemapOverlayPoint == null) {
                    cachemapOverlayPoint = com_melrorel_entities_MapOverlayPointRealmProxy.insertOrUpdate(realm, mapOverlayPointObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mapOverlayPointColKey, rowIndex, cachemapOverlayPoint, false);
            } else {
                // Clears a link left on an existing row when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mapOverlayPointColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_overlay_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_overlay_on_main_map(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facility_show_icon_on_main_mapColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_show_icon_on_main_map(), false);
            String realmGet$facility_map_overlay = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$facility_map_overlay();
            if (realmGet$facility_map_overlay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facility_map_overlayColKey, rowIndex, realmGet$facility_map_overlay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facility_map_overlayColKey, rowIndex, false);
            }
            String realmGet$map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$map_icon();
            if (realmGet$map_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.map_iconColKey, rowIndex, realmGet$map_icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.map_iconColKey, rowIndex, false);
            }
            String realmGet$digital_map_icon = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$digital_map_icon();
            if (realmGet$digital_map_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digital_map_iconColKey, rowIndex, realmGet$digital_map_icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.digital_map_iconColKey, rowIndex, false);
            }

            // Same compare-and-replace list handling as the single insertOrUpdate.
            OsList iconsUrlListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.iconsUrlListColKey);
            RealmList<RealmStrObject> iconsUrlListList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$iconsUrlList();
            if (iconsUrlListList != null && iconsUrlListList.size() == iconsUrlListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = iconsUrlListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmStrObject iconsUrlListItem = iconsUrlListList.get(i);
                    Long cacheItemIndexiconsUrlList = cache.get(iconsUrlListItem);
                    if (cacheItemIndexiconsUrlList == null) {
                        cacheItemIndexiconsUrlList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, iconsUrlListItem, cache);
                    }
                    iconsUrlListOsList.setRow(i, cacheItemIndexiconsUrlList);
                }
            } else {
                iconsUrlListOsList.removeAll();
                if (iconsUrlListList != null) {
                    for (RealmStrObject iconsUrlListItem : iconsUrlListList) {
                        Long cacheItemIndexiconsUrlList = cache.get(iconsUrlListItem);
                        if (cacheItemIndexiconsUrlList == null) {
                            cacheItemIndexiconsUrlList = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, iconsUrlListItem, cache);
                        }
                        iconsUrlListOsList.addRow(cacheItemIndexiconsUrlList);
                    }
                }
            }

            String realmGet$description = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }

            // Same list handling for mMapsArrayIds inside the batch loop.
            OsList mMapsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mMapsArrayIdsColKey);
            RealmList<RealmIntObject> mMapsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mMapsArrayIds();
            if (mMapsArrayIdsList != null && mMapsArrayIdsList.size() == mMapsArrayIdsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = mMapsArrayIdsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject mMapsArrayIdsItem = mMapsArrayIdsList.get(i);
                    Long cacheItemIndexmMapsArrayIds = cache.get(mMapsArrayIdsItem);
                    if (cacheItemIndexmMapsArrayIds == null) {
                        cacheItemIndexmMapsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mMapsArrayIdsItem, cache);
                    }
                    mMapsArrayIdsOsList.setRow(i, cacheItemIndexmMapsArrayIds);
                }
            } else {
                mMapsArrayIdsOsList.removeAll();
                if (mMapsArrayIdsList != null) {
                    for (RealmIntObject mMapsArrayIdsItem : mMapsArrayIdsList) {
                        Long cacheItemIndexmMapsArrayIds = cache.get(mMapsArrayIdsItem);
                        if (cacheItemIndexmMapsArrayIds == null) {
                            cacheItemIndexmMapsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mMapsArrayIdsItem, cache);
                        }
                        mMapsArrayIdsOsList.addRow(cacheItemIndexmMapsArrayIds);
                    }
                }
            }

            // Same list handling for mPinsArrayIds inside the batch loop.
            OsList mPinsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPinsArrayIdsColKey);
            RealmList<RealmIntObject> mPinsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mPinsArrayIds();
            if (mPinsArrayIdsList != null && mPinsArrayIdsList.size() == mPinsArrayIdsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = mPinsArrayIdsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject mPinsArrayIdsItem = mPinsArrayIdsList.get(i);
                    Long cacheItemIndexmPinsArrayIds = cache.get(mPinsArrayIdsItem);
                    if (cacheItemIndexmPinsArrayIds == null) {
                        cacheItemIndexmPinsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mPinsArrayIdsItem, cache);
                    }
                    mPinsArrayIdsOsList.setRow(i, cacheItemIndexmPinsArrayIds);
                }
            } else {
                mPinsArrayIdsOsList.removeAll();
                if (mPinsArrayIdsList != null) {
                    for (RealmIntObject mPinsArrayIdsItem : mPinsArrayIdsList) {
                        Long cacheItemIndexmPinsArrayIds = cache.get(mPinsArrayIdsItem);
                        if (cacheItemIndexmPinsArrayIds == null) {
                            cacheItemIndexmPinsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mPinsArrayIdsItem, cache);
                        }
                        mPinsArrayIdsOsList.addRow(cacheItemIndexmPinsArrayIds);
                    }
                }
            }

            // Same list handling for mGroupsArrayIds inside the batch loop.
            OsList mGroupsArrayIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupsArrayIdsColKey);
            RealmList<RealmIntObject> mGroupsArrayIdsList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mGroupsArrayIds();
            if (mGroupsArrayIdsList != null && mGroupsArrayIdsList.size() == mGroupsArrayIdsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = mGroupsArrayIdsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmIntObject mGroupsArrayIdsItem = mGroupsArrayIdsList.get(i);
                    Long cacheItemIndexmGroupsArrayIds = cache.get(mGroupsArrayIdsItem);
                    if (cacheItemIndexmGroupsArrayIds == null) {
                        cacheItemIndexmGroupsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mGroupsArrayIdsItem, cache);
                    }
                    mGroupsArrayIdsOsList.setRow(i, cacheItemIndexmGroupsArrayIds);
                }
            } else {
                mGroupsArrayIdsOsList.removeAll();
                if (mGroupsArrayIdsList != null) {
                    for (RealmIntObject mGroupsArrayIdsItem : mGroupsArrayIdsList) {
                        Long cacheItemIndexmGroupsArrayIds = cache.get(mGroupsArrayIdsItem);
                        if (cacheItemIndexmGroupsArrayIds == null) {
                            cacheItemIndexmGroupsArrayIds = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, mGroupsArrayIdsItem, cache);
                        }
                        mGroupsArrayIdsOsList.addRow(cacheItemIndexmGroupsArrayIds);
                    }
                }
            }

            // Same list handling for mFlagNameArray inside the batch loop.
            OsList mFlagNameArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFlagNameArrayColKey);
            RealmList<RealmStrObject> mFlagNameArrayList = ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$mFlagNameArray();
            if (mFlagNameArrayList != null && mFlagNameArrayList.size() == mFlagNameArrayOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = mFlagNameArrayList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmStrObject mFlagNameArrayItem = mFlagNameArrayList.get(i);
                    Long cacheItemIndexmFlagNameArray = cache.get(mFlagNameArrayItem);
                    if (cacheItemIndexmFlagNameArray == null) {
                        cacheItemIndexmFlagNameArray = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, mFlagNameArrayItem, cache);
                    }
                    mFlagNameArrayOsList.setRow(i, cacheItemIndexmFlagNameArray);
                }
            } else {
                mFlagNameArrayOsList.removeAll();
                if (mFlagNameArrayList != null) {
                    for (RealmStrObject mFlagNameArrayItem : mFlagNameArrayList) {
                        Long cacheItemIndexmFlagNameArray = cache.get(mFlagNameArrayItem);
                        if (cacheItemIndexmFlagNameArray == null) {
                            cacheItemIndexmFlagNameArray = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, mFlagNameArrayItem, cache);
                        }
                        mFlagNameArrayOsList.addRow(cacheItemIndexmFlagNameArray);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, rowIndex, ((com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) object).realmGet$checked(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and lists down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth at which it was
     * filled. Shared objects therefore become one copy, and an object met again nearer the root is
     * filled again so more of its graph is included.
     */
    public static FacilityRealmModelNew createDetachedCopy(FacilityRealmModelNew realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, nothing is copied; a parent at the last allowed
        // depth gets null for its link this way.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FacilityRealmModelNew unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FacilityRealmModelNew();
            // The copy is cached before any field is read, so a cycle back to this object returns
            // the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // An earlier copy made at this depth or nearer the root already holds at least this
            // much of the graph, so it is returned unchanged. For example, an object first copied
            // at depth 2 and reached again at depth 1 has 1 < 2, so it is filled again and its
            // minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (FacilityRealmModelNew) cachedObject.object;
            }
            unmanagedObject = (FacilityRealmModelNew) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface realmSource = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) realmObject;
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Plain fields are copied value for value on every visit, including a second, shallower
        // one.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$facility_zoom_distance(realmSource.realmGet$facility_zoom_distance());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$lon(realmSource.realmGet$lon());
        unmanagedCopy.realmSet$thumbUrl(realmSource.realmGet$thumbUrl());
        unmanagedCopy.realmSet$featureUrl(realmSource.realmGet$featureUrl());

        // Deep copy of mapOverlayPoint
        unmanagedCopy.realmSet$mapOverlayPoint(com_melrorel_entities_MapOverlayPointRealmProxy.createDetachedCopy(realmSource.realmGet$mapOverlayPoint(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$facility_show_overlay_on_main_map(realmSource.realmGet$facility_show_overlay_on_main_map());
        unmanagedCopy.realmSet$facility_show_icon_on_main_map(realmSource.realmGet$facility_show_icon_on_main_map());
        unmanagedCopy.realmSet$facility_map_overlay(realmSource.realmGet$facility_map_overlay());
        unmanagedCopy.realmSet$map_icon(realmSource.realmGet$map_icon());
        unmanagedCopy.realmSet$digital_map_icon(realmSource.realmGet$digital_map_icon());

        // Deep copy of iconsUrlList
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null rather than left empty. With
            // maxDepth 0 the copy therefore keeps only plain fields, with all five lists null and
            // the link null.
            unmanagedCopy.realmSet$iconsUrlList(null);
        } else {
            RealmList<RealmStrObject> managediconsUrlListList = realmSource.realmGet$iconsUrlList();
            RealmList<RealmStrObject> unmanagediconsUrlListList = new RealmList<RealmStrObject>();
            // The empty list is attached before it is filled, so the copy already holds it if the
            // recursion below comes back to this object.
            unmanagedCopy.realmSet$iconsUrlList(unmanagediconsUrlListList);
            int nextDepth = currentDepth + 1;
            int size = managediconsUrlListList.size();
            for (int i = 0; i < size; i++) {
                // Here nextDepth is at most maxDepth, so each element is copied, though the
                // element's own links may be cut off.
                RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createDetachedCopy(managediconsUrlListList.get(i), nextDepth, maxDepth, cache);
                unmanagediconsUrlListList.add(item);
            }
        }

        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of mMapsArrayIds
        if (currentDepth == maxDepth) {
            // The same depth cut-off applies to each of the other lists.
            unmanagedCopy.realmSet$mMapsArrayIds(null);
        } else {
            RealmList<RealmIntObject> managedmMapsArrayIdsList = realmSource.realmGet$mMapsArrayIds();
            RealmList<RealmIntObject> unmanagedmMapsArrayIdsList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$mMapsArrayIds(unmanagedmMapsArrayIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedmMapsArrayIdsList.size();
            for (int i = 0; i < size; i++) {
                // RealmIntObject elements are copied through their own proxy with the same cache.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedmMapsArrayIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmMapsArrayIdsList.add(item);
            }
        }

        // Deep copy of mPinsArrayIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mPinsArrayIds(null);
        } else {
            RealmList<RealmIntObject> managedmPinsArrayIdsList = realmSource.realmGet$mPinsArrayIds();
            RealmList<RealmIntObject> unmanagedmPinsArrayIdsList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$mPinsArrayIds(unmanagedmPinsArrayIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedmPinsArrayIdsList.size();
            for (int i = 0; i < size; i++) {
                // Same element copy for mPinsArrayIds.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedmPinsArrayIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPinsArrayIdsList.add(item);
            }
        }

        // Deep copy of mGroupsArrayIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mGroupsArrayIds(null);
        } else {
            RealmList<RealmIntObject> managedmGroupsArrayIdsList = realmSource.realmGet$mGroupsArrayIds();
            RealmList<RealmIntObject> unmanagedmGroupsArrayIdsList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$mGroupsArrayIds(unmanagedmGroupsArrayIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedmGroupsArrayIdsList.size();
            for (int i = 0; i < size; i++) {
                // Same element copy for mGroupsArrayIds.
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedmGroupsArrayIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmGroupsArrayIdsList.add(item);
            }
        }

        // Deep copy of mFlagNameArray
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mFlagNameArray(null);
        } else {
            RealmList<RealmStrObject> managedmFlagNameArrayList = realmSource.realmGet$mFlagNameArray();
            RealmList<RealmStrObject> unmanagedmFlagNameArrayList = new RealmList<RealmStrObject>();
            unmanagedCopy.realmSet$mFlagNameArray(unmanagedmFlagNameArrayList);
            int nextDepth = currentDepth + 1;
            int size = managedmFlagNameArrayList.size();
            for (int i = 0; i < size; i++) {
                // Same element copy for mFlagNameArray, through the RealmStrObject proxy.
                RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createDetachedCopy(managedmFlagNameArrayList.get(i), nextDepth, maxDepth, cache);
                unmanagedmFlagNameArrayList.add(item);
            }
        }

        unmanagedCopy.realmSet$checked(realmSource.realmGet$checked());

        // Returns the unmanaged copy, which is also the one stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed realmObject with newObject's values. Every column, including
     * id, is added to an OsObjectBuilder and applied in one updateExistingTopLevelObject call.
     * Null strings and a null link clear old data, and a null list becomes an empty one. Nested
     * objects come from the cache or from their proxy's copyOrUpdate, with update forced to true.
     */
    static FacilityRealmModelNew update(Realm realm, FacilityRealmModelNewColumnInfo columnInfo, FacilityRealmModelNew realmObject, FacilityRealmModelNew newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxyInterface) newObject;
        Table table = realm.getTable(FacilityRealmModelNew.class);
        // The caller's flags are handed to the builder, which applies them in the final update
        // call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addDouble(columnInfo.facility_zoom_distanceColKey, realmObjectSource.realmGet$facility_zoom_distance());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.latColKey, realmObjectSource.realmGet$lat());
        builder.addString(columnInfo.lonColKey, realmObjectSource.realmGet$lon());
        builder.addString(columnInfo.thumbUrlColKey, realmObjectSource.realmGet$thumbUrl());
        builder.addString(columnInfo.featureUrlColKey, realmObjectSource.realmGet$featureUrl());

        MapOverlayPoint mapOverlayPointObj = realmObjectSource.realmGet$mapOverlayPoint();
        if (mapOverlayPointObj == null) {
            // addNull clears the stored link when the source has none.
            builder.addNull(columnInfo.mapOverlayPointColKey);
        } else {
            // A MapOverlayPoint already stored in this operation is linked again; otherwise it is
            // stored, updating its existing row where one matches.
            MapOverlayPoint cachemapOverlayPoint = (MapOverlayPoint) cache.get(mapOverlayPointObj);
            if (cachemapOverlayPoint != null) {
                builder.addObject(columnInfo.mapOverlayPointColKey, cachemapOverlayPoint);
            } else {
                builder.addObject(columnInfo.mapOverlayPointColKey, com_melrorel_entities_MapOverlayPointRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_MapOverlayPointRealmProxy.MapOverlayPointColumnInfo) realm.getSchema().getColumnInfo(MapOverlayPoint.class), mapOverlayPointObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.facility_show_overlay_on_main_mapColKey, realmObjectSource.realmGet$facility_show_overlay_on_main_map());
        builder.addBoolean(columnInfo.facility_show_icon_on_main_mapColKey, realmObjectSource.realmGet$facility_show_icon_on_main_map());
        builder.addString(columnInfo.facility_map_overlayColKey, realmObjectSource.realmGet$facility_map_overlay());
        builder.addString(columnInfo.map_iconColKey, realmObjectSource.realmGet$map_icon());
        builder.addString(columnInfo.digital_map_iconColKey, realmObjectSource.realmGet$digital_map_icon());
        RealmList<RealmStrObject> iconsUrlListList = realmObjectSource.realmGet$iconsUrlList();
        if (iconsUrlListList != null) {
            // Managed copies are gathered in a fresh list and handed to the builder, which
            // replaces the stored list with them, keeping source order.
            RealmList<RealmStrObject> iconsUrlListManagedCopy = new RealmList<RealmStrObject>();
            for (int i = 0; i < iconsUrlListList.size(); i++) {
                RealmStrObject iconsUrlListItem = iconsUrlListList.get(i);
                RealmStrObject iconsUrlListCache = (RealmStrObject) cache.get(iconsUrlListItem);
                if (iconsUrlListCache != null) {
                    iconsUrlListManagedCopy.add(iconsUrlListCache);
                } else {
                    iconsUrlListManagedCopy.add(com_melrorel_entities_realm_RealmStrObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo) realm.getSchema().getColumnInfo(RealmStrObject.class), iconsUrlListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.iconsUrlListColKey, iconsUrlListManagedCopy);
        } else {
            // A null source list is stored as an empty list.
            builder.addObjectList(columnInfo.iconsUrlListColKey, new RealmList<RealmStrObject>());
        }
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        RealmList<RealmIntObject> mMapsArrayIdsList = realmObjectSource.realmGet$mMapsArrayIds();
        if (mMapsArrayIdsList != null) {
            // Same gathering for mMapsArrayIds, through the RealmIntObject copyOrUpdate with
            // update true.
            RealmList<RealmIntObject> mMapsArrayIdsManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < mMapsArrayIdsList.size(); i++) {
                RealmIntObject mMapsArrayIdsItem = mMapsArrayIdsList.get(i);
                RealmIntObject mMapsArrayIdsCache = (RealmIntObject) cache.get(mMapsArrayIdsItem);
                if (mMapsArrayIdsCache != null) {
                    mMapsArrayIdsManagedCopy.add(mMapsArrayIdsCache);
                } else {
                    mMapsArrayIdsManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), mMapsArrayIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mMapsArrayIdsColKey, mMapsArrayIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mMapsArrayIdsColKey, new RealmList<RealmIntObject>());
        }
        RealmList<RealmIntObject> mPinsArrayIdsList = realmObjectSource.realmGet$mPinsArrayIds();
        if (mPinsArrayIdsList != null) {
            // Same gathering for mPinsArrayIds.
            RealmList<RealmIntObject> mPinsArrayIdsManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < mPinsArrayIdsList.size(); i++) {
                RealmIntObject mPinsArrayIdsItem = mPinsArrayIdsList.get(i);
                RealmIntObject mPinsArrayIdsCache = (RealmIntObject) cache.get(mPinsArrayIdsItem);
                if (mPinsArrayIdsCache != null) {
                    mPinsArrayIdsManagedCopy.add(mPinsArrayIdsCache);
                } else {
                    mPinsArrayIdsManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), mPinsArrayIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mPinsArrayIdsColKey, mPinsArrayIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mPinsArrayIdsColKey, new RealmList<RealmIntObject>());
        }
        RealmList<RealmIntObject> mGroupsArrayIdsList = realmObjectSource.realmGet$mGroupsArrayIds();
        if (mGroupsArrayIdsList != null) {
            // Same gathering for mGroupsArrayIds.
            RealmList<RealmIntObject> mGroupsArrayIdsManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < mGroupsArrayIdsList.size(); i++) {
                RealmIntObject mGroupsArrayIdsItem = mGroupsArrayIdsList.get(i);
                RealmIntObject mGroupsArrayIdsCache = (RealmIntObject) cache.get(mGroupsArrayIdsItem);
                if (mGroupsArrayIdsCache != null) {
                    mGroupsArrayIdsManagedCopy.add(mGroupsArrayIdsCache);
                } else {
                    mGroupsArrayIdsManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), mGroupsArrayIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mGroupsArrayIdsColKey, mGroupsArrayIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mGroupsArrayIdsColKey, new RealmList<RealmIntObject>());
        }
        RealmList<RealmStrObject> mFlagNameArrayList = realmObjectSource.realmGet$mFlagNameArray();
        if (mFlagNameArrayList != null) {
            // Same gathering for mFlagNameArray, through the RealmStrObject copyOrUpdate.
            RealmList<RealmStrObject> mFlagNameArrayManagedCopy = new RealmList<RealmStrObject>();
            for (int i = 0; i < mFlagNameArrayList.size(); i++) {
                RealmStrObject mFlagNameArrayItem = mFlagNameArrayList.get(i);
                RealmStrObject mFlagNameArrayCache = (RealmStrObject) cache.get(mFlagNameArrayItem);
                if (mFlagNameArrayCache != null) {
                    mFlagNameArrayManagedCopy.add(mFlagNameArrayCache);
                } else {
                    mFlagNameArrayManagedCopy.add(com_melrorel_entities_realm_RealmStrObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo) realm.getSchema().getColumnInfo(RealmStrObject.class), mFlagNameArrayItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mFlagNameArrayColKey, mFlagNameArrayManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mFlagNameArrayColKey, new RealmList<RealmStrObject>());
        }
        builder.addBoolean(columnInfo.checkedColKey, realmObjectSource.realmGet$checked());

        // Nothing reaches the row until this call; an exception while gathering values above
        // leaves the row unchanged by this method.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, now showing the new values.
        return realmObject;
    }

    /**
     * Renders every property in schema order as {name:value} pairs inside FacilityRealmModelNew =
     * proxy[...]. Strings print their text or null, the link prints only its class name, and lists
     * print their size, for example RealmList<RealmStrObject>[3].
     */
    @Override
    public String toString() {
        // An invalid object returns early, so no column is read from a deleted row or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FacilityRealmModelNew = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_zoom_distance:");
        stringBuilder.append(realmGet$facility_zoom_distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lon:");
        stringBuilder.append(realmGet$lon() != null ? realmGet$lon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbUrl:");
        stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureUrl:");
        stringBuilder.append(realmGet$featureUrl() != null ? realmGet$featureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapOverlayPoint:");
        // The linked object is not expanded, so its own toString is never called and a cycle
        // cannot recurse.
        stringBuilder.append(realmGet$mapOverlayPoint() != null ? "MapOverlayPoint" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_show_overlay_on_main_map:");
        stringBuilder.append(realmGet$facility_show_overlay_on_main_map());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_show_icon_on_main_map:");
        stringBuilder.append(realmGet$facility_show_icon_on_main_map());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility_map_overlay:");
        stringBuilder.append(realmGet$facility_map_overlay() != null ? realmGet$facility_map_overlay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{map_icon:");
        stringBuilder.append(realmGet$map_icon() != null ? realmGet$map_icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{digital_map_icon:");
        stringBuilder.append(realmGet$digital_map_icon() != null ? realmGet$digital_map_icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconsUrlList:");
        // The list getter creates and caches the wrapper if needed, so printing has that side
        // effect on the proxy.
        stringBuilder.append("RealmList<RealmStrObject>[").append(realmGet$iconsUrlList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMapsArrayIds:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$mMapsArrayIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPinsArrayIds:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$mPinsArrayIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mGroupsArrayIds:");
        stringBuilder.append("RealmList<RealmIntObject>[").append(realmGet$mGroupsArrayIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFlagNameArray:");
        stringBuilder.append("RealmList<RealmStrObject>[").append(realmGet$mFlagNameArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to the realm and row behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not contents: realm path, table name and object key, combined with the 17
     * and 31 scheme. The key's high and low halves are XORed before narrowing, so key 5
     * contributes 5 and key 2^32 contributes 1. Field values are not used, so the hash does not
     * change when the object is edited.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row of the same table in the same file,
     * with the same frozen state and the same realm version. Field contents are not compared, and
     * a plain FacilityRealmModelNew is never equal to a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy aFacilityRealmModelNew = (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFacilityRealmModelNew.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through realms at different versions compares unequal, although its
        // hashCode is the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFacilityRealmModelNew.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so a matching key finishes the
        // identity check.
        if (proxyState.getRow$realm().getObjectKey() != aFacilityRealmModelNew.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
