/*
 * Manages mention tokens inside an EditText. insert and insertAtAll put a name at the cursor and
 * attach a span to it. replace and replaceAtAll attach spans to every existing occurrence of a
 * name in the current text. The two nested span types carry the data behind a mention: a uid and
 * app key, or a JSON payload. Each span draws its name as a bitmap over the same characters.
 * getReminds reads the per-user spans back when the message is sent.
 */
package com.branoro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.style.DynamicDrawableSpan;
import android.widget.EditText;

import com.drarezo.log.MLog;
import com.drarezo.util.SizeUtils;
import com.branoro.wrap.R;

/**
 * Inserts @ mention spans into an EditText.
 */

public class RemindHandler {
    public final EditText editor;

    public RemindHandler(EditText editor) {
        this.editor = editor;
    }

    public RemindDynamicDrawableSpan[] getReminds() {
        return editor.getText().getSpans(0, editor.length(), RemindDynamicDrawableSpan.class);
    }

    /**
     * Replaces the selection with nickName, or inserts it at the cursor when nothing is selected,
     * and spans exactly those characters. EXCLUSIVE_EXCLUSIVE keeps text typed just before or
     * after out of the span. The trailing space lands after the span's end, so with the cursor at
     * 4 and "Ann", the span covers 4..7 and the space sits at 7.
     */
    public void insert(String nickName, String uid, String appKey) {
        RemindDynamicDrawableSpan span = new RemindDynamicDrawableSpan(uid, appKey, nickName, editor.getContext());
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();

        int newCursorIndex = start + nickName.length();

        Editable editable = editor.getEditableText();
        editable.replace(start, end, nickName);

        editable.setSpan(span, start, newCursorIndex, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.insert(newCursorIndex, " ");
    }

    public void insertAtAll(String displayName, String userInfoJson) {
        RemindAllDynamicDrawableSpan span = new RemindAllDynamicDrawableSpan(displayName, userInfoJson, editor.getContext());
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();

        int newCursorIndex = start + displayName.length();

        Editable editable = editor.getEditableText();
        editable.replace(start, end, displayName);

        editable.setSpan(span, start, newCursorIndex, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.insert(newCursorIndex, " ");
    }

    /**
     * Each search starts at the end of the previous match, so overlapping matches are not spanned
     * twice. "Bo hi Bo" with "Bo" gets spans at 0..2 and 6..8, each with its own span object.
     * Spans already present are not removed.
     */
    public void replace(String nickName, String uid, String appKey) {
        int start = editor.getText().toString().indexOf(nickName);
        while (start != -1) {
            RemindDynamicDrawableSpan span = new RemindDynamicDrawableSpan(uid, appKey, nickName, editor.getContext());

            int end = start + nickName.length();
            Editable editable = editor.getEditableText();
            MLog.i("mEditor.getText():" + editor.getText() + ",nickName:" + nickName + ",start:" + start + ",end:" + end);
            editable.setSpan(span, start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);

            start = editor.getText().toString().indexOf(nickName, end);
        }
    }

    /**
     * Recursive, with one call per match, each continuing from the end of the previous match.
     * Stack depth grows with the number of occurrences, and the recursion stops when no match
     * remains.
     */
    private void insertSpansFrom(String displayName, String userInfoJson, int fromIndex) {
        int start = editor.getText().toString().indexOf(displayName, fromIndex);
        if (start == -1) {
            return;
        }
        int end = start + displayName.length();

        RemindAllDynamicDrawableSpan span = new RemindAllDynamicDrawableSpan(displayName, userInfoJson, editor.getContext());

        Editable editable = editor.getEditableText();
        MLog.i("mEditor.getText():" + editor.getText() + ",displayName:" + displayName + ",start:" + start + ",end:" + end);
        editable.setSpan(span, start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);

        insertSpansFrom(displayName, userInfoJson, end);

    }

    public void replaceAtAll(String displayName, String userInfoJson) {
        insertSpansFrom(displayName, userInfoJson, 0);
    }

    /**
     * Per-user mention span. Callers read uid, appkey and nickname back from it through
     * getReminds.
     */
    public static class RemindDynamicDrawableSpan extends DynamicDrawableSpan {
        public Context context;
        public String nickname;
        public String uid;
        public String appkey;

        public String getAppkey() {
            return appkey;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public RemindDynamicDrawableSpan(String uid, String appkey, String nickname, Context context) {
            this.uid = uid;
            this.appkey = appkey;
            this.nickname = nickname;
            this.context = context;
        }

        /**
         * The bitmap is the measured text width plus padding py on each side, and the glyph-bounds
         * height plus the same padding. Text size is the chat font dimension minus 1 px.
         */
        private Bitmap renderBitmap() {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(context.getResources().getDimension(R.dimen.chat_font_size) - 1);
            Rect bounds = new Rect();
            paint.getTextBounds(nickname, 0, nickname.length(), bounds);

            // py is 2 dp converted to pixels, for example 4 px at density 2.
            int py = SizeUtils.dp2px(context, 2);
            int px1 = (int) paint.measureText(nickname) + (2 * py);

            Bitmap bitmap = Bitmap.createBitmap(px1, bounds.height() + (2 * py), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);

            Paint paint1 = new Paint();

            paint1.setColor(Color.TRANSPARENT);

            canvas.drawRect(1, 0, bounds.right + 2 * py, bounds.height() + 2 * py, paint1);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                paint.setColor(context.getColor(R.color.remind_text_color));
            } else {
                paint.setColor(context.getResources().getColor(R.color.remind_text_color));
            }
            // The baseline is -bounds.top + py, which puts the top of the glyphs py below the
            // bitmap's top. With bounds top -30 and bottom 8, the height is 38 and the baseline is
            // 38-8+4 = 34, so glyphs start at 4.
            canvas.drawText(nickname, bounds.left + py, bounds.height() - bounds.bottom + py, paint);

            return bitmap;
        }

        /**
         * Builds a fresh bitmap on every call and sizes the drawable to it, so the span's width
         * matches the rendered name.
         */
        @Override
        public Drawable getDrawable() {
            Bitmap bitmap = renderBitmap();
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return drawable;
        }
    }

    public static class RemindAllDynamicDrawableSpan extends DynamicDrawableSpan {
        public Context context;
        public String displayName;
        public String userInfoJson;

        public RemindAllDynamicDrawableSpan(String displayName, String userInfoJson, Context context) {
            this.displayName = displayName;
            this.userInfoJson = userInfoJson;
            this.context = context;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getUserInfoJson() {
            return userInfoJson;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setUserInfoJson(String userInfoJson) {
            this.userInfoJson = userInfoJson;
        }

        /**
         * Same sizing and drawing as the per-user span, applied to displayName.
         */
        private Bitmap renderBitmap() {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(context.getResources().getDimension(R.dimen.chat_font_size) - 1f);
            Rect bounds = new Rect();
            paint.getTextBounds(displayName, 0, displayName.length(), bounds);

            int py = SizeUtils.dp2px(context, 2);
            int px1 = (int) paint.measureText(displayName) + (2 * py);

            Bitmap bitmap = Bitmap.createBitmap(px1, bounds.height() + (2 * py), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);

            Paint paint1 = new Paint();

            paint1.setColor(Color.TRANSPARENT);

            canvas.drawRect(1, 0, bounds.right + 2 * py, bounds.height() + 2 * py, paint1);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                paint.setColor(context.getColor(R.color.remind_text_color));
            } else {
                paint.setColor(context.getResources().getColor(R.color.remind_text_color));
            }
            canvas.drawText(displayName, bounds.left + py, bounds.height() - bounds.bottom + py, paint);

            return bitmap;
        }

        @Override
        public Drawable getDrawable() {
            Bitmap bitmap = renderBitmap();
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return drawable;
        }
    }
}
