/*
 * Wraps one flavorScreenLock flag set at construction; there is no setter, though the field is
 * public.
 */
package com.branoro.event;

public class FlavorScreenLockEvent {
    public boolean flavorScreenLock;

    public FlavorScreenLockEvent(boolean flavorScreenLock){
        this.flavorScreenLock = flavorScreenLock;
    }

    public boolean getFlavorScreenLock(){
        return flavorScreenLock;
    }
}
