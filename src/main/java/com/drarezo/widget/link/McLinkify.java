package com.drarezo.widget.link;

import java.util.regex.Pattern;

/**
 * Patterns the app links beyond the platform's: phone numbers as people write them, a mobile
 * number (11 digits starting with 1) or a landline with an optional area code, each maybe with a
 * country code and dashes or spaces between the groups.
 */
public class McLinkify {
    public static final Pattern WECHAT_PHONE = Pattern.compile(
            "(\\+?\\d{1,4}[- ]?)?(1\\d{2}[- ]?\\d{4}[- ]?\\d{4}|(0\\d{2,3}[- ]?)?\\d{7,8})");
}
