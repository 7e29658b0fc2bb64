/*
 * Logs each task-count response and lets it through only when it succeeded or its code is 0 or 1.
 */
package com.drarezo.app.fragment

import com.drarezo.http.result.Result
import com.drarezo.log.MLog
import io.reactivex.functions.Predicate

/**
 * TaskCount Filter
 */
internal object AppFragmentCustomGetTaskCountApplyClosure2x1 : Predicate<Result<Any>> {
    override fun test(result: Result<Any>): Boolean {
        MLog.i("GetTaskCount:$result")
        return result.isSuccess || result.code == 1
                || result.code == 0
    }
}
