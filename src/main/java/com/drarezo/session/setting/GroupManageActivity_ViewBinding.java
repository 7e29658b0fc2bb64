/*
 * Wires GroupManageActivity's views and clicks: three text views are bound by type, and four views
 * are bound both as fields and as click targets that call the matching handler. The click targets
 * are also kept in this object's own fields so unbind can detach their listeners after clearing
 * the activity's fields; unbind may run only once.
 */
package com.drarezo.session.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
     */
    public GroupManageActivity target;

    /**
     * The four click targets, held so unbind can remove their listeners.
     */
    public View transferView;
    public View manageLayoutView;
    public View joinModeLayoutView;
    public View inviteLayoutView;

    @UiThread
    public GroupManageActivity_ViewBinding(GroupManageActivity target) {
        // Uses the decor view as the lookup root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not an AppCompatTextView.
        target.memberNumTV = Utils.findRequiredViewAsType(source, R.id.group_setting_member_num, "field 'memberNumTV'", AppCompatTextView.class);
        target.modeTV = Utils.findRequiredViewAsType(source, R.id.group_manager_mode, "field 'modeTV'", AppCompatTextView.class);
        target.inviteTV = Utils.findRequiredViewAsType(source, R.id.group_manager_invite, "field 'inviteTV'", AppCompatTextView.class);
        View view;
        // Found as a plain View first so the same reference serves as the click target, then cast
        // for the transferTV field.
        view = Utils.findRequiredView(source, R.id.transfer_tv, "field 'transferTV' and method 'clickTransfer'");
        target.transferTV = Utils.castView(view, R.id.transfer_tv, "field 'transferTV'", AppCompatTextView.class);
        transferView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
        // reset post, so a quick double tap calls clickTransfer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTransfer(view);
            }
        });
        // manageLayout is a plain View field, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.manager_layout, "field 'manageLayout' and method 'clickGroupMember'");
        target.manageLayout = view;
        manageLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickGroupMember(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.join_mode_layout, "field 'joinModeLayout' and method 'clickJoinMode'");
        target.joinModeLayout = view;
        joinModeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickJoinMode(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_layout, "field 'inviteLayout' and method 'clickInvite'");
        target.inviteLayout = view;
        inviteLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickInvite(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupManageActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memberNumTV = null;
        target.modeTV = null;
        target.inviteTV = null;
        target.transferTV = null;
        target.manageLayout = null;
        target.joinModeLayout = null;
        target.inviteLayout = null;

        // Removing the listeners stops these views from calling the activity's handlers after
        // unbind.
        transferView.setOnClickListener(null);
        transferView = null;
        manageLayoutView.setOnClickListener(null);
        manageLayoutView = null;
        joinModeLayoutView.setOnClickListener(null);
        joinModeLayoutView = null;
        inviteLayoutView.setOnClickListener(null);
        inviteLayoutView = null;
    }
}
