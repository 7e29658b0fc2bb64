/*
 * Builds the session-list query and turns stored session rows into IMSession objects. createQuery
 * returns an ORMLite prepared query that filters by aid_type and a SessionFilterType, then sorts.
 * decorate and parseCursor finish each loaded session. decorate attaches the last message, which
 * it reads from the extra map through a shared LRU cache. parseCursor maps a raw WCDB cursor row
 * by column name. Both end with SessionDao.decorateMute.
 */
package com.drarezo.im.api.loader

import app.im.service.AppLogger
import app.im.service.SessionDao
import app.im.store.DaoFactory
import im.sync.SessionIdBuilder
import com.j256.ormlite.stmt.PreparedQuery
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.SessionFilterType
import android.util.LruCache
import com.tencent.wcdb.Cursor
import kotlin.jvm.JvmStatic

class SessionQuery {
    companion object {
        /**
         * Shared across all calls and keyed by mid, holding at most 64 parsed messages; sessions
         * with the same mid get the same IMMessage instance.
         */
        @JvmField
        val lruCache: LruCache<String, IMMessage> = LruCache(64)

        @JvmStatic
        fun createQuery(filterType: SessionFilterType, aidType: Int): PreparedQuery<IMSession> {
            val imDatabase = DaoFactory.get()
            val queryBuilder = imDatabase.sessionDao().queryBuilder()
            val sendoutServiceSid = "service_no_" + MIMClient.getBuilder().todoSid
            // query 不管哪种类型排序规则一致
            val where = queryBuilder.where().
            eq("aid_type", aidType).
            and().not().eq("sid", sendoutServiceSid)
            // Each branch adds its clauses to the same where builder, so they are ANDed with the
            // aid_type and sid conditions above.
            when (filterType) {
                SessionFilterType.UNREAD //未读列表，
                -> where.and().gt("unread", 0)

                // A group session is one whose sid has no service_no_ or sn_aid prefix and does
                // not contain the SessionIdBuilder separator.
                SessionFilterType.GROUP //群会话过滤
                -> where.and().not().like("sid", "service_no_%")
                        .and().not().like("sid", "%" + SessionIdBuilder.separator() + "%")
                        .and().not().like("sid", "sn_aid%")

                SessionFilterType.SERVICE_NO //网页应用
                -> where.and(where, where.or(
                        where.like("sid", "service_no_%"),
                        where.like("sid", "sn_aid%")
                ))

                SessionFilterType.ALL //全部列表，其他所有的默认不做处理，查询全部类型的会话
                -> {}
            }
            // All three keys sort descending, so pinned sessions come first, then higher weight,
            // then the newest last value; for example, two pinned sessions of weight 5 are ordered
            // by last, larger first.
            queryBuilder.orderBy("isTop", false)
                    .orderBy("weight", false)
                    .orderBy("last", false)
            return queryBuilder.prepare()
        }

        @JvmStatic
        fun decorate(session: IMSession): IMSession {
            // The last message is stored as JSON under the IMMessage simple class name; if that
            // key is absent, no message is attached.
            val json = session.getExtraMap()[IMMessage::class.java.simpleName] as String?
            if (json != null) {
                try {
                    // A missing mid falls back to the empty key, and such sessions bypass the
                    // cache.
                    val mid = session.getExtraMap()["mid"] as String? ?: ""
                    var message = if (mid.isEmpty()) null else lruCache[mid]
                    // On a cache miss the JSON is parsed and serial() is called before caching, so
                    // every cached instance has already been through serial().
                    if (message == null) {
                        message = IMMessage.getGson().fromJson(json, IMMessage::class.java)
                        message!!.serial()
                        if (mid.isNotEmpty()) lruCache.put(mid, message)
                    }
                    // A parse failure is only logged; the session is still returned, without a
                    // message.
                    session.setMessage(message)
                } catch (e: Exception) {
                    AppLogger.get().e(e)
                }
            }
            // This runs whether or not a message was found or parsed.
            SessionDao.get().decorateMute(session)
            return session
        }

        @JvmStatic
        fun parseCursor(cursor: Cursor): IMSession {
            // Integer flag columns become true only when they equal 1. This path reads no message
            // from extra, unlike decorate.
            val session = IMSession.builder()
                    .id(cursor.getInt(cursor.getColumnIndex("id")))
                    .sid(cursor.getString(cursor.getColumnIndex("sid")))
                    .name(cursor.getString(cursor.getColumnIndex("name")))
                    .uid(cursor.getString(cursor.getColumnIndex("uid")))
                    .last(cursor.getLong(cursor.getColumnIndex("last")))
                    .serviceNo(cursor.getString(cursor.getColumnIndex("serviceNo")))
                    .groupId(cursor.getString(cursor.getColumnIndex("groupId")))
                    .isShown(cursor.getInt(cursor.getColumnIndex("isShown")) == 1)
                    .extra(cursor.getString(cursor.getColumnIndex("extra")))
                    .isTop(cursor.getInt(cursor.getColumnIndex("isTop")) == 1)
                    .unread(cursor.getInt(cursor.getColumnIndex("unread")))
                    .hasAt(cursor.getInt(cursor.getColumnIndex("hasAt")) == 1)
                    .aidType(cursor.getInt(cursor.getColumnIndex("aid_type")))
                    .mute(cursor.getInt(cursor.getColumnIndex("mute")) == 1)
                    .weight(cursor.getInt(cursor.getColumnIndex("weight")))
                    .subTitle(cursor.getString(cursor.getColumnIndex("subTitle")))
                    .draft(cursor.getString(cursor.getColumnIndex("draft")))
                    .icon(cursor.getString(cursor.getColumnIndex("icon")))
                    .msgId(cursor.getInt(cursor.getColumnIndex("msgId")))
                    .msgSendState(cursor.getInt(cursor.getColumnIndex("msgSendState")))
                    .flags(cursor.getInt(cursor.getColumnIndex("flags")))
                    .sidType(cursor.getInt(cursor.getColumnIndex("sidType")))
                    .appkey(cursor.getString(cursor.getColumnIndex("appkey")))
                    .build()

            SessionDao.get().decorateMute(session)

            return session
        }
    }
}
