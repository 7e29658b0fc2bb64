/*
 * Relays each transfer event to the listeners attached to the request itself, on the scheduler
 * from FileSDK's options instead of the calling thread. Every event method wraps the request in a
 * one-item RxJava Observable, runs the fan-out inside map, and subscribes on the listener
 * scheduler with no consumer. A request that implements both the upload and download request
 * interfaces has both lists notified in turn. Listeners whose isCancel() is true are skipped, and
 * a null list is treated as empty. onPre does nothing and returns false.
 */
package app.net.tcp.listener;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.ITcpDownloadRequest;
import com.drarezo.imfile.api.request.ITcpUploadRequest;
import com.drarezo.imfile.type.TranMethod;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class LogTransferListener implements TransferListener2 {
    @Override
    public boolean onPre(IMFileRequest request, TranMethod type) {
        return false;
    }

    @Override
    public void onStart(final IMFileRequest request, final TranMethod type) {

        // subscribe() has no error consumer. A listener exception therefore ends this chain and
        // goes to RxJava's global error handling, and the remaining listeners in the loop are not
        // called.
        Observable.just(request).map(new Function<IMFileRequest, IMFileRequest>() {
            @Override
            public IMFileRequest apply(IMFileRequest f) throws Exception {
                // Upload listeners get onStart with the request id and the request.
                if (f instanceof ITcpUploadRequest) {
                    List<IUploadListener> listeners = ((ITcpUploadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IUploadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onStart(f.getId(), f);
                            }
                        }
                    }
                }

                // This is a separate if, not else-if, so a request of both kinds notifies both
                // lists.
                if (f instanceof ITcpDownloadRequest) {
                    List<IDownloadListener> listeners = ((ITcpDownloadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IDownloadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onStart(f.getId(), f);
                            }
                        }
                    }
                }
                // The returned value is not used downstream. map only serves to run the loop on
                // the scheduler.
                return f;
            }
        }).subscribeOn(FileSDK.getOption().getListenerScheduler()).subscribe();

    }

    @Override
    public void onCancel(final IMFileRequest request, TranMethod type) {
        // Same shape as onStart. Listeners already marked cancelled get no onCancel call, because
        // isCancel() filters them first.
        Observable.just(request).map(new Function<IMFileRequest, IMFileRequest>() {
            @Override
            public IMFileRequest apply(IMFileRequest f) throws Exception {
                if (f instanceof ITcpUploadRequest) {
                    List<IUploadListener> listeners = ((ITcpUploadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IUploadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onCancel(f.getId(), f);
                            }
                        }
                    }
                }

                if (f instanceof ITcpDownloadRequest) {
                    List<IDownloadListener> listeners = ((ITcpDownloadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IDownloadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onCancel(f.getId(), f);
                            }
                        }
                    }
                }
                return f;
            }
        }).subscribeOn(FileSDK.getOption().getListenerScheduler()).subscribe();
    }

    @Override
    public void onError(final IMFileRequest request, TranMethod type, final Throwable err) {
        // err is captured as final so the anonymous function can pass it to each listener.
        Observable.just(request).map(new Function<IMFileRequest, IMFileRequest>() {
            @Override
            public IMFileRequest apply(IMFileRequest f) throws Exception {
                if (f instanceof ITcpUploadRequest) {
                    List<IUploadListener> listeners = ((ITcpUploadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IUploadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onError(f.getId(), f, err);
                            }
                        }
                    }
                }

                if (f instanceof ITcpDownloadRequest) {
                    List<IDownloadListener> listeners = ((ITcpDownloadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IDownloadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onError(f.getId(), f, err);
                            }
                        }
                    }
                }
                return f;
            }
        }).subscribeOn(FileSDK.getOption().getListenerScheduler()).subscribe();
    }

    @Override
    public void onProcess(final IMFileRequest request, TranMethod type, final IMFileTask task) {
        // Progress is forwarded as the task's offset and file size, read when the function runs on
        // the scheduler rather than when onProcess was called. For a task at offset 4096 of 10240,
        // listeners see those two numbers, or newer ones if the task object has changed meanwhile.
        Observable.just(request).map(new Function<IMFileRequest, IMFileRequest>() {
            @Override
            public IMFileRequest apply(IMFileRequest f) throws Exception {
                if (f instanceof ITcpUploadRequest) {
                    List<IUploadListener> listeners = ((ITcpUploadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IUploadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onProcess(f.getId(), f, task.getOffset(), task.getFileSize());
                            }
                        }
                    }
                }

                if (f instanceof ITcpDownloadRequest) {
                    List<IDownloadListener> listeners = ((ITcpDownloadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IDownloadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onProcess(f.getId(), f, task.getOffset(), task.getFileSize());
                            }
                        }
                    }
                }
                return f;
            }
        }).subscribeOn(FileSDK.getOption().getListenerScheduler()).subscribe();
    }

    @Override
    public void onDone(final IMFileRequest request, TranMethod type, final IMFileTask task) {
        Observable.just(request).map(new Function<IMFileRequest, IMFileRequest>() {
            @Override
            public IMFileRequest apply(IMFileRequest f) throws Exception {
                // The done time is stamped on the request before any listener sees onSuccess, so
                // listeners can read it.
                f.setDoneTimestamp(System.currentTimeMillis());
                if (f instanceof ITcpUploadRequest) {
                    List<IUploadListener> listeners = ((ITcpUploadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IUploadListener l : listeners) {
                            if (!l.isCancel()) {
                                // onDone maps to the listeners' onSuccess and passes the finished
                                // task.
                                l.onSuccess(f.getId(), f, task);
                            }
                        }
                    }
                }

                if (f instanceof ITcpDownloadRequest) {
                    List<IDownloadListener> listeners = ((ITcpDownloadRequest) f).getListeners();
                    if (listeners != null) {
                        for (IDownloadListener l : listeners) {
                            if (!l.isCancel()) {
                                l.onSuccess(f.getId(), f, task);
                            }
                        }
                    }
                }
                return f;
            }
        }).subscribeOn(FileSDK.getOption().getListenerScheduler()).subscribe();

    }


}
