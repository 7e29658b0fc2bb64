/*
 * Messaging operations reached through ChatManager.get(), which asks MIMClient for the registered
 * implementation. They cover read receipts, raw byte sending, preparing and sending messages,
 * recalls, extended and group-assistant messages, typing notices and to-do marks. Several calls
 * report failure through ImResponseException or SQLException rather than a return value.
 */
package com.drarezo.im.api.manager;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.network.ImResponse;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public interface ChatManager {

    static ChatManager get() {
        return com.drarezo.im.api.MIMClient.getManager(ChatManager.class);
    }
    /**
     * 转发消息
     */
    boolean forwardMsg(IMMessage message);

    /**
     * 用户已读
     *
     * @param imMessage
     * @param sessionId      双方的账号
     * @param account        需要已读的对方的账号
     */
    void hasRead(IMMessage imMessage, String sessionId, String account);

    @Deprecated
    void hasMineRead(String sessionId, String account, boolean local);

    @CheckResult
    @WorkerThread
    Callable<Boolean> hasMineRead(Set<String> uids, String cid);

    /**
     * 发送透传数据
     *
     * @param data
     */
    void sendBytes(byte[] data);

    /**
     * 发送消息前提供的准备工作，包含消息生成，文件推断，DB存储，索引关系保存，消息发送前状态传递；
     * 正式发送消息。
     */
    void prepareSendMsg(IMMessage imMessage, boolean sendMessage);

    boolean recall(IMMessage imMessage, String text);

    boolean recall(IMMessage imMessage, String text, MessageType.SubType type);

    /**
     * Lowest-level recall form, taking ids and names directly; the annotations mark which
     * arguments may be null.
     */
    boolean recall(@NonNull String sid, @NonNull String mid, @NonNull List<String> cids, @Nullable List<String> acks, @NonNull String sender, @Nullable String name, @NonNull String text, @NonNull MessageType.SubType type);

    /**
     * 只发送消息，不做本地消息的存储
     * 先判断消息时否为未发送消息，如果是则填充其它信息再发送
     */
    boolean sendMsg(IMMessage imMessage);

    void sendGroupAssistantMsg(List<IMMessage> imMessages);

    /**
     * 发送扩展形式的消息
     */
    String sendExtendMsg(BaseInfo json) throws ImResponseException;

    /**
     * 输入状态通知
     */
    void notifyInput(String sender, String cid);

    /**
     * Declares two checked exceptions, so callers must catch or declare both.
     */
    @WorkerThread
    ImResponse markAsTodo(boolean isTodo, IMMessage... imSession)
            throws SQLException, ImResponseException;
}
