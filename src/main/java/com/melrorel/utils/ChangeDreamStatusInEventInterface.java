package com.melrorel.utils;

import com.melrorel.entities.realm.EventRealmModel;

/**
 * Told when a dream's status changes on an event page.
 */
public interface ChangeDreamStatusInEventInterface {
    /**
     * Receives the event whose dream status changed, so its display can update.
     */
    void changeStatus(EventRealmModel event);
}
