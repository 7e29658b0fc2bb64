package com.drarezo.im.api.listener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.drarezo.im.api.model.IMMessage;

import java.util.List;

/**
 * Callbacks are split between main and worker threads per method; check each annotation before
 * touching UI.
 */
public interface MessageListener extends ImListener {
    /**
     * 消息发送启动
     *
     * @param message
     */
    @MainThread
    default void sending(IMMessage message) {
    }

    /**
     * 消息发送成功
     *
     * @param message
     */
    @MainThread
    default void sendSuccess(IMMessage message) {
    }

    /**
     * 消息发送失败
     *
     * @param message
     */
    @WorkerThread
    default void sendFailed(IMMessage message, String resId, String resMessage) {
    }

    /**
     * 接收未处理的消息，主要是未处理的结构化消息
     *
     * @param message
     */
    @WorkerThread
    default void unhandled(List<IMMessage> message) {
    }

    /**
     * 接收服务号消息
     *
     * @param message
     */
    @WorkerThread
    default void serviceNo(List<IMMessage> message) {
    }
    /**
     * 通知&类型消息撤回
     *
     * @param messages
     */
    @MainThread
    default void recall(List<IMMessage> messages) {
    }

    /**
     * 消息接收，支持列表数据接收
     *
     * @param messages
     */
    @WorkerThread
    default void received(List<IMMessage> messages) {
    }

    /**
     * 单聊、群聊已读 收到发送端发送单聊的已读回执时，根据获取到该消息必要信息sid， cid更新自 己DB中消息的阅读状态，在UI层可以刷新UI(该方法主要在 聊天界面刷新列表需要做的操作)
     *
     * @param messageId
     */
    @MainThread
    default void hasRead(String... messageId) {
    }

    /**
     * 我的已读其它端同步.
     *  @param sids    会话ID
     * @param cids    消息ID
     */
    @MainThread
    default void mineRead(String[] sids, String[] cids) {
    }

    /**
     *  增量同步消息下载回调
     */
    @WorkerThread
    default void syncOffMsgDone() {
    }

    /**
     *  漫游消息拉取回调
     */
    default void roamingSyncDone() {
    }

    /**
     *  通知类型消息
     */
    default void notify(IMMessage imMessage) {
    }

    /**
     * 清除会话单条消息代理
     *
     * @see MessageListener#delete(IMMessage)
     */
    default void delete(IMMessage message) {
    }

    /**
     * 清除会话消息
     *
     * @param sessionId
     */
    @MainThread
    default void clear(String sessionId) {
    }

    /**
     * 消息发送前回调
     *
     * @param message  {@link IMMessage#getStatus()}
     * @param throwable 无异常，表示发送前检测成功，否则不进行消息发送且有异常消息反馈；
     */
    @MainThread
    default void beforeSend(IMMessage message, Throwable throwable) {
    }

    /**
     * 待处理消息
     * 通知消息与文字消息的混合消息
     * 返回多条，仅表示一条待处理消息，其余也是待处理消息需要依次处理。
     */
    @WorkerThread
    default void onReceiveTodoMsgNotice(@NonNull IMMessage mainMessage, @Nullable List<IMMessage> todoMsg) {
    }

    /**
     * 音视频消息以及通知类消息，仅通知不做入库操作
     * @param imMessage
     */
    @MainThread
    default void avNotice(IMMessage imMessage) {
    }

    /**
     * 定向消息回执
     * @param imMessages
     */
    @MainThread
    default void readStatusChange4Session(List<IMMessage> imMessages) {
    }

    /**
     * Single-message variant of readStatusChange4Session.
     */
    @MainThread
    default void readStatusChange(IMMessage imMessage) {
    }
}
