/*
 * Shows full-screen guide pages in a ViewPager, from drawables named g1, g2 and so on, then routes
 * the user on. onCreate loads the drawables and, if none are found, routes at once; otherwise
 * afterViews wires the pager, the page indicator and the buttons. The "from" extra set through
 * IntentBuilder decides the routing: when it is "splash", the skip button shows and leaving goes
 * to login or to the main screen after starting auto login; from anywhere else the back button
 * shows and leaving just finishes. Showing the pages also records the app build in ConfigBean.
 */
package com.drarezo.start.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.LifecycleActivity;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.bean.PwCompat4Aspect;
import com.drarezo.util.ViewUtils;
import com.drarezo.widget.indicator.PageIndicatorView;
import com.branoro.bean.ConfigBean;
import com.branoro.common.sdk.util.URL;
import com.branoro.type.MainFromType;
import com.branoro.wrap.R;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends LifecycleActivity {
    /**
     * Intent extra key for the caller's origin; the value "splash" switches on first-run routing.
     */
    public static final String FROM_EXTRA="from";
    @BindView(com.zendetro.izijin.R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.back_tv)
    TextView back_tv;
    @BindView(com.zendetro.izijin.R.id.guide_button)
    Button guide_button;
    @BindView(com.zendetro.izijin.R.id.guide_skip)
    TextView guide_skip;
    /**
     * Guide images in page order. This stays null if loading throws, and the activity then routes
     * on without showing any pages.
     */
    private Drawable guides[];
    private String from;
    @BindView(com.zendetro.izijin.R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Set once in onCreate from the extra, then read by afterViews and handleRoute.
     */
    private boolean isFromSplash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and setContentView, so the layout is first
        // drawn full-screen. The listener restores full-screen whenever the system bars reappear,
        // e.g. after a swipe from the screen edge.
        StatusBarUtil.transparentFullscreenStatusBar(this);
        StatusBarUtil.transparentNavigationBar(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
                ViewUtils.setFullScreen(this, true);
        });

        // On API 28 and up, content may extend into the display cutout on the short edges, so the
        // guide images can cover the notch area.
        if (Build.VERSION.SDK_INT >= 28) {
            final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(layoutParams);
        }

        super.onCreate(savedInstanceState);
        setContentView(com.zendetro.izijin.R.layout.activity_guide_page);
        ButterKnife.bind(this);
        from=getIntent().getStringExtra(FROM_EXTRA);
        findViewById(R.id.back_tv).setOnClickListener((v) -> finish());

        try {
            List<Drawable> list = new ArrayList<>();
            // Looks up g1 to g9 by name and stops at the first gap, e.g. with g1, g2 and g3
            // present and g4 absent there are three pages, even if g5 exists.
            for (int i = 1; i < 10; i++) {
                String name = "g" + i;
                int resId = getResources().getIdentifier(name, "drawable", getPackageName());
                if (resId != 0) {
                    list.add(getResources().getDrawable(resId));
                } else {
                    break;
                }
            }

            guides = list.toArray(new Drawable[list.size()]);
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            // This runs even when loading threw, and isFromSplash must be set first because both
            // branches read it. With no pages the user is routed straight on, which from the
            // splash screen means login or main.
            isFromSplash = TextUtils.equals(from, "splash");
            if (guides != null && guides.length > 0) {
                afterViews();
            } else {
                handleRoute();
            }
        }
    }

    /**
     * Wires the pager and buttons; it expects guides to be non-empty and the views to be bound
     * already.
     */
    private void afterViews() {
        guide_button.setOnClickListener((v) -> handleRoute());
        pageIndicatorView.setCount(guides.length);
        pageIndicatorView.setViewPager(view_pager);
        guide_skip.setOnClickListener((v) -> handleRoute());
        // From the splash screen the user can only skip forward; from anywhere else the back
        // button closes the guide.
        if (isFromSplash) {
            back_tv.setVisibility(View.GONE);
            guide_skip.setVisibility(View.VISIBLE);
        } else {
            back_tv.setVisibility(View.VISIBLE);
            guide_skip.setVisibility(View.GONE);
        }
        view_pager.setAdapter(new GuidePageAdapter());
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The finish button shows only on the last page, e.g. with three pages only at
                // index 2.
                if (i == guides.length - 1) {
                    guide_button.setVisibility(View.VISIBLE);
                } else {
                    guide_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //记录引导页已显示章节
        ConfigBean.getInstance().config("sys_version_code", URL.APP_BUILD);
    }

    /**
     * Leaves the guide. Only from the splash screen does it start another screen: login when
     * MucSdk.canLogin() is false, otherwise main after auto login is started on the io scheduler.
     * In every case this activity finishes, so from elsewhere the user returns to the previous
     * screen.
     */
    @PwCompat4Aspect.AutoLoginAspect
    private void handleRoute() {
        if (isFromSplash) {
            if (!MucSdk.canLogin()) {
                gotoLogin();
            } else {
                // The auto login runs on without being waited for, as from the splash screen.
                MucSdk.getInstance().autoLogin().subscribeOn(Schedulers.io()).subscribe(result -> { }, MLog::e);
                MainActivity.intent(this).from(MainFromType.GUIDE).start();
            }
        }
        finish();
    }

    private void gotoLogin() {
        LoginActivity.intent(this).start();
    }

    /**
     * Adapter with one full-size ImageView per guide drawable; groupView holds the views that are
     * currently attached.
     */
    private class GuidePageAdapter extends PagerAdapter {
        private List<View> groupView = new ArrayList<>();

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            groupView.remove(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page fills the pager and stretches its image with FIT_XY, so the drawable's
            // aspect ratio is not kept.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(getBaseContext());
            imageView.setImageDrawable(guides[position]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
            groupView.add(imageView);
            // The view is inserted at index 0 of the container; the pager matches pages through
            // isViewFromObject rather than by child order.
            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public int getCount() {
            return guides.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page object, so identity is enough.
            return view == object;
        }
    }

    /**
     * Entry point for starting this screen, e.g. intent(ctx).from("splash").start().
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder {

        private Intent intent;
        private Context context;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, GuidePageActivity.class);
        }

        public IntentBuilder from(String from) {
            intent.putExtra(FROM_EXTRA,from);
            return this;
        }

        public void start() {
            context.startActivity(intent);
        }

        /**
         * Returns the built Intent for callers that start it themselves instead of calling
         * start().
         */
        public Intent get() {
            return intent;
        }
    }
}
