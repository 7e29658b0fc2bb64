package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;

import java.util.List;

/**
 * Team events are all delivered on the main thread.
 */
public interface TeamListener extends ImListener {
    /**
     * 群聊创建通知代理
     *
     * @param team 群
     * @see TeamListener#created(TeamInfo)
     */
    @MainThread
    default void created(TeamInfo team) {
    }

    /**
     * 加入群聊代理
     *
     * @param team
     * @param message
     */
    @MainThread
    default void p2pJoined(TeamInfo team, IMMessage message) {
    }

    /**
     * 群成员主动离开代理
     *
     * @param teamId
     * @param account
     * @see TeamListener#quit(String, String, String, String)
     */
    @MainThread
    default void quit(String teamId, String account, String teamName, String nickInTeam) {
    }

    /**
     * 群成员被解散
     *
     * @param teamId
     */
    @MainThread
    default void dismissed(String operator, String teamId, String teamName) {
    }

    /**
     * 添加群成员
     *
     * @param accounts
     */
    @MainThread
    default void membersAdded(List<String> accounts, String teamId, String teamName, List<String> appKeys, List<String> nicksInTeam) {
    }

    /**
     * 成员被移除群聊
     *
     * @param teamId
     */
    @MainThread
    default void memberLeaved(String account, String teamId, String teamName, String appKey, String nickInTeam) {
    }

    /**
     * 群信息更改
     */
    @MainThread
    default void infoChange(TeamInfo teamInfo) {
    }

    /**
     * 群主变更
     *
     * @param oldCreator
     * @param newCreator
     * @param teamId
     */
    @MainThread
    default void creatorChange(String oldCreator, String newCreator, String teamId) {
    }

    /**
     * 排群件/动态群设置变更
     */
    @MainThread
    default void removeStarGroup(@NonNull TeamInfo remove) {
    }

    @MainThread
    default void addStarGroup(@NonNull TeamInfo add) {
    }
}
