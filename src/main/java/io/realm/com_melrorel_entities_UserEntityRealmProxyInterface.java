/*
 * Declares a getter and setter pair for each field of a user record, covering identity, name and
 * email text, profile visibility flags, two linked resource objects, and dream-list settings and
 * counters. Callers read or change a field only through its paired methods, so each field appears
 * as a realmGet$ and a realmSet$ method with matching types.
 */
package io.realm;

import com.melrorel.entities.ResourceEntity;

/**
 * Any implementing class must supply every pair, and a new field needs both accessors added here.
 */
public interface com_melrorel_entities_UserEntityRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$aboutme();
    public void realmSet$aboutme(String value);
    public boolean realmGet$hide_profile();
    public void realmSet$hide_profile(boolean value);
    public boolean realmGet$hide_visited_places();
    public void realmSet$hide_visited_places(boolean value);
    public boolean realmGet$hide_email();
    public void realmSet$hide_email(boolean value);
    /**
     * Unlike the other fields, photo and avatar hold references to ResourceEntity objects rather
     * than primitive or text values.
     */
    public ResourceEntity realmGet$photo();
    public void realmSet$photo(ResourceEntity value);
    public ResourceEntity realmGet$avatar();
    public void realmSet$avatar(ResourceEntity value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public boolean realmGet$friend();
    public void realmSet$friend(boolean value);
    public String realmGet$game_user_nick();
    public void realmSet$game_user_nick(String value);
    public long realmGet$birthdate();
    public void realmSet$birthdate(long value);
    public boolean realmGet$autoCheckOffDream();
    public void realmSet$autoCheckOffDream(boolean value);
    public boolean realmGet$autoAddDreamToList();
    public void realmSet$autoAddDreamToList(boolean value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public int realmGet$locationId();
    public void realmSet$locationId(int value);
    public boolean realmGet$invitationSent();
    public void realmSet$invitationSent(boolean value);
    /**
     * These accessors only store and return the two counts and do not compute them.
     */
    public int realmGet$dreamsOnListCount();
    public void realmSet$dreamsOnListCount(int value);
    public int realmGet$dreamsCheckedOffCount();
    public void realmSet$dreamsCheckedOffCount(int value);
}
