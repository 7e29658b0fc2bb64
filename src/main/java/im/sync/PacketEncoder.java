/*
 * Builds the byte frames sent over the connection. Every frame has a one-byte transmission type, a
 * four-byte big-endian body length, the body, and a two-byte trailer, and for JSON request frames
 * the trailer is a CRC16 Modbus checksum of the body. The encodeRequest variants differ only in
 * their debug logging and in what they register before encoding: a callback keyed by sequence, or
 * a PendingRequest wrapping the info and its bytes. decodeLength reads a length field back, and
 * the gzip helpers compress or expand bodies.
 */
package im.sync;

import com.google.gson.Gson;
import com.google.protobuf.MessageLite;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.type.FileCmdType;
import com.drarezo.im.api.type.TransmissionType;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.AppLogger;
import app.im.service.DeviceInfo;
import app.im.service.SequenceGenerator;
import im.client.core.codec.ProtoSerializer;
import com.drarezo.imfile.utils.CRC16Modbus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 静态工具类，负责将请求信息编码为发送用的字节包。
 */
public class PacketEncoder {

    // ========== 发送请求打日志/回调 ==========

    public static byte[] encodeRequest(BaseInfo info) {
        // Logs at info level only in debug mode; encodeAndLogRequest likewise logs only in debug
        // mode, at debug level.
        if (MIMClient.isDebug()) {
            AppLogger.getInstance().i("SendRequest: " + new Gson().toJson(info));
        }
        return encodeJsonPacket(info);
    }

    public static byte[] encodeAndLogRequest(BaseInfo info) {
        if (MIMClient.isDebug()) {
            AppLogger.getInstance().d("SendRequest: " + new Gson().toJson(info));
        }
        return encodeJsonPacket(info);
    }

    public static byte[] encodeRequestWithCallback(BaseInfo info, ResultCallback callback) {
        if (MIMClient.isDebug()) {
            AppLogger.getInstance().d("SendRequest: " + new Gson().toJson(info));
        }
        // A zero sequence is replaced before the callback is registered and before encoding, so
        // the callback key and the sq written into the JSON are the same value.
        if (info.getSq() == 0) {
            info.setSq(SequenceGenerator.getInstance().generateSq());
        }
        if (callback != null) {
            CallbackRegistry.putCallback(info.getSq(), callback);
        }
        return encodeJsonPacket(info);
    }

    public static PendingRequest createPendingRequest(BaseInfo info) {
        if (MIMClient.isDebug()) {
            AppLogger.getInstance().d("SendRequest: " + new Gson().toJson(info));
        }
        return new PendingRequest(info, encodeJsonPacket(info));
    }

    // ========== 二进制包编码 ==========

