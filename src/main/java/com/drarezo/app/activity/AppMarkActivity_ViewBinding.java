/*
 * Wires AppMarkActivity's rating bar, comment field, anonymous checkbox and submit button to its
 * fields, and routes their clicks to the activity's single onClick. It then binds six display-only
 * views to fields. It keeps its own references to the four clickable views so that unbind can
 * remove their listeners after the activity's fields are nulled. A lookup throws if its view is
 * missing or has the wrong type, and unbind may run only once.
 */
package com.drarezo.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zendetro.izijin.R;

public class AppMarkActivity_ViewBinding implements Unbinder {
  public AppMarkActivity target;

  /**
   * These four references exist only so unbind can remove click listeners; the matching activity
   * fields are already null by then.
   */
  public View appScoreBarView;
  public View commentAreaView;
  public View anonymousView;
  public View submitView;

  @UiThread
  public AppMarkActivity_ViewBinding(AppMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppMarkActivity_ViewBinding(final AppMarkActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into the activity field, saved here, then given
    // a click listener.
    View view;
    // The description string appears in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.app_score_bar, "field 'mAppScoreBar' and method 'onClick'");
    target.mAppScoreBar = Utils.castView(view, R.id.app_score_bar, "field 'mAppScoreBar'", RatingBar.class);
    appScoreBarView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views share this one handler, so onClick must tell them apart by the view it
        // receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_area, "field 'mCommentArea' and method 'onClick'");
    target.mCommentArea = Utils.castView(view, R.id.comment_area, "field 'mCommentArea'", EditText.class);
    commentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anonymous, "field 'mAnonymous' and method 'onClick'");
    target.mAnonymous = Utils.castView(view, R.id.anonymous, "field 'mAnonymous'", CheckBox.class);
    anonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are display-only: they are bound to fields but get no click listener.
    target.appScoreLabel = Utils.findRequiredViewAsType(source, R.id.app_score_label, "field 'appScoreLabel'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.word_number, "field 'numTV'", TextView.class);
    // headLayout is bound as a plain View, so no type check applies to it.
    target.headLayout = Utils.findRequiredView(source, R.id.header_layout, "field 'headLayout'");
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.toolbarRatingbar = Utils.findRequiredViewAsType(source, R.id.toolbar_score_bar, "field 'toolbarRatingbar'", RatingBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling fields means a repeated unbind fails at the check above.
    this.target = null;

    target.mAppScoreBar = null;
    target.mCommentArea = null;
    target.mAnonymous = null;
    target.mSubmit = null;
    target.appScoreLabel = null;
    target.numTV = null;
    target.headLayout = null;
    target.app_bar_layout = null;
    target.toolbarRatingbar = null;
    target.toolbarTitle = null;

    // Listeners are detached through the saved views, because the activity's fields were nulled
    // above.
    appScoreBarView.setOnClickListener(null);
    appScoreBarView = null;
    commentAreaView.setOnClickListener(null);
    commentAreaView = null;
    anonymousView.setOnClickListener(null);
    anonymousView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
