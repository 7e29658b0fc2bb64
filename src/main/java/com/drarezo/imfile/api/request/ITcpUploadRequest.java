/*
 * Adds to a file task the upload listeners to notify and a switch for thumbnail upload.
 */
package com.drarezo.imfile.api.request;

import com.drarezo.imfile.api.listenter.IUploadListener;

import java.util.List;

public interface ITcpUploadRequest extends IMFileRequest {
    List<IUploadListener> getListeners();
    void setNeedThum(boolean isNeedThum);
}
