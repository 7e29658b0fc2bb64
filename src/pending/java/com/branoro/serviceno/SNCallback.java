/*
 * Declares a callback that receives a mail notification to open.
 */
package com.branoro.serviceno;

import lib.mail.notify.model.MailNotifyInfo;

public interface SNCallback {

    void onOpenMailNotify(MailNotifyInfo mailNotifyInfo);
}
