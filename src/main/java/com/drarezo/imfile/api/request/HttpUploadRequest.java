/*
 * Plain holder for an HTTP upload: the target URL, the local file path to send, extra header
 * entries, the source module taken from From, a file key and whether the file is a thumbnail.
 * Fields are public with matching getters and setters and no validation, so anything unset stays
 * null or false.
 */
package com.drarezo.imfile.api.request;

import java.util.Map;

public class HttpUploadRequest {
    public String url;//上传地址
    public String filePath;//待上传文件路径

    public From from;
    public Map<String, String> header;//上传附加消息
    public String fileKey;
    public boolean thum;//是否为缩略图

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public boolean isThum() {
        return thum;
    }

    public void setThum(boolean thum) {
        this.thum = thum;
    }
}
