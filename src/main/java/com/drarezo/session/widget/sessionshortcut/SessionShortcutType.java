/*
 * Lists the popup's shortcut actions, each pairing a string resource for its label with a drawable
 * for its icon. The adapter reads these through getText and getIcon, and SessionShortCutView
 * switches on the constant to choose the action. Some constants share an icon, such as GROUP_CHAT
 * with DEPARTMENT_GROUP and ZOOM_VIDEO with NE_MEETING.
 */
package com.drarezo.session.widget.sessionshortcut;

import com.zendetro.izijin.R;

public enum SessionShortcutType {
    GROUP_CHAT(R.string.session_shortcut_new_groupchat, R.drawable.p_session_shortcut_group),//发起群聊
    PRIVATE_GROUP(R.string.session_shortcut_new_private_group, R.drawable.p_session_shortcut_private),//公共群（私有群）查询
    SCAN(R.string.session_shortcut_new_scan, R.drawable.p_session_shortcut_scan),//扫描添加
    VIDEO_AUDIO(R.string.session_shortcut_new_video_audio, R.drawable.mc_ic_session_shortcut_new_video_audio),//视频音频
    FILE_TRAN(R.string.session_shortcut_new_file_tran, R.drawable.p_session_shortcut_file_transfer),
    SEARCH_GROUP(R.string.session_shortcut_new_search_group, R.drawable.p_session_shortcut_search),//查找群聊
    DEPARTMENT_GROUP(R.string.session_shortcut_new_department_group, R.drawable.p_session_shortcut_group),//创建部门群
    ZOOM_VIDEO(R.string.session_session_shortcut_new_zoom, R.drawable.p_session_shortcut_new_create_zoom),//ZOOM视频会议
    SHORTCUT_REMOVE_SORT(R.string.p_start_remove_and_sort, R.drawable.p_start_shortcut_remove_sort),//移除、排序
    SHORTCUT_ADD_TO_DESKTOP(R.string.p_start_add_to_desktop, R.drawable.p_start_shortcut_add_desktop),//添加桌面快捷方式
    SHORTCUT_MODULE_DETAIL(R.string.p_start_module_detail, R.drawable.p_start_shortcut_module_detail),//查看模块详情
    NE_MEETING(R.string.meeting_video_conferences, R.drawable.p_session_shortcut_new_create_zoom);//视频会议

    public int text;
    public int icon;

    /**
     * text and icon hold resource ids, not literal text or images, so they must be resolved
     * against resources before display.
     */
    SessionShortcutType(int text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }
}
