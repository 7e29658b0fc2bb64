/*
 * Lazily creates and registers the two file-server clients, FileSocketClient and
 * FileSocketClientRec, each keyed by its class name and both pointed at the builder's fileServer
 * and filePort. Both methods lock on FileHelper.class, so lookup and creation run as one step and
 * concurrent callers of these methods do not build a second instance.
 */
package com.drarezo.im.network.file;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.FileSocketException;

import app.manager.ManagerRegistry;
public class FileHelper {

    public static FileSocketClient getFileClient() {
        FileSocketClient socketClient = null;
        synchronized (FileHelper.class) {
            socketClient = MIMClient.getManager(FileSocketClient.class);
            if (socketClient == null) {
                try {
                    String ip = MIMClient.getBuilder().fileServer;
                    int port = MIMClient.getBuilder().filePort;
                    socketClient = new FileSocketClient(ip, port);
                    ManagerRegistry.putManager(FileSocketClient.class.getName(), socketClient);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new FileSocketException("FileBean Init FileSocketClient error: file ip may be null!", e);
                }
            }
        }
        return socketClient;
    }

    public static FileSocketClientRec getFileClientRec() {
        FileSocketClientRec socketClient = null;
        synchronized (FileHelper.class) {
            socketClient = MIMClient.getManager(FileSocketClientRec.class);
            if (socketClient == null) {
                try {
                    String ip = MIMClient.getBuilder().fileServer;
                    int port = MIMClient.getBuilder().filePort;
                    socketClient = new FileSocketClientRec(ip, port);
                    ManagerRegistry.putManager(FileSocketClientRec.class.getName(), socketClient);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new FileSocketException("FileBean Init FileSocketClient error: file ip may be null!", e);
                }
            }
        }
        return socketClient;
    }
}
