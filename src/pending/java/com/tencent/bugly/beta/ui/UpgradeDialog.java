/*
 * Abstract dialog-style fragment. When layoutId is 0, onCreateView builds in code a dimmed
 * full-screen overlay holding a white card with a title, a divider, a scrollable content area and
 * a bottom button row. Otherwise it inflates layoutId and finds views by tag. In both cases both
 * buttons start hidden until subclasses call setButtons to reveal and wire them. themeType 2 gives
 * rounded corners and a drawn circular close button on the card's corner, and dismiss fades the
 * root out before finishing the host activity.
 */
package com.tencent.bugly.beta.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.bugly.beta.global.DimensionUtil;
import com.tencent.bugly.beta.global.PressStateTouchListener;
import com.tencent.bugly.beta.global.ResBean;
import com.tencent.bugly.beta.utils.UiThreadHelper;

/**
 * 1、对话框样式的抽象 Fragment，构建对话框视图（或加载自定义布局）
 * 2、控制按钮的显示和隐藏，及对点击事件的响应
 */
public abstract class UpgradeDialog extends BaseUpgradeFragment {

    /**
     * The host activity, captured in onCreateView and cleared in onDestroyView.
     */
    public Context context;

    /**
     * Null before onCreateView and after onDestroyView; dismiss uses that to choose between fading
     * out and finishing at once.
     */
    public View rootView;

    /**
     * Holds the card with the button row layered over its bottom; set only by the built-in layout,
     * so it stays null with a custom layoutId.
     */
    public FrameLayout container;

    public LinearLayout dialogLayout;

    /**
     * Set only from a custom layout, via the tag beta_upgrade_banner; the built-in layout never
     * assigns it.
     */
    public ImageView bannerView;

    public TextView titleView;

    public TextView cancelButton;

    public TextView confirmButton;

    /**
     * Vertical area inside the scroll view where subclass content goes; null when layoutId is
     * non-zero.
     */
    public LinearLayout contentLayout;

    /**
     * Reset to ResBean.defaultBean on every onCreateView and not cleared in onDestroyView.
     */
    public ResBean resBean;

    /**
     * Value 2 selects the rounded card with a circular close button; any other value gives a
     * square card with two side-by-side text buttons. Read at view creation and again in
     * setButtons.
     */
    public int themeType;

    /**
     * 0 builds the view in code. Otherwise the layout must contain views tagged beta_cancel_button
     * and beta_confirm_button, because onCreateView uses both right after the lookup without a
     * null check.
     */
    public int layoutId;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        resBean = ResBean.defaultBean;

        if (layoutId == 0) {
            rootView = new RelativeLayout(context);
            ((RelativeLayout) rootView).setGravity(Gravity.CENTER);
            // Alpha 100 of 255 gives a semi-transparent black backdrop around the centered card.
            rootView.setBackgroundColor(Color.argb(100, 0, 0, 0));

            //对话框外层容器
            this.container = new FrameLayout(context);
            this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            dialogLayout = new LinearLayout(context);
            dialogLayout.setBackgroundColor(Color.WHITE);

            // Shared by the card, title and button row: full width, height wrapping content.
            final ViewGroup.LayoutParams linearLayoutFW = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialogLayout.setGravity(Gravity.CENTER);
            dialogLayout.setLayoutParams(linearLayoutFW);
            dialogLayout.setMinimumWidth(DimensionUtil.dpToPx(context, 280));
            dialogLayout.setOrientation(LinearLayout.VERTICAL);

            int dp6 = DimensionUtil.dpToPx(context, 6);
            // 主题 2：圆角背景，右上角圆形关闭按钮
            if (themeType == 2) {
                // Eight radii, one x/y pair per corner, all 6dp; with no inset rectangle the shape
                // is a solid filled rounded rectangle.
                RoundRectShape roundRectShape = new RoundRectShape(new float[]{dp6, dp6, dp6, dp6, dp6, dp6, dp6, dp6}, null, null);
                ShapeDrawable bgDrawable = new ShapeDrawable(roundRectShape);
                bgDrawable.getPaint().setColor(Color.WHITE);
                bgDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                dialogLayout.setBackgroundDrawable(bgDrawable);
            }

            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            titleView.setSingleLine();
            titleView.setTextColor(Color.parseColor("#273238"));
            titleView.setTextSize(18);
            titleView.setLayoutParams(linearLayoutFW);
            // setOnClickListener, even with null, makes the title clickable, so taps on it are
            // consumed there and do not pass to the views behind it.
            titleView.setOnClickListener(null);
            titleView.setEllipsize(TextUtils.TruncateAt.END);

            final int padding = DimensionUtil.dpToPx(context, 16);
            titleView.setPadding(padding, 0, padding, 0);
            titleView.setTypeface(null, Typeface.BOLD);
            titleView.setHeight(DimensionUtil.dpToPx(context, 42));
            titleView.setTag("beta_title");

            final TextView splitLine = new TextView(context);
            splitLine.setBackgroundColor(Color.LTGRAY);
            // One pixel rather than one dp, so the divider stays a hairline at any density.
            splitLine.setHeight(1);

            final ScrollView scrollView = new ScrollView(context);
            LinearLayout.LayoutParams scrollViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The button row sits over the card's bottom inside the same FrameLayout rather than
            // below it, so this 52dp margin keeps the last content line clear of it.
            scrollViewLayoutParams.setMargins(0, 0, 0, DimensionUtil.dpToPx(context, 52));
            scrollView.setLayoutParams(scrollViewLayoutParams);
            scrollView.setFillViewport(true);
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);

