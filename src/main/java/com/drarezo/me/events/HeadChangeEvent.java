/*
 * Event that carries a changed OrganizationUser; it holds whatever user it was given.
 */
package com.drarezo.me.events;

import com.branoro.model.OrganizationUser;

public class HeadChangeEvent {
    public OrganizationUser user;

    public HeadChangeEvent(OrganizationUser user) {
        this.user = user;
    }

    public OrganizationUser getUser() {
        return user;
    }

    public HeadChangeEvent() {
    }
}
