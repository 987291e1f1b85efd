package io.realm;

import com.melrorel.entities.ResourceEntity;

/**
 * Accessor contract for the persisted fields of an image entity; each field has a realmGet$ and
 * realmSet$ pair, and the pair names must match the field names exactly.
 */
public interface com_melrorel_entities_ImageEntityRealmProxyInterface {
    public ResourceEntity realmGet$thumbs();
    public void realmSet$thumbs(ResourceEntity value);
    public ResourceEntity realmGet$feature();
    public void realmSet$feature(ResourceEntity value);
    public ResourceEntity realmGet$normal();
    public void realmSet$normal(ResourceEntity value);
    public String realmGet$source();
    public void realmSet$source(String value);
    /**
     * isPlaceholder is a primitive boolean, so it always has a value; the three ResourceEntity
     * fields are references and can hold null.
     */
    public boolean realmGet$isPlaceholder();
    public void realmSet$isPlaceholder(boolean value);
}
