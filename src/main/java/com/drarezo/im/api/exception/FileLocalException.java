/*
 * Unchecked exception for file errors. A code counts as remote when it is a key of this class's
 * own table, and as local otherwise. getDes builds its text the same way FileErrorEvent's getDes
 * does, with server codes read from the table and local codes from DeviceInfo. This table uses
 * small codes (0 to 10, and 12), not the 180xx codes in FileErrorEvent.
 */
package com.drarezo.im.api.exception;

import app.im.service.DeviceInfo;
import java.util.HashMap;
import java.util.Map;

public class FileLocalException extends RuntimeException {
    /**
     * 文件/图片已过期
     */
    public final static  int ERROR_TASK_NOT_IN_DB = 8;


    public final static Map<Integer,String>REMOTE_ERROR_DES=new HashMap<>();
    static {
        REMOTE_ERROR_DES.put(0,"成功");
        REMOTE_ERROR_DES.put(1, "未知错误");
        REMOTE_ERROR_DES.put(2, "任务不在任务列表中");
        REMOTE_ERROR_DES.put(3, "用户非法");
        REMOTE_ERROR_DES.put(4, "创建任务失败");
        REMOTE_ERROR_DES.put(5, "打开文件失败");
        REMOTE_ERROR_DES.put(6, "内存分配失败");
        REMOTE_ERROR_DES.put(7, "任务正在运行");
        REMOTE_ERROR_DES.put(ERROR_TASK_NOT_IN_DB, "文件/图片已过期");
        REMOTE_ERROR_DES.put(9, "上传分包失败");
        REMOTE_ERROR_DES.put(10, "文件查找失败");
        REMOTE_ERROR_DES.put(12,"任务正在上传，不能下载");
    }


    public int errorCode;
    public boolean remote;

    public FileLocalException(int errorCode) {
        this.errorCode = errorCode;
        // The flag is fixed at construction. For example, 8 is remote, while 11 and 18008 are
        // local because neither is a key.
        remote=REMOTE_ERROR_DES.containsKey(errorCode);
    }

    public String getDes(){
        String des ;
        try {
            // If the local lookup throws, des falls back to "未知错误"; a remote key always has a
            // table entry, since remote is true only for table keys.
            des = isRemote() ? REMOTE_ERROR_DES.get(errorCode) :DeviceInfo.getInstance().string(errorCode);
        } catch (Exception e) {
            e.printStackTrace();
            des ="未知错误";
        }
        return (isRemote() ? "服务器错误" : "本地错误") + ":" + des + ":==" + errorCode + "==";
    }
    public int getErrorCode() {
        return errorCode;
    }

    public boolean isRemote() {
        return remote;
    }
}
