/*
 * Carries a show flag and a title; the constructor overwrites the false default.
 */
package com.branoro.events;

public class TitleBarEvent{
    public boolean show = false;
    public String title;



    public TitleBarEvent(boolean show, String title) {
        this.show = show;
        this.title = title;
    }
}
