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
 * Binding for VideoHolder (its @BindView fields), as ButterKnife's processor writes it: the views are
 * found in the bubble its content was inflated into.
 */
public class V5ChatCellHolder$VideoHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.VideoHolder target;

    @UiThread
    public V5ChatCellHolder$VideoHolder_ViewBinding(V5ChatCellHolder.VideoHolder target, View source) {
        this.target = target;

        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
        target.progressBtn = Utils.findRequiredViewAsType(source, R.id.progress_btn, "field 'progressBtn'", com.branoro.widget.VideoProgressButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.VideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.size = null;
        target.thumbnail = null;
        target.progressBtn = null;
    }
}
