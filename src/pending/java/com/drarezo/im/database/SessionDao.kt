/*
 * Room DAO that reads Session rows: either every row, or the row whose sid matches, with null when
 * none matches.
 */
package com.drarezo.im.database

import androidx.room.Dao
import androidx.room.Query
import com.drarezo.im.api.model.Session

@Dao
interface SessionDao {
    @Query("SELECT * FROM Session")
    fun queryAll(): List<Session>

    @Query("SELECT * FROM Session WHERE sid = :sid")
    fun queryBySid(sid: String): Session?
}
