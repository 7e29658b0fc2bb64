/*
 * Binds six views of V5SessionsFragment by id and sets them back to null on unbind. titleTV,
 * addBtn and imStateTV are required and throw if absent. titleLayout, triangleBtn and
 * sessionTitleLayout are optional and stay null when the layout lacks them.
 */
package com.drarezo.session.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public final class V5SessionsFragment_ViewBinding implements Unbinder {
  public V5SessionsFragment target;

  @UiThread
  public V5SessionsFragment_ViewBinding(V5SessionsFragment target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_msg_only, "field 'titleTV'", TextView.class);
    target.titleLayout = Utils.findOptionalViewAsType(source, R.id.title_layout, "field 'titleLayout'", View.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'addBtn'", ImageButton.class);
    target.triangleBtn = Utils.findOptionalViewAsType(source, R.id.btn_triangle, "field 'triangleBtn'", View.class);
    target.sessionTitleLayout = Utils.findOptionalViewAsType(source, R.id.session_title_layout, "field 'sessionTitleLayout'", View.class);
    target.imStateTV = Utils.findRequiredViewAsType(source, R.id.im_state_tv, "field 'imStateTV'", TextView.class);
  }

  @Override
  public void unbind() {
    V5SessionsFragment target = this.target;
    // Guards against unbinding twice: target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.titleLayout = null;
    target.addBtn = null;
    target.triangleBtn = null;
    target.sessionTitleLayout = null;
    target.imStateTV = null;
  }
}
