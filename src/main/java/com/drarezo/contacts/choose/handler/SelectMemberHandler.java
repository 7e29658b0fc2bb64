package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.GroupMemberFragment;
import com.drarezo.contacts.choose.McChooseFragment;
import com.drarezo.contacts.choose.item.SelectedItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Action 11: picks members of one group (the "sid" extra). The picked members go back as
 * "uidAppkeyMapJson", a JSON array of {account, appKey, name}, with "all" when the select-all row
 * picked the whole group (an @all in the chat; the lucky-money receivers).
 */
public class SelectMemberHandler extends SelectHandler {

    public SelectMemberHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public int requestCode() {
        return 0;
    }

    @Override
    public McChooseFragment getIndexFragment(@Nullable Bundle extras) {
        return GroupMemberFragment.newInstance(extras.getString(ChooseActivity.SID_EXTRA));
    }

    @Override
    public void handleResult(Bundle extras) {
        JSONArray array = new JSONArray();
        try {
            for (SelectedItem item : env().getSelectedItemSet()) {
                array.put(new JSONObject().put("account", item.uniqueKey())
                        .put("appKey", item.appkey()).put("name", item.name()));
            }
        } catch (org.json.JSONException e) {
            onError(e);
        }
        Intent intent = new Intent();
        intent.putExtra("uidAppkeyMapJson", array.toString());
        intent.putExtra("all", isSelectAll());
        context().setResult(Activity.RESULT_OK, intent);
        context().finish();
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
    public boolean supportSelectAllGroupMember() {
        return env().getIntent().getBooleanExtra("supportSelectAll", true);
    }
}
