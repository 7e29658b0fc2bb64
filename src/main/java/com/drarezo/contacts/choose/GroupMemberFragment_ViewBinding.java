/*
 * Finds the list, index text and sidebar views by id in the inflated root and stores them in the
 * fragment's fields, and unbind clears those fields. Utils.findRequiredViewAsType fails when a
 * view is missing or of the wrong type.
 */
package com.drarezo.contacts.choose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.session.widget.McSidebar;
import com.branoro.wrap.R;

public class GroupMemberFragment_ViewBinding implements Unbinder {
  public GroupMemberFragment target;

  @UiThread
  public GroupMemberFragment_ViewBinding(GroupMemberFragment target, View source) {
    this.target = target;

    // The list id comes from the imported wrap R class, while the other two ids come from the
    // app's R class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    target.indexView = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.index_view, "field 'indexView'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.sidebar, "field 'sidebar'", McSidebar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberFragment target = this.target;
    // Unbinding can happen only once; a second call throws because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.indexView = null;
    target.sidebar = null;
  }
}
