/*
 * Room access to the check_point table: list every row, run a filtered and paged search, insert
 * one entity, or delete by one id or by a list of ids.
 */
package com.branoro.oss.db.JimDB.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.branoro.oss.db.JimDB.entity.CheckPointEntity;

import java.util.List;

@Dao
public interface DBCheckPointDao {

    @Query("select * from check_point")
    public List<CheckPointEntity> getAllCheckPointData();

    /**
     * A null argument switches its filter off through the IS NULL branch. planName and planCode
     * use LIKE, so callers add any wildcards themselves. offset counts rows, not pages: pageSize
     * 20 with offset 40 skips 40 rows and returns up to 20.
     */
    @Query("SELECT * FROM check_point WHERE " +
            "(:planName IS NULL OR planName LIKE :planName ) AND (:id IS NULL OR id = :id) AND " +
            "(:planCode IS NULL OR planCode LIKE :planCode) AND " +
            "(:isCoverShift IS NULL OR isCoverShift = :isCoverShift) " +
            "LIMIT :pageSize OFFSET :offset")
    public List<CheckPointEntity> getCheckPointDataForCondition(String planName, String id, String planCode,
                                                                String isCoverShift,int pageSize, int offset);


    /**
     * Returns the SQLite rowid of the inserted row.
     */
    @Insert
    public long insertCheckPointData(CheckPointEntity checkPointEntity);

    @Query("DELETE FROM check_point WHERE id = :id")
    public int deletePointCheckForId(String id);

    /**
     * Returns how many rows were removed; ids that don't exist add nothing to the count.
     */
    @Query("DELETE FROM check_point WHERE id IN (:ids)")
    public int deletePointCheckForIds(List<String> ids);

}
