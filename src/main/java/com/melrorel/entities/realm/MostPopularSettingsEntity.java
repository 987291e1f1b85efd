package com.melrorel.entities.realm;

import io.realm.RealmObject;

/**
 * Settings of the most popular list kept for the signed-in user; cleared when the session ends.
 */
public class MostPopularSettingsEntity extends RealmObject {
}
