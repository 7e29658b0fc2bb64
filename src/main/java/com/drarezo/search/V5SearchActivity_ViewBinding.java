/*
 * Wires V5SearchActivity's view fields to views in its layout and releases them again. The
 * constructor looks up each required view by id under a source view, checks its class where one is
 * given, and stores it on the activity. unbind sets every one of those fields, and the binding's
 * own target, back to null. A binding can be cleared only once; a second unbind throws.
 */
package com.drarezo.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McSearchView;
import com.zendetro.izijin.R;

public class V5SearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null here to detect a repeated call.
     */
    public V5SearchActivity target;

    @UiThread
    public V5SearchActivity_ViewBinding(V5SearchActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public V5SearchActivity_ViewBinding(V5SearchActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception when the id is absent under source or the view has
        // another class; the quoted text names the field in that message.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", McSearchView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.pager, "field 'pager'", ViewPager.class);
        target.label = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.label, "field 'label'", TextView.class);
        target.iconDescription = Utils.findRequiredViewAsType(source, R.id.icon_description, "field 'iconDescription'", TextView.class);
        target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", FlexboxLayout.class);
        target.historyGroup = Utils.findRequiredViewAsType(source, R.id.history_group, "field 'historyGroup'", Group.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", ConstraintLayout.class);
        // These fields take the view as a plain View, so no class check is made.
        target.shortcutLayout = Utils.findRequiredView(source, R.id.shortcut_layout, "field 'shortcutLayout'");
        target.extLayout = Utils.findRequiredView(source, R.id.ext_layout, "field 'extLayout'");
        target.selectedCount = Utils.findRequiredViewAsType(source, R.id.selected_count, "field 'selectedCount'", TextView.class);
        target.scaleButton = Utils.findRequiredViewAsType(source, R.id.scale_button, "field 'scaleButton'", FrameLayout.class);
        target.selectedList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'selectedList'", RecyclerView.class);
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", McButton.class);
        target.multipleBottomBar = Utils.findRequiredView(source, R.id.multiple_bottom_bar, "field 'multipleBottomBar'");
        target.fileTransferBtn = Utils.findRequiredView(source, R.id.file_transfer_btn, "field 'fileTransferBtn'");
        target.subscriptionBtn = Utils.findRequiredView(source, R.id.subscription_btn, "field 'subscriptionBtn'");
        target.noticeBtn = Utils.findRequiredView(source, R.id.notice_btn, "field 'noticeBtn'");
        target.groupBtn = Utils.findRequiredView(source, R.id.group_btn, "field 'groupBtn'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the activity's fields
        // are.
        V5SearchActivity target = this.target;
        if (target != null) {
            // Clearing target first makes any later unbind reach the exception below.
            this.target = null;
            target.searchView = null;
            target.tabLayout = null;
            target.pager = null;
            target.label = null;
            target.iconDescription = null;
            target.historyList = null;
            target.historyGroup = null;
            target.historyLayout = null;
            target.shortcutLayout = null;
            target.extLayout = null;
            target.selectedCount = null;
            target.scaleButton = null;
            target.selectedList = null;
            target.okBtn = null;
            target.multipleBottomBar = null;
            target.fileTransferBtn = null;
            target.subscriptionBtn = null;
            target.noticeBtn = null;
            target.groupBtn = null;
            return;
        }
        // Reached only when target is already null, i.e. after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
