/*
 * Rounds to precision decimal places, e.g. 3.14159.round(2) gives 3.14.
 */
package com.melrorel.helpers

import kotlin.math.pow
import kotlin.math.roundToInt

fun Double.round(precision: Int): Double {
    val factor = 10.0.pow(precision).toInt().toDouble()
    return (this * factor).roundToInt() / factor
}
