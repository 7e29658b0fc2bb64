/*
 * Holds per-build feature switches as methods; each returns a constant except showOrgWaterMark,
 * which asks UserAppAccess on each call.
 */
package com.branoro.bean;

/**
 * 个性化设置
 */
public class DifferentBean {

    public static DifferentBean instance;

    /**
     * Lazily creates the shared instance on first call; it has no fields, so any instance answers
     * the same.
     */
    public static DifferentBean getInstance() {
        if (instance == null) {
            instance = new DifferentBean();
        }
        return instance;
    }

    /**
     * 是否展示扫描功能
     */
    public boolean showScan() {
        return true;
    }

    /**
     * 是否夸大图
     */
    public boolean showBigImage() {
        return false;
    }


    /**
     * 是否在语音、反回系统音量键时自动适应横竖屏
     */
    public boolean adjustScreenOrientation() {
        return false;
    }


    /**
     * 是否展示意见反馈
     */
    public boolean showFeedback() {
        return true;
    }

    /**
     * 外放或者听筒
     */
    public boolean replayAudio() {
        return true;
    }

    /**
     * 群文件支持进入群分享
     */
    public boolean supportGroupShareFile() {
        return false;
    }


    /**
     * 机构通讯录 添加自己是否需要水印
     */
    public boolean showOrgWaterMark() {
        // Not cached: the answer is whatever UserAppAccess.hasOrgWaterMark returns at the time of
        // the call.
        return UserAppAccess.hasOrgWaterMark();
    }
    /**
     * 机构通讯录 支持多群逐条发送
     */
    public boolean supportForwardMultiUser() {
        return false;
    }

}
