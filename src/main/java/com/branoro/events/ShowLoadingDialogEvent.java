/*
 * Asks for a loading dialog to be shown or hidden through three factories. Only
 * showUncancelLoading clears cancelable, which otherwise stays true.
 */
package com.branoro.events;

public class ShowLoadingDialogEvent {
    public boolean show;
    public boolean cancelable = true;

    public boolean isShow() {
        return show;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public static ShowLoadingDialogEvent showLoading(){
        ShowLoadingDialogEvent event = new ShowLoadingDialogEvent();
        event.show = true;
        return event;
    }

    public static ShowLoadingDialogEvent showUncancelLoading(){
        ShowLoadingDialogEvent event = new ShowLoadingDialogEvent();
        event.show = true;
        event.cancelable = false;
        return event;
    }

    public static ShowLoadingDialogEvent hideLoading(){
        ShowLoadingDialogEvent event = new ShowLoadingDialogEvent();
        // Restates the false default; cancelable is left true.
        event.show = false;
        return event;
    }
}
