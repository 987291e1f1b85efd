/*
 * Holds getters on a possibly null JSONObject that never throw: each returns its default when the
 * object is null, the key is missing or holds JSON null, or the read fails.
 */
package com.syrato.kotlin.extensions.json

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject?.getNonNullString(key: String, defaultValue: String = "") =
    getNullableString(key, defaultValue) ?: defaultValue

fun JSONObject?.getNullableString(key: String, defaultValue: String? = null) = try {
    // The test "this?.isNull(key) != false" is true for a null receiver (null != false) and for a
    // missing or null key, so getString only runs on a present value.
    if (this?.isNull(key) != false) defaultValue else this.getString(key)
} catch (e: Exception) {
    defaultValue
}

fun JSONObject?.getNonNullLong(key: String, defaultValue: Long = 0) = try {
    if (this?.isNull(key) != false) defaultValue else this.getLong(key)
} catch (e: Exception) {
    defaultValue
}

fun JSONObject?.getNonNullDouble(key: String, defaultValue: Double = 0.0) = try {
    if (this?.isNull(key) != false) defaultValue else this.getDouble(key)
} catch (e: Exception) {
    defaultValue
}

fun JSONObject?.getNonNullFloat(key: String, defaultValue: Float = 0f) = try {
    // The value is read as a double and then narrowed, so precision beyond Float is lost.
    if (this?.isNull(key) != false) defaultValue else this.getDouble(key).toFloat()
} catch (e: Exception) {
    defaultValue
}

fun JSONObject?.getNonNullInt(key: String, defaultValue: Int = 0) = try {
    if (this?.isNull(key) != false) defaultValue else this.getInt(key)
} catch (e: Exception) {
    defaultValue
}

fun JSONObject?.getNonNullBoolean(key: String, defaultValue: Boolean = false) = try {
    if (this?.isNull(key) != false) defaultValue else this.getBoolean(key)
} catch (e: Exception) {
    defaultValue
}

fun JSONObject?.getNonNullTimestamp(key: String) = try {
    val timestamp = getNonNullLong(key)
    // Positive values are treated as seconds and scaled to milliseconds, e.g. 1_500 becomes
    // 1_500_000; zero and negatives pass through unchanged.
    if (timestamp > 0) timestamp * 1_000 else timestamp
} catch (e: Exception) {
    0L
}

fun JSONObject?.getNullableJSONObject(key: String) = try {
    if (this?.isNull(key) != false) null else this.getJSONObject(key)
} catch (e: Exception) {
    null
}

/**
 * Falls back to a new empty object, so callers can chain reads without null checks.
 */
fun JSONObject?.getNonNullJSONObject(key: String): JSONObject = this.getNullableJSONObject(key) ?: JSONObject()

fun JSONObject?.getNullableJSONArray(key: String) = try {
    if (this?.isNull(key) != false) null else this.getJSONArray(key)
} catch (e: Exception) {
    null
}

fun JSONObject?.getNonNullJSONArray(key: String): JSONArray = this.getNullableJSONArray(key) ?: JSONArray()

/**
 * An element that is not an object, or a class without the constructor, throws out of the whole
 * call, so no partial list is returned.
 */
fun <T : JSONParsable> JSONArray.parseAllObjects(clazz: Class<T>): List<T> =
    (0 until length()).map { JSONParsable.parse(getJSONObject(it), clazz) }
