package com.branoro.core;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.http.result.Result;
import com.branoro.IOrgContext;
import com.branoro.model.ContactGroup;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.PagerUserData;
import com.branoro.model.SearchPage;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.OrgRestClient;

import io.reactivex.Observable;

import java.util.List;

/**
 * The organization as the server holds it: departments, members and contact groups fetched over
 * REST and kept in the local database, and searches.
 */
public interface OrganizationCore {

    int version();

    Observable<Boolean> accessFilter();

    @NonNull
    IOrgContext getOrgContext();

    OrgRestClient getOrgClient();

    Observable<List<OrganizationDepart>> searchDept(String keyword, long limit, long offset);

    Observable<List<OrganizationUser>> searchUser(@NonNull OrgRequestHeaderBuilder builder, String keyword, String filter, long limit, long offset);

    Observable<SearchPage<OrganizationUser>> searchUserCursor(@NonNull OrgRequestHeaderBuilder builder, String keyword, String filter, long limit, long offset);

    Observable<Cursor> getChildrenCursor(@NonNull OrgRequestHeaderBuilder builder, OrganizationDepart parent);

    Observable<Cursor> getChildrenCursorByPage(@NonNull PagerUserData.PageUserDataStorage storage, @NonNull OrganizationDepart parent, int page);

    Observable<List<OrganizationNode>> getChildren(@NonNull OrgRequestHeaderBuilder builder, OrganizationDepart parent);

    Observable<List<OrganizationNode>> getChildrenDept(OrganizationDepart parent);

    Observable<Cursor> getChildrenDeptCursor(OrganizationDepart parent);

    Observable<Result<Integer>> userCount(String deptId);

    Observable<List<OrganizationDepart>> getDepartments(String parentId);

    void redirect();

    Observable<OrganizationUser> getUser(@NonNull OrgRequestHeaderBuilder builder, @NonNull String uid, String appKey);

    Observable<OrganizationUser> getUser(@NonNull OrgRequestHeaderBuilder builder, @NonNull String uid, String appKey, String deptId);

    Observable<OrganizationUser> getUser5(@NonNull OrgRequestHeaderBuilder builder, @NonNull String empId, @Nullable String appKey, @Nullable String deptId);

    @Deprecated
    Observable<List<OrganizationUser>> getUsers(@NonNull OrgRequestHeaderBuilder builder, @NonNull String[] uids);

    Observable<List<OrganizationUser>> getUsers(@NonNull String[] uids, @NonNull String[] appKeys, @Nullable String[] empIds);

    Observable<List<OrganizationUser>> getUsersByDepart(@NonNull OrgRequestHeaderBuilder builder, String deptId);

    Observable<List<OrganizationUser>> getUsersByEmpIds(@NonNull OrgRequestHeaderBuilder builder, @NonNull String[] empIds);

    Observable<List<OrganizationDepart>> deptsAndEmpsInit(@NonNull OrgRequestHeaderBuilder builder, OrganizationUser user);

    Observable<Result<List<ContactGroup>>> getListContactsGroup(@NonNull OrgRequestHeaderBuilder builder);
}
