package com.branoro.oss.db.JimDB.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.branoro.oss.db.JimDB.bean.DetailsMessageBean;

import java.util.List;

/**
 * A spot-check plan stored in JimDB's check_point table; tabId is the row key, id the plan's own
 * id, and detailMsgList is kept as JSON.
 */
@Entity(tableName = "check_point")
public class CheckPointEntity {
    @PrimaryKey(autoGenerate = true)
    public int tabId;
    public String exeStatusName;
    public String measuserLoginName;
    public String modifier;
    public int failRecordCount;
    public String planName;
    public String measuserName;
    public String remark;
    public int intimemeasCount;
    public String starttime;
    public String exeduration;
    public String firstmeasDate;
    public String times;
    public String modifyTime;
    public String checkTypeName;
    public String planId;
    public String beginTime;
    public String id;
    public String checkType;
    public String devId;
    public String creator;
    public String planType;
    public String shiftruleId;
    public String lastmeasDate;
    public String deptId;
    public String userName;
    public String exeTime;
    public String planCode;
    public String exeStatus;
    public String jobId;
    public int taskCount;
    public String createTime;
    public String endTime;
    public String isCoverShift;
    public int measCount;
    public String jsonString;
    public List<DetailsMessageBean> detailMsgList;
}
