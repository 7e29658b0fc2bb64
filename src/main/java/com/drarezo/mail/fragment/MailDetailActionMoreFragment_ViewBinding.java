/*
 * Assigns the fragment's annotated view fields from a root view and clears them again on unbind.
 * The constructor looks up each id and casts the view to the declared type; unbind drops the
 * target reference first, so a second call is rejected.
 */
package com.drarezo.mail.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.mail.R;

public class MailDetailActionMoreFragment_ViewBinding implements Unbinder {
    private MailDetailActionMoreFragment target;

    @UiThread
    public MailDetailActionMoreFragment_ViewBinding(MailDetailActionMoreFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or belongs to a view of another
        // type; the quoted field name only feeds that error message.
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        target.mDelete = Utils.findRequiredViewAsType(source, R.id.action_delete, "field 'mDelete'", TextView.class);
        target.mReply = Utils.findRequiredViewAsType(source, R.id.action_reply, "field 'mReply'", TextView.class);
        target.mReplyAll = Utils.findRequiredViewAsType(source, R.id.action_reply_all, "field 'mReplyAll'", TextView.class);
        target.mRead = Utils.findRequiredViewAsType(source, R.id.action_read, "field 'mRead'", TextView.class);
        target.mFlag = Utils.findRequiredViewAsType(source, R.id.action_flag, "field 'mFlag'", TextView.class);
        target.mForward = Utils.findRequiredViewAsType(source, R.id.action_forward, "field 'mForward'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MailDetailActionMoreFragment target = this.target;
        // A second unbind finds target null and throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding references to the bound views.
        target.cancelBtn = null;
        target.mDelete = null;
        target.mReply = null;
        target.mReplyAll = null;
        target.mRead = null;
        target.mFlag = null;
        target.mForward = null;
    }
}
