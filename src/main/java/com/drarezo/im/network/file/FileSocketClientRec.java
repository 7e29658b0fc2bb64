/*
 * A FileSocketClient subtype that only forwards host and port to its parent.
 */
package com.drarezo.im.network.file;

public class FileSocketClientRec extends FileSocketClient {
    public FileSocketClientRec(String host, int port) {
        super(host, port);
    }

}
