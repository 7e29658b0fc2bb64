package com.drarezo.mail.activity.setup;

/** Checking an account's settings: which of its servers is checked. */
public class AccountSetupCheckSettings {
    public enum CheckDirection {
        INCOMING,
        OUTGOING
    }
}
