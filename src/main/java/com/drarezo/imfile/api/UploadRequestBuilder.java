/*
 * Collects an upload of a local file to a recipient uid, with an optional tag and listeners, and
 * hands the resulting UploadRequest to FileTransferManager. get() starts the upload each time it
 * is subscribed. It passes on only the terminal UPLOAD event whose request id equals the file
 * path, so the file path serves as the upload's identifier in matching.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.request.UploadRequest;
import com.drarezo.imfile.type.TranMethod;

import app.rxbus.RxBus2;
import app.rxbus.socket.FileTransferManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class UploadRequestBuilder implements RequestBuilder {
    public String filePath;
    public String toUid;
    public Object tag;
    /**
     * Listeners accumulate across listener() calls in call order, with no null check, and the list
     * goes to every request built.
     */
    public List<IUploadListener> listeners=new ArrayList<>();

    public UploadRequestBuilder(String filePath, String toUid) {
        this.filePath = filePath;
        this.toUid = toUid;
    }

    public UploadRequestBuilder(String filePath, String toUid, Object tag) {
        this.filePath = filePath;
        this.toUid = toUid;
        this.tag = tag;
    }

    private UploadRequest build() {
        return new UploadRequest(filePath, toUid, tag,listeners);
    }

    public UploadRequestBuilder listener(IUploadListener listener) {
        this.listeners.add(listener);
        return this;
    }

    @Override
    public void start() {
        FileTransferManager.getInstance().uploadFile(build());
    }

    @Override
    public Observable<IMFileEvent> get() {
        // cast expects every bus item to be an IMFileEvent; an item of any other type ends the
        // stream with a ClassCastException error.
        return RxBus2.getInstance().asObservable()
                .cast(IMFileEvent.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Skips the upload when the subscriber disposed before subscription
                        // completed. Each live subscription starts another upload of the same
                        // file.
                        if(!disposable.isDisposed()){
                            start();
                        }
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).filter(new Predicate<IMFileEvent>() {
                    @Override
                    public boolean test(IMFileEvent event) throws Exception {
                        // Two builders with the same file path cannot be told apart here: a
                        // terminal upload event for that path passes for both.
                        return event.getMethod() == TranMethod.UPLOAD &&
                                event.isTerminate() &&
                                filePath != null &&
                                filePath.equals(event.getRequest().getId());
                    }
                });
    }
}
