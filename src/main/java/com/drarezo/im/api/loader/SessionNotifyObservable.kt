/*
 * Relays change signals with no payload to the latest subscriber. Subscribing creates a Listener
 * that acts as its Disposable, and notifyChange forwards only while that Listener is not disposed.
 */
package com.drarezo.im.api.loader

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

open class SessionNotifyObservable : Observable<Any>() {
    private lateinit var listener: Listener

    override fun subscribeActual(observer: Observer<in Any>?) {
        listener = Listener(observer)
        observer?.onSubscribe(listener)
    }

    fun notifyChange() {
        listener.onAction()
    }

    class Listener(var observer: Observer<in Any>?) : Disposable {

        private val unsubscribed = AtomicBoolean(false)

        override fun dispose() {
            unsubscribed.compareAndSet(false, true)
        }

        override fun isDisposed(): Boolean {
            return unsubscribed.get()
        }

        fun onAction() {
            if (!isDisposed) {
                // The Listener itself is the emitted item, serving only as a non-null signal,
                // since RxJava does not allow null items.
                observer?.onNext(this)
            }
        }
    }

}
