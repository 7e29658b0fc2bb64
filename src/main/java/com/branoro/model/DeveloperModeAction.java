package com.branoro.model;

/**
 * One tool of the developer screen: its label and what it does.
 */
public class DeveloperModeAction {
    public String text;
    public Runnable runnable;

    public DeveloperModeAction(String text, Runnable runnable) {
        this.text = text;
        this.runnable = runnable;
    }
}
