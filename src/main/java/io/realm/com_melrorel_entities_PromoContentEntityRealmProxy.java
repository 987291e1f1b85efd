/*
 * Maps the PromoContentEntity model onto a database table through Realm. The proxy subclass's
 * getters and setters read and write a stored row instead of Java fields, and static helpers
 * create, copy, update, insert and detach such objects. Column keys are looked up once per schema
 * into PromoContentEntityColumnInfo, and every accessor then uses them. A proxy takes its realm,
 * row and column info from the object context held by BaseRealm, which callers set just before
 * constructing it and clear afterwards. The string column "code" is the primary key, so lookups by
 * code decide whether a row is created or reused. The two list columns link to NewTrailRealmModel
 * and DreamEntity rows, and the import paths recurse into those types' proxies, sharing one cache
 * so that shared or circular references are written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.PromoContentEntity;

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

public class com_melrorel_entities_PromoContentEntityRealmProxy extends PromoContentEntity
        implements RealmObjectProxy, com_melrorel_entities_PromoContentEntityRealmProxyInterface {

    /**
     * Holds column keys, not values: one long per persisted property, each resolved against the
     * live schema. Every getter and setter of the proxy reads its key from here, so a property
     * added to the model needs a field, an addColumnDetails call and a line in copy.
     */
    static final class PromoContentEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by addColumnDetails in the schema constructor, or copied field by
         * field in copy, and is never set anywhere else.
         */
        long codeColKey;
        long banner_headlineColKey;
        long banner_subtitleColKey;
        long banner_iconColKey;
        long baner_imageColKey;
        long featured_trailsColKey;
        long featured_dreamsColKey;

        /**
         * The capacity 7 passed to super matches the seven addColumnDetails calls here and the
         * seven properties declared in createExpectedObjectSchemaInfo. All three must change
         * together when the model changes.
         */
        PromoContentEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromoContentEntity");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.banner_headlineColKey = addColumnDetails("banner_headline", "banner_headline", objectSchemaInfo);
            this.banner_subtitleColKey = addColumnDetails("banner_subtitle", "banner_subtitle", objectSchemaInfo);
            this.banner_iconColKey = addColumnDetails("banner_icon", "banner_icon", objectSchemaInfo);
            this.baner_imageColKey = addColumnDetails("baner_image", "baner_image", objectSchemaInfo);
            this.featured_trailsColKey = addColumnDetails("featured_trails", "featured_trails", objectSchemaInfo);
            this.featured_dreamsColKey = addColumnDetails("featured_dreams", "featured_dreams", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the shared state and the mutability
         * flag, and copy(src, this) then carries over the seven keys, which the base class knows
         * nothing about.
         */
        PromoContentEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PromoContentEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromoContentEntityColumnInfo src = (PromoContentEntityColumnInfo) rawSrc;
            final PromoContentEntityColumnInfo dst = (PromoContentEntityColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.banner_headlineColKey = src.banner_headlineColKey;
            dst.banner_subtitleColKey = src.banner_subtitleColKey;
            dst.banner_iconColKey = src.banner_iconColKey;
            dst.baner_imageColKey = src.baner_imageColKey;
            dst.featured_trailsColKey = src.featured_trailsColKey;
            dst.featured_dreamsColKey = src.featured_dreamsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy that skipped injection fails on first use.
     */
    private PromoContentEntityColumnInfo columnInfo;
    private ProxyState<PromoContentEntity> proxyState;
    /**
     * These lazily built wrappers are returned by the list getters. After the first call, the same
     * RealmList instance comes back each time.
     */
    private RealmList<NewTrailRealmModel> featured_trailsRealmList;
    private RealmList<DreamEntity> featured_dreamsRealmList;

    /**
     * By the time this body runs, proxyState must already have been set by
     * realm$injectObjectContext. Otherwise this line throws NullPointerException. Marking
     * construction as finished moves the setters out of their under-construction branch, so later
     * writes go straight to the row.
     */
    com_melrorel_entities_PromoContentEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state captured the first time is kept even if the
        // context has since changed.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PromoContentEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PromoContentEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and excluded field names only matter while construction is
        // unfinished. They decide whether setter calls made during that window reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        // Each call checks the realm and reads the row afresh, so string fields are never cached
        // on the proxy and always show the row's current value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    public void realmSet$code(String value) {
        // While under construction the call is dropped, because the key was already fixed when the
        // row was created. After construction it always throws, even when the new value equals the
        // stored one, so code can only be changed by creating a new row.
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set when the object is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$banner_headline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.banner_headlineColKey);
    }

    public void realmSet$banner_headline(String value) {
        // The update lookups and newProxyInstance pass false for the accept-default flag, so
        // construction then writes nothing and an existing row keeps its data. When defaults are
        // accepted, the value goes through the table with the trailing true flag, so it is stored
        // as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.banner_headlineColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.banner_headlineColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, a null argument clears the column with setNull, and anything else is
        // stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.banner_headlineColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.banner_headlineColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$banner_subtitle() {
        // Same direct row read as realmGet$banner_headline, keyed by banner_subtitleColKey.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.banner_subtitleColKey);
    }

    public void realmSet$banner_subtitle(String value) {
        // Follows the same construction rules and null handling as realmSet$banner_headline, on
        // the banner_subtitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.banner_subtitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.banner_subtitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.banner_subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.banner_subtitleColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$banner_icon() {
        // Reads banner_icon from the row each time it is called.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.banner_iconColKey);
    }

    public void realmSet$banner_icon(String value) {
        // During construction, writes happen only when defaults are accepted, and they are flagged
        // as defaults. After that, null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.banner_iconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.banner_iconColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.banner_iconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.banner_iconColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$baner_image() {
        // Reads the baner_image column from the row on every call.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baner_imageColKey);
    }

    public void realmSet$baner_image(String value) {
        // Uses the same pattern as the other string setters: writes during construction are
        // dropped unless defaults are accepted, and null maps to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baner_imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.baner_imageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baner_imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.baner_imageColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<NewTrailRealmModel> realmGet$featured_trails() {
        // On the first call the list is built over the row's OsList and stored in
        // featured_trailsRealmList. Every later call returns that instance. Reads and writes
        // through it go directly to the stored links.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featured_trailsRealmList != null) {
            return featured_trailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featured_trailsColKey);
            featured_trailsRealmList = new RealmList<NewTrailRealmModel>(NewTrailRealmModel.class, osList, proxyState.getRealm$realm());
            return featured_trailsRealmList;
        }
    }

    public void realmSet$featured_trails(RealmList<NewTrailRealmModel> value) {
        // During construction the write is skipped when defaults are refused, or when
        // createOrUpdateUsingJsonObject listed featured_trails as excluded because the JSON will
        // fill it afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("featured_trails")) {
                return;
            }
            // An unmanaged input list is rebuilt: null and already managed items pass through, and
            // each unmanaged item is stored with copyToRealmOrUpdate. For example, [a unmanaged, b
            // managed] becomes [copy of a, b]. The cast to Realm means this path expects a Realm
            // instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NewTrailRealmModel> original = value;
                value = new RealmList<NewTrailRealmModel>();
                for (NewTrailRealmModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the list is used as given. Each item goes to checkValidObject and
        // is then cast to RealmObjectProxy to read its object key, so every item must be a managed
        // proxy.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featured_trailsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: with three stored links and a new list of three, the loop makes three
            // setRow calls and nothing is removed first.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NewTrailRealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // This branch runs when the sizes differ or value is null. With three stored links and
            // two new items, the list is emptied and then two addRow calls follow. A null value
            // just leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NewTrailRealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DreamEntity> realmGet$featured_dreams() {
        // Built lazily over the featured_dreams column, the same way as featured_trails, and
        // cached in featured_dreamsRealmList.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featured_dreamsRealmList != null) {
            return featured_dreamsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featured_dreamsColKey);
            featured_dreamsRealmList = new RealmList<DreamEntity>(DreamEntity.class, osList, proxyState.getRealm$realm());
            return featured_dreamsRealmList;
        }
    }

    public void realmSet$featured_dreams(RealmList<DreamEntity> value) {
        // Applies the same guards as realmSet$featured_trails: defaults refused or featured_dreams
        // excluded means nothing is written during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("featured_dreams")) {
                return;
            }
            // Unmanaged DreamEntity items are copied in with copyToRealmOrUpdate, while null or
            // managed items are kept unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DreamEntity> original = value;
                value = new RealmList<DreamEntity>();
                for (DreamEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // With equal sizes, each slot is overwritten in place. Otherwise the list is cleared and
        // refilled, and a null value ends with an empty list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featured_dreamsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DreamEntity linkedObject = value.get(i);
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
                DreamEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the shape this proxy expects: the class name "PromoContentEntity" and a persisted
     * property count of 7, matching the seven add calls below. The code property is the only one
     * with true in its first flag, which matches its use as the primary key everywhere else. The
     * two list links name their target classes, which the schema must also contain.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "PromoContentEntity", false, 7, 0);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "banner_headline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "banner_subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "banner_icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "baner_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "featured_trails", RealmFieldType.LIST, "NewTrailRealmModel");
        builder.addPersistedLinkProperty("", "featured_dreams", RealmFieldType.LIST, "DreamEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once in the static initializer, not a fresh build.
        return expectedObjectSchemaInfo;
    }

    public static PromoContentEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves keys against the given schema. Each call makes a new key table.
        return new PromoContentEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema builder, the column lookup and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PromoContentEntity";
    }

    /**
     * Exposes the table name as a compile-time constant. It must stay equal to the string in
     * createExpectedObjectSchemaInfo and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PromoContentEntity";
    }

    @SuppressWarnings("cast")
    public static PromoContentEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the most names this list can get: the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_melrorel_entities_PromoContentEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PromoContentEntity.class);
            // The key comes from the schema's column info because this method is static and has no
            // proxy of its own.
            long pkColumnKey = ((PromoContentEntityColumnInfo) realm.getSchema().getColumnInfo(PromoContentEntity.class)).codeColKey;
            long colKey = io.realm.internal.Table.NO_MATCH;
            // In org.json, isNull is also true for a missing key. With update true and no "code"
            // in the JSON, the search looks for a row whose code is null. If one exists it is
            // updated without reaching the missing-key exception.
            if (json.isNull("code")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("code"));
            }
            // colKey holds the matching row's key at this point, or NO_MATCH.
            if (colKey != io.realm.internal.Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if construction throws, so the next
                // proxy built from the shared context never picks up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(PromoContentEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_PromoContentEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded, so the list setters skip them while the new
            // proxy is constructed. They are filled explicitly further down.
            if (json.has("featured_trails")) {
                excludeFields.add("featured_trails");
            }
            if (json.has("featured_dreams")) {
                excludeFields.add("featured_dreams");
            }
            if (json.has("code")) {
                // A JSON null code is passed through as a null primary key value.
                if (json.isNull("code")) {
                    obj = (io.realm.com_melrorel_entities_PromoContentEntityRealmProxy) realm.createObjectInternal(PromoContentEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_PromoContentEntityRealmProxy) realm.createObjectInternal(PromoContentEntity.class, json.getString("code"), true, excludeFields);
                }
            } else {
                // This is reached only when no existing row was used and the JSON has no "code"
                // key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }
        // Both paths leave obj as a constructed proxy, so the setters below write to the row.
        final com_melrorel_entities_PromoContentEntityRealmProxyInterface objProxy = (com_melrorel_entities_PromoContentEntityRealmProxyInterface) obj;
        if (json.has("banner_headline")) {
            if (json.isNull("banner_headline")) {
                // Construction is finished by now, so a null here clears the stored column.
                objProxy.realmSet$banner_headline(null);
            } else {
                objProxy.realmSet$banner_headline((String) json.getString("banner_headline"));
            }
        }
        if (json.has("banner_subtitle")) {
            if (json.isNull("banner_subtitle")) {
                objProxy.realmSet$banner_subtitle(null);
            } else {
                objProxy.realmSet$banner_subtitle((String) json.getString("banner_subtitle"));
            }
        }
        if (json.has("banner_icon")) {
            if (json.isNull("banner_icon")) {
                objProxy.realmSet$banner_icon(null);
            } else {
                objProxy.realmSet$banner_icon((String) json.getString("banner_icon"));
            }
        }
        if (json.has("baner_image")) {
            if (json.isNull("baner_image")) {
                objProxy.realmSet$baner_image(null);
            } else {
                objProxy.realmSet$baner_image((String) json.getString("baner_image"));
            }
        }
        // JSON null clears the links. An array first clears the list and then appends each
        // element, so the final order follows the array.
        if (json.has("featured_trails")) {
            if (json.isNull("featured_trails")) {
                objProxy.realmSet$featured_trails(null);
            } else {
                objProxy.realmGet$featured_trails().clear();
                // getJSONArray throws JSONException if the value is not an array, and the list has
                // already been cleared by then.
                JSONArray array = json.getJSONArray("featured_trails");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is resolved by the NewTrailRealmModel proxy with the same
                    // update flag, so an element whose key already exists may update that row
                    // instead of adding a new one.
                    NewTrailRealmModel item = com_melrorel_entities_NewTrailRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$featured_trails().add(item);
                }
            }
        }
        // Same clear-and-append handling, with elements resolved by the DreamEntity proxy.
        if (json.has("featured_dreams")) {
            if (json.isNull("featured_dreams")) {
                objProxy.realmSet$featured_dreams(null);
            } else {
                objProxy.realmGet$featured_dreams().clear();
                JSONArray array = json.getJSONArray("featured_dreams");
                for (int i = 0; i < array.length(); i++) {
                    DreamEntity item = com_melrorel_entities_DreamEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$featured_dreams().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PromoContentEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PromoContentEntity obj = new PromoContentEntity();
        final com_melrorel_entities_PromoContentEntityRealmProxyInterface objProxy = (com_melrorel_entities_PromoContentEntityRealmProxyInterface) obj;
        String name;

        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            name = reader.nextName();
            if (name.equals("code")) {
                // peek tells a JSON null apart from a string before anything is consumed.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue. Without that, the next
                    // nextName would find a value instead of a name and fail.
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
                // A null code still counts as found, so {"code":null} passes the check below.
                foundPrimaryKey = true;
            } else if (name.equals("banner_headline")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$banner_headline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$banner_headline(null);
                }
            } else if (name.equals("banner_subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$banner_subtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$banner_subtitle(null);
                }
            } else if (name.equals("banner_icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$banner_icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$banner_icon(null);
                }
            } else if (name.equals("baner_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baner_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baner_image(null);
                }
            } else if (name.equals("featured_trails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featured_trails(null);
                } else {
                    // Each occurrence starts a new list, so if the key appears twice, only the
                    // second array survives.
                    objProxy.realmSet$featured_trails(new RealmList<NewTrailRealmModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Elements are read from the same reader, so each nested call must consume
                        // exactly one element object.
                        NewTrailRealmModel item = com_melrorel_entities_NewTrailRealmModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$featured_trails().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("featured_dreams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featured_dreams(null);
                } else {
                    objProxy.realmSet$featured_dreams(new RealmList<DreamEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DreamEntity item = com_melrorel_entities_DreamEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$featured_dreams().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with any nested object or array they hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object is consumed before a missing code
        // raises the error.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // Nested list items travel inside obj and are stored by this same call.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_melrorel_entities_PromoContentEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled, read by the constructor through realm$injectObjectContext, then
        // cleared. With defaults refused and nothing excluded, building the proxy writes nothing
        // to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PromoContentEntity.class), false, Collections.<String>emptyList());
        com_melrorel_entities_PromoContentEntityRealmProxy obj = new com_melrorel_entities_PromoContentEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PromoContentEntity copyOrUpdate(Realm realm, PromoContentEntityColumnInfo columnInfo, PromoContentEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is returned unchanged when its realm has the same path as this
        // one. A managed object from a realm on another thread is rejected. Frozen objects skip
        // this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds every copy made so far in this operation, so an object reached twice,
        // for example through two lists, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromoContentEntity) cachedRealmObject;
        }
        PromoContentEntity realmObject = null;
        boolean canUpdate = update;
        // With update, the method looks for an existing row by code, where a null code matches a
        // row whose code is null.
        if (canUpdate) {
            Table table = realm.getTable(PromoContentEntity.class);
            long pkColumnKey = columnInfo.codeColKey;
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$code();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                try {
                    // Defaults are off, so wrapping the found row does not disturb its columns
                    // before update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_PromoContentEntityRealmProxy();
                    // The proxy is cached before update runs, so a nested item that links back to
                    // this object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // When no row has this code, the method falls back to copy. update stays true and
                // is handed on to the nested items.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PromoContentEntity copy(Realm realm, PromoContentEntityColumnInfo columnInfo, PromoContentEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second call with the same source object returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromoContentEntity) cachedRealmObject;
        }

        com_melrorel_entities_PromoContentEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_PromoContentEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(PromoContentEntity.class);
        // All five string values, including null ones, are gathered in the builder and written
        // together when createNewObject makes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.banner_headlineColKey, realmObjectSource.realmGet$banner_headline());
        builder.addString(columnInfo.banner_subtitleColKey, realmObjectSource.realmGet$banner_subtitle());
        builder.addString(columnInfo.banner_iconColKey, realmObjectSource.realmGet$banner_icon());
        builder.addString(columnInfo.baner_imageColKey, realmObjectSource.realmGet$baner_image());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_melrorel_entities_PromoContentEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<NewTrailRealmModel> featured_trailsList = realmObjectSource.realmGet$featured_trails();
        // A null source list leaves the new row's list as created. A non-null list is cleared and
        // then filled in order.
        if (featured_trailsList != null) {
            RealmList<NewTrailRealmModel> featured_trailsRealmList = realmObjectCopy.realmGet$featured_trails();
            featured_trailsRealmList.clear();
            for (int i = 0; i < featured_trailsList.size(); i++) {
                NewTrailRealmModel featured_trailsItem = featured_trailsList.get(i);
                // Items already copied during this operation are linked to their existing copy.
                // Others go through the item proxy's copyOrUpdate with the same update flag and
                // cache.
                NewTrailRealmModel cachefeatured_trails = (NewTrailRealmModel) cache.get(featured_trailsItem);
                if (cachefeatured_trails != null) {
                    featured_trailsRealmList.add(cachefeatured_trails);
                } else {
                    featured_trailsRealmList.add(com_melrorel_entities_NewTrailRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NewTrailRealmModelRealmProxy.NewTrailRealmModelColumnInfo) realm.getSchema().getColumnInfo(NewTrailRealmModel.class), featured_trailsItem, update, cache, flags));
                }
            }
        }

        RealmList<DreamEntity> featured_dreamsList = realmObjectSource.realmGet$featured_dreams();
        // DreamEntity items follow the same rule: reuse the cached copy, or copy or update through
        // the DreamEntity proxy.
        if (featured_dreamsList != null) {
            RealmList<DreamEntity> featured_dreamsRealmList = realmObjectCopy.realmGet$featured_dreams();
            featured_dreamsRealmList.clear();
            for (int i = 0; i < featured_dreamsList.size(); i++) {
                DreamEntity featured_dreamsItem = featured_dreamsList.get(i);
                DreamEntity cachefeatured_dreams = (DreamEntity) cache.get(featured_dreamsItem);
                if (cachefeatured_dreams != null) {
                    featured_dreamsRealmList.add(cachefeatured_dreams);
                } else {
                    featured_dreamsRealmList.add(com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), featured_dreamsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight to the table and returns its row key without creating a proxy. A
     * live managed object from a realm at the same path is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, PromoContentEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PromoContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        PromoContentEntityColumnInfo columnInfo = (PromoContentEntityColumnInfo) realm.getSchema().getColumnInfo(PromoContentEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        // The primary key is read through the interface, so both managed and unmanaged sources
        // work.
        Object primaryKeyValue = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // insert never reuses a row. A code that already exists goes to
        // throwDuplicatePrimaryKeyException instead of creating a row.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its lists are written, so an item that refers back here
        // finds this key in the cache.
        cache.put(object, rowIndex);
        String realmGet$banner_headline = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_headline();
        // Only non-null strings are written. A null leaves the column as it was when the row was
        // created.
        if (realmGet$banner_headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.banner_headlineColKey, rowIndex, realmGet$banner_headline, false);
        }
        String realmGet$banner_subtitle = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_subtitle();
        if (realmGet$banner_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.banner_subtitleColKey, rowIndex, realmGet$banner_subtitle, false);
        }
        String realmGet$banner_icon = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_icon();
        if (realmGet$banner_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.banner_iconColKey, rowIndex, realmGet$banner_icon, false);
        }
        String realmGet$baner_image = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$baner_image();
        if (realmGet$baner_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baner_imageColKey, rowIndex, realmGet$baner_image, false);
        }

        RealmList<NewTrailRealmModel> featured_trailsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_trails();
        if (featured_trailsList != null) {
            // The OsList wraps the new row's featured_trails column, and links are appended with
            // addRow in source order.
            OsList featured_trailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_trailsColKey);
            for (NewTrailRealmModel featured_trailsItem : featured_trailsList) {
                Long cacheItemIndexfeatured_trails = cache.get(featured_trailsItem);
                // On a cache miss, the item is inserted through its own proxy, which returns its
                // row key and records it in the same cache. The next reference to that item is
                // then a plain cache hit.
                if (cacheItemIndexfeatured_trails == null) {
                    cacheItemIndexfeatured_trails = com_melrorel_entities_NewTrailRealmModelRealmProxy.insert(realm, featured_trailsItem, cache);
                }
                featured_trailsOsList.addRow(cacheItemIndexfeatured_trails);
            }
        }

        RealmList<DreamEntity> featured_dreamsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_dreams();
        if (featured_dreamsList != null) {
            // DreamEntity links are appended the same way, each item inserted at most once per
            // cache.
            OsList featured_dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_dreamsColKey);
            for (DreamEntity featured_dreamsItem : featured_dreamsList) {
                Long cacheItemIndexfeatured_dreams = cache.get(featured_dreamsItem);
                if (cacheItemIndexfeatured_dreams == null) {
                    cacheItemIndexfeatured_dreams = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, featured_dreamsItem, cache);
                }
                featured_dreamsOsList.addRow(cacheItemIndexfeatured_dreams);
            }
        }

        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and key table once for the whole batch, then applies the
     * single-object insert logic to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromoContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        PromoContentEntityColumnInfo columnInfo = (PromoContentEntityColumnInfo) realm.getSchema().getColumnInfo(PromoContentEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        PromoContentEntity object = null;
        while (objects.hasNext()) {
            object = (PromoContentEntity) objects.next();
            // Objects already in the cache are skipped entirely. That includes objects inserted
            // earlier in this batch as list items of another object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live managed object from a realm at the same path only has its key
                        // recorded, and nothing is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                Object primaryKeyValue = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A code that is already stored aborts the batch at this object, and objects
                    // handled earlier stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The object is cached before its strings and lists, matching the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$banner_headline = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_headline();
                if (realmGet$banner_headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.banner_headlineColKey, rowIndex, realmGet$banner_headline, false);
                }
                String realmGet$banner_subtitle = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_subtitle();
                if (realmGet$banner_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.banner_subtitleColKey, rowIndex, realmGet$banner_subtitle, false);
                }
                String realmGet$banner_icon = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_icon();
                if (realmGet$banner_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.banner_iconColKey, rowIndex, realmGet$banner_icon, false);
                }
                String realmGet$baner_image = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$baner_image();
                if (realmGet$baner_image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baner_imageColKey, rowIndex, realmGet$baner_image, false);
                }

                // Trail links are appended to the new row, with each item inserted through its
                // proxy at most once.
                RealmList<NewTrailRealmModel> featured_trailsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_trails();
                if (featured_trailsList != null) {
                    OsList featured_trailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_trailsColKey);
                    for (NewTrailRealmModel featured_trailsItem : featured_trailsList) {
                        Long cacheItemIndexfeatured_trails = cache.get(featured_trailsItem);
                        if (cacheItemIndexfeatured_trails == null) {
                            cacheItemIndexfeatured_trails = com_melrorel_entities_NewTrailRealmModelRealmProxy.insert(realm, featured_trailsItem, cache);
                        }
                        featured_trailsOsList.addRow(cacheItemIndexfeatured_trails);
                    }
                }

                // Dream links are appended the same way.
                RealmList<DreamEntity> featured_dreamsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_dreams();
                if (featured_dreamsList != null) {
                    OsList featured_dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_dreamsColKey);
                    for (DreamEntity featured_dreamsItem : featured_dreamsList) {
                        Long cacheItemIndexfeatured_dreams = cache.get(featured_dreamsItem);
                        if (cacheItemIndexfeatured_dreams == null) {
                            cacheItemIndexfeatured_dreams = com_melrorel_entities_DreamEntityRealmProxy.insert(realm, featured_dreamsItem, cache);
                        }
                        featured_dreamsOsList.addRow(cacheItemIndexfeatured_dreams);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same code is reused instead of
     * rejected. Every column is then overwritten, so afterwards the row mirrors the object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, PromoContentEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PromoContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        PromoContentEntityColumnInfo columnInfo = (PromoContentEntityColumnInfo) realm.getSchema().getColumnInfo(PromoContentEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new row is created only when no row holds this code, and the duplicate case simply
        // falls through.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$banner_headline = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_headline();
        if (realmGet$banner_headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.banner_headlineColKey, rowIndex, realmGet$banner_headline, false);
        } else {
            // A null value is written explicitly with nativeSetNull, so an older value in a reused
            // row is erased rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.banner_headlineColKey, rowIndex, false);
        }
        String realmGet$banner_subtitle = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_subtitle();
        if (realmGet$banner_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.banner_subtitleColKey, rowIndex, realmGet$banner_subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.banner_subtitleColKey, rowIndex, false);
        }
        String realmGet$banner_icon = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_icon();
        if (realmGet$banner_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.banner_iconColKey, rowIndex, realmGet$banner_icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.banner_iconColKey, rowIndex, false);
        }
        String realmGet$baner_image = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$baner_image();
        if (realmGet$baner_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baner_imageColKey, rowIndex, realmGet$baner_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baner_imageColKey, rowIndex, false);
        }

        // The stored list is wrapped first so its current size can be compared with the source.
        OsList featured_trailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_trailsColKey);
        RealmList<NewTrailRealmModel> featured_trailsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_trails();
        // Example: stored [t1, t2] and source [t2, t1] give setRow(0, t2) and setRow(1, t1). Items
        // are written through insertOrUpdate of their own proxy when not yet cached.
        if (featured_trailsList != null && featured_trailsList.size() == featured_trailsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = featured_trailsList.size();
            for (int i = 0; i < objectCount; i++) {
                NewTrailRealmModel featured_trailsItem = featured_trailsList.get(i);
                Long cacheItemIndexfeatured_trails = cache.get(featured_trailsItem);
                if (cacheItemIndexfeatured_trails == null) {
                    cacheItemIndexfeatured_trails = com_melrorel_entities_NewTrailRealmModelRealmProxy.insertOrUpdate(realm, featured_trailsItem, cache);
                }
                featured_trailsOsList.setRow(i, cacheItemIndexfeatured_trails);
            }
        } else {
            // Example: stored [t1, t2] and source [t3] clear the list and add t3. A null source
            // list leaves it empty.
            featured_trailsOsList.removeAll();
            if (featured_trailsList != null) {
                for (NewTrailRealmModel featured_trailsItem : featured_trailsList) {
                    Long cacheItemIndexfeatured_trails = cache.get(featured_trailsItem);
                    if (cacheItemIndexfeatured_trails == null) {
                        cacheItemIndexfeatured_trails = com_melrorel_entities_NewTrailRealmModelRealmProxy.insertOrUpdate(realm, featured_trailsItem, cache);
                    }
                    featured_trailsOsList.addRow(cacheItemIndexfeatured_trails);
                }
            }
        }

        // The DreamEntity list goes through the same equal-size overwrite or clear-and-refill
        // choice.
        OsList featured_dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_dreamsColKey);
        RealmList<DreamEntity> featured_dreamsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_dreams();
        if (featured_dreamsList != null && featured_dreamsList.size() == featured_dreamsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = featured_dreamsList.size();
            for (int i = 0; i < objectCount; i++) {
                DreamEntity featured_dreamsItem = featured_dreamsList.get(i);
                Long cacheItemIndexfeatured_dreams = cache.get(featured_dreamsItem);
                if (cacheItemIndexfeatured_dreams == null) {
                    cacheItemIndexfeatured_dreams = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, featured_dreamsItem, cache);
                }
                featured_dreamsOsList.setRow(i, cacheItemIndexfeatured_dreams);
            }
        } else {
            // Different sizes, or a null source, empty the stored list before any items are
            // re-added.
            featured_dreamsOsList.removeAll();
            if (featured_dreamsList != null) {
                for (DreamEntity featured_dreamsItem : featured_dreamsList) {
                    Long cacheItemIndexfeatured_dreams = cache.get(featured_dreamsItem);
                    if (cacheItemIndexfeatured_dreams == null) {
                        cacheItemIndexfeatured_dreams = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, featured_dreamsItem, cache);
                    }
                    featured_dreamsOsList.addRow(cacheItemIndexfeatured_dreams);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: setup is done once, cached objects are skipped, and each
     * remaining object is matched or created by code and then fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromoContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        PromoContentEntityColumnInfo columnInfo = (PromoContentEntityColumnInfo) realm.getSchema().getColumnInfo(PromoContentEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        PromoContentEntity object = null;
        while (objects.hasNext()) {
            object = (PromoContentEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live managed object from a realm at the same path only has its key
                        // cached, without any write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                Object primaryKeyValue = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                // Missing codes get a new row, and existing ones are reused without an error.
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The object is cached before its lists, so circular links resolve to this row
                // key.
                cache.put(object, rowIndex);
                String realmGet$banner_headline = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_headline();
                if (realmGet$banner_headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.banner_headlineColKey, rowIndex, realmGet$banner_headline, false);
                } else {
                    // A null value is cleared explicitly so it replaces what the reused row held.
                    Table.nativeSetNull(tableNativePtr, columnInfo.banner_headlineColKey, rowIndex, false);
                }
                String realmGet$banner_subtitle = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_subtitle();
                if (realmGet$banner_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.banner_subtitleColKey, rowIndex, realmGet$banner_subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.banner_subtitleColKey, rowIndex, false);
                }
                String realmGet$banner_icon = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$banner_icon();
                if (realmGet$banner_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.banner_iconColKey, rowIndex, realmGet$banner_icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.banner_iconColKey, rowIndex, false);
                }
                String realmGet$baner_image = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$baner_image();
                if (realmGet$baner_image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baner_imageColKey, rowIndex, realmGet$baner_image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baner_imageColKey, rowIndex, false);
                }

                OsList featured_trailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_trailsColKey);
                RealmList<NewTrailRealmModel> featured_trailsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_trails();
                // Equal sizes overwrite each slot. Otherwise the list is cleared and refilled, and
                // a null source leaves it empty.
                if (featured_trailsList != null && featured_trailsList.size() == featured_trailsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = featured_trailsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        NewTrailRealmModel featured_trailsItem = featured_trailsList.get(i);
                        Long cacheItemIndexfeatured_trails = cache.get(featured_trailsItem);
                        if (cacheItemIndexfeatured_trails == null) {
                            cacheItemIndexfeatured_trails = com_melrorel_entities_NewTrailRealmModelRealmProxy.insertOrUpdate(realm, featured_trailsItem, cache);
                        }
                        featured_trailsOsList.setRow(i, cacheItemIndexfeatured_trails);
                    }
                } else {
                    featured_trailsOsList.removeAll();
                    if (featured_trailsList != null) {
                        for (NewTrailRealmModel featured_trailsItem : featured_trailsList) {
                            Long cacheItemIndexfeatured_trails = cache.get(featured_trailsItem);
                            if (cacheItemIndexfeatured_trails == null) {
                                cacheItemIndexfeatured_trails = com_melrorel_entities_NewTrailRealmModelRealmProxy.insertOrUpdate(realm, featured_trailsItem, cache);
                            }
                            featured_trailsOsList.addRow(cacheItemIndexfeatured_trails);
                        }
                    }
                }

                OsList featured_dreamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featured_dreamsColKey);
                RealmList<DreamEntity> featured_dreamsList = ((com_melrorel_entities_PromoContentEntityRealmProxyInterface) object).realmGet$featured_dreams();
                // Dream links get the same size comparison and the same two write strategies as
                // trail links.
                if (featured_dreamsList != null && featured_dreamsList.size() == featured_dreamsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = featured_dreamsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DreamEntity featured_dreamsItem = featured_dreamsList.get(i);
                        Long cacheItemIndexfeatured_dreams = cache.get(featured_dreamsItem);
                        if (cacheItemIndexfeatured_dreams == null) {
                            cacheItemIndexfeatured_dreams = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, featured_dreamsItem, cache);
                        }
                        featured_dreamsOsList.setRow(i, cacheItemIndexfeatured_dreams);
                    }
                } else {
                    featured_dreamsOsList.removeAll();
                    if (featured_dreamsList != null) {
                        for (DreamEntity featured_dreamsItem : featured_dreamsList) {
                            Long cacheItemIndexfeatured_dreams = cache.get(featured_dreamsItem);
                            if (cacheItemIndexfeatured_dreams == null) {
                                cacheItemIndexfeatured_dreams = com_melrorel_entities_DreamEntityRealmProxy.insertOrUpdate(realm, featured_dreamsItem, cache);
                            }
                            featured_dreamsOsList.addRow(cacheItemIndexfeatured_dreams);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links at most maxDepth levels deep.
     * It returns null when currentDepth exceeds maxDepth or when the input is null. String fields
     * are always copied. Lists are copied only while currentDepth is below maxDepth.
     */
    public static PromoContentEntity createDetachedCopy(PromoContentEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromoContentEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PromoContentEntity();
            // Reference the Realm object in the cache so that any circular references can be resolved
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if the object already exists as Unmanaged Object
            // If so return it as long it covers enough fields
            // If not create a new detached object and extend the existing entry.
            if (currentDepth >= cachedObject.minDepth) {
                return (PromoContentEntity)cachedObject.object;
            }
            unmanagedObject = (PromoContentEntity)cachedObject.object;
            // This case means the object was reached again at a shallower depth. The same
            // unmanaged instance is filled again from this depth, so more levels get copied.
            // Example: with maxDepth 2, first reached at depth 2 its lists are null; reached again
            // at depth 0, its lists are rebuilt with children at depth 1.
            cachedObject.minDepth = currentDepth;
        }

        com_melrorel_entities_PromoContentEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_PromoContentEntityRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_PromoContentEntityRealmProxyInterface realmSource = (com_melrorel_entities_PromoContentEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();


        // Deep copy of all fields
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$banner_headline(realmSource.realmGet$banner_headline());
        unmanagedCopy.realmSet$banner_subtitle(realmSource.realmGet$banner_subtitle());
        unmanagedCopy.realmSet$banner_icon(realmSource.realmGet$banner_icon());
        unmanagedCopy.realmSet$baner_image(realmSource.realmGet$baner_image());

        // Deep copy of featured_trails
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null rather than empty, so an uncopied link is not
            // mistaken for an empty one.
            unmanagedCopy.realmSet$featured_trails(null);
        } else {
            RealmList<NewTrailRealmModel> managedfeatured_trailsList = realmSource.realmGet$featured_trails();
            RealmList<NewTrailRealmModel> unmanagedfeatured_trailsList = new RealmList<NewTrailRealmModel>();
            unmanagedCopy.realmSet$featured_trails(unmanagedfeatured_trailsList);
            // Children are copied one level deeper, and each child uses the same depth rules and
            // cache.
            int nextDepth = currentDepth + 1;
            int size = managedfeatured_trailsList.size();
            for (int i = 0; i < size; i++) {
                NewTrailRealmModel item = com_melrorel_entities_NewTrailRealmModelRealmProxy.createDetachedCopy(managedfeatured_trailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeatured_trailsList.add(item);
            }
        }

        // Deep copy of featured_dreams
        if (currentDepth == maxDepth) {
            // The same null marker applies to featured_dreams at the depth limit.
            unmanagedCopy.realmSet$featured_dreams(null);
        } else {
            RealmList<DreamEntity> managedfeatured_dreamsList = realmSource.realmGet$featured_dreams();
            RealmList<DreamEntity> unmanagedfeatured_dreamsList = new RealmList<DreamEntity>();
            unmanagedCopy.realmSet$featured_dreams(unmanagedfeatured_dreamsList);
            int nextDepth = currentDepth + 1;
            int size = managedfeatured_dreamsList.size();
            for (int i = 0; i < size; i++) {
                // Each DreamEntity item is detached through its own proxy, sharing this cache.
                DreamEntity item = com_melrorel_entities_DreamEntityRealmProxy.createDetachedCopy(managedfeatured_dreamsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeatured_dreamsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row realmObject with the values of newObject and
     * returns realmObject. code is written too, with the value that was used to find this row.
     */
    static PromoContentEntity update(Realm realm, PromoContentEntityColumnInfo columnInfo, PromoContentEntity realmObject, PromoContentEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_PromoContentEntityRealmProxyInterface realmObjectTarget = (com_melrorel_entities_PromoContentEntityRealmProxyInterface) realmObject;
        com_melrorel_entities_PromoContentEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_PromoContentEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PromoContentEntity.class);
        // Values are collected in the builder and written together by updateExistingTopLevelObject
        // at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.banner_headlineColKey, realmObjectSource.realmGet$banner_headline());
        builder.addString(columnInfo.banner_subtitleColKey, realmObjectSource.realmGet$banner_subtitle());
        builder.addString(columnInfo.banner_iconColKey, realmObjectSource.realmGet$banner_icon());
        builder.addString(columnInfo.baner_imageColKey, realmObjectSource.realmGet$baner_image());

        // Add all "object reference" fields
        RealmList<NewTrailRealmModel> featured_trailsList = realmObjectSource.realmGet$featured_trails();
        // Each list is rebuilt from the source. Items come from the cache when present, or from
        // the item proxy's copyOrUpdate with update forced to true, so matching nested rows are
        // updated as well.
        if (featured_trailsList != null) {
            RealmList<NewTrailRealmModel> featured_trailsManagedCopy = new RealmList<NewTrailRealmModel>();
            for (int i = 0; i < featured_trailsList.size(); i++) {
                NewTrailRealmModel featured_trailsItem = featured_trailsList.get(i);
                NewTrailRealmModel cachefeatured_trails = (NewTrailRealmModel) cache.get(featured_trailsItem);
                if (cachefeatured_trails != null) {
                    featured_trailsManagedCopy.add(cachefeatured_trails);
                } else {
                    featured_trailsManagedCopy.add(com_melrorel_entities_NewTrailRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NewTrailRealmModelRealmProxy.NewTrailRealmModelColumnInfo) realm.getSchema().getColumnInfo(NewTrailRealmModel.class), featured_trailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.featured_trailsColKey, featured_trailsManagedCopy);
        } else {
            // A null source list writes an empty list, which removes all stored trail links.
            builder.addObjectList(columnInfo.featured_trailsColKey, new RealmList<NewTrailRealmModel>());
        }

        RealmList<DreamEntity> featured_dreamsList = realmObjectSource.realmGet$featured_dreams();
        if (featured_dreamsList != null) {
            RealmList<DreamEntity> featured_dreamsManagedCopy = new RealmList<DreamEntity>();
            for (int i = 0; i < featured_dreamsList.size(); i++) {
                DreamEntity featured_dreamsItem = featured_dreamsList.get(i);
                DreamEntity cachefeatured_dreams = (DreamEntity) cache.get(featured_dreamsItem);
                if (cachefeatured_dreams != null) {
                    featured_dreamsManagedCopy.add(cachefeatured_dreams);
                } else {
                    featured_dreamsManagedCopy.add(com_melrorel_entities_DreamEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_DreamEntityRealmProxy.DreamEntityColumnInfo) realm.getSchema().getColumnInfo(DreamEntity.class), featured_dreamsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.featured_dreamsColKey, featured_dreamsManagedCopy);
        } else {
            // Likewise, a null featured_dreams list in the source clears the stored dream links.
            builder.addObjectList(columnInfo.featured_dreamsColKey, new RealmList<DreamEntity>());
        }

        // Nothing reaches the row until this call. Until then the target still shows its old
        // values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object produces the fixed text "Invalid object" without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromoContentEntity = proxy[");
        stringBuilder.append("{code:");
        // Null strings print as null. For example, a row with code a and no headline begins
        // "PromoContentEntity = proxy[{code:a},{banner_headline:null}".
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner_headline:");
        stringBuilder.append(realmGet$banner_headline() != null ? realmGet$banner_headline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner_subtitle:");
        stringBuilder.append(realmGet$banner_subtitle() != null ? realmGet$banner_subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner_icon:");
        stringBuilder.append(realmGet$banner_icon() != null ? realmGet$banner_icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baner_image:");
        stringBuilder.append(realmGet$baner_image() != null ? realmGet$baner_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featured_trails:");
        // Lists are shown only by their size, for example "RealmList<NewTrailRealmModel>[3]", and
        // their items are never printed.
        stringBuilder.append("RealmList<NewTrailRealmModel>[").append(realmGet$featured_trails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featured_dreams:");
        stringBuilder.append("RealmList<DreamEntity>[").append(realmGet$featured_dreams().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies call this to reach the row and its object key when they store links to
        // this object.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is based on the row: the realm path, table name and object key are combined,
        // and field values are ignored. A proxy's hash therefore stays the same while its fields
        // change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high and low halves. For example,
        // key 1 adds 1 and key 2^32 also adds 1 before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this proxy class can be equal. An unmanaged PromoContentEntity
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_PromoContentEntityRealmProxy aPromoContentEntity = (com_melrorel_entities_PromoContentEntityRealmProxy)o;

        BaseRealm otherRealm = aPromoContentEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Both proxies must come from realms at the same path. A null path on both sides also
        // counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal, and neither are frozen
        // proxies from different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        //noinspection RedundantIfStatement
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPromoContentEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality ends at the row key, and field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aPromoContentEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
