/*
 * Sends a file or image, named in the launching intent's extras, to one picked group, session or
 * user after a confirmation dialog, then waits for the outcome. The picked item is turned into a
 * session id and receiver, and ChatBean sends the stored path while a loading indicator is shown.
 * Results arrive asynchronously through the message listener and the EventBus FileErrorEvent
 * subscriber. Both compare against the stored filePath to decide whether an event belongs to this
 * send. The handler joins EventBus in the constructor and leaves it in finish or when the listener
 * is removed.
 */
package com.drarezo.contacts.choose.handler;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.events.FileErrorEvent;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.branoro.bean.ChatBean;
import com.zendetro.izijin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SendFileHandler extends SelectHandler {

    /**
     * Set only by an "imageFile" extra; when true, confirming sends through chatImage instead of
     * chatFile.
     */
    boolean isImage = false;
    /**
     * Path being sent, and the key that ties listener callbacks and file error events to this
     * send; null until sendMsg reads the extras.
     */
    String filePath = null;

    public SendFileHandler(@NonNull ChooseEnv env) {
        super(env);
        EventBus.getDefault().register(this);
        // Bound to the screen's lifecycle, so the listener is taken off when the screen is destroyed.
        MIMClient.registerListener(context().getLifecycle(), new MessageListener() {
            @Override
            public void sendFailed(IMMessage msg, String errorCode, String errorMsg) {
                try {
                    // Matching is by substring of the message's local extension text; a null path
                    // or extension throws, and the exception is caught and logged.
                    if (msg.getMsgLocalExt().contains(filePath)) {
                        context().showTips(3, context().getString(R.string.send_fail));
                    }
                } catch (Exception e) {
                    MLog.e(e);
                }

            }

            @Override
            public void sendSuccess(IMMessage msg) {
                try {
                    if (msg.getMsgLocalExt().contains(filePath)) {
                        context().showTips(2, context().getString(R.string.mc_tran_success));
                        // Waits 500 ms so the success tip stays visible before finish closes the
                        // screen.
                        context().postDelayed(() -> finish(), 500);
                    }
                } catch (Exception e) {
                    MLog.e(e);
                }
            }

            @Override
            public void remove() {
                // At the screen's destroy the handler also leaves EventBus, on whatever path the
                // screen closed.
                MessageListener.super.remove();
                EventBus.getDefault().unregister(SendFileHandler.this);
            }
        });
    }


    @Subscribe
    public void onEvent(FileErrorEvent event) {
        if (event.getFileStateInfo() != null) {
            String errorFilePath = event.getFileStateInfo().getFilePath();
            // Uses exact path equality, unlike the substring match in the message listener.
            if (filePath != null && filePath.equals(errorFilePath)) {
                try {
                    context().showTips(3, context().getString(R.string.send_fail));
                } catch (Exception e) {
                    MLog.e(e);
                }

            }
        }
    }


    @Override
    public void handleResult(Bundle bundle) {

    }

    @Override
    public void handleSingleSelect(SelectedItem item, Intent intent) {
        sendMsg(item, intent.getExtras());
    }

    private void sendMsg(SelectedItem item, Bundle bundle) {
        String receiver;
        String sid;
        if (bundle.containsKey("file")) {
            filePath = bundle.getString("file");
        }
        // When both extras are present, the image path wins because it is read second.
        if (bundle.containsKey("imageFile")) {
            isImage = true;
            filePath = bundle.getString("imageFile");
        }
        String name = item.name();
        // Groups and group sessions use their uniqueKey as both sid and receiver.
        if (item instanceof GroupSelectedItem) {
            sid = item.uniqueKey();
            receiver = sid;
        } else if (item instanceof SessionSelectedItem && ((SessionSelectedItem) item).isGroup()) {
            sid = item.uniqueKey();
            receiver = sid;

        } else if (item instanceof UserSelectedItem || (item instanceof SessionSelectedItem && item.avatarKey() instanceof String)) {
            // For a user, the avatar key is the receiver, and the sid is built from its chat sid
            // with the current uid, combined with the local and the item's app keys.
            sid = SidManager.get().createUniqueSid(SidManager.get().getChatSid(item.avatarKey().toString(), MucSdk.uid()), MIMClient.getAppKey(), item.appkey());
            receiver = item.avatarKey().toString();
        } else {
            // Any other kind of item returns without showing a dialog.
            return;
        }
        new AlertDialog.Builder(context())
                .setMessage(context().getString(R.string.mc_send_to, name))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With an empty or missing path, OK just closes the dialog without sending or
                    // showing loading.
                    if (!TextUtils.isEmpty(filePath)) {
                        if (isImage) {
                            ChatBean.getInstance().chatImage(context(), sid, receiver, filePath, item.appkey());
                        } else {
                            ChatBean.getInstance().chatFile(context(), sid, receiver, filePath, item.appkey());
                        }
                        context().showLoading();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }

    final void finish() {
        try {
            // Leaves EventBus before closing the screen so no further file error events reach this
            // handler.
            EventBus.getDefault().unregister(this);
            context().finish();
        } catch (Exception e) {
            MLog.e(e);
        }
    }


    @Override
    public boolean showRecentGroup() {
        // Lets recent groups appear as send targets.
        return true;
    }

    @Override
    public int requestCode() {
        return 0;
    }

}
