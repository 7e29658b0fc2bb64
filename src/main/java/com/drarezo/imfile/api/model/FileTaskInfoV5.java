package com.drarezo.imfile.api.model;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.request.DownloadRequestV5;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.UploadRequestV5;

/**
 * Progress of one v5 transfer: the request it belongs to, how far it got (offset), the size of
 * the chunks it moves and the file's MD5.
 */
public class FileTaskInfoV5 extends FileTaskInfo {
    public IMFileRequest request;
    public long expiredDay;

    public FileTaskInfoV5(IMFileRequest request) {
        this.request = request;
        this.taskId = request.getId();
        this.filePath = request.getFilePath();
        this.dataSize = FileSDK.getOption().fileBlockSize;
        if (request instanceof UploadRequestV5) {
            this.md5 = ((UploadRequestV5) request).getMd5();
            this.fileSize = new java.io.File(request.getFilePath()).length();
        } else if (request instanceof DownloadRequestV5) {
            this.md5 = ((DownloadRequestV5) request).getMd5();
        }
    }

    public static FileTaskInfoV5 parse(IMFileRequest request) {
        return new FileTaskInfoV5(request);
    }

    public IMFileRequest getRequest() {
        return request;
    }

    @Override
    public String getRequestId() {
        return request.getId();
    }

    /** The request's current path (a download may be renamed to avoid a clash). */
    @Override
    public String getFilePath() {
        return request.getFilePath();
    }

    @Override
    public long getExpiredDay() {
        return expiredDay;
    }

    public void setExpiredDay(long expiredDay) {
        this.expiredDay = expiredDay;
    }
}
