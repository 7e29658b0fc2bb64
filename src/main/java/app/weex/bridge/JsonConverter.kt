/*
 * Converts fastjson objects and arrays to org.json ones by serializing to text and reparsing.
 */
package app.weex.bridge

import org.json.JSONArray
import org.json.JSONObject

fun com.alibaba.fastjson.JSONObject.toJSONObject(): JSONObject {
    return JSONObject(this.toJSONString())
}

fun com.alibaba.fastjson.JSONArray.toJSONArray(): JSONArray {
    return JSONArray(this.toJSONString())
}
