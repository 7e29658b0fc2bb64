/*
 * Static helpers that wrap a component's view in MaskView layout params carrying its offsets,
 * anchor and fit position, and that compute a view's window rect shifted back by an offset.
 */
package app.ui.guide;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.branoro.widget.guideview.Component;
import com.branoro.widget.guideview.MaskView;

/**
 * 提供创建提示layout的相关方法
 *
 */
public class GuideViews {

    public static View createGuideView(LayoutInflater mInflater, final Component component) {
        // 获取要显示的View
        View view = component.getView(mInflater);
        // Wrap-content size is used so the mask positions each view by its params rather than
        // stretching it.
        MaskView.LayoutParams lp = new MaskView.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置View的偏移量
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        // 设置Anchor值和对齐方式
        lp.anchor = component.getAnchor();
        lp.fitPosition = component.getFitPosition();

        // 将设置的属性应用到Layout
        view.setLayoutParams(lp);

        return view;
    }

    public static Rect getRectInWindow(View v, int x, int y) {
        int[] location = new int[2];
        v.getLocationInWindow(location);

        // 构建Rect
        Rect rect = new Rect();
        // Uses measured size, so an unmeasured view yields a zero-size rect at its location.
        rect.set(location[0], location[1], location[0] + v.getMeasuredWidth(), location[1] + v.getMeasuredHeight());

        // 用户自己定义的偏移量
        rect.offset(-x, -y);
        return rect;
    }


}
