/*
 * Keeps a local ORMLite database of organization departments and employees in step with a remote
 * directory service, and applies access rules that decide which of them are visible. Most lookups
 * follow one path: read a stored timestamp, let ExpireTransformer judge the cached rows, call the
 * REST client only when needed, save the response in a transaction after a visibility pass, then
 * answer from the local tables. A full sync downloads a department package and then an employee
 * package, unzips both, streams length-delimited protobuf records into the tables and rewrites
 * visibility in one transaction. Access rules come from the context's JSON list and are parsed
 * once into cached fields that reset() clears. The syncing flag blocks a second sync until
 * hideSyncLoading clears it, and org version 1 skips most remote calls and counts locally.
 */
package com.branoro.core.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.drarezo.contacts.R;
import com.drarezo.http.core.UnsafeOkHttpClient;
import com.drarezo.http.interceptor.CacheInterceptor;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.util.AlgorithmUtils;
import com.drarezo.util.FileUtils;
import com.drarezo.util.PropertiesUtils;
import com.drarezo.util.SqlUtils;
import com.drarezo.util.TimeUtil;
import com.drarezo.util.ToastUtils;
import com.drarezo.util.URLParser;
import com.drarezo.util.ZipUtils;
import com.branoro.IOrgContext;
import com.branoro.core.OrganizationCore;
import com.branoro.core.OrganizationCoreCompat;
import com.branoro.database.CursorUtils;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.dao.ContactGroupDao;
import com.branoro.database.dao.ContactUserMapDao;
import com.branoro.database.dao.DepartmentDao;
import com.branoro.database.dao.UserDao;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.events.HideSyncLoadingEvent;
import com.branoro.events.SyncOrganizationEvent;
import com.branoro.fragment.OrgProgressFragment;
import com.branoro.model.BaseOrganizationDepart;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.ContactGroup;
import com.branoro.model.ContactUserMap;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.PagerUserData;
import com.branoro.model.SearchPage;
import com.branoro.model.pb.PbOrganizationDept;
import com.branoro.model.pb.PbOrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.OrgRestClient;
import com.branoro.rest.interceptor.OrgExtInterceptors;
import com.branoro.rest.interceptor.OrgInterceptor;
import com.branoro.rest.result.OnHttpError;
import com.branoro.rest.result.OrgExpiredRetry;
import com.branoro.rest.result.OrgObserver;
import com.branoro.rest.result.UserAccess;

import base.activity.ActivityTracker;
import base.common.download.DownloadCallback;
import base.common.download.DownloadManager;
import lib.common.rest.client.RestClientFactory;
import base.org.AccessSwitch;
import base.org.rx.cache.ExpireTransformer;
import com.branoro.transfer.DownloadTask;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Public mutable fields hold both configuration and the access-rule caches; each cache starts null
 * and is built on first use by one of the synchronized getters near the end of the class.
 */
public class OrganizationCoreImpl implements OrganizationCore, OrganizationCoreCompat {
    public Context context;

    /**
     * The constructor appends "pb/orgs" and "pb/emps" with no separator, so a base ending in "/"
     * gives ".../pb/orgs" and ".../pb/emps".
     */
    public String orgServerUrl;
    public String orgUrl;
    public String empUrl;
    /**
     * Read from the raw org resource; its "expire_time" entry sets how long cached rows stay
     * fresh, with 21600000 ms (six hours) used when the entry is missing.
     */
    public PropertiesUtils properties;

    /**
     * Set to true when syncOrganization starts; only hideSyncLoading and reset set it back to
     * false, so every path that ends a sync has to go through hideSyncLoading.
     */
    public AtomicBoolean syncing;

    /**
     * All four DAOs come from OrgDaoFactory for the same context, and most writes below run inside
     * a transaction opened on the department DAO's connection source even when they write users.
     */
    public DepartmentDao departmentDao;
    public UserDao userDao;
    public ContactGroupDao contactGroupDao;
    public ContactUserMapDao contactUserMapDao;

    /**
     * Built once in the constructor; every remote call in this class goes through it and is
     * wrapped in OrgExpiredRetry and OnHttpError.
     */
    public OrgRestClient restClient;
    /**
     * Parsed from the context's JSON on first use and sorted; null means it has not been parsed
     * yet, not that there are no rules.
     */
    public List<UserAccess> accessList;
    /**
     * Semicolon-delimited value strings such as ";u1;u2;", so a membership test can look for
     * ";id;" and never match a fragment of a longer id.
     */
    public String userIncludeStr;
    public String userExcludeStr;
    /**
     * Department id paths from the include rules, without duplicates and sorted shortest first so
     * that ancestors come before their descendants.
     */
    public List<String> departIncludePaths;
    public List<String> userIncludeIds;
    public List<String> departExcludePaths;
    /**
     * Every single id taken from the include paths by splitting on "_", so the ancestors named in
     * an include path are in this set too.
     */
    public Set<String> departIncludeIds;
    public IOrgContext orgContext;

    /**
     * Hide rules are read only by the visibility passes; unlike the exclude rules they never cause
     * rows to be deleted.
     */
    public List<String> departHidePaths;
    public List<String> userHideIds;

    /**
     * Filled on first use by markRootDepart and reused afterwards; nothing else in the class
     * writes it.
     */
    public Set<String> rootDeptIds = new HashSet<>();

    public final static String PREF_NAME = "org_pref";
    /**
     * Copied from the pre-download time only after runInstallSync has installed both packages, so
     * it records when the installed data was requested.
     */
    public final static String KEY_LAST_UPDATE_TIME = "sys_last_org_update_time";
    /**
     * Written each time a package download is about to start, before the outcome is known.
     */
    public final static String KEY_LAST_PRE_DOWNLOAD_TIME = "sys_last_org_pre_download_time";
    public final static String KEY_CONTACT_ACCESS = "contact_access";
    /**
     * Holds the local day, formatted yyyyMMdd, of the last completed package install; orgHasNew
     * compares it with today.
     */
    public final static String KEY_SYNC_DAY = "org_sync_day";

    /**
     * Name of the response header whose value verifyDownloadedFile compares with the MD5 of a file
     * already on disk.
     */
    public static final String HEADER_CONTENT_MD5 = "Content-MD5";

    /**
     * These keys, together with the two exclude keys below, store the access settings that the
     * last saveSyncState applied; syncOrganization compares them with the current settings to
     * decide whether it can skip the downloads.
     */
    public final static String KEY_DEPART_INCLUDE_STR = "depart_include_str";
    public final static String KEY_USER_INCLUDE_STR = "user_include_str";
    /**
     * Static, so the first resolved directory is shared by every instance for the life of the
     * process.
     */
    public static String storageDir;

    public final static String KEY_DEPART_EXCLUDE_STR = "depart_exclude_str";
    public final static String KEY_USER_EXCLUDE_STR = "user_exclude_str";

    /**
     * Values matched against UserAccess.getCode() to sort each access rule into the include,
     * exclude and hide caches.
     */
    public static final String DEPART_INCLUDE_CODE = "CONTACT_DEPART_INCLUDE";
    public static final String DEPART_EXCLUDE_CODE = "CONTACT_DEPART_EXCLUDE";
    public static final String DEPART_HIDE_CODE = "CONTACT_DEPART_HIDE";
    public static final String USER_HIDE_CODE = "CONTACT_USER_HIDE";
    public static final String USER_INCLUDE_CODE = "CONTACT_USER_INCLUDE";
    public static final String USER_EXCLUDE_CODE = "CONTACT_USER_EXCLUDE";

    /**
     * The context is cast to IOrgContext, so passing a context that does not implement it throws
     * ClassCastException at construction.
     */
    public OrganizationCoreImpl(Context context) {
        this.context = context;
        this.orgContext = (IOrgContext) context;
        this.orgServerUrl = orgContext.getOrgServerUrl();
        // Endpoints of the two sync packages that downloadDeptZip and downloadEmpZip fetch.
        orgUrl = orgServerUrl + "pb/orgs";
        empUrl = orgServerUrl + "pb/emps";
        this.properties = PropertiesUtils.readProperties(context, R.raw.org);
        this.syncing = new AtomicBoolean();

        this.departmentDao = OrgDaoFactory.getDepartmentDao(context);
        this.userDao = OrgDaoFactory.getUserDao(context);
        this.contactGroupDao = OrgDaoFactory.getContactGroupDao(context);
        this.contactUserMapDao = OrgDaoFactory.getContactUserMapDao(context);

        // One OkHttp builder carries the auth interceptor, the cache interceptor, any extra
        // interceptors and the HTTP cache before it is handed to the REST client factory.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as network interceptors, these run on each request that actually goes to the
        // network; the cache interceptor checks connectivity through isNetworkConnected.
        builder.addNetworkInterceptor(new OrgInterceptor(orgContext))
                .addNetworkInterceptor(new CacheInterceptor() {
            @Override
            public boolean isNetworkAvailable() {
                return isNetworkConnected(OrganizationCoreImpl.this.context);
            }
        });
        // Extra interceptors registered in OrgExtInterceptors are added as application
        // interceptors, which OkHttp runs before the network interceptors above.
        if (!OrgExtInterceptors.get().isEmpty()){
            for (Interceptor interceptor : OrgExtInterceptors.get()) {
                builder.addInterceptor(interceptor);
            }
        }
        // Attaches the HTTP cache to the builder before the client is created, so cached responses
        // are in place for the first call.
        UnsafeOkHttpClient.setCache(this.context, builder, null);
        // Request and response logging is turned off for every call made through this client.
        restClient = new RestClientFactory.RestClientBuilder()
                .client(builder)
                .baseUrl(orgContext.getOrgServerUrl())
                .enableLogging(false)
                .create(OrgRestClient.class);
    }

    /**
     * When a file already exists at savePath it asks the server for the same URL and deletes the
     * file unless its MD5 equals the Content-MD5 header, compared without regard to case. A
     * missing header never equals the digest, so the file is deleted then as well, while a failed
     * response leaves the file in place. The request runs synchronously on the calling thread.
     */
    private void verifyDownloadedFile(String url, String savePath) throws IOException {
        File file = new File(savePath);
        if (file.exists()) {
            OkHttpClient client =
                    DownloadManager.newClientBuilder(context)
                            .addInterceptor(new OrgInterceptor(orgContext))
                            .build();
            Request request = new Request.Builder().url(url).build();
            Response response = client.newCall(request).execute();
            // Only a successful response is trusted for the comparison.
            if (response.isSuccessful()) {
                String newMd5 = response.headers().get(HEADER_CONTENT_MD5);
                // Deleting a stale or unverifiable file makes the download that follows start from
                // nothing rather than building on old bytes.
                if (!AlgorithmUtils.MD5.getMd5(file).equalsIgnoreCase(newMd5)) {
                    file.delete();
                }
            }
            // The response is closed without its body being read; only the headers are used.
            response.close();
        }
    }

    /**
     * The annotation matters because verifyDownloadedFile performs a blocking network call before
     * the download is queued.
     */
    @WorkerThread
    private void downloadPackage(String url, String savePath, DownloadCallback callback) {
        try {
            // The URL gets the base appKey as a query parameter and is rebuilt without encoding,
            // and this same URL is used for the MD5 check and for the download.
            URLParser parser = new URLParser(url);
            parser.updateParams("appKey", orgContext.getBaseAppKey());
            url = parser.toStringWithOutEncode();
            // Runs before the download so that a mismatching file is already gone when the task
            // starts with overwrite enabled.
            verifyDownloadedFile(url, savePath);
            // The department and employee downloads both write this stamp, so after a full sync it
            // holds the start time of the employee download.
            config().edit().putLong(KEY_LAST_PRE_DOWNLOAD_TIME, System.currentTimeMillis()).apply();
            // The access token goes in a request header, and overwrite replaces any file left at
            // savePath.
            DownloadManager.getInstance()
                    .createTask(url, savePath, callback)
                    .addHeader("accessToken", orgContext.getAccessToken())
                    .setOverwrite(true)
                    .build()
                    .start();
        } catch (Exception e) {
            // Any failure while building the URL, checking the file or starting the task reaches
            // the caller's error callback with a null task.
            callback.error(null, e);
        }
    }

    /**
     * Fetches the employees of the given user's department and saves them all in one transaction.
     * It emits true after a successful save, or the result's success flag when the payload is
     * missing; fetchInitDeparts ignores this value and only uses it to order the next request.
     */
    private Observable<Boolean> initEmpsByUser(@NonNull OrgRequestHeaderBuilder builder, OrganizationUser user) {
        return restClient.empsForInit(builder.build(), user.getDeptId())
                .compose(new OrgExpiredRetry<Result<List<OrganizationUser>>>(orgContext))
                .onErrorResumeNext(new OnHttpError<List<OrganizationUser>>(orgContext))
                .subscribeOn(Schedulers.io())
                .map(new Function<Result<List<OrganizationUser>>, Boolean>() {
                    @Override
                    public Boolean apply(Result<List<OrganizationUser>> result) throws Exception {
                        // A success with null data falls through to the else branch and emits true
                        // without writing anything.
                        if (result.isSuccess() && result.getData() != null) {
                            // The transaction uses the department DAO's connection source but
                            // writes through the user DAO; both DAOs come from the same factory
                            // and context.
                            ConnectionSource connectionSource =
                                    departmentDao.getDao().getConnectionSource();
                            return TransactionManager.callInTransaction(
                                    connectionSource,
                                    new Callable<Boolean>() {
                                        @Override
                                        public Boolean call() throws Exception {
                                            // Each user is stamped with the current time in
                                            // milliseconds as a string and with the request header
                                            // text, and then passes through the visibility rules
                                            // before the upsert.
                                            for (OrganizationUser user : result.getData()) {
                                                user.setModifytimestamp(
                                                        String.valueOf(System.currentTimeMillis()));
                                                // The builder's text is stored with the row so later
                                                // lookups for the same user can compare it with a
                                                // new request's builder.
                                                user.setLastQueryHeader(builder.toString());
                                                applyUserVisibility(user);
                                                userDao.updateOrInsertUser(user);
                                            }
                                            return true;
                                        }
                                    });
                        } else {
                            // With no data, the emitted value is just whether the call reported
                            // success.
                            return result.isSuccess();
                        }
                    }
                });
    }

