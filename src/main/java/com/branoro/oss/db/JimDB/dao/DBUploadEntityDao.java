/*
 * Room queue of DBUploadEntity upload tasks. Rows are inserted, read in pages of those still at
 * status 0, updated by id or for every row of a taskid, and deleted by entity, by task or all
 * together.
 */
package com.branoro.oss.db.JimDB.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.branoro.oss.db.JimDB.entity.DBUploadEntity;

import java.util.List;

@Dao
public interface DBUploadEntityDao {
    @Insert
    public long insertUploadEntity(DBUploadEntity dBUploadEntity);

    /**
     * Deletes every upload row for the task, not only one, and returns the count removed.
     */
    @Query("DELETE FROM DBUploadEntity WHERE taskid =:taskId")
    public int deleteDownloadQueueForTaskId(long taskId);

    @Query("DELETE FROM DBUploadEntity")
    public int deleteAllDBUploadEntity();

    @Query("SELECT * FROM DBUploadEntity WHERE taskid=:taskid")
    public List<DBUploadEntity> searchTaskid(long taskid);



    //批量删除
    @Delete
    public int delete(DBUploadEntity... dBUploadEntity);

    /**
     * Only status 0 rows are returned. As in SQLite's LIMIT a,b, start is an offset and end is a
     * row count.
     */
    @Query("SELECT * FROM DBUploadEntity WHERE status=0 limit :start,:end")
    public List<DBUploadEntity> getAllBDuploadEntity(int start,int end);

    @Query("UPDATE DBUploadEntity SET data= :data WHERE `id` = :id")
    public int updateDBStorageModel(long id,String data);

    @Query("UPDATE DBUploadEntity SET status= :status, data= :data WHERE `id` = :id")
    public int updateDBUpload(long id, Integer status,String data);

    @Query("SELECT * FROM DBUploadEntity")
    public List<DBUploadEntity> getAllDBUploadEntity();

    /**
     * Changes isFile on all rows sharing the taskid and returns the number of rows touched.
     */
    @Query("UPDATE DBUploadEntity SET isFile= :isFile WHERE `taskid` = :taskId")
    public int updateUploadIsFileForTaskId(long taskId,int isFile);

    @Query("UPDATE DBUploadEntity SET status= :state WHERE `taskid` = :taskId")
    public int updateUploadStatusForTaskId(long taskId,int state);
}
