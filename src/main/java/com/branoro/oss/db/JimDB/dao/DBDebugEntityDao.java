package com.branoro.oss.db.JimDB.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.branoro.oss.db.JimDB.entity.DBDebugEntity;

import java.util.Date;
import java.util.List;

@Dao
public interface DBDebugEntityDao {
    @Insert
    public long insertBDebugEntity(DBDebugEntity dBDebugEntity);

    @Query("DELETE FROM DBDebugEntity WHERE taskid =:taskid")
    public int deleteDebugForTaskid(long taskid);

    @Query("DELETE FROM DBDebugEntity")
    public int deleteAllDBDebugEntity();

    @Query("SELECT * FROM DBDebugEntity WHERE taskid=:taskid")
    public List<DBDebugEntity> searchTaskid(long taskid);

    /**
     * Both bounds are inclusive, so a row stamped exactly at time1 or time2 is returned.
     */
    @Query("SELECT * FROM DBDebugEntity WHERE updateTime >=(:time1) and updateTime <=(:time2)")
    public List<DBDebugEntity> searchTime(Date time1, Date time2);

    //批量删除
    @Delete
    public void delete(DBDebugEntity... dBDebugEntity);

    /**
     * SQLite reads LIMIT a,b as offset a and count b, so end is a row count: (40, 20) returns rows
     * 41 to 60.
     */
    @Query("SELECT * FROM DBDebugEntity limit :start,:end")
    public List<DBDebugEntity> getAllBDebugEntity(int start,int end);

    @Query("UPDATE DBDebugEntity SET data= :data WHERE `id` = :id")
    public int updateBDebugModel(long id,String data);

    @Query("UPDATE DBDebugEntity SET status= :status, data= :data WHERE `id` = :id")
    public int updateBDebug(long id, Integer status,String data);
}
