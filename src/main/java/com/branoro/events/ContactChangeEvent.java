/*
 * Groups three fieldless nested marker classes; each type alone is the signal.
 */
package com.branoro.events;

public class ContactChangeEvent {

    public static class ChangeEvent {
    }

    public static class AddContactEvent {
    }

    public static class RemoveContactEvent {
    }

}
