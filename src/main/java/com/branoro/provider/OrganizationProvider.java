/*
 * Answers content queries on the organization user and department tables. onCreate builds the
 * authority from the package name and registers URI patterns on a static UriMatcher. query picks
 * the table from the match code. For the id and search patterns it puts its own WHERE clause and
 * arguments ahead of the caller's through mergeSelection and mergeSelectionArgs. Each call fetches
 * the writable database from OrgDatabaseHelper, and applyBatch runs a batch inside one transaction
 * on it.
 */
package com.branoro.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.util.SqlUtils;
import com.branoro.database.OrgDatabaseHelper;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 组织架构员工信息的ContentProvider
 */
public class OrganizationProvider extends ContentProvider {

    /**
     * Match codes from mUriMatcher, one per pattern. An unmatched URI yields UriMatcher.NO_MATCH
     * (-1) and reaches query's default branch.
     */
    public static final int ORGANIZATION_BASE = 0;

    public static final int ORGANIZATION_USER = ORGANIZATION_BASE;
    public static final int ORGANIZATION_USER_ID = ORGANIZATION_BASE + 1;
    public static final int ORGANIZATION_SEARCH_USER = ORGANIZATION_BASE + 2;

    public static final int ORGANIZATION_DEPT = ORGANIZATION_BASE + 3;
    public static final int ORGANIZATION_DEPT_ID = ORGANIZATION_BASE + 4;

    /**
     * Set only in onCreate, so AUTHORITY and CONTENT_URI are null before the provider is created.
     */
    public static String AUTHORITY;

    public static Uri CONTENT_URI;
    public static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    public static final String TAG = OrganizationProvider.class.getSimpleName();

    @Override
    @NonNull
    public ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        SQLiteDatabase db = getDatabase();
        ContentProviderResult[] results;
        // If any operation throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back the whole batch.
        db.beginTransaction();
        try {
            results = super.applyBatch(operations);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return results;
    }

    private SQLiteDatabase getDatabase() {
        return OrgDatabaseHelper.getHelper(getContext()).getWritableDatabase();
    }

    /**
     * 调用者的selection和provider内部需要的selection合并
     */
    private String mergeSelection(String innerSelection, String externalSelection) {
        // With a null or empty external selection, the inner one is used alone. Parentheses keep a
        // caller's OR inside its own group: " uid = ? " with "a=1 OR b=2" becomes "( uid = ? ) AND
        // (a=1 OR b=2)".
        if (TextUtils.isEmpty(externalSelection)) {
            return innerSelection;
        }
        return "(" + innerSelection + ") AND (" + externalSelection + ")";
    }

    private String[] mergeSelectionArgs(String[] innerSelectionArgs, String[] externalSelectionArgs) {
        // Inner args come first because the inner placeholders come first in the merged selection:
        // {"u1"} with {"x"} gives {"u1","x"}.
        if (innerSelectionArgs == null || innerSelectionArgs.length == 0) {
            return externalSelectionArgs;
        }
        if (externalSelectionArgs == null || externalSelectionArgs.length == 0) {
            return innerSelectionArgs;
        }

        String[] selectionArgs = new String[innerSelectionArgs.length + externalSelectionArgs.length];
        System.arraycopy(innerSelectionArgs, 0, selectionArgs, 0, innerSelectionArgs.length);
        System.arraycopy(externalSelectionArgs, 0, selectionArgs, innerSelectionArgs.length, externalSelectionArgs.length);
        return selectionArgs;
    }

    @Override
    public boolean onCreate() {
        // Package com.example.app gives authority com.example.app.provider.organization. Each * in
        // a pattern matches one path segment.
        AUTHORITY = getContext().getPackageName() + ".provider.organization";

        CONTENT_URI = Uri.parse("content://" + AUTHORITY);

        mUriMatcher.addURI(AUTHORITY, "user", ORGANIZATION_USER);
        mUriMatcher.addURI(AUTHORITY, "user/*", ORGANIZATION_USER_ID);
        mUriMatcher.addURI(AUTHORITY, "search/user/*", ORGANIZATION_SEARCH_USER);
        mUriMatcher.addURI(AUTHORITY, "dept", ORGANIZATION_DEPT);
        mUriMatcher.addURI(AUTHORITY, "dept/*", ORGANIZATION_DEPT_ID);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor result;
        int matchId;
        matchId = mUriMatcher.match(uri);
        switch (matchId) {
            //对所有人员进行查询
            case ORGANIZATION_USER:
                // 依赖数据库表名称
                result = getDatabase().query("OrganizationUserTable", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            //对指定人员做查询
            case ORGANIZATION_USER_ID:
                // 依赖数据库表名称
                String userId = uri.getPathSegments().get(1);
                result = getDatabase().query("OrganizationUserTable", projection, mergeSelection(String.format(" %s = ? ", "uid"), selection), mergeSelectionArgs(new String[]{userId}, selectionArgs), null, null, sortOrder);
                break;
            //搜索人员
            case ORGANIZATION_SEARCH_USER:
                // The term is the third segment of search/user/<term>. It is escaped and wrapped
                // in % so it matches anywhere in mail, py or uid, with one copy bound per
                // placeholder.
                String queryValue = "%" + SqlUtils.sqliteEscape(uri.getPathSegments().get(2)) + "%";
                result = getDatabase().query("OrganizationUserTable", projection, mergeSelection(String.format("(%s LIKE ? ESCAPE '/' OR %s LIKE ? ESCAPE '/' OR %s LIKE ? ESCAPE '/') ",
                        "mail",
                        "py",
                        "uid"), selection),
                        mergeSelectionArgs(new String[]{queryValue, queryValue, queryValue}, selectionArgs), null, null, sortOrder);
                break;
            //对所有部门做查询
            case ORGANIZATION_DEPT:
                result = getDatabase().query("OrganizationDepartTable", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            //对指定部门做查询
            case ORGANIZATION_DEPT_ID:
                String deptId = uri.getPathSegments().get(1);
                result = getDatabase().query("OrganizationDepartTable", projection, mergeSelection(String.format(" %s = ? ", "id"), selection), mergeSelectionArgs(new String[]{deptId}, selectionArgs), null, null, sortOrder);
                break;
            default:
                // Unmatched URIs return null instead of throwing.
                result = null;
                break;
        }
        return result;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new RuntimeException("not implemented yet");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new RuntimeException("not implemented yet");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new RuntimeException("not implemented yet");
    }
}
