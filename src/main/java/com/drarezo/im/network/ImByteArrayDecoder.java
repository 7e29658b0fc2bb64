/*
 * Netty decoder that splits each read into complete packets, passes each one on as a byte[], and
 * keeps a trailing partial packet in lastBytes to put in front of the next read. A packet's first
 * byte selects its TransmissionType, which fixes its size. JSON, encrypted JSON and PB packets
 * take a decoded 4-byte body length plus 7, negotiation packets take 8 bytes and heartbeats take
 * 7. An unknown type or an exception drops the buffered state through reset, which the channel
 * handler also calls when the connection goes inactive.
 */
package com.drarezo.im.network;

import com.drarezo.im.api.type.TransmissionType;

import app.im.service.AppLogger;
import im.sync.PacketEncoder;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.bytes.ByteArrayDecoder;

import java.util.List;

/**
 * 自定义bytes 拆包器，可从一次读到的数据中拆出多个数据包，
 * 不完整的数据保存到下次读取时继续拼接。
 */
public class ImByteArrayDecoder extends ByteArrayDecoder {
    /**
     * Size of the last packet whose type was recognised; 0 after reset.
     */
    public long total;
    /**
     * Unconsumed tail of the previous read; null or empty means nothing is pending.
     */
    public byte[] lastBytes;

    /**
     * 合并bytes
     */
    private byte[] byteMerger(byte[] bt1, byte[] bt2) {
        // Returns a new array holding bt1 followed by bt2; neither input is changed.
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    /**
     * 拆包，最终生成byte[]数组的数据包。
     *
     * @param buf ByteBuf
     * @param out List<Object> 将生成的 byte[] 放入 out
     */
    private void decodeByteBuf(ByteBuf buf, List<Object> out, int packetLength) {
        byte[] bytes = new byte[packetLength];
        // Copies packetLength bytes from absolute index 0 of buf.
        buf.getBytes(0, bytes);
        // Puts leftover bytes first so that a packet split across reads is joined again; for
        // example, 3 pending bytes and 10 new ones give 13 to scan.
        if (lastBytes != null && lastBytes.length > 0) {
            bytes = byteMerger(lastBytes, bytes);
        }
        int length = bytes.length;
        // 至少要有类型和长度共 5 个字节
        if(length < 5) {
            lastBytes = bytes;
            return;
        }
        // maxLength is the last valid index, and the loop runs only while index is below it.
        int maxLength = length - 1;
        int index = 0;
        // 未知类型时沿用上一包的长度
        int packetSize = 0;
        while (index < maxLength) {
            // 剩余的字节如果不够以数据长度为传输类型的4个字节，则将此次读到的存到lastBytes中，下次继续读。
            if (maxLength - index < 4) {
                lastBytes = new byte[length - index];
                System.arraycopy(bytes, index, lastBytes, 0, lastBytes.length);
                break;
            }
            TransmissionType transmissionType = TransmissionType.valueOf(bytes[index]);
            switch (transmissionType) {
                case JSON:
                case JSON_ENCRYPT:
                case PB:
                    // 类型字节后的四个字节表示Body数据长度 1+4(4)+2+..
                    packetSize = PacketEncoder.decodeLength(new byte[]{bytes[index + 1], bytes[index + 2], bytes[index + 3], bytes[index + 4]}) + 7;
                    total = packetSize;
                    break;
                case NEGOTIATE_REQ:
                case NEGOTIATE_RSP:
                    packetSize = 8;
                    total = 8;
                    break;
                case HEARTBEAT_RSP:
                case HEARTBEAT_REQ:
                    total = 7;
                    packetSize = 7;
                    break;
                default:
                    // Clears lastBytes and total, but packetSize keeps any value set earlier in
                    // this call. On the first packet of a call it is still 0, so the check below
                    // stops the loop.
                    reset();
                    break;
            }
            // The bytes left from index onward are dropped and not stored.
            if (packetSize <= 0) {
                reset();
                break;
            }
            // 不够一包 或者 一个数据包是一个完整的包
            if (packetSize > length - index) {
                // For example, packetSize 27 with 20 bytes left stores those 20 bytes and waits
                // for the next read.
                lastBytes = new byte[length - index];
                System.arraycopy(bytes, index, lastBytes, 0, lastBytes.length);
                break;
            } else {
                // endIndex is the packet's last byte. If that is also the buffer's last byte,
                // everything has been used and the reset after the loop clears the state.
                int endIndex = index + packetSize - 1;
                byte[] bytesOut = new byte[packetSize];
                System.arraycopy(bytes, index, bytesOut, 0, packetSize);
                out.add(bytesOut);
                if (endIndex == maxLength) {
                    index = endIndex;
                    break;
                }
                index = endIndex + 1;
                // A single byte is left, too short for a header, so it is kept and the method
                // returns before the final reset.
                if (index == maxLength) {
                    lastBytes = new byte[]{bytes[index]};
                    return;
                }
            }
        }
        // Reached after a packet ends exactly at the buffer's end, so nothing is pending.
        if (index == maxLength) {
            reset();
        }
    }

    /**
     * 重置正确读取的长度和用于下次保持临时粘包的 lastBytes
     */
    public void reset() {
        total = 0L;
        lastBytes = null;
    }

    @Override
    public void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> out) {
        try {
            int readableBytes = byteBuf.readableBytes();
            // Nothing is pending and nothing new has arrived, so out stays empty.
            if ((lastBytes == null || lastBytes.length == 0) && readableBytes == 0) {
                return;
            }
            decodeByteBuf(byteBuf, out, readableBytes);
        } catch (Exception e) {
            // After any failure the buffered bytes are dropped, so the next read is parsed from
            // its first byte as a new packet.
            AppLogger.getInstance().e(e);
            reset();
        }
    }

}
