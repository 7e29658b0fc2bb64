package com.drarezo.mail.mailstore;

import com.melletix.k9.mail.internet.MimeBodyPart;

/** A part of a message in the local store. */
public class LocalBodyPart extends MimeBodyPart {
}
