/*
 * Loads the encrypted session table as a cursor loader that also serves as its own LoaderManager
 * callback. It turns each cursor into an IMSession list off the main thread and delivers it to
 * builder.loaderListener on the main thread. The first result is parsed at once, and later results
 * go through SessionLoaderObservable with a 200 ms throttle. parse lets only one conversion run at
 * a time and keeps just the newest waiting cursor. The filter's value is also the loader id, so
 * switching filters destroys one loader and starts another. Read failures make it check the dao
 * and the loader again.
 */
package com.drarezo.im.api.loader

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.j256.ormlite.android.AndroidCipherCompiledStatement
import com.j256.ormlite.android.compat.OrmLiteCipherCursorLoader
import com.j256.ormlite.stmt.StatementBuilder
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.SessionFilterType
import com.drarezo.im.api.utils.ImTextUtils
import com.tencent.wcdb.Cursor
import app.im.service.DeviceInfo
import app.im.service.SessionDao
import app.im.store.DaoFactory
import app.im.store.ImDatabaseHelper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.sql.SQLException
import java.util.concurrent.TimeUnit

/**
 * Session加载器
 */
internal class SessionCursorLoader @Throws(SQLException::class) constructor(builder: SessionLoader.Builder) : OrmLiteCipherCursorLoader<IMSession>(builder.fragment.context, ImDatabaseHelper.getInstance().sessionDao, null),
        BaseLoader, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * builder.filterType.value is used as the loader id everywhere, so load(filterType) changing
     * it also changes which loader counts as current.
     */
    var builder: SessionLoader.Builder
    private var loaderManager: LoaderManager

    private var firstLoad: Boolean = false

    private var hasRegistered = false

    /**
     * Guarded by synchronized(this) together with pendingCursor, and true while a parse pipeline
     * is running.
     */
    private var parsingCursor = false

    // The newest cursor that came while another was parsed; it is parsed when that one ends.
    private var pendingCursor: SessionLoaderObservable.LoaderInfo? = null

    private var disposable: CompositeDisposable

    private var loaderObservable: SessionLoaderObservable

    init {
        this.builder = builder
        this.loaderManager = builder.fragment.loaderManager
        // firstLoad is set before initLoader, so an immediate first result goes straight to parse
        // instead of loaderObservable, which is only assigned further down.
        this.firstLoad = true
        // The prepared list lives in the companion, so only the first loader built after prepare()
        // receives it, and the list is then cleared.
        if (preparedList != null) {
            val list: List<IMSession> = preparedList!!.toList()
            this.builder.loaderListener.onPrepare(list)
            preparedList = null
        }
        if (!hasRegistered) {
            hasRegistered = true
            loaderManager.initLoader<Cursor>(builder.filterType.value, null, this)
        }
        disposable = CompositeDisposable()
        loaderObservable = SessionLoaderObservable()
        // Only the last notification in each 200 ms window is parsed. For example, changes at 10,
        // 50 and 150 ms produce a single parse of the 150 ms cursor.
        val observable: Observable<SessionLoaderObservable.LoaderInfo> = loaderObservable
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .doOnNext { c2l -> parse(c2l.loader, c2l.data) }
        // The subscription is kept in disposable, so release() stops all throttled parsing.
        disposable.add(observable
                .subscribeOn(builder.scheduler ?: DeviceInfo.getAndroidManager().io())
                .subscribe())
        setQuery(SessionQuery.createQuery(builder.filterType, builder.aidType))
    }

    companion object {
        /**
         * Shared by all instances, not kept per loader.
         */
        private var preparedList: List<IMSession>? = null

        @Throws(SQLException::class)
        private fun fetchInitList(): List<IMSession> {
            return DaoFactory.getInstance().sessionDao.query(SessionQuery.createQuery(SessionFilterType.ALL, 0))
        }

        /**
         * Runs the ALL-filter query on the calling thread, so that the next loader can hand
         * onPrepare a list before its cursor arrives.
         */
        @Throws(SQLException::class)
        fun prepare() {
            preparedList = fetchInitList()
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        if (firstLoad) {
            firstLoad = false
            parse(loader, data)
        } else {
            loaderObservable.notifyChange(loader, data)
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Resets from a loader whose id belongs to an earlier filter are ignored.
        if (loader.id == builder.filterType.value) {
            builder.loaderListener.onReset(loader.id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // The loader is this object itself, whatever the id.
        return this as Loader<Cursor>
    }

    override fun load() {

    }

    override fun load(filterType: SessionFilterType) {
        // The old loader must be destroyed before filterType changes, because its id comes from
        // filterType. Switching from a filter with value 0 to one with value 1 destroys loader 0
        // and starts loader 1.
        loaderManager.destroyLoader(builder.filterType.value)
        builder.filterType = filterType
        loaderManager.initLoader<Cursor>(builder.filterType.value, null, this)
        setQuery(SessionQuery.createQuery(filterType, builder.aidType))
        SessionDao.getSessionManager().notifyChanged()
    }

    override fun release() {
        loaderManager.destroyLoader(builder.filterType.value)
        disposable.dispose()
    }

    @SuppressLint("CheckResult")
    private fun parse(loader: Loader<Cursor>, data: Cursor?) {
        // parse is called both from the main thread on the first load and from the throttle
        // scheduler, hence the lock.
        synchronized(this) {
            if (parsingCursor) {
                // This overwrites any earlier waiting cursor, so only the newest one is parsed
                // later.
                pendingCursor = SessionLoaderObservable.LoaderInfo(loader, data)
                return
            }
            parsingCursor = true
        }
        // The filter drops cursors that are closed or come from a loader that is no longer
        // current; onFinished is then skipped, but doFinally still clears the flag.
        Flowable.just<Cursor>(data)
                .filter { loader.id == builder.filterType.value && !it.isClosed }
                .map { cursor ->
                    val result: MutableList<IMSession> = mutableListOf()
                    // An empty cursor yields an empty list, which is still delivered so the
                    // listener can clear its data.
                    if (cursor.count > 0 && cursor.moveToFirst()) {
                        do {
                            result.add(SessionQuery.parseCursor(cursor))
                        } while (cursor.moveToNext())
                    }
                    return@map result
                }.subscribeOn(builder.scheduler ?: DeviceInfo.getAndroidManager().io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // The flag is cleared and the waiting cursor taken in one locked step, so a
                    // cursor arriving meanwhile is either picked up here or starts its own parse.
                    val next = synchronized(this) {
                        parsingCursor = false
                        pendingCursor.also { pendingCursor = null }
                    }
                    next?.let { parse(it.loader, it.data) }
                }
                .subscribe({
                    it?.let {
                        builder.loaderListener.onFinished(loader.id, it)
                    }
                }, {
                    //读取出错时重新检查 dao 与 loader
                    checkDaoAvailable()
                    checkLoaderAvailable()
                })
    }

    /**
     * The loader and dao are checked before super, so the reload it triggers uses a valid dao.
     */
    override fun onContentChanged() {
        checkLoaderAvailable()
        checkDaoAvailable()
        super.onContentChanged()
    }

    override fun onStartLoading() {
        checkDaoAvailable()
        super.onStartLoading()
    }

    /**
     * dao 或其只读连接不可用时重新获取 dao
     */
    private fun checkDaoAvailable() {
        // The current dao is kept only if it has a connection source, a non-empty table name and
        // an open read-only connection; in every other case it is replaced.
        dao?.let {
            it.connectionSource?.let {
                if (!ImTextUtils.isEmpty(dao.tableName)) {
                    val connection = it.getReadOnlyConnection(dao.tableName)
                    if (!connection.isClosed) return@checkDaoAvailable
                }
            }
        }
        dao = null
        dao = ImDatabaseHelper.getInstance().getDao(IMSession::class.java)
    }

    private fun checkLoaderAvailable() {
        val loader = loaderManager.getLoader<Cursor>(builder.filterType.value)
        // A loader that is missing or abandoned is restarted under the current filter's id.
        if (loader == null || loader.isAbandoned) {
            loaderManager.restartLoader<Cursor>(builder.filterType.value, null, this)
        }
    }

    //默认加载失败时，重新检查 dao 与 loader 并直接编译查询获取 cursor
    override fun loadInBackground(): android.database.Cursor? {
        // If the default load throws a RuntimeException, it rebuilds the query and compiles it
        // directly on a read-only connection, storing the cursor in the loader's cursor field.
        return try {
            super.loadInBackground()
        } catch (e: RuntimeException) {
            checkLoaderAvailable()
            checkDaoAvailable()
            setQuery(SessionQuery.createQuery(builder.filterType, builder.aidType))
            val connection = dao.connectionSource.getReadOnlyConnection(dao.tableName)
            val statement = query.compile(connection, StatementBuilder.StatementType.SELECT)
            cursor = (statement as AndroidCipherCompiledStatement).cursor
            cursor
        }
    }
}
