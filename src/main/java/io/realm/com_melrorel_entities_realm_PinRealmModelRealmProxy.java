/*
 * Maps the PinRealmModel entity onto a Realm table, so that a proxy instance reads and writes one
 * table row through column keys rather than through Java fields. PinRealmModelColumnInfo resolves
 * the 22 column keys from the live schema. realm$injectObjectContext binds each new proxy to a
 * realm, a row and construction flags taken from the per-thread object context, which every
 * construction site in this class sets just before calling new and clears afterwards. Static entry
 * points bring data in from JSON objects, JSON streams or unmanaged objects, and out again as
 * detached unmanaged graphs. Each entry point recurses into the proxies of the nine linked types
 * and shares one identity cache per call, so shared or cyclic links resolve to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.PointRealmModel;
import com.melrorel.entities.realm.VuforiaTargetsRealmModel;
import com.melrorel.entities.realm_online.ImageByte;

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
 * Subclass of PinRealmModel whose accessors are redirected to a database row. Its only instance
 * state is columnInfo and proxyState, so every get or set reaches the row held by proxyState
 * instead of a Java field. The proxy interface it implements is what the static import and copy
 * methods cast objects to, so they can use the same realmGet$ and realmSet$ calls on plain and
 * managed objects alike.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_realm_PinRealmModelRealmProxy extends PinRealmModel
    implements RealmObjectProxy, com_melrorel_entities_realm_PinRealmModelRealmProxyInterface {

    /**
     * Holds the column keys of the PinRealmModel table, one long per persisted property. The keys
     * are looked up by property name in the schema at runtime, so the accessors never depend on
     * column positions. An instance is created from a schema, or copied from another instance
     * through the two copy methods below.
     */
    static final class PinRealmModelColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the opaque key that addColumnDetails returned for the
         * property of the same name. The value only means something for the schema it was read
         * from, and it is passed unchanged to Row and Table calls.
         */
        long completed_imageColKey;
        long default_imageColKey;
        long to_do_imageColKey;
        long iconUrlColKey;
        long iconPathColKey;
        long downloadedColKey;
        long searchableItemColKey;
        long dreamEntityColKey;
        long thingsToDoColKey;
        long eventRealmModelColKey;
        long locationRealmModelColKey;
        long vuforiaTargetsRealmModelColKey;
        long facilityRealmModelColKey;
        long pointRealmModelColKey;
        long worldCountryEntityColKey;
        long isWorldColKey;
        long idColKey;
        long latColKey;
        long lonColKey;
        long nameColKey;
        long startPointEndColKey;
        long imageByteColKey;

        /**
         * Builds the key set from a live schema. Each property is registered with the same string
         * as its field name and its column name, so renaming a column means changing both
         * arguments of its call here.
         */
        PinRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 passed to the base class is the column count. It equals the number of
            // addColumnDetails calls below and the number of properties declared in
            // createExpectedObjectSchemaInfo, and all three must change together.
            super(22);
            // Fetches the table description by its public class name. The string must match the
            // one used in createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper,
            // or the lookup will not find this model's table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PinRealmModel");
            this.completed_imageColKey = addColumnDetails("completed_image", "completed_image", objectSchemaInfo);
            this.default_imageColKey = addColumnDetails("default_image", "default_image", objectSchemaInfo);
            this.to_do_imageColKey = addColumnDetails("to_do_image", "to_do_image", objectSchemaInfo);
            this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.iconPathColKey = addColumnDetails("iconPath", "iconPath", objectSchemaInfo);
            this.downloadedColKey = addColumnDetails("downloaded", "downloaded", objectSchemaInfo);
            this.searchableItemColKey = addColumnDetails("searchableItem", "searchableItem", objectSchemaInfo);
            this.dreamEntityColKey = addColumnDetails("dreamEntity", "dreamEntity", objectSchemaInfo);
            this.thingsToDoColKey = addColumnDetails("thingsToDo", "thingsToDo", objectSchemaInfo);
            this.eventRealmModelColKey = addColumnDetails("eventRealmModel", "eventRealmModel", objectSchemaInfo);
            this.locationRealmModelColKey = addColumnDetails("locationRealmModel", "locationRealmModel", objectSchemaInfo);
            this.vuforiaTargetsRealmModelColKey = addColumnDetails("vuforiaTargetsRealmModel", "vuforiaTargetsRealmModel", objectSchemaInfo);
            this.facilityRealmModelColKey = addColumnDetails("facilityRealmModel", "facilityRealmModel", objectSchemaInfo);
            this.pointRealmModelColKey = addColumnDetails("pointRealmModel", "pointRealmModel", objectSchemaInfo);
            this.worldCountryEntityColKey = addColumnDetails("worldCountryEntity", "worldCountryEntity", objectSchemaInfo);
            this.isWorldColKey = addColumnDetails("isWorld", "isWorld", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.latColKey = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lonColKey = addColumnDetails("lon", "lon", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.startPointEndColKey = addColumnDetails("startPointEnd", "startPointEnd", objectSchemaInfo);
            this.imageByteColKey = addColumnDetails("imageByte", "imageByte", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the source and the
         * mutability flag, then copy(src, this) transfers every key. A new column must also be
         * added to that field-by-field copy, or the copies will keep Java's default value for its
         * key.
         */
        PinRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys and the requested mutability, built through
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PinRealmModelColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field by field. Both arguments are cast to this class, so passing
         * the ColumnInfo of another model type fails with a ClassCastException before anything is
         * copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PinRealmModelColumnInfo src = (PinRealmModelColumnInfo) rawSrc;
            final PinRealmModelColumnInfo dst = (PinRealmModelColumnInfo) rawDst;
            dst.completed_imageColKey = src.completed_imageColKey;
            dst.default_imageColKey = src.default_imageColKey;
            dst.to_do_imageColKey = src.to_do_imageColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.iconPathColKey = src.iconPathColKey;
            dst.downloadedColKey = src.downloadedColKey;
            dst.searchableItemColKey = src.searchableItemColKey;
            dst.dreamEntityColKey = src.dreamEntityColKey;
            dst.thingsToDoColKey = src.thingsToDoColKey;
            dst.eventRealmModelColKey = src.eventRealmModelColKey;
            dst.locationRealmModelColKey = src.locationRealmModelColKey;
            dst.vuforiaTargetsRealmModelColKey = src.vuforiaTargetsRealmModelColKey;
            dst.facilityRealmModelColKey = src.facilityRealmModelColKey;
            dst.pointRealmModelColKey = src.pointRealmModelColKey;
            dst.worldCountryEntityColKey = src.worldCountryEntityColKey;
            dst.isWorldColKey = src.isWorldColKey;
            dst.idColKey = src.idColKey;
            dst.latColKey = src.latColKey;
            dst.lonColKey = src.lonColKey;
            dst.nameColKey = src.nameColKey;
            dst.startPointEndColKey = src.startPointEndColKey;
            dst.imageByteColKey = src.imageByteColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the table layout this model expects, while
     * PinRealmModelColumnInfo records the keys the actual table has.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. realm$injectObjectContext fills the field,
     * so it is null until then, and every accessor reads it.
     */
    private PinRealmModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row, and carries the construction flags (accept defaults,
     * excluded fields) that steer the setters while the object is being built. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<PinRealmModel> proxyState;

    /**
     * Within this class, every construction site calls objectContext.set right before new.
     * proxyState is dereferenced here, so it must already be filled from that context when this
     * body runs. Marking construction finished moves every setter from the construction path to
     * the normal write path.
     */
    com_melrorel_entities_realm_PinRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags stored in the thread-local object
     * context onto this proxy. The early return makes the call idempotent, so a second call cannot
     * swap the row under a proxy that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread, so the values read here are the ones the calling thread
        // set. A context left uncleared would be picked up by the next proxy built on the same
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with PinRealmModel's column info. Every set call in
        // this class does this through getColumnInfo(PinRealmModel.class).
        this.columnInfo = (PinRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PinRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied once here. The flag decides whether the setters called before construction
        // finishes write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names the link fields whose defaults must be skipped during construction. Only the link
        // setters consult this list; the scalar setters ignore it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$completed_image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.completed_imageColKey);
    }

    @Override
    public void realmSet$completed_image(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as in newProxyInstance, copyOrUpdate and the update
            // branch of createOrUpdateUsingJsonObject, assignments made during construction are
            // dropped. This keeps a proxy wrapping an existing row from overwriting stored values
            // with initial ones.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the row's table and object key because this path passes the
            // default-value flag, which the direct Row setters used further down do not take.
            Row row = proxyState.getRow$realm();
            // A null value writes an explicit null rather than being skipped, so the column ends
            // up null even if it held a string before.
            if (value == null) {
                row.getTable().setNull(columnInfo.completed_imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.completed_imageColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: fails fast if the realm is no longer valid, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is optional in the declared schema, so null is a legal value and is stored as
        // a real null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completed_imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.completed_imageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$default_image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_imageColKey);
    }

    @Override
    public void realmSet$default_image(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skips default values when the construction context refuses them, so an existing row
            // is not changed by construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_imageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.default_imageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$to_do_image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.to_do_imageColKey);
    }

    @Override
    public void realmSet$to_do_image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.to_do_imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.to_do_imageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.to_do_imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.to_do_imageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Under construction, null is still written as a default value when defaults are
            // accepted; it is not ignored.
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconPathColKey);
    }

    @Override
    public void realmSet$iconPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconPathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconPathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$downloaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.downloadedColKey);
    }

    @Override
    public void realmSet$downloaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.downloadedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.downloadedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$searchableItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchableItemColKey);
    }

    @Override
    public void realmSet$searchableItem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchableItemColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchableItemColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchableItemColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchableItemColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public DreamEntity realmGet$dreamEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // The link is tested before it is read, because the linked key is meaningless when the
        // link is empty.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dreamEntityColKey)) {
            return null;
        }
        return (DreamEntity) proxyState.getRealm$realm().get(DreamEntity.class, proxyState.getRow$realm().getLink(columnInfo.dreamEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$dreamEntity(DreamEntity value) {
        // The realm is taken before branching; only the construction path uses it, for
        // copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import puts a link on this list when the JSON supplies it, so a
            // construction-time default for it is not added to the realm as an extra object that
            // would be replaced at once.
            if (proxyState.getExcludeFields$realm().contains("dreamEntity")) {
                return;
            }
            if (value != null) {
                // A managed value can be linked as it is. An unmanaged one first has to become a
                // row.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Replaces the unmanaged value with the managed object that
                    // copyToRealmOrUpdate returns, because only a managed object has a row key the
                    // link can store.
                    value = realm.copyToRealmOrUpdate((DreamEntity) value);
                }
            }

            Row row = proxyState.getRow$realm();
            // A null link is cleared with nullifyLink; links have no default-value variant of the
            // null write.
            if (value == null) {
                row.nullifyLink(columnInfo.dreamEntityColKey);
                return;
            }
            // Rejects a value that is not a valid managed object of this proxy's realm before its
            // row key is stored.
            proxyState.checkValidObject(value);
            // Stores only the target's object key, marked as a default because the proxy is still
            // under construction.
            row.getTable().setLink(columnInfo.dreamEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dreamEntityColKey);
            return;
        }
        // After construction, an unmanaged or foreign value is not copied in. It is rejected here.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dreamEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public ThingsToDo realmGet$thingsToDo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.thingsToDoColKey)) {
            return null;
        }
        return (ThingsToDo) proxyState.getRealm$realm().get(ThingsToDo.class, proxyState.getRow$realm().getLink(columnInfo.thingsToDoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$thingsToDo(ThingsToDo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when JSON import will set this link itself.
            if (proxyState.getExcludeFields$realm().contains("thingsToDo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate((ThingsToDo) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.thingsToDoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.thingsToDoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.thingsToDoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.thingsToDoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public EventRealmModel realmGet$eventRealmModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventRealmModelColKey)) {
            return null;
        }
        return (EventRealmModel) proxyState.getRealm$realm().get(EventRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.eventRealmModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$eventRealmModel(EventRealmModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventRealmModel")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Turns an unmanaged event into a managed one before its key is linked.
                    value = realm.copyToRealmOrUpdate((EventRealmModel) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eventRealmModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eventRealmModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eventRealmModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eventRealmModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public LocationRealmModel realmGet$locationRealmModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationRealmModelColKey)) {
            return null;
        }
        return (LocationRealmModel) proxyState.getRealm$realm().get(LocationRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.locationRealmModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$locationRealmModel(LocationRealmModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("locationRealmModel")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate((LocationRealmModel) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationRealmModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.locationRealmModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationRealmModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationRealmModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public VuforiaTargetsRealmModel realmGet$vuforiaTargetsRealmModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vuforiaTargetsRealmModelColKey)) {
            return null;
        }
        return (VuforiaTargetsRealmModel) proxyState.getRealm$realm().get(VuforiaTargetsRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.vuforiaTargetsRealmModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$vuforiaTargetsRealmModel(VuforiaTargetsRealmModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("vuforiaTargetsRealmModel")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate((VuforiaTargetsRealmModel) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vuforiaTargetsRealmModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.vuforiaTargetsRealmModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vuforiaTargetsRealmModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.vuforiaTargetsRealmModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public FacilityRealmModelNew realmGet$facilityRealmModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.facilityRealmModelColKey)) {
            return null;
        }
        return (FacilityRealmModelNew) proxyState.getRealm$realm().get(FacilityRealmModelNew.class, proxyState.getRow$realm().getLink(columnInfo.facilityRealmModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$facilityRealmModel(FacilityRealmModelNew value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("facilityRealmModel")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate((FacilityRealmModelNew) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.facilityRealmModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.facilityRealmModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.facilityRealmModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.facilityRealmModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public PointRealmModel realmGet$pointRealmModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pointRealmModelColKey)) {
            return null;
        }
        return (PointRealmModel) proxyState.getRealm$realm().get(PointRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.pointRealmModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pointRealmModel(PointRealmModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pointRealmModel")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Unlike most link setters here, an unmanaged point is added with copyToRealm,
                    // which adds it as a new object instead of updating a matching one.
                    value = realm.copyToRealm((PointRealmModel) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pointRealmModelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pointRealmModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pointRealmModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pointRealmModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public WorldCountryEntity realmGet$worldCountryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.worldCountryEntityColKey)) {
            return null;
        }
        return (WorldCountryEntity) proxyState.getRealm$realm().get(WorldCountryEntity.class, proxyState.getRow$realm().getLink(columnInfo.worldCountryEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$worldCountryEntity(WorldCountryEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("worldCountryEntity")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Adds the unmanaged country as a new object; no lookup of an existing
                    // matching object happens on this line.
                    value = realm.copyToRealm((WorldCountryEntity) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.worldCountryEntityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.worldCountryEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.worldCountryEntityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.worldCountryEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isWorld() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWorldColKey);
    }

    @Override
    public void realmSet$isWorld(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWorldColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWorldColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown only after the realm check, so an invalid realm reports that problem first.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latColKey);
    }

    @Override
    public void realmSet$lat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lon() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lonColKey);
    }

    @Override
    public void realmSet$lon(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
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
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$startPointEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.startPointEndColKey);
    }

    @Override
    public void realmSet$startPointEnd(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.startPointEndColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.startPointEndColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ImageByte realmGet$imageByte() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageByteColKey)) {
            return null;
        }
        return (ImageByte) proxyState.getRealm$realm().get(ImageByte.class, proxyState.getRow$realm().getLink(columnInfo.imageByteColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$imageByte(ImageByte value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when JSON import supplies imageByte itself.
            if (proxyState.getExcludeFields$realm().contains("imageByte")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate((ImageByte) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageByteColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageByteColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageByteColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageByteColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the table layout the model expects: 22 persisted properties, no computed ones, not
     * embedded. Each addPersistedProperty call takes the flags primary key, indexed and required
     * in that order. Link properties take the target class name instead of flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags are: primary key, indexed, required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PinRealmModel", false, 22, 0);
        // An optional string: all three flags are false, so null is a legal value.
        builder.addPersistedProperty("", "completed_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "default_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "to_do_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconPath", RealmFieldType.STRING, false, false, false);
        // A required boolean: null is not allowed, which is why both JSON import paths reject a
        // JSON null for downloaded.
        builder.addPersistedProperty("", "downloaded", RealmFieldType.BOOLEAN, false, false, true);
        // The only indexed property. It is indexed but not required, so it can still hold null.
        builder.addPersistedProperty("", "searchableItem", RealmFieldType.STRING, false, true, false);
        // Object links take no flags here, only the name of the table they point at.
        builder.addPersistedLinkProperty("", "dreamEntity", RealmFieldType.OBJECT, "DreamEntity");
        builder.addPersistedLinkProperty("", "thingsToDo", RealmFieldType.OBJECT, "ThingsToDo");
        builder.addPersistedLinkProperty("", "eventRealmModel", RealmFieldType.OBJECT, "EventRealmModel");
        builder.addPersistedLinkProperty("", "locationRealmModel", RealmFieldType.OBJECT, "LocationRealmModel");
        builder.addPersistedLinkProperty("", "vuforiaTargetsRealmModel", RealmFieldType.OBJECT, "VuforiaTargetsRealmModel");
        // The property name and the target table name differ; the target is FacilityRealmModelNew,
        // which matches the Java type of the field.
        builder.addPersistedLinkProperty("", "facilityRealmModel", RealmFieldType.OBJECT, "FacilityRealmModelNew");
        builder.addPersistedLinkProperty("", "pointRealmModel", RealmFieldType.OBJECT, "PointRealmModel");
        builder.addPersistedLinkProperty("", "worldCountryEntity", RealmFieldType.OBJECT, "WorldCountryEntity");
        builder.addPersistedProperty("", "isWorld", RealmFieldType.BOOLEAN, false, false, true);
        // The primary key: an integer column flagged both primary and required. Every import path
        // finds existing rows by this column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // lat and lon are both required doubles, so the JSON paths throw on a null for either of
        // them.
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "lon", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startPointEnd", RealmFieldType.BOOLEAN, false, false, true);
        // The ninth and last link, to the ImageByte table. That makes 13 scalar properties and 9
        // links, 22 in all.
        builder.addPersistedLinkProperty("", "imageByte", RealmFieldType.OBJECT, "ImageByte");
        return builder.build();
    }

    /**
     * Returns the shared expected layout, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column keys against a schema. Each call builds a new
     * PinRealmModelColumnInfo.
     */
    public static PinRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PinRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Imports one pin from a JSONObject. With update set, it first looks for an existing row by id
     * and wraps it with defaults refused; otherwise, or when nothing matches, it creates a new
     * object. Then every field present in the JSON is written, nested objects are imported
     * recursively with the same update flag, and absent fields keep their current or initial
     * values. Example: {"id":7,"lat":1.5} with update and an existing id 7 changes only lat.
     */
    public static PinRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Filled only when a new object is created. Its capacity of 9 matches the nine link
        // fields.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_melrorel_entities_realm_PinRealmModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PinRealmModel.class);
            // The key of the id column comes from the realm's current column info, not from a
            // cached instance.
            long pkColumnKey = ((PinRealmModelColumnInfo) realm.getSchema().getColumnInfo(PinRealmModel.class)).idColKey;
            // Despite its name, colKey receives a row's object key from findFirstLong, or NO_MATCH
            // when no row matches.
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so an absent
            // or null id skips the lookup and falls through to the create path.
            if (!json.isNull("id")) {
                // Finds the first row whose id column equals the JSON id.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A match means the existing row is reused; the create branch below is then skipped
            // entirely.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with defaults refused (false) and no excluded fields, so
                    // construction cannot overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(PinRealmModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_PinRealmModelRealmProxy();
                } finally {
                    // Clearing in finally resets the thread-local context even if construction
                    // throws, so the next proxy on this thread is not bound to this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no id was given, or when no row had that id.
        if (obj == null) {
            // Every link key present in the JSON, even with a null value, is excluded, so
            // construction does not create a default target that the loop below would immediately
            // replace.
            if (json.has("dreamEntity")) {
                excludeFields.add("dreamEntity");
            }
            if (json.has("thingsToDo")) {
                excludeFields.add("thingsToDo");
            }
            if (json.has("eventRealmModel")) {
                excludeFields.add("eventRealmModel");
            }
            if (json.has("locationRealmModel")) {
                excludeFields.add("locationRealmModel");
            }
            if (json.has("vuforiaTargetsRealmModel")) {
                excludeFields.add("vuforiaTargetsRealmModel");
            }
            if (json.has("facilityRealmModel")) {
                excludeFields.add("facilityRealmModel");
            }
            if (json.has("pointRealmModel")) {
                excludeFields.add("pointRealmModel");
            }
            if (json.has("worldCountryEntity")) {
                excludeFields.add("worldCountryEntity");
            }
            if (json.has("imageByte")) {
                excludeFields.add("imageByte");
            }
            // The id is mandatory for creation. A key that is present but null passes a null
            // primary key to createObjectInternal, a number is read with getInt, and a missing key
            // throws below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts defaults, so scalar initial values are kept while
                    // the excluded links are skipped.
                    obj = (io.realm.com_melrorel_entities_realm_PinRealmModelRealmProxy) realm.createObjectInternal(PinRealmModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_realm_PinRealmModelRealmProxy) realm.createObjectInternal(PinRealmModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Example: {"name":"x"} with update false throws here, before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, obj is a finished proxy, new or existing, so every setter takes its normal
        // path and writes the row directly. The id is never written below because it was fixed by
        // the lookup or by creation.
        final com_melrorel_entities_realm_PinRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) obj;
        // Each field follows the same pattern: skipped when the key is absent, cleared when the
        // JSON value is null, and written otherwise.
        if (json.has("completed_image")) {
            if (json.isNull("completed_image")) {
                objProxy.realmSet$completed_image(null);
            } else {
                objProxy.realmSet$completed_image((String) json.getString("completed_image"));
            }
        }
        if (json.has("default_image")) {
            if (json.isNull("default_image")) {
                objProxy.realmSet$default_image(null);
            } else {
                objProxy.realmSet$default_image((String) json.getString("default_image"));
            }
        }
        if (json.has("to_do_image")) {
            if (json.isNull("to_do_image")) {
                objProxy.realmSet$to_do_image(null);
            } else {
                objProxy.realmSet$to_do_image((String) json.getString("to_do_image"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                objProxy.realmSet$iconUrl(null);
            } else {
                objProxy.realmSet$iconUrl((String) json.getString("iconUrl"));
            }
        }
        if (json.has("iconPath")) {
            if (json.isNull("iconPath")) {
                objProxy.realmSet$iconPath(null);
            } else {
                objProxy.realmSet$iconPath((String) json.getString("iconPath"));
            }
        }
        // Required columns reject a JSON null with IllegalArgumentException. Fields handled
        // earlier in this method have already been written when it throws.
        if (json.has("downloaded")) {
            if (json.isNull("downloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloaded' to null.");
            } else {
                objProxy.realmSet$downloaded((boolean) json.getBoolean("downloaded"));
            }
        }
        if (json.has("searchableItem")) {
            if (json.isNull("searchableItem")) {
                objProxy.realmSet$searchableItem(null);
            } else {
                objProxy.realmSet$searchableItem((String) json.getString("searchableItem"));
            }
        }
        // A nested object is imported first by its own proxy, with the same realm and update flag.
        // The managed result is then linked, which the setter's normal path requires.
        if (json.has("dreamEntity")) {
            if (json.isNull("dreamEntity")) {
                objProxy.realmSet$dreamEntity(null);
            } else {
                // The nested call runs with the outer update flag, so with update false a nested
                // object is always created rather than matched.
                DreamEntity dreamEntityObj = com_melrorel_entities_DreamEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dreamEntity"), update);
                objProxy.realmSet$dreamEntity(dreamEntityObj);
            }
        }
        if (json.has("thingsToDo")) {
            if (json.isNull("thingsToDo")) {
                objProxy.realmSet$thingsToDo(null);
            } else {
                ThingsToDo thingsToDoObj = com_melrorel_entities_ThingsToDoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("thingsToDo"), update);
                objProxy.realmSet$thingsToDo(thingsToDoObj);
            }
        }
        if (json.has("eventRealmModel")) {
            if (json.isNull("eventRealmModel")) {
                objProxy.realmSet$eventRealmModel(null);
            } else {
                EventRealmModel eventRealmModelObj = com_melrorel_entities_realm_EventRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eventRealmModel"), update);
                objProxy.realmSet$eventRealmModel(eventRealmModelObj);
            }
        }
        if (json.has("locationRealmModel")) {
            if (json.isNull("locationRealmModel")) {
                objProxy.realmSet$locationRealmModel(null);
            } else {
                LocationRealmModel locationRealmModelObj = com_melrorel_entities_realm_LocationRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("locationRealmModel"), update);
                objProxy.realmSet$locationRealmModel(locationRealmModelObj);
            }
        }
        if (json.has("vuforiaTargetsRealmModel")) {
            if (json.isNull("vuforiaTargetsRealmModel")) {
                objProxy.realmSet$vuforiaTargetsRealmModel(null);
            } else {
                VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vuforiaTargetsRealmModel"), update);
                objProxy.realmSet$vuforiaTargetsRealmModel(vuforiaTargetsRealmModelObj);
            }
        }
        if (json.has("facilityRealmModel")) {
            if (json.isNull("facilityRealmModel")) {
                objProxy.realmSet$facilityRealmModel(null);
            } else {
                FacilityRealmModelNew facilityRealmModelObj = com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("facilityRealmModel"), update);
                objProxy.realmSet$facilityRealmModel(facilityRealmModelObj);
            }
        }
        // The nested point goes through its own proxy's JSON import, so the copyToRealm used by
        // the construction-time setter plays no part here.
        if (json.has("pointRealmModel")) {
            if (json.isNull("pointRealmModel")) {
                objProxy.realmSet$pointRealmModel(null);
            } else {
                PointRealmModel pointRealmModelObj = com_melrorel_entities_realm_PointRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pointRealmModel"), update);
                objProxy.realmSet$pointRealmModel(pointRealmModelObj);
            }
        }
        if (json.has("worldCountryEntity")) {
            if (json.isNull("worldCountryEntity")) {
                objProxy.realmSet$worldCountryEntity(null);
            } else {
                WorldCountryEntity worldCountryEntityObj = com_melrorel_entities_WorldCountryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("worldCountryEntity"), update);
                objProxy.realmSet$worldCountryEntity(worldCountryEntityObj);
            }
        }
        // Required boolean: a JSON null aborts the import, as for downloaded.
        if (json.has("isWorld")) {
            if (json.isNull("isWorld")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWorld' to null.");
            } else {
                objProxy.realmSet$isWorld((boolean) json.getBoolean("isWorld"));
            }
        }
        // lat and lon are read with getDouble, which also accepts numbers given as integers.
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
            } else {
                objProxy.realmSet$lat((double) json.getDouble("lat"));
            }
        }
        if (json.has("lon")) {
            if (json.isNull("lon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lon' to null.");
            } else {
                objProxy.realmSet$lon((double) json.getDouble("lon"));
            }
        }
        // name is optional, so a JSON null clears it instead of throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("startPointEnd")) {
            if (json.isNull("startPointEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startPointEnd' to null.");
            } else {
                objProxy.realmSet$startPointEnd((boolean) json.getBoolean("startPointEnd"));
            }
        }
        // The last link: imported recursively and linked, or cleared on a JSON null.
        if (json.has("imageByte")) {
            if (json.isNull("imageByte")) {
                objProxy.realmSet$imageByte(null);
            } else {
                ImageByte imageByteObj = com_melrorel_entities_realm_online_ImageByteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageByte"), update);
                objProxy.realmSet$imageByte(imageByteObj);
            }
        }
        // Returns the same proxy that was found or created, now holding the JSON values.
        return obj;
    }

    /**
     * Streams one pin from a JsonReader into an unmanaged PinRealmModel, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Nested
     * objects come from the linked proxies' own createUsingJsonStream. The whole object is read
     * before anything of the pin itself is stored.
     */
    @SuppressWarnings("cast")
    public static PinRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The target is a plain model object, not a proxy; nothing of the pin is stored until
        // copyToRealmOrUpdate at the end.
        final PinRealmModel obj = new PinRealmModel();
        final com_melrorel_entities_realm_PinRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object, and consumes that token.
        reader.beginObject();
        // Set only when id carries a non-null value; checked after the whole object has been read.
        boolean foundPrimaryKey = false;
        // Fields may come in any order; each name is matched against the known properties.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("completed_image")) {
                // peek tests for a JSON null without consuming it. On the null branch skipValue
                // consumes the null, so the reader moves past the value before the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$completed_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$completed_image(null);
                }
            } else if (name.equals("default_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_image(null);
                }
            } else if (name.equals("to_do_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$to_do_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$to_do_image(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconUrl(null);
                }
            } else if (name.equals("iconPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconPath(null);
                }
            } else if (name.equals("downloaded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$downloaded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloaded' to null.");
                }
            } else if (name.equals("searchableItem")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchableItem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$searchableItem(null);
                }
            } else if (name.equals("dreamEntity")) {
                // The nested call consumes the whole nested object from the same reader, leaving
                // it at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    DreamEntity dreamEntityObj = com_melrorel_entities_DreamEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dreamEntity(dreamEntityObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dreamEntity(null);
                }
            } else if (name.equals("thingsToDo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ThingsToDo thingsToDoObj = com_melrorel_entities_ThingsToDoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$thingsToDo(thingsToDoObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thingsToDo(null);
                }
            } else if (name.equals("eventRealmModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    EventRealmModel eventRealmModelObj = com_melrorel_entities_realm_EventRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$eventRealmModel(eventRealmModelObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventRealmModel(null);
                }
            } else if (name.equals("locationRealmModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    LocationRealmModel locationRealmModelObj = com_melrorel_entities_realm_LocationRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$locationRealmModel(locationRealmModelObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationRealmModel(null);
                }
            } else if (name.equals("vuforiaTargetsRealmModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vuforiaTargetsRealmModel(vuforiaTargetsRealmModelObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vuforiaTargetsRealmModel(null);
                }
            } else if (name.equals("facilityRealmModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    FacilityRealmModelNew facilityRealmModelObj = com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$facilityRealmModel(facilityRealmModelObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$facilityRealmModel(null);
                }
            } else if (name.equals("pointRealmModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    PointRealmModel pointRealmModelObj = com_melrorel_entities_realm_PointRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pointRealmModel(pointRealmModelObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pointRealmModel(null);
                }
            } else if (name.equals("worldCountryEntity")) {
                if (reader.peek() != JsonToken.NULL) {
                    WorldCountryEntity worldCountryEntityObj = com_melrorel_entities_WorldCountryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$worldCountryEntity(worldCountryEntityObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$worldCountryEntity(null);
                }
            } else if (name.equals("isWorld")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isWorld((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWorld' to null.");
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read with nextInt, which throws NumberFormatException for a fraction or a
                    // number outside int range.
                    objProxy.realmSet$id((int) reader.nextInt());
                    // Only a non-null id counts; a null id throws on the branch below.
                    foundPrimaryKey = true;
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("lat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
                }
            } else if (name.equals("lon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lon((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lon' to null.");
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("startPointEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startPointEnd((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startPointEnd' to null.");
                }
            } else if (name.equals("imageByte")) {
                if (reader.peek() != JsonToken.NULL) {
                    ImageByte imageByteObj = com_melrorel_entities_realm_online_ImageByteRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$imageByte(imageByteObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageByte(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra JSON keys do no harm.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader must end the object here.
        reader.endObject();
        // Example: {"lat":1.0} is read completely and then rejected here, because id never
        // appeared.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // With a matching id in the table the existing row is updated; otherwise a new row is
        // created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with defaults refused and no excluded fields, so
     * construction changes nothing in the row.
     */
    static com_melrorel_entities_realm_PinRealmModelRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context that the proxy constructor reads through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PinRealmModel.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_realm_PinRealmModelRealmProxy obj = new io.realm.com_melrorel_entities_realm_PinRealmModelRealmProxy();
        // Resets the thread-local context so the next construction on this thread starts clean.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PinRealmModel for object. A managed, unfrozen object of this same realm
     * file comes back unchanged, and one from another thread throws. Otherwise the cache is
     * checked first; then, with update, a row with the same id is wrapped and overwritten by
     * update(). Without update, or when no row has that id, copy() inserts a new row.
     */
    @SuppressWarnings("cast")
    public static PinRealmModel copyOrUpdate(Realm realm, PinRealmModelColumnInfo columnInfo,
        PinRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from a realm instance on another thread is refused, even when
                // the file is the same.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already in this realm and is returned
                // as it is. Same thread with a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one call tree, so a second
        // reference to the same source returns the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PinRealmModel) cachedRealmObject;
        }

        io.realm.com_melrorel_entities_realm_PinRealmModelRealmProxy realmObject = null;
        // Starts as the caller's update flag and drops to false when no row matches the id.
        boolean canUpdate = update;

        if (canUpdate) {
            Table table = realm.getTable(PinRealmModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks the source's id up in the primary-key column.
            long colKey = table.findFirstLong(pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_realm_PinRealmModelRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this row instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrites every column of the matched row with the source's values.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Inserts a new row; update is still passed on so that linked objects can be matched
            // by their own keys.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject. The scalar columns are gathered into one OsObjectBuilder
     * and created together, the resulting proxy is cached, and then each link is set. Each link
     * reuses a cached target or recurses through the linked proxy's copyOrUpdate with the same
     * update flag, cache and flags.
     */
    public static PinRealmModel copy(Realm realm, PinRealmModelColumnInfo columnInfo,
        PinRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A source already copied in this call tree returns its copy, so no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PinRealmModel) cachedRealmObject;
        }

        com_melrorel_entities_realm_PinRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(PinRealmModel.class);
        // The import flags from the caller are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.completed_imageColKey, realmObjectSource.realmGet$completed_image());
        // Strings may be null; the builder stores null for an optional column.
        builder.addString(columnInfo.default_imageColKey, realmObjectSource.realmGet$default_image());
        builder.addString(columnInfo.to_do_imageColKey, realmObjectSource.realmGet$to_do_image());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());
        builder.addString(columnInfo.iconPathColKey, realmObjectSource.realmGet$iconPath());
        builder.addBoolean(columnInfo.downloadedColKey, realmObjectSource.realmGet$downloaded());
        builder.addString(columnInfo.searchableItemColKey, realmObjectSource.realmGet$searchableItem());
        builder.addBoolean(columnInfo.isWorldColKey, realmObjectSource.realmGet$isWorld());
        // The id is added with the other scalars, so the new row holds its primary key from the
        // moment it is created.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.latColKey, realmObjectSource.realmGet$lat());
        builder.addDouble(columnInfo.lonColKey, realmObjectSource.realmGet$lon());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.startPointEndColKey, realmObjectSource.realmGet$startPointEnd());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_melrorel_entities_realm_PinRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is followed, so a cycle that leads back to newObject links to
        // this new row instead of copying again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DreamEntity dreamEntityObj = realmObjectSource.realmGet$dreamEntity();
        // For each link: null clears it on the copy, a cached target is reused, and anything else
        // is copied or updated recursively. The copy is a finished proxy, so its setters take
        // their normal path.
        if (dreamEntityObj == null) {
            realmObjectCopy.realmSet$dreamEntity(null);
        } else {
            DreamEntity cachedDreamEntity = (DreamEntity) cache.get(dreamEntityObj);
            // The cache is checked first so that an object reached through several links maps to
            // one row.
            if (cachedDreamEntity != null) {
                realmObjectCopy.realmSet$dreamEntity(cachedDreamEntity);
            } else {
                // Recurses through the linked type's proxy with the realm's column info for that
                // type.
                realmObjectCopy.realmSet$dreamEntity(com_melrorel_entities_DreamEntityRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamEntityObj, update, cache, flags));
            }
        }

        ThingsToDo thingsToDoObj = realmObjectSource.realmGet$thingsToDo();
        // Same null, cached or recursive choice for thingsToDo.
        if (thingsToDoObj == null) {
            realmObjectCopy.realmSet$thingsToDo(null);
        } else {
            ThingsToDo cachedThingsToDo = (ThingsToDo) cache.get(thingsToDoObj);
            if (cachedThingsToDo != null) {
                realmObjectCopy.realmSet$thingsToDo(cachedThingsToDo);
            } else {
                realmObjectCopy.realmSet$thingsToDo(com_melrorel_entities_ThingsToDoRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_ThingsToDoRealmProxy.ThingsToDoColumnInfo) realm.getSchema().getColumnInfo(ThingsToDo.class), thingsToDoObj, update, cache, flags));
            }
        }

        EventRealmModel eventRealmModelObj = realmObjectSource.realmGet$eventRealmModel();
        // Same handling for the event link.
        if (eventRealmModelObj == null) {
            realmObjectCopy.realmSet$eventRealmModel(null);
        } else {
            EventRealmModel cachedEventRealmModel = (EventRealmModel) cache.get(eventRealmModelObj);
            if (cachedEventRealmModel != null) {
                realmObjectCopy.realmSet$eventRealmModel(cachedEventRealmModel);
            } else {
                realmObjectCopy.realmSet$eventRealmModel(com_melrorel_entities_realm_EventRealmModelRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class), eventRealmModelObj, update, cache, flags));
            }
        }

        LocationRealmModel locationRealmModelObj = realmObjectSource.realmGet$locationRealmModel();
        // Same handling for the location link.
        if (locationRealmModelObj == null) {
            realmObjectCopy.realmSet$locationRealmModel(null);
        } else {
            LocationRealmModel cachedLocationRealmModel = (LocationRealmModel) cache.get(locationRealmModelObj);
            if (cachedLocationRealmModel != null) {
                realmObjectCopy.realmSet$locationRealmModel(cachedLocationRealmModel);
            } else {
                realmObjectCopy.realmSet$locationRealmModel(com_melrorel_entities_realm_LocationRealmModelRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_realm_LocationRealmModelRealmProxy.LocationRealmModelColumnInfo) realm.getSchema().getColumnInfo(LocationRealmModel.class), locationRealmModelObj, update, cache, flags));
            }
        }

        VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = realmObjectSource.realmGet$vuforiaTargetsRealmModel();
        // Same handling for this link, through its own proxy's copyOrUpdate.
        if (vuforiaTargetsRealmModelObj == null) {
            realmObjectCopy.realmSet$vuforiaTargetsRealmModel(null);
        } else {
            VuforiaTargetsRealmModel cachedVuforiaTargetsRealmModel = (VuforiaTargetsRealmModel) cache.get(vuforiaTargetsRealmModelObj);
            if (cachedVuforiaTargetsRealmModel != null) {
                realmObjectCopy.realmSet$vuforiaTargetsRealmModel(cachedVuforiaTargetsRealmModel);
            } else {
                realmObjectCopy.realmSet$vuforiaTargetsRealmModel(com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.VuforiaTargetsRealmModelColumnInfo) realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class), vuforiaTargetsRealmModelObj, update, cache, flags));
            }
        }

        FacilityRealmModelNew facilityRealmModelObj = realmObjectSource.realmGet$facilityRealmModel();
        // Same handling for the facility link, whose column info type is
        // FacilityRealmModelNewColumnInfo.
        if (facilityRealmModelObj == null) {
            realmObjectCopy.realmSet$facilityRealmModel(null);
        } else {
            FacilityRealmModelNew cachedFacilityRealmModel = (FacilityRealmModelNew) cache.get(facilityRealmModelObj);
            if (cachedFacilityRealmModel != null) {
                realmObjectCopy.realmSet$facilityRealmModel(cachedFacilityRealmModel);
            } else {
                realmObjectCopy.realmSet$facilityRealmModel(com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.FacilityRealmModelNewColumnInfo) realm.getSchema().getColumnInfo(FacilityRealmModelNew.class), facilityRealmModelObj, update, cache, flags));
            }
        }

        PointRealmModel pointRealmModelObj = realmObjectSource.realmGet$pointRealmModel();
        // Same handling for the point link. Here it goes through copyOrUpdate, not through the
        // setter's construction-time copyToRealm.
        if (pointRealmModelObj == null) {
            realmObjectCopy.realmSet$pointRealmModel(null);
        } else {
            PointRealmModel cachedPointRealmModel = (PointRealmModel) cache.get(pointRealmModelObj);
            if (cachedPointRealmModel != null) {
                realmObjectCopy.realmSet$pointRealmModel(cachedPointRealmModel);
            } else {
                realmObjectCopy.realmSet$pointRealmModel(com_melrorel_entities_realm_PointRealmModelRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_realm_PointRealmModelRealmProxy.PointRealmModelColumnInfo) realm.getSchema().getColumnInfo(PointRealmModel.class), pointRealmModelObj, update, cache, flags));
            }
        }

        WorldCountryEntity worldCountryEntityObj = realmObjectSource.realmGet$worldCountryEntity();
        // Same handling for the country link.
        if (worldCountryEntityObj == null) {
            realmObjectCopy.realmSet$worldCountryEntity(null);
        } else {
            WorldCountryEntity cachedWorldCountryEntity = (WorldCountryEntity) cache.get(worldCountryEntityObj);
            if (cachedWorldCountryEntity != null) {
                realmObjectCopy.realmSet$worldCountryEntity(cachedWorldCountryEntity);
            } else {
                realmObjectCopy.realmSet$worldCountryEntity(com_melrorel_entities_WorldCountryEntityRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_WorldCountryEntityRealmProxy.WorldCountryEntityColumnInfo) realm.getSchema().getColumnInfo(WorldCountryEntity.class), worldCountryEntityObj, update, cache, flags));
            }
        }

        ImageByte imageByteObj = realmObjectSource.realmGet$imageByte();
        // Same handling for the image link, the last one.
        if (imageByteObj == null) {
            realmObjectCopy.realmSet$imageByte(null);
        } else {
            ImageByte cachedImageByte = (ImageByte) cache.get(imageByteObj);
            if (cachedImageByte != null) {
                realmObjectCopy.realmSet$imageByte(cachedImageByte);
            } else {
                realmObjectCopy.realmSet$imageByte(com_melrorel_entities_realm_online_ImageByteRealmProxy
                    .copyOrUpdate(realm, (com_melrorel_entities_realm_online_ImageByteRealmProxy.ImageByteColumnInfo) realm.getSchema().getColumnInfo(ImageByte.class), imageByteObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy with all scalars and links set.
        return realmObjectCopy;
    }

    /**
     * Inserts the contents of a {@link PinRealmModel} into the realm and returns the key of its row.
     * Throws if an object with the same primary key already exists.
     *
     * @param object {@link PinRealmModel} object to be inserted.
     */
    public static long insert(Realm realm, PinRealmModel object, Map<RealmModel, Long> cache) {
        // An unfrozen object that is already managed by this realm file is not written again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Writes through the table's native pointer and static Table calls, bypassing proxies and
        // their checks. The final false on each call marks the write as not being a default value.
        Table table = realm.getTable(PinRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        PinRealmModelColumnInfo columnInfo = (PinRealmModelColumnInfo) realm.getSchema().getColumnInfo(PinRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Looks the id up in the primary-key column.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
        }
        // No match: a new row is created with the id already set.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites. An existing id makes this call throw, after nothing of this
            // pin has been written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed, so a cycle back to this pin reuses rowKey instead
        // of inserting it twice.
        cache.put(object, rowKey);
        String realmGet$completed_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$completed_image();
        // A null string is not written, so the column keeps the value the new row was created
        // with.
        if (realmGet$completed_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completed_imageColKey, rowKey, realmGet$completed_image, false);
        }
        String realmGet$default_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$default_image();
        if (realmGet$default_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_imageColKey, rowKey, realmGet$default_image, false);
        }
        String realmGet$to_do_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$to_do_image();
        if (realmGet$to_do_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.to_do_imageColKey, rowKey, realmGet$to_do_image, false);
        }
        String realmGet$iconUrl = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowKey, realmGet$iconUrl, false);
        }
        String realmGet$iconPath = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconPath();
        if (realmGet$iconPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconPathColKey, rowKey, realmGet$iconPath, false);
        }
        // Required booleans are always written, whatever the value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$downloaded(), false);
        String realmGet$searchableItem = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$searchableItem();
        if (realmGet$searchableItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchableItemColKey, rowKey, realmGet$searchableItem, false);
        }

        DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
        // A null link is left as created. Otherwise a key already in the cache is reused, and a
        // new target is inserted recursively with the same cache.
        if (dreamEntityObj != null) {
            Long cacheitemIndexdreamEntity = cache.get(dreamEntityObj);
            if (cacheitemIndexdreamEntity == null) {
                // The recursive insert returns the row key of the inserted or already managed
                // target.
                cacheitemIndexdreamEntity = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamEntityObj, cache);
            }
            // Stores the target's row key in the link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, rowKey, cacheitemIndexdreamEntity, false);
        }

        ThingsToDo thingsToDoObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$thingsToDo();
        // Same pattern for thingsToDo: reuse a cached key or insert the target first.
        if (thingsToDoObj != null) {
            Long cacheitemIndexthingsToDo = cache.get(thingsToDoObj);
            if (cacheitemIndexthingsToDo == null) {
                cacheitemIndexthingsToDo = com_melrorel_entities_ThingsToDoRealmProxy.insert(realm, thingsToDoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thingsToDoColKey, rowKey, cacheitemIndexthingsToDo, false);
        }

        EventRealmModel eventRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$eventRealmModel();
        // Same pattern for the event link.
        if (eventRealmModelObj != null) {
            Long cacheitemIndexeventRealmModel = cache.get(eventRealmModelObj);
            if (cacheitemIndexeventRealmModel == null) {
                cacheitemIndexeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, eventRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventRealmModelColKey, rowKey, cacheitemIndexeventRealmModel, false);
        }

        LocationRealmModel locationRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$locationRealmModel();
        // Same pattern for the location link.
        if (locationRealmModelObj != null) {
            Long cacheitemIndexlocationRealmModel = cache.get(locationRealmModelObj);
            if (cacheitemIndexlocationRealmModel == null) {
                cacheitemIndexlocationRealmModel = com_melrorel_entities_realm_LocationRealmModelRealmProxy.insert(realm, locationRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmModelColKey, rowKey, cacheitemIndexlocationRealmModel, false);
        }

        VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$vuforiaTargetsRealmModel();
        // Same pattern for this link, inserted through its own proxy.
        if (vuforiaTargetsRealmModelObj != null) {
            Long cacheitemIndexvuforiaTargetsRealmModel = cache.get(vuforiaTargetsRealmModelObj);
            if (cacheitemIndexvuforiaTargetsRealmModel == null) {
                cacheitemIndexvuforiaTargetsRealmModel = com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.insert(realm, vuforiaTargetsRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vuforiaTargetsRealmModelColKey, rowKey, cacheitemIndexvuforiaTargetsRealmModel, false);
        }

        FacilityRealmModelNew facilityRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$facilityRealmModel();
        // Same pattern for the facility link, inserted through the FacilityRealmModelNew proxy.
        if (facilityRealmModelObj != null) {
            Long cacheitemIndexfacilityRealmModelNew = cache.get(facilityRealmModelObj);
            if (cacheitemIndexfacilityRealmModelNew == null) {
                cacheitemIndexfacilityRealmModelNew = com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.insert(realm, facilityRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.facilityRealmModelColKey, rowKey, cacheitemIndexfacilityRealmModelNew, false);
        }

        PointRealmModel pointRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$pointRealmModel();
        // Same pattern for the point link.
        if (pointRealmModelObj != null) {
            Long cacheitemIndexpointRealmModel = cache.get(pointRealmModelObj);
            if (cacheitemIndexpointRealmModel == null) {
                cacheitemIndexpointRealmModel = com_melrorel_entities_realm_PointRealmModelRealmProxy.insert(realm, pointRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pointRealmModelColKey, rowKey, cacheitemIndexpointRealmModel, false);
        }

        WorldCountryEntity worldCountryEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$worldCountryEntity();
        // Same pattern for the country link.
        if (worldCountryEntityObj != null) {
            Long cacheitemIndexworldCountryEntity = cache.get(worldCountryEntityObj);
            if (cacheitemIndexworldCountryEntity == null) {
                cacheitemIndexworldCountryEntity = com_melrorel_entities_WorldCountryEntityRealmProxy.insert(realm, worldCountryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.worldCountryEntityColKey, rowKey, cacheitemIndexworldCountryEntity, false);
        }
        // The required scalars isWorld, lat and lon are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$isWorld(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lon(), false);
        String realmGet$name = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$name();
        // name is optional and, like the other strings, skipped when null.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        // startPointEnd is required and always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.startPointEndColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$startPointEnd(), false);

        ImageByte imageByteObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$imageByte();
        // Same pattern for the image link.
        if (imageByteObj != null) {
            Long cacheitemIndeximageByte = cache.get(imageByteObj);
            if (cacheitemIndeximageByte == null) {
                cacheitemIndeximageByte = com_melrorel_entities_realm_online_ImageByteRealmProxy.insert(realm, imageByteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageByteColKey, rowKey, cacheitemIndeximageByte, false);
        }
        // Returns the new row's key, which callers store in their own cache or links.
        return rowKey;
    }

    /**
     * Inserts many pins, using the same rules as the single-object insert but resolving the table,
     * pointer and column keys once. Entries already in the cache are skipped, managed objects of
     * this realm are recorded with their existing key, and any duplicate id throws partway
     * through, after earlier objects in the loop have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        // Resolved once, outside the loop, because every object goes to the same table.
        Table table = realm.getTable(PinRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        PinRealmModelColumnInfo columnInfo = (PinRealmModelColumnInfo) realm.getSchema().getColumnInfo(PinRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        PinRealmModel object = null;
        while (objects.hasNext()) {
            object = (PinRealmModel) objects.next();
            // Skips objects already inserted in this batch, including those inserted earlier as
            // link targets of another pin.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the managed object's existing key so that later links to it resolve
                    // without writing anything.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                // No row with this id: one is created with the key set.
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
            } else {
                // An existing id stops the whole loop; objects handled before this one stay
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before this pin's links are followed, as in the single-object insert.
            cache.put(object, rowKey);
            String realmGet$completed_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$completed_image();
            if (realmGet$completed_image != null) {
                // Strings are written only when non-null, as in the single-object insert.
                Table.nativeSetString(tableNativePtr, columnInfo.completed_imageColKey, rowKey, realmGet$completed_image, false);
            }
            String realmGet$default_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$default_image();
            if (realmGet$default_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.default_imageColKey, rowKey, realmGet$default_image, false);
            }
            String realmGet$to_do_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$to_do_image();
            if (realmGet$to_do_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.to_do_imageColKey, rowKey, realmGet$to_do_image, false);
            }
            String realmGet$iconUrl = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowKey, realmGet$iconUrl, false);
            }
            String realmGet$iconPath = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconPath();
            if (realmGet$iconPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconPathColKey, rowKey, realmGet$iconPath, false);
            }
            // The required boolean is always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$downloaded(), false);
            String realmGet$searchableItem = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$searchableItem();
            if (realmGet$searchableItem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchableItemColKey, rowKey, realmGet$searchableItem, false);
            }

            DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
            // Links reuse cached row keys or insert their targets recursively; null links are left
            // untouched.
            if (dreamEntityObj != null) {
                Long cacheitemIndexdreamEntity = cache.get(dreamEntityObj);
                if (cacheitemIndexdreamEntity == null) {
                    cacheitemIndexdreamEntity = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, dreamEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, rowKey, cacheitemIndexdreamEntity, false);
            }

            ThingsToDo thingsToDoObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$thingsToDo();
            if (thingsToDoObj != null) {
                Long cacheitemIndexthingsToDo = cache.get(thingsToDoObj);
                if (cacheitemIndexthingsToDo == null) {
                    cacheitemIndexthingsToDo = com_melrorel_entities_ThingsToDoRealmProxy.insert(realm, thingsToDoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.thingsToDoColKey, rowKey, cacheitemIndexthingsToDo, false);
            }

            EventRealmModel eventRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$eventRealmModel();
            if (eventRealmModelObj != null) {
                Long cacheitemIndexeventRealmModel = cache.get(eventRealmModelObj);
                if (cacheitemIndexeventRealmModel == null) {
                    cacheitemIndexeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, eventRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventRealmModelColKey, rowKey, cacheitemIndexeventRealmModel, false);
            }

            LocationRealmModel locationRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$locationRealmModel();
            if (locationRealmModelObj != null) {
                Long cacheitemIndexlocationRealmModel = cache.get(locationRealmModelObj);
                if (cacheitemIndexlocationRealmModel == null) {
                    cacheitemIndexlocationRealmModel = com_melrorel_entities_realm_LocationRealmModelRealmProxy.insert(realm, locationRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmModelColKey, rowKey, cacheitemIndexlocationRealmModel, false);
            }

            VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$vuforiaTargetsRealmModel();
            if (vuforiaTargetsRealmModelObj != null) {
                Long cacheitemIndexvuforiaTargetsRealmModel = cache.get(vuforiaTargetsRealmModelObj);
                if (cacheitemIndexvuforiaTargetsRealmModel == null) {
                    cacheitemIndexvuforiaTargetsRealmModel = com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.insert(realm, vuforiaTargetsRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.vuforiaTargetsRealmModelColKey, rowKey, cacheitemIndexvuforiaTargetsRealmModel, false);
            }

            FacilityRealmModelNew facilityRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$facilityRealmModel();
            if (facilityRealmModelObj != null) {
                Long cacheitemIndexfacilityRealmModelNew = cache.get(facilityRealmModelObj);
                if (cacheitemIndexfacilityRealmModelNew == null) {
                    cacheitemIndexfacilityRealmModelNew = com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.insert(realm, facilityRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.facilityRealmModelColKey, rowKey, cacheitemIndexfacilityRealmModelNew, false);
            }

            PointRealmModel pointRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$pointRealmModel();
            if (pointRealmModelObj != null) {
                Long cacheitemIndexpointRealmModel = cache.get(pointRealmModelObj);
                if (cacheitemIndexpointRealmModel == null) {
                    cacheitemIndexpointRealmModel = com_melrorel_entities_realm_PointRealmModelRealmProxy.insert(realm, pointRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pointRealmModelColKey, rowKey, cacheitemIndexpointRealmModel, false);
            }

            WorldCountryEntity worldCountryEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$worldCountryEntity();
            if (worldCountryEntityObj != null) {
                Long cacheitemIndexworldCountryEntity = cache.get(worldCountryEntityObj);
                if (cacheitemIndexworldCountryEntity == null) {
                    cacheitemIndexworldCountryEntity = com_melrorel_entities_WorldCountryEntityRealmProxy.insert(realm, worldCountryEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.worldCountryEntityColKey, rowKey, cacheitemIndexworldCountryEntity, false);
            }
            // Required scalars are always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$isWorld(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lon(), false);
            String realmGet$name = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.startPointEndColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$startPointEnd(), false);

            ImageByte imageByteObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$imageByte();
            // The image link is handled last in the loop body, with the same reuse-or-insert rule.
            if (imageByteObj != null) {
                Long cacheitemIndeximageByte = cache.get(imageByteObj);
                if (cacheitemIndeximageByte == null) {
                    cacheitemIndeximageByte = com_melrorel_entities_realm_online_ImageByteRealmProxy.insert(realm, imageByteObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageByteColKey, rowKey, cacheitemIndeximageByte, false);
            }
        }
    }

    /**
     * Inserts or updates the contents of a {@link PinRealmModel} in the realm, matched by primary key,
     * and returns the key of its row.
     *
     * @param object {@link PinRealmModel} object to be inserted or updated.
     */
    public static long insertOrUpdate(Realm realm, PinRealmModel object,
        Map<RealmModel, Long> cache) {
        // Same shortcut as insert: an unfrozen managed object of this realm file returns its row
        // key without any writes.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PinRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        PinRealmModelColumnInfo columnInfo = (PinRealmModelColumnInfo) realm.getSchema().getColumnInfo(PinRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Finds the existing row for this id, if there is one.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when the id is missing; otherwise the existing row is
        // overwritten field by field below, with no duplicate error.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links are followed, so cycles reuse this row key.
        cache.put(object, rowKey);
        String realmGet$completed_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$completed_image();
        if (realmGet$completed_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completed_imageColKey, rowKey, realmGet$completed_image, false);
        } else {
            // Unlike insert, a null writes an explicit null, so an existing value is cleared
            // rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.completed_imageColKey, rowKey, false);
        }
        String realmGet$default_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$default_image();
        if (realmGet$default_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_imageColKey, rowKey, realmGet$default_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_imageColKey, rowKey, false);
        }
        String realmGet$to_do_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$to_do_image();
        if (realmGet$to_do_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.to_do_imageColKey, rowKey, realmGet$to_do_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.to_do_imageColKey, rowKey, false);
        }
        String realmGet$iconUrl = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowKey, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowKey, false);
        }
        String realmGet$iconPath = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconPath();
        if (realmGet$iconPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconPathColKey, rowKey, realmGet$iconPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconPathColKey, rowKey, false);
        }
        // Required booleans are always overwritten.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$downloaded(), false);
        String realmGet$searchableItem = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$searchableItem();
        if (realmGet$searchableItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchableItemColKey, rowKey, realmGet$searchableItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchableItemColKey, rowKey, false);
        }

        DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
        // The link target goes through the cache or a recursive insertOrUpdate, so linked objects
        // are matched by their own keys as well.
        if (dreamEntityObj != null) {
            Long cacheitemIndexdreamEntity = cache.get(dreamEntityObj);
            if (cacheitemIndexdreamEntity == null) {
                cacheitemIndexdreamEntity = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, rowKey, cacheitemIndexdreamEntity, false);
        } else {
            // A null link clears the existing link, again unlike insert, which leaves it alone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamEntityColKey, rowKey);
        }

        ThingsToDo thingsToDoObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$thingsToDo();
        // Same set-or-clear handling for thingsToDo.
        if (thingsToDoObj != null) {
            Long cacheitemIndexthingsToDo = cache.get(thingsToDoObj);
            if (cacheitemIndexthingsToDo == null) {
                cacheitemIndexthingsToDo = com_melrorel_entities_ThingsToDoRealmProxy.insertOrUpdate(realm, thingsToDoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thingsToDoColKey, rowKey, cacheitemIndexthingsToDo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.thingsToDoColKey, rowKey);
        }

        EventRealmModel eventRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$eventRealmModel();
        // Same set-or-clear handling for the event link.
        if (eventRealmModelObj != null) {
            Long cacheitemIndexeventRealmModel = cache.get(eventRealmModelObj);
            if (cacheitemIndexeventRealmModel == null) {
                cacheitemIndexeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, eventRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventRealmModelColKey, rowKey, cacheitemIndexeventRealmModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventRealmModelColKey, rowKey);
        }

        LocationRealmModel locationRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$locationRealmModel();
        // Same set-or-clear handling for the location link.
        if (locationRealmModelObj != null) {
            Long cacheitemIndexlocationRealmModel = cache.get(locationRealmModelObj);
            if (cacheitemIndexlocationRealmModel == null) {
                cacheitemIndexlocationRealmModel = com_melrorel_entities_realm_LocationRealmModelRealmProxy.insertOrUpdate(realm, locationRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmModelColKey, rowKey, cacheitemIndexlocationRealmModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRealmModelColKey, rowKey);
        }

        VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$vuforiaTargetsRealmModel();
        // Same set-or-clear handling for this link, through its own proxy's insertOrUpdate.
        if (vuforiaTargetsRealmModelObj != null) {
            Long cacheitemIndexvuforiaTargetsRealmModel = cache.get(vuforiaTargetsRealmModelObj);
            if (cacheitemIndexvuforiaTargetsRealmModel == null) {
                cacheitemIndexvuforiaTargetsRealmModel = com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.insertOrUpdate(realm, vuforiaTargetsRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vuforiaTargetsRealmModelColKey, rowKey, cacheitemIndexvuforiaTargetsRealmModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vuforiaTargetsRealmModelColKey, rowKey);
        }

        FacilityRealmModelNew facilityRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$facilityRealmModel();
        // Same set-or-clear handling for the facility link.
        if (facilityRealmModelObj != null) {
            Long cacheitemIndexfacilityRealmModelNew = cache.get(facilityRealmModelObj);
            if (cacheitemIndexfacilityRealmModelNew == null) {
                cacheitemIndexfacilityRealmModelNew = com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.insertOrUpdate(realm, facilityRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.facilityRealmModelColKey, rowKey, cacheitemIndexfacilityRealmModelNew, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.facilityRealmModelColKey, rowKey);
        }

        PointRealmModel pointRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$pointRealmModel();
        // Same set-or-clear handling for the point link.
        if (pointRealmModelObj != null) {
            Long cacheitemIndexpointRealmModel = cache.get(pointRealmModelObj);
            if (cacheitemIndexpointRealmModel == null) {
                cacheitemIndexpointRealmModel = com_melrorel_entities_realm_PointRealmModelRealmProxy.insertOrUpdate(realm, pointRealmModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pointRealmModelColKey, rowKey, cacheitemIndexpointRealmModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pointRealmModelColKey, rowKey);
        }

        WorldCountryEntity worldCountryEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$worldCountryEntity();
        // Same set-or-clear handling for the country link.
        if (worldCountryEntityObj != null) {
            Long cacheitemIndexworldCountryEntity = cache.get(worldCountryEntityObj);
            if (cacheitemIndexworldCountryEntity == null) {
                cacheitemIndexworldCountryEntity = com_melrorel_entities_WorldCountryEntityRealmProxy.insertOrUpdate(realm, worldCountryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.worldCountryEntityColKey, rowKey, cacheitemIndexworldCountryEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.worldCountryEntityColKey, rowKey);
        }
        // Required scalars are overwritten unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$isWorld(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lon(), false);
        String realmGet$name = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$name();
        // name is cleared to null when the source has no name.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.startPointEndColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$startPointEnd(), false);

        ImageByte imageByteObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$imageByte();
        // Same set-or-clear handling for the image link.
        if (imageByteObj != null) {
            Long cacheitemIndeximageByte = cache.get(imageByteObj);
            if (cacheitemIndeximageByte == null) {
                cacheitemIndeximageByte = com_melrorel_entities_realm_online_ImageByteRealmProxy.insertOrUpdate(realm, imageByteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageByteColKey, rowKey, cacheitemIndeximageByte, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageByteColKey, rowKey);
        }
        // Returns the key of the row that was found or created.
        return rowKey;
    }

    /**
     * Inserts or updates many pins, using the single-object rules and resolving the table, pointer
     * and column keys once. Existing ids are overwritten instead of throwing, and every nullable
     * column and link is set or cleared from the source.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PinRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        PinRealmModelColumnInfo columnInfo = (PinRealmModelColumnInfo) realm.getSchema().getColumnInfo(PinRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        PinRealmModel object = null;
        while (objects.hasNext()) {
            object = (PinRealmModel) objects.next();
            // Skips objects already handled in this batch, including earlier link targets.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded with its existing key.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
            }
            // Creates a row only when no row has this id.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$id());
            }
            // Cached before this pin's links are followed.
            cache.put(object, rowKey);
            String realmGet$completed_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$completed_image();
            if (realmGet$completed_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completed_imageColKey, rowKey, realmGet$completed_image, false);
            } else {
                // Null strings are written as nulls, clearing old values.
                Table.nativeSetNull(tableNativePtr, columnInfo.completed_imageColKey, rowKey, false);
            }
            String realmGet$default_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$default_image();
            if (realmGet$default_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.default_imageColKey, rowKey, realmGet$default_image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.default_imageColKey, rowKey, false);
            }
            String realmGet$to_do_image = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$to_do_image();
            if (realmGet$to_do_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.to_do_imageColKey, rowKey, realmGet$to_do_image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.to_do_imageColKey, rowKey, false);
            }
            String realmGet$iconUrl = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowKey, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowKey, false);
            }
            String realmGet$iconPath = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$iconPath();
            if (realmGet$iconPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconPathColKey, rowKey, realmGet$iconPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconPathColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$downloaded(), false);
            String realmGet$searchableItem = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$searchableItem();
            if (realmGet$searchableItem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchableItemColKey, rowKey, realmGet$searchableItem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchableItemColKey, rowKey, false);
            }

            DreamEntity dreamEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$dreamEntity();
            if (dreamEntityObj != null) {
                Long cacheitemIndexdreamEntity = cache.get(dreamEntityObj);
                if (cacheitemIndexdreamEntity == null) {
                    cacheitemIndexdreamEntity = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, dreamEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamEntityColKey, rowKey, cacheitemIndexdreamEntity, false);
            } else {
                // Null links are cleared on the existing row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamEntityColKey, rowKey);
            }

            ThingsToDo thingsToDoObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$thingsToDo();
            if (thingsToDoObj != null) {
                Long cacheitemIndexthingsToDo = cache.get(thingsToDoObj);
                if (cacheitemIndexthingsToDo == null) {
                    cacheitemIndexthingsToDo = com_melrorel_entities_ThingsToDoRealmProxy.insertOrUpdate(realm, thingsToDoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.thingsToDoColKey, rowKey, cacheitemIndexthingsToDo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.thingsToDoColKey, rowKey);
            }

            EventRealmModel eventRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$eventRealmModel();
            if (eventRealmModelObj != null) {
                Long cacheitemIndexeventRealmModel = cache.get(eventRealmModelObj);
                if (cacheitemIndexeventRealmModel == null) {
                    cacheitemIndexeventRealmModel = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, eventRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventRealmModelColKey, rowKey, cacheitemIndexeventRealmModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventRealmModelColKey, rowKey);
            }

            LocationRealmModel locationRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$locationRealmModel();
            if (locationRealmModelObj != null) {
                Long cacheitemIndexlocationRealmModel = cache.get(locationRealmModelObj);
                if (cacheitemIndexlocationRealmModel == null) {
                    cacheitemIndexlocationRealmModel = com_melrorel_entities_realm_LocationRealmModelRealmProxy.insertOrUpdate(realm, locationRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmModelColKey, rowKey, cacheitemIndexlocationRealmModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRealmModelColKey, rowKey);
            }

            VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$vuforiaTargetsRealmModel();
            if (vuforiaTargetsRealmModelObj != null) {
                Long cacheitemIndexvuforiaTargetsRealmModel = cache.get(vuforiaTargetsRealmModelObj);
                if (cacheitemIndexvuforiaTargetsRealmModel == null) {
                    cacheitemIndexvuforiaTargetsRealmModel = com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.insertOrUpdate(realm, vuforiaTargetsRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.vuforiaTargetsRealmModelColKey, rowKey, cacheitemIndexvuforiaTargetsRealmModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.vuforiaTargetsRealmModelColKey, rowKey);
            }

            FacilityRealmModelNew facilityRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$facilityRealmModel();
            if (facilityRealmModelObj != null) {
                Long cacheitemIndexfacilityRealmModelNew = cache.get(facilityRealmModelObj);
                if (cacheitemIndexfacilityRealmModelNew == null) {
                    cacheitemIndexfacilityRealmModelNew = com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.insertOrUpdate(realm, facilityRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.facilityRealmModelColKey, rowKey, cacheitemIndexfacilityRealmModelNew, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.facilityRealmModelColKey, rowKey);
            }

            PointRealmModel pointRealmModelObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$pointRealmModel();
            if (pointRealmModelObj != null) {
                Long cacheitemIndexpointRealmModel = cache.get(pointRealmModelObj);
                if (cacheitemIndexpointRealmModel == null) {
                    cacheitemIndexpointRealmModel = com_melrorel_entities_realm_PointRealmModelRealmProxy.insertOrUpdate(realm, pointRealmModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pointRealmModelColKey, rowKey, cacheitemIndexpointRealmModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pointRealmModelColKey, rowKey);
            }

            WorldCountryEntity worldCountryEntityObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$worldCountryEntity();
            if (worldCountryEntityObj != null) {
                Long cacheitemIndexworldCountryEntity = cache.get(worldCountryEntityObj);
                if (cacheitemIndexworldCountryEntity == null) {
                    cacheitemIndexworldCountryEntity = com_melrorel_entities_WorldCountryEntityRealmProxy.insertOrUpdate(realm, worldCountryEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.worldCountryEntityColKey, rowKey, cacheitemIndexworldCountryEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.worldCountryEntityColKey, rowKey);
            }
            // Required scalars are always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorldColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$isWorld(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$lon(), false);
            String realmGet$name = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.startPointEndColKey, rowKey, ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$startPointEnd(), false);

            ImageByte imageByteObj = ((com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) object).realmGet$imageByte();
            if (imageByteObj != null) {
                Long cacheitemIndeximageByte = cache.get(imageByteObj);
                if (cacheitemIndeximageByte == null) {
                    cacheitemIndeximageByte = com_melrorel_entities_realm_online_ImageByteRealmProxy.insertOrUpdate(realm, imageByteObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageByteColKey, rowKey, cacheitemIndeximageByte, false);
            } else {
                // Clears the image link when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageByteColKey, rowKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed pin, following links down to maxDepth. Each linked
     * object at currentDepth + 1 goes through its own proxy's createDetachedCopy with the same
     * cache, so an object reached twice is copied once. Example: with maxDepth 1 the pin at depth
     * 0 and its direct links at depth 1 are copied, but their links, at depth 2, come back null.
     */
    public static PinRealmModel createDetachedCopy(PinRealmModel realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source; a link at that depth is
        // therefore detached as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copied object with the smallest depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PinRealmModel unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new unmanaged object is made and cached before its fields are filled,
            // so a cycle back to it returns this same instance.
            unmanagedObject = new PinRealmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower: the existing copy is complete enough
                // and is returned.
                return (PinRealmModel)cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same copy is refilled, so links
            // cut off by the earlier, deeper visit are copied this time.
            unmanagedObject = (PinRealmModel)cachedObject.object;
            // Records the new, smaller depth so later visits at this depth or deeper reuse the
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_PinRealmModelRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_PinRealmModelRealmProxyInterface realmSource = (com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of completed_image
        unmanagedCopy.realmSet$completed_image(realmSource.realmGet$completed_image());

        // Deep copy of default_image
        unmanagedCopy.realmSet$default_image(realmSource.realmGet$default_image());

        // Deep copy of to_do_image
        unmanagedCopy.realmSet$to_do_image(realmSource.realmGet$to_do_image());

        // Deep copy of iconUrl
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());

        // Deep copy of iconPath
        unmanagedCopy.realmSet$iconPath(realmSource.realmGet$iconPath());

        // Deep copy of downloaded
        unmanagedCopy.realmSet$downloaded(realmSource.realmGet$downloaded());

        // Deep copy of searchableItem
        unmanagedCopy.realmSet$searchableItem(realmSource.realmGet$searchableItem());

        // Deep copy of dreamEntity
        unmanagedCopy.realmSet$dreamEntity(com_melrorel_entities_DreamEntityRealmProxy.createDetachedCopy(realmSource.realmGet$dreamEntity(), currentDepth + 1, maxDepth, cache));

        // Deep copy of thingsToDo
        unmanagedCopy.realmSet$thingsToDo(com_melrorel_entities_ThingsToDoRealmProxy.createDetachedCopy(realmSource.realmGet$thingsToDo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventRealmModel
        unmanagedCopy.realmSet$eventRealmModel(com_melrorel_entities_realm_EventRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$eventRealmModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of locationRealmModel
        unmanagedCopy.realmSet$locationRealmModel(com_melrorel_entities_realm_LocationRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$locationRealmModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vuforiaTargetsRealmModel
        unmanagedCopy.realmSet$vuforiaTargetsRealmModel(com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$vuforiaTargetsRealmModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of facilityRealmModel
        unmanagedCopy.realmSet$facilityRealmModel(com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.createDetachedCopy(realmSource.realmGet$facilityRealmModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of pointRealmModel
        unmanagedCopy.realmSet$pointRealmModel(com_melrorel_entities_realm_PointRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$pointRealmModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of worldCountryEntity
        unmanagedCopy.realmSet$worldCountryEntity(com_melrorel_entities_WorldCountryEntityRealmProxy.createDetachedCopy(realmSource.realmGet$worldCountryEntity(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isWorld
        unmanagedCopy.realmSet$isWorld(realmSource.realmGet$isWorld());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lat
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());

        // Deep copy of lon
        unmanagedCopy.realmSet$lon(realmSource.realmGet$lon());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of startPointEnd
        unmanagedCopy.realmSet$startPointEnd(realmSource.realmGet$startPointEnd());

        // Deep copy of imageByte
        unmanagedCopy.realmSet$imageByte(com_melrorel_entities_realm_online_ImageByteRealmProxy.createDetachedCopy(realmSource.realmGet$imageByte(), currentDepth + 1, maxDepth, cache));

        // Returns the filled unmanaged copy. Its id was set through the plain object, so it is not
        // bound to the realm.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with newObject's values. All scalars and links go into
     * one OsObjectBuilder, and updateExistingTopLevelObject writes them to the row whose primary
     * key matches the id in the builder. Link targets are reused from the cache or copied and
     * updated recursively with update forced true.
     */
    static PinRealmModel update(Realm realm, PinRealmModelColumnInfo columnInfo,
        PinRealmModel realmObject, PinRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        com_melrorel_entities_realm_PinRealmModelRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_PinRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_PinRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(PinRealmModel.class);
        // The builder collects every column before anything is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.completed_imageColKey, realmObjectSource.realmGet$completed_image());
        // Optional strings may be null; a null overwrites the stored value.
        builder.addString(columnInfo.default_imageColKey, realmObjectSource.realmGet$default_image());
        builder.addString(columnInfo.to_do_imageColKey, realmObjectSource.realmGet$to_do_image());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());
        builder.addString(columnInfo.iconPathColKey, realmObjectSource.realmGet$iconPath());
        // downloaded is required, so it is always written.
        builder.addBoolean(columnInfo.downloadedColKey, realmObjectSource.realmGet$downloaded());
        builder.addString(columnInfo.searchableItemColKey, realmObjectSource.realmGet$searchableItem());

        // Add the "object reference" fields, copying or updating referenced objects not yet cached
        DreamEntity dreamEntityObj = realmObjectSource.realmGet$dreamEntity();
        // A null link is recorded as null and clears the existing link.
        if (dreamEntityObj == null) {
            builder.addNull(columnInfo.dreamEntityColKey);
        } else {
            DreamEntity cachedDreamEntity = (DreamEntity) cache.get(dreamEntityObj);
            // A cached target is reused, so a shared or cyclic link points at the same row.
            if (cachedDreamEntity != null) {
                builder.addObject(columnInfo.dreamEntityColKey, cachedDreamEntity);
            } else {
                // The recursion always passes update true, so a linked object is merged into its
                // existing row where one matches.
                builder.addObject(columnInfo.dreamEntityColKey, com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), dreamEntityObj, true, cache, flags));
            }
        }

        ThingsToDo thingsToDoObj = realmObjectSource.realmGet$thingsToDo();
        // Same null, cached or recursive choice for thingsToDo.
        if (thingsToDoObj == null) {
            builder.addNull(columnInfo.thingsToDoColKey);
        } else {
            ThingsToDo cachedThingsToDo = (ThingsToDo) cache.get(thingsToDoObj);
            if (cachedThingsToDo != null) {
                builder.addObject(columnInfo.thingsToDoColKey, cachedThingsToDo);
            } else {
                builder.addObject(columnInfo.thingsToDoColKey, com_melrorel_entities_ThingsToDoRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_ThingsToDoRealmProxy.ThingsToDoColumnInfo) realm.getSchema().getColumnInfo(ThingsToDo.class), thingsToDoObj, true, cache, flags));
            }
        }

        EventRealmModel eventRealmModelObj = realmObjectSource.realmGet$eventRealmModel();
        // Same choice for the event link.
        if (eventRealmModelObj == null) {
            builder.addNull(columnInfo.eventRealmModelColKey);
        } else {
            EventRealmModel cachedEventRealmModel = (EventRealmModel) cache.get(eventRealmModelObj);
            if (cachedEventRealmModel != null) {
                builder.addObject(columnInfo.eventRealmModelColKey, cachedEventRealmModel);
            } else {
                builder.addObject(columnInfo.eventRealmModelColKey, com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class), eventRealmModelObj, true, cache, flags));
            }
        }

        LocationRealmModel locationRealmModelObj = realmObjectSource.realmGet$locationRealmModel();
        // Same choice for the location link.
        if (locationRealmModelObj == null) {
            builder.addNull(columnInfo.locationRealmModelColKey);
        } else {
            LocationRealmModel cachedLocationRealmModel = (LocationRealmModel) cache.get(locationRealmModelObj);
            if (cachedLocationRealmModel != null) {
                builder.addObject(columnInfo.locationRealmModelColKey, cachedLocationRealmModel);
            } else {
                builder.addObject(columnInfo.locationRealmModelColKey, com_melrorel_entities_realm_LocationRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_LocationRealmModelRealmProxy.LocationRealmModelColumnInfo) realm.getSchema().getColumnInfo(LocationRealmModel.class), locationRealmModelObj, true, cache, flags));
            }
        }

        VuforiaTargetsRealmModel vuforiaTargetsRealmModelObj = realmObjectSource.realmGet$vuforiaTargetsRealmModel();
        // Same choice for this link, through its own proxy.
        if (vuforiaTargetsRealmModelObj == null) {
            builder.addNull(columnInfo.vuforiaTargetsRealmModelColKey);
        } else {
            VuforiaTargetsRealmModel cachedVuforiaTargetsRealmModel = (VuforiaTargetsRealmModel) cache.get(vuforiaTargetsRealmModelObj);
            if (cachedVuforiaTargetsRealmModel != null) {
                builder.addObject(columnInfo.vuforiaTargetsRealmModelColKey, cachedVuforiaTargetsRealmModel);
            } else {
                builder.addObject(columnInfo.vuforiaTargetsRealmModelColKey, com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_VuforiaTargetsRealmModelRealmProxy.VuforiaTargetsRealmModelColumnInfo) realm.getSchema().getColumnInfo(VuforiaTargetsRealmModel.class), vuforiaTargetsRealmModelObj, true, cache, flags));
            }
        }

        FacilityRealmModelNew facilityRealmModelObj = realmObjectSource.realmGet$facilityRealmModel();
        // Same choice for the facility link.
        if (facilityRealmModelObj == null) {
            builder.addNull(columnInfo.facilityRealmModelColKey);
        } else {
            FacilityRealmModelNew cachedFacilityRealmModel = (FacilityRealmModelNew) cache.get(facilityRealmModelObj);
            if (cachedFacilityRealmModel != null) {
                builder.addObject(columnInfo.facilityRealmModelColKey, cachedFacilityRealmModel);
            } else {
                builder.addObject(columnInfo.facilityRealmModelColKey, com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_FacilityRealmModelNewRealmProxy.FacilityRealmModelNewColumnInfo) realm.getSchema().getColumnInfo(FacilityRealmModelNew.class), facilityRealmModelObj, true, cache, flags));
            }
        }

        PointRealmModel pointRealmModelObj = realmObjectSource.realmGet$pointRealmModel();
        // Same choice for the point link, updating through copyOrUpdate.
        if (pointRealmModelObj == null) {
            builder.addNull(columnInfo.pointRealmModelColKey);
        } else {
            PointRealmModel cachedPointRealmModel = (PointRealmModel) cache.get(pointRealmModelObj);
            if (cachedPointRealmModel != null) {
                builder.addObject(columnInfo.pointRealmModelColKey, cachedPointRealmModel);
            } else {
                builder.addObject(columnInfo.pointRealmModelColKey, com_melrorel_entities_realm_PointRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_PointRealmModelRealmProxy.PointRealmModelColumnInfo) realm.getSchema().getColumnInfo(PointRealmModel.class), pointRealmModelObj, true, cache, flags));
            }
        }

        WorldCountryEntity worldCountryEntityObj = realmObjectSource.realmGet$worldCountryEntity();
        // Same choice for the country link.
        if (worldCountryEntityObj == null) {
            builder.addNull(columnInfo.worldCountryEntityColKey);
        } else {
            WorldCountryEntity cachedWorldCountryEntity = (WorldCountryEntity) cache.get(worldCountryEntityObj);
            if (cachedWorldCountryEntity != null) {
                builder.addObject(columnInfo.worldCountryEntityColKey, cachedWorldCountryEntity);
            } else {
                builder.addObject(columnInfo.worldCountryEntityColKey, com_melrorel_entities_WorldCountryEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_WorldCountryEntityRealmProxy.WorldCountryEntityColumnInfo) realm.getSchema().getColumnInfo(WorldCountryEntity.class), worldCountryEntityObj, true, cache, flags));
            }
        }

        // The remaining scalars go in after the links; the order within the builder does not
        // change which row is updated.
        builder.addBoolean(columnInfo.isWorldColKey, realmObjectSource.realmGet$isWorld());
        // The id identifies the top-level row to update, and it matches realmObject's row because
        // copyOrUpdate found that row by this id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.latColKey, realmObjectSource.realmGet$lat());
        builder.addDouble(columnInfo.lonColKey, realmObjectSource.realmGet$lon());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.startPointEndColKey, realmObjectSource.realmGet$startPointEnd());

        ImageByte imageByteObj = realmObjectSource.realmGet$imageByte();
        // Same choice for the image link.
        if (imageByteObj == null) {
            builder.addNull(columnInfo.imageByteColKey);
        } else {
            ImageByte cachedImageByte = (ImageByte) cache.get(imageByteObj);
            if (cachedImageByte != null) {
                builder.addObject(columnInfo.imageByteColKey, cachedImageByte);
            } else {
                builder.addObject(columnInfo.imageByteColKey, com_melrorel_entities_realm_online_ImageByteRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_online_ImageByteRealmProxy.ImageByteColumnInfo) realm.getSchema().getColumnInfo(ImageByte.class), imageByteObj, true, cache, flags));
            }
        }

        // Writes every collected column to the existing row found through the id; no new row is
        // created.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was already bound to the updated row.
        return realmObject;
    }

    /**
     * Exposes the binding to the realm and row so that other proxies and the realm can read this
     * object's row key and realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm file path, table name and object key, so proxies of the
        // same row hash alike even when they are different Java objects.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing. The realm version and frozen state that equals also checks are
        // left out, which keeps equal objects' hashes equal.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves. Example: a key of 0x100000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class is comparable, so a plain unmanaged PinRealmModel never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        @SuppressWarnings("unchecked")
        com_melrorel_entities_realm_PinRealmModelRealmProxy aPinRealmModel = (com_melrorel_entities_realm_PinRealmModelRealmProxy)o;

        BaseRealm otherRealm = aPinRealmModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        // Paths are compared null-safely; a null on both sides counts as a match.
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views at different realm versions are not equal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String otherTableName = aPinRealmModel.proxyState.getRow$realm().getTable().getName();
        String thisTableName = proxyState.getRow$realm().getTable().getName();
        // Compares the tables by name, null-safely, before the keys.
        if (otherTableName == null ? thisTableName != null : !otherTableName.equals(thisTableName)) return false;

        // Finally compares the row keys within the table.
        if (aPinRealmModel.proxyState.getRow$realm().getObjectKey() != proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // The public model name; it must stay equal to the names used for the schema lookup and
        // the builder.
        return "PinRealmModel";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs the name
     * without reflection.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PinRealmModel";
    }
}
