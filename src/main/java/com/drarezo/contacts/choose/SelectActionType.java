/*
 * Holds the int codes for why the choose screen was opened, from forwarding (0) to system share
 * (15). The Type annotation restricts annotated ints to these sixteen values.
 */
package com.drarezo.contacts.choose;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectActionType {
    public static final int FORWARDING = 0;                 //转发
    public static final int CREATE_SESSION = 1;             //新建会话
    public static final int SINGLE_CHOOSE = 2;              //单选
    public static final int ADD_MEMBER = 3;                 //群组添加成员
    public static final int CREATE_GROUP = 4;               //创建群组
    public static final int SHARE = 5;                      //分享
    public static final int SHARE_FROM_INTENT = 6;          //从其他应用分享过来
    public static final int SHARE_TO_MEIXIN = 7;            //分享到会话
    public static final int SELECT_FOR_MAIL = 8;
    public static final int SELECT_FOR_PLUGIN = 9;
    public static final int SEND_FILE = 10;
    public static final int SELECT_MEMBER = 11;
    public static final int NETDISK_SHARE = 12;
    public static final int ZOOM_SELECT_MEMBER = 13;     //多人聊天选择成员
    public static final int AVCHAT_SELECT_MEMBER = 14;   //音视频选择成员
    public static final int SYSTEM_SHARE = 15;   //第三方分享
    /**
     * SOURCE retention means lint checks this only at build time and nothing is kept at runtime. A
     * new constant must also be added to this list, or lint flags its use.
     */
    @IntDef({FORWARDING,CREATE_SESSION,SINGLE_CHOOSE, ADD_MEMBER,CREATE_GROUP,
            SHARE, SHARE_FROM_INTENT, SHARE_TO_MEIXIN,SELECT_FOR_MAIL,SELECT_FOR_PLUGIN,SEND_FILE,
            SELECT_MEMBER, NETDISK_SHARE,ZOOM_SELECT_MEMBER ,AVCHAT_SELECT_MEMBER,SYSTEM_SHARE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
