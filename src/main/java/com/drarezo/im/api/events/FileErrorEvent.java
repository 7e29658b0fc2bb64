/*
 * Describes a failed file transfer with an integer code and a flag that says whether the code is a
 * server code or a local one. getDes turns that pair into one readable line: server codes are
 * looked up in the static table, and local codes go through DeviceInfo's string lookup. The nested
 * Builder fills in a single instance. It either sets the flag directly or, in buildAutoError,
 * derives it from whether the code is a key in the table. The task id, message and file state come
 * from FileEvent.
 */
package com.drarezo.im.api.events;

import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.utils.ImMessageFileHelper;

import app.im.service.DeviceInfo;
import java.util.HashMap;
import java.util.Map;

public class FileErrorEvent extends FileEvent {

    /**
     * Picks which lookup getDes uses; the default of false means the code is treated as local.
     */
    public boolean isRemote;
    /**
     * When isRemote is true, this is 0 or one of the 180xx constants below; otherwise it is passed
     * to DeviceInfo.getInstance().string.
     */
    public int code;

    /**
     * 任务不在任务列表中
     */
    public final static int ERROR_TASK_NOT_FOUND = 18002;
    /**
     * 用户非法
     */
    public final static int ERROR_USER_INVALID = 18003;
    /**
     * 创建任务失败
     */
    public final static int ERROR_CREATE_TASK_FAIL = 18004;
    /**
     * 打开文件失败
     */
    public final static int ERROR_OPEN_FILE_FAIL = 18005;
    /**
     * 内存分配失败
     */
    public final static int ERROR_MEM_ALLOC_FAIL = 18006;
    /**
     * 任务正在执行
     */
    public final static int ERROR_TASK_IS_RUNNING = 18007;
    /**
     * 文件/图片已过期
     */
    public final static int ERROR_TASK_NOT_IN_DB = 18008;
    /**
     * 上传分包失败
     */
    public final static int ERROR_TASK_PREUPLOAD_FAIL = 18009;
    /**
     * 文件查找失败
     */
    public final static int ERROR_FILE_SEEK_FAIL = 18010;
    /**
     * 包格式不正确
     */
    public final static int ERROR_PB_FORMAT_INVILIDATE = 18011;
    /**
     * 任务正在上传,冲突
     */
    public final static int ERROR_TASK_UPLOADING = 18012;

    /**
     * 文件大小为空
     */
    public final static int ERROR_FILE_SIZE_ZERO = 18013;
    /**
     * 磁盘空间不足
     */
    public final static int ERROR_DISK_NOT_ENOUGH = 18014;
    /**
     * 文件服务器连接失败
     */
    public final static int ERROR_FILE_SERV_CONNECT_TIMEOUT = 18015;
    /**
     * 文件过期
     */
    public final static int ERROR_FILE_EXPIRE = 18016;
    /**
     * 未知错误
     */
    public final static int ERROR_UNKOWN = 18001;


    /**
     * Holds 17 keys: 0 plus every constant from 18001 to 18016 declared above. buildAutoError uses
     * key membership to decide whether a code is remote.
     */
    public final static Map<Integer,String> REMOTE_ERROR_DES=new HashMap<>();

    static {
        REMOTE_ERROR_DES.put(0,"成功");
        REMOTE_ERROR_DES.put(FileErrorEvent.ERROR_UNKOWN, "未知错误");
        REMOTE_ERROR_DES.put(FileErrorEvent.ERROR_TASK_NOT_FOUND, "任务不在任务列表中");
        REMOTE_ERROR_DES.put(FileErrorEvent.ERROR_USER_INVALID, "用户非法");
        REMOTE_ERROR_DES.put(FileErrorEvent.ERROR_CREATE_TASK_FAIL, "创建任务失败");
        REMOTE_ERROR_DES.put(FileErrorEvent.ERROR_OPEN_FILE_FAIL, "打开文件失败");
        REMOTE_ERROR_DES.put(ERROR_MEM_ALLOC_FAIL, "内存分配失败");
        REMOTE_ERROR_DES.put(FileErrorEvent.ERROR_TASK_IS_RUNNING, "任务正在运行");
        REMOTE_ERROR_DES.put(ERROR_TASK_NOT_IN_DB, "文件/图片已过期");
        REMOTE_ERROR_DES.put(FileErrorEvent.ERROR_TASK_PREUPLOAD_FAIL, "上传分包失败");
        REMOTE_ERROR_DES.put(ERROR_FILE_SEEK_FAIL, "文件查找失败");
        REMOTE_ERROR_DES.put(ERROR_PB_FORMAT_INVILIDATE, "PB格式错误");
        REMOTE_ERROR_DES.put(ERROR_TASK_UPLOADING, "任务正在上传，不能下载");
        REMOTE_ERROR_DES.put(ERROR_FILE_SIZE_ZERO, "文件大小为空");
        REMOTE_ERROR_DES.put(ERROR_DISK_NOT_ENOUGH, "磁盘空间不足");
        REMOTE_ERROR_DES.put(ERROR_FILE_SERV_CONNECT_TIMEOUT, "文件服务器连接失败");
        REMOTE_ERROR_DES.put(ERROR_FILE_EXPIRE, "文件过期");
    }

