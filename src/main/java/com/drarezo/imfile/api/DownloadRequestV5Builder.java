/*
 * Describes one V5 download of a file key from a given source, optionally as a thumbnail variant,
 * and hands the built DownloadRequestV5 to FileTransferManager. build() fills a missing file name
 * from the key, then a missing path from that name, and writes both back into the fields. get()
 * starts the download on subscription and passes on only the terminal DOWNLOAD event whose request
 * id equals the key, suffixed for thumbnails. On dispose it asks the V5 manager to cancel that
 * same id.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.request.DownloadRequestV5;
import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.type.TranMethod;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.utils.McFileMD5;

import app.rxbus.RxBus2;
import app.rxbus.socket.FileTransferManager;
import app.file.transfer.ThumbnailKeys;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class DownloadRequestV5Builder implements RequestBuilder {
    /**
     * Thumbnail variant number; 0 or less means the full file. A positive value selects a thumbN
     * subfolder in getDownloadPath and a suffixed key for matching and cancelling, e.g. thum 2
     * uses ThumbnailKeys.appendThumbSuffix(filekey, 2).
     */
    public int thum;
    public String filekey;
    public String filePath;
    public String fileName;
    public Object tag;
    /**
     * Every listener passed to listener() is appended in call order, and the whole list goes to
     * the request.
     */
    public List<IDownloadListener> listeners = new ArrayList<>();
    public Bucket bucket;
    public From from;
    public DownloadRequestV5Builder(From from,String filekey) {
        this.from=from;
        this.filekey = filekey;
    }


    public DownloadRequestV5Builder thum() {
        return  thum(1);
    }
    public DownloadRequestV5Builder thum(int thum) {
        this.thum = thum;
        return this;
    }

    private DownloadRequestV5 build() {
        // The file name must be resolved first because the default path below is derived from it.
        // Without an explicit name, the name comes from McFileMD5.getStrMd5(filekey).
        if(ImTextUtils.isEmpty(fileName)){
            fileName=McFileMD5.getStrMd5(filekey);
        }
        if(ImTextUtils.isEmpty(filePath)){
            // getDownloadPath(String,int) adds (1), (2) and so on before the extension until no
            // existing file clashes. The chosen path then stays in filePath for later builds.
            filePath= FileSDK.getOption().getDownloadPath(fileName,thum);
        }
        DownloadRequestV5 requestV5= new DownloadRequestV5(from, filekey,fileName, filePath, thum, tag,listeners);
        // The bucket is set after construction because the constructor call does not take it; it
        // stays null when bucket() was never called.
        requestV5.setBucket(bucket);
        return requestV5;
    }

    public DownloadRequestV5Builder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadRequestV5Builder filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadRequestV5Builder bucket(Bucket bucket) {
        this.bucket = bucket;
        return this;
    }
    public DownloadRequestV5Builder listener(IDownloadListener listener) {
        this.listeners.add(listener);
        return this;
    }

    public DownloadRequestV5Builder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public void start() {
        FileTransferManager.getInstance().downloadFile(build());
    }

    @Override
    public Observable<IMFileEvent>  get() {
        // Disposing cancels the download by its request id, even if it has already finished.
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
                        // Cancels by the same id that the filter matches: the key itself for full
                        // files, or the thumbnail-suffixed key when thum > 0. A null key sends no
                        // cancel.
                        if (filekey != null) {
                            FileSDK.getImFileManagerV5().cancel(thum > 0
                                    ? ThumbnailKeys.appendThumbSuffix(filekey, thum) : filekey);
                        }
                    }
                }).cast(IMFileEvent.class).filter(new Predicate<IMFileEvent>() {
                    @Override
                    public boolean test(IMFileEvent event) throws Exception {
                        // Non-terminal and non-download events are rejected before the id is
                        // computed. The debug logs below therefore appear only for terminal
                        // download events, for every task on the bus and not just this one.
                        if(event.getMethod() == TranMethod.DOWNLOAD &&
                                event.isTerminate()){
                            String relFileKey=filekey;
                            if(thum>0){
                                relFileKey= ThumbnailKeys.appendThumbSuffix(filekey,thum);
                            }
                            FileLog.d("relFileKey:"+relFileKey);
                            FileLog.d("requestId:"+event.getRequest().getId());
                            // With thum 1, only events whose request id equals the suffixed key
                            // pass, so terminal events for the full file of the same key are
                            // filtered out.
                            return relFileKey != null &&
                                    relFileKey.equals(event.getRequest().getId());
                        }else{
                            return false;
                        }

                    }
                });
    }
}
