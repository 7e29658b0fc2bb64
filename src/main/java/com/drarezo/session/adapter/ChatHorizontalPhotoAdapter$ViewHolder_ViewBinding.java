/*
 * Looks up the image, check box and duration views of a photo-strip row and stores them in the row
 * holder's fields, then sets those fields back to null on unbind. The constructor fills the
 * fields, and unbind can clear them only once.
 */
package com.drarezo.session.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.widget.McCheckBox;
import com.branoro.oss.R;

public class ChatHorizontalPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChatHorizontalPhotoAdapter.ViewHolder target;

  @UiThread
  public ChatHorizontalPhotoAdapter$ViewHolder_ViewBinding(ChatHorizontalPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the view is missing or has another
    // type, so a layout mismatch shows up when the row is created.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.check_btn, "field 'checkBtn'", McCheckBox.class);
    target.duration = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHorizontalPhotoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.checkBtn = null;
    target.duration = null;
  }
}
