/*
 * Room row for key-value storage. DBname is @Ignore, so Room never stores it and it is lost on
 * reload.
 */
package com.branoro.oss.db.JimDB.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class DBStorageEntity implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public long id;

    //key
    public String key;

    //保存的内容
    public String jsonString;

    //db name
    @Ignore
    public String DBname;
}
