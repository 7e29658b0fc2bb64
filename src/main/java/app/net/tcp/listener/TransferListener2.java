/*
 * Callback contract for one file transfer. Each call carries the request and a TranMethod telling
 * upload from download, and only onPre returns a value.
 */
package app.net.tcp.listener;

import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.type.TranMethod;

public interface TransferListener2 {

    boolean onPre(IMFileRequest request, TranMethod type);


    void onStart(IMFileRequest request, TranMethod type);


    void onCancel(IMFileRequest request, TranMethod type);


    void onError(IMFileRequest request, TranMethod type, Throwable err);


    void onProcess(IMFileRequest request, TranMethod type, IMFileTask task);


    void onDone(IMFileRequest request, TranMethod type, IMFileTask task);

}
