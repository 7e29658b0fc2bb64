package com.drarezo.me.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.me.events.SignatureEvent;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.ContactBean;
import com.branoro.database.factory.OrgDaoFactory;
import com.zendetro.izijin.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * My status (the signature under my name): edits the text given as extra "state", saves it on the
 * IM server and in the organization database, and tells the me screens (SignatureEvent).
 */
public class MyStateActivity extends McBaseActivity {

    public EditText input;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_state);
        setToolbarTitle(getString(R.string.p_me_my_state));
        input = findViewById(R.id.my_state_input);
        input.setText(getIntent().getStringExtra("state"));
        input.setSelection(input.length());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_state, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.my_state_save) {
            save(input.getText().toString().trim());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save(String state) {
        KeyboardUtils.hideSoftInput(this);
        ContactBean.getInstance(this).getRxRestClient()
                .updatePersonalSign(MucSdk.appKey(), MucSdk.uid(), state)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        OrgDaoFactory.getUserDao(this).updateUserSignature(state, MucSdk.uid(), MucSdk.appKey());
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideTipsDialog();
                    if (result.isSuccess()) {
                        EventBus.getDefault().post(new SignatureEvent(state));
                        ToastUtils.showShort(this, R.string.p_session_group_setting_save_success);
                        finish();
                    } else {
                        ToastUtils.showShort(this, result.getMsg());
                    }
                }, e -> {
                    hideTipsDialog();
                    ToastUtils.showShort(this, e.getMessage());
                });
    }
}
