package com.branoro.oss.db.JimDB.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class DBDebugEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;

    //任务id
    public long taskid;

    //流程id
    public Integer stpeid;

    //url
    public String url;

    //data
    public String data;

    //token
    public String token;

    //请求类型
    public String methods;

    //上传状态
    public Integer status;

    //上传文件地址
    public String uploadFileUrl;

    //这个状态是用于上传的  上传有文件和没文件两种请求
    public Integer isFile;

    //debug 编码
    public String DebugCode;

    //debug 消息
    public String DebugMsg;

    public  Date updateTime;
}
