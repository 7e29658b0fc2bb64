/*
 * Wires a CreateActivity to its layout. The constructor finds each required view under the given
 * root and stores it in the activity's fields. It attaches debounced click listeners that call the
 * activity's click methods, then copies string and string-array resources into the activity. The
 * four private View fields keep the clickable views so unbind can detach their listeners. Binding
 * must follow setContentView, since Utils.findRequiredView fails when a required view is absent.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.branoro.luckymoney.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branoro.luckymoney.R;

public class CreateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it and relies on its null value to detect a repeated unbind.
   */
  private CreateActivity target;

  /**
   * Clickable view for type1_tv, kept only so unbind can remove its listener; the next three
   * fields do the same for type2_tv, type3_tv and greeting_choose_tv.
   */
  private View view2131494229;

  private View view2131494233;

  private View view2131494237;

  private View view2131493994;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or the required lookups below fail.
   */
  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a click listener, or a
    // listener alone.
    View view;
    target.quantity_layout = Utils.findRequiredView(source, R.id.quantity_layout, "field 'quantity_layout'");
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    target.quantity_et = Utils.findRequiredViewAsType(source, R.id.quantity_et, "field 'quantity_et'", EditText.class);
    target.quantity_tips_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tips_tv, "field 'quantity_tips_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.total_et = Utils.findRequiredViewAsType(source, R.id.total_et, "field 'total_et'", EditText.class);
    target.total_iv = Utils.findRequiredViewAsType(source, R.id.total_iv, "field 'total_iv'", ImageView.class);
    target.total_tips_tv = Utils.findRequiredViewAsType(source, R.id.total_tips_tv, "field 'total_tips_tv'", TextView.class);
    target.greeting_et = Utils.findRequiredViewAsType(source, R.id.greeting_et, "field 'greeting_et'", EditText.class);
    target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
    target.summit_btn = Utils.findRequiredViewAsType(source, R.id.summit_btn, "field 'summit_btn'", Button.class);
    target.error_tv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'error_tv'", TextView.class);
    target.change_layout = Utils.findRequiredView(source, R.id.change_layout, "field 'change_layout'");
    // The description names both the field and the method, so a failed lookup reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.type1_tv, "field 'type1_tv' and method 'clickType1'");
    target.type1_tv = Utils.castView(view, R.id.type1_tv, "field 'type1_tv'", TextView.class);
    view2131494229 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // clickType1 once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.type2_tv, "field 'type2_tv' and method 'clickType2'");
    target.type2_tv = Utils.castView(view, R.id.type2_tv, "field 'type2_tv'", TextView.class);
    view2131494233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickType2();
      }
    });
    view = Utils.findRequiredView(source, R.id.type3_tv, "field 'type3_tv' and method 'clickType3'");
    target.type3_tv = Utils.castView(view, R.id.type3_tv, "field 'type3_tv'", TextView.class);
    view2131494237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickType3();
      }
    });
    target.lm_create_sv = Utils.findRequiredViewAsType(source, R.id.lm_create_sv, "field 'lm_create_sv'", ScrollView.class);
    target.lm_create_ge_tv = Utils.findRequiredViewAsType(source, R.id.lm_create_ge_tv, "field 'lm_create_ge_tv'", TextView.class);
    target.lm_create_yuan_tv = Utils.findRequiredViewAsType(source, R.id.lm_create_yuan_tv, "field 'lm_create_yuan_tv'", TextView.class);
    // greeting_choose_tv has no field in the activity; only its listener is bound, and the view is
    // kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.greeting_choose_tv, "method 'clickChoose'");
    view2131493994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickChoose();
      }
    });

    // Resources are resolved through the source view's context rather than through the activity
    // directly.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lm_greeting_type_arr = res.getStringArray(R.array.lm_greeting_type_arr);
    target.lm_greeting_arr = res.getStringArray(R.array.lm_greeting_arr);
    target.lm_individual_amount = res.getString(R.string.lm_individual_amount);
    target.lm_total_money = res.getString(R.string.lm_total_money);
    target.lm_luckymoney = res.getString(R.string.lm_luckymoney);
  }

  /**
   * Releases every view reference the constructor took by nulling the activity's view fields and
   * detaching the four click listeners. The resource strings stay in place because they hold no
   * view. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already reads as released even if a later step
    // throws.
    this.target = null;

    target.quantity_layout = null;
    target.quantity_tv = null;
    target.quantity_et = null;
    target.quantity_tips_tv = null;
    target.total_tv = null;
    target.total_et = null;
    target.total_iv = null;
    target.total_tips_tv = null;
    target.greeting_et = null;
    target.sum_tv = null;
    target.summit_btn = null;
    target.error_tv = null;
    target.change_layout = null;
    target.type1_tv = null;
    target.type2_tv = null;
    target.type3_tv = null;
    target.lm_create_sv = null;
    target.lm_create_ge_tv = null;
    target.lm_create_yuan_tv = null;

    // Each listener is removed before its reference is dropped, because afterwards there would be
    // no handle left to detach it and the view could still call into the activity.
    view2131494229.setOnClickListener(null);
    view2131494229 = null;
    view2131494233.setOnClickListener(null);
    view2131494233 = null;
    view2131494237.setOnClickListener(null);
    view2131494237 = null;
    view2131493994.setOnClickListener(null);
    view2131493994 = null;
  }
}
