/*
 * Only forwards the task id, file state and message to FileEvent's constructor.
 */
package com.drarezo.im.api.events;

import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMMessage;

/**
 * send when file task is paused.
 */
public class FilePauseEvent extends FileEvent {


    public FilePauseEvent(String taskId, FileStateInfo fileStateInfo, IMMessage message) {
        super(taskId, fileStateInfo, message);
    }
}
