package com.melletix.k9.mail;

/**
 * Flags of a message. The X_ flags are kept locally only: whether the whole message or only a
 * part of it is downloaded.
 */
public enum Flag {
    DELETED,
    SEEN,
    ANSWERED,
    FLAGGED,
    DRAFT,
    FORWARDED,
    X_DOWNLOADED_FULL,
    X_DOWNLOADED_PARTIAL
}
