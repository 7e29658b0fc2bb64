/*
 * Looks up ChooseActivity's views by id in a root view, stores them in its public fields, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root, so setContentView must already have run. Each lookup is required: ButterKnife's Utils
 * throws when the id is missing or the view has the wrong type. After unbind the binding keeps no
 * reference to the activity, and a second call throws.
 */
package com.drarezo.contacts.choose;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class ChooseActivity_ViewBinding implements Unbinder {
    public ChooseActivity target;

    @UiThread
    public ChooseActivity_ViewBinding(ChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
        this.target = target;

        // contentFrame and multipleBottomBar are bound as plain views; the other fields are cast
        // to their declared types.
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.selectedCount = Utils.findRequiredViewAsType(source, R.id.selected_count, "field 'selectedCount'", TextView.class);
        target.scaleButton = Utils.findRequiredViewAsType(source, R.id.scale_button, "field 'scaleButton'", FrameLayout.class);
        target.selectedList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'selectedList'", RecyclerView.class);
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
        target.multipleBottomBar = Utils.findRequiredView(source, R.id.multiple_bottom_bar, "field 'multipleBottomBar'");
        target.contentFrame = Utils.findRequiredView(source, com.branoro.wrap.R.id.content_frame, "field 'contentFrame'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constraintLayout = null;
        target.selectedCount = null;
        target.scaleButton = null;
        target.selectedList = null;
        target.okBtn = null;
        target.multipleBottomBar = null;
        target.contentFrame = null;
    }
}