    public static byte[] encodeJsonPacket(BaseInfo info) {
        byte[] body = null;
        String json = new Gson().toJson(info);
        try {
            if (!ImTextUtils.isEmpty(json)) {
                // With emm() on, the JSON is gzipped and then encrypted, and the type byte below
                // becomes JSON_ENCRYPT. Otherwise the body is the raw JSON bytes in the platform
                // default charset.
                if (DeviceInfo.getInstance().emm()) {
                    byte[] encrypted = gzipCompress(json.getBytes());
                    body = DbCipher.encryptWithKey(encrypted);
                } else {
                    body = json.getBytes();
                }
            }
            if (body == null) {
                body = new byte[]{};
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Any failure while compressing or encrypting leaves body null, and this turns it into
            // an empty array. An empty seven-byte frame with a zero length is still returned.
            if (body == null) {
                body = new byte[]{};
            }
        }

        CRC16Modbus checksum = new CRC16Modbus();
        checksum.reset();
        checksum.update(body, 0, body.length);
        byte[] checksumBytes = checksum.getCrcBytes();

        // The frame is the body plus seven bytes. For a 300-byte body, bytes 1 to 4 hold 0, 0, 1,
        // 44 and the array is 307 long.
        byte[] packet = new byte[body.length + 7];
        packet[0] = (DeviceInfo.getInstance().emm() ? TransmissionType.JSON_ENCRYPT : TransmissionType.JSON).getByte();
        packet[1] = (byte) (body.length >> 24 & 255);
        packet[2] = (byte) (body.length >> 16 & 255);
        packet[3] = (byte) (body.length >> 8 & 255);
        packet[4] = (byte) (body.length & 255);

        int srcIndex = 0;
        for (int i = 5; i < body.length + 5; ++i) {
            packet[i] = body[srcIndex++];
        }

        // The checksum bytes are written in the reverse of getCrcBytes order, index 1 first and
        // then index 0.
        packet[packet.length - 2] = checksumBytes[1];
        packet[packet.length - 1] = checksumBytes[0];
        return packet;
    }

    /**
     * Wraps the serialized protobuf in the same header layout with the JSON type byte. The trailer
     * is copied from a fresh two-byte array, so both trailer bytes are zero.
     */
    public static byte[] encodeProtobuf(int sequence, FileCmdType fileCmdType, MessageLite request) {
        byte[] body = ProtoSerializer.serialize(sequence, fileCmdType, request);
        byte[] checksumBytes = new byte[2];
        byte[] packet = new byte[body.length + 7];
        packet[0] = TransmissionType.JSON.getByte();
        packet[1] = (byte) (body.length >> 24 & 255);
        packet[2] = (byte) (body.length >> 16 & 255);
        packet[3] = (byte) (body.length >> 8 & 255);
        packet[4] = (byte) (body.length & 255);

        int srcIndex = 0;
        for (int i = 5; i < body.length + 5; ++i) {
            packet[i] = body[srcIndex++];
        }

        packet[packet.length - 2] = checksumBytes[1];
        packet[packet.length - 1] = checksumBytes[0];
        return packet;
    }

    /**
     * A fixed seven-byte frame with a zero length field and two 255 trailer bytes. It is logged
     * only when debug and heartbeat logging are both on.
     */
    public static byte[] heartbeatPacket() {
        if (MIMClient.isDebug() && MIMClient.getCommand().isHeartBeatOpen()) {
            AppLogger.getInstance().v("send HeartBeat");
        }
        return new byte[]{
                TransmissionType.HEARTBEAT_RSP.getByte(),
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 255,
                (byte) 255
        };
    }

    /**
     * A fixed frame whose length field is 1, followed by one body byte and two trailer bytes.
     * negotiateResponsePacket differs only in its type byte.
     */
    public static byte[] negotiateRequestPacket() {
        if (MIMClient.isDebug()) {
            AppLogger.getInstance().v("send GotiateReq");
        }
        return new byte[]{
                TransmissionType.NEGOTIATE_REQ.getByte(),
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 1,
                (byte) 42,
                (byte) 159,
                (byte) 62
        };
    }

    public static byte[] negotiateResponsePacket() {
        if (MIMClient.isDebug()) {
            AppLogger.getInstance().v("send GotiateRsp");
        }
        return new byte[]{
                TransmissionType.NEGOTIATE_RSP.getByte(),
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 1,
                (byte) 42,
                (byte) 159,
                (byte) 62
        };
    }

    /**
     * 解码长度前缀。
     *
     * @param header 长度字节数组
     * @return 数据长度
     */
    public static int decodeLength(byte[] header) {
        // Bytes 1 to 3 are masked to drop sign extension, while byte 0 keeps its sign in the top
        // bits. For example, {0, 0, 1, 44} gives 256 + 44 = 300, and a first byte of 0x80 or more
        // yields a negative length.
        return
                (header[0] << 24) |
                        ((header[1] << 24) >>> 8) |
                        ((header[2] << 8) & 0xFF00) |
                        ((header[3]) & 0xFF);
    }

    // ========== GZIP压缩/解压 ==========

    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(data);
        // close finishes the gzip stream and writes its trailer, so it must run before toByteArray
        // or the result would be cut short.
        gzip.close();
        byte[] result = bos.toByteArray();
        bos.close();
        return result;
    }

    /**
     * Reads in 256-byte chunks until the end of the stream. It returns null instead of throwing
     * when the data is not valid gzip or reading fails.
     */
    public static byte[] gzipDecompress(byte[] data) {
        byte[] result = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        GZIPInputStream gzip;
        try {
            gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[256];
            int len;
            while ((len = gzip.read(buf)) >= 0) {
                bos.write(buf, 0, len);
            }
            result = bos.toByteArray();
            gzip.close();
            bis.close();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
