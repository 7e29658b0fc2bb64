package com.branoro.news.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branoro.news.R;

/**
 * Binding for DetailActivity (what ButterKnife.bind looks up): its views, and the comment bar's
 * write, cancel and send clicks.
 */
public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;

    private View tvComment;
    private View tvCancel;
    private View tvSend;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.view_detail_comment = Utils.findRequiredViewAsType(source, R.id.view_detail_comment, "field 'view_detail_comment'", RelativeLayout.class);
        target.et_comment_detail = Utils.findRequiredViewAsType(source, R.id.et_comment_detail, "field 'et_comment_detail'", EditText.class);
        target.ll_comment = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
        target.tv_comment_all = Utils.findRequiredViewAsType(source, R.id.tv_comment_all, "field 'tv_comment_all'", TextView.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        tvComment = Utils.findRequiredView(source, R.id.tv_comment, "method 'writeComment'");
        tvComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeComment();
            }
        });
        tvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancleComment'");
        tvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancleComment();
            }
        });
        tvSend = Utils.findRequiredView(source, R.id.tv_send, "method 'sendComment'");
        tvSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wv = null;
        target.ll = null;
        target.view_detail_comment = null;
        target.et_comment_detail = null;
        target.ll_comment = null;
        target.tv_comment_all = null;
        target.emptyLayout = null;

        tvComment.setOnClickListener(null);
        tvComment = null;
        tvCancel.setOnClickListener(null);
        tvCancel = null;
        tvSend.setOnClickListener(null);
        tvSend = null;
    }
}
