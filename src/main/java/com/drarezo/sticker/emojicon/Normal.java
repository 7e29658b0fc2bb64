package com.drarezo.sticker.emojicon;

import com.drarezo.sticker.R;
import com.drarezo.sticker.emojicon.emoji.Emojicon;

import java.util.Arrays;
import java.util.List;

/**
 * The built-in emoji of the sticker panel's first tab, in panel order.
 */
public final class Normal {

    private Normal() {
    }

    public static final List<Emojicon> DATA = Arrays.asList(
            emoji(R.drawable.emoji_1f600, 0x1f600),
            emoji(R.drawable.emoji_1f601, 0x1f601),
            emoji(R.drawable.emoji_1f602, 0x1f602),
            emoji(R.drawable.emoji_1f603, 0x1f603),
            emoji(R.drawable.emoji_1f604, 0x1f604),
            emoji(R.drawable.emoji_1f605, 0x1f605),
            emoji(R.drawable.emoji_1f606, 0x1f606),
            emoji(R.drawable.emoji_1f609, 0x1f609),
            emoji(R.drawable.emoji_1f60a, 0x1f60a),
            emoji(R.drawable.emoji_1f60b, 0x1f60b),
            emoji(R.drawable.emoji_1f60d, 0x1f60d),
            emoji(R.drawable.emoji_1f60e, 0x1f60e),
            emoji(R.drawable.emoji_1f618, 0x1f618),
            emoji(R.drawable.emoji_1f620, 0x1f620),
            emoji(R.drawable.emoji_1f622, 0x1f622),
            emoji(R.drawable.emoji_1f62d, 0x1f62d),
            emoji(R.drawable.emoji_1f44d, 0x1f44d),
            emoji(R.drawable.emoji_1f44f, 0x1f44f),
            emoji(R.drawable.emoji_1f64f, 0x1f64f),
            emoji(R.drawable.emoji_2764, 0x2764),
            new EmojiconHandler.QQFace(R.drawable.emoji_qq_ok, "[OK]"),
            new EmojiconHandler.QQFace(R.drawable.emoji_qq_bye, "[Bye]"),
            new EmojiconHandler.QQFace(R.drawable.emoji_qq_coffee, "[Coffee]"),
            new EmojiconHandler.QQFace(R.drawable.emoji_qq_rose, "[Rose]"));

    private static Emojicon emoji(int res, int codePoint) {
        return new Emojicon(res, new String(Character.toChars(codePoint)));
    }
}
