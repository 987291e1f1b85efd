/*
 * Maps DreamStatus to and from integer codes, and to an index.
 */
@file:JvmName("DreamStatusKt")

package com.melrorel.presentation.model.dream

/**
 * Null gives UNSIGNED, and codes outside 1 to 4, such as 0 or 5, give UNKNOWN.
 */
fun Int?.toDreamStatus(): DreamStatus {
    return when (this) {
        null -> DreamStatus.UNSIGNED
        1 -> DreamStatus.CHECKED_OFF
        2 -> DreamStatus.PLANNING
        3 -> DreamStatus.ON_MY_LIST
        4 -> DreamStatus.FOLLOWING
        else -> DreamStatus.UNKNOWN
    }
}

/**
 * ON_MY_LIST, UNKNOWN, UNSIGNED and null all give 5, which toDreamStatus reads back as UNKNOWN.
 */
fun DreamStatus?.toInt() : Int {
    return when (this) {
        DreamStatus.CHECKED_OFF -> 1
        DreamStatus.PLANNING -> 2
        DreamStatus.FOLLOWING -> 4
        else -> 5
    }
}

/**
 * PLANNING, FOLLOWING and CHECKED_OFF take 1, 2 and 3, and every other value or null takes 0.
 */
fun DreamStatus?.toIndex() : Int {
    return when (this) {
        DreamStatus.PLANNING -> 1
        DreamStatus.FOLLOWING -> 2
        DreamStatus.CHECKED_OFF -> 3
        else -> 0
    }
}
