/*
 * Maps the ImageEntity model onto a Realm table row: three ResourceEntity links (thumbs, feature,
 * normal), a nullable string source and a boolean isPlaceholder. ImageEntityColumnInfo resolves
 * the column keys once, and each proxy instance keeps them with its ProxyState; the
 * realmGet$/realmSet$ accessors read and write the bound row through those keys. The static
 * helpers move objects in and out of the database: JSON readers, copy/copyOrUpdate, the insert and
 * insertOrUpdate variants, and createDetachedCopy. Every recursive path passes a shared identity
 * cache, so an object graph with shared or cyclic references gets one row or copy per source
 * object. A proxy must receive its context through realm$injectObjectContext before any accessor
 * runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.ResourceEntity;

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
 * Managed subclass of ImageEntity. Its accessors go to the database row held in proxyState instead
 * of to Java fields, and two proxies compare equal when they point at the same row, in the same
 * file and version, with the same frozen state.
 */
public class com_melrorel_entities_ImageEntityRealmProxy extends ImageEntity
    implements RealmObjectProxy, com_melrorel_entities_ImageEntityRealmProxyInterface {

    /**
     * Holds the native column keys of the five ImageEntity columns. The keys are looked up by name
     * in the schema, so accessors never have to resolve a column name at run time.
     */
    static final class ImageEntityColumnInfo extends ColumnInfo {
        long thumbsColKey;
        long featureColKey;
        long normalColKey;
        long sourceColKey;
        long isPlaceholderColKey;

        /**
         * Resolves each key from the live schema's "ImageEntity" object info. The 5 passed to
         * super must match the number of addColumnDetails calls that follow.
         */
        ImageEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageEntity");
            this.thumbsColKey = addColumnDetails("thumbs", "thumbs", objectSchemaInfo);
            this.featureColKey = addColumnDetails("feature", "feature", objectSchemaInfo);
            this.normalColKey = addColumnDetails("normal", "normal", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.isPlaceholderColKey = addColumnDetails("isPlaceholder", "isPlaceholder", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class copies its own state, and
         * copy(src, this) then fills the five keys.
         */
        ImageEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ImageEntityColumnInfo(this, mutable);
        }

        /**
         * Copies only the five key fields. Both arguments must really be ImageEntityColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImageEntityColumnInfo src = (ImageEntityColumnInfo) rawSrc;
            final ImageEntityColumnInfo dst = (ImageEntityColumnInfo) rawDst;
            dst.thumbsColKey = src.thumbsColKey;
            dst.featureColKey = src.featureColKey;
            dst.normalColKey = src.normalColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.isPlaceholderColKey = src.isPlaceholderColKey;
        }
    }

    /**
     * Passed as the first argument of every property declaration in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the thread-local object context at injection time. The accessors
     * index the row with them.
     */
    private ImageEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor, hashCode and equals
     * dereference it, so using it earlier throws NullPointerException.
     */
    private ProxyState<ImageEntity> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this line runs. Until
     * setConstructionFinished is called, isUnderConstruction() is true, so setter calls made
     * before it take the early branches that honour acceptDefaultValue and excludeFields.
     */
    com_melrorel_entities_ImageEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and construction flags stored in the
     * thread-local context, for example the ones newProxyInstance sets just before it calls the
     * constructor. A second call returns at once, so the first binding wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImageEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a ResourceEntity bound to
     * the linked row, without default values and with no excluded fields. Each call builds a new
     * accessor object for that row.
     */
    @SuppressWarnings("cast")
    public ResourceEntity realmGet$thumbs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.thumbsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ResourceEntity.class, proxyState.getRow$realm().getLink(columnInfo.thumbsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. During construction the write is a default value: it is dropped when
     * defaults are not accepted (newProxyInstance passes false) or when "thumbs" is excluded
     * (createOrUpdateUsingJsonObject excludes keys present in the JSON). After construction the
     * Realm must pass checkIfValid and the value must be a valid managed object.
     */
    public void realmSet$thumbs(ResourceEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("thumbs")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged ResourceEntity is written
            // into this realm first with copyToRealmOrUpdate, and the returned managed copy is
            // linked instead.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.thumbsColKey);
            } else {
                proxyState.checkValidObject(value);
                // Table-level setLink with the last argument true records the write as a default
                // value for the new row. The post-construction branch uses the plain row setter
                // instead.
                row.getTable().setLink(columnInfo.thumbsColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the link. It does not delete the ResourceEntity it pointed to.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.thumbsColKey);
        }
        else {
            proxyState.checkValidObject(value);
            // Stores only the target's object key. The value must be a proxy, so checkValidObject
            // runs first to reject objects the shown ProxyState check does not accept.
            proxyState.getRow$realm().setLink(columnInfo.thumbsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link read as realmGet$thumbs, but through featureColKey.
     */
    @SuppressWarnings("cast")
    public ResourceEntity realmGet$feature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.featureColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ResourceEntity.class, proxyState.getRow$realm().getLink(columnInfo.featureColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as realmSet$thumbs, checking the exclusion name "feature".
     * Unmanaged values are copied into the realm before they are linked.
     */
    public void realmSet$feature(ResourceEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("feature")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.featureColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.featureColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.featureColKey);
        }
        else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.featureColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link read as realmGet$thumbs, but through normalColKey.
     */
    @SuppressWarnings("cast")
    public ResourceEntity realmGet$normal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.normalColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ResourceEntity.class, proxyState.getRow$realm().getLink(columnInfo.normalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as realmSet$thumbs, checking the exclusion name "normal".
     */
    public void realmSet$normal(ResourceEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("normal")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.normalColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.normalColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.normalColKey);
        }
        else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.normalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the string column. It returns null when the stored value is null, since the column is
     * declared nullable in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Unlike the link setters, it never checks excludeFields. During construction only
     * acceptDefaultValue can stop the write.
     */
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null, through the table-level setter with the
                // default-value flag set.
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), (String)value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceColKey, (String)value);
    }

    /**
     * The primitive return type means the column cannot yield null. The JSON readers throw rather
     * than store a null here.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPlaceholder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPlaceholderColKey);
    }

    /**
     * During construction the write is made with the default-value flag, or is skipped when
     * defaults are not accepted. After construction the Realm must pass checkIfValid first.
     */
    public void realmSet$isPlaceholder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPlaceholderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPlaceholderColKey, value);
    }

    /**
     * Describes the table that this class expects: five persisted properties and no computed ones,
     * matching the 5 and 0 given to the Builder. The three links target "ResourceEntity". The last
     * boolean flag is true only for isPlaceholder, the field the JSON readers refuse to set to
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ImageEntity", false, 5, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "thumbs", RealmFieldType.OBJECT, "ResourceEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "feature", RealmFieldType.OBJECT, "ResourceEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "normal", RealmFieldType.OBJECT, "ResourceEntity");
        builder.addPersistedProperty(NO_ALIAS, "source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isPlaceholder", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new ImageEntityColumnInfo from the given schema, so keys always reflect
     * that schema's actual columns.
     */
    public static ImageEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ImageEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ImageEntity";
    }

    /**
     * Creates the managed object first and then applies JSON values key by key. Keys missing from
     * the JSON leave the new row's values untouched. A JSON null sets a link or source to null,
     * but throws for isPlaceholder. The update flag is only forwarded to the nested ResourceEntity
     * readers.
     */
    public static ImageEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are excluded, so the link setters skip any default values
        // written for those links during object creation. The JSON value is then applied alone.
        // For example, {"thumbs":{...}} yields the exclusion list ["thumbs"].
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("thumbs")) {
            excludeFields.add("thumbs");
        }
        if (json.has("feature")) {
            excludeFields.add("feature");
        }
        if (json.has("normal")) {
            excludeFields.add("normal");
        }
        // The object already exists in the realm at this point. If a later step throws, such as a
        // null isPlaceholder, that happens after the row was created.
        ImageEntity obj = realm.createObjectInternal(ImageEntity.class, true, excludeFields);

        final com_melrorel_entities_ImageEntityRealmProxyInterface objProxy = (com_melrorel_entities_ImageEntityRealmProxyInterface) obj;
        if (json.has("thumbs")) {
            if (json.isNull("thumbs")) {
                objProxy.realmSet$thumbs(null);
            } else {
                // The nested object is created or updated in the same realm before it is linked.
                // Its update flag matches this call's.
                ResourceEntity thumbsObj = com_melrorel_entities_ResourceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("thumbs"), update);
                objProxy.realmSet$thumbs(thumbsObj);
            }
        }
        if (json.has("feature")) {
            if (json.isNull("feature")) {
                objProxy.realmSet$feature(null);
            } else {
                ResourceEntity featureObj = com_melrorel_entities_ResourceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("feature"), update);
                objProxy.realmSet$feature(featureObj);
            }
        }
        if (json.has("normal")) {
            if (json.isNull("normal")) {
                objProxy.realmSet$normal(null);
            } else {
                ResourceEntity normalObj = com_melrorel_entities_ResourceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("normal"), update);
                objProxy.realmSet$normal(normalObj);
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                objProxy.realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("isPlaceholder")) {
            if (json.isNull("isPlaceholder")) {
                // JSONObject would also accept a missing key. Only an explicit null reaches this
                // throw.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPlaceholder' to null.");
            } else {
                objProxy.realmSet$isPlaceholder((boolean) json.getBoolean("isPlaceholder"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ImageEntity, then copies it into the
     * realm in one step at the end. Unknown names are skipped, so {"source":null,"extra":1} sets
     * source to null and ignores "extra".
     */
    @SuppressWarnings("cast")
    public static ImageEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ImageEntity obj = new ImageEntity();
        final com_melrorel_entities_ImageEntityRealmProxyInterface objProxy = (com_melrorel_entities_ImageEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("thumbs")) {
                // A JSON null token must still be consumed with skipValue, or the reader would
                // stay positioned on it and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbs(null);
                } else {
                    // The nested reader consumes the whole nested JSON object from the same
                    // stream. The reader is back on this object's next name when it returns.
                    ResourceEntity thumbsObj = com_melrorel_entities_ResourceEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$thumbs(thumbsObj);
                }
            } else if (name.equals("feature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$feature(null);
                } else {
                    ResourceEntity featureObj = com_melrorel_entities_ResourceEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$feature(featureObj);
                }
            } else if (name.equals("normal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normal(null);
                } else {
                    ResourceEntity normalObj = com_melrorel_entities_ResourceEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$normal(normalObj);
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                } else {
                    objProxy.realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("isPlaceholder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the partly read stream is
                    // left inside the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPlaceholder' to null.");
                } else {
                    objProxy.realmSet$isPlaceholder((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object is only a holder. The caller gets the managed copy that copyToRealm
        // returns.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. The thread-local context must be set before the
     * constructor runs, because realm$injectObjectContext reads it. It is cleared right after, so
     * no later injection on this thread sees the stale row.
     */
    static com_melrorel_entities_ImageEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so every setter called during construction returns early
        // and the stored row keeps its values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageEntity.class), false, Collections.<String> emptyList());
        com_melrorel_entities_ImageEntityRealmProxy obj = new com_melrorel_entities_ImageEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already live-managed by a Realm instance with the
     * same path. It rejects live objects from a Realm instance on another thread. It reuses a copy
     * already made in this pass, and otherwise delegates to copy. Frozen objects always go through
     * the copy path.
     */
    public static ImageEntity copyOrUpdate(Realm realm, ImageEntityColumnInfo columnInfo, ImageEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Only thread ids are compared here. Instances on the same thread with different
                // paths fall through to be copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row and fills it from any ImageEntity, managed or not. The cache maps each
     * source object to its new proxy, so a ResourceEntity referenced from several fields or
     * objects is copied once.
     */
    public static ImageEntity copy(Realm realm, ImageEntityColumnInfo columnInfo, ImageEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because callers can reach copy without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageEntity) cachedRealmObject;
        }

        com_melrorel_entities_ImageEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_ImageEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ImageEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sourceColKey, realmObjectSource.realmGet$source());
        // Scalar columns go into the builder, so the row is created with them already set in one
        // native call.
        builder.addBoolean(columnInfo.isPlaceholderColKey, realmObjectSource.realmGet$isPlaceholder());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy and cache entry exist before any link is followed. A cycle that leads back to
        // newObject then finds this copy instead of recursing forever.
        com_melrorel_entities_ImageEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ResourceEntity thumbsObj = realmObjectSource.realmGet$thumbs();
        // Each link goes through the proxy's post-construction setter, so the realm must pass
        // checkIfValid and the target must be valid. A cached copy is reused, and otherwise the
        // ResourceEntity's own copyOrUpdate makes one.
        if (thumbsObj == null) {
            realmObjectCopy.realmSet$thumbs(null);
        } else {
            ResourceEntity cachethumbs = (ResourceEntity) cache.get(thumbsObj);
            if (cachethumbs != null) {
                realmObjectCopy.realmSet$thumbs(cachethumbs);
            } else {
                realmObjectCopy.realmSet$thumbs(com_melrorel_entities_ResourceEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_ResourceEntityRealmProxy.ResourceEntityColumnInfo) realm.getSchema().getColumnInfo(ResourceEntity.class), thumbsObj, update, cache, flags));
            }
        }
        // Same null, cache or copy sequence as for thumbs, applied to feature.
        ResourceEntity featureObj = realmObjectSource.realmGet$feature();
        if (featureObj == null) {
            realmObjectCopy.realmSet$feature(null);
        } else {
            ResourceEntity cachefeature = (ResourceEntity) cache.get(featureObj);
            if (cachefeature != null) {
                realmObjectCopy.realmSet$feature(cachefeature);
            } else {
                realmObjectCopy.realmSet$feature(com_melrorel_entities_ResourceEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_ResourceEntityRealmProxy.ResourceEntityColumnInfo) realm.getSchema().getColumnInfo(ResourceEntity.class), featureObj, update, cache, flags));
            }
        }
        // Same sequence again for normal.
        ResourceEntity normalObj = realmObjectSource.realmGet$normal();
        if (normalObj == null) {
            realmObjectCopy.realmSet$normal(null);
        } else {
            ResourceEntity cachenormal = (ResourceEntity) cache.get(normalObj);
            if (cachenormal != null) {
                realmObjectCopy.realmSet$normal(cachenormal);
            } else {
                realmObjectCopy.realmSet$normal(com_melrorel_entities_ResourceEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_ResourceEntityRealmProxy.ResourceEntityColumnInfo) realm.getSchema().getColumnInfo(ResourceEntity.class), normalObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into native table storage, without creating proxies, and returns
     * its row key. A live object already managed by a Realm instance with the same path is not
     * copied; its existing key is returned. Null links and a null source are not written, so the
     * new row keeps its default values for them.
     */
    public static long insert(Realm realm, ImageEntity object, Map<RealmModel,Long> cache) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageEntity.class);
        // The native pointer and column info are fetched once and reused for every native setter
        // below.
        long tableNativePtr = table.getNativePtr();
        ImageEntityColumnInfo columnInfo = (ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class);
        long rowKey = OsObject.createRow(table);
        // Caching the row key before links are followed lets a ResourceEntity graph that refers
        // back to this object find the key instead of inserting it again.
        cache.put(object, rowKey);
        com_melrorel_entities_ImageEntityRealmProxyInterface objProxy = (com_melrorel_entities_ImageEntityRealmProxyInterface) object;

        ResourceEntity thumbsObj = objProxy.realmGet$thumbs();
        if (thumbsObj != null) {
            // Links reuse keys of objects already inserted in this pass. For example, if thumbs
            // and feature are the same ResourceEntity, the second lookup finds the key the first
            // insert stored.
            Long cachethumbs = cache.get(thumbsObj);
            if (cachethumbs == null) {
                cachethumbs = com_melrorel_entities_ResourceEntityRealmProxy.insert(realm, thumbsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thumbsColKey, rowKey, cachethumbs, false);
        }

        ResourceEntity featureObj = objProxy.realmGet$feature();
        if (featureObj != null) {
            Long cachefeature = cache.get(featureObj);
            if (cachefeature == null) {
                cachefeature = com_melrorel_entities_ResourceEntityRealmProxy.insert(realm, featureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, rowKey, cachefeature, false);
        }

        ResourceEntity normalObj = objProxy.realmGet$normal();
        if (normalObj != null) {
            Long cachenormal = cache.get(normalObj);
            if (cachenormal == null) {
                cachenormal = com_melrorel_entities_ResourceEntityRealmProxy.insert(realm, normalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.normalColKey, rowKey, cachenormal, false);
        }
        String realmGet$source = objProxy.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowKey, realmGet$source, false);
        }
        // Written unconditionally because the primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaceholderColKey, rowKey, objProxy.realmGet$isPlaceholder(), false);
        return rowKey;
    }

    /**
     * Batch form of insert. It shares one table pointer, one column info and one cache across all
     * objects. An object already in the cache, for instance a duplicate in the iterator or one
     * reached earlier through a link, is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ImageEntityColumnInfo columnInfo = (ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class);
        ImageEntity object = null;
        while (objects.hasNext()) {
            object = (ImageEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live object already managed by a Realm instance with the same path is
                    // recorded with its existing key, so later links to it resolve without
                    // creating a row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on each object follows the same steps as the single-object insert:
                // create the row, cache its key, then write the links and scalars.
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                com_melrorel_entities_ImageEntityRealmProxyInterface objProxy = (com_melrorel_entities_ImageEntityRealmProxyInterface) object;

                ResourceEntity thumbsObj = objProxy.realmGet$thumbs();
                if (thumbsObj != null) {
                    Long cachethumbs = cache.get(thumbsObj);
                    if (cachethumbs == null) {
                        cachethumbs = com_melrorel_entities_ResourceEntityRealmProxy.insert(realm, thumbsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.thumbsColKey, rowKey, cachethumbs, false);
                }

                ResourceEntity featureObj = objProxy.realmGet$feature();
                if (featureObj != null) {
                    Long cachefeature = cache.get(featureObj);
                    if (cachefeature == null) {
                        cachefeature = com_melrorel_entities_ResourceEntityRealmProxy.insert(realm, featureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, rowKey, cachefeature, false);
                }

                ResourceEntity normalObj = objProxy.realmGet$normal();
                if (normalObj != null) {
                    Long cachenormal = cache.get(normalObj);
                    if (cachenormal == null) {
                        cachenormal = com_melrorel_entities_ResourceEntityRealmProxy.insert(realm, normalObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.normalColKey, rowKey, cachenormal, false);
                }
                String realmGet$source = objProxy.realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowKey, realmGet$source, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaceholderColKey, rowKey, objProxy.realmGet$isPlaceholder(), false);
            }
        }
    }

    /**
     * Matches insert, with two differences: nested ResourceEntity objects go through their
     * insertOrUpdate, and null links and a null source are written explicitly rather than left at
     * defaults. A new row is always created here with createRow; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, ImageEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ImageEntityColumnInfo columnInfo = (ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        com_melrorel_entities_ImageEntityRealmProxyInterface objProxy = (com_melrorel_entities_ImageEntityRealmProxyInterface) object;

        ResourceEntity thumbsObj = objProxy.realmGet$thumbs();
        if (thumbsObj != null) {
            Long cachethumbs = cache.get(thumbsObj);
            if (cachethumbs == null) {
                cachethumbs = com_melrorel_entities_ResourceEntityRealmProxy.insertOrUpdate(realm, thumbsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thumbsColKey, rowKey, cachethumbs, false);
        } else {
            // The explicit nullify makes the row's link match the source object's null, whatever
            // the column held before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbsColKey, rowKey);
        }

        ResourceEntity featureObj = objProxy.realmGet$feature();
        if (featureObj != null) {
            Long cachefeature = cache.get(featureObj);
            if (cachefeature == null) {
                cachefeature = com_melrorel_entities_ResourceEntityRealmProxy.insertOrUpdate(realm, featureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, rowKey, cachefeature, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.featureColKey, rowKey);
        }

        ResourceEntity normalObj = objProxy.realmGet$normal();
        if (normalObj != null) {
            Long cachenormal = cache.get(normalObj);
            if (cachenormal == null) {
                cachenormal = com_melrorel_entities_ResourceEntityRealmProxy.insertOrUpdate(realm, normalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.normalColKey, rowKey, cachenormal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.normalColKey, rowKey);
        }
        String realmGet$source = objProxy.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowKey, realmGet$source, false);
        } else {
            // Null is written as an explicit null, with the default flag false, matching the
            // nullable source column.
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaceholderColKey, rowKey, objProxy.realmGet$isPlaceholder(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache rules as the batch insert: skip objects
     * already cached, and record live objects already managed by a Realm instance with the same
     * path under their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ImageEntityColumnInfo columnInfo = (ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class);
        ImageEntity object = null;
        while (objects.hasNext()) {
            object = (ImageEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each new object gets a fresh row and its cache entry before its links are
                // followed, as in the single-object version.
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                com_melrorel_entities_ImageEntityRealmProxyInterface objProxy = (com_melrorel_entities_ImageEntityRealmProxyInterface) object;

                ResourceEntity thumbsObj = objProxy.realmGet$thumbs();
                if (thumbsObj != null) {
                    Long cachethumbs = cache.get(thumbsObj);
                    if (cachethumbs == null) {
                        cachethumbs = com_melrorel_entities_ResourceEntityRealmProxy.insertOrUpdate(realm, thumbsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.thumbsColKey, rowKey, cachethumbs, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbsColKey, rowKey);
                }

                ResourceEntity featureObj = objProxy.realmGet$feature();
                if (featureObj != null) {
                    Long cachefeature = cache.get(featureObj);
                    if (cachefeature == null) {
                        cachefeature = com_melrorel_entities_ResourceEntityRealmProxy.insertOrUpdate(realm, featureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, rowKey, cachefeature, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.featureColKey, rowKey);
                }

                ResourceEntity normalObj = objProxy.realmGet$normal();
                if (normalObj != null) {
                    Long cachenormal = cache.get(normalObj);
                    if (cachenormal == null) {
                        cachenormal = com_melrorel_entities_ResourceEntityRealmProxy.insertOrUpdate(realm, normalObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.normalColKey, rowKey, cachenormal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.normalColKey, rowKey);
                }
                String realmGet$source = objProxy.realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowKey, realmGet$source, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaceholderColKey, rowKey, objProxy.realmGet$isPlaceholder(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Links reached beyond that depth become null. For
     * example, with maxDepth 0 this object's fields are copied, but the three ResourceEntity calls
     * at depth 1 return null, so the links are empty. The cache keeps one unmanaged copy per
     * source object, along with the shallowest depth it was filled at.
     */
    public static ImageEntity createDetachedCopy(ImageEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one past the depth limit, gives null. That is how links beyond
        // maxDepth end up null in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageEntity) cachedObject.object;
            } else {
                unmanagedObject = (ImageEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ImageEntity();
            // Caching before recursing lets cycles return the partly filled copy instead of
            // looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_melrorel_entities_ImageEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_ImageEntityRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_ImageEntityRealmProxyInterface realmSource = (com_melrorel_entities_ImageEntityRealmProxyInterface) realmObject;
        Realm temporaryReference = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of thumbs
        unmanagedCopy.realmSet$thumbs(com_melrorel_entities_ResourceEntityRealmProxy.createDetachedCopy(realmSource.realmGet$thumbs(), currentDepth + 1, maxDepth, cache));

        // Deep copy of feature
        unmanagedCopy.realmSet$feature(com_melrorel_entities_ResourceEntityRealmProxy.createDetachedCopy(realmSource.realmGet$feature(), currentDepth + 1, maxDepth, cache));

        // Deep copy of normal
        unmanagedCopy.realmSet$normal(com_melrorel_entities_ResourceEntityRealmProxy.createDetachedCopy(realmSource.realmGet$normal(), currentDepth + 1, maxDepth, cache));

        // Standard field(s)
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        // Scalars are always copied, whatever the depth, since they need no recursion.
        unmanagedCopy.realmSet$isPlaceholder(realmSource.realmGet$isPlaceholder());
        return unmanagedObject;
    }

    /**
     * Gives the static helpers and other proxies access to this instance's realm and row, for
     * example when checking whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, starting from 17 and multiplying by 31. The
     * 64-bit key is folded with k ^ (k >>> 32). For example, k = 2^32 + 1 gives 2^32 ^ 1 = 2^32 +
     * 1 ^ 1, whose int cast is 0. The realm version is left out, so proxies that equals tells
     * apart only by version or frozen state may share a hash, which is still consistent with
     * equals.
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
     * Two proxies are equal only when all of these match: the exact proxy class, the realm path,
     * the frozen state, the shared realm version, the table name and the object key. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_ImageEntityRealmProxy otherImageEntity = (com_melrorel_entities_ImageEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = otherImageEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version ids are compared, so frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherImageEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the file, version and table are known to match,
        // since a key only identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != otherImageEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
