/*
 * Backs the BrandingCompanion model with a Realm database row. Each proxy instance reads and
 * writes thirty columns of one row through a nested table of column keys. Static helpers move data
 * between unmanaged objects, JSON and the database. The column keys are resolved once per schema
 * into BrandingCompanionColumnInfo and handed to each new proxy through a thread-local object
 * context, which realm$injectObjectContext reads during construction. Accessors check the owning
 * realm and then go straight to the row, and setters take a different branch while the object is
 * still being built. The copy, insert and JSON paths all find rows by the string primary key
 * companion and recurse into the three linked color objects, sharing a caller-supplied cache map
 * so that shared or cyclic links are handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.realm.colors.DreamColors;
import com.melrorel.entities.realm.colors.EventColors;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance wraps exactly one row. The columnInfo and proxyState fields stay null until
 * realm$injectObjectContext fills them, so every accessor below assumes that method has already
 * run for this instance.
 */
@SuppressWarnings("all")
public class com_melrorel_entities_BrandingCompanionRealmProxy extends BrandingCompanion
    implements RealmObjectProxy, com_melrorel_entities_BrandingCompanionRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field, looked up by name from the live
     * schema, so accessors can address columns by key rather than by name on every call. A new
     * persisted field needs a key field here, a line in the schema constructor, a line in
     * copy(src, dst) and a property in createExpectedObjectSchemaInfo. Without the copy line,
     * copies of this info would leave that key at Java's default of 0.
     */
    static final class BrandingCompanionColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column. copyOrUpdate, both insert variants, both
         * insertOrUpdate variants and the JSONObject importer all search this column to find an
         * existing row.
         */
        long companionColKey;
        long contrast_colorColKey;
        long main_colorColKey;
        long no_image_50ColKey;
        long no_image_100ColKey;
        long no_image_150ColKey;
        long navbar_beamColKey;
        long navbar_logoColKey;
        long loading_glowColKey;
        long logo_whiteColKey;
        long logo_colorColKey;
        long mobile_bg_lightColKey;
        long mobile_bg_colorColKey;
        long mobile_bg_blurredColKey;
        long tablet_bg_lightColKey;
        long tablet_bg_colorColKey;
        long tablet_bg_blurredColKey;
        /**
         * The dreamColors, newsColors and eventColors keys name object-link columns. These are
         * read with isNullLink and getLink and written with setLink or nullifyLink, never with the
         * string or boolean calls used for the other keys.
         */
        long dreamColorsColKey;
        long newsColorsColKey;
        long eventColorsColKey;
        long beans_text_color_hexColKey;
        long beans_color_hexColKey;
        long section_bar_bg_color_hexColKey;
        long section_bar_text_color_hexColKey;
        long attribute_items_color_hexColKey;
        /**
         * The only boolean column, and the only property declared required in
         * createExpectedObjectSchemaInfo. Both JSON importers therefore reject a null for it
         * instead of clearing it.
         */
        long use_white_backgroundColKey;
        long white_background_text_color_hexColKey;
        long tb_home_imageColKey;
        long tb_home_headerColKey;
        long home_navbar_beamColKey;

        /**
         * Builds the key table from the schema of an open realm. Each addColumnDetails call
         * resolves one column of the BrandingCompanion schema entry and returns its key, which is
         * stored in the matching field.
         */
        BrandingCompanionColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count, 30, which matches the thirty addColumnDetails calls below
            // and the thirty properties in createExpectedObjectSchemaInfo. Keep all three in step
            // when adding or removing a field.
            super(30);
            // The class is looked up by its internal name, the same string that getSimpleClassName
            // and ClassNameHelper.INTERNAL_CLASS_NAME return. Renaming one without the others
            // breaks this lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BrandingCompanion");
            // The Java field name and the internal column name are identical for every field in
            // this class, so both string arguments are the same in each call.
            this.companionColKey = addColumnDetails("companion", "companion", objectSchemaInfo);
            this.contrast_colorColKey = addColumnDetails("contrast_color", "contrast_color", objectSchemaInfo);
            this.main_colorColKey = addColumnDetails("main_color", "main_color", objectSchemaInfo);
            this.no_image_50ColKey = addColumnDetails("no_image_50", "no_image_50", objectSchemaInfo);
            this.no_image_100ColKey = addColumnDetails("no_image_100", "no_image_100", objectSchemaInfo);
            this.no_image_150ColKey = addColumnDetails("no_image_150", "no_image_150", objectSchemaInfo);
            this.navbar_beamColKey = addColumnDetails("navbar_beam", "navbar_beam", objectSchemaInfo);
            this.navbar_logoColKey = addColumnDetails("navbar_logo", "navbar_logo", objectSchemaInfo);
            this.loading_glowColKey = addColumnDetails("loading_glow", "loading_glow", objectSchemaInfo);
            this.logo_whiteColKey = addColumnDetails("logo_white", "logo_white", objectSchemaInfo);
            this.logo_colorColKey = addColumnDetails("logo_color", "logo_color", objectSchemaInfo);
            this.mobile_bg_lightColKey = addColumnDetails("mobile_bg_light", "mobile_bg_light", objectSchemaInfo);
            this.mobile_bg_colorColKey = addColumnDetails("mobile_bg_color", "mobile_bg_color", objectSchemaInfo);
            this.mobile_bg_blurredColKey = addColumnDetails("mobile_bg_blurred", "mobile_bg_blurred", objectSchemaInfo);
            this.tablet_bg_lightColKey = addColumnDetails("tablet_bg_light", "tablet_bg_light", objectSchemaInfo);
            this.tablet_bg_colorColKey = addColumnDetails("tablet_bg_color", "tablet_bg_color", objectSchemaInfo);
            this.tablet_bg_blurredColKey = addColumnDetails("tablet_bg_blurred", "tablet_bg_blurred", objectSchemaInfo);
            // Link columns are registered exactly like value columns; only their use in the
            // accessors differs.
            this.dreamColorsColKey = addColumnDetails("dreamColors", "dreamColors", objectSchemaInfo);
            this.newsColorsColKey = addColumnDetails("newsColors", "newsColors", objectSchemaInfo);
            this.eventColorsColKey = addColumnDetails("eventColors", "eventColors", objectSchemaInfo);
            this.beans_text_color_hexColKey = addColumnDetails("beans_text_color_hex", "beans_text_color_hex", objectSchemaInfo);
            this.beans_color_hexColKey = addColumnDetails("beans_color_hex", "beans_color_hex", objectSchemaInfo);
            this.section_bar_bg_color_hexColKey = addColumnDetails("section_bar_bg_color_hex", "section_bar_bg_color_hex", objectSchemaInfo);
            this.section_bar_text_color_hexColKey = addColumnDetails("section_bar_text_color_hex", "section_bar_text_color_hex", objectSchemaInfo);
            this.attribute_items_color_hexColKey = addColumnDetails("attribute_items_color_hex", "attribute_items_color_hex", objectSchemaInfo);
            this.use_white_backgroundColKey = addColumnDetails("use_white_background", "use_white_background", objectSchemaInfo);
            this.white_background_text_color_hexColKey = addColumnDetails("white_background_text_color_hex", "white_background_text_color_hex", objectSchemaInfo);
            this.tb_home_imageColKey = addColumnDetails("tb_home_image", "tb_home_image", objectSchemaInfo);
            this.tb_home_headerColKey = addColumnDetails("tb_home_header", "tb_home_header", objectSchemaInfo);
            this.home_navbar_beamColKey = addColumnDetails("home_navbar_beam", "home_navbar_beam", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own state first, and
         * the per-field keys are then transferred by copy(src, this).
         */
        BrandingCompanionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance holding the same keys, built with the requested mutability
         * flag, via the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BrandingCompanionColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key from src to dst, field by field. Both arguments must be
         * BrandingCompanionColumnInfo, or the casts below throw ClassCastException. Any key
         * missing from this list keeps its previous value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BrandingCompanionColumnInfo src = (BrandingCompanionColumnInfo) rawSrc;
            final BrandingCompanionColumnInfo dst = (BrandingCompanionColumnInfo) rawDst;
            dst.companionColKey = src.companionColKey;
            dst.contrast_colorColKey = src.contrast_colorColKey;
            dst.main_colorColKey = src.main_colorColKey;
            dst.no_image_50ColKey = src.no_image_50ColKey;
            dst.no_image_100ColKey = src.no_image_100ColKey;
            dst.no_image_150ColKey = src.no_image_150ColKey;
            dst.navbar_beamColKey = src.navbar_beamColKey;
            dst.navbar_logoColKey = src.navbar_logoColKey;
            dst.loading_glowColKey = src.loading_glowColKey;
            dst.logo_whiteColKey = src.logo_whiteColKey;
            dst.logo_colorColKey = src.logo_colorColKey;
            dst.mobile_bg_lightColKey = src.mobile_bg_lightColKey;
            dst.mobile_bg_colorColKey = src.mobile_bg_colorColKey;
            dst.mobile_bg_blurredColKey = src.mobile_bg_blurredColKey;
            dst.tablet_bg_lightColKey = src.tablet_bg_lightColKey;
            dst.tablet_bg_colorColKey = src.tablet_bg_colorColKey;
            dst.tablet_bg_blurredColKey = src.tablet_bg_blurredColKey;
            dst.dreamColorsColKey = src.dreamColorsColKey;
            dst.newsColorsColKey = src.newsColorsColKey;
            dst.eventColorsColKey = src.eventColorsColKey;
            dst.beans_text_color_hexColKey = src.beans_text_color_hexColKey;
            dst.beans_color_hexColKey = src.beans_color_hexColKey;
            dst.section_bar_bg_color_hexColKey = src.section_bar_bg_color_hexColKey;
            dst.section_bar_text_color_hexColKey = src.section_bar_text_color_hexColKey;
            dst.attribute_items_color_hexColKey = src.attribute_items_color_hexColKey;
            dst.use_white_backgroundColKey = src.use_white_backgroundColKey;
            dst.white_background_text_color_hexColKey = src.white_background_text_color_hexColKey;
            dst.tb_home_imageColKey = src.tb_home_imageColKey;
            dst.tb_home_headerColKey = src.tb_home_headerColKey;
            dst.home_navbar_beamColKey = src.home_navbar_beamColKey;
        }
    }

    /**
     * Built once when the class is initialised and returned as-is by getExpectedObjectSchemaInfo,
     * so the expected schema is not rebuilt for each realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Key table shared by proxies of the same realm. It is taken from the object context rather
     * than copied per instance.
     */
    private BrandingCompanionColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row, and tracks whether construction has finished. It is
     * assigned only in realm$injectObjectContext.
     */
    private ProxyState<BrandingCompanion> proxyState;

    /**
     * Package-private. Proxies are created in newProxyInstance, copyOrUpdate and the JSONObject
     * importer, and each of them fills the thread-local object context before calling new.
     */
    com_melrorel_entities_BrandingCompanionRealmProxy() {
        // proxyState is assigned nowhere in this class except realm$injectObjectContext, so that
        // method must already have run when this line executes. Marking construction finished
        // switches every setter from its construction branch to its normal managed branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column keys and construction options out of the thread-local object
     * context that the creating code set just before calling new.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call returns at once, so the state captured by the first call is never
        // overwritten.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a context set on one thread is not seen by proxies
        // constructed on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context carries a generic ColumnInfo. This cast relies on the creator having stored
        // the info for BrandingCompanion, as newProxyInstance, copyOrUpdate and the JSONObject
        // importer all do.
        this.columnInfo = (BrandingCompanionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BrandingCompanion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, every setter discards writes made while isUnderConstruction is
        // true. The three creation paths in this class all pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the construction-time link setters must skip. The JSONObject
        // importer fills this with the links it will assign explicitly afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call; the proxy keeps no copy of the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$companion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companionColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call returns without
     * writing; afterwards it always throws, even when value equals the stored key.
     */
    public void realmSet$companion(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field can't be modified
            return;
        } else {
            // Validity is checked before the throw, so an unusable realm reports that problem
            // first rather than the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'companion' cannot be changed after object was created.");
        }
    }

    /**
     * Live read of contrast_color. It returns null when the column holds null, because every
     * string column in this class is declared nullable.
     */
    public String realmGet$contrast_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contrast_colorColKey);
    }

    /**
     * Write pattern shared by all nullable string fields below. During construction it writes
     * through the row's table using the object key, and only if default values are accepted. Once
     * constructed, it checks the realm and writes through the row itself.
     */
    public void realmSet$contrast_color(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false for proxies created by newProxyInstance, copyOrUpdate
            // and the JSONObject importer, so for them construction-time writes end here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only after the flag check, so nothing about it is touched when
            // the write is discarded.
            final Row row = proxyState.getRow$realm();
            // A null value takes its own table call, because setString stores a value and this
            // column is nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.contrast_colorColKey, row.getObjectKey(), true);
                return;
            } else {
                // The trailing true is passed only on this construction path. The managed path
                // below uses the row's two-argument setters instead.
                row.getTable().setString(columnInfo.contrast_colorColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // After construction, every write requires a usable realm. The check runs before the null
        // test, so both the clear branch and the store branch are guarded.
        proxyState.getRealm$realm().checkIfValid();
        // null clears the column; it is not turned into an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contrast_colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contrast_colorColKey, value);
    }

    /**
     * Live read of main_color, with the same null behaviour as contrast_color.
     */
    public String realmGet$main_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.main_colorColKey);
    }

    /**
     * Same two-phase write as realmSet$contrast_color, aimed at main_colorColKey. null clears the
     * column on both the construction and the managed paths.
     */
    public void realmSet$main_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.main_colorColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.main_colorColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.main_colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.main_colorColKey, value);
    }

    /**
     * Live read of the no_image_50 column. It returns null when the column was never set or was
     * cleared.
     */
    public String realmGet$no_image_50() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.no_image_50ColKey);
    }

    /**
     * Construction-time writes are kept only when acceptDefaultValue is true. Otherwise the value
     * is stored, or cleared for null, on the row after a validity check.
     */
    public void realmSet$no_image_50(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.no_image_50ColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.no_image_50ColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.no_image_50ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.no_image_50ColKey, value);
    }

    /**
     * Live read of the no_image_100 column, re-read from the row on every call.
     */
    public String realmGet$no_image_100() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.no_image_100ColKey);
    }

    /**
     * Follows the contrast_color pattern for no_image_100ColKey. A null argument clears the column
     * instead of storing a string.
     */
    public void realmSet$no_image_100(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.no_image_100ColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.no_image_100ColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.no_image_100ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.no_image_100ColKey, value);
    }

    /**
     * Live read of the no_image_150 column.
     */
    public String realmGet$no_image_150() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.no_image_150ColKey);
    }

    /**
     * Two-phase setter for no_image_150. The construction branch returns early in every case, so
     * the validity check below runs only for constructed proxies.
     */
    public void realmSet$no_image_150(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.no_image_150ColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.no_image_150ColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.no_image_150ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.no_image_150ColKey, value);
    }

    /**
     * Live read of navbar_beam. Its storage is independent of home_navbar_beam, which has a
     * separate column.
     */
    public String realmGet$navbar_beam() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navbar_beamColKey);
    }

    /**
     * Writes navbar_beam. The construction path targets the table by object key, and the managed
     * path targets the row directly.
     */
    public void realmSet$navbar_beam(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navbar_beamColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.navbar_beamColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navbar_beamColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.navbar_beamColKey, value);
    }

    /**
     * Live read of the navbar_logo column.
     */
    public String realmGet$navbar_logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navbar_logoColKey);
    }

    /**
     * Same construction and managed branches as the other string setters, applied to
     * navbar_logoColKey.
     */
    public void realmSet$navbar_logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navbar_logoColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.navbar_logoColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navbar_logoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.navbar_logoColKey, value);
    }

    /**
     * Live read of the loading_glow column.
     */
    public String realmGet$loading_glow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.loading_glowColKey);
    }

    /**
     * Writes loading_glow. While under construction with defaults refused, the call is a no-op.
     */
    public void realmSet$loading_glow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loading_glowColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.loading_glowColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loading_glowColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loading_glowColKey, value);
    }

    /**
     * Live read of logo_white. It is a column separate from logo_color.
     */
    public String realmGet$logo_white() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logo_whiteColKey);
    }

    /**
     * Two-phase write for logo_white. null clears it and any other string is stored unchanged.
     */
    public void realmSet$logo_white(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logo_whiteColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.logo_whiteColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logo_whiteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logo_whiteColKey, value);
    }

    /**
     * Live read of the logo_color column.
     */
    public String realmGet$logo_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logo_colorColKey);
    }

    /**
     * Same pattern for logo_colorColKey. Validity is checked only on the managed branch.
     */
    public void realmSet$logo_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logo_colorColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.logo_colorColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logo_colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logo_colorColKey, value);
    }

    /**
     * Live read of mobile_bg_light. The mobile and tablet background groups are each stored in
     * three separate columns.
     */
    public String realmGet$mobile_bg_light() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile_bg_lightColKey);
    }

    /**
     * Writes mobile_bg_light with the shared two-phase string logic.
     */
    public void realmSet$mobile_bg_light(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_bg_lightColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mobile_bg_lightColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_bg_lightColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobile_bg_lightColKey, value);
    }

    /**
     * Live read of the mobile_bg_color column.
     */
    public String realmGet$mobile_bg_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile_bg_colorColKey);
    }

    /**
     * Two-phase setter for mobile_bg_color. A null value clears the column on both paths.
     */
    public void realmSet$mobile_bg_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_bg_colorColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mobile_bg_colorColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_bg_colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobile_bg_colorColKey, value);
    }

    /**
     * Live read of the mobile_bg_blurred column.
     */
    public String realmGet$mobile_bg_blurred() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile_bg_blurredColKey);
    }

    /**
     * Writes mobile_bg_blurred. The construction-time write is dropped unless default values are
     * accepted.
     */
    public void realmSet$mobile_bg_blurred(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_bg_blurredColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mobile_bg_blurredColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_bg_blurredColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobile_bg_blurredColKey, value);
    }

    /**
     * Live read of the tablet_bg_light column.
     */
    public String realmGet$tablet_bg_light() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tablet_bg_lightColKey);
    }

    /**
     * Same construction and managed handling as the mobile background setters, for
     * tablet_bg_lightColKey.
     */
    public void realmSet$tablet_bg_light(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tablet_bg_lightColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.tablet_bg_lightColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tablet_bg_lightColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tablet_bg_lightColKey, value);
    }

    /**
     * Live read of the tablet_bg_color column.
     */
    public String realmGet$tablet_bg_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tablet_bg_colorColKey);
    }

    /**
     * Two-phase write for tablet_bg_color, storing the string or clearing on null.
     */
    public void realmSet$tablet_bg_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tablet_bg_colorColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.tablet_bg_colorColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tablet_bg_colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tablet_bg_colorColKey, value);
    }

    /**
     * Live read of the tablet_bg_blurred column.
     */
    public String realmGet$tablet_bg_blurred() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tablet_bg_blurredColKey);
    }

    /**
     * Writes tablet_bg_blurred. This is the last plain string setter before the three link
     * setters.
     */
    public void realmSet$tablet_bg_blurred(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tablet_bg_blurredColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.tablet_bg_blurredColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tablet_bg_blurredColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tablet_bg_blurredColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a DreamColors
     * object bound to the row key stored in the link. The false flag and empty list match the
     * construction options the creation paths use: defaults refused and nothing excluded.
     */
    public DreamColors realmGet$dreamColors() {
        proxyState.getRealm$realm().checkIfValid();
        // Tests the link itself before reading it, so an empty link yields null rather than an
        // unusable key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dreamColorsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DreamColors.class, proxyState.getRow$realm().getLink(columnInfo.dreamColorsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction, an unmanaged value is first copied into this realm so that
     * a row key exists to point at. After construction the value is used as given and must already
     * be a managed object of this realm.
     */
    public void realmSet$dreamColors(DreamColors value) {
        // The cast to Realm runs on every call, before the construction test.
        Realm __realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSONObject importer lists link names it will set itself from nested JSON.
            // Skipping them here leaves the assignment to that explicit later call.
            if (proxyState.getExcludeFields$realm().contains("dreamColors")) {
                return;
            }
            // copyToRealmOrUpdate stores the unmanaged object by its primary key and returns the
            // managed result. That result replaces value, so the row key read below belongs to a
            // real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = __realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            // null clears the link instead of pointing it at a row.
            if (value == null) {
                row.nullifyLink(columnInfo.dreamColorsColKey);
                return;
            }
            // Validates the value before its row key is taken. This runs only for non-null values.
            proxyState.checkValidObject(value);

            // The linked object's own row key is written into this row's dreamColors column; the
            // link stores a key, not a copy of the object.
            row.getTable().setLink(columnInfo.dreamColorsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction no copy is made, so value reaches the cast to RealmObjectProxy
        // exactly as the caller passed it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dreamColorsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.dreamColorsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same null-link test and realm lookup as realmGet$dreamColors, for the NewsColors link
     * column.
     */
    public NewsColors realmGet$newsColors() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.newsColorsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NewsColors.class, proxyState.getRow$realm().getLink(columnInfo.newsColorsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$dreamColors for newsColors: it skips the write when the name is excluded,
     * copies unmanaged values during construction, and links by row key.
     */
    public void realmSet$newsColors(NewsColors value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("newsColors")) {
                return;
            }
            // Only unmanaged values are copied; a managed value is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = __realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.newsColorsColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.newsColorsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.newsColorsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.newsColorsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked EventColors, or null when the link column is empty.
     */
    public EventColors realmGet$eventColors() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventColorsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventColors.class, proxyState.getRow$realm().getLink(columnInfo.eventColorsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the other two link setters for eventColors, including the exclusion check against
     * the name eventColors.
     */
    public void realmSet$eventColors(EventColors value) {
        Realm __realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventColors")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = __realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eventColorsColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.eventColorsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eventColorsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.eventColorsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Live read of beans_text_color_hex, one of the string columns declared after the three links.
     */
    @SuppressWarnings("cast")
    public String realmGet$beans_text_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beans_text_color_hexColKey);
    }

    /**
     * Two-phase string setter for beans_text_color_hexColKey. null clears the column on both
     * paths.
     */
    public void realmSet$beans_text_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beans_text_color_hexColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.beans_text_color_hexColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beans_text_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beans_text_color_hexColKey, value);
    }

    /**
     * Live read of the beans_color_hex column.
     */
    @SuppressWarnings("cast")
    public String realmGet$beans_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beans_color_hexColKey);
    }

    /**
     * Writes beans_color_hex. During construction it writes only when defaults are accepted;
     * otherwise it checks validity and writes to the row.
     */
    public void realmSet$beans_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beans_color_hexColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.beans_color_hexColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beans_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beans_color_hexColKey, value);
    }

    /**
     * Live read of section_bar_bg_color_hex.
     */
    @SuppressWarnings("cast")
    public String realmGet$section_bar_bg_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.section_bar_bg_color_hexColKey);
    }

    /**
     * Same pattern for section_bar_bg_color_hexColKey.
     */
    public void realmSet$section_bar_bg_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.section_bar_bg_color_hexColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.section_bar_bg_color_hexColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.section_bar_bg_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.section_bar_bg_color_hexColKey, value);
    }

    /**
     * Live read of section_bar_text_color_hex.
     */
    @SuppressWarnings("cast")
    public String realmGet$section_bar_text_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.section_bar_text_color_hexColKey);
    }

    /**
     * Two-phase write for section_bar_text_color_hex; null clears the column.
     */
    public void realmSet$section_bar_text_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.section_bar_text_color_hexColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.section_bar_text_color_hexColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.section_bar_text_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.section_bar_text_color_hexColKey, value);
    }

    /**
     * Live read of attribute_items_color_hex.
     */
    @SuppressWarnings("cast")
    public String realmGet$attribute_items_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attribute_items_color_hexColKey);
    }

    /**
     * Writes attribute_items_color_hex with the shared string-setter logic.
     */
    public void realmSet$attribute_items_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attribute_items_color_hexColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.attribute_items_color_hexColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attribute_items_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attribute_items_color_hexColKey, value);
    }

    /**
     * Reads the required boolean column. There is no null case, so the stored value is returned as
     * a primitive.
     */
    public boolean realmGet$use_white_background() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.use_white_backgroundColKey);
    }

    /**
     * Has no null branch: the argument is a primitive and the column is required, so a value is
     * always stored.
     */
    public void realmSet$use_white_background(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction-time write is still subject to acceptDefaultValue, just like the
            // string setters.
            row.getTable().setBoolean(columnInfo.use_white_backgroundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed path: a validity check, then a direct write to the row.
        proxyState.getRow$realm().setBoolean(columnInfo.use_white_backgroundColKey, value);
    }

    /**
     * Live read of white_background_text_color_hex. It is stored independently of
     * use_white_background; nothing here ties the two together.
     */
    @SuppressWarnings("cast")
    public String realmGet$white_background_text_color_hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.white_background_text_color_hexColKey);
    }

    /**
     * Two-phase string setter for white_background_text_color_hexColKey.
     */
    public void realmSet$white_background_text_color_hex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.white_background_text_color_hexColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.white_background_text_color_hexColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.white_background_text_color_hexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.white_background_text_color_hexColKey, value);
    }

    /**
     * Live read of the tb_home_image column.
     */
    @SuppressWarnings("cast")
    public String realmGet$tb_home_image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tb_home_imageColKey);
    }

    /**
     * Writes tb_home_image, clearing the column on null.
     */
    public void realmSet$tb_home_image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tb_home_imageColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.tb_home_imageColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tb_home_imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tb_home_imageColKey, value);
    }

    /**
     * Live read of the tb_home_header column.
     */
    @SuppressWarnings("cast")
    public String realmGet$tb_home_header() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tb_home_headerColKey);
    }

    /**
     * Same construction and managed branches for tb_home_headerColKey.
     */
    public void realmSet$tb_home_header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tb_home_headerColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.tb_home_headerColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tb_home_headerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tb_home_headerColKey, value);
    }

    /**
     * Live read of home_navbar_beam, the last column in schema order.
     */
    @SuppressWarnings("cast")
    public String realmGet$home_navbar_beam() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.home_navbar_beamColKey);
    }

    /**
     * Two-phase write for home_navbar_beam. Like every other string setter, null clears the
     * column.
     */
    public void realmSet$home_navbar_beam(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.home_navbar_beamColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.home_navbar_beamColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.home_navbar_beamColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.home_navbar_beamColKey, value);
    }

    /**
     * Describes the table this proxy expects: the class name and thirty properties in column
     * order. companion is the primary key and use_white_background is the only required property.
     * The three link properties name their target classes DreamColors, NewsColors and EventColors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 30 sizes the builder for the thirty properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BrandingCompanion", false, 30, 0);
        // Only this property passes true as its first flag, making companion the primary key; this
        // matches the exception raised in realmSet$companion.
        builder.addPersistedProperty("", "companion", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "contrast_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "main_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "no_image_50", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "no_image_100", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "no_image_150", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "navbar_beam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "navbar_logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "loading_glow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logo_white", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logo_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile_bg_light", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile_bg_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile_bg_blurred", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tablet_bg_light", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tablet_bg_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tablet_bg_blurred", RealmFieldType.STRING, false, false, false);
        // Link properties take no flags here. The link setters accept null and store it as an
        // empty link.
        builder.addPersistedLinkProperty("", "dreamColors", RealmFieldType.OBJECT, "DreamColors");
        builder.addPersistedLinkProperty("", "newsColors", RealmFieldType.OBJECT, "NewsColors");
        builder.addPersistedLinkProperty("", "eventColors", RealmFieldType.OBJECT, "EventColors");
        builder.addPersistedProperty("", "beans_text_color_hex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "beans_color_hex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "section_bar_bg_color_hex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "section_bar_text_color_hex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attribute_items_color_hex", RealmFieldType.STRING, false, false, false);
        // Only here is the last flag true. It makes use_white_background required, which matches
        // the non-nullable errors raised by both JSON importers.
        builder.addPersistedProperty("", "use_white_background", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "white_background_text_color_hex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tb_home_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tb_home_header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "home_navbar_beam", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; it does not build a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key table on each call by resolving every column in schemaInfo.
     */
    public static BrandingCompanionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BrandingCompanionColumnInfo(schemaInfo);
    }

    /**
     * Same string as the schema class name and ClassNameHelper.INTERNAL_CLASS_NAME; all three must
     * change together.
     */
    public static String getSimpleClassName() {
        return "BrandingCompanion";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BrandingCompanion";
    }

    /**
     * Creates or updates one row from a JSONObject. With update true it first looks for a row
     * whose companion equals the JSON value and wraps it; otherwise it creates a new row keyed by
     * companion. Only keys present in the JSON are written, so absent keys leave existing columns
     * untouched. For example, {"companion":"a","main_color":null} with update true and an existing
     * row "a" changes only main_color, to null.
     */
    @SuppressWarnings("cast")
    public static BrandingCompanion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(3);
        BrandingCompanion obj = null;
        if (update) {
            Table table = realm.getTable(BrandingCompanion.class);
            final BrandingCompanionColumnInfo columnInfo = (BrandingCompanionColumnInfo) realm.getSchema().getColumnInfo(BrandingCompanion.class);
            // The primary-key column is searched for the JSON value. A JSON null searches for a
            // row whose key is null.
            long pkColumnKey = columnInfo.companionColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("companion")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("companion"));
            }
            // NO_MATCH means no row has this key. obj then stays null, so the creation branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Context options: defaults refused and nothing excluded, so constructing the
                    // proxy writes nothing to the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BrandingCompanion.class), false, Collections.<String> emptyList());
                    // Constructed while the context holds the found row, so the new proxy binds to
                    // that row.
                    obj = new io.realm.com_melrorel_entities_BrandingCompanionRealmProxy();
                } finally {
                    // Cleared in finally, so a failure during construction cannot leave this row
                    // in the thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Link keys present in the JSON are excluded from construction-time link writes,
            // because the link blocks below assign them explicitly from the nested JSON.
            if (json.has("dreamColors")) {
                excludeFields.add("dreamColors");
            }
            if (json.has("newsColors")) {
                excludeFields.add("newsColors");
            }
            if (json.has("eventColors")) {
                excludeFields.add("eventColors");
            }
            // The key must be present even if its value is null; a missing key is rejected below.
            if (json.has("companion")) {
                if (json.isNull("companion")) {
                    // Creates a row whose primary key is null.
                    obj = (io.realm.com_melrorel_entities_BrandingCompanionRealmProxy) realm.createObjectInternal(BrandingCompanion.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melrorel_entities_BrandingCompanionRealmProxy) realm.createObjectInternal(BrandingCompanion.class, json.getString("companion"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so a JSON object without companion never
                // yields a partly filled row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
            }
        }
        // Setters are called through the generated interface; on this managed proxy they write
        // straight to the row.
        final com_melrorel_entities_BrandingCompanionRealmProxyInterface objProxy = (com_melrorel_entities_BrandingCompanionRealmProxyInterface) obj;
        // Every value field follows the same rule. An absent key changes nothing, a JSON null
        // clears the column, and otherwise the value from getString is stored.
        if (json.has("contrast_color")) {
            if (json.isNull("contrast_color")) {
                objProxy.realmSet$contrast_color(null);
            } else {
                objProxy.realmSet$contrast_color((String) json.getString("contrast_color"));
            }
        }
        if (json.has("main_color")) {
            if (json.isNull("main_color")) {
                objProxy.realmSet$main_color(null);
            } else {
                objProxy.realmSet$main_color((String) json.getString("main_color"));
            }
        }
        if (json.has("no_image_50")) {
            if (json.isNull("no_image_50")) {
                objProxy.realmSet$no_image_50(null);
            } else {
                objProxy.realmSet$no_image_50((String) json.getString("no_image_50"));
            }
        }
        if (json.has("no_image_100")) {
            if (json.isNull("no_image_100")) {
                objProxy.realmSet$no_image_100(null);
            } else {
                objProxy.realmSet$no_image_100((String) json.getString("no_image_100"));
            }
        }
        if (json.has("no_image_150")) {
            if (json.isNull("no_image_150")) {
                objProxy.realmSet$no_image_150(null);
            } else {
                objProxy.realmSet$no_image_150((String) json.getString("no_image_150"));
            }
        }
        if (json.has("navbar_beam")) {
            if (json.isNull("navbar_beam")) {
                objProxy.realmSet$navbar_beam(null);
            } else {
                objProxy.realmSet$navbar_beam((String) json.getString("navbar_beam"));
            }
        }
        if (json.has("navbar_logo")) {
            if (json.isNull("navbar_logo")) {
                objProxy.realmSet$navbar_logo(null);
            } else {
                objProxy.realmSet$navbar_logo((String) json.getString("navbar_logo"));
            }
        }
        if (json.has("loading_glow")) {
            if (json.isNull("loading_glow")) {
                objProxy.realmSet$loading_glow(null);
            } else {
                objProxy.realmSet$loading_glow((String) json.getString("loading_glow"));
            }
        }
        if (json.has("logo_white")) {
            if (json.isNull("logo_white")) {
                objProxy.realmSet$logo_white(null);
            } else {
                objProxy.realmSet$logo_white((String) json.getString("logo_white"));
            }
        }
        if (json.has("logo_color")) {
            if (json.isNull("logo_color")) {
                objProxy.realmSet$logo_color(null);
            } else {
                objProxy.realmSet$logo_color((String) json.getString("logo_color"));
            }
        }
        if (json.has("mobile_bg_light")) {
            if (json.isNull("mobile_bg_light")) {
                objProxy.realmSet$mobile_bg_light(null);
            } else {
                objProxy.realmSet$mobile_bg_light((String) json.getString("mobile_bg_light"));
            }
        }
        if (json.has("mobile_bg_color")) {
            if (json.isNull("mobile_bg_color")) {
                objProxy.realmSet$mobile_bg_color(null);
            } else {
                objProxy.realmSet$mobile_bg_color((String) json.getString("mobile_bg_color"));
            }
        }
        if (json.has("mobile_bg_blurred")) {
            if (json.isNull("mobile_bg_blurred")) {
                objProxy.realmSet$mobile_bg_blurred(null);
            } else {
                objProxy.realmSet$mobile_bg_blurred((String) json.getString("mobile_bg_blurred"));
            }
        }
        if (json.has("tablet_bg_light")) {
            if (json.isNull("tablet_bg_light")) {
                objProxy.realmSet$tablet_bg_light(null);
            } else {
                objProxy.realmSet$tablet_bg_light((String) json.getString("tablet_bg_light"));
            }
        }
        if (json.has("tablet_bg_color")) {
            if (json.isNull("tablet_bg_color")) {
                objProxy.realmSet$tablet_bg_color(null);
            } else {
                objProxy.realmSet$tablet_bg_color((String) json.getString("tablet_bg_color"));
            }
        }
        if (json.has("tablet_bg_blurred")) {
            if (json.isNull("tablet_bg_blurred")) {
                objProxy.realmSet$tablet_bg_blurred(null);
            } else {
                objProxy.realmSet$tablet_bg_blurred((String) json.getString("tablet_bg_blurred"));
            }
        }
        // A nested JSON object is created or updated with the same update flag, then linked. A
        // JSON null clears the link.
        if (json.has("dreamColors")) {
            if (json.isNull("dreamColors")) {
                objProxy.realmSet$dreamColors(null);
            } else {
                // getJSONObject throws JSONException when the value under the key is not an
                // object.
                DreamColors dreamColorsObj = com_melrorel_entities_realm_colors_DreamColorsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dreamColors"), update);
                objProxy.realmSet$dreamColors(dreamColorsObj);
            }
        }
        if (json.has("newsColors")) {
            if (json.isNull("newsColors")) {
                objProxy.realmSet$newsColors(null);
            } else {
                // Same nested create-or-update as dreamColors, delegated to the NewsColors
                // importer.
                NewsColors newsColorsObj = com_melrorel_entities_realm_colors_NewsColorsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("newsColors"), update);
                objProxy.realmSet$newsColors(newsColorsObj);
            }
        }
        if (json.has("eventColors")) {
            if (json.isNull("eventColors")) {
                objProxy.realmSet$eventColors(null);
            } else {
                // Same nested create-or-update as dreamColors, delegated to the EventColors
                // importer.
                EventColors eventColorsObj = com_melrorel_entities_realm_colors_EventColorsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eventColors"), update);
                objProxy.realmSet$eventColors(eventColorsObj);
            }
        }
        if (json.has("beans_text_color_hex")) {
            if (json.isNull("beans_text_color_hex")) {
                objProxy.realmSet$beans_text_color_hex(null);
            } else {
                objProxy.realmSet$beans_text_color_hex((String) json.getString("beans_text_color_hex"));
            }
        }
        if (json.has("beans_color_hex")) {
            if (json.isNull("beans_color_hex")) {
                objProxy.realmSet$beans_color_hex(null);
            } else {
                objProxy.realmSet$beans_color_hex((String) json.getString("beans_color_hex"));
            }
        }
        if (json.has("section_bar_bg_color_hex")) {
            if (json.isNull("section_bar_bg_color_hex")) {
                objProxy.realmSet$section_bar_bg_color_hex(null);
            } else {
                objProxy.realmSet$section_bar_bg_color_hex((String) json.getString("section_bar_bg_color_hex"));
            }
        }
        if (json.has("section_bar_text_color_hex")) {
            if (json.isNull("section_bar_text_color_hex")) {
                objProxy.realmSet$section_bar_text_color_hex(null);
            } else {
                objProxy.realmSet$section_bar_text_color_hex((String) json.getString("section_bar_text_color_hex"));
            }
        }
        if (json.has("attribute_items_color_hex")) {
            if (json.isNull("attribute_items_color_hex")) {
                objProxy.realmSet$attribute_items_color_hex(null);
            } else {
                objProxy.realmSet$attribute_items_color_hex((String) json.getString("attribute_items_color_hex"));
            }
        }
        // The required boolean rejects an explicit JSON null instead of clearing it. An absent key
        // leaves the stored value as it is.
        if (json.has("use_white_background")) {
            if (json.isNull("use_white_background")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'use_white_background' to null.");
            } else {
                objProxy.realmSet$use_white_background((boolean) json.getBoolean("use_white_background"));
            }
        }
        if (json.has("white_background_text_color_hex")) {
            if (json.isNull("white_background_text_color_hex")) {
                objProxy.realmSet$white_background_text_color_hex(null);
            } else {
                objProxy.realmSet$white_background_text_color_hex((String) json.getString("white_background_text_color_hex"));
            }
        }
        if (json.has("tb_home_image")) {
            if (json.isNull("tb_home_image")) {
                objProxy.realmSet$tb_home_image(null);
            } else {
                objProxy.realmSet$tb_home_image((String) json.getString("tb_home_image"));
            }
        }
        if (json.has("tb_home_header")) {
            if (json.isNull("tb_home_header")) {
                objProxy.realmSet$tb_home_header(null);
            } else {
                objProxy.realmSet$tb_home_header((String) json.getString("tb_home_header"));
            }
        }
        if (json.has("home_navbar_beam")) {
            if (json.isNull("home_navbar_beam")) {
                objProxy.realmSet$home_navbar_beam(null);
            } else {
                objProxy.realmSet$home_navbar_beam((String) json.getString("home_navbar_beam"));
            }
        }
        // obj is either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged BrandingCompanion, then stores it
     * with copyToRealmOrUpdate. There is no update flag here: an existing row with the same
     * companion is always updated. Keys may appear in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static BrandingCompanion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance: values are gathered in memory, and nothing in this method writes to
        // the realm until the final call.
        final BrandingCompanion obj = new BrandingCompanion();
        final com_melrorel_entities_BrandingCompanionRealmProxyInterface objProxy = (com_melrorel_entities_BrandingCompanionRealmProxyInterface) obj;
        // Records only that companion appeared; a JSON null still counts as present.
        boolean hasCompanion = false;
        // Consumes the opening brace. The reader must be positioned at an object, or this call
        // throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch must consume exactly one value, so that the next nextName call reads the
            // following key.
            if (name.equals("companion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companion((String) reader.nextString());
                } else {
                    // The null token is consumed first, so the reader moves past it before the
                    // field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$companion(null);
                }
                hasCompanion = true;
            } else if (name.equals("contrast_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contrast_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contrast_color(null);
                }
            } else if (name.equals("main_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$main_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$main_color(null);
                }
            } else if (name.equals("no_image_50")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$no_image_50((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$no_image_50(null);
                }
            } else if (name.equals("no_image_100")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$no_image_100((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$no_image_100(null);
                }
            } else if (name.equals("no_image_150")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$no_image_150((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$no_image_150(null);
                }
            } else if (name.equals("navbar_beam")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$navbar_beam((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$navbar_beam(null);
                }
            } else if (name.equals("navbar_logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$navbar_logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$navbar_logo(null);
                }
            } else if (name.equals("loading_glow")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$loading_glow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$loading_glow(null);
                }
            } else if (name.equals("logo_white")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logo_white((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logo_white(null);
                }
            } else if (name.equals("logo_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logo_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logo_color(null);
                }
            } else if (name.equals("mobile_bg_light")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_bg_light((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_bg_light(null);
                }
            } else if (name.equals("mobile_bg_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_bg_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_bg_color(null);
                }
            } else if (name.equals("mobile_bg_blurred")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_bg_blurred((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_bg_blurred(null);
                }
            } else if (name.equals("tablet_bg_light")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tablet_bg_light((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tablet_bg_light(null);
                }
            } else if (name.equals("tablet_bg_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tablet_bg_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tablet_bg_color(null);
                }
            } else if (name.equals("tablet_bg_blurred")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tablet_bg_blurred((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tablet_bg_blurred(null);
                }
            } else if (name.equals("dreamColors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dreamColors(null);
                } else {
                    DreamColors dreamColorsObj = com_melrorel_entities_realm_colors_DreamColorsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dreamColors(dreamColorsObj);
                }
            } else if (name.equals("newsColors")) {
                // Same nested parse as dreamColors, for the NewsColors link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newsColors(null);
                } else {
                    NewsColors newsColorsObj = com_melrorel_entities_realm_colors_NewsColorsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$newsColors(newsColorsObj);
                }
            } else if (name.equals("eventColors")) {
                // Same nested parse as dreamColors, for the EventColors link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventColors(null);
                } else {
                    EventColors eventColorsObj = com_melrorel_entities_realm_colors_EventColorsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$eventColors(eventColorsObj);
                }
            } else if (name.equals("beans_text_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$beans_text_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$beans_text_color_hex(null);
                }
            } else if (name.equals("beans_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$beans_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$beans_color_hex(null);
                }
            } else if (name.equals("section_bar_bg_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$section_bar_bg_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$section_bar_bg_color_hex(null);
                }
            } else if (name.equals("section_bar_text_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$section_bar_text_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$section_bar_text_color_hex(null);
                }
            } else if (name.equals("attribute_items_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attribute_items_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attribute_items_color_hex(null);
                }
            } else if (name.equals("use_white_background")) {
                // Required boolean: an explicit null is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'use_white_background' to null.");
                } else {
                    objProxy.realmSet$use_white_background((boolean) reader.nextBoolean());
                }
            } else if (name.equals("white_background_text_color_hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$white_background_text_color_hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$white_background_text_color_hex(null);
                }
            } else if (name.equals("tb_home_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tb_home_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tb_home_image(null);
                }
            } else if (name.equals("tb_home_header")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tb_home_header((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tb_home_header(null);
                }
            } else if (name.equals("home_navbar_beam")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$home_navbar_beam((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$home_navbar_beam(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not, so
                // extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the primary-key check, so the reader is already past
        // this object even when the check fails.
        reader.endObject();
        // For example, {"main_color":"x"} parses without error but throws here, because companion
        // never appeared.
        if (!hasCompanion) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'companion'.");
        }
        // Stores obj by its primary key and returns the managed result, not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy for an existing row. It places the realm, row and key table in the
     * thread-local context, constructs the proxy, and clears the context. The false flag disables
     * construction-time writes.
     */
    static com_melrorel_entities_BrandingCompanionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BrandingCompanion.class), false, Collections.<String> emptyList());
        io.realm.com_melrorel_entities_BrandingCompanionRealmProxy obj = new io.realm.com_melrorel_entities_BrandingCompanionRealmProxy();
        // Clearing right after construction keeps this row from reaching the next proxy built on
        // this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed BrandingCompanion for object. A managed object of this realm comes back
     * unchanged. Otherwise a cached result is reused; if update is true and a row with the same
     * companion exists, that row is updated; in every other case a new row is copied in.
     */
    public static BrandingCompanion copyOrUpdate(Realm realm, BrandingCompanionColumnInfo columnInfo, BrandingCompanion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects from another thread are rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching file paths mean the object already lives in this realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole operation, so an object
        // reached twice, for example through two links, is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BrandingCompanion) cachedRealmObject;
        }

        BrandingCompanion realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key, which turns the
        // call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BrandingCompanion.class);
            long pkColumnKey = columnInfo.companionColKey;
            // Reads the key through the interface, which works for both unmanaged and managed
            // inputs.
            String value = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$companion();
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
                    // Wraps the found row in a new proxy. The cache entry is made before update
                    // runs, so a link back to object resolves to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melrorel_entities_BrandingCompanionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, as in the JSONObject importer, so the context never
                    // outlives this construction.
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and an existing row "a", update overwrites that row. With
        // update true and no such row, or with update false, copy inserts a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from newObject. All value fields go through one OsObjectBuilder and the
     * row is created; the three links are then filled, each from the cache or by a recursive
     * copyOrUpdate.
     */
    public static BrandingCompanion copy(Realm realm, BrandingCompanionColumnInfo columnInfo, BrandingCompanion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against copying the same source twice within one operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BrandingCompanion) cachedRealmObject;
        }

        com_melrorel_entities_BrandingCompanionRealmProxyInterface realmObjectSource = (com_melrorel_entities_BrandingCompanionRealmProxyInterface) newObject;

        Table table = realm.getTable(BrandingCompanion.class);
        // The builder collects the values and creates the row in one step; flags are passed
        // through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        // Order of the add calls does not matter, since each value is keyed by its column.
        builder.addString(columnInfo.contrast_colorColKey, realmObjectSource.realmGet$contrast_color());
        builder.addString(columnInfo.main_colorColKey, realmObjectSource.realmGet$main_color());
        builder.addString(columnInfo.no_image_50ColKey, realmObjectSource.realmGet$no_image_50());
        builder.addString(columnInfo.no_image_100ColKey, realmObjectSource.realmGet$no_image_100());
        builder.addString(columnInfo.no_image_150ColKey, realmObjectSource.realmGet$no_image_150());
        builder.addString(columnInfo.navbar_beamColKey, realmObjectSource.realmGet$navbar_beam());
        builder.addString(columnInfo.navbar_logoColKey, realmObjectSource.realmGet$navbar_logo());
        builder.addString(columnInfo.loading_glowColKey, realmObjectSource.realmGet$loading_glow());
        builder.addString(columnInfo.logo_whiteColKey, realmObjectSource.realmGet$logo_white());
        builder.addString(columnInfo.logo_colorColKey, realmObjectSource.realmGet$logo_color());
        builder.addString(columnInfo.mobile_bg_lightColKey, realmObjectSource.realmGet$mobile_bg_light());
        builder.addString(columnInfo.mobile_bg_colorColKey, realmObjectSource.realmGet$mobile_bg_color());
        builder.addString(columnInfo.mobile_bg_blurredColKey, realmObjectSource.realmGet$mobile_bg_blurred());
        builder.addString(columnInfo.tablet_bg_lightColKey, realmObjectSource.realmGet$tablet_bg_light());
        builder.addString(columnInfo.tablet_bg_colorColKey, realmObjectSource.realmGet$tablet_bg_color());
        builder.addString(columnInfo.tablet_bg_blurredColKey, realmObjectSource.realmGet$tablet_bg_blurred());
        builder.addString(columnInfo.beans_text_color_hexColKey, realmObjectSource.realmGet$beans_text_color_hex());
        builder.addString(columnInfo.beans_color_hexColKey, realmObjectSource.realmGet$beans_color_hex());
        builder.addString(columnInfo.section_bar_bg_color_hexColKey, realmObjectSource.realmGet$section_bar_bg_color_hex());
        builder.addString(columnInfo.section_bar_text_color_hexColKey, realmObjectSource.realmGet$section_bar_text_color_hex());
        builder.addString(columnInfo.attribute_items_color_hexColKey, realmObjectSource.realmGet$attribute_items_color_hex());
        // The boolean is always added, because a primitive has no null.
        builder.addBoolean(columnInfo.use_white_backgroundColKey, realmObjectSource.realmGet$use_white_background());
        builder.addString(columnInfo.white_background_text_color_hexColKey, realmObjectSource.realmGet$white_background_text_color_hex());
        builder.addString(columnInfo.tb_home_imageColKey, realmObjectSource.realmGet$tb_home_image());
        builder.addString(columnInfo.tb_home_headerColKey, realmObjectSource.realmGet$tb_home_header());
        builder.addString(columnInfo.home_navbar_beamColKey, realmObjectSource.realmGet$home_navbar_beam());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.com_melrorel_entities_BrandingCompanionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // newObject now maps to the new row in the cache, which later link lookups depend on.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        DreamColors dreamColorsObj = realmObjectSource.realmGet$dreamColors();
        // A null source link is written as an empty link on the new row.
        if (dreamColorsObj == null) {
            realmObjectCopy.realmSet$dreamColors(null);
        } else {
            // A linked object already handled in this operation is reused instead of being copied
            // again.
            DreamColors cachedreamColors = (DreamColors) cache.get(dreamColorsObj);
            if (cachedreamColors != null) {
                realmObjectCopy.realmSet$dreamColors(cachedreamColors);
            } else {
                // Otherwise the linked object is copied or updated with the same update flag,
                // using its own column info from the schema.
                realmObjectCopy.realmSet$dreamColors(com_melrorel_entities_realm_colors_DreamColorsRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_colors_DreamColorsRealmProxy.DreamColorsColumnInfo) realm.getSchema().getColumnInfo(DreamColors.class), dreamColorsObj, update, cache, flags));
            }
        }

        NewsColors newsColorsObj = realmObjectSource.realmGet$newsColors();
        if (newsColorsObj == null) {
            realmObjectCopy.realmSet$newsColors(null);
        } else {
            NewsColors cachednewsColors = (NewsColors) cache.get(newsColorsObj);
            if (cachednewsColors != null) {
                realmObjectCopy.realmSet$newsColors(cachednewsColors);
            } else {
                realmObjectCopy.realmSet$newsColors(com_melrorel_entities_realm_colors_NewsColorsRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_colors_NewsColorsRealmProxy.NewsColorsColumnInfo) realm.getSchema().getColumnInfo(NewsColors.class), newsColorsObj, update, cache, flags));
            }
        }

        EventColors eventColorsObj = realmObjectSource.realmGet$eventColors();
        if (eventColorsObj == null) {
            realmObjectCopy.realmSet$eventColors(null);
        } else {
            EventColors cacheeventColors = (EventColors) cache.get(eventColorsObj);
            if (cacheeventColors != null) {
                realmObjectCopy.realmSet$eventColors(cacheeventColors);
            } else {
                realmObjectCopy.realmSet$eventColors(com_melrorel_entities_realm_colors_EventColorsRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_colors_EventColorsRealmProxy.EventColorsColumnInfo) realm.getSchema().getColumnInfo(EventColors.class), eventColorsObj, update, cache, flags));
            }
        }

        // Returns the proxy for the new row, which is also stored in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Inserts one object using native table calls and returns its row key. Unlike insertOrUpdate,
     * an existing row with the same companion is not reused. Only non-null values are written,
     * because the row is new.
     */
    public static long insert(Realm realm, BrandingCompanion object, Map<RealmModel,Long> cache) {
        // A managed, non-frozen object already in this realm is not rewritten; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BrandingCompanion.class);
        // The native pointer lets the static Table calls below write without creating proxies.
        long tableNativePtr = table.getNativePtr();
        BrandingCompanionColumnInfo columnInfo = (BrandingCompanionColumnInfo) realm.getSchema().getColumnInfo(BrandingCompanion.class);
        long pkColumnKey = columnInfo.companionColKey;
        long rowIndex = Table.NO_MATCH;
        // Kept as Object because createRowWithPrimaryKey and throwDuplicatePrimaryKeyException
        // take the key untyped. A null key is searched with nativeFindFirstNull.
        Object primaryKeyValue = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$companion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A new row is created with its primary key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key is passed to throwDuplicatePrimaryKeyException instead of being
            // reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a link chain that returns to this object finds its
        // row key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$contrast_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$contrast_color();
        // Null strings are skipped because the freshly created row has not been given any value
        // for this column.
        if (realmGet$contrast_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contrast_colorColKey, rowIndex, realmGet$contrast_color, false);
        }
        String realmGet$main_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$main_color();
        if (realmGet$main_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.main_colorColKey, rowIndex, realmGet$main_color, false);
        }
        String realmGet$no_image_50 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_50();
        if (realmGet$no_image_50 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.no_image_50ColKey, rowIndex, realmGet$no_image_50, false);
        }
        String realmGet$no_image_100 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_100();
        if (realmGet$no_image_100 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.no_image_100ColKey, rowIndex, realmGet$no_image_100, false);
        }
        String realmGet$no_image_150 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_150();
        if (realmGet$no_image_150 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.no_image_150ColKey, rowIndex, realmGet$no_image_150, false);
        }
        String realmGet$navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_beam();
        if (realmGet$navbar_beam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navbar_beamColKey, rowIndex, realmGet$navbar_beam, false);
        }
        String realmGet$navbar_logo = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_logo();
        if (realmGet$navbar_logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navbar_logoColKey, rowIndex, realmGet$navbar_logo, false);
        }
        String realmGet$loading_glow = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$loading_glow();
        if (realmGet$loading_glow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loading_glowColKey, rowIndex, realmGet$loading_glow, false);
        }
        String realmGet$logo_white = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_white();
        if (realmGet$logo_white != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logo_whiteColKey, rowIndex, realmGet$logo_white, false);
        }
        String realmGet$logo_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_color();
        if (realmGet$logo_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logo_colorColKey, rowIndex, realmGet$logo_color, false);
        }
        String realmGet$mobile_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_light();
        if (realmGet$mobile_bg_light != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_lightColKey, rowIndex, realmGet$mobile_bg_light, false);
        }
        String realmGet$mobile_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_color();
        if (realmGet$mobile_bg_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_colorColKey, rowIndex, realmGet$mobile_bg_color, false);
        }
        String realmGet$mobile_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_blurred();
        if (realmGet$mobile_bg_blurred != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_blurredColKey, rowIndex, realmGet$mobile_bg_blurred, false);
        }
        String realmGet$tablet_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_light();
        if (realmGet$tablet_bg_light != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_lightColKey, rowIndex, realmGet$tablet_bg_light, false);
        }
        String realmGet$tablet_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_color();
        if (realmGet$tablet_bg_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_colorColKey, rowIndex, realmGet$tablet_bg_color, false);
        }
        String realmGet$tablet_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_blurred();
        if (realmGet$tablet_bg_blurred != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_blurredColKey, rowIndex, realmGet$tablet_bg_blurred, false);
        }

        // A link reuses a row key from the cache when the linked object was already inserted in
        // this operation. Otherwise the linked object is inserted first, and its key is then
        // linked.
        DreamColors dreamColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$dreamColors();
        if (dreamColorsObj != null) {
            Long cacheItemIndexdreamColors = cache.get(dreamColorsObj);
            if (cacheItemIndexdreamColors == null) {
                cacheItemIndexdreamColors = com_melrorel_entities_realm_colors_DreamColorsRealmProxy.insert(realm, dreamColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamColorsColKey, rowIndex, cacheItemIndexdreamColors, false);
        }

        // Same cache-or-insert handling for the NewsColors link.
        NewsColors newsColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$newsColors();
        if (newsColorsObj != null) {
            Long cacheItemIndexnewsColors = cache.get(newsColorsObj);
            if (cacheItemIndexnewsColors == null) {
                cacheItemIndexnewsColors = com_melrorel_entities_realm_colors_NewsColorsRealmProxy.insert(realm, newsColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.newsColorsColKey, rowIndex, cacheItemIndexnewsColors, false);
        }

        // Same cache-or-insert handling for the EventColors link.
        EventColors eventColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$eventColors();
        if (eventColorsObj != null) {
            Long cacheItemIndexeventColors = cache.get(eventColorsObj);
            if (cacheItemIndexeventColors == null) {
                cacheItemIndexeventColors = com_melrorel_entities_realm_colors_EventColorsRealmProxy.insert(realm, eventColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventColorsColKey, rowIndex, cacheItemIndexeventColors, false);
        }

        String realmGet$beans_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_text_color_hex();
        if (realmGet$beans_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
        }
        String realmGet$beans_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_color_hex();
        if (realmGet$beans_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
        }
        String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
        if (realmGet$section_bar_bg_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
        }
        String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
        if (realmGet$section_bar_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
        }
        String realmGet$attribute_items_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$attribute_items_color_hex();
        if (realmGet$attribute_items_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
        }
        // The boolean is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.use_white_backgroundColKey, rowIndex, ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$use_white_background(), false);
        String realmGet$white_background_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$white_background_text_color_hex();
        if (realmGet$white_background_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.white_background_text_color_hexColKey, rowIndex, realmGet$white_background_text_color_hex, false);
        }
        String realmGet$tb_home_image = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_image();
        if (realmGet$tb_home_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tb_home_imageColKey, rowIndex, realmGet$tb_home_image, false);
        }
        String realmGet$tb_home_header = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_header();
        if (realmGet$tb_home_header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tb_home_headerColKey, rowIndex, realmGet$tb_home_header, false);
        }
        String realmGet$home_navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$home_navbar_beam();
        if (realmGet$home_navbar_beam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.home_navbar_beamColKey, rowIndex, realmGet$home_navbar_beam, false);
        }
        // Row key of the new row; link code like the blocks above stores such keys in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and key table once, then applies
     * the single-object rules to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BrandingCompanion.class);
        long tableNativePtr = table.getNativePtr();
        BrandingCompanionColumnInfo columnInfo = (BrandingCompanionColumnInfo) realm.getSchema().getColumnInfo(BrandingCompanion.class);
        long pkColumnKey = columnInfo.companionColKey;
        // Reused for each element; its value after the loop has no further use.
        BrandingCompanion object = null;
        while (objects.hasNext()) {
            object = (BrandingCompanion) objects.next();
            // Objects already handled, including those inserted as links of earlier elements, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is recorded with its existing key and not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$companion();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in single insert, a matching key goes to throwDuplicatePrimaryKeyException
                // rather than being reused.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before this element's links, for the same cycle reason as in single insert.
            cache.put(object, rowIndex);
            String realmGet$contrast_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$contrast_color();
            if (realmGet$contrast_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contrast_colorColKey, rowIndex, realmGet$contrast_color, false);
            }
            String realmGet$main_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$main_color();
            if (realmGet$main_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.main_colorColKey, rowIndex, realmGet$main_color, false);
            }
            String realmGet$no_image_50 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_50();
            if (realmGet$no_image_50 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.no_image_50ColKey, rowIndex, realmGet$no_image_50, false);
            }
            String realmGet$no_image_100 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_100();
            if (realmGet$no_image_100 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.no_image_100ColKey, rowIndex, realmGet$no_image_100, false);
            }
            String realmGet$no_image_150 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_150();
            if (realmGet$no_image_150 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.no_image_150ColKey, rowIndex, realmGet$no_image_150, false);
            }
            String realmGet$navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_beam();
            if (realmGet$navbar_beam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.navbar_beamColKey, rowIndex, realmGet$navbar_beam, false);
            }
            String realmGet$navbar_logo = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_logo();
            if (realmGet$navbar_logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.navbar_logoColKey, rowIndex, realmGet$navbar_logo, false);
            }
            String realmGet$loading_glow = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$loading_glow();
            if (realmGet$loading_glow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loading_glowColKey, rowIndex, realmGet$loading_glow, false);
            }
            String realmGet$logo_white = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_white();
            if (realmGet$logo_white != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logo_whiteColKey, rowIndex, realmGet$logo_white, false);
            }
            String realmGet$logo_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_color();
            if (realmGet$logo_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logo_colorColKey, rowIndex, realmGet$logo_color, false);
            }
            String realmGet$mobile_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_light();
            if (realmGet$mobile_bg_light != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_lightColKey, rowIndex, realmGet$mobile_bg_light, false);
            }
            String realmGet$mobile_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_color();
            if (realmGet$mobile_bg_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_colorColKey, rowIndex, realmGet$mobile_bg_color, false);
            }
            String realmGet$mobile_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_blurred();
            if (realmGet$mobile_bg_blurred != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_blurredColKey, rowIndex, realmGet$mobile_bg_blurred, false);
            }
            String realmGet$tablet_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_light();
            if (realmGet$tablet_bg_light != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_lightColKey, rowIndex, realmGet$tablet_bg_light, false);
            }
            String realmGet$tablet_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_color();
            if (realmGet$tablet_bg_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_colorColKey, rowIndex, realmGet$tablet_bg_color, false);
            }
            String realmGet$tablet_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_blurred();
            if (realmGet$tablet_bg_blurred != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_blurredColKey, rowIndex, realmGet$tablet_bg_blurred, false);
            }

            // Links go through the cache, so a color object shared by several elements is inserted
            // once.
            DreamColors dreamColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$dreamColors();
            if (dreamColorsObj != null) {
                Long cacheItemIndexdreamColors = cache.get(dreamColorsObj);
                if (cacheItemIndexdreamColors == null) {
                    cacheItemIndexdreamColors = com_melrorel_entities_realm_colors_DreamColorsRealmProxy.insert(realm, dreamColorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamColorsColKey, rowIndex, cacheItemIndexdreamColors, false);
            }

            NewsColors newsColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$newsColors();
            if (newsColorsObj != null) {
                Long cacheItemIndexnewsColors = cache.get(newsColorsObj);
                if (cacheItemIndexnewsColors == null) {
                    cacheItemIndexnewsColors = com_melrorel_entities_realm_colors_NewsColorsRealmProxy.insert(realm, newsColorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.newsColorsColKey, rowIndex, cacheItemIndexnewsColors, false);
            }

            EventColors eventColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$eventColors();
            if (eventColorsObj != null) {
                Long cacheItemIndexeventColors = cache.get(eventColorsObj);
                if (cacheItemIndexeventColors == null) {
                    cacheItemIndexeventColors = com_melrorel_entities_realm_colors_EventColorsRealmProxy.insert(realm, eventColorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventColorsColKey, rowIndex, cacheItemIndexeventColors, false);
            }

            String realmGet$beans_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_text_color_hex();
            if (realmGet$beans_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
            }
            String realmGet$beans_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_color_hex();
            if (realmGet$beans_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
            }
            String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
            if (realmGet$section_bar_bg_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
            }
            String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
            if (realmGet$section_bar_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
            }
            String realmGet$attribute_items_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$attribute_items_color_hex();
            if (realmGet$attribute_items_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
            }
            // Written for every element, since the boolean has no null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.use_white_backgroundColKey, rowIndex, ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$use_white_background(), false);
            String realmGet$white_background_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$white_background_text_color_hex();
            if (realmGet$white_background_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.white_background_text_color_hexColKey, rowIndex, realmGet$white_background_text_color_hex, false);
            }
            String realmGet$tb_home_image = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_image();
            if (realmGet$tb_home_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tb_home_imageColKey, rowIndex, realmGet$tb_home_image, false);
            }
            String realmGet$tb_home_header = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_header();
            if (realmGet$tb_home_header != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tb_home_headerColKey, rowIndex, realmGet$tb_home_header, false);
            }
            String realmGet$home_navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$home_navbar_beam();
            if (realmGet$home_navbar_beam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.home_navbar_beamColKey, rowIndex, realmGet$home_navbar_beam, false);
            }
        }
    }

    /**
     * Upsert version of insert. An existing row with the same companion is reused and every column
     * is overwritten, nulls included, so the stored row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, BrandingCompanion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Same shortcut as insert: a managed object of this realm returns its own row key.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BrandingCompanion.class);
        long tableNativePtr = table.getNativePtr();
        BrandingCompanionColumnInfo columnInfo = (BrandingCompanionColumnInfo) realm.getSchema().getColumnInfo(BrandingCompanion.class);
        long pkColumnKey = columnInfo.companionColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$companion();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate handling here: an existing row is simply written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the links are followed, as in insert.
        cache.put(object, rowIndex);
        String realmGet$contrast_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$contrast_color();
        if (realmGet$contrast_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contrast_colorColKey, rowIndex, realmGet$contrast_color, false);
        } else {
            // Null must be written explicitly, because rowIndex may be an existing row holding an
            // older value. For example, a stored logo_color "x" with object logo_color null ends
            // up null here.
            Table.nativeSetNull(tableNativePtr, columnInfo.contrast_colorColKey, rowIndex, false);
        }
        String realmGet$main_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$main_color();
        if (realmGet$main_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.main_colorColKey, rowIndex, realmGet$main_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.main_colorColKey, rowIndex, false);
        }
        String realmGet$no_image_50 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_50();
        if (realmGet$no_image_50 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.no_image_50ColKey, rowIndex, realmGet$no_image_50, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.no_image_50ColKey, rowIndex, false);
        }
        String realmGet$no_image_100 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_100();
        if (realmGet$no_image_100 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.no_image_100ColKey, rowIndex, realmGet$no_image_100, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.no_image_100ColKey, rowIndex, false);
        }
        String realmGet$no_image_150 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_150();
        if (realmGet$no_image_150 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.no_image_150ColKey, rowIndex, realmGet$no_image_150, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.no_image_150ColKey, rowIndex, false);
        }
        String realmGet$navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_beam();
        if (realmGet$navbar_beam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navbar_beamColKey, rowIndex, realmGet$navbar_beam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navbar_beamColKey, rowIndex, false);
        }
        String realmGet$navbar_logo = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_logo();
        if (realmGet$navbar_logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navbar_logoColKey, rowIndex, realmGet$navbar_logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navbar_logoColKey, rowIndex, false);
        }
        String realmGet$loading_glow = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$loading_glow();
        if (realmGet$loading_glow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loading_glowColKey, rowIndex, realmGet$loading_glow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loading_glowColKey, rowIndex, false);
        }
        String realmGet$logo_white = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_white();
        if (realmGet$logo_white != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logo_whiteColKey, rowIndex, realmGet$logo_white, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logo_whiteColKey, rowIndex, false);
        }
        String realmGet$logo_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_color();
        if (realmGet$logo_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logo_colorColKey, rowIndex, realmGet$logo_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logo_colorColKey, rowIndex, false);
        }
        String realmGet$mobile_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_light();
        if (realmGet$mobile_bg_light != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_lightColKey, rowIndex, realmGet$mobile_bg_light, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_bg_lightColKey, rowIndex, false);
        }
        String realmGet$mobile_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_color();
        if (realmGet$mobile_bg_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_colorColKey, rowIndex, realmGet$mobile_bg_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_bg_colorColKey, rowIndex, false);
        }
        String realmGet$mobile_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_blurred();
        if (realmGet$mobile_bg_blurred != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_blurredColKey, rowIndex, realmGet$mobile_bg_blurred, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_bg_blurredColKey, rowIndex, false);
        }
        String realmGet$tablet_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_light();
        if (realmGet$tablet_bg_light != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_lightColKey, rowIndex, realmGet$tablet_bg_light, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tablet_bg_lightColKey, rowIndex, false);
        }
        String realmGet$tablet_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_color();
        if (realmGet$tablet_bg_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_colorColKey, rowIndex, realmGet$tablet_bg_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tablet_bg_colorColKey, rowIndex, false);
        }
        String realmGet$tablet_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_blurred();
        if (realmGet$tablet_bg_blurred != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_blurredColKey, rowIndex, realmGet$tablet_bg_blurred, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tablet_bg_blurredColKey, rowIndex, false);
        }

        DreamColors dreamColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$dreamColors();
        if (dreamColorsObj != null) {
            Long cacheItemIndexdreamColors = cache.get(dreamColorsObj);
            if (cacheItemIndexdreamColors == null) {
                // Linked objects are upserted too, not only inserted.
                cacheItemIndexdreamColors = com_melrorel_entities_realm_colors_DreamColorsRealmProxy.insertOrUpdate(realm, dreamColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dreamColorsColKey, rowIndex, cacheItemIndexdreamColors, false);
        } else {
            // Clears an existing link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamColorsColKey, rowIndex);
        }

        NewsColors newsColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$newsColors();
        if (newsColorsObj != null) {
            Long cacheItemIndexnewsColors = cache.get(newsColorsObj);
            if (cacheItemIndexnewsColors == null) {
                cacheItemIndexnewsColors = com_melrorel_entities_realm_colors_NewsColorsRealmProxy.insertOrUpdate(realm, newsColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.newsColorsColKey, rowIndex, cacheItemIndexnewsColors, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.newsColorsColKey, rowIndex);
        }

        EventColors eventColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$eventColors();
        if (eventColorsObj != null) {
            Long cacheItemIndexeventColors = cache.get(eventColorsObj);
            if (cacheItemIndexeventColors == null) {
                cacheItemIndexeventColors = com_melrorel_entities_realm_colors_EventColorsRealmProxy.insertOrUpdate(realm, eventColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventColorsColKey, rowIndex, cacheItemIndexeventColors, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventColorsColKey, rowIndex);
        }

        String realmGet$beans_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_text_color_hex();
        if (realmGet$beans_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, false);
        }
        String realmGet$beans_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_color_hex();
        if (realmGet$beans_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, false);
        }
        String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
        if (realmGet$section_bar_bg_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, false);
        }
        String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
        if (realmGet$section_bar_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, false);
        }
        String realmGet$attribute_items_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$attribute_items_color_hex();
        if (realmGet$attribute_items_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, false);
        }
        // The boolean is overwritten unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.use_white_backgroundColKey, rowIndex, ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$use_white_background(), false);
        String realmGet$white_background_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$white_background_text_color_hex();
        if (realmGet$white_background_text_color_hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.white_background_text_color_hexColKey, rowIndex, realmGet$white_background_text_color_hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.white_background_text_color_hexColKey, rowIndex, false);
        }
        String realmGet$tb_home_image = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_image();
        if (realmGet$tb_home_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tb_home_imageColKey, rowIndex, realmGet$tb_home_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tb_home_imageColKey, rowIndex, false);
        }
        String realmGet$tb_home_header = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_header();
        if (realmGet$tb_home_header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tb_home_headerColKey, rowIndex, realmGet$tb_home_header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tb_home_headerColKey, rowIndex, false);
        }
        String realmGet$home_navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$home_navbar_beam();
        if (realmGet$home_navbar_beam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.home_navbar_beamColKey, rowIndex, realmGet$home_navbar_beam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.home_navbar_beamColKey, rowIndex, false);
        }
        // Key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with per-element skips for cached objects and for managed
     * objects of this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BrandingCompanion.class);
        long tableNativePtr = table.getNativePtr();
        BrandingCompanionColumnInfo columnInfo = (BrandingCompanionColumnInfo) realm.getSchema().getColumnInfo(BrandingCompanion.class);
        long pkColumnKey = columnInfo.companionColKey;
        BrandingCompanion object = null;
        while (objects.hasNext()) {
            object = (BrandingCompanion) objects.next();
            // Skips elements already handled in this operation, including those written as links
            // of earlier elements.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is recorded by its existing key and left as it is.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$companion();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Found rows are reused; only missing keys create a row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before links, so a link back to this element finds its row.
            cache.put(object, rowIndex);
            String realmGet$contrast_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$contrast_color();
            if (realmGet$contrast_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contrast_colorColKey, rowIndex, realmGet$contrast_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contrast_colorColKey, rowIndex, false);
            }
            String realmGet$main_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$main_color();
            if (realmGet$main_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.main_colorColKey, rowIndex, realmGet$main_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.main_colorColKey, rowIndex, false);
            }
            String realmGet$no_image_50 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_50();
            if (realmGet$no_image_50 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.no_image_50ColKey, rowIndex, realmGet$no_image_50, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.no_image_50ColKey, rowIndex, false);
            }
            String realmGet$no_image_100 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_100();
            if (realmGet$no_image_100 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.no_image_100ColKey, rowIndex, realmGet$no_image_100, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.no_image_100ColKey, rowIndex, false);
            }
            String realmGet$no_image_150 = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$no_image_150();
            if (realmGet$no_image_150 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.no_image_150ColKey, rowIndex, realmGet$no_image_150, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.no_image_150ColKey, rowIndex, false);
            }
            String realmGet$navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_beam();
            if (realmGet$navbar_beam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.navbar_beamColKey, rowIndex, realmGet$navbar_beam, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.navbar_beamColKey, rowIndex, false);
            }
            String realmGet$navbar_logo = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$navbar_logo();
            if (realmGet$navbar_logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.navbar_logoColKey, rowIndex, realmGet$navbar_logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.navbar_logoColKey, rowIndex, false);
            }
            String realmGet$loading_glow = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$loading_glow();
            if (realmGet$loading_glow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loading_glowColKey, rowIndex, realmGet$loading_glow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loading_glowColKey, rowIndex, false);
            }
            String realmGet$logo_white = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_white();
            if (realmGet$logo_white != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logo_whiteColKey, rowIndex, realmGet$logo_white, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logo_whiteColKey, rowIndex, false);
            }
            String realmGet$logo_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$logo_color();
            if (realmGet$logo_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logo_colorColKey, rowIndex, realmGet$logo_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logo_colorColKey, rowIndex, false);
            }
            String realmGet$mobile_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_light();
            if (realmGet$mobile_bg_light != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_lightColKey, rowIndex, realmGet$mobile_bg_light, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_bg_lightColKey, rowIndex, false);
            }
            String realmGet$mobile_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_color();
            if (realmGet$mobile_bg_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_colorColKey, rowIndex, realmGet$mobile_bg_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_bg_colorColKey, rowIndex, false);
            }
            String realmGet$mobile_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$mobile_bg_blurred();
            if (realmGet$mobile_bg_blurred != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_bg_blurredColKey, rowIndex, realmGet$mobile_bg_blurred, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_bg_blurredColKey, rowIndex, false);
            }
            String realmGet$tablet_bg_light = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_light();
            if (realmGet$tablet_bg_light != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_lightColKey, rowIndex, realmGet$tablet_bg_light, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tablet_bg_lightColKey, rowIndex, false);
            }
            String realmGet$tablet_bg_color = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_color();
            if (realmGet$tablet_bg_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_colorColKey, rowIndex, realmGet$tablet_bg_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tablet_bg_colorColKey, rowIndex, false);
            }
            String realmGet$tablet_bg_blurred = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tablet_bg_blurred();
            if (realmGet$tablet_bg_blurred != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tablet_bg_blurredColKey, rowIndex, realmGet$tablet_bg_blurred, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tablet_bg_blurredColKey, rowIndex, false);
            }

            DreamColors dreamColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$dreamColors();
            if (dreamColorsObj != null) {
                Long cacheItemIndexdreamColors = cache.get(dreamColorsObj);
                if (cacheItemIndexdreamColors == null) {
                    cacheItemIndexdreamColors = com_melrorel_entities_realm_colors_DreamColorsRealmProxy.insertOrUpdate(realm, dreamColorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dreamColorsColKey, rowIndex, cacheItemIndexdreamColors, false);
            } else {
                // Overwrites an existing link with an empty one when the element has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dreamColorsColKey, rowIndex);
            }

            NewsColors newsColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$newsColors();
            if (newsColorsObj != null) {
                Long cacheItemIndexnewsColors = cache.get(newsColorsObj);
                if (cacheItemIndexnewsColors == null) {
                    cacheItemIndexnewsColors = com_melrorel_entities_realm_colors_NewsColorsRealmProxy.insertOrUpdate(realm, newsColorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.newsColorsColKey, rowIndex, cacheItemIndexnewsColors, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.newsColorsColKey, rowIndex);
            }

            EventColors eventColorsObj = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$eventColors();
            if (eventColorsObj != null) {
                Long cacheItemIndexeventColors = cache.get(eventColorsObj);
                if (cacheItemIndexeventColors == null) {
                    cacheItemIndexeventColors = com_melrorel_entities_realm_colors_EventColorsRealmProxy.insertOrUpdate(realm, eventColorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventColorsColKey, rowIndex, cacheItemIndexeventColors, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventColorsColKey, rowIndex);
            }

            String realmGet$beans_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_text_color_hex();
            if (realmGet$beans_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, realmGet$beans_text_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beans_text_color_hexColKey, rowIndex, false);
            }
            String realmGet$beans_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$beans_color_hex();
            if (realmGet$beans_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, realmGet$beans_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beans_color_hexColKey, rowIndex, false);
            }
            String realmGet$section_bar_bg_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_bg_color_hex();
            if (realmGet$section_bar_bg_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, realmGet$section_bar_bg_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_bg_color_hexColKey, rowIndex, false);
            }
            String realmGet$section_bar_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$section_bar_text_color_hex();
            if (realmGet$section_bar_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, realmGet$section_bar_text_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.section_bar_text_color_hexColKey, rowIndex, false);
            }
            String realmGet$attribute_items_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$attribute_items_color_hex();
            if (realmGet$attribute_items_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, realmGet$attribute_items_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attribute_items_color_hexColKey, rowIndex, false);
            }
            // Overwritten for every element.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.use_white_backgroundColKey, rowIndex, ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$use_white_background(), false);
            String realmGet$white_background_text_color_hex = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$white_background_text_color_hex();
            if (realmGet$white_background_text_color_hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.white_background_text_color_hexColKey, rowIndex, realmGet$white_background_text_color_hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.white_background_text_color_hexColKey, rowIndex, false);
            }
            String realmGet$tb_home_image = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_image();
            if (realmGet$tb_home_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tb_home_imageColKey, rowIndex, realmGet$tb_home_image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tb_home_imageColKey, rowIndex, false);
            }
            String realmGet$tb_home_header = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$tb_home_header();
            if (realmGet$tb_home_header != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tb_home_headerColKey, rowIndex, realmGet$tb_home_header, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tb_home_headerColKey, rowIndex, false);
            }
            String realmGet$home_navbar_beam = ((com_melrorel_entities_BrandingCompanionRealmProxyInterface) object).realmGet$home_navbar_beam();
            if (realmGet$home_navbar_beam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.home_navbar_beamColKey, rowIndex, realmGet$home_navbar_beam, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.home_navbar_beamColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels below
     * the starting depth. The cache records, for each source, its copy and the shallowest depth at
     * which it was filled.
     */
    public static BrandingCompanion createDetachedCopy(BrandingCompanion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth yields null. For example, with maxDepth 0 the top object is copied
        // at depth 0, but its links are requested at depth 1 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BrandingCompanion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BrandingCompanion();
            // Registered before any field is copied, so a link cycle back to realmObject finds
            // this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BrandingCompanion)cachedObject.object;
            }
            // The same instance is refilled rather than replaced, so references handed out earlier
            // see the deeper copy. For example, an object first met at depth 2 with maxDepth 2 got
            // null links; met again at depth 1, its links are now copied at depth 2.
            unmanagedObject = (BrandingCompanion)cachedObject.object;
            // Lowering minDepth makes later visits at this depth or deeper return the cached copy
            // early.
            cachedObject.minDepth = currentDepth;
        }
        com_melrorel_entities_BrandingCompanionRealmProxyInterface unmanagedCopy = (com_melrorel_entities_BrandingCompanionRealmProxyInterface) unmanagedObject;
        com_melrorel_entities_BrandingCompanionRealmProxyInterface realmSource = (com_melrorel_entities_BrandingCompanionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed source and passed to the copy's setter, in schema
        // order.
        unmanagedCopy.realmSet$companion(realmSource.realmGet$companion());
        unmanagedCopy.realmSet$contrast_color(realmSource.realmGet$contrast_color());
        unmanagedCopy.realmSet$main_color(realmSource.realmGet$main_color());
        unmanagedCopy.realmSet$no_image_50(realmSource.realmGet$no_image_50());
        unmanagedCopy.realmSet$no_image_100(realmSource.realmGet$no_image_100());
        unmanagedCopy.realmSet$no_image_150(realmSource.realmGet$no_image_150());
        unmanagedCopy.realmSet$navbar_beam(realmSource.realmGet$navbar_beam());
        unmanagedCopy.realmSet$navbar_logo(realmSource.realmGet$navbar_logo());
        unmanagedCopy.realmSet$loading_glow(realmSource.realmGet$loading_glow());
        unmanagedCopy.realmSet$logo_white(realmSource.realmGet$logo_white());
        unmanagedCopy.realmSet$logo_color(realmSource.realmGet$logo_color());
        unmanagedCopy.realmSet$mobile_bg_light(realmSource.realmGet$mobile_bg_light());
        unmanagedCopy.realmSet$mobile_bg_color(realmSource.realmGet$mobile_bg_color());
        unmanagedCopy.realmSet$mobile_bg_blurred(realmSource.realmGet$mobile_bg_blurred());
        unmanagedCopy.realmSet$tablet_bg_light(realmSource.realmGet$tablet_bg_light());
        unmanagedCopy.realmSet$tablet_bg_color(realmSource.realmGet$tablet_bg_color());
        unmanagedCopy.realmSet$tablet_bg_blurred(realmSource.realmGet$tablet_bg_blurred());

        // Deep copy of dreamColors
        unmanagedCopy.realmSet$dreamColors(com_melrorel_entities_realm_colors_DreamColorsRealmProxy.createDetachedCopy(realmSource.realmGet$dreamColors(), currentDepth + 1, maxDepth, cache));

        // Deep copy of newsColors
        unmanagedCopy.realmSet$newsColors(com_melrorel_entities_realm_colors_NewsColorsRealmProxy.createDetachedCopy(realmSource.realmGet$newsColors(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventColors
        unmanagedCopy.realmSet$eventColors(com_melrorel_entities_realm_colors_EventColorsRealmProxy.createDetachedCopy(realmSource.realmGet$eventColors(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$beans_text_color_hex(realmSource.realmGet$beans_text_color_hex());
        unmanagedCopy.realmSet$beans_color_hex(realmSource.realmGet$beans_color_hex());
        unmanagedCopy.realmSet$section_bar_bg_color_hex(realmSource.realmGet$section_bar_bg_color_hex());
        unmanagedCopy.realmSet$section_bar_text_color_hex(realmSource.realmGet$section_bar_text_color_hex());
        unmanagedCopy.realmSet$attribute_items_color_hex(realmSource.realmGet$attribute_items_color_hex());
        // Primitive, so it is copied with no null case.
        unmanagedCopy.realmSet$use_white_background(realmSource.realmGet$use_white_background());
        unmanagedCopy.realmSet$white_background_text_color_hex(realmSource.realmGet$white_background_text_color_hex());
        unmanagedCopy.realmSet$tb_home_image(realmSource.realmGet$tb_home_image());
        unmanagedCopy.realmSet$tb_home_header(realmSource.realmGet$tb_home_header());
        unmanagedCopy.realmSet$home_navbar_beam(realmSource.realmGet$home_navbar_beam());

        // Returns the copy, which is also stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through one
     * builder, links included. Links are always resolved with update true. Returns the same proxy
     * it was given.
     */
    static BrandingCompanion update(Realm realm, BrandingCompanionColumnInfo columnInfo, BrandingCompanion realmObject, BrandingCompanion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melrorel_entities_BrandingCompanionRealmProxyInterface realmObjectTarget = (com_melrorel_entities_BrandingCompanionRealmProxyInterface) realmObject;
        com_melrorel_entities_BrandingCompanionRealmProxyInterface realmObjectSource = (com_melrorel_entities_BrandingCompanionRealmProxyInterface) newObject;
        Table table = realm.getTable(BrandingCompanion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written too. It equals the stored key, because copyOrUpdate found
        // realmObject by that value.
        builder.addString(columnInfo.companionColKey, realmObjectSource.realmGet$companion());
        builder.addString(columnInfo.contrast_colorColKey, realmObjectSource.realmGet$contrast_color());
        builder.addString(columnInfo.main_colorColKey, realmObjectSource.realmGet$main_color());
        builder.addString(columnInfo.no_image_50ColKey, realmObjectSource.realmGet$no_image_50());
        builder.addString(columnInfo.no_image_100ColKey, realmObjectSource.realmGet$no_image_100());
        builder.addString(columnInfo.no_image_150ColKey, realmObjectSource.realmGet$no_image_150());
        builder.addString(columnInfo.navbar_beamColKey, realmObjectSource.realmGet$navbar_beam());
        builder.addString(columnInfo.navbar_logoColKey, realmObjectSource.realmGet$navbar_logo());
        builder.addString(columnInfo.loading_glowColKey, realmObjectSource.realmGet$loading_glow());
        builder.addString(columnInfo.logo_whiteColKey, realmObjectSource.realmGet$logo_white());
        builder.addString(columnInfo.logo_colorColKey, realmObjectSource.realmGet$logo_color());
        builder.addString(columnInfo.mobile_bg_lightColKey, realmObjectSource.realmGet$mobile_bg_light());
        builder.addString(columnInfo.mobile_bg_colorColKey, realmObjectSource.realmGet$mobile_bg_color());
        builder.addString(columnInfo.mobile_bg_blurredColKey, realmObjectSource.realmGet$mobile_bg_blurred());
        builder.addString(columnInfo.tablet_bg_lightColKey, realmObjectSource.realmGet$tablet_bg_light());
        builder.addString(columnInfo.tablet_bg_colorColKey, realmObjectSource.realmGet$tablet_bg_color());
        builder.addString(columnInfo.tablet_bg_blurredColKey, realmObjectSource.realmGet$tablet_bg_blurred());

        DreamColors dreamColorsObj = realmObjectSource.realmGet$dreamColors();
        if (dreamColorsObj == null) {
            // A null source link is added as null, which clears any existing link.
            builder.addNull(columnInfo.dreamColorsColKey);
        } else {
            // A linked object already handled in this operation is linked from the cache.
            DreamColors cachedreamColors = (DreamColors) cache.get(dreamColorsObj);
            if (cachedreamColors != null) {
                builder.addObject(columnInfo.dreamColorsColKey, cachedreamColors);
            } else {
                // Linked objects are always upserted here, whatever update flag the outer call
                // had.
                builder.addObject(columnInfo.dreamColorsColKey, com_melrorel_entities_realm_colors_DreamColorsRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_colors_DreamColorsRealmProxy.DreamColorsColumnInfo) realm.getSchema().getColumnInfo(DreamColors.class), dreamColorsObj, true, cache, flags));
            }
        }

        NewsColors newsColorsObj = realmObjectSource.realmGet$newsColors();
        if (newsColorsObj == null) {
            builder.addNull(columnInfo.newsColorsColKey);
        } else {
            NewsColors cachenewsColors = (NewsColors) cache.get(newsColorsObj);
            if (cachenewsColors != null) {
                builder.addObject(columnInfo.newsColorsColKey, cachenewsColors);
            } else {
                builder.addObject(columnInfo.newsColorsColKey, com_melrorel_entities_realm_colors_NewsColorsRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_colors_NewsColorsRealmProxy.NewsColorsColumnInfo) realm.getSchema().getColumnInfo(NewsColors.class), newsColorsObj, true, cache, flags));
            }
        }

        EventColors eventColorsObj = realmObjectSource.realmGet$eventColors();
        if (eventColorsObj == null) {
            builder.addNull(columnInfo.eventColorsColKey);
        } else {
            EventColors cacheeventColors = (EventColors) cache.get(eventColorsObj);
            if (cacheeventColors != null) {
                builder.addObject(columnInfo.eventColorsColKey, cacheeventColors);
            } else {
                builder.addObject(columnInfo.eventColorsColKey, com_melrorel_entities_realm_colors_EventColorsRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_colors_EventColorsRealmProxy.EventColorsColumnInfo) realm.getSchema().getColumnInfo(EventColors.class), eventColorsObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.beans_text_color_hexColKey, realmObjectSource.realmGet$beans_text_color_hex());
        builder.addString(columnInfo.beans_color_hexColKey, realmObjectSource.realmGet$beans_color_hex());
        builder.addString(columnInfo.section_bar_bg_color_hexColKey, realmObjectSource.realmGet$section_bar_bg_color_hex());
        builder.addString(columnInfo.section_bar_text_color_hexColKey, realmObjectSource.realmGet$section_bar_text_color_hex());
        builder.addString(columnInfo.attribute_items_color_hexColKey, realmObjectSource.realmGet$attribute_items_color_hex());
        // The boolean is added as a primitive with no null case.
        builder.addBoolean(columnInfo.use_white_backgroundColKey, realmObjectSource.realmGet$use_white_background());
        builder.addString(columnInfo.white_background_text_color_hexColKey, realmObjectSource.realmGet$white_background_text_color_hex());
        builder.addString(columnInfo.tb_home_imageColKey, realmObjectSource.realmGet$tb_home_image());
        builder.addString(columnInfo.tb_home_headerColKey, realmObjectSource.realmGet$tb_home_header());
        builder.addString(columnInfo.home_navbar_beamColKey, realmObjectSource.realmGet$home_navbar_beam());

        // The BrandingCompanion row itself is written only at this call; linked objects were
        // already written by the copyOrUpdate calls above.
        builder.updateExistingTopLevelObject();
        // realmObject is returned as-is; it already points at the updated row.
        return realmObject;
    }

    /**
     * Builds a bracketed list of {name:value} pairs in column order. Null strings print as null,
     * and link fields print only their class name, so linked objects are not expanded. The output
     * begins like BrandingCompanion = proxy[{companion:a},{contrast_color:null},...
     */
    @Override
    public String toString() {
        // Checked first because the getters below read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BrandingCompanion = proxy[");
        stringBuilder.append("{companion:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$companion() != null ? realmGet$companion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contrast_color:");
        stringBuilder.append(realmGet$contrast_color() != null ? realmGet$contrast_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{main_color:");
        stringBuilder.append(realmGet$main_color() != null ? realmGet$main_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_image_50:");
        stringBuilder.append(realmGet$no_image_50() != null ? realmGet$no_image_50() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_image_100:");
        stringBuilder.append(realmGet$no_image_100() != null ? realmGet$no_image_100() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_image_150:");
        stringBuilder.append(realmGet$no_image_150() != null ? realmGet$no_image_150() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navbar_beam:");
        stringBuilder.append(realmGet$navbar_beam() != null ? realmGet$navbar_beam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navbar_logo:");
        stringBuilder.append(realmGet$navbar_logo() != null ? realmGet$navbar_logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loading_glow:");
        stringBuilder.append(realmGet$loading_glow() != null ? realmGet$loading_glow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo_white:");
        stringBuilder.append(realmGet$logo_white() != null ? realmGet$logo_white() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo_color:");
        stringBuilder.append(realmGet$logo_color() != null ? realmGet$logo_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_bg_light:");
        stringBuilder.append(realmGet$mobile_bg_light() != null ? realmGet$mobile_bg_light() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_bg_color:");
        stringBuilder.append(realmGet$mobile_bg_color() != null ? realmGet$mobile_bg_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_bg_blurred:");
        stringBuilder.append(realmGet$mobile_bg_blurred() != null ? realmGet$mobile_bg_blurred() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tablet_bg_light:");
        stringBuilder.append(realmGet$tablet_bg_light() != null ? realmGet$tablet_bg_light() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tablet_bg_color:");
        stringBuilder.append(realmGet$tablet_bg_color() != null ? realmGet$tablet_bg_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tablet_bg_blurred:");
        stringBuilder.append(realmGet$tablet_bg_blurred() != null ? realmGet$tablet_bg_blurred() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dreamColors:");
        // Prints the type name DreamColors when a link exists, not its contents.
        stringBuilder.append(realmGet$dreamColors() != null ? "DreamColors" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsColors:");
        stringBuilder.append(realmGet$newsColors() != null ? "NewsColors" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventColors:");
        stringBuilder.append(realmGet$eventColors() != null ? "EventColors" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beans_text_color_hex:");
        stringBuilder.append(realmGet$beans_text_color_hex() != null ? realmGet$beans_text_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beans_color_hex:");
        stringBuilder.append(realmGet$beans_color_hex() != null ? realmGet$beans_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section_bar_bg_color_hex:");
        stringBuilder.append(realmGet$section_bar_bg_color_hex() != null ? realmGet$section_bar_bg_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section_bar_text_color_hex:");
        stringBuilder.append(realmGet$section_bar_text_color_hex() != null ? realmGet$section_bar_text_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attribute_items_color_hex:");
        stringBuilder.append(realmGet$attribute_items_color_hex() != null ? realmGet$attribute_items_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{use_white_background:");
        // The boolean prints as true or false with no null case.
        stringBuilder.append(realmGet$use_white_background());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{white_background_text_color_hex:");
        stringBuilder.append(realmGet$white_background_text_color_hex() != null ? realmGet$white_background_text_color_hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tb_home_image:");
        stringBuilder.append(realmGet$tb_home_image() != null ? realmGet$tb_home_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tb_home_header:");
        stringBuilder.append(realmGet$tb_home_header() != null ? realmGet$tb_home_header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{home_navbar_beam:");
        stringBuilder.append(realmGet$home_navbar_beam() != null ? realmGet$home_navbar_beam() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last pair directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, which are fields that equals also
     * compares. The version check in equals is left out, which still keeps equal objects hashing
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the three parts using 17 as the seed and 31 as the multiplier.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 (2^32+1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in the same realm
     * file, with the same frozen state and at the same realm version. Field values are never
     * compared.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so an unmanaged BrandingCompanion is never equal to a
        // proxy.
        if (getClass() != o.getClass()) return false;
        com_melrorel_entities_BrandingCompanionRealmProxy aBrandingCompanion = (com_melrorel_entities_BrandingCompanionRealmProxy)o;

        BaseRealm otherRealm = aBrandingCompanion.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBrandingCompanion.proxyState.getRow$realm().getTable().getName();
        // Null-safe table-name comparison, in the same form as the path check.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aBrandingCompanion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
