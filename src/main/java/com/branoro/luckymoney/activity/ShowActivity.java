/*
 * Shows the details of one red envelope, identified by the "rid" intent extra: a list header with
 * the sender's avatar, name, greeting, the user's share and a status line, above a paged list of
 * claim records in ShowListAdapter. handleData fetches a page through an RxJava chain, and
 * refreshUi redraws the header from curLmData and appends new records. pageIndex, isEnd and
 * isLoading are shared by the load-more listener and handleData, so a page is requested only when
 * none is pending and another exists. Results from other screens arrive in onActivityResult, which
 * starts either handleAgain or handleSendMessage.
 */
package com.branoro.luckymoney.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.StringUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.luckymoney.R;
import com.branoro.luckymoney.R2;
import com.branoro.luckymoney.adapter.ShowListAdapter;
import com.branoro.luckymoney.bean.LMBean;
import com.branoro.luckymoney.model.LMBase;
import com.branoro.luckymoney.model.LMData;
import com.branoro.luckymoney.model.LMRedEnvelopeInfo;
import com.branoro.luckymoney.model.LMSendAgainInfo;
import com.branoro.luckymoney.model.RedEnvelopeDtlsList;
import com.branoro.luckymoney.rest.request.GetRedEnvelopeRequest;
import com.branoro.luckymoney.rest.request.SaveMessageRequest;
import com.branoro.luckymoney.rest.request.SendRedEnvelopeRequest;
import com.branoro.luckymoney.type.LMType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * listView and refreshLayout, used throughout, come from BaseRpListActivity. The ButterKnife
 * fields below must be bound before afterViews reads them.
 */
public class ShowActivity extends BaseRpListActivity {

    public static final String TAG = "ShowActivity";

    @BindView(R2.id.lm_show_footerbt)
    TextView lm_show_footerbt;

    @BindView(R2.id.show_layout)
    View show_layout;

    @BindView(R2.id.title_layout)
    RelativeLayout title_layout;

    @BindView(R2.id.title_tv)
    TextView title_tv;

    /**
     * These header views are looked up by hand in afterViews because they live in the separately
     * inflated header layout, not the activity layout that ButterKnife binds.
     */
    ImageView lm_show_who;
    TextView lm_show_name;
    TextView lm_show_greeting;
    TextView lm_show_mySplitAmount;
    TextView lm_show_dir_names;
    TextView lm_show_status;
    TextView lm_show_sorry;

    ShowListAdapter adapter;

    /**
     * Envelope id read from the "rid" intent extra, 0 when absent, and sent with every request.
     */
    int rid;
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and advanced only when
     * the server reports another page.
     */
    int pageIndex = 1;
    int pageSize = 10;

    boolean isEnd;                              // 是否至尽头
    /**
     * True from the start of handleData until refreshUi or onFailed runs. The load-more listener
     * checks it so two pages are never requested at once.
     */
    boolean isLoading;
    /**
     * Holds hasNextPage from the last page received; isEnd is its negation.
     */
    boolean loadMore;

    /**
     * Request code for SendMessageActivity. The send-again flow uses the separate code 100.
     */
    public static final int REQUEST_MESSAGE = 200;
    /**
     * Adapter index of the row whose message is being written. showSendMessage sets it and
     * refreshMessage reads it.
     */
    int messagePosition;
    /**
     * Data from the latest successful response. refreshUi draws from it, and a failed load leaves
     * it unchanged.
     */
    LMData curLmData;

    ImageView lm_show_type;

    TextView lm_show_tochange;

    @Override
    public int getStatusBarColor() {
        return ContextCompat.getColor(this,R.color.lm_redee);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_lm_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before afterViews, which sets title_tv. rid must be read before the
        // first handleData call builds its request.
        ButterKnife.bind(this);
        rid = getIntent().getIntExtra("rid", 0);

        afterViews();
    }

