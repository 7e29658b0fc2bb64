/*
 * Reads and writes the file part of chat messages. elementFile parses a message body's JSON into
 * an IMElementFile, caches it by message id, and is the starting point for most other methods. The
 * file id taken from it (fileKey or taskId, or videoFileKey or videoTaskId for video) picks a
 * transfer manager: ids starting with a slash go to FileSDK's V5 manager, all others to
 * ImFileManagerHolder. getFileState runs the local-file, in-progress, waiting and error-code
 * checks in that order. fillBody and fillVideoBody write the JSON body from IMFileTask data.
 */
package com.drarezo.im.api.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.FileState;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.model.IMElementFile;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.From;
import com.drarezo.log.MLog;

import app.im.service.DeviceInfo;
import app.im.service.ImFileManagerHolder;
import app.im.service.AppLogger;
import app.file.db.FileTaskRecord;
import java.io.File;
import java.util.Collection;

/**
 * @hide
 */
@Deprecated
public class ImMessageFileHelper {
    /**
     * Holds at most 64 parsed bodies, evicting the least recently used one. onDestroy clears all
     * of them.
     */
    public static LruCache<String, IMElementFile> cacheFileMsgBody = new LruCache<>(64);

    public static IMElementFile elementFile(@NonNull IMMessage t) {
        IMElementFile fileMsg = null;
        if (TextUtils.isEmpty(t.getMid())) {
            MLog.i("elementFile empty mid:" + t.toString());
        } else {
            // A cached body is returned without reparsing, so a later change to the message body
            // is not seen until the entry is evicted or cleared.
            fileMsg = cacheFileMsgBody.get(t.getMid());
        }

        if (fileMsg == null) {
            if (t.getBody() != null) {
                try {
                    fileMsg = new Gson().fromJson(t.getBody(), IMElementFile.class);

                    // Only messages with a positive local id are cached. Others get the freshly
                    // parsed object back at once, without the empty fallback below.
                    if (t.getId() > 0) {
                        // 如果包含任务ID占位符，不进行缓存，这样下次进来还会进行重新处理
                        if (!t.getBody().contains("%taskid_pattern%")) {
                            if (!TextUtils.isEmpty(t.getMid())) {
                                cacheFileMsgBody.put(t.getMid(), fileMsg);
                            }
                        }
                    } else {
                        return fileMsg;
                    }
                } catch (Exception e) {
                    AppLogger.getInstance().e(e);
                }
            }
        }

        // A missing body or a parse failure ends here with a new empty IMElementFile instead of
        // null.
        return fileMsg != null ? fileMsg : new IMElementFile();
    }

    public static String fileKey(@NonNull IMMessage t) {
        IMElementFile elementFile = elementFile(t);
        return elementFile != null ? elementFile.fileKey : null;
    }

