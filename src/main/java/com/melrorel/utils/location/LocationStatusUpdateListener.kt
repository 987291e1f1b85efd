/*
 * LocationManager calls this synchronously for each status change.
 */
package com.melrorel.utils.location

interface LocationStatusUpdateListener {

    fun onUpdate(status: LocationStatus)
}
