/*
 * Maps a task-count response onto the given ModuleInfo by parsing the result's string form as JSON
 * and storing the count found under data.
 */
package com.drarezo.app.fragment

import com.drarezo.http.result.Result
import com.branoro.map.sdk.model.ModuleInfo
import io.reactivex.functions.Function
import org.json.JSONException
import org.json.JSONObject

/**
 * TaskCount Mapper
 */
internal class AppFragmentCustomGetTaskCountApplyClosure2x2(private val moduleInfo: ModuleInfo) : Function<Result<Any>, ModuleInfo> {
    @Throws(JSONException::class)
    override fun apply(result: Result<Any>): ModuleInfo {
        val jsonObject = JSONObject(result.toString())
        val data: JSONObject? = jsonObject.optJSONObject("data")
        //待办数取自 data.count，没有时取 data.data
        var taskCount = 0;
        // If data is missing or not an object, the count stays 0. optInt also yields 0 for an
        // absent or non-numeric value.
        if (data != null) {
            if (data.has("count")) {
                taskCount = data.optInt("count")
            } else {
                taskCount = data.optInt("data")
            }
        }
        moduleInfo.taskCount = taskCount
        return moduleInfo
    }
}
