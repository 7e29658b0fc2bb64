/*
 * Adds to a file task the download listeners to notify and whether it is a thumbnail task.
 */
package com.drarezo.imfile.api.request;

import com.drarezo.imfile.api.listenter.IDownloadListener;

import java.util.List;

public interface ITcpDownloadRequest extends IMFileRequest{

    List<IDownloadListener> getListeners();

    boolean isThumRequest();
}
