package com.melrorel.utils;

import com.melrorel.entities.DreamEntity;

import java.util.ArrayList;

/**
 * Receives the user's checked-off dreams from WSMyList (status 1).
 */
public interface WSCHeckOffResponse {
    /**
     * Status 1 dreams only. Want-to-do dreams arrive through WSWantToDoResponse.
     */
    void checkOffResponse(ArrayList<DreamEntity> dreams);
}
