/*
 * Keeps one process-wide set of per-user feature permissions as string fields, where the string
 * "1" means granted. The set is parsed from a JsonElement with Gson. Static helpers read the
 * shared instance through getAccess(), which creates an empty one on first use, and turn fields
 * into booleans, limits or durations. refreshAccess replaces that instance when new permission
 * JSON arrives. addObserver attaches a lifecycle-bound Subscriber that, from ON_START, listens to
 * MIMClient for pushed permission updates and calls the caller's Observer after each one. The
 * Parcelable code copies the string fields in a fixed order.
 */
package com.branoro.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.UserListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户权限模型
 */

public class UserAppAccess implements Parcelable {
    /**
     * Every has* helper compares a field to this value with TextUtils.equals, so any other string,
     * and null, counts as not granted.
     */
    public final static String GRANTED = "1";
    /**
     * The single instance all static helpers read; refreshAccess swaps in a new object instead of
     * mutating this one, so a reference held by a caller does not see later updates.
     */
    public static UserAppAccess INSTANCE;
    public String MX_PHONE_VIDEO;
    /**
     * Gson builds instances through the public no-arg constructor, so JSON that omits this key
     * leaves it at GRANTED; the other fields initialised to GRANTED behave the same way.
     */
    public String IM_BG_WATER_MARK = GRANTED;//聊天背景水印
    public String MX_PHONE_DIAL;
    public String P2P_ACCESS;
    public String VIDEO_LENGTH;
    public String IMAGE_ACCESS;
    public String FILE_ACCESS;
    public String FILE_LIMIT;
    public String MX_PHONE_VOIP;
    public String MY_PC;
    public String MX_PHONE_VD_DDN;
    public String IMAGE_SAVE_ACCESS;
    public String GROUP_ASSIST;
    public String GROUP_WITH_DEPART_ACCESS;
    public String MEIXIN_PHONE_ACCESS;
    public String GROUP_CROSS_KEYLIST;
    public String SEND_LOCATION_IN_MAP;
    public String SMART_ROBOT_ACCESS;
    public String MY_REMOTE;
    public String VIDEO_ACCESS;
    public String GPS_C;
    public String ORG_BG_WATER_MARK = GRANTED;//人员头像水印
    public String GROUP_LIMIT;
    public String MX_PHONE_DDN;
    public String IMAGE_WATER_MARK = GRANTED;//图片水印
    public String GROUP_ACCESS;
    public String GROUP_S_OWNER;
    public String DOC_WATER_MARK = GRANTED;//文档水印
    public String EMAIL_ACCESS = GRANTED;//邮件权限
    public String IM_ZOOM_VIDEO;
    public String IM_MIDEA_PAN;
    public String IM_TRANSLATE;
    public String IM_WY_AVCHAT;
    public String IM_MPM_SUBSCRIBE;//公众号
    public String IM_SCAN_CODE;//扫码
    public String COCO_ACCESS;
    public String COCO_TO_SCHEDULE;
    public String COCO_TO_TASK;
    public String COCO_TO_MEETING;
    public String COCO_SEND_TASK;
    public String COCO_SEND_SCHEDULE;
    public String COCO_SEND_MEETING;
    public String IM_MY_MAIL;//邮箱
    public String IM_MY_WALLET;//钱包
    /**
     * Raw permission JSON, matched by reference in refreshAccess; it is filled only if the parsed
     * JSON has an accessInfo key, and it is not written to a Parcel.
     */
    public JsonElement accessInfo;

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<UserAppAccess> CREATOR = new Creator<UserAppAccess>() {
        @Override
        public UserAppAccess createFromParcel(Parcel source) {
            return new UserAppAccess(source);
        }

        @Override
        public UserAppAccess[] newArray(int size) {
            return new UserAppAccess[size];
        }
    };

    public UserAppAccess() {
    }

    //仅当传入的对象与当前不是同一实例时，才重新解析权限
    public static void refreshAccess(@NonNull JsonElement accessInfo) {
        // The comparison is by reference, not content, so a different but equal JsonElement still
        // triggers a full reparse; going through getAccess() makes INSTANCE non-null before its
        // field is read.
        if (getAccess().accessInfo != accessInfo) {
            // The whole object is replaced, so every field takes its value from this JSON or its
            // declared default, never from the previous permissions.
            INSTANCE = new Gson().fromJson(accessInfo, UserAppAccess.class);
        }
    }

    @NonNull
    public static UserAppAccess getAccess() {
        // Lazy creation means callers never get null; before any refresh, only the fields preset
        // to GRANTED read as granted.
        if (INSTANCE == null) {
            INSTANCE = new UserAppAccess();
        }
        return INSTANCE;
    }

