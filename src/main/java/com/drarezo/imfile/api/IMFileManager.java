/*
 * Returns download builders keyed by task id, and upload builders keyed by file path and recipient
 * uid.
 */
package com.drarezo.imfile.api;

public interface IMFileManager {
    DownloadRequestBuilder download(String taskId);
    DownloadRequestBuilder download(String taskId,Object tag);
    UploadRequestBuilder upload(String filePath,String toUid);
    UploadRequestBuilder upload(String filePath, String toUid,Object tag);
}
