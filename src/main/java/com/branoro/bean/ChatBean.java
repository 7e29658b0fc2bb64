/*
 * Builds chat messages of many kinds (text, @-mention, location, sticker, share card, audio,
 * image, video, file and extension payloads) and hands them to MessageSender, either at once or
 * after their files are uploaded. A file message follows a fixed path: MessageBuilder creates it,
 * FileMessageBuilder fills in the file data, chatFileObservable runs prepareSendMsg and starts one
 * Transfer upload per path, and the shared uploadListener sends the message from onSuccess. The
 * listener sends only when the body no longer contains TASKID_PATTERN and the message is not
 * already in MSG_SENDING. Downloads go through downloadListener, which for contact-session chat
 * files sends a receipt back to the sender through downloadCompleted. The single instance
 * registers with EventBus on construction, so ShareFileDeleteEvent marks stored messages as
 * remotely deleted, and reSend chooses between a plain resend and a fresh upload based on the
 * delivery state.
 */
package com.branoro.bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.BaseApplication;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.ElementLocation;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.FileState;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.im.model.IMElementFile;
import com.drarezo.log.MLog;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.util.AppUtils;
import com.drarezo.util.FileUtils;
import com.drarezo.util.ResUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.IWrapContext;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.events.ShareFileDeleteEvent;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.ShareInfo;
import com.branoro.model.VideoState;
import com.branoro.transfer.Transfer;
import com.branoro.transfer.TransferListener;
import com.branoro.transfer.TransferStateInfo;
import com.branoro.type.VideoStateType;
import com.branoro.utils.AppUtil;
import com.branoro.utils.BitmapUtil;
import com.branoro.wrap.R;

import app.filetransfer.FileMessageBuilder;
import app.filetransfer.FileMessageUtils;
import app.filetransfer.NoOpTransferListener;
import app.filetransfer.TransferRequest;
import app.im.service.MessageDao;
import app.im.service.MessageSender;
import app.im.service.SessionTypeResolver;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闲聊相关
 */

public class ChatBean {

    /**
     * Monitor that guards lazy creation in getInstance; it is public, so other code can lock on it
     * as well.
     */
    public static final Object lock = new Object();
    /**
     * Assigned once by getInstance under the lock; the null check is inside the lock, but the
     * value is returned after the lock is released.
     */
    public static ChatBean instance;

