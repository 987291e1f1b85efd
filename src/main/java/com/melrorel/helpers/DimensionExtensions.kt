/*
 * Converts dp and sp sizes to pixels using the system-wide display metrics from
 * Resources.getSystem(), not a Context's own resources.
 */
package com.melrorel.helpers

import android.content.res.Resources
import android.util.TypedValue

fun Int.dp(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

fun Float.dp(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

fun Int.sp(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Unlike Int.dp(), this truncates the pixel value toward zero, so 1.5 px becomes 1.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
