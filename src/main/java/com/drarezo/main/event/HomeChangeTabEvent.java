/*
 * Event object holding a single public menu id, passed in at construction.
 */
package com.drarezo.main.event;

public class HomeChangeTabEvent {
    public HomeChangeTabEvent(int menuId){
        this.menuId=menuId;
    }
    public int menuId;
}
