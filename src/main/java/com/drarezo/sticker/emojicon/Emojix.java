/*
 * Adds emoji handling to views that other code creates. wrap returns a context whose layout
 * inflater is an EmojiconInflater. wrapView attaches an EmojiconTextWatcher to plain TextViews,
 * and gives each ViewGroup a layout listener that wraps its children on every layout pass. View
 * tags record what has been attached, so repeated calls add no duplicates.
 */
package com.drarezo.sticker.emojicon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarezo.sticker.R;

import eventbus.index.sticker.emojicon.EmojiconInflater;
import eventbus.index.sticker.emojicon.EmojiconTextWatcher;

import java.io.Serializable;

public class Emojix implements Serializable {

    public static class ContextWrapper extends android.content.ContextWrapper {
        public EmojiconInflater inflater;

        public ContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            // Only the layout inflater is replaced; it is created once per wrapper and reused. The
            // base context is used because LayoutInflater.from(this) would call back into this
            // method.
            if (LAYOUT_INFLATER_SERVICE.equals(name)) {
                if (inflater == null) {
                    inflater = new EmojiconInflater(LayoutInflater.from(getBaseContext()), this);
                }
                return inflater;
            }
            return super.getSystemService(name);
        }
    }


    public static android.content.ContextWrapper wrap(Context context) {
        return new ContextWrapper(context);
    }

    public static void wrapView(final View view) {
        if (view == null) {
            return;
        }
        // EmojiconTextView and EmojiconEditText are skipped because they already run the handler
        // themselves. Other TextViews, including plain EditTexts, get a watcher.
        if (view instanceof TextView && !(view instanceof EmojiconTextView) && !(view instanceof EmojiconEditText)) {
            TextView tv = (TextView) view;
            Object tag = tv.getTag(R.id.tag_emojix_watcher);
            if (tag == null) {
                EmojiconTextWatcher watcher = new EmojiconTextWatcher(tv);
                tv.addTextChangedListener(watcher);
                tv.setTag(R.id.tag_emojix_watcher, watcher);
            }
        } else if (view instanceof ViewGroup) {
            // Children are wrapped on each layout pass rather than now, so views added later are
            // also covered. Until the first layout change, the current children stay unwrapped.
            Object tag = view.getTag(R.id.tag_layout_listener);
            if (tag == null) {
                View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        ViewGroup vg = (ViewGroup) v;
                        int childCount = vg.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            wrapView(vg.getChildAt(i));
                        }
                    }
                };
                view.addOnLayoutChangeListener(listener);
                view.setTag(R.id.tag_layout_listener, listener);
            }
        }
    }

}
