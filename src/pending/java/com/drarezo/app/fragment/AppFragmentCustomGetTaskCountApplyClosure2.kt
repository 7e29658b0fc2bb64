/*
 * Turns each module's task-count URL into an observable GET request whose responses are filtered
 * by one function, then mapped by another that is given the module info.
 */
package com.drarezo.app.fragment

import com.drarezo.mam.MamSdk
import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.Observable
import io.reactivex.functions.Function

class AppFragmentCustomGetTaskCountApplyClosure2(private val count: AppFragmentCustom.GetTaskCount)
    : Function<ModuleInfo, Observable<ModuleInfo>> {
    override fun apply(info: ModuleInfo): Observable<ModuleInfo> {
        // A URL that already has a query string, such as "list?id=1", gets "&", and any other URL
        // gets "?".
        val separator = if (info.taskCountUrl.contains("?")) "&" else "?"
        val url = count.custom.getTaskCountUrl(info.taskCountUrl, separator)
        return MamSdk.restClient().getFromUrl(url).filter(AppFragmentCustomGetTaskCountApplyClosure2x1)
                .map(AppFragmentCustomGetTaskCountApplyClosure2x2(info))
    }
}
