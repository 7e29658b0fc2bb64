package com.drarezo.imfile.utils;

import com.google.protobuf.MessageLite;
import com.drarezo.imfile.type.FileCmdType;
import com.drarezo.imfile.type.FileCmdV5Type;
import com.drarezo.im.api.type.TransmissionType;

/**
 * Frame layout: 1 type byte, 4-byte big-endian length, payload, 2 CRC bytes.
 */
public class MsgUtil {


    /**
     * 组装文件服务请求byte
     * @param messageLite 传输的内容
     * @return byte[]
     */
    public static byte[] assembleFileRequestBytes(int sq, FileCmdV5Type v5Type, MessageLite messageLite) {
        //根据 内容 生成 fileData byte
        byte[] fileData = FileDataByteUtil.toFileData(sq, v5Type, messageLite);
        //计算fileData byte CRC校验
        CRC16Modbus cRC16Modbus = new CRC16Modbus();
        cRC16Modbus.reset();
        // The CRC covers only the payload, not the type or length header.
        cRC16Modbus.update(fileData, 0, fileData.length);
        //CRC校验数据
        byte[] crcBytes = cRC16Modbus.getCrcBytes();
        //生成byte = 5(前) + fileData + 2(后)
        byte[] bytes = new byte[fileData.length + 7];
        //组装数据 type
        bytes[0] = TransmissionType.PB.getByte();
        //组装数据 length
        bytes[1] = (byte) ((fileData.length >> 24) & 0xFF);
        bytes[2] = (byte) ((fileData.length >> 16) & 0xFF);
        bytes[3] = (byte) ((fileData.length >> 8) & 0xFF);
        bytes[4] = (byte) (fileData.length & 0xFF);
        //组装数据 realValue
        int j = 0;
        for (int i = 5; i < fileData.length + 5; i++) {
            bytes[i] = fileData[j++];
        }
        //组装数据 crc
        bytes[bytes.length - 2] = crcBytes[1];
        bytes[bytes.length - 1] = crcBytes[0];
        return bytes;
    }


    public static int byte2int(byte[] res) {
        // 一个byte数据左移24位变成0xbb000000，再右移8位变成0x00bb0000

        int targets = (res[0] << 24) | ((res[1] << 24) >>> 8) | (res[2] << 8 & 0xFF00)
                | (res[3] & 0xFF);
        return targets;
    }


    /**
     * 组装文件服务请求byte
     * @param messageLite 传输的内容
     * @return byte[]
     */
    public static byte[] assembleFileRequestBytes(int sq, FileCmdType cmdType, MessageLite messageLite) {
        //根据 内容 生成 fileData byte
        byte[] fileData = FileDataByteUtil.toFileData(sq, cmdType, messageLite);
        //CRC校验位填0
        byte[] crcBytes = new byte[2];

        //生成byte = 5(前) + fileData + 2(后)
        byte[] bytes = new byte[fileData.length + 7];
        //组装数据 type
        bytes[0] = TransmissionType.PB.getByte();
        //组装数据 length
        bytes[1] = (byte) ((fileData.length >> 24) & 0xFF);
        bytes[2] = (byte) ((fileData.length >> 16) & 0xFF);
        bytes[3] = (byte) ((fileData.length >> 8) & 0xFF);
        bytes[4] = (byte) (fileData.length & 0xFF);
        //组装数据 realValue
        int j = 0;
        for (int i = 5; i < fileData.length + 5; i++) {
            bytes[i] = fileData[j++];
        }
        //组装数据 crc
        bytes[bytes.length - 2] = crcBytes[1];
        bytes[bytes.length - 1] = crcBytes[0];
        return bytes;
    }
}