    /**
     * @param lifecycle 生命周期注册对象
     * @param observer  监听权限变化对象
     */
    public static void addObserver(@NonNull Lifecycle lifecycle, @NonNull Observer observer) {
        lifecycle.addObserver(new Subscriber(observer));
    }

    //至少为3，解析失败时默认500
    public static int getGroupLimit() {
        try {
            // Raises small values to the floor, e.g. "1" gives 3 and "200" gives 200; null or
            // "abc" makes parseInt throw, and the catch returns 500.
            return Math.max(Integer.parseInt(getAccess().GROUP_LIMIT), 3);
        } catch (Exception e) {
            return 500;
        }
    }

    public static List<String> getGroupCrossKeyList() {
        List<String> crossKeys = new ArrayList<>();
        // Always a one-element list holding the raw field, which is null when the JSON had no such
        // key.
        crossKeys.add(getAccess().GROUP_CROSS_KEYLIST);
        return crossKeys;
    }

    //秒转换为毫秒，非数字时返回null
    public static Long videoLength() {
        // Parses only non-empty all-digit strings: "15" gives 15000L, while null, "", "1.5" or
        // "-5" give null.
        return !TextUtils.isEmpty(getAccess().VIDEO_LENGTH) && TextUtils.isDigitsOnly(getAccess().VIDEO_LENGTH) ? Long.parseLong(getAccess().VIDEO_LENGTH) * 1000 : null;
    }

    public static boolean getLocalAccessBool(Context context, int resId) {
        // The resource must be a boolean resource, or getBoolean throws
        // Resources.NotFoundException.
        return context.getResources().getBoolean(resId);
    }

