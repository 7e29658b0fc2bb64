/*
 * Flattens an emitted list of module infos into a stream that emits each element in list order.
 */
package com.drarezo.app.fragment

import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object AppFragmentCustomGetTaskCountClosure2 : Function<List<ModuleInfo>, ObservableSource<out ModuleInfo>> {
    override fun apply(it: List<ModuleInfo>): ObservableSource<out ModuleInfo> = Observable.fromIterable(it)
}
