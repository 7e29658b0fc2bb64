/*
 * Describes a V5 upload of a local file from a given source, with a tag object, a key-value tag
 * map, a bucket and listeners, and hands the built UploadRequestV5 to FileTransferManager. start()
 * keeps the request it sent in requestV5, and get() relies on that field. It starts the upload on
 * subscription, passes on only the terminal UPLOAD event carrying that request's id, and on
 * dispose cancels that id through the V5 manager.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.api.request.UploadRequestV5;
import com.drarezo.imfile.type.TranMethod;

import app.rxbus.RxBus2;
import app.rxbus.socket.FileTransferManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadRequestV5Builder implements RequestBuilder {
    public From from;
    public String filePath;
    /**
     * Set only by start(), not by build(). It stays null until the first start, and each later
     * start replaces it, so only the newest request is matched and cancelled.
     */
    public UploadRequestV5 requestV5;
    /**
     * Created on the first tag(key, value) call, so it stays null when no tags are added; the
     * video subclass creates it in its constructors.
     */
    public Map<String, Object> tagMap;
    public Object tag;
    public Bucket bucket;
    public List<IUploadListener> listeners=new ArrayList<>();

    public UploadRequestV5Builder(From from, String filePath) {
        this.from = from;
        this.filePath = filePath;
    }

    public UploadRequestV5Builder(From from,String filePath,Object tag) {
        this.from = from;
        this.filePath = filePath;
        this.tag=tag;
    }
    public UploadRequestV5Builder bucket(Bucket bucket) {
        this.bucket = bucket;
        return this;
    }


    public UploadRequestV5Builder listener(IUploadListener... listeners) {
        // A null array and null elements are skipped, so this method adds only non-null listeners.
        if (listeners != null) {
            for (IUploadListener listener : listeners) {
                if (listener != null) {
                    this.listeners.add(listener);
                }
            }
        }
        return this;
    }

    public UploadRequestV5Builder tag(String key, Object value) {
        if (tagMap == null) {
            tagMap = new HashMap<>();
        }
        // A repeated key replaces the earlier value, e.g. tag("a", 1) followed by tag("a", 2)
        // leaves a=2.
        tagMap.put(key, value);
        return this;
    }

    /**
     * Requests built by calling this directly are not recorded in requestV5, so get() neither
     * matches nor cancels them.
     */
    public UploadRequestV5 build() {
        UploadRequestV5 requestV5 = new UploadRequestV5(from, filePath, tag, tagMap, listeners);
        requestV5.setBucket(this.bucket);
        return requestV5;
    }

    @Override
    public void start() {
        // Stored before the hand-off so that the filter and the dispose action see the id of the
        // request actually sent.
        requestV5 = build();
        FileTransferManager.getInstance().uploadFile(requestV5);
    }

    @Override
    public Observable<IMFileEvent> get() {
        return RxBus2.getInstance().asObservable()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!disposable.isDisposed()) {
                            start();
                        }
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        // No cancel is sent if start() never ran or the request has no id.
                        if (requestV5 != null && requestV5.getId() != null) {
                            FileSDK.getImFileManagerV5().cancel(requestV5.getId());
                        }
                    }
                }).cast(IMFileEvent.class).filter(new Predicate<IMFileEvent>() {
                    @Override
                    public boolean test(IMFileEvent event) throws Exception {
                        return event.getMethod() == TranMethod.UPLOAD &&
                                event.isTerminate() &&
                                requestV5 != null &&
                                requestV5.getId() != null &&
                                requestV5.getId().equals(event.getRequest().getId());
                    }
                });
    }
}
