/*
 * Holds per-user cache and notification settings: id maps, sticky sids, push switches and a daily
 * do-not-disturb window stored as minutes after midnight. isSetMuteStartEndTime decides whether a
 * window exists, and isInAntiHarassmentTime then compares the current local minute against it.
 */
package com.drarezo.im.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CacheInfo {
    public static final String AID_TYPE = "a";
    public static final String SUBSCRIBE_TYPE = "s";
    public static final String MUTE_TYPE = "m";
    public String from;
    public Map<String, String> group_id;//需要缓存的groupid
    public Map<String, String> service_id;
    /**
     * These initial values survive Gson reading a JSON object that omits the key, because the
     * implicit no-arg constructor runs the initializers; an explicit JSON null still overwrites
     * them.
     */
    public Integer timestamp = 0;
    /**
     * Gson reads and writes this set under the JSON key sticky_on_top_id rather than the Java
     * field name.
     */
    @SerializedName(value = "sticky_on_top_id")
    public Set<String> stickySids;// 需要置顶的sid
    /*
    推送消息的内容（推送的content为true，不展示详细内容，false显示详细内容）
     */
    public Boolean push_plain = true;

    /*
    免打扰起始时间，单位分钟
     */
    public Integer mute_start = 0;
    /*
    免打扰结束时间，单位分钟
     */
    public Integer mute_end = 0;

    /*
    推送消息启动开关
     */
    public boolean new_msg_notify = true ;
    /*
    是否开启收取新消息提醒
     */
    public boolean new_msg_set = false ;
    /*
    收到新消息是否声音提醒，默认开启
     */
    public boolean push_voice = true ;
    /*
    收到新消息是否震动提醒，默认开启
     */
    public boolean push_shake = true ;


    /*
   新设备上线提醒开关   新上线的PC设备提醒
   */
    public int remind_new_online_PC = 0 ;

    public String getFrom() {
        return from;
    }

    public Map<String, String> getGroup_id() {
        return group_id;
    }

    /**
     * Returns 0 when the field is null, so callers can unbox the result without a null check;
     * mute_start and timestamp follow the same rule.
     */
    public Integer getMute_end() {
        if(mute_end==null){
            return 0;
        }
        return mute_end;
    }

    public Integer getMute_start() {
        if(mute_start==null){
            return 0;
        }
        return mute_start;
    }

    public Boolean getPush_plain() {
        return push_plain;
    }

    public int getRemind_new_online_PC() {
        return remind_new_online_PC;
    }

    public Map<String, String> getService_id() {
        return service_id;
    }

    public Set<String> getStickySids() {
        return stickySids;
    }

    public Integer getTimestamp() {
        if(timestamp==null){
            return 0;
        }
        return timestamp;
    }

    // 是否在防打扰的时间里
    public boolean isInAntiHarassmentTime() {
        boolean isNow = false;
        // This check runs first so the comparisons below never unbox a null mute_start or
        // mute_end.
        if (isSetMuteStartEndTime()) {

            // The locale does not set the time zone; the clock reading uses the device's default
            // zone.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // Minutes since midnight, from 0 to 1439; for example 14:35 gives 14 * 60 + 35 = 875.
            int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

            // The OR handles a window that wraps past midnight: with start 1350 and end 420, both
            // 23:00 (1380) and 06:00 (360) count as muted. A window like 540 to 1020 (09:00 to
            // 17:00) uses AND, so only minutes between the bounds match.
            if (mute_start < mute_end
                    ? (minute >= mute_start && minute <= mute_end)
                    : (minute >= mute_start || minute <= mute_end)) {
                // Bounds are inclusive on both sides, and when mute_start equals mute_end, say 600
                // and 600, the OR branch matches every minute, so the whole day counts as muted.
                isNow = true;
            }
        }
        return isNow;
    }

    public boolean isNew_msg_notify() {
        return new_msg_notify;
    }

    public boolean isNew_msg_set() {
        return new_msg_set;
    }

    public boolean isPush_shake() {
        return push_shake;
    }

    public boolean isPush_voice() {
        return push_voice;
    }

    /**
     * A window counts as set only when both bounds are non-null and not both zero; start 0 with
     * end 0 reads as no window, while start 0 with end 60 is a real window.
     */
    public boolean isSetMuteStartEndTime() {
        boolean isSet = false;
        if (mute_start != null && mute_end != null) {
            if (mute_start != 0 || mute_end != 0) {
                isSet = true;
            }
        }
        return isSet;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGroup_id(Map<String, String> group_id) {
        this.group_id = group_id;
    }

    public void setMute_end(Integer mute_end) {
        this.mute_end = mute_end;
    }

    public void setMute_start(Integer mute_start) {
        this.mute_start = mute_start;
    }

    public void setNew_msg_notify(boolean new_msg_notify) {
        this.new_msg_notify = new_msg_notify;
    }

    public void setNew_msg_set(boolean new_msg_set) {
        this.new_msg_set = new_msg_set;
    }

    public void setPush_plain(Boolean push_plain) {
        this.push_plain = push_plain;
    }

    public void setPush_shake(boolean push_shake) {
        this.push_shake = push_shake;
    }

    public void setPush_voice(boolean push_voice) {
        this.push_voice = push_voice;
    }

    public void setRemind_new_online_PC(int remind_new_online_PC) {
        this.remind_new_online_PC = remind_new_online_PC;
    }

    public void setService_id(Map<String, String> service_id) {
        this.service_id = service_id;
    }

    public void setStickySids(Set<String> stickySids) {
        this.stickySids = stickySids;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }
}
