/*
 * Connects a PackActivity to its layout. The send image becomes a field and, like the close view,
 * gets a debounced listener that calls its click method. unbind reverses this once and throws on a
 * second call.
 */
package com.branoro.luckymoney.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branoro.luckymoney.R;

public class PackActivity_ViewBinding implements Unbinder {
  private PackActivity target;

  /**
   * The close and send views are kept only so unbind can detach their listeners.
   */
  private View view2131494202;

  private View view2131494204;

  @UiThread
  public PackActivity_ViewBinding(PackActivity target) {
    // Binding against the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackActivity_ViewBinding(final PackActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.lm_pack_ok_send, "field 'lm_pack_ok_send' and method 'clickSend'");
    target.lm_pack_ok_send = Utils.castView(view, R.id.lm_pack_ok_send, "field 'lm_pack_ok_send'", ImageView.class);
    view2131494204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_pack_ok_close, "method 'clickClose'");
    view2131494202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lm_pack_ok_send = null;

    // Detaching the listeners stops later taps from reaching the released activity.
    view2131494204.setOnClickListener(null);
    view2131494204 = null;
    view2131494202.setOnClickListener(null);
    view2131494202 = null;
  }
}
