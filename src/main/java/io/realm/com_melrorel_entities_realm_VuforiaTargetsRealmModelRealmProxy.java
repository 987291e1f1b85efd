/*
 * Maps VuforiaTargetsRealmModel objects onto rows of a Realm table: each managed getter and setter
 * reads or writes the proxy's Row through column keys kept in the nested column-info class, which
 * looks those keys up by property name in the schema. The static helpers bring data in from JSON
 * objects, JSON streams and unmanaged objects (copyOrUpdate, copy, update), or write it straight
 * through native table calls (insert, insertOrUpdate). Each helper passes an identity cache down
 * to the RealmIntObject list and the DreamEntity link, so an object reached twice maps to one row
 * and cycles end. createDetachedCopy goes the other way and builds unmanaged copies down to a
 * depth limit. A proxy is only built after the shared object context holds its realm, row and
 * column info, and that context is cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm.VuforiaTargetsRealmModel;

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

@SuppressWarnings("all")
public class com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy extends VuforiaTargetsRealmModel
    implements RealmObjectProxy, com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved from the live schema. The setters, the
     * getters and every static helper read their column keys from here instead of using fixed
     * positions.
     */
    static final class VuforiaTargetsRealmModelColumnInfo extends ColumnInfo {
        /**
         * Each key is whatever the store assigned to the column of the same name. Values come only
         * from addColumnDetails or from copy, never from arithmetic.
         */
        long idColKey;
        long target_image_urlColKey;
        long pointLatColKey;
        long pointLonColKey;
        long target_nameColKey;
        long media360IDarrColKey;
        long locationIdColKey;
        long dreamNameColKey;
        long dreamIdColKey;
        long dreamEntityColKey;
        long iconColKey;

        VuforiaTargetsRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for the eleven properties registered below. That is the
            // same count that createExpectedObjectSchemaInfo declares.
            super(11);
            // Uses the same internal class name that getSimpleClassName and ClassNameHelper
            // return. A mismatch would resolve keys for a different table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VuforiaTargetsRealmModel");
            // The Java field name and the internal column name are identical for every property
            // here. The returned key is stored for fast access later.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.target_image_urlColKey = addColumnDetails("target_image_url", "target_image_url", objectSchemaInfo);
            this.pointLatColKey = addColumnDetails("pointLat", "pointLat", objectSchemaInfo);
            this.pointLonColKey = addColumnDetails("pointLon", "pointLon", objectSchemaInfo);
            this.target_nameColKey = addColumnDetails("target_name", "target_name", objectSchemaInfo);
            this.media360IDarrColKey = addColumnDetails("media360IDarr", "media360IDarr", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.dreamNameColKey = addColumnDetails("dreamName", "dreamName", objectSchemaInfo);
            this.dreamIdColKey = addColumnDetails("dreamId", "dreamId", objectSchemaInfo);
            this.dreamEntityColKey = addColumnDetails("dreamEntity", "dreamEntity", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared column map. The copy call below then fills the
         * eleven subclass fields, which the base class does not know about.
         */
        VuforiaTargetsRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy of this key set with the requested mutability by using the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VuforiaTargetsRealmModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info for another model throws
         * ClassCastException. Every key field must be listed here, or a copy would leave it at
         * zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VuforiaTargetsRealmModelColumnInfo src = (VuforiaTargetsRealmModelColumnInfo) rawSrc;
            final VuforiaTargetsRealmModelColumnInfo dst = (VuforiaTargetsRealmModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.target_image_urlColKey = src.target_image_urlColKey;
            dst.pointLatColKey = src.pointLatColKey;
            dst.pointLonColKey = src.pointLonColKey;
            dst.target_nameColKey = src.target_nameColKey;
            dst.media360IDarrColKey = src.media360IDarrColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.dreamNameColKey = src.dreamNameColKey;
            dst.dreamIdColKey = src.dreamIdColKey;
            dst.dreamEntityColKey = src.dreamEntityColKey;
            dst.iconColKey = src.iconColKey;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
     * instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";

    /**
     * Assigned by realm$injectObjectContext from the object context. Every column-key lookup in
     * the instance accessors goes through it.
     */
    private VuforiaTargetsRealmModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * field names for this proxy. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<VuforiaTargetsRealmModel> proxyState;
    /**
     * Caches the list wrapper built on the first realmGet$media360IDarr call. Later calls return
     * the same RealmList.
     */
    private RealmList<RealmIntObject> media360IDarrRealmList;

    /**
     * proxyState must already be set when this body runs. It is filled from the object context
     * that callers such as newProxyInstance set just before they construct the proxy.
     */
    com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, the row, the column info and the construction options from the current
     * object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once, so a second call cannot swap the
        // row under an existing proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the caller stored with objectContext.set just before construction.
        // Callers clear it right afterwards, so it has to be read now.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VuforiaTargetsRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VuforiaTargetsRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called while the proxy is still under
        // construction write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names tell the link setters which fields the caller will fill itself during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a 64-bit integer. The cast keeps only the low 32 bits, so a stored value
     * outside int range comes back truncated.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Validity is checked before every read, so using a closed or unusable Realm fails at this
        // call before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the id write is ignored, because the row was already created with its
     * primary key. After construction the validity check runs, and then the call always throws, so
     * id can never change here.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$target_image_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.target_image_urlColKey);
    }

    /**
     * Has two write paths. Under construction it writes through the Table with the default flag
     * set. Otherwise it writes through the Row after a validity check.
     */
    public void realmSet$target_image_url(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, a value assigned during construction is dropped and
            // the column keeps whatever the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is nullable in the schema, so null becomes an explicit null cell
                // instead of an empty string.
                row.getTable().setNull(columnInfo.target_image_urlColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true flags this write as a default value. The later path below passes
            // no such flag.
            row.getTable().setString(columnInfo.target_image_urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, since target_image_url is declared as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.target_image_urlColKey);
            return;
        }
        // A non-null string replaces the stored value. Only this setter changes this column on a
        // managed object.
        proxyState.getRow$realm().setString(columnInfo.target_image_urlColKey, value);
    }

    /**
     * Returns the stored double as it is. The column is required, so no null check is needed.
     */
    public double realmGet$pointLat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pointLatColKey);
    }

    /**
     * A primitive double cannot be null, so this setter has no null branch. It uses the same
     * construction and default-value gate as the string setters.
     */
    public void realmSet$pointLat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the default-flagged value through the Table using the row's object key. The
            // proxy is not fully built yet, so the Row path is not used.
            row.getTable().setDouble(columnInfo.pointLatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: writes the value straight into the row's
        // pointLon-sibling pointLat column.
        proxyState.getRow$realm().setDouble(columnInfo.pointLatColKey, value);
    }

    /**
     * Same read path as realmGet$pointLat, using the pointLon column key.
     */
    public double realmGet$pointLon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pointLonColKey);
    }

    /**
     * Same construction gate as realmSet$pointLat, applied to the pointLon column.
     */
    public void realmSet$pointLon(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointLonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pointLonColKey, value);
    }

    /**
     * Returns null when the cell is null, because target_name is declared as optional.
     */
    public String realmGet$target_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.target_nameColKey);
    }

    /**
     * Follows the same pattern as realmSet$target_image_url for the target_name column, including
     * the null branch on both paths.
     */
    public void realmSet$target_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.target_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.target_nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.target_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.target_nameColKey, value);
    }

    /**
     * Returns a live list backed by the stored links. After the first call the same wrapper is
     * returned from the cached field.
     */
    public RealmList<RealmIntObject> realmGet$media360IDarr() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (media360IDarrRealmList != null) {
            return media360IDarrRealmList;
        } else {
            // getModelList gives the native list of links for this row. The RealmList built around
            // it reads and writes the store directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.media360IDarrColKey);
            media360IDarrRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return media360IDarrRealmList;
        }
    }

    /**
     * Replaces the stored list of RealmIntObject links with the contents of value. Null or a
     * differently sized list empties the stored list first.
     */
    public void realmSet$media360IDarr(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "media360IDarr" here when the JSON carries it, so
            // construction leaves the list alone and the JSON loop fills it afterwards.
            if (proxyState.getExcludeFields$realm().contains("media360IDarr")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list. Null and already managed items are
            // kept as they are, and unmanaged items are stored with copyToRealmOrUpdate, so every
            // element has a row before linking.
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

        // There is no return inside the construction branch above. Once accepted, the value falls
        // through to the same write as after construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.media360IDarrColKey);
        // A null value counts as zero elements, which sends it to the clearing branch below.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject has to pass for each element before the cast to
                // RealmObjectProxy reads its row key, so each element must be a managed object of
                // this Realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear the entire list and then add all the elements again.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same 64-bit to int narrowing as realmGet$id, here for locationId.
     */
    @SuppressWarnings("cast")
    public int realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Writes the int widened to long. The construction branch uses the Table with the default
     * flag, and the normal branch uses the Row.
     */
    public void realmSet$locationId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }

    /**
     * Returns null for a null cell, since dreamName is optional in the schema.
     */
    public String realmGet$dreamName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dreamNameColKey);
    }

    /**
     * Same two-path string write as the other optional string setters, applied to dreamName.
     */
    public void realmSet$dreamName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dreamNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dreamNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dreamNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dreamNameColKey, value);
    }

    /**
     * Same narrowing read as realmGet$locationId, applied to dreamId.
     */
    @SuppressWarnings("cast")
    public int realmGet$dreamId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dreamIdColKey);
    }

    /**
     * Same integer write pattern as realmSet$locationId, applied to dreamId.
     */
    public void realmSet$dreamId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dreamIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dreamIdColKey, value);
    }

    /**
     * A null link gives null. Otherwise the linked DreamEntity is fetched by its object key, and
     * unlike the list no reference is kept in a field.
     */
    public DreamEntity realmGet$dreamEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dreamEntityColKey)) {
            return null;
        }
        // The false and the empty list pass no default-value acceptance and no excluded fields to
        // the fetched object's construction.
        return proxyState.getRealm$realm().get(DreamEntity.class, proxyState.getRow$realm().getLink(columnInfo.dreamEntityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the dreamEntity link at value or clears it. An unmanaged value is only auto-stored
     * while this proxy is under construction.
     */
    public void realmSet$dreamEntity(DreamEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import will set dreamEntity itself after construction, as
            // createOrUpdateUsingJsonObject arranges through excludeFields.
            if (proxyState.getExcludeFields$realm().contains("dreamEntity")) {
                return;
            }
            // An unmanaged DreamEntity is stored first, so a row key exists for the link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of writing a key.
                row.nullifyLink(columnInfo.dreamEntityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Links by the target's object key with the default flag set, the same way the scalar
            // setters write during construction.
            row.getTable().setLink(columnInfo.dreamEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dreamEntityColKey);
            return;
        }
        // After construction value must already be managed in this Realm. Unlike the construction
        // path, it is not copied in here.
        proxyState.checkValidObject(value);
        // Stores only the object key of the target row. The target object's fields are not
        // touched.
        proxyState.getRow$realm().setLink(columnInfo.dreamEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same narrowing read as the other int getters, applied to icon.
     */
    @SuppressWarnings("cast")
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconColKey);
    }

    /**
     * Same integer write pattern as the other int setters, applied to icon.
     */
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconColKey, value);
    }

    /**
     * Returns the schema description built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the expected table: eleven persisted properties, no computed ones, and the order
     * matching the column-info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false marks this as a regular object type. The 11 and 0 are the counts of persisted
        // and computed properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VuforiaTargetsRealmModel", false, 11, 0);
        // The three flags mark id as the primary key, indexed and required. The other properties
        // clear the first two flags.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, true, true);
        // The last flag is false for the string properties, so they accept null. The doubles and
        // ints set it to true.
        builder.addPersistedProperty("", "target_image_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pointLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pointLon", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "target_name", RealmFieldType.STRING, false, false, false);
        // A list of links to the RealmIntObject table, declared separately because links carry a
        // target class name instead of nullability flags.
        builder.addPersistedLinkProperty("", "media360IDarr", RealmFieldType.LIST, "RealmIntObject");
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dreamName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dreamId", RealmFieldType.INTEGER, false, false, true);
        // A single nullable link to one DreamEntity row.
        builder.addPersistedLinkProperty("", "dreamEntity", RealmFieldType.OBJECT, "DreamEntity");
        builder.addPersistedProperty("", "icon", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the column keys for this model from a schema that is already open.
     */
    public static VuforiaTargetsRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VuforiaTargetsRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used in the schema lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "VuforiaTargetsRealmModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VuforiaTargetsRealmModel";
    }

    /**
     * Builds or updates a managed object from a JSON object. Keys present in the JSON are written
     * and absent keys are left as they are.
     */
    @SuppressWarnings("unchecked")
    public static VuforiaTargetsRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity 2 fits the two link fields, the only names that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy obj = null;
        // With update on, a row whose id matches the JSON id is reused. For example, {"id": 7,
        // "icon": 2} over an existing row 7 changes only icon.
        if (update) {
            Table table = realm.getTable(VuforiaTargetsRealmModel.class);
            VuforiaTargetsRealmModelColumnInfo columnInfo = (VuforiaTargetsRealmModelColumnInfo) realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // A missing or null id skips the lookup. org.json's isNull is true for an absent key
            // as well.
            if (!json.isNull("id")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try and finally clear the context even if construction throws, so a later
                // construction on this thread does not pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. A new row is then created with the JSON
        // id.
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction, because the code
            // below sets them from the JSON.
            if (json.has("media360IDarr")) {
                excludeFields.add("media360IDarr");
            }
            if (json.has("dreamEntity")) {
                excludeFields.add("dreamEntity");
            }
            // A new object needs its primary key. Without the id key the call fails before any row
            // is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id is passed to createObjectInternal as a null primary key.
                obj = (io.realm.com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy) realm.createObjectInternal(VuforiaTargetsRealmModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy) realm.createObjectInternal(VuforiaTargetsRealmModel.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Optional strings accept JSON null and store a null cell. An absent key leaves the
        // existing value untouched.
        if (json.has("target_image_url")) {
            if (json.isNull("target_image_url")) {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_image_url(null);
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_image_url((String) json.getString("target_image_url"));
            }
        }
        // A JSON null for a required number throws. Fields written before this point are not
        // undone here.
        if (json.has("pointLat")) {
            if (json.isNull("pointLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointLat' to null.");
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$pointLat((double) json.getDouble("pointLat"));
            }
        }
        if (json.has("pointLon")) {
            if (json.isNull("pointLon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointLon' to null.");
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$pointLon((double) json.getDouble("pointLon"));
            }
        }
        if (json.has("target_name")) {
            if (json.isNull("target_name")) {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_name(null);
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_name((String) json.getString("target_name"));
            }
        }
        // A JSON null clears the list. An array replaces the whole list, because the list is
        // emptied before the elements are appended.
        if (json.has("media360IDarr")) {
            if (json.isNull("media360IDarr")) {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$media360IDarr(null);
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmGet$media360IDarr().clear();
                // getJSONArray throws JSONException if the value is not an array.
                JSONArray array = json.getJSONArray("media360IDarr");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built or updated through the RealmIntObject helper with the
                    // same update flag, and then appended in JSON order.
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmGet$media360IDarr().add(item);
                }
            }
        }
        // locationId is required, so an explicit JSON null is rejected, not stored.
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$locationId((int) json.getInt("locationId"));
            }
        }
        // Optional string: null is stored as a null cell.
        if (json.has("dreamName")) {
            if (json.isNull("dreamName")) {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamName(null);
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamName((String) json.getString("dreamName"));
            }
        }
        // dreamId is required, so an explicit JSON null is rejected.
        if (json.has("dreamId")) {
            if (json.isNull("dreamId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dreamId' to null.");
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamId((int) json.getInt("dreamId"));
            }
        }
        // A nested JSON object becomes a DreamEntity through its own helper, using the same update
        // flag, and is then linked.
        if (json.has("dreamEntity")) {
            if (json.isNull("dreamEntity")) {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamEntity(null);
            } else {
                DreamEntity dreamEntityObj = com_melrorel_entities_DreamEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dreamEntity"), update);
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamEntity(dreamEntityObj);
            }
        }
        // icon is required, so an explicit JSON null is rejected.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        // Returns the proxy, which is either an existing row reused in update mode or the newly
        // created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged model, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated instead of duplicated.
     */
    @SuppressWarnings("cast")
    public static VuforiaTargetsRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set only when a non-null id is read. A null id throws before reaching the flag.
        boolean jsonHasPrimaryKey = false;
        VuforiaTargetsRealmModel obj = new VuforiaTargetsRealmModel();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order. Unknown keys are skipped at the end of the chain.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is not left
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("target_image_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_image_url(null);
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_image_url((String) reader.nextString());
                }
            } else if (name.equals("pointLat")) {
                // A null for a required double is rejected the same way as a null id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointLat' to null.");
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$pointLat((double) reader.nextDouble());
                }
            } else if (name.equals("pointLon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointLon' to null.");
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$pointLon((double) reader.nextDouble());
                }
            } else if (name.equals("target_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_name(null);
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$target_name((String) reader.nextString());
                }
            } else if (name.equals("media360IDarr")) {
                // A JSON null sets the list to null. An array installs a fresh empty list and
                // appends each parsed element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$media360IDarr(null);
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$media360IDarr(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as a complete RealmIntObject by its own
                        // stream helper, which advances the reader past that element.
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmGet$media360IDarr().add(item);
                    }
                    // Closes the array token, so the next loop pass reads the following key.
                    reader.endArray();
                }
            } else if (name.equals("locationId")) {
                // A null for required locationId is rejected after the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$locationId((int) reader.nextInt());
                }
            } else if (name.equals("dreamName")) {
                // Optional string: a null token stores null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamName(null);
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamName((String) reader.nextString());
                }
            } else if (name.equals("dreamId")) {
                // A null for required dreamId is rejected after the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dreamId' to null.");
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamId((int) reader.nextInt());
                }
            } else if (name.equals("dreamEntity")) {
                // A null token clears the link. Otherwise the nested object is parsed by the
                // DreamEntity stream helper and assigned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamEntity(null);
                } else {
                    DreamEntity dreamEntityObj = com_melrorel_entities_DreamEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$dreamEntity(dreamEntityObj);
                }
            } else if (name.equals("icon")) {
                // A null for required icon is rejected after the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) obj).realmSet$icon((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, nested content included, so they do not break
                // parsing.
                reader.skipValue();
            }
        }
        // The id check runs only after the whole object has been read, so a missing id is reported
        // at the end of the object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persisting happens here. Up to this point only the unmanaged object held the values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context must be set before construction, because the
     * constructor reads realm, row and column info from it.
     */
    static com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class), false, Collections.<String>emptyList());
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy obj = new com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy();
        // Clearing afterwards keeps this row from leaking into the next proxy built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an object into a managed one in this Realm, either by updating the row with the same
     * id or by copying it into a new row.
     */
    public static VuforiaTargetsRealmModel copyOrUpdate(Realm realm, VuforiaTargetsRealmModelColumnInfo columnInfo, VuforiaTargetsRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is checked first. Frozen objects skip this block and are copied
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object owned by another thread is rejected, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already in this Realm's file: it is returned unchanged, with no writes.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied during this call tree. The earlier copy
        // is returned, so shared references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VuforiaTargetsRealmModel) cachedRealmObject;
        }

        VuforiaTargetsRealmModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VuforiaTargetsRealmModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source object's id. NO_MATCH turns the update into a plain
            // copy.
            long colKey = table.findFirstLong(pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy();
                    // The existing row is cached before update runs, so references back to this
                    // object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update on, id 7 present goes to update, while id 9 absent goes to
        // copy, which still passes update on to nested objects.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an object's values. Scalar fields are gathered first, then links are
     * set on the new proxy.
     */
    public static VuforiaTargetsRealmModel copy(Realm realm, VuforiaTargetsRealmModelColumnInfo columnInfo, VuforiaTargetsRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same cache check as copyOrUpdate, because copy can also be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VuforiaTargetsRealmModel) cachedRealmObject;
        }
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) newObject;

        Table table = realm.getTable(VuforiaTargetsRealmModel.class);
        // The builder collects column values and applies them in one step. flags carries the
        // caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.target_image_urlColKey, realmObjectSource.realmGet$target_image_url());
        builder.addDouble(columnInfo.pointLatColKey, realmObjectSource.realmGet$pointLat());
        builder.addDouble(columnInfo.pointLonColKey, realmObjectSource.realmGet$pointLon());
        builder.addString(columnInfo.target_nameColKey, realmObjectSource.realmGet$target_name());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.dreamNameColKey, realmObjectSource.realmGet$dreamName());
        builder.addInteger(columnInfo.dreamIdColKey, realmObjectSource.realmGet$dreamId());
        builder.addInteger(columnInfo.iconColKey, realmObjectSource.realmGet$icon());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy before links are set means a list element or DreamEntity that refers
        // back to newObject finds this row in the cache instead of copying again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmIntObject> media360IDarrList = realmObjectSource.realmGet$media360IDarr();
        if (media360IDarrList != null) {
            RealmList<RealmIntObject> media360IDarrManagedList = realmObjectCopy.realmGet$media360IDarr();
            // Clears the new row's list before filling it, so the result holds exactly the source
            // list's elements in order.
            media360IDarrManagedList.clear();
            for (int i = 0; i < media360IDarrList.size(); i++) {
                RealmIntObject media360IDarrItem = media360IDarrList.get(i);
                // Elements already copied in this call tree are reused. Others go through their
                // own copyOrUpdate with the same update flag, cache and flags.
                RealmIntObject cachemedia360IDarr = (RealmIntObject) cache.get(media360IDarrItem);
                if (cachemedia360IDarr != null) {
                    media360IDarrManagedList.add(cachemedia360IDarr);
                } else {
                    media360IDarrManagedList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), media360IDarrItem, update, cache, flags));
                }
            }
        }

        // A null source link clears the copy's link. A non-null one is reused from the cache or
        // copied through DreamEntity's copyOrUpdate.
        DreamEntity dreamEntityObj = realmObjectSource.realmGet$dreamEntity();
        if (dreamEntityObj == null) {
            realmObjectCopy.realmSet$dreamEntity(null);
        } else {
            DreamEntity cachedependencyObject = (DreamEntity) cache.get(dreamEntityObj);
            if (cachedependencyObject != null) {
                realmObjectCopy.realmSet$dreamEntity(cachedependencyObject);
            } else {
                realmObjectCopy.realmSet$dreamEntity(com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamEntityObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native calls and returns its object key. An id that is already
     * present throws instead of overwriting.
     */
    public static long insert(Realm realm, VuforiaTargetsRealmModel object, Map<RealmModel,Long> cache) {
        // A live managed object from the same Realm file is not written again. Its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VuforiaTargetsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VuforiaTargetsRealmModelColumnInfo columnInfo = (VuforiaTargetsRealmModelColumnInfo) realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long colKey = Table.NO_MATCH;
        // The int id is boxed into a Number so it can be passed to the duplicate-key exception
        // below.
        Number primaryKeyValue = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
        }
        // No match creates a row keyed by the id. A match throws, so this path never updates an
        // existing row.
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so objects reached through the list or link
        // that refer back here reuse this row.
        cache.put(object, colKey);
        String realmGet$target_image_url = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_image_url();
        // Null strings are not written. The new row keeps the column's initial value.
        if (realmGet$target_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.target_image_urlColKey, colKey, realmGet$target_image_url, false);
        }
        // The false passed to the native setters marks these as ordinary writes, not default
        // values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointLatColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointLonColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLon(), false);
        String realmGet$target_name = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_name();
        if (realmGet$target_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.target_nameColKey, colKey, realmGet$target_name, false);
        }

        RealmList<RealmIntObject> media360IDarrList = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$media360IDarr();
        if (media360IDarrList != null) {
            // The row is brand new, so its list starts empty and elements are only appended.
            OsList media360IDarrOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.media360IDarrColKey);
            for (RealmIntObject media360IDarrItem : media360IDarrList) {
                Long cacheItemIndexmedia360IDarr = cache.get(media360IDarrItem);
                if (cacheItemIndexmedia360IDarr == null) {
                    // Uncached elements are inserted through RealmIntObject's own insert, which
                    // puts their keys in the same cache.
                    cacheItemIndexmedia360IDarr = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, media360IDarrItem, cache);
                }
                media360IDarrOsList.addRow(cacheItemIndexmedia360IDarr);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$locationId(), false);
        String realmGet$dreamName = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamName();
        if (realmGet$dreamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dreamNameColKey, colKey, realmGet$dreamName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dreamIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamId(), false);

        DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
        if (dreamEntityObj != null) {
            // A DreamEntity already written in this batch is linked by its cached key. Otherwise
            // it is inserted first.
            Long cachedependencyObject = cache.get(dreamEntityObj);
            if (cachedependencyObject == null) {
                cachedependencyObject = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, colKey, cachedependencyObject, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$icon(), false);
        // Returns the key of the row that was created.
        return colKey;
    }

    /**
     * Bulk form of insert. It shares the table handle and column info across the iterator and
     * skips objects already in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VuforiaTargetsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VuforiaTargetsRealmModelColumnInfo columnInfo = (VuforiaTargetsRealmModelColumnInfo) realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        VuforiaTargetsRealmModel object = null;
        while (objects.hasNext()) {
            object = (VuforiaTargetsRealmModel) objects.next();
            // An object that appears twice in the iterator, or was already written as a nested
            // object, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                // Live managed objects from this Realm file are recorded by their existing key and
                // not rewritten, so later links to them still resolve.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            Number primaryKeyValue = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
            } else {
                // Like single insert, a second object with an id that already exists throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching before links lets cyclic references inside the batch resolve to this row.
            cache.put(object, colKey);
            String realmGet$target_image_url = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_image_url();
            if (realmGet$target_image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.target_image_urlColKey, colKey, realmGet$target_image_url, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointLatColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointLonColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLon(), false);
            String realmGet$target_name = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_name();
            if (realmGet$target_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.target_nameColKey, colKey, realmGet$target_name, false);
            }

            RealmList<RealmIntObject> media360IDarrList = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$media360IDarr();
            if (media360IDarrList != null) {
                // Appends to the fresh row's empty list, reusing cached element keys where
                // present.
                OsList media360IDarrOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.media360IDarrColKey);
                for (RealmIntObject media360IDarrItem : media360IDarrList) {
                    Long cacheItemIndexmedia360IDarr = cache.get(media360IDarrItem);
                    if (cacheItemIndexmedia360IDarr == null) {
                        cacheItemIndexmedia360IDarr = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, media360IDarrItem, cache);
                    }
                    media360IDarrOsList.addRow(cacheItemIndexmedia360IDarr);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$locationId(), false);
            String realmGet$dreamName = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamName();
            if (realmGet$dreamName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dreamNameColKey, colKey, realmGet$dreamName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dreamIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamId(), false);

            DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
            if (dreamEntityObj != null) {
                Long cachedependencyObject = cache.get(dreamEntityObj);
                if (cachedependencyObject == null) {
                    // Inserts an unseen DreamEntity before linking, so the link always targets an
                    // existing row.
                    cachedependencyObject = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, colKey, cachedependencyObject, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$icon(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same id is overwritten, and every field is
     * written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, VuforiaTargetsRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VuforiaTargetsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VuforiaTargetsRealmModelColumnInfo columnInfo = (VuforiaTargetsRealmModelColumnInfo) realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long colKey = Table.NO_MATCH;
        Number primaryKeyValue = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, a match is not an error. The found row is reused as the target.
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, colKey);
        String realmGet$target_image_url = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_image_url();
        if (realmGet$target_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.target_image_urlColKey, colKey, realmGet$target_image_url, false);
        } else {
            // Explicitly nulls the cell, so an old value on a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.target_image_urlColKey, colKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointLatColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointLonColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLon(), false);
        String realmGet$target_name = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_name();
        if (realmGet$target_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.target_nameColKey, colKey, realmGet$target_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.target_nameColKey, colKey, false);
        }

        // Opens the target row's current list, which may already hold links if the row was reused.
        OsList media360IDarrOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.media360IDarrColKey);
        RealmList<RealmIntObject> media360IDarrList = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$media360IDarr();
        // Equal sizes reuse the slots with setRow. For example, a source of 3 over a stored list
        // of 3 rewrites indexes 0 to 2. Any other size, or null, clears and re-adds.
        if (media360IDarrList != null && media360IDarrList.size() == media360IDarrOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = media360IDarrList.size();
            for (int i = 0; i < objects; i++) {
                RealmIntObject realmIntObject = media360IDarrList.get(i);
                Long cacheItemIndexmedia360IDarr = cache.get(realmIntObject);
                if (cacheItemIndexmedia360IDarr == null) {
                    // Uncached elements are written with insertOrUpdate, so nested rows with
                    // matching keys are also overwritten.
                    cacheItemIndexmedia360IDarr = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, realmIntObject, cache);
                }
                media360IDarrOsList.setRow(i, cacheItemIndexmedia360IDarr);
            }
        } else {
            // Otherwise we clear the list and re-populate again
            media360IDarrOsList.removeAll();
            // A null source list leaves the stored list empty after removeAll.
            if (media360IDarrList != null) {
                for (RealmIntObject realmIntObject : media360IDarrList) {
                    Long cacheItemIndexmedia360IDarr = cache.get(realmIntObject);
                    if (cacheItemIndexmedia360IDarr == null) {
                        cacheItemIndexmedia360IDarr = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, realmIntObject, cache);
                    }
                    media360IDarrOsList.addRow(cacheItemIndexmedia360IDarr);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$locationId(), false);
        String realmGet$dreamName = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamName();
        if (realmGet$dreamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dreamNameColKey, colKey, realmGet$dreamName, false);
        } else {
            // A null dreamName clears any stored value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.dreamNameColKey, colKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dreamIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamId(), false);

        DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
        if (dreamEntityObj != null) {
            Long cachedependencyObject = cache.get(dreamEntityObj);
            if (cachedependencyObject == null) {
                cachedependencyObject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, colKey, cachedependencyObject, false);
        } else {
            // A null DreamEntity clears the link, instead of leaving an old link from a reused
            // row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamEntityColKey, colKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$icon(), false);
        // Returns the key of the created or reused row.
        return colKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same per-object steps with shared table handle and
     * column info, and skips objects already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VuforiaTargetsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VuforiaTargetsRealmModelColumnInfo columnInfo = (VuforiaTargetsRealmModelColumnInfo) realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        VuforiaTargetsRealmModel object = null;
        while (objects.hasNext()) {
            object = (VuforiaTargetsRealmModel) objects.next();
            // Duplicates in the iterator, and objects already written as nested objects, are
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                // Live managed objects from this Realm file keep their rows and are only recorded
                // in the cache.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            Number primaryKeyValue = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (colKey == Table.NO_MATCH) {
                // No row with this id exists, so one is created. A match simply reuses the found
                // row.
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, colKey);
            String realmGet$target_image_url = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_image_url();
            if (realmGet$target_image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.target_image_urlColKey, colKey, realmGet$target_image_url, false);
            } else {
                // Nulls are written explicitly so that values left over on reused rows are
                // cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.target_image_urlColKey, colKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointLatColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointLonColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$pointLon(), false);
            String realmGet$target_name = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$target_name();
            if (realmGet$target_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.target_nameColKey, colKey, realmGet$target_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.target_nameColKey, colKey, false);
            }

            OsList media360IDarrOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.media360IDarrColKey);
            RealmList<RealmIntObject> media360IDarrList = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$media360IDarr();
            // Same equal-size slot reuse as the single-object form. Other sizes, and null, clear
            // the list first.
            if (media360IDarrList != null && media360IDarrList.size() == media360IDarrOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int size = media360IDarrList.size();
                for (int i = 0; i < size; i++) {
                    RealmIntObject realmIntObject = media360IDarrList.get(i);
                    Long cacheItemIndexmedia360IDarr = cache.get(realmIntObject);
                    if (cacheItemIndexmedia360IDarr == null) {
                        cacheItemIndexmedia360IDarr = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, realmIntObject, cache);
                    }
                    media360IDarrOsList.setRow(i, cacheItemIndexmedia360IDarr);
                }
            } else {
                // Otherwise we clear the list and re-populate again
                media360IDarrOsList.removeAll();
                if (media360IDarrList != null) {
                    for (RealmIntObject realmIntObject : media360IDarrList) {
                        Long cacheItemIndexmedia360IDarr = cache.get(realmIntObject);
                        if (cacheItemIndexmedia360IDarr == null) {
                            cacheItemIndexmedia360IDarr = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, realmIntObject, cache);
                        }
                        media360IDarrOsList.addRow(cacheItemIndexmedia360IDarr);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$locationId(), false);
            String realmGet$dreamName = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamName();
            if (realmGet$dreamName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dreamNameColKey, colKey, realmGet$dreamName, false);
            } else {
                // A null dreamName clears any previous value on a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.dreamNameColKey, colKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dreamIdColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamId(), false);

            DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
            if (dreamEntityObj != null) {
                Long cachedependencyObject = cache.get(dreamEntityObj);
                if (cachedependencyObject == null) {
                    cachedependencyObject = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, colKey, cachedependencyObject, false);
            } else {
                // A null DreamEntity clears any earlier link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamEntityColKey, colKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, colKey, ((com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) object).realmGet$icon(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the list and link down to maxDepth.
     * The cache maps each managed object to one copy and the shallowest depth it was copied at.
     */
    public static VuforiaTargetsRealmModel createDetachedCopy(VuforiaTargetsRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is no copy. The caller gets null in
        // that slot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VuforiaTargetsRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VuforiaTargetsRealmModel();
            // The new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VuforiaTargetsRealmModel)cachedObject.object;
            }
            // Met shallower than before: the same copy is refilled with the deeper data and its
            // recorded depth is lowered. For example, a copy first made at depth 2 with maxDepth 2
            // has a null list; revisited at depth 1, it gets its list.
            unmanagedObject = (VuforiaTargetsRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface realmSource = (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$target_image_url(realmSource.realmGet$target_image_url());
        unmanagedCopy.realmSet$pointLat(realmSource.realmGet$pointLat());
        unmanagedCopy.realmSet$pointLon(realmSource.realmGet$pointLon());
        unmanagedCopy.realmSet$target_name(realmSource.realmGet$target_name());

        // Deep copy of media360IDarr
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$media360IDarr(null);
        } else {
            RealmList<RealmIntObject> managedmedia360IDarrList = realmSource.realmGet$media360IDarr();
            RealmList<RealmIntObject> unmanagedmedia360IDarrList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$media360IDarr(unmanagedmedia360IDarrList);
            // Elements are copied one level deeper. At maxDepth 1 from depth 0, the elements are
            // copied at depth 1 and their own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedmedia360IDarrList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedmedia360IDarrList.get(i), nextDepth, maxDepth, cache);
                unmanagedmedia360IDarrList.add(item);
            }
        }
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$dreamName(realmSource.realmGet$dreamName());
        unmanagedCopy.realmSet$dreamId(realmSource.realmGet$dreamId());

        // Deep copy of dreamEntity
        unmanagedCopy.realmSet$dreamEntity(com_melrorel_entities_DreamEntityRealmProxy.createDetachedCopy(realmSource.realmGet$dreamEntity(), currentDepth + 1, maxDepth, cache));
        // Copies the last scalar field. Field order does not matter here, because the copy is
        // unmanaged.
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        // Returns the copy that is stored in the cache, which may be one created on an earlier
        // visit.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject, including the list and link, and
     * returns the proxy for that row.
     */
    static VuforiaTargetsRealmModel update(Realm realm, VuforiaTargetsRealmModelColumnInfo columnInfo, VuforiaTargetsRealmModel realmObject, VuforiaTargetsRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(VuforiaTargetsRealmModel.class);
        // The builder gathers all values first. They reach the row only when
        // updateExistingTopLevelObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.target_image_urlColKey, realmObjectSource.realmGet$target_image_url());
        builder.addDouble(columnInfo.pointLatColKey, realmObjectSource.realmGet$pointLat());
        builder.addDouble(columnInfo.pointLonColKey, realmObjectSource.realmGet$pointLon());
        builder.addString(columnInfo.target_nameColKey, realmObjectSource.realmGet$target_name());

        // Add the object list with managed Realm model data
        RealmList<RealmIntObject> media360IDarrList = realmObjectSource.realmGet$media360IDarr();
        // The list is rebuilt from managed elements: cached copies are reused and the others go
        // through copyOrUpdate with update forced to true.
        if (media360IDarrList != null) {
            RealmList<RealmIntObject> managedmedia360IDarrList = new RealmList<RealmIntObject>();
            for (int i = 0; i < media360IDarrList.size(); i++) {
                RealmIntObject media360IDarrItem = media360IDarrList.get(i);
                RealmIntObject cachemedia360IDarr = (RealmIntObject) cache.get(media360IDarrItem);
                if (cachemedia360IDarr != null) {
                    managedmedia360IDarrList.add(cachemedia360IDarr);
                } else {
                    managedmedia360IDarrList.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), media360IDarrItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.media360IDarrColKey, managedmedia360IDarrList);
        } else {
            // A null source list is written as an empty list, so the row's old links are removed.
            builder.addObjectList(columnInfo.media360IDarrColKey, new RealmList<RealmIntObject>());
        }
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.dreamNameColKey, realmObjectSource.realmGet$dreamName());
        builder.addInteger(columnInfo.dreamIdColKey, realmObjectSource.realmGet$dreamId());

        DreamEntity dreamEntityObj = realmObjectSource.realmGet$dreamEntity();
        if (dreamEntityObj == null) {
            // A null source link is written as null, clearing any existing link.
            builder.addNull(columnInfo.dreamEntityColKey);
        } else {
            DreamEntity cachedependencyObject = (DreamEntity) cache.get(dreamEntityObj);
            if (cachedependencyObject != null) {
                builder.addObject(columnInfo.dreamEntityColKey, cachedependencyObject);
            } else {
                // An uncached DreamEntity is stored or updated first with update forced to true,
                // then linked.
                builder.addObject(columnInfo.dreamEntityColKey, com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamEntityObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.iconColKey, realmObjectSource.realmGet$icon());

        // Applies every gathered value to the existing row at once.
        builder.updateExistingTopLevelObject();
        // Returns the existing row's proxy, now updated, not newObject.
        return realmObject;
    }

    /**
     * Exposes this proxy's state to the static helpers, which read its realm and row through this
     * call.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity (file path, table name and object key), not field values, so two proxies
     * on the same row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Standard 17/31 mixing. With a null path and a null table name, the result before the key
        // step is 31 × (31 × 17) = 16337.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, and key 4294967296 gives 1, since the
        // high word 1 is XORed into the low word 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class on the same file, frozen state, version, table
     * and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged VuforiaTargetsRealmModel never equals a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy aVuforiaTargetsRealmModel = (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy)o;

        BaseRealm otherRealm = aVuforiaTargetsRealmModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A live object and a frozen one of the same row are not equal, and neither are two frozen
        // ones from different versions. hashCode ignores both, so equal proxies still hash alike.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aVuforiaTargetsRealmModel.proxyState.getRow$realm().getTable().getName();
        // Compares table names, so rows with the same key in different tables are not equal.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key identifies the row within its table, and this is the final identity
        // check.
        if (proxyState.getRow$realm().getObjectKey() != aVuforiaTargetsRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
