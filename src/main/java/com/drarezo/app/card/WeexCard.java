/*
 * Card whose content the Weex SDK renders from a script stored on disk. onViewCreated looks the
 * module up on an IO thread and updates it if needed. Back on the main thread it builds the script
 * path and, if the file exists, starts a render; the SDK's view callback then stores the view and
 * reports success. The card registers with EventBus when constructed, unregisters in onDestroy,
 * and forwards page-appear, page-disappear and user-refresh events to its live SDK instance.
 */
package com.drarezo.app.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarezo.app.card.event.WeexCardPageAppearEvent;
import com.drarezo.app.card.event.WeexRefreshByUserEvent;
import com.drarezo.log.MLog;
import com.branoro.activity.McBaseActivity;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class WeexCard extends WPlaceCardView {
    public WXSDKInstance mWXSDKInstance;
    /**
     * Set by onDestroy and checked in the onViewCreated subscriber, so a lookup that finishes
     * after destruction starts no render.
     */
    private volatile boolean mDestroyed;

    public WeexCard(CardViewManager manager, ModuleInfo moduleBean, CardViewRenderCallBack cardViewCallBack) {
        super(manager, moduleBean, cardViewCallBack);
        // Every card must reach onDestroy, which unregisters it; otherwise the bus keeps
        // referencing it.
        EventBus.getDefault().register(this);
    }

    public static ModuleInfo updateModuleIfNeeded(McBaseActivity activity, ModuleInfo moduleInfo) throws Exception {
        // Updates when the module is not yet stored or reports itself updatable, then returns the
        // same object.
        if (!ModuleBean.getInstance(activity).isExits(moduleInfo) || moduleInfo.isUpdatable()) {
            ModuleBean.getInstance(activity).update(moduleInfo);
        }
        return moduleInfo;
    }

    public static String getWeexPath(Context ctx, ModuleInfo moduleInfo) {
        // For identifier abc this is <external files dir>/www/abc/card/index.js; null means the
        // file is absent, which onViewCreated logs instead of rendering.
        String weexPath = ctx.getExternalFilesDir(null).getPath() + "/www/" + moduleInfo.getIdentifier() + "/card/index.js";
        File file = new File(weexPath);
        if (file.exists())
            return weexPath;
        else
            return null;
    }

    /**
     * These static posts reach every registered WeexCard, and each card handles them on the main
     * thread.
     */
    public static void notifyCardPageVisible(boolean visible) {
        MLog.i("weex notifyCardPageVisible: " + visible);
        EventBus.getDefault().post(new WeexCardPageAppearEvent(visible));
    }

    public static void notifyRefreshByUser() {
        MLog.i("weex notifyRefreshByUser");
        EventBus.getDefault().post(new WeexRefreshByUserEvent());
    }

    @NotNull
    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        // The instance only exists once a render was started
        if (mWXSDKInstance != null) {
            mWXSDKInstance.w1(null);
            mWXSDKInstance.y();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        if (event != null) {
            // Only state 3 for this card's own module triggers a fresh lookup and render; all
            // other events are ignored.
            if (event.getState() == 3) {
                if (TextUtils.equals(event.getModuleId(), identifier())) {
                    onViewCreated();
                }
            }
        }
    }

    @Override
    public void onViewCreated() {
        try {
            McBaseActivity context = getContext();
            if (context == null)
                return;
            // The lookup and update run on an IO thread and the result arrives on the main thread.
            // bindToLifecycle ties the chain to the activity, and errors inside it go to MLog::e.
            Observable.just(cardData.getIdentifier())
                    .map(identifier -> ModuleBean.getInstance(context).getModuleByIdentifier(identifier))
                    .map(moduleInfo -> updateModuleIfNeeded(context, moduleInfo))
                    .subscribeOn(Schedulers.io())
                    .compose(context.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(moduleInfo -> {
                        if (mDestroyed)
                            return;
                        String weexPath = getWeexPath(context, moduleInfo);
                        if (weexPath != null) {
                            render(context, weexPath, cardViewCallBack);
                        } else {
                            MLog.e(" weexPath is null : " + moduleInfo.getIdentifier());
                        }
                    }, MLog::e);
        } catch (Exception e) {
            // This catch only covers exceptions thrown while the chain is being assembled.
            MLog.e(e);
        }
    }

    @Override
    public void setCardData(ModuleInfo moduleBean) {
        super.setCardData(moduleBean);
        // Only favourite, updatable cards that still have an activity write the new data to the
        // stored module.
        if (getContext() != null && moduleBean.isUpdatable()) {
            if (moduleBean.isFavCard()) {
                ModuleBean.getInstance(getContext()).update(moduleBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeexRefreshByUserEvent event) {
        // Events are dropped until the SDK has produced a view, and again once onDestroy clears
        // contentView.
        if (mWXSDKInstance != null && contentView != null) {
            mWXSDKInstance.H("mcCardRefreshEvent", null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeexCardPageAppearEvent event) {
        if (mWXSDKInstance != null && contentView != null) {
            if (event.isVisible()) {
                mWXSDKInstance.H("mcCardAppearEvent", null);
            } else {
                mWXSDKInstance.H("mcCardDisappearEvent", null);
            }
        }

    }

    private void render(Context ctx, String weexPath, CardViewRenderCallBack cardViewCallBack) {
        try {
            // The instance and its listener are created once; later renders, such as after a
            // progress event, reuse them.
            if (mWXSDKInstance == null) {
                mWXSDKInstance = new WXSDKInstance(ctx);
                mWXSDKInstance.w1(new IWXRenderListener() {
                    @Override
                    public void onException(WXSDKInstance instance, String errCode, String msg) {
                        MLog.d("weex-->" + "error:" + msg);
                    }

                    @Override
                    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
                        MLog.i("weex onRefreshSuccess : " + "width:" + width + ",height:" + height);
                    }

                    @Override
                    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
                        MLog.i("weex onRenderSuccess : " + "width:" + width + ",height:" + height);
                    }

                    @Override
                    public void onViewCreated(WXSDKInstance instance, View view) {
                        MLog.i("weex onViewCreated : " + "width:" + view.getWidth() + ",height:" + view.getHeight());
                        // The SDK's view becomes contentView, which getView returns and which the
                        // event handlers require.
                        contentView = view;
                        cardViewCallBack.onRenderSuccess(WeexCard.this);
                        // The receiver sees the view before it gets full-width, content-height
                        // params.
                        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                });
            }
            mWXSDKInstance.R1(cardData.getIdentifier(), "file://" + weexPath, null, null, WXRenderStrategy.APPEND_ASYNC);
        } catch (Exception e) {
            MLog.e(e);
        }
    }

}
