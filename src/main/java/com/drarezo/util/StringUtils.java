package com.drarezo.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * String helpers: resource strings looked up by name, keyword highlighting, ellipsizing.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The string resource of that name in the app package; the name itself when there is none.
     */
    public static String getStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return name;
        }
        return context.getString(id);
    }

    /**
     * Colours every occurrence of keyword in text (case-insensitive) with the colour resource.
     */
    public static CharSequence setKeywordColor(Context context, String text, String keyword, int colorRes) {
        if (TextUtils.isEmpty(text)) {
            return text == null ? "" : text;
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int color = ContextCompat.getColor(context, colorRes);
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int index = lowerText.indexOf(lowerKey);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lowerText.indexOf(lowerKey, index + keyword.length());
        }
        return spannable;
    }

    /**
     * Lets a TextView holding spans ellipsize at its end: spans keep TextView from ellipsizing,
     * so once laid out the text is cut to what fits.
     */
    public static void setTextViewSpannableEllipsizeEnd(TextView textView) {
        textView.post(() -> {
            CharSequence text = textView.getText();
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (width <= 0 || TextUtils.isEmpty(text)) {
                return;
            }
            int lines = Math.max(1, textView.getMaxLines() == Integer.MAX_VALUE ? 1 : textView.getMaxLines());
            CharSequence cut = TextUtils.ellipsize(text, textView.getPaint(), (float) width * lines, TextUtils.TruncateAt.END);
            if (cut.length() < text.length()) {
                textView.setText(cut);
            }
        });
    }

    public static String listToString(String[] list, char separator) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list[i]);
        }
        return sb.toString();
    }

    /**
     * Cuts text to maxLength characters, ending it with "...".
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}
