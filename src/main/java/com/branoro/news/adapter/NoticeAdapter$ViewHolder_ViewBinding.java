/*
 * Fills a NoticeAdapter row holder's tag, title and time text views from a row view by id,
 * throwing if any is missing or is not a TextView, and sets them to null again on unbind.
 */
package com.branoro.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branoro.news.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoticeAdapter.ViewHolder target;

    @UiThread
    public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.item_notice_tag = Utils.findRequiredViewAsType(source, R.id.item_notice_tag, "field 'item_notice_tag'", TextView.class);
        target.item_notice_title = Utils.findRequiredViewAsType(source, R.id.item_notice_title, "field 'item_notice_title'", TextView.class);
        target.item_notice_time = Utils.findRequiredViewAsType(source, R.id.item_notice_time, "field 'item_notice_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since the first one already cleared the target.
        NoticeAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.item_notice_tag = null;
        target.item_notice_title = null;
        target.item_notice_time = null;
    }
}
