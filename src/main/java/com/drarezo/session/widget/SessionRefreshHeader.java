/*
 * Shows recently used modules as a one-row, four-column paged grid inside a pull-down refresh
 * header. The history is loaded on an IO thread, filtered and handed to the adapter on the main
 * thread. It is reloaded when the view attaches and on two EventBus events. The refresh layout's
 * callbacks drive the rest: onMoving slides the grid and fades the logo, onReleased pins the grid,
 * and onStateChanged resets it on None. The touch overrides end an active refresh when the user
 * drags back below full header height and lets go.
 */
package com.drarezo.session.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.base.BaseActivity;
import com.drarezo.log.MLog;
import com.drarezo.main.MainTabHelper;
import com.drarezo.session.adapter.SessionAppAdapter;
import com.drarezo.session.widget.pagermanager.PagerConfig;
import com.drarezo.session.widget.pagermanager.PagerGridLayoutManager;
import com.drarezo.session.widget.pagermanager.PagerGridSnapHelper;
import com.drarezo.util.ReflectUtils;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.events.ModuleClickEvent;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.model.ModuleHistoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionRefreshHeader extends SimpleComponent implements RefreshHeader {


    public RecyclerView mRecyclerView;
    public AppCompatImageView mLogoIV;
    public AppCompatTextView mNoAppTV;
    /**
     * Last state from onStateChanged; both touch handlers only act while it is Refreshing.
     */
    public RefreshState mState;
    public SessionAppAdapter mAdapter;
    /**
     * Set by an ACTION_CANCEL during a refresh in dispatchTouchEvent, and cleared by onMoving once
     * it finishes the refresh.
     */
    public boolean mHeaderTouchCancel;
    public RefreshKernel mRefreshKernel;
    /**
     * The system's scaled minimum fling velocity, written back into the refresh layout after a
     * refresh gesture ends.
     */
    public int mMinimumVelocity;

    /**
     * True while a drag during a refresh leaves the header below full height (percent under 1);
     * read when the finger lifts or the touch is cancelled.
     */
    public boolean mIsFinish;

    /**
     * Travel of the grid in pixels: reset puts it at -mMargin and onReleased puts it at +mMargin.
     */
    public int mMargin;

    /**
     * Pull fraction at which haptic feedback fires and the grid starts sliding down.
     */
    public static final float DEFAULT_SCROLL_THRESHOLD = 0.7f;

    public SessionRefreshHeader(@NonNull Context context) {
        this(context, null, 0);
    }

    public SessionRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching so addView below can give it its own layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_session_app_layout, this, false);
        mRecyclerView = view.findViewById(com.branoro.wrap.R.id.recycle_view);
        mLogoIV = view.findViewById(R.id.session_app_logo);
        mNoAppTV = view.findViewById(R.id.session_app_no);
        mNoAppTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.p_session_no_recent_app, 0, 0);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_HORIZONTAL);
        this.addView(view, lp);

        PagerGridLayoutManager sessionAppLM = new PagerGridLayoutManager(1, 4, PagerGridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(sessionAppLM);
        PagerGridSnapHelper pagerSnapHelper = new PagerGridSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);
        //设置速度
        PagerConfig.setMillisecondsPreInch(100);

        mAdapter = new SessionAppAdapter(context);
        mRecyclerView.setAdapter(mAdapter);

        // Registered once here and unregistered in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        mLogoIV.setVisibility(GONE);
        mMargin = getResources().getDimensionPixelSize(R.dimen.session_app_layout_margin);
        mMinimumVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // Starts with the grid shifted up by mMargin and the logo hidden at full alpha.
        reset();
    }

    /**
     * Item taps go to the module handler; "more" switches to the apps tab and then collapses the
     * header.
     */
    public static SessionRefreshHeader buildHeader(FragmentActivity context) {
        SessionRefreshHeader header = new SessionRefreshHeader(context);
        header.setOnItemClickListener(new SessionAppAdapter.OnItemClick() {
            @Override
            public void onItemClick(ModuleInfo module, int position) {
                ModuleUIHelper.handleShortcutModuleClick(context, module);
            }

            private void finishRefresh() {
                if (header.getSmartRefreshLayout() != null) {
                    header.getSmartRefreshLayout().finishRefresh();
                }
            }

            @Override
            public void onMoreClick() {
                MainTabHelper.setCurrentTabByMenuId(context, R.id.tab_apps);
                finishRefresh();
            }
        });
        return header;
    }

    /**
     * Does nothing when mAdapter is null.
     */
    public void setOnItemClickListener(SessionAppAdapter.OnItemClick listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemClick(listener);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        mRefreshKernel = kernel;
        // While refreshing, lifting or cancelling a touch on the content after dragging below full
        // height ends the refresh and consumes the event. ACTION_UP falls through to
        // ACTION_CANCEL's code.
        mRefreshKernel.getRefreshContent().getView().setOnTouchListener((v, event) -> {
            if (mState == RefreshState.Refreshing) {
                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mIsFinish) {
                            mRefreshKernel.getRefreshLayout().finishRefresh();
                            mIsFinish = false;
                            return true;
                        }
                }
            }
            return false;

        });
    }

    /**
     * 获取最近使用的应用信息
     */
    private void refreshHistory() {
        // Requires the view's context to be a BaseActivity, so the load is tied to its lifecycle.
        // Errors go to MLog.e.
        Observable.fromCallable(this::getHistoryList)
                .compose(((BaseActivity) getView().getContext()).<List<ModuleHistoryInfo>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mAdapter.setData(list);
                    // Only two or more entries show the grid; with zero or one the empty-state
                    // text shows instead. The logo is then placed below whichever view is visible.
                    if (mAdapter.getItemCount() > 1) {
                        mRecyclerView.setVisibility(VISIBLE);
                        mNoAppTV.setVisibility(GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLogoIV.getLayoutParams();
                        params.addRule(RelativeLayout.BELOW, com.branoro.wrap.R.id.recycle_view);
                        mLogoIV.setLayoutParams(params);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mRecyclerView.setVisibility(GONE);
                        mNoAppTV.setVisibility(VISIBLE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLogoIV.getLayoutParams();
                        params.addRule(RelativeLayout.BELOW, R.id.session_app_no);
                        mLogoIV.setLayoutParams(params);
                    }
                }, MLog::e);
    }

    private List<ModuleHistoryInfo> getHistoryList() {
        List<ModuleHistoryInfo> list = ModuleBean.getInstance(getContext()).queryModuleHistory(7);
        Iterator<ModuleHistoryInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            ModuleHistoryInfo moduleHistoryInfo = iterator.next();
            if (moduleHistoryInfo.getModule().isDeprecated()) {
                // Deprecated modules are removed in place, so the returned list must support
                // removal.
                iterator.remove();
            }
        }
        return list;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshHistory();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public boolean mVibrated = false;
    public boolean mArrivedHeight = false;


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // Worked example with mMargin 40: percent 1.0 gives pull (1.0-0.7)*(40-0.7)=11.79. Percent
        // 1.7 gives 39.3, still under the clamp of 40. mArrivedHeight is set only when the
        // translation equals mMargin exactly, and it stops further sliding until reset.
        if (percent >= DEFAULT_SCROLL_THRESHOLD) {
            vibrator();
            //下拉高度
            if (!mArrivedHeight && mRecyclerView.getTranslationY() < mMargin) {
                float pullPercent = percent - DEFAULT_SCROLL_THRESHOLD;
                float scaleFactor = (mMargin / 1f) - DEFAULT_SCROLL_THRESHOLD;
                float pull = Math.max(pullPercent * scaleFactor, 0f);
                if (pull > mMargin) {
                    pull = mMargin;
                }
                mRecyclerView.setTranslationY(pull);
                if (mRecyclerView.getTranslationY() == mMargin) {
                    mArrivedHeight = true;
                }
            }

        }
        //随下拉进度淡出 logo
        float alpha = mLogoIV.getAlpha();
        // Once alpha reaches zero it is not raised here again; reset restores it to 1.
        if (alpha > 0) {
            mLogoIV.setAlpha(1 - percent);
        }

        //刷新中拖回到头部高度以下时，标记需要结束刷新
        if (mState == RefreshState.Refreshing && isDragging) {
            // percent below 1 means the header is pulled less than its full height.
            mIsFinish = percent < 1f;
        }
        //触摸被取消后结束刷新
        if (mHeaderTouchCancel && mIsFinish) {
            mHeaderTouchCancel = false;
            mRefreshKernel.getRefreshLayout().finishRefresh();
        }
    }


    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Release hides the logo and pins the grid at its final offset, whatever onMoving reached.
        mLogoIV.setAlpha(0f);
        mLogoIV.setVisibility(GONE);
        mRecyclerView.setTranslationY(mMargin);
    }


    /**
     * Fires at most once per pull, because mVibrated is cleared only by reset.
     */
    private void vibrator() {
        if (!mVibrated) {
            mVibrated = true;//触发成功
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    /**
     * Called from the constructor and whenever the state returns to None, so every new pull starts
     * fresh.
     */
    private void reset() {
        mVibrated = false;
        mArrivedHeight = false;
        mIsFinish = false;
        mRecyclerView.setTranslationY(-mMargin);
        showLogo(mLogoIV);
    }

    /**
     * Leaves the logo GONE with full alpha.
     */
    private void showLogo(AppCompatImageView logo) {
        logo.setVisibility(GONE);
        logo.setAlpha(1f);
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mState = newState;
        if (newState == RefreshState.None) {
            reset();
        }
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header moves together with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate;
    }


    /**
     * Sticky subscription, so an event posted before registration is delivered as soon as the
     * constructor registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent event) {
        refreshHistory();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ModuleClickEvent event) {
        refreshHistory();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children see the event first, so the grid still scrolls. While refreshing, the whole
        // gesture is then reported as consumed.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        if (mState == RefreshState.Refreshing) {
            int action = ev.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mHeaderTouchCancel = false;
                    // Sets the refresh layout's private minimum fling velocity to
                    // Integer.MAX_VALUE by reflection so no fling can start during the gesture; up
                    // and cancel put back the system value.
                    ReflectUtils.reflect(mRefreshKernel.getRefreshLayout()).field("mMinimumVelocity", Integer.MAX_VALUE);
                    break;
                case MotionEvent.ACTION_UP:
                    ReflectUtils.reflect(mRefreshKernel.getRefreshLayout()).field("mMinimumVelocity", mMinimumVelocity);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    ReflectUtils.reflect(mRefreshKernel.getRefreshLayout()).field("mMinimumVelocity", mMinimumVelocity);
                    mHeaderTouchCancel = true;
                    return true;
            }
            return true;
        }
        return dispatchTouchEvent;
    }

    /**
     * Valid only after onInitialized has stored mRefreshKernel.
     */
    public RefreshLayout getSmartRefreshLayout() {
        return mRefreshKernel.getRefreshLayout();
    }
}
