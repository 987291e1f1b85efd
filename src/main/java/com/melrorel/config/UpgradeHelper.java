package com.melrorel.config;

import android.content.Context;

/**
 * Full-version check for content beyond the main parks.
 */
public class UpgradeHelper {

    /**
     * This build carries no in-app purchase (Config.base64EncodedPublicKey is null), so no full
     * version is ever bought and only main-park content is unlocked.
     */
    public static boolean isFullVersion(Context context) {
        // The context is never read, so every call gives the same answer.
        return false;
    }
}
