/*
 * Overlays a watermark drawable on a view by using it as the view's foreground. getDefaultDrawable
 * builds a tiled text drawable from resources, wrap installs any drawable, and getWaterDrawable
 * reads it back. From Android M every View has a foreground, so it is set directly. Below M only
 * FrameLayout has one, so a plain view is moved into a new WaterContainer that takes its place in
 * the parent and carries the foreground.
 */
package com.branoro.widget.watermark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drarezo.util.SizeUtils;
import com.zendetro.izijin.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @desc 水印容器
 */
public class WaterContainer extends FrameLayout {

    public WaterContainer(@NonNull Context context) {
        super(context);
    }

    public WaterContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text color and size come from resources, and both insets are 80dp converted to pixels, so
     * tile spacing scales with screen density.
     */
    public static Drawable getDefaultDrawable(@NonNull Context context, @NonNull String text) {
        return new WaterMarkDrawable.Builder()
                .setTextColor(ContextCompat.getColor(context, R.color.water_mark_text_color))
                .setTextSize(context.getResources().getInteger(R.integer.water_mark_text_size))
                .setInsetWidth(SizeUtils.dp2px(context, 80.0F))
                .setInsetHeight(SizeUtils.dp2px(context, 80.0F))
                .build(text);
    }

    @Nullable
    public static Drawable getWaterDrawable(@NonNull View target) {
        Drawable foreground;
        // Follows the same branches as wrap, so it finds the drawable wherever wrap put it; below
        // M it returns null for a view that is neither a FrameLayout nor already wrapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = target.getForeground();
        } else {
            if (target instanceof FrameLayout) {
                foreground = ((FrameLayout) target).getForeground();
            } else if (target.getParent() instanceof WaterContainer) {
                foreground = ((WaterContainer) target.getParent()).getForeground();
            } else {
                return null;
            }
        }
        return foreground;
    }

    /**
     * 默认水印
     * @param target 目标页面
     * @param text 水印文案
     */
    public static void wrap(@NonNull View target, String text) {
        wrap(target, getDefaultDrawable(target.getContext(), text));
    }

    /**
     * 自定义水印
     * @param target  目标view
     * @param foreground 本质是前景
     */
    public static void wrap(@NonNull View target, @Nullable Drawable foreground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            target.setForeground(foreground);
        } else {
            // A WaterContainer parent means an earlier wrap call, so its foreground is replaced
            // instead of nesting another container.
            if (target instanceof FrameLayout){
                ((FrameLayout) target).setForeground(foreground);
            }else if (target.getParent() instanceof WaterContainer){
                ((WaterContainer) target.getParent()).setForeground(foreground);
            }else {
                FrameLayout parent = new WaterContainer(target.getContext());
                ViewGroup viewParent = (ViewGroup) target.getParent();
                // The container takes over the target's layout params, so it fills the space the
                // target had.
                parent.setLayoutParams(target.getLayoutParams());
                // The index must be read before removeView, and the target must be removed before
                // addView, because a view that still has a parent cannot be added elsewhere.
                final int index = viewParent.indexOfChild( target);
                viewParent.removeView(target);
                parent.addView(target, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
                // A RefreshLayout takes the container as its content through its own setter
                // instead of addView.
                if (viewParent instanceof RefreshLayout) {
                    ((RefreshLayout) viewParent).setRefreshContent(parent);
                } else {
                    viewParent.addView(parent, index);
                }
                parent.setForeground(foreground);
            }
        }
    }
}
