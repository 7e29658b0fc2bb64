/*
 * Binds GuidePageActivity's views to its fields by id and clears them again on unbind. The pager,
 * button, skip text and indicator ids come from one R class and the back text id from the other.
 * Each lookup fails at bind time if the view is missing or has the wrong type.
 */
package com.drarezo.start.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.widget.indicator.PageIndicatorView;
import com.zendetro.izijin.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
    private GuidePageActivity target;

    @UiThread
    public GuidePageActivity_ViewBinding(GuidePageActivity target) {
        // Without a source view, the activity's decor view is searched, so ids anywhere in the
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
        this.target = target;

        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.back_tv = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.back_tv, "field 'back_tv'", TextView.class);
        target.guide_button = Utils.findRequiredViewAsType(source, R.id.guide_button, "field 'guide_button'", Button.class);
        target.guide_skip = Utils.findRequiredViewAsType(source, R.id.guide_skip, "field 'guide_skip'", TextView.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    }

    /**
     * This may run only once: a second call throws because target is already null. Nulling the
     * fields drops the activity's references to its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        GuidePageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_pager = null;
        target.back_tv = null;
        target.guide_button = null;
        target.guide_skip = null;
        target.pageIndicatorView = null;
    }
}
