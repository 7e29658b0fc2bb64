/*
 * Event that carries only the FileSocketClient reference given to its constructor. It does not
 * extend FileEvent, so it has no task id, message or file state.
 */
package com.drarezo.im.api.events;

import com.drarezo.im.network.file.FileSocketClient;

public class FileServerConnectFailEvent {

    public FileSocketClient fileSocketClient;

    public FileServerConnectFailEvent(FileSocketClient fileSocketClient) {
        this.fileSocketClient = fileSocketClient;
    }

    public FileSocketClient getFileSocketClient() {
        return fileSocketClient;
    }

    public void setFileSocketClient(FileSocketClient fileSocketClient) {
        this.fileSocketClient = fileSocketClient;
    }
}
