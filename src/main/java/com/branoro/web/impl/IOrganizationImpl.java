/*
 * Serves organization lookups to Binder clients of the IOrganization interface, using the Context
 * given at construction for both database and network access. A user is read from the local user
 * table first, and fetched from the Organization service only when that lookup returns null, with
 * the caller blocked for at most two seconds. Departments come only from the local table. Caught
 * failures are logged and returned as null rather than as a RemoteException.
 */
package com.branoro.web.impl;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.log.MLog;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.web.IOrganization;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

public class IOrganizationImpl extends IOrganization.Stub{
    public Context context;

    public IOrganizationImpl(@NonNull Context context){
        this.context = context;
    }

    @Nullable
    @Override
    public OrganizationUser getUser(String id, String version) throws RemoteException {
        OrganizationUser organizationUser = null;
        try {
            // If this query throws, the catch below runs and the remote fallback is skipped, so
            // the caller gets null.
            organizationUser = OrgDaoFactory.getUserDao(context).searchUserByUid(id, version);
            if(organizationUser == null) {
                // The expire time passed is 6 * 60 * 60 * 1000 = 21,600,000. get() waits at most
                // 2000 ms; a timeout throws TimeoutException, which is caught and leaves the
                // result null.
                organizationUser = Organization.getInstance(context).getUser(OrgRequestHeaderBuilder.max().setExpireTime(6 * 60 * 60 * 1000), id, version).toFuture().get(2000, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            MLog.e("IOrganizationImpl get user error:" + e.getMessage());
        }
        return organizationUser;
    }

    @Nullable
    @Override
    public OrganizationUser getUserByEmpId(String empId) throws RemoteException {
        OrganizationUser organizationUser = null;
        try {
            // Same local-then-remote order as getUser, keyed by empId, with the other two lookup
            // arguments passed as null.
            organizationUser = OrgDaoFactory.getUserDao(context).searchUserByEmpId(empId, null, null, OrgRequestHeaderBuilder.max());
            if(organizationUser == null) {
                organizationUser = Organization.getInstance(context).getUser5(OrgRequestHeaderBuilder.max().setExpireTime(6 * 60 * 60 * 1000), empId, null, null).toFuture().get(2000, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            MLog.e("IOrganizationImpl get user by emp error:" + e.getMessage());
        }
        return organizationUser;
    }

    @Nullable
    @Override
    public OrganizationDepart getDepartment(String id) throws RemoteException {
        try {
            // Only SQLException is caught here, so other runtime exceptions from the DAO reach the
            // Binder caller.
            return OrgDaoFactory.getDepartmentDao(context).queryForId(id);
        } catch (SQLException e) {
            MLog.e("IOrganizationImpl get department error:" + e.getMessage());
        }
        return null;
    }
}
