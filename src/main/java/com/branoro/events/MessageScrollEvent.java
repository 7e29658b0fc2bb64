/*
 * Each constructor sets one field only: the boolean one leaves pos at 0, and the int one leaves
 * top false.
 */
package com.branoro.events;

public class MessageScrollEvent {
    public boolean top = false;
    public MessageScrollEvent(boolean top){
        this.top = top;
    }

    public int pos;
    public MessageScrollEvent(int pos){
        this.pos = pos;
    }
}