    //读取本地布尔资源配置，并据此显示或隐藏view
    public static boolean setLocalAccessBool(int resId, View view) {
        // Reads the flag through the view's own context, so no separate Context is needed.
        boolean hasAccess = getLocalAccessBool(view.getContext(), resId);
        if (hasAccess) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the view from layout, so it takes no space when the flag is false.
            view.setVisibility(View.GONE);
        }
        return hasAccess;
    }

    public static long getFileLimit() {
        try {
            // e.g. "1024" gives 1024; null or a non-numeric value throws, and the catch returns 0.
            return Long.parseLong(getAccess().FILE_LIMIT);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean hasMX_PHONE_VIDEO() {
        // TextUtils.equals accepts null, so a missing key gives false instead of an exception; the
        // has* helpers below use the same check.
        return TextUtils.equals(getAccess().MX_PHONE_VIDEO, GRANTED);
    }

    public static boolean hasIM_SCAN_CODE() {
        return TextUtils.equals(getAccess().IM_SCAN_CODE, GRANTED);
    }

    public static boolean hasIM_MPM_SUBSCRIBE() {
        return TextUtils.equals(getAccess().IM_MPM_SUBSCRIBE, GRANTED);
    }

    public static boolean hasBGWaterMark() {
        return TextUtils.equals(getAccess().IM_BG_WATER_MARK, GRANTED);
    }

    public static boolean hasMX_PHONE_DIAL() {
        return TextUtils.equals(getAccess().MX_PHONE_DIAL, GRANTED);
    }

    public static boolean hasCOCO_SEND_MEETING() {
        return TextUtils.equals(getAccess().COCO_SEND_MEETING, GRANTED);
    }

    public static boolean hasCOCO_SEND_SCHEDULE() {
        return TextUtils.equals(getAccess().COCO_SEND_SCHEDULE, GRANTED);
    }

    public static boolean hasCOCO_SEND_TASK() {
        return TextUtils.equals(getAccess().COCO_SEND_TASK, GRANTED);
    }

    public static boolean hasCOCO_TO_MEETING() {
        return TextUtils.equals(getAccess().COCO_TO_MEETING, GRANTED);
    }

    public static boolean hasCOCO_TO_TASK() {
        return TextUtils.equals(getAccess().COCO_TO_TASK, GRANTED);
    }

    public static boolean hasCOCO_TO_SCHEDULE() {
        return TextUtils.equals(getAccess().COCO_TO_SCHEDULE, GRANTED);
    }

    public static boolean hasCOCO_ACCESS() {
        return TextUtils.equals(getAccess().COCO_ACCESS, GRANTED);
    }

    public static boolean hasTeamZoneAccess() {
        // Returns false without reading any field; the same holds for hasEmployeeZoneAccess and
        // hasWalletAccess.
        return false;
    }

    public static boolean hasEmployeeZoneAccess() {
        return false;
    }

    public static boolean hasImageWaterMark() {
        return TextUtils.equals(getAccess().IMAGE_WATER_MARK, GRANTED);
    }

    public static boolean hasDOCWaterMark() {
        return TextUtils.equals(getAccess().DOC_WATER_MARK, GRANTED);
    }

    public static boolean hasOrgWaterMark() {
        return TextUtils.equals(getAccess().ORG_BG_WATER_MARK, GRANTED);
    }

    public static boolean hasMX_PHONE_DDN() {
        return TextUtils.equals(getAccess().MX_PHONE_DDN, GRANTED);
    }

    public static boolean hasWalletAccess() {
        return false;
    }

    public static boolean hasIM_MIDEA_PAN() {
        return TextUtils.equals(getAccess().IM_MIDEA_PAN, GRANTED);
    }

    public static boolean hasSEND_LOCATION_IN_MAP() {
        return TextUtils.equals(getAccess().SEND_LOCATION_IN_MAP, GRANTED);
    }

    public static boolean hasIM_ZOOM_VIDEO() {
        return TextUtils.equals(getAccess().IM_ZOOM_VIDEO, GRANTED);
    }

    public static boolean hasIM_TRANSLATE() {
        return TextUtils.equals(getAccess().IM_TRANSLATE, GRANTED);
    }

    public static boolean hasWY_AVCHAT() {
        return TextUtils.equals(getAccess().IM_WY_AVCHAT, GRANTED);
    }

    public static boolean hasIM_MY_WALLET() {
        return TextUtils.equals(getAccess().IM_MY_WALLET, GRANTED);
    }

    public static boolean hasGpsC() {
        return TextUtils.equals(getAccess().GPS_C, GRANTED);
    }

    public static boolean hasMX_PHONE_VD_DDN() {
        return TextUtils.equals(getAccess().MX_PHONE_VD_DDN, GRANTED);
    }

    public static boolean hasImageSaveAccess() {
        return TextUtils.equals(getAccess().IMAGE_SAVE_ACCESS, GRANTED);
    }

    public static boolean hasGROUP_ASSIST() {
        return TextUtils.equals(getAccess().GROUP_ASSIST, GRANTED);
    }

    public static boolean hasGroupWithDepartAccess() {
        return TextUtils.equals(getAccess().GROUP_WITH_DEPART_ACCESS, GRANTED);
    }

    public static boolean hasSmallVideoAccess() {
        return TextUtils.equals(getAccess().VIDEO_ACCESS, GRANTED);
    }

    public static boolean hasImageAccess() {
        return TextUtils.equals(getAccess().IMAGE_ACCESS, GRANTED);
    }

    public static boolean hasFileAccess() {
        return TextUtils.equals(getAccess().FILE_ACCESS, GRANTED);
    }

    public static boolean hasMX_PHONE_VOIP() {
        return TextUtils.equals(getAccess().MX_PHONE_VOIP, GRANTED);
    }

    public static boolean showMyPc() {
        return TextUtils.equals(getAccess().MY_PC, GRANTED);
    }

    public static boolean hasGroupAccess() {
        return TextUtils.equals(getAccess().GROUP_ACCESS, GRANTED);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads in exactly this order, so a
        // field added or moved here must change there too.
        dest.writeString(this.MX_PHONE_VIDEO);
        dest.writeString(this.IM_BG_WATER_MARK);
        dest.writeString(this.MX_PHONE_DIAL);
        dest.writeString(this.P2P_ACCESS);
        dest.writeString(this.VIDEO_LENGTH);
        dest.writeString(this.IMAGE_ACCESS);
        dest.writeString(this.FILE_ACCESS);
        dest.writeString(this.FILE_LIMIT);
        dest.writeString(this.MX_PHONE_VOIP);
        dest.writeString(this.MY_PC);
        dest.writeString(this.MX_PHONE_VD_DDN);
        dest.writeString(this.IMAGE_SAVE_ACCESS);
        dest.writeString(this.GROUP_ASSIST);
        dest.writeString(this.GROUP_WITH_DEPART_ACCESS);
        dest.writeString(this.MEIXIN_PHONE_ACCESS);
        dest.writeString(this.GROUP_CROSS_KEYLIST);
        dest.writeString(this.SEND_LOCATION_IN_MAP);
        dest.writeString(this.SMART_ROBOT_ACCESS);
        dest.writeString(this.MY_REMOTE);
        dest.writeString(this.VIDEO_ACCESS);
        dest.writeString(this.GPS_C);
        dest.writeString(this.ORG_BG_WATER_MARK);
        dest.writeString(this.GROUP_LIMIT);
        dest.writeString(this.MX_PHONE_DDN);
        dest.writeString(this.IMAGE_WATER_MARK);
        dest.writeString(this.GROUP_ACCESS);
        dest.writeString(this.GROUP_S_OWNER);
        dest.writeString(this.DOC_WATER_MARK);
        dest.writeString(this.EMAIL_ACCESS);
        dest.writeString(this.IM_ZOOM_VIDEO);
        dest.writeString(this.IM_MIDEA_PAN);
        dest.writeString(this.IM_TRANSLATE);
        dest.writeString(this.IM_WY_AVCHAT);
        dest.writeString(this.IM_MPM_SUBSCRIBE);
        dest.writeString(this.IM_SCAN_CODE);
        dest.writeString(this.COCO_ACCESS);
        dest.writeString(this.COCO_TO_SCHEDULE);
        dest.writeString(this.COCO_TO_TASK);
        dest.writeString(this.COCO_TO_MEETING);
        dest.writeString(this.COCO_SEND_TASK);
        dest.writeString(this.COCO_SEND_SCHEDULE);
        dest.writeString(this.COCO_SEND_MEETING);
        // IM_MY_MAIL and accessInfo are not written, so a copy read back from a Parcel has them
        // null.
        dest.writeString(this.IM_MY_WALLET);
    }

    /**
     * Every parcelled field is overwritten here, including those preset to GRANTED, so a null
     * written for one of them stays null.
     */
    public UserAppAccess(Parcel in) {
        this.MX_PHONE_VIDEO = in.readString();
        this.IM_BG_WATER_MARK = in.readString();
        this.MX_PHONE_DIAL = in.readString();
        this.P2P_ACCESS = in.readString();
        this.VIDEO_LENGTH = in.readString();
        this.IMAGE_ACCESS = in.readString();
        this.FILE_ACCESS = in.readString();
        this.FILE_LIMIT = in.readString();
        this.MX_PHONE_VOIP = in.readString();
        this.MY_PC = in.readString();
        this.MX_PHONE_VD_DDN = in.readString();
        this.IMAGE_SAVE_ACCESS = in.readString();
        this.GROUP_ASSIST = in.readString();
        this.GROUP_WITH_DEPART_ACCESS = in.readString();
        this.MEIXIN_PHONE_ACCESS = in.readString();
        this.GROUP_CROSS_KEYLIST = in.readString();
        this.SEND_LOCATION_IN_MAP = in.readString();
        this.SMART_ROBOT_ACCESS = in.readString();
        this.MY_REMOTE = in.readString();
        this.VIDEO_ACCESS = in.readString();
        this.GPS_C = in.readString();
        this.ORG_BG_WATER_MARK = in.readString();
        this.GROUP_LIMIT = in.readString();
        this.MX_PHONE_DDN = in.readString();
        this.IMAGE_WATER_MARK = in.readString();
        this.GROUP_ACCESS = in.readString();
        this.GROUP_S_OWNER = in.readString();
        this.DOC_WATER_MARK = in.readString();
        this.EMAIL_ACCESS = in.readString();
        this.IM_ZOOM_VIDEO = in.readString();
        this.IM_MIDEA_PAN = in.readString();
        this.IM_TRANSLATE = in.readString();
        this.IM_WY_AVCHAT = in.readString();
        this.IM_MPM_SUBSCRIBE = in.readString();
        this.IM_SCAN_CODE = in.readString();
        this.COCO_ACCESS = in.readString();
        this.COCO_TO_SCHEDULE = in.readString();
        this.COCO_TO_TASK = in.readString();
        this.COCO_TO_MEETING = in.readString();
        this.COCO_SEND_TASK = in.readString();
        this.COCO_SEND_SCHEDULE = in.readString();
        this.COCO_SEND_MEETING = in.readString();
        this.IM_MY_WALLET = in.readString();
    }

    /**
     * Callback a screen implements to re-read permissions; it takes no arguments and reads the
     * current values through the static helpers.
     */
    public interface Observer {
        void refreshAccess();
    }

    /**
     * Created only by addObserver, since its constructor is private; bridges Lifecycle events to
     * IM permission updates.
     */
    public static final class Subscriber implements LifecycleObserver {
        public Observer observer;

        private Subscriber(Observer observer) {
            this.observer = observer;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private void registerEvent(LifecycleOwner owner) {
            // Runs on every ON_START, registering a listener tied to the owner's lifecycle through
            // lifecycle(owner.getLifecycle()).
            MIMClient.listener(new UserListener() {
                @Override
                public void refreshAccess(JsonElement accessInfo) {
                    // Updates the shared instance before notifying the observer, so any helper the
                    // observer calls already sees the new values.
                    UserAppAccess.refreshAccess(accessInfo);
                    observer.refreshAccess();
                }
            }).lifecycle(owner.getLifecycle()).register();
            // Notifies once right away so the screen applies the current permissions without
            // waiting for a push.
            observer.refreshAccess();
        }
    }
}
