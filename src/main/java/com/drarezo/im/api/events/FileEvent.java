/*
 * Base event for file transfers that holds a task id, a FileStateInfo and the IMMessage involved.
 * Subclasses either pass all three through the three-argument constructor or start empty and use
 * the setters. All three fields are public and mutable.
 */
package com.drarezo.im.api.events;

import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMMessage;

public class FileEvent {

    public String taskId;
    public FileStateInfo fileStateInfo;
    public IMMessage message;

    public FileEvent() {
    }

    public FileEvent(String taskId, FileStateInfo fileStateInfo, IMMessage message) {
        this.taskId = taskId;
        this.fileStateInfo = fileStateInfo;
        this.message = message;
    }

    public FileStateInfo getFileStateInfo() {
        return fileStateInfo;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setFileStateInfo(FileStateInfo fileStateInfo) {
        this.fileStateInfo = fileStateInfo;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
