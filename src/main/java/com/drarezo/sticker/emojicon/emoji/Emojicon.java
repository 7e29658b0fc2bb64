package com.drarezo.sticker.emojicon.emoji;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drarezo.sticker.emojicon.Emoticon;

import java.io.InputStream;

/**
 * A built-in emoji: its text (a Unicode emoji) and the drawable that shows it.
 */
public class Emojicon implements Emoticon {
    private final int res;
    private final String emoji;

    public Emojicon(int res, String emoji) {
        this.res = res;
        this.emoji = emoji;
    }

    @Override
    public int res() {
        return res;
    }

    @NonNull
    @Override
    public String getRenderId() {
        return emoji;
    }

    @Override
    public String value() {
        return emoji;
    }

    @Override
    public InputStream getInputStream(Context context) {
        return context.getResources().openRawResource(res);
    }

    @Override
    public void cancel() {
    }
}
