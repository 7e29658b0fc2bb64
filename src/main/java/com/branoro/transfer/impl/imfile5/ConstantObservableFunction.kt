/*
 * Ignores the emitted Long and always returns the same wrapped observable, so concatMap after a
 * timer delays subscribing to it.
 */
package com.branoro.transfer.impl.imfile5

import com.drarezo.imfile.api.IMFileEvent

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ConstantObservableFunction(private val observable: Observable<IMFileEvent>) : Function<Long, ObservableSource<out IMFileEvent>> {
    override fun apply(it: Long): ObservableSource<out IMFileEvent> {
        return observable
    }
}
