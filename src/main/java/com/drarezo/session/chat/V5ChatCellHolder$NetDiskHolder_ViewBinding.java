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
 * Binding for NetDiskHolder (its @BindView fields), as ButterKnife's processor writes it: the views are
 * found in the bubble its content was inflated into.
 */
public class V5ChatCellHolder$NetDiskHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.NetDiskHolder target;

    @UiThread
    public V5ChatCellHolder$NetDiskHolder_ViewBinding(V5ChatCellHolder.NetDiskHolder target, View source) {
        this.target = target;

        target.shareTitle = Utils.findRequiredViewAsType(source, R.id.mc_skydrive_share_title, "field 'shareTitle'", TextView.class);
        target.shareSize = Utils.findRequiredViewAsType(source, R.id.mc_skydrive_share_size, "field 'shareSize'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.inner_content_layout, "field 'container'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.NetDiskHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareTitle = null;
        target.shareSize = null;
        target.container = null;
    }
}
