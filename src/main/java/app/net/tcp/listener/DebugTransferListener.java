/*
 * Logs transfer cancels, errors and completions through FileLog, labelled upload or download by
 * the TranMethod. onPre, onStart and onProcess do nothing.
 */
package app.net.tcp.listener;

import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.type.TranMethod;

public class DebugTransferListener implements TransferListener2 {
    @Override
    public boolean onPre(IMFileRequest request, TranMethod type) {
        // Returns false without inspecting anything.
        return false;
    }

    @Override
    public void onStart(IMFileRequest request, TranMethod type) {

    }

    @Override
    public void onCancel(IMFileRequest request, TranMethod type) {
        // Any type other than UPLOAD, including null, takes the download branch here and in the
        // other logging methods.
        if (type == TranMethod.UPLOAD) {
            FileLog.e("上传已取消:" + request.getId());
        } else {
            FileLog.e("下载已取消:" + request.getId());
        }
    }

    @Override
    public void onError(IMFileRequest request, TranMethod type, Throwable err) {
        if (type == TranMethod.UPLOAD) {
            // The error is handed to FileLog as a separate argument after the request id.
            FileLog.e("上传出错", request.getId(), err);
        } else {
            FileLog.e("下载出错", request.getId(), err);
        }
    }

    @Override
    public void onProcess(IMFileRequest request, TranMethod type, IMFileTask task) {

    }

    @Override
    public void onDone(IMFileRequest request, TranMethod type, IMFileTask task) {
        // Completion logs at debug level, while cancel and error log at error level.
        if (type == TranMethod.UPLOAD) {
            FileLog.d("上传完成:" + request.getId());
        } else {
            FileLog.d("下载完成:" + request.getId());
        }
    }
}
