/*
 * Extends the V5 upload builder to send a video and, optionally, its cover image as two separate
 * UploadRequestV5 objects. Both share source, tag, bucket and the same listener list. Each request
 * gets its own copy of the tag map, with video_part set to 1 for the video or 2 for the cover, so
 * the builder's tagMap is never altered.
 */
package com.drarezo.imfile.api;

import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.api.request.UploadRequestV5;
import com.drarezo.im.api.utils.ImTextUtils;

import app.rxbus.socket.FileTransferManager;

import java.util.HashMap;
import java.util.Map;

public class UploadRequestVideoV5Builder extends UploadRequestV5Builder {

    public String coverFilePath;
    public static final String TAG_VIDEO_PART_KEY = "video_part";
    public static final int TAG_VIDEO_VIDEO = 1;
    public static final int TAG_VIDEO_COVER = 2;

    public UploadRequestVideoV5Builder(From from, String filePath) {
        super(from, filePath);
        // The map must exist here because both build methods copy it with new HashMap<>(tagMap),
        // which throws on null.
        this.tagMap = new HashMap<>();
    }

    public UploadRequestVideoV5Builder(From from, String filePath, Object tag) {
        super(from, filePath, tag);
        this.tagMap = new HashMap<>();
    }

    public String getCoverFilePath() {
        return coverFilePath;
    }

    public void setCoverFilePath(String coverFilePath) {
        this.coverFilePath = coverFilePath;
    }


    private UploadRequestV5 buildVideoRequest() {
        // Copying keeps the part marker out of the builder's tagMap, so a second start, and the
        // other part, begin from the caller's tags alone.
        Map<String, Object> tagMapVideoPart = new HashMap<>(tagMap);
        tagMapVideoPart.put(TAG_VIDEO_PART_KEY, TAG_VIDEO_VIDEO);
        UploadRequestV5 request = new UploadRequestV5(from, filePath, tag, tagMapVideoPart, listeners);
        request.setBucket(this.bucket);
        return request;
    }

    private UploadRequestV5 buildCoverRequest() {
        Map<String, Object> tagMapVideoPart = new HashMap<>(tagMap);
        tagMapVideoPart.put(TAG_VIDEO_PART_KEY, TAG_VIDEO_COVER);
        UploadRequestV5 request = new UploadRequestV5(from, coverFilePath, tag, tagMapVideoPart, listeners);
        request.setBucket(this.bucket);
        return request;
    }


    /**
     * The cover is sent first when set. The video part is stored in requestV5, so get()
     * matches it and dispose cancels it.
     */
    @Override
    public void start() {
        // A null or empty cover path skips the cover request entirely, and only the video is
        // uploaded.
        if(!ImTextUtils.isEmpty(coverFilePath)){
            UploadRequestV5 coverRequestV5=buildCoverRequest();
            FileTransferManager.getInstance().uploadFile(coverRequestV5);
        }
        UploadRequestV5 videoRequestV5=buildVideoRequest();
        requestV5=videoRequestV5;
        FileTransferManager.getInstance().uploadFile(videoRequestV5);
    }
}
