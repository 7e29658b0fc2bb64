package com.melletix.k9.mail;

/** How the account signs in to its servers. */
public enum AuthType {
    PLAIN,
    CRAM_MD5,
    EXTERNAL
}
