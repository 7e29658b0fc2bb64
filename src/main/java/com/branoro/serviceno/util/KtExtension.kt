/*
 * Adds a JSONArray helper that hands each JSONObject element to a callback, skipping other
 * elements and swallowing any exception the callback throws.
 */
package com.branoro.serviceno.util

import org.json.JSONArray
import org.json.JSONObject

fun <T> JSONArray.forEach(clazz: Class<*>, each: (value: T) -> Unit) {
    for (index in 0..length()) {
        try {
            var value: Any? = null
            if (clazz == JSONObject::class.java)
                value = optJSONObject(index)
            if (value != null)
                each(value as T)
        } catch (e: Exception) {
        }
    }
}
