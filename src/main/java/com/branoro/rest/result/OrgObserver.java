/*
 * Base Rx observer that logs every error before the parent handles it. Of all errors, only SQLite
 * database-locked errors are flagged as needing a report. Reports go out only when the given
 * Context is an IOrgContext; otherwise report does nothing.
 */
package com.branoro.rest.result;

import android.content.Context;

import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.branoro.IOrgContext;
import com.branoro.database.OrgDatabaseHelper;
import com.tencent.wcdb.database.SQLiteDatabaseLockedException;

public abstract class OrgObserver<T> extends McObserver<T> {
    public OrgObserver(Context context) {
        super(context);
    }

    @Override
    public boolean needToReport(Throwable throwable) {
        if (throwable instanceof SQLiteDatabaseLockedException) {
            return true;
        }
        return false;
    }

    @Override
    public void onError(Throwable e) {
        MLog.e(e);
        super.onError(e);
    }

    @Override
    public void report(Context context, Throwable throwable) {
        if (context instanceof IOrgContext) {
            if (throwable instanceof SQLiteDatabaseLockedException) {
                Throwable e = null;
                try {
                    // For a locked database, the report carries the helper's dump as its message
                    // instead of the original error. If dumping throws, that exception is reported
                    // instead, and either way the helper is closed afterwards.
                    e = new Throwable(OrgDatabaseHelper.getHelper(getContext()).dump());
                } catch (Exception ex) {
                    e = ex;
                }
                ((IOrgContext) context).reportException(e);
                OrgDatabaseHelper.getHelper(getContext()).close();
            } else {
                ((IOrgContext) context).reportException(throwable);
            }
        }
    }
}
