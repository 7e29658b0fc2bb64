/*
 * Empty marker type; instances carry no state, only their class.
 */
package com.drarezo.mail.event;

public class MailListCloseItemEvent {
}
