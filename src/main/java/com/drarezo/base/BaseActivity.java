/*
 * Base activity that screens extend. It installs a view-creation hook before the superclass
 * onCreate, pins the font scale to 1, wraps the base context through LocaleHelper, and stays
 * registered with the default EventBus from onStart until onDestroy. Each setContentView variant
 * either adopts a toolbar found by getToolbarId or builds a CoordinatorLayout and AppBarLayout
 * around the content. initActionbar then fills that toolbar with a back button, a custom layout
 * and a title, all chosen by overridable hook methods. Tips and loading calls are forwarded to a
 * TipsDialogDelegate on the UI thread. Back presses pass through swipe-back, then fragments, then
 * the action-mode bar.
 */
package com.drarezo.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.FitWindowsFrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.appbar.AppBarLayout;
import com.drarezo.base.swipebackhelper.SwipeBackActivity;
import com.drarezo.log.MLog;
import com.drarezo.util.API26Compat;
import com.drarezo.util.AppUtils;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.ReflectUtils;
import com.drarezo.util.ResUtils;
import com.drarezo.util.SizeUtils;

import base.activity.ITipsDialog;
import base.activity.ActionModeItemListener;
import app.webview.ViewTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * K is the type that getAppContext casts the application to; the cast is unchecked, so a wrong K
 * only fails with ClassCastException where the result is assigned.
 */
public class BaseActivity<K> extends SwipeBackActivity implements ITipsDialog, ActionModeItemListener {
    /**
     * Static join-point descriptor filled by ajc$preClinit from the static initializer;
     * afterCreateView passes it to Factory.makeJP for every created view.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Set in onCreate after super.onCreate, so it is null before then.
     */
    public BaseApplication application;
    /**
     * Created in onCreate from getTipsDialogDelegate; every tips and loading method goes through
     * it, so those methods need onCreate to have run.
     */
    public TipsDialogDelegate delegate;
    /**
     * Non-null while an action-mode bar is attached; onBackPressed uses it to choose between
     * leaving action mode and the default back behaviour.
     */
    public View actionModeView = null;
    public Toolbar mToolbar;
    /**
     * Set by afterSetContentView and read by setStatusBarColor to pick the StatusBarUtil call that
     * matches the toolbar's origin.
     */
    public boolean generatedToolbar = false;
    /**
     * Cache for getNavigationIconDrawable; once filled, later changes to getNavigationIconRes are
     * not picked up.
     */
    public Drawable navigationIconDrawable;
    /**
     * Created only by initActionbar when hasBackButton returns true, otherwise null.
     */
    public AppCompatTextView navigationBtn;
    /**
     * Horizontal container placed at the toolbar's start; holds navigationBtn and any views added
     * through addCustomNavigationBtn.
     */
    public LinearLayout navigationLayout;

