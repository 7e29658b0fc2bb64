/*
 * Adds a mask view over the activity's content area and removes it again. show lazily builds the
 * mask from the configuration and components, which must both be set first, attaches it to
 * android.R.id.content and reports onShown, after an enter animation when one is configured.
 * dismiss detaches the mask, after an exit animation if any, reports onDismiss and then resets
 * every field, so the object must be reconfigured before it can be shown again. Clicks and the
 * Back key dismiss only when auto-dismiss is set.
 */
package app.ui.guide;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drarezo.log.MLog;
import com.branoro.widget.guideview.Component;
import com.branoro.widget.guideview.Configuration;
import com.branoro.widget.guideview.GuideBuilder;
import com.branoro.widget.guideview.MaskView;

import java.lang.reflect.Field;

public class GuideOverlay implements View.OnKeyListener, View.OnClickListener {
    /**
     * When true and the content area starts at window top 0, target and fulling rects are shifted
     * up by the status bar height.
     */
    public boolean includeStatusBar = true;

    public GuideBuilder.OnVisibilityChangedListener listener;

    public Configuration configuration;
    public Component[] components;
    public MaskView maskView;

    public GuideOverlay() {
    }

    public void dismiss() {

        // No mask means the overlay was never shown or was already reset, so nothing happens.
        if (maskView == null) {
            return;
        }

        final ViewGroup parent = (ViewGroup) maskView.getParent();
        // A mask without a parent is not on screen, so there is nothing to remove or report.
        if (parent == null) {
            return;
        }

        // An id of -1 means no exit animation; otherwise removal, notification and reset all wait
        // until the animation ends.
        if (configuration.mExitAnimationId != -1) {
            Animation animation = AnimationUtils.loadAnimation(maskView.getContext(), configuration.mExitAnimationId);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The listener is notified after removal, and reset comes last because it
                    // clears that same listener.
                    parent.removeView(maskView);

                    if (listener != null) {
                        listener.onDismiss();
                    }

                    reset();

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            maskView.startAnimation(animation);
        } else {
            parent.removeView(maskView);

            if (listener != null) {
                listener.onDismiss();
            }

            reset();
        }

    }

    public void setListener(GuideBuilder.OnVisibilityChangedListener listener) {
        this.listener = listener;
    }

    public void setComponents(Component[] components) {
        this.components = components;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setIncludeStatusBar(boolean includeStatusBar) {
        this.includeStatusBar = includeStatusBar;
    }

    public void show(final Activity activity) {


        // An existing mask is reused; building one needs a non-null configuration and components.
        if (maskView == null) {
            maskView = createMaskView(activity);
        }

        final ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        // If the mask is already attached, show does nothing, so onShown is not reported twice.
        if (maskView.getParent() == null) {
            parent.addView(maskView);

            // With an enter animation, onShown fires only when it ends; with -1 it fires at once.
            if (configuration.mEnterAnimationId != -1) {
                final Animation animation = AnimationUtils.loadAnimation(activity,
                        configuration.mEnterAnimationId);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (listener != null) {
                            listener.onShown();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                maskView.startAnimation(animation);
            } else {
                if (listener != null) {
                    listener.onShown();
                }
            }
        }
    }

    private MaskView createMaskView(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        MaskView maskView = new MaskView(activity);
        maskView.setFullingColor(activity.getResources().getColor(configuration.mFullingColorId));
        maskView.setFullingAlpha(configuration.mAlpha);
        maskView.setHighTargetCorner(configuration.mCorner);
        maskView.setPadding(configuration.mPadding);
        maskView.setPaddingLeft(configuration.mPaddingLeft);
        maskView.setPaddingTop(configuration.mPaddingTop);
        maskView.setPaddingRight(configuration.mPaddingRight);
        maskView.setPaddingBottom(configuration.mPaddingBottom);
        maskView.setHighTargetGraphStyle(configuration.mGraphStyle);
        maskView.setOverlayTarget(configuration.mOverlayTarget);
        maskView.setOnKeyListener(this);

        // 判断如果top为0，调整Rect为FullingView或TargetView在当前视图中的位置
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        int top = location[1];
        // Only when the content starts at the very top is the status bar height looked up, so
        // rects land relative to the content below it.
        if (includeStatusBar && top == 0) {
            // 通过反射获取StatusBar的高度
            try {
                // Reads the status bar dimension id through reflection; on any caught exception,
                // including a NumberFormatException from parsing, it is logged and top stays 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                top = activity.getResources().getDimensionPixelSize(x);
            } catch (ClassNotFoundException e) {
                MLog.e(e);
            } catch (IllegalAccessException e) {
                MLog.e(e);
            } catch (InstantiationException e) {
                MLog.e(e);
            } catch (IllegalArgumentException e) {
                MLog.e(e);
            } catch (SecurityException e) {
                MLog.e(e);
            } catch (NoSuchFieldException e) {
                MLog.e(e);
            }
        }

        // 设置TargetView最为居中对齐的对象时使用
        if (configuration.mTargetView != null) {
            // A target at window y 300 with top 75 gets a rect starting at 225.
            Rect rect = GuideViews.getRectInWindow(configuration.mTargetView, 0, top);
            maskView.setTargetRect(rect);
        } else {
            View view = activity.findViewById(configuration.mTargetViewId);
            if (view != null) {
                Rect rect = GuideViews.getRectInWindow(view, 0, top);
                maskView.setTargetRect(rect);
            }
        }

        // The fulling rect is optional and is set only when its id resolves to a view.
        View view = activity.findViewById(configuration.mFullingViewId);
        if (view != null) {
            Rect rect = GuideViews.getRectInWindow(view, 0, top);
            maskView.setFullingRect(rect);
        }

        // When outside touches are not allowed, clicks on the mask go to onClick, which may
        // dismiss it.
        if (configuration.mOutsideTouchable) {
            maskView.setClickable(false);
        } else {
            maskView.setOnClickListener(this);
        }

        // 将所有Component添加到MaskView中
        LayoutInflater mInflater = activity.getLayoutInflater();
        // One guide view is added per component, each carrying its own offsets and anchor.
        for (Component component : components) {
            maskView.addView(GuideViews.createGuideView(mInflater, component));
        }

        return maskView;
    }

    /**
     * Clears every field so the next show builds a fresh mask from newly supplied configuration
     * and components.
     */
    private void reset() {
        configuration = null;
        components = null;
        listener = null;

        maskView.removeAllViews();
        maskView = null;
    }

    @Override
    public void onClick(View v) {
        // configuration is null after reset, so a late click does nothing.
        if (configuration != null && configuration.mAutoDismiss) {
            dismiss();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Back is consumed, and only when it dismisses; every other event
        // returns false for normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            if (configuration != null && configuration.mAutoDismiss) {
                dismiss();
                return true;
            }
        }
        return false;
    }
}
