/*
 * Shares a ShareInfo parcel, which holds an image URL, a title and a subtitle, to one or more chat
 * targets with an optional comment. A single dialog previews the card. On OK, shareToMission
 * builds one send observable per target and zips them into a count of successes and a total.
 * Loading is shown while the sends run; on success the activity returns RESULT_OK and finishes.
 */
package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.type.SidType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.branoro.bean.ChatBean;
import com.branoro.glide.GlideApp;
import com.branoro.model.ShareInfo;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class  ShareSelectHandler extends SelectHandler {

    public static final String SHARE_EXTRA = "share";

    public ShareSelectHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public int requestCode() {
        return 0;
    }

    @Override
    public void handleResult(Bundle extras) {
        // All selected targets share a single confirmation dialog, unlike the image handler, which
        // opens one dialog per target.
        showShareDialog(env().getSelectedItemSet(), extras);
    }

    @Override
    public void handleSingleSelect(SelectedItem selectedItem, Intent data) {
        showShareDialog(Collections.singletonList(selectedItem), data.getExtras());
    }

    @Override
    public boolean showRecentGroup() {
        return true;
    }


    private void showShareDialog(@NonNull Collection<SelectedItem> selectedItems, Bundle extras) {
        // A ShareInfo parcel is required under SHARE_EXTRA; it is used below without a null check.
        ShareInfo shareInfo = extras.getParcelable(SHARE_EXTRA);
        View view = LayoutInflater.from(context()).inflate(R.layout.dialog_share_content, null);
        ImageView iv_share = view.findViewById(R.id.iv_share);
        TextView title = view.findViewById(com.drarezo.contacts.R.id.title);
        TextView content = view.findViewById(com.drarezo.contacts.R.id.content);
        EditText et_comment = view.findViewById(R.id.et_comment);
        GlideApp.with(iv_share).load(shareInfo.getImageUrl()).into(iv_share);
        title.setText(shareInfo.getTitle());
        content.setText(shareInfo.getSubTitle());
        new AlertDialog.Builder(context()).setView(view).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // The comment is passed as typed, and an empty string is passed when nothing was
            // entered.
            shareToMission(shareInfo, selectedItems, et_comment.getText().toString());
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    private void shareToMission(@NonNull ShareInfo shareInfo, @NonNull Collection<SelectedItem> selectedItems, String s) {
        // One observable is built per target, in the collection's iteration order.
        ArrayList<Observable<Boolean>> observables = new ArrayList<>(selectedItems.size());
        for (SelectedItem item : selectedItems) {
            observables.add(shareToMissionObservable(shareInfo, item, s));
        }

        // 统计成功数和总数
        Observable.zip(observables, objects -> {
            int[] result = new int[]{0, objects.length};

            for (Object result2 : objects) {
                // Each emitted value is unboxed from Boolean, and only true adds to the success
                // count.
                if ((boolean) result2) {
                    result[0] = result[0] + 1;
                }
            }

            return result;
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> context().showLoading(false))
                .doOnTerminate(() -> context().hideTipsDialog())
                .compose(context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<int[]>(context()) {
                    @Override
                    public void onSuccess(final int[] result) throws Exception {
                        // The tip is followed at once by RESULT_OK and finish, with no delay.
                        context().showTips(2, context().getString(R.string.mc_tran_success));
                        context().setResult(Activity.RESULT_OK);
                        context().finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Failures are only logged, and the activity stays open.
                        MLog.e(e);
                    }

                    @Override
                    public void onFinal() {
                        if (!context().isFinishing()) {
                            context().hideTipsDialog();
                        }
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                        //分享错误不需要上报
                    }
                });


    }

    private Observable<Boolean> shareToMissionObservable(@NonNull ShareInfo shareInfo, @NonNull SelectedItem item, String s) {
        // The same ShareInfo instance is reused for every target, so each call overwrites its send
        // jid with this item's key.
        shareInfo.setSendJid(item.uniqueKey());
        // An item counts as a group when it is a group item, or a session whose sid the manager
        // types as GROUPCHAT. Groups use their unique key as both sid and receiver.
        if (item instanceof GroupSelectedItem || (item instanceof SessionSelectedItem && SidType.GROUPCHAT == SessionTypeResolver.getSidManager().getType(((SessionSelectedItem) item).getSession().getSid()))) {
            return ChatBean.getInstance().chatMessage(context(), item.uniqueKey(), item.uniqueKey(), shareInfo, s, item.appkey());
        } else if (item instanceof UserSelectedItem || item instanceof SessionSelectedItem) {
            // The one-to-one sid comes from the current user and the peer's avatar key. It is then
            // made unique across the local and target app keys, and the peer's avatar key is used
            // as the receiver.
            String chatSid = SessionTypeResolver.getSidManager().getChatSid(MucSdk.uid(), item.avatarKey().toString());
            String sendSid = SessionTypeResolver.getSidManager().createUniqueSid(chatSid, MIMClient.getAppKey(), item.appkey());
            return ChatBean.getInstance().chatMessage(context(), sendSid, item.avatarKey().toString(), shareInfo, s, item.appkey());
        } else {
            return null;
        }
    }


}
