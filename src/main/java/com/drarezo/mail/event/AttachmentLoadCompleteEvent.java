/*
 * Holds the AttachmentViewInfo handed over when an attachment finishes loading; the constructor
 * sets the value and the setter can replace it later.
 */
package com.drarezo.mail.event;

import com.drarezo.mail.mailstore.AttachmentViewInfo;

public class AttachmentLoadCompleteEvent {
    private AttachmentViewInfo attachmentViewInfo;

    public AttachmentLoadCompleteEvent(AttachmentViewInfo attachmentViewInfo) {
        this.attachmentViewInfo = attachmentViewInfo;
    }

    public AttachmentViewInfo getAttachmentViewInfo() {
        return attachmentViewInfo;
    }

    public void setAttachmentViewInfo(AttachmentViewInfo attachmentViewInfo) {
        this.attachmentViewInfo = attachmentViewInfo;
    }
}
