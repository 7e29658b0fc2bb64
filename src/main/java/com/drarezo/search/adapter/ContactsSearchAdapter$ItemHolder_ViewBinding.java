/*
 * Binds the avatar, name, subtitle, call button, checkbox and star views of a contact search row
 * onto ContactsSearchAdapter.ItemHolder, checking the class of every view except the star. unbind
 * nulls them again and succeeds only once.
 */
package com.drarezo.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.widget.McCheckBox;
import com.branoro.wrap.R;

public class ContactsSearchAdapter$ItemHolder_ViewBinding implements Unbinder {
    public ContactsSearchAdapter.ItemHolder target;

    @UiThread
    public ContactsSearchAdapter$ItemHolder_ViewBinding(ContactsSearchAdapter.ItemHolder target, View source) {
        // This must finish before the holder's constructor uses checkbox, since that field is
        // filled here.
        this.target = target;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.name, "field 'name'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.description, "field 'description'", TextView.class);
        target.callBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.call_btn, "field 'callBtn'", AppCompatImageView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, com.branoro.oss.R.id.checkbox, "field 'checkbox'", McCheckBox.class);
        // The star is kept as a plain View; the adapter only changes its visibility.
        target.star = Utils.findRequiredView(source, com.zendetro.izijin.R.id.img_star, "field 'star'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsSearchAdapter.ItemHolder target = this.target;
        // Clearing target before the fields turns a repeated unbind into the exception below.
        if (target != null) {
            this.target = null;
            target.avatar = null;
            target.name = null;
            target.description = null;
            target.callBtn = null;
            target.checkbox = null;
            target.star = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
