package com.melletix.k9.mail;

import java.util.ArrayList;

/** What a folder's fetch loads for each message. */
public class FetchProfile extends ArrayList<FetchProfile.Item> {
    public enum Item {
        FLAGS,
        ENVELOPE,
        STRUCTURE,
        BODY_SANE,
        BODY
    }
}