    /**
     * The first call also subscribes the instance to EventBus through the constructor, so
     * ShareFileDeleteEvent is handled only after some caller has reached this method.
     */
    public static ChatBean getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ChatBean();
            }
        }
        return instance;
    }

    /**
     * Calling this early creates the instance, so the EventBus subscription is in place before any
     * share-file deletion event is posted.
     */
    public static void init() {
        getInstance();
    }

    /**
     * Every upload started by chatFileObservable adds this listener, so a message with two files
     * gets two callbacks here; the request tag carries the IMMessage being sent.
     */
    public TransferListener uploadListener = new NoOpTransferListener() {

        @Override
        public void onFail(@NotNull TransferRequest blazeRequest, @Nullable TransferStateInfo taskState, @Nullable Throwable error) {
            // A failed upload goes through the same path as a cancel, which marks the message
            // FILE_UPLOAD_FAILED, and then calls the refreshTransfers hook.
            MLog.e(error);
            onCancel(blazeRequest);
            refreshTransfers();
        }

        /**
         * The files of one message (a video and its cover) finish on their own threads; one at a
         * time, each fills in its task id before the last one sends the message.
         */
        @Override
        public synchronized void onSuccess(@NotNull TransferRequest blazeRequest, @Nullable TransferStateInfo stateInfo) {
            super.onSuccess(blazeRequest, stateInfo);
            // Requests whose tag is null are ignored, so nothing is stored or sent for them.
            IMMessage imMessage = (IMMessage) blazeRequest.getTag();
            if (imMessage == null)
                return;
            try {
                MLog.d("文件上传成功,准备发送消息");
                // The request's result is applied to the message before it is saved and
                // serialized, so the stored row and the upload check below both see this file's
                // state.
                Transfer.notifyState(imMessage, blazeRequest, stateInfo);
                MessageDao.getInstance().createOrUpdate(imMessage);
                ImMessageFileHelper.serial(imMessage);
                // The isQueue guard stops a second callback from sending again. Trace: the video
                // finishes while the body still holds the placeholder, so nothing is sent; the
                // cover finishes, the placeholder is gone and the state is not yet MSG_SENDING, so
                // the message is sent; any later callback sees MSG_SENDING and skips.
                boolean isQueue = imMessage.getMsgDeliveryState() == IMMessage.DeliveryState.MSG_SENDING.getState();
                if (isTaskIdAbsent(imMessage) && !isQueue) {
                    if (AppUtils.isApkDebugable(BaseApplication.getInstance())) {
                        ToastUtils.showShort(BaseApplication.getInstance(), "文件上传成功:" + blazeRequest.getTaskId());
                    }
                    MLog.d("文件上传成功,发送消息:" + blazeRequest.getTaskId());
                    // Progress is set to complete and the state to MSG_SENDING before the handoff,
                    // so the isQueue check in any later callback sees the message as already
                    // queued.
                    imMessage.setProcess(1f);
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    MessageSender.getInstance().sendMsg(imMessage);
                }

            } catch (Exception e) {
                // Any exception in the success path, whether from saving, serializing or sending,
                // is recorded as FILE_UPLOAD_FAILED; reSend treats that state as a request to
                // upload again.
                imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOAD_FAILED.getState());
                try {
                    MessageDao.getInstance().createOrUpdate(imMessage);
                } catch (SQLException e1) {
                    MLog.e(e1);
                }
            }
        }

        // Also reached from onFail. Only tags that are IMMessage are handled; their state becomes
        // FILE_UPLOAD_FAILED and is saved through createOrUpdateForNotify.
        @Override
        public void onCancel(@NotNull TransferRequest blazeRequest) {
            if (blazeRequest.getTag() instanceof IMMessage) {
                IMMessage imMessage = (IMMessage) blazeRequest.getTag();
                imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOAD_FAILED.getState());
                try {
                    MessageDao.getInstance().createOrUpdateForNotify(imMessage);
                } catch (SQLException e1) {
                    MLog.e(e1);
                }
            }
        }
    };




    /**
     * Only a successful download is handled. A receipt is sent only for a message in a CONTACT
     * session with the chat-file subtype, so image, video and group downloads send nothing back.
     */
    public TransferListener downloadListener = new NoOpTransferListener() {
        @Override
        public void onSuccess(@NotNull TransferRequest blazeRequest, @Nullable TransferStateInfo stateInfo) {
            if (blazeRequest.getTag() instanceof IMMessage) {
                IMMessage imMessage = (IMMessage) blazeRequest.getTag();
                if (SessionTypeResolver.getInstance().getType(imMessage.getSId()) == SidType.CONTACT &&
                        imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_FILE) {
                    // The current user's last name from the application context is sent as the
                    // sender name of the receipt.
                    downloadCompleted(imMessage, ((IWrapContext) BaseApplication.getInstance()).getLastName());
                }
            }
        }
    };

    /**
     * Passes a null local path; how a null path is resolved is left to
     * Transfer.createDownloadBuilder.
     */
    public void downFile(IMMessage imMessage) {
        downFile(imMessage, null);
    }

    /**
     * Downloads to the path stored under "extra_video_file_path", the same key getVideoState
     * checks first to find a video that already exists.
     */
    public void downVideo(IMMessage imMessage) {
        String path = imMessage.getLocalExtValue("extra_video_file_path");
        downFile(imMessage, path);
    }

    /**
     * Every download started here reports to downloadListener, so chat-file receipts go out no
     * matter which overload started the download.
     */
    public void downFile(IMMessage imMessage, String localPath) {
        Transfer.startRequest(Transfer.createDownloadBuilder(imMessage, localPath).addListener(downloadListener).build());
    }



    // Placeholder for the file's task id; a message whose body still holds it is not sent yet.
    public final static String TASKID_PATTERN = "%taskid_pattern%";

    /**
     * A plain HashMap keyed by IMMessage, so lookups depend on IMMessage equality. getVideoState
     * reads it on an io thread, and a missing entry gets a fresh VideoState that is not stored
     * back.
     */
    public HashMap<IMMessage, VideoState> videoStates = new HashMap<>();

    /**
     * Emits exactly one VideoState and then completes; the work runs on io and the result arrives
     * on the main thread. A local file found under "extra_video_file_path" wins over the transfer
     * state; otherwise the state is taken from FileMessageUtils.getFileState.
     */
    public Observable<VideoState> getVideoState(IMMessage imMessage) {
        return Observable.<VideoState>create(e -> {
            VideoState videoState = videoStates.get(imMessage);
            if (videoState == null) {
                videoState = new VideoState();
            }
            // Trace: the path is set but the file was deleted, so the check fails and the code
            // falls through to the switch; if a download is in PROCESS, the result is DOWNLOAD
            // with its current progress.
            String videoLocalPath = imMessage.getLocalExtValue("extra_video_file_path");
            if (!TextUtils.isEmpty(videoLocalPath) &&
                    FileUtils.isFileExists(videoLocalPath)) {
                videoState.setStateType(VideoStateType.EXIST);
                videoState.setVideoPath(videoLocalPath);
                videoState.setProcess(1f);
                e.onNext(videoState);
                e.onComplete();
                return;
            }
            // DONE takes its path from resolveFilePath, and PROCESS reports the download progress.
            // Every other state, including any added later, maps to NO_EXIST with progress 0.
            FileState fileState = FileMessageUtils.getFileState(imMessage);
            switch (fileState) {
                case DONE: {
                    videoState.setStateType(VideoStateType.EXIST);
                    videoState.setVideoPath(FileMessageUtils.resolveFilePath(imMessage));
                    videoState.setProcess(1f);
                    e.onNext(videoState);
                    e.onComplete();
                    break;
                }
                case PROCESS: {
                    videoState.setStateType(VideoStateType.DOWNLOAD);
                    float process = FileMessageUtils.getDownloadProgress(imMessage);
                    videoState.setProcess(process);
                    // An empty path, rather than null, tells the observer that no playable file
                    // exists yet.
                    videoState.setVideoPath("");
                    e.onNext(videoState);
                    e.onComplete();
                    break;
                }
                default: {
                    videoState.setStateType(VideoStateType.NO_EXIST);
                    videoState.setProcess(0f);
                    videoState.setVideoPath("");
                    e.onNext(videoState);
                    e.onComplete();
                    break;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each instance registers itself with EventBus; without this step, onEvent would never receive
     * ShareFileDeleteEvent.
     */
    public ChatBean() {
        EventBus.getDefault().register(this);
    }

    /**
     * Pausing cancels the message's transfer; nothing here records a resume point.
     */
    public void pauseFile(IMMessage imMessage) {
        Transfer.cancelTransfer(imMessage);
    }

    /**
     * Sends without waiting for a result, on chatPool. Failures are only logged, and report is
     * empty, so nothing is reported further.
     */
    public void sendChatMessage(@NonNull Context context, @NonNull IMMessage imMessage) {
        getSendChatMessageObservable(context, imMessage)
                .subscribeOn(AppUtil.chatPool())
                .subscribe(new McObserver<Boolean>(context.getApplicationContext()) {
            @Override
            public void onSuccess(Boolean result) throws Exception {}

            @Override
            public void onFailed(Throwable ex) {
                MLog.e(ex);
            }

            @Override
            public void report(Context context, Throwable ex) {

            }
        });
    }

    /**
     * Nothing runs until a subscriber arrives. prepareSendMsg(imMessage, true) must come before
     * sendMsg, and true is emitted once sendMsg returns.
     */
    public Observable<Boolean> getSendChatMessageObservable(@NonNull Context context, @NonNull IMMessage imMessage) {
        return Observable.fromCallable(() -> {
            MessageSender.getInstance().prepareSendMsg(imMessage, true);
            MessageSender.getInstance().sendMsg(imMessage);
            return true;
        });
    }

    /**
     * Same as the four-argument form with isCompress set to false.
     */
    public @NotNull Observable<Boolean> chatFileObservable(@NonNull IMMessage message, @NonNull String sid, String... paths) {
        return chatFileObservable(message, sid, false, paths);
    }

    /**
     * Runs prepareSendMsg once per message, before any upload starts. The true it emits means the
     * requests were started, not that they finished; the actual send happens later in
     * uploadListener.onSuccess.
     */
    public @NotNull Observable<Boolean> chatFileObservable(@NonNull IMMessage imMessage, @NonNull String sid, boolean isCompress, String... paths) {
        return Observable.just(imMessage).map(imMessage1 -> {
            MessageSender.getInstance().prepareSendMsg(imMessage1, true);
            // The varargs array passes through unchanged; if it is empty, no transfer starts, so
            // the prepared message is never sent by the listener.
            return paths;
        }).map(strings -> {
            for (String path : strings) {
                // The transfer request has no priority, so isCompress does not reach it. Each path
                // starts its own transfer that shares uploadListener.
                Transfer.startRequest(Transfer.createBuilderForFile(path, imMessage).withToId(sid).addListener(uploadListener).build());
            }
            return true;
        });

    }

    /**
     * Each filter that fails shows a toast and leaves the stream empty, without an error, so
     * subscribers see only completion. Otherwise a chat-file message is built and handed to the
     * upload path.
     */
    public Observable<Boolean> chatFileObservable(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String path, String toAppkey) {
        return Observable.just(new File(path))
                .filter(file -> {
                    if (!file.exists()) {
                        ToastUtils.showShort(context, R.string.file_err_not_found);
                        return false;
                    }
                    return true;
                })
                .filter(file -> {
                    // The limit is in megabytes, and zero or a negative value means no limit.
                    // Example: a limit of 20 gives 20*1024*1024 = 20,971,520 bytes, so a 21 MB
                    // file is rejected. The limit is a long, so the product cannot overflow int.
                    long maxSize = UserAppAccess.getFileLimit();
                    if (maxSize > 0 && file.length() > (maxSize * 1024 * 1024)) {
                        ToastUtils.showShort(context, String.format(context.getString(R.string.send_file_limit_msg), file.getName(), maxSize));
                        return false;
                    }
                    return true;
                })
                .map(file -> {
                    IMMessage fileMsg;
                    fileMsg = MessageBuilder.builder()
                            .sid(sid)
                            .uid(uid)
                            .subType(MessageType.SubType.MESSAGE_CHAT_FILE)
                            .body("")
                            .atIds(null)
                            .atAppkeys(null)
                            .toAppkey(toAppkey)
                            .build();
                    FileMessageBuilder.INSTANCE.setFileMessage(fileMsg, path);
                    return fileMsg;
                })
                .concatMap(message -> chatFileObservable(message, uid, path));
    }

    /**
     * Subscribes on io, so the filter toasts also run there; errors are only logged.
     */
    public void chatFile(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String path, String toAppkey) {
        chatFileObservable(context, sid, uid, path, toAppkey)
                .subscribeOn(Schedulers.io())
                .subscribe(new McObserver<Boolean>(context) {
                    @Override
                    public void onSuccess(Boolean result) throws Exception {}

                    @Override
                    public void onFailed(Throwable ex) {
                        MLog.e(ex);
                    }

                    @Override
                    public void report(Context context, Throwable ex) {}
                });
    }

    /**
     * Same as the six-argument form with isNonTrace set to false.
     */
    public Observable<Boolean> chatImageObservable(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String imagePath, String mToAppkey) {
        return chatImageObservable(context, sid, uid, imagePath, mToAppkey, false);
    }

    /**
     * Checks the image privilege, then that the file exists, then picks a subtype from size and
     * pixel count, and finally uploads with isCompress set to true.
     */
    public Observable<Boolean> chatImageObservable(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String imagePath, String mToAppkey, boolean isNonTrace) {
        return Observable.just(UserAppAccess.hasImageAccess())
                .filter(aBoolean -> {
                    if (Boolean.TRUE.equals(aBoolean)) {
                        return true;
                    } else {
                        ToastUtils.showShort(context, R.string.no_privilege_image_access);
                        return false;
                    }
                })
                .map(aBoolean -> new File(imagePath))
                .filter(file -> {
                    if (!file.exists()) {
                        ToastUtils.showShort(context, R.string.file_err_not_found);
                        return false;
                    }
                    return true;
                })
                .map(file -> {
                    IMMessage imageMessage;
                    // The product is taken in long because an int would overflow: 50,000 x 50,000
                    // = 2,500,000,000, which is above Integer.MAX_VALUE.
                    int[] pixels = BitmapUtil.getImageWidthHeight(imagePath);
                    long pixel = (long) pixels[0] * pixels[1];
                    MessageType.SubType type;
                    // The limits come from resources, with defaults of 10 MB and 50,000,000
                    // pixels. Example: a 12 MB photo is over the size limit and is sent as
                    // MESSAGE_CHAT_FILE, so isNonTrace is dropped for it.
                    if (file.length() < (ResUtils.getIntegerByName(context, "image_max_size", 10) * 1024 * 1024L) && pixel < ResUtils.getIntegerByName(context, "image_max_pixel", 50000000)) {
                        type = isNonTrace ? MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE : MessageType.SubType.MESSAGE_CHAT_IMAGE;
                    } else {
                        type = MessageType.SubType.MESSAGE_CHAT_FILE;
                    }
                    imageMessage = MessageBuilder.builder()
                            .sid(sid)
                            .uid(uid)
                            .subType(type)
                            .body("")
                            .atIds(null)
                            .atAppkeys(null)
                            .toAppkey(mToAppkey)
                            .build();
                    // setImageMessage is used even when the subtype fell back to
                    // MESSAGE_CHAT_FILE.
                    FileMessageBuilder.INSTANCE.setImageMessage(imageMessage, imagePath);
                    return imageMessage;
                })
                .concatMap(message -> chatFileObservable(message, uid, true, imagePath));

    }

    /**
     * ignoreCompress is true, so the single path is sent as it is, through the list path.
     */
    public void chatImage(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String imagePath, String mToAppkey) {
        chatImageList(context, sid, uid, mToAppkey, true, false, imagePath);
    }

    public void chatImage(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String imagePath, String mToAppkey, boolean isNonTrace) {
        chatImageList(context, sid, uid, mToAppkey, true, isNonTrace, imagePath);
    }

    /**
     * Checks the file and shows the loading view on the main thread, compresses on io, and then
     * sends from the main thread. bindToLifecycle ends the chain with the activity, and onFinal
     * hides the dialog on success or failure.
     */
    public void chatCaptureImage(@NonNull BaseActivity<?> activity, @NonNull String captureImageFile, @NonNull String sid, @NonNull String uid, @Nullable String toAppkey, boolean isNonTrace) {
        Observable
                .just(new File(captureImageFile))
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(file -> {
                    if (file.exists()) {
                        activity.showLoading();
                        return true;
                    } else {
                        activity.showTips(3, activity.getString(R.string.can_not_find_file));
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .map(file -> {
                    String imagePath = BitmapUtil.compressImage(activity, file.getPath());
                    File image = new File(imagePath);
                    // Broadcasts a media-scan request for the compressed file so the system media
                    // index picks it up.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
                    return imagePath;
                })
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<String>(activity) {
                    @Override
                    public void onSuccess(String imagePath) throws Exception {
                        // The image is already compressed here; chatImage passes ignoreCompress as
                        // true, so it is not compressed a second time.
                        ChatBean.getInstance().chatImage(activity, sid, uid, imagePath, toAppkey, isNonTrace);
                    }

                    @Override
                    public void onFailed(Throwable ex) {
                        MLog.e(ex);
                    }

                    @Override
                    public void onFinal() {
                        activity.hideTipsDialog();
                    }


                    @Override
                    public void report(Context context, Throwable throwable) {
                        BaseApplication.getInstance().reportException(throwable);
                    }

                });
    }

    /**
     * Sends a fixed payload to the fixed peer "test_user"; the body and push carry the same text,
     * and the message is marked MSG_SENDING before the send path runs.
     */
    public void chatExCommon(@NonNull Context context) {
        // 单聊 p2p
        String sid = SessionTypeResolver.getInstance().getChatSid(MIMClient.getUsername(), "test_user");

        IMMessage ta = MessageBuilder.builder()
                .sid(sid)
                .uid("test_user")
                .body("{'exCommonName':'testName','exCommonValue':1}")
                .atIds(null)
                .atAppkeys(null)
                .toAppkey(MIMClient.getAppKey())
                .build();
        ta.setSubType(30);
        ta.setPush("{'exCommonName':'testName','exCommonValue':1}");
        ta.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
        sendChatMessage(context, ta);
    }

    /**
     * Observable.empty completes at once, so doOnTerminate runs its block exactly once on appPool;
     * the result of sendExtendMsg is only logged.
     */
    public void chatExOther(BaseInfo<?> baseInfo) {
        Observable.empty().subscribeOn(AppUtil.appPool())
                .doOnTerminate(() -> MLog.d("result1:"
                        + MessageSender.getInstance().sendExtendMsg(baseInfo)))

                .subscribe();
    }



    /**
     * Uses the same run-once-on-appPool pattern. The file element is built by hand, with
     * TASKID_PATTERN as its task id, so uploadListener holds the send until a real task id
     * replaces it.
     */
    public void chatExFile(String filePath, String push) {
        Observable.empty().subscribeOn(AppUtil.appPool())
                .doOnTerminate(() -> {
                    File file = new File(filePath);
                    if (file.exists()) {
                        // 大小超出限制
                        long maxSize = UserAppAccess.getFileLimit();
                        // Same megabyte limit as the chat-file path: zero or a negative value
                        // means no limit, and an oversized file stops here with a toast and is
                        // never uploaded.
                        if (maxSize > 0 && file.length() > (maxSize * 1024 * 1024)) {
                            ToastUtils.showShort(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.send_file_limit_msg, file.getName(), maxSize));
                            return;
                        }
                        String sid = SessionTypeResolver.getInstance().getChatSid("test_user", MIMClient.getUsername());

                        IMMessage fileMessage = MessageBuilder.builder()
                                .sid(sid)
                                .uid("test_user")
                                .body(push)
                                .atIds(null)
                                .atAppkeys(null)
                                .toAppkey(MIMClient.getAppKey())
                                .build();
                        IMElementFile imElementFile = new IMElementFile();
                        imElementFile.fName = file.getName();
                        imElementFile.fSize = file.length();
                        imElementFile.online = 0;
                        imElementFile.taskId = TASKID_PATTERN;
                        try {
                            // inJustDecodeBounds reads only the dimensions, without allocating
                            // pixels; when the file is not a decodable image, BitmapFactory
                            // reports -1 for both values.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(filePath, options);
                            imElementFile.height = options.outHeight;
                            imElementFile.width = options.outWidth;
                        } catch (Exception e) {
                            MLog.e(e);
                        }
                        fileMessage.setBody(imElementFile.toJson());
                        fileMessage.setLocalExtValue("extra_file_path", filePath);
                        fileMessage.setSubType(31);
                        fileMessage.setPush(push);
                        fileMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());

                        fileMessage.setBody(imElementFile.toJson());
                        // The upload targets "test_user" and its result is not observed; failures
                        // show up only through uploadListener.
                        Observable<Boolean> observable = chatFileObservable(fileMessage, "test_user", filePath);
                        observable.subscribeOn(Schedulers.io())
                                .subscribe();
                    } else {
                        ToastUtils.showShort(BaseApplication.getInstance(), R.string.file_err_not_found);
                    }
                }).subscribe();
    }

    /**
     * Paths are handled one at a time on the single scheduler, and concatMap keeps their order.
     * Example: with three paths where the second is missing, the missing one emits nothing and the
     * list holds two values. The observer ignores both results and errors.
     */
    public void chatImageList(@NonNull Context context, @NonNull String sid, @NonNull String uid, String mToAppkey, boolean ignoreCompress, boolean isNonTrace, String... imagePaths) {
        Observable.fromArray(imagePaths)
                .subscribeOn(Schedulers.single())
                .map(path -> ignoreCompress ? path : BitmapUtil.compressImage(context, path))
                .concatMap(path -> chatImageObservable(context, sid, uid, path, mToAppkey, isNonTrace))
                .toList()
                .subscribe(new SingleObserver<List<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Boolean> booleans) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Latitude and longitude become strings by concatenation; the body is whatever
     * ElementLocation.toString produces.
     */
    public void chatLocationMessage(@NonNull Context context, String sid, String uid, double latitude, double longitude, String desc, String mToAppkey) {
        ElementLocation location = new ElementLocation();
        location.setLatitude(latitude + "");
        location.setLongitude(longitude + "");
        location.setDesc(desc);
        IMMessage message = MessageBuilder.builder()
                .sid(sid)
                .uid(uid)
                .subType(MessageType.SubType.MESSAGE_CHAT_LOCATION)
                .body(location.toString())
                .atIds(null)
                .atAppkeys(null)
                .toAppkey(mToAppkey)
                .build();
        sendChatMessage(context, message);
    }

    /**
     * The @ lists are passed through as given; sending goes through sendChatMessage on chatPool.
     */
    public void chatBulletinMessage(@NonNull Context context, String sid, String uid, String content, String atIds, String atAppkeys, String mToAppkey) {
        IMMessage message = MessageBuilder.builder()
                .sid(sid)
                .uid(uid)
                .subType(MessageType.SubType.MESSAGE_CHAT_BULLETIN)
                .body(content)
                .atIds(atIds)
                .atAppkeys(atAppkeys)
                .toAppkey(mToAppkey)
                .build();

        sendChatMessage(context, message);
    }

    /**
     * Same construction as the bulletin message; only the subtype differs.
     */
    public void chatVideoConferenceMessage(@NonNull Context context, String sid, String uid, String content, String atIds, String atAppkeys, String mToAppkey) {
        IMMessage message = MessageBuilder.builder()
                .sid(sid)
                .uid(uid)
                .subType(MessageType.SubType.MESSAGE_CHAT_VIDEO_CONFERENCE)
                .body(content)
                .atIds(atIds)
                .atAppkeys(atAppkeys)
                .toAppkey(mToAppkey)
                .build();

        sendChatMessage(context, message);
    }



    /**
     * Builds the message on io, attaches the recorded duration through FileMessageBuilder, and
     * uploads the single audio path; errors are only logged.
     */
    public void chatAudioMessage(String sid, String uid, String audioPath, long audioLength, String toAppkey) {
        Observable.fromCallable(() -> {
            IMMessage voiceMessage;
            voiceMessage = MessageBuilder.builder()
                    .sid(sid)
                    .uid(uid)
                    .subType(MessageType.SubType.MESSAGE_CHAT_AUDIO)
                    .body("")
                    .atIds(null)
                    .atAppkeys(null)
                    .toAppkey(toAppkey)
                    .build();
            FileMessageBuilder.INSTANCE.setFileMessageWithDuration(voiceMessage, audioPath, audioLength);
            return voiceMessage;
        }).subscribeOn(Schedulers.io())
                .concatMap(message -> chatFileObservable(message, uid, audioPath))
                .doOnError(MLog::e)
                .subscribe();
    }




    /**
     * Returns a deferred stream that does nothing until subscribed. The card body is the Gson JSON
     * of ShareInfo, and the card is sent before the optional text, so the receiver gets them in
     * that order. sendMsg is called without prepareSendMsg.
     */
    public Observable<Boolean> chatMessage(@NonNull Context context, String sid, String uid, ShareInfo content, String injectText, String mToAppkey) {
        return Observable.fromCallable(() -> {
            IMMessage msgCard = MessageBuilder.builder()
                    .sid(sid)
                    .uid(uid)
                    .subType(MessageType.SubType.MESSAGE_CHAT_SHARE)
                    .body(new Gson().toJson(content))
                    .atIds(null)
                    .atAppkeys(null)
                    .toAppkey(mToAppkey)
                    .build();
            MessageSender.getInstance().sendMsg(msgCard);

            // 如果注入消息不为空,发送注入消息
            if (!TextUtils.isEmpty(injectText)) {
                IMMessage msgText = MessageBuilder.builder()
                        .sid(sid)
                        .uid(uid)
                        .subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                        .body(injectText)
                        .toAppkey(mToAppkey)
                        .build();
                MessageSender.getInstance().sendMsg(msgText);
            }
            return true;
        });
    }

    /**
     * The block runs once on appPool, and then sendChatMessage moves the actual send onto
     * chatPool.
     */
    public void chatSkyDriveShare(Context context, String sid, String uid, String body, String toAppkey) {
        Observable.empty().subscribeOn(AppUtil.appPool())
                .doOnTerminate(() -> {
                    IMMessage imMessage = MessageBuilder.builder()
                            .sid(sid)
                            .uid(uid)
                            .subType(MessageType.SubType.MESSAGE_CHAT_CLOUD_DISK)
                            .body(body)
                            .atIds(null)
                            .atAppkeys(null)
                            .toAppkey(toAppkey)
                            .build();
                    sendChatMessage(context, imMessage);
                })
                .subscribe();
    }

    /**
     * The push text comes from the sticker's short string for the application context.
     */
    public void chatStickerMessage(@NonNull Context context, String sid, String uid, Sticker sticker, String mToAppkey) {
        IMMessage message = MessageBuilder.builder()
                .sid(sid)
                .uid(uid)
                .subType(MessageType.SubType.MESSAGE_CHAT_STICKER)
                .body(sticker.toJson())
                .push(sticker.toShortString(BaseApplication.getInstance()))
                .toAppkey(mToAppkey)
                .build();

        sendChatMessage(context, message);
    }

    /**
     * Delegates with no @ ids and no @ appkeys.
     */
    public void chatMessage(@NonNull Context context, String sid, String uid, String content, String mToAppkey) {
        chatMessage(context, sid, uid, content, null, null, mToAppkey);
    }

    public void chatMessage(@NonNull Context context, String sid, String uid, String content, String atIds, String atAppkeys, String mToAppkey) {
        IMMessage message = MessageBuilder.builder()
                .sid(sid)
                .uid(uid)
                .subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                .body(content)
                .atIds(atIds)
                .atAppkeys(atAppkeys)
                .toAppkey(mToAppkey)
                .build();

        sendChatMessage(context, message);
    }

    /**
     * Subscribes on io; errors are only logged.
     */
    public void chatVideo(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String path, @NonNull String path1, long duration, @NonNull String toAppkey) {
        chatVideoObservable(context, sid, uid, path, path1, duration, toAppkey)
                .subscribeOn(Schedulers.io())
                .subscribe(new McObserver<Boolean>(context) {
                    @Override
                    public void onSuccess(Boolean result) throws Exception {}

                    @Override
                    public void onFailed(Throwable ex) {
                        MLog.e(ex);
                    }

                    @Override
                    public void report(Context context, Throwable ex) {}
                });
    }

    /**
     * Both files must exist. path1 is passed first to setVideoMessage, and path is uploaded first,
     * so two transfers share uploadListener, and the last one to finish with the placeholder gone
     * sends the message.
     */
    public Observable<Boolean> chatVideoObservable(@NonNull Context context, @NonNull String sid, @NonNull String uid, @NonNull String path, @NonNull String path1, long duration, @NonNull String toAppkey) {
        return Observable.just(UserAppAccess.hasSmallVideoAccess())
                .filter(aBoolean -> {
                    if (aBoolean) {
                        return true;
                    } else {
                        ToastUtils.showShort(context, R.string.no_privilege_video_access);
                        return false;
                    }
                })
                .map(aBoolean -> new File[]{new File(path), new File(path1)})
                .filter(files -> {
                    if (!files[0].exists() || !files[1].exists()) {
                        ToastUtils.showShort(context, R.string.file_err_not_found);
                        return false;
                    } else {
                        return true;
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(files -> {
                    IMMessage imMessage;
                    imMessage = MessageBuilder.builder()
                            .sid(sid)
                            .uid(uid)
                            .subType(MessageType.SubType.MESSAGE_CHAT_VIDEO)
                            .body("")
                            .atIds(null)
                            .atAppkeys(null)
                            .toAppkey(toAppkey)
                            .build();
                    FileMessageBuilder.INSTANCE.setVideoMessage(imMessage, path1, path, duration);
                    return chatFileObservable(imMessage, uid, path, path1);
                });
    }

    public void hasMineRead(IMMessage imMessage, String fromAppkey) {
        synchronized (this) {

        }
    }

    public void hasMineRead(Set<String> uidList, String fromAppkey) {
        synchronized (this) {

        }
    }

    public void hasMineRead(String sid, String uid, boolean fromMe) {
        synchronized (this) {

        }
    }

    public void hasRead(IMMessage imMessage, String sid, String uid) {
        synchronized (this) {
        }
    }


    public static void notifyInput(String sid) {

    }


    /**
     * Forwards each message in iteration order and then the optional text as a separate message;
     * an exception from any forward stops the ones after it.
     */
    @WorkerThread
    public void forwardMsg(Collection<IMMessage> imMessages, String text, boolean isGroup, String target, String targetAppkey) throws Exception {
        for (IMMessage imMessage : imMessages) {
            forwardMsg(imMessage, isGroup, target, targetAppkey);
        }
        if (!TextUtils.isEmpty(text)) {
            // The text message uses target as both sid and uid; for a p2p forward, forwardMsg then
            // replaces the sid with a generated one.
            IMMessage msgText = MessageBuilder.builder()
                    .sid(target)
                    .uid(target)
                    .subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                    .body(text)
                    .toAppkey(targetAppkey)
                    .build();
            forwardMsg(msgText, isGroup, target, targetAppkey);
        }
    }

    /**
     * 转发消息
     *
     * @param imMessage    被转发消息
     * @param isGroup      转发目标是否是群,传false代表单人
     * @param target       转发目标:
     *                     1.群转发,convId
     *                     2.单人转发,uid
     * @param targetAppkey 对方的appKey
     */
    @WorkerThread
    public boolean forwardMsg(IMMessage imMessage, boolean isGroup, String target, String targetAppkey) throws Exception {
        // Works on a deep clone, so the source message keeps its own sid, recipient and sender
        // fields.
        IMMessage clone = imMessage.deepClone();
        if (!isGroup) {
            // The appkey is looked up only when it is empty; if no user is found, it stays empty
            // and is carried into the sid and app_key.
            if (TextUtils.isEmpty(targetAppkey)) {
                BaseOrganizationUser u = OrgDaoFactory.getUserDao(BaseApplication.getInstance())
                        .searchUserByUid(target, targetAppkey);
                if (u != null) {
                    targetAppkey = u.getAppkey();
                }
            }
            // The sid is built in two steps: first a chat sid from the target and the current uid,
            // then a unique form that mixes in both appkeys.
            clone.setSId(SessionTypeResolver.getInstance().getChatSid(target, ((IWrapContext) BaseApplication.getInstance()).getUid()));
            clone.setSId(SessionTypeResolver.getInstance().createUniqueSid(clone.getSId(), MIMClient.getAppKey(), targetAppkey));
            clone.setToId(target);
            clone.setApp_key(targetAppkey);
            // Forwarding to one's own uid uses scene "p2p_pc"; any other single target uses "p2p".
            if (TextUtils.equals(target, ((IWrapContext) BaseApplication.getInstance()).getUid())) {
                clone.setScene("p2p_pc");
            } else {
                clone.setScene("p2p");
            }
        } else {
            clone.setSId(target);
            clone.setToId(target);
            clone.setScene("team_g");
            clone.setApp_key(targetAppkey);
        }
        // The clone is serialized before the sender fields are set; the forwarded copy carries the
        // current user as sender.
        ImMessageFileHelper.serial(clone);
        clone.setFId(((IWrapContext) BaseApplication.getInstance()).getUid());
        clone.setFName(((IWrapContext) BaseApplication.getInstance()).getLastName());
        return MessageSender.getInstance().forwardMsg(clone);
    }

    /**
     * Returns true when the body no longer contains TASKID_PATTERN, which uploadListener uses as
     * the signal that every file is ready.
     */
    private boolean isTaskIdAbsent(IMMessage imMessage) {
        boolean isContain = imMessage.getBody().contains(TASKID_PATTERN);
        return !isContain;
    }

    /**
     * Sends no receipt for the user's own files, meaning the same uid and the same base appkey.
     * Otherwise it sends a p2p file-tip notification to the original sender, with sId and fName
     * and, when present, taskId and fileKey.
     */
    public synchronized void downloadCompleted(IMMessage imMessage, String fName) {
        String from = fName;
        String fromId = ((IWrapContext) BaseApplication.getInstance()).getUid();
        if (TextUtils.equals(imMessage.getFId(), fromId) && TextUtils.equals(imMessage.getfApp(), ((IWrapContext) BaseApplication.getInstance()).getBaseAppKey())) {
            return;
        }
        IMMessage notify = new IMMessage();
        JSONObject bodyJson = new JSONObject();
        String sid = imMessage.getSId();
        try {
            // The receipt carries the original sid rather than the resolved one, both in its body
            // and in the message itself.
            sid = SessionTypeResolver.getInstance().getOriginalSid(sid);
            IMElementFile file = ImMessageFileHelper.elementFile(imMessage);
            bodyJson.put("sId", sid);
            if (file != null) {
                bodyJson.put("fName", file.fName);
                if (!TextUtils.isEmpty(file.taskId)) {
                    bodyJson.put("taskId", file.taskId);
                }
                if (!TextUtils.isEmpty(file.fileKey)) {
                    bodyJson.put("fileKey", file.fileKey);
                }
            }

            notify.setSId(sid);
            notify.setBody(bodyJson.toString());
            notify.setFId(fromId);
            notify.setFName(from);
            notify.setfApp(MIMClient.getAppKey());
            // Routing back uses the original sender's app as app_key and the original sender id as
            // toId.
            notify.setApp_key(imMessage.getfApp());
            notify.setScene("p2p");
            notify.setTimestamp(IMTime.currentTimeMillis());
            notify.setToId(imMessage.getFId());
            notify.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
            notify.setSubType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MessageSender.getInstance().sendMsg(notify);
    }

    public void recall(IMMessage message, String sid) {

    }

    public void recall(IMMessage message, String sid, MessageType.SubType subTypeType) {

    }

    /**
     * Puts a backslash before every character the pattern matches, so the text can be used as a
     * literal inside a regex. Example: "1+1" becomes 1\+1, and "a.b" becomes a\.b.
     */
    public String escapeRegex(String regex) {
        Pattern p = Pattern.compile("([^a-zA-z0-9]|\\\\|\\[|\\]|\\^)");
        Matcher m = p.matcher(regex);
        return (m.replaceAll("\\\\$1"));
    }

    /**
     * Runs on the EventBus background thread. The body is JSON whose "mids" value holds a JSON
     * array of message ids; each non-empty id found in storage is marked FILE_REMOTE_DELETE.
     * Example: for "mids" holding ["a",""], only "a" is updated.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ShareFileDeleteEvent event) {
        String body = event.getBody();
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(body);
            String midStr = object.optString("mids");
            Gson gson = new Gson();
            String[] mids = gson.fromJson(midStr, String[].class);
            for (String mid : mids) {
                if (TextUtils.isEmpty(mid)) {
                    continue;
                }
                IMMessage imMessage = MessageDao.getInstance().queryByMid(mid);
                if (imMessage != null) {
                    // The stored row is updated first; the loaded copy is then changed to match,
                    // but it is not saved a second time.
                    MessageDao.getInstance().updateDeliveryState(imMessage.getMid(), IMMessage.DeliveryState.FILE_REMOTE_DELETE.getState());
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_REMOTE_DELETE.getState());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新发送失败的消息,上传失败的文件则按本地路径重新上传
     */
    public Observable<Boolean> reSend(@NonNull  Context context, @NonNull IMMessage imMessage) {
        if ((imMessage.getFlags() & 4) != 4) {
            imMessage.addFlags(4);
        }
        // MSG_SEND_FAILED resends directly; FILE_UPLOAD_FAILED uploads again from the stored local
        // paths. Any other state, or a missing local ext, yields a single false.
        switch (imMessage.getDeliveryStateType()) {
            case MSG_SEND_FAILED: {
                imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                return getSendChatMessageObservable(context, imMessage);
            }
            case FILE_UPLOAD_FAILED: {
                // The local ext JSON is read as a raw Map. A video message lists
                // "extra_video_file_path" before "extra_file_path", so it starts two uploads; any
                // other subtype starts one. A missing key puts a null path into the list.
                Map<String,String> stringMapType = IMMessage.getGson().fromJson(imMessage.getMsgLocalExt(), Map.class);
                if (stringMapType != null) {
                    List<String> files = new ArrayList<>();
                    if (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO) {
                        files.add(stringMapType.get("extra_video_file_path"));
                    }
                    files.add(stringMapType.get("extra_file_path"));
                    // The state becomes FILE_UPLOADING, not MSG_SENDING, so the isQueue check in
                    // uploadListener does not block the send once the uploads succeed.
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
                    return chatFileObservable(imMessage, imMessage.getToId(), files.toArray(new String[0]));
                }
                break;
            }
        }
        return Observable.just(false);
    }

    // Hook point for McAspect.
    @McAspect private void refreshTransfers() { }
}