    /**
     * Needs initActionbar to have run with hasBackButton true; the view is appended after the back
     * button in the horizontal layout.
     */
    public void addCustomNavigationBtn(View customView) {
        navigationLayout.addView(customView);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Same condition under which setRequestedOrientation drops requests; the compat fix runs
        // before super.onCreate.
        if (skipRequestedOrientation()) {
            API26Compat.fixOrientation(this);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // Installed before super.onCreate so this factory, rather than AppCompat's default one, is
        // the one on the inflater; a LayoutInflater accepts a factory only once.
        LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                // getDelegate here is AppCompat's delegate, not the tips field; it maps framework
                // tags to their AppCompat widgets and returns null for tags it does not handle.
                View view = getDelegate().createView(parent, name, context, attrs);
                if (view == null) {
                    try {
                        // Only fully qualified class names are created here, so a custom view such
                        // as "a.b.MyView" is built, while a bare name left null falls back to the
                        // inflater's own creation; any exception also leaves view null.
                        if (name.indexOf('.') > -1) {
                            view = getLayoutInflater().createView(name, null, attrs);
                        }
                    } catch (Exception e) {
                    }
                }
                // Runs for every view passing through the factory, including null results.
                afterCreateView(view);
                return view;
            }

            @Override
            public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                // The single-factory form forwards with a null parent.
                return onCreateView(null, name, context, attrs);
            }
        });
        super.onCreate(savedInstanceState);
        // The cast requires the manifest's application class to extend BaseApplication.
        application = (BaseApplication) this.getApplication();
        delegate = getTipsDialogDelegate();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Forces fontScale to 1 on the incoming resources before LocaleHelper wraps the context,
        // so a system font size of 1.3 still lays text out at 1.0.
        Resources resources = newBase.getResources();
        if (resources.getConfiguration().fontScale != 1f) {
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public Resources getResources() {
        // Repeats the reset on each call, so any configuration reporting a scale other than 1 is
        // corrected before the resources are handed out.
        Resources res = super.getResources();
        if (res != null && res.getConfiguration().fontScale != 1f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // When the compat condition holds, the request is only logged and never reaches the
        // framework.
        if (skipRequestedOrientation()) {
            MLog.i("api 26 target 27 时全屏横竖屏切换 crash");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public boolean skipRequestedOrientation() {
        // True only when all three hold: running on API 26, targeting API 27, and the activity is
        // translucent or floating.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && AppUtils.getTargetVersion(this
        ) == Build.VERSION_CODES.O_MR1 && API26Compat.isTranslucentOrFloating(this);
    }

    /**
     * Unchecked cast of the field set in onCreate; null before onCreate.
     */
    public K getAppContext() {
        return (K) application;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every onStop, and EventBus throws when an already registered
        // subscriber registers again, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onStart; done before super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showTips(int type, String tips) {
        // runOnUiThread runs the task at once on the main thread and posts it from other threads,
        // so these methods may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                delegate.showTips(type, tips);
            }
        });

    }

    @Override
    public void showTips(int type, String tips, boolean cancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                delegate.showTips(type, tips, cancelable);
            }
        });
    }

    @Override
    public void showTips(int type, String tips, long time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                delegate.showTips(type, tips, time);
            }
        });
    }

    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The no-argument form always asks for auto-dismiss.
                delegate.showLoading(true);
            }
        });
    }

    @Override
    public void showLoading(boolean autoDismiss) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                delegate.showLoading(autoDismiss);
            }
        });
    }

    @Override
    public void showLoading(String tips, boolean autoDismiss) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                delegate.showLoading(tips, autoDismiss);
            }
        });
    }

    @Override
    public void hideTipsDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                delegate.hideTipsDialog();
            }
        });
    }

    @Override
    public boolean isShowing() {
        // Unlike the show and hide calls, this reads the delegate directly on the calling thread,
        // so a show posted from a background thread may not be reflected yet.
        return delegate.isShowing();
    }

    public TipsDialogDelegate getDialogDelegate() {
        return delegate;
    }

    /**
     * Creates the delegate that shows the tips and loading dialogs of this activity.
     *
     * @return a new delegate bound to this activity
     */
    @Override
    public TipsDialogDelegate getTipsDialogDelegate() {
        return new TipsDialogDelegate(this);
    }

    @Override
    public void onBackPressed() {
        // Order matters: a swipe in progress finishes first, then fragments, then the action-mode
        // bar, and only then the default back behaviour.
        if (isSliding()) {
            finishOnSliding();
            return;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackPressHandler) {
                // Fragments are asked in getFragments order; the first that returns true consumes
                // the press and the rest are skipped.
                boolean consumed = ((BackPressHandler) fragment).onBackPressed();
                if (consumed) {
                    return;
                }
            }
        }
        if (actionModeView != null) {
            exitActionMode();
        } else {
            super.onBackPressed();
        }

    }

    public boolean hasActionbar() {
        return true;
    }

    public boolean hasBackButton() {
        return true;
    }

    /**
     * Takes over the given toolbar: sets it as the support action bar with its own title and
     * home-up hidden, then adds the optional back button, the custom layout and the title.
     * Subclasses overriding it must call super.
     */
    @CallSuper
    public void initActionbar(@NonNull Toolbar toolbar) {
        mToolbar = toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just run.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Zero insets let the navigation layout start at the toolbar's edge; the button's own 16dp
        // left padding supplies the spacing.
        mToolbar.setContentInsetsAbsolute(0, 0);
        if (hasBackButton()) {
            navigationLayout = new LinearLayout(this);
            navigationLayout.setId(R.id.toolbar_navigation_layout);
            navigationLayout.setOrientation(LinearLayout.HORIZONTAL);
            mToolbar.addView(navigationLayout, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            navigationBtn = new AppCompatTextView(this);
            navigationBtn.setId(R.id.toolbar_navigation_button);
            // The icon is placed to the left of any navigation text.
            navigationBtn.setCompoundDrawablesWithIntrinsicBounds(getNavigationIconDrawable(), null, null, null);
            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            navigationBtn.setBackgroundDrawable(ResUtils.getAttrDrawable(this, R.attr.selectableItemBackgroundBorderless));
            // 0 means no text; any other value is a string resource shown next to the icon.
            if (showNavigationText() != 0) {
                navigationBtn.setText(showNavigationText());
            }
            navigationBtn.setGravity(Gravity.CENTER);
            // 10 is raw pixels, unlike the dp-converted padding below.
            navigationBtn.setCompoundDrawablePadding(10);
            navigationBtn.setTextColor(ResUtils.getAttrColor(this, R.attr.actionbarTitleColor));
            navigationBtn.setPadding(SizeUtils.dp2px(mToolbar.getContext(), 16f), 0, 0, 0);
            navigationLayout.addView(navigationBtn, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // By default a layout is inflated; a subclass returns 0 to skip it, and only when a layout
        // is added is the toolbar padding cleared.
        int customActionbarLayout = getCustomActionBarLayout();
        if (customActionbarLayout != 0) {
            View view = inflateView(mToolbar, customActionbarLayout);
            Toolbar.LayoutParams layoutParams = getCustomActionBarLayoutParams();
            if (layoutParams != null) {
                mToolbar.addView(view, layoutParams);
            } else {
                mToolbar.addView(view);
            }
            mToolbar.setPadding(0, 0, 0, 0);
        }

        // 0 means no title resource, and the title is then cleared with null.
        int actionBarTitle = getActionBarTitle();
        if (actionBarTitle != 0) {
            setToolbarTitle(actionBarTitle);
        } else {
            setToolbarTitle(null);
        }
    }

    /**
     * Lazily resolves the icon once: an explicit resource when getNavigationIconRes is not -1,
     * otherwise the theme's navigationIcon attribute.
     */
    public Drawable getNavigationIconDrawable() {
        if (navigationIconDrawable == null) {
            if (getNavigationIconRes() != -1) {
                navigationIconDrawable = ContextCompat.getDrawable(this, getNavigationIconRes());
            } else {
                navigationIconDrawable = ResUtils.getAttrDrawable(this, R.attr.navigationIcon);
            }
        }
        return navigationIconDrawable;
    }

    public LinearLayout getNavigationLayout() {
        return navigationLayout;
    }

    @DrawableRes
    public int getNavigationIconRes() {
        // -1 is the sentinel for no explicit icon resource.
        return -1;
    }

    @LayoutRes
    public int getCustomActionBarLayout() {
        return R.layout.layout_default_toolbar;
    }

    @IdRes
    public int getToolbarId() {
        return R.id.default_toolbar;
    }

    @IdRes
    public int getToolbarTitleId() {
        return android.R.id.text1;
    }

    @IdRes
    public int getToolbarSubtitleId() {
        return android.R.id.text2;
    }

    @Nullable
    public Toolbar.LayoutParams getCustomActionBarLayoutParams() {
        // null adds the custom layout with the toolbar's default layout params.
        return null;
    }

    public void setToolbarTitle(@StringRes int title) {
        setToolbarTitle(getString(title));
    }

    /**
     * Writes into the view with getToolbarTitleId when the toolbar contains one, otherwise uses
     * the Toolbar's own title; does nothing before a toolbar is set.
     */
    public void setToolbarTitle(String title) {
        if (mToolbar != null) {
            TextView toolbarTitle = (TextView) mToolbar.findViewById(getToolbarTitleId());
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
                toolbarTitle.setGravity(Gravity.CENTER);
            } else {
                mToolbar.setTitle(title);
            }
        }
    }

    public void setToolbarSubtitle(@StringRes int subTitle) {
        setToolbarSubtitle(getString(subTitle));
    }

    public void setToolbarSubtitle(String subTitle) {
        if (mToolbar != null) {
            TextView toolbarSubTitle = (TextView) mToolbar.findViewById(getToolbarSubtitleId());
            if (toolbarSubTitle != null) {
                // null or empty text hides the subtitle view instead of showing an empty line.
                if (TextUtils.isEmpty(subTitle)) {
                    toolbarSubTitle.setVisibility(View.GONE);
                } else {
                    toolbarSubTitle.setVisibility(View.VISIBLE);
                    toolbarSubTitle.setText(subTitle);
                    toolbarSubTitle.setGravity(Gravity.CENTER);
                }
            } else {
                mToolbar.setSubtitle(subTitle);
            }
        }
    }

    @StringRes
    public int getActionBarTitle() {
        return 0;
    }

    /**
     * Used only by generateToolbar as the AppBarLayout scroll flags; 0 keeps the toolbar fixed.
     */
    public int getToolbarScrollFlags() {
        return 0;
    }

    public void disableToolbarElevation() {
        // View.setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21 && mToolbar != null) {
            mToolbar.setElevation(0);
        }
    }

    @StringRes
    public int showNavigationText() {
        return 0;
    }

    @Nullable
    public Toolbar getToolbar() {
        // Falls back to a lookup by id when initActionbar has not run, for example when
        // hasActionbar returns false.
        if (mToolbar == null) {
            mToolbar = findViewById(getToolbarId());
        }
        return mToolbar;
    }

    public TextView getNavigationButton() {
        return navigationBtn;
    }

    /**
     * Needs navigationBtn, so initActionbar must have run with hasBackButton true; replaces the
     * default listener that calls onBackPressed.
     */
    public void setNavigationOnClickListener(View.OnClickListener onClickListener) {
        getNavigationButton().setOnClickListener(onClickListener);
    }

    /**
     * Runs after each setContentView; the light-mode step may override the colour just set.
     */
    public void initStatusBar() {
        setStatusBarColor(getStatusBarColor());
        setWindowLightStatusBar(ResUtils.getAttrBoolValue(this, R.attr.windowLightStatusBar));
    }

    public void setStatusBarColor(@ColorInt int statusBarColor) {
        // White may turn grey here before it reaches StatusBarUtil.
        statusBarColor = compactWhiteBackgroundTxtColor(statusBarColor);
        if (generatedToolbar) {
            StatusBarUtil.setColorForGeneratedToolbar(this, statusBarColor);
        } else {
            StatusBarUtil.setColor(this, statusBarColor);
        }
    }

    /**
     * Above API 19, a white status bar color becomes grey when the light status bar mode
     * is not supported, so the white status bar icons stay readable.
     */
    public
    @ColorInt
    int compactWhiteBackgroundTxtColor(@ColorInt int colorWhite) {
        if (colorWhite == Color.WHITE && Build.VERSION.SDK_INT > 19 && !StatusBarUtil.supportsLightStatusBar()) {
            colorWhite = Color.rgb(0xbd, 0xbd, 0xbd);
        }
        return colorWhite;
    }

    public @ColorInt
    int getStatusBarColor() {
        int defaultColor = Color.BLACK;
        // Falls back to black when the theme does not define statusBarColor; the TypedArray is
        // recycled right after the read.
        TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.statusBarColor});
        int color = typedArray.getColor(0, defaultColor);
        typedArray.recycle();
        return color;
    }

    public void setWindowLightStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT > 19) {
            if (isLight) {
                // When light mode cannot be set, the bar turns grey so that the light icons remain
                // visible on it.
                if (!StatusBarUtil.setLightMode(this)) {
                    setStatusBarColor(Color.rgb(0xbd, 0xbd, 0xbd));
                }

            } else {
                StatusBarUtil.setDarkMode(this);
            }
        }
    }

    /**
     * Shared by all setContentView variants, so it runs after the content is attached and the
     * toolbar lookup can succeed.
     */
    private void afterSetContentView() {
        if (hasActionbar()) {
            Toolbar toolbar = findViewById(getToolbarId());
            // No toolbar with getToolbarId in the layout means one is built around the content
            // instead.
            if (toolbar == null) {
                generatedToolbar = true;
                generateToolbar();
            } else {
                generatedToolbar = false;
                initActionbar(toolbar);
            }
        }
        initStatusBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView();
    }

    @SuppressLint("ResourceType")
    private void generateToolbar() {
        // Works on the first child of the content frame, the root that setContentView just added.
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View originContent = content.getChildAt(0);
        CoordinatorLayout contentCoord;
        // A MergeLayout root is used as the coordinator itself; any other root is moved into a new
        // CoordinatorLayout that takes its place at index 0.
        if (originContent instanceof MergeLayout) {
            contentCoord = (CoordinatorLayout) originContent;
        } else {
            contentCoord = new CoordinatorLayout(this);
            contentCoord.setLayoutParams(new LayoutParams(MATCH_PARENT, MATCH_PARENT));
            content.removeView(originContent);
            content.addView(contentCoord, 0);
        }
        AppBarLayout appbarLayout = new AppBarLayout(this);
        appbarLayout.setLayoutParams(new LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        Toolbar toolbar = new Toolbar(this);
        int[] attrs = {R.attr.actionbarColor, R.attr.actionBarSize};
        int actionbarColor;
        int actionbarHeight;
        // The theme supplies the bar colour and height, falling back to black and 56 raw pixels.
        TypedArray typedarray = getTheme().obtainStyledAttributes(attrs);
        try {
            actionbarColor = typedarray.getColor(0, Color.BLACK);
            actionbarHeight = typedarray.getDimensionPixelSize(1, 56);
        } finally {
            typedarray.recycle();
        }
        toolbar.setContentInsetStartWithNavigation(0);
        appbarLayout.setBackgroundColor(actionbarColor);
        appbarLayout.setTargetElevation(0);
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(MATCH_PARENT, actionbarHeight);
        // Scroll flags come from getToolbarScrollFlags, so subclasses decide whether the toolbar
        // scrolls away.
        layoutParams.setScrollFlags(getToolbarScrollFlags());
        appbarLayout.addView(toolbar, layoutParams);
        // Index 0 puts the app bar before the content in the coordinator.
        contentCoord.addView(appbarLayout, 0);
        // Only a moved root is re-added; ScrollingViewBehavior lays it out below the app bar.
        if (contentCoord != originContent) {
            CoordinatorLayout.LayoutParams behaviorLayout = new CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
            behaviorLayout.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            contentCoord.addView(originContent, behaviorLayout);
        }
        contentCoord.setFitsSystemWindows(true);
        // The generated toolbar has no id, so getToolbar later returns it through mToolbar set
        // here.
        initActionbar(toolbar);
    }

    @Override
    public View startActionMode(@LayoutRes int layoutResId) {
        // Does nothing and returns the current actionModeView when there is no action bar or
        // toolbar.
        if (hasActionbar() && getToolbar() != null) {
            //check sliding layout
            View slideView = findViewById(R.id.swipe_back_layout);
            if (slideView == null) {
                slideView = findViewById(android.R.id.content);
            }
            ViewGroup parent = (ViewGroup) slideView.getParent();
            actionModeView = getLayoutInflater().inflate(layoutResId, parent, false);
            // Inside a FitWindowsFrameLayout the bar is appended last, so it draws above the
            // content; other parents get it as their first child.
            if (parent instanceof FitWindowsFrameLayout) {
                parent.addView(actionModeView);
            } else {
                parent.addView(actionModeView, 0);
            }
            // Only direct children get the listener, so nested views inside a child container
            // receive no click handling.
            if (actionModeView instanceof ViewGroup) {
                ViewGroup actionViewGroup = (ViewGroup) actionModeView;
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fragments implementing ActionModeItemListener are asked first; the
                        // activity's own handler runs only if none returns true.
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof ActionModeItemListener) {
                                if (((ActionModeItemListener) fragment).onActionModeItemClick(v)) {
                                    return;
                                }
                            }
                        }
                        onActionModeItemClick(v);
                    }
                };
                for (int i = 0; i < actionViewGroup.getChildCount(); i++) {
                    View childAt = actionViewGroup.getChildAt(i);
                    childAt.setOnClickListener(onClickListener);
                }
            }
        }
        return actionModeView;
    }

    @Override
    public void exitActionMode() {
        // Removes the bar from its parent and clears the reference, so onBackPressed falls back to
        // the default behaviour.
        if (actionModeView != null && actionModeView.getParent() != null) {
            ((ViewGroup) actionModeView.getParent()).removeView(actionModeView);
            actionModeView = null;
        }
    }

    @Override
    public boolean onActionModeItemClick(@NonNull View v) {
        return false;
    }

    @Subscribe
    public void onEvent(int action) {

    }

    /**
     * True only while the lifecycle is in RESUMED; STARTED and below give false.
     */
    public final boolean isResumedState() {
        Lifecycle.State currentState = getLifecycle().getCurrentState();
        return currentState.isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Passing the root with attachToRoot false supplies its layout params without adding the view;
     * the caller adds it. The cast to T is unchecked.
     */
    public <T extends View> T inflateView(@NonNull ViewGroup root, @LayoutRes int resId) {
        return (T) getLayoutInflater().inflate(resId, root, false);
    }

    /**
     * Posts the task on the decor view, wrapped so that it is bound to this activity's lifecycle
     * and to the activity's internal handler.
     */
    public final void postDelayed(Runnable runnable, long delayMillis) {
        // The activity's handler is read from its mHandler field by reflection; a task that is
        // already a LifecycleRunnableDelegate is posted as is, so it is never wrapped twice.
        Handler handler = (Handler) ReflectUtils.reflect(this).field("mHandler").get();
        Runnable wrapped = !(runnable instanceof LifecycleRunnableDelegate)
                ? new LifecycleRunnableDelegate(this, handler, runnable) : runnable;
        getWindow().getDecorView().postDelayed(wrapped, delayMillis);
    }

    public final BaseActivity getActivity() {
        return this;
    }

    /**
     * Called by the inflater factory for each view, with a join point built from the static
     * descriptor, the activity and the view, and handed to ViewTracker.
     */
    public void afterCreateView(@Nullable View view) {
        ViewTracker.getInstance().onAfterCreateView(Factory.makeJP(ajc$tjp_0, this, this, view));
    }

    /**
     * Builds the static descriptor once during class initialisation, before any instance creates a
     * view.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "afterCreateView", "com.drarezo.base.BaseActivity", "android.view.View", "view", "", "void"), 732);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Fragments implementing this get each back press before the activity; returning true consumes
     * it.
     */
    public interface BackPressHandler {
        boolean onBackPressed();
    }
}
