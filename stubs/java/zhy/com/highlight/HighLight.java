// Stands in for the HighLight guide library (zhy.com.highlight, not served): a dimmed layer over
// the screen with a tip layout placed beside each highlighted view (its position worked out by the
// caller's callback), one tip at a time in "next" mode. The highlighted view is not cut out of the
// dim layer.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.position.OnBaseCallback;

public class HighLight {

    /** Where a tip goes, in pixels from the layer's edges (a margin left unset stays unused). */
    public static class MarginInfo {
        public float topMargin = -1;
        public float leftMargin = -1;
        public float rightMargin = -1;
        public float bottomMargin = -1;
    }

    private static class Item {
        int viewId;
        int layoutId;
        OnBaseCallback callback;
    }

    private final Activity activity;
    private final List<Item> items = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean intercept = true;
    private boolean next;
    private int position = -1;
    private FrameLayout layer;

    public HighLight(Context context) {
        this.activity = (Activity) context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight enableNext() {
        next = true;
        return this;
    }

    public HighLight addHighLight(int viewId, int layoutId, OnBaseCallback callback, zhy.com.highlight.c.c shape) {
        Item item = new Item();
        item.viewId = viewId;
        item.layoutId = layoutId;
        item.callback = callback;
        items.add(item);
        return this;
    }

    public boolean isShowing() {
        return layer != null && layer.getParent() != null;
    }

    public boolean isNext() {
        return next;
    }

    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        layer.setClickable(intercept);
        layer.setOnClickListener(v -> {
            if (autoRemove) {
                remove();
            }
        });
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (next) {
            position = -1;
            next();
        } else {
            for (Item item : items) {
                addTip(item);
            }
        }
    }

    public void next() {
        if (layer == null) {
            return;
        }
        layer.removeAllViews();
        position++;
        if (position >= items.size()) {
            remove();
            return;
        }
        addTip(items.get(position));
    }

    public void remove() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    private void addTip(Item item) {
        View target = activity.findViewById(item.viewId);
        if (target == null) {
            return;
        }
        Rect r = new Rect();
        target.getGlobalVisibleRect(r);
        RectF rect = new RectF(r);
        View root = activity.getWindow().getDecorView();
        MarginInfo margin = new MarginInfo();
        item.callback.getPosition(root.getWidth() - rect.right, root.getHeight() - rect.bottom, rect, margin);
        View tip = LayoutInflater.from(activity).inflate(item.layoutId, layer, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(tip.getLayoutParams());
        lp.gravity = 0;
        if (margin.leftMargin >= 0) lp.leftMargin = (int) margin.leftMargin;
        if (margin.topMargin >= 0) lp.topMargin = (int) margin.topMargin;
        if (margin.rightMargin >= 0) {
            lp.rightMargin = (int) margin.rightMargin;
            lp.gravity |= android.view.Gravity.RIGHT;
        }
        if (margin.bottomMargin >= 0) {
            lp.bottomMargin = (int) margin.bottomMargin;
            lp.gravity |= android.view.Gravity.BOTTOM;
        }
        layer.addView(tip, lp);
    }
}