    @Nullable
    public static String filePath(@NonNull String fileId) {
        try {
            // Any exception, including a lookup that returns no record, lands in the empty catch
            // and gives a null result.
            if (isV5Id(fileId)) {
                FileTaskRecord taskRecord = FileSDK.getImFileManagerV5().fetchFileInfoByFileKey(fileId);
                return taskRecord.getFilePath();
            } else {
                FileStateInfo fileStateInfo = ImFileManagerHolder.getInstance().fetchFileInfoByTaskId(fileId);
                return fileStateInfo.getFilePath();
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Nullable
    public static String filePath(@NonNull IMMessage tim) {
        return tim.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO ? filePath(videoId(tim)) : filePath(id(tim));
    }

    public static long getDuration(@NonNull IMMessage tim) {
        IMElementFile file = elementFile(tim);
        return file != null ? file.duration : 0L;
    }


    @NonNull
    public static Bucket getBucket(@NonNull IMMessage msg) {
        IMElementFile elementFile = elementFile(msg);
        if (elementFile != null) {
            return getBucket(elementFile.bucketId);
        } else {
            return FileSDK.getBucket(From.IM);
        }
    }

    @NonNull
    public static Bucket getBucket(String bucket) {
        if (!ImTextUtils.isEmpty(bucket)) {
            // A non-empty bucket id is combined with the role and salt of the default IM bucket.
            // Otherwise FileSDK's IM bucket is used.
            return new Bucket(bucket, FileSDK.DEFAULT_IM_BUCKET.getRole(), FileSDK.DEFAULT_IM_BUCKET.getSalt());
        } else {
            return FileSDK.getBucket(From.IM);
        }
    }

    public static float getDownloadProcess(IMMessage tim) {
        // A message whose local ext mentions a local file path counts as fully downloaded.
        if (isLocalChatFile(tim)) {
            return 1f;
        }

        long fSize = 0;
        long localSize = 0;
        try {
            fSize = elementFile(tim).fSize;
            File file = new File(filePath(tim));
            localSize = file.length();
        } catch (Exception e) {
            e.printStackTrace();
            return 0f;
        }

        // Gives the ratio of bytes on disk to the size in the body; 512 of 2048 bytes gives 0.25.
        // A null path makes new File throw, and the method returns 0 instead.
        return (localSize * 1f) / fSize;
    }

    public static int getErrorCode(@NonNull String fileId) {
        try {
            if (isV5Id(fileId)) {
                return FileSDK.getImFileManagerV5().getErrorCode(fileId);
            } else {
                FileStateInfo fileStateInfo = ImFileManagerHolder.getInstance().fetchFileInfoByTaskId(fileId);
                return fileStateInfo.getError_code();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static boolean isV5Id(@NonNull String fileId) {
        // Ids beginning with a slash are V5 file keys. Anything else is treated as a task id for
        // the older manager.
        return fileId.startsWith("/");
    }

    public static int getError(IMMessage imMessage) {
        return imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO ? getErrorCode(videoId(imMessage)) : getErrorCode(id(imMessage));
    }

    public static boolean isProcess(IMMessage tim) {
        return tim.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO ? isProcess(videoId(tim)) : isProcess(id(tim));
    }

    public static boolean isProcess(@NonNull String fileId) {
        try {
            if (isV5Id(fileId)) {
                return FileSDK.getImFileManagerV5().isProcess(fileId);
            } else {
                FileStateInfo fileStateInfo = ImFileManagerHolder.getInstance().fetchFileInfoByTaskId(fileId);
                return fileStateInfo.getTransState() == FileStateInfo.TRANS_STATE.TRANSING;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isWaiting(@NonNull String fileId) {
        // Only the V5 manager reports a waiting state, so this is false for every other id.
        if (fileId != null && isV5Id(fileId)) {
            return FileSDK.getImFileManagerV5().isWaiting(fileId);
        } else {
            return false;
        }
    }

    public static boolean isWaiting(IMMessage imMessage) {
        if (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO) {
            return isWaiting(videoId(imMessage));
        } else {
            return isWaiting(id(imMessage));
        }
    }

    public static boolean isOk(@NonNull String fileId) {
        fileId = Uri.decode(fileId); //文件路径通过URI编码的

        if (isV5Id(fileId)) {
            // Done means a record with a path exists and the file's length on disk equals the
            // recorded size.
            FileTaskRecord taskRecord = FileSDK.getImFileManagerV5().fetchFileInfoByFileKey(fileId);
            if (taskRecord != null && !TextUtils.isEmpty(taskRecord.getFilePath())) {
                File file = new File(taskRecord.getFilePath());
                return taskRecord.getFileSize() == file.length();
            }
        } else {
            FileStateInfo fileStateInfo = ImFileManagerHolder.getInstance().fetchFileInfoByTaskId(fileId);
            if (fileStateInfo != null && !TextUtils.isEmpty(fileStateInfo.getFilePath())) {
                File file = new File(fileStateInfo.getFilePath());
                return fileStateInfo.getFileSize() == file.length();
            }
        }
        return false;
    }

    public static boolean isOk(@NonNull String fileId, long imgLength) {
        // A length of 0 falls back to the recorded size. Otherwise the file must match imgLength
        // exactly.
        if (imgLength == 0) {
            return isOk(fileId);
        }

        String filePath = filePath(fileId);
        if (!ImTextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            return (imgLength == file.length());
        }
        return false;
    }

    public static boolean isOk(IMMessage imMessage) {
        if (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO) {
            // A local path stored in the message's local ext is accepted if the file exists,
            // without checking its size.
            String videoPath = imMessage.getLocalExtValue("extra_video_file_path");
            // if not empty and exists, return true
            if (!ImTextUtils.isEmpty(videoPath) && FileUtil.isExist(videoPath)) {
                return true;
            }
        } else {
            String path = imMessage.getLocalExtValue("extra_file_path");
            if (!ImTextUtils.isEmpty(path) && FileUtil.isExist(path)) {
                return true;
            }
        }

        // Otherwise, the path from the transfer manager must hold exactly the fSize bytes given in
        // the body.
        String id = filePath(imMessage);
        if (!ImTextUtils.isEmpty(id)) {
            IMElementFile mEle = elementFile(imMessage);
            File file = new File(id);
            return (mEle.fSize == file.length());
        }
        return false;
    }

    public static FileState getFileState(IMMessage imMessage) {
        // A message with neither fileKey nor taskId is an error before any manager is asked, even
        // a video message, which is otherwise looked up by its video id.
        if (ImTextUtils.isEmpty(id(imMessage))) {
            return FileState.ERROR;
        }

        if (isOk(imMessage)) {
            return FileState.DONE;
        } else if (isProcess(imMessage)) {
            return FileState.PROCESS;
        } else if (isWaiting(imMessage)) {
            return FileState.WAITING;
        } else {
            // The checks run in a fixed order: a complete file wins over a running or waiting
            // transfer, and only then is the error code mapped. A code of 0, which getErrorCode
            // also returns when its lookup throws, gives NONE.
            int errorCode = getError(imMessage);
            if (errorCode == 18023
                    || errorCode == 18018
                    || errorCode == 18008) {
                return FileState.ERROR_EXPIRE;
            } else if (errorCode == 18009) {
                return FileState.ERROR_BUCKET;
            } else if (errorCode <= 0) {
                return FileState.NONE;
            } else {
                return FileState.ERROR;
            }
        }
    }

    public static FileState getFileState(String fileId) {
        // Follows the same order as the message form, but skips the empty-id check and uses the id
        // as given.
        if (isOk(fileId)) {
            return FileState.DONE;
        } else if (isProcess(fileId)) {
            return FileState.PROCESS;
        } else if (isWaiting(fileId)) {
            return FileState.WAITING;
        } else {
            int errorCode = getErrorCode(fileId);
            if (errorCode == 18023
                    || errorCode == 18018
                    || errorCode == 18008) {
                return FileState.ERROR_EXPIRE;
            } else if (errorCode == 18009) {
                return FileState.ERROR_BUCKET;
            } else if (errorCode <= 0) {
                return FileState.NONE;
            } else {
                return FileState.ERROR;
            }
        }
    }

    public static String id(IMMessage message) {
        if (message == null) {
            return null;
        }
        IMElementFile elementFile = elementFile(message);
        if (elementFile != null) {
            // fileKey wins over taskId when both are set. A null result means the body has
            // neither.
            if (!ImTextUtils.isEmpty(elementFile.fileKey)) {
                return elementFile.fileKey;
            } else if (!ImTextUtils.isEmpty(elementFile.taskId)) {
                return elementFile.taskId;
            }
        }
        return null;
    }

    public static String videoId(IMMessage message) {
        if (message == null) {
            return null;
        }
        IMElementFile elementFile = elementFile(message);
        if (elementFile != null) {
            if (!ImTextUtils.isEmpty(elementFile.videoFileKey)) {
                return elementFile.videoFileKey;
            } else if (!ImTextUtils.isEmpty(elementFile.videoTaskId)) {
                return elementFile.videoTaskId;
            }
        }
        return null;
    }


    public static boolean isLocalChatFile(IMMessage imMessage) {
        // Uses a plain substring check on the raw local ext string, not a JSON parse.
        return imMessage.getMsgLocalExt() != null && imMessage.getMsgLocalExt().contains("extra_file_path");
    }

    public static void fillBody(@NonNull IMMessage imMessage, IMFileTask imFileTask) {
        // Only file, image, non-trace image and audio messages get a body; other subtypes are left
        // unchanged.
        switch (imMessage.getMessageSubType()) {
            case MESSAGE_CHAT_FILE: {
                IMElementFile elementFile = new IMElementFile();
                // The task's request id becomes the fileKey. Name and size come from the local
                // file, so a file that no longer exists gives a size of 0.
                elementFile.fileKey = imFileTask.getRequestId();
                elementFile.expiredDay = imFileTask.getExpiredDay();
                File file = new File(imFileTask.getFilePath());
                elementFile.fName = file.getName();
                elementFile.fSize = file.length();
                imMessage.setBody(new Gson().toJson(elementFile));
            }
            break;
            case MESSAGE_CHAT_NON_TRACE_IMAGE:
            case MESSAGE_CHAT_IMAGE: {
                IMElementFile imElementFile = new IMElementFile();
                imElementFile.fileKey = imFileTask.getRequestId();
                imElementFile.expiredDay = imFileTask.getExpiredDay();
                File file = new File(imFileTask.getFilePath());
                imElementFile.fName = file.getName();
                imElementFile.fSize = file.length();
                int[] imgSize = DeviceInfo.getInstance().imageWH(imFileTask.getFilePath());
                imElementFile.width = imgSize[0];
                imElementFile.height = imgSize[1];
                imMessage.setBody(new Gson().toJson(imElementFile));
            }
            break;
            case MESSAGE_CHAT_AUDIO: {
                try {
                    IMElementFile imElementFile = new IMElementFile();
                    imElementFile.fileKey = imFileTask.getRequestId();
                    imElementFile.expiredDay = imFileTask.getExpiredDay();
                    File file = new File(imFileTask.getFilePath());
                    imElementFile.fName = file.getName();
                    imElementFile.fSize = file.length();
                    JsonParser parser = new JsonParser();
                    // Duration is read as a string from extra_duration in the local ext JSON. A
                    // missing key, a bad number or an unparsable ext throws, and the catch then
                    // leaves the body unset.
                    JsonElement element = parser.parse(imMessage.getMsgLocalExt());
                    if (element != null && element.isJsonObject()) {
                        JsonObject localObj = element.getAsJsonObject();
                        String duration = localObj.get("extra_duration").getAsString();
                        imElementFile.duration = Long.parseLong(duration);
                    }
                    imMessage.setBody(new Gson().toJson(imElementFile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                break;
        }

    }

    public static void fillVideoBody(IMMessage imMessage, IMFileTask videoFile, IMFileTask imageFile) {
        IMElementFile elementFile = new IMElementFile();
        File vf = new File(videoFile.getFilePath());
        File sf = new File(imageFile.getFilePath());
        elementFile.fName = vf.getName();
        // Size comes from the video task. fileKey holds the cover image's request id and
        // videoFileKey the video's, which videoId later reads.
        elementFile.fSize = videoFile.getFileSize();
        elementFile.coverFName = sf.getName();
        elementFile.fileKey = imageFile.getRequestId();
        elementFile.videoFileKey = videoFile.getRequestId();
        elementFile.expiredDay = videoFile.getExpiredDay();
        try {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(imMessage.getMsgLocalExt());
            if (element != null && element.isJsonObject()) {
                JsonObject localObj = element.getAsJsonObject();
                String duration = localObj.get("extra_duration").getAsString();
                elementFile.duration = Long.parseLong(duration);
            }
        } catch (Exception e) {
            FileLog.e("", e);
        }
        int[] imgSize = DeviceInfo.getInstance().imageWH(sf.getAbsolutePath());
        elementFile.width = imgSize[0];
        elementFile.height = imgSize[1];

        imMessage.setBody(elementFile.toJson());
    }


    public static boolean isWithV5File(@NonNull IMMessage imMessage) {
        if (MessageType.isFileType(imMessage.getMessageSubType())) {
            // Matches the quoted key name case-insensitively, so any body containing "filekey" in
            // quotes counts.
            if (imMessage.getBody() != null && imMessage.getBody().toLowerCase().contains("\"filekey\"")) {
                return true;
            }
        } else if (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
            if (imMessage.getBody() != null && imMessage.getBody().toLowerCase().contains("\"filekey\"")) {
                return true;
            }
        }
        return false;
    }

    public static void onDestroy() {
        cacheFileMsgBody.evictAll();
    }

    public static void pause(String id, IMMessage imMessage) {
        // Only non-V5 transfers are paused here; V5 ids are ignored.
        if (!isV5Id(id)) {
            ImFileManagerHolder.getInstance().pause(id, imMessage);
        }
    }

    public static void serial(Collection<IMMessage> t) {
        // Null entries are skipped.
        for (IMMessage tim : t) {
            if (tim != null) {
                serial(tim);
            }
        }
    }

    public static void serial(@NonNull IMMessage t) {
        // For file messages, serializing only fills the parse cache through elementFile. Other
        // messages serialize themselves.
        if (t.isFileType()) {
            elementFile(t);
        } else {
            t.serial();
        }
    }

}
