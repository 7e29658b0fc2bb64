/*
 * Converts fastjson objects and arrays to org.json types by reparsing their JSON text.
 */
package com.drarezo.plugin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

fun JSONObject.toJSONObject() = org.json.JSONObject(toJSONString())

fun JSONArray.toJSONArray() = org.json.JSONArray(toJSONString())
