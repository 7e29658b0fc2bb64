package com.drarezo.session.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zendetro.izijin.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binding for RichTextHolder (its @BindView fields), as ButterKnife's processor writes it: the views are
 * found in the bubble its content was inflated into.
 */
public class V5ChatCellHolder$RichTextHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.RichTextHolder target;

    @UiThread
    public V5ChatCellHolder$RichTextHolder_ViewBinding(V5ChatCellHolder.RichTextHolder target, View source) {
        this.target = target;

        target.richText = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'richText'", com.drarezo.session.widget.RichTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.RichTextHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.richText = null;
    }
}
