package com.melrorel.adapters.commonviewadapter.dreamviewviewholders;

/**
 * A page that hosts a stop's audio player and is told when the player starts, so it can cover
 * the rest of the page while the guide plays.
 */
public interface ShowOverlayViewForPlayer {
    void showOverlay(boolean isOnCreateView);
}
