package im.client.core.codec;

import com.google.protobuf.MessageLite;
import com.drarezo.im.api.type.FileCmdType;

/**
 * Payload of a v4 file frame sent over the IM protocol: 2-byte big-endian sequence, 1 command
 * byte, then the protobuf body.
 */
public class ProtoSerializer {

    public static byte[] serialize(int sequence, FileCmdType fileCmdType, MessageLite request) {
        byte[] body = request == null ? new byte[0] : request.toByteArray();
        byte[] data = new byte[body.length + 3];
        data[0] = (byte) ((sequence >> 8) & 0xFF);
        data[1] = (byte) (sequence & 0xFF);
        data[2] = (byte) fileCmdType.cmd;
        System.arraycopy(body, 0, data, 3, body.length);
        return data;
    }
}
