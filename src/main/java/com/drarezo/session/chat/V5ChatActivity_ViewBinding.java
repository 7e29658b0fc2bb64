/*
 * Connects V5ChatActivity's view fields to the views of its layout, and later releases them. The
 * constructor looks up each id in the source view tree, checks the view's type, and stores it in
 * the matching field of the activity. unbind later nulls those same fields. Construction must come
 * after the layout is in place, and unbind may run only once for each instance.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drarezo.session.widget.AudioRecordButton;
import com.drarezo.session.widget.QuoteTextLayout;
import com.drarezo.widget.kpswitch.widget.KPSwitchPanelFrameLayout;
import com.zendetro.izijin.R;

public class V5ChatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  public V5ChatActivity target;

  @UiThread
  public V5ChatActivity_ViewBinding(V5ChatActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V5ChatActivity_ViewBinding(V5ChatActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails here at bind time, not later as a null.
    target.chatBottomEdit = Utils.findRequiredViewAsType(source, R.id.chat_bottom_edit, "field 'chatBottomEdit'", EditText.class);
    target.sendVoiceBtn = Utils.findRequiredViewAsType(source, R.id.send_voice_btn, "field 'sendVoiceBtn'", AudioRecordButton.class);
    target.chatBottomVoiceBtn = Utils.findRequiredViewAsType(source, R.id.chat_bottom_voice_btn, "field 'chatBottomVoiceBtn'", AppCompatImageView.class);
    target.chatBottomAtBtn = Utils.findRequiredViewAsType(source, R.id.chat_bottom_at_btn, "field 'chatBottomAtBtn'", AppCompatImageView.class);
    target.chatBottomImgBtn = Utils.findRequiredViewAsType(source, R.id.chat_bottom_img_btn, "field 'chatBottomImgBtn'", AppCompatImageView.class);
    target.chatBottomCaptureBtn = Utils.findRequiredViewAsType(source, R.id.chat_bottom_capture_btn, "field 'chatBottomCaptureBtn'", AppCompatImageView.class);
    target.chatBottomStickerBtn = Utils.findRequiredViewAsType(source, R.id.chat_bottom_sticker_btn, "field 'chatBottomStickerBtn'", AppCompatImageView.class);
    target.chatBottomMoreBtn = Utils.findRequiredViewAsType(source, R.id.chat_bottom_more_btn, "field 'chatBottomMoreBtn'", AppCompatImageView.class);
    target.chatBottomBar = Utils.findRequiredViewAsType(source, R.id.chat_bottom_bar, "field 'chatBottomBar'", LinearLayout.class);
    // No class is passed for this and the other plain lookups, so the field receives a bare View
    // with no type check.
    target.getChatBottomEditWrapper = Utils.findRequiredView(source, R.id.chat_bottom_edit_layout_wrapper, "field 'getChatBottomEditWrapper'");
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.chatListLayout = Utils.findRequiredViewAsType(source, R.id.chat_list_layout, "field 'chatListLayout'", FrameLayout.class);
    target.chatSendBtn = Utils.findRequiredViewAsType(source, R.id.chat_send_btn, "field 'chatSendBtn'", TextView.class);
    target.chatBottomEditLayout = Utils.findRequiredView(source, R.id.chat_bottom_edit_layout, "field 'chatBottomEditLayout'");
    target.actionScale = Utils.findRequiredViewAsType(source, R.id.action_scale, "field 'actionScale'", AppCompatImageView.class);
    // These ids come from com.branoro.wrap.R, not the app's R. Moving the panel layouts between
    // modules means updating the R class here.
    target.chatPanelRoot = Utils.findRequiredViewAsType(source, com.branoro.wrap.R.id.chat_panel_root, "field 'chatPanelRoot'", KPSwitchPanelFrameLayout.class);
    // The gallery and options panels resolve through the app's R, unlike the panel root and
    // sticker panel next to them.
    target.chatGalleryPanel = Utils.findRequiredView(source, R.id.chat_gallery_panel, "field 'chatGalleryPanel'");
    target.chatStickerPanel = Utils.findRequiredView(source, com.branoro.wrap.R.id.chat_sticker_panel, "field 'chatStickerPanel'");
    target.chatOptionsPanel = Utils.findRequiredView(source, R.id.chat_options_panel, "field 'chatOptionsPanel'");
    target.messageMoreLayout = Utils.findRequiredView(source, R.id.view_message_more, "field 'messageMoreLayout'");
    target.quoteTextLayout = Utils.findRequiredViewAsType(source, R.id.quote_text_layout, "field 'quoteTextLayout'", QuoteTextLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are released, so a
    // repeat call finds null and throws instead of silently running twice.
    V5ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's view tree be collected, and activity code that
    // touches these fields after unbind will see null.
    target.chatBottomEdit = null;
    target.sendVoiceBtn = null;
    target.chatBottomVoiceBtn = null;
    target.chatBottomAtBtn = null;
    target.chatBottomImgBtn = null;
    target.chatBottomCaptureBtn = null;
    target.chatBottomStickerBtn = null;
    target.chatBottomMoreBtn = null;
    target.chatBottomBar = null;
    target.getChatBottomEditWrapper = null;
    target.buttonLayout = null;
    target.chatListLayout = null;
    target.chatSendBtn = null;
    target.chatBottomEditLayout = null;
    target.actionScale = null;
    target.chatPanelRoot = null;
    target.chatGalleryPanel = null;
    target.chatStickerPanel = null;
    target.chatOptionsPanel = null;
    target.messageMoreLayout = null;
    target.quoteTextLayout = null;
  }
}
