/*
 * A ViewPager banner that pages through its adapter's views on its own, wraps from the last page
 * to the first, draws one indicator dot per page and reports single taps. Call initial first to
 * set the interval and tap detector. The adapter's attach or data change then calls onDataChange,
 * which rebuilds the dots, swaps in a fixed-duration scroller and starts the timer. The timer is a
 * self-reposting AdSwitchTask that advances one page per interval while the shared turning flag is
 * true; touches clear and set that flag. curIndex, kept modulo the page count, is the page both
 * the dots and the click listener use.
 */
package com.branoro.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class BannerViewOne extends ViewPager implements BannerViewOneAdapter.OnDataChangeListener {

    private LinearLayout _ovalLayout;
    private int _ovalLayoutId;
    private int _ovalLayoutItemId;
    private int _focusedId;
    private int _normalId;
    private View.OnClickListener clickListener;
    private OnTouchEventDelegate onTouchEventDelegate;
    private GestureDetector gDetector;
    private float mLastMotionX;
    /**
     * Pixels of horizontal travel between down and up below which an up is treated as a tap, not a
     * swipe.
     */
    private static final int MOVE_LIMITATION = 20;
    /**
     * Auto-scroll interval in milliseconds; 0, its value until initial is called, makes
     * onDataChange skip auto-scroll.
     */
    private int mScrollTime = 0;
    /**
     * The queued switch task, or null when none is queued; startTimer posts only when it is null,
     * so at most one loop runs.
     */
    private AdSwitchTask mTask;
    private int oldIndex = 0, curIndex = 0;
    /**
     * Read by AdSwitchTask on each run: false ends the loop at its next tick instead of removing
     * the posted callback.
     */
    private boolean turning = false;

    public BannerViewOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param scrollTime 滚动间隔
     */
    public void initial(int scrollTime) {
        // Until this runs gDetector stays null, and onTouchEvent then reports no taps.
        gDetector = new GestureDetector(getContext(), new TapGestureListener());
        mScrollTime = scrollTime;
    }

    @Override
    public void setCurrentItem(int item) {
        // Reduces the index modulo the page count so the auto-advance's getCurrentItem() + 1
        // wraps: with 4 pages, 3 + 1 becomes 0.
        super.setCurrentItem(item % getAdapter().getCount());
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        // 轻击一下屏幕后，感觉到不是在双击时触发
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            //单选监听
            callListener();
            // Returning false leaves the tap unconsumed.
            return false;
        }

    }

    /**
     * 设置圆点的布局
     *
     * @param layout         容器
     * @param ovalLayoutId   圆点布局
     * @param ovalLayoutItem 圆点上需要改变的视图
     * @param focusedId      选中圆点
     * @param normalId       默认圆点
     */
    public void setOvalLayout(LinearLayout layout, int ovalLayoutId, int ovalLayoutItem, int focusedId, int normalId) {
        this._ovalLayout = layout;
        this._ovalLayoutId = ovalLayoutId;
        this._ovalLayoutItemId = ovalLayoutItem;
        this._focusedId = focusedId;
        this._normalId = normalId;
    }

    public interface OnBannerChangeListener {
        void onChangeSelected(int position);
    }

    // 添加监听
    public void setMyOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    // 触发监听
    private void callListener() {
        if (clickListener != null) {
            // Fetches the current page's view through the adapter; for BannerViewOneAdapter this
            // is the cached ImageView tagged with its BannerItem.
            Object o = getAdapter().instantiateItem(this, curIndex);
            clickListener.onClick((View) o);
        }
    }

    private void loadOvalLayout() {
        // With no dot container, or with one page or none, there is nothing to indicate, so any
        // container is hidden.
        if (_ovalLayout == null || getAdapter().getCount() <= 1) {
            if (_ovalLayout != null) {
                _ovalLayout.setVisibility(GONE);
            }
            return;
        }

        _ovalLayout.setVisibility(VISIBLE);
        // Old dots are removed first so repeated data changes do not stack extra dots.
        _ovalLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int count = getAdapter().getCount();
        // One dot is inflated per page, so a child's index in the container equals its page index.
        for (int i = 0; i < count; ++i) {
            View view = inflater.inflate(_ovalLayoutId, null);
            _ovalLayout.addView(view);
        }
        //初始化当前页为选中状态
        curIndex = getCurrentItem() % count;
        // oldIndex starts equal to curIndex so the first page change clears the dot marked here.
        oldIndex = curIndex;
        _ovalLayout.getChildAt(curIndex).findViewById(_ovalLayoutItemId).setBackgroundResource(_focusedId);

        // Each selection moves the focused background: going from page 1 to page 2 resets dot 1 to
        // normalId, sets dot 2 to focusedId, then oldIndex becomes 2.
        this.setOnChangeSelected(index -> {
            curIndex = index;
            //取消选中
            _ovalLayout.getChildAt(oldIndex).findViewById(_ovalLayoutItemId).setBackgroundResource(_normalId);
            //选中
            _ovalLayout.getChildAt(curIndex).findViewById(_ovalLayoutItemId).setBackgroundResource(_focusedId);
            oldIndex = curIndex;
        });
    }

    @Override
    public void onDataChange() {
        loadOvalLayout();
        // Auto-scroll needs a nonzero interval from initial and at least two pages.
        if (mScrollTime != 0 && getAdapter().getCount() > 1) {
            // Replaces the pager's scroller so every page change, swiped or automatic, animates
            // over 500 ms.
            BannerScroller scroller = new BannerScroller(getContext());
            //1:控制 viewpage 中的属性值
            scroller.setDuration(this, 500);
            startTimer();
            //自动滚动事件问题
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        startTimer();
                    } else {
                        stopTimer();
                    }
                    return false;
                }
            });
        }


    }

    /**
     * 设置选中监听
     *
     * @param listener 监听
     */
    public void setOnChangeSelected(OnBannerChangeListener listener) {
        // Each call adds another page-change listener; only onPageSelected acts.
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reduced modulo the count so curIndex always indexes a dot.
                curIndex = position % getAdapter().getCount();
                if (listener != null) {
                    listener.onChangeSelected(curIndex);
                }
            }
        });
    }

    // 获取当前选中的下标
    public int getCurIndex(){
        return curIndex;
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        // The flag is set even when a task is still queued: a stopped task that has not run yet
        // then sees true and keeps looping, and no second one is posted.
        turning = true;
        if (mTask == null) {
            mTask = new AdSwitchTask(BannerViewOne.this);
            postDelayed(mTask, mScrollTime);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The delegate sees every event, including ups the tap filter below returns early.
        if(onTouchEventDelegate!=null){
            onTouchEventDelegate.onTouchEvent(event);
        }
        // With no pages the event goes straight to ViewPager, without tap detection or swipe
        // filtering.
        if (getAdapter().getCount() < 1) {
            return super.onTouchEvent(event);
        }
        if (gDetector != null) {
            gDetector.onTouchEvent(event);
        }

        int action = event.getAction();
        float x = event.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                break;
            // Example: down at x=100 and up at x=112 is 12 px, under 20, so this up returns false
            // without reaching ViewPager; the gesture detector has already seen it.
            case MotionEvent.ACTION_UP:
                //前后两次down,up 大于20我们就认为，他是滑动状态
                if (Math.abs(x - mLastMotionX) < MOVE_LIMITATION) {
                    //判断为点击
                    return false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 关闭定时器
     */
    private void stopTimer() {
        if (mTask != null) {
            // Only the flag is cleared. The queued task sees it, sets mTask to null and stops, so
            // the next startTimer posts a fresh one.
            turning = false;
        }
    }

    public void setOnTouchEventDelegate(OnTouchEventDelegate onTouchEventDelegate) {
        this.onTouchEventDelegate = onTouchEventDelegate;
    }

    public interface OnTouchEventDelegate{
        void onTouchEvent(MotionEvent event);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The parent is asked not to intercept only when the pager handled the event, so enclosing
        // scrollable views stop intercepting for the rest of that gesture.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        if (dispatchTouchEvent) {
            //这个设置是给自己的父布局添加的,每次滑到viewPager都没有禁止父布局的滑动效果
            requestDisallowInterceptTouchEvent(true);
        }
        return dispatchTouchEvent;
    }

    static class AdSwitchTask implements Runnable {
        /**
         * Held weakly so a queued task does not keep the banner alive; once it is collected, run
         * does nothing.
         */
        private final WeakReference<BannerViewOne> reference;

        AdSwitchTask(BannerViewOne adsViewPager) {
            this.reference = new WeakReference<>(adsViewPager);
        }

        @Override
        public void run() {
            BannerViewOne adsViewPager = reference.get();
            if (adsViewPager == null) {
                return;
            }
            if (!adsViewPager.turning) {
                // 已停止，清空任务以便 startTimer 可重新启动
                adsViewPager.mTask = null;
                return;
            }
            // Returning here also keeps setCurrentItem from reducing by a zero count.
            if (adsViewPager.getAdapter() == null || adsViewPager.getAdapter().getCount() <= 0) {
                return;
            }
            //+1 不断累计下标
            adsViewPager.setCurrentItem(adsViewPager.getCurrentItem() + 1);
            // Reposts the same task, so mTask stays non-null while the loop runs.
            adsViewPager.postDelayed(adsViewPager.mTask, adsViewPager.mScrollTime);
        }
    }

    private class BannerScroller extends Scroller {

        /**
         * 如果要修改动画速度，需要重新此类
         */
        private int mDuration = 500;

        public BannerScroller(Context context) {
            super(context);
        }

        public BannerScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /**
         * Writes this scroller into ViewPager's private mScroller field; any reflection failure is
         * swallowed and the stock scroller stays in place.
         */
        public void setDuration(ViewPager viewPager, int duration) {
            try {
                //反射获取成员变量 mScroller
                Field scroller = ViewPager.class.getDeclaredField("mScroller");
                //设置可见
                scroller.setAccessible(true);
                //设置当前速度
                setDuration(duration);
                //把当前类设为viewPager的成员变量
                scroller.set(viewPager, this);
            } catch (Exception e) {
            }
        }

        /**
         * 修改时长
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Both overloads substitute mDuration, so the duration the pager computes is ignored.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        public void setDuration(int mDuration) {
            this.mDuration = mDuration;
        }
    }

}
