/*
 * Event bus for the whole process built on RxJava: one serialized PublishSubject carries every
 * posted event, and subscribers filter it by class with ofType. Sticky events are also kept in a
 * map keyed by the event's runtime class, holding one event per class, so the newest replaces the
 * previous one. toObservableSticky adds the stored event to the live stream for late subscribers.
 * getDefault always returns the single instance held in Inner.
 */
package com.drarezo.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * 基于RxJava的事件总线
 *
 */
class RxBus : Serializable {
    companion object {
        @JvmStatic
        fun getDefault(): RxBus = Inner.rxBus
    }

    object Inner {
        val rxBus = RxBus()
    }

    private constructor()

    /**
     * 主题
     */
    private val mBus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    /**
     * Keys are exact runtime classes, so a sticky event of a subclass is not found when asking for
     * its superclass.
     */
    private val mStickyEventMap = ConcurrentHashMap<Class<*>, Any>()

    /**
     * 获取粘性消息
     *
     * @param eventType 消息类型
     * @return 消息体
     */
    fun <T> getStickyEvent(eventType: Class<T>): T {
        synchronized(mStickyEventMap) {
            // The !! throws a NullPointerException when no sticky event of that class is stored.
            return eventType.cast(mStickyEventMap[eventType])!!
        }
    }

    fun hasObservers(): Boolean {
        return mBus.hasObservers()
    }

    /**
     * 发送消息
     *
     * @param event 消息体
     */
    fun post(event: Any) {
        mBus.onNext(event)
    }

    /**
     * @description 发送粘性消息
     * @param event 消息体
     */
    fun postSticky(event: Any) {
        // The event is stored before it is posted, so a sticky subscriber made in between still
        // sees it.
        synchronized(mStickyEventMap) { mStickyEventMap.put(event.javaClass, event) }
        post(event)
    }

    fun removeAllStickyEvents() {
        synchronized(mStickyEventMap) { mStickyEventMap.clear() }
    }

    /**
     * @description 移除粘性消息
     * @param eventType 消息类型
     */
    fun <T> removeStickyEvent(eventType: Class<T>): T {
        synchronized(mStickyEventMap) {
            return eventType.cast(mStickyEventMap.remove(eventType))
        }
    }

    /**
     * 订阅消息
     *
     * @param eventType 需要订阅的消息类
     * @return Observable
     */
    fun <T> toObservable(eventType: Class<T>): Observable<T> {
        return mBus.ofType(eventType)
    }

    /**
     * 订阅消息，已有的粘性消息会立即发出
     *
     * @param eventType 需要订阅的消息类
     * @return Observable
     */
    fun <T> toObservableSticky(eventType: Class<T>): Observable<T> {
        synchronized(mStickyEventMap) {
            val observable = mBus.ofType(eventType)
            val event: Any? = mStickyEventMap[eventType]
            return if (event != null) {
                // The stored event is captured when this method is called, not at subscription,
                // and is emitted to each subscriber along with later live events.
                observable.mergeWith(Observable.just(eventType.cast(event)))
            } else {
                observable
            }
        }
    }
}
