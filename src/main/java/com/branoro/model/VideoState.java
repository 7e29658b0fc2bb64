package com.branoro.model;

import com.branoro.type.VideoStateType;

/**
 * A video message's state as ChatBean.getVideoState reports it to the chat and favorites screens:
 * whether the video is on the device, being downloaded or missing, its local path and the download
 * progress (0 to 1).
 */
public class VideoState {
    private VideoStateType stateType;
    private String videoPath;
    private float process;

    public VideoStateType getStateType() {
        return stateType;
    }

    public void setStateType(VideoStateType stateType) {
        this.stateType = stateType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setProcess(float process) {
        this.process = process;
    }
}
