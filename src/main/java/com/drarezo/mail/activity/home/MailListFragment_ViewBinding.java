/*
 * Connects MailListFragment's annotated view fields to a layout's views and clears them again.
 */
package com.drarezo.mail.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.mail.R;
import com.drarezo.mail.view.SelectBottomBar;
import com.drarezo.widget.McViewPager;

public class MailListFragment_ViewBinding implements Unbinder {
  private MailListFragment target;

  @UiThread
  public MailListFragment_ViewBinding(MailListFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", McViewPager.class);
    target.mailFolderLayout = Utils.findRequiredView(source, R.id.mail_folders_layout, "field 'mailFolderLayout'");
    target.mailNewLayout = Utils.findRequiredView(source, R.id.mail_new_layout, "field 'mailNewLayout'");
    target.mailListNav = Utils.findRequiredView(source, R.id.mail_list_nav, "field 'mailListNav'");
    target.selectBar = Utils.findRequiredViewAsType(source, R.id.select_bar, "field 'selectBar'", SelectBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: it clears the target reference first, so a second call throws
    // IllegalStateException.
    MailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.mailFolderLayout = null;
    target.mailNewLayout = null;
    target.mailListNav = null;
    target.selectBar = null;
  }
}
