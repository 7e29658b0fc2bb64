/*
 * Contract for the V5 file service. It offers direct HTTP uploads and downloads that throw on
 * failure, builders for queued uploads, video uploads and downloads, file-info lookup by key,
 * status queries, cancellation by request id or tag, and copying.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.api.request.HttpDownloadRequest;
import com.drarezo.imfile.api.request.HttpUploadRequest;

import app.file.db.FileTaskRecord;
import java.io.File;
import java.util.List;

public interface IMFileManagerV5 {
    HttpUploadRequest getHttpUploadRequest(From from, String filePath);
    HttpUploadRequest getHttpUploadRequest(From from, String filePath,boolean useMd5);
    HttpDownloadRequest getHttpDownloadRequest(From from,String fileKey,String downloadPath);
    HttpDownloadRequest getHttpDownloadRequest(From from,String fileKey,String downloadPath,int thum);
    String httpUpload(From from, String filePath,boolean useMd5) throws Exception;
    String httpDownload(From from,String fileKey,String downloadPath) throws Exception;
    UploadRequestV5Builder uploadV5(From from, String filePath,Object tag) ;
    UploadRequestV5Builder uploadV5(From from, File file,Object tag) ;
    UploadRequestV5Builder uploadVideoV5(From from, File videoFile, File coverFile, Object tag);
    DownloadRequestV5Builder downloadV5(From from,String filekey,Object tag);
    DownloadRequestV5Builder downloadV5(From from,String filekey,String fileName,Object tag);
    FileTaskRecord fetchFileInfoByFileKey(String fileKey);
    boolean isWaiting(String id);
    boolean isProcess(String id);
    void cancelDownload(String requestId);
    /**
     * UploadRequestV5Builder and DownloadRequestV5Builder call this with the id their get() filter
     * matches when the stream is disposed.
     */
    void cancel(String requestId);
    void cancelByTag(Object tag);
    int getErrorCode(String id);
    boolean copy(List<Integer> vtoken, List<String> srcs, List<String> dests);

}
