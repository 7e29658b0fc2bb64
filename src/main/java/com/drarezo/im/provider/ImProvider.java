/*
 * Exposes the IM database for reading by other processes through a content provider. onCreate
 * registers URI patterns under the package name plus .provider.im. query maps each pattern to a
 * table, adds an id or team filter taken from the path, and runs it with the query parameters
 * limit, groupBy and distinct. Insert, update and delete change nothing. The static parseCursor
 * overloads copy the current cursor row into an IMMessage, IMSession or Member by column name.
 */
package com.drarezo.im.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.Member;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteQueryBuilder;

import app.im.store.ImDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨进程消息
 */
public class ImProvider extends ContentProvider {
    /**
     * Suffix only; getAuthority puts the package name in front of it.
     */
    public static final String AUTHORITY = ".provider.im";
    public final static String TAG = ImProvider.class.getSimpleName();
    /**
     * Match codes returned by mUriMatcher and switched on in query; codes 1, 3, 5, 6 and 7 carry
     * an argument in the second path segment.
     */
    public static final int IM_MESSAGE = 0;
    public static final int IM_MESSAGE_ID = 1;
    public static final int IM_SESSION = 2;
    public static final int IM_SESSION_ID = 3;
    public static final int IM_GROUP = 4;
    public static final int IM_GROUP_ID = 5;
    public static final int IM_MEMBER = 6;
    public static final int IM_TABLE = 7;
    /**
     * Static and filled only in onCreate, so query depends on onCreate having run; until then
     * match returns NO_MATCH for every URI, which falls to the default case.
     */
    public static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static String getAuthority(Context context) {
        // For package pkg.app this yields pkg.app.provider.im.
        return context.getPackageName() + AUTHORITY;
    }

