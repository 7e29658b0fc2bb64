/*
 * Shows the list of effective modules and lets the user open, install or update each one. Creation
 * goes through newInstance, which stores the type argument that onViewCreated reads to set
 * padding; onViewCreated then wires the adapter and pull-to-refresh and loads the list. Every
 * reload goes through handleData, which queries the database off the main thread and hands the
 * result to refreshView, and bus events for failures, interruptions, deletions and refreshes
 * trigger that same reload. Item clicks arrive through onItemClick and, for the action button,
 * pass through openModule's checks.
 */
package com.drarezo.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.app.activity.ModuleDetailActivity;
import com.drarezo.app.adapter.AppListAdapter;
import com.drarezo.log.MLog;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersLinearLayoutManager;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.fragment.McBaseFragment;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.DownloadInterruption;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.wrap.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppStoreFragment extends McBaseFragment implements AppListAdapter.OnItemClickListener {

    /**
     * Only this value skips the extra top padding in onViewCreated; any other type gets it.
     */
    public final static int TYPE_CATEGORY = 1;
    public static final String TYPE_ARG = "type";
    @BindView(com.zendetro.izijin.R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.pull_refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_layout)
    public View emptyLayout;
    public ModuleDao moduleDao;
    public AppListAdapter mAdapter;
    public ModuleBean moduleBean;


    /**
     * Use this factory rather than the bare constructor, because onViewCreated reads the type from
     * arguments and getArguments() is null otherwise.
     */
    public static AppStoreFragment newInstance(int type) {
        AppStoreFragment fragment = new AppStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_ARG, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void handleData() {
        handleData(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_app_store, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        handleData();
    }

    @Override
    public void onItemClick(View view, ModuleInfo item) {
        switch (view.getId()) {
            // A non-empty guide URL opens that page in the web screen with the store user agent;
            // otherwise the name falls back to the detail screen like any other view.
            case com.zendetro.izijin.R.id.app_name:
                if (!TextUtils.isEmpty(item.getH5GuideUrl())) {
                    WebHelper.intent(mActivity)
                            .from(From.WEB)
                            .url(item.getH5GuideUrl())
                            .userAgent(UserAgentType.AppStore)
                            .start();
                } else {
                    ModuleDetailActivity.start(getContext(), item);
                }
                break;
            case com.zendetro.izijin.R.id.button:
                openModule(item);
                break;
            default:
                ModuleDetailActivity.start(getContext(), item);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A bundle without the type key gives 0 from getInt, which differs from TYPE_CATEGORY and
        // so takes the padded layout.
        int type = getArguments().getInt(TYPE_ARG);
        moduleDao = ModuleDao.getInstance(view.getContext());
        moduleBean= ModuleBean.getInstance(view.getContext());
        mAdapter = new AppListAdapter();
        mAdapter.setOnItemClickListener(this);

        if (type != TYPE_CATEGORY) {
            mRecyclerView.setPadding(0, SizeUtils.dp2px(view.getContext(), 5.0F), 0, 0);
        }
        mRecyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager<>(view.getContext()));

        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // The cast is guarded because the animator may not be a SimpleItemAnimator; disabling
        // change animations lets frequent progress updates redraw in place rather than cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        mRecyclerView.setAdapter(mAdapter);

        // Pulling only asks moduleBean to fetch widgets; the spinner stops when a later reload
        // reaches refreshView, such as one triggered by a refresh or failure event.
        mRefreshLayout.setOnRefreshListener(() -> {
            moduleBean.getWidgetsWithCardInfo();
        });

        handleData();
    }

    public void handleData(boolean fix) {
        Observable.create(e -> {
            // When fix is true, fixState runs before the query, and both run on the io thread;
            // only the DownloadInterruption handler passes true.
            if (fix) {
                moduleBean.fixState();
            }
            e.onNext(moduleDao.queryForEffective());
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((list) -> {
                    // Results arrive on the main thread, bindToLifecycle disposes the subscription
                    // at the matching lifecycle event, and errors are logged rather than shown.
                    refreshView((List<ModuleInfo>) list);
                }, MLog::e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent rp) {
        // Progress events go straight to the adapter without a database reload.
        mAdapter.notifyItemProgress(rp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadInterruption dp) {
        handleData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.ModuleDeleteEvent rp) {
        handleData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent rp) {
        handleData();
    }

    private void openModule(ModuleInfo item) {
        // Checks run in order: a busy module only shows a toast, a non-favorite is added as
        // favorite after the Wi-Fi check, state 3 hands off to ModuleUIHelper, and any other state
        // triggers an update.
        if (item.isBusy()) {
            ToastUtils.showShort(getAppContext(), com.zendetro.izijin.R.string.app_installing);
            return;
        } else if (!item.isFavorite()) {
            showUpdateTipsDialog((dialog, which) -> {
                moduleBean.addFavorite(item);
            });
            return;
        } else if (item.getState() == 3) {
            ModuleUIHelper.handleModuleClick(mActivity, item);
        } else {
            moduleBean.update(item);
        }
    }

    private void refreshView(List<ModuleInfo> item) {
        // The null check skips late results after unbind has cleared the views. A null or empty
        // list shows the empty layout and hides the list.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            if (item != null && !item.isEmpty()) {
                emptyLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.setModules(item);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /*-----------------------------------Private Method----------------------------------------------------------*/

    private void showUpdateTipsDialog(@NonNull DialogInterface.OnClickListener confirmListener) {
        // On Wi-Fi the listener is called at once with a null dialog and which 0, so listeners
        // must not rely on either argument; otherwise a dialog asks first and only its positive
        // button runs the listener.
        if (NetworkUtils.isWifiConnected(getContext())) {
            confirmListener.onClick(null, 0);
        } else {
            McDialogFragment.newInstance(new AlertDialog.Builder(getContext())
                    .setTitle(com.zendetro.izijin.R.string.dialog_alert_title)
                    .setMessage(com.zendetro.izijin.R.string.no_wifi_download_tips)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.download, confirmListener)
                    .create())
                    .show(getFragmentManager());
        }
    }
}
