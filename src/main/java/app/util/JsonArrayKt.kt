/*
 * Calls each with every JSONObject element when clazz is JSONObject. Null or non-object entries
 * are skipped, any other clazz does nothing, and exceptions from the callback are swallowed.
 */
package app.util

import org.json.JSONArray
import org.json.JSONObject

fun <T> JSONArray.forEach(clazz: Class<*>, each: (T) -> Unit) {
    for (i in 0..length()) {
        try {
            if (clazz == JSONObject::class.java) {
                val obj = this.optJSONObject(i)
                val t : T =  obj as T
                obj?.let { each(t) }
            }
        } catch (e: Exception) {
        }
    }
}
