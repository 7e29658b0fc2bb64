/*
 * A grid of selectable options built from a menu resource, meant to be shown as a dropdown popup.
 * The constructor reads the menu resource, a column count (default 4) and an orientation, and
 * builds the grid when a menu is given. setup makes one OptionLayout per visible item and places
 * it by its menu index. mSelectItem is shared by clicks and setSelect so that only one option
 * stays selected. A click selects the option, notifies the listener and dismisses the popup. show
 * wraps this view in a PopupWindow and dims the host activity until the popup closes.
 */
package com.drarezo.mail.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.MenuRes;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.gridlayout.widget.GridLayout;

import com.drarezo.mail.R;

public class MailDropDownView extends GridLayout {
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    private Menu mMenu;
    private PopupWindow mPopupWindow;
    private OnItemClickListener mOnItemClickListener;
    private View mSelectItem;

    public MailDropDownView(Context context) {
        this(context, null);
    }

    public MailDropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MailDropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MailDropDownView, defStyleAttr, 0);
        int menuId = array.getResourceId(R.styleable.MailDropDownView_menu_res, 0);
        final int columnCount = array.getInt(R.styleable.MailDropDownView_column_count, 4);
        final int pos = array.getInt(R.styleable.MailDropDownView_android_orientation, LinearLayout.VERTICAL);
        array.recycle();

        setColumnCount(columnCount);
        setOrientation(pos);
        setUseDefaultMargins(true);

        // Without a menu attribute the grid stays empty until a caller invokes setup.
        if (menuId != 0)
            setup(menuId);
    }

    /**
     * Clears old children first, so calling it again replaces the grid. The cell comes from the
     * menu index: with 4 columns, index 5 goes to row 5/4 = 1, column 5%4 = 1. Hidden items are
     * skipped but still use up their index, which leaves their cell empty.
     */
    public void setup(@MenuRes int menuId) {
        removeAllViews();
        inflateMenu(getContext(), menuId);
        final int columnCount = getColumnCount();
        int size = mMenu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = mMenu.getItem(i);
            if (item.isVisible())
                addItemView(item, i / columnCount, i % columnCount);
        }
    }

    private void inflateMenu(Context context, @MenuRes int menuId) {
        SupportMenuInflater menuInflater = new SupportMenuInflater(context);
        mMenu = new MenuBuilder(context);
        menuInflater.inflate(menuId, mMenu);
    }

    private void addItemView(MenuItem item, int row, int col) {
        // The view id is set to the menu item id, so the click listener can tell options apart by
        // view.getId().
        OptionLayout layout = new OptionLayout(getContext(),null,R.attr.mailDropDownItemViewStyle);
        layout.setId(item.getItemId());
        layout.setTextOn(item.getTitle());
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous selection before marking the tapped view.
                if (mSelectItem != null) {
                    mSelectItem.setSelected(false);
                }
                v.setSelected(true);
                mSelectItem = v;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v);
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // A weight of 1.0 on both specs shares the spare space equally among rows and columns.
        GridLayout.Spec rowSpec = GridLayout.spec(row, 1.0f);
        GridLayout.Spec colSpec = GridLayout.spec(col, 1.0f);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
        addView(layout, params);
    }

    public void show(View anchor) {
        // A new PopupWindow is created on each call and kept in mPopupWindow, so an item click can
        // dismiss it.
        this.mPopupWindow = new PopupWindow(this,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        setBackgroundAlpha(0.5f);// 透明度
        // 设置popWindow弹出窗体消失触发的事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity; clearing the reference means a later item click
                // does not dismiss an already closed popup.
                setBackgroundAlpha(1.0f);
                mPopupWindow = null;
            }
        });
        mPopupWindow.showAsDropDown(anchor);
    }

    private void setBackgroundAlpha(float alpha) {
        // Dimming applies only when the view's context is an Activity; otherwise nothing changes.
        if (getContext() instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) getContext()).getWindow().setAttributes(params);
        }
    }


    /**
     * pos is a child index, not a menu index; they differ when hidden menu items were skipped. A
     * pos at or beyond the child count is ignored.
     */
    public void setSelect(int pos) {
        if (pos < getChildCount()) {
            if (mSelectItem != null) {
                mSelectItem.setSelected(false);
            }
            mSelectItem = getChildAt(pos);
            mSelectItem.setSelected(true);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
