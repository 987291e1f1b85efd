/*
 * Maps a VideoRealmModel onto one row of the Realm table "VideoRealmModel". The row holds five
 * nullable strings, an int id used as the primary key, and arrTrail, an ordered list of links to
 * RealmIntObject rows. Instance accessors work on the row held in proxyState, using column keys
 * cached in VideoRealmModelColumnInfo. Static helpers describe the schema, build objects from
 * JSON, copy objects in (copyOrUpdate picks copy or update), write rows through insert and
 * insertOrUpdate, and make unmanaged detached copies. A proxy is constructed only while
 * BaseRealm.objectContext holds its realm and row, and the caches passed through the copy paths
 * let each linked RealmIntObject be handled once per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm.VideoRealmModel;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed instance reads and writes every value through the row held in proxyState, so each
 * realmGet$/realmSet$ pair below goes to the database rather than to a Java field of this object.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_realm_VideoRealmModelRealmProxy extends VideoRealmModel
        implements RealmObjectProxy, com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface {

    /**
     * Holds the native column key for each persisted property, found by name in the
     * "VideoRealmModel" object schema. Every accessor and static writer addresses columns through
     * these keys, so a new column needs a field here, a lookup in the schema constructor and a
     * line in copy(ColumnInfo, ColumnInfo).
     */
    static final class VideoRealmModelColumnInfo extends ColumnInfo {
        long android_videoColKey;
        long imageUrlColKey;
        long youtube_urlColKey;
        long sourceColKey;
        long idColKey;
        long captionColKey;
        long arrTrailColKey;

        /**
         * Resolves the seven keys against the live schema. super(7) sizes the base for exactly the
         * seven addColumnDetails calls that follow, and each call passes the same name as both
         * Java and internal name.
         */
        VideoRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoRealmModel");
            this.android_videoColKey = addColumnDetails("android_video", "android_video", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.youtube_urlColKey = addColumnDetails("youtube_url", "youtube_url", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.captionColKey = addColumnDetails("caption", "caption", objectSchemaInfo);
            this.arrTrailColKey = addColumnDetails("arrTrail", "arrTrail", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The base constructor takes the mutability flag,
         * then copy(src, this) moves across the seven keys that the base class does not hold.
         */
        VideoRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VideoRealmModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be VideoRealmModelColumnInfo instances, or the casts throw
         * ClassCastException. Each of the seven keys is copied field by field, so none can be left
         * stale.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoRealmModelColumnInfo src = (VideoRealmModelColumnInfo) rawSrc;
            final VideoRealmModelColumnInfo dst = (VideoRealmModelColumnInfo) rawDst;
            dst.android_videoColKey = src.android_videoColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.youtube_urlColKey = src.youtube_urlColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.idColKey = src.idColKey;
            dst.captionColKey = src.captionColKey;
            dst.arrTrailColKey = src.arrTrailColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property handed to the schema
     * builder.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread's object context in realm$injectObjectContext and read by every accessor
     * to find its column.
     */
    private VideoRealmModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the realm, the row, the
     * accept-default flag and the excluded field names that the setters consult while the object
     * is still under construction.
     */
    private ProxyState<VideoRealmModel> proxyState;
    /**
     * Wrapper over this row's arrTrail link list. It is created on the first realmGet$arrTrail
     * call and reused by every later one.
     */
    private RealmList<RealmIntObject> arrTrailRealmList;

    /**
     * proxyState has no initialiser, so realm$injectObjectContext must already have set it before
     * this body runs. Marking construction finished switches every setter from the default-value
     * path to the checked write path.
     */
    com_melrorel_entities_realm_VideoRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded fields out of the
     * thread-local BaseRealm.objectContext. Because of the early return, a second call keeps the
     * state of the first, so the context must be filled before the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still usable before each read, then fetches the string
     * column from the row. The result is null where the column stores null.
     */
    @SuppressWarnings("cast")
    public String realmGet$android_video() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.android_videoColKey);
    }

    /**
     * While the object is under construction, a write reaches the row only if the context allowed
     * default values, and it goes through the table with the final true marking it as a default.
     * newProxyInstance and the JSON update path set that flag false, so writes during those
     * constructions are dropped. After construction, the realm is checked and the row written
     * directly, and null is stored as a database null.
     */
    public void realmSet$android_video(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.android_videoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.android_videoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.android_videoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.android_videoColKey, value);
    }

    /**
     * Reads imageUrl with the same validity check as the android_video getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Follows the same construction-time and post-construction rules as realmSet$android_video,
     * applied to the imageUrl column.
     */
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$youtube_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.youtube_urlColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$android_video, applied to youtube_url.
     */
    public void realmSet$youtube_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.youtube_urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.youtube_urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.youtube_urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.youtube_urlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$android_video, applied to source.
     */
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceColKey, value);
    }

    /**
     * The column is read as a long and narrowed to int. Every id this class writes comes from an
     * int, so those values fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored, so a default id cannot reach the row, because the
     * key is fixed when the row is created. On a constructed object, any call throws
     * RealmException after the validity check, even when the value passed equals the current id.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for setting.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$caption() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captionColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$android_video, applied to caption.
     */
    public void realmSet$caption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.captionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captionColKey, value);
    }

    /**
     * The wrapper is built over the row's OsList on first use. Since it reads the native list,
     * later changes to this row's links show through it without rebuilding.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmIntObject> realmGet$arrTrail() {
        proxyState.getRealm$realm().checkIfValid();
        if (arrTrailRealmList != null) {
            return arrTrailRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.arrTrailColKey);
            arrTrailRealmList = new RealmList<RealmIntObject>(RealmIntObject.class, osList, proxyState.getRealm$realm());
            return arrTrailRealmList;
        }
    }

    /**
     * Replaces the row's arrTrail links with the elements of value, keeping their order; a null
     * value empties the list.
     */
    public void realmSet$arrTrail(RealmList<RealmIntObject> value) {
        if (proxyState.isUnderConstruction()) {
            // The accept-default rule of the string setters applies to the list as well.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the context's exclude list are left for the caller to fill.
            // createOrUpdateUsingJsonObject adds arrTrail here when its JSON carries that key.
            if (proxyState.getExcludeFields$realm().contains("arrTrail")) {
                return;
            }
            // During construction, an unmanaged list is rebuilt first. Each non-null unmanaged
            // element is copied into the realm through copyToRealmOrUpdate, while nulls and
            // already managed elements are kept as they are. The cast requires the proxy's realm
            // to be a Realm.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.arrTrailColKey);
        // Example: if the row holds 3 links and value has 3 elements, each index is overwritten
        // with setRow. If value has 2 elements, the list is cleared and the 2 keys appended. If
        // value is null, the list is cleared and nothing is added.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly instead of clearing the list first.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject is called on each element before the cast to RealmObjectProxy
                // reads its object key for the link.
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
     * Declares the table as this class expects it: seven persisted properties and no computed
     * ones, matching the seven keys in VideoRealmModelColumnInfo. Each string property passes
     * false for all three flags, while id passes true for the first and last.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VideoRealmModel", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "android_video", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "youtube_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "source", RealmFieldType.STRING, false, false, false);
        // id is the primary key; the stream parser's message treats it as a field that cannot be
        // null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "caption", RealmFieldType.STRING, false, false, false);
        // arrTrail is a list of links to the class named "RealmIntObject", so that class must
        // exist in the same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "arrTrail", RealmFieldType.LIST, "RealmIntObject");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys from a live schema, which must contain the
     * "VideoRealmModel" object schema.
     */
    public static VideoRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoRealmModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VideoRealmModel";
    }

    /**
     * Same internal class name that the schema builder and the column lookups use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoRealmModel";
    }

    /**
     * Creates or updates one object from a JSONObject and returns it managed. With update true and
     * a non-null "id", the row with that key is looked up and, if found, wrapped, so only keys
     * present in the JSON change. Otherwise a new object is created with that id. Example: update
     * true and {"id":5,"caption":null} with row 5 present sets caption to null and leaves the
     * other columns alone. An absent key keeps the stored or default value.
     */
    @SuppressWarnings("cast")
    public static VideoRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for one entry, since arrTrail is the only field ever excluded here.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        VideoRealmModel obj = null;
        if (update) {
            Table table = realm.getTable(VideoRealmModel.class);
            VideoRealmModelColumnInfo columnInfo = (VideoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VideoRealmModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when "id" is absent, so both a null and a missing id skip the
            // lookup and fall through to creation below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with defaults refused and nothing excluded. The
                    // finally block clears the thread's context even when construction throws, so
                    // it cannot carry over to the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoRealmModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_VideoRealmModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was null or absent, or when no row has that
        // id.
        if (obj == null) {
            // Excluding arrTrail stops createObjectInternal from writing a default list that the
            // loop below would replace at once.
            if (json.has("arrTrail")) {
                excludeFields.add("arrTrail");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The key is present but holds null, so null is passed on as the primary key
                    // value.
                    obj = (io.realm.com_melrorel_entities_realm_VideoRealmModelRealmProxy) realm.createObjectInternal(VideoRealmModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_realm_VideoRealmModelRealmProxy) realm.createObjectInternal(VideoRealmModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is managed on either path, so each setter below writes straight to the
        // row.
        final com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) obj;
        if (json.has("android_video")) {
            if (json.isNull("android_video")) {
                objProxy.realmSet$android_video(null);
            } else {
                objProxy.realmSet$android_video((String) json.getString("android_video"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("youtube_url")) {
            if (json.isNull("youtube_url")) {
                objProxy.realmSet$youtube_url(null);
            } else {
                objProxy.realmSet$youtube_url((String) json.getString("youtube_url"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                objProxy.realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("caption")) {
            if (json.isNull("caption")) {
                objProxy.realmSet$caption(null);
            } else {
                objProxy.realmSet$caption((String) json.getString("caption"));
            }
        }
        if (json.has("arrTrail")) {
            if (json.isNull("arrTrail")) {
                objProxy.realmSet$arrTrail(null);
            } else {
                // The existing links are cleared first. Each array element must be a JSON object;
                // it is created or updated through the RealmIntObject proxy with the same update
                // flag and appended in array order. The getter returns the one cached list on each
                // call.
                objProxy.realmGet$arrTrail().clear();
                JSONArray array = json.getJSONArray("arrTrail");
                for (int i = 0; i < array.length(); i++) {
                    RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$arrTrail().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged VideoRealmModel, then copies it in
     * with copyToRealmOrUpdate, so an existing row with the same id is overwritten rather than
     * rejected. Keys may come in any order, and the reader must be positioned at the object's
     * opening brace.
     */
    @SuppressWarnings("cast")
    public static VideoRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        VideoRealmModel obj = new VideoRealmModel();
        final com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface objProxy = (com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether "id" appeared, since the int value of an unset id cannot show that it
        // was never read.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("android_video")) {
                // A null token must be consumed with skipValue before null is set, otherwise the
                // next nextName call would meet the pending null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$android_video((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$android_video(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("youtube_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$youtube_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$youtube_url(null);
                }
            } else if (name.equals("source")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                }
            } else if (name.equals("id")) {
                // A null id is consumed and then rejected; a value that is not a number makes
                // nextInt throw instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("caption")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$caption((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$caption(null);
                }
            } else if (name.equals("arrTrail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arrTrail(null);
                } else {
                    // A fresh unmanaged list is attached before the array is read. Each element is
                    // parsed into an unmanaged RealmIntObject by its own stream parser, and all of
                    // them reach the realm together with this object in copyToRealmOrUpdate.
                    objProxy.realmSet$arrTrail(new RealmList<RealmIntObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$arrTrail().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys, including whole nested values, are skipped, so extra JSON fields
                // do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"caption":"x"} is read to the end and then rejected here, because no id came.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with this realm's column info,
     * defaults refused and nothing excluded, for the constructor to pick up. It is cleared
     * straight after, so the next construction on this thread starts empty.
     */
    static com_melrorel_entities_realm_VideoRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoRealmModel.class), false, Collections.<String> emptyList());
        io.realm.com_melrorel_entities_realm_VideoRealmModelRealmProxy obj = new io.realm.com_melrorel_entities_realm_VideoRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed VideoRealmModel for object: the object itself, a cached copy, the updated
     * existing row, or a new row. A live managed proxy from another thread throws, and one already
     * in a realm at the same path is returned unchanged; frozen objects skip this check and are
     * copied. Example: with update true and id 7 absent from the table, canUpdate turns false and
     * the object is copied. With row 7 present, its proxy is cached and overwritten by update.
     */
    public static VideoRealmModel copyOrUpdate(Realm realm, VideoRealmModelColumnInfo columnInfo, VideoRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice yields the one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoRealmModel) cachedRealmObject;
        }

        com_melrorel_entities_realm_VideoRealmModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoRealmModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup uses the source object's id; findFirstLong returns Table.NO_MATCH when no
            // row has it.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_realm_VideoRealmModelRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // We could not find the object or canUpdate == false so we need to insert it.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an object not yet in this realm and returns its proxy, or returns the
     * cached copy if newObject was already copied in this operation. The scalar columns, id
     * included, go into one OsObjectBuilder and become a row in a single createNewObject call.
     */
    public static VideoRealmModel copy(Realm realm, VideoRealmModelColumnInfo columnInfo, VideoRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoRealmModel) cachedRealmObject;
        }

        com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) newObject;

        Table table = realm.getTable(VideoRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.android_videoColKey, realmObjectSource.realmGet$android_video());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.youtube_urlColKey, realmObjectSource.realmGet$youtube_url());
        builder.addString(columnInfo.sourceColKey, realmObjectSource.realmGet$source());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.captionColKey, realmObjectSource.realmGet$caption());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_melrorel_entities_realm_VideoRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmIntObject> arrTrailList = realmObjectSource.realmGet$arrTrail();
        if (arrTrailList != null) {
            // The new row's list is cleared before appending. Each element is taken from the cache
            // if already copied; otherwise it is copied or updated through the RealmIntObject
            // proxy with the caller's update flag, then appended in source order.
            RealmList<RealmIntObject> arrTrailManagedCopy = realmObjectCopy.realmGet$arrTrail();
            arrTrailManagedCopy.clear();
            for (int i = 0; i < arrTrailList.size(); i++) {
                RealmIntObject arrTrailItem = arrTrailList.get(i);
                RealmIntObject cacheitem = (RealmIntObject) cache.get(arrTrailItem);
                if (cacheitem != null) {
                    arrTrailManagedCopy.add(cacheitem);
                } else {
                    arrTrailManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), arrTrailItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls, without building a proxy, and
     * returns its object key. A managed proxy already in a realm at the same path returns its own
     * key with nothing written. If a row with the same id exists,
     * throwDuplicatePrimaryKeyException is called instead of overwriting. Null strings are not
     * written, so those columns keep what the new row starts with.
     */
    public static long insert(Realm realm, VideoRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VideoRealmModelColumnInfo columnInfo = (VideoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VideoRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields and links are written, so later lookups of this object in the
        // same cache, from elements or from the batch form, find the key.
        cache.put(object, rowIndex);
        String realmGet$android_video = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$android_video();
        if (realmGet$android_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.android_videoColKey, rowIndex, realmGet$android_video, false);
        }
        String realmGet$imageUrl = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$youtube_url = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$youtube_url();
        if (realmGet$youtube_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtube_urlColKey, rowIndex, realmGet$youtube_url, false);
        }
        String realmGet$source = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        }
        String realmGet$caption = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
        }

        RealmList<RealmIntObject> arrTrailList = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$arrTrail();
        if (arrTrailList != null) {
            // Links are appended to the new row's list in source order. An element already in the
            // cache reuses its key; any other element is inserted through the RealmIntObject proxy
            // first. A null list writes no links.
            OsList arrTrailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arrTrailColKey);
            for (RealmIntObject arrTrailItem : arrTrailList) {
                Long cacheItemIndexarrTrail = cache.get(arrTrailItem);
                if (cacheItemIndexarrTrail == null) {
                    cacheItemIndexarrTrail = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, arrTrailItem, cache);
                }
                arrTrailOsList.addRow(cacheItemIndexarrTrail);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert; the table handle, column info and cache are shared by all objects.
     * Objects already in the cache are skipped, so an instance repeated in the iterator is written
     * once, and managed objects at the same path only record their key. Distinct objects with the
     * same id still reach throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VideoRealmModelColumnInfo columnInfo = (VideoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VideoRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        VideoRealmModel object = null;
        while (objects.hasNext()) {
            // Every element must be a VideoRealmModel, or this cast throws ClassCastException.
            object = (VideoRealmModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$android_video = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$android_video();
            if (realmGet$android_video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.android_videoColKey, rowIndex, realmGet$android_video, false);
            }
            String realmGet$imageUrl = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            }
            String realmGet$youtube_url = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$youtube_url();
            if (realmGet$youtube_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.youtube_urlColKey, rowIndex, realmGet$youtube_url, false);
            }
            String realmGet$source = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            }
            String realmGet$caption = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$caption();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
            }

            RealmList<RealmIntObject> arrTrailList = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$arrTrail();
            if (arrTrailList != null) {
                OsList arrTrailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arrTrailColKey);
                for (RealmIntObject arrTrailItem : arrTrailList) {
                    Long cacheItemIndexarrTrail = cache.get(arrTrailItem);
                    if (cacheItemIndexarrTrail == null) {
                        cacheItemIndexarrTrail = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insert(realm, arrTrailItem, cache);
                    }
                    arrTrailOsList.addRow(cacheItemIndexarrTrail);
                }
            }

        }
    }

    /**
     * Works like insert, except that a row with the same id is reused and overwritten instead of
     * raising a duplicate error. Every scalar column is written, so no value from the earlier row
     * survives. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, VideoRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VideoRealmModelColumnInfo columnInfo = (VideoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VideoRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$android_video = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$android_video();
        if (realmGet$android_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.android_videoColKey, rowIndex, realmGet$android_video, false);
        } else {
            // Null is written explicitly so that a value left in a reused row is cleared; insert
            // can skip this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.android_videoColKey, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        String realmGet$youtube_url = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$youtube_url();
        if (realmGet$youtube_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtube_urlColKey, rowIndex, realmGet$youtube_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtube_urlColKey, rowIndex, false);
        }
        String realmGet$source = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
        }
        String realmGet$caption = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
        }

        // Example: if the row has 2 links and the source has 2 elements, both positions are
        // replaced with setRow. If the source has 3 elements, or is null, the list is cleared and
        // 3 keys appended, or none. Elements not yet in the cache are written through
        // RealmIntObject's insertOrUpdate before their keys are used.
        OsList arrTrailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arrTrailColKey);
        RealmList<RealmIntObject> arrTrailList = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$arrTrail();
        if (arrTrailList != null && arrTrailList.size() == arrTrailOsList.size()) {
            int objectCount = arrTrailList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmIntObject arrTrailItem = arrTrailList.get(i);
                Long cacheItemIndexarrTrail = cache.get(arrTrailItem);
                if (cacheItemIndexarrTrail == null) {
                    cacheItemIndexarrTrail = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, arrTrailItem, cache);
                }
                arrTrailOsList.setRow(i, cacheItemIndexarrTrail);
            }
        } else {
            arrTrailOsList.removeAll();
            if (arrTrailList != null) {
                for (RealmIntObject arrTrailItem : arrTrailList) {
                    Long cacheItemIndexarrTrail = cache.get(arrTrailItem);
                    if (cacheItemIndexarrTrail == null) {
                        cacheItemIndexarrTrail = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, arrTrailItem, cache);
                    }
                    arrTrailOsList.addRow(cacheItemIndexarrTrail);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table handle, column info and id column key are looked up
     * once for all objects. The shared cache skips objects already written, and objects already
     * managed at this path only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VideoRealmModelColumnInfo columnInfo = (VideoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VideoRealmModel.class);
        long pkColumnKey = columnInfo.idColKey;
        VideoRealmModel object = null;
        while (objects.hasNext()) {
            object = (VideoRealmModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$android_video = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$android_video();
            if (realmGet$android_video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.android_videoColKey, rowIndex, realmGet$android_video, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.android_videoColKey, rowIndex, false);
            }
            String realmGet$imageUrl = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
            }
            String realmGet$youtube_url = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$youtube_url();
            if (realmGet$youtube_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.youtube_urlColKey, rowIndex, realmGet$youtube_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.youtube_urlColKey, rowIndex, false);
            }
            String realmGet$source = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
            }
            String realmGet$caption = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$caption();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
            }

            // The same equal-size rule as in the single-object insertOrUpdate chooses between
            // setRow and clear-then-append.
            OsList arrTrailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arrTrailColKey);
            RealmList<RealmIntObject> arrTrailList = ((com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) object).realmGet$arrTrail();
            if (arrTrailList != null && arrTrailList.size() == arrTrailOsList.size()) {
                int objectCount = arrTrailList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmIntObject arrTrailItem = arrTrailList.get(i);
                    Long cacheItemIndexarrTrail = cache.get(arrTrailItem);
                    if (cacheItemIndexarrTrail == null) {
                        cacheItemIndexarrTrail = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, arrTrailItem, cache);
                    }
                    arrTrailOsList.setRow(i, cacheItemIndexarrTrail);
                }
            } else {
                arrTrailOsList.removeAll();
                if (arrTrailList != null) {
                    for (RealmIntObject arrTrailItem : arrTrailList) {
                        Long cacheItemIndexarrTrail = cache.get(arrTrailItem);
                        if (cacheItemIndexarrTrail == null) {
                            cacheItemIndexarrTrail = com_melrorel_entities_realm_RealmIntObjectRealmProxy.insertOrUpdate(realm, arrTrailItem, cache);
                        }
                        arrTrailOsList.addRow(cacheItemIndexarrTrail);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object and its links down to maxDepth, and returns
     * null past that depth or for null input. The cache stores each copy with the smallest depth
     * at which it was reached. Reaching it again at that depth or deeper returns it as is;
     * reaching it at a shallower depth refills the same instance, so deeper links are copied too.
     */
    public static VideoRealmModel createDetachedCopy(VideoRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoRealmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoRealmModel)cachedObject.object;
            }
            unmanagedObject = (VideoRealmModel)cachedObject.object;
            // Example: with maxDepth 2, an object first reached at depth 2 got a null arrTrail.
            // Reached again at depth 1, minDepth becomes 1 and the fields below are copied again,
            // this time with the list.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface realmSource = (com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of android_video
        unmanagedCopy.realmSet$android_video(realmSource.realmGet$android_video());
        // Deep copy of imageUrl
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        // Deep copy of youtube_url
        unmanagedCopy.realmSet$youtube_url(realmSource.realmGet$youtube_url());
        // Deep copy of source
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of caption
        unmanagedCopy.realmSet$caption(realmSource.realmGet$caption());

        // Deep copy of arrTrail
        if (currentDepth == maxDepth) {
            // At the last allowed depth, arrTrail is set to null rather than to an empty list.
            // Example: maxDepth 0 copies only the scalar fields of the top object.
            unmanagedCopy.realmSet$arrTrail(null);
        } else {
            RealmList<RealmIntObject> managedarrTrailList = realmSource.realmGet$arrTrail();
            // The new list is attached to the copy before it is filled. Each element is copied one
            // level deeper through the RealmIntObject proxy with the same cache and maxDepth.
            RealmList<RealmIntObject> unmanagedarrTrailList = new RealmList<RealmIntObject>();
            unmanagedCopy.realmSet$arrTrail(unmanagedarrTrailList);
            int nextDepth = currentDepth + 1;
            int size = managedarrTrailList.size();
            for (int i = 0; i < size; i++) {
                RealmIntObject item = com_melrorel_entities_realm_RealmIntObjectRealmProxy.createDetachedCopy(managedarrTrailList.get(i), nextDepth, maxDepth, cache);
                unmanagedarrTrailList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with every value of newObject and returns
     * realmObject. All columns, id included, and the whole link list go into one builder and are
     * applied together by updateExistingTopLevelObject. Elements come from the cache or are copied
     * with update forced to true, whatever the caller of copyOrUpdate passed.
     */
    static VideoRealmModel update(Realm realm, VideoRealmModelColumnInfo columnInfo, VideoRealmModel realmObject, VideoRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_VideoRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.android_videoColKey, realmObjectSource.realmGet$android_video());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.youtube_urlColKey, realmObjectSource.realmGet$youtube_url());
        builder.addString(columnInfo.sourceColKey, realmObjectSource.realmGet$source());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.captionColKey, realmObjectSource.realmGet$caption());

        RealmList<RealmIntObject> arrTrailList = realmObjectSource.realmGet$arrTrail();
        if (arrTrailList != null) {
            RealmList<RealmIntObject> arrTrailManagedCopy = new RealmList<RealmIntObject>();
            for (int i = 0; i < arrTrailList.size(); i++) {
                RealmIntObject arrTrailItem = arrTrailList.get(i);
                RealmIntObject cacheitem = (RealmIntObject) cache.get(arrTrailItem);
                if (cacheitem != null) {
                    arrTrailManagedCopy.add(cacheitem);
                } else {
                    arrTrailManagedCopy.add(com_melrorel_entities_realm_RealmIntObjectRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_RealmIntObjectRealmProxy.RealmIntObjectColumnInfo) realm.getSchema().getColumnInfo(RealmIntObject.class), arrTrailItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.arrTrailColKey, arrTrailManagedCopy);
        } else {
            // A null source list writes an empty list, which removes all existing links of the
            // row.
            builder.addObjectList(columnInfo.arrTrailColKey, new RealmList<RealmIntObject>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives the copy, insert, list and equality code access to this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key rather than field values, so every proxy of
     * the same row hashes alike. Example: a key of 5 folds to 5 ^ (5 >>> 32) = 5, and the result
     * is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Each value that hashCode uses is among these checks, so equal
     * proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_realm_VideoRealmModelRealmProxy aVideoRealmModel = (com_melrorel_entities_realm_VideoRealmModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVideoRealmModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on one side matches only a null path on the other; the same rule applies to
        // table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Matching version IDs are also required, so the same row taken from two different
        // snapshots compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last; it identifies the row within the table that was matched
        // above.
        if (proxyState.getRow$realm().getObjectKey() != aVideoRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
