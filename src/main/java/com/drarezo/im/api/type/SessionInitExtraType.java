package com.drarezo.im.api.type;

import com.drarezo.im.api.utils.ImTextUtils;

/**
 * <p>会话列表初始化情况说明</p>
 * for example:
 *
 * @null 会话已存在服务端,不需要创建也能获取到内容
 * @create 用于本地创建,区分本地创建以后是否有实际消息, 此时服务端的会话还未生成
 * @clear 用于本地清除操作, 清除以后再会话列表显示的最新消息将不在显示`clear`标记以前的所有消息
 */
public class SessionInitExtraType {

    public static final String CREATE = "create";//会话仅存在于本地, 该会话只存在本地客户端
    public static final String CLEAR = "clear";//会话仅存在于本地, 该会话中的所有消息被用户设置清除


    /**
     * True only for the two local markers; null or any other extra means the session exists on the
     * server.
     */
    public static boolean inLocalExtra(String extra) {
        return ImTextUtils.equals(CREATE, extra) || ImTextUtils.equals(CLEAR, extra);
    }
}
