/*
 * Provides a Weex component that shows a black, size-30 TextView. Setting its "tel" property
 * replaces the text with the given number, wrapped in a tel: link span that covers the whole
 * string.
 */
package com.drarezo.weex.compontent;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

public class RichTextCompontent extends WXComponent<TextView> {
    public RichTextCompontent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);

    }

    /**
     * Weex calls this setter for the tel attribute; a null value throws when the SpannableString
     * is built.
     */
    @WXComponentProp(name = "tel")
    public void setTel(String tel) {
        SpannableString telUri = new SpannableString(tel);
        URLSpan fileUrlSpan = new URLSpan("tel:" + tel);
        // The span runs from 0 to the full length, so the whole number is the link;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end out of it.
        telUri.setSpan(fileUrlSpan, 0, tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getHostView().setText(telUri);
    }

    @Override
    public TextView initComponentHostView(@NonNull Context context) {
        TextView textView = new TextView(context);
        // TextView.setTextSize(float) takes scaled-pixel units, so 30 here means 30sp.
        textView.setTextSize(30);
        textView.setTextColor(Color.BLACK);
        return textView;
    }
}
