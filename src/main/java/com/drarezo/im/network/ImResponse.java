/*
 * Parses one inbound IM frame. The constructor first splits the bytes into a type byte, a 4-byte
 * length field, a body and a 2-byte trailing CRC. It then decodes the body to a JSON object, and
 * finally reads sq, sid, cid and either an err object or a data object into public fields. The
 * steps must run in this order, because parseMessage reads the mRawDataObj that getRawData fills.
 */
package com.drarezo.im.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.drarezo.im.api.type.ImResponseCode;
import com.drarezo.im.api.type.TransmissionType;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.AppLogger;
import im.sync.DbCipher;
import im.sync.PacketEncoder;

import io.netty.channel.ChannelHandlerContext;

import java.util.Arrays;

public class ImResponse {
    public int sq;
    public String sid;
    public String cid;
    public byte mType;
    /**
     * Bytes 1 to 4 of the frame, kept as read.
     */
    public byte[] mLengthArray;
    public byte[] mDataArray;
    public String mRawData;
    public byte[] mCrcArray;

    /**
     * Set to IM_1000 when the reply has no err, to IM_1003 when it has one, and to IM_1006 when
     * the body is not JSON or the type is not a JSON type.
     */
    public ImResponseCode responseCode;
    public ChannelHandlerContext ctx;

    public String errorCode;
    public String errorMsg;
    /**
     * Null when the reply has no data or has a JSON null data.
     */
    public JsonObject data;

    public byte[] mBytes;

    public JsonObject mRawDataObj;

    public ImResponse(byte[] bytes) {
        parseBytes(bytes);
        getRawData();
        parseMessage();
    }

    /**
     * The caller's code replaces the parsed one. A failing code also replaces the error code and
     * message with its own.
     */
    public ImResponse(byte[] bytes, ImResponseCode responseCode) {
        this(bytes);
        this.responseCode = responseCode;
        if (!responseCode.isSuccess()) {
            errorCode = responseCode.getCode();
            errorMsg = responseCode.getMsg();
        }
    }

    public byte[] getBytes() {
        return mBytes;
    }

    /**
     * The frame needs at least 7 bytes. Example: a 10-byte frame yields type byte 0, length bytes
     * 1 to 4, body bytes 5 to 7 and CRC bytes 8 and 9.
     */
    private void parseBytes(byte[] bytes) {
        mBytes = bytes;
        mType = bytes[0];
        mLengthArray = Arrays.copyOfRange(bytes, 1, 5);
        mDataArray = Arrays.copyOfRange(bytes, 5, bytes.length - 2);
        mCrcArray = Arrays.copyOfRange(bytes, bytes.length - 2, bytes.length);
    }

    private void parseMessage() {
        switch (getType()) {
            case JSON:
            case JSON_ENCRYPT:
                // mRawDataObj is null when the body was empty or when decoding or JSON parsing
                // failed in getRawData.
                if (mRawDataObj == null) {
                    responseCode = ImResponseCode.IM_1006;
                    errorCode = responseCode.getCode();
                    errorMsg = responseCode.getMsg();
                    break;
                }
                if (mRawDataObj.has("sq")) {
                    sq = mRawDataObj.get("sq").getAsInt();
                }
                if (mRawDataObj.has("sid")) {
                    sid = mRawDataObj.get("sid").getAsString();
                }
                if (mRawDataObj.has("cid")) {
                    cid = mRawDataObj.get("cid").getAsString();
                }
                // A present err marks failure, and its code and msg are each read only if present.
                if (mRawDataObj.has("err")) {
                    responseCode = ImResponseCode.IM_1003;
                    JsonObject errobj = mRawDataObj.getAsJsonObject("err");
                    if (errobj.has("code")) {
                        errorCode = errobj.get("code").getAsString();
                    }
                    if (errobj.has("msg")) {
                        errorMsg = errobj.get("msg").getAsString();
                    }
                } else {
                    responseCode = ImResponseCode.IM_1000;
                    if (mRawDataObj.has("data")) {
                        JsonElement elementData = mRawDataObj.get("data");
                        if (elementData.isJsonObject()) {
                            data = elementData.getAsJsonObject();
                        } else if (elementData.isJsonNull()) {
                            data = null;
                        } else {
                            // A data value given as a string is parsed again as JSON. If that
                            // string does not hold a JSON object, the constructor throws.
                            JsonParser jsonParser = new JsonParser();
                            data = jsonParser.parse(elementData.getAsString()).getAsJsonObject();
                        }
                    }
                }
                break;
            // Any non-JSON transmission type is reported as IM_1006.
            default:
                responseCode = ImResponseCode.IM_1006;
                errorCode = responseCode.getCode();
                errorMsg = responseCode.getMsg();
                break;
        }
    }

    private void parse() {
        switch (getType()) {
            case JSON:
            case JSON_ENCRYPT:
                if (mRawDataObj.has("sq")) {
                    sq = mRawDataObj.get("sq").getAsInt();
                }
                if (mRawDataObj.has("sid")) {
                    sid = mRawDataObj.get("sid").getAsString();
                }
                if (mRawDataObj.has("cid")) {
                    cid = mRawDataObj.get("cid").getAsString();
                }
                break;
        }
    }

    private String getRawData() {
        // Decodes only once and only for a non-empty body. JSON bodies are read as UTF-8, while
        // JSON_ENCRYPT bodies are first decrypted with DbCipher and then gzip-decompressed.
        if (ImTextUtils.isEmpty(mRawData) && mDataArray != null && mDataArray.length > 0) {
            try {
                switch (getType()) {
                    case JSON:
                        mRawData = new String(mDataArray, "UTF-8");
                        break;
                    case JSON_ENCRYPT:
                        mRawData = new String(PacketEncoder.gzipDecompress(DbCipher.decryptWithKey(mDataArray)), "UTF-8");
                        break;
                }
                Gson mGson = new Gson();
                mRawDataObj = mGson.fromJson(mRawData, JsonObject.class);
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
            }
        }
        return mRawData;
    }

    public String getRawDataObj() {
        // Returns an empty string when no JSON object was parsed.
        return mRawDataObj != null ? mRawDataObj.toString() : "";
    }

    public byte[] getCRC() {
        return mCrcArray;
    }

    public int getSq() {
        return sq;
    }


    public String getCid() {
        return cid;
    }

    public String getSid() {
        return sid;
    }

    public TransmissionType getType() {
        return TransmissionType.valueOf(mType);
    }

    public JsonObject getData() {
        return data;
    }

    public ChannelHandlerContext getCtx() {
        return ctx;
    }

    public void setCtx(ChannelHandlerContext ctx) {
        this.ctx = ctx;
    }

    public boolean isSuccess() {
        // parseMessage sets responseCode on every path, so it is non-null after construction.
        return responseCode.isSuccess();
    }

    public void testError(String errorCode, String errorMsg) {
        // Forces the IM_1003 error state with the given code and message, replacing whatever was
        // parsed.
        responseCode = ImResponseCode.IM_1003;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