    @Override
    public boolean onCreate() {
        Context context = this.getContext();
        // Returning false here leaves the matcher without any pattern.
        if (context == null) {
            return false;
        }
        mUriMatcher.addURI(getAuthority(context), "message", IM_MESSAGE);
        // In these patterns # matches one numeric segment and * any single segment, so message/42
        // matches but message/abc does not, while group/abc does.
        mUriMatcher.addURI(getAuthority(context), "message/#", IM_MESSAGE_ID);
        mUriMatcher.addURI(getAuthority(context), "session", IM_SESSION);
        mUriMatcher.addURI(getAuthority(context), "session/#", IM_SESSION_ID);
        mUriMatcher.addURI(getAuthority(context), "group", IM_GROUP);
        mUriMatcher.addURI(getAuthority(context), "group/*", IM_GROUP_ID);
        mUriMatcher.addURI(getAuthority(context), "member/*", IM_MEMBER);
        mUriMatcher.addURI(getAuthority(context), "table/*", IM_TABLE);
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // No rows are removed; the count is always 0.
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Nothing is inserted, and no row URI is returned.
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        int match = mUriMatcher.match(uri);
        // A null database makes query return null instead of a cursor.
        SQLiteDatabase db = ImDatabaseHelper.getInstance().getReadableDatabase();
        if (db == null)
            return null;
        List<String> where = new ArrayList<>();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // limit and groupBy come from the URI's query string and go to the builder unchanged.
        // distinct turns on DISTINCT whenever the parameter is present, whatever its value.
        String limit = uri.getQueryParameter("limit");
        String groupBy = uri.getQueryParameter("groupBy");
        Cursor c = null;
        String distinct = uri.getQueryParameter("distinct");
        if (distinct != null) {
            qb.setDistinct(true);
        }
        switch (match) {
            case IM_MESSAGE:
                qb.setTables("message");
                break;
            case IM_MESSAGE_ID:
                qb.setTables("message");
                // The id from the path is bound to this placeholder through the where list, which
                // combine puts ahead of the caller's arguments.
                qb.appendWhere("id=?");
                where.add(uri.getPathSegments().get(1));
                break;
            case IM_SESSION:
                qb.setTables("session");
                break;
            case IM_SESSION_ID:
                qb.setTables("session");
                qb.appendWhere("id=?");
                where.add(uri.getPathSegments().get(1));
                break;
            case IM_GROUP:
                qb.setTables("TeamInfo");
                break;
            case IM_GROUP_ID:
                qb.setTables("TeamInfo");
                qb.appendWhere("team_id=?");
                where.add(uri.getPathSegments().get(1));
                break;
            case IM_MEMBER:
                qb.setTables("Member");
                // Member URIs select rows by team id, taken from the segment after member/.
                qb.appendWhere("team_id=?");
                where.add(uri.getPathSegments().get(1));
                break;
            case IM_TABLE:
                // the path names the tables of the query, e.g. "message,json_each(content)"
                qb.setTables(uri.getPathSegments().get(1));
                break;
            default:
                break;
        }
        // The builder joins the appended filter and the caller's selection with AND, filter first.
        // For message/42 with selection type=? and args [1], the SQL filter is id=? AND type=?,
        // and the bound args become [42, 1].
        c = qb.query(db, projection, selection, combine(where, selectionArgs), groupBy, null, sortOrder, limit);
        if (c != null) {

            // Registers the cursor for change notifications on this URI, so a notifyChange on it
            // reaches whoever holds the cursor.
            c.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return c;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Nothing is updated; the count is always 0.
        return 0;
    }

    private static String quoteIdentifier(String name) {
        // Doubles every double quote and wraps the result in double quotes, so a"b becomes "a""b".
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private String[] combine(List<String> prepend, String[] args) {

        // With no path arguments, the caller's array is returned as it is, which may be null.
        // Otherwise the path values come first, followed by the caller's values.
        int size = prepend.size();
        if (size == 0) {
            return args;
        }
        // A null args array counts as empty, so message/42 with null args gives [42].
        int len = args != null ? args.length : 0;
        String[] newArgs = new String[size + len];
        for (int i = 0; i < size; i++) {
            newArgs[i] = prepend.get(i);
        }
        for (int i = 0; i < len; i++) {
            newArgs[size + i] = args[i];
        }

        return newArgs;
    }


    @NonNull
    public static IMMessage parseCursor(@NonNull Cursor cursor, @NonNull IMMessage message) {
        // Reads the cursor's current row by column name into the given message and returns that
        // same instance. The cursor must already be positioned on a row that has every column
        // named here.
        message.setId(cursor.getInt(cursor.getColumnIndex("id")));
        message.setSId(cursor.getString(cursor.getColumnIndex("sId")));
        message.setScene(cursor.getString(cursor.getColumnIndex("scene")));
        message.setFId(cursor.getString(cursor.getColumnIndex("fId")));
        message.setFName(cursor.getString(cursor.getColumnIndex("fName")));
        message.setToId(cursor.getString(cursor.getColumnIndex("toId")));
        message.setAtAppkeys(cursor.getString(cursor.getColumnIndex("atAppkeys")));
        message.setAtIds(cursor.getString(cursor.getColumnIndex("atIds")));
        message.setReadAppkeys(cursor.getString(cursor.getColumnIndex("readAppkeys")));
        message.setReadIds(cursor.getString(cursor.getColumnIndex("readIds")));
        message.setForwardId(cursor.getString(cursor.getColumnIndex("forwardId")));
        message.setType(cursor.getInt(cursor.getColumnIndex("type")));
        message.setSubType(cursor.getInt(cursor.getColumnIndex("subType")));
        message.setBody(cursor.getString(cursor.getColumnIndex("body")));
        message.setSetting(cursor.getString(cursor.getColumnIndex("setting")));
        message.setPush(cursor.getString(cursor.getColumnIndex("push")));
        message.setMid(cursor.getString(cursor.getColumnIndex("mid")));
        message.setTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")));
        message.setRemoteExt(cursor.getString(cursor.getColumnIndex("remoteExt")));
        message.setMsgState(cursor.getString(cursor.getColumnIndex("msgState")));
        message.setMsgLocalSeq(cursor.getString(cursor.getColumnIndex("msgLocalSeq")));
        message.setMsgLocalExt(cursor.getString(cursor.getColumnIndex("msgLocalExt")));
        message.setMsgDeliveryState(cursor.getInt(cursor.getColumnIndex("msgDeliveryState")));
        message.setMsgDownloadState(cursor.getString(cursor.getColumnIndex("msgDownloadState")));
        message.setMsgIsDeleted(cursor.getInt(cursor.getColumnIndex("msgIsDeleted")));
        message.setMsgIsRemoteRead(cursor.getInt(cursor.getColumnIndex("msgIsRemoteRead")));
        message.setIsLocalRead(cursor.getInt(cursor.getColumnIndex("isLocalRead")));
        message.setfApp(cursor.getString(cursor.getColumnIndex("fApp")));
        message.setApp_key(cursor.getString(cursor.getColumnIndex("app_key")));
        message.setVisible(cursor.getInt(cursor.getColumnIndex("visible")));
        message.setFlags(cursor.getInt(cursor.getColumnIndex("flags")));
        message.setSq(cursor.getInt(cursor.getColumnIndex("sq")));
        message.setIsAtMe(cursor.getInt(cursor.getColumnIndex("isAtMe")));

        return message;
    }

    @NonNull
    public static IMSession parseCursor(@NonNull Cursor cursor, @NonNull IMSession imSession) {
        imSession.setId(cursor.getInt(cursor.getColumnIndex("id")));
        imSession.setSid(cursor.getString(cursor.getColumnIndex("sid")));
        imSession.setName(cursor.getString(cursor.getColumnIndex("name")));
        imSession.setUid(cursor.getString(cursor.getColumnIndex("uid")));
        imSession.setLast(cursor.getLong(cursor.getColumnIndex("last")));
        imSession.setServiceNo(cursor.getString(cursor.getColumnIndex("serviceNo")));
        imSession.setGroupId(cursor.getString(cursor.getColumnIndex("groupId")));
        // Flags are true only for the stored value 1; 0 or any other number gives false.
        imSession.setShown(cursor.getInt(cursor.getColumnIndex("isShown")) == 1);
        imSession.setExtra(cursor.getString(cursor.getColumnIndex("extra")));
        imSession.setTop(cursor.getInt(cursor.getColumnIndex("isTop")) == 1);
        imSession.setUnread(cursor.getInt(cursor.getColumnIndex("unread")));
        imSession.setHasAt(cursor.getInt(cursor.getColumnIndex("hasAt")) == 1);
        imSession.setAidType(cursor.getInt(cursor.getColumnIndex("aid_type")));
        imSession.setMute(cursor.getInt(cursor.getColumnIndex("mute")) == 1);

        return imSession;
    }

    @NonNull
    public static Member parseCursor(@NonNull Cursor cursor, @NonNull Member member) {
        // Same pattern as the message overload; every Member field is read as text except id.
        member.setId(cursor.getInt(cursor.getColumnIndex("id")));
        member.setAccount(cursor.getString(cursor.getColumnIndex("account")));
        member.setJoined_at(cursor.getString(cursor.getColumnIndex("joined_at")));
        member.setNick_in_team(cursor.getString(cursor.getColumnIndex("nick_in_team")));
        member.setRole(cursor.getString(cursor.getColumnIndex("role")));
        member.setStatus(cursor.getString(cursor.getColumnIndex("status")));
        member.setTeam_id(cursor.getString(cursor.getColumnIndex("team_id")));
        member.setUpdated_at(cursor.getString(cursor.getColumnIndex("updated_at")));
        member.setAccountApp(cursor.getString(cursor.getColumnIndex("accountApp")));

        return member;
    }
}
