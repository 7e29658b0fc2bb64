/*
 * Deprecated entry point for organization data that hands callers the real implementation instead
 * of itself. getInstance returns Organization.getInstance for the stored application context when
 * that context implements IOrgContext, and throws IllegalArgumentException otherwise. The class's
 * own interface methods return null or false or do nothing, so an OrganizationBean instance
 * carries no data; every real query has to go through the object getInstance returns.
 */
package com.branoro.bean;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.branoro.IOrgContext;
import com.branoro.core.OrganizationCoreCompat;
import com.branoro.core.impl.Organization;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;

import org.privario.OrgContextHolder;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

/**
 * 组织架构信息
 */
@Deprecated
public final class OrganizationBean implements OrganizationCoreCompat {

    /**
     * The return type is the interface, not this class, because the object returned is an
     * Organization.
     */
    public static OrganizationCoreCompat getInstance() {
        Context appContext = OrgContextHolder.appContext;
        if (appContext instanceof IOrgContext) {
            return Organization.getInstance(appContext);
        } else {
            throw new IllegalArgumentException("AppContext must implements IOrgContext");
        }
    }

    /**
     * Each query method in this class returns null, so a caller holding an OrganizationBean
     * directly gets null lists, sets and roots.
     */
    @Override
    public SharedPreferences config() {
        return null;
    }

    @Override
    public List<OrganizationNode> getChildren(OrganizationNode parent) throws SQLException {
        return null;
    }

    @Override
    public List<OrganizationNode> getChildrenDepart(OrganizationNode root)
            throws SQLException {
        return null;
    }

    @Override
    public String getConfigContactAccess() {
        return null;
    }

    @Override
    public List<OrganizationNode> getCurUserDeptList(
            String targetID, String curUid) {
        return null;
    }

    @Override
    public List<OrganizationNode> getDeptParents(String targetID) {
        return null;
    }

    @Override
    public Set<String> getParentIds() {
        return null;
    }

    @Override
    public OrganizationNode getRoot(Context context) {
        return null;
    }

    @Override
    public List<OrganizationUser> getUsersByIds(String... ids) {
        return null;
    }

    /**
     * Always reports no new organization data.
     */
    @Override
    public boolean orgHasNew() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void showProgressDialog(FragmentActivity activity) {

    }

    @Override
    public void showProgressDialog(FragmentActivity activity, boolean access) {

    }

    @Override
    public void syncOrganization(boolean localAccess) {

    }

    @Override
    public void unzipLocalOrgPackage() {

    }
}
