/*
 * Splits one received file-server frame into its fields: a type byte, a four-byte length, the body
 * and a two-byte CRC.
 */
package com.drarezo.im.network.file;

import com.google.gson.Gson;
import com.drarezo.im.api.type.TransmissionType;

import java.util.Arrays;

public class FileResponse {
    //使用byte接收type
    public byte mType;
    //1-4字节，包体内容的长度
    public byte[] mLengthArray;
    //包体内容
    public byte[] mDataArray;
    //crc校验字段
    public byte[] mCrcArray;

    /**
     * For a 10-byte frame, bytes 1 to 4 are the length, bytes 5 to 7 the 3-byte body and bytes 8
     * and 9 the CRC; frames under seven bytes throw.
     */
    public FileResponse(byte[] bytes) {
        this.mType = bytes[0];
        this.mLengthArray = Arrays.copyOfRange(bytes, 1, 5);
        this.mDataArray = Arrays.copyOfRange(bytes, 5, bytes.length - 2);
        this.mCrcArray = Arrays.copyOfRange(bytes, bytes.length - 2, bytes.length);
    }

    public byte[] getData() {
        return mDataArray;
    }

    public <T> T getInfo(Class<T> cls) {
        // Decodes the body with the platform default charset.
        String info = new String(mDataArray);
        return new Gson().fromJson(info, cls);
    }

    public TransmissionType getType() {
        return TransmissionType.valueOf(mType);
    }
}
