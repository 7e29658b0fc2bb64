package com.drarezo.session.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import bindings.util.ViewFinder;

import com.zendetro.izijin.R;

public final class V5SessionsFragment_ViewBinding implements Unbinder {
  public V5SessionsFragment target;

  @UiThread
  public V5SessionsFragment_ViewBinding(V5SessionsFragment target, View source) {
    this.target = target;

    target.titleTV = ViewFinder.findRequiredViewAsType(source, R.id.tv_msg_only, "field 'titleTV'", TextView.class);
    // Optional views may be missing from the layout and are then left null, so the fragment must
    // null-check titleLayout, triangleBtn and sessionTitleLayout.
    target.titleLayout = ViewFinder.findOptionalView(source, R.id.title_layout, "field 'titleLayout'");
    target.addBtn = ViewFinder.findRequiredViewAsType(source, R.id.btn_add, "field 'addBtn'", ImageButton.class);
    target.triangleBtn = ViewFinder.findOptionalView(source, R.id.btn_triangle, "field 'triangleBtn'");
    target.sessionTitleLayout = ViewFinder.findOptionalView(source, R.id.session_title_layout, "field 'sessionTitleLayout'");
    target.imStateTV = ViewFinder.findRequiredViewAsType(source, R.id.im_state_tv, "field 'imStateTV'", TextView.class);
  }

  @Override
  public void unbind() {
    V5SessionsFragment target = this.target;
    // Allows only one unbind; the target is cleared before the view fields so that a second call
    // fails at once.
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
