/*
 * Binds GroupInfoActivity's three views by id and clears them again in unbind.
 */
package com.drarezo.session.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
    public GroupInfoActivity target;

    @UiThread
    public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.group_info_name_tv, "field 'nameTV'", AppCompatTextView.class);
        target.idTV = Utils.findRequiredViewAsType(source, R.id.group_info_id, "field 'idTV'", AppCompatTextView.class);
        target.incoIV = Utils.findRequiredViewAsType(source, R.id.group_info_icon, "field 'incoIV'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupInfoActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTV = null;
        target.idTV = null;
        target.incoIV = null;
    }
}
