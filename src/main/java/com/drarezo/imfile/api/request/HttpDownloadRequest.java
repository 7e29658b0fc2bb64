/*
 * Plain holder for an HTTP download: the URL, extra header entries to send, the source module
 * taken from From, a file key and name, and whether a thumbnail is wanted. Every field is public
 * and also has a getter and setter; nothing is checked or defaulted, so unset fields stay null or
 * false.
 */
package com.drarezo.imfile.api.request;

import java.util.Map;

public class HttpDownloadRequest {
    public String url;//下载地址
    public From from;
    public Map<String, String> header;//请求附加消息
    public String fileKey;
    public String fileName;
    public boolean thum;//是否为下载缩略图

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public boolean isThum() {
        return thum;
    }

    public void setThum(boolean thum) {
        this.thum = thum;
    }
}
