/*
 * The closed set of states that LocationManager publishes; only Update carries a location, and
 * that location can be null.
 */
package com.melrorel.utils.location

import android.location.Location

sealed interface LocationStatus {

    object Checking : LocationStatus

    object ServiceNotAvailable : LocationStatus

    object Denied : LocationStatus

    class Update(
        val location: Location?
    ) : LocationStatus
}
