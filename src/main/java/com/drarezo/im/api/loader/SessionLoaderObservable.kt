/*
 * Works like the direct relay, but each item carries a cursor Loader and its result Cursor, which
 * may be null. notifyChange forwards only while the latest subscriber has not disposed. Before any
 * subscription it throws, because the lateinit listener is unset.
 */
package com.drarezo.im.api.loader

import com.tencent.wcdb.Cursor

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

class SessionLoaderObservable : Observable<SessionLoaderObservable.LoaderInfo>() {
    private lateinit var listener: Listener

    class LoaderInfo(var loader: androidx.loader.content.Loader<Cursor>,var data: Cursor?)

    override fun subscribeActual(observer: Observer<in LoaderInfo>?) {
        listener = Listener(observer)
        observer?.onSubscribe(listener)
    }

    fun notifyChange(loader: androidx.loader.content.Loader<Cursor>, data: Cursor?) {
        listener.onAction(LoaderInfo(loader, data))
    }

    class Listener(var observer: Observer<in LoaderInfo>?) : Disposable {

        private val unsubscribed = AtomicBoolean(false)

        override fun dispose() {
            // compareAndSet makes disposal one-way, so repeated calls have no further effect.
            unsubscribed.compareAndSet(false, true)
        }

        override fun isDisposed(): Boolean {
            return unsubscribed.get()
        }

        fun onAction(loaderInfo: LoaderInfo) {
            if (!isDisposed) {
                observer?.onNext(loaderInfo)
            }
        }
    }

}
