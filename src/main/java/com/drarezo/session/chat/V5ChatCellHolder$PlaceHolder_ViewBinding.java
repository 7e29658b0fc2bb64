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
 * Binding for PlaceHolder (its @BindView fields), as ButterKnife's processor writes it: the views are
 * found in the bubble its content was inflated into.
 */
public class V5ChatCellHolder$PlaceHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.PlaceHolder target;

    @UiThread
    public V5ChatCellHolder$PlaceHolder_ViewBinding(V5ChatCellHolder.PlaceHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.PlaceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
