/*
 * Declares ten void callbacks, each taking nothing or one boolean, for an implementer to supply.
 */
package com.branoro.map.sdk.plugin;

public interface MideaCommonListener {

    void hideFloat();

    void showFloat();

    void setFrom(boolean isFrom);

    void enableSwipeBack(boolean enable);

    void showMenu();

    void hideTitle();

    void showTitle();

    void goBack();

    void exit();

    void logout();
}
