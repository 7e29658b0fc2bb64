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
 * Binding for RedPackHolder (its @BindView fields), as ButterKnife's processor writes it: the views are
 * found in the bubble its content was inflated into.
 */
public class V5ChatCellHolder$RedPackHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.RedPackHolder target;

    @UiThread
    public V5ChatCellHolder$RedPackHolder_ViewBinding(V5ChatCellHolder.RedPackHolder target, View source) {
        this.target = target;

        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.RedPackHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
        target.title = null;
        target.subtitle = null;
    }
}
