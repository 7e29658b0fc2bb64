/*
 * Worker-thread callbacks that hand back the message for a file. An implementer must provide both
 * onResult forms, since neither has a default body.
 */
package com.drarezo.im.api.listener;

import androidx.annotation.WorkerThread;

import com.drarezo.im.api.model.IMMessage;

public interface FileListener extends ImListener {
    @WorkerThread
    void onResult(IMMessage imMessage);

    /**
     *
     * @param message 文件对应的消息（未保存到数据库）
     * @param trustOperation 当前操作安全性，如果确定当前操作为安全，请置true，不影响原流程；如果不确定提供false，在Mercury内部遍历检查引擎注册信息进行安全检查。
     * @throws RuntimeException 当检查本地文件不通过时抛出。
     */
    @WorkerThread
    void onResult(IMMessage message, boolean trustOperation) throws RuntimeException;
}
