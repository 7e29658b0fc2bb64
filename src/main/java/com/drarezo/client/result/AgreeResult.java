/*
 * Serializable bean for the setAgree and checkAgree payloads: a consent answer and the privacy
 * version it applies to, both kept as strings.
 */
package com.drarezo.client.result;

import java.io.Serializable;

public class AgreeResult implements Serializable {
    private String agree;
    private String privacyVersion;

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    public void setPrivacyVersion(String privacyVersion) {
        this.privacyVersion = privacyVersion;
    }
}
