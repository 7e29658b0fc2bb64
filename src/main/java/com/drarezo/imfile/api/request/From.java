package com.drarezo.imfile.api.request;

/**
 * Identifies which business module a HTTP transfer belongs to.
 */
public enum From {
    IM, MPM/*CoWork*/, MAM,/*APP管理*/IMM,/*Image & Iva*/MUC,/*UC*/CONTACT;
}
