/*
 * Holds two Android resource IDs, a string name and a drawable icon, set once at construction and
 * read back by getters.
 */
package com.drarezo.session.chat;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

class ChatExt {
    private
    @DrawableRes
    int iconRes;

    private
    @StringRes
    int nameRes;

    /**
     * The name ID comes first, unlike the field order.
     */
    ChatExt(@StringRes int nameRes, @DrawableRes int iconRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }


    int getIconRes() {
        return iconRes;
    }

    int getNameRes() {
        return nameRes;
    }
}
