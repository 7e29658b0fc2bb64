/*
 * Exposes an in-memory list of OrganizationUser as a read-only android.database.Cursor with the
 * fixed columns in USER_PROJECTION. Row movement keeps mPos between -1 and the row count. Each
 * typed getter goes through get, which checks the column and row and then maps the column name to
 * one user getter. Content-observer and notification-URI calls throw, while data-set observers are
 * notified by requery, deactivate and close. The nested PageUserDataStorage gathers users page by
 * page for one department at a time, under a lock on its class object, and notifies its own
 * observers when the list grows or is dropped.
 */
package com.branoro.model;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PagerUserData
        implements Cursor {

    public static final String TAG = "PagerUserData";

    public List<OrganizationUser> mData;
    /**
     * mPos is the current row and starts at -1, before the first row. mPage is only read by
     * hasNextPage, so the default -1 means there is no next page until setPage stores a positive
     * value.
     */
    public int mPos = -1, mPage = -1;
    public final DataSetObservable mDataSetObservable = new DataSetObservable();
    public Bundle mExtras = Bundle.EMPTY;
    /**
     * The order here defines the column indices, and get switches on these exact names, so a name
     * added here needs a matching case there or reads of it throw.
     */
    public static final String[] USER_PROJECTION = new String[] {
            "uid",
            "id",
            "cn",
            "employeeNumber",
            "mail",
            "mobile",
            "en",
            "photo",
            "departmentId",
            "positionName",
            "positionnameEn",
            "appkey"
    };
    public static final int PAGE_SIZE = 20;

    /**
     * A null list becomes an empty ArrayList. A non-null list is kept by reference, so later
     * changes to it show up in getCount and in row reads.
     */
    public PagerUserData(@Nullable List<OrganizationUser> data) {
        mData = data == null ? new ArrayList<OrganizationUser>() : data;
    }

    @Override
    public int getColumnCount() {
        return getColumnNames().length;
    }

    @Override
    public int getColumnIndex(String columnName) {
        final String[] columnNames = getColumnNames();
        final int length = columnNames.length;
        // Matching ignores case, so "EMPLOYEENUMBER" returns 3 and "positionname" returns 9; an
        // unknown name falls through to -1.
        for (int i = 0; i < length; ++i) {
            if (columnNames[i].equalsIgnoreCase(columnName)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
        final int index = getColumnIndex(columnName);
        if (index >= 0) {
            return index;
        }
        // The column list only feeds the exception message; if building it fails, the failure is
        // logged and the message shows an empty list text.
        String availableColumns = "";
        try {
            availableColumns = Arrays.toString(getColumnNames());
        } catch (Exception e) {
            Log.d(TAG,
                    "Cannot collect column names for debug purposes", e);
        }
        throw new IllegalArgumentException("column '" + columnName
                + "' does not exist. Available columns: " + availableColumns);
    }


    @Override
    public String getColumnName(int columnIndex) {
        // Indices outside 0..11 throw ArrayIndexOutOfBoundsException here, not the
        // CursorIndexOutOfBoundsException that get throws.
        return getColumnNames()[columnIndex];
    }

    @Override
    public String[] getColumnNames() {
        return USER_PROJECTION;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public double getDouble(int columnIndex) {
        // A null value reads as 0, a Number converts directly and anything else is parsed from its
        // text, so a non-numeric string throws NumberFormatException; getFloat, getInt, getLong
        // and getShort below follow the same three steps.
        Object value = get(columnIndex);
        if (value == null) {
            return 0;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else {
            return Double.parseDouble(value.toString());
        }
    }

    @Override
    public Bundle getExtras() {
        return mExtras;
    }


    @Override
    public float getFloat(int columnIndex) {
        Object value = get(columnIndex);
        if (value == null) {
            return 0;
        } else if (value instanceof Number) {
            return ((Number) value).floatValue();
        } else {
            return Float.parseFloat(value.toString());
        }
    }


    @Override
    public int getInt(int columnIndex) {
        Object value = get(columnIndex);
        if (value == null) {
            return 0;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else {
            // A string value such as "1024" parses to 1024, while "abc" throws
            // NumberFormatException.
            return Integer.parseInt(value.toString());
        }
    }

    @Override
    public long getLong(int columnIndex) {
        Object value = get(columnIndex);
        if (value == null) {
            return 0;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else {
            return Long.parseLong(value.toString());
        }
    }


    @Override
    public Uri getNotificationUri() {
        throw new UnsupportedOperationException("getNotificationUri is not supported");
    }

    @Override
    public final int getPosition() {
        return mPos;
    }

    @Override
    public short getShort(int columnIndex) {
        Object value = get(columnIndex);
        if (value == null) {
            return 0;
        } else if (value instanceof Number) {
            return ((Number) value).shortValue();
        } else {
            return Short.parseShort(value.toString());
        }
    }

    @Override
    public String getString(int columnIndex) {
        Object value = get(columnIndex);
        // Null stays null rather than becoming the text "null"; any other value is returned
        // through toString.
        if (value == null) {
            return null;
        } else {
            return value.toString();
        }
    }

    /**
     * The type follows the runtime class of the value the user getter returns, so the same column
     * can report FIELD_TYPE_NULL on one row and FIELD_TYPE_STRING on another.
     */
    @Override
    public int getType(int columnIndex) {
        Object value = get(columnIndex);
        return getTypeOfObject(value);
    }
    private int getTypeOfObject(Object obj) {
        if (obj == null) {
            return FIELD_TYPE_NULL;
        } else if (obj instanceof byte[]) {
            return FIELD_TYPE_BLOB;
        } else if (obj instanceof Float || obj instanceof Double) {
            return FIELD_TYPE_FLOAT;
        } else if (obj instanceof Long || obj instanceof Integer
                || obj instanceof Short || obj instanceof Byte) {
            return FIELD_TYPE_INTEGER;
        } else {
            return FIELD_TYPE_STRING;
        }
    }

    /**
     * True only after setPage has stored a value above 0; both the initial -1 and 0 mean there is
     * no further page.
     */
    public boolean hasNextPage() {
        return mPage > 0;
    }

    @Override
    public final boolean isAfterLast() {
        // An empty cursor counts as both before the first row and after the last, whatever mPos
        // holds.
        if (getCount() == 0) {
            return true;
        }
        return mPos == getCount();
    }

    @Override
    public final boolean isBeforeFirst() {
        if (getCount() == 0) {
            return true;
        }
        return mPos == -1;
    }

    @Override
    public final boolean isFirst() {
        return mPos == 0 && getCount() != 0;
    }

    @Override
    public final boolean isLast() {
        int cnt = getCount();
        // The check on cnt stops an empty cursor from reporting a last row, since there cnt - 1 is
        // -1 and mPos may also be -1.
        return mPos == (cnt - 1) && cnt != 0;
    }

    @Override
    public boolean isNull(int columnIndex) {
        return get(columnIndex) == null;
    }

    @Override
    public final boolean move(int offset) {
        // The move is relative to the current row: from row 2, move(-3) targets -1, which parks
        // the cursor before the first row and returns false.
        return moveToPosition(mPos + offset);
    }

    @Override
    public final boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public final boolean moveToLast() {
        return moveToPosition(getCount() - 1);
    }

    @Override
    public final boolean moveToNext() {
        return moveToPosition(mPos + 1);
    }

    @Override
    public final boolean moveToPosition(int position) {
        // Make sure position isn't past the end of the cursor
        final int count = getCount();
        // Positions past the end set mPos to count and return false; for example, with 5 rows
        // moveToPosition(9) leaves mPos at 5, where isAfterLast is true.
        if (position >= count) {
            mPos = count;
            return false;
        }

        // Make sure position isn't before the beginning of the cursor
        if (position < 0) {
            // Setting mPos to -1 here means a following moveToNext lands on row 0.
            mPos = -1;
            return false;
        }

        // Check for no-op moves, and skip the rest of the work for them
        if (position == mPos) {
            return true;
        }
        mPos = position;
        return true;
    }

    @Override
    public final boolean moveToPrevious() {
        return moveToPosition(mPos - 1);
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        throw new UnsupportedOperationException("registerContentObserver is not supported");
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public boolean requery() {
        // Only notifies observers; mData is not reloaded, and the call always reports success.
        mDataSetObservable.notifyChanged();
        return true;
    }

    @Override
    public Bundle respond(Bundle extras) {
        return Bundle.EMPTY;
    }

    @Override
    public void setExtras(Bundle extras) {
        // A null argument maps to Bundle.EMPTY, so getExtras never returns null.
        mExtras = (extras == null) ? Bundle.EMPTY : extras;
    }

    @Override
    public void setNotificationUri(ContentResolver cr, Uri uri) {
        throw new UnsupportedOperationException("setNotificationUri is not supported");
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        throw new UnsupportedOperationException("unregisterContentObserver is not supported");
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        // Returns null for every column, whatever the row holds.
        return null;
    }

    @Override
    public void deactivate() {
        // Observers registered through registerDataSetObserver receive onInvalidated.
        mDataSetObservable.notifyInvalidated();
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        return false;
    }

    public boolean mClosed;

    @Override
    public boolean isClosed() {
        return mClosed;
    }

    @Override
    public void close() {
        // The flag is set before observers are notified, so an observer that checks isClosed
        // during the invalidation already sees true; the list itself is kept.
        mClosed = true;
        deactivate();
    }

    private Object get(int columnIndex) {
        // The column is checked before the row, so a bad column index is reported even when the
        // cursor sits before the first row.
        if (columnIndex < 0 || columnIndex >= getColumnCount()) {
            throw new CursorIndexOutOfBoundsException("Requested column: "
                    + columnIndex + ", # of columns: " + getColumnCount());
        }
        if (mPos < 0) {
            throw new CursorIndexOutOfBoundsException("Before first row.");
        }
        if (mPos >= getCount()) {
            throw new CursorIndexOutOfBoundsException("After last row.");
        }
        // The column name, not the index, selects the getter, so reordering USER_PROJECTION
        // changes indices without changing which value each name returns.
        String name = getColumnName(columnIndex);
        switch (name) {
            case "id":
                return mData.get(mPos).getEmpId();
            case "uid":
                return mData.get(mPos).getUid();
            case "cn":
                return mData.get(mPos).getCn();
            case "departmentId":
                return mData.get(mPos).getDeptId();
            case "positionName":
                return mData.get(mPos).getPositionnameOriginal();
            case "photo":
                return mData.get(mPos).getPhoto();
            case "mobile":
                return mData.get(mPos).getMobile();
            case "en":
                return mData.get(mPos).getEn();
            case "employeeNumber":
                return mData.get(mPos).getEmployeenumber();
            case "positionnameEn":
                return mData.get(mPos).getPositionNameEn();
            case "mail":
                return mData.get(mPos).getMail();
            case "appkey":
                return mData.get(mPos).getAppkey();
            // Reached only if USER_PROJECTION gains a name that has no case here.
            default:
                throw new CursorIndexOutOfBoundsException("Requested column: "
                        + columnIndex + ", # of columns: " + getColumnCount());
        }
    }


    @Override
    public void copyStringToBuffer(int index, CharArrayBuffer buffer) {
        throw new UnsupportedOperationException("copyStringToBuffer is not supported");
    }

    public void setPage(int page) {
        this.mPage = page;
    }


    /**
     * Keeps the users loaded so far for one department. setDeptId switches the department and
     * schedules a clear, add appends a page only while its deptId still matches, and destroy drops
     * everything. Writers lock on PageUserDataStorage.class, so all instances share one lock.
     */
    public static class PageUserDataStorage {

        public int mPage = 0;
        public String mDeptId = null;
        public ArrayList<OrganizationUser> mValue = new ArrayList<>();
        public final DataSetObservable mDataSetObservable = new DataSetObservable();
        /**
         * Set when the department changes. The old list stays in mValue until the next add for the
         * new department clears it, just before appending.
         */
        public boolean mClearFlag = false;

        public final void setDeptId(String deptId) {
            synchronized (PageUserDataStorage.class) {
                // Passing the same department, including null again after null, changes nothing,
                // so the page count and the list are kept.
                if (!TextUtils.equals(mDeptId, deptId)) {
                    mDeptId = deptId;
                    mPage = 0;
                    mClearFlag = true;   // 标记清空列表
                }
            }
        }

        public void add(String deptId, Collection<OrganizationUser> collection) {
            synchronized (PageUserDataStorage.class) {
                // Results for any department other than the current one are dropped, e.g. a late
                // page for a department that setDeptId has already switched away from. Observers
                // are notified even when collection is null.
                if (TextUtils.equals(mDeptId, deptId)) {
                    if (mClearFlag) {
                        mClearFlag = false;
                        mValue.clear();
                    }
                    if (null != collection) {
                        mValue.addAll(collection);
                    }
                    mDataSetObservable.notifyChanged();
                }
            }
        }


        public List<OrganizationUser> getValue() {
            // Returns a copy, so callers can iterate while add changes mValue; the copy is not
            // taken under the lock.
            return new ArrayList<>(mValue);
        }

        public int getPage() {
            return mPage;
        }

        public void setPage(int page) {
            synchronized (PageUserDataStorage.class) {
                this.mPage = page;
            }
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            mDataSetObservable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            mDataSetObservable.unregisterObserver(observer);
        }

        public String getDeptId() {
            return mDeptId;
        }

        public void destroy() {
            synchronized (PageUserDataStorage.class) {
                mDeptId = null;
                mPage = 0;
                mValue.clear();
                // Observers receive notifyInvalidated here, whereas add sends notifyChanged.
                mDataSetObservable.notifyInvalidated();
            }
        }
    }
}
