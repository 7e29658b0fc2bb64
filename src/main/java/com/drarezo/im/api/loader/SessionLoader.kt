/*
 * Picks and drives the session list loader for one lifecycle. build registers it as an observer.
 * Each ON_START reloads through either SessionCursorLoader or SessionDirectUpdate, depending on
 * the builder. ON_DESTROY removes it from ImSessionCore and releases the inner loader. A list
 * fetched early by prepare goes to onPrepare of the first SessionLoader created afterwards.
 */
package com.drarezo.im.api.loader

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.drarezo.im.api.listener.SessionLoaderListener
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.SessionFilterType
import com.drarezo.im.core.ImSessionCore

import app.im.store.DaoFactory

import io.reactivex.Scheduler

/**
 * <p>
 * session列表数据加载器
 * <p>
 *
 */
class SessionLoader private constructor(var builder: Builder) : LifecycleObserver {
    /**
     * This runs before loader is assigned because it is declared first. It clears preparedList, so
     * only one SessionLoader ever receives a given prepared list.
     */
    init {
        preparedList?.let {
            val list = it.toList()
            builder.loaderListener.onPrepare(list)
            preparedList = null
        }

    }

    private var loader: BaseLoader? = if (builder.cursorLoaderMode) {
        SessionCursorLoader(builder)
    } else {
        SessionDirectUpdate(builder)
    }

    fun load(filterType: SessionFilterType) {
        loader?.load(filterType)
    }

    fun onContentChanged() {
        loader?.load()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ImSessionCore.Companion.get().removeSessionLoader(this)
        loader?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        onContentChanged()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    /**
     * loaderListener must be set before build whenever prepare has run, because init then calls
     * onPrepare. The direct loader also reads the lateinit filterType on every load.
     */
    class Builder(var context: Context) {
        lateinit var loaderListener: SessionLoaderListener
        lateinit var fragment: Fragment
        var scheduler: Scheduler? = null
        var cursorLoaderMode = false
        lateinit var filterType: SessionFilterType
        var aidType = 0

        fun listener(loaderListener: SessionLoaderListener): Builder {
            this.loaderListener = loaderListener
            return this
        }

        fun scheduler(scheduler: Scheduler?): Builder {
            this.scheduler = scheduler
            return this
        }

        fun filterType(filterType: SessionFilterType): Builder {
            this.filterType = filterType
            return this
        }

        fun aidType(aidType: Int): Builder {
            this.aidType = aidType
            return this
        }

        /**
         * Only this switches to cursor mode, and it must be called for the lateinit fragment to be
         * set.
         */
        fun useCursorLoader(fragment: Fragment): Builder {
            this.cursorLoaderMode = true
            this.fragment = fragment
            return this
        }

        fun build(lifecycle: Lifecycle): SessionLoader {
            val baseLoader = SessionLoader(this)
            lifecycle.addObserver(baseLoader)
            return baseLoader
        }
    }

    companion object {
        private var preparedList: List<IMSession>? = null

        private fun fetchInitList(): List<IMSession> {
            // All filter types and aid type 0, queried on the caller's thread.
            val query = SessionQuery.createQuery(SessionFilterType.ALL, 0)
            val list = DaoFactory.get().sessionDao.query(query)
            list.forEach {
                SessionQuery.decorate(it)
            }
            return list

        }

        fun builder(context: Context): Builder {
            // The application context is kept rather than the one passed in.
            return Builder(context.applicationContext)
        }


        fun prepare() {
            preparedList = fetchInitList()
        }
    }

}
