/*
 * Exposes the organization directory (users, departments, tree nodes, search, sync and contact
 * groups) through one process-wide object that forwards every interface call to an
 * OrganizationCoreImpl built in its constructor. Callers obtain it through getInstance, which
 * creates it lazily from the application context; the constructor also publishes the context to
 * OrgContextHolder so other code can reach it. Beyond delegation, the class holds static helpers:
 * registering extra REST interceptors, picking a user's main position name, and a shared timestamp
 * format.
 */
package com.branoro.core.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.drarezo.http.result.Result;
import com.branoro.IOrgContext;
import com.branoro.core.OrganizationCore;
import com.branoro.core.OrganizationCoreCompat;
import com.branoro.model.ContactGroup;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.PagerUserData;
import com.branoro.model.SearchPage;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.OrgRestClient;
import com.branoro.rest.interceptor.OrgExtInterceptors;

import org.privario.OrgContextHolder;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Interceptor;

public final class Organization implements OrganizationCore, OrganizationCoreCompat {

    /**
     * Adds the interceptor to the shared OrgExtInterceptors registry rather than to this instance,
     * so it can be called before getInstance.
     */
    public static void addRestInterceptos(Interceptor interceptor) {
        OrgExtInterceptors.add(interceptor);
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile Organization instance = null;

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument. The outer null check skips locking once the instance exists; the inner check
     * stops two threads that both saw null from each constructing one.
     */
    public static Organization getInstance(Context context) {
        if (instance == null) {
            synchronized (Organization.class) {
                if (instance == null) {
                    instance = new Organization(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns the name of the user's main position, falling back to the user's own position.
     *
     * @param entity entity
     * @return main position or position
     */
    @Nullable
    public static String getMainPosition(OrganizationUser entity) {
        // A null entity yields null.
        if (entity != null) {
            // The entity's own position wins when it is flagged main.
            if (entity.isMainPosition()) {
                return entity.getPositionname();
            }
            // Otherwise the first other position flagged main is used; for example, with other
            // positions A (not main) and B (main, "Manager"), the result is "Manager".
            List<OrganizationUser> positions = entity.getOtherPositions();
            if (positions != null) {
                for (OrganizationUser j : positions) {
                    if (j.isMainPosition()) {
                        return j.getPositionname();
                    }
                }
            }
            // No main position found anywhere, or no other positions at all, falls back to the
            // entity's own position name.
            return entity.getPositionname();
        }
        return null;
    }

    /**
     * Formats timestamps as year-month-day and 24-hour time to the second; the locale is the
     * device default when the class is loaded.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Overwrites the global OrgContextHolder.appContext with the argument exactly as given.
     * getInstance passes the application context, but a direct call stores whatever it receives.
     * impl always gets the application context.
     */
    public Organization(Context context) {
        OrgContextHolder.appContext = context;
        // The core implementation receives the application context even if a narrower context is
        // passed in.
        this.impl = new OrganizationCoreImpl(context.getApplicationContext());
    }

    /**
     * Assigned once in the constructor; every interface method below forwards to it unchanged
     * unless noted.
     */
    public OrganizationCoreImpl impl;

    @Override
    public void reset() {
        impl.reset();
    }

    @Override
    public int version() {
        return impl.version();
    }

    @Override
    public boolean orgHasNew() {
        return impl.orgHasNew();
    }

    @WorkerThread
    @Override
    public Observable<Boolean> accessFilter() {
        // Annotated to run off the main thread; the returned Observable comes straight from the
        // core implementation.
        return impl.accessFilter();
    }

    @Override
    public SharedPreferences config() {
        return impl.config();
    }

    @NonNull
    @Override
    public IOrgContext getOrgContext() {
        return impl.getOrgContext();
    }

    @Override
    public OrgRestClient getOrgClient() {
        return impl.getOrgClient();
    }

    @Override
    public OrganizationNode getRoot(Context context) {
        return impl.getRoot(context);
    }


    @Override
    public Observable<List<OrganizationDepart>> searchDept(String keyword, long pagesize, long pagenum) {
        return impl.searchDept(keyword, pagesize, pagenum);
    }

    @Override
    public Observable<List<OrganizationUser>> searchUser(@NonNull OrgRequestHeaderBuilder headerBuilder, String keyword, String deptid, long pagesize, long pagenum) {
        return impl.searchUser(headerBuilder, keyword, deptid, pagesize, pagenum);
    }

    @Override
    public Observable<SearchPage<OrganizationUser>> searchUserCursor(@NonNull OrgRequestHeaderBuilder headerBuilder, String keyword, String deptid, long start, long pagesize) {
        return impl.searchUserCursor(headerBuilder, keyword, deptid, start, pagesize);
    }

    @Override
    public Observable<Cursor> getChildrenCursor(@NonNull OrgRequestHeaderBuilder requestBuilder, OrganizationDepart entity) {
        return impl.getChildrenCursor(requestBuilder, entity);
    }

    @Override
    public Observable<Cursor> getChildrenCursorByPage(@NonNull PagerUserData.PageUserDataStorage pageData, @NonNull OrganizationDepart entity, int page) {
        // Paging state lives in the caller-supplied storage, so the same storage must be passed
        // for successive pages of one department.
        return impl.getChildrenCursorByPage(pageData, entity, page);
    }

    @Override
    public Observable<List<OrganizationNode>> getChildren(@NonNull OrgRequestHeaderBuilder requestBuilder, OrganizationDepart entity) {
        return impl.getChildren(requestBuilder, entity);
    }

    @Override
    public Observable<List<OrganizationNode>> getChildrenDept(OrganizationDepart department) {
        return impl.getChildrenDept(department);
    }

    @Override
    public Observable<Cursor> getChildrenDeptCursor(OrganizationDepart parent) {
        return impl.getChildrenDeptCursor(parent);
    }

    @Override
    public Observable<Result<Integer>> userCount(String parent) {
        return impl.userCount(parent);
    }


    @Override
    public Observable<List<OrganizationDepart>> getDepartments(String parent) {
        return impl.getDepartments(parent);
    }

    @Override
    public void redirect() {
        impl.redirect();

    }

    @Override
    public List<OrganizationUser> getUsersByIds(String... uids) {
        return impl.getUsersByIds(uids);
    }

    @Override
    public Observable<OrganizationUser> getUser(@NonNull OrgRequestHeaderBuilder headerBuilder, @NonNull String uid, String source) {
        // The overload without an app key passes null for it to the four-argument core method.
        return impl.getUser(headerBuilder, uid, source, null);
    }

    @Override
    public Observable<OrganizationUser> getUser(@NonNull OrgRequestHeaderBuilder headerBuilder, @NonNull String uid, String source, String appkey) {
        return impl.getUser(headerBuilder, uid, source, appkey);
    }

    @Override
    public Observable<OrganizationUser> getUser5(@NonNull OrgRequestHeaderBuilder headerBuilder, @NonNull String uid, String source, String appkey) {
        return impl.getUser5(headerBuilder, uid, source, appkey);
    }

    @Override
    @Deprecated
    public Observable<List<OrganizationUser>> getUsers(@NonNull OrgRequestHeaderBuilder headerBuilder, @NonNull String[] owneridentificationlist) {
        // Deprecated in favour of the overload taking app keys and optional sources per id.
        return impl.getUsers(headerBuilder, owneridentificationlist);
    }

    @Override
    public Observable<List<OrganizationUser>> getUsers(@NonNull String[] owneridentificationlist, @NonNull String[] appKeys, @Nullable String[] sources) {
        // Takes parallel arrays of ids and app keys, with sources allowed to be null.
        return impl.getUsers(owneridentificationlist, appKeys, sources);
    }

    @Override
    public Observable<List<OrganizationUser>> getUsersByDepart(@NonNull OrgRequestHeaderBuilder headerBuilder, String deptId) {
        return impl.getUsersByDepart(headerBuilder, deptId);
    }

    @Override
    public Observable<List<OrganizationUser>> getUsersByEmpIds(@NonNull OrgRequestHeaderBuilder headerBuilder, @NonNull String[] empIds) {
        return impl.getUsersByEmpIds(headerBuilder, empIds);
    }

    @Override
    public void showProgressDialog(FragmentActivity activity) {
        // Both progress dialog overloads need a FragmentActivity.
        impl.showProgressDialog(activity);
    }

    @Override
    public void showProgressDialog(FragmentActivity activity, boolean isshow) {
        impl.showProgressDialog(activity, isshow);
    }

    @Override
    public void unzipLocalOrgPackage() {
        impl.unzipLocalOrgPackage();
    }

    @Override
    public void syncOrganization(boolean isadvance) {
        // The flag is passed through to the core implementation.
        impl.syncOrganization(isadvance);
    }

    @Override
    public List<OrganizationNode> getChildren(OrganizationNode parent) throws SQLException {
        // These tree queries are synchronous and surface database failures as SQLException, unlike
        // the Observable-based variants above.
        return impl.getChildren(parent);
    }

    @Override
    public List<OrganizationNode> getChildrenDepart(OrganizationNode node) throws SQLException {
        return impl.getChildrenDepart(node);
    }

    @Override
    public Observable<List<OrganizationDepart>> deptsAndEmpsInit(@NonNull OrgRequestHeaderBuilder headerBuilder, OrganizationUser emp) {
        return impl.deptsAndEmpsInit(headerBuilder, emp);
    }

    @Override
    public String getConfigContactAccess() {
        return impl.getConfigContactAccess();
    }

    @Override
    public Observable<Result<List<ContactGroup>>>  getListContactsGroup(@NonNull OrgRequestHeaderBuilder headerBuilder) {
        return impl.getListContactsGroup(headerBuilder);
    }

    @Override
    public List<OrganizationNode>getCurUserDeptList(String empCode, String corpId){
        return impl.getCurUserDeptList(empCode, corpId);
    }

    @Override
    public Set<String> getParentIds() {
        return impl.getParentIds();
    }

    @Override
    public List<OrganizationNode> getDeptParents(String deptId) {
        return impl.getDeptParents(deptId);
    }
}
