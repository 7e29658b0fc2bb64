/*
 * Exposes attachment downloads over the IAttachment binder interface. Each method passes its
 * arguments unchanged to the AttachmentBean singleton for CommonApplication's app. downloadFile1
 * passes only the url and leaves the file name and directory to AttachmentBean.
 */
package com.branoro.web.impl;

import android.os.RemoteException;

import com.branoro.commonui.CommonApplication;
import com.branoro.map.sdk.bean.AttachmentBean;
import com.branoro.web.IAttachment;

public class IAttachmentImpl extends IAttachment.Stub {
    @Override
    public void downloadFile(String url, String fileName, String dirPath) throws RemoteException {
        AttachmentBean.getInstance(CommonApplication.getApp()).downloadFile(url, fileName, dirPath);
    }

    @Override
    public void queryDownloadStatus(long downId) throws RemoteException {
        AttachmentBean.getInstance(CommonApplication.getApp()).queryDownloadStatus(downId);
    }

    @Override
    public void downloadFile1(String url) throws RemoteException {
        AttachmentBean.getInstance(CommonApplication.getApp()).downloadFile(url);
    }


    @Override
    public boolean isValidDownloadId(long downId) throws RemoteException {
        return AttachmentBean.getInstance(CommonApplication.getApp()).isValidDownloadId(downId);
    }
}
