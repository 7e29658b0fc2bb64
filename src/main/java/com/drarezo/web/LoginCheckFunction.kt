/*
 * Rx step that passes a module result through unchanged when MucSdk.canLogin() is true. Otherwise
 * it ends the stream with a Throwable error.
 */
package com.drarezo.web

import com.drarezo.http.result.Result
import com.drarezo.muc.api.MucSdk
import com.branoro.map.sdk.model.ModuleInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object LoginCheckFunction : Function<Result<ModuleInfo>, ObservableSource<out Result<ModuleInfo>>?> {
    override fun apply(it: Result<ModuleInfo>): ObservableSource<out Result<ModuleInfo>>? {
        if (MucSdk.canLogin()) {
            return Observable.just(it)
        }
        return Observable.error(Throwable("no_iam"))
    }
}
