/*
 * Converts numeric premium codes to PremiumType.
 */
package com.melrorel.presentation.model.trailList

/**
 * Only 1, 2 and 3 map, so 2 gives UPGRADE_TO_PREMIUM; every other value returns null.
 */
fun Int.toPremiumType(): PremiumType? {
    return when(this) {
        1 -> PremiumType.FREE
        2 -> PremiumType.UPGRADE_TO_PREMIUM
        3 -> PremiumType.PURCHASE_REQUIRED
        else -> null
    }
}

enum class PremiumType {
    FREE,
    UPGRADE_TO_PREMIUM,
    PURCHASE_REQUIRED
}
