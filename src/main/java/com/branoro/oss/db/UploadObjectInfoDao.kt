/*
 * Room DAO for UploadObjectInfo rows keyed by id: save replaces any row with the same key,
 * removeById returns how many rows it deleted, and a fetch returns null when no row matches.
 */
package com.branoro.oss.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.branoro.oss.model.UploadObjectInfo

@Dao
interface UploadObjectInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(info: UploadObjectInfo)

    @Query("DELETE FROM UploadObjectInfo WHERE id = :id")
    fun removeById(id: String): Int

    @Query("SELECT * FROM UploadObjectInfo WHERE id = :id")
    fun fetchUploadObjectInfo(id: String) : UploadObjectInfo?

    @Query("SELECT * FROM UploadObjectInfo")
    fun all(): List<UploadObjectInfo>
}
