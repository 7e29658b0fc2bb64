/*
 * Key-value storage over DBStorageEntity, with JSON text held per key. Nothing in the entity makes
 * key unique, so two inserts with one key leave two rows; getDBStorageByKey then returns both, and
 * update and delete by key affect both.
 */
package com.branoro.oss.db.JimDB.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.branoro.oss.db.JimDB.entity.DBStorageEntity;

import java.util.List;

@Dao
public interface DBStorageEntityDao {

    @Insert
    public long insertDBStorageModel(DBStorageEntity dBStorageModel);

    @Delete
    public int deleteDBStorageModel(DBStorageEntity... dBStorageModel);

    @Query("DELETE  FROM DBStorageEntity where `key`=:key")
    public int deleteDBStorageModelForKey(String key);

    /**
     * Returns 0 when no row has the key; it never creates a row.
     */
    @Query("UPDATE DBStorageEntity SET jsonString= :jsonString WHERE `key` = :key")
    public int updateDBStorageModel(String key, String jsonString);

    @Query("SELECT * FROM DBStorageEntity WHERE `key`=:key")
    public List<DBStorageEntity> getDBStorageByKey(String key);
}
