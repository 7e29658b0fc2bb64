/*
 * Room DAO for the FileInfo table: inserts replace any row with a clashing key, both deletes
 * return the number of rows removed, and a lookup by id returns null when nothing matches.
 */
package com.branoro.oss.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.branoro.oss.model.OssFileInfo

@Dao
interface OssFileInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fileInfo: OssFileInfo): Long

    @Delete
    fun delete(vararg fileInfo: OssFileInfo): Int

    @Query("DELETE FROM FileInfo WHERE id = :id")
    fun delete(id: String): Int

    @Query("SELECT * FROM FileInfo WHERE id = :id")
    fun query(id: String): OssFileInfo?

}
