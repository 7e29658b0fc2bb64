package com.drarezo.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view a mail's HTML text is shown in (inside a NonLockingScrollView). */
public class MessageWebView extends WebView {
    public MessageWebView(Context context) {
        super(context);
    }

    public MessageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