    public String getDes() {
        String des ;
        try {
            // For a remote code with no table entry, get returns null, and the text below then
            // contains "null". If the local lookup throws, the fallback text is used instead.
            des = isRemote ? REMOTE_ERROR_DES.get(code) :DeviceInfo.getInstance().string(code);
        } catch (Exception e) {
            e.printStackTrace();
            des ="未知错误";
        }
        // For example, remote code 18014 gives "服务器错误:磁盘空间不足:==18014==".
        return (isRemote ? "服务器错误" : "本地错误") + ":" + des + ":==" + code + "==";
    }

    public int getCode() {
        return code;
    }

    public boolean isRemote() {
        return isRemote;
    }

    public void setRemote(boolean remote) {
        isRemote = remote;
    }
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The constructor creates one event, and every build method changes and returns that same
     * instance. Reusing a Builder therefore hands back the same object, and any field a later call
     * does not overwrite keeps its earlier value.
     */
    public static class Builder{
        public FileErrorEvent fileErrorEvent;
        public Builder() {
            fileErrorEvent=new FileErrorEvent();
        }
        public FileErrorEvent buildRemoteError(int code,IMMessage message,String taskId){
            fileErrorEvent.setRemote(true);
            fileErrorEvent.setCode(code);
            fileErrorEvent.setMessage(message);
            fileErrorEvent.setTaskId(taskId);
            return fileErrorEvent;
        }
        /**
         * taskId is not touched here, so it keeps whatever taskId() set before, or null.
         */
        public FileErrorEvent buildRemoteError(int code,IMMessage message){
            fileErrorEvent.setRemote(true);
            fileErrorEvent.setCode(code);
            fileErrorEvent.setMessage(message);
            return fileErrorEvent;
        }
        public FileErrorEvent buildLocalError(int code,IMMessage message,String taskId){
            fileErrorEvent.setRemote(false);
            fileErrorEvent.setCode(code);
            fileErrorEvent.setMessage(message);
            fileErrorEvent.setTaskId(taskId);
            return fileErrorEvent;
        }
        /**
         * The flag comes from table membership. For example, 18014 and 0 count as remote, while 5
         * counts as local because it is not a key.
         */
        public FileEvent buildAutoError(int code,IMMessage message){
            fileErrorEvent.setCode(code);
            fileErrorEvent.setMessage(message);
            fileErrorEvent.setRemote(REMOTE_ERROR_DES.containsKey(code));
            return fileErrorEvent;
        }
        public FileErrorEvent buildLocalError(int code,IMMessage message){
            fileErrorEvent.setRemote(false);
            fileErrorEvent.setCode(code);
            fileErrorEvent.setMessage(message);
            // serial is called on the message before id(message) is read as the task id; keep
            // these two calls in this order.
            ImMessageFileHelper.serial(message);
            fileErrorEvent.setTaskId(ImMessageFileHelper.id(message));

            return fileErrorEvent;
        }
        /**
         * This setter and fileInfo return the Builder so they can be chained before a build call
         * fills in the rest.
         */
        public Builder taskId(String taskId){
            fileErrorEvent.setTaskId(taskId);
            return this;
        }
        public Builder fileInfo(FileStateInfo fileStateInfo){
            fileErrorEvent.setFileStateInfo(fileStateInfo);
            return this;
        }
    }
}
