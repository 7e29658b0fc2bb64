/*
 * Base observer for SDK requests that adds special reporting for database lock errors. It binds
 * the observer to the SDK context. Of all errors, it marks only SQLiteDatabaseLockedException as
 * needing a report. When such a lock is reported, it swaps the error for a dump from the current
 * employee's database helper before handing it to a context that is an ExceptionReporter.
 */
package com.branoro.map.sdk.rest.result;

import android.content.Context;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.mam.MamSdk;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.tencent.wcdb.database.SQLiteDatabaseLockedException;

import eventbus.index.ExceptionReporter;

/**
 * 公共Observer，方便上报exceptions/errors
 *
 */
public abstract class MapObserver<T extends Result> extends McObserver<T> {

    public MapObserver() {
        super(MapSDK.getContext());
    }

    @Override
    public boolean needToReport(Throwable e) {
        if (e instanceof SQLiteDatabaseLockedException) {
            return true;
        }
        return false;
    }

    @Override
    public void report(Context context, Throwable e) {
        // If the context is not an ExceptionReporter, nothing is reported at all.
        if (context instanceof ExceptionReporter) {
            if (e instanceof SQLiteDatabaseLockedException) {
                MamOpenHelper openHelper = MamOpenHelper.getByEmpId(MapSDK.getContext(), MamSdk.empId());
                try {
                    // The dump text becomes the reported message. If dumping throws, that
                    // exception is reported in its place. The helper is closed only after the
                    // report.
                    e = new Throwable(openHelper.dump());
                } catch (Exception e2) {
                    e = e2;
                }
                ((ExceptionReporter) context).reportException(e);
                openHelper.close();
            } else {
                ((ExceptionReporter) context).reportException(e);
            }
        }
    }
}
