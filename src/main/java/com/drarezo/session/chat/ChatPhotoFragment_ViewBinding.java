/*
 * Looks up each view of the fragment's layout by id and stores it in the matching
 * ChatPhotoFragment field, then clears those fields again on unbind. findRequiredViewAsType throws
 * when a view is missing or of the wrong type, naming the field in its message. A binding can be
 * unbound only once.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.zendetro.izijin.R;

public class ChatPhotoFragment_ViewBinding implements Unbinder {
    public ChatPhotoFragment target;

    @UiThread
    public ChatPhotoFragment_ViewBinding(ChatPhotoFragment target, View source) {
        this.target = target;

        target.photoListView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoListView'", RecyclerView.class);
        target.no_pictures = Utils.findRequiredViewAsType(source, R.id.no_pictures, "field 'no_pictures'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, com.branoro.oss.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.sendPhotoBtn = Utils.findRequiredViewAsType(source, R.id.send_photo, "field 'sendPhotoBtn'", McButton.class);
        target.openGalleryBtn = Utils.findRequiredViewAsType(source, R.id.open_gallery, "field 'openGalleryBtn'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, com.branoro.news.R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        target.previewNumberTv = Utils.findRequiredViewAsType(source, R.id.preview_number_tv, "field 'previewNumberTv'", TextView.class);
        target.previewCheckbox = Utils.findRequiredViewAsType(source, R.id.preview_checkbox, "field 'previewCheckbox'", McCheckBox.class);
        target.previewBar = Utils.findRequiredViewAsType(source, R.id.preview_bar, "field 'previewBar'", ConstraintLayout.class);
        target.imageEdit = Utils.findRequiredViewAsType(source, R.id.p_session_image_edit, "field 'imageEdit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatPhotoFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code that touches them later gets a
        // NullPointerException.
        target.photoListView = null;
        target.no_pictures = null;
        target.checkbox = null;
        target.sendPhotoBtn = null;
        target.openGalleryBtn = null;
        target.cancelBtn = null;
        target.previewNumberTv = null;
        target.previewCheckbox = null;
        target.previewBar = null;
        target.imageEdit = null;
    }
}
