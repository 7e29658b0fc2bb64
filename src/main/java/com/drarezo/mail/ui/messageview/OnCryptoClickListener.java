/*
 * Declares a callback with one method that takes no arguments and returns nothing.
 */
package com.drarezo.mail.ui.messageview;

public interface OnCryptoClickListener {
    void onCryptoClick();
}
