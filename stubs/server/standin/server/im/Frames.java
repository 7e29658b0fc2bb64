// Stand-in IM message server: the app's socket framing, written from its own encoder and decoder
// (PacketEncoder, ImByteArrayDecoder, ImResponse): 1 type byte, a 4-byte big-endian body length,
// the body, then a 2-byte CRC-16/MODBUS of the body, high byte first. Negotiate frames are 8 bytes
// (a one-byte body), heartbeat frames 7 (no body). A JSON_ENCRYPT body is the gzipped JSON encrypted
// with the shared key, read and written with the app's own DbCipher and PacketEncoder gzip.
package standin.server.im;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import im.sync.DbCipher;
import im.sync.PacketEncoder;

public final class Frames {
    private Frames() {
    }

    // Type bytes (the app's TransmissionType).
    public static final byte JSON = 1;
    public static final byte JSON_ENCRYPT = 2;
    public static final byte PB = 3;
    public static final byte HEARTBEAT_REQ = 4;
    public static final byte HEARTBEAT_RSP = 5;
    public static final byte NEGOTIATE_REQ = 6;
    public static final byte NEGOTIATE_RSP = 7;

    /** Bodies larger than this are refused: the peer is not speaking this protocol. */
    public static final int MAX_BODY = 16 * 1024 * 1024;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One received frame. */
    public static final class Frame {
        public final byte type;
        public final byte[] body;

        Frame(byte[] bytes) {
            type = bytes[0];
            body = new byte[Math.max(0, bytes.length - 7)];
            System.arraycopy(bytes, 5, body, 0, body.length);
        }
    }

    /** Whole frame size for a type, given the length field; -1 for a type this protocol has not. */
    static int frameSize(byte type, int bodyLength) {
        switch (type) {
            case JSON:
            case JSON_ENCRYPT:
            case PB:
                return bodyLength + 7;
            case NEGOTIATE_REQ:
            case NEGOTIATE_RSP:
                return 8;
            case HEARTBEAT_REQ:
            case HEARTBEAT_RSP:
                return 7;
            default:
                return -1;
        }
    }

    static boolean hasLength(byte type) {
        return type == JSON || type == JSON_ENCRYPT || type == PB;
    }

    public static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    public static byte[] frame(byte type, byte[] body) {
        byte[] packet = new byte[body.length + 7];
        packet[0] = type;
        packet[1] = (byte) (body.length >> 24 & 255);
        packet[2] = (byte) (body.length >> 16 & 255);
        packet[3] = (byte) (body.length >> 8 & 255);
        packet[4] = (byte) (body.length & 255);
        System.arraycopy(body, 0, packet, 5, body.length);
        int crc = crc16(body);
        packet[packet.length - 2] = (byte) (crc >> 8 & 255);
        packet[packet.length - 1] = (byte) (crc & 255);
        return packet;
    }

    public static byte[] json(JsonObject o) {
        return frame(JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON_ENCRYPT frame: the JSON gzipped, then AES-encrypted under the key as the app does. */
    public static byte[] jsonEncrypted(JsonObject o, String key) throws Exception {
        return frame(JSON_ENCRYPT, DbCipher.aesEncrypt(PacketEncoder.gzipCompress(GSON.toJson(o).getBytes(StandardCharsets.UTF_8)), key));
    }

    /** The JSON text of a JSON_ENCRYPT body, decrypted under the key and gunzipped; null when it cannot be read. */
    public static String decrypt(byte[] body, String key) {
        try {
            byte[] json = PacketEncoder.gzipDecompress(DbCipher.aesDecrypt(body, key));
            return json == null ? null : new String(json, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] heartbeat(byte type) {
        return frame(type, new byte[0]);
    }

    public static byte[] negotiate(byte type) {
        return frame(type, new byte[]{42});
    }
}
