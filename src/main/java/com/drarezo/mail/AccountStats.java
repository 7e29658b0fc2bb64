package com.drarezo.mail;

import java.io.Serializable;

/**
 * Simple container for account statistics.
 */
public class AccountStats implements Serializable {
    /**
     * Fixed serialization identifier so that stored or passed instances stay compatible with this
     * class layout.
     */
    private static final long serialVersionUID = -5706839923710842234L;

    /**
     * Starts at -1 until a size has been assigned.
     */
    public long size = -1;

    public int unreadMessageCount = 0;

    public int flaggedMessageCount = 0;

    /**
     * Whether or not the Account that the statistics are for is available.
     */
    public boolean available = true;
}
