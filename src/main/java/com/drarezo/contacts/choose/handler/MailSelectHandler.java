/*
 * Returns the picked people's organisation records to the caller as JSON. On the final selection,
 * user items give their user, and session items give their tag when it is an OrganizationUser;
 * other items are skipped. The list goes into the "users" extra through Gson, and the picker
 * finishes with RESULT_OK.
 */
package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选成员邮箱
 */

public class MailSelectHandler extends SelectHandler {

    public static final String REQUEST_CODE = "mail";

    public MailSelectHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @NonNull
    @Override
    public int requestCode() {
        return 0;
    }

    @Override
    public void handleResult(Bundle extras) {
        // With nothing selected, no result is set and the screen stays open.
        if(env().getSelectedItemSet().size() > 0) {
            List<OrganizationUser> users = new ArrayList<>();
            for (SelectedItem item : env().getSelectedItemSet()) {
                if (item instanceof UserSelectedItem) {
                    users.add(((UserSelectedItem) item).getUser());
                }
                if (item instanceof SessionSelectedItem) {
                    SessionSelectedItem sessionSelectedItem = (SessionSelectedItem) item;
                    if(sessionSelectedItem.getTag() instanceof OrganizationUser){
                        users.add((OrganizationUser)sessionSelectedItem.getTag());
                    }
                }
            }
            Intent intent = new Intent();
            // The caller must read back the "users" key and parse Gson's JSON form of the
            // OrganizationUser list.
            intent.putExtra("users", new Gson().toJson(users));
            context().setResult(Activity.RESULT_OK, intent);
            context().finish();
        }
    }

    /**
     * Empty, so a single tap produces no result; only the final selection is returned.
     */
    @Override
    public void handleSingleSelect(SelectedItem selectedItem, Intent data) {
    }

    @Override
    public boolean onlySelectUser() {
        return true;
    }

    @Override
    public boolean supportFileTransfer() {
        return false;
    }

    @Override
    public String title() {
        return context().getString(R.string.lm_choose_member_to_send);
    }
}
