/*
 * Handles taps on ClickableSpans in a TextView and reports web, mail and phone links. onTouchEvent
 * maps DOWN and UP positions to a text offset; on DOWN over a span it selects that span and
 * records the time. A following UP within CLICK_DELAY passes the span to hookSpanClick. URLSpans
 * with web, mailto or tel prefixes are posted to the default EventBus and also sent to the
 * optional listener, while other ClickableSpans run their own onClick. getInstance hands out one
 * shared object, so lastClickTime and the listener are shared by every TextView that uses it.
 */
package com.drarezo.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * TextView中Span链接的点击处理，网址、邮箱、电话链接的点击通过EventBus分发
 */
public class McLinkMovementMethod extends LinkMovementMethod {
    //按下到抬起的最长间隔，超过则不视为点击
    public static final long CLICK_DELAY = 500L;

    /**
     * 点击电话、邮箱、网址的回调接口
     */
    public interface OnClickListener {
        void onPhoneClick(String phone);
        void onEmailClicl(String email);
        void onWebLinkClick(String url);
    }

    /**
     * 电话链接的点击事件,包含所点击的号码
     */
    public static class OnPhoneClickEvent {
        public String phone;
        public OnPhoneClickEvent(String phone) {
            this.phone = phone;
        }
        public String getPhone() {
            return phone;
        }
    }

    /**
     * 邮箱链接的点击事件,包含所点击的邮箱地址
     */
    public static class OnEmailClickEvent {
        public String email;
        public OnEmailClickEvent(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }

    /**
     * 网址链接的点击事件,包含所点击的网址
     */
    public static class OnWebLinkClickEvent {
        public String url;

        public OnWebLinkClickEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public McLinkMovementMethod() {
        super();
    }

    /**
     * 采用单例模式
     * @return 单例
     */
    public static McLinkMovementMethod getInstance() {
        // Created on the first call and reused afterwards.
        if (sInstance == null) {
            sInstance = new McLinkMovementMethod();
        }
        return sInstance;
    }

    public static McLinkMovementMethod sInstance;

    //最近一次按下时间
    public long lastClickTime;

    //点击事件的回调接口
    public OnClickListener mOnClickListener;

    /**
     * Only one listener is kept; a new call replaces it for every TextView that uses the shared
     * instance.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
    /**
     * 对span的点击事件进行Hook处理
     */
    private void hookSpanClick(ClickableSpan span, View widget){
        // Prefix matching is case-sensitive; a URLSpan that matches none of the three prefixes
        // posts nothing and does not run its own onClick.
        if (span instanceof URLSpan) {
            String temp = ((URLSpan) span).getURL();
            if (temp.startsWith("http://") || temp.startsWith("https://") || temp.startsWith("rtsp://")) {
                EventBus.getDefault().post(new OnWebLinkClickEvent(temp));
                if (mOnClickListener != null) mOnClickListener.onWebLinkClick(temp);
            } else if (temp.startsWith("mailto:")) {
                EventBus.getDefault().post(new OnEmailClickEvent(temp.replace("mailto:", "")));
                if (mOnClickListener != null) mOnClickListener.onEmailClicl(temp.replace("mailto:", ""));
            } else if (temp.startsWith("tel:")) {
                // replace strips every occurrence of the prefix, so "tel:12345" is reported as
                // "12345".
                EventBus.getDefault().post(new OnPhoneClickEvent(temp.replace("tel:", "")));
                if (mOnClickListener != null) mOnClickListener.onPhoneClick(temp.replace("tel:", ""));
            }
        } else {
            span.onClick(widget);
        }

    }
    /**
     * 此处实现点击事件的分发处理
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view to text-layout coordinates by removing padding
            // and adding scroll; touch x 50 with padding 10 and scroll 0 gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Finds the spans covering the touched offset; only the first one is used below.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    //当点击事件在500ms以内，触发回调
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                        hookSpanClick(link[0], widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    //按下Span时，重置选中区域，主要更改选中高亮的背景色
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    //记录按下时间
                    lastClickTime = System.currentTimeMillis();
                }
                // Consuming DOWN and UP over a span keeps the superclass from running the span's
                // onClick a second time.
                return true;
            }else {
                // A touch away from any span clears the selection highlight, then falls through to
                // default handling.
                Selection.removeSelection(buffer);
            }
        }
        // MOVE, CANCEL and touches away from spans get the default LinkMovementMethod handling.
        return super.onTouchEvent(widget, buffer, event);
    }
}
