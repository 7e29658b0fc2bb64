/*
 * Contract for resolving an app key from a source id or an organization user, set up through init
 * and backed by a refreshable cache.
 */
package com.branoro.api;

import androidx.annotation.NonNull;

import com.branoro.IOrgContext;
import com.branoro.model.OrganizationUser;

public interface SourceIdToAppKeyConverter {
    void init(@NonNull IOrgContext iOrgContext);

    void refreshSourceIdToAppKeyCache();

    String getAppKey(@NonNull OrganizationUser organizationUser);

    String getDefaultAppKey();

    String toAppKey(String srcId);
}
