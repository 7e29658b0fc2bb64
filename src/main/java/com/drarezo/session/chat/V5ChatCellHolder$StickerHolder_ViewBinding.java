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
 * Binding for StickerHolder (its @BindView fields), as ButterKnife's processor writes it: the views are
 * found in the bubble its content was inflated into.
 */
public class V5ChatCellHolder$StickerHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.StickerHolder target;

    @UiThread
    public V5ChatCellHolder$StickerHolder_ViewBinding(V5ChatCellHolder.StickerHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.StickerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
