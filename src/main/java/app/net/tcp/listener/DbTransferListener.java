/*
 * Keeps a database row per transfer in step with the transfer callbacks, keyed by request id and
 * loaded through FileSDK's DB helper. onPre first clears the row's error code and, for uploads,
 * writes path, size and MD5 from the request. Downloads are written in onStart, and only once
 * TransferQueueV5 holds their task info. onError stores a failure code, and onDone for uploads
 * stores the expiry value carried by the finished FileTaskInfoV5. Each database helper catches and
 * prints its own exceptions.
 */
package app.net.tcp.listener;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.model.FileTaskInfoV5;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.DownloadRequestV5;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.ITcpUploadRequest;
import com.drarezo.imfile.api.request.UploadRequestV5;
import com.drarezo.imfile.error.IMFileRemoteException;
import com.drarezo.imfile.type.TranMethod;
import com.drarezo.im.api.utils.FileUtil;
import app.file.db.FileTaskRecord;
import app.rxbus.socket.TransferQueueV5;

import java.io.File;

public class DbTransferListener implements TransferListener2 {
    @Override
    public boolean onPre(IMFileRequest request, TranMethod type) {
        //重置该任务记录的错误码
        updateTaskStatus(request.getId(), null);
        System.out.println("onPre: id:" + request.getId());
        // Upload details come from the request itself, and the size is read from the file on disk
        // at its path.
        if (request instanceof UploadRequestV5) {
            String m = ((UploadRequestV5) request).getMd5();
            String f = ((UploadRequestV5) request).getFilePath();
            long fz = FileUtil.getFileSize(((UploadRequestV5) request).getFilePath());
            // The upload's file key serves as the row id, so repeated onPre calls for the same key
            // update the same row.
            saveTaskRecord(((UploadRequestV5) request).getFilekey(), f, fz, m);
        }
        return false;
    }

    @Override
    public void onStart(IMFileRequest request, TranMethod type) {
        //下载任务的时候，只有成功获取到文件基本信息的时候才保存任务到数据库
        if (request instanceof DownloadRequestV5) {
            // The active task is null until the file info has been obtained, and in that case
            // nothing is saved here.
            FileTaskInfoV5 taskInfo = TransferQueueV5.getActiveDownload(request.getId());
            if (taskInfo != null) {
                long fz = taskInfo.getFileSize();
                String m = taskInfo.getMd5();
                String f = taskInfo.getFilePath();
                saveTaskRecord(taskInfo.getRequestId(), f, fz, m);
            }
        }
    }

    @Override
    public void onCancel(IMFileRequest request, TranMethod type) {

    }

    @Override
    public void onError(IMFileRequest request, TranMethod type, Throwable err) {
        updateTaskStatus(request.getId(), err);
    }

    @Override
    public void onProcess(IMFileRequest request, TranMethod type, IMFileTask task) {

    }

    @Override
    public void onDone(IMFileRequest request, TranMethod type, IMFileTask task) {
        // Only upload completions touch the row, so downloads finish without a further write.
        if (request instanceof ITcpUploadRequest) {
            //上传完成后记录文件的过期时间
            if(task instanceof FileTaskInfoV5){
                updateExpiredDay(task.getRequestId(), ((FileTaskInfoV5) task).getExpiredDay());
            }
        }
    }


    /**
     * Stores d in the record's lastModified field. A missing row is skipped, not created.
     */
    private void updateExpiredDay(String taskId, long d) {
        try {
            FileTaskRecord record = FileSDK.getDBHelper().queryForId(taskId);
            if (record != null) {
                record.setLastModified(d);
                FileSDK.getDBHelper().saveRecord(record);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Updates the existing row keyed by requestId, or builds a new one if there is none. The file
     * name is the last path segment, so "/a/b/c.jpg" gives "c.jpg".
     */
    public void saveTaskRecord(String requestId, String filePath, long fileSize, String md5) {
        try {
            FileTaskRecord record = FileSDK.getDBHelper().queryForId(requestId);
            if (record == null) {
                record = new FileTaskRecord();
            }
            record.setMd5(md5);
            record.setFilePath(filePath);
            record.setFileSize(fileSize);
            record.setFileKey(requestId);
            record.setFileName(new File(filePath).getName());
            FileSDK.getDBHelper().saveRecord(record);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null error gives 0, an IMFileRemoteException gives its own code, and any other throwable
     * gives -1. With no existing row, only a remote exception creates a new row, holding just the
     * key and code. A null or other error is then dropped.
     */
    public void updateTaskStatus(String requestId, Throwable e) {
        try {
            FileTaskRecord record = FileSDK.getDBHelper().queryForId(requestId);
            if (record == null) {
                if (e instanceof IMFileRemoteException) {
                    FileTaskRecord record2 = new FileTaskRecord();
                    record2.setFileKey(requestId);
                    record2.setErrorCode(((IMFileRemoteException) e).getCode());
                    FileSDK.getDBHelper().saveRecord(record2);
                }
            } else {
                if (e == null) {
                    if (record != null) {
                        record.setErrorCode(0);
                        FileSDK.getDBHelper().saveRecord(record);
                    }
                } else {
                    if (e instanceof IMFileRemoteException) {
                        record.setErrorCode(((IMFileRemoteException) e).getCode());
                        FileSDK.getDBHelper().saveRecord(record);
                    } else {
                        record.setErrorCode(-1);
                        FileSDK.getDBHelper().saveRecord(record);
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
