/*
 * Marker type with no fields or methods; only its type carries meaning.
 */
package com.drarezo.mail.event;

public class LoadAttachmentFaildEvent {
}
