/*
 * Connects a MainActivity to its layout. The constructor resolves nine clickable views under the
 * given root and gives each a debounced listener that calls the matching click method. Only the
 * leader button is also stored in an activity field. Every clickable view is kept in its own
 * private field so unbind can detach all listeners. unbind clears everything once and throws if
 * called again.
 */
package com.branoro.luckymoney.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branoro.luckymoney.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this to reject a second call.
   */
  private MainActivity target;

  /**
   * Each of these nine fields holds one clickable view, kept solely so unbind can remove its
   * listener.
   */
  private View view2131494155;

  private View view2131494162;

  private View view2131494178;

  private View view2131494160;

  private View view2131494157;

  private View view2131494159;

  private View view2131494151;

  private View view2131494153;

  private View view2131494150;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The leader button is the only view that becomes both an activity field and a click target;
    // the other eight get listeners alone.
    view = Utils.findRequiredView(source, R.id.lm_main_button_leader, "field 'lm_main_button_leader' and method 'clickLeader'");
    target.lm_main_button_leader = Utils.castView(view, R.id.lm_main_button_leader, "field 'lm_main_button_leader'", Button.class);
    view2131494178 = view;
    // Debounced so rapid repeated taps call clickLeader once rather than starting the create
    // screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickLeader();
      }
    });
    // Views without a field are still required lookups, so a layout lacking any of them makes
    // binding fail here.
    view = Utils.findRequiredView(source, R.id.lm_main_back, "method 'clickBack'");
    view2131494162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_main_my_luckymoney, "method 'clickMy'");
    view2131494155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickMy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_main_button_fightluck, "method 'clickFight'");
    view2131494160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickFight();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_main_button_common, "method 'clickCommon'");
    view2131494157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickCommon();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_main_button_directional, "method 'clickDir'");
    view2131494159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickDir();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_main_directional_luckymoney_introduction, "method 'clickDirIntroduction'");
    view2131494151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickDirIntroduction();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_main_my_send_luckymoney, "method 'clickMySend'");
    view2131494153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickMySend();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_main_my_received_luckymoney, "method 'clickMyReceive'");
    view2131494150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickMyReceive();
      }
    });
  }

  /**
   * Undoes the constructor: clears the leader field, then removes all nine listeners so the views
   * stop calling into the released activity. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lm_main_button_leader = null;

    // Listeners are detached before the view references are dropped, since afterwards nothing
    // could reach them.
    view2131494178.setOnClickListener(null);
    view2131494178 = null;
    view2131494162.setOnClickListener(null);
    view2131494162 = null;
    view2131494155.setOnClickListener(null);
    view2131494155 = null;
    view2131494160.setOnClickListener(null);
    view2131494160 = null;
    view2131494157.setOnClickListener(null);
    view2131494157 = null;
    view2131494159.setOnClickListener(null);
    view2131494159 = null;
    view2131494151.setOnClickListener(null);
    view2131494151 = null;
    view2131494153.setOnClickListener(null);
    view2131494153 = null;
    view2131494150.setOnClickListener(null);
    view2131494150 = null;
  }
}
