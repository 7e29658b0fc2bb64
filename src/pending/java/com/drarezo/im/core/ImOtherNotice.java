/*
 * Collects messages through handle, and executeCallback passes the whole accumulated list to each
 * MessageListener's serviceNo on the io scheduler.
 */
package com.drarezo.im.core;

import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他一些需要统一处理  带有回调的
 */
public class ImOtherNotice {
    List<IMMessage> list = new ArrayList<>();

    public void handle(IMMessage imMessage) {
        list.add(imMessage);
    }

    public void executeCallback() {
        ImListeners.builder().flowable(MessageListener.class).io().subscribe(messageListener -> messageListener.serviceNo(list));
    }
}
