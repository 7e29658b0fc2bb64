/*
 * Connects each view field of PrivateGroupActivity to its view in the layout, and can clear those
 * fields again. The one-argument constructor looks the views up under the window's decor view,
 * while the two-argument one searches under any given root. Every lookup is required, so a missing
 * id or a view of the wrong type throws instead of leaving a field null. unbind() nulls every
 * field and may be called only once.
 */
package com.drarezo.session.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class PrivateGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to mark the bindings as already
   * cleared.
   */
  public PrivateGroupActivity target;

  @UiThread
  public PrivateGroupActivity_ViewBinding(PrivateGroupActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateGroupActivity_ViewBinding(PrivateGroupActivity target, View source) {
    this.target = target;

    target.private_group_num1 = Utils.findRequiredViewAsType(source, R.id.private_group_num1, "field 'private_group_num1'", TextView.class);
    target.private_group_num2 = Utils.findRequiredViewAsType(source, R.id.private_group_num2, "field 'private_group_num2'", TextView.class);
    target.private_group_num3 = Utils.findRequiredViewAsType(source, R.id.private_group_num3, "field 'private_group_num3'", TextView.class);
    target.private_group_num4 = Utils.findRequiredViewAsType(source, R.id.private_group_num4, "field 'private_group_num4'", TextView.class);
    target.oval1 = Utils.findRequiredViewAsType(source, R.id.private_group_num1_oval, "field 'oval1'", ImageView.class);
    target.oval2 = Utils.findRequiredViewAsType(source, R.id.private_group_num2_oval, "field 'oval2'", ImageView.class);
    target.oval3 = Utils.findRequiredViewAsType(source, R.id.private_group_num3_oval, "field 'oval3'", ImageView.class);
    target.oval4 = Utils.findRequiredViewAsType(source, R.id.private_group_num4_oval, "field 'oval4'", ImageView.class);
    // Bound as a plain View with no type check, since the field's type is View.
    target.private_group_input_num = Utils.findRequiredView(source, R.id.private_group_input_num, "field 'private_group_input_num'");
    target.private_group_same_num_msg = Utils.findRequiredViewAsType(source, R.id.private_group_same_num_msg, "field 'private_group_same_num_msg'", TextView.class);
    target.private_group_info = Utils.findRequiredViewAsType(source, R.id.private_group_info, "field 'private_group_info'", TextView.class);
    target.view_num_keyboard = Utils.findRequiredViewAsType(source, R.id.view_num_keyboard, "field 'view_num_keyboard'", RelativeLayout.class);
    target.enterBtn = Utils.findRequiredViewAsType(source, R.id.private_group_enter, "field 'enterBtn'", Button.class);
    target.private_group_top = Utils.findRequiredViewAsType(source, R.id.private_group_top, "field 'private_group_top'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.num0 = Utils.findRequiredViewAsType(source, R.id.num0, "field 'num0'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", TextView.class);
    target.num5 = Utils.findRequiredViewAsType(source, R.id.num5, "field 'num5'", TextView.class);
    target.num6 = Utils.findRequiredViewAsType(source, R.id.num6, "field 'num6'", TextView.class);
    target.num7 = Utils.findRequiredViewAsType(source, R.id.num7, "field 'num7'", TextView.class);
    target.num8 = Utils.findRequiredViewAsType(source, R.id.num8, "field 'num8'", TextView.class);
    target.num9 = Utils.findRequiredViewAsType(source, R.id.num9, "field 'num9'", TextView.class);
    // Unlike the other views, the delete button's id comes from the com.branoro.wrap R class.
    target.deleteBtn = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.delete_layout, "field 'deleteBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateGroupActivity target = this.target;
    // A second call to unbind() throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of the torn-down layout.
    target.private_group_num1 = null;
    target.private_group_num2 = null;
    target.private_group_num3 = null;
    target.private_group_num4 = null;
    target.oval1 = null;
    target.oval2 = null;
    target.oval3 = null;
    target.oval4 = null;
    target.private_group_input_num = null;
    target.private_group_same_num_msg = null;
    target.private_group_info = null;
    target.view_num_keyboard = null;
    target.enterBtn = null;
    target.private_group_top = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.num0 = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.num5 = null;
    target.num6 = null;
    target.num7 = null;
    target.num8 = null;
    target.num9 = null;
    target.deleteBtn = null;
  }
}
