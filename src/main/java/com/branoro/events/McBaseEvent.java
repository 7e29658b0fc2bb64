/*
 * Generic event holding one payload t of type T, null until setT is called.
 */
package com.branoro.events;

public class McBaseEvent<T> {

    public T t;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
