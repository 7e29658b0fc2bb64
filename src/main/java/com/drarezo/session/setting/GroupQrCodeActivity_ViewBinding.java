/*
 * Connects GroupQrCodeActivity's view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup is required, so a missing id or wrong view type fails when binding. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.drarezo.session.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.izijin.R;

/**
 * <p>描述: GroupQrCodeActivity布局和事件绑定<p>
 */
public class GroupQrCodeActivity_ViewBinding implements Unbinder {

  public GroupQrCodeActivity target;

  @UiThread
  public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    // This id comes from butterknife.R rather than the app's R class.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.viewQrCode = Utils.findRequiredView(source, R.id.view_qr_code, "field 'viewQrCode'");
    target.saveBtn = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn'");
    target.shareBtn = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn'");
    target.qrcodeArea = Utils.findRequiredView(source, R.id.qrcode_area, "field 'qrcodeArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind call hit the already-cleared check.
    this.target = null;

    target.name = null;
    target.qrcode = null;
    target.icon = null;
    target.viewQrCode = null;
    target.saveBtn = null;
    target.shareBtn = null;
    target.qrcodeArea = null;

  }
}
