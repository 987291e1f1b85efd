package com.melrorel.utils;

import com.melrorel.entities.DreamEntity;

import java.util.ArrayList;

/**
 * Receives the user's want-to-do dreams from WSMyList (status 5).
 */
public interface WSWantToDoResponse {
    /**
     * Status 5 dreams only. Checked-off dreams arrive through WSCHeckOffResponse.
     */
    void wsWantToDoListener(ArrayList<DreamEntity> dreams);
}
