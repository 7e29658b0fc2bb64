/*
 * Contract for message file transfer: upload requests with an optional file action, downloads of a
 * message's file or thumbnail to a given path, lookup of stored transfer state by task id, cache
 * clearing, MD5 of a path, and pause and resume of a task.
 */
package com.drarezo.im.api.manager;

import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.model.IMMessage;

import java.io.FileNotFoundException;
import java.sql.SQLException;

public interface FileManager {
    void sendFileReq(String accountId, String taskId, IMFile.FileType type, IMMessage message) throws FileNotFoundException, SQLException;

    void sendFileReq(String accountId, String taskId, IMFile.FileType type, int fileAction, IMMessage message) throws FileNotFoundException, SQLException;

    void downloadFile(IMMessage message, String path);

    void downloadThum(IMMessage message, String thumPath);

    /**
     * 根据任务ID查询文件传输临时文件
     */
    FileStateInfo fetchFileInfoByTaskId(String taskId);

    void clearFileCache();

    String md5(String path);

    void pause(String taskId, final IMMessage message);

    void resume(String taskId, final IMMessage message);

}
