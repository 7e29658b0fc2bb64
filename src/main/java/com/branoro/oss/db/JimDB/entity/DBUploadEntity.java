package com.branoro.oss.db.JimDB.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 上传任务
 */
@Entity
public class DBUploadEntity implements Serializable {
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

    //上传状态 0等待上传
    public Integer status;

    //上传文件地址
    public String uploadFileUrl;

    //这个状态是用于上传的  上传有文件和没文件两种请求
    public Integer isFile;

    // 是否做了抽检
    public Integer isRandomCheck;

    //上传token地址
    public String uploadTokenUrl;


}
