/*
 * Carries one pos int, set at construction and replaceable later.
 */
package com.branoro.event;

public class AudioAutoPlayEvent {
    public int pos;

    public AudioAutoPlayEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
