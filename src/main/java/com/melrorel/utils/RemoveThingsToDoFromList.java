package com.melrorel.utils;

import com.melrorel.entities.ThingsToDo;

/**
 * The things-to-do counterpart of RemoveDreamFromList.
 */
public interface RemoveThingsToDoFromList {
    void updateWS();

    /**
     * Named as in RemoveDreamFromList, but it takes a things-to-do item.
     */
    void removeDreamFromList(ThingsToDo thingsToDo);
}
