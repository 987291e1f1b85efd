package io.realm;

/**
 * Accessor contract for the persisted fields of an app category entity; each field has a
 * realmGet$ and realmSet$ pair, and the pair names must match the field names exactly.
 */
public interface com_melrorel_entities_TBAppsCategoryEntityRealmProxyInterface {
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    /**
     * groupaImageUrl is spelled as its persisted field is; renaming only one side breaks the
     * pairing.
     */
    public String realmGet$groupaImageUrl();
    public void realmSet$groupaImageUrl(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
