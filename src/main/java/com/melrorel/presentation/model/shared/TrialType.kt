/*
 * Maps numeric trail type codes to the TrialType enum.
 */
package com.melrorel.presentation.model.shared

/**
 * Codes 1 to 6 map in enum order, so 3 gives SCAVENGER_HUNT; null or any other value gives null.
 */
fun Int?.toTrailType(): TrialType? {
    return when(this) {
        1 ->  TrialType.STANDARD_TRAIL
        2 ->  TrialType.TREASURE_HUNT
        3 ->  TrialType.SCAVENGER_HUNT
        4 ->  TrialType.STANDARD_TOUR
        5 ->  TrialType.TRAIL_360
        6 ->  TrialType.TRAIL_WITH_MAP
        else -> null
    }
}

enum class TrialType {
    STANDARD_TRAIL,
    TREASURE_HUNT,
    SCAVENGER_HUNT,
    STANDARD_TOUR,
    TRAIL_360,
    TRAIL_WITH_MAP
}
