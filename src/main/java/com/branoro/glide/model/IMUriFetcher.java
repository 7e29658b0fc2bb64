/*
 * Glide fetcher for chat message media. It finds the IMMessage from the MSG option, then the mid
 * parameter, then the numeric id parameter. For rich-text messages it narrows the message to one
 * image element on a clone. It then returns either the file's state name as text, a stream over an
 * existing local file, or a stream from a new download task. The stream and download task are kept
 * in fields so cleanup and cancel can close or stop them.
 */
package com.branoro.glide.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarezo.im.api.model.ElementRichText;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.log.MLog;
import com.branoro.transfer.DownloadTask;
import com.branoro.transfer.Transfer;

import app.im.service.MessageDao;
import app.filetransfer.FileMessageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class IMUriFetcher implements DataFetcher<InputStream> {

    public static final String IMAGE_TYPE = "image";
    public static final String FILE_TYPE = "file";
    public static final String AUDIO_TYPE = "audio";
    public static final String VIDEO_TYPE = "video";

    public static final String PARAM_RAW = "raw";
    public static final String PARAM_INDEX = "index";
    public static final String PARAM_ID = "id";
    public static final String PARAM_MID = "mid";
    public static final String PARAM_ONLY_STATE = "only_state";
    public static final String PARAM_TASK_ID = "taskid";
    public static final String PARAM_FILE_KEY = "file_key";
    public static final String PARAM_THUM = "thum";

    /**
     * Set only when no local file is found and a download is started.
     */
    public DownloadTask downloadTask;
    public Options options;
    public Uri uri;
    public InputStream stream;
    public IMMessage message;

    public IMUriFetcher(@NonNull Context context, @NonNull Uri uri,@NonNull Options options) {
        this.uri = uri;
        this.options = options;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            final String id = uri.getQueryParameter(PARAM_ID);
            final String mid = uri.getQueryParameter(PARAM_MID);
            message = options.get(IMUriLoader.MSG);

            if(message == null && !TextUtils.isEmpty(mid)){
                message = MessageDao.getMessageManager().queryByMid(mid);
            }

            // An id of "0" counts as absent; a non-numeric id makes parseInt throw, which is
            // reported through onLoadFailed.
            if(message == null && !TextUtils.isEmpty(id) && !"0".equals(id)){
                message = MessageDao.getMessageManager().queryById(Integer.parseInt(id));
            }


            if (message == null) {
                throw new IllegalArgumentException("Message can not be null.Uri:" + uri.toString());
            }

            if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
                ElementRichText element = (ElementRichText) options.get(IMUriLoader.ELEMENT);
                if (element != null) {
                    ElementRichText elementRichText = element;
                    // Cloned so the stored message isn't changed; the mid gets a suffix so each
                    // element has its own identity, e.g. mid "m1" with index 2 becomes "m1#2", and
                    // index -1 uses the element id instead.
                    message = message.clone();
                    if(elementRichText.getIndex() == -1) {
                        message.setMid(message.getMid() + "#" + elementRichText.getId());
                    }else {
                        message.setMid(message.getMid() + "#" + elementRichText.getIndex());
                    }
                    message.setBody(elementRichText.toString());
                } else {
                    message.serial();
                    List<ElementRichText> elementRichTexts = (List<ElementRichText>) message.getBodyElement();
                    if (elementRichTexts != null) {
                        for (int i = 0; i < elementRichTexts.size(); i++) {
                            ElementRichText elementRichText = elementRichTexts.get(i);
                            if (IMAGE_TYPE.equals(elementRichText.getType())) {
                                // Because && binds tighter than ||, an element matches when its
                                // non-empty file key equals file_key or its non-empty task id
                                // equals taskid; only the first match is used.
                                if (!TextUtils.isEmpty(elementRichText.getFileKey())
                                        && TextUtils.equals(elementRichText.getFileKey(), uri.getQueryParameter(PARAM_FILE_KEY))
                                        || (!TextUtils.isEmpty(elementRichText.getTaskId())
                                        && TextUtils.equals(elementRichText.getTaskId(), uri.getQueryParameter(PARAM_TASK_ID)))) {
                                    message = message.clone();
                                    if(elementRichText.getIndex() == -1) {
                                        message.setMid(message.getMid() + "#" + elementRichText.getId());
                                    }else {
                                        message.setMid(message.getMid() + "#" + elementRichText.getIndex());
                                    }
                                    message.setBody(IMMessage.getGson().toJson(elementRichText));
                                    break;
                                }
                            }
                        }
                    }

                }
                // The rich-text message is then handled as a plain image message by the steps
                // below.
                message.setSubType(MessageType.SubType.MESSAGE_CHAT_IMAGE.getValue());
            }
            boolean onlyState = uri.getBooleanQueryParameter(PARAM_ONLY_STATE, false);

            if (onlyState) {
                // The state name is returned as UTF-8 text and stream stays unset, so cleanup has
                // nothing to close.
                callback.onDataReady(IOUtils.toInputStream(FileMessageUtils.getFileState(message).name(),"UTF-8"));
                return;
            }

            if(hasLocalFile(message)){
                TypeToken<Map<String, String>> typeToken = new TypeToken<Map<String, String>>() {
                };
                // msgLocalExt is read as a JSON string map; a missing path or a file that no
                // longer exists leaves stream null and falls through to a download.
                Map<String,String> map = new Gson().fromJson(message.getMsgLocalExt(),typeToken.getType());
                if(map!= null){
                    String path = map.get("extra_file_path");
                    if(!TextUtils.isEmpty(path)){
                        File file = new File(path);
                        if(file.exists()) {
                            stream = new FileInputStream(file);
                        }
                    }
                }
            }
            if(stream == null){
                // The thumbnail size selects the download variant; 0 when none was given.
                downloadTask = Transfer.createDownloadTask(message, null, getThumbnailSize());
                stream = downloadTask.inputStream();

            }
            callback.onDataReady(stream);
        } catch (Exception e) {
            MLog.i(message);
            MLog.i(e);
            callback.onLoadFailed(e);
        }
    }

    private int getThumbnailSize() {
        String thum = uri.getQueryParameter(PARAM_THUM);
        int thumSize = 0;
        // A thum query parameter wins over the THUM option. A thum value that doesn't parse gives
        // 0 without consulting the option, e.g. thum=abc gives 0.
        if(TextUtils.isEmpty(thum)){
            if(options != null){
                Integer integer = options.get(IMUriLoader.THUM);
                if(integer != null){
                    thumSize = integer;
                }
            }

        }else {
            try {
                thumSize = Integer.parseInt(thum);
            }catch (Exception ignored){}
        }
        return thumSize;
    }

    private boolean hasLocalFile(IMMessage message) {
        boolean onlyState = uri.getBooleanQueryParameter(IMUriFetcher.PARAM_ONLY_STATE, false);
        // Requires the literal key extra_file_path in the raw ext text before any JSON is parsed.
        return !onlyState
                && message.getMsgLocalExt() != null
                && message.getMsgLocalExt().contains("extra_file_path");
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                MLog.e(e);
            } finally {
                // The field is cleared even when close fails, so a second call is a no-op.
                stream = null;
            }
        }
    }

    @Override
    public void cancel() {
        // Closes the stream before stopping the download; failures from the task's cancel are only
        // printed.
        cleanup();
        if (downloadTask != null) {
            try {
                downloadTask.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

}
