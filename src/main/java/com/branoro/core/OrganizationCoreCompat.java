package com.branoro.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

/**
 * The organization's local side: its settings, the tree kept in the database, and the full sync
 * with its progress dialog.
 */
public interface OrganizationCoreCompat {

    SharedPreferences config();

    List<OrganizationNode> getChildren(OrganizationNode parent) throws SQLException;

    List<OrganizationNode> getChildrenDepart(OrganizationNode parent) throws SQLException;

    String getConfigContactAccess();

    List<OrganizationNode> getCurUserDeptList(String uid, String appKey);

    List<OrganizationNode> getDeptParents(String deptId);

    Set<String> getParentIds();

    OrganizationNode getRoot(Context context);

    List<OrganizationUser> getUsersByIds(String... uids);

    boolean orgHasNew();

    void reset();

    void showProgressDialog(FragmentActivity activity);

    void showProgressDialog(FragmentActivity activity, boolean cancelable);

    void syncOrganization(boolean forceFull);

    void unzipLocalOrgPackage();
}
