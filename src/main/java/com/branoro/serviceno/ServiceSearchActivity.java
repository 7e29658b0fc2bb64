/*
 * Searches services by name as the user types and lists the matches, up to 100 results from page
 * 1. Every text change runs search: empty text sends no query and leaves the list showing, and any
 * other text sends a query through ServiceBean. A result is dropped if the text changed while the
 * request was in flight. Tapping a row opens ServiceDetailActivity with that service. The back
 * arrow and the cancel button both leave, and only cancel sets RESULT_OK.
 */
package com.branoro.serviceno;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.drarezo.base.BaseActivity;
import com.drarezo.log.MLog;
import com.drarezo.sticker.emojicon.Emojix;
import com.drarezo.util.ToastUtils;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.rest.ServiceSearchResult;

import org.privario.serviceno.adapter.ServiceListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 服务号
 *
 */

public class ServiceSearchActivity extends BaseActivity {

    public ListView listView;
    public EditText search;
    public ServiceListAdapter adapter;
    public View empty_layout;

    /**
     * pageNo is never changed here, so every query asks for the first page of up to 100 matches.
     */
    public int pageNo = 1, pageSize = 100;

    public ServiceBean serviceBean;

    private void init() {
        adapter = new ServiceListAdapter();
        serviceBean = ServiceBean.getInstance();
    }

    /**
     * Runs on the main thread when the empty Observable completes, and is tied to the activity
     * lifecycle. A null collection leaves the adapter and the empty view exactly as they
     * were.
     */
    private void refreshView(final Collection<ServiceInfo> list) {
        Observable.empty()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (null != list) {
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                            if (adapter.getCount() <= 0) {
                                empty_layout.setVisibility(View.VISIBLE);
                            } else {
                                empty_layout.setVisibility(View.GONE);
                            }
                        }
                    }
                }).subscribe();
    }

    /**
     * The watcher queries on every single edit, so typing a five-letter word can send five
     * requests.
     */
    private void afterViews() {
        search.setHint(R.string.search_service_no_hint);

        listView.setAdapter(adapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
    }

    /**
     * The query text is captured before the request. When the answer comes, it is compared with
     * the current field. For example, typing "ab" then "abc" means a late answer for "ab" arrives
     * while the field says "abc", and it is dropped. A failed result shows its message in a toast,
     * and a thrown error is only logged.
     */
    private void handleData(int pageNo) {
        final String name = search.getText().toString();
        serviceBean.getServiceForName(name, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                if (!name.equals(search.getText().toString())) {
                    return;
                }
                if (result.isSuccess()) {
                    onServiceSearchResult(result.getData());
                } else {
                    ToastUtils.showShort(ServiceSearchActivity.this, result.getMsg());
                }

            }, MLog::e);
    }

    /**
     * Any exception from updating the list or hiding the tips dialog is printed and swallowed, so
     * a malformed result leaves the previous rows on screen.
     */
    public void onServiceSearchResult(ServiceSearchResult pageResult) {
        try {
            refreshView(pageResult.getList());
            hideTipsDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clearing the field sends no request and keeps the last matches on screen rather than
     * emptying the list.
     */
    private void search() {
        if (TextUtils.isEmpty(search.getText().toString())) {
            refreshView(null);
        } else {
            handleData(pageNo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_search);
        listView = findViewById(R.id.listView);
        empty_layout = findViewById(R.id.empty_layout);
        search = findViewById(R.id.search);
        init();
        afterViews();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, final View v, int position, long id) {
                ServiceSearchActivity.this.onItemClick(view, v, position, id);
            }
        });

        findViewById(R.id.actionbar_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(v);
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel(v);
            }
        });

    }

    /**
     * The row is read from the view's adapter by position; a null item opens nothing. The detail
     * screen gets both the id under "sid" and the whole ServiceInfo under "serviceNo".
     */
    public void onItemClick(AdapterView<?> view, final View v, int position, long id) {
        final ServiceInfo info = (ServiceInfo) view.getAdapter().getItem(position);
        if (info != null) {
            Intent intent = new Intent(ServiceSearchActivity.this, ServiceDetailActivity.class);
            intent.putExtra("sid", info.getSid());
            intent.putExtra("serviceNo", info);
            startActivity(intent);

        }
    }

    public void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void afterCreateView(@Nullable View view) {
        Emojix.wrapView(view);
    }

    /**
     * RESULT_OK is set only when the view is the cancel button, while the back arrow goes through
     * goBack and sets no result.
     */
    public void cancel(View view) {
        if (view.getId() == R.id.btn_cancel) {
            setResult(RESULT_OK);
        }
        onBackPressed();
    }
}
