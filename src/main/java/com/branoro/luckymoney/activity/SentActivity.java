package com.branoro.luckymoney.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.branoro.luckymoney.R;
import com.branoro.luckymoney.adapter.SentListAdapter;
import com.branoro.luckymoney.bean.LMBean;
import com.branoro.luckymoney.model.LMData;
import com.branoro.luckymoney.model.LMListInfo;
import com.drarezo.log.MLog;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The packets the user sent, newest first: kind, total, time and the shares taken; a packet opens
 * its details (ShowActivity). Pulling down reloads them.
 */
public class SentActivity extends BaseRpListActivity {
    SentListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_lm_records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.lm_my_send_luckymoney);
        adapter = new SentListAdapter(this);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.empty_layout));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(SentActivity.this, ShowActivity.class)
                        .putExtra("rid", adapter.getItem(position).getRid()));
            }
        });
        refreshLayout.setOnRefreshListener(layout -> load());
        load();
    }

    void load() {
        LMBean.getInstance(this).getRestClient().getSentList(Collections.singletonMap("jid", getLastUid()))
                .subscribeOn(Schedulers.io())
                .compose(this.<LMListInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (info.isSuccess() && info.getData() != null) {
                        adapter.clearData();
                        for (LMData sent : info.getData()) {
                            adapter.addData(sent);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishRefresh();
                }, throwable -> {
                    MLog.e("getSentList error:" + throwable.getMessage());
                    refreshLayout.finishRefresh();
                });
    }
}
