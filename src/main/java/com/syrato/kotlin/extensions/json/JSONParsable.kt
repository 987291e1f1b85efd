/*
 * Builds JSONParsable implementations by reflection: the public constructor taking one JSONObject
 * is found and invoked, and parseOrNull turns any failure in that lookup or constructor into null.
 */
package com.syrato.kotlin.extensions.json

import org.json.JSONObject
import java.lang.reflect.Constructor

interface JSONParsable {

    companion object {

        @Throws(NoSuchMethodException::class)
        fun <T : JSONParsable> parse(jsonObject: JSONObject?, clazz: Class<T>): T =
            getJsonConstructor(clazz).newInstance(jsonObject)

        @Suppress("UNCHECKED_CAST")
        fun <T : JSONParsable> parseOrNull(
            jsonObject: JSONObject?,
            clazz: Class<T>,
            checkJson: Boolean = false
        ) = try {
            // With checkJson false, a null object is still handed to the constructor; with true,
            // null returns null without calling it.
            if (!checkJson || jsonObject != null) parse(jsonObject, clazz) else null
        } catch (e: Exception) {
            null
        }

        @Throws(Exception::class)
        private fun <T : JSONParsable> getJsonConstructor(clazz: Class<T>): Constructor<T> =
            clazz.getConstructor(JSONObject::class.java)
                ?: throw NoSuchMethodException("constructor with JSONObject parameter not found")
    }
}
