package com.melrorel.utils;

/**
 * Called once the user has granted the requested permission (a Manifest.permission name).
 */
public interface PermissionGranted {
    /**
     * Receives the permission name that was granted.
     */
    void permissionGranted(String permission);
}
