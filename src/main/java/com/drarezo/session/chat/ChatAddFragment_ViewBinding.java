/*
 * Binds the fragment's RecyclerView and page indicator from its inflated view and releases them on
 * unbind; ChatAddFragment triggers it through ButterKnife.bind.
 */
package com.drarezo.session.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.widget.indicator.PageIndicatorView;
import com.zendetro.izijin.R;

public class ChatAddFragment_ViewBinding implements Unbinder {
  public ChatAddFragment target;

  @UiThread
  public ChatAddFragment_ViewBinding(ChatAddFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong view type, so the layout
    // must contain both.
    target.chatAddList = Utils.findRequiredViewAsType(source, R.id.chat_add_recycler, "field 'chatAddList'", RecyclerView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'indicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAddFragment target = this.target;
    // Clearing target first marks the binding spent, so a second unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatAddList = null;
    target.indicatorView = null;
  }
}
