/*
 * A PopupWindow, marked deprecated, that lists the entries of a MessageDropdownAdapter in a
 * vertical RecyclerView with dividers. It is full width and fixed in height. A touch that falls on
 * no row dismisses it. show makes it focusable and touch-dismissable, dims the host activity and
 * opens it below an anchor. The dismiss listener set there restores the activity's opacity.
 */
package com.drarezo.mail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mail.R;
import com.drarezo.mail.adapter.MessageDropdownAdapter;
import com.drarezo.util.SizeUtils;

@Deprecated
public class MailDropdownMenu extends PopupWindow {
    /**
     * Height in dp; the constructor converts it with SizeUtils.dp2px.
     */
    private static final int MENU_HEIGHT = 400;

    public MailDropdownMenu(Context context, MessageDropdownAdapter adapter) {
        super(context);
        setContentView(getContentView(context, adapter));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(SizeUtils.dp2px(context, MENU_HEIGHT));
    }

    /**
     * These constructors are private and set no content view; only the public constructor builds
     * the list.
     */
    private MailDropdownMenu(Context context) {
        super(context);
    }

    private MailDropdownMenu(View contentView) {
        super(contentView);
    }

    private MailDropdownMenu(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    private MailDropdownMenu(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    private View getContentView(Context context, MessageDropdownAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mc_recyclerview_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                View child_view = rv.findChildViewUnder(e.getX(), e.getY());
                if (child_view != null) {
                    return false;
                }
                dismiss();
                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        return recyclerView;
    }

    /**
     * Settings are applied on every call before showAsDropDown. Each call replaces the dismiss
     * listener, so only one restore callback is registered.
     */
    public void show(View anchor) {
        // 使其聚集
        setFocusable(true);
        // 设置允许在外点击消失
        setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow外部区域是否可触摸
        setOutsideTouchable(true);
        setBackgroundAlpha(0.5f);// 透明度
        // 设置popWindow弹出窗体消失触发的事件
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        this.showAsDropDown(anchor);
    }

    private void setBackgroundAlpha(float alpha) {
        // The window to dim is found through the RecyclerView's context, which is the context
        // passed to the public constructor. Dimming happens only if that context is an Activity.
        View contentView = getContentView();
        Context context = contentView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha;
            activity.getWindow().setAttributes(params);
        }
    }
}
