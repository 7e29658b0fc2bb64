/*
 * Republishes each transfer callback on the shared RxBus2 instance as an IMFileEvent, using one
 * builder method per callback. Bus subscribers can use these events to track transfer state. post
 * is called directly on the calling thread, and no state is kept.
 */
package app.net.tcp.listener;

import com.drarezo.imfile.api.IMFileEvent;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.type.TranMethod;

import app.rxbus.RxBus2;

public class StatusTransferListener implements TransferListener2 {
    @Override
    public boolean onPre(IMFileRequest request, TranMethod type) {
        RxBus2.getInstance().post(new IMFileEvent.Builder().buildPreEvent(request, type).build());
        // The event is posted before returning false, and the return value does not depend on the
        // bus.
        return false;
    }

    @Override
    public void onStart(IMFileRequest request, TranMethod type) {
        RxBus2.getInstance().post(new IMFileEvent.Builder().buildStartEvent(request, type).build());
    }

    @Override
    public void onCancel(IMFileRequest request, TranMethod type) {
        RxBus2.getInstance().post(new IMFileEvent.Builder().buildCancelEvent(request, type).build());
    }

    @Override
    public void onError(IMFileRequest request, TranMethod type, Throwable err) {
        RxBus2.getInstance().post(new IMFileEvent.Builder().buildErrorEvent(request, type, err).build());
    }

    @Override
    public void onProcess(IMFileRequest request, TranMethod type, IMFileTask task) {
        // Progress events carry the task, so every onProcess call posts a new event.
        RxBus2.getInstance().post(new IMFileEvent.Builder().buildProcessEvent(request, type, task).build());
    }

    @Override
    public void onDone(IMFileRequest request, TranMethod type, IMFileTask task) {
        RxBus2.getInstance().post(new IMFileEvent.Builder().buildDoneEvent(request, type, task).build());
    }
}
