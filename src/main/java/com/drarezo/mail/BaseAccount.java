package com.drarezo.mail;

/**
 * Common identity and label accessors shared by account types.
 */
public interface BaseAccount {

    /**
     * Get the e-mail address associated with this account.
     */
    public String getEmail();

    /**
     * Set the e-mail address for this account.
     */
    public void setEmail(String email);

    /**
     * @return A description or name for the account.
     */
    public String getDescription();

    /**
     * Set a description or name for the account.
     */
    public void setDescription(String description);

    /**
     * Returns the application-defined unique identifier of the account.
     */
    public String getUuid();
}
