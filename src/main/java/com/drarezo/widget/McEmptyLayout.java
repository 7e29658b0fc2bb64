/*
 * A ConstraintLayout that shows an icon, a tip text and an optional button stacked in a packed
 * vertical chain, used as a placeholder for empty or error content in place of another view. The
 * constructor reads an icon and a tip for each state from styled attributes into stateBundleMap,
 * creates the three children and applies internalSet to them. setState copies one state's entry
 * onto the icon and tip views, and setStateAppearance edits an entry and then reapplies it.
 * bindTarget wraps an existing view and a new placeholder together in a FrameLayout that takes the
 * view's old slot. From then on, setVisibility shows the target whenever the placeholder is hidden
 * and hides it whenever the placeholder is shown.
 */
package com.drarezo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.ui.R;
import com.drarezo.util.SizeUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 空布局或者错误页面布局
 * <p>
 * bindTarget 会用一个 FrameLayout 包裹目标视图（如 RecyclerView）和 McEmptyLayout，
 * 而不是直接修改其他框架的布局。
 */
public class McEmptyLayout extends ConstraintLayout {

    /**
     * Declared as an inner class so its constructors can resolve resources through the enclosing
     * view's getContext(); it holds the tip text and icon for one state, and setStateAppearance
     * changes these fields in place.
     */
    public class Bundle {
        public String tip;
        public Drawable iconDrawable;

        public Bundle(String tip, Drawable iconDrawable) {
            this.tip = tip;
            this.iconDrawable = iconDrawable;
        }

        /**
         * A zero id, which the constructor gets when an icon attribute is absent, becomes a null
         * icon instead of a resource lookup.
         */
        public Bundle(String tip, @DrawableRes int drawableRes) {
            this(tip, drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
        }

        /**
         * Both ids are looked up directly, so each must name an existing resource.
         */
        public Bundle(@StringRes int tipRes, @DrawableRes int drawableRes) {
            this(getContext().getString(tipRes), ContextCompat.getDrawable(getContext(), drawableRes));
        }
    }

    public McButton button;
    public AppCompatImageView iconView;
    public TextView tipView;
    /**
     * Holds the constraints for the three children by id; showButton changes only the button's
     * visibility stored here.
     */
    public ConstraintSet internalSet;

    public OnShowListener mOnShowListener;
    /**
     * The view whose visibility setVisibility sets opposite to this layout's; set by setTarget,
     * which bindTarget calls.
     */
    public View targetView;

    /**
     * Keyed by the STATE_* constants, with one entry for each of the seven states added by the
     * constructor; any other key finds no entry, and setState and setStateAppearance then do
     * nothing.
     */
    public ArrayMap<Integer, Bundle> stateBundleMap;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public static final int STATE_NO_CONTENT = 0;       //无内容
    public static final int STATE_ERROR = 1;               //加载失败
    public static final int STATE_NETWORK_ERROR = 2;    //无网络
    public static final int STATE_NO_DATA = 3;          //没有数据，加载成功
    public static final int STATE_404_ERROR = 4;        //404错误
    public static final int STATE_WARNING = 5;          //警告错误
    public static final int STATE_LOADING = 6;          //加载中

    /**
     * Read only by the constructor's first setState call; setState itself does not write it.
     */
    public int mState = STATE_NO_CONTENT;

    /**
     * When true, setVisibility leaves targetView untouched; requestShowTargetView sets it.
     */
    public boolean alwaysShowTargetVisible = false;

    public McEmptyLayout(Context context) {
        this(context, null);
    }

    public McEmptyLayout(Context context, AttributeSet attrs) {
        // Passing the McEmptyLayoutStyle theme attribute lets a theme restyle every instance that
        // is built from code or XML.
        this(context, attrs, R.attr.McEmptyLayoutStyle);
    }

