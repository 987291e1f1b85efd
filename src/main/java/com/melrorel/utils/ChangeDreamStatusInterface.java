package com.melrorel.utils;

import com.melrorel.entities.DreamEntity;

/**
 * Told when a listed dream has changed (status, rating), so the screen can redraw it.
 */
public interface ChangeDreamStatusInterface {
    /**
     * dream is the changed entity, already holding its new status or rating.
     */
    void onDreamChange(DreamEntity dream);
}
