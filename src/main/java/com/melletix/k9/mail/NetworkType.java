package com.melletix.k9.mail;

/** The kinds of network an account keeps a compression setting for. */
public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER
}
