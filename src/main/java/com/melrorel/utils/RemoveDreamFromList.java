package com.melrorel.utils;

import com.melrorel.entities.DreamEntity;

/**
 * Removes a dream from the user's list; updateWS reloads the screen's data afterwards.
 */
public interface RemoveDreamFromList {
    /**
     * Called after a removal so the screen reloads its data.
     */
    void updateWS();

    void removeDreamFromList(DreamEntity dream);
}
