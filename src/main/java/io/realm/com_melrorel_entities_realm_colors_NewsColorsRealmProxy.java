/*
 * Gives managed access to one row of the "NewsColors" table and moves NewsColors data into, out of
 * and within a Realm. Instance getters and setters read and write the three string columns of the
 * bound row through proxyState, using column keys from NewsColorsColumnInfo; companion is the
 * primary key and cannot be changed once the object exists. A proxy gets its realm, row and column
 * info from the thread-local BaseRealm.objectContext. Callers fill that context just before
 * constructing a proxy and clear it right after, and realm$injectObjectContext reads it. The
 * static methods build the expected schema, create or update rows from a JSONObject or JsonReader,
 * copy or insert unmanaged objects, and make detached copies. Identity maps passed in by the
 * caller let each source object be handled once per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.realm.colors.NewsColors;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses NewsColors, so a proxy can be used wherever a NewsColors is expected, while its
 * overridden accessors go to the database row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_realm_colors_NewsColorsRealmProxy extends NewsColors
    implements RealmObjectProxy, com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface {

    /**
     * Holds the column key for each of the three properties, looked up by property name in the
     * "NewsColors" object schema; super(3) sizes the base for exactly these three columns.
     */
    static final class NewsColorsColumnInfo extends ColumnInfo {
        /**
         * Each key is only valid for the schema it was resolved against; the accessors and the
         * static writers pass it to Row or Table calls to select a column.
         */
        long companionColKey;
        long section_bar_text_color_hexColKey;
        long section_bar_bg_color_hexColKey;

        NewsColorsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsColors");
            this.companionColKey = addColumnDetails("companion", "companion", objectSchemaInfo);
            this.section_bar_text_color_hexColKey = addColumnDetails("section_bar_text_color_hex", "section_bar_text_color_hex", objectSchemaInfo);
            this.section_bar_bg_color_hexColKey = addColumnDetails("section_bar_bg_color_hex", "section_bar_bg_color_hex", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor copies the shared ColumnInfo state, then
         * copy(src, this) adds the three subclass keys, which the base does not know about.
         */
        NewsColorsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NewsColorsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to NewsColorsColumnInfo, so passing column info for another
         * class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewsColorsColumnInfo src = (NewsColorsColumnInfo) rawSrc;
            final NewsColorsColumnInfo dst = (NewsColorsColumnInfo) rawDst;
            dst.companionColKey = src.companionColKey;
            dst.section_bar_text_color_hexColKey = src.section_bar_text_color_hexColKey;
            dst.section_bar_bg_color_hexColKey = src.section_bar_bg_color_hexColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo hands out this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, so every accessor depends on
     * that injection having happened.
     */
    private NewsColorsColumnInfo columnInfo;
    private ProxyState<NewsColors> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it in
     * from the object context before this body runs, or this line throws NullPointerException.
     * After this call, setters take their normal write path instead of the under-construction
     * branch.
     */
    com_melrorel_entities_realm_colors_NewsColorsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; later calls keep the first realm, row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct a proxy; if it was not
        // set, the values copied below are whatever it currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewsColorsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewsColors>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$companion() {
        // Checks that the realm is still usable on this thread before the row is read; each getter
        // does the same.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companionColKey);
    }

    @Override
    public void realmSet$companion(String value) {
        // While the proxy is being constructed, a write to the primary key is silently ignored,
        // because the row already holds its key. Any later call checks the realm and then always
        // throws, whatever the value.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // Primary key fields can't be changed after the object is created.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'companion' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$section_bar_text_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.section_bar_text_color_hexColKey);
    }

    @Override
    public void realmSet$section_bar_text_color_hex(String value) {
        // During construction, a value is written only if the context allowed default values.
        // Every context set in this class passes false, so in those cases writes made while the
        // object is being built are dropped. When allowed, the value goes through the table with
        // the default flag set. After construction the realm is checked, and then null clears the
        // column while any other value is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.section_bar_text_color_hexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.section_bar_text_color_hexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.section_bar_text_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.section_bar_text_color_hexColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$section_bar_bg_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.section_bar_bg_color_hexColKey);
    }

    @Override
    public void realmSet$section_bar_bg_color_hex(String value) {
        // Follows the same construction, default-value and null rules as the text color setter,
        // but targets the background column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.section_bar_bg_color_hexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.section_bar_bg_color_hexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.section_bar_bg_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.section_bar_bg_color_hexColKey, value);
    }

    /**
     * Describes the class as the code expects it: the name "NewsColors", three persisted
     * properties and no computed ones. Only companion sets the first flag, which matches its
     * handling as primary key elsewhere in this class, and all three are strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NewsColors", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "companion", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "section_bar_text_color_hex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "section_bar_bg_color_hex", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the actual column keys against the schema of an open realm, which can differ from
     * the expected schema built above.
     */
    public static NewsColorsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsColorsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NewsColors";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewsColors";
    }

    /**
     * When update is true, looks for an existing row whose companion equals the JSON value.
     * org.json's isNull is also true when the key is absent, so a JSON object without companion
     * looks for the row whose key is null; if that row exists, it is updated instead of raising an
     * error. If no row is found, or update is false, companion must be present (null is allowed)
     * or IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    public static NewsColors createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_melrorel_entities_realm_colors_NewsColorsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NewsColors.class);
            NewsColorsColumnInfo columnInfo = (NewsColorsColumnInfo) realm.getSchema().getColumnInfo(NewsColors.class);
            long pkColumnKey = columnInfo.companionColKey;
            // Despite the name, this holds the object key of the matching row, or NO_MATCH.
            long colKey = Table.NO_MATCH;
            if (json.isNull("companion")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("companion"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only for the one construction and cleared in finally, so a
                // failing constructor cannot leave a stale row in the thread-local context for the
                // next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(NewsColors.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("companion")) {
                if (json.isNull("companion")) {
                    // The primary key is passed when the row is created, and true lets this
                    // creation accept default values, unlike the other paths in this class.
                    obj = (io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy) realm.createObjectInternal(NewsColors.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy) realm.createObjectInternal(NewsColors.class, json.getString("companion"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
            }
        }

        // Only keys present in the JSON are written. An explicit null clears the column, while an
        // absent key leaves an existing row's value as it was. For example, {"companion":"a"} with
        // update on only re-binds to row "a" and changes nothing.
        final com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface objProxy = (com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) obj;
        if (json.has("section_bar_text_color_hex")) {
            if (json.isNull("section_bar_text_color_hex")) {
                objProxy.realmSet$section_bar_text_color_hex(null);
            } else {
                objProxy.realmSet$section_bar_text_color_hex((String) json.getString("section_bar_text_color_hex"));
            }
        }
        if (json.has("section_bar_bg_color_hex")) {
            if (json.isNull("section_bar_bg_color_hex")) {
                objProxy.realmSet$section_bar_bg_color_hex(null);
            } else {
                objProxy.realmSet$section_bar_bg_color_hex((String) json.getString("section_bar_bg_color_hex"));
            }
        }
        return obj;
    }

    /**
     * Builds a plain unmanaged NewsColors from the stream and then hands the whole object to
     * copyToRealmOrUpdate. Unlike the JSONObject path, fields missing from the stream are not
     * filtered out at this point. Unknown keys are skipped, and companion must appear, even as
     * null, or IllegalArgumentException is thrown after the object has been read.
     */
    @SuppressWarnings("cast")
    public static NewsColors createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final NewsColors obj = new NewsColors();
        final com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface objProxy = (com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companion")) {
                // A JSON null must be consumed with skipValue, because nextString would fail on a
                // null token; the field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companion(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("section_bar_text_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$section_bar_text_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$section_bar_text_color_hex(null);
                }
            } else if (name.equals("section_bar_bg_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$section_bar_bg_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$section_bar_bg_color_hex(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The false flag makes the constructor ignore values set
     * by field initializers, so building the proxy writes nothing to the row.
     */
    static com_melrorel_entities_realm_colors_NewsColorsRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewsColors.class), false, Collections.<String>emptyList());
        io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy obj = new io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from the same thread and the same realm file is returned unchanged.
     * One from another thread throws, and one from a different file falls through and is copied. A
     * source already in the cache returns its earlier result, so an object met twice in one
     * operation maps to one row.
     */
    public static NewsColors copyOrUpdate(Realm realm, NewsColorsColumnInfo columnInfo, NewsColors object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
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
            return (NewsColors) cachedRealmObject;
        } else {
            io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update on, the source's primary key picks an existing row; a null key matches
            // the row whose key is null. If no row matches, canUpdate becomes false and a new row
            // is created by copy instead.
            if (canUpdate) {
                Table table = realm.getTable(NewsColors.class);
                long pkColumnKey = columnInfo.companionColKey;
                long colKey = Table.NO_MATCH;
                String value = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$companion();
                if (value == null) {
                    colKey = table.findFirstNull(pkColumnKey);
                } else {
                    colKey = table.findFirstString(pkColumnKey, value);
                }
                if (colKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy();
                        // Cached before update runs, so any later visit of the same source object
                        // during this operation reuses this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: update true with companion "a" already stored updates row "a" in place;
            // update true with "b" absent, or update false, goes to copy and creates a new row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all three values of the source, nulls included, through one
     * OsObjectBuilder, then wraps the row with newProxyInstance and caches it against the source.
     */
    public static NewsColors copy(Realm realm, NewsColorsColumnInfo columnInfo, NewsColors newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsColors) cachedRealmObject;
        } else {
            com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) newObject;
            Table table = realm.getTable(NewsColors.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
            builder.addString(columnInfo.section_bar_text_color_hexColKey, realmObjectSource.realmGet$section_bar_text_color_hex());
            builder.addString(columnInfo.section_bar_bg_color_hexColKey, realmObjectSource.realmGet$section_bar_bg_color_hex());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            io.realm.com_melrorel_entities_realm_colors_NewsColorsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes straight to the native table without building proxies, and returns the object key of
     * the row. An object already managed by this same realm file only reports its key. Otherwise
     * an existing row with the same primary key throws a duplicate-key exception, so insert never
     * overwrites a row. Null string fields are not written, so the new row keeps its column
     * defaults.
     */
    public static long insert(Realm realm, NewsColors object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsColors.class);
        long tableNativePtr = table.getNativePtr();
        NewsColorsColumnInfo columnInfo = (NewsColorsColumnInfo) realm.getSchema().getColumnInfo(NewsColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        // Holds an object key, not a position: it is filled from the primary-key lookup or row
        // creation and goes into the cache and the native setters.
        long rowIndex = Table.NO_MATCH;
        Object value = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$companion();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The cache maps each source object to its row key, so a caller can resolve an object it
        // has already written.
        cache.put(object, rowIndex);
        String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
        if (realmGet$section_bar_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
        }
        String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
        if (realmGet$section_bar_bg_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table, column info and primary key column once.
     * Objects already in the cache are skipped, and objects managed by this realm file are only
     * recorded with their key. Each remaining object gets a new row, and a duplicate primary key
     * throws partway through the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewsColors.class);
        long tableNativePtr = table.getNativePtr();
        NewsColorsColumnInfo columnInfo = (NewsColorsColumnInfo) realm.getSchema().getColumnInfo(NewsColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        NewsColors object = null;
        while (objects.hasNext()) {
            object = (NewsColors) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy)object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object value = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$companion();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);
            String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
            if (realmGet$section_bar_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
            }
            String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
            if (realmGet$section_bar_bg_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of rejected. A null field
     * is written as null, so afterwards every column matches the source object; for example, a
     * source with bg color null clears a stored "#fff".
     */
    public static long insertOrUpdate(Realm realm, NewsColors object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsColors.class);
        long tableNativePtr = table.getNativePtr();
        NewsColorsColumnInfo columnInfo = (NewsColorsColumnInfo) realm.getSchema().getColumnInfo(NewsColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        long rowIndex = Table.NO_MATCH;
        Object value = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$companion();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
        if (realmGet$section_bar_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, false);
        }
        String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
        if (realmGet$section_bar_bg_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It follows the same skip rules as the batch insert, reuses
     * rows with matching primary keys and writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewsColors.class);
        long tableNativePtr = table.getNativePtr();
        NewsColorsColumnInfo columnInfo = (NewsColorsColumnInfo) realm.getSchema().getColumnInfo(NewsColors.class);
        long pkColumnKey = columnInfo.companionColKey;
        NewsColors object = null;
        while (objects.hasNext()) {
            object = (NewsColors) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy)object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object value = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$companion();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowIndex);
            String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
            if (realmGet$section_bar_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, false);
            }
            String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
            if (realmGet$section_bar_bg_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null for a null object or once currentDepth exceeds maxDepth
     * (for example depth 1 with maxDepth 0). The cache records the shallowest depth at which each
     * source was copied. An object seen first at depth 2 and again at depth 1 is refilled and its
     * minDepth becomes 1; a later visit at depth 1 or deeper returns the cached copy untouched.
     */
    public static NewsColors createDetachedCopy(NewsColors realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsColors unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsColors();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewsColors) cachedObject.object;
            }
            unmanagedObject = (NewsColors) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface unmanagedCopy = (com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface realmSource = (com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is copied through the accessors; the getters on the managed source check the
        // realm first, so a closed realm fails here.
        unmanagedCopy.realmSet$companion(realmSource.realmGet$companion());
        unmanagedCopy.realmSet$section_bar_text_color_hex(realmSource.realmGet$section_bar_text_color_hex());
        unmanagedCopy.realmSet$section_bar_bg_color_hex(realmSource.realmGet$section_bar_bg_color_hex());
        return unmanagedObject;
    }

    /**
     * Writes all three values of newObject, the primary key included, into the row that already
     * backs realmObject, then returns that same managed object. copyOrUpdate only calls this after
     * finding the row by that key, so the key value written is the one already stored.
     */
    static NewsColors update(Realm realm, NewsColorsColumnInfo columnInfo, NewsColors realmObject, NewsColors newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface realmObjectTarget = (com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) realmObject;
        com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface realmObjectSource = (com_melrorel_entities_realm_colors_NewsColorsRealmProxyInterface) newObject;
        Table table = realm.getTable(NewsColors.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        builder.addString(columnInfo.section_bar_text_color_hexColKey, realmObjectSource.realmGet$section_bar_text_color_hex());
        builder.addString(columnInfo.section_bar_bg_color_hexColKey, realmObjectSource.realmGet$section_bar_bg_color_hex());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A deleted or otherwise invalid object gives "Invalid object" instead of failing on the row.
     * For example, a valid object gives NewsColors =
     * proxy[{companion:a},{section_bar_text_color_hex:null},{section_bar_bg_color_hex:#fff}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsColors = proxy[");
        stringBuilder.append("{companion:");
        stringBuilder.append(realmGet$companion() != null ? realmGet$companion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section_bar_text_color_hex:");
        stringBuilder.append(realmGet$section_bar_text_color_hex() != null ? realmGet$section_bar_text_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section_bar_bg_color_hex:");
        stringBuilder.append(realmGet$section_bar_bg_color_hex() != null ? realmGet$section_bar_bg_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, table name and object key, starting at 17 and multiplying by
     * 31 at each step. The 64-bit key is folded into an int by XOR of its high and low halves; for
     * key 5 this gives 5. It uses the parts that equals also compares, so equal proxies hash
     * alike.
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
     * Two proxies are equal only when they have the same class, the same realm file, the same
     * frozen state, the same realm version, the same table and the same object key. A live proxy
     * and a frozen one for the same row are therefore unequal, and so are proxies pinned to
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melrorel_entities_realm_colors_NewsColorsRealmProxy aNewsColors = (com_melrorel_entities_realm_colors_NewsColorsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNewsColors.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Reads sharedRealm from both realms, so comparing against a proxy whose realm is closed
        // or unset may fail rather than return false.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewsColors.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: two proxies that agree on realm, version and table still differ if they are
        // bound to different rows.
        if (proxyState.getRow$realm().getObjectKey() != aNewsColors.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