            contentLayout = new LinearLayout(context);
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setPadding(padding, DimensionUtil.dpToPx(context, 10), padding, 0);

            final LinearLayout btnWrapper = new LinearLayout(context);
            btnWrapper.setLayoutParams(linearLayoutFW);
            btnWrapper.setGravity(Gravity.CENTER);
            btnWrapper.setOrientation(LinearLayout.HORIZONTAL);
            // Half padding on the row plus half margin on each button (8dp + 8dp) gives 16dp at
            // both outer edges and 16dp between the buttons.
            btnWrapper.setPadding(padding / 2, padding, padding / 2, padding);

            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            btnWrapper.setLayoutParams(lp);

            // Width 0 with weight 1 splits the row equally between whichever buttons are in it.
            LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            btnLayoutParams.setMargins(padding / 2, 0, padding / 2, 0);

            cancelButton = new TextView(context);
            cancelButton.setSingleLine();
            cancelButton.setGravity(Gravity.CENTER);
            cancelButton.setTag("beta_cancel_button");
            RelativeLayout.LayoutParams cancelBtnLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int cancelBtnSize = DimensionUtil.dpToPx(context, 30);
            if (themeType == 2) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cancelBtnSize, cancelBtnSize);
                layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
                cancelButton.setLayoutParams(layoutParams);
                // setTextSize takes sp while cancelBtnSize is in pixels; for example, 30dp is 90px
                // at density 3, which gives a size of 27.
                cancelButton.setTextSize((float) (cancelBtnSize * 0.3));
            } else {
                cancelButton.setLayoutParams(btnLayoutParams);
                cancelButton.setTextSize(16);
                cancelButton.setTextColor(Color.parseColor("#757575"));
                cancelButton.setPadding(DimensionUtil.dpToPx(context, 10),
                        DimensionUtil.dpToPx(context, 5),
                        DimensionUtil.dpToPx(context, 10),
                        DimensionUtil.dpToPx(context, 5));
            }

            confirmButton = new TextView(context);
            confirmButton.setLayoutParams(btnLayoutParams);
            confirmButton.setGravity(Gravity.CENTER);
            confirmButton.setTextSize(16);
            confirmButton.setTextColor(Color.parseColor("#273238"));
            confirmButton.setSingleLine();
            confirmButton.setPadding(DimensionUtil.dpToPx(context, 10),
                    DimensionUtil.dpToPx(context, 5),
                    DimensionUtil.dpToPx(context, 10),
                    DimensionUtil.dpToPx(context, 5));
            confirmButton.setTypeface(null, Typeface.BOLD);
            confirmButton.setTag("beta_confirm_button");

            int margin = DimensionUtil.dpToPx(context, 40);

            scrollView.addView(contentLayout);
            if (themeType == 2) {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Padding by half the close-button size, less 5px on the top and right, puts the
                // card's top-right corner near the centre of the 30dp circle pinned to the outer
                // frame's top-right.
                this.container.setPadding(cancelBtnSize / 2, cancelBtnSize / 2 - 5, cancelBtnSize / 2 - 5, cancelBtnSize / 2);
                frameLayout.addView(this.container);
                frameLayout.addView(cancelButton);
                ((RelativeLayout) rootView).addView(frameLayout);
            } else {
                // Without theme 2 the card gets 40dp of backdrop on every side, and cancel joins
                // the bottom row ahead of confirm, so cancel sits on the left.
                rootView.setPadding(margin, margin, margin, margin);
                ((RelativeLayout) rootView).addView(this.container);
                btnWrapper.addView(cancelButton);
            }
            dialogLayout.addView(titleView);
            dialogLayout.addView(splitLine);
            dialogLayout.addView(scrollView);
            this.container.addView(dialogLayout);
            btnWrapper.addView(confirmButton);
            // The row is added after dialogLayout so it draws on top of the card's bottom margin
            // area.
            this.container.addView(btnWrapper);

            if (themeType == 2) {
                // 绘制关闭按钮的普通和按下两种状态背景
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                Bitmap bm = Bitmap.createBitmap(cancelBtnSize, cancelBtnSize, Bitmap.Config.ARGB_8888);
                int centerX = cancelBtnSize / 2;
                Canvas canvas = new Canvas(bm);
                paint.setColor(Color.LTGRAY);
                // The radius equals half the bitmap, so the circle fills the 30dp square.
                canvas.drawCircle(centerX, centerX, centerX, paint);
                // Rotating 45 degrees about the centre turns the two axis-aligned bars below into
                // an X.
                canvas.rotate(45, centerX, centerX);
                paint.setColor(Color.GRAY);
                int cdp = DimensionUtil.dpToPx(context, 0.8F);
                // The bars span 0.4 to 1.6 of the half-width, and each is 2 × 0.8dp thick; for a
                // 90px bitmap they run from 18px to 72px.
                canvas.drawRect(centerX * 0.4F, centerX - cdp, centerX * 1.6F, centerX + cdp, paint);
                canvas.drawRect(centerX - cdp, centerX * 0.4F, centerX + cdp, centerX * 1.6F, paint);
                canvas.rotate(-45);

                // The pressed-state image swaps the colours, giving a dark circle and a light X.
                Bitmap bm2 = Bitmap.createBitmap(cancelBtnSize, cancelBtnSize, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bm2);
                paint.setColor(Color.GRAY);
                canvas2.drawCircle(centerX, centerX, centerX, paint);
                canvas2.rotate(45, centerX, centerX);
                paint.setColor(Color.LTGRAY);
                canvas2.drawRect(centerX * 0.4F, centerX - cdp, centerX * 1.6F, centerX + cdp, paint);
                canvas2.drawRect(centerX - cdp, centerX * 0.4F, centerX + cdp, centerX * 1.6F, paint);
                canvas2.rotate(-45);

                BitmapDrawable btnBg = new BitmapDrawable(bm);
                BitmapDrawable downBtnBg = new BitmapDrawable(bm2);
                cancelButton.setBackgroundDrawable(btnBg);
                cancelButton.setOnTouchListener(new PressStateTouchListener(1, downBtnBg, btnBg));
            }
            // Making the overlay root clickable consumes taps on the backdrop, so they do not
            // reach the content view's listener that BetaActivity installs.
            rootView.setOnClickListener(null);
            Animation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            rootView.startAnimation(animation);
        } else {
            // With no parent passed, the layout root's own layout_ attributes are not turned into
            // LayoutParams.
            rootView = inflater.inflate(layoutId, null);
            bannerView = (ImageView) rootView.findViewWithTag("beta_upgrade_banner");
            titleView = (TextView) rootView.findViewWithTag("beta_title");
            cancelButton = (TextView) rootView.findViewWithTag("beta_cancel_button");
            confirmButton = (TextView) rootView.findViewWithTag("beta_confirm_button");
        }

        // Both buttons start hidden in either layout, and only setButtons makes them visible.
        this.cancelButton.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.GONE);
        cancelButton.setFocusable(true);
        confirmButton.setFocusable(true);
        confirmButton.requestFocus();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, setButtons returns without effect and dismiss finishes the activity
        // directly, because both check these fields.
        context = null;
        rootView = null;
        container = null;
        dialogLayout = null;
        titleView = null;
        bannerView = null;
        cancelButton = null;
        confirmButton = null;
        contentLayout = null;
    }

    /**
     * A null label leaves that button hidden and unwired, and a non-null label shows the button.
     * The work is posted through UiThreadHelper.post, so the checks inside run only when the
     * runnable runs.
     */
    public void setButtons(final String cancel, final View.OnClickListener cancelListener, final String confirm, final View.OnClickListener confirmListener) {
        UiThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                // The view may have been destroyed between posting and running, which leaves these
                // fields null.
                if (cancelButton == null || confirmButton == null) {
                    return;
                }

                if (cancel != null) {
                    cancelButton.setVisibility(View.VISIBLE);
                    // In theme 2 the cancel button is the drawn close icon, so it gets a listener
                    // but no text.
                    if (themeType != 2) {
                        cancelButton.setText(cancel);
                        if (layoutId == 0) {
                            cancelButton.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(2, themeType, cancelButton, 1));
                        }
                    }

                    cancelButton.setOnClickListener(cancelListener);
                }
                if (confirm != null) {
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setText(confirm);
                    confirmButton.setOnClickListener(confirmListener);
                    if (layoutId == 0) {
                        confirmButton.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(2, themeType, confirmButton, 1));
                    }
                    // Requested after cancel is handled, so confirm takes focus whenever both
                    // buttons are shown.
                    confirmButton.requestFocus();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // With no view to animate, the activity is finished immediately.
        if (rootView == null) {
            super.dismiss();
            return;
        }

        final Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        UiThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because the view may be gone by the time the posted runnable runs.
                if (rootView != null) {
                    View root = rootView;
                    root.startAnimation(animation);
                }
            }
        });
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (rootView != null) {
                    rootView.setVisibility(View.GONE);
                }
                // UpgradeDialog.super reaches BaseUpgradeFragment.dismiss, which finishes the
                // activity; calling dismiss on this object again would start another fade instead.
                UpgradeDialog.super.dismiss();
            }
        });
    }

}
