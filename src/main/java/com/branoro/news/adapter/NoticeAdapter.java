/*
 * Renders notices as rows with an optional tag, a title and a date. Titles with a bracketed prefix
 * are split into tag and title, and the create time is cut to its date part. convertTime turns a
 * full timestamp into a time of day for today, the yesterday string for the day before, or a plain
 * date otherwise, using the formatters created in afterInject.
 */
package com.branoro.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.branoro.news.R;
import com.branoro.news.rest.result.NoticeResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NoticeAdapter extends NewsBaseAdapter<NoticeResult> {

    Context context;
    LayoutInflater mInflate;

    /**
     * Parses full timestamps in the year-month-day hour:minute:second pattern; the other
     * formatters extract the month, the day, hour:minute and the bare date.
     */
    SimpleDateFormat format1;
    SimpleDateFormat format2;
    SimpleDateFormat format3;
    SimpleDateFormat format4;
    SimpleDateFormat format5;

    @BindString(R.string.yesterday)
    String yesterday;

    public NoticeAdapter(Context context) {
        super();
        this.context = context;
        this.mInflate = LayoutInflater.from(context);
        afterInject();
    }

    /**
     * Creates the formatters with the default locale; convertTime needs them, so this must run
     * before it.
     */
    void afterInject() {
        format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format2 = new SimpleDateFormat("MM");
        format3 = new SimpleDateFormat("dd");
        format4 = new SimpleDateFormat("HH:mm");
        format5 = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row keeps its layout
            // parameters.
            convertView = mInflate.inflate(R.layout.item_notice, parent, false);// 渲染成view
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NoticeResult itemRes = getItem(position);
        if (itemRes != null) {

            // Splits at the first '[' and the first ']' after it; "[HR] Holiday" shows tag "HR" and title
            // "Holiday". A null title throws here.
            if (itemRes.title.contains("[") && itemRes.title.indexOf("]", itemRes.title.indexOf("[")) > 0) {
                int start = itemRes.title.indexOf("[");
                int end = itemRes.title.indexOf("]", start);
                holder.item_notice_tag.setVisibility(View.VISIBLE);
                holder.item_notice_tag.setText(itemRes.title.substring(start + 1, end).trim());
                holder.item_notice_title.setText(itemRes.title.substring(end + 1).trim());
            } else if (itemRes.title.contains("【") && itemRes.title.indexOf("】", itemRes.title.indexOf("【")) > 0) {
                int start = itemRes.title.indexOf("【");
                int end = itemRes.title.indexOf("】", start);
                holder.item_notice_tag.setVisibility(View.VISIBLE);
                holder.item_notice_tag.setText(itemRes.title.substring(start + 1, end).trim());
                holder.item_notice_title.setText(itemRes.title.substring(end + 1).trim());
            } else {
                holder.item_notice_tag.setVisibility(View.GONE);
                holder.item_notice_title.setText(itemRes.title.trim());
            }
            // Keeps only the text before the first space, so a timestamp that includes a time
            // shows just its date part; a value with no space is shown whole.
            holder.item_notice_time.setText(itemRes.createTime.contains(" ")?itemRes.createTime.split(" ")[0]:itemRes.createTime);
        }
        return convertView;
    }

    /**
     * Compares only the month and day with today. Example: a record from the 4th seen on the 5th
     * of the same month gives yesterday, while one from the last day of the previous month gives
     * the full date. A parse failure is printed and returns an empty string.
     */
    private String convertTime(String time) {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            // The timestamp is parsed again for each field read, and each parse yields the same
            // date.
            int recordMonth = Integer.valueOf(format2.format(format1.parse(time)));
            int recordDay = Integer.valueOf(format3.format(format1.parse(time)));
            if (month == recordMonth && day == recordDay) {
                return format4.format(format1.parse(time));
            } else if (month == recordMonth && (day - recordDay) == 1) {
                return yesterday;
            } else {
                return format5.format(format1.parse(time));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    static class ViewHolder {
        @BindView(R.id.item_notice_tag)
        TextView item_notice_tag;
        @BindView(R.id.item_notice_title)
        TextView item_notice_title;
        @BindView(R.id.item_notice_time)
        TextView item_notice_time;

        public ViewHolder(View mView) {
            ButterKnife.bind(this, mView);
        }
    }
}
