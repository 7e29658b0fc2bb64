/*
 * Completion event for a file transfer. When MIMClient.isDebug() is true it logs the task id and
 * file path as it is built. It can also carry an IMFileState, and isThum compares the event's task
 * id with the one held in its file state.
 */
package com.drarezo.im.api.events;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.api.logger.FileLog;

public class FileTransDoneEvent extends FileEvent {

    public IMFile.IMFileState imFileState;

    public FileTransDoneEvent(String taskId, FileStateInfo fileStateInfo, IMMessage message) {
        super(taskId, fileStateInfo, message);
        // fileStateInfo must be non-null in debug mode, because getFilePath is called on it here.
        if (MIMClient.isDebug()) {
            FileLog.i("FileBean =================DONE====================," + taskId + ","+fileStateInfo.getFilePath());
        }
    }

    public IMFile.IMFileState getImFileState() {
        return imFileState;
    }

    public void setImFileState(IMFile.IMFileState imFileState) {
        this.imFileState = imFileState;
    }

    /**
     * True only when both task ids are non-empty and differ. For example, "a" against "b" gives
     * true, "a" against "a" gives false, and an empty id on either side gives false. File state
     * must be non-null whenever the event's own task id is non-empty.
     */
    public boolean isThum() {
        return !ImTextUtils.isEmpty(getTaskId()) && !ImTextUtils.isEmpty(getFileStateInfo().getTaskId()) && !ImTextUtils.equals(getTaskId(), getFileStateInfo().getTaskId());
    }
}
