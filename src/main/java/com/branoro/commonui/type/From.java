package com.branoro.commonui.type;

/**
 * Where a web page is opened from; the web screen reads it from the "from" extra to decide how it
 * shows its title bar. MAIN: a module opened from the app, WEB: a plain page with a title bar,
 * WEB_NO_TITLE: a plain page without one, WEB_WALLET: the wallet's pay page.
 */
public enum From {
    MAIN, WEB, WEB_NO_TITLE, WEB_WALLET
}