    public McEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come from attrs first, then the style named by the theme attribute, then the
        // MCUI_Widget_EmptyLayout default style.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.McEmptyLayout, defStyleAttr, R.style.MCUI_Widget_EmptyLayout);
        // An icon attribute that is absent yields 0, which the Bundle constructor turns into a
        // null drawable.
        int iconNoContent = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIconNoContent, 0);
        int iconError = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIconError, 0);
        int iconNetworkError = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIconNetworkError, 0);
        int iconNoData = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIconNoData, 0);
        int icon404Error = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIcon404Error, 0);
        int iconWarning = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIconWarning, 0);
        int iconLoading = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIconLoading, 0);
        int iconTint = ta.getResourceId(R.styleable.McEmptyLayout_McEmptyLayoutIconTint, 0);

        String tipNoContent = ta.getString(R.styleable.McEmptyLayout_McEmptyLayoutTipNoContent);
        String tipError = ta.getString(R.styleable.McEmptyLayout_McEmptyLayoutTipError);
        String tipNetworkError = ta.getString(R.styleable.McEmptyLayout_McEmptyLayoutTipNetworkError);
        String tipNoData = ta.getString(R.styleable.McEmptyLayout_McEmptyLayoutTipNoData);
        String tip404Error = ta.getString(R.styleable.McEmptyLayout_McEmptyLayoutTip404Error);
        String tipWarning = ta.getString(R.styleable.McEmptyLayout_McEmptyLayoutTipWarning);
        String tipLoading = ta.getString(R.styleable.McEmptyLayout_McEmptyLayoutTipLoading);
        // Both margins default to 0 px; they become the gap above the tip and the gap above the
        // button.
        int tipMargin = ta.getDimensionPixelSize(R.styleable.McEmptyLayout_McEmptyLayoutTipMargin, 0);
        int buttonMargin = ta.getDimensionPixelSize(R.styleable.McEmptyLayout_McEmptyLayoutButtonMargin, 0);

        //兼容TextColor属性
        int tipTextColor = ta.getColor(R.styleable.McEmptyLayout_android_textColor, Color.BLACK);
        //兼容TextSize属性
        float tipTextSize = ta.getDimension(R.styleable.McEmptyLayout_android_textSize, 14);
        // All values have been read by now; ta must not be used after it is recycled.
        ta.recycle();

        stateBundleMap = new ArrayMap<>();
        stateBundleMap.put(STATE_NO_CONTENT, new Bundle(tipNoContent, iconNoContent));
        stateBundleMap.put(STATE_ERROR, new Bundle(tipError, iconError));
        stateBundleMap.put(STATE_NETWORK_ERROR, new Bundle(tipNetworkError, iconNetworkError));
        stateBundleMap.put(STATE_NO_DATA, new Bundle(tipNoData, iconNoData));
        stateBundleMap.put(STATE_404_ERROR, new Bundle(tip404Error, icon404Error));
        stateBundleMap.put(STATE_WARNING, new Bundle(tipWarning, iconWarning));
        stateBundleMap.put(STATE_LOADING, new Bundle(tipLoading, iconLoading));

        // The children get fixed ids because a ConstraintSet addresses views only by id.
        iconView = new AppCompatImageView(getContext());
        iconView.setId(R.id.mc_empty_layout_icon);
        // Tint is applied only when the attribute is given; 0 leaves the drawables' own colors.
        if (iconTint != 0) {
            ImageViewCompat.setImageTintList(iconView, ContextCompat.getColorStateList(getContext(), iconTint));
        }
        addView(iconView);

        tipView = new TextView(getContext());
        tipView.setId(R.id.mc_empty_layout_tip);
        tipView.setTextColor(tipTextColor);
        // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX; the
        // fallback of 14 therefore means 14 px, not 14 sp.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        addView(tipView);

        // The layout's own AttributeSet is handed on to the button as well.
        button = new McButton(getContext(), attrs);
        button.setId(R.id.mc_empty_layout_button);
        addView(button);
        internalSet = new ConstraintSet();
        // The icon wraps its content but is capped at 180 by 140 dp, which SizeUtils converts to
        // pixels for this screen.
        internalSet.constrainMaxWidth(iconView.getId(), SizeUtils.dp2px(getContext(), 180));
        internalSet.constrainMaxHeight(iconView.getId(), SizeUtils.dp2px(getContext(), 140));
        internalSet.constrainWidth(iconView.getId(), ConstraintSet.WRAP_CONTENT);
        internalSet.constrainHeight(iconView.getId(), ConstraintSet.WRAP_CONTENT);
        // Each child is centred horizontally by linking its left and right edges to the parent,
        // and the children are linked top to bottom in the order parent, icon, tip, button,
        // parent.
        internalSet.connect(iconView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        internalSet.connect(iconView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        internalSet.connect(iconView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        internalSet.connect(iconView.getId(), ConstraintSet.BOTTOM, tipView.getId(), ConstraintSet.TOP);
        internalSet.constrainWidth(tipView.getId(), ConstraintSet.WRAP_CONTENT);
        internalSet.constrainHeight(tipView.getId(), ConstraintSet.WRAP_CONTENT);
        internalSet.connect(tipView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        internalSet.connect(tipView.getId(), ConstraintSet.TOP, iconView.getId(), ConstraintSet.BOTTOM, tipMargin);
        internalSet.connect(tipView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        internalSet.connect(tipView.getId(), ConstraintSet.BOTTOM, button.getId(), ConstraintSet.TOP);
        internalSet.constrainWidth(button.getId(), ConstraintSet.WRAP_CONTENT);
        internalSet.constrainHeight(button.getId(), ConstraintSet.WRAP_CONTENT);
        internalSet.connect(button.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        internalSet.connect(button.getId(), ConstraintSet.TOP, tipView.getId(), ConstraintSet.BOTTOM, buttonMargin);
        internalSet.connect(button.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        internalSet.connect(button.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        // The packed chain keeps the group together and centred vertically, instead of spreading
        // it over the layout's height.
        internalSet.addToVerticalChain(iconView.getId(), ConstraintSet.PARENT_ID, tipView.getId());
        internalSet.setVerticalChainStyle(iconView.getId(), ConstraintSet.CHAIN_PACKED);
        // The button starts GONE, so the chain closes up around the icon and tip.
        internalSet.setVisibility(button.getId(), GONE);
        // Hands the set to ConstraintLayout, which lays out the children by the ids used above.
        setConstraintSet(internalSet);

        // The default id is used only when none was given, so an id from XML is kept.
        if (getId() == View.NO_ID) {
            setId(R.id.mc_empty_layout);
        }

        // Shows the icon and tip for the starting state, STATE_NO_CONTENT.
        setState(mState);
    }

    public void showButton(boolean show) {
        internalSet.setVisibility(button.getId(), show ? VISIBLE : GONE);
    }

    /**
     * Sends every fine-grained adapter notification to onChanged, so a subclass only has to
     * override that one method.
     */
    public static class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            // Do nothing
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            onChanged();
        }

    }

    /**
     * Requires a target that has a ViewGroup parent. If a McEmptyLayout is already among that
     * parent's direct children, it is returned and nothing is wrapped again.
     */
    @NonNull
    public static McEmptyLayout bindTarget(View targetView) {
        if (targetView == null)
            throw new IllegalStateException("targetView can not be null");
        ViewParent p = targetView.getParent();
        if (p == null || !(p instanceof ViewGroup)) {
            throw new IllegalStateException("targetView must have a parent");
        } else {
            final ViewGroup vp = (ViewGroup) p;
            int viewPos = 0;
            for (int i = 0, size = vp.getChildCount(); i < size; i++) {
                View childAt = vp.getChildAt(i);
                if (childAt instanceof McEmptyLayout) {
                    return (McEmptyLayout) childAt;
                }
            }
            McEmptyLayout emptyLayout = new McEmptyLayout(targetView.getContext());
            emptyLayout.setTarget(targetView);
            // The target's index and layout params are read before removeView, so the wrapper can
            // take its exact slot and sizing.
            viewPos = vp.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            vp.removeView(targetView);
            FrameLayout replace = new FrameLayout(targetView.getContext());
            // Here -1 as width and height means MATCH_PARENT, so both children fill the frame; the
            // empty layout is added second and is drawn above the target.
            replace.addView(targetView, -1, -1);
            replace.addView(emptyLayout, -1, -1);
            // Siblings in a RelativeLayout are positioned against the target's id, so the wrapper
            // takes that id to keep their rules working.
            if (vp instanceof RelativeLayout) {
                replace.setId(targetView.getId());
            }
            // A refresh layout gets the wrapper through setRefreshContent instead of addView.
            if (vp instanceof RefreshLayout) {
                ((RefreshLayout) vp).setRefreshContent(replace);
            } else {
                vp.addView(replace, viewPos, lp);
            }
            // Goes through the overridden setVisibility, so the target becomes VISIBLE, because
            // alwaysShowTargetVisible is still false here.
            emptyLayout.setVisibility(GONE);
            return emptyLayout;
        }
    }


    /**
     * After any change notification the layout is visible exactly when the adapter has 0 items.
     * For example, removing the last item shows it and hides the target. Nothing is evaluated at
     * bind time, and the observer stays registered.
     */
    public McEmptyLayout bindAdapter(RecyclerView.Adapter adapter) {
        adapter.registerAdapterDataObserver(new SimpleAdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getItemCount() == 0) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        });
        return this;
    }

    /**
     * Works like the RecyclerView variant, but calls setVisibility only when the visibility really
     * changes, so the OnShowListener fires only on transitions.
     */
    public McEmptyLayout bindAdapter(Adapter adapter) {
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (adapter.getCount() == 0) {
                    if (getVisibility() != VISIBLE) {
                        setVisibility(VISIBLE);
                    }
                } else {
                    if (getVisibility() != GONE) {
                        setVisibility(GONE);
                    }
                }
            }
        });
        return this;
    }

    /**
     * The flag is never cleared by this class, so the target keeps its own visibility from then
     * on.
     */
    public McEmptyLayout requestShowTargetView() {
        this.alwaysShowTargetVisible = true;
        return this;
    }

    public McEmptyLayout setTarget(View target) {
        this.targetView = target;
        return this;
    }

    public McEmptyLayout padding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * getLayoutParams must return non-null, so the view needs layout params before this is called.
     */
    public McEmptyLayout resize(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        lp.height = height;
        setLayoutParams(lp);
        return this;
    }

        /**
         * Called at the end of every setVisibility call with the value just applied, even if it is
         * unchanged.
         */
        public interface OnShowListener {
            void onShow(McEmptyLayout emptyLayout, int visibility);
        }

    public void setOnShowListener(OnShowListener listener) {
        mOnShowListener = listener;
    }

    /**
     * The listener goes to the button only; taps on the rest of the layout are not reported.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        button.setOnClickListener(l);
    }

    public void setButtonText(@StringRes int resid) {
        button.setText(resid);
    }

    /**
     * An unknown state is ignored, and a null icon clears the image view.
     */
    public final void setState(int state) {
        Bundle bundle = stateBundleMap.get(state);
        if (bundle != null) {
            iconView.setImageDrawable(bundle.iconDrawable);
            tipView.setText(bundle.tip);
        }
    }

    /**
     * Displays the edited state afterwards, so changing a state that is not on screen also
     * switches the views to it. For example, editing STATE_ERROR while STATE_NO_DATA is shown puts
     * the error tip on screen.
     */
    public void setStateAppearance(@State int state, String tip) {
        Bundle bundle = stateBundleMap.get(state);
        if (bundle != null) {
            bundle.tip = tip;
            setState(state);
        }
    }

    public void setStateAppearance(@State int state, @DrawableRes int iconRes) {
        setStateAppearance(state, ContextCompat.getDrawable(getContext(), iconRes));
    }

    public void setStateAppearance(@State int state, Drawable iconDrawable) {
        Bundle bundle = stateBundleMap.get(state);
        if (bundle != null) {
            bundle.iconDrawable = iconDrawable;
            setState(state);
        }
    }

    /**
     * Replaces tip and icon together and redisplays once.
     */
    public void setStateAppearance(@State int state, @StringRes int tipRes, Drawable iconDrawable) {
        Bundle bundle = stateBundleMap.get(state);
        if (bundle != null) {
            bundle.tip = getContext().getString(tipRes);
            bundle.iconDrawable = iconDrawable;
            setState(state);
        }
    }

    public void setStateAppearance(@State int state, @StringRes int tipRes, @DrawableRes int drawableRes) {
        setStateAppearance(state, tipRes, ContextCompat.getDrawable(getContext(), drawableRes));
    }

    /**
     * Order of effects: target first, then this layout, then the listener. For example, GONE makes
     * the target VISIBLE and this layout GONE, and then the listener receives GONE. INVISIBLE also
     * makes the target VISIBLE, since only VISIBLE hides the target.
     */
    @Override
    public void setVisibility(int visibility) {
        if (!alwaysShowTargetVisible && targetView != null) {
            targetView.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
        }
        super.setVisibility(visibility);
        if (mOnShowListener != null) {
            mOnShowListener.onShow(this, visibility);
        }
    }
}
