/*
 * Connects MessageSearch to its layout: the constructor looks up each view by id, stores it in the
 * activity's field, and attaches debounced click listeners that call clear and cancel. unbind
 * reverses this by nulling the fields and removing those listeners, and it may be called only once
 * per instance.
 */
package com.drarezo.mail.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.drarezo.mail.R;

/**
 * ButterKnife.bind in MessageSearch finds and builds this class by its name, so the class name and
 * its constructors must stay as they are.
 */
public class MessageSearch_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MessageSearch target;

  /**
   * Kept only so that unbind can remove the listener attached to the history-clear label.
   */
  private View viewIconDescription;

  /**
   * Kept only so that unbind can remove the listener attached to the cancel button.
   */
  private View viewCancel;

  @UiThread
  public MessageSearch_ViewBinding(MessageSearch target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSearch_ViewBinding(final MessageSearch target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, using the quoted field description
    // in the message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchText'", EditText.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", ConstraintLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // Looked up untyped first because the same view needs both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.icon_description, "field 'iconDescription' and method 'clear'");
    target.iconDescription = Utils.castView(view, R.id.icon_description, "field 'iconDescription'", TextView.class);
    viewIconDescription = view;
    // Debouncing drops a second click that arrives right after the first, so clear runs once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", FlexboxLayout.class);
    target.historyGroup = Utils.findRequiredViewAsType(source, R.id.history_group, "field 'historyGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = Utils.castView(view, R.id.btn_cancel, "field 'mCancel'", TextView.class);
    viewCancel = view;
    // Back navigation runs through cancel, debounced in the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // Stored as a plain View because MessageSearch only toggles its visibility and click listener.
    target.ivClear = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSearch target = this.target;
    // A second call fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
    target.searchText = null;
    target.historyLayout = null;
    target.label = null;
    target.iconDescription = null;
    target.historyList = null;
    target.historyGroup = null;
    target.mCancel = null;
    target.ivClear = null;

    // Removing the listeners drops their references to the activity, which unbind has already
    // released.
    viewIconDescription.setOnClickListener(null);
    viewIconDescription = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
