/*
 * Contract for running one HTTP upload request; failures surface as exceptions.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.api.request.HttpUploadRequest;

public interface IHttpUploader {
    String upload(HttpUploadRequest httpUploadRequest) throws Exception;
}
