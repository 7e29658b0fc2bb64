package com.branoro.news.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.branoro.news.R;

import java.util.Locale;

/**
 * Rows of a news search: the news rows, with each match of the searched words marked in the
 * title; the rows of a notice search (type "3") go without a cover.
 */
public class SearchAdapter extends InNewsAdapter {
    private String keywords;
    private String type;

    public SearchAdapter(Context context) {
        super(context);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.item_icon.setVisibility("3".equals(type) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(keywords)) {
            SpannableString title = new SpannableString(holder.item_title.getText());
            String text = title.toString().toLowerCase(Locale.ROOT);
            String key = keywords.toLowerCase(Locale.ROOT);
            int color = ContextCompat.getColor(view.getContext(), R.color.news_keyword);
            for (int i = text.indexOf(key); i >= 0; i = text.indexOf(key, i + key.length())) {
                title.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.item_title.setText(title);
        }
        return view;
    }
}