    /**
     * Builds the header, wires the adapter, the load-more listener and the scroll-driven title
     * fade, then starts the first load as a full refresh.
     */
    public void afterViews() {
        title_tv.setText(R.string.lm_luckymoney_detail);
        View headerView = getLayoutInflater().inflate(R.layout.view_lm_show_header, null);
        lm_show_dir_names = (TextView) headerView.findViewById(R.id.lm_show_dir_names);
        lm_show_who = headerView.findViewById(R.id.lm_show_who);
        lm_show_name = headerView.findViewById(R.id.lm_show_name);
        lm_show_greeting = headerView.findViewById(R.id.lm_show_greeting);
        lm_show_mySplitAmount = headerView.findViewById(R.id.lm_show_mySplitAmount);
        lm_show_status = headerView.findViewById(R.id.lm_show_status);
        lm_show_type = headerView.findViewById(R.id.lm_show_type);
        lm_show_sorry = headerView.findViewById(R.id.lm_show_sorry);
        lm_show_tochange = headerView.findViewById(R.id.lm_show_tochange);
        lm_show_tochange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LMBean.getInstance(getActivity()).openWallet();
            }
        });
        // The header is added before setAdapter, because ListView on older Android releases
        // rejects headers added after an adapter is set.
        listView.addHeaderView(headerView);

        adapter = new ShowListAdapter(this);
        listView.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Finishing at once keeps the footer spinner from hanging when no request will be
                // made.
                if (isEnd || isLoading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                handleData(false);
            }
        });
        final int maxTitleHeight = SizeUtils.dp2px(getContext(), 50);
        // Assumed height of every list row; getScrollY uses it to estimate how far the list has
        // scrolled.
        final int itemHeight = SizeUtils.dp2px(getContext(), 60);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                int scrollY = getScrollY(itemHeight);

                // fade the title bar in over the first maxTitleHeight pixels of scrolling
                int alpha;
                if (scrollY <= 0) {
                    alpha = 0;
                } else if (scrollY > 0 && scrollY < maxTitleHeight) {
                    // Example: with maxTitleHeight of 150 px and scrollY of 75, precent is 0.5 and
                    // alpha is 127.
                    float precent = (float) scrollY / maxTitleHeight;
                    alpha = (int) (255 * precent);
                } else {
                    alpha = 255;
                }
                // The RGB values stay fixed and only alpha changes, so the bar goes from clear to
                // opaque.
                title_layout.setBackgroundColor(Color.argb(alpha, 238, 95, 80));
            }
        });

        handleData(true);

    }

    /**
     * Estimates the vertical scroll offset by treating every row above the first visible one,
     * including the header, as mHeight tall. Example: first visible position 2, its top at -30 and
     * mHeight 180 give 30 + 360 = 390. With no children it returns 0.
     */
    public int getScrollY(int mHeight){
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();

        return -top + firstVisiblePosition * mHeight;
    }

    @OnClick(R2.id.back_tv)
    void clickBack() {
        finish();
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 100 carries a single "jid" and an optional
        // "jids" array, which is joined with commas. REQUEST_MESSAGE carries the text to save for
        // the row picked in showSendMessage.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // A missing extra becomes an empty string, so handleAgain never receives null.
                String jid = data.hasExtra("jid") ? data.getStringExtra("jid") : "";
                String jids = data.hasExtra("jids") ? StringUtils.listToString(data.getStringArrayExtra("jids"), ',') : "";
                handleAgain(jid, jids);
            } else if(requestCode == REQUEST_MESSAGE) {
                if(data.hasExtra("message")) {
                    handleSendMessage(data.getStringExtra("message"));
                }
            }
        }
    }

    /**
     * Sends this envelope again to jid, adding the comma-joined jids only when they are present.
     * On success the screen is left as it is; a failure is only logged.
     */
    void handleAgain(final String jid, final String jids) {
        final SendRedEnvelopeRequest request = new SendRedEnvelopeRequest();
        request.setRid(String.valueOf(rid));
        request.setReceived_id(jid);
        if (!TextUtils.isEmpty(jids)) {
            request.setReceived_ids(jids);
        }

        // createTreeMap runs on an io thread through subscribeOn. concatMap then makes the REST
        // call with that map, and bindToLifecycle ends the stream with the activity's lifecycle.
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                return LMBean.getInstance(getApplicationContext()).createTreeMap(request);
            }
        }).subscribeOn(Schedulers.io())
                .concatMap(new Function<Map<String, String>, ObservableSource<LMSendAgainInfo>>() {
                    @Override
                    public ObservableSource<LMSendAgainInfo> apply(Map<String, String> map) throws Exception {
                        return LMBean.getInstance(getApplicationContext()).getRestClient().sendRedEnvelope(map);
                    }
                }).compose(this.<LMSendAgainInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<LMSendAgainInfo>(getAppContext()) {
                    @Override
                    public void onSuccess(LMSendAgainInfo sendAgainInfo) throws Exception {
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        MLog.e("SendAgainInfo error:" + t.getMessage());
                    }

                    @Override
                    public void report(Context c, Throwable throwable) {

                    }
                });
    }

    /**
     * Requests one page of records. With refresh true it restarts at page 1, empties the adapter
     * and shows the loading indicator; with false it appends the next page. isLoading is set
     * first, so the load-more listener ignores further swipes until the result arrives.
     */
    void handleData(boolean refresh) {
        isLoading = true;
        if (refresh) {
            pageIndex = 1;
            adapter.clearData();
            showLoading();
        }

        final GetRedEnvelopeRequest request = new GetRedEnvelopeRequest();
        request.setRid(String.valueOf(rid));
        request.setDtlPageIndex(String.valueOf(pageIndex));
        request.setDtlPageSize(String.valueOf(pageSize));
        // The jid field takes getLastUid(), the same value refreshUi compares with the envelope's
        // jid to pick the status text.
        request.setJid(getLastUid());

        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                return LMBean.getInstance(getApplicationContext()).createTreeMap(request);
            }
        }).subscribeOn(Schedulers.io())
                .concatMap(new Function<Map<String, String>, ObservableSource<LMRedEnvelopeInfo>>() {
                    @Override
                    public ObservableSource<LMRedEnvelopeInfo> apply(Map<String, String> map) throws Exception {
                        return LMBean.getInstance(getApplicationContext()).getRestClient().getRedEnvelope(map);
                    }
                })
                .compose(this.<LMRedEnvelopeInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<LMRedEnvelopeInfo>(getAppContext()) {
                    @Override
                    public void onSuccess(LMRedEnvelopeInfo lmRedEnvelopeInfo) throws Exception {
                        if (lmRedEnvelopeInfo != null && lmRedEnvelopeInfo.isSuccess()) {
                            curLmData = lmRedEnvelopeInfo.getData();
                            // Example: if pageIndex is 1 and hasNextPage is true, pageIndex
                            // becomes 2 and isEnd becomes false. If hasNextPage is false,
                            // pageIndex stays 1 and isEnd becomes true, so later load-more swipes
                            // finish at once.
                            loadMore = curLmData.getRedEnvelopeDtls().isHasNextPage();
                            if (loadMore) {
                                ++pageIndex;
                            }
                            isEnd = !loadMore;
                        }
                        // refreshUi runs even for an unsuccessful response. It clears isLoading
                        // and then draws whatever curLmData already holds.
                        refreshUi();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        MLog.e("GetRedEnvelopeInfo error:" + t.getMessage());
                        // A failure clears the loading flag and stops the footer spinner, so a
                        // later swipe can try again.
                        isLoading = false;
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFinal() {
                        hideTipsDialog();
                    }

                    @Override
                    public void report(Context c, Throwable throwable) {

                    }
                });

    }

    /**
     * Saves msg for this envelope under getLastUid(). On success the chosen row is updated locally
     * through refreshMessage instead of reloading the list; otherwise a toast reports the failure.
     */
    void handleSendMessage(final String msg) {
        final SaveMessageRequest sendMesReq = new SaveMessageRequest();
        sendMesReq.setRid(String.valueOf(rid));
        sendMesReq.setJid(getLastUid());
        sendMesReq.setMsg(msg);

        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                return LMBean.getInstance(getApplicationContext()).createTreeMap(sendMesReq);
            }
        }).subscribeOn(Schedulers.io())
                .concatMap(new Function<Map<String, String>, ObservableSource<LMBase>>() {
                    @Override
                    public ObservableSource<LMBase> apply(Map<String, String> map) throws Exception {
                        return LMBean.getInstance(getApplicationContext()).getRestClient().saveMessage(map);
                    }
                }).compose(this.<LMBase>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<LMBase>(getAppContext()) {
                    @Override
                    public void onSuccess(LMBase base) throws Exception {
                        if(base != null && base.isSuccess()) {
                            refreshMessage(msg);
                        }else {
                            ToastUtils.showShort(getAppContext(),R.string.lm_message_fail);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        MLog.e("saveMessage error"+t.getMessage());
                    }

                    @Override
                    public void report(Context c, Throwable throwable) {

                    }
                });
    }

    /**
     * Updates the row at messagePosition in place. A null item leaves the list unchanged.
     */
    void refreshMessage(String message) {
        RedEnvelopeDtlsList data = adapter.getItem(messagePosition);
        if (data != null) {
            data.setMessage(message);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the header from curLmData and merges its records into the adapter. isLoading is
     * cleared first, so the early return on null data still unlocks further loads.
     */
    void refreshUi() {
        isLoading = false;

        if (curLmData == null) {
            return;
        }

        loadProfilePicture(lm_show_who, curLmData.getJid(), null);

        if (!TextUtils.isEmpty(curLmData.getMessage())) {
            lm_show_greeting.setText(curLmData.getMessage());
            lm_show_greeting.setVisibility(View.VISIBLE);
        } else {
            lm_show_greeting.setVisibility(View.GONE);
        }

        // The user's share is shown only when it is above zero, truncated to two places with
        // ROUND_DOWN, so 1.239 shows as 1.23. The wallet link is shown and hidden together with
        // it.
        if (curLmData.getMySplitAmount().compareTo(BigDecimal.ZERO) > 0) {
            lm_show_mySplitAmount.setVisibility(View.VISIBLE);
            lm_show_tochange.setVisibility(View.VISIBLE);
            lm_show_sorry.setVisibility(View.GONE);
            lm_show_mySplitAmount.setText(curLmData.getMySplitAmount().setScale(2, BigDecimal.ROUND_DOWN).toString());
        } else {
            lm_show_mySplitAmount.setVisibility(View.GONE);
            lm_show_tochange.setVisibility(View.GONE);
        }

        if (LMType.Direct == LMType.getLmType(curLmData.getType())) {
            lm_show_dir_names.setVisibility(View.VISIBLE);
            // Each comma-separated sendee is replaced by its nickname when one is found, then the
            // trailing comma is cut off: "a,b" becomes "A,b," and then "A,b". An empty sendee
            // string gives an empty names, and the text is then left as it was.
            String[] sendees = curLmData.getSendee().split(",");
            StringBuilder builder = new StringBuilder();
            for (String sendee : sendees) {
                sendee = getNickName(sendee, null) == null ? sendee : getNickName(sendee, null);
                builder.append(sendee).append(",");
            }
            String names = builder.substring(0, builder.length() - 1);
            if (!TextUtils.isEmpty(names)) {
                lm_show_dir_names.setText(getString(R.string.lm_show_direct_members, names));
            }
        } else {
            lm_show_dir_names.setVisibility(View.GONE);
        }
        LMType lmType = LMType.getLmType(curLmData.getType());
        // Lucky and Common differ only in whether the lm_show_type icon is shown. Direct uses its
        // own title string. Any other type leaves the name and icon untouched.
        switch (lmType) {
            case Lucky:
                loadProfile(lm_show_name, getString(R.string.lm_whose_luckymoney), curLmData.getJid(), null);
                lm_show_type.setVisibility(View.VISIBLE);
                break;
            case Common:
                loadProfile(lm_show_name, getString(R.string.lm_whose_luckymoney), curLmData.getJid(), null);
                lm_show_type.setVisibility(View.GONE);
                break;
            case Direct:
                loadProfile(lm_show_name, getString(R.string.lm_whose_directional_luckymoney), curLmData.getJid(), null);
                lm_show_type.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The status line has four forms: split over or still open, each with one text for when
        // the envelope's jid equals getLastUid() and one for when it does not. Only the matching
        // case shows amounts, truncated to two decimals. The split-over texts add the duration
        // from formatDuring.
        if (curLmData.isSplitOver()) {
            if(!TextUtils.isEmpty(curLmData.getJid()) && TextUtils.equals(curLmData.getJid(), getLastUid())) {
                lm_show_status.setText(String.format(getString(R.string.lm_splitover_sec_of_me),
                        curLmData.getQuantity(),
                        curLmData.getTotalAmount().setScale(2, BigDecimal.ROUND_DOWN).toString(),
                        formatDuring(curLmData.getDuration())));
            }else {
                lm_show_status.setText(String.format(getString(R.string.lm_splitover_sec_of_other),
                        curLmData.getQuantity(),
                        formatDuring(curLmData.getDuration())));
            }
        } else {
            if(!TextUtils.isEmpty(curLmData.getJid()) && TextUtils.equals(curLmData.getJid(), getLastUid())) {
                lm_show_status.setText(String.format(getString(R.string.lm_already_got_of_me),
                        curLmData.getReceivedCount(), curLmData.getQuantity(),
                        curLmData.getSplitAmount().setScale(2, BigDecimal.ROUND_DOWN).toString(),
                        curLmData.getTotalAmount().setScale(2, BigDecimal.ROUND_DOWN).toString()));
            }else {
                lm_show_status.setText(String.format(getString(R.string.lm_already_got_of_other),
                        curLmData.getQuantity(), curLmData.getReceivedCount()));
            }
        }


        try {
            Date expired = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(curLmData.getExpiredTime());
            long current = Calendar.getInstance().getTime().getTime();
            long expire = expired.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // contains relies on RedEnvelopeDtlsList equality, so records already shown are not added
        // twice, for example when refreshUi redraws unchanged curLmData after an unsuccessful
        // response.
        for (RedEnvelopeDtlsList detail : curLmData.getRedEnvelopeDtls().getList()) {
            if (!adapter.getDatas().contains(detail)) {
                adapter.addData(detail);
            }
        }
        // The type is set before notifyDataSetChanged so the rows render for the current envelope
        // type. finishLoadMore then stops the footer spinner.
        adapter.setType(lmType);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }

    /**
     * Opens SendMessageActivity with no transition animation. It remembers position so the message
     * returned under REQUEST_MESSAGE updates that row.
     */
    public void showSendMessage(View view, int position) {
        messagePosition = position;
        Intent intent = new Intent(this, SendMessageActivity.class);
        startActivityForResult(intent, REQUEST_MESSAGE);
        overridePendingTransition(0,0);
    }

    /**
     * Turns milliseconds into text with unit suffixes: 毫秒 for milliseconds, 秒 for seconds, 分 for
     * minutes and 小时 for hours. The first zero among seconds, minutes, hours and days decides the
     * form. Example: 75000 ms gives 0 days, 0 hours, 1 minute and 15 seconds, so "1分15秒"; 500 ms
     * has 0 seconds and gives "500毫秒".
     */
    private String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        if (seconds == 0) {
            return mss + "毫秒";
        } else if (minutes == 0) {
            return seconds + "秒";
        } else if (hours == 0) {
            return minutes + "分" + seconds + "秒";
        } else if (days == 0) {
            return hours + "小时" + minutes + "分" + seconds + "秒";
        }
        return "";
    }
}
