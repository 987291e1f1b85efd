package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melrorel.entities.CountDownEntity;
import com.melrorel.entities.HighlightedDream;
import com.melrorel.entities.HomeBottomItem;
import com.melrorel.entities.NavigationMenuItemEntity;
import com.melrorel.entities.NewHomeEntity;
import com.melrorel.entities.PromoContentEntity;
import com.melrorel.entities.realm.EventRealmModel;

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

public class com_melrorel_entities_NewHomeEntityRealmProxy extends NewHomeEntity
    implements RealmObjectProxy, com_melrorel_entities_NewHomeEntityRealmProxyInterface {
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
   * the table layout that this proxy expects to find in the Realm file.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column key of each of the eight persisted properties of NewHomeEntity; every getter
   * and setter reads its key from here instead of looking the column up by name on each call.
   */
  static final class NewHomeEntityColumnInfo extends ColumnInfo {
    long codeColKey;
    long home_page_optionsColKey;
    long homeBottomItemsColKey;
    long promoContentEntityColKey;
    long highlightCountdownColKey;
    long highlightedDreamColKey;
    long next_eventColKey;
    long show_next_event_on_homeColKey;

    /**
     * Resolves the keys from the schema of the opened file, so the keys match that file rather
     * than a fixed layout; the 8 passed to super matches the eight addColumnDetails calls and the
     * property count given to the schema builder.
     */
    NewHomeEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewHomeEntity");
      this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
      this.home_page_optionsColKey = addColumnDetails("home_page_options", "home_page_options", objectSchemaInfo);
      this.homeBottomItemsColKey = addColumnDetails("homeBottomItems", "homeBottomItems", objectSchemaInfo);
      this.promoContentEntityColKey = addColumnDetails("promoContentEntity", "promoContentEntity", objectSchemaInfo);
      this.highlightCountdownColKey = addColumnDetails("highlightCountdown", "highlightCountdown", objectSchemaInfo);
      this.highlightedDreamColKey = addColumnDetails("highlightedDream", "highlightedDream", objectSchemaInfo);
      this.next_eventColKey = addColumnDetails("next_event", "next_event", objectSchemaInfo);
      this.show_next_event_on_homeColKey = addColumnDetails("show_next_event_on_home", "show_next_event_on_home", objectSchemaInfo);
    }

    /**
     * Builds a copy of an existing column info, with the given mutability, by passing it to the
     * two-argument copy below.
     */
    NewHomeEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new NewHomeEntityColumnInfo(this, mutable);
    }

    /**
     * Copies all eight keys one by one, so a property added to this class needs a matching line
     * both here and in the schema constructor, or copies would keep a stale key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final NewHomeEntityColumnInfo src = (NewHomeEntityColumnInfo) rawSrc;
      final NewHomeEntityColumnInfo dst = (NewHomeEntityColumnInfo) rawDst;
      dst.codeColKey = src.codeColKey;
      dst.home_page_optionsColKey = src.home_page_optionsColKey;
      dst.homeBottomItemsColKey = src.homeBottomItemsColKey;
      dst.promoContentEntityColKey = src.promoContentEntityColKey;
      dst.highlightCountdownColKey = src.highlightCountdownColKey;
      dst.highlightedDreamColKey = src.highlightedDreamColKey;
      dst.next_eventColKey = src.next_eventColKey;
      dst.show_next_event_on_homeColKey = src.show_next_event_on_homeColKey;
    }
  }

  /**
   * Set once by realm$injectObjectContext from the thread-local context and used by every accessor
   * to find the column of a property.
   */
  private NewHomeEntityColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the default-value flag and the excluded field names for this proxy;
   * it is null until realm$injectObjectContext runs.
   */
  private ProxyState<NewHomeEntity> proxyState;
  /**
   * Caches the RealmList wrapper for the home_page_options column, so repeated reads return the
   * same list object instead of wrapping the native list again.
   */
  private RealmList<NavigationMenuItemEntity> home_page_optionsRealmList;
  private RealmList<HomeBottomItem> homeBottomItemsRealmList;

  /**
   * By the time this body runs, proxyState must already be filled from BaseRealm.objectContext;
   * marking construction as finished switches every setter from its default-value path to its
   * normal write path.
   */
  com_melrorel_entities_NewHomeEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the Realm, row, column info, default-value flag and excluded field names out of the
   * thread-local context into this proxy; the null check makes a second call do nothing, so the
   * state taken at construction time is kept.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (NewHomeEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<NewHomeEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$code() {
    // Reads the primary key straight from the row; the validity check comes first so that reading
    // from a Realm that can no longer be used fails there rather than inside the native read.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
  }

  /**
   * Outside construction this method never stores anything: once the validity check passes it
   * always throws, because the row is located by this key and changing it would break lookups such
   * as findFirstString in the import paths.
   */
  @Override
  public void realmSet$code(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must be loaded into proxyState.row only when it's not the pk field.
      return;
    }
    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<NavigationMenuItemEntity> realmGet$home_page_options() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (home_page_optionsRealmList != null) {
      return home_page_optionsRealmList;
    } else {
      // On the first read the native list is wrapped as a RealmList of NavigationMenuItemEntity
      // and kept in the field, so later additions through that wrapper go straight to the row.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.home_page_optionsColKey);
      home_page_optionsRealmList = new RealmList<NavigationMenuItemEntity>(NavigationMenuItemEntity.class, osList, proxyState.getRealm$realm());
      return home_page_optionsRealmList;
    }
  }

  /**
   * During construction a default list is written only when defaults are accepted and the field is
   * not excluded, which lets the JSON import leave the list for its own code to fill; after
   * construction every call replaces the whole contents of the list.
   */
  @Override
  public void realmSet$home_page_options(RealmList<NavigationMenuItemEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("home_page_options")) {
        return;
      }
      // An unmanaged default list is rebuilt item by item: null items and items already managed
      // are kept as they are, and any other item is first stored with copyToRealmOrUpdate so the
      // list holds only managed objects before their keys are read.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<NavigationMenuItemEntity> original = value;
        value = new RealmList<NavigationMenuItemEntity>();
        for (NavigationMenuItemEntity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // The native list is fetched afresh from the row, not through the cached RealmList, and the
    // same native list is changed in place, so a cached wrapper sees the new contents.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.home_page_optionsColKey);
    // For lists of equal lengths, each element is set directly instead of clearing the list.
    int objects = (value == null) ? 0 : value.size();
    // Example: if the row holds 3 items and value has 3, positions 0 to 2 are overwritten with
    // setRow; if value has 2, the list is emptied and both items are appended. Each item must be a
    // proxy, because its object key is read through its proxy state.
    if (value != null && objects == osList.size()) {
      NavigationMenuItemEntity linkedObject;
      for (int i = 0; i < objects; i++) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A null value ends up as an empty list, since the list is emptied before the null check
      // returns.
      osList.removeAll();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        NavigationMenuItemEntity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<HomeBottomItem> realmGet$homeBottomItems() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (homeBottomItemsRealmList != null) {
      return homeBottomItemsRealmList;
    } else {
      // Wraps the native homeBottomItems list on the first call and caches it in
      // homeBottomItemsRealmList, as the home_page_options getter does.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeBottomItemsColKey);
      homeBottomItemsRealmList = new RealmList<HomeBottomItem>(HomeBottomItem.class, osList, proxyState.getRealm$realm());
      return homeBottomItemsRealmList;
    }
  }

  /**
   * Follows the same rules as the home_page_options setter: during construction defaults depend on
   * the accept flag and the excluded names, and afterwards the list contents are replaced in
   * place, or emptied when value is null.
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
      // Unmanaged HomeBottomItem entries are stored with copyToRealm, not copyToRealmOrUpdate as
      // in the home_page_options setter; null and already managed entries are kept as they are.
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
    // For lists of equal lengths, each element is set directly instead of clearing the list.
    int objects = (value == null) ? 0 : value.size();
    // Lists of equal length are overwritten position by position; a size mismatch or a null value
    // empties the list, and any new items are then appended in order.
    if (value != null && objects == osList.size()) {
      HomeBottomItem linkedObject;
      for (int i = 0; i < objects; i++) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        HomeBottomItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public PromoContentEntity realmGet$promoContentEntity() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null without a lookup; otherwise the linked row is loaded as a
    // PromoContentEntity proxy of the same Realm through its object key.
    if (proxyState.getRow$realm().isNullLink(columnInfo.promoContentEntityColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(PromoContentEntity.class, proxyState.getRow$realm().getLink(columnInfo.promoContentEntityColKey), false, Collections.<String>emptyList());
  }

  /**
   * The Realm is cast to Realm before the construction check because the default-value path may
   * need it to store an unmanaged value.
   */
  @Override
  public void realmSet$promoContentEntity(PromoContentEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("promoContentEntity")) {
        return;
      }
      // During construction an unmanaged default object is first stored with copyToRealmOrUpdate,
      // so the link can point at a real row key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      // During construction the link is written through the table with the trailing true flag,
      // which the normal path below does not pass, and the method then returns without the
      // validity check made on the normal path.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.promoContentEntityColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.promoContentEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Normal path: null clears the link, and any other value must be a proxy whose row key is
    // stored in this row's column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.promoContentEntityColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.promoContentEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public CountDownEntity realmGet$highlightCountdown() {
    proxyState.getRealm$realm().checkIfValid();
    // Resolves the highlightCountdown link like the promoContentEntity getter: null when the link
    // is empty, otherwise a CountDownEntity proxy for the linked row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.highlightCountdownColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CountDownEntity.class, proxyState.getRow$realm().getLink(columnInfo.highlightCountdownColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same two paths as the promoContentEntity setter: during construction the default is copied
   * into the Realm and written unless defaults are refused or the field is excluded, afterwards
   * the link is set or cleared directly.
   */
  @Override
  public void realmSet$highlightCountdown(CountDownEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("highlightCountdown")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.highlightCountdownColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.highlightCountdownColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.highlightCountdownColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.highlightCountdownColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public HighlightedDream realmGet$highlightedDream() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null for an empty link; otherwise the linked HighlightedDream row is loaded with no
    // excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.highlightedDreamColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(HighlightedDream.class, proxyState.getRow$realm().getLink(columnInfo.highlightedDreamColKey), false, Collections.<String>emptyList());
  }

  /**
   * Stores or clears the highlightedDream link; an unmanaged default passed during construction is
   * first stored with copyToRealmOrUpdate so that its row key exists.
   */
  @Override
  public void realmSet$highlightedDream(HighlightedDream value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("highlightedDream")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.highlightedDreamColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.highlightedDreamColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.highlightedDreamColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.highlightedDreamColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public EventRealmModel realmGet$next_event() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null for an empty link, otherwise an EventRealmModel proxy for the row whose key is
    // stored in the next_event column.
    if (proxyState.getRow$realm().isNullLink(columnInfo.next_eventColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(EventRealmModel.class, proxyState.getRow$realm().getLink(columnInfo.next_eventColKey), false, Collections.<String>emptyList());
  }

  /**
   * Stores or clears the next_event link with the same construction and normal paths as the other
   * single-object links.
   */
  @Override
  public void realmSet$next_event(EventRealmModel value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("next_event")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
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
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.next_eventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public boolean realmGet$show_next_event_on_home() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is declared required in the schema, so the native read always yields a boolean
    // and no null case is handled here.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.show_next_event_on_homeColKey);
  }

  /**
   * During construction only the accept flag is checked; unlike the list and link setters, the
   * excluded field names are not consulted for this boolean.
   */
  @Override
  public void realmSet$show_next_event_on_home(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The construction path writes through the table with the trailing true flag and returns
      // early, skipping the validity check made on the normal path.
      row.getTable().setBoolean(columnInfo.show_next_event_on_homeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.show_next_event_on_homeColKey, value);
  }

  /**
   * Builds the expected table: the 8 in the builder call must equal the number of properties
   * added, and the 0 means no computed properties are declared.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewHomeEntity", false, 8, 0);
    // code is the primary key, not indexed and not required, which is why null is a legal key
    // value and the lookups below search with findFirstNull when it is null.
    builder.addPersistedProperty("", "code", RealmFieldType.STRING, true, false, false);
    // Each link property names the class of its target table; the LIST properties become the two
    // object lists, and the OBJECT properties become single links that may be null.
    builder.addPersistedLinkProperty("", "home_page_options", RealmFieldType.LIST, "NavigationMenuItemEntity");
    builder.addPersistedLinkProperty("", "homeBottomItems", RealmFieldType.LIST, "HomeBottomItem");
    builder.addPersistedLinkProperty("", "promoContentEntity", RealmFieldType.OBJECT, "PromoContentEntity");
    builder.addPersistedLinkProperty("", "highlightCountdown", RealmFieldType.OBJECT, "CountDownEntity");
    builder.addPersistedLinkProperty("", "highlightedDream", RealmFieldType.OBJECT, "HighlightedDream");
    builder.addPersistedLinkProperty("", "next_event", RealmFieldType.OBJECT, "EventRealmModel");
    // The trailing true marks the boolean as required, which is why both JSON paths throw when
    // this field is given as null.
    builder.addPersistedProperty("", "show_next_event_on_home", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds the column info for a given schema, so keys are resolved against the file actually
   * opened rather than taken from the expected layout.
   */
  public static NewHomeEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NewHomeEntityColumnInfo(schemaInfo);
  }

  /**
   * Returns the same table name that is used in the schema builder and in ClassNameHelper; the
   * three must stay equal or the lookups by name would not match.
   */
  public static String getSimpleClassName() {
    return "NewHomeEntity";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "NewHomeEntity";
  }

  /**
   * Creates or updates one row from a JSONObject; keys missing from the JSON leave their fields as
   * they are on an existing row, or as the construction defaults on a new row.
   */
  @SuppressWarnings("cast")
  public static NewHomeEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the link and list fields present in the JSON; six is the number of such fields, so
    // the list never has to grow.
    final List<String> excludeFields = new ArrayList<String>(6);
    NewHomeEntity obj = null;
    // With update set, an existing row with the same code is looked up first, by findFirstNull
    // when the JSON code is null and by findFirstString otherwise.
    if (update) {
      Table table = realm.getTable(NewHomeEntity.class);
      long pkColumnKey = ((NewHomeEntityColumnInfo) realm.getSchema().getColumnInfo(NewHomeEntity.class)).codeColKey;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("code")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("code"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The existing row is wrapped with default values refused, so building the proxy cannot
          // overwrite stored fields; the finally block clears the thread-local context even when
          // construction fails.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NewHomeEntity.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_melrorel_entities_NewHomeEntityRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Only for a new row, every link field present in the JSON is excluded from construction
    // defaults, so no default linked objects are created that the loop below would replace at
    // once.
    if (obj == null) {
      if (json.has("home_page_options")) {
        excludeFields.add("home_page_options");
      }
      if (json.has("homeBottomItems")) {
        excludeFields.add("homeBottomItems");
      }
      if (json.has("promoContentEntity")) {
        excludeFields.add("promoContentEntity");
      }
      if (json.has("highlightCountdown")) {
        excludeFields.add("highlightCountdown");
      }
      if (json.has("highlightedDream")) {
        excludeFields.add("highlightedDream");
      }
      if (json.has("next_event")) {
        excludeFields.add("next_event");
      }
      // A new row requires the code key to be present, though its value may be null; without it
      // the import fails with IllegalArgumentException before anything is written.
      if (json.has("code")) {
        if (json.isNull("code")) {
          obj = (io.realm.com_melrorel_entities_NewHomeEntityRealmProxy) realm.createObjectInternal(NewHomeEntity.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_melrorel_entities_NewHomeEntityRealmProxy) realm.createObjectInternal(NewHomeEntity.class, json.getString("code"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
      }
    }
    com_melrorel_entities_NewHomeEntityRealmProxyInterface objProxy = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) obj;
    // A present but null list is cleared through the setter; a non-null array replaces the list
    // contents, each element created or updated by the nested proxy with the same update flag.
    if (json.has("home_page_options")) {
      if (json.isNull("home_page_options")) {
        objProxy.realmSet$home_page_options(null);
      } else {
        // The list is cleared first so the JSON array fully replaces the stored list; example: a
        // stored list of 4 items and an array of 2 leaves exactly those 2 items.
        objProxy.realmGet$home_page_options().clear();
        JSONArray array = json.getJSONArray("home_page_options");
        for (int i = 0; i < array.length(); i++) {
          NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$home_page_options().add(item);
        }
      }
    }
    if (json.has("homeBottomItems")) {
      if (json.isNull("homeBottomItems")) {
        objProxy.realmSet$homeBottomItems(null);
      } else {
        objProxy.realmGet$homeBottomItems().clear();
        JSONArray array = json.getJSONArray("homeBottomItems");
        for (int i = 0; i < array.length(); i++) {
          HomeBottomItem item = com_melrorel_entities_HomeBottomItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$homeBottomItems().add(item);
        }
      }
    }
    // Single links follow the same pattern: JSON null clears the link, and an object is imported
    // by the target proxy with the same update flag before being linked.
    if (json.has("promoContentEntity")) {
      if (json.isNull("promoContentEntity")) {
        objProxy.realmSet$promoContentEntity(null);
      } else {
        PromoContentEntity promoContentEntityObj = com_melrorel_entities_PromoContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("promoContentEntity"), update);
        objProxy.realmSet$promoContentEntity(promoContentEntityObj);
      }
    }
    if (json.has("highlightCountdown")) {
      if (json.isNull("highlightCountdown")) {
        objProxy.realmSet$highlightCountdown(null);
      } else {
        CountDownEntity highlightCountdownObj = com_melrorel_entities_CountDownEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("highlightCountdown"), update);
        objProxy.realmSet$highlightCountdown(highlightCountdownObj);
      }
    }
    if (json.has("highlightedDream")) {
      if (json.isNull("highlightedDream")) {
        objProxy.realmSet$highlightedDream(null);
      } else {
        HighlightedDream highlightedDreamObj = com_melrorel_entities_HighlightedDreamRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("highlightedDream"), update);
        objProxy.realmSet$highlightedDream(highlightedDreamObj);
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
    // A JSON null is refused because the column is required; an absent key leaves the stored or
    // default value untouched.
    if (json.has("show_next_event_on_home")) {
      if (json.isNull("show_next_event_on_home")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'show_next_event_on_home' to null.");
      } else {
        objProxy.realmSet$show_next_event_on_home((boolean) json.getBoolean("show_next_event_on_home"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from a stream into an unmanaged NewHomeEntity, then stores it with
   * copyToRealmOrUpdate, so a row with the same code is updated rather than duplicated.
   */
  @SuppressWarnings("cast")
  public static NewHomeEntity createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object is unmanaged, so the setters below write plain Java fields and the primary key
    // may be set here without the exception thrown by the proxy setter.
    NewHomeEntity obj = new NewHomeEntity();
    com_melrorel_entities_NewHomeEntityRealmProxyInterface objProxy = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) obj;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    // Names may come in any order; unknown names are skipped with skipValue, so extra JSON keys do
    // not break the import.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("code")) {
        // A null code is consumed with skipValue and stored as null, and the key still counts as
        // present for the check after the loop.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$code((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$code(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("home_page_options")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$home_page_options(null);
        } else {
          // A fresh unmanaged list is set before the array is read, then each element is parsed by
          // the nested proxy and appended in array order.
          objProxy.realmSet$home_page_options(new RealmList<NavigationMenuItemEntity>());
          reader.beginArray();
          while (reader.hasNext()) {
            NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$home_page_options().add(item);
          }
          reader.endArray();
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
      } else if (name.equals("promoContentEntity")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$promoContentEntity(null);
        } else {
          PromoContentEntity promoContentEntityObj = com_melrorel_entities_PromoContentEntityRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$promoContentEntity(promoContentEntityObj);
        }
      } else if (name.equals("highlightCountdown")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$highlightCountdown(null);
        } else {
          CountDownEntity highlightCountdownObj = com_melrorel_entities_CountDownEntityRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$highlightCountdown(highlightCountdownObj);
        }
      } else if (name.equals("highlightedDream")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$highlightedDream(null);
        } else {
          HighlightedDream highlightedDreamObj = com_melrorel_entities_HighlightedDreamRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$highlightedDream(highlightedDreamObj);
        }
      } else if (name.equals("next_event")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$next_event(null);
        } else {
          EventRealmModel next_eventObj = com_melrorel_entities_realm_EventRealmModelRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$next_event(next_eventObj);
        }
      } else if (name.equals("show_next_event_on_home")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'show_next_event_on_home' to null.");
        } else {
          objProxy.realmSet$show_next_event_on_home((boolean) reader.nextBoolean());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary key check runs only after the whole object has been consumed, so the reader is
    // already past the object when this exception is thrown.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy for callers such as copy; the context is set right before
   * construction and cleared right after it.
   */
  static com_melrorel_entities_NewHomeEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are not accepted so no linked objects get created for the wrapped row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewHomeEntity.class), false, Collections.<String>emptyList());
    com_melrorel_entities_NewHomeEntityRealmProxy obj = new com_melrorel_entities_NewHomeEntityRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for the given one: the object itself when it already belongs to this
   * Realm, a cached result when it was already handled in this call tree, an updated existing row
   * when update is set and the key matches, or else a fresh copy.
   */
  public static NewHomeEntity copyOrUpdate(Realm realm, NewHomeEntityColumnInfo columnInfo,
      NewHomeEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only live managed proxies are checked here; frozen objects and objects from another Realm
    // file fall through and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // A managed object of a Realm instance on another thread is refused outright rather than
      // read across threads.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // An object already stored in the same file needs no copy and is returned unchanged, so its
      // identity is kept.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results within one copy operation; a hit
    // means this object was already copied or updated, which also ends cycles between linked
    // objects.
    Object realmObject = cache.get(object);
    if (realmObject != null) {
      return (NewHomeEntity) realmObject;
    }

    com_melrorel_entities_NewHomeEntityRealmProxy realmObjectCopy = null;
    boolean canUpdate = update;
    if (update) {
      Table table = realm.getTable(NewHomeEntity.class);
      long pkColumnKey = columnInfo.codeColKey;
      String value = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$code();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      // With no existing row, the object itself is created by copy, while the linked objects keep
      // the caller's update flag.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Default values are refused so wrapping the existing row cannot change it; the proxy is
          // cached before update runs, so links back to this object resolve to the same row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new io.realm.com_melrorel_entities_NewHomeEntityRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObjectCopy);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from an unmanaged object: scalar columns are written first through the
   * builder, the new row is cached, and links and lists are copied after that.
   */
  public static NewHomeEntity copy(Realm realm, NewHomeEntityColumnInfo columnInfo,
      NewHomeEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A cached result is returned as is, so an object reached twice during one copy produces a
    // single row.
    Object realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (NewHomeEntity) realmObject;
    }

    com_melrorel_entities_NewHomeEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) newObject;
    Table table = realm.getTable(NewHomeEntity.class);
    // The builder receives the import flags, which govern how these column values are written when
    // the object is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
    builder.addBoolean(columnInfo.show_next_event_on_homeColKey, realmObjectSource.realmGet$show_next_event_on_home());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // newProxyInstance wraps the new row with default values refused, so no default linked objects
    // are created before the links below are set.
    com_melrorel_entities_NewHomeEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<NavigationMenuItemEntity> home_page_optionsList = realmObjectSource.realmGet$home_page_options();
    if (home_page_optionsList != null) {
      RealmList<NavigationMenuItemEntity> home_page_optionsRealmList = realmObjectCopy.realmGet$home_page_options();
      // The list on the new row is cleared before copying, so it ends up holding exactly the
      // source items in the same order.
      home_page_optionsRealmList.clear();
      for (int i = 0; i < home_page_optionsList.size(); i++) {
        NavigationMenuItemEntity home_page_optionsItem = home_page_optionsList.get(i);
        NavigationMenuItemEntity cache_home_page_options = (NavigationMenuItemEntity) cache.get(home_page_optionsItem);
        if (cache_home_page_options != null) {
          home_page_optionsRealmList.add(cache_home_page_options);
        } else {
          // Items are copied with the same update flag as the parent. This flag is the caller's
          // flag when called from copyOrUpdate for a new row.
          home_page_optionsRealmList.add(com_melrorel_entities_NavigationMenuItemEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), home_page_optionsItem, update, cache, flags));
        }
      }
    }

    // homeBottomItems items are resolved the same way: a cached managed result is reused,
    // otherwise the item goes through its own copyOrUpdate with the parent's update flag.
    RealmList<HomeBottomItem> homeBottomItemsList = realmObjectSource.realmGet$homeBottomItems();
    if (homeBottomItemsList != null) {
      RealmList<HomeBottomItem> homeBottomItemsRealmList = realmObjectCopy.realmGet$homeBottomItems();
      homeBottomItemsRealmList.clear();
      for (int i = 0; i < homeBottomItemsList.size(); i++) {
        HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
        HomeBottomItem cache_homeBottomItems = (HomeBottomItem) cache.get(homeBottomItemsItem);
        if (cache_homeBottomItems != null) {
          homeBottomItemsRealmList.add(cache_homeBottomItems);
        } else {
          homeBottomItemsRealmList.add(com_melrorel_entities_HomeBottomItemRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_HomeBottomItemRealmProxy.HomeBottomItemColumnInfo) realm.getSchema().getColumnInfo(HomeBottomItem.class), homeBottomItemsItem, update, cache, flags));
        }
      }
    }

    // A null source link is written as an explicit null; a non-null one is taken from the cache or
    // copied or updated by its proxy, again with the parent's update flag.
    PromoContentEntity promoContentEntityObj = realmObjectSource.realmGet$promoContentEntity();
    if (promoContentEntityObj == null) {
      realmObjectCopy.realmSet$promoContentEntity(null);
    } else {
      PromoContentEntity cache_promoContentEntity = (PromoContentEntity) cache.get(promoContentEntityObj);
      if (cache_promoContentEntity != null) {
        realmObjectCopy.realmSet$promoContentEntity(cache_promoContentEntity);
      } else {
        realmObjectCopy.realmSet$promoContentEntity(com_melrorel_entities_PromoContentEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_PromoContentEntityRealmProxy.PromoContentEntityColumnInfo) realm.getSchema().getColumnInfo(PromoContentEntity.class), promoContentEntityObj, update, cache, flags));
      }
    }

    CountDownEntity highlightCountdownObj = realmObjectSource.realmGet$highlightCountdown();
    if (highlightCountdownObj == null) {
      realmObjectCopy.realmSet$highlightCountdown(null);
    } else {
      CountDownEntity cache_highlightCountdown = (CountDownEntity) cache.get(highlightCountdownObj);
      if (cache_highlightCountdown != null) {
        realmObjectCopy.realmSet$highlightCountdown(cache_highlightCountdown);
      } else {
        realmObjectCopy.realmSet$highlightCountdown(com_melrorel_entities_CountDownEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_CountDownEntityRealmProxy.CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class), highlightCountdownObj, update, cache, flags));
      }
    }

    HighlightedDream highlightedDreamObj = realmObjectSource.realmGet$highlightedDream();
    if (highlightedDreamObj == null) {
      realmObjectCopy.realmSet$highlightedDream(null);
    } else {
      HighlightedDream cache_highlightedDream = (HighlightedDream) cache.get(highlightedDreamObj);
      if (cache_highlightedDream != null) {
        realmObjectCopy.realmSet$highlightedDream(cache_highlightedDream);
      } else {
        realmObjectCopy.realmSet$highlightedDream(com_melrorel_entities_HighlightedDreamRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_HighlightedDreamRealmProxy.HighlightedDreamColumnInfo) realm.getSchema().getColumnInfo(HighlightedDream.class), highlightedDreamObj, update, cache, flags));
      }
    }

    EventRealmModel next_eventObj = realmObjectSource.realmGet$next_event();
    if (next_eventObj == null) {
      realmObjectCopy.realmSet$next_event(null);
    } else {
      EventRealmModel cache_next_event = (EventRealmModel) cache.get(next_eventObj);
      if (cache_next_event != null) {
        realmObjectCopy.realmSet$next_event(cache_next_event);
      } else {
        realmObjectCopy.realmSet$next_event(com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class), next_eventObj, update, cache, flags));
      }
    }

    // The proxy returned here is the same instance stored in the cache for newObject.
    return realmObjectCopy;
  }

  /**
   * Writes one object into this table without building proxies and returns its object key; an
   * object already managed in this Realm file is not written again and its existing key is
   * returned.
   */
  public static long insert(Realm realm, NewHomeEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(NewHomeEntity.class);
    long tableNativePtr = table.getNativePtr();
    NewHomeEntityColumnInfo columnInfo = (NewHomeEntityColumnInfo) realm.getSchema().getColumnInfo(NewHomeEntity.class);
    long pkColumnKey = columnInfo.codeColKey;
    com_melrorel_entities_NewHomeEntityRealmProxyInterface objProxy = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) object;
    // The primary key decides the target row: findFirstNull for a null code, findFirstString
    // otherwise.
    String primaryKeyValue = objProxy.realmGet$code();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // insert never updates; example: inserting code "x" when a row with "x" already exists reaches
    // throwDuplicatePrimaryKeyException instead of creating a second row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before links are written, so a linked object pointing back to this one
    // reuses this key instead of being inserted again.
    cache.put(object, rowIndex);
    // The row was just created, so its list is still empty and items are only appended; each item
    // is inserted through its own proxy unless the cache already holds its key.
    RealmList<NavigationMenuItemEntity> home_page_optionsList = objProxy.realmGet$home_page_options();
    if (home_page_optionsList != null) {
      OsList home_page_optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.home_page_optionsColKey);
      for (NavigationMenuItemEntity home_page_optionsItem : home_page_optionsList) {
        Long cacheItemIndexhome_page_options = cache.get(home_page_optionsItem);
        if (cacheItemIndexhome_page_options == null) {
          cacheItemIndexhome_page_options = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insert(realm, home_page_optionsItem, cache);
        }
        home_page_optionsOsList.addRow(cacheItemIndexhome_page_options);
      }
    }

    RealmList<HomeBottomItem> homeBottomItemsList = objProxy.realmGet$homeBottomItems();
    if (homeBottomItemsList != null) {
      OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
      for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
        Long cacheItemIndexhomeBottomItems = cache.get(homeBottomItemsItem);
        if (cacheItemIndexhomeBottomItems == null) {
          cacheItemIndexhomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insert(realm, homeBottomItemsItem, cache);
        }
        homeBottomItemsOsList.addRow(cacheItemIndexhomeBottomItems);
      }
    }

    // Only non-null links are written, since a newly created row has no link to clear; the linked
    // object's key comes from the cache or from inserting it through its proxy.
    PromoContentEntity promoContentEntityObj = objProxy.realmGet$promoContentEntity();
    if (promoContentEntityObj != null) {
      Long cachepromoContentEntity = cache.get(promoContentEntityObj);
      if (cachepromoContentEntity == null) {
        cachepromoContentEntity = com_melrorel_entities_PromoContentEntityRealmProxy.insert(realm, promoContentEntityObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.promoContentEntityColKey, rowIndex, cachepromoContentEntity, false);
    }

    CountDownEntity highlightCountdownObj = objProxy.realmGet$highlightCountdown();
    if (highlightCountdownObj != null) {
      Long cachehighlightCountdown = cache.get(highlightCountdownObj);
      if (cachehighlightCountdown == null) {
        cachehighlightCountdown = com_melrorel_entities_CountDownEntityRealmProxy.insert(realm, highlightCountdownObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.highlightCountdownColKey, rowIndex, cachehighlightCountdown, false);
    }

    HighlightedDream highlightedDreamObj = objProxy.realmGet$highlightedDream();
    if (highlightedDreamObj != null) {
      Long cachehighlightedDream = cache.get(highlightedDreamObj);
      if (cachehighlightedDream == null) {
        cachehighlightedDream = com_melrorel_entities_HighlightedDreamRealmProxy.insert(realm, highlightedDreamObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.highlightedDreamColKey, rowIndex, cachehighlightedDream, false);
    }

    EventRealmModel next_eventObj = objProxy.realmGet$next_event();
    if (next_eventObj != null) {
      Long cachenext_event = cache.get(next_eventObj);
      if (cachenext_event == null) {
        cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, next_eventObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
    }
    // The boolean is always written, because a primitive field has no null to skip.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, objProxy.realmGet$show_next_event_on_home(), false);
    return rowIndex;
  }

  /**
   * Inserts many objects in one pass, sharing one table, column info and cache; object keys are
   * recorded in the cache and nothing is returned.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(NewHomeEntity.class);
    long tableNativePtr = table.getNativePtr();
    NewHomeEntityColumnInfo columnInfo = (NewHomeEntityColumnInfo) realm.getSchema().getColumnInfo(NewHomeEntity.class);
    long pkColumnKey = columnInfo.codeColKey;
    NewHomeEntity object = null;
    while (objects.hasNext()) {
      object = (NewHomeEntity) objects.next();
      // Objects already in the cache, including those inserted as links of earlier objects, are
      // skipped so none is inserted twice.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object of this Realm file is recorded with its existing key and not written
      // again.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$code();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // As in the single-object insert, a matching code throws a duplicate key exception instead
      // of updating the row.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Each object's key is cached before its links and lists are written, so links back to it
      // reuse this row.
      cache.put(object, rowIndex);
      RealmList<NavigationMenuItemEntity> home_page_optionsList = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$home_page_options();
      if (home_page_optionsList != null) {
        OsList home_page_optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.home_page_optionsColKey);
        for (NavigationMenuItemEntity home_page_optionsItem : home_page_optionsList) {
          Long cacheItemIndexhome_page_options = cache.get(home_page_optionsItem);
          if (cacheItemIndexhome_page_options == null) {
            cacheItemIndexhome_page_options = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insert(realm, home_page_optionsItem, cache);
          }
          home_page_optionsOsList.addRow(cacheItemIndexhome_page_options);
        }
      }

      RealmList<HomeBottomItem> homeBottomItemsList = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$homeBottomItems();
      if (homeBottomItemsList != null) {
        OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
        for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
          Long cacheItemIndexhomeBottomItems = cache.get(homeBottomItemsItem);
          if (cacheItemIndexhomeBottomItems == null) {
            cacheItemIndexhomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insert(realm, homeBottomItemsItem, cache);
          }
          homeBottomItemsOsList.addRow(cacheItemIndexhomeBottomItems);
        }
      }

      PromoContentEntity promoContentEntityObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$promoContentEntity();
      if (promoContentEntityObj != null) {
        Long cachepromoContentEntity = cache.get(promoContentEntityObj);
        if (cachepromoContentEntity == null) {
          cachepromoContentEntity = com_melrorel_entities_PromoContentEntityRealmProxy.insert(realm, promoContentEntityObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.promoContentEntityColKey, rowIndex, cachepromoContentEntity, false);
      }

      CountDownEntity highlightCountdownObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$highlightCountdown();
      if (highlightCountdownObj != null) {
        Long cachehighlightCountdown = cache.get(highlightCountdownObj);
        if (cachehighlightCountdown == null) {
          cachehighlightCountdown = com_melrorel_entities_CountDownEntityRealmProxy.insert(realm, highlightCountdownObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.highlightCountdownColKey, rowIndex, cachehighlightCountdown, false);
      }

      HighlightedDream highlightedDreamObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$highlightedDream();
      if (highlightedDreamObj != null) {
        Long cachehighlightedDream = cache.get(highlightedDreamObj);
        if (cachehighlightedDream == null) {
          cachehighlightedDream = com_melrorel_entities_HighlightedDreamRealmProxy.insert(realm, highlightedDreamObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.highlightedDreamColKey, rowIndex, cachehighlightedDream, false);
      }

      EventRealmModel next_eventObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$next_event();
      if (next_eventObj != null) {
        Long cachenext_event = cache.get(next_eventObj);
        if (cachenext_event == null) {
          cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insert(realm, next_eventObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$show_next_event_on_home(), false);
    }
  }

  /**
   * Writes one object like insert, except that a matching code updates the existing row; every
   * list and link column is rewritten so the row mirrors the object.
   */
  public static long insertOrUpdate(Realm realm, NewHomeEntity object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(NewHomeEntity.class);
    long tableNativePtr = table.getNativePtr();
    NewHomeEntityColumnInfo columnInfo = (NewHomeEntityColumnInfo) realm.getSchema().getColumnInfo(NewHomeEntity.class);
    long pkColumnKey = columnInfo.codeColKey;
    com_melrorel_entities_NewHomeEntityRealmProxyInterface objProxy = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) object;
    String primaryKeyValue = objProxy.realmGet$code();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // A missing key creates the row; an existing key simply reuses the row found, with no
    // duplicate check.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Cached before links are handled, so cycles through linked objects resolve to this key.
    cache.put(object, rowIndex);
    OsList home_page_optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.home_page_optionsColKey);
    RealmList<NavigationMenuItemEntity> home_page_optionsList = objProxy.realmGet$home_page_options();
    // The row may already hold a list, so it is replaced. Example: stored 3 and given 3 items
    // overwrites each position with setRow; stored 3 and given 5 empties the list and appends all
    // 5; a null list leaves it empty.
    if (home_page_optionsList != null && home_page_optionsList.size() == home_page_optionsOsList.size()) {
      // For lists of equal lengths, each element is set directly instead of clearing the list.
      int objects = home_page_optionsList.size();
      for (int i = 0; i < objects; i++) {
        NavigationMenuItemEntity home_page_optionsItem = home_page_optionsList.get(i);
        Long cacheItemIndexhome_page_options = cache.get(home_page_optionsItem);
        if (cacheItemIndexhome_page_options == null) {
          cacheItemIndexhome_page_options = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, home_page_optionsItem, cache);
        }
        home_page_optionsOsList.setRow(i, cacheItemIndexhome_page_options);
      }
    } else {
      home_page_optionsOsList.removeAll();
      if (home_page_optionsList != null) {
        for (NavigationMenuItemEntity home_page_optionsItem : home_page_optionsList) {
          Long cacheItemIndexhome_page_options = cache.get(home_page_optionsItem);
          if (cacheItemIndexhome_page_options == null) {
            cacheItemIndexhome_page_options = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, home_page_optionsItem, cache);
          }
          home_page_optionsOsList.addRow(cacheItemIndexhome_page_options);
        }
      }
    }

    // homeBottomItems is replaced the same way, with its items written through the HomeBottomItem
    // proxy's insertOrUpdate.
    OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
    RealmList<HomeBottomItem> homeBottomItemsList = objProxy.realmGet$homeBottomItems();
    if (homeBottomItemsList != null && homeBottomItemsList.size() == homeBottomItemsOsList.size()) {
      // For lists of equal lengths, each element is set directly instead of clearing the list.
      int objects = homeBottomItemsList.size();
      for (int i = 0; i < objects; i++) {
        HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
        Long cacheItemIndexhomeBottomItems = cache.get(homeBottomItemsItem);
        if (cacheItemIndexhomeBottomItems == null) {
          cacheItemIndexhomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
        }
        homeBottomItemsOsList.setRow(i, cacheItemIndexhomeBottomItems);
      }
    } else {
      homeBottomItemsOsList.removeAll();
      if (homeBottomItemsList != null) {
        for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
          Long cacheItemIndexhomeBottomItems = cache.get(homeBottomItemsItem);
          if (cacheItemIndexhomeBottomItems == null) {
            cacheItemIndexhomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
          }
          homeBottomItemsOsList.addRow(cacheItemIndexhomeBottomItems);
        }
      }
    }

    // A null link is cleared with nativeNullifyLink, since an existing row could still point at an
    // older object.
    PromoContentEntity promoContentEntityObj = objProxy.realmGet$promoContentEntity();
    if (promoContentEntityObj != null) {
      Long cachepromoContentEntity = cache.get(promoContentEntityObj);
      if (cachepromoContentEntity == null) {
        cachepromoContentEntity = com_melrorel_entities_PromoContentEntityRealmProxy.insertOrUpdate(realm, promoContentEntityObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.promoContentEntityColKey, rowIndex, cachepromoContentEntity, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.promoContentEntityColKey, rowIndex);
    }

    // highlightCountdown follows the same rule: set to the key of the cached or upserted object,
    // or cleared when null.
    CountDownEntity highlightCountdownObj = objProxy.realmGet$highlightCountdown();
    if (highlightCountdownObj != null) {
      Long cachehighlightCountdown = cache.get(highlightCountdownObj);
      if (cachehighlightCountdown == null) {
        cachehighlightCountdown = com_melrorel_entities_CountDownEntityRealmProxy.insertOrUpdate(realm, highlightCountdownObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.highlightCountdownColKey, rowIndex, cachehighlightCountdown, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.highlightCountdownColKey, rowIndex);
    }

    HighlightedDream highlightedDreamObj = objProxy.realmGet$highlightedDream();
    if (highlightedDreamObj != null) {
      Long cachehighlightedDream = cache.get(highlightedDreamObj);
      if (cachehighlightedDream == null) {
        cachehighlightedDream = com_melrorel_entities_HighlightedDreamRealmProxy.insertOrUpdate(realm, highlightedDreamObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.highlightedDreamColKey, rowIndex, cachehighlightedDream, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.highlightedDreamColKey, rowIndex);
    }

    EventRealmModel next_eventObj = objProxy.realmGet$next_event();
    if (next_eventObj != null) {
      Long cachenext_event = cache.get(next_eventObj);
      if (cachenext_event == null) {
        cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, next_eventObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex);
    }
    // The boolean is written unconditionally, overwriting whatever the row held.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, objProxy.realmGet$show_next_event_on_home(), false);
    return rowIndex;
  }

  /**
   * Upserts many objects in one pass; it keeps the same rules as the single insertOrUpdate and
   * records every object key in the shared cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(NewHomeEntity.class);
    long tableNativePtr = table.getNativePtr();
    NewHomeEntityColumnInfo columnInfo = (NewHomeEntityColumnInfo) realm.getSchema().getColumnInfo(NewHomeEntity.class);
    long pkColumnKey = columnInfo.codeColKey;
    NewHomeEntity object = null;
    while (objects.hasNext()) {
      object = (NewHomeEntity) objects.next();
      // Objects already handled in this pass, directly or as links, are skipped; managed objects
      // of this file are cached with their existing keys.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$code();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // An existing row with the same code is reused and overwritten, so repeated codes in one
      // iterator end with the values of the later object.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      // Each object's list is replaced on its own row, by overwriting positions when lengths match
      // and by emptying and refilling otherwise.
      OsList home_page_optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.home_page_optionsColKey);
      RealmList<NavigationMenuItemEntity> home_page_optionsList = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$home_page_options();
      if (home_page_optionsList != null && home_page_optionsList.size() == home_page_optionsOsList.size()) {
        // For lists of equal lengths, each element is set directly instead of clearing the list.
        int objectsCount = home_page_optionsList.size();
        for (int i = 0; i < objectsCount; i++) {
          NavigationMenuItemEntity home_page_optionsItem = home_page_optionsList.get(i);
          Long cacheItemIndexhome_page_options = cache.get(home_page_optionsItem);
          if (cacheItemIndexhome_page_options == null) {
            cacheItemIndexhome_page_options = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, home_page_optionsItem, cache);
          }
          home_page_optionsOsList.setRow(i, cacheItemIndexhome_page_options);
        }
      } else {
        home_page_optionsOsList.removeAll();
        if (home_page_optionsList != null) {
          for (NavigationMenuItemEntity home_page_optionsItem : home_page_optionsList) {
            Long cacheItemIndexhome_page_options = cache.get(home_page_optionsItem);
            if (cacheItemIndexhome_page_options == null) {
              cacheItemIndexhome_page_options = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.insertOrUpdate(realm, home_page_optionsItem, cache);
            }
            home_page_optionsOsList.addRow(cacheItemIndexhome_page_options);
          }
        }
      }

      OsList homeBottomItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeBottomItemsColKey);
      RealmList<HomeBottomItem> homeBottomItemsList = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$homeBottomItems();
      if (homeBottomItemsList != null && homeBottomItemsList.size() == homeBottomItemsOsList.size()) {
        // For lists of equal lengths, each element is set directly instead of clearing the list.
        int objectsCount = homeBottomItemsList.size();
        for (int i = 0; i < objectsCount; i++) {
          HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
          Long cacheItemIndexhomeBottomItems = cache.get(homeBottomItemsItem);
          if (cacheItemIndexhomeBottomItems == null) {
            cacheItemIndexhomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
          }
          homeBottomItemsOsList.setRow(i, cacheItemIndexhomeBottomItems);
        }
      } else {
        homeBottomItemsOsList.removeAll();
        if (homeBottomItemsList != null) {
          for (HomeBottomItem homeBottomItemsItem : homeBottomItemsList) {
            Long cacheItemIndexhomeBottomItems = cache.get(homeBottomItemsItem);
            if (cacheItemIndexhomeBottomItems == null) {
              cacheItemIndexhomeBottomItems = com_melrorel_entities_HomeBottomItemRealmProxy.insertOrUpdate(realm, homeBottomItemsItem, cache);
            }
            homeBottomItemsOsList.addRow(cacheItemIndexhomeBottomItems);
          }
        }
      }

      // Every link column is either set or cleared for each object, so stale links from an earlier
      // state of the row do not survive.
      PromoContentEntity promoContentEntityObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$promoContentEntity();
      if (promoContentEntityObj != null) {
        Long cachepromoContentEntity = cache.get(promoContentEntityObj);
        if (cachepromoContentEntity == null) {
          cachepromoContentEntity = com_melrorel_entities_PromoContentEntityRealmProxy.insertOrUpdate(realm, promoContentEntityObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.promoContentEntityColKey, rowIndex, cachepromoContentEntity, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.promoContentEntityColKey, rowIndex);
      }

      CountDownEntity highlightCountdownObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$highlightCountdown();
      if (highlightCountdownObj != null) {
        Long cachehighlightCountdown = cache.get(highlightCountdownObj);
        if (cachehighlightCountdown == null) {
          cachehighlightCountdown = com_melrorel_entities_CountDownEntityRealmProxy.insertOrUpdate(realm, highlightCountdownObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.highlightCountdownColKey, rowIndex, cachehighlightCountdown, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.highlightCountdownColKey, rowIndex);
      }

      HighlightedDream highlightedDreamObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$highlightedDream();
      if (highlightedDreamObj != null) {
        Long cachehighlightedDream = cache.get(highlightedDreamObj);
        if (cachehighlightedDream == null) {
          cachehighlightedDream = com_melrorel_entities_HighlightedDreamRealmProxy.insertOrUpdate(realm, highlightedDreamObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.highlightedDreamColKey, rowIndex, cachehighlightedDream, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.highlightedDreamColKey, rowIndex);
      }

      EventRealmModel next_eventObj = ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$next_event();
      if (next_eventObj != null) {
        Long cachenext_event = cache.get(next_eventObj);
        if (cachenext_event == null) {
          cachenext_event = com_melrorel_entities_realm_EventRealmModelRealmProxy.insertOrUpdate(realm, next_eventObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex, cachenext_event, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.next_eventColKey, rowIndex);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.show_next_event_on_homeColKey, rowIndex, ((com_melrorel_entities_NewHomeEntityRealmProxyInterface) object).realmGet$show_next_event_on_home(), false);
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links down to maxDepth; the cache maps
   * each managed object to its copy and the smallest depth it was reached at.
   */
  public static NewHomeEntity createDetachedCopy(NewHomeEntity realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth guards the recursion; example: with maxDepth 1, a linked object is copied at depth 1,
    // and its own links, at depth 2, come back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The first visit creates an empty unmanaged object and caches it before its fields are
    // filled, so a link back to this object returns the same copy.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NewHomeEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NewHomeEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already reached at this depth or shallower, so the cached copy is at least as complete;
        // only a shallower visit refills it with the larger depth allowance.
        return (NewHomeEntity)cachedObject.object;
      }
      unmanagedObject = (NewHomeEntity)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_melrorel_entities_NewHomeEntityRealmProxyInterface unmanagedCopy = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) unmanagedObject;
    com_melrorel_entities_NewHomeEntityRealmProxyInterface realmSource = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of code
    unmanagedCopy.realmSet$code(realmSource.realmGet$code());

    // Deep copy of home_page_options
    if (currentDepth == maxDepth) {
      // At maximum depth the lists are left null instead of copied; below it a new unmanaged list
      // is filled with copies made one level deeper.
      unmanagedCopy.realmSet$home_page_options(null);
    } else {
      RealmList<NavigationMenuItemEntity> managedhome_page_optionsList = realmSource.realmGet$home_page_options();
      RealmList<NavigationMenuItemEntity> unmanagedhome_page_optionsList = new RealmList<NavigationMenuItemEntity>();
      unmanagedCopy.realmSet$home_page_options(unmanagedhome_page_optionsList);
      // List items are copied at currentDepth + 1, so with maxDepth 0 the lists stay null, and
      // with maxDepth 1 each item is copied without its own links.
      int nextDepth = currentDepth + 1;
      int size = managedhome_page_optionsList.size();
      for (int i = 0; i < size; i++) {
        NavigationMenuItemEntity item = com_melrorel_entities_NavigationMenuItemEntityRealmProxy.createDetachedCopy(managedhome_page_optionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedhome_page_optionsList.add(item);
      }
    }

    // Deep copy of homeBottomItems
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$homeBottomItems(null);
    } else {
      RealmList<HomeBottomItem> managedhomeBottomItemsList = realmSource.realmGet$homeBottomItems();
      RealmList<HomeBottomItem> unmanagedhomeBottomItemsList = new RealmList<HomeBottomItem>();
      unmanagedCopy.realmSet$homeBottomItems(unmanagedhomeBottomItemsList);
      int nextDepth = currentDepth + 1;
      int size = managedhomeBottomItemsList.size();
      for (int i = 0; i < size; i++) {
        HomeBottomItem item = com_melrorel_entities_HomeBottomItemRealmProxy.createDetachedCopy(managedhomeBottomItemsList.get(i), nextDepth, maxDepth, cache);
        unmanagedhomeBottomItemsList.add(item);
      }
    }

    // Deep copy of promoContentEntity
    unmanagedCopy.realmSet$promoContentEntity(com_melrorel_entities_PromoContentEntityRealmProxy.createDetachedCopy(realmSource.realmGet$promoContentEntity(), currentDepth + 1, maxDepth, cache));

    // Deep copy of highlightCountdown
    unmanagedCopy.realmSet$highlightCountdown(com_melrorel_entities_CountDownEntityRealmProxy.createDetachedCopy(realmSource.realmGet$highlightCountdown(), currentDepth + 1, maxDepth, cache));

    // Deep copy of highlightedDream
    unmanagedCopy.realmSet$highlightedDream(com_melrorel_entities_HighlightedDreamRealmProxy.createDetachedCopy(realmSource.realmGet$highlightedDream(), currentDepth + 1, maxDepth, cache));

    // Deep copy of next_event
    unmanagedCopy.realmSet$next_event(com_melrorel_entities_realm_EventRealmModelRealmProxy.createDetachedCopy(realmSource.realmGet$next_event(), currentDepth + 1, maxDepth, cache));

    // Deep copy of show_next_event_on_home
    unmanagedCopy.realmSet$show_next_event_on_home(realmSource.realmGet$show_next_event_on_home());

    // The single links above are copied one level deeper as well; the nested createDetachedCopy
    // returns null for a null link or once the depth exceeds maxDepth, so those fields become
    // null.
    return unmanagedObject;
  }

  /**
   * Writes every field of newObject onto the row already wrapped by realmObject, then returns that
   * same proxy; it is reached from copyOrUpdate once a row with the same code is found.
   */
  static NewHomeEntity update(Realm realm, NewHomeEntityColumnInfo columnInfo, NewHomeEntity realmObject,
      NewHomeEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_melrorel_entities_NewHomeEntityRealmProxyInterface realmObjectTarget = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) realmObject;
    com_melrorel_entities_NewHomeEntityRealmProxyInterface realmObjectSource = (com_melrorel_entities_NewHomeEntityRealmProxyInterface) newObject;
    Table table = realm.getTable(NewHomeEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The key is written too, so the builder targets the row with that code when updating the
    // existing object.
    builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
    // Each list item is resolved through the cache or through its proxy's copyOrUpdate with update
    // set to true, so nested objects with matching keys are updated rather than duplicated.
    RealmList<NavigationMenuItemEntity> home_page_optionsList = realmObjectSource.realmGet$home_page_options();
    if (home_page_optionsList != null) {
      RealmList<NavigationMenuItemEntity> home_page_optionsManagedCopy = new RealmList<NavigationMenuItemEntity>();
      for (int i = 0; i < home_page_optionsList.size(); i++) {
        NavigationMenuItemEntity home_page_optionsItem = home_page_optionsList.get(i);
        NavigationMenuItemEntity cache_home_page_options = (NavigationMenuItemEntity) cache.get(home_page_optionsItem);
        if (cache_home_page_options != null) {
          home_page_optionsManagedCopy.add(cache_home_page_options);
        } else {
          home_page_optionsManagedCopy.add(com_melrorel_entities_NavigationMenuItemEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_NavigationMenuItemEntityRealmProxy.NavigationMenuItemEntityColumnInfo) realm.getSchema().getColumnInfo(NavigationMenuItemEntity.class), home_page_optionsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.home_page_optionsColKey, home_page_optionsManagedCopy);
    } else {
      // A null list is written as an empty list, so an update always replaces the stored list and
      // never keeps old items.
      builder.addObjectList(columnInfo.home_page_optionsColKey, new RealmList<NavigationMenuItemEntity>());
    }

    RealmList<HomeBottomItem> homeBottomItemsList = realmObjectSource.realmGet$homeBottomItems();
    if (homeBottomItemsList != null) {
      RealmList<HomeBottomItem> homeBottomItemsManagedCopy = new RealmList<HomeBottomItem>();
      for (int i = 0; i < homeBottomItemsList.size(); i++) {
        HomeBottomItem homeBottomItemsItem = homeBottomItemsList.get(i);
        HomeBottomItem cache_homeBottomItems = (HomeBottomItem) cache.get(homeBottomItemsItem);
        if (cache_homeBottomItems != null) {
          homeBottomItemsManagedCopy.add(cache_homeBottomItems);
        } else {
          homeBottomItemsManagedCopy.add(com_melrorel_entities_HomeBottomItemRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_HomeBottomItemRealmProxy.HomeBottomItemColumnInfo) realm.getSchema().getColumnInfo(HomeBottomItem.class), homeBottomItemsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.homeBottomItemsColKey, homeBottomItemsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.homeBottomItemsColKey, new RealmList<HomeBottomItem>());
    }

    PromoContentEntity promoContentEntityObj = realmObjectSource.realmGet$promoContentEntity();
    if (promoContentEntityObj == null) {
      // A null link is written as an explicit null, clearing any link the row held before;
      // non-null links go through the cache or copyOrUpdate with update set to true.
      builder.addNull(columnInfo.promoContentEntityColKey);
    } else {
      PromoContentEntity cache_promoContentEntity = (PromoContentEntity) cache.get(promoContentEntityObj);
      if (cache_promoContentEntity != null) {
        builder.addObject(columnInfo.promoContentEntityColKey, cache_promoContentEntity);
      } else {
        builder.addObject(columnInfo.promoContentEntityColKey, com_melrorel_entities_PromoContentEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_PromoContentEntityRealmProxy.PromoContentEntityColumnInfo) realm.getSchema().getColumnInfo(PromoContentEntity.class), promoContentEntityObj, true, cache, flags));
      }
    }

    CountDownEntity highlightCountdownObj = realmObjectSource.realmGet$highlightCountdown();
    if (highlightCountdownObj == null) {
      builder.addNull(columnInfo.highlightCountdownColKey);
    } else {
      CountDownEntity cache_highlightCountdown = (CountDownEntity) cache.get(highlightCountdownObj);
      if (cache_highlightCountdown != null) {
        builder.addObject(columnInfo.highlightCountdownColKey, cache_highlightCountdown);
      } else {
        builder.addObject(columnInfo.highlightCountdownColKey, com_melrorel_entities_CountDownEntityRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_CountDownEntityRealmProxy.CountDownEntityColumnInfo) realm.getSchema().getColumnInfo(CountDownEntity.class), highlightCountdownObj, true, cache, flags));
      }
    }

    HighlightedDream highlightedDreamObj = realmObjectSource.realmGet$highlightedDream();
    if (highlightedDreamObj == null) {
      builder.addNull(columnInfo.highlightedDreamColKey);
    } else {
      HighlightedDream cache_highlightedDream = (HighlightedDream) cache.get(highlightedDreamObj);
      if (cache_highlightedDream != null) {
        builder.addObject(columnInfo.highlightedDreamColKey, cache_highlightedDream);
      } else {
        builder.addObject(columnInfo.highlightedDreamColKey, com_melrorel_entities_HighlightedDreamRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_HighlightedDreamRealmProxy.HighlightedDreamColumnInfo) realm.getSchema().getColumnInfo(HighlightedDream.class), highlightedDreamObj, true, cache, flags));
      }
    }

    EventRealmModel next_eventObj = realmObjectSource.realmGet$next_event();
    if (next_eventObj == null) {
      builder.addNull(columnInfo.next_eventColKey);
    } else {
      EventRealmModel cache_next_event = (EventRealmModel) cache.get(next_eventObj);
      if (cache_next_event != null) {
        builder.addObject(columnInfo.next_eventColKey, cache_next_event);
      } else {
        builder.addObject(columnInfo.next_eventColKey, com_melrorel_entities_realm_EventRealmModelRealmProxy.copyOrUpdate(realm, (com_melrorel_entities_realm_EventRealmModelRealmProxy.EventRealmModelColumnInfo) realm.getSchema().getColumnInfo(EventRealmModel.class), next_eventObj, true, cache, flags));
      }
    }

    builder.addBoolean(columnInfo.show_next_event_on_homeColKey, realmObjectSource.realmGet$show_next_event_on_home());

    // All columns collected above are applied to the existing row at once.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object, for example one whose row was deleted, prints a fixed text instead of
    // reading columns that no longer exist.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NewHomeEntity = proxy[");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{home_page_options:");
    // Lists are printed only as their size and links only as their class name or null, so printing
    // never walks into linked objects.
    stringBuilder.append("RealmList<NavigationMenuItemEntity>[").append(realmGet$home_page_options().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{homeBottomItems:");
    stringBuilder.append("RealmList<HomeBottomItem>[").append(realmGet$homeBottomItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promoContentEntity:");
    stringBuilder.append(realmGet$promoContentEntity() != null ? "PromoContentEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{highlightCountdown:");
    stringBuilder.append(realmGet$highlightCountdown() != null ? "CountDownEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{highlightedDream:");
    stringBuilder.append(realmGet$highlightedDream() != null ? "HighlightedDream" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{next_event:");
    stringBuilder.append(realmGet$next_event() != null ? "EventRealmModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{show_next_event_on_home:");
    stringBuilder.append(realmGet$show_next_event_on_home());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash is built from the file path, the table name and the object key, the same parts that
    // equals compares, so equal proxies hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits; example: key 5 gives 5 ^ 0 = 5, while a key with high
    // bits set mixes them into the low bits.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share a file path, frozen state, Realm version, table and
   * object key; the same row seen through a frozen and a live Realm is therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_melrorel_entities_NewHomeEntityRealmProxy aNewHomeEntity = (com_melrorel_entities_NewHomeEntityRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aNewHomeEntity.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing version IDs makes proxies read at different versions of the same file unequal,
    // even when they point at the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aNewHomeEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aNewHomeEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
