package com.drarezo.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads theme attributes and resources looked up by name.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static int getAttrColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static Drawable getAttrDrawable(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            Drawable drawable = a.getDrawable(0);
            if (drawable == null) {
                int resId = a.getResourceId(0, 0);
                if (resId != 0) {
                    drawable = ContextCompat.getDrawable(context, resId);
                }
            }
            return drawable;
        } finally {
            a.recycle();
        }
    }

    public static String getAttrString(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getString(0);
        } finally {
            a.recycle();
        }
    }

    public static int getAttrResId(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    public static boolean getAttrBoolValue(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * The integer resource of that name in the app package, or defaultValue when there is none.
     */
    public static int getIntegerByName(Context context, String name, int defaultValue) {
        int id = context.getResources().getIdentifier(name, "integer", context.getPackageName());
        if (id == 0) {
            return defaultValue;
        }
        return context.getResources().getInteger(id);
    }

    /**
     * The drawable resource of that name in the app package, or 0 when there is none.
     */
    public static int getDrawableIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
