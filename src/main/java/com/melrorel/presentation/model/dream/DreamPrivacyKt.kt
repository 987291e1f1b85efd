/*
 * Converts DreamPrivacy to and from integer codes (Private 3, Friends 2, Public 1) and to an index
 * ordered Public, Friends, Private. Null or unmatched input falls back to Public, or to code 1 or
 * index 0.
 */
@file:JvmName("DreamPrivacyKt")

package com.melrorel.presentation.model.dream

fun Int?.toDreamPrivacy(): DreamPrivacy {
    return when (this) {
        3 -> DreamPrivacy.Private
        2 -> DreamPrivacy.Friends
        else -> DreamPrivacy.Public
    }
}

fun DreamPrivacy?.toInt() : Int {
    return when (this) {
        DreamPrivacy.Friends -> 2
        DreamPrivacy.Private -> 3
        else -> 1
    }
}

fun DreamPrivacy?.toIndex() : Int {
    return when (this) {
        DreamPrivacy.Public -> 0
        DreamPrivacy.Friends -> 1
        DreamPrivacy.Private -> 2
        else -> 0
    }
}
