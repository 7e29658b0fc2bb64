package com.drarezo.imfile.utils;

import com.google.protobuf.MessageLite;
import com.drarezo.imfile.type.FileCmdType;
import com.drarezo.imfile.type.FileCmdV5Type;

/**
 * Payload of a file-protocol frame: 2-byte big-endian sequence, 1 command byte, then the
 * protobuf body (the layout the receivers take apart).
 */
public class FileDataByteUtil {

    public static byte[] toFileData(int sq, FileCmdV5Type cmdType, MessageLite message) {
        return toFileData(sq, cmdType.value(), message);
    }

    public static byte[] toFileData(int sq, FileCmdType cmdType, MessageLite message) {
        return toFileData(sq, cmdType.value(), message);
    }

    public static byte[] toFileData(int sq, byte cmd, MessageLite message) {
        byte[] body = message == null ? new byte[0] : message.toByteArray();
        byte[] data = new byte[body.length + 3];
        data[0] = (byte) ((sq >> 8) & 0xFF);
        data[1] = (byte) (sq & 0xFF);
        data[2] = cmd;
        System.arraycopy(body, 0, data, 3, body.length);
        return data;
    }
}
