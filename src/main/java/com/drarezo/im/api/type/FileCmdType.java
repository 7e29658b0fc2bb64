/*
 * Pairs eight file-transfer commands with the codes 1 to 8; value() narrows a code to a byte, and
 * valueOf(int) finds a constant by code or returns null.
 */
package com.drarezo.im.api.type;

public enum FileCmdType {
    IMSendFileReq(0x01),
    IMSendFileRsp(0x02),

    IMReceiveFileReq(0x03),
    IMReceiveFileRsp(0x04),

    IMFilePullDataReq(0x05),
    IMFilePullDataRsp(0x06),

    IMFileState(0x07),
    IMFileStateRsp(0x08),
    ;

    public int cmd;

    FileCmdType(int cmd) {
        this.cmd = cmd;
    }

    public byte value() {
        return (byte) cmd;
    }

    public static FileCmdType valueOf(int c) {
        for (FileCmdType type : values()) {
            if (type.cmd == c) {
                return type;
            }
        }
        return null;
    }


}
