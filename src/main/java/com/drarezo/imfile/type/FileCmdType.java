/*
 * Numbered commands of the file protocol, each request paired with its response. valueOf(int) maps
 * a wire number back to a constant.
 */
package com.drarezo.imfile.type;

/**
 * 具体的命令
 */
public enum  FileCmdType {
    IMSendFileReq(1),           //发文件传送请求
    IMSendFileRsp(2),           //发文件传送响应
    IMReceiveFileReq(3),        //收文件传送请求
    IMReceiveFileRsp(4),        //收文件传送回应
    IMFilePullDataReq(5),       //文件数据拉取请求
    IMFilePullDataRsp(6),       //文件数据拉取响应
    IMFileState(7),             //消息状态请求
    IMFileStateRsp(8),          //消息状态响应
    ;

    public int cmd;
    FileCmdType(int cmd){
        this.cmd = cmd;
    }

    /**
     * Narrows the number to one byte; every defined number fits, so no bits are lost.
     */
    public byte value(){
        return (byte)cmd;
    }

    /**
     * Linear scan; an unknown number returns null instead of throwing, so callers must check the
     * result.
     */
    public static FileCmdType valueOf(int value){
        FileCmdType[] cmdTypes = values();
        for (FileCmdType cmdType : cmdTypes) {
            if(cmdType.cmd == value){
                return cmdType;
            }
        }
        return null;
    }
}
