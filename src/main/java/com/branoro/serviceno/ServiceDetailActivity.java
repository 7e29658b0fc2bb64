/*
 * Shows one service account's detail screen: icon, localized title and subtitle, a
 * subscribe-or-enter button, and options for clearing messages, unsubscribing, viewing history and
 * choosing a receive mode. The service id comes from the launching intent. A ServiceInfo parcel in
 * the same intent is drawn at once as unsubscribed. handleData then loads the local active record
 * and the server copy in parallel, and each result rewrites curSubscribeInfo and isSubscribe
 * before calling refreshView. Subscribe and unsubscribe go through ServiceBean, mode changes go
 * out over EventBus, and the screen reacts to the matching events by reloading, closing or opening
 * the chat.
 */
package com.branoro.serviceno;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.sticker.emojicon.Emojix;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.map.sdk.util.pinyin.PinyinFormat;
import com.branoro.map.sdk.util.pinyin.PinyinHelper;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.dao.ServiceDao;
import com.branoro.serviceno.event.ServiceRecModeChangeEvent;
import com.branoro.serviceno.event.ServiceRecModeChangeRequestEvent;
import com.branoro.serviceno.event.ServiceSubscribeChangeEvent;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.rest.SNRestObserver;

import eventbus.index.rx.transformer.ResultTransformer;
import org.privario.serviceno.toast.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailActivity extends SnBaseActivity {
    /**
     * True only when a local active record was found for sid; refreshView, the options menu and
     * both click handlers branch on it.
     */
    public boolean isSubscribe;

    public static final String SERVICE_NO_EXTRA = "serviceNo";
    public static final String SID_EXTRA = "sid";
    public static final String ENABLE_SUBSCRIPT = "enableSubscript";
    /**
     * 公众号 二维码扫码
     */
    public static final String FROM_SCAN = "from_scan";
    public ImageView iconIv;
    /**
     * Optional ServiceInfo passed in the intent, shown before any lookup finishes.
     */
    public ServiceInfo serviceNo;
    public TextView nameTv;
    public TextView summaryTv;
    public View llOption;
    public TextView tvRecMode;
    public Button subscribeBtn;
    public ServiceBean serviceBean;
    /**
     * The record every view update and action works on; replaced by the intent parcel, the local
     * record and the server record, in whatever order they arrive.
     */
    public ServiceInfo curSubscribeInfo;
    public String sid;

    public String serviceClear;
    public String messageUnsubscribe;
    /**
     * Set when the intent carries FROM_SCAN at all, whatever its value; with a subscribed service
     * it makes refreshView jump straight into the chat.
     */
    public boolean fromScan = false;

    private void handleData() {
        // One-element array so the server lambda, running on an IO thread, can hand its
        // local-subscription check to onSuccess on the main thread.
        final boolean[] subscribed = new boolean[1];
        Observable.just(sid)
                .doOnSubscribe(disposable -> showLoading())
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map(sid -> {
                    // The DAO query runs on the IO scheduler because of the observeOn above. If it
                    // returns null, RxJava 2's map rejects the null and the empty error callback
                    // runs, so a service with no local record leaves the screen as it was.
                    ServiceDao dao = new ServiceDao(ServiceDetailActivity.this);
                    return dao.getActiveBySid(sid);
                })
                .doOnTerminate(this::hideTipsDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceInfo -> {
                    // These fields are written on the main thread, where refreshView reads them.
                    curSubscribeInfo = serviceInfo;
                    isSubscribe = isSubscribed(serviceInfo);
                    refreshView();
                }, throwable -> {
                });

        //get from server
        ServiceBean.getInstance().getSnRestClient().getServiceById(sid)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(new ResultTransformer<>())
                .doOnTerminate(this::hideTipsDialog)
                .map(serviceInfoResult -> {
                    // With no data the record is passed on unchanged and subscribed[0] stays
                    // false.
                    if (serviceInfoResult.getData() != null) {
                        ServiceInfo serviceInfo = serviceInfoResult.getData();
                        // Stores the uppercase toneless pinyin of the title as the sort letter,
                        // e.g. a title read as "fuwu" becomes "FUWU", before the row is written
                        // back.
                        serviceInfo.setLetter(PinyinHelper.convertToPinyinString(serviceInfo.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                        try {
                            // A database failure is only logged; the subscription check and the
                            // screen update still go ahead.
                            new ServiceDao((Context) getAppContext()).getDao().update(serviceInfo);
                        } catch (SQLException e) {
                            MLog.e(e);
                        }
                        // Subscription follows the local active record, not the server result.
                        subscribed[0] = isSubscribed(new ServiceDao(ServiceDetailActivity.this).getActiveBySid(sid));
                    }
                    return serviceInfoResult;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SNRestObserver<Result<ServiceInfo>>() {

                    @Override
                    public void onFailed(Throwable t) {
                        // Any request or result failure shows its message and closes the screen,
                        // even if local data was already displayed.
                        ToastHelper.getInstance(ServiceDetailActivity.this)
                                .showToast(t.getMessage());
                        finish();
                    }

                    @Override
                    public void onSuccess(Result<ServiceInfo> data) {
                        curSubscribeInfo = data.getData();
                        if (curSubscribeInfo != null) {
                            // When the server returns no data, isSubscribe keeps its earlier value
                            // and refreshView hides the button because curSubscribeInfo is now
                            // null.
                            isSubscribe = subscribed[0];
                        }
                        refreshView();
                    }
                });
    }


    @Override
    public int getActionBarTitle() {
        // Resource id used by the base activity as the toolbar title.
        return R.string.service_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        iconIv = findViewById(R.id.icon_iv);
        nameTv = findViewById(R.id.name_tv);
        summaryTv = findViewById(R.id.summary_tv);
        subscribeBtn = findViewById(R.id.subscribe_btn);
        tvRecMode = findViewById(R.id.tv_rec_mode);
        llOption = findViewById(R.id.ll_option);
        serviceClear = getString(R.string.service_clear);
        messageUnsubscribe = getString(R.string.sn_unsubscribe);
        // init must read the extras before afterViews checks sid and starts loading.
        init();
        afterViews();
    }

    private void init() {
        serviceBean = ServiceBean.getInstance();
        injectExtras();
        subscribeBtn.setOnClickListener(v -> clickSubscribe());
        // The button is shown unless the intent sets ENABLE_SUBSCRIPT to false; refreshView
        // applies the same rule again after each reload.
        subscribeBtn.setVisibility(getIntent()
                .getBooleanExtra(ENABLE_SUBSCRIPT, true) ? View.VISIBLE : View.GONE);
        findViewById(R.id.history_lyout)
                .setOnClickListener(v -> clickHistoryMsg());

        findViewById(R.id.rec_mode).setOnClickListener(v -> {
            selectRecMode();
        });
    }

    @Override
    public void setIntent(@Nullable Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps sid, serviceNo and fromScan in step with a replaced intent; it does not reload
        // data by itself.
        injectExtras();
    }

    private void injectExtras() {
        sid = getIntent().getStringExtra(SID_EXTRA);
        serviceNo = getIntent().getParcelableExtra(SERVICE_NO_EXTRA);
        fromScan = getIntent().hasExtra(FROM_SCAN);
    }

    private void afterViews() {
        disableToolbarElevation();
        // Without a service id nothing can be looked up, so the screen closes before any loading
        // starts.
        if (sid == null) {
            finish();
            return;
        }
        refreshFirst();
        handleData();
        refreshRecMode();
    }

    /**
     * Gives the screen content at once from the intent parcel; isSubscribe is forced false until a
     * local record proves otherwise.
     */
    private void refreshFirst() {
        if (serviceNo != null) {
            curSubscribeInfo = serviceNo;
            isSubscribe = false;
            refreshView();
        }
    }

    private void refreshRecMode() {
        // Runs before the asynchronous loads finish, so the client flag comes from the intent
        // parcel or defaults to 0. Only modes 2 and 0 have labels; any other value leaves the text
        // as it was.
        int recMode = getServiceRecMode(sid, curSubscribeInfo == null ? 0 : curSubscribeInfo.getClientFlag());
        switch (recMode) {
            case 2:
                tvRecMode.setText(R.string.sn_rec_mode_aid);
                break;
            case 0:
                tvRecMode.setText(R.string.sn_rec_mode_normal);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceRecModeChangeEvent event) {
        // Re-reads the stored mode after a change made through selectRecMode's request event.
        refreshRecMode();
    }

    @Override
    public void afterCreateView(@Nullable View view) {
        Emojix.wrapView(view);
    }

    private void refreshView() {
        if (curSubscribeInfo != null) {
            // Stamps the record with the current user id before it is displayed or passed to
            // ServiceBean.
            curSubscribeInfo.setUid(getLastUid());
            nameTv.setText(curSubscribeInfo.getServiceTitle(LocaleHelper.getLocale(getContext()).toString()));
            summaryTv.setLinkTextColor(Color.parseColor("#3DA5FE"));
            summaryTv.setText(curSubscribeInfo.getServiceSubTitle(LocaleHelper.getLocale(getContext()).toString()));
            subscribeBtn.setText(getString(isSubscribe ? R.string.service_entry : R.string.sn_subscribe));
            llOption.setVisibility(isSubscribe ? View.VISIBLE : View.GONE);
            // Rebuilds the menu so onCreateOptionsMenu sees the new isSubscribe.
            supportInvalidateOptionsMenu();
            subscribeBtn.setVisibility(getIntent()
                    .getBooleanExtra(ENABLE_SUBSCRIPT, true) ? View.VISIBLE : View.GONE);
            // Gray placeholder while loading; the image is center-cropped and then given rounded
            // corners of the dimension-resource radius.
            Glide.with(this)
                    .load(curSubscribeInfo.getIcon())
                    .apply(new RequestOptions()
                            .placeholder(new ColorDrawable(Color.GRAY))
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(
                                    getResources().getDimensionPixelSize(R.dimen.wrap_profile_rounded_corner_radius)))))
                    .into(iconIv);
            // A blocked or deleted service keeps its button disabled. If both flags are 1, the
            // deleted text wins because it is set last.
            if (curSubscribeInfo.isBlockedOrDeleted()) {
                subscribeBtn.setEnabled(false);
                if (curSubscribeInfo.getIsBlock() == 1){
                    subscribeBtn.setText(R.string.service_is_disable);
                }
                if (curSubscribeInfo.getIsDeleted() == 1) {
                    subscribeBtn.setText(R.string.service_is_delete);
                }
            }
            // Scanning a code for a service the user already follows skips this screen; the chat
            // opens and this activity closes.
            if (isSubscribe && fromScan) {
                Intent intent = new Intent(this, ServiceChatActivity.class);
                intent.putExtra(SID_EXTRA, curSubscribeInfo.getSid());
                startActivity(intent);
                finish();
            }
        }else {
            // With no record there is nothing to subscribe to, so the button is hidden whatever
            // the intent says.
            subscribeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.service_detail, menu);
        if (!isSubscribe) {
            // Unsubscribed users get no menu at all, which removes the more action.
            menu.clear();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceSubscribeChangeEvent event) {
        // Each action ends this screen or reloads it. ADD reads curSubscribeInfo, so it depends on
        // a record already being loaded.
        switch (event.getAction()) {
            case ADD:
                Intent intent = new Intent(this, ServiceChatActivity.class);
                intent.putExtra(SID_EXTRA, curSubscribeInfo.getSid());
                // Tells the chat screen the subscription is new.
                intent.putExtra("need_welcome", true);
                startActivity(intent);
                finish();
                break;
            case DELETE:
                finish();
                break;
            case REFRESH:
                // Runs both the local and server loads again, as on first start.
                handleData();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_more) {
            clickMore();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void clickMore() {
        // Position 0 clears messages; position 1 toggles the subscription, labelled from
        // isSubscribe when the sheet is built.
        McActionSheet.ListAdapter<String> adapter = new McActionSheet.ListAdapter<>(new String[]{
                getString(R.string.service_clear), getString(isSubscribe ? R.string.sn_unsubscribe : R.string.sn_subscribe)});
        adapter.setOnItemClickListener((sheet, holder, data1) -> {
            switch (holder.getAdapterPosition()) {
                case 0:
                    if (curSubscribeInfo != null) {
                        new AlertDialog.Builder(ServiceDetailActivity.this)
                                .setTitle(curSubscribeInfo.getTitle() + serviceClear)
                                .setPositiveButton(R.string.ok, (dialog, which) -> {
                                    serviceBean.clearMessage(curSubscribeInfo);
                                    ToastUtils.showShort(ServiceDetailActivity.this, R.string.sn_clear_content_success);
                                }).setNegativeButton(R.string.cancel, null)
                                .show();
                    }
                    break;
                case 1:
                    // Unsubscribes after confirmation when subscribed, otherwise subscribes
                    // directly.
                    clickCancelSubscribe();
                    break;
            }
        });

        new McActionSheet.Builder()
                .setAdapter(adapter)
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * For an unsubscribed record it requests a subscription; the chat opens later through
     * onEvent's ADD branch. For a subscribed one it opens the chat at once.
     */
    public void clickSubscribe() {
        if (curSubscribeInfo != null) {
            if (!isSubscribe) {
                handleAdd();
            } else {
                toServiceChat();
            }
        }
    }

    public void clickHistoryMsg() {
        // sid is non-null after afterViews, but the check keeps a click during shutdown harmless.
        if (sid != null) {
            Intent intent = new Intent(this, ServiceHistoryActivity.class);
            intent.putExtra(SID_EXTRA, sid);
            startActivity(intent);
        }
    }

    private void handleAdd() {
        // Passes the currently shown record, which may be the intent parcel or the server copy.
        serviceBean.addSubscribe(curSubscribeInfo);
    }

    public void toServiceChat() {
        Intent intent = new Intent(this, ServiceChatActivity.class);
        // Uses the record's own sid, which may differ from the sid field if the intent was
        // replaced.
        intent.putExtra(SID_EXTRA, curSubscribeInfo.getSid());
        startActivity(intent);
        finish();
    }


    @McAspect
    private void clickCancelSubscribe() {
        if (curSubscribeInfo != null) {
            if (isSubscribe) {
                new AlertDialog.Builder(ServiceDetailActivity.this)
                        .setTitle(R.string.sn_cancel_unfollow_msg)
                        .setPositiveButton(R.string.ok,
                                (dialog, which) -> serviceBean.delSubscribe(curSubscribeInfo))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                handleAdd();
            }
        }
    }

    @McAspect
    public boolean isSubscribed(ServiceInfo serviceNo) {
        // Subscription means only that a local active record exists; the record's contents are not
        // checked.
        return serviceNo != null;
    }


    public void selectRecMode() {
        // Items come from the sn_rec_mode array, so the positions below must match its order.
        McActionSheet.ListAdapter<String> listAdapter = new McActionSheet.ListAdapter<>(getResources().getStringArray(R.array.sn_rec_mode));
        listAdapter.setOnItemClickListener((sheet, holder, data1) -> {
            // position 0 selects mode 0, position 1 selects mode 2
            switch (holder.getAdapterPosition()) {
                case 0:
                    // Only a request is posted; tvRecMode changes when a ServiceRecModeChangeEvent
                    // comes back.
                    EventBus.getDefault().post(new ServiceRecModeChangeRequestEvent(sid, 0));
                    break;
                case 1:
                    EventBus.getDefault().post(new ServiceRecModeChangeRequestEvent(sid, 2));
            }
            // Dismisses for every position, including ones with no mode.
            sheet.dismiss();
        });

        new McActionSheet.Builder()
                .setAdapter(listAdapter)
                .build()
                .show(getSupportFragmentManager());
    }

}
