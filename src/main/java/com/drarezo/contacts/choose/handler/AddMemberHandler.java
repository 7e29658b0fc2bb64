/*
 * Completes the add-group-member flow. The users picked in the chooser, minus those already
 * selected when it opened, are added to the team named by the "sid" argument. On success the
 * loading tip is hidden and the screen finishes. On error the code and server message go to
 * ErrorTipBean and the screen stays open.
 */
package com.drarezo.contacts.choose.handler;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImExceptionConsumer;
import com.branoro.bean.ErrorTipBean;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

public class AddMemberHandler extends SelectHandler {

    public AddMemberHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public String title() {
        return context().getString(R.string.p_contacts_add_group_member);
    }

    @Override
    public void handleResult(Bundle argument) {

        // Works on a copy so that removing the original members leaves env()'s own set unchanged.
        // For example, original {A, B} and current {A, B, C} leave {C}.
        Set<SelectedItem> allSelectedUserSet = new HashSet<>(env().getSelectedItemSet());
        Set<SelectedItem> originalItems = env().getOriginalSelectedItemSet();
        if (originalItems != null) {
            allSelectedUserSet.removeAll(originalItems);
        }
        Observable
                .fromCallable(() -> {
                    // The three arrays run in parallel: index k of uids, appKeys and names all
                    // describe the same item, in the set's iteration order. An empty set gives
                    // empty arrays, and the call is still made.
                    String[] uids = new String[allSelectedUserSet.size()];
                    String[] appKeys = new String[allSelectedUserSet.size()];
                    String[] names = new String[allSelectedUserSet.size()];
                    int index = 0;
                    for (SelectedItem i : allSelectedUserSet) {
                        uids[index] = i.avatarKey().toString();
                        appKeys[index] = i.appkey();
                        names[index] = i.name();
                        index++;
                    }

                    // TeamId
                    String teamId = argument.getString("sid");
                    // The team call runs inside fromCallable on the io scheduler. Any exception it
                    // throws reaches the ImExceptionConsumer below instead of the success path.
                    TeamManager.getInstance().addMembers(teamId, MIMClient.getUsername(), uids, appKeys, names, "");
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .compose(env().context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            env().context().hideTipsDialog();
                            env().context().finish();
                        },
                        new ImExceptionConsumer() {
                            @Override
                            public void onError(String code, String serverMessage) {
                                ErrorTipBean.getErrorMsg(env().context(), code, serverMessage);
                            }
                        });

    }

    @Override
    public int requestCode() {
        return 0;
    }

    @Override
    public boolean supportFileTransfer() {
        return false;
    }

    @Override
    public boolean onlySelectUser() {
        return true;
    }
}
