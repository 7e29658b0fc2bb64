/*
 * Collects the settings of one download identified by taskId through chained setters, turns them
 * into a DownloadRequest and hands it to FileTransferManager. start() fires the download without
 * waiting. get() returns a bus stream that starts the download on each subscription and passes on
 * only the terminal DOWNLOAD event whose request id equals taskId. build() writes the resolved
 * path back into filePath, so a builder reused for a second start keeps the first path.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.request.DownloadRequest;
import com.drarezo.imfile.type.TranMethod;
import com.drarezo.im.api.utils.ImTextUtils;

import app.rxbus.RxBus2;
import app.rxbus.socket.FileTransferManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class DownloadRequestBuilder implements RequestBuilder {
    public String taskId;
    public String filePath;
    public Object tag;
    public IDownloadListener listener;
    /**
     * When true, build() passes 1 to getDownloadPath, which places the file in a thumb1 subfolder
     * of the download directory.
     */
    public boolean thum=false;

    public IDownloadListener thumListener;
    /**
     * Passed to the request as its check flag; checkMD5() is the only method that sets it.
     */
    public boolean check=false;
    public DownloadRequestBuilder(String taskId) {
        this.taskId=taskId;
    }

    public DownloadRequestBuilder(String taskId, Object tag) {
        this.taskId = taskId;
        this.tag = tag;
    }

    public DownloadRequestBuilder thum(){
        thum=true;
        return this;
    }

    public DownloadRequestBuilder thumListener(IDownloadListener listener){
        this.thumListener=listener;
        return this;
    }

    public DownloadRequestBuilder checkMD5(){
        check=true;
        return this;
    }
    /**
     * A blank filePath is filled with a unique path under the download dir, using taskId as the
     * file name and 1 for thumbnails. The resolved path becomes the request's file path.
     */
    private DownloadRequest build() {
        // Runs before the request is created so that the request always receives a concrete path.
        // Once filled, filePath stays set, and later builds reuse it instead of picking a new
        // unique name.
        if(ImTextUtils.isEmpty(filePath)){
            filePath= FileSDK.getOption().getDownloadPath(taskId,thum?1:0);
        }
        DownloadRequest request = new DownloadRequest(taskId, thum, listener,thumListener, check, tag);
        request.setFilePath(filePath);
        return request;
    }


    public DownloadRequestBuilder filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadRequestBuilder listener(IDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void start() {
        FileTransferManager.getInstance().downloadFile(build());
    }

    @Override
    public Observable<IMFileEvent> get() {
        return RxBus2.getInstance().asObservable()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Starts the transfer only if the subscriber has not already disposed, so
                        // a subscription cancelled at once sends no request. Every live
                        // subscription starts another download.
                        if (!disposable.isDisposed()) {
                            start();
                        }
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).cast(IMFileEvent.class).filter(new Predicate<IMFileEvent>() {
                    @Override
                    public boolean test(IMFileEvent event) throws Exception {
                        // Passes only DONE, ERROR or CANCEL download events whose request id
                        // equals taskId. PRE, START and PROCESS events, uploads and other tasks
                        // are dropped, and a null taskId matches nothing.
                        return event.getMethod() == TranMethod.DOWNLOAD &&
                                event.isTerminate() &&
                                taskId != null &&
                                taskId.equals(event.getRequest().getId());
                    }
                });
    }
}
