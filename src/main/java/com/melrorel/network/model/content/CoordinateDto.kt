/*
 * Reads a JSON array by position: a comma-separated coordinate string, then a name, then a numeric
 * id. Each getter returns null when its element is missing or has another type.
 */
package com.melrorel.network.model.content

import com.google.android.gms.maps.model.LatLng

class CoordinateDto : ArrayList<Any>() {
    val position: LatLng?
        get() {
            return if (isEmpty()) null
            else if (get(0) is String) {
                val locationStr =
                    (get(0) as? String)?.split(",") ?: return null
                if (locationStr.size < 2) return null
                // The string is longitude first, so "13.4,52.5" gives LatLng(52.5, 13.4).
                val lng = locationStr[0].toDoubleOrNull()
                val lat = locationStr[1].toDoubleOrNull()
                if (lng != null && lat != null)
                    LatLng(lat, lng) else null
            } else null
        }

    val name: String?
        get() = getOrNull(1) as? String?

    val id: Int?
        get() = (getOrNull(2) as? Number)?.toInt()
}
