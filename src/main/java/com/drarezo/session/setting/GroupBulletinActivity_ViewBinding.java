/*
 * Connects GroupBulletinActivity's four @BindView fields to their views and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and each lookup throws if a
 * required view is missing or has the wrong type.
 */
package com.drarezo.session.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.branoro.wrap.R;

public class GroupBulletinActivity_ViewBinding implements Unbinder {
    public GroupBulletinActivity target;

    @UiThread
    public GroupBulletinActivity_ViewBinding(GroupBulletinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        GroupBulletinActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.inputET = null;
        target.numTV = null;
        target.dateTV = null;
        target.deleteTV = null;
    }

    @UiThread
    public GroupBulletinActivity_ViewBinding(GroupBulletinActivity target, View source) {
        this.target = target;
        // R here is com.branoro.wrap.R, matching the annotation on inputET; the other three ids
        // use com.zendetro.izijin.R.
        target.inputET = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputET'", EditText.class);
        target.numTV = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.word_number, "field 'numTV'", TextView.class);
        target.dateTV = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.date, "field 'dateTV'", AppCompatTextView.class);
        target.deleteTV = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.delete, "field 'deleteTV'", AppCompatTextView.class);
    }
}
