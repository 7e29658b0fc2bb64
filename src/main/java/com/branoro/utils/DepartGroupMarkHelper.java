/*
 * Shows the department-group icon at the right-hand end of a TextView with 3dp spacing, or clears
 * it; getGroupMarkDrawable supplies the drawable that both setDepartMark overloads use.
 */
package com.branoro.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drarezo.util.SizeUtils;
import com.zendetro.izijin.R;

/**
 * desc: 在TextView右侧显示部门群图标
 */
public class DepartGroupMarkHelper {
    public static Drawable getGroupMarkDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.p_session_ic_dept_group);
    }

    public static void setDepartMark(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getGroupMarkDrawable(textView.getContext()),
                null);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(textView.getContext(), 3.0F));
    }

    public static void setDepartMark(TextView textView, boolean departMark) {
        if (departMark) {
            setDepartMark(textView);
            return;
        }
        // Clearing resets all four compound drawables, not only the right one, so any other
        // drawable on the view is removed too.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        textView.setCompoundDrawablePadding(0);
    }
}
