package app.im.store

import androidx.room.Dao
import androidx.room.Query
import com.drarezo.im.api.model.Session

/**
 * Room generates this DAO; its queries read the Session table and must run off the main thread.
 */
@Dao
interface SessionDao {
    /**
     * Get all sessions.
     *
     * @return the sessions from the table
     */
    @Query("SELECT * FROM Session")
    fun queryAll(): List<Session>

    /**
     * Select by sid.
     *
     * @param sid The sid to select session
     * @return The session with this sid, or null when no row has it
     */
    @Query("SELECT * FROM Session WHERE sid = :sid")
    fun findBySid(sid: String): Session?
}
