/*
 * Connects V5MeActivity to its layout: it looks up each required view by id and assigns it to the
 * activity's public field. It also attaches debounced click listeners on the header, state and
 * qrcode views that call clickHead, clickState and clickQrcode. unbind reverses all of this and
 * may run only once.
 */
package com.drarezo.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

public class V5MeActivity_ViewBinding implements Unbinder {
  public V5MeActivity target;

  public View headView;
  public View stateView;
  public View qrcodeView;

  @UiThread
  public V5MeActivity_ViewBinding(V5MeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V5MeActivity_ViewBinding(final V5MeActivity target, View source) {
    this.target = target;
    View view;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the string
    // names the field in that error.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.my_info_name, "field 'nameTV'", AppCompatTextView.class);
    target.headIV = Utils.findRequiredViewAsType(source, R.id.my_info_head, "field 'headIV'", AppCompatImageView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.my_info_state, "field 'stateTV'", AppCompatTextView.class);
    target.sexTV = Utils.findRequiredViewAsType(source, R.id.my_info_sex, "field 'sexTV'", AppCompatTextView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.my_info_phone, "field 'phoneTV'", AppCompatTextView.class);
    target.mailTV = Utils.findRequiredViewAsType(source, R.id.my_info_mail, "field 'mailTV'", AppCompatTextView.class);
    target.employeeTV = Utils.findRequiredViewAsType(source, R.id.my_info_employee, "field 'employeeTV'", AppCompatTextView.class);
    target.accountTV = Utils.findRequiredViewAsType(source, R.id.my_info_account, "field 'accountTV'", AppCompatTextView.class);
    target.empStatusTV = Utils.findRequiredViewAsType(source, R.id.my_info_emp_status, "field 'empStatusTV'", AppCompatTextView.class);
    target.positionList = Utils.findRequiredViewAsType(source, R.id.position_list, "field 'positionList'", RecyclerView.class);
    target.telLayout = Utils.findRequiredView(source, R.id.tel_layout, "field 'telLayout'");
    target.clAccountLayout = Utils.findRequiredView(source, R.id.clAccountLayout, "field 'clAccountLayout'");
    // The three clickable views are kept in fields only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.header, "method 'clickHead'");
    headView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap cannot open the picker or start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHead(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.state, "method 'clickState'");
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickState(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode, "method 'clickQrcode'");
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQrcode(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V5MeActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners removes the references from views to the activity, so a
    // destroyed activity is not kept alive through them.
    target.nameTV = null;
    target.headIV = null;
    target.stateTV = null;
    target.sexTV = null;
    target.phoneTV = null;
    target.mailTV = null;
    target.employeeTV = null;
    target.accountTV = null;
    target.empStatusTV = null;
    target.positionList = null;
    target.telLayout = null;
    target.clAccountLayout = null;

    headView.setOnClickListener(null);
    headView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }
}
