/*
 * Contract for running an HTTP download request and computing its download path string.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.api.request.HttpDownloadRequest;

public interface IHttpDownloader {
    String download(HttpDownloadRequest httpDownloadRequest) throws Exception;
    String getDownloadPath(HttpDownloadRequest httpDownloadRequest);
}