    /** 获取指定部门的部门信息 */
    private Observable<List<OrganizationDepart>> loadDepartments(String deptId, boolean containLocal) {
        // A null deptId becomes "" so that Observable.just gets a value; an empty key skips the
        // DAO and uses timestamp 0, while the original deptId, possibly null, is still what goes
        // to the server and the local query.
        String deptIdKey = deptId == null ? "" : deptId;
        // This method always uses the configured expiry; loadUsersByDept lets the request builder
        // override it.
        long expireTime = properties.getLong("expire_time", 21600000L);
        // The chain reads the cache timestamp, asks ExpireTransformer whether it is still valid,
        // fetches only if needed, saves, and finally reads children from the local table whether
        // or not a fetch happened.
        return Observable.just(deptIdKey)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Long>() {
                    @Override
                    public Long apply(String s) throws Exception {
                        // Reads when the children of this department were last fetched, as stored
                        // by updateQueryDeptTimestamp below.
                        return TextUtils.isEmpty(s) ? 0L : departmentDao.queryDeptTimestamp(s);
                    }
                })
                .compose(new ExpireTransformer<Long>(expireTime))
                .concatMap(cacheState -> {
                    // The server is asked only when the cached timestamp has expired and the org
                    // version is not 1; version 1 works only with what is already stored.
                    if (!cacheState.isValid() && version() != 1) {
                        return restClient.getDepts(deptId, 0L)
                                .compose(new OrgExpiredRetry<Result<List<OrganizationDepart>>>(orgContext))
                                .onErrorResumeNext(new OnHttpError<List<OrganizationDepart>>(orgContext));
                    } else {
                        // The empty Result stands in for a response so the chain still reaches the
                        // local query.
                        return Observable.just(Result.<List<OrganizationDepart>>empty());
                    }
                })
                .map(new Function<Result<List<OrganizationDepart>>, List<OrganizationDepart>>() {
                    @Override
                    public List<OrganizationDepart> apply(Result<List<OrganizationDepart>> result)
                            throws Exception {
                        // Only a successful response changes the table; on failure the stored
                        // children stay as they were and are returned below.
                        if (result.isSuccess()) {
                            try {
                                // The delete and the inserts share one transaction, so if an
                                // insert throws the old children come back; the exception is
                                // logged and the local query still runs.
                                TransactionManager.callInTransaction(
                                        departmentDao.getDao().getConnectionSource(),
                                        new Callable<Boolean>() {
                                            @Override
                                            public Boolean call() throws Exception {
                                                // Existing children are removed before the new list
                                                // is written, so departments missing from the
                                                // response disappear locally.
                                                departmentDao.deleteDepartmentByParentId(deptId);
                                                List<OrganizationDepart> departs = result.getData();
                                                if (departs != null && departs.size() > 0) {
                                                    for (OrganizationDepart depart : departs) {
                                                        // Entries flagged as removed are skipped, so after
                                                        // the delete above they are gone from the table.
                                                        if (depart.isRemoved()) {
                                                            continue;
                                                        }
                                                        applyDepartVisibility(depart);
                                                        departmentDao.updateOrInsertDepartment(depart);
                                                    }
                                                    // The timestamp is renewed only for a non-empty id
                                                    // and a non-empty list; an empty response leaves the
                                                    // cache expired, so the next call asks the server
                                                    // again.
                                                    if (!TextUtils.isEmpty(deptId)) {
                                                        departmentDao.updateQueryDeptTimestamp(
                                                                deptId, System.currentTimeMillis());
                                                    }
                                                }
                                                return true;
                                            }
                                        });
                            } catch (Exception e) {
                                // A failed save does not fail the stream; whatever the table now
                                // holds is still returned.
                                MLog.e(e);
                            }
                        }
                        // A null parent asks the DAO for top-level departments; otherwise a bare
                        // department carrying only the id serves as the query key.
                        BaseOrganizationDepart parent = null;
                        if (!TextUtils.isEmpty(deptId)) {
                            parent = new OrganizationDepart();
                            parent.setDeptId(deptId);
                        }
                        List<OrganizationDepart> departs = null;
                        // When containLocal is false the local query is skipped and an empty list
                        // is returned; every caller in this class passes true.
                        if (containLocal) {
                            departs = departmentDao.queryChildrenDepart(parent);
                        }
                        if (departs == null) {
                            departs = new ArrayList<OrganizationDepart>();
                        }
                        // 版本1时在本地统计部门人数和子部门数
                        if (version() == 1 && departs.size() > 0) {
                            // Version 1 has no server counts, so each department's employee count
                            // and sub-department count are computed from local rows by id path and
                            // written back.
                            DatabaseConnection connection = departmentDao.getDao().startThreadConnection();
                            try {
                                // Auto-commit is turned off so all the count updates are committed
                                // together once the loop is done.
                                connection.setAutoCommit(false);
                                for (OrganizationDepart depart : departs) {
                                    try {
                                        depart.setEmpCount((int) departmentDao.getDeptUserCount(depart.getDeptIdPath()));
                                        depart.setHasSubs((int) departmentDao.getChildDeptCount(depart.getDeptIdPath()));
                                        // A failure on one department is logged and skipped, so
                                        // the others are still updated and committed.
                                        departmentDao.updateOrInsertDepartment(depart);
                                    } catch (Exception e) {
                                        MLog.e(e);
                                    }
                                }
                                // The commit happens after the loop; a SQLException from the
                                // connection itself rolls everything back and fails the stream.
                                departmentDao.getDao().commit(connection);
                            } catch (SQLException e) {
                                departmentDao.getDao().rollBack(connection);
                                throw e;
                            } finally {
                                // The thread connection is always released, whether the commit
                                // succeeded or the rollback ran.
                                departmentDao.getDao().endThreadConnection(connection);
                            }
                        }
                        return departs;
                    }
                });
    }

    /** 在IO线程中加载用户所在的部门结构 */
    @Override
    public Observable<List<OrganizationDepart>> deptsAndEmpsInit(@NonNull OrgRequestHeaderBuilder builder, final OrganizationUser curUser) {
        // Emits the stored department tree of the current user's department when it is already
        // complete, and otherwise fetches employees and the department tree from the server, saves
        // them and reads the tree again. A local root user in full-path mode gets an empty list,
        // and version 1 never goes to the server. observeOn moves both the DAO query and the
        // decision onto the io scheduler.
        return Observable.just(curUser)
                .observeOn(Schedulers.io())
                .map(new Function<OrganizationUser, List<OrganizationDepart>>() {
                    @Override
                    public List<OrganizationDepart> apply(OrganizationUser user) throws Exception {
                        // 本地根用户且为全路径模式时返回空列表
                        if (user.isLocalRoot() && orgContext.isFullPathMode()) {
                            return new ArrayList<>();
                        }
                        // Gets the chain of departments stored for the user's department id; the
                        // next step decides whether it is good enough.
                        return departmentDao.queryUserDepartTree(user.getDeptId());
                    }
                })
                .concatMap(new Function<List<OrganizationDepart>, ObservableSource<List<OrganizationDepart>>>() {
                    @Override
                    public ObservableSource<List<OrganizationDepart>> apply(List<OrganizationDepart> departs) throws Exception {
                        // The same test as in the previous step is repeated because the empty list
                        // from there would otherwise look like a missing tree and trigger a remote
                        // fetch.
                        if (curUser.isLocalRoot() && orgContext.isFullPathMode()) {
                            return Observable.just(Collections.<OrganizationDepart>emptyList());
                        }
                        // The stored tree counts as complete only when it is not empty and its
                        // first entry is flagged root with "1".
                        if (departs != null
                                && departs.size() > 0
                                && TextUtils.equals(departs.get(0).getIsRoot(), "1")) {
                            // A complete stored tree is returned with no network call.
                            return Observable.just(departs);
                        } else if (version() == 1) {
                            // 不支持部门和用户信息查询
                            return Observable.just(Collections.<OrganizationDepart>emptyList());
                        } else {
                            // Only a missing or incomplete tree under a version other than 1
                            // reaches the server.
                            return fetchInitDeparts(builder, curUser);
                        }
                    }
                });
    }

    /** 请求一次用户信息，然后请求获取用户部门树信息 */
    private Observable<List<OrganizationDepart>> fetchInitDeparts(
            @NonNull final OrgRequestHeaderBuilder builder, final OrganizationUser curUser) {
        // concatMap keeps the two requests in order: employees of the user's department are saved
        // first, then the department tree is fetched and the stored tree returned.
        return Observable.just(curUser)
                .concatMap(
                        new Function<OrganizationUser, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(OrganizationUser user)
                                    throws Exception {
                                // The boolean emitted here only orders the steps; a failed
                                // employee request does not stop the department request.
                                return initEmpsByUser(builder, user);
                            }
                        })
                .concatMap(
                        new Function<Boolean, ObservableSource<List<OrganizationDepart>>>() {
                            @Override
                            public ObservableSource<List<OrganizationDepart>> apply(Boolean ok)
                                    throws Exception {
                                // Uses the department id of the user given to fetchInitDeparts,
                                // not anything from the employee response.
                                return getDeptTreeForInit(curUser.getDeptId());
                            }
                        });
    }

    /** 请求部门初始化数据，保存后返回本地的用户部门树 */
    private Observable<List<OrganizationDepart>> getDeptTreeForInit(String deptId) {
        // Unlike loadDepartments it deletes nothing before writing, so rows from the response are
        // only added or updated.
        return restClient.deptsForInit(deptId)
                .compose(new OrgExpiredRetry<Result<List<OrganizationDepart>>>(orgContext))
                .onErrorResumeNext(
                        new OnHttpError<List<OrganizationDepart>>(orgContext))
                .subscribeOn(Schedulers.io())
                .map(
                        new Function<Result<List<OrganizationDepart>>, List<OrganizationDepart>>() {
                            @Override
                            public List<OrganizationDepart> apply(
                                    Result<List<OrganizationDepart>> result) throws Exception {
                                // A failed or empty response skips the save, but the stored tree
                                // is still read and returned.
                                if (result.isSuccess()) {
                                    try {
                                        // The inserts share one transaction; an exception is
                                        // logged and the stored tree is read anyway.
                                        TransactionManager.callInTransaction(
                                                departmentDao.getDao().getConnectionSource(),
                                                new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        List<OrganizationDepart> departs =
                                                                result.getData();
                                                        // A success with null data writes nothing.
                                                        if (departs != null) {
                                                            for (OrganizationDepart depart : departs) {
                                                                applyDepartVisibility(depart);
                                                                departmentDao.updateOrInsertDepartment(
                                                                        depart);
                                                            }
                                                        }
                                                        return true;
                                                    }
                                                });
                                    } catch (Exception e) {
                                        MLog.e(e);
                                    }
                                }

                                // The returned value is always read back from the local table,
                                // never taken straight from the response, and a null from the DAO
                                // becomes an empty list.
                                List<OrganizationDepart> departs = departmentDao.queryUserDepartTree(deptId);
                                return departs == null ? new ArrayList<OrganizationDepart>() : departs;
                            }
                        });
    }

    /** 查询[deptId]部门下的人员 */
    @Override
    public Observable<List<OrganizationUser>> getUsersByDepart(
            @NonNull final OrgRequestHeaderBuilder builder, String deptId) {
        // Always asks for users including sub-department lookups; the third argument only decides
        // whether the local query runs.
        return loadUsersByDept(builder, deptId, true);
    }

    /**
     * 加载部门下的用户信息：缓存过期时请求远程并保存，然后查询本地
     */
    private Observable<List<OrganizationUser>> loadUsersByDept(
            @NonNull final OrgRequestHeaderBuilder builder, final String deptId, final boolean containSubDeptUsers) {
        // A null deptId becomes "" for the timestamp lookup; the original value still goes into
        // the local query.
        String deptIdKEY = deptId == null ? "" : deptId;
        // A builder expire time of zero or more wins; -1 or less falls back to the configured
        // value, so -1 serves as "not set".
        long expireTime =
                builder.getExpireTime() > -1L
                        ? builder.getExpireTime()
                        : properties.getLong("expire_time", 21600000L);
        // The same cache pattern as loadDepartments, keyed on the users timestamp of the
        // department instead of its children timestamp.
        return Observable.just(deptIdKEY)
                .subscribeOn(Schedulers.io())
                .map(
                        new Function<String, Long>() {
                            @Override
                            public Long apply(String s) throws Exception {
                                // An empty key skips the DAO and uses timestamp 0.
                                return TextUtils.isEmpty(s) ? 0L : departmentDao.queryUserTimestamp(s);
                            }
                        })
                .compose(new ExpireTransformer<Long>(expireTime))
                .concatMap(cacheState -> {
                    // Besides expiry and version, the department id must be non-empty, so a
                    // root-level request never reaches the server for users.
                    if (!cacheState.isValid() && !TextUtils.isEmpty(deptId) && version() != 1) {
                        return restClient.getEmpsByDept(builder.build(), deptId, 0L)
                                .compose(
                                        new OrgExpiredRetry<Result<List<OrganizationUser>>>(
                                                orgContext))
                                .onErrorResumeNext(
                                        new OnHttpError<List<OrganizationUser>>(orgContext));
                    } else {
                        // The empty Result stands in for a response so the chain still reaches the
                        // local query.
                        return Observable.just(Result.<List<OrganizationUser>>empty());
                    }
                })
                .map(
                        new Function<Result<List<OrganizationUser>>, List<OrganizationUser>>() {
                            @Override
                            public List<OrganizationUser> apply(
                                    Result<List<OrganizationUser>> result) throws Exception {
                                // Only a successful response changes the table; on failure the
                                // stored users are returned unchanged.
                                if (result.isSuccess()) {
                                    try {
                                        TransactionManager.callInTransaction(
                                                userDao.getDao().getConnectionSource(),
                                                new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        // Users of the department are deleted first and the
                                                        // response written in the same transaction, so a
                                                        // failing insert restores the old rows.
                                                        userDao.deleteUsersByDepartment(deptId);
                                                        List<OrganizationUser> users = result.getData();
                                                        if (users != null && users.size() > 0) {
                                                            for (OrganizationUser user : users) {
                                                                // Entries flagged as removed are left out, so they
                                                                // are gone locally after the delete above.
                                                                if (user.isRemoved()) {
                                                                    continue;
                                                                }
                                                                user.setModifytimestamp(
                                                                        String.valueOf(System.currentTimeMillis()));
                                                                user.setLastQueryHeader(builder.toString());
                                                                applyUserVisibility(user);
                                                                userDao.updateOrInsertUser(user);
                                                            }
                                                            // As with departments, the timestamp is renewed only
                                                            // when the list is non-empty, so an empty answer is
                                                            // asked for again next time.
                                                            if (!TextUtils.isEmpty(deptId)) {
                                                                departmentDao.updateQueryUserTimestamp(
                                                                        deptId, System.currentTimeMillis());
                                                            }
                                                        }
                                                        return true;
                                                    }
                                                });
                                    } catch (Exception e) {
                                        MLog.e(e);
                                    }
                                }

                                // The parent carries only the id, possibly null, and serves as the
                                // key for the local query.
                                BaseOrganizationDepart parent = new OrganizationDepart();
                                parent.setDeptId(deptId);
                                List<OrganizationUser> users = null;
                                // When containSubDeptUsers is false the local query is skipped and
                                // an empty list is returned.
                                if (containSubDeptUsers) {
                                    users = userDao.queryDepartmentUsers(parent);
                                }
                                // A null from the DAO becomes an empty list, so subscribers never
                                // see null.
                                return users == null ? new ArrayList<OrganizationUser>() : users;
                            }
                        });
    }

    /**
     * Emits one cursor per call holding the users of parent loaded page by page, and after the
     * last page the same users merged with the child departments. storage carries the department
     * id, the page index and the users collected so far from one call to the next.
     */
    @Override
    public Observable<Cursor> getChildrenCursorByPage(
            @NonNull final PagerUserData.PageUserDataStorage storage, @NonNull final OrganizationDepart parent, final int curPage) {
        // observeOn moves the filter and the page request onto the io scheduler.
        return Observable.just(parent)
                .observeOn(Schedulers.io())
                .filter(
                        new Predicate<OrganizationDepart>() {
                            @Override
                            public boolean test(OrganizationDepart depart) throws Exception {
                                // A call goes ahead when storage belongs to another department,
                                // when parent is the root (empty id), or when storage is part way
                                // through the pages. Example: after the last page of department
                                // "A" storage holds ("A", page 0), so the next call for "A" emits
                                // nothing and the stream completes empty.
                                return !TextUtils.equals(storage.getDeptId(), parent.getDeptId())
                                        || TextUtils.isEmpty(parent.getDeptId())
                                        || storage.getPage() > 0;
                            }
                        })
                .concatMap(
                        new Function<OrganizationDepart, ObservableSource<PagerUserData>>() {
                            @Override
                            public ObservableSource<PagerUserData> apply(OrganizationDepart depart)
                                    throws Exception {
                                // Binding storage to the parent before the request lets
                                // loadUserPage add the page's users under this department.
                                storage.setDeptId(parent.getDeptId());
                                // The page index comes from storage.getPage(), which the previous
                                // call set from the server's offset.
                                return loadUserPage(storage, parent.getDeptId());
                            }
                        })
                .concatMap(
                        new Function<PagerUserData, ObservableSource<Cursor>>() {
                            @Override
                            public ObservableSource<Cursor> apply(PagerUserData userData)
                                    throws Exception {
                                // While more pages remain the collected users are emitted as they
                                // are; PagerUserData is itself emitted as the Cursor.
                                if (userData.hasNextPage()) {
                                    // The cast works because PagerUserData is passed wherever a
                                    // Cursor is expected.
                                    return Observable.<Cursor>just(userData);
                                } else {
                                    // Resetting the page to 0 here is what makes the filter above
                                    // stop further calls for the same department.
                                    storage.setPage(0);
                                    return loadDepartments(parent.getDeptId(), true)
                                            .map(
                                                    new Function<List<OrganizationDepart>, Cursor>() {
                                                        @Override
                                                        public Cursor apply(List<OrganizationDepart> list)
                                                                throws Exception {
                                                            // Departments are refreshed first and then read from
                                                            // the table, and their cursor is merged with the
                                                            // user cursor.
                                                            return CursorUtils.merge(
                                                                    userData,
                                                                    departmentDao.queryChildrenDepartByCursor(parent));
                                                        }
                                                    });
                                }
                            }
                        });
    }

    /**
     * Requests one page of a department's users, saves a non-empty page, adds it to storage and
     * returns a PagerUserData over everything collected so far. The server's offset becomes the
     * page index of the next request.
     */
    private Observable<PagerUserData> loadUserPage(
            @NonNull final PagerUserData.PageUserDataStorage storage, @NonNull final String deptId) {
        // No scheduler is set here; the caller's chain decides the thread.
        return restClient.pageEmpsByDept(deptId, storage.getPage())
                .compose(new OrgExpiredRetry<Result<SearchPage<OrganizationUser>>>(orgContext))
                .onErrorResumeNext(
                        new OnHttpError<SearchPage<OrganizationUser>>(orgContext))
                .map(
                        new Function<Result<SearchPage<OrganizationUser>>, PagerUserData>() {
                            @Override
                            public PagerUserData apply(Result<SearchPage<OrganizationUser>> result)
                                    throws Exception {
                                PagerUserData userData;
                                // A success without data is handled like a failure by the branches
                                // below.
                                if (result.isSuccess() && result.getData() != null) {
                                    // Only a non-empty page is written; an empty successful page
                                    // is still added to storage and moves the page index.
                                    if (result.getData().getList() != null
                                            && result.getData().getList().size() > 0) {
                                        try {
                                            TransactionManager.callInTransaction(
                                                    departmentDao.getDao().getConnectionSource(),
                                                    new Callable<Boolean>() {
                                                        @Override
                                                        public Boolean call() throws Exception {
                                                            // Only the first pages, index 1 or below, clear the
                                                            // department's stored users, so later pages add to
                                                            // the rows written by earlier ones.
                                                            if (storage.getPage() <= 1) {
                                                                userDao.deleteUsersByDepartment(deptId);
                                                            }
                                                            List<OrganizationUser> users =
                                                                    result.getData().getList();
                                                            for (OrganizationUser user : users) {
                                                                user.setModifytimestamp(
                                                                        String.valueOf(System.currentTimeMillis()));
                                                                // The minimal header is stored, since this request
                                                                // builds no header of its own.
                                                                user.setLastQueryHeader(
                                                                        OrgRequestHeaderBuilder.min().build());
                                                                // Each user is forced into the requested department
                                                                // so the local queries keyed by deptId find them.
                                                                user.setDeptId(deptId);
                                                                applyUserVisibility(user);
                                                                userDao.updateOrInsertUser(user);
                                                            }
                                                            return true;
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            MLog.e("getUserByPage callInTransaction error:" + e.getMessage());
                                        }
                                    }
                                    // storage collects the page under the department id and the
                                    // returned data wraps everything collected so far.
                                    storage.add(deptId, result.getData().getList());
                                    userData = new PagerUserData(storage.getValue());
                                    // Example: a response with offset 2 sets the storage and the
                                    // result to page 2, which the next call then requests.
                                    storage.setPage(result.getData().getOffset());
                                    userData.setPage(result.getData().getOffset());
                                } else if (storage.getPage() < 1) {
                                    // A failure on the first page records an empty list and page
                                    // 0, so the caller receives an empty user set and stops paging
                                    // for this department.
                                    storage.add(deptId, Collections.<OrganizationUser>emptyList());
                                    userData = new PagerUserData(storage.getValue());
                                    storage.setPage(0);
                                    userData.setPage(0);
                                } else {
                                    // A failure on a later page returns what was already collected
                                    // and leaves the page index unchanged.
                                    userData = new PagerUserData(storage.getValue());
                                }
                                return userData;
                            }
                        });
    }

    /**
     * Refreshes the child departments and then the users of parent, both through the cache rules,
     * and emits one cursor over the stored children of both kinds. The two intermediate lists are
     * ignored; concatMap only guarantees that both saves are done before the cursor query runs.
     */
    @Override
    public Observable<Cursor> getChildrenCursor(
            @NonNull final OrgRequestHeaderBuilder builder, final OrganizationDepart parent) {
        return Observable.just(parent)
                .observeOn(Schedulers.io())
                .concatMap(
                        new Function<OrganizationDepart, ObservableSource<List<OrganizationDepart>>>() {
                            @Override
                            public ObservableSource<List<OrganizationDepart>> apply(OrganizationDepart parent)
                                    throws Exception {
                                // The lambda parameter hides the outer parent, but both point to
                                // the same object emitted by Observable.just.
                                return loadDepartments(parent.getDeptId(), true);
                            }
                        })
                .concatMap(
                        new Function<List<OrganizationDepart>, ObservableSource<List<OrganizationUser>>>() {
                            @Override
                            public ObservableSource<List<OrganizationUser>> apply(
                                    List<OrganizationDepart> departs) throws Exception {
                                // Users are loaded for the same department id once the departments
                                // step has emitted.
                                return loadUsersByDept(builder, parent.getDeptId(), true);
                            }
                        })
                .map(
                        new Function<List<OrganizationUser>, Cursor>() {
                            @Override
                            public Cursor apply(List<OrganizationUser> users) throws Exception {
                                // The cursor is read from the department DAO, which returns
                                // departments and users together for this parent.
                                return departmentDao.queryChildrenForIdByCursor(parent);
                            }
                        });
    }

    /**
     * Turns the combined cursor from getChildrenCursor into a list of nodes through CursorUtils.
     */
    @Override
    public Observable<List<OrganizationNode>> getChildren(
            @NonNull OrgRequestHeaderBuilder builder, final OrganizationDepart parent) {
        return getChildrenCursor(builder, parent)
                .map(
                        new Function<Cursor, List<OrganizationNode>>() {
                            @Override
                            public List<OrganizationNode> apply(Cursor cursor) throws Exception {
                                // The whole cursor is parsed into a list in this step.
                                return CursorUtils.parseAsList(cursor);
                            }
                        });
    }

    /**
     * Reads children from the local table only, with no network and no expiry check.
     */
    @Override
    public List<OrganizationNode> getChildren(OrganizationNode parent) throws SQLException {
        // The placeholder from getRoot is recognised by a null org id and a name equal to the
        // group string, and returns the top-level departments instead of a child query.
        if (parent.getOrgId() == null
                && TextUtils.equals(context.getString(R.string.group), parent.getName())) {
            return departmentDao.getRoot(parent);
        }

        // Any other node returns its stored children as departments and users together.
        return departmentDao.queryChildrenForId(parent);
    }

    /**
     * Builds an in-memory placeholder only, never saved, that getChildren and getChildrenDepart
     * recognise by its name.
     */
    @Override
    public OrganizationNode getRoot(Context context) {
        // The same string is used for the department name and the display name so that the name
        // check in getChildren matches it.
        BaseOrganizationDepart depart = new OrganizationDepart();
        depart.setDepartmentName(context.getString(R.string.group));
        depart.setDisplayName(context.getString(R.string.group));
        return depart;
    }

    /** 按每批100个分批请求用户信息 */
    @Override
    public Observable<List<OrganizationUser>> getUsers(@NonNull OrgRequestHeaderBuilder builder, @NonNull String[] ids) {
        // Ids are sent in batches of at most 100 per request.
        int pageSize = 100;
        // Every requested id goes into this set and is removed when a batch response returns that
        // uid; what remains afterwards is looked up locally.
        final HashSet<String> uids = new HashSet<>();
        // Ceiling division: 250 ids give 2 full batches plus 1 for the remainder, so 3 requests
        // covering 0-99, 100-199 and 200-249; an empty array gives 0.
        int pageCount = (ids.length / pageSize) + (ids.length % pageSize > 0 ? 1 : 0);
        List<String> reqs = new ArrayList<>(pageCount);
        for (int i = 0; i < pageCount; i++) {
            StringBuilder uidSB = new StringBuilder();
            int start = i * pageSize;
            int end = Math.min((i + 1) * pageSize, ids.length);
            for (int j = start; j < end; j++) {
                uids.add(ids[j]);
                uidSB.append(ids[j]).append(",");
            }
            // Drops the trailing comma, so a batch reads "a,b,c".
            if (uidSB.length() > 0) {
                uidSB.deleteCharAt(uidSB.length() - 1);
            }
            reqs.add(uidSB.toString());
        }

        // One request per batch; with no batches the list stays empty and RxJava's zip over an
        // empty source list completes without emitting.
        List<Observable<Result<List<OrganizationUser>>>> observables = new ArrayList<>(pageCount);

        for (String req : reqs) {
            // Every batch uses the maximal header together with the base appKey and the current
            // user's uid, and runs on the io scheduler.
            Observable<Result<List<OrganizationUser>>> observable =
                    restClient
                            .getEmps(
                                    OrgRequestHeaderBuilder.max().build(),
                                    orgContext.getBaseAppKey(),
                                    req,
                                    orgContext.getUid())
                            .subscribeOn(Schedulers.io())
                            .compose(
                                    new OrgExpiredRetry<Result<List<OrganizationUser>>>(orgContext))
                            .onErrorResumeNext(
                                    new OnHttpError<List<OrganizationUser>>(orgContext));
            observables.add(observable);
        }

        // zip waits for every batch and receives their results in request order as an Object
        // array.
        return Observable.zip(
                observables,
                new Function<Object[], List<OrganizationUser>>() {
                    @Override
                    public List<OrganizationUser> apply(Object[] results) throws Exception {
                        List<OrganizationUser> userList = new ArrayList<>();
                        for (Object result : results) {
                            Result<List<OrganizationUser>> r = (Result<List<OrganizationUser>>) result;
                            // Failed batches are skipped, so their ids stay in uids and are
                            // answered from the local table later.
                            if (r.isSuccess()) {
                                for (OrganizationUser user : r.getData()) {
                                    userList.add(user);
                                    // A returned user removes its uid from the pending set.
                                    uids.remove(user.getUid());
                                }
                            }
                        }
                        return userList;
                    }
                })
                .map(
                        new Function<List<OrganizationUser>, List<OrganizationUser>>() {
                            @Override
                            public List<OrganizationUser> apply(List<OrganizationUser> userList)
                                    throws Exception {
                                // Fetched users are stamped and saved in one transaction; a
                                // failure is logged and the fetched list is still returned.
                                if (userList.size() > 0) {
                                    try {
                                        TransactionManager.callInTransaction(
                                                userDao.getDao().getConnectionSource(),
                                                new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        for (OrganizationUser user : userList) {
                                                            user.setModifytimestamp(
                                                                    String.valueOf(System.currentTimeMillis()));
                                                            // The maximal header's text is stored, matching the
                                                            // header the request used.
                                                            user.setLastQueryHeader(
                                                                    OrgRequestHeaderBuilder.max().toString());
                                                            applyUserVisibility(user);
                                                            userDao.updateOrInsertUser(user);
                                                        }
                                                        return true;
                                                    }
                                                });
                                    } catch (Exception e) {
                                        MLog.e(e);
                                    }
                                }
                                // When every id came back from the server the local search is
                                // skipped.
                                if (uids.isEmpty()) {
                                    return userList;
                                }

                                // Ids the server did not return are searched locally and appended.
                                // Example: 3 ids requested, 2 returned, so the third comes from
                                // the table if it is stored there.
                                List<OrganizationUser> users =
                                        userDao.searchUserByUids(uids.toArray(new String[uids.size()]));
                                if (users != null) {
                                    userList.addAll(users);
                                }
                                return userList;
                            }
                        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends all empIds in one request, saves whatever comes back and then returns the local rows
     * for those empIds, so a failed request still returns what is already stored.
     */
    @Override
    public Observable<List<OrganizationUser>> getUsersByEmpIds(@NonNull OrgRequestHeaderBuilder builder, @NonNull String[] empIds) {
        // Joined with commas; an empty array gives "".
        StringBuilder empSB = new StringBuilder();
        for (String empId : empIds) {
            empSB.append(empId).append(",");
        }
        // Drops the trailing comma after the last id.
        if (empSB.length() > 0) {
            empSB.deleteCharAt(empSB.length() - 1);
        }
        // No scheduler is set, so this runs wherever the caller subscribes.
        return restClient
                .getEmpsByEmpids(
                        builder.build(),
                        orgContext.getBaseAppKey(),
                        empSB.toString(),
                        orgContext.getUid())
                .compose(new OrgExpiredRetry<Result<List<OrganizationUser>>>(orgContext))
                .onErrorResumeNext(
                        new OnHttpError<List<OrganizationUser>>(orgContext))
                .map(
                        new Function<Result<List<OrganizationUser>>, List<OrganizationUser>>() {
                            @Override
                            public List<OrganizationUser> apply(
                                    Result<List<OrganizationUser>> result) throws Exception {

                                // Only a successful response is written; the local search below
                                // runs in any case.
                                if (result.isSuccess()) {
                                    try {
                                        TransactionManager.callInTransaction(
                                                userDao.getDao().getConnectionSource(),
                                                new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        List<OrganizationUser> users = result.getData();
                                                        if (users != null && users.size() > 0) {
                                                            for (OrganizationUser user : users) {
                                                                user.setModifytimestamp(
                                                                        String.valueOf(System.currentTimeMillis()));
                                                                user.setLastQueryHeader(builder.toString());
                                                                applyUserVisibility(user);
                                                                userDao.updateOrInsertUser(user);
                                                            }
                                                        }
                                                        return true;
                                                    }
                                                });
                                    } catch (Exception e) {
                                        MLog.e(e);
                                    }
                                }

                                // The returned list always comes from the table, so a user saved
                                // by an earlier call is returned even if this request failed; null
                                // becomes an empty list.
                                List<OrganizationUser> users = userDao.searchUserByEmpIds(empIds);
                                return users == null ? new ArrayList<OrganizationUser>() : users;
                            }
                        });
    }

    /**
     * Any null or empty array is sent as null through joinWithComma.
     */
    @Override
    public Observable<List<OrganizationUser>> getUsers(
            @NonNull String[] uids, @NonNull String[] appKeys, @Nullable String[] empIds) {
        // Saves the response without a visibility pass and then answers from the table, by empIds
        // when any are given and otherwise by uids and appKeys.
        return restClient
                .getEmps(joinWithComma(uids), joinWithComma(appKeys), joinWithComma(empIds))
                .subscribeOn(Schedulers.io())
                .compose(new OrgExpiredRetry<Result<List<OrganizationUser>>>(orgContext))
                .onErrorResumeNext(
                        new OnHttpError<List<OrganizationUser>>(orgContext))
                .map(
                        new Function<Result<List<OrganizationUser>>, List<OrganizationUser>>() {
                            @Override
                            public List<OrganizationUser> apply(
                                    Result<List<OrganizationUser>> result) throws Exception {
                                // A save failure is logged and the local search still runs.
                                try {
                                    // Rows get the maximal header's text even though the request
                                    // itself sends no header builder.
                                    saveUsersFromResult(result, OrgRequestHeaderBuilder.max().toString());
                                } catch (Exception e) {
                                    MLog.e(e);
                                }
                                List<OrganizationUser> users;
                                // empIds take precedence; uids and appKeys are used only when
                                // empIds is null or empty.
                                if (empIds != null && empIds.length > 0) {
                                    users = userDao.searchUserByEmpIds(empIds);
                                } else {
                                    users = userDao.searchUserByUids(uids, appKeys);
                                }

                                // A null from the DAO becomes an empty list.
                                return users == null ? new ArrayList<OrganizationUser>() : users;
                            }
                        });
    }

    /**
     * Same as the four-argument form with no department id.
     */
    @Override
    public Observable<OrganizationUser> getUser(@NonNull OrgRequestHeaderBuilder builder, @NonNull String uid, String appKey) {
        return getUser(builder, uid, appKey, null);
    }

    /**
     * Looks the user up by uid, appKey and deptId, refreshes from the server when the cached row
     * is expired or the request asks for more than was stored, and emits the saved user. The
     * result is never null: it falls back to the stored row and then to a bare user carrying only
     * uid and deptId.
     */
    @Override
    public Observable<OrganizationUser> getUser(
            @NonNull final OrgRequestHeaderBuilder builder,
            @NonNull final String uid,
            String appKey,
            String deptId) {
        // No scheduler is set, so the first DAO lookup runs on the subscribing thread.
        return Observable.just(uid)
                .map(
                        new Function<String, BaseOrganizationUser>() {
                            @Override
                            public BaseOrganizationUser apply(String uid) throws Exception {
                                // The stored row for this uid, appKey, deptId and builder, or null
                                // when there is none.
                                BaseOrganizationUser user =
                                        userDao.searchUserByUid(uid, appKey, deptId, builder);
                                // An empty user stands in for a missing row so that the expiry
                                // check still has a value to look at.
                                if (user == null) {
                                    user = new OrganizationUser();
                                }
                                // When compareLength reports a positive result the timestamp is
                                // set to 0, so the expiry check measures from the epoch and the
                                // row counts as expired.
                                if (builder.compareLength(user) > 0) {
                                    user.setTimestamp(0L);
                                }
                                return user;
                            }
                        })
                .compose(
                        new ExpireTransformer<BaseOrganizationUser>(
                                builder.getExpireTime() > -1L
                                        ? builder.getExpireTime()
                                        : properties.getLong("expire_time", 21600000L)))
                .concatMap(cacheState -> {
                    // Version 1 or a fresh row skips the network, and the empty Result sends the
                    // last step into its local lookup.
                    if (version() == 1 || cacheState.isValid()) {
                        return Observable.just(Result.<OrganizationUser>empty());
                    }
                    // A timestamp of 0 is sent with the request.
                    return restClient
                            .getEmpByUid(builder.build(), uid, appKey, deptId, 0L)
                            .compose(
                                    new OrgExpiredRetry<Result<OrganizationUser>>(orgContext))
                            .onErrorResumeNext(
                                    new OnHttpError<OrganizationUser>(orgContext));
                })
                .map(
                        new Function<Result<OrganizationUser>, OrganizationUser>() {
                            @Override
                            public OrganizationUser apply(Result<OrganizationUser> result) throws Exception {
                                // Null data comes from the skipped request and from a failed or
                                // empty response alike.
                                OrganizationUser user = result.getData();
                                if (user != null) {
                                    user.setModifytimestamp(String.valueOf(System.currentTimeMillis()));
                                    user.setLastQueryHeader(builder.toString());
                                    // The appKey of the call is written onto the user before
                                    // saving, so a later lookup by the same uid and appKey finds
                                    // this row.
                                    user.setAppkey(appKey);
                                    applyUserVisibility(user);
                                    userDao.updateOrInsertUser(user);
                                    // After saving, userDao fills in private extras on the
                                    // returned object.
                                    userDao.queryUserPrivateExtras(user);
                                } else {
                                    // The stored row is looked up again, which also covers the
                                    // case where the request was skipped.
                                    user = userDao.searchUserByUid(uid, appKey, deptId, builder);
                                    if (user == null) {
                                        // A placeholder with only uid and deptId is returned and
                                        // logged, so subscribers never receive null.
                                        user = new OrganizationUser();
                                        user.setUid(uid);
                                        user.setDeptId(deptId);
                                        MLog.e("can not find user who uid: " + uid);
                                    }
                                }
                                return user;
                            }
                        });
    }

    /**
     * @param builder
     * @param empId 用户empId
     * @param appKey empId所属appKey
     * @param deptId 用户所在部门id
     */
    @Override
    public Observable<OrganizationUser> getUser5(@NonNull final OrgRequestHeaderBuilder builder, @NonNull final String empId, @Nullable final String appKey, @Nullable final String deptId) {
        // Works like getUser but keys on empId; the appKey is used only for the local lookups and
        // is neither sent to the server nor written onto the saved user.
        return Observable.just(empId)
                .map(
                        new Function<String, BaseOrganizationUser>() {
                            @Override
                            public BaseOrganizationUser apply(String s) throws Exception {
                                // The stored row for this empId, appKey, deptId and builder, or
                                // null when there is none.
                                BaseOrganizationUser user = userDao.searchUserByEmpId(empId, appKey, deptId, builder);
                                if (user == null) {
                                    user = new OrganizationUser();
                                }
                                if (builder.compareLength(user) > 0) {
                                    user.setTimestamp(0L);
                                }
                                return user;
                            }
                        })
                .compose(
                        new ExpireTransformer<BaseOrganizationUser>(
                                builder.getExpireTime() > -1L
                                        ? builder.getExpireTime()
                                        : properties.getLong("expire_time", 21600000L)))
                .concatMap(cacheState -> {
                    // Version 1 or a fresh row skips the network, as in getUser.
                    if (version() == 1 || cacheState.isValid()) {
                        return Observable.just(Result.<OrganizationUser>empty());
                    }
                    // The request sends empId and deptId, the header from the builder and a
                    // timestamp of 0.
                    return restClient
                            .getEmp(builder.build(), empId, deptId, 0L)
                            .compose(
                                    new OrgExpiredRetry<Result<OrganizationUser>>(orgContext))
                            .onErrorResumeNext(
                                    new OnHttpError<OrganizationUser>(orgContext));
                })
                .map(
                        new Function<Result<OrganizationUser>, OrganizationUser>() {
                            @Override
                            public OrganizationUser apply(Result<OrganizationUser> result) throws Exception {
                                // Null data means the request was skipped or did not return a
                                // user; the stored row is tried next.
                                OrganizationUser user = result.getData();
                                if (user != null) {
                                    user.setModifytimestamp(String.valueOf(System.currentTimeMillis()));
                                    user.setLastQueryHeader(builder.toString());
                                    applyUserVisibility(user);
                                    userDao.updateOrInsertUser(user);
                                    userDao.queryUserPrivateExtras(user);
                                } else {
                                    // Falls back to the stored row by the same key used at the
                                    // start of the chain.
                                    user = userDao.searchUserByEmpId(empId, appKey, deptId, builder);
                                    if (user == null) {
                                        user = new OrganizationUser();
                                        user.setEmpId(empId);
                                        user.setDeptId(deptId);
                                        MLog.e("can not find user who empId: " + empId);
                                    }
                                }
                                return user;
                            }
                        });
    }

    /**
     * Departments only: refreshes the child departments through the cache rules and then emits a
     * cursor over the stored children.
     */
    @Override
    public Observable<Cursor> getChildrenDeptCursor(final OrganizationDepart parent) {
        // observeOn moves the refresh and the cursor query onto the io scheduler.
        return Observable.just(parent)
                .observeOn(Schedulers.io())
                .concatMap(
                        new Function<OrganizationDepart, ObservableSource<List<OrganizationDepart>>>() {
                            @Override
                            public ObservableSource<List<OrganizationDepart>> apply(OrganizationDepart parent)
                                    throws Exception {
                                return loadDepartments(parent.getDeptId(), true);
                            }
                        })
                .map(
                        new Function<List<OrganizationDepart>, Cursor>() {
                            @Override
                            public Cursor apply(List<OrganizationDepart> departs) throws Exception {
                                // The list emitted by loadDepartments is ignored; the cursor is
                                // read fresh from the table after the save.
                                return departmentDao.queryChildrenDepartByCursor(parent);
                            }
                        });
    }

    /**
     * Turns the department cursor into a list of nodes.
     */
    @Override
    public Observable<List<OrganizationNode>> getChildrenDept(OrganizationDepart parent) {
        return getChildrenDeptCursor(parent)
                .map(
                        new Function<Cursor, List<OrganizationNode>>() {
                            @Override
                            public List<OrganizationNode> apply(Cursor cursor) throws Exception {
                                return CursorUtils.parseAsList(cursor);
                            }
                        });
    }

    /**
     * Local read of child departments only, with the same placeholder check as getChildren.
     */
    @Override
    public List<OrganizationNode> getChildrenDepart(OrganizationNode parent) throws SQLException {
        // A null org id together with the group name marks the getRoot placeholder, which maps to
        // the top-level departments.
        if (parent.getOrgId() == null
                && TextUtils.equals(context.getString(R.string.group), parent.getName())) {
            return departmentDao.getRoot(parent);
        }
        return departmentDao.queryChildrenDepart(parent);
    }

    /**
     * Searches departments on the server, saves them and returns the server's list; when the
     * request fails, the stored departments matching the keyword are returned instead.
     */
    @Override
    public Observable<List<OrganizationDepart>> searchDept(
            final String keyword, final long limit, final long offset) {

        // The page number is offset / limit + 1 in long division, so offset 40 with limit 20 asks
        // for page 3, and a limit of 0 throws ArithmeticException here when the method is called.
        // Schedulers.single() makes searches run one at a time.
        return restClient
                .searchDept(keyword, (offset / limit) + 1, limit)
                .subscribeOn(Schedulers.single())
                .compose(new OrgExpiredRetry<Result<SearchPage<OrganizationDepart>>>(orgContext))
                .onErrorResumeNext(
                        new OnHttpError<SearchPage<OrganizationDepart>>(orgContext))
                .map(
                        new Function<Result<SearchPage<OrganizationDepart>>, List<OrganizationDepart>>() {
                            @Override
                            public List<OrganizationDepart> apply(
                                    Result<SearchPage<OrganizationDepart>> result) throws Exception {

                                // On success the server's list is returned as is, after an attempt
                                // to save it.
                                if (result.isSuccess()) {
                                    try {
                                        TransactionManager.callInTransaction(
                                                departmentDao.getDao().getConnectionSource(),
                                                new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        List<OrganizationDepart> departs =
                                                                result.getData().getList();
                                                        if (departs != null && departs.size() > 0) {
                                                            for (OrganizationDepart depart : departs) {
                                                                applyDepartVisibility(depart);
                                                                departmentDao.updateOrInsertDepartment(
                                                                        depart);
                                                            }
                                                        }
                                                        return true;
                                                    }
                                                });
                                    } catch (Exception e) {
                                        MLog.e(e);
                                    }
                                    // The list comes straight from the response, so a failed save
                                    // does not change what the caller gets.
                                    return result.getData().getList();
                                }

                                // On failure the local table is searched with the same keyword,
                                // limit and offset.
                                return departmentDao.queryListByKeyword(keyword, limit, offset);
                            }
                        });
    }

    /**
     * Synchronous local lookup with no network; a SQLException is printed and null returned.
     */
    @Override
    public List<OrganizationUser> getUsersByIds(String... uids) {
        try {
            return userDao.searchUserByUids(uids);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Callers have to handle null here, unlike the Observable-based lookups above.
        return null;
    }

    /**
     * Saves a server search page when one comes back and then replaces the page's cursor and total
     * with a local keyword query. Version 1 skips the server and answers only from the table.
     */
    @Override
    public Observable<SearchPage<OrganizationUser>> searchUserCursor(
            @NonNull final OrgRequestHeaderBuilder builder, final String keyword, final String filter, final long limit, final long offset) {
        // Version 1 wraps an empty Result so the same mapping step runs and answers only from the
        // table.
        return (version() == 1
                        ? Observable.just(Result.<SearchPage<OrganizationUser>>empty())
                                .subscribeOn(Schedulers.single())
                        : restClient
                                .search(builder.build(), keyword, (offset / limit) + 1, limit)
                                .subscribeOn(Schedulers.single())
                                .compose(
                                        new OrgExpiredRetry<Result<SearchPage<OrganizationUser>>>(orgContext))
                                .onErrorResumeNext(
                                        new OnHttpError<SearchPage<OrganizationUser>>(orgContext)))
                .map(
                        new Function<Result<SearchPage<OrganizationUser>>, SearchPage<OrganizationUser>>() {
                            @Override
                            public SearchPage<OrganizationUser> apply(
                                    Result<SearchPage<OrganizationUser>> result) throws Exception {
                                SearchPage<OrganizationUser> searchPage = null;
                                // Users are saved only when the response succeeded and carries a
                                // page.
                                if (result.isSuccess()) {
                                    searchPage = result.getData();
                                    if (searchPage != null) {
                                        try {
                                            TransactionManager.callInTransaction(
                                                    departmentDao.getDao().getConnectionSource(),
                                                    new Callable<Boolean>() {
                                                        @Override
                                                        public Boolean call() throws Exception {
                                                            List<OrganizationUser> users = result.getData().getList();
                                                            for (OrganizationUser user : users) {
                                                                user.setModifytimestamp(
                                                                        String.valueOf(System.currentTimeMillis()));
                                                                user.setLastQueryHeader(builder.toString());
                                                                applyUserVisibility(user);
                                                                userDao.updateOrInsertUser(user);
                                                            }
                                                            return true;
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            MLog.e(e);
                                        }
                                    }
                                }
                                // A failure still produces a page object, so the cursor and total
                                // below are always set.
                                if (searchPage == null) {
                                    searchPage = new SearchPage<>();
                                }

                                // The cursor comes from the local table using keyword and filter,
                                // so results saved just above are included.
                                Cursor cursor = userDao.queryByKeyword(keyword, filter);
                                // The total is the local cursor's row count and replaces any total
                                // the server sent; a null cursor counts as 0.
                                searchPage.setTotal(cursor == null ? 0 : cursor.getCount());
                                searchPage.setCursor(cursor);
                                return searchPage;
                            }
                        });
    }

    /**
     * Returns the server's search results after saving them; there is no local fallback, so
     * version 1, a failure or an empty page all give an empty list.
     */
    @Override
    public Observable<List<OrganizationUser>> searchUser(
            @NonNull final OrgRequestHeaderBuilder builder, final String keyword, final String filter, final long limit, final long offset) {
        // Version 1 wraps an empty Result, which the mapping below turns into an empty list.
        return (version() == 1
                        ? Observable.just(Result.<SearchPage<OrganizationUser>>empty())
                                .subscribeOn(Schedulers.single())
                        : restClient
                                .search(builder.build(), keyword, (offset / limit) + 1, limit)
                                .subscribeOn(Schedulers.single())
                                .compose(
                                        new OrgExpiredRetry<Result<SearchPage<OrganizationUser>>>(orgContext))
                                .onErrorResumeNext(
                                        new OnHttpError<SearchPage<OrganizationUser>>(orgContext)))
                .map(
                        new Function<Result<SearchPage<OrganizationUser>>, List<OrganizationUser>>() {
                            @Override
                            public List<OrganizationUser> apply(
                                    Result<SearchPage<OrganizationUser>> result) throws Exception {
                                // Only a non-empty successful page is saved and returned.
                                if (result.isSuccess()
                                        && result.getData() != null
                                        && result.getData().getList() != null
                                        && result.getData().getList().size() > 0) {
                                    try {
                                        TransactionManager.callInTransaction(
                                                departmentDao.getDao().getConnectionSource(),
                                                new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        List<OrganizationUser> users = result.getData().getList();
                                                        for (OrganizationUser user : users) {
                                                            user.setModifytimestamp(
                                                                    String.valueOf(System.currentTimeMillis()));
                                                            user.setLastQueryHeader(builder.toString());
                                                            applyUserVisibility(user);
                                                            userDao.updateOrInsertUser(user);
                                                        }
                                                        return true;
                                                    }
                                                });
                                    } catch (Exception e) {
                                        MLog.e(e);
                                    }
                                    // The server's list is returned even if the save failed.
                                    return result.getData().getList();
                                }

                                // Every other case, including version 1, ends with an empty list.
                                return new ArrayList<>();
                            }
                        });
    }

    @Override
    @NonNull
    public IOrgContext getOrgContext() {
        return orgContext;
    }

    @Override
    public OrgRestClient getOrgClient() {
        return restClient;
    }

    /**
     * Shows the progress fragment on the given activity's support fragment manager.
     */
    @Override
    public void showProgressDialog(FragmentActivity activity, boolean cancelable) {
        OrgProgressFragment fragment = OrgProgressFragment.newInstance();
        // The cancelable flag decides whether the user can dismiss it.
        fragment.setCancelable(cancelable);
        fragment.show(activity.getSupportFragmentManager());
    }

    @Override
    public void showProgressDialog(FragmentActivity activity) {
        showProgressDialog(activity, false);
    }

    /**
     * All sync settings live in the private "org_pref" preferences.
     */
    @Override
    public SharedPreferences config() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Runs a sync unless one is already running. Unless forced, it first builds the access caches
     * and, when the stored settings equal the current ones, only rewrites visibility locally.
     * Otherwise it downloads the department package, then the employee package, and installs both.
     * Progress goes out as SyncOrganizationEvent with 0, 25, 50, 75 and 99, and every end path
     * calls hideSyncLoading.
     */
    @Override
    public void syncOrganization(final boolean forceFull) {
        // A second call while a sync runs returns at once without doing anything.
        if (syncing.get()) {
            return;
        }
        // Removes extracted files left by an earlier run before this one starts.
        deleteOldSyncFiles();
        // Stays true until hideSyncLoading runs at the end of whichever branch finishes the sync.
        syncing.set(true);
        // The chain below has subscribeOn(io) and no observeOn, so onSuccess and the blocking
        // download check inside it run on the io scheduler.
        final OrgObserver observer =
                new OrgObserver<Boolean>(context) {
                    // An error in the chain ends the sync and clears the flag.
                    @Override
                    public void onFailed(Throwable e) {
                        hideSyncLoading();
                        MLog.e(e);
                    }

                    @Override
                    public void report(Context context, Throwable throwable) {
                        super.report(context, throwable);
                    }

                    // The value emitted, forceFull, arrives as preload; true forces the download
                    // branch.
                    @Override
                    public void onSuccess(Boolean preload) throws Exception {
                        // The settings saved by the last saveSyncState, or null when none was
                        // saved.
                        String dbDepartStr = config().getString(KEY_DEPART_INCLUDE_STR, null);
                        String dbUserStr = config().getString(KEY_USER_INCLUDE_STR, null);
                        String dbDepartExcludeStr = config().getString(KEY_DEPART_EXCLUDE_STR, null);
                        String dbUserExcludeStr = config().getString(KEY_USER_EXCLUDE_STR, null);
                        // When preload is true the check short-circuits before the toString calls,
                        // so the cached fields need not have been built. Otherwise doOnNext has
                        // built them first. Example: stored "[1_2_]" with the same user strings
                        // leads to the local-only branch.
                        if (!preload
                                && TextUtils.equals(dbDepartStr, departIncludePaths.toString())
                                && TextUtils.equals(dbUserStr, userIncludeStr)
                                && TextUtils.equals(dbDepartExcludeStr, departExcludePaths.toString())
                                && TextUtils.equals(dbUserExcludeStr, userExcludeStr)) {
                            // 不需要下载，只需本地同步人员信息
                            EventBus.getDefault()
                                    .post(
                                            new SyncOrganizationEvent(
                                                    99,
                                                    R.string.mc_org_unzip_user));

                            // The local-only path re-applies deletions and visibility with the
                            // current rules in one transaction, without touching the sync day.
                            ConnectionSource connectionSource =
                                    departmentDao.getDao().getConnectionSource();
                            boolean success;
                            try {
                                success =
                                        TransactionManager.callInTransaction(
                                                connectionSource,
                                                new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        // saveDay is false here, so orgHasNew still reports
                                                        // true until a full install happens.
                                                        return saveSyncState(false);
                                                    }
                                                });
                            } catch (Exception e) {
                                MLog.e(e);
                                success = false;
                            }
                            // The flag is cleared and the loading event posted before the result
                            // toast.
                            hideSyncLoading();
                            if (success) {
                                OrganizationCoreImpl.this.showToast(R.string.mc_org_sync_success);
                            } else {
                                OrganizationCoreImpl.this.showToast(R.string.mc_org_sync_fail);
                            }
                        } else {
                            // The download branch starts by reporting progress 0 before the
                            // department download begins.
                            EventBus.getDefault()
                                    .post(
                                            new SyncOrganizationEvent(
                                                    0, R.string.mc_org_download_dept));
                            // Downloads run one after another: the employee download is started
                            // only from the department download's completed callback, and the
                            // install only from the employee one.
                            downloadDeptZip(
                                    new DownloadCallback() {
                                        @Override
                                        public void started(DownloadTask task) {
                                            EventBus.getDefault()
                                                    .post(
                                                            new SyncOrganizationEvent(
                                                                    25,
                                                                    R.string.mc_org_download_dept));
                                        }

                                        @Override
                                        public void completed(DownloadTask task) {
                                            super.completed(task);
                                            // The employee package is fetched only after the
                                            // department package has been written.
                                            downloadEmpZip(
                                                    new DownloadCallback() {
                                                        @Override
                                                        public void completed(DownloadTask task) {
                                                            super.completed(task);
                                                            // The install runs on whatever thread delivers the
                                                            // completed callback.
                                                            runInstallSync();
                                                        }

                                                        @Override
                                                        public void error(DownloadTask task, Throwable e) {
                                                            // A failed employee download ends the sync with its
                                                            // own toast and clears the flag.
                                                            OrganizationCoreImpl.this.showToast(R.string.mc_org_download_user_fail);
                                                            hideSyncLoading();
                                                            MLog.e(e);
                                                        }

                                                        @Override
                                                        public void started(DownloadTask task) {
                                                            EventBus.getDefault()
                                                                    .post(
                                                                            new SyncOrganizationEvent(
                                                                                    50,
                                                                                    R.string.mc_org_download_user));
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void error(DownloadTask task, Throwable e) {
                                            // A failed department download ends the sync before
                                            // the employee download is tried.
                                            OrganizationCoreImpl.this.showToast(R.string.mc_org_download_dept_fail);
                                            hideSyncLoading();
                                            MLog.e(e);
                                        }
                                    });
                        }
                    }
                };
        // Clears old extracted files again right before the chain is subscribed.
        deleteOldSyncFiles();
        // The chain starts on the io scheduler so building the caches and the blocking download
        // check stay off the calling thread.
        Observable.just(forceFull)
                .subscribeOn(Schedulers.io())
                .doOnNext(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean preload) throws Exception {
                                // The getters are called for their side effect of filling the
                                // cached fields that onSuccess compares.
                                if (!preload) {
                                    getDepartIncludePaths();
                                    getUserIncludeStr();
                                    getDepartExcludePaths();
                                    getUserExcludeStr();
                                }
                            }
                        })
                .subscribe(observer);
    }

    /**
     * Unzips and installs both packages, copies the pre-download stamp into the last update time
     * and saves the sync state, all inside one database transaction, so a failure at any step
     * rolls back every table change. Either way it then clears the loading state and shows a
     * toast.
     */
    private void runInstallSync() {
        try {
            ConnectionSource connectionSource = departmentDao.getDao().getConnectionSource();
            // Progress events are posted from inside the transaction, before each unzip.
            boolean success =
                    TransactionManager.callInTransaction(
                            connectionSource,
                            new Callable<Boolean>() {
                                @Override
                                public Boolean call() throws Exception {
                                    EventBus.getDefault()
                                            .post(
                                                    new SyncOrganizationEvent(
                                                            75,
                                                            R.string.mc_org_unzip_dept));

                                    // The department package is extracted into a fixed directory
                                    // under the storage directory, which deleteOldSyncFiles clears
                                    // at the next sync.
                                    String depDirPath = getStorageDir() + File.separator + "MideaDept";
                                    // The package is read from the path it was downloaded to.
                                    ZipUtils.unzipFile(getIncrDepartZipPath(), depDirPath);
                                    // Every extracted file is installed; installDepts treats a
                                    // single file differently from several.
                                    installDepts(new File(depDirPath).listFiles());

                                    EventBus.getDefault()
                                            .post(
                                                    new SyncOrganizationEvent(
                                                            99,
                                                            R.string.mc_org_unzip_user));

                                    // The employee package is unzipped and installed only after
                                    // the departments, in the same transaction.
                                    String userDirPath = getStorageDir() + File.separator + "MideaUser";
                                    ZipUtils.unzipFile(getIncrEmpZipPath(), userDirPath);
                                    installUsers(new File(userDirPath).listFiles());
                                    // The last update time becomes the time the download started,
                                    // or Long.MIN_VALUE when no stamp was stored.
                                    config()
                                            .edit()
                                            .putLong(
                                                    KEY_LAST_UPDATE_TIME,
                                                    config()
                                                            .getLong(KEY_LAST_PRE_DOWNLOAD_TIME, Long.MIN_VALUE))
                                            .apply();
                                    // saveDay is true, so the sync day is set to today and
                                    // orgHasNew turns false.
                                    saveSyncState(true);
                                    return true;
                                }
                            });
            // Clears the flag before the result toast, so a new sync may start from here on.
            hideSyncLoading();
            if (success) {
                showToast(R.string.mc_org_sync_success);
            } else {
                showToast(R.string.mc_org_sync_fail);
            }
        } catch (Exception e) {
            // Any failure, in either unzip or install, shows the department unzip error, clears
            // the flag and is reported to the context.
            showToast(R.string.mc_org_unzip_dept_fail);
            hideSyncLoading();
            if (orgContext != null) {
                orgContext.reportException(e);
            }
        }
    }

    /**
     * Decides for one protobuf user record whether to delete it, insert it or skip it, by the file
     * name, the include string, the current uid, the exclude string and the include paths. The
     * include and exclude strings are ";"-delimited, so ";u1;" never matches the uid "u11".
     */
    private void insertUserFromFile(
            String curUid,
            PbOrganizationUser.User user,
            String userIncludeStr,
            String userExcludeStr,
            List<String> includePaths,
            File file)
            throws SQLException {
        // A file whose name contains "invalid", in any case, lists records to delete by uid and
        // department id.
        if (file.getName().toLowerCase().contains("invalid")) {
            userDao.deleteUser(user.getUid(), "" + user.getDepartmentId());
        } else {
            // An explicitly included user is always inserted, with the flag true.
            if (userIncludeStr.contains(TextUtils.concat(";", user.getUid(), ";"))) {
                userDao.insertUser(user, true);
            } else if (user.getUid().equalsIgnoreCase(curUid)) {
                // For the current user the flag is false when their department path starts with an
                // include path and true otherwise; Long.MIN_VALUE marks that no insert has
                // happened yet.
                long result = Long.MIN_VALUE;
                for (int i = 0; i < includePaths.size(); i++) {
                    if (user.getDepartmentIdPath().startsWith(includePaths.get(i))) {
                        result = userDao.insertUser(user, false);
                        break;
                    }
                }
                // No include path matched, so the current user is still inserted, with the flag
                // true.
                if (result == Long.MIN_VALUE) {
                    userDao.insertUser(user, true);
                }
            } else if (TextUtils.isEmpty(userExcludeStr)
                    || !userExcludeStr.contains(TextUtils.concat(";", user.getUid(), ";"))) {
                // A user who is not excluded is inserted when there are no include paths at all.
                if (includePaths.isEmpty()) {
                    userDao.insertUser(user, false);
                } else if (!TextUtils.isEmpty(user.getDepartmentIdPath())) {
                    // Otherwise only users under an include path are kept. Example: include "1_2_"
                    // keeps department path "1_2_5_" and skips "1_3_"; a user with no department
                    // path is skipped as well.
                    for (int i = 0; i < includePaths.size(); i++) {
                        if (user.getDepartmentIdPath().startsWith(includePaths.get(i))) {
                            userDao.insertUser(user, false);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the two extraction directories and the two zip paths under the storage directory
     * before a sync.
     */
    private void deleteOldSyncFiles() {
        String path = getStorageDir();
        String[] subPaths = {
            path + "/MideaUser", path + "/mideaUser.zip", path + "/MideaDept", path + "/mideaDept.zip"
        };
        // Each path is cleared through FileUtils.deleteAllInDir.
        for (String subPath : subPaths) {
            FileUtils.deleteAllInDir(subPath);
        }
    }

    /**
     * Shows the toast only when a top activity exists and is not finishing, so a sync that ends in
     * the background shows nothing.
     */
    private void showToast(@StringRes int resId) {
        Activity activity = ActivityTracker.getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.showShort(activity, resId);
        }
    }

    /**
     * Tells listeners to hide the sync loading UI and lets a new sync start.
     */
    private void hideSyncLoading() {
        EventBus.getDefault().post(new HideSyncLoadingEvent());
        syncing.set(false);
    }

    /**
     * Reports false for a null context, a missing ConnectivityManager or no active network;
     * otherwise the active network's availability decides.
     */
    private boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null && manager.getActiveNetworkInfo() != null) {
                return manager.getActiveNetworkInfo().isAvailable();
            }
        }
        return false;
    }

    /**
     * Unpacks a bundled org.zip into the storage directory, copying it from assets first when it
     * is not there yet, and then starts a forced full sync.
     */
    @SuppressLint("CheckResult")
    @Override
    public void unzipLocalOrgPackage() {
        final String orgZipFile = "org.zip";
        // The work runs on the io scheduler, and the sync is started from the success consumer.
        Observable.just(orgZipFile)
                .subscribeOn(Schedulers.io())
                .doOnNext(
                        new Consumer<String>() {
                            @Override
                            public void accept(String orgZipFileName) throws Exception {
                                String orgZipFilePath = getStorageDir() + File.separator + orgZipFileName;
                                File orgZipFile = new File(orgZipFilePath);
                                // The zip is used if it exists in storage or can be copied out of
                                // assets; when neither works, nothing is unpacked but the sync
                                // still starts.
                                if (orgZipFile.exists()
                                        || FileUtils.getAssetsFile(context, orgZipFileName, orgZipFilePath)
                                                != null) {
                                    try {
                                        ZipUtils.unzipFile(orgZipFilePath, getStorageDir());
                                    } catch (Exception e) {
                                        // An unzip failure shows a toast and is logged, but the
                                        // chain goes on, so the forced sync still runs.
                                        showToast(R.string.tips_initialize_fail);
                                        MLog.e(e);
                                    }
                                }
                            }
                        })
                .subscribe(
                        new Consumer<String>() {
                            // Runs only when doOnNext finished without throwing; an exception
                            // outside the inner try, such as one from the asset copy, goes to the
                            // error consumer and no sync starts.
                            @Override
                            public void accept(String s) throws Exception {
                                // 解压结束
                                syncOrganization(true);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.e(throwable);
                            }
                        });
    }

    /**
     * Joins values with commas and returns null for a null or empty array. Example: {"a","b"}
     * gives "a,b", and a null element becomes the text "null".
     */
    private String joinWithComma(String[] values) {
        if (values != null && values.length > 0) {
            StringBuilder platformSB = new StringBuilder();
            for (String value : values) {
                platformSB.append(value).append(",");
            }
            if (platformSB.length() > 0) {
                platformSB.deleteCharAt(platformSB.length() - 1);
            }
            return platformSB.toString();
        }
        return null;
    }

    /**
     * Resolves the storage directory once and caches it in the static field.
     */
    private String getStorageDir() {
        // A value cached by any instance is reused without checking the context.
        if (!TextUtils.isEmpty(storageDir)) {
            return storageDir;
        }

        // With external storage mounted the app's external files directory is used, falling back
        // to internal files when that is null.
        boolean isExternalEnable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File pathFile = null;
        try {
            if (isExternalEnable) {
                pathFile = context.getExternalFilesDir(null);
                if (pathFile == null) {
                    pathFile = context.getFilesDir();
                }
            } else {
                pathFile = context.getFilesDir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block sets the field even after an exception, defaulting to the internal
            // files directory.
            if (pathFile != null) {
                storageDir = pathFile.getPath();
            } else {
                storageDir = context.getFilesDir().getPath();
            }
        }
        return storageDir;
    }

    /**
     * Saves the users of a successful result in one transaction with a timestamp and the given
     * header text, with no visibility pass; a failure throws to the caller.
     */
    private void saveUsersFromResult(Result<List<OrganizationUser>> result, String requestValue)
            throws SQLException {
        if (result.isSuccess()) {
            TransactionManager.callInTransaction(
                    userDao.getDao().getConnectionSource(),
                    new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            List<OrganizationUser> users = result.getData();
                            if (users != null && users.size() > 0) {
                                for (OrganizationUser user : users) {
                                    user.setModifytimestamp(String.valueOf(System.currentTimeMillis()));
                                    user.setLastQueryHeader(requestValue);
                                    userDao.updateOrInsertUser(user);
                                }
                            }
                            return true;
                        }
                    });
        }
    }

    /**
     * Builds the exclude paths once, without duplicates and sorted shortest first. While
     * AccessSwitch.disabled is set a fresh empty list is returned but the cached list is kept, so
     * switching it back needs no reset.
     */
    private synchronized List<String> getDepartExcludePaths() {
        if (departExcludePaths == null) {
            departExcludePaths = new ArrayList<>();
            for (UserAccess access : getAccessList()) {
                if (TextUtils.equals(DEPART_EXCLUDE_CODE, access.getCode())
                        && !TextUtils.isEmpty(access.getDeptIdPath())) {
                    // The contains check keeps each path only once.
                    if (!departExcludePaths.contains(access.getDeptIdPath())) {
                        departExcludePaths.add(access.getDeptIdPath());
                    }
                }
            }
            // Sorting by length puts ancestors first, which buildRootDeptMap relies on when it
            // gets the include paths.
            sortByLength(departExcludePaths);
        }

        // The switch is read on every call, so turning it on hides all exclude rules from that
        // point on.
        if (AccessSwitch.disabled) {
            return new ArrayList<>();
        }

        return departExcludePaths;
    }

    /**
     * Sorts shortest first and breaks ties case-insensitively. Example: "1_2_3_", "1_", "1_3_"
     * become "1_", "1_3_", "1_2_3_".
     */
    private void sortByLength(List<String> values) {
        Collections.sort(
                values,
                new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        if (o1.length() == o2.length()) {
                            return o1.compareToIgnoreCase(o2);
                        }
                        return o1.length() - o2.length();
                    }
                });
    }

    /**
     * Collects every id on every include path. Example: "1_2_3_" adds "1", "2" and "3", so
     * ancestors of an included department are in the set; unlike the other getters it ignores
     * AccessSwitch.
     */
    private synchronized Set<String> getDepartIncludeIds() {
        if (departIncludeIds == null) {
            departIncludeIds = new HashSet<>();
            for (UserAccess access : getAccessList()) {
                if (TextUtils.equals(DEPART_INCLUDE_CODE, access.getCode())
                        && !TextUtils.isEmpty(access.getDeptIdPath())) {
                    // Empty pieces from leading or trailing "_" are dropped.
                    String[] split = access.getDeptIdPath().split("_");
                    for (String str : split) {
                        if (!TextUtils.isEmpty(str)) {
                            departIncludeIds.add(str);
                        }
                    }
                }
            }
        }
        return departIncludeIds;
    }

    /**
     * Same pattern as getDepartExcludePaths for the include rules: deduplicated, sorted shortest
     * first, empty while AccessSwitch is disabled.
     */
    private synchronized List<String> getDepartIncludePaths() {
        if (departIncludePaths == null) {
            departIncludePaths = new ArrayList<>();
            for (UserAccess access : getAccessList()) {
                if (TextUtils.equals(DEPART_INCLUDE_CODE, access.getCode())
                        && !TextUtils.isEmpty(access.getDeptIdPath())) {
                    if (!departIncludePaths.contains(access.getDeptIdPath())) {
                        departIncludePaths.add(access.getDeptIdPath());
                    }
                }
            }
            sortByLength(departIncludePaths);
        }

        if (AccessSwitch.disabled) {
            return new ArrayList<>();
        }
        return departIncludePaths;
    }

    /**
     * Values of the user include rules, in access-list order and without deduplication; empty
     * while the switch is disabled.
     */
    private synchronized List<String> getUserIncludeIds() {
        if (userIncludeIds == null) {
            userIncludeIds = new ArrayList<>();
            for (UserAccess access : getAccessList()) {
                if (TextUtils.equals(USER_INCLUDE_CODE, access.getCode())
                        && !TextUtils.isEmpty(access.getValue())) {
                    userIncludeIds.add(access.getValue());
                }
            }
        }

        if (AccessSwitch.disabled) {
            return new ArrayList<>();
        }
        return userIncludeIds;
    }

    /**
     * Department hide paths without duplicates, kept in access-list order because nothing here
     * depends on their order.
     */
    private synchronized List<String> getDepartHidePaths() {
        if (departHidePaths == null) {
            departHidePaths = new ArrayList<>();
            for (UserAccess access : getAccessList()) {
                if (TextUtils.equals(DEPART_HIDE_CODE, access.getCode())
                        && !TextUtils.isEmpty(access.getDeptIdPath())) {
                    if (!departHidePaths.contains(access.getDeptIdPath())) {
                        departHidePaths.add(access.getDeptIdPath());
                    }
                }
            }
        }

        if (AccessSwitch.disabled) {
            return new ArrayList<>();
        }
        return departHidePaths;
    }

    /**
     * Uids from the user hide rules; applyUserVisibility compares them with each user's uid.
     */
    private synchronized List<String> getUserHideIds() {
        if (userHideIds == null) {
            userHideIds = new ArrayList<>();
            for (UserAccess access : getAccessList()) {
                if (TextUtils.equals(USER_HIDE_CODE, access.getCode())
                        && !TextUtils.isEmpty(access.getValue())) {
                    userHideIds.add(access.getValue());
                }
            }
        }

        if (AccessSwitch.disabled) {
            return new ArrayList<>();
        }
        return userHideIds;
    }

    /**
     * Always starts with ";" and ends every value with ";". Example: values u1 and u2 give
     * ";u1;u2;", and no rules give ";". While the switch is disabled "" is returned.
     */
    private synchronized String getUserIncludeStr() {
        if (userIncludeStr == null) {
            // The leading separator lets the first value be matched as ";u1;".
            StringBuilder uidSB = new StringBuilder(";");
            for (UserAccess access : getAccessList()) {
                if (TextUtils.equals(USER_INCLUDE_CODE, access.getCode())) {
                    uidSB.append(access.getValue()).append(";");
                }
            }
            userIncludeStr = uidSB.toString();
        }

        // An empty string contains no ";id;" pattern, so no user counts as included while the
        // switch is disabled.
        if (AccessSwitch.disabled) {
            return "";
        }
        return userIncludeStr;
    }

    /**
     * Built like the include string, except that the leading ";" is added only when there is at
     * least one access rule, so with no rules at all the string is "" and insertUserFromFile
     * treats it as "nothing excluded".
     */
    private synchronized String getUserExcludeStr() {
        if (userExcludeStr == null) {
            StringBuilder uidSB = new StringBuilder();
            List<UserAccess> accessList = getAccessList();
            // The check is on the whole access list, not only on exclude rules, so other rules
            // alone give ";".
            if (accessList.size() > 0) {
                uidSB.append(";");
            }
            for (UserAccess access : accessList) {
                if (TextUtils.equals(USER_EXCLUDE_CODE, access.getCode())) {
                    uidSB.append(access.getValue()).append(";");
                }
            }
            userExcludeStr = uidSB.toString();
        }

        if (AccessSwitch.disabled) {
            return "";
        }
        return userExcludeStr;
    }

    /**
     * Parses the access JSON once and caches it; a parse failure is reported and an empty list is
     * used, so callers never get null.
     */
    private synchronized List<UserAccess> getAccessList() {
        if (accessList == null) {
            // The TypeToken keeps the generic list type that Gson needs to build UserAccess
            // elements.
            Type type = new TypeToken<ArrayList<UserAccess>>() {}.getType();
            try {
                accessList = new Gson().fromJson(orgContext.getContactAccessList(), type);
            } catch (Exception e) {
                orgContext.reportException(e);
            }
            // A null from Gson, for example for empty input, is turned into an empty list as well.
            if (accessList == null) {
                accessList = new ArrayList<>();
            } else {
                // Sorted by UserAccess's own ordering, which decides the order in which the
                // derived caches are filled.
                Collections.sort(accessList);
            }
        }
        return accessList;
    }

    /**
     * Marks every department and every user invisible; the updates have no where clause, so every
     * row is touched.
     */
    private void clearVisibility() throws SQLException {
        UpdateBuilder<OrganizationDepart, String> departUpdate =
                departmentDao.getDao().updateBuilder();
        departUpdate.updateColumnValue("visible", false);
        departUpdate.update();
        UpdateBuilder<OrganizationUser, String> userUpdate = userDao.getDao().updateBuilder();
        userUpdate.updateColumnValue("visible", false);
        userUpdate.update();
    }

    /**
     * Sets isLocalRoot to false on every user row; accessFilter calls it before re-fetching the
     * included users.
     */
    private void clearUserVisibility() throws SQLException {
        UpdateBuilder<OrganizationUser, String> userUpdate = userDao.getDao().updateBuilder();
        userUpdate.updateColumnValue("isLocalRoot", false);
        userUpdate.update();
    }

    /**
     * Marks every department and user visible, again with no where clause.
     */
    private void setAllVisible() throws SQLException {
        UpdateBuilder<OrganizationDepart, String> departUpdate =
                departmentDao.getDao().updateBuilder();
        departUpdate.updateColumnValue("visible", true);
        departUpdate.update();

        UpdateBuilder<OrganizationUser, String> userUpdate = userDao.getDao().updateBuilder();
        userUpdate.updateColumnValue("visible", true);
        userUpdate.update();
    }

    /**
     * Sets a department's isRoot flag to "1" or "0" depending on whether its id is in rootDeptIds;
     * with no include paths it returns and leaves the flag as it was.
     */
    @Deprecated
    private void markRootDepart(OrganizationDepart depart) {
        ArrayMap<String, Boolean> rootDeptMap = buildRootDeptMap();
        // A null map means there are no include paths, so the department keeps its current flag.
        if (rootDeptMap == null) return;
        // On first use a fresh map is built, one entry mapped to false is removed through the
        // values view, and the remaining key set becomes rootDeptIds.
        if (rootDeptIds.isEmpty()) {
            ArrayMap<String, Boolean> map = buildRootDeptMap();
            if (map != null) {
                map.values().remove(false);
                rootDeptIds = map.keySet();
            }
        }
        // Compares the department id, not its path, with the stored keys.
        if (rootDeptIds.contains(depart.getDeptId())) {
            depart.setIsRoot("1");
        } else {
            depart.setIsRoot("0");
        }
    }

    /**
     * In full-path mode a user counts when their department path starts with any include path; in
     * either mode the user's department id being on an include path also counts.
     * applyUserVisibility stores the negation of this result as localRoot.
     */
    private boolean isLocalRootUser(OrganizationUser user) {
        if (orgContext.isFullPathMode()) {
            for (String path : getDepartIncludePaths()) {
                if (user.getDeptIdPath() != null && user.getDeptIdPath().startsWith(path)) {
                    return true;
                }
            }
        }
        // Uses getDepartIncludeIds, which AccessSwitch does not affect.
        return getDepartIncludeIds().contains(user.getDeptId());
    }

    /**
     * Finds the user's department from the first row with this uid and appKey, then walks up
     * through visible departments by parentId and returns them top-down, stopping after a
     * department flagged root or at the first lookup that finds nothing. Example: D3 under D2
     * under root D1 gives [D1, D2, D3]. Any exception, including a missing user, returns what was
     * collected.
     */
    @Override
    public List<OrganizationNode> getCurUserDeptList(String uid, String appKey) {
        List<OrganizationNode> nodes = new ArrayList<>();
        try {
            // queryForFirst returns null when no row matches, which throws inside the try and
            // leads to an empty list.
            String deptId =
                    userDao
                            .getDao()
                            .queryBuilder()
                            .where()
                            .eq("uid", uid)
                            .and()
                            .eq("appkey", appKey)
                            .queryForFirst()
                            .getDeptId();
            BaseOrganizationDepart depart;
            // Each step needs the department to exist and be visible; an invisible ancestor ends
            // the walk early.
            do {
                depart =
                        departmentDao.getDao().queryBuilder().where().eq("id", deptId).and().eq("visible", true).queryForFirst();
                if (depart == null) {
                    break;
                }
                // Inserting at index 0 keeps the list ordered from the top down.
                nodes.add(0, depart);
                deptId = depart.getParentId();
            } while (!"1".equals(depart.getIsRoot()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nodes;
    }

    /**
     * Walks up from deptId through visible departments, returning them top-down and linking each
     * child to its parent through setParent. The loop goes on while the last department found is
     * not flagged root or has an empty parentId, so it ends at a root-flagged department that has
     * a parent id, or at the first missing or invisible department.
     */
    @Override
    public List<OrganizationNode> getDeptParents(String deptId) {
        List<OrganizationNode> nodes = new ArrayList<>();
        BaseOrganizationDepart child = null;
        try {
            // child is the department found in the previous step and receives the newly found one
            // as its parent.
            do {
                BaseOrganizationDepart parent =
                        departmentDao.getDao().queryBuilder().where().eq("id", deptId).and().eq("visible", true).queryForFirst();
                if (parent == null) {
                    break;
                }
                nodes.add(0, parent);
                // On the first step there is no child yet, so nothing is linked.
                if (child != null) {
                    child.setParent(parent);
                }
                deptId = parent.getParentId();
                child = parent;
            } while (!"1".equals(child.getIsRoot()) || TextUtils.isEmpty(child.getParentId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nodes;
    }

    /**
     * Returns every distinct parentId in the department table, read with a raw GROUP BY query; a
     * null parentId ends up as a null entry.
     */
    @Override
    public Set<String> getParentIds() {
        Set<String> parentIds = new HashSet<>();
        Cursor cursor = null;
        try {
            // The readable database from the shared helper is used directly, bypassing the DAOs.
            cursor = OrgDatabaseHelper.getHelper(context).getReadableDatabase()
                    .rawQuery("SELECT parentId FROM OrganizationDepartTable GROUP BY parentId", null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("parentId");
                do {
                    parentIds.add(cursor.getString(columnIndex));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return parentIds;
    }

    /**
     * Refreshes and returns the child departments of id through the cache rules, including local
     * rows.
     */
    @Override
    public Observable<List<OrganizationDepart>> getDepartments(String id) {
        return loadDepartments(id, true);
    }

    /**
     * Counts users under the department in the local table and wraps the count in a Result with
     * code 200; fromCallable runs on the subscribing thread.
     */
    @Override
    public Observable<Result<Integer>> userCount(String deptId) {
        return Observable.fromCallable(
                () -> {
                    Result<Integer> result = Result.empty();
                    result.setCode(200);
                    result.setData((int) departmentDao.getDeptUserCountByDeptId(deptId));
                    return result;
                });
    }

    /**
     * Read from the context on every call, so a version change takes effect at once in all the
     * checks above.
     */
    @Override
    public int version() {
        return orgContext.getOrgVersion();
    }

    /**
     * Refreshes the top-level departments, resets isLocalRoot on every user, fetches the users
     * named by include rules as empIds, then re-runs deletions and visibility in one transaction
     * and emits its result. Each step waits for the previous one through map and concatMap.
     */
    @Override
    @WorkerThread
    public Observable<Boolean> accessFilter() {
        return getDepartments(null)
                .map(
                        new Function<List<OrganizationDepart>, List<String>>() {
                            @Override
                            public List<String> apply(List<OrganizationDepart> ignored) throws Exception {
                                // Reads the access list directly, so AccessSwitch does not affect
                                // which values are fetched.
                                List<UserAccess> userAccesses = getAccessList();
                                List<String> includes = new ArrayList<>();
                                for (UserAccess access : userAccesses) {
                                    if (TextUtils.equals(USER_INCLUDE_CODE, access.getCode())) {
                                        includes.add(access.getValue());
                                    }
                                }
                                return includes;
                            }
                        })
                .concatMap(
                        new Function<List<String>, ObservableSource<List<OrganizationUser>>>() {
                            @Override
                            public ObservableSource<List<OrganizationUser>> apply(List<String> strings)
                                    throws Exception {
                                // The reset runs outside any transaction, before the request.
                                clearUserVisibility();
                                return getUsersByEmpIds(
                                        OrgRequestHeaderBuilder.min(), strings.toArray(new String[0]));
                            }
                        })
                .map(
                        new Function<List<OrganizationUser>, Boolean>() {
                            @Override
                            public Boolean apply(List<OrganizationUser> organizationUsers) throws Exception {
                                // saveSyncState runs with saveDay false, so the sync day stays
                                // unchanged.
                                return TransactionManager.callInTransaction(
                                        departmentDao.getDao().getConnectionSource(),
                                        new Callable<Boolean>() {
                                            @Override
                                            public Boolean call() throws Exception {
                                                return OrganizationCoreImpl.this.saveSyncState(false);
                                            }
                                        });
                            }
                        });
    }

    /**
     * Deletes every department whose code and every user whose codeDept starts with one of the
     * given paths, ten paths per statement; an empty list returns at once.
     */
    private void deleteByDeptPaths(List<String> excludePaths) throws SQLException {
        if (excludePaths.isEmpty()) {
            return;
        }
        DeleteBuilder<OrganizationDepart, String> departBuilder =
                departmentDao.getDao().deleteBuilder();
        DeleteBuilder<OrganizationUser, String> userBuilder = userDao.getDao().deleteBuilder();

        // Example: 23 paths give three statements covering 0-9, 10-19 and 20-22.
        int BATCH_SIZE = 10; // 每批处理10个路径
        int size = excludePaths.size();
        for (int offset = 0; offset < size; offset += BATCH_SIZE) {
            // Calling where() again for each batch gives a fresh condition, so earlier paths are
            // not added to later statements.
            Where<OrganizationDepart, String> departWhere = departBuilder.where();
            Where<OrganizationUser, String> userWhere = userBuilder.where();
            int end = Math.min(size, offset + BATCH_SIZE); // 计算当前批次的结束索引

            for (int i = offset; i < end; i++) {
                // A trailing "%" makes each LIKE a prefix match on the path.
                departWhere.like("code", excludePaths.get(i) + "%");
                userWhere.like("codeDept", excludePaths.get(i) + "%");
                if (i < end - 1) { // 不是当前批次的最后一个元素，继续添加OR
                    departWhere.or();
                    userWhere.or();
                }
            }

            // 直接执行构建好的删除语句
            departBuilder.delete();
            // Both tables are cleaned with the same conditions in each batch.
            userBuilder.delete();
        }
    }

    /**
     * Marks departments and users under the given path prefixes invisible, and separately the
     * users whose uid is listed.
     */
    private void hideByPaths(List<String> paths, List<String> uids) throws SQLException {
        UpdateBuilder<OrganizationDepart, String> departBuilder =
                departmentDao.getDao().updateBuilder();
        Where<OrganizationDepart, String> departWhere = departBuilder.where();
        UpdateBuilder<OrganizationUser, String> userBuilder = userDao.getDao().updateBuilder();
        Where<OrganizationUser, String> userWhere = userBuilder.where();

        // The path update runs only with at least one path, since an empty where clause would not
        // be accepted.
        if (!paths.isEmpty()) {
            for (int i = 0; i < paths.size(); i++) {
                departWhere.like("code", paths.get(i) + "%");
                userWhere.like("codeDept", paths.get(i) + "%");
                if (i < paths.size() - 1) {
                    departWhere.or();
                    userWhere.or();
                }
            }
            departBuilder.updateColumnValue("visible", false);
            userBuilder.updateColumnValue("visible", false);
            departBuilder.update();
            userBuilder.update();
        }

        // The uid update uses its own builder, so it does not depend on the path conditions.
        if (!uids.isEmpty()) {
            UpdateBuilder<OrganizationUser, String> userWhiteBuilder = userDao.getDao().updateBuilder();
            Where<OrganizationUser, String> userWhiteWhere = userWhiteBuilder.where();
            userWhiteWhere.in("uid", uids.toArray(new Object[0]));
            userWhiteBuilder.updateColumnValue("visible", false);
            userWhiteBuilder.update();
        }
    }

    /**
     * Makes the included departments and their users visible in batches of 40 paths, flags the
     * root departments when not in full-path mode, and finally makes the listed users visible.
     */
    private void applyVisibility(
            List<String> paths, ArrayMap<String, Boolean> rootDeptMap, List<String> uids)
            throws SQLException {
        int BATCH_SIZE = 40;
        // Example: 85 paths give ceil(2.125) = 3 batches: 0-39, 40-79 and 80-84.
        int pageCount = (int) Math.ceil(paths.size() * 1.0 / BATCH_SIZE);
        for (int i = 0; i < pageCount; i++) {
            int end = (i + 1) * BATCH_SIZE;
            if (end > paths.size()) {
                end = paths.size();
            }
            List<String> subPaths = paths.subList(i * BATCH_SIZE, end);
            makeDepartsVisible(subPaths);
        }

        // Root flags come only from map entries set to true, and only outside full-path mode.
        if (rootDeptMap != null && !orgContext.isFullPathMode()) {
            UpdateBuilder<OrganizationDepart, String> rootUpdate =
                    departmentDao.getDao().updateBuilder();
            // the conditions are built on rootUpdate's own where clause
            Where<OrganizationDepart, String> rootWhere = rootUpdate.where();
            int count = 0;
            for (Map.Entry<String, Boolean> entry : rootDeptMap.entrySet()) {
                if (entry.getValue()) {
                    if (count > 0) {
                        rootWhere.or();
                    }
                    rootWhere.eq("code", entry.getKey());
                    count++;
                }
            }

            // with no root entry the where clause is empty, which ORMLite refuses
            if (count > 0) {
                rootUpdate.updateColumnValue("isRoot", "1");
                rootUpdate.update();
            }
        }

        // The listed users are matched on the id column after the departments are done.
        makeUsersVisible(uids);
    }

    /**
     * Decides visibility for one department from the include rules and then the hide rules,
     * changing only the object; an included department returns before the hide rules are checked.
     */
    private void applyDepartVisibility(OrganizationDepart depart) {
        // A department without an id path is left as it is.
        if (TextUtils.isEmpty(depart.getDeptIdPath())) {
            return;
        }
        List<String> includePaths = getDepartIncludePaths();
        // With any include rule a department starts invisible and has to match one to be shown;
        // with none, its current flag is kept.
        if (!includePaths.isEmpty()) {
            depart.setVisible(false); // set invisible first
        }

        for (String path : includePaths) {
            // In full-path mode both descendants and ancestors of an include path are shown.
            // Example: include "1_2_" shows "1_2_7_" and "1_", but not "1_3_".
            if (orgContext.isFullPathMode()) {
                if (depart.getDeptIdPath().startsWith(path)
                        || path.startsWith(depart.getDeptIdPath())) {
                    depart.setVisible(true);
                    return;
                }
            } else {
                // Outside full-path mode, a department whose path contains the include path is
                // shown and gets its root flag from markRootDepart.
                if (depart.getDeptIdPath().contains(path)) {
                    depart.setVisible(true);
                    markRootDepart(depart);
                    return;
                }
            }
        }

        // Hide rules are reached only by departments that no include rule matched.
        List<String> hidePaths = getDepartHidePaths();

        for (String path : hidePaths) {
            // In full-path mode the hide path is searched for the department's id; otherwise the
            // department's path is searched for the hide path.
            if (orgContext.isFullPathMode()) {
                if (path.contains(depart.getDeptId())) {
                    depart.setVisible(false);
                    break;
                }
            } else {
                if (depart.getDeptIdPath().contains(path)) {
                    depart.setVisible(false);
                    break;
                }
            }
        }
    }

    /**
     * 批量设置用户可见性
     *
     * @param uids 用户ID列表
     */
    private void makeUsersVisible(List<String> uids) throws SQLException {
        // An empty list returns before an IN clause with no values is built.
        if (uids.isEmpty()) {
            return;
        }
        UpdateBuilder<OrganizationUser, String> userUpdate = userDao.getDao().updateBuilder();
        Where<OrganizationUser, String> userWhere = userUpdate.where();
        // Matches on the id column.
        userWhere.in("id", uids.toArray(new Object[0]));
        userUpdate.updateColumnValue("visible", true);
        userUpdate.update();
    }

    /**
     * 根据路径批量设置部门及其关联用户的可见性为true
     *
     * @param paths 部门路径列表
     */
    private void makeDepartsVisible(List<String> paths) throws SQLException {
        // Runs one update per table for the whole batch, joining the path conditions with OR.
        UpdateBuilder<OrganizationDepart, String> departBuilder =
                departmentDao.getDao().updateBuilder();
        Where<OrganizationDepart, String> departWhere = departBuilder.where();
        UpdateBuilder<OrganizationUser, String> userBuilder = userDao.getDao().updateBuilder();
        Where<OrganizationUser, String> userWhere = userBuilder.where();

        if (!paths.isEmpty()) {
            for (int i = 0; i < paths.size(); i++) {
                // Each path is matched anywhere in the column, with '/' declared as the LIKE
                // escape character so that the escaping applied by SqlUtils.sqliteEscape is
                // honoured.
                departWhere.raw(
                        "code" + " LIKE ? ESCAPE '/'",
                        new SelectArg(
                                "code", "%" + SqlUtils.sqliteEscape(paths.get(i)) + "%"));
                userWhere.raw(
                        "codeDept" + " LIKE ? ESCAPE '/'",
                        new SelectArg(
                                "codeDept", "%" + SqlUtils.sqliteEscape(paths.get(i)) + "%"));
                if (i < paths.size() - 1) {
                    departWhere.or();
                    userWhere.or();
                }
            }
            departBuilder.updateColumnValue("visible", true);
            userBuilder.updateColumnValue("visible", true);
            departBuilder.update();
            userBuilder.update();

            // In full-path mode every department whose id lies on an include path, ancestors
            // included, is also made visible; this runs once for every batch.
            if (orgContext.isFullPathMode()) {
                Set<String> includeIds = getDepartIncludeIds();

                UpdateBuilder<OrganizationDepart, String> rootUpdate =
                        departmentDao.getDao().updateBuilder();
                Where<OrganizationDepart, String> rootWhere = rootUpdate.where();
                rootWhere.in("id", includeIds);
                rootUpdate.updateColumnValue("visible", true);
                rootUpdate.update();
            }
        }
    }

    private void applyUserVisibility(OrganizationUser user) {
        // localRoot is the negation of isLocalRootUser.
        user.setLocalRoot(!isLocalRootUser(user));
        boolean visibleUser = isVisibleUser(user);
        user.setVisible(visibleUser);

        List<String> hidePaths = getDepartHidePaths();
        List<String> hideIds = getUserHideIds();
        // A hidden uid makes the user invisible even if an include rule or being the current user
        // made it visible.
        for (String hideId : hideIds) {
            if (TextUtils.equals(hideId, user.getUid())) {
                user.setVisible(false);
                return;
            }
        }

        // Without a department path the path-based hide rules cannot apply.
        if (TextUtils.isEmpty(user.getDeptIdPath())) {
            return;
        }

        // The hide path is matched anywhere in the department path, not only as a prefix.
        for (String path : hidePaths) {
            if (user.getDeptIdPath().contains(path)) {
                user.setVisible(false);
                return;
            }
        }
    }

    /**
     * The current user is always visible; otherwise the department path has to contain an include
     * path, or the empId has to appear in the include string. With no include rules only the
     * current user passes.
     */
    private boolean isVisibleUser(OrganizationUser user) {
        if (TextUtils.equals(user.getUid(), orgContext.getUid())) {
            return true;
        }
        List<String> departPaths = getDepartIncludePaths();
        for (String path : departPaths) {
            if (user.getDeptIdPath() != null && user.getDeptIdPath().contains(path)) {
                return true;
            }
        }
        // The include string is matched against empId here, while insertUserFromFile matches it
        // against uid.
        if (!TextUtils.isEmpty(user.getEmpId())
                && getUserIncludeStr().contains(TextUtils.concat(";", user.getEmpId(), ";"))) {
            return true;
        }
        // Any user matching none of the three checks is invisible.
        return false;
    }

    /**
     * The department package is saved to the "orgsIncr" path that runInstallSync unzips.
     */
    private void downloadDeptZip(DownloadCallback callback) {
        downloadPackage(orgUrl, getIncrDepartZipPath(), callback);
    }

    /**
     * The employee package is saved to the "empsIncr" path that runInstallSync unzips.
     */
    private void downloadEmpZip(DownloadCallback callback) {
        downloadPackage(empUrl, getIncrEmpZipPath(), callback);
    }

    /**
     * Streams length-delimited protobuf department records from each file: records in "invalid"
     * files are deleted by id, and the rest are inserted only when include paths exist and they
     * lie under one of them. The root map is built once for all files.
     */
    private void installDepts(@NonNull File[] files) throws Exception {
        FileInputStream inputStream = null;
        try {
            // A single file clears the department table before loading.
            if (files.length == 1) {
                departmentDao.deleteAll();
            }
            // Null when there are no include paths, in which case no department from a regular
            // file is inserted.
            ArrayMap<String, Boolean> rootDeptMap = buildRootDeptMap();
            for (File file : files) {
                PbOrganizationDept.Dept dept = null;
                inputStream = new FileInputStream(file);
                // 每批最多读取5000条，直到文件读完
                do {
                    // Records are read in groups of up to 5000 only so each group can be logged;
                    // the outer loop goes on until parseDelimitedFrom returns null at the end of
                    // the stream.
                    int count = 0;
                    // The count check comes first, so a record is never parsed and then dropped at
                    // a group boundary.
                    while (count < 5000 && (dept = PbOrganizationDept.Dept.parseDelimitedFrom(inputStream)) != null) {
                        // The file name, not the record, decides between deleting and inserting.
                        if (file.getName().toLowerCase().contains("invalid")) {
                            departmentDao.deleteDepartment("" + dept.getId());
                        } else if (rootDeptMap != null && !TextUtils.isEmpty(dept.getDeptIdPath())) {
                            // In full-path mode the flag is true when the path starts with any key
                            // and false otherwise, so every record with a path is inserted.
                            if (orgContext.isFullPathMode()) {
                                boolean visible = false;
                                for (Map.Entry<String, Boolean> entry : rootDeptMap.entrySet()) {
                                    if (dept.getDeptIdPath().startsWith(entry.getKey())) {
                                        visible = true;
                                        break;
                                    }
                                }
                                departmentDao.insertDepartment(dept, visible);
                            } else {
                                // Outside full-path mode only records under some key are inserted,
                                // and the loop stops at the first key that matches.
                                for (Map.Entry<String, Boolean> entry : rootDeptMap.entrySet()) {
                                    if (dept.getDeptIdPath().startsWith(entry.getKey())) {
                                        // The flag is true only for the included department
                                        // itself, when its key is also marked root. Example: key
                                        // "1_2_" marked true gives "1_2_" true and "1_2_9_" false,
                                        // while "1_3_" is not inserted.
                                        boolean local = dept.getDeptIdPath().length() == entry.getKey().length();
                                        departmentDao.insertDepartment(dept, local && entry.getValue());
                                        break;
                                    }
                                }
                            }
                        }
                        count++;
                    }
                    // Logs the thread, file name and number of records in this group.
                    MLog.i("orgInstall#on "+Thread.currentThread().getName()+",file:"+file.getName()+",size="+count);
                } while (dept != null);
                inputStream.close();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Streams length-delimited protobuf user records from each file and sends each one through
     * insertUserFromFile, once for every other position and once for the record itself. The access
     * strings and paths are read once before the loop.
     */
    private void installUsers(@NonNull File[] files) throws Exception {
        FileInputStream inputStream = null;

        try {
            String curUid = orgContext.getUid();
            PbOrganizationUser.User user = null;
            // A single file clears the user table before loading.
            if (files.length == 1) {
                userDao.deleteAll();
            }
            // The cached strings are used, so AccessSwitch being disabled turns them into "".
            String userIncludeStr = getUserIncludeStr();
            String userExcludeStr = getUserExcludeStr();
            List<String> includePaths = getDepartIncludePaths();
            for (File file : files) {
                inputStream = new FileInputStream(file);
                // 每批最多读取5000条，直到文件读完
                do {
                    int count = 0;
                    while (count < 5000 && (user = PbOrganizationUser.User.parseDelimitedFrom(inputStream)) != null) {
                        // Records without a uid are skipped.
                        if (!TextUtils.isEmpty(user.getUid())) {
                            // Each other position becomes its own row. Example: a user with two
                            // other positions leads to up to three inserts.
                            if (user.getOtherPositionsList() != null && user.getOtherPositionsCount() > 0) {
                                List<PbOrganizationUser.UserDept> depts = user.getOtherPositionsList();
                                for (int i = 0, size = depts.size(); i < size; i++) {
                                    PbOrganizationUser.UserDept dept = depts.get(i);
                                    // The cloned builder keeps the personal fields and replaces
                                    // every department and position field with the position's
                                    // values.
                                    PbOrganizationUser.User mainUser =
                                            user.toBuilder()
                                                    .clone()
                                                    .setDepartmentId(dept.getDepartmentId())
                                                    .setDepartmentIdPath(dept.getDepartmentIdPath())
                                                    .setDepartmentName(dept.getDepartmentName())
                                                    .setDepartmentNameEn(dept.getDepartmentNameEn())
                                                    .setDepartmentNumber(dept.getDepartmentNumber())
                                                    .setDepartmentPathName(dept.getDepartmentPathName())
                                                    .setDepartmentPathNameEn(dept.getDepartmentPathNameEn())
                                                    .setDisplayId(dept.getDisplayId())
                                                    .setMainPosition(dept.getMainPosition())
                                                    .setMultiLang(dept.getMultiLang())
                                                    .setPosition(dept.getPosition())
                                                    .setPositionIdx(dept.getPositionIdx())
                                                    .setPositionName(dept.getPositionName())
                                                    .setPositionType(dept.getPositionType())
                                                    .build();
                                    insertUserFromFile(
                                            curUid,
                                            mainUser,
                                            userIncludeStr,
                                            userExcludeStr,
                                            includePaths,
                                            file);
                                }
                            }

                            // The record itself goes in last, with its main department.
                            insertUserFromFile(
                                    curUid, user, userIncludeStr, userExcludeStr, includePaths, file);
                        }
                        count++;
                    }
                    MLog.i("orgInstall#on "+Thread.currentThread().getName()+",file:"+file.getName()+",size="+count);
                } while (user != null);
                inputStream.close();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Download and unzip path of the department package.
     */
    private String getIncrDepartZipPath() {
        return getStorageDir() + "/orgsIncr";
    }

    /**
     * Download and unzip path of the employee package.
     */
    private String getIncrEmpZipPath() {
        return getStorageDir() + "/empsIncr";
    }

    /**
     * 构建用于标识根部门的ArrayMap
     *
     * @return ArrayMap 包含部门路径和是否为根部门的布尔值映射
     */
    @Nullable
    private ArrayMap<String, Boolean> buildRootDeptMap() {
        // Example with sorted paths "1_", "1_2_", "3_": "1_" prefixes "1_2_", so "1_" maps to true
        // and "1_2_" to false; "1_2_" then finds no descendant and keeps false because it is
        // already a key; "3_" maps to true.
        List<String> departPaths = getDepartIncludePaths();
        // A null result tells callers there are no include rules, or that AccessSwitch is
        // disabled.
        if (departPaths == null || departPaths.isEmpty()) {
            return null;
        }

        // 使用列表的大小初始化ArrayMap
        ArrayMap<String, Boolean> rootDeptMap = new ArrayMap<>(departPaths.size());

        // 如果只有一个部门路径，显然它就是根部门
        if (departPaths.size() == 1) {
            // With one path there is nothing to compare it with.
            rootDeptMap.put(departPaths.get(0), true);
            return rootDeptMap;
        }

        // 遍历所有部门路径来确定根部门
        int size = departPaths.size();
        // The comparison assumes the list is sorted shortest first, as getDepartIncludePaths makes
        // it, so every ancestor comes before its descendants.
        for (int i = 0; i < size; i++) {
            boolean isRootDept = true;
            // Only later paths are tested as descendants of path i.
            for (int j = size - 1; j > i; j--) {
                String parentPath = departPaths.get(i);
                String childPath = departPaths.get(j);
                // 另一个路径以当前路径开头时，当前路径为根部门，另一个路径不是根部门
                if (childPath.startsWith(parentPath)) {
                    rootDeptMap.put(parentPath, true);
                    rootDeptMap.put(childPath, false);
                    isRootDept = false;
                }
            }
            if (isRootDept) {
                // 没有子路径时，未被标记为子路径的才是根部门
                String rootPath = departPaths.get(i);
                // containsKey is true only when an earlier path already marked this one as a
                // descendant.
                rootDeptMap.put(rootPath, !rootDeptMap.containsKey(rootPath));
            }
        }

        return rootDeptMap;
    }

    /**
     * The access JSON stored by the last saveSyncState, or null if none was stored.
     */
    @Override
    public String getConfigContactAccess() {
        return config().getString(KEY_CONTACT_ACCESS, null);
    }

    /**
     * Deletes the excluded departments and their users, rebuilds visibility from the include rules
     * and stores the applied settings in preferences; with saveDay true it also records today. It
     * always returns true, and exceptions reach the caller's transaction.
     */
    private boolean saveSyncState(boolean saveDay) throws SQLException {
        // 先删除排除的部门及其人员
        deleteByDeptPaths(getDepartExcludePaths());

        // Both branches clear visibility first; only when include rules exist are they applied
        // afterwards, so with no rules every row stays invisible.
        if (getDepartIncludePaths().isEmpty() && getUserIncludeIds().isEmpty()) {
            clearVisibility();
        } else {
            clearVisibility();
            applyVisibility(getDepartIncludePaths(), buildRootDeptMap(), getUserIncludeIds());
        }

        // The raw access JSON is stored so getConfigContactAccess can return it later.
        String contactAccess = orgContext.getContactAccessList();
        // The fields are stored as they are, not the getter results, so a cache that was never
        // built is stored as null, and the next comparison in syncOrganization does not match it.
        SharedPreferences.Editor editor =
                config()
                        .edit()
                        .putString(KEY_CONTACT_ACCESS, contactAccess)
                        .putString(KEY_DEPART_INCLUDE_STR, this.departIncludePaths == null ? null : this.departIncludePaths.toString())
                        .putString(KEY_USER_INCLUDE_STR, this.userIncludeStr)
                        .putString(KEY_DEPART_EXCLUDE_STR, this.departExcludePaths == null ? null : this.departExcludePaths.toString())
                        .putString(KEY_USER_EXCLUDE_STR, this.userExcludeStr);
        // Only a full install passes true, so only a full install stops orgHasNew from reporting
        // new data for the rest of the day.
        if (saveDay) {
            editor.putString(
                    KEY_SYNC_DAY, TimeUtil.formatMessageTime(System.currentTimeMillis(), "yyyyMMdd"));
        }
        editor.apply();
        // Callers wrap this in a transaction; the constant true is what it emits as the result.
        return true;
    }

    /**
     * True unless the last full install was today by the yyyyMMdd date; with no stored day it is
     * true.
     */
    @Override
    public boolean orgHasNew() {
        String lastSyncDay = config().getString(KEY_SYNC_DAY, null);
        return !TextUtils.equals(
                lastSyncDay, TimeUtil.formatMessageTime(System.currentTimeMillis(), "yyyyMMdd"));
    }

    /**
     * Clears the sync flag and every access cache so the next getter parses the access list again;
     * the tables and preferences stay as they are.
     */
    @Override
    public void reset() {
        syncing.set(false);
        accessList = null;
        userIncludeStr = null;
        userExcludeStr = null;
        departIncludePaths = null;
        userIncludeIds = null;
        departExcludePaths = null;
        departIncludeIds = null;
        departHidePaths = null;
        userHideIds = null;
    }

    /**
     * Fetches the contact groups, replaces all stored groups and group-user maps in one
     * transaction, then attaches a user to each map from the table, fetching the missing users in
     * batches. The Result is returned even when the request or the save failed.
     */
    @Override
    public Observable<Result<List<ContactGroup>>> getListContactsGroup(
            @NonNull final OrgRequestHeaderBuilder builder) {
        // The call has no header builder; builder is used only for the local user lookups and the
        // follow-up fetch.
        return restClient
                .getListContactsGroupByEmpId()
                .compose(new OrgExpiredRetry<>(orgContext))
                .onErrorResumeNext(new OnHttpError<>(orgContext))
                .subscribeOn(Schedulers.io())
                .map(
                        result -> {
                            // Only a successful result replaces the stored groups; a failure
                            // leaves them in place.
                            if (result.isSuccess()) {
                                try {
                                    // 执行事务处理
                                    TransactionManager.callInTransaction(
                                            userDao.getDao().getConnectionSource(),
                                            () -> {
                                                // 清空本地的 contactGroupDao 和 contactUserMapDao
                                                contactGroupDao.deleteAll();
                                                // Both tables are emptied inside the transaction, so
                                                // if a later insert fails the old groups and maps
                                                // come back.
                                                contactUserMapDao.delete();

                                                // 遍历组
                                                for (ContactGroup contactsGroup : result.getData()) {
                                                    // 保存联系人组
                                                    contactGroupDao.create(contactsGroup);
                                                    // 遍历联系人用户映射
                                                    for (ContactUserMap contacts : contactsGroup.getContactUserMaps()) {
                                                        // Null entries in a group's map list are skipped.
                                                        if (contacts != null) {
                                                            // A map without an appKey gets the base appKey
                                                            // before the validity check.
                                                            if (TextUtils.isEmpty(contacts.getAppKey())) {
                                                                contacts.setAppKey(orgContext.getBaseAppKey());
                                                            }
                                                            // 跳过无效的联系人用户映射
                                                            if (TextUtils.isEmpty(contacts.getUid())
                                                                    || TextUtils.isEmpty(contacts.getAppKey())
                                                                    || TextUtils.isEmpty(contacts.getGroupId())) {
                                                                // Maps missing a uid, appKey or group id are logged
                                                                // as JSON and not stored.
                                                                MLog.e("ContactUserMap error: " + new Gson().toJson(contacts));
                                                                continue;
                                                            }
                                                            // 从缓存获取用户，并更新其私有扩展信息
                                                            OrganizationUser user = userDao.getUserFromCache(contacts.getUid(),contacts.getAppKey());
                                                            // Only a user found in the cache has its private
                                                            // extras updated from the map.
                                                            if (user != null) {
                                                                user.setPrivateExtras(contacts.getExtras());
                                                            }
                                                            // Each valid map is inserted or updated.
                                                            contactUserMapDao.createIfOrUpdate(contacts);
                                                        }
                                                    }
                                                }
                                                return true;
                                            });
                                } catch (Exception e) {
                                    MLog.e(e);
                                }
                            }
                            // The same Result object goes on, whatever happened during the save.
                            return result;
                        })
                .concatMap(
                        new Function<
                                Result<List<ContactGroup>>, ObservableSource<Result<List<ContactGroup>>>>() {
                            @Override
                            public ObservableSource<Result<List<ContactGroup>>> apply(
                                    Result<List<ContactGroup>> result) throws Exception {
                                // Uids of maps with no stored user; maps keeps one map per uid so
                                // the fetched user can be attached to it.
                                List<String> removeIds = new ArrayList<>();
                                ArrayMap<String, ContactUserMap> maps = new ArrayMap<>();
                                // A result without data skips this step and is passed on as it is.
                                if (result.getData() != null) {
                                    for (ContactGroup group : result.getData()) {
                                        for (ContactUserMap map : group.getContactUserMaps()) {
                                            if (map != null) {
                                                // 本地没有的用户再从远程获取
                                                OrganizationUser user = userDao.searchUserByUid(map.getUid(),map.getAppKey(), builder);
                                                // A stored user is attached directly, with no
                                                // request.
                                                if (user != null) {
                                                    map.setUser(user);
                                                    continue;
                                                }
                                                // Missing users are collected for one batched
                                                // getUsers call.
                                                removeIds.add(map.getUid());
                                                maps.put(map.getUid(), map);
                                            }
                                        }
                                    }
                                }
                                // The network is used only when at least one user is missing.
                                if (!removeIds.isEmpty()) {
                                    return getUsers(
                                                    builder,
                                                    removeIds.toArray(new String[removeIds.size()]))
                                            .map(
                                                    new Function<List<OrganizationUser>, Result<List<ContactGroup>>>() {
                                                        @Override
                                                        public Result<List<ContactGroup>> apply(List<OrganizationUser> users)
                                                                throws Exception {
                                                            ContactUserMap map;
                                                            // Fetched users are matched to maps by uid; users
                                                            // without a matching map are ignored.
                                                            for (OrganizationUser user : users) {
                                                                map = maps.get(user.getUid());
                                                                if (map != null) {
                                                                    map.setUser(user);
                                                                }
                                                            }
                                                            return result;
                                                        }
                                                    });
                                }
                                // When every user was found locally the result is passed on
                                // unchanged.
                                return Observable.just(result);
                            }
                        });
    }

    /**
     * Closes the shared OrgDatabaseHelper of this context.
     */
    @Override
    public void redirect() {
        OrgDatabaseHelper.getHelper(context).close();
    }
}
