/*
 * Backs the HomeEntity model with a row in a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one column of that row through proxyState, using the column keys held in
 * HomeEntityColumnInfo. The static methods move whole objects in and out of the database:
 * createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON, copyOrUpdate chooses between
 * copy and update, insert and insertOrUpdate write through native table calls, and
 * createDetachedCopy builds an unmanaged copy down to a depth limit. Each of them recurses into
 * the proxy classes of linked models and shares one identity cache per operation, so an object
 * reached twice, or through a cycle of links, maps to one row. The primary key is the nullable
 * string code, so every key lookup branches between findFirstString and findFirstNull.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.CountDownEntity;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HomeBottomItem;
import com.melrorel.entities.HomeEntity;
import com.melrorel.entities.realm.ArRealmObject;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.RealmStrObject;
import com.melrorel.entities.realm.WeatherRealmModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends HomeEntity so a managed object can stand wherever a HomeEntity is expected. It
 * implements the accessor interface by mapping every realmGet$/realmSet$ call onto a column of the
 * bound row. The static members need no instance and are the entry points for creating, copying,
 * inserting and detaching HomeEntity data.
 */
public class com_melrorel_entities_HomeEntityRealmProxy extends com.melrorel.entities.HomeEntity
    implements RealmObjectProxy, com_melrorel_entities_HomeEntityRealmProxyInterface {

    /**
     * Holds the native column key for each of the 27 persisted HomeEntity properties, the count
     * passed to super. Accessors and the static writers index columns by these longs instead of
     * looking names up on every access, so the keys must belong to the table that the proxy's row
     * lives in.
     */
    static final class HomeEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, the insert methods and JSON import search
         * it with findFirstString, or with findFirstNull when the code is null.
         */
        long codeColKey;
        long tbverColKey;
        /**
         * Key of a single-link column; such a column holds the object key of a row in another
         * table rather than a value, and an empty link reads back as null.
         */
        long countDownEntityColKey;
        long show_next_event_on_homeColKey;
        /**
         * Key of a list-of-links column, opened through getModelList as an OsList of object keys.
         */
        long icon_types_on_homeColKey;
        long home_parent_categoryColKey;
        long show_todays_weather_on_homeColKey;
        long home_bottomColKey;
        long weatherColKey;
        long next_eventColKey;
        long hasHighlightDreamColKey;
        long highlightDreamColKey;
        long hasArgumentedRealityInfoDetailsColKey;
        long argumentedRealityInfoDetailsColKey;
        long tag_lineColKey;
        long countdown_datetimeColKey;
        long countdown_to_activityColKey;
        long countdown_short_descColKey;
        long countdown_on_homeColKey;
        long countdown_descColKey;
        long countdownToEventColKey;
        long ui_type_on_homeColKey;
        long countdown_image_on_pageColKey;
        long countdown_image_on_homeColKey;
        long home_text_locationColKey;
        long transparency_on_text_row_onlyColKey;
        long homeBottomItemsColKey;

        /**
         * Resolves every key from the HomeEntity object schema of the given schema info. Each
         * addColumnDetails call passes the Java field name and the internal column name, which are
         * identical for all 27 properties here, and its result is stored in the matching field.
         */
        HomeEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeEntity");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.tbverColKey = addColumnDetails("tbver", "tbver", objectSchemaInfo);
            this.countDownEntityColKey = addColumnDetails("countDownEntity", "countDownEntity", objectSchemaInfo);
            this.show_next_event_on_homeColKey = addColumnDetails("show_next_event_on_home", "show_next_event_on_home", objectSchemaInfo);
            this.icon_types_on_homeColKey = addColumnDetails("icon_types_on_home", "icon_types_on_home", objectSchemaInfo);
            this.home_parent_categoryColKey = addColumnDetails("home_parent_category", "home_parent_category", objectSchemaInfo);
            this.show_todays_weather_on_homeColKey = addColumnDetails("show_todays_weather_on_home", "show_todays_weather_on_home", objectSchemaInfo);
            this.home_bottomColKey = addColumnDetails("home_bottom", "home_bottom", objectSchemaInfo);
            this.weatherColKey = addColumnDetails("weather", "weather", objectSchemaInfo);
            this.next_eventColKey = addColumnDetails("next_event", "next_event", objectSchemaInfo);
            this.hasHighlightDreamColKey = addColumnDetails("hasHighlightDream", "hasHighlightDream", objectSchemaInfo);
            this.highlightDreamColKey = addColumnDetails("highlightDream", "highlightDream", objectSchemaInfo);
            this.hasArgumentedRealityInfoDetailsColKey = addColumnDetails("hasArgumentedRealityInfoDetails", "hasArgumentedRealityInfoDetails", objectSchemaInfo);
            this.argumentedRealityInfoDetailsColKey = addColumnDetails("argumentedRealityInfoDetails", "argumentedRealityInfoDetails", objectSchemaInfo);
            this.tag_lineColKey = addColumnDetails("tag_line", "tag_line", objectSchemaInfo);
            this.countdown_datetimeColKey = addColumnDetails("countdown_datetime", "countdown_datetime", objectSchemaInfo);
            this.countdown_to_activityColKey = addColumnDetails("countdown_to_activity", "countdown_to_activity", objectSchemaInfo);
            this.countdown_short_descColKey = addColumnDetails("countdown_short_desc", "countdown_short_desc", objectSchemaInfo);
            this.countdown_on_homeColKey = addColumnDetails("countdown_on_home", "countdown_on_home", objectSchemaInfo);
            this.countdown_descColKey = addColumnDetails("countdown_desc", "countdown_desc", objectSchemaInfo);
            this.countdownToEventColKey = addColumnDetails("countdownToEvent", "countdownToEvent", objectSchemaInfo);
            this.ui_type_on_homeColKey = addColumnDetails("ui_type_on_home", "ui_type_on_home", objectSchemaInfo);
            this.countdown_image_on_pageColKey = addColumnDetails("countdown_image_on_page", "countdown_image_on_page", objectSchemaInfo);
            this.countdown_image_on_homeColKey = addColumnDetails("countdown_image_on_home", "countdown_image_on_home", objectSchemaInfo);
            this.home_text_locationColKey = addColumnDetails("home_text_location", "home_text_location", objectSchemaInfo);
            this.transparency_on_text_row_onlyColKey = addColumnDetails("transparency_on_text_row_only", "transparency_on_text_row_only", objectSchemaInfo);
            this.homeBottomItemsColKey = addColumnDetails("homeBottomItems", "homeBottomItems", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class is built from the source with the
         * given mutable flag, and copy(src, this) then duplicates the 27 keys into the new
         * instance.
         */
        HomeEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeEntityColumnInfo src = (HomeEntityColumnInfo) rawSrc;
            final HomeEntityColumnInfo dst = (HomeEntityColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.tbverColKey = src.tbverColKey;
            dst.countDownEntityColKey = src.countDownEntityColKey;
            dst.show_next_event_on_homeColKey = src.show_next_event_on_homeColKey;
            dst.icon_types_on_homeColKey = src.icon_types_on_homeColKey;
            dst.home_parent_categoryColKey = src.home_parent_categoryColKey;
            dst.show_todays_weather_on_homeColKey = src.show_todays_weather_on_homeColKey;
            dst.home_bottomColKey = src.home_bottomColKey;
            dst.weatherColKey = src.weatherColKey;
            dst.next_eventColKey = src.next_eventColKey;
            dst.hasHighlightDreamColKey = src.hasHighlightDreamColKey;
            dst.highlightDreamColKey = src.highlightDreamColKey;
            dst.hasArgumentedRealityInfoDetailsColKey = src.hasArgumentedRealityInfoDetailsColKey;
            dst.argumentedRealityInfoDetailsColKey = src.argumentedRealityInfoDetailsColKey;
            dst.tag_lineColKey = src.tag_lineColKey;
            dst.countdown_datetimeColKey = src.countdown_datetimeColKey;
            dst.countdown_to_activityColKey = src.countdown_to_activityColKey;
            dst.countdown_short_descColKey = src.countdown_short_descColKey;
            dst.countdown_on_homeColKey = src.countdown_on_homeColKey;
            dst.countdown_descColKey = src.countdown_descColKey;
            dst.countdownToEventColKey = src.countdownToEventColKey;
            dst.ui_type_on_homeColKey = src.ui_type_on_homeColKey;
            dst.countdown_image_on_pageColKey = src.countdown_image_on_pageColKey;
            dst.countdown_image_on_homeColKey = src.countdown_image_on_homeColKey;
            dst.home_text_locationColKey = src.home_text_locationColKey;
            dst.transparency_on_text_row_onlyColKey = src.transparency_on_text_row_onlyColKey;
            dst.homeBottomItemsColKey = src.homeBottomItemsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialisation by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread's object context in realm$injectObjectContext; every accessor reads its
     * column keys from here.
     */
    private HomeEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Its being non-null is what makes a second
     * injection return early, and the constructor dereferences it.
     */
    private ProxyState<HomeEntity> proxyState;
    /**
     * Lazily built wrapper around the native list. It is created on the first
     * realmGet$icon_types_on_home call and the same instance is returned afterwards.
     */
    private RealmList<RealmStrObject> icon_types_on_homeRealmList;
    /**
     * Lazily built wrapper for homeBottomItems, created and reused in the same way as
     * icon_types_on_homeRealmList.
     */
    private RealmList<HomeBottomItem> homeBottomItemsRealmList;

    /**
     * Package-private; instances come from newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject. The body dereferences proxyState, which in the shown code
     * only realm$injectObjectContext sets, from the per-thread object context; each creation site
     * fills that context just before calling new and clears it afterwards.
     */
    com_melrorel_entities_HomeEntityRealmProxy() {
        // Ends the construction phase. From here on the realmSet$ methods take their managed path
        // instead of treating writes as default values.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and exclude list out of the thread's
     * object context into a new ProxyState. The early return makes repeated calls harmless once
     * proxyState is set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is only read here, not cleared; clearing is left to the creation site that
        // filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. The column is nullable, so null is a possible
     * result.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$code() {
        // Getters start with checkIfValid so that using a Realm that can no longer be read fails
        // here, before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Only accepts the call while the proxy is still being built, and even then stores nothing:
     * the key of a managed object is fixed when its row is created.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'code'
            return;
        }

        // The primary key can never be changed on a managed object.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes first, so an unusable Realm reports that problem instead.
        // Otherwise every call after construction ends in this RealmException whatever the value,
        // even one equal to the stored key.
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * Reads the required integer column; the cast changes nothing because getLong already returns
     * a long.
     */
    @Override
    public long realmGet$tbver() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.tbverColKey);
    }

    /**
     * Sets the required integer column. The construction branch reaches the row through its table
     * and object key, while the managed branch writes through the row itself after a validity
     * check.
     */
    @Override
    public void realmSet$tbver(long value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is under construction any write is a default coming from the entity.
            // With acceptDefaultValue false, as in newProxyInstance, copyOrUpdate and the update
            // path of JSON import, the default is dropped so the stored value survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tbverColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the new value is written to the row once the Realm is confirmed
        // usable.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tbverColKey, value);
    }

    /**
     * Returns null when the link column is empty; otherwise the linked object key is resolved to a
     * CountDownEntity object through the owning Realm with no excluded fields. Nothing is cached
     * on this proxy, so each call goes back to the row and sees the current link.
     */
    @SuppressWarnings("cast")
    @Override
    public CountDownEntity realmGet$countDownEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.countDownEntityColKey)) {
            return null;
        }
        return (com.melrorel.entities.CountDownEntity) proxyState.getRealm$realm().get(CountDownEntity.class, proxyState.getRow$realm().getLink(columnInfo.countDownEntityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a CountDownEntity. During construction the value is a default:
     * dropped unless defaults are accepted, dropped when the field is excluded, put into the Realm
     * first if unmanaged, then linked by object key. After construction null clears the link and a
     * non-null value is vetted by checkValidObject.
     */
    @Override
    public void realmSet$countDownEntity(CountDownEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields on the exclude list, such as the link fields that
            // createOrUpdateUsingJsonObject fills from JSON right after creation, receive no
            // default at all.
            if (proxyState.getExcludeFields$realm().contains("countDownEntity")) {
                return;
            }
            // An unmanaged default has no object key to link to, so it is stored first with
            // copyToRealmOrUpdate and the managed result is linked in its place.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null default leaves the link empty through nullifyLink.
            if (value == null) {
                row.nullifyLink(columnInfo.countDownEntityColKey);
            } else {
                // checkValidObject vets the value before the object key of its row is read and
                // written into the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.countDownEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // On the managed path null clears the link. An unmanaged value is not copied on this path;
        // it reaches checkValidObject as is.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.countDownEntityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.countDownEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads one of the seven required boolean columns; the column cannot hold null, so there is no
     * null case.
     */
    @Override
    public boolean realmGet$show_next_event_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.show_next_event_on_homeColKey);
    }

    /**
     * Same default-then-managed pattern as realmSet$tbver, for a required boolean; the primitive
     * parameter rules out null.
     */
    @Override
    public void realmSet$show_next_event_on_home(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.show_next_event_on_homeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.show_next_event_on_homeColKey, value);
    }

    /**
     * Returns a live RealmList over the row's link list. The wrapper is built on the first call
     * and kept in icon_types_on_homeRealmList, so later calls return the same instance, though the
     * validity check still runs on each call.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmStrObject> realmGet$icon_types_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (icon_types_on_homeRealmList != null) {
            return icon_types_on_homeRealmList;
        } else {
            // getModelList hands back the native list of object keys; the RealmList wraps it with
            // the element class and the owning Realm so reads and writes go to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.icon_types_on_homeColKey);
            icon_types_on_homeRealmList = new RealmList<RealmStrObject>(RealmStrObject.class, osList, proxyState.getRealm$realm());
            return icon_types_on_homeRealmList;
        }
    }

    /**
     * Replaces the contents of the stored link list with the given elements. During construction,
     * defaults are dropped or skipped as for single links and an unmanaged list is rebuilt with
     * its unmanaged elements copied into the Realm; the method then falls through to the managed
     * write below instead of returning.
     */
    @Override
    public void realmSet$icon_types_on_home(RealmList<RealmStrObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("icon_types_on_home")) {
                return;
            }
            // A managed list is used as is; only an unmanaged list is rebuilt, element by element,
            // into a new RealmList.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmStrObject> original = value;
                value = new RealmList<RealmStrObject>();
                for (RealmStrObject item : original) {
                    // Null elements and already managed elements are kept unchanged; any other
                    // element is stored with copyToRealm and the managed copy takes its place,
                    // keeping the original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction and also by a default that passed the checks above. The
        // native list is fetched afresh here, not taken from icon_types_on_homeRealmList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.icon_types_on_homeColKey);
        // When the new list has as many elements as the stored one, each position is overwritten
        // with setRow. For example, stored [A, B] and new [C, D] become [C, D] without any
        // removal, while a new [C] clears both entries and appends C.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal length, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow((int) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or a null value, clear the native list first; null then stops
            // here, so passing null empties the field rather than leaving it alone.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element is vetted with checkValidObject before its object key is appended;
                // the cast to RealmObjectProxy expects managed elements.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked CategoryRealmModel, or null when the link column is empty; resolution
     * goes through the owning Realm by object key on each call.
     */
    @SuppressWarnings("cast")
    @Override
    public CategoryRealmModel realmGet$home_parent_category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.home_parent_categoryColKey)) {
            return null;
        }
        return (com.melrorel.entities.realm.CategoryRealmModel) proxyState.getRealm$realm().get(CategoryRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.home_parent_categoryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the category link with the same steps as realmSet$countDownEntity, including
     * copyToRealmOrUpdate for an unmanaged default during construction.
     */
    @Override
    public void realmSet$home_parent_category(CategoryRealmModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("home_parent_category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.home_parent_categoryColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.home_parent_categoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.home_parent_categoryColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.home_parent_categoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads a required boolean column straight from the row.
     */
    @Override
    public boolean realmGet$show_todays_weather_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.show_todays_weather_on_homeColKey);
    }

    /**
     * Required boolean setter; during construction the default is written only when the context
     * accepts defaults.
     */
    @Override
    public void realmSet$show_todays_weather_on_home(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.show_todays_weather_on_homeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.show_todays_weather_on_homeColKey, value);
    }

    /**
     * Reads a nullable string column; an empty column comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$home_bottom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.home_bottomColKey);
    }

    /**
     * Sets the nullable home_bottom string. In both branches null is stored with setNull rather
     * than as an empty string, and during construction nothing is written unless defaults are
     * accepted.
     */
    @Override
    public void realmSet$home_bottom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.home_bottomColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.home_bottomColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.home_bottomColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.home_bottomColKey, value);
    }

    /**
     * Returns the linked WeatherRealmModel, or null when the link column is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public WeatherRealmModel realmGet$weather() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weatherColKey)) {
            return null;
        }
        return (com.melrorel.entities.realm.WeatherRealmModel) proxyState.getRealm$realm().get(WeatherRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.weatherColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the weather link. The steps match realmSet$countDownEntity except that an
     * unmanaged default is stored with copyToRealm instead of copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$weather(WeatherRealmModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weather")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // copyToRealm does not look for an existing object with the same primary key the
                // way copyToRealmOrUpdate does.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.weatherColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.weatherColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.weatherColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.weatherColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the EventRealmModel linked through next_event, or null when that link is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public EventRealmModel realmGet$next_event() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.next_eventColKey)) {
            return null;
        }
        return (com.melrorel.entities.realm.EventRealmModel) proxyState.getRealm$realm().get(EventRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.next_eventColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears next_event with the same steps as realmSet$countDownEntity. countdownToEvent
     * links into the same EventRealmModel table through its own column, so the two can point at
     * the same row or at different rows.
     */
    @Override
    public void realmSet$next_event(EventRealmModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("next_event")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.next_eventColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.next_eventColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.next_eventColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.next_eventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required hasHighlightDream boolean; it is stored in its own column and is not
     * derived from whether highlightDream is set.
     */
    @Override
    public boolean realmGet$hasHighlightDream() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasHighlightDreamColKey);
    }

    /**
     * Writes hasHighlightDream without touching the highlightDream link; keeping the two
     * consistent is left to callers.
     */
    @Override
    public void realmSet$hasHighlightDream(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasHighlightDreamColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasHighlightDreamColKey, value);
    }

    /**
     * Returns the linked DreamEntity, or null when the link column is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public DreamEntity realmGet$highlightDream() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.highlightDreamColKey)) {
            return null;
        }
        return (com.melrorel.entities.DreamEntity) proxyState.getRealm$realm().get(DreamEntity.class, proxyState.getRow$realm().getLink(columnInfo.highlightDreamColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the highlightDream link with the same steps as realmSet$countDownEntity,
     * using copyToRealmOrUpdate for an unmanaged default.
     */
    @Override
    public void realmSet$highlightDream(DreamEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("highlightDream")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.highlightDreamColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.highlightDreamColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.highlightDreamColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.highlightDreamColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required hasArgumentedRealityInfoDetails boolean from its own column.
     */
    @Override
    public boolean realmGet$hasArgumentedRealityInfoDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasArgumentedRealityInfoDetailsColKey);
    }

    /**
     * Writes the boolean only; the argumentedRealityInfoDetails link is left as it is.
     */
    @Override
    public void realmSet$hasArgumentedRealityInfoDetails(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasArgumentedRealityInfoDetailsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasArgumentedRealityInfoDetailsColKey, value);
    }

    /**
     * Returns the linked ArRealmObject, or null when the link column is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public ArRealmObject realmGet$argumentedRealityInfoDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.argumentedRealityInfoDetailsColKey)) {
            return null;
        }
        return (com.melrorel.entities.realm.ArRealmObject) proxyState.getRealm$realm().get(ArRealmObject.class, proxyState.getRow$realm().getLink(columnInfo.argumentedRealityInfoDetailsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the argumentedRealityInfoDetails link. Like realmSet$weather, an unmanaged
     * default during construction goes through copyToRealm rather than copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$argumentedRealityInfoDetails(ArRealmObject value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("argumentedRealityInfoDetails")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.argumentedRealityInfoDetailsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.argumentedRealityInfoDetailsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.argumentedRealityInfoDetailsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.argumentedRealityInfoDetailsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the nullable tag_line string; null when the column is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tag_line() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tag_lineColKey);
    }

    /**
     * Sets tag_line; null is stored with setNull in both branches.
     */
    @Override
    public void realmSet$tag_line(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tag_lineColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tag_lineColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tag_lineColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tag_lineColKey, value);
    }

    /**
     * Returns the stored long unchanged; any unit the value carries is left to callers.
     */
    @Override
    public long realmGet$countdown_datetime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.countdown_datetimeColKey);
    }

    /**
     * Sets the required long countdown_datetime column; construction-time defaults follow the
     * acceptDefaultValue rule.
     */
    @Override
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
     * Reads the nullable countdown_to_activity string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countdown_to_activity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countdown_to_activityColKey);
    }

    /**
     * Sets countdown_to_activity; null becomes setNull, anything else setString.
     */
    @Override
    public void realmSet$countdown_to_activity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_to_activityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countdown_to_activityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_to_activityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countdown_to_activityColKey, value);
    }

    /**
     * Reads the nullable countdown_short_desc string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countdown_short_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countdown_short_descColKey);
    }

    /**
     * Sets countdown_short_desc with the same null handling as the other optional strings.
     */
    @Override
    public void realmSet$countdown_short_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_short_descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countdown_short_descColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_short_descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countdown_short_descColKey, value);
    }

    /**
     * Reads the required countdown_on_home boolean.
     */
    @Override
    public boolean realmGet$countdown_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.countdown_on_homeColKey);
    }

    /**
     * Sets countdown_on_home; during construction the value is written only when defaults are
     * accepted.
     */
    @Override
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
     * Reads the nullable countdown_desc string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countdown_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countdown_descColKey);
    }

    /**
     * Sets countdown_desc; null clears the column with setNull.
     */
    @Override
    public void realmSet$countdown_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countdown_descColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countdown_descColKey, value);
    }

    /**
     * Returns the EventRealmModel linked through countdownToEvent, or null when that link is
     * empty.
     */
    @SuppressWarnings("cast")
    @Override
    public EventRealmModel realmGet$countdownToEvent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.countdownToEventColKey)) {
            return null;
        }
        return (com.melrorel.entities.realm.EventRealmModel) proxyState.getRealm$realm().get(EventRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.countdownToEventColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears countdownToEvent with the same steps as realmSet$next_event, using
     * copyToRealmOrUpdate for an unmanaged default.
     */
    @Override
    public void realmSet$countdownToEvent(EventRealmModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countdownToEvent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.countdownToEventColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.countdownToEventColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.countdownToEventColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.countdownToEventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads ui_type_on_home, which the schema declares as a required boolean.
     */
    @Override
    public boolean realmGet$ui_type_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ui_type_on_homeColKey);
    }

    /**
     * Sets the required ui_type_on_home boolean.
     */
    @Override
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
     * Reads the nullable countdown_image_on_page string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countdown_image_on_page() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countdown_image_on_pageColKey);
    }

    /**
     * Sets countdown_image_on_page; null is kept as null, not turned into an empty string.
     */
    @Override
    public void realmSet$countdown_image_on_page(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_image_on_pageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countdown_image_on_pageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_image_on_pageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countdown_image_on_pageColKey, value);
    }

    /**
     * Reads the nullable countdown_image_on_home string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countdown_image_on_home() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countdown_image_on_homeColKey);
    }

    /**
     * Sets countdown_image_on_home with the same null handling as the other optional strings.
     */
    @Override
    public void realmSet$countdown_image_on_home(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countdown_image_on_homeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countdown_image_on_homeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countdown_image_on_homeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countdown_image_on_homeColKey, value);
    }

    /**
     * The column holds a 64-bit integer that is narrowed to int here. A stored 4294967297 (2^32 +
     * 1) would read back as 1, since the cast keeps the low 32 bits; values written through this
     * proxy come from an int and read back unchanged.
     */
    @Override
    public int realmGet$home_text_location() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.home_text_locationColKey);
    }

    /**
     * The int widens to long without loss before it is stored.
     */
    @Override
    public void realmSet$home_text_location(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.home_text_locationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.home_text_locationColKey, value);
    }

    /**
     * Reads the required transparency_on_text_row_only boolean.
     */
    @Override
    public boolean realmGet$transparency_on_text_row_only() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.transparency_on_text_row_onlyColKey);
    }

    /**
     * Sets the required transparency_on_text_row_only boolean.
     */
    @Override
    public void realmSet$transparency_on_text_row_only(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.transparency_on_text_row_onlyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.transparency_on_text_row_onlyColKey, value);
    }

    /**
     * Returns a live RealmList over the homeBottomItems link list, built on the first call and
     * cached in homeBottomItemsRealmList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<HomeBottomItem> realmGet$homeBottomItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (homeBottomItemsRealmList != null) {
            return homeBottomItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeBottomItemsColKey);
            homeBottomItemsRealmList = new RealmList<HomeBottomItem>(HomeBottomItem.class, osList, proxyState.getRealm$realm());
            return homeBottomItemsRealmList;
        }
    }

    /**
     * Replaces the homeBottomItems link list with the same rules as realmSet$icon_types_on_home:
     * unmanaged elements of an unmanaged default are stored with copyToRealm, equal lengths are
     * overwritten in place, and other lengths or null clear the list first.
     */
    @Override
    public void realmSet$homeBottomItems(RealmList<HomeBottomItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("homeBottomItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HomeBottomItem> original = value;
                value = new RealmList<HomeBottomItem>();
                for (HomeBottomItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeBottomItemsColKey);
        // Example: stored items [X, Y, Z] and a new list of three overwrite the three positions; a
        // new list of two clears the native list and appends the two keys.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal length, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow((int) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value ends here with the list already emptied.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the HomeEntity class as it must exist in the database: 27 persisted properties, of
     * which 7 are single links, 2 are link lists, 8 are nullable strings, 3 are required integers
     * and 7 are required booleans. The order of adding matches the field order of
     * HomeEntityColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is named HomeEntity and sized for the 27 properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeEntity", false, 27, 0);
        // PRIMARY_KEY without REQUIRED makes the key column nullable, which is why every key
        // lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required primitive columns such as tbver reject null, which is why both JSON importers
        // throw IllegalArgumentException for a null tbver.
        builder.addPersistedProperty("", "tbver", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Link properties take no required or indexed flags; the last argument names the target
        // class.
        builder.addPersistedLinkProperty("", "countDownEntity", RealmFieldType.OBJECT, "CountDownEntity");
        builder.addPersistedProperty("", "show_next_event_on_home", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A LIST link property stores an ordered list of object keys into the RealmStrObject
        // table.
        builder.addPersistedLinkProperty("", "icon_types_on_home", RealmFieldType.LIST, "RealmStrObject");
        builder.addPersistedLinkProperty("", "home_parent_category", RealmFieldType.OBJECT, "CategoryRealmModel");
        builder.addPersistedProperty("", "show_todays_weather_on_home", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Strings other than code are neither indexed nor required, so they accept null.
        builder.addPersistedProperty("", "home_bottom", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "weather", RealmFieldType.OBJECT, "WeatherRealmModel");
        builder.addPersistedLinkProperty("", "next_event", RealmFieldType.OBJECT, "EventRealmModel");
        builder.addPersistedProperty("", "hasHighlightDream", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "highlightDream", RealmFieldType.OBJECT, "DreamEntity");
        builder.addPersistedProperty("", "hasArgumentedRealityInfoDetails", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "argumentedRealityInfoDetails", RealmFieldType.OBJECT, "ArRealmObject");
        builder.addPersistedProperty("", "tag_line", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "countdown_datetime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "countdown_to_activity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "countdown_short_desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "countdown_on_home", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "countdown_desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // countdownToEvent targets EventRealmModel like next_event, through a separate column.
        builder.addPersistedLinkProperty("", "countdownToEvent", RealmFieldType.OBJECT, "EventRealmModel");
        builder.addPersistedProperty("", "ui_type_on_home", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "countdown_image_on_page", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "countdown_image_on_home", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "home_text_location", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "transparency_on_text_row_only", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The second list property, holding object keys of HomeBottomItem rows.
        builder.addPersistedLinkProperty("", "homeBottomItems", RealmFieldType.LIST, "HomeBottomItem");
        return builder.build();
    }

    /**
     * Returns the shared description built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a column-key holder whose keys are resolved against the given schema info.
     */
    public static HomeEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeEntityColumnInfo(schemaInfo);
    }

    /**
     * Name under which HomeEntity is described in the schema; it equals
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "HomeEntity";
    }

    /**
     * Builds or updates a managed HomeEntity from an org.json object, recursing into the linked
     * models' proxy classes for nested objects and arrays. With update true, an existing row whose
     * code matches is reused; otherwise a new object is created. Keys absent from the JSON leave
     * the field untouched, explicit nulls clear nullable fields, and explicit nulls for required
     * fields throw IllegalArgumentException.
     */
    public static HomeEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        HomeEntity obj = null;
        // The lookup only runs when updating; with update false no existing row is searched for
        // here, so the creation call below decides what happens to a duplicate code.
        if (update) {
            Table table = realm.getTable(HomeEntity.class);
            HomeEntityColumnInfo columnInfo = (HomeEntityColumnInfo) realm.getSchema().getColumnInfo(HomeEntity.class);
            long pkColumnKey = columnInfo.codeColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for an explicit null and for a missing key, so JSON
            // without code is matched against a row whose code is null.
            if (json.isNull("code")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("code"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy for an existing row is built between set and clear of the object
                // context with defaults refused, so construction cannot overwrite stored values;
                // the finally block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_HomeEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when nothing matched or update was false. The excluded names are the link and
        // list fields present in the JSON; their setters then skip defaults during construction
        // because the JSON values are applied right after.
        if (obj == null) {
            // Capacity 9 covers the nine link and list properties, the most that can be excluded.
            final List<String> excludeFields = new ArrayList<String>(9);
            if (json.has("countDownEntity")) {
                excludeFields.add("countDownEntity");
            }
            if (json.has("icon_types_on_home")) {
                excludeFields.add("icon_types_on_home");
            }
            if (json.has("home_parent_category")) {
                excludeFields.add("home_parent_category");
            }
            if (json.has("weather")) {
                excludeFields.add("weather");
            }
            if (json.has("next_event")) {
                excludeFields.add("next_event");
            }
            if (json.has("highlightDream")) {
                excludeFields.add("highlightDream");
            }
            if (json.has("argumentedRealityInfoDetails")) {
                excludeFields.add("argumentedRealityInfoDetails");
            }
            if (json.has("countdownToEvent")) {
                excludeFields.add("countdownToEvent");
            }
            if (json.has("homeBottomItems")) {
                excludeFields.add("homeBottomItems");
            }
            // code must be present as a key, even with a null value; a null value creates the
            // object with a null primary key.
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = realm.createObjectInternal(HomeEntity.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(HomeEntity.class, json.getString("code"), true, excludeFields);
                }
            } else {
                // Only reached on the create path; an update that matched a row through a null or
                // missing code never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }
        // From here obj is the managed object, reused or new, and each write below goes through
        // its managed setters.
        final com_melrorel_entities_HomeEntityRealmProxyInterface objProxy = (com_melrorel_entities_HomeEntityRealmProxyInterface) obj;
        // Required fields follow one pattern: an absent key leaves the stored value, null throws
        // IllegalArgumentException, and any other value is read with getLong, getBoolean or
        // getInt.
        if (json.has("tbver")) {
            if (json.isNull("tbver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tbver' to null.");
            } else {
                objProxy.realmSet$tbver((long) json.getLong("tbver"));
            }
        }
        // Single links: null clears the link; a nested object is imported recursively with the
        // same update flag and the returned object is linked.
        if (json.has("countDownEntity")) {
            if (json.isNull("countDownEntity")) {
                objProxy.realmSet$countDownEntity(null);
            } else {
                CountDownEntity countDownEntityObj = com_melrorel_entities_CountDownEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("countDownEntity"), update);
                objProxy.realmSet$countDownEntity(countDownEntityObj);
            }
        }
        if (json.has("show_next_event_on_home")) {
            if (json.isNull("show_next_event_on_home")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'show_next_event_on_home' to null.");
            } else {
                objProxy.realmSet$show_next_event_on_home((boolean) json.getBoolean("show_next_event_on_home"));
            }
        }
        // Lists: null empties the stored list through the setter; an array first clears the list,
        // then each element is imported recursively and appended in array order. An element that
        // is not a JSON object makes getJSONObject throw JSONException.
        if (json.has("icon_types_on_home")) {
            if (json.isNull("icon_types_on_home")) {
                objProxy.realmSet$icon_types_on_home(null);
            } else {
                // realmGet$icon_types_on_home returns the cached RealmList, so the repeated calls
                // inside the loop append to the same live list.
                objProxy.realmGet$icon_types_on_home().clear();
                JSONArray array = json.getJSONArray("icon_types_on_home");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmStrObject realmStrObjectObj = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$icon_types_on_home().add(realmStrObjectObj);
                }
            }
        }
        if (json.has("home_parent_category")) {
            if (json.isNull("home_parent_category")) {
                objProxy.realmSet$home_parent_category(null);
            } else {
                CategoryRealmModel home_parent_categoryObj = com_melrorel_entities_realm_CategoryRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("home_parent_category"), update);
                objProxy.realmSet$home_parent_category(home_parent_categoryObj);
            }
        }
        if (json.has("show_todays_weather_on_home")) {
            if (json.isNull("show_todays_weather_on_home")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'show_todays_weather_on_home' to null.");
            } else {
                objProxy.realmSet$show_todays_weather_on_home((boolean) json.getBoolean("show_todays_weather_on_home"));
            }
        }
        // Nullable strings: null stores null, and any other value is stored from getString.
        if (json.has("home_bottom")) {
            if (json.isNull("home_bottom")) {
                objProxy.realmSet$home_bottom(null);
            } else {
                objProxy.realmSet$home_bottom((java.lang.String) json.getString("home_bottom"));
            }
        }
        if (json.has("weather")) {
            if (json.isNull("weather")) {
                objProxy.realmSet$weather(null);
            } else {
                WeatherRealmModel weatherObj = com_melrorel_entities_realm_WeatherRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weather"), update);
                objProxy.realmSet$weather(weatherObj);
            }
        }
        if (json.has("next_event")) {
            if (json.isNull("next_event")) {
                objProxy.realmSet$next_event(null);
            } else {
                EventRealmModel next_eventObj = com_melrorel_entities_realm_EventRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("next_event"), update);
                objProxy.realmSet$next_event(next_eventObj);
            }
        }
        if (json.has("hasHighlightDream")) {
            if (json.isNull("hasHighlightDream")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasHighlightDream' to null.");
            } else {
                objProxy.realmSet$hasHighlightDream((boolean) json.getBoolean("hasHighlightDream"));
            }
        }
        if (json.has("highlightDream")) {
            if (json.isNull("highlightDream")) {
                objProxy.realmSet$highlightDream(null);
            } else {
                DreamEntity highlightDreamObj = com_melrorel_entities_DreamEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("highlightDream"), update);
                objProxy.realmSet$highlightDream(highlightDreamObj);
            }
        }
        if (json.has("hasArgumentedRealityInfoDetails")) {
            if (json.isNull("hasArgumentedRealityInfoDetails")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasArgumentedRealityInfoDetails' to null.");
            } else {
                objProxy.realmSet$hasArgumentedRealityInfoDetails((boolean) json.getBoolean("hasArgumentedRealityInfoDetails"));
            }
        }
        if (json.has("argumentedRealityInfoDetails")) {
            if (json.isNull("argumentedRealityInfoDetails")) {
                objProxy.realmSet$argumentedRealityInfoDetails(null);
            } else {
                ArRealmObject argumentedRealityInfoDetailsObj = com_melrorel_entities_realm_ArRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("argumentedRealityInfoDetails"), update);
                objProxy.realmSet$argumentedRealityInfoDetails(argumentedRealityInfoDetailsObj);
            }
        }
        if (json.has("tag_line")) {
            if (json.isNull("tag_line")) {
                objProxy.realmSet$tag_line(null);
            } else {
                objProxy.realmSet$tag_line((java.lang.String) json.getString("tag_line"));
            }
        }
        if (json.has("countdown_datetime")) {
            if (json.isNull("countdown_datetime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countdown_datetime' to null.");
            } else {
                objProxy.realmSet$countdown_datetime((long) json.getLong("countdown_datetime"));
            }
        }
        if (json.has("countdown_to_activity")) {
            if (json.isNull("countdown_to_activity")) {
                objProxy.realmSet$countdown_to_activity(null);
            } else {
                objProxy.realmSet$countdown_to_activity((java.lang.String) json.getString("countdown_to_activity"));
            }
        }
        if (json.has("countdown_short_desc")) {
            if (json.isNull("countdown_short_desc")) {
                objProxy.realmSet$countdown_short_desc(null);
            } else {
                objProxy.realmSet$countdown_short_desc((java.lang.String) json.getString("countdown_short_desc"));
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
                objProxy.realmSet$countdown_desc((java.lang.String) json.getString("countdown_desc"));
            }
        }
        if (json.has("countdownToEvent")) {
            if (json.isNull("countdownToEvent")) {
                objProxy.realmSet$countdownToEvent(null);
            } else {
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
                objProxy.realmSet$countdown_image_on_page((java.lang.String) json.getString("countdown_image_on_page"));
            }
        }
        if (json.has("countdown_image_on_home")) {
            if (json.isNull("countdown_image_on_home")) {
                objProxy.realmSet$countdown_image_on_home(null);
            } else {
                objProxy.realmSet$countdown_image_on_home((java.lang.String) json.getString("countdown_image_on_home"));
            }
        }
        // getInt reads the value as an int before it is widened for storage.
        if (json.has("home_text_location")) {
            if (json.isNull("home_text_location")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'home_text_location' to null.");
            } else {
                objProxy.realmSet$home_text_location((int) json.getInt("home_text_location"));
            }
        }
        if (json.has("transparency_on_text_row_only")) {
            if (json.isNull("transparency_on_text_row_only")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transparency_on_text_row_only' to null.");
            } else {
                objProxy.realmSet$transparency_on_text_row_only((boolean) json.getBoolean("transparency_on_text_row_only"));
            }
        }
        // Same list handling as icon_types_on_home, with each array element imported by
        // HomeBottomItem's proxy class.
        if (json.has("homeBottomItems")) {
            if (json.isNull("homeBottomItems")) {
                objProxy.realmSet$homeBottomItems(null);
            } else {
                objProxy.realmGet$homeBottomItems().clear();
                JSONArray array = json.getJSONArray("homeBottomItems");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    HomeBottomItem homeBottomItemsObj = com_melrorel_entities_HomeBottomItemRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$homeBottomItems().add(homeBottomItemsObj);
                }
            }
        }
        // Returns the managed object, whether it was reused or created.
        return obj;
    }

    /**
     * Parses one JSON object from a streaming reader into a new unmanaged HomeEntity and then
     * stores it with copyToRealmOrUpdate, so an existing row with the same code is updated. Unlike
     * createOrUpdateUsingJsonObject, values are applied in the order the keys appear, and this
     * object's own fields reach the database only through the copy at the end.
     */
    @SuppressWarnings("cast")
    public static HomeEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The setters called below are those of this plain HomeEntity instance, not of a proxy
        // bound to a row.
        final HomeEntity obj = new HomeEntity();
        final com_melrorel_entities_HomeEntityRealmProxyInterface objProxy = (com_melrorel_entities_HomeEntityRealmProxyInterface) obj;
        // Tracks whether the stream contained a code key at all, null included.
        boolean codeChanged = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // A null code is consumed with skipValue and stored as null, still a valid value
                // for the nullable primary key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code((java.lang.String) null);
                }
                codeChanged = true;
            } else if (name.equals("tbver")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader does not stay on
                    // it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tbver' to null.");
                } else {
                    objProxy.realmSet$tbver((long) reader.nextLong());
                }
            } else if (name.equals("countDownEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countDownEntity(null);
                } else {
                    // A nested object is parsed from the same reader by the linked model's stream
                    // importer and the result is linked.
                    CountDownEntity countDownEntityObj = com_melrorel_entities_CountDownEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$countDownEntity(countDownEntityObj);
                }
            } else if (name.equals("show_next_event_on_home")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'show_next_event_on_home' to null.");
                } else {
                    objProxy.realmSet$show_next_event_on_home((boolean) reader.nextBoolean());
                }
            } else if (name.equals("icon_types_on_home")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$icon_types_on_home(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, replacing any list
                    // the entity held; beginArray and endArray bracket the loop, and items are
                    // appended in stream order.
                    objProxy.realmSet$icon_types_on_home(new RealmList<RealmStrObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$icon_types_on_home().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("home_parent_category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$home_parent_category(null);
                } else {
                    CategoryRealmModel home_parent_categoryObj = com_melrorel_entities_realm_CategoryRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$home_parent_category(home_parent_categoryObj);
                }
            } else if (name.equals("show_todays_weather_on_home")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'show_todays_weather_on_home' to null.");
                } else {
                    objProxy.realmSet$show_todays_weather_on_home((boolean) reader.nextBoolean());
                }
            } else if (name.equals("home_bottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$home_bottom((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$home_bottom((java.lang.String) null);
                }
            } else if (name.equals("weather")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weather(null);
                } else {
                    WeatherRealmModel weatherObj = com_melrorel_entities_realm_WeatherRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$weather(weatherObj);
                }
            } else if (name.equals("next_event")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$next_event(null);
                } else {
                    EventRealmModel next_eventObj = com_melrorel_entities_realm_EventRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$next_event(next_eventObj);
                }
            } else if (name.equals("hasHighlightDream")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasHighlightDream' to null.");
                } else {
                    objProxy.realmSet$hasHighlightDream((boolean) reader.nextBoolean());
                }
            } else if (name.equals("highlightDream")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$highlightDream(null);
                } else {
                    DreamEntity highlightDreamObj = com_melrorel_entities_DreamEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$highlightDream(highlightDreamObj);
                }
            } else if (name.equals("hasArgumentedRealityInfoDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasArgumentedRealityInfoDetails' to null.");
                } else {
                    objProxy.realmSet$hasArgumentedRealityInfoDetails((boolean) reader.nextBoolean());
                }
            } else if (name.equals("argumentedRealityInfoDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$argumentedRealityInfoDetails(null);
                } else {
                    ArRealmObject argumentedRealityInfoDetailsObj = com_melrorel_entities_realm_ArRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$argumentedRealityInfoDetails(argumentedRealityInfoDetailsObj);
                }
            } else if (name.equals("tag_line")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tag_line((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tag_line((java.lang.String) null);
                }
            } else if (name.equals("countdown_datetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countdown_datetime' to null.");
                } else {
                    objProxy.realmSet$countdown_datetime((long) reader.nextLong());
                }
            } else if (name.equals("countdown_to_activity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countdown_to_activity((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countdown_to_activity((java.lang.String) null);
                }
            } else if (name.equals("countdown_short_desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countdown_short_desc((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countdown_short_desc((java.lang.String) null);
                }
            } else if (name.equals("countdown_on_home")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countdown_on_home' to null.");
                } else {
                    objProxy.realmSet$countdown_on_home((boolean) reader.nextBoolean());
                }
            } else if (name.equals("countdown_desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countdown_desc((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countdown_desc((java.lang.String) null);
                }
            } else if (name.equals("countdownToEvent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countdownToEvent(null);
                } else {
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countdown_image_on_page((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countdown_image_on_page((java.lang.String) null);
                }
            } else if (name.equals("countdown_image_on_home")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countdown_image_on_home((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countdown_image_on_home((java.lang.String) null);
                }
            } else if (name.equals("home_text_location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'home_text_location' to null.");
                } else {
                    objProxy.realmSet$home_text_location((int) reader.nextInt());
                }
            } else if (name.equals("transparency_on_text_row_only")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'transparency_on_text_row_only' to null.");
                } else {
                    objProxy.realmSet$transparency_on_text_row_only((boolean) reader.nextBoolean());
                }
            } else if (name.equals("homeBottomItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$homeBottomItems(null);
                } else {
                    objProxy.realmSet$homeBottomItems(new RealmList<HomeBottomItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HomeBottomItem item = com_melrorel_entities_HomeBottomItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$homeBottomItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been consumed, so code may appear anywhere
        // among the keys.
        if (!codeChanged) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // copyToRealmOrUpdate stores the parsed object and its links, updating the row whose code
        // matches if there is one, and returns the managed instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: the thread's object context is filled with the Realm,
     * row and HomeEntity column info, with defaults refused and nothing excluded, the proxy is
     * constructed, and the context is cleared.
     */
    static com_melrorel_entities_HomeEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeEntity.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_HomeEntityRealmProxy obj = new io.realm.com_melrorel_entities_HomeEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed HomeEntity for the given object. Live managed objects of this Realm file
     * come back unchanged, objects already handled in this operation come from the cache, and
     * otherwise the primary key decides between updating an existing row and copying into a new
     * one.
     */
    public static HomeEntity copyOrUpdate(Realm realm, HomeEntityColumnInfo columnInfo, HomeEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go through the copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is returned unchanged. A managed object
                // from a different file on this thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation; a
        // hit means the object was already copied or updated, for example through a cycle of
        // links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeEntity) cachedRealmObject;
        }

        HomeEntity realmObject = null;
        boolean canUpdate = update;
        // With update requested, a row whose code matches, a null code matching a null key
        // included, leads to update; no match switches to copy.
        if (canUpdate) {
            Table table = realm.getTable(HomeEntity.class);
            long pkColumnKey = columnInfo.codeColKey;
            String value = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$code();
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
                    // The proxy for the existing row is built with defaults refused and cached
                    // before update runs, so links that lead back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_HomeEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row matched; copy still receives
        // the caller's update flag for the linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object not yet stored in this Realm. Plain values go into an
     * OsObjectBuilder first, the row is created, and only then are links and lists filled, each
     * linked object taken from the cache or stored through its model's copyOrUpdate with the same
     * update flag.
     */
    public static HomeEntity copy(Realm realm, HomeEntityColumnInfo columnInfo, HomeEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeEntity) cachedRealmObject;
        }

        com_melrorel_entities_HomeEntityRealmProxyInterface unmanagedSource = (com_melrorel_entities_HomeEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(HomeEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        // Required numbers and booleans are passed as read; the nullable strings may be null.
        builder.addInteger(columnInfo.tbverColKey, unmanagedSource.realmGet$tbver());
        builder.addBoolean(columnInfo.show_next_event_on_homeColKey, unmanagedSource.realmGet$show_next_event_on_home());
        builder.addBoolean(columnInfo.show_todays_weather_on_homeColKey, unmanagedSource.realmGet$show_todays_weather_on_home());
        builder.addString(columnInfo.home_bottomColKey, unmanagedSource.realmGet$home_bottom());
        builder.addBoolean(columnInfo.hasHighlightDreamColKey, unmanagedSource.realmGet$hasHighlightDream());
        builder.addBoolean(columnInfo.hasArgumentedRealityInfoDetailsColKey, unmanagedSource.realmGet$hasArgumentedRealityInfoDetails());
        builder.addString(columnInfo.tag_lineColKey, unmanagedSource.realmGet$tag_line());
        builder.addInteger(columnInfo.countdown_datetimeColKey, unmanagedSource.realmGet$countdown_datetime());
        builder.addString(columnInfo.countdown_to_activityColKey, unmanagedSource.realmGet$countdown_to_activity());
        builder.addString(columnInfo.countdown_short_descColKey, unmanagedSource.realmGet$countdown_short_desc());
        builder.addBoolean(columnInfo.countdown_on_homeColKey, unmanagedSource.realmGet$countdown_on_home());
        builder.addString(columnInfo.countdown_descColKey, unmanagedSource.realmGet$countdown_desc());
        builder.addBoolean(columnInfo.ui_type_on_homeColKey, unmanagedSource.realmGet$ui_type_on_home());
        builder.addString(columnInfo.countdown_image_on_pageColKey, unmanagedSource.realmGet$countdown_image_on_page());
        builder.addString(columnInfo.countdown_image_on_homeColKey, unmanagedSource.realmGet$countdown_image_on_home());
        builder.addInteger(columnInfo.home_text_locationColKey, unmanagedSource.realmGet$home_text_location());
        builder.addBoolean(columnInfo.transparency_on_text_row_onlyColKey, unmanagedSource.realmGet$transparency_on_text_row_only());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the new row with defaults refused, so the setters
        // below take the managed path.
        io.realm.com_melrorel_entities_HomeEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CountDownEntity countDownEntityObj = unmanagedSource.realmGet$countDownEntity();
        // A null source link is written as an explicit null link.
        if (countDownEntityObj == null) {
            realmObjectCopy.realmSet$countDownEntity(null);
        } else {
            // A cached target, such as an object copied earlier in the same operation, is linked
            // directly instead of being copied a second time.
            CountDownEntity cachecountDownEntity = (CountDownEntity) cache.get(countDownEntityObj);
            if (cachecountDownEntity != null) {
                realmObjectCopy.realmSet$countDownEntity(cachecountDownEntity);
            } else {
                // Otherwise the linked model's copyOrUpdate stores it, with that model's column
                // info from the schema and the same update flag, cache and import flags.
                com_melrorel_entities_CountDownEntityRealmProxy.CountDownEntityColumnInfo countDownEntityColumnInfo = (com_melrorel_entities_CountDownEntityRealmProxy.CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class);
                realmObjectCopy.realmSet$countDownEntity(com_melrorel_entities_CountDownEntityRealmProxy.copyOrUpdate(realm, countDownEntityColumnInfo, countDownEntityObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; otherwise the managed list is
        // cleared and refilled in source order, each element resolved through the cache or copied.
        RealmList<RealmStrObject> icon_types_on_homeList = unmanagedSource.realmGet$icon_types_on_home();
        if (icon_types_on_homeList != null) {
            RealmList<RealmStrObject> icon_types_on_homeManagedList = realmObjectCopy.realmGet$icon_types_on_home();
            // The list is emptied before the loop, so the appended elements are exactly those of
            // the source.
            icon_types_on_homeManagedList.clear();
            for (int i = 0; i < icon_types_on_homeList.size(); i++) {
                RealmStrObject icon_types_on_homeItem = icon_types_on_homeList.get(i);
                RealmStrObject cacheicon_types_on_home = (RealmStrObject) cache.get(icon_types_on_homeItem);
                if (cacheicon_types_on_home != null) {
                    icon_types_on_homeManagedList.add(cacheicon_types_on_home);
                } else {
                    com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo realmStrObjectColumnInfo = (com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo) realm.getSchema().getColumnInfo(RealmStrObject.class);
                    icon_types_on_homeManagedList.add(com_melrorel_entities_realm_RealmStrObjectRealmProxy.copyOrUpdate(realm, realmStrObjectColumnInfo, icon_types_on_homeItem, update, cache, flags));
                }
            }
        }

        CategoryRealmModel home_parent_categoryObj = unmanagedSource.realmGet$home_parent_category();
        if (home_parent_categoryObj == null) {
            realmObjectCopy.realmSet$home_parent_category(null);
        } else {
            CategoryRealmModel cachehome_parent_category = (CategoryRealmModel) cache.get(home_parent_categoryObj);
            if (cachehome_parent_category != null) {
                realmObjectCopy.realmSet$home_parent_category(cachehome_parent_category);
            } else {
                com_melrorel_entities_realm_CategoryRealmModelRealmProxy.CategoryRealmModelColumnInfo categoryRealmModelColumnInfo = (com_melrorel_entities_realm_CategoryRealmModelRealmProxy.CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class);
                realmObjectCopy.realmSet$home_parent_category(com_melrorel_entities_realm_CategoryRealmModelRealmProxy.copyOrUpdate(realm, categoryRealmModelColumnInfo, home_parent_categoryObj, update, cache, flags));
            }
        }

        WeatherRealmModel weatherObj = unmanagedSource.realmGet$weather();
        if (weatherObj == null) {
            realmObjectCopy.realmSet$weather(null);
        } else {
            WeatherRealmModel cacheweather = (WeatherRealmModel) cache.get(weatherObj);
            if (cacheweather != null) {
                realmObjectCopy.realmSet$weather(cacheweather);
            } else {
                com_melrorel_entities_realm_WeatherRealmModelRealmProxy.WeatherRealmModelColumnInfo weatherRealmModelColumnInfo = (com_melrorel_entities_realm_WeatherRealmModelRealmProxy.WeatherRealmModelColumnInfo) realm.getSchema().getColumnInfo(WeatherRealmModel.class);
                realmObjectCopy.realmSet$weather(com_melrorel_entities_realm_WeatherRealmModelRealmProxy.copyOrUpdate(realm, weatherRealmModelColumnInfo, weatherObj, update, cache, flags));
            }
        }

        EventRealmModel next_eventObj = unmanagedSource.realmGet$next_event();
        if (next_eventObj == null) {
            realmObjectCopy.realmSet$next_event(null);
        } else {
            EventRealmModel cachenext_event = (EventRealmModel) cache.get(next_eventObj);
            if (cachenext_event != null) {
                realmObjectCopy.realmSet$next_event(cachenext_event);
            } else {
                com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo eventRealmModelColumnInfo = (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class);
                realmObjectCopy.realmSet$next_event(com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, eventRealmModelColumnInfo, next_eventObj, update, cache, flags));
            }
        }

        DreamEntity highlightDreamObj = unmanagedSource.realmGet$highlightDream();
        if (highlightDreamObj == null) {
            realmObjectCopy.realmSet$highlightDream(null);
        } else {
            DreamEntity cachehighlightDream = (DreamEntity) cache.get(highlightDreamObj);
            if (cachehighlightDream != null) {
                realmObjectCopy.realmSet$highlightDream(cachehighlightDream);
            } else {
                com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo dreamEntityColumnInfo = (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class);
                realmObjectCopy.realmSet$highlightDream(com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, dreamEntityColumnInfo, highlightDreamObj, update, cache, flags));
            }
        }

        ArRealmObject argumentedRealityInfoDetailsObj = unmanagedSource.realmGet$argumentedRealityInfoDetails();
        if (argumentedRealityInfoDetailsObj == null) {
            realmObjectCopy.realmSet$argumentedRealityInfoDetails(null);
        } else {
            ArRealmObject cacheargumentedRealityInfoDetails = (ArRealmObject) cache.get(argumentedRealityInfoDetailsObj);
            if (cacheargumentedRealityInfoDetails != null) {
                realmObjectCopy.realmSet$argumentedRealityInfoDetails(cacheargumentedRealityInfoDetails);
            } else {
                com_melrorel_entities_realm_ArRealmObjectRealmProxy.ArRealmObjectColumnInfo arRealmObjectColumnInfo = (com_melrorel_entities_realm_ArRealmObjectRealmProxy.ArRealmObjectColumnInfo) realm.getSchema().getColumnInfo(ArRealmObject.class);
                realmObjectCopy.realmSet$argumentedRealityInfoDetails(com_melrorel_entities_realm_ArRealmObjectRealmProxy.copyOrUpdate(realm, arRealmObjectColumnInfo, argumentedRealityInfoDetailsObj, update, cache, flags));
            }
        }

        EventRealmModel countdownToEventObj = unmanagedSource.realmGet$countdownToEvent();
        if (countdownToEventObj == null) {
            realmObjectCopy.realmSet$countdownToEvent(null);
        } else {
            EventRealmModel cachecountdownToEvent = (EventRealmModel) cache.get(countdownToEventObj);
            if (cachecountdownToEvent != null) {
                realmObjectCopy.realmSet$countdownToEvent(cachecountdownToEvent);
            } else {
                com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo eventRealmModelColumnInfo = (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class);
                realmObjectCopy.realmSet$countdownToEvent(com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, eventRealmModelColumnInfo, countdownToEventObj, update, cache, flags));
            }
        }

        RealmList<HomeBottomItem> homeBottomItemsList = unmanagedSource.realmGet$homeBottomItems();
        if (homeBottomItemsList != null) {
            RealmList<HomeBottomItem> homeBottomItemsManagedList = realmObjectCopy.realmGet$homeBottomItems();
            homeBottomItemsManagedList.clear();
            for (int i = 0; i < homeBottomItemsList.size(); i++) {
                HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
                HomeBottomItem cachehomeBottomItems = (HomeBottomItem) cache.get(homeBottomItemsItem);
                if (cachehomeBottomItems != null) {
                    homeBottomItemsManagedList.add(cachehomeBottomItems);
                } else {
                    com_melrorel_entities_HomeBottomItemRealmProxy.HomeBottomItemColumnInfo homeBottomItemColumnInfo = (com_melrorel_entities_HomeBottomItemRealmProxy.HomeBottomItemColumnInfo) realm.getSchema().getColumnInfo(HomeBottomItem.class);
                    homeBottomItemsManagedList.add(com_melrorel_entities_HomeBottomItemRealmProxy.copyOrUpdate(realm, homeBottomItemColumnInfo, homeBottomItemsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy of the new row, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without building proxies and returns its
     * object key. Objects already managed in this Realm file return their key unchanged. A row
     * that already has the same code is handed to throwDuplicatePrimaryKeyException. Linked
     * objects are inserted first unless the cache already maps them.
     */
    public static long insert(Realm realm, HomeEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HomeEntity.class);
        // The native table pointer is fetched once and used by each static native setter below.
        long tableNativePtr = table.getNativePtr();
        HomeEntityColumnInfo columnInfo = (HomeEntityColumnInfo) realm.getSchema().getColumnInfo(HomeEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert does not overwrite: an existing row with this code, null included, is
            // reported as a duplicate primary key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its key before links are followed, so a link cycle back to
        // this object reuses the key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tbverColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tbver(), false);

        CountDownEntity countDownEntityObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countDownEntity();
        // A null link is skipped and the new row keeps its empty link.
        if (countDownEntityObj != null) {
            Long cachecountDownEntity = cache.get(countDownEntityObj);
            if (cachecountDownEntity == null) {
                cachecountDownEntity = com_melrorel_entities_CountDownEntityRealmProxy.insert(realm, countDownEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countDownEntityColKey, rowIndex, cachecountDownEntity, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_next_event_on_home(), false);

        RealmList<RealmStrObject> icon_types_on_homeList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$icon_types_on_home();
        // For a non-null list, each element's key comes from the cache or from inserting the
        // element, and is appended in iteration order; a null list leaves the new row's list
        // empty.
        if (icon_types_on_homeList != null) {
            OsList icon_types_on_homeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.icon_types_on_homeColKey);
            for (RealmStrObject icon_types_on_homeItem : icon_types_on_homeList) {
                Long cacheicon_types_on_home = cache.get(icon_types_on_homeItem);
                if (cacheicon_types_on_home == null) {
                    cacheicon_types_on_home = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, icon_types_on_homeItem, cache);
                }
                icon_types_on_homeOsList.addRow(cacheicon_types_on_home);
            }
        }

        CategoryRealmModel home_parent_categoryObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_parent_category();
        if (home_parent_categoryObj != null) {
            Long cachehome_parent_category = cache.get(home_parent_categoryObj);
            if (cachehome_parent_category == null) {
                cachehome_parent_category = com_melrorel_entities_realm_CategoryRealmModelRealmProxy.insert(realm, home_parent_categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.home_parent_categoryColKey, rowIndex, cachehome_parent_category, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.show_todays_weather_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_todays_weather_on_home(), false);

        String home_bottom = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_bottom();
        // Null strings are skipped rather than written, leaving the new row's column unset.
        if (home_bottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.home_bottomColKey, rowIndex, home_bottom, false);
        }

        WeatherRealmModel weatherObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$weather();
        if (weatherObj != null) {
            Long cacheweather = cache.get(weatherObj);
            if (cacheweather == null) {
                cacheweather = com_melrorel_entities_realm_WeatherRealmModelRealmProxy.insert(realm, weatherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherColKey, rowIndex, cacheweather, false);
        }

        EventRealmModel next_eventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$next_event();
        if (next_eventObj != null) {
            Long cachenext_event = cache.get(next_eventObj);
            if (cachenext_event == null) {
                cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, next_eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHighlightDreamColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasHighlightDream(), false);

        DreamEntity highlightDreamObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$highlightDream();
        if (highlightDreamObj != null) {
            Long cachehighlightDream = cache.get(highlightDreamObj);
            if (cachehighlightDream == null) {
                cachehighlightDream = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, highlightDreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.highlightDreamColKey, rowIndex, cachehighlightDream, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArgumentedRealityInfoDetailsColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasArgumentedRealityInfoDetails(), false);

        ArRealmObject argumentedRealityInfoDetailsObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$argumentedRealityInfoDetails();
        if (argumentedRealityInfoDetailsObj != null) {
            Long cacheargumentedRealityInfoDetails = cache.get(argumentedRealityInfoDetailsObj);
            if (cacheargumentedRealityInfoDetails == null) {
                cacheargumentedRealityInfoDetails = com_melrorel_entities_realm_ArRealmObjectRealmProxy.insert(realm, argumentedRealityInfoDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.argumentedRealityInfoDetailsColKey, rowIndex, cacheargumentedRealityInfoDetails, false);
        }

        String tag_line = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tag_line();
        if (tag_line != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_lineColKey, rowIndex, tag_line, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_datetime(), false);

        String countdown_to_activity = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_to_activity();
        if (countdown_to_activity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowIndex, countdown_to_activity, false);
        }

        String countdown_short_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_short_desc();
        if (countdown_short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowIndex, countdown_short_desc, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_on_home(), false);

        String countdown_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_desc();
        if (countdown_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowIndex, countdown_desc, false);
        }

        EventRealmModel countdownToEventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdownToEvent();
        if (countdownToEventObj != null) {
            Long cachecountdownToEvent = cache.get(countdownToEventObj);
            if (cachecountdownToEvent == null) {
                cachecountdownToEvent = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, countdownToEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowIndex, cachecountdownToEvent, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$ui_type_on_home(), false);

        String countdown_image_on_page = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_page();
        if (countdown_image_on_page != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowIndex, countdown_image_on_page, false);
        }

        String countdown_image_on_home = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_home();
        if (countdown_image_on_home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowIndex, countdown_image_on_home, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.home_text_locationColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_text_location(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.transparency_on_text_row_onlyColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$transparency_on_text_row_only(), false);

        RealmList<HomeBottomItem> homeBottomItemsList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$homeBottomItems();
        if (homeBottomItemsList != null) {
            OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
            for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
                Long cachehomeBottomItems = cache.get(homeBottomItemsItem);
                if (cachehomeBottomItems == null) {
                    cachehomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insert(realm, homeBottomItemsItem, cache);
                }
                homeBottomItemsOsList.addRow(cachehomeBottomItems);
            }
        }

        // Returns the same kind of value as the managed shortcut at the top: the object key that
        // links use.
        return rowIndex;
    }

    /**
     * Inserts a batch of HomeEntity objects with one table, pointer and column-info lookup. Each
     * object gets the same treatment as in the single insert, but nothing is returned; each
     * object's key is recorded in the cache instead.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeEntityColumnInfo columnInfo = (HomeEntityColumnInfo) realm.getSchema().getColumnInfo(HomeEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        HomeEntity object = null;
        while (objects.hasNext()) {
            object = (HomeEntity) objects.next();
            // Objects already in the cache, from earlier in the batch or reached as links, are
            // skipped, so an instance listed twice is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this Realm file is not rewritten; its key is cached so later
                // links to it resolve.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$code();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A second distinct object with the same code in one batch collides with the row
                // created for the first.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.tbverColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tbver(), false);

            CountDownEntity countDownEntityObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countDownEntity();
            if (countDownEntityObj != null) {
                Long cachecountDownEntity = cache.get(countDownEntityObj);
                if (cachecountDownEntity == null) {
                    cachecountDownEntity = com_melrorel_entities_CountDownEntityRealmProxy.insert(realm, countDownEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countDownEntityColKey, rowIndex, cachecountDownEntity, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_next_event_on_home(), false);

            RealmList<RealmStrObject> icon_types_on_homeList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$icon_types_on_home();
            if (icon_types_on_homeList != null) {
                OsList icon_types_on_homeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.icon_types_on_homeColKey);
                for (RealmStrObject icon_types_on_homeItem : icon_types_on_homeList) {
                    Long cacheicon_types_on_home = cache.get(icon_types_on_homeItem);
                    if (cacheicon_types_on_home == null) {
                        cacheicon_types_on_home = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insert(realm, icon_types_on_homeItem, cache);
                    }
                    icon_types_on_homeOsList.addRow(cacheicon_types_on_home);
                }
            }

            CategoryRealmModel home_parent_categoryObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_parent_category();
            if (home_parent_categoryObj != null) {
                Long cachehome_parent_category = cache.get(home_parent_categoryObj);
                if (cachehome_parent_category == null) {
                    cachehome_parent_category = com_melrorel_entities_realm_CategoryRealmModelRealmProxy.insert(realm, home_parent_categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.home_parent_categoryColKey, rowIndex, cachehome_parent_category, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_todays_weather_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_todays_weather_on_home(), false);

            String home_bottom = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_bottom();
            if (home_bottom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.home_bottomColKey, rowIndex, home_bottom, false);
            }

            WeatherRealmModel weatherObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$weather();
            if (weatherObj != null) {
                Long cacheweather = cache.get(weatherObj);
                if (cacheweather == null) {
                    cacheweather = com_melrorel_entities_realm_WeatherRealmModelRealmProxy.insert(realm, weatherObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weatherColKey, rowIndex, cacheweather, false);
            }

            EventRealmModel next_eventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$next_event();
            if (next_eventObj != null) {
                Long cachenext_event = cache.get(next_eventObj);
                if (cachenext_event == null) {
                    cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, next_eventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHighlightDreamColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasHighlightDream(), false);

            DreamEntity highlightDreamObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$highlightDream();
            if (highlightDreamObj != null) {
                Long cachehighlightDream = cache.get(highlightDreamObj);
                if (cachehighlightDream == null) {
                    cachehighlightDream = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, highlightDreamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.highlightDreamColKey, rowIndex, cachehighlightDream, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArgumentedRealityInfoDetailsColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasArgumentedRealityInfoDetails(), false);

            ArRealmObject argumentedRealityInfoDetailsObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$argumentedRealityInfoDetails();
            if (argumentedRealityInfoDetailsObj != null) {
                Long cacheargumentedRealityInfoDetails = cache.get(argumentedRealityInfoDetailsObj);
                if (cacheargumentedRealityInfoDetails == null) {
                    cacheargumentedRealityInfoDetails = com_melrorel_entities_realm_ArRealmObjectRealmProxy.insert(realm, argumentedRealityInfoDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.argumentedRealityInfoDetailsColKey, rowIndex, cacheargumentedRealityInfoDetails, false);
            }

            String tag_line = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tag_line();
            if (tag_line != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tag_lineColKey, rowIndex, tag_line, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_datetime(), false);

            String countdown_to_activity = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_to_activity();
            if (countdown_to_activity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowIndex, countdown_to_activity, false);
            }

            String countdown_short_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_short_desc();
            if (countdown_short_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowIndex, countdown_short_desc, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_on_home(), false);

            String countdown_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_desc();
            if (countdown_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowIndex, countdown_desc, false);
            }

            EventRealmModel countdownToEventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdownToEvent();
            if (countdownToEventObj != null) {
                Long cachecountdownToEvent = cache.get(countdownToEventObj);
                if (cachecountdownToEvent == null) {
                    cachecountdownToEvent = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, countdownToEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowIndex, cachecountdownToEvent, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$ui_type_on_home(), false);

            String countdown_image_on_page = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_page();
            if (countdown_image_on_page != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowIndex, countdown_image_on_page, false);
            }

            String countdown_image_on_home = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_home();
            if (countdown_image_on_home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowIndex, countdown_image_on_home, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.home_text_locationColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_text_location(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.transparency_on_text_row_onlyColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$transparency_on_text_row_only(), false);

            RealmList<HomeBottomItem> homeBottomItemsList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$homeBottomItems();
            if (homeBottomItemsList != null) {
                OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
                for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
                    Long cachehomeBottomItems = cache.get(homeBottomItemsItem);
                    if (cachehomeBottomItems == null) {
                        cachehomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insert(realm, homeBottomItemsItem, cache);
                    }
                    homeBottomItemsOsList.addRow(cachehomeBottomItems);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same code is updated instead of being reported as a
     * duplicate. Every column is written, so null links, null strings and null lists clear what
     * the row held; linked objects go through insertOrUpdate of their own models.
     */
    public static long insertOrUpdate(Realm realm, HomeEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HomeEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeEntityColumnInfo columnInfo = (HomeEntityColumnInfo) realm.getSchema().getColumnInfo(HomeEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing code creates a row; otherwise the existing row is reused and overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tbverColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tbver(), false);

        CountDownEntity countDownEntityObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countDownEntity();
        if (countDownEntityObj != null) {
            Long cachecountDownEntity = cache.get(countDownEntityObj);
            if (cachecountDownEntity == null) {
                cachecountDownEntity = com_melrorel_entities_CountDownEntityRealmProxy.insertOrUpdate(realm, countDownEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countDownEntityColKey, rowIndex, cachecountDownEntity, false);
        } else {
            // Unlike insert, a null link is written as an explicit null so a previous link on an
            // updated row is removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countDownEntityColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_next_event_on_home(), false);

        // The native list is opened before the source list is read so that the two lengths can be
        // compared.
        OsList icon_types_on_homeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.icon_types_on_homeColKey);
        RealmList<RealmStrObject> icon_types_on_homeList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$icon_types_on_home();
        // Equal lengths overwrite positions in place; otherwise the list is emptied and refilled,
        // and a null source list leaves it empty. For example, a stored list of 3 and a source
        // list of 2 end with exactly the 2 new keys.
        if (icon_types_on_homeList != null && icon_types_on_homeList.size() == icon_types_on_homeOsList.size()) {
            // For lists of equal length, set each element in place.
            int objectCount = icon_types_on_homeList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmStrObject icon_types_on_homeItem = icon_types_on_homeList.get(i);
                Long cacheicon_types_on_home = cache.get(icon_types_on_homeItem);
                if (cacheicon_types_on_home == null) {
                    cacheicon_types_on_home = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, icon_types_on_homeItem, cache);
                }
                icon_types_on_homeOsList.setRow(i, cacheicon_types_on_home);
            }
        } else {
            icon_types_on_homeOsList.removeAll();
            if (icon_types_on_homeList != null) {
                for (RealmStrObject icon_types_on_homeItem : icon_types_on_homeList) {
                    Long cacheicon_types_on_home = cache.get(icon_types_on_homeItem);
                    if (cacheicon_types_on_home == null) {
                        cacheicon_types_on_home = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, icon_types_on_homeItem, cache);
                    }
                    icon_types_on_homeOsList.addRow(cacheicon_types_on_home);
                }
            }
        }

        CategoryRealmModel home_parent_categoryObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_parent_category();
        if (home_parent_categoryObj != null) {
            Long cachehome_parent_category = cache.get(home_parent_categoryObj);
            if (cachehome_parent_category == null) {
                cachehome_parent_category = com_melrorel_entities_realm_CategoryRealmModelRealmProxy.insertOrUpdate(realm, home_parent_categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.home_parent_categoryColKey, rowIndex, cachehome_parent_category, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.home_parent_categoryColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.show_todays_weather_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_todays_weather_on_home(), false);

        String home_bottom = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_bottom();
        if (home_bottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.home_bottomColKey, rowIndex, home_bottom, false);
        } else {
            // A null string is stored as null so an updated row does not keep its old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.home_bottomColKey, rowIndex, false);
        }

        WeatherRealmModel weatherObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$weather();
        if (weatherObj != null) {
            Long cacheweather = cache.get(weatherObj);
            if (cacheweather == null) {
                cacheweather = com_melrorel_entities_realm_WeatherRealmModelRealmProxy.insertOrUpdate(realm, weatherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherColKey, rowIndex, cacheweather, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherColKey, rowIndex);
        }

        EventRealmModel next_eventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$next_event();
        if (next_eventObj != null) {
            Long cachenext_event = cache.get(next_eventObj);
            if (cachenext_event == null) {
                cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, next_eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHighlightDreamColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasHighlightDream(), false);

        DreamEntity highlightDreamObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$highlightDream();
        if (highlightDreamObj != null) {
            Long cachehighlightDream = cache.get(highlightDreamObj);
            if (cachehighlightDream == null) {
                cachehighlightDream = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, highlightDreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.highlightDreamColKey, rowIndex, cachehighlightDream, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.highlightDreamColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArgumentedRealityInfoDetailsColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasArgumentedRealityInfoDetails(), false);

        ArRealmObject argumentedRealityInfoDetailsObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$argumentedRealityInfoDetails();
        if (argumentedRealityInfoDetailsObj != null) {
            Long cacheargumentedRealityInfoDetails = cache.get(argumentedRealityInfoDetailsObj);
            if (cacheargumentedRealityInfoDetails == null) {
                cacheargumentedRealityInfoDetails = com_melrorel_entities_realm_ArRealmObjectRealmProxy.insertOrUpdate(realm, argumentedRealityInfoDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.argumentedRealityInfoDetailsColKey, rowIndex, cacheargumentedRealityInfoDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.argumentedRealityInfoDetailsColKey, rowIndex);
        }

        String tag_line = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tag_line();
        if (tag_line != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_lineColKey, rowIndex, tag_line, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tag_lineColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_datetime(), false);

        String countdown_to_activity = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_to_activity();
        if (countdown_to_activity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowIndex, countdown_to_activity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_to_activityColKey, rowIndex, false);
        }

        String countdown_short_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_short_desc();
        if (countdown_short_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowIndex, countdown_short_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_short_descColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_on_home(), false);

        String countdown_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_desc();
        if (countdown_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowIndex, countdown_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_descColKey, rowIndex, false);
        }

        EventRealmModel countdownToEventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdownToEvent();
        if (countdownToEventObj != null) {
            Long cachecountdownToEvent = cache.get(countdownToEventObj);
            if (cachecountdownToEvent == null) {
                cachecountdownToEvent = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, countdownToEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowIndex, cachecountdownToEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countdownToEventColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$ui_type_on_home(), false);

        String countdown_image_on_page = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_page();
        if (countdown_image_on_page != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowIndex, countdown_image_on_page, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowIndex, false);
        }

        String countdown_image_on_home = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_home();
        if (countdown_image_on_home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowIndex, countdown_image_on_home, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.home_text_locationColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_text_location(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.transparency_on_text_row_onlyColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$transparency_on_text_row_only(), false);

        // homeBottomItems follows the same in-place or clear-and-refill rule as
        // icon_types_on_home.
        OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
        RealmList<HomeBottomItem> homeBottomItemsList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$homeBottomItems();
        if (homeBottomItemsList != null && homeBottomItemsList.size() == homeBottomItemsOsList.size()) {
            // For lists of equal length, set each element in place.
            int objectCount = homeBottomItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
                Long cachehomeBottomItems = cache.get(homeBottomItemsItem);
                if (cachehomeBottomItems == null) {
                    cachehomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
                }
                homeBottomItemsOsList.setRow(i, cachehomeBottomItems);
            }
        } else {
            homeBottomItemsOsList.removeAll();
            if (homeBottomItemsList != null) {
                for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
                    Long cachehomeBottomItems = cache.get(homeBottomItemsItem);
                    if (cachehomeBottomItems == null) {
                        cachehomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
                    }
                    homeBottomItemsOsList.addRow(cachehomeBottomItems);
                }
            }
        }

        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already cached are skipped, managed objects of this
     * file only record their key, and each other object is created or overwritten by code with the
     * same null-clearing rules as the single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeEntityColumnInfo columnInfo = (HomeEntityColumnInfo) realm.getSchema().getColumnInfo(HomeEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        HomeEntity object = null;
        while (objects.hasNext()) {
            object = (HomeEntity) objects.next();
            // An instance listed twice is written once, on its first appearance.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$code();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Two distinct objects sharing a code in one batch land on the same row, and the later
            // one's values overwrite the earlier one's.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.tbverColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tbver(), false);

            CountDownEntity countDownEntityObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countDownEntity();
            if (countDownEntityObj != null) {
                Long cachecountDownEntity = cache.get(countDownEntityObj);
                if (cachecountDownEntity == null) {
                    cachecountDownEntity = com_melrorel_entities_CountDownEntityRealmProxy.insertOrUpdate(realm, countDownEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countDownEntityColKey, rowIndex, cachecountDownEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.countDownEntityColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_next_event_on_home(), false);

            OsList icon_types_on_homeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.icon_types_on_homeColKey);
            RealmList<RealmStrObject> icon_types_on_homeList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$icon_types_on_home();
            if (icon_types_on_homeList != null && icon_types_on_homeList.size() == icon_types_on_homeOsList.size()) {
                // For lists of equal length, set each element in place.
                int objectCount = icon_types_on_homeList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmStrObject icon_types_on_homeItem = icon_types_on_homeList.get(i);
                    Long cacheicon_types_on_home = cache.get(icon_types_on_homeItem);
                    if (cacheicon_types_on_home == null) {
                        cacheicon_types_on_home = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, icon_types_on_homeItem, cache);
                    }
                    icon_types_on_homeOsList.setRow(i, cacheicon_types_on_home);
                }
            } else {
                icon_types_on_homeOsList.removeAll();
                if (icon_types_on_homeList != null) {
                    for (RealmStrObject icon_types_on_homeItem : icon_types_on_homeList) {
                        Long cacheicon_types_on_home = cache.get(icon_types_on_homeItem);
                        if (cacheicon_types_on_home == null) {
                            cacheicon_types_on_home = com_melrorel_entities_realm_RealmStrObjectRealmProxy.insertOrUpdate(realm, icon_types_on_homeItem, cache);
                        }
                        icon_types_on_homeOsList.addRow(cacheicon_types_on_home);
                    }
                }
            }

            CategoryRealmModel home_parent_categoryObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_parent_category();
            if (home_parent_categoryObj != null) {
                Long cachehome_parent_category = cache.get(home_parent_categoryObj);
                if (cachehome_parent_category == null) {
                    cachehome_parent_category = com_melrorel_entities_realm_CategoryRealmModelRealmProxy.insertOrUpdate(realm, home_parent_categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.home_parent_categoryColKey, rowIndex, cachehome_parent_category, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.home_parent_categoryColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_todays_weather_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$show_todays_weather_on_home(), false);

            String home_bottom = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_bottom();
            if (home_bottom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.home_bottomColKey, rowIndex, home_bottom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.home_bottomColKey, rowIndex, false);
            }

            WeatherRealmModel weatherObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$weather();
            if (weatherObj != null) {
                Long cacheweather = cache.get(weatherObj);
                if (cacheweather == null) {
                    cacheweather = com_melrorel_entities_realm_WeatherRealmModelRealmProxy.insertOrUpdate(realm, weatherObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weatherColKey, rowIndex, cacheweather, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherColKey, rowIndex);
            }

            EventRealmModel next_eventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$next_event();
            if (next_eventObj != null) {
                Long cachenext_event = cache.get(next_eventObj);
                if (cachenext_event == null) {
                    cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, next_eventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHighlightDreamColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasHighlightDream(), false);

            DreamEntity highlightDreamObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$highlightDream();
            if (highlightDreamObj != null) {
                Long cachehighlightDream = cache.get(highlightDreamObj);
                if (cachehighlightDream == null) {
                    cachehighlightDream = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, highlightDreamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.highlightDreamColKey, rowIndex, cachehighlightDream, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.highlightDreamColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArgumentedRealityInfoDetailsColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$hasArgumentedRealityInfoDetails(), false);

            ArRealmObject argumentedRealityInfoDetailsObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$argumentedRealityInfoDetails();
            if (argumentedRealityInfoDetailsObj != null) {
                Long cacheargumentedRealityInfoDetails = cache.get(argumentedRealityInfoDetailsObj);
                if (cacheargumentedRealityInfoDetails == null) {
                    cacheargumentedRealityInfoDetails = com_melrorel_entities_realm_ArRealmObjectRealmProxy.insertOrUpdate(realm, argumentedRealityInfoDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.argumentedRealityInfoDetailsColKey, rowIndex, cacheargumentedRealityInfoDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.argumentedRealityInfoDetailsColKey, rowIndex);
            }

            String tag_line = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$tag_line();
            if (tag_line != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tag_lineColKey, rowIndex, tag_line, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tag_lineColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countdown_datetimeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_datetime(), false);

            String countdown_to_activity = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_to_activity();
            if (countdown_to_activity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_to_activityColKey, rowIndex, countdown_to_activity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_to_activityColKey, rowIndex, false);
            }

            String countdown_short_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_short_desc();
            if (countdown_short_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_short_descColKey, rowIndex, countdown_short_desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_short_descColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.countdown_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_on_home(), false);

            String countdown_desc = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_desc();
            if (countdown_desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_descColKey, rowIndex, countdown_desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_descColKey, rowIndex, false);
            }

            EventRealmModel countdownToEventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdownToEvent();
            if (countdownToEventObj != null) {
                Long cachecountdownToEvent = cache.get(countdownToEventObj);
                if (cachecountdownToEvent == null) {
                    cachecountdownToEvent = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, countdownToEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countdownToEventColKey, rowIndex, cachecountdownToEvent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.countdownToEventColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ui_type_on_homeColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$ui_type_on_home(), false);

            String countdown_image_on_page = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_page();
            if (countdown_image_on_page != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowIndex, countdown_image_on_page, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_pageColKey, rowIndex, false);
            }

            String countdown_image_on_home = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$countdown_image_on_home();
            if (countdown_image_on_home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowIndex, countdown_image_on_home, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countdown_image_on_homeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.home_text_locationColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$home_text_location(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.transparency_on_text_row_onlyColKey, rowIndex, ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$transparency_on_text_row_only(), false);

            OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
            RealmList<HomeBottomItem> homeBottomItemsList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) object).realmGet$homeBottomItems();
            if (homeBottomItemsList != null && homeBottomItemsList.size() == homeBottomItemsOsList.size()) {
                // For lists of equal length, set each element in place.
                int objectCount = homeBottomItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
                    Long cachehomeBottomItems = cache.get(homeBottomItemsItem);
                    if (cachehomeBottomItems == null) {
                        cachehomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
                    }
                    homeBottomItemsOsList.setRow(i, cachehomeBottomItems);
                }
            } else {
                homeBottomItemsOsList.removeAll();
                if (homeBottomItemsList != null) {
                    for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
                        Long cachehomeBottomItems = cache.get(homeBottomItemsItem);
                        if (cachehomeBottomItems == null) {
                            cachehomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
                        }
                        homeBottomItemsOsList.addRow(cachehomeBottomItems);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed HomeEntity, following links down to maxDepth. Links
     * past the limit become null, and lists at the limit are set to null. The cache records the
     * shallowest depth at which each object was copied, so an object shared by several branches
     * maps to one copy.
     */
    public static HomeEntity createDetachedCopy(HomeEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input or a depth past the limit yields null. With maxDepth 0, a top-level call
        // copies only the plain fields, sets both lists to null and leaves each single link null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        HomeEntity unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // First visit: the new unmanaged object is cached with its depth before its fields are
        // copied, so a link cycle back to it returns this same object.
        if (cachedObject == null) {
            unmanagedObject = new HomeEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeEntity) cachedObject.object;
            }
            // Reached again at a shallower depth, the same object is refilled from here, so links
            // cut off at the deeper visit can now be copied. For example, first met at depth 2
            // with maxDepth 2 its lists are null; met again at depth 1, the lists are copied.
            unmanagedObject = (HomeEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_HomeEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_HomeEntityRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_HomeEntityRealmProxyInterface realmSource = (com_melrorel_entities_HomeEntityRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain values are copied directly; only links and lists go through depth handling.
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$tbver(realmSource.realmGet$tbver());

        // Deep copy of countDownEntity
        unmanagedCopy.realmSet$countDownEntity(com_melrorel_entities_CountDownEntityRealmProxy.createDetachedCopy(realmSource.realmGet$countDownEntity(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$show_next_event_on_home(realmSource.realmGet$show_next_event_on_home());

        // Deep copy of icon_types_on_home
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, since its
            // elements would fall past maxDepth.
            unmanagedCopy.realmSet$icon_types_on_home(null);
        } else {
            // Below the limit, a new unmanaged list is attached first and then filled with
            // detached copies of each element at the next depth, in the same order.
            RealmList<RealmStrObject> managedicon_types_on_homeList = realmSource.realmGet$icon_types_on_home();
            RealmList<RealmStrObject> unmanagedicon_types_on_homeList = new RealmList<RealmStrObject>();
            unmanagedCopy.realmSet$icon_types_on_home(unmanagedicon_types_on_homeList);
            int nextDepth = currentDepth + 1;
            int size = managedicon_types_on_homeList.size();
            for (int i = 0; i < size; i++) {
                RealmStrObject item = com_melrorel_entities_realm_RealmStrObjectRealmProxy.createDetachedCopy(managedicon_types_on_homeList.get(i), nextDepth, maxDepth, cache);
                unmanagedicon_types_on_homeList.add(item);
            }
        }

        // Deep copy of home_parent_category
        unmanagedCopy.realmSet$home_parent_category(com_melrorel_entities_realm_CategoryRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$home_parent_category(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$show_todays_weather_on_home(realmSource.realmGet$show_todays_weather_on_home());
        unmanagedCopy.realmSet$home_bottom(realmSource.realmGet$home_bottom());

        // Deep copy of weather
        unmanagedCopy.realmSet$weather(com_melrorel_entities_realm_WeatherRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$weather(), currentDepth + 1, maxDepth, cache));

        // Deep copy of next_event
        unmanagedCopy.realmSet$next_event(com_melrorel_entities_realm_EventRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$next_event(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$hasHighlightDream(realmSource.realmGet$hasHighlightDream());

        // Deep copy of highlightDream
        unmanagedCopy.realmSet$highlightDream(com_melrorel_entities_DreamEntityRealmProxy.createDetachedCopy(realmSource.realmGet$highlightDream(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$hasArgumentedRealityInfoDetails(realmSource.realmGet$hasArgumentedRealityInfoDetails());

        // Deep copy of argumentedRealityInfoDetails
        unmanagedCopy.realmSet$argumentedRealityInfoDetails(com_melrorel_entities_realm_ArRealmObjectRealmProxy.createDetachedCopy(realmSource.realmGet$argumentedRealityInfoDetails(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$tag_line(realmSource.realmGet$tag_line());
        unmanagedCopy.realmSet$countdown_datetime(realmSource.realmGet$countdown_datetime());
        unmanagedCopy.realmSet$countdown_to_activity(realmSource.realmGet$countdown_to_activity());
        unmanagedCopy.realmSet$countdown_short_desc(realmSource.realmGet$countdown_short_desc());
        unmanagedCopy.realmSet$countdown_on_home(realmSource.realmGet$countdown_on_home());
        unmanagedCopy.realmSet$countdown_desc(realmSource.realmGet$countdown_desc());

        // Deep copy of countdownToEvent
        unmanagedCopy.realmSet$countdownToEvent(com_melrorel_entities_realm_EventRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$countdownToEvent(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$ui_type_on_home(realmSource.realmGet$ui_type_on_home());
        unmanagedCopy.realmSet$countdown_image_on_page(realmSource.realmGet$countdown_image_on_page());
        unmanagedCopy.realmSet$countdown_image_on_home(realmSource.realmGet$countdown_image_on_home());
        unmanagedCopy.realmSet$home_text_location(realmSource.realmGet$home_text_location());
        unmanagedCopy.realmSet$transparency_on_text_row_only(realmSource.realmGet$transparency_on_text_row_only());

        // Deep copy of homeBottomItems
        if (currentDepth == maxDepth) {
            // Same depth rule for homeBottomItems: null at the limit, element-by-element detached
            // copies below it.
            unmanagedCopy.realmSet$homeBottomItems(null);
        } else {
            RealmList<HomeBottomItem> manangedhomeBottomItemsList = realmSource.realmGet$homeBottomItems();
            RealmList<HomeBottomItem> unmanangedhomeBottomItemsList = new RealmList<HomeBottomItem>();
            unmanagedCopy.realmSet$homeBottomItems(unmanangedhomeBottomItemsList);
            int nextDepth = currentDepth + 1;
            int size = manangedhomeBottomItemsList.size();
            for (int i = 0; i < size; i++) {
                HomeBottomItem item = com_melrorel_entities_HomeBottomItemRealmProxy.createDetachedCopy(manangedhomeBottomItemsList.get(i), nextDepth, maxDepth, cache);
                unmanangedhomeBottomItemsList.add(item);
            }
        }

        // Returns the unmanaged copy, which is also the object stored in the cache for
        // realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one
     * OsObjectBuilder pass. Linked objects are taken from the cache or stored with copyOrUpdate
     * with update set to true; a null link is written as null and a null list as an empty list, so
     * nothing of the old row remains unless newObject holds it.
     */
    static HomeEntity update(Realm realm, HomeEntityColumnInfo columnInfo, HomeEntity realmObject, HomeEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_HomeEntityRealmProxyInterface realmObjectTarget = (com_melrorel_entities_HomeEntityRealmProxyInterface) realmObject;
        com_melrorel_entities_HomeEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_HomeEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(HomeEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is handed to the builder together with the other fields.
        builder.addString(columnInfo.codeColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$code());
        builder.addInteger(columnInfo.tbverColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$tbver());

        CountDownEntity countDownEntityObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countDownEntity();
        if (countDownEntityObj == null) {
            builder.addNull(columnInfo.countDownEntityColKey);
        } else {
            CountDownEntity cachecountDownEntity = (CountDownEntity) cache.get(countDownEntityObj);
            if (cachecountDownEntity != null) {
                builder.addObject(columnInfo.countDownEntityColKey, cachecountDownEntity);
            } else {
                com_melrorel_entities_CountDownEntityRealmProxy.CountDownEntityColumnInfo countDownEntityColumnInfo = (com_melrorel_entities_CountDownEntityRealmProxy.CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class);
                // Linked objects are stored with update set to true, so they too are matched by
                // their own primary keys.
                builder.addObject(columnInfo.countDownEntityColKey, com_melrorel_entities_CountDownEntityRealmProxy.copyOrUpdate(realm, countDownEntityColumnInfo, countDownEntityObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.show_next_event_on_homeColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$show_next_event_on_home());

        RealmList<RealmStrObject> icon_types_on_homeList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$icon_types_on_home();
        if (icon_types_on_homeList != null) {
            RealmList<RealmStrObject> icon_types_on_homeManagedList = new RealmList<RealmStrObject>();
            for (int i = 0; i < icon_types_on_homeList.size(); i++) {
                RealmStrObject icon_types_on_homeItem = icon_types_on_homeList.get(i);
                RealmStrObject cacheicon_types_on_home = (RealmStrObject) cache.get(icon_types_on_homeItem);
                if (cacheicon_types_on_home != null) {
                    icon_types_on_homeManagedList.add(cacheicon_types_on_home);
                } else {
                    com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo realmStrObjectColumnInfo = (com_melrorel_entities_realm_RealmStrObjectRealmProxy.RealmStrObjectColumnInfo) realm.getSchema().getColumnInfo(RealmStrObject.class);
                    icon_types_on_homeManagedList.add(com_melrorel_entities_realm_RealmStrObjectRealmProxy.copyOrUpdate(realm, realmStrObjectColumnInfo, icon_types_on_homeItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.icon_types_on_homeColKey, icon_types_on_homeManagedList);
        } else {
            // A null source list becomes an empty list, clearing the stored one.
            builder.addObjectList(columnInfo.icon_types_on_homeColKey, new RealmList<RealmStrObject>());
        }

        CategoryRealmModel home_parent_categoryObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$home_parent_category();
        if (home_parent_categoryObj == null) {
            builder.addNull(columnInfo.home_parent_categoryColKey);
        } else {
            CategoryRealmModel cachehome_parent_category = (CategoryRealmModel) cache.get(home_parent_categoryObj);
            if (cachehome_parent_category != null) {
                builder.addObject(columnInfo.home_parent_categoryColKey, cachehome_parent_category);
            } else {
                com_melrorel_entities_realm_CategoryRealmModelRealmProxy.CategoryRealmModelColumnInfo categoryRealmModelColumnInfo = (com_melrorel_entities_realm_CategoryRealmModelRealmProxy.CategoryRealmModelColumnInfo) realm.getSchema().getColumnInfo(CategoryRealmModel.class);
                builder.addObject(columnInfo.home_parent_categoryColKey, com_melrorel_entities_realm_CategoryRealmModelRealmProxy.copyOrUpdate(realm, categoryRealmModelColumnInfo, home_parent_categoryObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.show_todays_weather_on_homeColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$show_todays_weather_on_home());
        builder.addString(columnInfo.home_bottomColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$home_bottom());

        WeatherRealmModel weatherObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$weather();
        if (weatherObj == null) {
            builder.addNull(columnInfo.weatherColKey);
        } else {
            WeatherRealmModel cacheweather = (WeatherRealmModel) cache.get(weatherObj);
            if (cacheweather != null) {
                builder.addObject(columnInfo.weatherColKey, cacheweather);
            } else {
                com_melrorel_entities_realm_WeatherRealmModelRealmProxy.WeatherRealmModelColumnInfo weatherRealmModelColumnInfo = (com_melrorel_entities_realm_WeatherRealmModelRealmProxy.WeatherRealmModelColumnInfo) realm.getSchema().getColumnInfo(WeatherRealmModel.class);
                builder.addObject(columnInfo.weatherColKey, com_melrorel_entities_realm_WeatherRealmModelRealmProxy.copyOrUpdate(realm, weatherRealmModelColumnInfo, weatherObj, true, cache, flags));
            }
        }

        EventRealmModel next_eventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$next_event();
        if (next_eventObj == null) {
            builder.addNull(columnInfo.next_eventColKey);
        } else {
            EventRealmModel cachenext_event = (EventRealmModel) cache.get(next_eventObj);
            if (cachenext_event != null) {
                builder.addObject(columnInfo.next_eventColKey, cachenext_event);
            } else {
                com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo eventRealmModelColumnInfo = (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class);
                builder.addObject(columnInfo.next_eventColKey, com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, eventRealmModelColumnInfo, next_eventObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.hasHighlightDreamColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$hasHighlightDream());

        DreamEntity highlightDreamObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$highlightDream();
        if (highlightDreamObj == null) {
            builder.addNull(columnInfo.highlightDreamColKey);
        } else {
            DreamEntity cachehighlightDream = (DreamEntity) cache.get(highlightDreamObj);
            if (cachehighlightDream != null) {
                builder.addObject(columnInfo.highlightDreamColKey, cachehighlightDream);
            } else {
                com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo dreamEntityColumnInfo = (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class);
                builder.addObject(columnInfo.highlightDreamColKey, com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, dreamEntityColumnInfo, highlightDreamObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.hasArgumentedRealityInfoDetailsColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$hasArgumentedRealityInfoDetails());

        ArRealmObject argumentedRealityInfoDetailsObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$argumentedRealityInfoDetails();
        if (argumentedRealityInfoDetailsObj == null) {
            builder.addNull(columnInfo.argumentedRealityInfoDetailsColKey);
        } else {
            ArRealmObject cacheargumentedRealityInfoDetails = (ArRealmObject) cache.get(argumentedRealityInfoDetailsObj);
            if (cacheargumentedRealityInfoDetails != null) {
                builder.addObject(columnInfo.argumentedRealityInfoDetailsColKey, cacheargumentedRealityInfoDetails);
            } else {
                com_melrorel_entities_realm_ArRealmObjectRealmProxy.ArRealmObjectColumnInfo arRealmObjectColumnInfo = (com_melrorel_entities_realm_ArRealmObjectRealmProxy.ArRealmObjectColumnInfo) realm.getSchema().getColumnInfo(ArRealmObject.class);
                builder.addObject(columnInfo.argumentedRealityInfoDetailsColKey, com_melrorel_entities_realm_ArRealmObjectRealmProxy.copyOrUpdate(realm, arRealmObjectColumnInfo, argumentedRealityInfoDetailsObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.tag_lineColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$tag_line());
        builder.addInteger(columnInfo.countdown_datetimeColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdown_datetime());
        builder.addString(columnInfo.countdown_to_activityColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdown_to_activity());
        builder.addString(columnInfo.countdown_short_descColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdown_short_desc());
        builder.addBoolean(columnInfo.countdown_on_homeColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdown_on_home());
        builder.addString(columnInfo.countdown_descColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdown_desc());

        EventRealmModel countdownToEventObj = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdownToEvent();
        if (countdownToEventObj == null) {
            builder.addNull(columnInfo.countdownToEventColKey);
        } else {
            EventRealmModel cachecountdownToEvent = (EventRealmModel) cache.get(countdownToEventObj);
            if (cachecountdownToEvent != null) {
                builder.addObject(columnInfo.countdownToEventColKey, cachecountdownToEvent);
            } else {
                com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo eventRealmModelColumnInfo = (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class);
                builder.addObject(columnInfo.countdownToEventColKey, com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, eventRealmModelColumnInfo, countdownToEventObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.ui_type_on_homeColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$ui_type_on_home());
        builder.addString(columnInfo.countdown_image_on_pageColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdown_image_on_page());
        builder.addString(columnInfo.countdown_image_on_homeColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$countdown_image_on_home());
        builder.addInteger(columnInfo.home_text_locationColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$home_text_location());
        builder.addBoolean(columnInfo.transparency_on_text_row_onlyColKey, ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$transparency_on_text_row_only());

        RealmList<HomeBottomItem> homeBottomItemsList = ((com_melrorel_entities_HomeEntityRealmProxyInterface) realmObjectSource).realmGet$homeBottomItems();
        if (homeBottomItemsList != null) {
            RealmList<HomeBottomItem> homeBottomItemsManagedList = new RealmList<HomeBottomItem>();
            for (int i = 0; i < homeBottomItemsList.size(); i++) {
                HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
                HomeBottomItem cachehomeBottomItems = (HomeBottomItem) cache.get(homeBottomItemsItem);
                if (cachehomeBottomItems != null) {
                    homeBottomItemsManagedList.add(cachehomeBottomItems);
                } else {
                    com_melrorel_entities_HomeBottomItemRealmProxy.HomeBottomItemColumnInfo homeBottomItemColumnInfo = (com_melrorel_entities_HomeBottomItemRealmProxy.HomeBottomItemColumnInfo) realm.getSchema().getColumnInfo(HomeBottomItem.class);
                    homeBottomItemsManagedList.add(com_melrorel_entities_HomeBottomItemRealmProxy.copyOrUpdate(realm, homeBottomItemColumnInfo, homeBottomItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.homeBottomItemsColKey, homeBottomItemsManagedList);
        } else {
            // As with icon_types_on_home, a null homeBottomItems list empties the stored list.
            builder.addObjectList(columnInfo.homeBottomItemsColKey, new RealmList<HomeBottomItem>());
        }

        // Applies the collected values to the existing row; realmObject, the proxy bound to that
        // row, is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the per-instance state through which the static helpers reach a managed object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its contents: Realm path, table name and object key,
     * combined with the 17/31 scheme. The key's two 32-bit halves are XORed; key 5 contributes 5,
     * and key 4294967297 (2^32 + 1) contributes 0 because both halves are 1. The version is left
     * out, which keeps equal objects with equal hashes.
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
     * Two proxies are equal when they are of the same class and point at the same object key in
     * the same table of the same Realm file, both frozen or both live, at the same version. Field
     * values are not compared, so two distinct rows with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_melrorel_entities_HomeEntityRealmProxy aHomeEntity = (com_melrorel_entities_HomeEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHomeEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row at different versions count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHomeEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a compile-time constant, the same name the schema and
     * getSimpleClassName use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomeEntity";
    }
}
