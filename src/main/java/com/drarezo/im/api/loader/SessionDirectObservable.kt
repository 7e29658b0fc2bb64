/*
 * Turns explicit notifyChange calls into a stream of filter type and aid type pairs. Subscribing
 * stores a Listener that also serves as the subscriber's Disposable, and notifyChange pushes a new
 * LoaderInfo through it. Only the most recent subscriber is held, and notifyChange must come after
 * a subscription because the lateinit listener field is read there.
 */
package com.drarezo.im.api.loader

import com.drarezo.im.api.type.SessionFilterType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

class SessionDirectObservable : Observable<SessionDirectObservable.LoaderInfo>() {
    private lateinit var listener: Listener

    class LoaderInfo(var filterType: SessionFilterType,var aidType: Int)

    override fun subscribeActual(observer: Observer<in LoaderInfo>?) {
        listener = Listener(observer)
        observer?.onSubscribe(listener)
    }

    fun notifyChange(filterType: SessionFilterType, aidType: Int) {
        listener.onAction(LoaderInfo(filterType, aidType))
    }

    class Listener(var observer: Observer<in LoaderInfo>?) : Disposable {

        private val unsubscribed = AtomicBoolean(false)

        override fun dispose() {
            unsubscribed.compareAndSet(false, true)
        }

        override fun isDisposed(): Boolean {
            return unsubscribed.get()
        }

        /**
         * Once disposed, the item is dropped silently; this stream never emits completion or
         * error.
         */
        fun onAction(loaderInfo: LoaderInfo) {
            if (!isDisposed) {
                observer?.onNext(loaderInfo)
            }
        }
    }

}
